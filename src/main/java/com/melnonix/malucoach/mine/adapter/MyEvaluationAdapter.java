/*
 * Renders evaluation records through ItemClickAdapter, which inflates my_evaluation_item rows and
 * reports taps by adapter position. Each bind reads the record at that position, loads the avatar
 * with Glide tied to the adapter's context, and passes each text field through
 * StringUtils.avoidNull before setting it.
 */
package com.melnonix.malucoach.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.myEvaluateRecordsResp;
import com.melnonix.malucoach.view.StringUtils;

import java.util.List;

/**
 * Shows the students' evaluations of the coach: avatar, student name, stars, text and time. The
 * list is held by reference; the screen changes it and calls notifyDataSetChanged.
 */
public class MyEvaluationAdapter extends ItemClickAdapter<myEvaluateRecordsResp, MyEvaluationAdapter.MyViewHolder> {

    public MyEvaluationAdapter(Context mContext, List<myEvaluateRecordsResp> mData) {
        super(mContext, mData, R.layout.my_evaluation_item);
    }

    @Override
    MyViewHolder createHolder(View item) {
        return new MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        myEvaluateRecordsResp item = mData.get(i);
        // A missing avatar shows the default head; recycled rows must not keep another one.
        if (StringUtils.isEmpty(item.getAvatar())) {
            Glide.with(mContext).clear(holder.imageAvatar);
            holder.imageAvatar.setImageResource(R.mipmap.head_one);
        } else {
            // Glide cancels any earlier request aimed at this view, so a slow load from the row's
            // previous record cannot land on it later.
            Glide.with(mContext).load(item.getAvatar()).into(holder.imageAvatar);
        }
        holder.textName.setText(StringUtils.avoidNull(item.getStudentName()));
        // The star level is turned into an int by StringUtils.IntegerConversionInt before
        // setRating, so with whole-star steps a level of 4 fills four stars.
        holder.ratingStar.setRating(StringUtils.IntegerConversionInt(item.getStarLevel()));
        holder.textContent.setText(StringUtils.avoidNull(item.getContent()));
        holder.textTime.setText(StringUtils.avoidNull(item.getCreateTime()));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageAvatar;
        TextView textName;
        RatingBar ratingStar;
        TextView textContent;
        TextView textTime;

        /**
         * The views are looked up once when the row is inflated; a recycled holder keeps them for
         * later binds.
         */
        public MyViewHolder(@NonNull View item) {
            super(item);
            imageAvatar = item.findViewById(R.id.image_avatar);
            textName = item.findViewById(R.id.text_name);
            ratingStar = item.findViewById(R.id.rating_star);
            textContent = item.findViewById(R.id.text_content);
            textTime = item.findViewById(R.id.text_time);
        }
    }
}
