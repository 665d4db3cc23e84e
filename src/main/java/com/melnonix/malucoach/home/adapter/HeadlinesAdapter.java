/*
 * Lists news headlines in a RecyclerView, one home_headlines_item row per record of the list given
 * to the constructor. Each bind loads the record's image with Glide into the thumbnail and writes
 * the title, the author line and the formatted publish time. MyViewHolder forwards row taps to
 * OnItemClickListener with the adapter position. It uses the listener the adapter held at the
 * moment the holder was created.
 */
package com.melnonix.malucoach.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.bean.NewsListBean;
import com.melnonix.malucoach.lt.utils.TimeUtils;

import java.util.List;

public class HeadlinesAdapter extends RecyclerView.Adapter<HeadlinesAdapter.MyViewHolder> {
    private Context mContext;
    List<NewsListBean.DataBean.RecordsBean> mData;
    private OnItemClickListener itemClickListener;

    public HeadlinesAdapter(Context mContext, List<NewsListBean.DataBean.RecordsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout_* attributes produce no LayoutParams here
        // and the layout manager supplies its own when the row is attached. SuppressLint silences
        // the lint warning about the null parent.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(mContext).inflate(R.layout.home_headlines_item, null);
        return new MyViewHolder(v, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Glide ties the request to mContext and to the target view, so rebinding a recycled
        // holder replaces any load still pending for its previous record.
        Glide.with(mContext).load(mData.get(position).getImage()).into(holder.imageVideo);
        holder.textTitle.setText(mData.get(position).getTitle());
        holder.textAuthor.setText(String.format(mContext.getString(R.string.author), mData.get(position).getAuthor()));
        holder.textTime.setText(TimeUtils.getDate(mData.get(position).getPublishTime()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image_video)
        ImageView imageVideo;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_Author)
        TextView textAuthor;
        @BindView(R.id.text_time)
        TextView textTime;
        private OnItemClickListener itemClickListener;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
