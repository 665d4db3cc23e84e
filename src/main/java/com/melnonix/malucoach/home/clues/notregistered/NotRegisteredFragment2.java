/*
 * Loads the coach's records from ApiService ten per page into a CluesAdapter list, with
 * pull-to-refresh and load-more from a SmartRefreshLayout. current is the page number shared by
 * the refresh listener and the request callbacks: refresh resets it to 1 and empties classBeans,
 * load-more increments it, and a failed request steps it back. Each non-empty reply is appended to
 * classBeans and the adapter is notified.
 */
package com.melnonix.malucoach.home.clues.notregistered;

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

public class NotRegisteredFragment2 extends BaseMvpFragment<NotRegisteredPresenter> implements NotRegisteredContract.View {

    private static String TAG = "zxl/MyReleaseFragment";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView; //列表
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<QueryCoachPageRecordsResp> classBeans = new ArrayList<>();
    CluesAdapter adapter;
    /**
     * One-based page index sent with each request; only onLoadMore raises it and only onError
     * lowers it.
     */
    private Integer current = 1;
    private Integer size = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.recycler_layout;
    }

    @Override
    protected void initView(View view) {
        // Fields outlive the fragment's view, so paging is reset here; a recreated view would
        // otherwise resume at the last page with old rows kept.
        current = 1;
        classBeans.clear();
        adapter();
        refreshView();
    }

    private void adapter(){
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(15));
        // Must be assigned before any request, since both onRefresh and onSuccess call
        // notifyDataSetChanged on it.
        adapter = new CluesAdapter(getActivity(), classBeans);
        recyclerView.setAdapter(adapter);
        init();
    }

    private void refreshView(){
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                current++;
                init();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                // Emptied before page 1 is requested because onSuccess appends; without this,
                // refreshing after one full page would show 20 rows.
                classBeans.clear();
                adapter.notifyDataSetChanged();
                init();
            }
        });
    }

    private void init(){
        QueryCoachReq req = new QueryCoachReq();
        req.setCoachId(AccountManager.getAccountInfo().getId());
        req.setIsEnroll(0);
        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);
        req.setPage(page);
        requests.add(ApiService.getInstance().getQueryCoach(getActivity(), req, new OnSuccessAndFaultListener<QueryCoachResp>() {
            @Override
            public void onSuccess(QueryCoachResp resp) {
                // Both indicators are finished on every reply because this callback does not know
                // whether a refresh or a load-more issued it.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(resp!=null){
                    if(resp.getPage().getRecords().size()>0){
                        classBeans.addAll(resp.getPage().getRecords());
                        adapter.notifyDataSetChanged();
                    }else {
                        // An empty page marks the end of the data and puts the footer in its
                        // no-more-data state. Example: 23 records arrive as pages of 10, 10 and 3,
                        // and the request for page 4 lands here.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; a failed page 3 leaves current at 2, and page 1 never drops to 0.
                if (current > 1) {
                    current--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(msg);
            }
        }));
    }

    @Override
    public void getData() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }
}
