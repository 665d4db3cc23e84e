package com.melnonix.malucoach.home.message.system;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.baselib.view.SpacesItemDecoration;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.adapter.CustomBaseAdapter;
import com.melnonix.malucoach.bean.BaseResponse3;
import com.melnonix.malucoach.bean.req.Page;
import com.melnonix.malucoach.bean.resp.QueryMessageRecordsListResp;
import com.melnonix.malucoach.bean.resp.QueryMessageRecordsResp;
import com.melnonix.malucoach.bean.resp.QueryMessageResp;
import com.melnonix.malucoach.home.newsmore.news.NewsActivity;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.http.http2.OnSuccessAndFaultListener2;
import com.melnonix.malucoach.view.MyListView;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends Base2Activity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_system)
    RecyclerView recyclerSystem;
    private BaseQuickAdapter<QueryMessageRecordsResp, BaseViewHolder> adapter;
    private List<QueryMessageRecordsResp> arrayList;
    private Integer current = 1;
    private Integer size = 10;

    @Override
    public int getLayoutId() {
        return R.layout.system_message_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.system_message);
    }

    @Override
    public void setImageBack(ImageView imageBack) {
    }

    @Override
    public void setImageForward(ImageView imageForward) {
    }

    @Override
    public void setActionBarColor(View toolbar) {
        toolbar.setBackgroundColor(getResources().getColor(R.color.text_color_1154D2));
    }

    @Override
    public void initView() {
        adapter();
        initMessage();
        refreshView();
    }

    private void adapter() {
        arrayList = new ArrayList<>();
        adapter = new BaseQuickAdapter<QueryMessageRecordsResp, BaseViewHolder>(R.layout.system_message_item2,
                arrayList) {
            @Override
            protected void convert(BaseViewHolder helper, QueryMessageRecordsResp item) {
                helper.setText(R.id.roundText, item.getSendTime());
                MyListView listView = helper.getView(R.id.sysem_message_list);
                if (item.getList() != null && item.getList().size() > 0) {
                    CustomBaseAdapter<QueryMessageRecordsListResp> customBaseAdapter = new CustomBaseAdapter<QueryMessageRecordsListResp>(item.getList(), R.layout.sysem_message_list_item) {
                        @Override
                        public void bindView(ViewHolder holder, QueryMessageRecordsListResp obj) {
                            LinearLayout llTop = (LinearLayout) holder.getView(R.id.ll_top);
                            TextView textTitle = (TextView) holder.getView(R.id.text_title);
                            TextView textInfo = (TextView) holder.getView(R.id.text_info);
                            final QueryMessageRecordsListResp mQueryMessageRecordsListResp = obj;
                            textTitle.setText(StringUtils.avoidNull(obj.getTitle()));
                            textInfo.setText(StringUtils.avoidNull(obj.getContent()));
                            llTop.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (StringUtils.IntegerConversionInt(mQueryMessageRecordsListResp.getIsRead()) == 0) {
                                        request("" + mQueryMessageRecordsListResp.getId(),
                                                StringUtils.avoidNull(mQueryMessageRecordsListResp.getTitle()),
                                                StringUtils.avoidNull(mQueryMessageRecordsListResp.getContent()));
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("open_activity", -1);
                                        bundle.putString("title", StringUtils.avoidNull(mQueryMessageRecordsListResp.getTitle()));
                                        bundle.putString("content", StringUtils.avoidNull(mQueryMessageRecordsListResp.getContent()));
                                        IntentUtil.get().goActivity(SystemMessageActivity.this, NewsActivity.class, bundle);
                                    }
                                }
                            });
                        }
                    };
                    listView.setAdapter(customBaseAdapter);
                    listView.setClickable(false);
                    listView.setFocusable(false);
                    listView.setEnabled(false);
                    listView.setVisibility(View.VISIBLE);
                } else {
                    listView.setVisibility(View.GONE);
                }
            }
        };
        recyclerSystem.setLayoutManager(new LinearLayoutManager(this));
        recyclerSystem.addItemDecoration(new SpacesItemDecoration(15));
        recyclerSystem.setAdapter(adapter);
    }

    // 下拉上拉刷新
    private void refreshView() {
        // 配置刷新和加载更多
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                current++;
                initMessage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                arrayList.clear();
                // 数据变化，更新UI
                adapter.notifyDataSetChanged();
                initMessage();
            }
        });

    }

    private void initMessage() {
        Page req = new Page();
        req.setCurrent(current);
        req.setSize(size);
        requests.add(ApiService.getInstance().getQueryMessage(this, req,
                new OnSuccessAndFaultListener<QueryMessageResp>() {
                    @Override
                    public void onSuccess(QueryMessageResp result) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (result != null && result.getRecords() != null) {
                            if (result.getRecords().size() > 0) {

                                arrayList.addAll(result.getRecords());
                                adapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(getBaseContext(), "数据全部加载完毕", Toast.LENGTH_SHORT)
                                        .show();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (current > 1) {
                            current--;
                        }
                        ToastUtil.show(error);
                    }
                }));
    }

    private void request(String messageId, final String title,
                         final String content) {
        requests.add(ApiService.getInstance().getMessageIsRead(this, messageId,
                new OnSuccessAndFaultListener2<BaseResponse3>() {

                    @Override
                    public void onSuccess(String result) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("open_activity", -1);
                        bundle.putString("title", title);
                        bundle.putString("content", content);
                        IntentUtil.get().goActivity(SystemMessageActivity.this, NewsActivity.class, bundle);
                    }

                    @Override
                    public void onError(String error) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("open_activity", -1);
                        bundle.putString("title", title);
                        bundle.putString("content", content);
                        IntentUtil.get().goActivity(SystemMessageActivity.this, NewsActivity.class, bundle);
                    }
                }));
    }
}
