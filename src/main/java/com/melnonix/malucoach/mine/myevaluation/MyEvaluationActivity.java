/*
 * Shows the coach's evaluations as a paged list with pull-to-refresh and load-more. initView wires
 * the adapter to listData, fetches the first page and then installs the refresh listeners. current
 * and isLoad are shared state: load-more advances current and appends the next page, while refresh
 * resets current to 1 and replaces the list. init sends the request for current with size 10 and
 * merges the returned records into listData before notifying the adapter.
 */
package com.melnonix.malucoach.mine.myevaluation;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.Page;
import com.melnonix.malucoach.bean.resp.myEvaluateRecordsResp;
import com.melnonix.malucoach.bean.resp.myEvaluateResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.mine.adapter.MyEvaluationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价
 */
public class MyEvaluationActivity extends Base2Activity {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler_invitation)
    RecyclerView recyclerInvitation;

    private MyEvaluationAdapter adapter;
    /**
     * One-based page number sent with each request; for example, after two load-more gestures it
     * is 3, and a refresh puts it back to 1.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * True when the pending request is a load-more, so its records are appended; false means they
     * replace the list.
     */
    boolean isLoad = false;
    List<myEvaluateRecordsResp> listData = new ArrayList<>();

    @Override
    public String getTitles() {
        return getString(R.string.my_evaluation);
    }

    @Override
    public int getLayoutId() {
        return R.layout.my_invitation_layout;
    }

    @Override
    public void setActionBarColor(View mTitleBar) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void initView() {
        initAdapter();
        init();
        refreshView();
    }

    void initAdapter() {
        recyclerInvitation.setLayoutManager(new LinearLayoutManager(this));
        recyclerInvitation.addItemDecoration(new SpacesItemDecoration(15));
        // The adapter is given listData, which init later fills before calling
        // notifyDataSetChanged.
        adapter = new MyEvaluationAdapter(this, listData);
        recyclerInvitation.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyEvaluationAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(int position) {
            }

        });
    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        refreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {//上拉
                // Advancing the page before calling init makes the request ask for the next page.
                current++;
                isLoad = true;
                init();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) { //下拉
                isLoad = false;
                current = 1;
                init();
            }
        });
    }

    private void init() {
        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);
        requests.add(ApiService.getInstance().getMyEvaluate(this, page, new OnSuccessAndFaultListener<myEvaluateResp>() {
            @Override
            public void onSuccess(myEvaluateResp result) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null result stops both indicators but leaves the list and the page number as
                // they are.
                if (result != null) {
                    // An empty page is taken as the end of the data for both refresh and
                    // load-more. A toast is shown, further load-more is disabled, and the list is
                    // not touched.
                    if (result.getRecords().size() > 0) {
                        if (isLoad) {
                            listData.addAll(result.getRecords());
                            adapter.notifyDataSetChanged();
                        } else {
                            // Refresh clears the list before adding, so rows from earlier pages
                            // are not kept.
                            listData.clear();
                            listData.addAll(result.getRecords());
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Toast.makeText(getBaseContext(), "数据全部加载完毕", Toast.LENGTH_SHORT).show();
                        refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                    }
                }
            }

            @Override
            public void onError(String error) {
                // On failure the indicators stop and a failed load-more page is stepped back. The
                // list keeps its current rows.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                if (isLoad) {
                    current--;
                }
                ToastUtil.show(error);
            }
        }));
    }
}
