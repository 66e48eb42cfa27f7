/*
 * Builds the two kind groups for the view from Config's kind arrays, and loads pages of
 * recommendations through BookClient while tracking the page last asked for. attachView must come
 * first, because every result goes to mView, and setType should come before any load, because the
 * type goes into every request. A page 1 answer replaces the view's books and any later page is
 * appended.
 */
package org.mitezo.reader.presenter;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.mitezo.reader.Config;
import org.mitezo.reader.base.IView;
import org.mitezo.reader.bean.FindKindBean;
import org.mitezo.reader.bean.FindKindGroupBean;
import org.mitezo.reader.bean.RecommandBookBean;
import org.mitezo.reader.model.BookClient;
import org.mitezo.reader.presenter.contract.FindTypeBooksContract;
import org.mitezo.reader.widget.recycler.expandable.bean.RecyclerViewData;

/**
 * Kind groups from Config and paged recommendations of one type (1 girls, 2 boys) from the book
 * server.
 */
public class FindTypeBooksPresenter implements FindTypeBooksContract.Presenter {
    private FindTypeBooksContract.View mView;
    private int type;
    /**
     * The page last asked for; lowered by one when that request fails.
     */
    private int page = 1;

    @Override
    public void attachView(IView view) {
        // Throws ClassCastException unless the view also implements the contract's View.
        mView = (FindTypeBooksContract.View) view;
    }

    @Override
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void initData() {
        List<RecyclerViewData> data = new ArrayList<>();
        // Boys first, then girls; the number is the server's type for that group.
        data.add(kindGroup("男生", 2, Config.kindTypeMan));
        data.add(kindGroup("女生", 1, Config.kindTypeWoman));
        mView.upData(data);
    }

    /**
     * For example, the girls' kind "短篇" becomes a child with tag "1" and url "kind?type=1&kind="
     * followed by the percent-encoded kind.
     */
    private static RecyclerViewData<FindKindGroupBean, FindKindBean> kindGroup(String groupName, int groupType, String[] kinds) {
        List<FindKindBean> children = new ArrayList<>();
        for (String kind : kinds) {
            // The type is part of the url, because both lists hold "轻小说" and "短篇".
            children.add(new FindKindBean(groupName, kind, "kind?type=" + groupType + "&kind=" + Uri.encode(kind), String.valueOf(groupType)));
        }
        return new RecyclerViewData<>(new FindKindGroupBean(groupName), children);
    }

    @Override
    public void initRecommandData() {
        // Page 1 always refreshes the list, whatever page was reached before.
        load(1);
    }

    @Override
    public void initPage() {
        // Only resets the counter; no request is made.
        page = 1;
    }

    @Override
    public void toSearchBooks() {
        // page moves on before the answer arrives, so a call made while a request is out asks for
        // the page after that one.
        load(page + 1);
    }

    @Override
    public int getPage() {
        return page;
    }

    private void load(int requested) {
        // Set before the request, so getPage already shows the page in flight.
        page = requested;
        BookClient.load("recommend?type=" + type, requested, new BookClient.Callback() {
            @Override
            public void onSuccess(List<RecommandBookBean.ItemData> books) {
                // requested is fixed for each call, so every answer is routed by the page it was
                // asked for, not by the current page.
                if (requested == 1) {
                    mView.refreshSearchBook(books);
                } else {
                    mView.loadMoreSearchBook(books);
                }
            }

            @Override
            public void onError(String msg) {
                // For a failed page 3, page goes back to 2 and the next toSearchBooks asks for 3
                // again; a failed page 1 leaves page at 0.
                mView.searchBookError(msg);
                // The failed page is asked for again by the next load more.
                page = requested - 1;
            }
        });
    }
}
