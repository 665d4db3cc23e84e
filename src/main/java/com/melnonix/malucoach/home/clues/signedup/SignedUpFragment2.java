/*
 * Shows a paged list of records in a RecyclerView with pull-to-refresh and load-more. Each request
 * asks for isEnroll 1 and the signed-in account's coach id. initView builds the adapter over
 * classBeans and requests page 1. Refresh resets to page 1 and empties the list, load-more
 * advances the page, and each successful response appends its records to that same list. The
 * listeners and init share current, so it must hold the page to fetch before init runs.
 */
package com.melnonix.malucoach.home.clues.signedup;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basemvp.BaseMvpFragment;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.Page;
import com.melnonix.malucoach.bean.req.QueryCoachReq;
import com.melnonix.malucoach.bean.resp.QueryCoachPageRecordsResp;
import com.melnonix.malucoach.bean.resp.QueryCoachResp;
import com.melnonix.malucoach.home.adapter.CluesAdapter;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.uber.autodispose.AutoDisposeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * 已报名
 */
public class SignedUpFragment2 extends BaseMvpFragment<SignedUpPresenter> implements SignedUpContract.View{

    /**
     * Passed to CluesAdapter when it is built; afterwards it is only changed in place and followed
     * by notifyDataSetChanged, never replaced.
     */
    private List<QueryCoachPageRecordsResp> classBeans=new ArrayList<>();
    CluesAdapter adapter;
    /**
     * One-based number of the page last requested; moved back by one when a later page fails to
     * load.
     */
    private Integer current = 1;
    /**
     * Page size sent with every request.
     */
    private Integer size = 10;
    private static String TAG = "zxl/MyReleaseFragment";
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void getData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_layout;
    }
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected void initView(View view) {
        // adapter runs first because it creates the adapter that onRefresh notifies, and it also
        // starts the first load.
        adapter();
        refreshView();
    }

    /**
     * 适配器
     */
    private void adapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(15));
        adapter = new CluesAdapter(getActivity(), classBeans);
        recyclerView.setAdapter(adapter);
        // current is still 1 here, so this fetches the first page as soon as the adapter is
        // attached.
        init();
    }

    /**
     * 刷新
     */
    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting: at page 3 this asks for page 4, and if that fails
                // onError moves current back to 3 so the next pull asks for page 4 again.
                current++;
                init();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Emptying the list before the request means page 1 results land in an empty list
                // instead of duplicating rows already shown.
                current = 1;
                classBeans.clear();
                adapter.notifyDataSetChanged();
                init();
            }
        });
    }

    private void init(){
        QueryCoachReq  reqBean=new QueryCoachReq();
        // Calls getId on the stored account info, so that info must be present when a request
        // starts.
        reqBean.setCoachId(AccountManager.getAccountInfo().getId());
        reqBean.setIsEnroll(1);
        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);
        reqBean.setPage(page);
        // The returned request is added to the inherited requests list.
        requests.add(ApiService.getInstance().getQueryCoach(getActivity(), reqBean, new OnSuccessAndFaultListener<QueryCoachResp>() {
            @Override
            public void onSuccess(QueryCoachResp result) {
                // Both indicators are finished because this callback cannot tell whether a refresh
                // or a load-more started the request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (result!=null){
                    // An empty page ends the list: the footer switches to no-more-data and
                    // load-more stops, while current keeps the empty page's number.
                    if (result.getPage().getRecords().size()>0){
                        classBeans.addAll(result.getPage().getRecords());
                        adapter.notifyDataSetChanged();

                    }else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String result) {
                // Only load-more raises current above 1, so this undoes that step; a failed
                // refresh or first load leaves current at 1.
                if (current > 1) {
                    current--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Shows the received error text to the user as a toast.
                ToastUtil.show(result);
            }
        }));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
