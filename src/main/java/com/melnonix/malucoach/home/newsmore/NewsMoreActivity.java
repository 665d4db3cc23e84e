/*
 * Shows a paged list of news headlines and opens a detail screen when one is tapped. initView
 * builds the list, requests the first page when AccountManager.login reports true, and wires
 * pull-to-refresh and load-more to the presenter. The presenter answers through queryNewsList with
 * the raw body, or through onError. The listeners and these callbacks share current and isLoading:
 * current is the page number sent, and isLoading decides whether a result is appended or replaces
 * the list.
 */
package com.melnonix.malucoach.home.newsmore;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.view.RecycleViewDivider;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.adapter.HeadlinesAdapter;
import com.melnonix.malucoach.home.bean.NewsListBean;
import com.melnonix.malucoach.home.newsmore.news.NewsActivity;
import com.melnonix.malucoach.request.NewsReq;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

public class NewsMoreActivity extends Base2MvpActivity<NewsMorePresenter> implements NewsMoreContract.View {

    @BindView(R.id.recycler_sort)
    RecyclerView recyclerSort;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    HeadlinesAdapter headlinesAdapter;
    /**
     * Backing list given to HeadlinesAdapter; it is changed in place and the adapter is told
     * through notifyDataSetChanged, so the field must keep pointing at this same list object.
     */
    private List<NewsListBean.DataBean.RecordsBean> headlinesList = new ArrayList<>();
    /**
     * True after a load-more, false after a refresh or before any scrolling; it picks append
     * versus replace in queryNewsList and whether onError rolls back current.
     */
    boolean isLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 1-based page number sent with every request; each page asks for 5 records.
     */
    int current = 1;

    @Override
    public void initView() {
        // The presenter is created and attached before the first request, because its callbacks go
        // straight to the attached view.
        mPresenter = new NewsMorePresenter();
        mPresenter.attachView(this);
        LinearLayoutManager manager1 = new LinearLayoutManager(getContext());
        recyclerSort.setLayoutManager(manager1);
        recyclerSort.addItemDecoration(new RecycleViewDivider(getContext(), 0, 1, getResources().getColor(R.color.bg_color_efefef, null), 30));
        SpacesItemDecoration decoration = new SpacesItemDecoration(15);
        recyclerSort.addItemDecoration(decoration);
        headlinesAdapter = new HeadlinesAdapter(getContext(), headlinesList);
        recyclerSort.setAdapter(headlinesAdapter);
        // The position indexes headlinesList, the same list the adapter shows, so the tapped
        // record's id goes to NewsActivity under the "open_activity" key that it reads.
        headlinesAdapter.setOnItemClickListener(position -> {
            Bundle bundle = new Bundle();
            bundle.putInt("open_activity", headlinesList.get(position).getId());
            IntentUtil.get().goActivity(getContext(), NewsActivity.class, bundle);
        });
        // Without a logged-in account no first page is requested, and the list stays empty until a
        // refresh.
        if (AccountManager.login(getContext())) {
            NewsReq req = new NewsReq();
            req.setCurrent(current);
            req.setSize(5);
            mPresenter.queryNewsList(req);
        }
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before sending: after the first page, two load-mores send
                // current 2 and then 3.
                current++;
                isLoading = true;
                NewsReq req = new NewsReq();
                req.setCurrent(current);
                req.setSize(5);
                mPresenter.queryNewsList(req);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets to page 1 and clears isLoading, so the result replaces the list instead
                // of being appended to it.
                current = 1;
                isLoading = false;
                NewsReq req = new NewsReq();
                req.setCurrent(current);
                req.setSize(5);
                mPresenter.queryNewsList(req);
            }
        });
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Both indicators are stopped because this callback cannot tell whether a refresh or a
        // load-more was pending.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // A failed load-more undoes its increment so the next attempt asks for the same page: if
        // page 3 fails, current goes back to 2 and the next load-more asks for 3 again.
        if (isLoading && current > 1) {
            current--;
        }
    }

    @Override
    public String getTitles() {
        return getString(R.string.headlines);
    }

    @Override
    public void setImageBack(ImageView img) {
    }

    @Override
    public void setImageForward(ImageView img) {
    }

    @Override
    public void setActionBarColor(View view) {
    }

    @Override
    public void queryNewsList(ResponseBody body) {
        // If reading the body throws, s stays null and is handed to the parser as it is.
        String s = null;
        try {
            s = new String(body.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryNewsList() -- " + s);
        NewsListBean bean = (NewsListBean) JSONTOBean.getInstance().JSONTOBean(s, NewsListBean.class);
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The list changes only for a non-null, successful bean that has data; otherwise only the
        // indicators are stopped.
        if (bean != null && bean.isSuccess() && bean.getData() != null) {
            if (isLoading) {
                headlinesList.addAll(bean.getData().getRecords());
            } else {
                headlinesList.clear();
                headlinesList.addAll(bean.getData().getRecords());
            }
            // An empty page marks load-more as having no more data; current keeps the page number
            // that came back empty.
            if (bean.getData().getRecords().size() == 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            headlinesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.newsmore_layout;
    }
}
