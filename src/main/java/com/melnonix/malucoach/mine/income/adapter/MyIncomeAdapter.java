/*
 * Renders each fee-summary row of the income list with its name, price and an expand toggle that
 * shows or hides a nested list of payment details. convert reads the expanded flag stored on the
 * row's bean, so recycled rows redraw in the right state. The click handler flips that flag
 * together with the icon and the visibility. When a row opens and its detail list is still null,
 * the hosting MyIncomeActivity is asked to fetch it through refresh2 with the row position and fee
 * type. The inner RoadPracticeAdapter binds each detail record's student name, pay time and
 * amount.
 */
package com.melnonix.malucoach.mine.income.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.CoachFeesResp;
import com.melnonix.malucoach.bean.resp.coachDetailResp;
import com.melnonix.malucoach.mine.income.MyIncomeActivity;
import com.melnonix.malucoach.view.StringUtils;

import java.util.List;

public class MyIncomeAdapter extends CommonAdapter<CoachFeesResp.CoachFeeCountBean> {
    public MyIncomeAdapter(Context context, List<CoachFeesResp.CoachFeeCountBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final CoachFeesResp.CoachFeeCountBean coachFeesResp) {
        final TextView tvTitle = viewHolder.getView(R.id.tv_title);
        final TextView tvPrice = viewHolder.getView(R.id.tv_price);
        final ImageView ivTitle = viewHolder.getView(R.id.iv_title);
        final ImageView iv_start = viewHolder.getView(R.id.iv_start);//展开收缩
        final LinearLayout ll_list = viewHolder.getView(R.id.ll_list);
        RecyclerView recyclerRoad2 = viewHolder.getView(R.id.recycler_road2);
        // A fresh nested adapter is built on every bind over the bean's current detail list, so a
        // list fetched later is picked up the next time this row is bound.
        RoadPracticeAdapter adapter = new RoadPracticeAdapter(mContext, coachFeesResp.getDetailResp(), R.layout.item_my_income2);
        recyclerRoad2.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerRoad2.setAdapter(adapter);
        tvTitle.setText(coachFeesResp.getFeeName());
        tvPrice.setText("¥ " + coachFeesResp.getMoney());
        // Icon and visibility are driven from the bean's state rather than from the view, because
        // this holder may last have shown a different row.
        iv_start.setImageResource(coachFeesResp.isState() ? R.drawable.shouhui : R.drawable.zhankai);
        ll_list.setVisibility(coachFeesResp.isState() ? View.VISIBLE : View.GONE);

        iv_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!coachFeesResp.isState()) {
                    coachFeesResp.setState(true);
                    iv_start.setImageResource(R.drawable.shouhui);
                    ll_list.setVisibility(View.VISIBLE);
                    // Details are requested only on an open that finds no list yet. The cast
                    // requires this adapter to be created with a MyIncomeActivity as its context,
                    // and avoidNull turns a null fee type into a non-null string before it is
                    // passed on.
                    if (coachFeesResp.getDetailResp() == null) {
                        ((MyIncomeActivity) mContext).refresh2(viewHolder.getLayoutPosition(), StringUtils.avoidNull(coachFeesResp.getType()));
                    }
                } else {
                    iv_start.setImageResource(R.drawable.zhankai);
                    coachFeesResp.setState(false);
                    ll_list.setVisibility(View.GONE);
                }
            }
        });

    }


    public class RoadPracticeAdapter extends CommonAdapter<coachDetailResp> {
        public RoadPracticeAdapter(Context context, List<coachDetailResp> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, coachDetailResp coachDetailResp) {

            holder.setText(R.id.tv_name, StringUtils.avoidNull(coachDetailResp.getStudentName()));
            holder.setText(R.id.tv_time, coachDetailResp.getPayTime());
            holder.setText(R.id.tv_price, "" + coachDetailResp.getMoney());
        }
    }

}
