/*
 * Binds recommended-book items into rows of a header-and-footer list, loading a cover image and
 * filling in name, category, word count, state, author and description text. The adapter keeps the
 * same list reference it hands to the superclass constructor, so addAll and replaceAll change that
 * list in place and then notify the RecyclerView. convert runs for each bound row and attaches a
 * click handler that passes the book name to SearchBookActivity.startByKey.
 */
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

public class RecommandBookAdapter extends HeaderAndFooterRecyclerAdapter<RecommandBookBean.ItemData> {

    private Activity activity;
    private List<RecommandBookBean.ItemData> books;
    private Callback callback;

    public RecommandBookAdapter(Activity activity, List<RecommandBookBean.ItemData> books) {
        super(activity, books, R.layout.item_recommand_book);
        this.activity = activity;
        this.books = books;
    }

    public void setCallback(Callback callback){
        this.callback = callback;
    }

    /**
     * Appends only a non-null, non-empty list and notifies just the inserted range. The start
     * position is read before appending, so with 10 existing books and 5 new ones, positions 10 to
     * 14 are notified.
     */
    public void addAll(List<RecommandBookBean.ItemData> list){
        if (list!=null && list.size()>0){
            int startPosition = books.size();
            if(list.size()>0){
                books.addAll(list);
            }
            notifyItemRangeInserted(startPosition, list.size());
        }
    }

    /**
     * Clears the list even when the argument is null or empty, so replaceAll(null) leaves the list
     * empty; a full refresh follows either way.
     */
    public void replaceAll(List<RecommandBookBean.ItemData> list){
        books.clear();
        if (list!=null&&list.size()>0){
            books.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, RecommandBookBean.ItemData book) {
        // No cover request is started once the activity is finishing, but the text fields below
        // are still bound.
        if (!activity.isFinishing()) {
            // The cover address is built by inserting the book's bid into a fixed path.
            String imageUrl = "https://bookcover.yuewen.com/qdbimg/349573/"+book.bid+"/150";
            // Caches the decoded resource on disk, shows the default cover until the load
            // finishes, and skips the fade-in.
            Glide.with(activity)
                    .load(imageUrl)
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .placeholder(R.drawable.img_cover_default)
                    .into((ImageView) holder.getView(R.id.iv_cover));
        }
        //顺序：书名，作者
        String showName = book.bName;
        // The author is added in parentheses only when it is non-blank, so name "A" with author
        // "B" shows "A (B)", and a blank author shows just "A".
        if (book.bAuth!=null && book.bAuth.trim().length()>0) {
            showName = String.format("%s (%s)", book.bName, book.bAuth);
        }
        ((TextView) holder.getView(R.id.tv_name)).setText(showName);

        // Each field sets VISIBLE again in its else branch because row views are reused and may
        // have been hidden by an earlier book. Category, origin and description use INVISIBLE,
        // which keeps their space, while words and state use GONE, which collapses it.
        if (StringUtils.isTrimEmpty(book.cat)) {
            holder.getView(R.id.tv_kind).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tv_kind).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_kind)).setText(book.cat);
        }
        if(StringUtils.isTrimEmpty(book.cnt)){
            holder.getView(R.id.tv_words).setVisibility(View.GONE);
        }else{
            holder.getView(R.id.tv_words).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_words)).setText(book.cnt);
        }
        if (StringUtils.isTrimEmpty(book.state)) {
            holder.getView(R.id.tv_state).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_state).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_state)).setText(book.state);
        }

        // The author appears a second time here, formatted through the origin_format string
        // resource.
        if (StringUtils.isTrimEmpty(book.bAuth)) {
            holder.getView(R.id.tv_origin).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.tv_origin).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(R.id.tv_origin)).setText(activity.getString(R.string.origin_format, book.bAuth));
        }

        if (StringUtils.isTrimEmpty(book.desc)) {
            holder.getView(R.id.tv_lasted).setVisibility(View.INVISIBLE);
        } else {
            ((TextView) holder.getView(R.id.tv_lasted)).setText(book.desc);
            holder.getView(R.id.tv_lasted).setVisibility(View.VISIBLE);
        }

        // A new listener replaces the old one on every bind, so a click always uses the currently
        // bound book's name.
        holder.getView(R.id.fl_content).setOnClickListener(v -> {
            SearchBookActivity.startByKey(context, book.bName);
        });
    }

    public interface Callback{
        void clickItem(View v, int position, SearchBookBean bean);
    }
}
