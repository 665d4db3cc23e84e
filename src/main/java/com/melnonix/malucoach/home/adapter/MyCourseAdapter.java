/*
 * Lists courses as rows with a fee, a status and a time, and styles each row from its coach show
 * status code. Each bind first sets the price and time text to white, then a status branch sets
 * the status text and the backgrounds. Codes 1 and 2 show fixed labels on a white card with dark
 * text. Codes 3 and 4 show the student's name on the main-color card and keep the white text. The
 * click listener is captured by each holder when it is created, so it must be set before rows are
 * built.
 */
package com.melnonix.malucoach.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.CourseFindResp;
import com.melnonix.malucoach.view.StringUtils;

import java.util.List;

public class MyCourseAdapter extends RecyclerView.Adapter<MyCourseAdapter.MyViewHolder> {
    private Context mContext;
    List<CourseFindResp> mData;
    private OnItemClickListener itemClickListener;

    public MyCourseAdapter(Context mContext, List<CourseFindResp> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_release_course_item, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        // The fee goes through StringUtils.NumberConversionNumber and is appended after the rmb
        // string and a full-width colon.
        myViewHolder.textPrice.setText(mContext.getString(R.string.rmb) + "：" + StringUtils.NumberConversionNumber(mData.get(position).getFee()));

        // Both colors are reset to white on every bind. Otherwise a recycled row last bound as
        // status 1 or 2 would keep dark text when it is bound again as status 3 or 4.
        myViewHolder.textPrice.setTextColor(mContext.getResources().getColor(R.color.white));
        myViewHolder.textTime.setTextColor(mContext.getResources().getColor(R.color.white));
        // The status is converted with IntegerConversionInt and compared again in each branch. A
        // code outside 1 to 4 changes neither the status text nor the two backgrounds.
        if (StringUtils.IntegerConversionInt(mData.get(position).getCoachShowStatus()) == 1) {
            myViewHolder.textStatus.setText("待同意");
            myViewHolder.textStatus.setBackground(mContext.getDrawable(R.drawable.bg_corner_color666));
            myViewHolder.roundLinear.setBackground(mContext.getDrawable(R.drawable.bg_corner_white));
            myViewHolder.textPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_303030));

            myViewHolder.textTime.setTextColor(mContext.getResources().getColor(R.color.color666));
        } else if (StringUtils.IntegerConversionInt(mData.get(position).getCoachShowStatus()) == 2) {
            myViewHolder.textStatus.setText("邀请学员");
            myViewHolder.textStatus.setBackground(mContext.getDrawable(R.drawable.bg_corner_f4b319));
            myViewHolder.roundLinear.setBackground(mContext.getDrawable(R.drawable.bg_corner_white));
            myViewHolder.textPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_303030));
            myViewHolder.textTime.setTextColor(mContext.getResources().getColor(R.color.color666));
        } else if (StringUtils.IntegerConversionInt(mData.get(position).getCoachShowStatus()) == 3) {
            myViewHolder.textStatus.setText(mData.get(position).getStudentName());
            // Removing the background drops the pill that codes 1 and 2 set, in case this view is
            // reused.
            myViewHolder.textStatus.setBackground(null);
            myViewHolder.roundLinear.setBackground(mContext.getDrawable(R.drawable.bg_corner_main));
        } else if (StringUtils.IntegerConversionInt(mData.get(position).getCoachShowStatus()) == 4) {
            myViewHolder.textStatus.setText(mData.get(position).getStudentName());
            myViewHolder.textStatus.setBackground(null);
            myViewHolder.roundLinear.setBackground(mContext.getDrawable(R.drawable.bg_corner_main));
        }

        // String concatenation gives setText a string whatever type getTime returns.
        myViewHolder.textTime.setText(mData.get(position).getTime() + "");

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.text_price)
        TextView textPrice;
        @BindView(R.id.text_status)
        TextView textStatus;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.roundLinear)
        LinearLayout roundLinear;
        private OnItemClickListener itemClickListener;

        public MyViewHolder(View view, OnItemClickListener itemClickListener) {
            super(view);

            ButterKnife.bind(this, view);

            this.itemClickListener = itemClickListener;
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                // This uses the holder's own listener from creation time, so a listener set later
                // does not reach existing rows.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }


}
