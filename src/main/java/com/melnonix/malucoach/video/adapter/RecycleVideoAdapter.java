/*
 * Adapts a list of video records into rows that each show a cover image and a title.
 * onBindViewHolder loads the cover url with Glide and sets the title. Each holder listens for taps
 * on its whole item and forwards the adapter position to the listener set through
 * setOnItemClickListener. The list is stored as passed, so changes to it show once the caller
 * notifies the adapter.
 */
package com.melnonix.malucoach.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.video.ShortVideoBean;

import java.util.List;

/**
 * The home tab's row of short videos: cover and title per video. A tap reports the position, and
 * the home tab opens the feed on that video.
 */
public class RecycleVideoAdapter extends RecyclerView.Adapter<RecycleVideoAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * May be null; getItemCount then reports 0 and no row is bound.
     */
    private List<ShortVideoBean.DataBean.RecordsBean> mData;
    private OnItemClickListener itemClickListener;

    public RecycleVideoAdapter(Context mContext, List<ShortVideoBean.DataBean.RecordsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself while the parent's layout params
        // are still applied.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_recycle_video, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Glide loads into the ImageView and replaces any earlier request on a recycled holder's
        // image.
        Glide.with(mContext).load(mData.get(position).getCoverUrl()).into(holder.imageCover);
        holder.textTitle.setText(mData.get(position).getTitle());
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageCover;
        TextView textTitle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageCover = itemView.findViewById(R.id.image_cover);
            textTitle = itemView.findViewById(R.id.text_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps made before a listener is set are ignored.
            if (itemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION, which is -1, for a row
                // that is being removed or not yet laid out; the listener receives it unchanged.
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
