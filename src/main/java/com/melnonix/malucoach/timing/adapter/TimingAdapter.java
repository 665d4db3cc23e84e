/*
 * Shows a list of course entries as RecyclerView rows, with one row optionally highlighted. Each
 * row shows the time, the student name and the fee after a currency label. Rows with status 4 get
 * a completed icon and a faded background. Other rows get a plain or a highlight background
 * depending on selPos. A row tap passes through MyViewHolder to the listener with the adapter
 * position, and setSelPos redraws all rows.
 */
package com.melnonix.malucoach.timing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.QuiryCourseResp;
import com.melnonix.malucoach.view.StringUtils;

import java.util.List;

public class TimingAdapter extends RecyclerView.Adapter<TimingAdapter.MyViewHolder> {
    private Context mContext;
    List<QuiryCourseResp> mData;
    public TimingAdapter(Context mContext, List<QuiryCourseResp> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }
    /**
     * Handed to each holder when the holder is created. Holders that exist before
     * setOnItemClickListener is called keep the listener they were given.
     */
    private TimingAdapter.OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public TimingAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.timing_students_item, null);
        return new TimingAdapter.MyViewHolder(view,itemClickListener);
    }

    /**
     * Position of the highlighted row. The value -1 matches no position, so no row is highlighted.
     */
    int selPos = -1;
    @Override
    public void onBindViewHolder(@NonNull TimingAdapter.MyViewHolder holder, int position) {
        holder.textTime.setText(mData.get(position).getTime());
        holder.textName.setText(mData.get(position).getStudentName());
        holder.textPrice.setText(mContext.getString(R.string.rmb)+"："+StringUtils.NumberConversionNumber2(mData.get(position).getFee()));
        // Status 4 takes precedence over selection: a completed row gets the completed icon and a
        // background at alpha 100 of 255, even when it is selPos.
        if(mData.get(position).getStatus() ==4){
            holder.imageStatus.setImageResource(R.drawable.wancheng);
            holder.rv_top.setBackgroundResource(R.drawable.bg_shape_ff4b85f7);
            holder.rv_top.getBackground().setAlpha(100);
        }
        else
        {
            // The selected row differs only in its background; its icon is the same as an
            // unselected row's.
            if(position==selPos){
                holder.imageStatus.setImageResource(R.drawable.passworld_reture);
                holder.rv_top.setBackgroundResource(R.drawable.bg_shape_f4b319);
            }else {
                holder.imageStatus.setImageResource(R.drawable.passworld_reture);
                holder.rv_top.setBackgroundResource(R.drawable.bg_shape_4b85f7);
                holder.rv_top.getBackground().setAlpha(255);
            }

        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_price)
        TextView textPrice;
        @BindView(R.id.image_status)
        ImageView imageStatus;
        @BindView(R.id.rv_top)
        RelativeLayout rv_top;
        private TimingAdapter.OnItemClickListener itemClickListener;
        public MyViewHolder(View view, OnItemClickListener itemClickListener) {
            super(view);
            //初始化控件
            ButterKnife.bind(this, view);
            this.itemClickListener = itemClickListener;
            view.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the adapter is
                // updating, and that value is passed on unchanged.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
    public void setOnItemClickListener(TimingAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
    public  int getSelPos(){
        return selPos;
    }
    public  void setSelPos(int pos){
        selPos = pos;
        // notifyDataSetChanged rebinds every row, so the old highlight is cleared and the new one
        // drawn in a single pass.
        notifyDataSetChanged();
    }
}
