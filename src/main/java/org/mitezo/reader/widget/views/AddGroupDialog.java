/*
 * Bottom-anchored dialog that lists groups to join and opens an external app for the chosen one.
 * Construction inflates the layout and fills it from the JSON in Config.strConfig, which Gson
 * parses into UpDateUrlBean. onCreate then sizes and places the window. A row's button click
 * passes that row's key to joinQQGroup, which closes the dialog and starts an activity for a URI
 * built from the key.
 */
package org.mitezo.reader.widget.views;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import org.mitezo.reader.Config;
import org.mitezo.reader.R;
import org.mitezo.reader.bean.UpDateUrlBean;

public class AddGroupDialog extends Dialog {

    public AddGroupDialog(Context context) {
        this(context, R.style.MyDialog);
    }

    public AddGroupDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_add_group, null);
        LinearLayout ll_group = view.findViewById(R.id.ll_group);
        // Gson returns null when the stored JSON is null or empty, which sends construction to the
        // single-row fallback below.
        UpDateUrlBean upDateUrlBean = new Gson().fromJson(Config.strConfig, UpDateUrlBean.class);
        if (upDateUrlBean != null) {
            for (UpDateUrlBean.SharegroupsBean bean : upDateUrlBean.getSharegroups()) {
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_add_group, null);
                TextView tv_group_title = inflate.findViewById(R.id.tv_group_title);
                TextView tv_add = inflate.findViewById(R.id.tv_add);
                tv_group_title.setText(bean.getTitle());
                // The row's key travels in the button tag; on click, String.valueOf turns the tag
                // object into the text handed to joinQQGroup.
                tv_add.setTag(bean.getNum());
                tv_add.setOnClickListener(v -> joinQQGroup(String.valueOf(v.getTag())));
                ll_group.addView(inflate);
            }
            setContentView(view);
        }else {
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.item_add_group, null);
            TextView tv_group_title = inflate.findViewById(R.id.tv_group_title);
            TextView tv_add = inflate.findViewById(R.id.tv_add);
            tv_group_title.setText("交流群");
            // Fallback row with a fixed title and an empty key, so a click still runs joinQQGroup
            // with an empty string.
            tv_add.setTag("");
            tv_add.setOnClickListener(v -> joinQQGroup(String.valueOf(v.getTag())));
            ll_group.addView(inflate);
            setContentView(view);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //指定当前Dialog的大小和位置
        Window window = this.getWindow();
        if (window != null) {

            //获取当前窗体的参数
            WindowManager.LayoutParams params = window.getAttributes();

            // Full screen width with height fitted to the rows; with bottom gravity, the dialog
            // sits as a sheet along the screen's lower edge.
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            //设置当前窗体的参数
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_animation);
        }
    }

    /****************
     *
     * 发起添加群流程
     *
     * @param key 群的 key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // dismiss runs before startActivity, so the dialog closes even when no app can handle
            // the URI and the catch returns false.
            dismiss();
            getContext().startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }
}
