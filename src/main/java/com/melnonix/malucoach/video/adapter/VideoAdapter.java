/*
 * Turns each video record into a full-page item that holds a MyVideoPlayer, a title and a
 * description. onBindViewHolder gives the player the video and cover urls without starting it.
 * Playback starts when the player itself is tapped, or when code holding the holder calls
 * startVideo on its public mpVideo. Taps on the info panel forward the adapter position to the
 * listener set through setOnItemClickListener.
 */
package com.melnonix.malucoach.video.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.video.ShortVideoBean;
import com.melnonix.malucoach.video.VideoActivity;
import com.melnonix.malucoach.video.widget.MyVideoPlayer;

import java.util.List;

/**
 * Full-screen pages of the short-video feed: the player with the video's title and description
 * over it. A page's player starts when the user taps it or when VideoActivity snaps to it.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.MyViewHolder> {
    /**
     * Typed as VideoActivity, so only that activity can build this adapter; here it serves as the
     * inflater's context.
     */
    private VideoActivity mContext;
    private List<ShortVideoBean.DataBean.RecordsBean> mData;
    private OnPostionListener postionListener;

    public VideoAdapter(VideoActivity mContext, List<ShortVideoBean.DataBean.RecordsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ShortVideoBean.DataBean.RecordsBean bean = mData.get(position);
        // On a recycled holder, setUp swaps the url and cover, but per MyVideoPlayer a player that
        // is already playing keeps its old video until it is started again.
        holder.mpVideo.setUp(bean.getUrl(), bean.getCoverUrl());
        holder.textTitle.setText(bean.getTitle());
        holder.textDescription.setText(bean.getDescription());
    }

    @Override
    public int getItemCount() {
        // mData must be non-null here, since size() is called on it directly.
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyVideoPlayer mpVideo;
        TextView textTitle;
        TextView textDescription;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mpVideo = itemView.findViewById(R.id.mp_video);
            textTitle = itemView.findViewById(R.id.text_title);
            textDescription = itemView.findViewById(R.id.text_description);
            // Taps on the title panel report the page; taps on the player itself play and pause it.
            itemView.findViewById(R.id.ll_info).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap with no listener set does nothing.
                    if (postionListener != null) {
                        // Passes RecyclerView.NO_POSITION, which is -1, if the holder is no longer
                        // bound to a position.
                        postionListener.OnItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnPostionListener postionListener) {
        this.postionListener = postionListener;
    }

    public interface OnPostionListener {
        void OnItemClick(int postion);
    }
}
