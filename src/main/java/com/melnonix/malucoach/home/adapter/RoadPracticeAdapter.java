/*
 * Lists RoadBean routes as road_practice_item rows. Each row shows an image from a drawable
 * resource, the route text, and price and sold/evaluation figures formatted through string
 * resources. A tap on a row goes to OnItemClickListener with the adapter position. The click reads
 * the adapter's current listener field rather than the holder's copy, so setOnItemClickListener
 * takes effect even for rows already created.
 */
package com.melnonix.malucoach.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.bean.RoadBean;

import java.util.ArrayList;

public class RoadPracticeAdapter extends RecyclerView.Adapter<RoadPracticeAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * The list is stored by reference, so changes to it appear only after the adapter is notified.
     */
    private ArrayList<RoadBean> roadBeanList;
    private OnItemClickListener onItemClickListener;
    public RoadPracticeAdapter(Context context,ArrayList<RoadBean> list) {
        this.mContext = context;
        this.roadBeanList = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.road_practice_item, parent, false);
        return new MyViewHolder(inflate,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // getImageRoute must return a drawable resource id, because setImageResource treats the
        // value as one.
        holder.imageRoute.setImageResource(roadBeanList.get(position).getImageRoute());
        holder.textRoute.setText(roadBeanList.get(position).getRouteInfo());
        // The chinese_yuan format receives one argument. sold_evaluation receives two, sold then
        // evaluation, so its placeholders must accept them in that order, or String.format throws
        // during binding.
        holder.textChineseYuan.setText(String.format(mContext.getString(R.string.chinese_yuan), roadBeanList.get(position).getChineseYuan()));
        holder.textSoldEvaluation.setText(String.format(mContext.getString(R.string.sold_evaluation), roadBeanList.get(position).getSold(), roadBeanList.get(position).getEvaluation()));
        // The tag holds the position at bind time; it goes stale if items move without the row
        // being rebound.
        holder.imageRoute.setTag(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return roadBeanList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.image_route)
        RoundedImageView imageRoute;
        @BindView(R.id.text_route)
        TextView textRoute;
        @BindView(R.id.text_chinese_yuan)
        TextView textChineseYuan;
        @BindView(R.id.text_sold_evaluation)
        TextView textSoldEvaluation;
        private OnItemClickListener mListener;
        public MyViewHolder(@NonNull View itemView,OnItemClickListener mListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mListener = mListener;
            itemView.setOnClickListener(this::onClick);
        }

        @Override
        public void onClick(View v) {
            // onItemClickListener is the adapter's field, reached through the inner class's outer
            // reference, so the latest listener is used. getAdapterPosition can be -1 while an
            // item is being removed.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
