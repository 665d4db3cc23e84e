/*
 * Shows a paged list driven by the SmartRefreshLayout: pulling down resets pageIndex to 1 and
 * reloads, and pulling up advances pageIndex and appends. pageIndex and pageSize are inherited
 * rather than declared here. mList is handed to the adapter once, and the adapter is told to
 * redraw after each successful response. A failed load-more rolls pageIndex back so the next pull
 * retries the same page, and both outcomes end the refresh and load-more animations.
 */
package com.melnonix.malucoach.lt.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.adapter.PromotionDetailAdapter;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.PromotionDetailModel;
import com.melnonix.malucoach.lt.ui.CallPhoneActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 活动推广: the people who paid a deposit through the coach's promotion, newest first, with the
 * amount and whether they have enrolled since. The phone icon of a row calls that person.
 */
public class PromotionDetailActivity extends CallPhoneActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_promotion)
    RecyclerView rvPromotion;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private PromotionDetailAdapter mAdapter;
    /**
     * mList is given to the adapter in initView and afterwards only changed in place, never
     * reassigned.
     */
    List<PromotionDetailModel.RecordsBean> mList = new ArrayList<>();

    @Override
    protected int getContentLayout() {
        return R.layout.activity_promotion_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setAndroidNativeLightStatusBar(this, true);
        tvTitle.setText("活动推广");
        mAdapter = new PromotionDetailAdapter(this, mList, R.layout.item_promotion_detail);
        rvPromotion.setLayoutManager(new LinearLayoutManager(this));
        rvPromotion.setAdapter(mAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getReferrerList();
    }

    @Override
    protected void initEvent() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex moves before the request, so Success and Failure both see the page
                // that was asked for.
                pageIndex++;
                getReferrerList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getReferrerList();
            }
        });
    }

    void getReferrerList() {
        APIManager.getInstance().getReferrerList(this, pageIndex + "", pageSize + "", new APIManager.APIManagerInterface.common_object<PromotionDetailModel>() {
            @Override
            public void Success(Context context, PromotionDetailModel model) {
                // Page 1 replaces the list and later pages append.
                if (pageIndex == 1) mList.clear();
                // A null model or null record list adds nothing, but the code still redraws,
                // updates the empty view and ends the animations.
                if (model != null && model.getRecords() != null) {
                    mList.addAll(model.getRecords());
                }
                mAdapter.notifyDataSetChanged();
                // The empty view follows the whole list, not the last page: an empty later page
                // keeps the earlier rows on screen.
                llNoData.setVisibility(mList.size() == 0 ? View.VISIBLE : View.GONE);
                // The view binding's unbind sets refreshLayout to null, so it is checked before
                // use.
                if (refreshLayout != null) {
                    // Both finish calls are made because the callback does not know whether a
                    // refresh or a load-more started the request.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                // Undoes the increment from onLoadMore. A failed load of page 3 leaves pageIndex
                // at 2, so the next pull asks for page 3 again. Page 1 is never lowered.
                if (pageIndex > 1) pageIndex--;
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
