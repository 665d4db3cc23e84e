/*
 * Shows a ranking of ReferrerRankingFeeResp entries in the order the caller gives them. Each
 * enrollment_ranking_item row shows the referrer name, the referrer count and a rank number. The
 * first three rows also carry a rank image, and every row gets a background that alternates by
 * position. A listener set through setOnItemClickListener is stored in each holder when the holder
 * is created, and the holder reports clicks with the adapter position. The list is kept by
 * reference.
 */
package com.melnonix.malucoach.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.ReferrerRankingFeeResp;

import java.util.List;

public class EnrollmentRankingAdapter extends RecyclerView.Adapter<EnrollmentRankingAdapter.MyViewHolder>{
    private Context mContext;
    List<ReferrerRankingFeeResp> mData;
    private OnItemClickListener itemClickListener;
    public EnrollmentRankingAdapter(Context mContext, List<ReferrerRankingFeeResp> mData) {
        this.mContext= mContext;
        this.mData = mData;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.enrollment_ranking_item,viewGroup,false);
        // The current listener is handed to the holder at creation. Setting a listener later does
        // not reach holders that already exist.
        MyViewHolder holder = new MyViewHolder(view,itemClickListener);
        return holder;
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {
        myViewHolder.textUserName.setText(mData.get(i).getReferrerName());
        myViewHolder.textNumber.setText(String.valueOf(mData.get(i).getReferrerCount()));
        // The rank is the position plus one, so the caller's list order is the ranking. For
        // example, position 0 shows "1".
        myViewHolder.textRanking.setText(String.valueOf(i+1));
        // The icon is made visible first because a recycled holder may have been hidden while it
        // showed a row past the third. Without this reset, a top-three row reusing that holder
        // would show no icon.
        myViewHolder.iv_ranking.setVisibility(View.VISIBLE);
        // Positions 0, 1 and 2 get the jin, yin and tong backgrounds. Position 3 and later hide
        // the icon.
        if ( i== 0) {
            myViewHolder.iv_ranking.setBackgroundResource(R.drawable.jin);
        }else if ( i== 1) {
            myViewHolder.iv_ranking.setBackgroundResource(R.drawable.yin);
        }else if ( i==2) {
            myViewHolder.iv_ranking.setBackgroundResource(R.drawable.tong);
        }else {
            myViewHolder.iv_ranking.setVisibility(View.GONE);
        }
        // Even positions are white and odd positions use colorfafbfd. Both branches are needed
        // because a recycled row keeps its previous background.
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
        @BindView(R.id.text_number)
        TextView textNumber;
        @BindView(R.id.text_ranking)
        TextView textRanking;
        @BindView(R.id.linear_item)
        LinearLayout linearItem;
        @BindView(R.id.iv_ranking)
        ImageView iv_ranking;
        private OnItemClickListener itemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this::onClick);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, and it is passed through unchanged.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
}
