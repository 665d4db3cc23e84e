/*
 * Renders LearnDriveBean rows through ItemClickAdapter, which inflates the learn_drive_item
 * layout, wraps each row with createHolder and reports taps by adapter position. Each bind reads
 * the bean at the bound position from the caller's list, so a row shows the list as it stands at
 * that moment.
 */
package com.melnonix.malucoach.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.bean.LearnDriveBean;

import java.util.List;

/**
 * Shows learn-to-drive order rows: picture, student name, class type, order time and price.
 */
public class LearnDriveAdapter extends ItemClickAdapter<LearnDriveBean, LearnDriveAdapter.MyViewHolder> {

    public LearnDriveAdapter(Context mContext, List<LearnDriveBean> mData) {
        // Every row is inflated from this layout, so the ids that MyViewHolder looks up must exist
        // in it.
        super(mContext, mData, R.layout.learn_drive_item);
    }

    @Override
    MyViewHolder createHolder(View item) {
        return new MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        LearnDriveBean bean = mData.get(i);
        // getImage is a drawable resource id.
        holder.imageLearn.setImageResource(bean.getImage());
        // Each text is set on every bind, so a recycled row never keeps the previous bean's
        // values.
        holder.textName.setText(bean.getName());
        holder.textType.setText(bean.getType());
        holder.textTime.setText(bean.getTime());
        // e.g. 300 shows as "300元".
        holder.textPrice.setText(String.format(mContext.getString(R.string.chinese_yuan), bean.getPrice()));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageLearn;
        TextView textName;
        TextView textType;
        TextView textTime;
        TextView textPrice;

        /**
         * The views are looked up once per inflated row and kept, so binding does no searching.
         */
        public MyViewHolder(@NonNull View item) {
            super(item);
            imageLearn = item.findViewById(R.id.image_learn);
            textName = item.findViewById(R.id.text_name);
            textType = item.findViewById(R.id.text_type);
            textTime = item.findViewById(R.id.text_time);
            textPrice = item.findViewById(R.id.text_price);
        }
    }
}
