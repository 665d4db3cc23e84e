/*
 * Lists ReferrerFeeRecordsResp entries in a RecyclerView, one enrollment_month_item row each. A
 * row shows the student name, the referrer time formatted by TimeUtils.getDate and the referrer
 * fee, on a background that alternates by position. A listener set through setOnItemClickListener
 * is stored in each holder when the holder is created. Holders report a click with their adapter
 * position. The list is kept by reference, so getItemCount follows the size of the caller's list.
 */
package com.melnonix.malucoach.mine.adapter;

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
import com.melnonix.malucoach.bean.resp.ReferrerFeeRecordsResp;
import com.melnonix.malucoach.lt.utils.TimeUtils;

import java.util.List;

public class EnrollmentMonthAdapter extends RecyclerView.Adapter<EnrollmentMonthAdapter.MyViewHolder>{
    private Context mContext;
    List<ReferrerFeeRecordsResp> mData;
    private OnItemClickListener itemClickListener;
    public EnrollmentMonthAdapter(Context mContext, List<ReferrerFeeRecordsResp> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }
    @NonNull
    @Override
    public EnrollmentMonthAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.enrollment_month_item,viewGroup,false);
        // The listener is captured at creation, so it has to be set before the RecyclerView starts
        // creating rows. Holders created earlier keep the old value.
        EnrollmentMonthAdapter.MyViewHolder holder = new EnrollmentMonthAdapter.MyViewHolder(view,itemClickListener);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull EnrollmentMonthAdapter.MyViewHolder myViewHolder, int i) {
        myViewHolder.textUserName.setText(mData.get(i).getStudentName());
        myViewHolder.textLogDate.setText(TimeUtils.getDate(mData.get(i).getReferrerTime()));
        // String.valueOf gives setText text. A raw numeric value could otherwise be read as a
        // resource id.
        myViewHolder.textMarketingFee.setText(String.valueOf(mData.get(i).getReferrerFee()));
        // Both branches set a colour because a recycled row keeps whatever background it was last
        // given. Positions 0, 1, 2, 3 get white, colorfafbfd, white, colorfafbfd.
        if (i % 2 == 0) {
            myViewHolder.linearItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            myViewHolder.linearItem.setBackgroundColor(mContext.getResources().getColor(R.color.colorfafbfd));
        }
    }
    @Override
    public int getItemCount() {
        return mData.size();
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener=listener;
    }
    public interface OnItemClickListener{
        void OnItemClick(int position);
    }
    public  class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_user_name)
        TextView textUserName;
        @BindView(R.id.text_log_date)
        TextView textLogDate;
        @BindView(R.id.text_marketing_fee)
        TextView textMarketingFee;
        @BindView(R.id.linear_item)
        LinearLayout linearItem;
        private EnrollmentMonthAdapter.OnItemClickListener itemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            // The holder is its own click handler, so each row forwards a tap to the listener
            // stored above.
            itemView.setOnClickListener(this::onClick);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, and it is forwarded as is.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
}
