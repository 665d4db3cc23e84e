// Stand-in for SmartRefreshLayout 1.x's OnRefreshListener (not served by Maven Central): called when the user
// pulls the layout down to refresh.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
