/*
 * Shows a paged list of the coach's query records, with no enrollment filter, using
 * pull-to-refresh and load-more. initView resets paging, attaches the adapter (which sends the
 * first request), and installs the refresh listener. Refresh goes back to page 1 with an empty
 * list, and load-more advances current. Every response appends its records to classBeans, the list
 * the adapter was built on, and then notifies the adapter. A failed load-more moves current back
 * one page.
 */
package com.melnonix.malucoach.home.clues.all;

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

public class AllFragment extends BaseMvpFragment<AllPresenter> implements AllContract.View  {
    private static String TAG = "zxl/MyReleaseFragment";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    CluesAdapter adapter;
    /**
     * The same list object the adapter renders; it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<QueryCoachPageRecordsResp> classBeans = new ArrayList<>();
    /**
     * One-based page number for the next request.
     */
    private Integer current = 1;
    /**
     * Page size; with 10, page 2 covers records 11 to 20.
     */
    private Integer size = 10;


    @Override
    protected int getLayoutId() {
        return R.layout.recycler_layout;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return null;
    }

    @Override
    public void onError(Throwable tr) {

    }

    @Override
    public void getData() {

    }

    @Override
    protected void initView(View view) {
        // Resets paging state so a recreated view starts again from page 1 with an empty list.
        current = 1;
        classBeans.clear();
        adapter();
        refreshView();
    }





    private void adapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new SpacesItemDecoration(15));
        adapter = new CluesAdapter(getActivity(), classBeans);
        recyclerView.setAdapter(adapter);


        // The first page is requested only after the adapter is attached, so its records have
        // somewhere to show.
        init();

    }

    private void refreshView() {

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, after page 1 has loaded, this requests page 2.
                current += 1;
                init();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                current = 1;
                // The list is cleared and the adapter notified before the request goes out, so old
                // rows disappear at once instead of mixing with the new page.
                classBeans.clear();
                adapter.notifyDataSetChanged();
                init();
            }
        });

    }


    private void init() {
        QueryCoachReq req = new QueryCoachReq();
        req.setCoachId(AccountManager.getAccountInfo().getId());
        // Leaves the enrollment flag null rather than 1 or 0, which the badge counts use.
        req.setIsEnroll(null);
        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);
        req.setPage(page);
        requests.add(ApiService.getInstance().getQueryCoach(getActivity(), req, new OnSuccessAndFaultListener<QueryCoachResp>() {
            @Override
            public void onSuccess(QueryCoachResp queryCoachResp) {
                // Both indicators are stopped on every response, whichever gesture started the
                // request.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if(queryCoachResp!=null){
                    // An empty page is taken as the end of the data; the response's page and
                    // records are dereferenced without null checks.
                    if(queryCoachResp.getPage().getRecords().size()>0){
                        classBeans.addAll(queryCoachResp.getPage().getRecords());
                        adapter.notifyDataSetChanged();
                    }else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                // Undoes the load-more increment so the next attempt retries the same page; for
                // example, a failure on page 3 sets current back to 2, so the next load-more asks
                // for 3 again. Page 1 is never lowered.
                if (current > 1) {
                    current -= 1;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(msg);
            }
        }));

    }

}
