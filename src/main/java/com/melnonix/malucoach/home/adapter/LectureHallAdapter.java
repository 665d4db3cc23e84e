/*
 * Shows short-video records in a RecyclerView, one row per record with a cover image and a title.
 * The adapter keeps the caller's list as given, so its size is the row count and each bind reads
 * the record at that row's position. Row clicks go to the listener set with
 * setOnItemClickListener. Each row reads the adapter's field when it is clicked, so the listener
 * can be set before or after rows exist.
 */
package com.melnonix.malucoach.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.video.ShortVideoBean;

import java.util.ArrayList;

public class LectureHallAdapter extends RecyclerView.Adapter<LectureHallAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The list is kept, not copied, so changes made to it appear only after the caller notifies
     * the adapter.
     */
    private ArrayList<ShortVideoBean.DataBean.RecordsBean> roadBeanList;
    private OnItemClickListener onItemClickListener;

    public LectureHallAdapter(Context mContext, ArrayList<ShortVideoBean.DataBean.RecordsBean> roadBeanList) {
        this.mContext = mContext;
        this.roadBeanList = roadBeanList;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.lecture_hall_item, viewGroup, false);
        final MyViewHolder holder = new MyViewHolder(view, onItemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        myViewHolder.image.setImageResource(R.drawable.path_details_img);

        // Glide loads the cover URL into the image asynchronously, tied to the lifecycle of
        // mContext.
        Glide.with(mContext).load(roadBeanList.get(position).getCoverUrl()).into(myViewHolder.image);

        myViewHolder.textTitle.setText(roadBeanList.get(position).getTitle());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return roadBeanList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.image)
        RoundedImageView image;
        @BindView(R.id.text_title)
        TextView textTitle;

        private OnItemClickListener mListener;

        public MyViewHolder(View itemView, OnItemClickListener mListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener = mListener;
            itemView.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // This reads the adapter's listener as it is at click time. getAdapterPosition returns
            // the row's current index, or NO_POSITION (-1) while a data change is still waiting
            // for layout.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }


}
