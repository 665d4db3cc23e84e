/*
 * Renders RoadPracticeBean rows through ItemClickAdapter, which inflates road_practice_order_item,
 * wraps each row with createHolder and reports taps by adapter position. Each bind reads the bean
 * at the bound position and sets all five texts.
 */
package com.melnonix.malucoach.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.bean.RoadPracticeBean;

import java.util.List;

/**
 * Shows road-practice order rows: student name, time, price, and the route from starting point to
 * end point.
 */
public class RoadPracticeAdapter extends ItemClickAdapter<RoadPracticeBean, RoadPracticeAdapter.MyViewHolder> {

    public RoadPracticeAdapter(Context mContext, List<RoadPracticeBean> mData) {
        // Every row is inflated from this layout, so the ids that MyViewHolder looks up must exist
        // in it.
        super(mContext, mData, R.layout.road_practice_order_item);
    }

    @Override
    MyViewHolder createHolder(View item) {
        return new MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        RoadPracticeBean bean = mData.get(i);
        holder.textName.setText(bean.getName());
        holder.textTime.setText(bean.getTime());
        // e.g. 300 shows as "300元".
        holder.textPrice.setText(String.format(mContext.getString(R.string.chinese_yuan), bean.getPrice()));
        // Starting and end points are set on every bind, so a recycled row never shows another
        // order's route.
        holder.textStarting.setText(bean.getStarting());
        holder.textEnd.setText(bean.getEnd());
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textName;
        TextView textTime;
        TextView textPrice;
        TextView textStarting;
        TextView textEnd;

        /**
         * The views are looked up once per inflated row and reused on every later bind.
         */
        public MyViewHolder(@NonNull View item) {
            super(item);
            textName = item.findViewById(R.id.text_name);
            textTime = item.findViewById(R.id.text_time);
            textPrice = item.findViewById(R.id.text_price);
            textStarting = item.findViewById(R.id.text_starting);
            textEnd = item.findViewById(R.id.text_end);
        }
    }
}
