/*
 * Lists course entries in a RecyclerView, one row each. A row shows a start-to-end time range, the
 * student name, the coach income in yuan and a status label. Row taps reach the listener with the
 * row's adapter position through MyViewHolder. setSelPos stores a position and redraws every row.
 */
package com.melnonix.malucoach.timing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.CourseOverviewCoachToadyResp;
import com.melnonix.malucoach.view.StringUtils;

import java.util.List;

public class TimingAdapter2 extends RecyclerView.Adapter<TimingAdapter2.MyViewHolder> {
    private Context mContext;
    List<CourseOverviewCoachToadyResp> mData;
    public TimingAdapter2(Context mContext, List<CourseOverviewCoachToadyResp> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }
    /**
     * Passed to holders when they are created, so only holders created after
     * setOnItemClickListener receive it.
     */
    private TimingAdapter2.OnItemClickListener itemClickListener;

    @NonNull
    @Override
    public TimingAdapter2.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the RecyclerView's layout
        // params without adding it to the parent, since RecyclerView adds rows itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.timing_students_item2, parent, false);
        return new TimingAdapter2.MyViewHolder(view,itemClickListener);
    }
    int selPos = -1;
    @Override
    public void onBindViewHolder(@NonNull TimingAdapter2.MyViewHolder holder, int position) {
        // Start and end times are stacked on three lines, e.g. 08:00, then -, then 09:00.
        holder.textTime.setText(mData.get(position).getFormatStartTime()+"\n-\n"+mData.get(position).getFormatEndTime());
        holder.textName.setText(mData.get(position).getStudentName());
        // The income is formatted by StringUtils.NumberConversionNumber2 and followed by the
        // character for yuan.
        holder.textPrice.setText(StringUtils.NumberConversionNumber2(mData.get(position).getCoachIncome())+"元");

        // Status codes 1 to 4 map to not booked, booked, in training and training complete. Any
        // other code sets no text, so a recycled holder keeps the label of the row it showed
        // before.
        if(mData.get(position).getStatus() ==1){
            holder.text_status.setText("未预约");
        }
        else if(mData.get(position).getStatus() ==2){
            holder.text_status.setText("已预约");
        }
        else if(mData.get(position).getStatus() ==3){
            holder.text_status.setText("培训中");
        }
        else if(mData.get(position).getStatus() ==4){
            holder.text_status.setText("培训完成");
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
        @BindView(R.id.text_status)
        TextView text_status;
        @BindView(R.id.rv_top)
        LinearLayout rv_top;
        private OnItemClickListener itemClickListener;
        public MyViewHolder(View view, TimingAdapter2.OnItemClickListener itemClickListener) {
            super(view);
            //初始化控件
            ButterKnife.bind(this, view);
            this.itemClickListener = itemClickListener;
            view.setOnClickListener(this);
        }
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition may be RecyclerView.NO_POSITION (-1) during an update, and it
                // is forwarded as is.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
    public void setOnItemClickListener(TimingAdapter2.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
    public  int getSelPos(){
        return selPos;
    }
    public  void setSelPos(int pos){
        // Rebinds all rows after storing the position.
        selPos = pos;
        notifyDataSetChanged();
    }
}
