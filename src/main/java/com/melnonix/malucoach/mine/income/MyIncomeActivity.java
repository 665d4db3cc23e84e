/*
 * Shows a coach's income for a period: a total amount and fee-count rows in MyIncomeAdapter,
 * loaded by getCoachFees for the range held in startTime and endTime. The range starts as today
 * from 00:00:00 to 23:59:59 and is changed by a month picker, which resets both times and reloads.
 * roadPracticeRecord is the list the adapter reads. refresh replaces its contents, while refresh2
 * attaches detail from getCoachFeesDetail to one of its elements. An empty result swaps the list
 * for the llKong placeholder.
 */
package com.melnonix.malucoach.mine.income;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.CoachFeesResp;
import com.melnonix.malucoach.bean.resp.coachDetailResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.mine.income.adapter.MyIncomeAdapter;
import com.melnonix.malucoach.view.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyIncomeActivity extends Base2Activity {

    @BindView(R.id.tv_month)
    TextView tv_month;

    @BindView(R.id.recycler_road)
    RecyclerView recyclerRoad;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ll_kong)
    LinearLayout llKong;

    private MyIncomeAdapter myIncomeAdapter;

    /**
     * Shared with myIncomeAdapter, so its contents are changed in place and the adapter is
     * notified, never swapped for a new list.
     */
    private List<CoachFeesResp.CoachFeeCountBean> roadPracticeRecord = new ArrayList<>();
    private Integer current = 1;
    private List<coachDetailResp> coachDetailRespList = new ArrayList<>();
    private BaseQuickAdapter<CoachFeesResp.CoachFeeCountBean, BaseViewHolder> roadPracticeAdapter;
    private BaseQuickAdapter<coachDetailResp, BaseViewHolder> roadPracticeAdapter2;
    private Integer size = 10;
    /**
     * Query range as "yyyy-MM-dd HH:mm:ss" text; the picker callback sets both together.
     */
    private String startTime;
    private String endTime;
    /**
     * Built on first use in sendPlatrate and shown again on later taps.
     */
    private OptionsPickerView monthPicker;

    /**
     * 获布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.my_income_activity;
    }

    @Override
    public String getTitles() {
        return getString(R.string.income);
    }

    @Override
    public void setImageBack(ImageView imageView) {

    }

    @Override
    public void setImageForward(ImageView forward) {

    }

    @Override
    public void setActionBarColor(View view) {
    }

    @Override
    public void initView() {
        // The range must be set before initAdapter, because initAdapter calls refresh, which sends
        // these times.
        startTime = StringUtils.formatDate("yyyy-MM-dd") + " 00:00:00";
        endTime = StringUtils.formatDate("yyyy-MM-dd") + " 23:59:59";
        initAdapter();
        refreshView();
    }


    void initAdapter() {
        myIncomeAdapter = new MyIncomeAdapter(this, roadPracticeRecord, R.layout.item_my_income);
        recyclerRoad.setLayoutManager(new LinearLayoutManager(this));
        recyclerRoad.setAdapter(myIncomeAdapter);
        refresh();
    }

    private void refreshView() {
        // Only pull-to-refresh is active; it reloads the current range without changing it.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();

            }
        });
    }

    private void refresh() {
        // The arguments go end time first, then start time.
        requests.add(ApiService.getInstance().getCoachFees(this, endTime, startTime, new OnSuccessAndFaultListener<CoachFeesResp>() {
            @Override
            public void onSuccess(CoachFeesResp result) {

                refreshLayout.finishRefresh();

                // Clear then addAll replaces the rows instead of appending, so repeated refreshes
                // do not duplicate them.
                roadPracticeRecord.clear();
                roadPracticeRecord.addAll(result.getCoachFeeCount());

                tvPrice.setText("￥ " + result.getTotalMoney());
                myIncomeAdapter.notifyDataSetChanged();
                // Zero rows hide the list and show the placeholder; otherwise the reverse, so
                // exactly one of the two is visible.
                if (roadPracticeRecord.size() == 0) {
                    llKong.setVisibility(View.VISIBLE);
                    recyclerRoad.setVisibility(View.GONE);
                } else {
                    llKong.setVisibility(View.GONE);
                    recyclerRoad.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(msg);
            }
        }));
    }

    /**
     * pos is used only when the response arrives, so it indexes whatever roadPracticeRecord holds
     * then; s is passed through to getCoachFeesDetail along with the current range.
     */
    public void refresh2(int pos, String s) {
        // The dialog opened here is closed in both callbacks.
        showDialog();
        requests.add(ApiService.getInstance().getCoachFeesDetail(this, endTime, startTime, s, new OnSuccessAndFaultListener<List<coachDetailResp>>() {
            @Override
            public void onSuccess(List<coachDetailResp> result) {
                closeDialog();
                // The detail list is stored on that row's bean, and the full adapter is then
                // redrawn.
                roadPracticeRecord.get(pos).setDetailResp(result);
                myIncomeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String msg) {
                closeDialog();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                ToastUtil.show(msg);
            }
        }));
    }

    private void adapter() {
    }

    /**
     * 选择月份
     */
    @OnClick(R.id.tv_month)
    public void onViewClicked(View view) {

        // The id check keeps any other view routed here from opening the picker.
        if (view.getId() == R.id.tv_month) {
            sendPlatrate();
        }
    }

    private void sendPlatrate() {
        if (monthPicker == null) {
            // The two lists are parallel, so the picker's index options1 picks the same entry from
            // both.
            List<String> monthList = new ArrayList<>();
            List<Integer> monthList2 = new ArrayList<>();

            // -1 表示今日
            monthList.add("今日");
            // Index 0 is today, marked by -1; indices 1 to 12 map to months 1 to 12.
            monthList2.add(-1);
            for (int i = 1; i <= 12; i++) {
                monthList.add(i + "月");
                monthList2.add(i);
            }

            monthPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    tv_month.setText(monthList.get(options1));
                    // The Integer unboxes for this compare. For example, picking "3月" gives
                    // options1 3 and monthList2.get(3) 3, so the range becomes the first to last
                    // day of month 3 as StringUtils builds it.
                    if (monthList2.get(options1) == -1) {
                        startTime = StringUtils.formatDate("yyyy-MM-dd") + " 00:00:00";
                        endTime = StringUtils.formatDate("yyyy-MM-dd") + " 23:59:59";
                    } else {
                        startTime = StringUtils.getFirstDayOfMonth(monthList2.get(options1));
                        endTime = StringUtils.getLastDayOfMonth(monthList2.get(options1));
                    }
                    // Each selection reloads at once with the new range.
                    refresh();

                }
            }).setCyclic(false, false, false)
                    .setCancelText(getResources().getString(R.string.cancel))
                    .setSubmitText(getResources().getString(R.string.determine))
                    .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                    .setTitleText("选择月份")
                    .build();
            monthPicker.setPicker(monthList);//条件选择器数据
            monthPicker.show();
        } else {
            monthPicker.show();
        }


    }

}
