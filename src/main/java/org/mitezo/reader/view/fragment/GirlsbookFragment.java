/*
 * Fragment for a discovery page that shows category groups in a header above a paged list of
 * recommended books, all loaded through a FindTypeBooksContract presenter. bindView wires the
 * swipe refresh, header, adapter, error footer and load-more listener, then sets the presenter's
 * type to 1 and requests both the group data and the first recommendation page. The presenter
 * answers through upData for groups, refreshSearchBook and loadMoreSearchBook for books, and
 * searchBookError on failure. The error view is inflated once and added to or removed from the
 * adapter's footer as loads fail or succeed.
 */
package org.mitezo.reader.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.mitezo.reader.MApplication;
import org.mitezo.reader.R;
import org.mitezo.reader.base.MBaseFragment;
import org.mitezo.reader.bean.FindKindGroupBean;
import org.mitezo.reader.bean.RecommandBookBean;
import org.mitezo.reader.presenter.FindTypeBooksPresenter;
import org.mitezo.reader.presenter.contract.FindTypeBooksContract;
import org.mitezo.reader.utils.theme.ThemeStore;
import org.mitezo.reader.view.adapter.RecommandBookAdapter;
import org.mitezo.reader.view.recyclerview.DefaultLoadMoreView;
import org.mitezo.reader.view.recyclerview.DefaultRefreshView;
import org.mitezo.reader.view.recyclerview.OnLoadMoreListener;
import org.mitezo.reader.view.recyclerview.RefreshAndLoadMoreRecyclerView;
import org.mitezo.reader.widget.recycler.expandable.bean.RecyclerViewData;
import org.mitezo.reader.widget.views.ListHeaderView;

public class GirlsbookFragment extends MBaseFragment<FindTypeBooksContract.Presenter> implements FindTypeBooksContract.View {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty_view)
    LinearLayout rlEmptyView;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.rv)
    RefreshAndLoadMoreRecyclerView recyclerView;
    private Unbinder unbinder;
    private ListHeaderView listHeaderView;
    private RecommandBookAdapter recommandBookAdapter;
    /**
     * Inflated once in bindView and reused as the adapter footer for first-page failures, so its
     * message text is overwritten on each error.
     */
    private View viewRefreshError;

    /**
     * Starts empty rather than null so upStyle and upUI take their size-0 branch if called before
     * the presenter delivers groups.
     */
    private List<RecyclerViewData> data = new ArrayList<>();

    @Override
    protected FindTypeBooksContract.Presenter initInjector() {
        return new FindTypeBooksPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public int createLayoutId() {
        return R.layout.fragment_boysbook_find;
    }

    @Override
    protected void bindView() {
        super.bindView();
        unbinder = ButterKnife.bind(this, view);
        refreshLayout.setColorSchemeColors(ThemeStore.accentColor(MApplication.getInstance()));
        // The spinner is cleared right after the request is sent, so it does not wait for the
        // presenter's reply.
        refreshLayout.setOnRefreshListener(() -> {
            refreshData();
            refreshLayout.setRefreshing(false);
        });

        listHeaderView = new ListHeaderView(getContext(),null);
        recommandBookAdapter = new RecommandBookAdapter(getActivity(), new ArrayList<>());
        viewRefreshError = LayoutInflater.from(getContext()).inflate(R.layout.view_refresh_error, null);
        viewRefreshError.findViewById(R.id.tv_refresh_again)
                .setOnClickListener(view -> {
                    // Retry clears the list and resets paging before asking for the first page
                    // again, so the new results are not appended to stale ones.
                    recommandBookAdapter.replaceAll(null);
                    mPresenter.initPage();
                    mPresenter.initRecommandData();
                });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(recommandBookAdapter);
        recyclerView.addHeaderView(listHeaderView);
        recyclerView.addRefreshViewCreator(new DefaultRefreshView());
        // The list's own pull-to-refresh gets no listener; refreshing goes through the surrounding
        // SwipeRefreshLayout instead.
        recyclerView.setOnRefreshListener(null);
        recyclerView.addLoadMoreViewCreator(new DefaultLoadMoreView());
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more only asks the presenter for the next page; the results come back
                // through loadMoreSearchBook or searchBookError.
                if (mPresenter != null) {
                    mPresenter.toSearchBooks();
                }
            }
        });

        if (mPresenter != null) {
            mPresenter.setType(1);
            mPresenter.initData();
        }
        initRecyclerView();
    }

    public void refreshData(){
        if (mPresenter != null) {
            mPresenter.initRecommandData();
        }
    }

    @Override
    public void upData(List<RecyclerViewData> data) {
        this.data = data;
        upStyle();
        upUI();
    }

    @Override
    public void refreshSearchBook(List<RecommandBookBean.ItemData> searchBooks) {
        recommandBookAdapter.replaceAll(searchBooks);
        // A success removes any error footer left by an earlier failed first-page load.
        recommandBookAdapter.removeFooterView(viewRefreshError);
        recyclerView.onStopRefresh();
    }

    @Override
    public void loadMoreSearchBook(List<RecommandBookBean.ItemData> searchBooks) {
        // An empty page leaves the adapter unchanged.
        if (searchBooks.size() <= 0) {
            return;
        }
        recommandBookAdapter.addAll(searchBooks);
        recyclerView.onStopLoad();
    }

    @Override
    public void searchBookError(String errorMsg) {
        // A page above 1 means a load-more call failed, so only the footer is stopped. A
        // first-page failure shows the error view below the list with its message, using the
        // generic string when the message is null.
        if (mPresenter.getPage() > 1) {
            recyclerView.onStopLoad();
        } else {
            if (errorMsg != null) {
                ((TextView) viewRefreshError.findViewById(R.id.tv_error_msg)).setText(errorMsg);
            } else {
                ((TextView) viewRefreshError.findViewById(R.id.tv_error_msg)).setText(R.string.get_data_error);
            }
            recommandBookAdapter.addFooterView(viewRefreshError);
            recyclerView.onStopRefresh();
        }
    }

    public void upStyle(){
        // A null view field means the views are not bound, either before bindView or after
        // onDestroyView cleared them, so nothing is touched.
        if (rlEmptyView == null){return;}
        if (data.size()==0){
            return;
        }
        // Move the girls' group away from the front so index 1 holds it
        if (TextUtils.equals(((FindKindGroupBean) data.get(0).getGroupData()).getGroupName(),"女生")){
           Collections.reverse(data);
        }
        // The header is filled from the group at index 1. For example, with groups [girls, boys]
        // the list is reversed to [boys, girls]. A list whose first group has another name is left
        // in its order.
        listHeaderView.addBeans(data.get(1).getChildList());
        listHeaderView.updateBanner(1);
        upUI();
    }

    public void upUI(){
        if (rlEmptyView == null){return;}
        if (data.size()==0){
            // With no groups, the empty view is shown with the no-results text.
            tvGo.setText(R.string.no_find);
            rlEmptyView.setVisibility(View.VISIBLE);
        }else {
            rlEmptyView.setVisibility(View.GONE);
        }
    }



    private void initRecyclerView(){
        if (mPresenter != null) {
            mPresenter.initRecommandData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound fields to null, which is what the rlEmptyView checks in upStyle
        // and upUI rely on after the view is gone.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request code 1101 reloads the recommendations.
        if (resultCode == Activity.RESULT_OK && requestCode == 1101){
            refreshData();
        }
    }
}
