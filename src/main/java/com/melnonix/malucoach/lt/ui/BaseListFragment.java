package com.melnonix.malucoach.lt.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A lazy page holding one pull-to-refresh, paged list (layout recycler_layout). The subclass
 * gives the list its adapter in initAdapter and fetches page pageIndex into mList in getData,
 * calling finishGetData when the request ends. The first showing loads page 1; pulling down
 * reloads page 1 and loading more fetches the next page.
 */
public abstract class BaseListFragment<T> extends BaseLazyFragment {

    protected List<T> mList = new ArrayList<>();
    protected RecyclerView recyclerView;
    protected SmartRefreshLayout refreshLayout;

    /**
     * Fetches page pageIndex; page 1 replaces mList, later pages append to it.
     */
    protected abstract void getData();

    /**
     * Sets the layout manager and an adapter over mList on recyclerView.
     */
    protected abstract void initAdapter();

    @Override
    protected int getContentLayout() {
        return R.layout.recycler_layout;
    }

    @Override
    protected void initView() {
        View root = getView();
        recyclerView = root.findViewById(R.id.recycler_view);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        initAdapter();
    }

    @Override
    protected void initData() {
        pageIndex = 1;
        getData();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getData();
            }
        });
    }

    /**
     * Ends the loading dialog and the refresh / load-more indicators, on success and on failure.
     */
    protected void finishGetData() {
        hideProgressDialog();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
}
