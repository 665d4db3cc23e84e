// Stand-in for SmartRefreshLayout 1.x's RefreshLayout interface (not served by Maven Central): the calls the
// project makes on a refresh layout, both on its SmartRefreshLayout fields and on the layout handed to the
// refresh / load-more listeners. SmartRefreshLayout implements it on top of the served 2.x kernel.
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public interface RefreshLayout {

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout setEnableLoadMore(boolean enabled);

    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    /** Ends the running refresh; also clears a "no more data" state left by an earlier load. */
    RefreshLayout finishRefresh();

    /** Ends the running load-more. */
    RefreshLayout finishLoadMore();

    /** Ends the running load-more and marks that there is nothing more to load. */
    RefreshLayout finishLoadMoreWithNoMoreData();
}
