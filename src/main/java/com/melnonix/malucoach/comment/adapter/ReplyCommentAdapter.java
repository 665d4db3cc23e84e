/*
 * Lists replies to a comment in a RecyclerView using replay_comment_item rows, showing each
 * reply's avatar, nickname and text. Like CommentsAdapter, it works directly on the caller's list.
 * Row taps go to an OnItemClickListener that each holder copies when it is created, so the
 * listener must be set before rows are inflated. Every tap on a row reports ViewName.ITEM.
 */
package com.melnonix.malucoach.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.comment.bean.ReplyCommentsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 *  回复
 */

public class ReplyCommentAdapter extends RecyclerView.Adapter<ReplyCommentAdapter.MyViewHolder> {

    /**
     * Not copied, so changes the caller makes appear after a notify call.
     */
    List<ReplyCommentsBean.DataBean> mData;
    private Context mContext;
    private OnItemClickListener itemClickListener;

    public ReplyCommentAdapter(Context context, List<ReplyCommentsBean.DataBean> data) {

        mContext =  context;
        mData = data;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.replay_comment_item, parent, false);
        return new MyViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

       // Glide loads the avatar URL into the circular view. The time and like views keep their
       // inflated state.
       Glide.with(mContext).load(mData.get(position).getAvatar()).into(holder.imageAvatar);
       holder.textName.setText(mData.get(position).getNickName());
       holder.textInfo.setText(mData.get(position).getContent());


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 设置 itemClick item
     *
     * @param itemClickListener listener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        // Only holders created after this call receive the listener.
        this.itemClickListener = itemClickListener;
    }

    /**
     * 适配器 view枚举
     */
    public enum ViewName {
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

    public  class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image_avatar)
        CircleImageView imageAvatar;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_info)
        TextView textInfo;
        @BindView(R.id.box_comment_like)
        CheckBox boxCommentLike;

        private OnItemClickListener itemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;

            // Only the row root is made clickable, so taps report ViewName.ITEM with the holder's
            // current adapter position.
            itemView.setOnClickListener(this::onClick);

        }

        @Override
        public void onClick(View view) {
            // With a null listener, taps do nothing.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, ViewName.ITEM, getAdapterPosition());
            }

        }
    }
}
