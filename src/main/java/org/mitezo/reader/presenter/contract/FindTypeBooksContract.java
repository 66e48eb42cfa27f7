/*
 * Pairs the calls a view makes on the kinds-and-recommendations presenter with the callbacks
 * through which the presenter answers.
 */
package org.mitezo.reader.presenter.contract;

import java.util.List;

import org.mitezo.reader.base.IPresenter;
import org.mitezo.reader.base.IView;
import org.mitezo.reader.bean.RecommandBookBean;
import org.mitezo.reader.widget.recycler.expandable.bean.RecyclerViewData;

public interface FindTypeBooksContract {

    interface Presenter extends IPresenter {
        void setType(int type);

        void initData();

        void initRecommandData();

        void initPage();

        void toSearchBooks();

        int getPage();
    }

    interface View extends IView {
        /**
         * Gets the kind groups, each holding a group bean and its kind beans.
         */
        void upData(List<RecyclerViewData> data);

        /**
         * refreshSearchBook gets page 1 to replace the shown books, and loadMoreSearchBook gets a
         * later page to append.
         */
        void refreshSearchBook(List<RecommandBookBean.ItemData> searchBooks);

        void loadMoreSearchBook(List<RecommandBookBean.ItemData> searchBooks);

        /**
         * errorMsg may be null when the failure carried no message.
         */
        void searchBookError(String errorMsg);
    }
}
