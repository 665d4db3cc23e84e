/*
 * Shows server-loaded comment records in a RecyclerView, one comment_area_item row per record, and
 * reports row taps through OnItemClickListener. The adapter works directly on the list passed to
 * its constructor. refresh replaces that list's contents and loadMore appends to it, and each is
 * followed by a full notifyDataSetChanged. onBindViewHolder fills the avatar, name, text, photo
 * grid and counters from each record, building a nested ItemRecyclerViewAdapter from the pictures
 * JSON array. The click listener must be set before rows are created, because each holder copies
 * it when it is constructed. getTime turns a timestamp string into a relative-time label from
 * string resources.
 */
package com.melnonix.malucoach.comment.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.bumptech.glide.Glide;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.comment.bean.CommentsBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 *  评论区Recycle
 */

public class CommentsAdapter extends RecyclerView.Adapter<CommentsAdapter.MyViewHolder> {

    /**
     * Shared with the caller, not copied, so refresh and loadMore change the caller's list too.
     */
    List<CommentsBean.DataBean.RecordsBean> mData;
    private Context mContext;
    /**
     * Read only in onCreateViewHolder, so holders created before setOnItemClickListener keep the
     * earlier value, possibly null.
     */
    private OnItemClickListener itemClickListener;

    public CommentsAdapter(Context context, List<CommentsBean.DataBean.RecordsBean> data) {

        mContext =  context;
        mData = data;
        Log.i("zxl", "CommentsAdapter    ");
    }

    /**
     * Clears, then refills. If data is the very list held in mData, clear empties it first and
     * nothing is added back. The raw Collection means a wrong element type is only caught when a
     * row is bound.
     */
    public CommentsAdapter refresh(Collection data) {
        Log.i("zxl", "refresh    ");
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
        return this;
    }

    /**
     * Appends, then redraws every row rather than notifying only the inserted range.
     */
    public CommentsAdapter loadMore(Collection data) {
        Log.i("zxl", "loadMore  ");
        mData.addAll(data);
        notifyDataSetChanged();
        return this;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comment_area_item, parent, false);
        return new MyViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // A null avatar still goes through Glide with a null model, which clears the view so a
        // recycled holder does not keep the previous row's image.
        if (mData.get(position).getAvatar() != null) {
            Glide.with(mContext).load(mData.get(position).getAvatar()).into(holder.imageCommentAvatar);
        } else {
            Glide.with(mContext).load((String) null).into(holder.imageCommentAvatar);
        }
        holder.textUsername.setText(mData.get(position).getNickName());
        holder.textCommentInfo.setText(mData.get(position).getContent());

        Log.i("zxl", "getPictures() -- " + mData.get(position).getPictures());

        // getPictures must be non-null, and an empty string means no photos. Otherwise it is
        // parsed as a JSON array: ["a.jpg","b.jpg"] gives two grid cells. Each element is cast to
        // String, so a non-string element throws ClassCastException.
        if (!(mData.get(position).getPictures().length() == 0)) {
            JSONArray jsonArray = JSONArray.parseArray(mData.get(position).getPictures());
            List<String> arrayImage = new ArrayList<String>();
            for (Object pictures : jsonArray) {
                arrayImage.add((String) pictures);
            }

            // A new three-column layout manager and a new adapter are created on every bind of the
            // row.
            holder.recyclerCommentPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
            ItemRecyclerViewAdapter mRpAdapter = new ItemRecyclerViewAdapter(mContext, arrayImage);
            holder.recyclerCommentPhoto.setAdapter(mRpAdapter);
        } else {
            // Clearing the nested adapter keeps a recycled holder from showing the previous
            // record's photos.
            holder.recyclerCommentPhoto.setAdapter(null);
        }

        // replyCount feeds both this label and the evaluation counter below.
        holder.textTotalReplies.setText(String.format(mContext.getString(R.string.total_replies), mData.get(position).getReplyCount()));
        holder.boxCommentEyes.setText(String.valueOf(mData.get(position).getViewCount()));
        holder.boxCommentLike.setText(String.valueOf(mData.get(position).getCollectCount()));
        holder.boxCommentEvaluation.setText(String.valueOf(mData.get(position).getReplyCount()));

        // Any value other than 1 unchecks the box, which also resets the state a recycled holder
        // carried.
        if (mData.get(position).getIsPraise() == 1) {
            holder.boxCommentLike.setChecked(true);
        } else {
            holder.boxCommentLike.setChecked(false);

        }





    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Inner rather than static, so each holder keeps a reference to its adapter.
     */
    public  class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_comment_avatar)
        ImageView imageCommentAvatar;
        @BindView(R.id.text_username)
        TextView textUsername;
        @BindView(R.id.text_comment_info)
        TextView textCommentInfo;
        @BindView(R.id.recycler_comment_photo)
        RecyclerView recyclerCommentPhoto;
        @BindView(R.id.text_total_replies)
        TextView textTotalReplies;
        @BindView(R.id.text_comment_time)
        TextView textCommentTime;
        @BindView(R.id.text_comment_address)
        TextView textCommentAddress;
        @BindView(R.id.box_comment_eyes)
        CheckBox boxCommentEyes;
        @BindView(R.id.box_comment_like)
        CheckBox boxCommentLike;
        @BindView(R.id.box_comment_evaluation)
        CheckBox boxCommentEvaluation;

        private OnItemClickListener itemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;

            // Both the replies label and the whole row route to onClick, which tells them apart by
            // view id.
            textTotalReplies.setOnClickListener(this::onClick);
            itemView.setOnClickListener(this::onClick);


        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                if (view.getId() != R.id.text_total_replies) {
                    Log.i("zxl", "11111");
                    // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while a row is being
                    // removed or before a data change is laid out, and it is passed on unchanged.
                    itemClickListener.onItemClick(view, ViewName.ITEM, getAdapterPosition());
                } else {
                    Log.i("zxl", "33333");
                    itemClickListener.onItemClick(view, ViewName.PRACTISE, getAdapterPosition());
                }

            }

        }
    }

    /**
     * Parses addTime as yyyy-MM-dd HH:mm:ss and picks the largest nonzero unit among days, hours
     * and minutes. For example, 9000 s ago gives day 0 and hour 2, so hour_ago is used. Under one
     * minute, or after a parse failure leaves every unit at 0, it falls back to minute_ago with 1.
     * A future time gives negative units.
     */
    public String  getTime(String  addTime) {

        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long between = 0;
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec = 0;
        Date date = new Date();

        Calendar c = Calendar.getInstance();
        c.setTime(date);

        try {
            Date begin = dfs.parse(addTime);
            // Formatting the current time and parsing it back drops the milliseconds, so both ends
            // have one-second precision.
            Date end = dfs.parse(dfs.format(c.getTime()));
            between = (end.getTime() - begin.getTime()) / 1000;//除以1000是为了转换成秒
            day = between / (24 * 3600);
            hour = between % (24 * 3600) / 3600;
            min = between % 3600 / 60;
            sec = between % 60 / 60;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String format_time= "";
        if (day != 0) {
            format_time = String.format(mContext.getString(R.string.day_ago),day);
        } else if (hour != 0) {
            format_time = String.format(mContext.getString(R.string.hour_ago),hour);
        } else if (min != 0) {
            format_time = String.format(mContext.getString(R.string.minute_ago),min);
        } else {
            format_time = String.format(mContext.getString(R.string.minute_ago),1);
        }

        System.out.println("" + day + "天" + hour + "小时" + min + "分" + sec + "秒");

        return format_time;
    }


    /**
     * 设置 itemClick item
     *
     * @param itemClickListener listener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // Affects only holders created after this call, since existing holders keep the listener
        // they copied.
        this.itemClickListener = itemClickListener;
    }

    /**
     * 适配器 view枚举
     */
    public enum ViewName {
        /**
         * ITEM is sent for a tap anywhere on the row except the replies label, and PRACTISE for a
         * tap on the replies label.
         */
        ITEM,
        PRACTISE

    }

    /**
     * 设置Item的接口类
     */
    public interface OnItemClickListener {
        /**
         * 设置item监听
         *
         * @param view     view
         * @param viewName view 枚举
         * @param position 点击item位置
         */
        void onItemClick(View view, ViewName viewName, int position);

        /**
         * long Click
         *
         * @param view View
         */
        void onItemLongClick(View view);
    }

}
