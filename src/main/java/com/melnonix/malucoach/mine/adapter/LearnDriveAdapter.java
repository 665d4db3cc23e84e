package com.melnonix.malucoach.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.bean.LearnDriveBean;

import java.util.List;

/**
 * Shows learn-to-drive order rows: picture, student name, class type, order time and price.
 */
public class LearnDriveAdapter extends RecyclerView.Adapter<LearnDriveAdapter.MyViewHolder> {
    private Context mContext;
    List<LearnDriveBean> mData;
    private OnItemClickListener itemClickListener;

    public LearnDriveAdapter(Context mContext, List<LearnDriveBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.learn_drive_item, parent, false);
        return new MyViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int i) {
        LearnDriveBean bean = mData.get(i);
        // getImage is a drawable resource id.
        holder.imageLearn.setImageResource(bean.getImage());
        holder.textName.setText(bean.getName());
        holder.textType.setText(bean.getType());
        holder.textTime.setText(bean.getTime());
        // e.g. 300 shows as "300元".
        holder.textPrice.setText(String.format(mContext.getString(R.string.chinese_yuan), bean.getPrice()));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView imageLearn;
        TextView textName;
        TextView textType;
        TextView textTime;
        TextView textPrice;

        public MyViewHolder(@NonNull View item) {
            super(item);
            imageLearn = item.findViewById(R.id.image_learn);
            textName = item.findViewById(R.id.text_name);
            textType = item.findViewById(R.id.text_type);
            textTime = item.findViewById(R.id.text_time);
            textPrice = item.findViewById(R.id.text_price);
            item.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (itemClickListener != null) {
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
}
