/*
 * Lists MessageBean items as rows with a time label, a title and an author line, and reports row
 * clicks by position. The caller's list is kept by reference, and its size is the row count. The
 * listener is passed to each holder when the holder is created. So setOnItemClickListener must run
 * before rows are built, and holders made earlier keep the listener they got, which may be null.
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

import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.bean.MessageBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MyViewHolder> {
    private Context mContext;
    ArrayList<MessageBean> mData;
    private OnItemClickListener itemClickListener;

    public MessageAdapter(Context mContext, ArrayList<MessageBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.system_message_item, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        // The label shows the device clock at bind time, not a value from the message, so it
        // changes each time the row is bound again.
        myViewHolder.roundText.setText(getalldate());

        myViewHolder.textTitle.setText(mData.get(position).getTitle());

        // The author string resource is used as a format pattern, with the item's info as its
        // argument.
        myViewHolder.textInfo.setText(String.format(mContext.getString(R.string.author), mData.get(position).getInfo()));

    }

    //    时间戳转时间格式
    public static String getalldate() {
        // HH gives a 24-hour clock. The formatter uses the default locale and time zone, and a new
        // one is built on each call, so callers share no formatter state.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = sdr.format(new Date(System.currentTimeMillis()));
        return date;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.roundText)
        RoundTextView roundText;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_info)
        TextView textInfo;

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
                // This uses the listener captured when the holder was built, not the adapter's
                // current one.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }


}
