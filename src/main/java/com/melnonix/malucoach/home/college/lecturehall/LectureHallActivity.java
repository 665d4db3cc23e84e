/*
 * Shows a two-column grid of "CAR" videos that are loaded page by page, with pull-to-refresh and
 * load-more. roadBeanList is the shared state: it backs the adapter, grows with each page that
 * arrives, and is passed whole to VideoActivity when an item is tapped. The current page index is
 * set to 1 by refresh, raised by load-more and lowered again on failure, and initData sends it
 * with every request. A single callback handles the initial load, refreshes and load-more alike,
 * so it always stops both refresh indicators.
 */
package com.melnonix.malucoach.home.college.lecturehall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.Page;
import com.melnonix.malucoach.bean.req.QueryVideoReq;
import com.melnonix.malucoach.bean.resp.QueryVideoResp;
import com.melnonix.malucoach.home.adapter.LectureHallAdapter;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.video.ShortVideoBean;
import com.melnonix.malucoach.video.VideoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

public class LectureHallActivity extends Base2Activity {


    @BindView(R.id.radio_recommend)
    RadioButton radioRecommend;
    @BindView(R.id.radio_live_broadcast)
    RadioButton radioLiveBroadcast;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;

    /**
     * Every change this class makes to roadBeanList is followed by notifyDataSetChanged on this
     * adapter.
     */
    LectureHallAdapter adapter;
    /**
     * Holds every record loaded so far, in page order; success appends to it and only a refresh
     * clears it.
     */
    ArrayList<ShortVideoBean.DataBean.RecordsBean> roadBeanList = new ArrayList<>();
    /**
     * 1-based page index sent by initData; refresh resets it to 1, load-more adds 1, and failure
     * subtracts 1 when it is above 1.
     */
    private Integer current = 1;
    /**
     * Page size sent with every request; nothing here changes it.
     */
    private Integer size = 10;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.lecture_hall_recycler;
    }

    @Override
    public String getTitles() {
        return getString(R.string.famous_car_lecture_hall);
    }

    @Override
    public void initView() {
        // The adapter must exist before anything can call adapter.notifyDataSetChanged, and both
        // refresh and the success callback do.
        adapter();
        refreshView();
        initData();
    }

    private void adapter() {
        recyclerSort.addItemDecoration(new SpacesItemDecoration(15));
        // Two items per row; the decoration above adds spacing of 15 between them.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        recyclerSort.setLayoutManager(manager);
        adapter = new LectureHallAdapter(this, roadBeanList);
        recyclerSort.setAdapter(adapter);
        adapter.setOnItemClickListener(new LectureHallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The position is an index into roadBeanList, so the video screen receives both
                // the full loaded list and where to start in it.
                bundle.putInt("video_position", position);
                bundle.putParcelableArrayList("video_list", roadBeanList);
                IntentUtil.get().goActivity(LectureHallActivity.this, VideoActivity.class, bundle);
            }
        });
    }

    private void refreshView() {
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The list is cleared before the reload because success appends; without clearing,
                // page 1 would show up twice.
                current = 1;
                roadBeanList.clear();
                adapter.notifyDataSetChanged();
                initData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, current becomes 3 and initData
                // asks for page 3.
                current ++;
                initData();
            }
        });
    }

    private void initData() {
        QueryVideoReq req = new QueryVideoReq();
        // Every request filters by type "CAR" and uses the current page and size.
        req.setType("CAR");
        Page page = new Page();
        page.setCurrent(current);
        page.setSize(size);
        req.setPage(page);
        // The call handle is added to the inherited requests collection along with the listener
        // that handles its outcome.
        requests.add(ApiService.getInstance().getQueryVideo(this, req, new OnSuccessAndFaultListener<QueryVideoResp>() {
            @Override
            public void onSuccess(QueryVideoResp result) {
                // Both indicators are finished no matter which action started the request, because
                // this one callback serves all of them.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null or empty page leaves the list and the adapter untouched.
                if (result.getRecords() != null && result.getRecords().size() > 0) {
                    roadBeanList.addAll(result.getRecords());
                    adapter.notifyDataSetChanged();
                }
                // Example: with total 23 and size 10, page 3 brings the list to 23, and since 23
                // >= 23 load-more reports no more data; a total of 0 stops it after the first
                // response.
                if (roadBeanList.size() >= result.getTotal()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(String msg) {
                // On error the list is kept as it was; the page index steps back so the same page
                // is asked for again, the indicators stop and the message is shown.
                if (current > 1) {
                    // The guard keeps the index at 1 when the first page itself fails.
                    current--;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(msg);
            }
        }));
    }

    /**
     * These three overrides are empty, so this screen does nothing to the action bar view or to
     * the back and forward images.
     */
    @Override
    public void setActionBarColor(View view) {
    }

    @Override
    public void setImageBack(ImageView back) {
    }

    @Override
    public void setImageForward(ImageView forward) {
    }

}
