/*
 * Shows QueryOptimizationCombosResp entries as rows with a poster, name, price and school name.
 * onCreateViewHolder inflates class_item and hands the current click listener to a new holder,
 * which binds its views through ButterKnife and reports taps by adapter position. onBindViewHolder
 * then fills those views from mData by position.
 */
package com.melnonix.malucoach.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.QueryOptimizationCombosResp;

import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * This is the caller's list itself, not a copy, so changes to it appear once the adapter is
     * notified.
     */
    List<QueryOptimizationCombosResp> mData;
    private OnItemClickListener itemClickListener;

    public ClassAdapter(Context context, List<QueryOptimizationCombosResp> data) {
        mContext = context;
        mData = data;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.class_item, parent, false);
        // The listener is read when the holder is created, so setOnItemClickListener must run
        // before holders exist; later calls do not reach holders already built.
        MyViewHolder holder = new MyViewHolder(layout, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The placeholder drawable shows while Glide loads the poster URL.
        Glide.with(mContext).load(mData.get(position).getPosterUrl()).placeholder(R.drawable.bg_shape_top_white).into(holder.imageClass);
        holder.textClassName.setText(mData.get(position).getName());
        // Concatenating with "" turns the price into its string form, because an int passed
        // straight to setText would be read as a string resource id.
        holder.textPrice.setText(mData.get(position).getPrice() + "");
        holder.textSchool.setText(mData.get(position).getSchoolName());
        // The checkbox in this layout is hidden on every row.
        holder.boxComment.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int postion);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener itemClickListener;
        @BindView(R.id.image_class)
        ImageView imageClass;
        @BindView(R.id.text_className)
        TextView textClassName;
        @BindView(R.id.text_price)
        TextView textPrice;
        @BindView(R.id.text_school)
        TextView textSchool;
        @BindView(R.id.box_comment)
        CheckBox boxComment;
        public MyViewHolder(View itemView, OnItemClickListener mlistener) {
            super(itemView);
            itemClickListener = mlistener;
            itemView.setOnClickListener(this);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while a row is being
                // removed or before layout, so listeners should check it before indexing data.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
}
