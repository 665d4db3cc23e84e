/*
 * Shows QueryCoachPageRecordsResp records as contact rows with an avatar, name, contact time,
 * licence type, address, a reply-status label, an enrolment icon and a phone button. Binding reads
 * each field from mData by position. The phone button opens a bottom dialog built by showPhone,
 * and the dialog's confirm button passes the number to callPhone, which opens the system dialer.
 * Row taps go to an optional listener that each holder receives once, when onCreateViewHolder
 * creates it.
 */
package com.melnonix.malucoach.home.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.QueryCoachPageRecordsResp;
import com.melnonix.malucoach.view.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CluesAdapter extends RecyclerView.Adapter<CluesAdapter.MyViewHolder> {
    private Context mContext;
    List<QueryCoachPageRecordsResp> mData;
    private CluesAdapter.OnItemClickListener itemClickListener;

    public CluesAdapter(Context context, List<QueryCoachPageRecordsResp> data) {
        mContext = context;
        mData = data;
    }


    @NonNull
    @Override
    public CluesAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.clues_layout_item, parent, false);
        // The listener is copied into the holder here, so it must be set before holders are
        // created.
        CluesAdapter.MyViewHolder holder = new CluesAdapter.MyViewHolder(layout, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CluesAdapter.MyViewHolder holder, int position) {
        Glide.with(mContext).load(mData.get(position).getAvatar()).into(holder.image);
        holder.textName.setText(mData.get(position).getName());
        holder.textTime.setText(mData.get(position).getContactTime());
        holder.textType.setText(String.format(mContext.getString(R.string.type), StringUtils.avoidNull(mData.get(position).getDrivingLicenseType())));
        holder.textAddress.setText(String.format(mContext.getString(R.string.address), mData.get(position).getAddress()));
        // The leave-message line, and textMessage further down, are hidden on every row.
        holder.textLeaveMessage.setVisibility(View.GONE);
        // If StringUtils.avoidIntNull(getIsReturnVisit()) returns 0, the label shows "未联系"; any
        // other value, for example 1, shows "已联系".
        if (StringUtils.avoidIntNull(mData.get(position).getIsReturnVisit()) == 0) {
            holder.textReply.setText("未联系");
        } else {
            holder.textReply.setText("已联系");
        }

        // The enrolment icon follows the same rule: 0 picks weibaoming and any other value picks
        // yibaoming. It is applied as the view background, not as the image source.
        if (StringUtils.avoidIntNull(mData.get(position).getIsEnroll()) == 0) {
          holder.iv_start.setBackgroundResource(R.drawable.weibaoming);
        } else {
            holder.iv_start.setBackgroundResource(R.drawable.yibaoming);
        }
        // Both reply labels share the colorPrimary text colour.
        holder.textReply.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
        holder.textMessage.setVisibility(View.GONE);
        // A new listener replaces the old one on each bind, so a recycled holder dials the number
        // of the row it was last bound to; the position comes from this bind call.
        holder.textPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPhone(StringUtils.avoidNull(mData.get(position).getPhone()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(CluesAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int postion);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private CluesAdapter.OnItemClickListener itemClickListener;
        @BindView(R.id.image)
        CircleImageView image;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_time)
        TextView textTime;
        @BindView(R.id.text_type)
        TextView textType;
        @BindView(R.id.text_address)
        TextView textAddress;
        @BindView(R.id.text_leave_message)
        TextView textLeaveMessage;
        @BindView(R.id.text_reply)
        TextView textReply;
        @BindView(R.id.text_message)
        RoundTextView textMessage;
        @BindView(R.id.text_phone)
        RoundTextView textPhone;
        @BindView(R.id.iv_start)
        ImageView iv_start;

        public MyViewHolder(View itemView, CluesAdapter.OnItemClickListener mlistener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemClickListener = mlistener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, so listeners should check it.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
    /**
     * Builds a dialog styled BottomDialog from call_dialog, shows it and writes the number into
     * text_number. Tapping text_determine_call starts the dial and then dismisses the dialog.
     */
    private void showPhone(String phone) {
        final Dialog bottomDialog = new Dialog(mContext, R.style.BottomDialog);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Inflated with no parent because setContentView makes the Dialog its container.
        View view = inflater.inflate(R.layout.call_dialog, null);
        bottomDialog.setContentView(view);
        //获取控件
        RoundTextView text_number = view.findViewById(R.id.text_number);
        RoundTextView text_determine_call = view.findViewById(R.id.text_determine_call);
        bottomDialog.show();
        text_number.setText(phone);
        text_determine_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callPhone(phone);
                bottomDialog.dismiss();
            }
        });
    }
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed. For example, phone "123" becomes the URI tel:123.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        mContext.startActivity(intent);
    }
}
