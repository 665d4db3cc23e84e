/*
 * Shows road-practice records in a RecyclerView, one road_practice_item row per record.
 * onBindViewHolder fills each row from mData: a Glide-loaded picture, the origin and destination
 * joined by " - ", the formatted price and the school name. Each holder listens for clicks on its
 * own row. It forwards the adapter position to the one listener set through
 * setOnItemClickListener, and the caller maps that index back into the list it gave.
 */
package com.melnonix.malucoach.home.college.road.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.college.road.bean.RoadBean;

import java.util.List;

/**
 * Rows of road-practice routes from the server: picture, "origin - destination", price and
 * driving school. A tap reports the row's position in the list given.
 */
public class RoadPracticeAdapter extends RecyclerView.Adapter<RoadPracticeAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, not copied, so the caller's list and the rows share one object; changes
     * to it need the adapter's notify calls before the rows redraw.
     */
    private List<RoadBean.DataBean.RecordsBean> mData;
    /**
     * Null until set; clicks are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public RoadPracticeAdapter(Context context, List<RoadBean.DataBean.RecordsBean> list) {
        this.mContext = context;
        this.mData = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // parent still lets the row's layout params resolve.
        View view = LayoutInflater.from(mContext).inflate(R.layout.road_practice_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        RoadBean.DataBean.RecordsBean bean = mData.get(position);
        // Glide loads the showImage string into the rounded image asynchronously, tied to
        // mContext's lifecycle.
        Glide.with(mContext).load(bean.getShowImage()).into(holder.imageRoute);
        // For example, origin "A" and destination "B" read "A - B".
        holder.textRoute.setText(bean.getOrigin() + " - " + bean.getDestination());
        // The price string is the single argument of the chinese_yuan_string format, so that
        // resource needs exactly one %s-style placeholder.
        holder.textChineseYuan.setText(String.format(mContext.getString(R.string.chinese_yuan_string), String.valueOf(bean.getPrice())));
        // The view named text_sold_evaluation shows the school name.
        holder.textSoldEvaluation.setText(bean.getSchoolName());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RoundedImageView imageRoute;
        TextView textRoute;
        TextView textChineseYuan;
        TextView textSoldEvaluation;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            imageRoute = itemView.findViewById(R.id.image_route);
            textRoute = itemView.findViewById(R.id.text_route);
            textChineseYuan = itemView.findViewById(R.id.text_chinese_yuan);
            textSoldEvaluation = itemView.findViewById(R.id.text_sold_evaluation);
            // The holder is its own click listener, so each created row is wired once rather than
            // on every bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the position at click time rather than at bind time, so it stays right after
            // the list shifts.
            int position = getAdapterPosition();
            // NO_POSITION turns up while a row is being removed or before layout settles; dropping
            // that click keeps a -1 index from reaching the listener.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(position);
            }
        }
    }

    /**
     * Gets only an index into the adapter's list; the receiver must look it up in that same list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
