package com.melnonix.malucoach.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.bean.MyInvitationBean;

import java.util.List;

/**
 * Shows MyInvitationBean rows: class name, class type, subject and a status stamp. Status 1 is
 * agreed, 2 rejected and 3 waiting for the student, as the invitation tabs sort them.
 */
public class MyInvitationAdapter extends ItemClickAdapter<MyInvitationBean, MyInvitationAdapter.MyViewHolder> {

    public MyInvitationAdapter(Context mContext, List<MyInvitationBean> mData) {
        super(mContext, mData, R.layout.my_invitation_item);
    }

    @Override
    MyViewHolder createHolder(View item) {
        return new MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        MyInvitationBean bean = mData.get(i);
        holder.textName.setText(bean.getName());
        holder.textType.setText(bean.getType());
        holder.textSubject.setText(bean.getSubject());
        // These rows carry no date, so the time line stays hidden.
        holder.textTime.setVisibility(View.GONE);
        // Every branch sets the image because rows are recycled.
        switch (bean.getStatus()) {
            case 1:
                holder.imageStatus.setImageResource(R.drawable.yitongyi);
                break;
            case 2:
                holder.imageStatus.setImageResource(R.drawable.beijujue);
                break;
            case 3:
                holder.imageStatus.setImageResource(R.drawable.daitongyi);
                break;
            default:
                holder.imageStatus.setImageDrawable(null);
                break;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageStatus;
        TextView textName;
        TextView textType;
        TextView textSubject;
        TextView textTime;

        public MyViewHolder(@NonNull View item) {
            super(item);
            imageStatus = item.findViewById(R.id.image_status);
            textName = item.findViewById(R.id.text_name);
            textType = item.findViewById(R.id.text_type);
            textSubject = item.findViewById(R.id.text_subject);
            textTime = item.findViewById(R.id.text_time);
        }
    }
}
