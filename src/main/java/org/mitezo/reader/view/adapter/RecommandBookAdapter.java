package org.mitezo.reader.view.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import org.mitezo.reader.R;
import org.mitezo.reader.bean.RecommandBookBean;
import org.mitezo.reader.bean.SearchBookBean;
import org.mitezo.reader.utils.StringUtils;
import org.mitezo.reader.view.activity.SearchBookActivity;
import org.mitezo.reader.view.recyclerview.HeaderAndFooterRecyclerAdapter;
import org.mitezo.reader.view.recyclerview.ViewHolder;

/**
 * Shows recommended book items in rows; tapping a row starts a search keyed on that book's name.
 */
public class RecommandBookAdapter extends HeaderAndFooterRecyclerAdapter<RecommandBookBean.ItemData> {

    private Activity activity;
    private List<RecommandBookBean.ItemData> searchBooks;
    private Callback callback;

    /**
     * The given list is kept and later changed in place by addAll and replaceAll, so the caller's
     * list and the adapter's rows are the same object.
     */
    public RecommandBookAdapter(Activity activity, List<RecommandBookBean.ItemData> searchBooks) {
        super(activity, searchBooks, R.layout.item_recommand_book);
        this.activity = activity;
        this.searchBooks = searchBooks;
    }

    public void setCallback(Callback callback){
        this.callback = callback;
    }

    /**
     * Null or empty input is ignored and nothing is notified. startPosition is the old size, so
     * adding 3 items to 10 notifies 3 positions starting at 10.
     */
    public void addAll(List<RecommandBookBean.ItemData> list){
        if (list!=null && list.size()>0){
            int startPosition = searchBooks.size();
            if(list.size()>0){
                searchBooks.addAll(list);
            }
            notifyItemRangeInserted(startPosition, list.size());
        }
    }

    /**
     * The list is always cleared first, so null or empty input leaves the adapter empty; a full
     * refresh follows either way.
     */
    public void replaceAll(List<RecommandBookBean.ItemData> list){
        searchBooks.clear();
        if (list!=null&&list.size()>0){
            searchBooks.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, RecommandBookBean.ItemData searchBookBean) {
        // Cover loading is skipped while the activity is finishing; the text fields below are
        // still bound.
        if (!activity.isFinishing()) {
            // The cover URL is built from the item's bid.
            String imageUrl = "https://bookcover.yuewen.com/qdbimg/349573/"+searchBookBean.bid+"/150";
            Glide.with(activity)
                    .load(imageUrl)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .placeholder(R.drawable.img_cover_default)
                    .into((ImageView) holder.getView(R.id.iv_cover));
        }
        //顺序：书名，作者
        String showName = searchBookBean.bName;
        // The author is appended in parentheses only when it has non-blank text, giving "Name
        // (Author)"; otherwise the bare name is shown.
        if (searchBookBean.bAuth!=null && searchBookBean.bAuth.trim().length()>0) {
            showName = String.format("%s (%s)", searchBookBean.bName, searchBookBean.bAuth);
        }
        ((TextView) holder.getView(R.id.tv_name)).setText(showName);

        // Kind, origin and description hide with INVISIBLE and keep their space, while word count
        // and state use GONE and collapse.
        if (StringUtils.isTrimEmpty(searchBookBean.cat)) {
            holder.getView(R.id.tv_kind).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tv_kind).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_kind)).setText(searchBookBean.cat);
        }
        if(StringUtils.isTrimEmpty(searchBookBean.cnt)){
            holder.getView(R.id.tv_words).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.tv_words).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_words)).setText(searchBookBean.cnt);
        }
        if (StringUtils.isTrimEmpty(searchBookBean.state)) {
            holder.getView(R.id.tv_state).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_state)).setText(searchBookBean.state);
        }

        if (StringUtils.isTrimEmpty(searchBookBean.bAuth)) {
            holder.getView(R.id.tv_origin).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tv_origin).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_origin)).setText(activity.getString(R.string.origin_format, searchBookBean.bAuth));
        }

        if (StringUtils.isTrimEmpty(searchBookBean.desc)) {
            holder.getView(R.id.tv_lasted).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) holder.getView(R.id.tv_lasted)).setText(searchBookBean.desc);
            holder.getView(R.id.tv_lasted).setVisibility(View.VISIBLE);
        }

        holder.getView(R.id.fl_content).setOnClickListener(v -> {
            SearchBookActivity.startByKey(context, searchBookBean.bName);
        });
    }

    public interface Callback{
        void clickItem(View v, int position, SearchBookBean bean);
    }
}
