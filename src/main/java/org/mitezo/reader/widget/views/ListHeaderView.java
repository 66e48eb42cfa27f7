/*
 * Header view that shows one tappable label per FindKindBean in a flexbox and opens
 * ChoiceBookActivity for the tapped kind. The constructor inflates view_header into this frame and
 * keeps a reference to the flexbox. addBeans rebuilds the flexbox's children from the given list,
 * and each label's click listener captures its own bean to fill the launch intent.
 */
package org.mitezo.reader.widget.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import org.mitezo.reader.R;
import org.mitezo.reader.bean.FindKindBean;
import org.mitezo.reader.view.activity.ChoiceBookActivity;

public class ListHeaderView extends FrameLayout implements View.OnClickListener {

    private OnClickListener mLeftOnClickListener;
    private Context context;
    private View headerView;
    private FlexboxLayout flSearchHistory;

    public ListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        headerView = LayoutInflater.from(context).inflate(R.layout.view_header, this);
        flSearchHistory = findViewById(R.id.tfl_search_history);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
        }
    }

    public void addBeans(List<FindKindBean> mBeanlist) {
        // Clearing first makes repeated calls replace the labels instead of appending to them; a
        // null list leaves the flexbox empty.
        flSearchHistory.removeAllViews();
        if (mBeanlist != null) {
            for (FindKindBean bean : mBeanlist) {
                // attachToRoot is false so the flexbox's layout params are used without attaching
                // the label yet; addView below attaches it once.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_choice_type, flSearchHistory, false);
                tv.setTag(bean);
                tv.setText(bean.getKindName());
                tv.setOnClickListener(v -> {
                    Intent mIntent = new Intent(context, ChoiceBookActivity.class);
                    // NEW_TASK lets the start succeed when context is not an Activity, for
                    // instance an application context.
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtra("group", bean.getGroup());
                    mIntent.putExtra("url", bean.getKindUrl());
                    mIntent.putExtra("title", bean.getKindName());
                    mIntent.putExtra("tag", bean.getTag());
                    context.startActivity(mIntent);
                });
                flSearchHistory.addView(tv);
            }
        }
    }

    public void updateBanner(int ccThemeValue) {
    }
}
