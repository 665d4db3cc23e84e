/*
 * Lists students from StudentSubjectQueryCoachRecordsResp records, showing an avatar, a name and a
 * subject label on each row. It reuses the waiting_training_item layout but binds only three of
 * its views, so the selection and arrow icons in that layout keep their layout defaults. Taps on a
 * row are reported through OnItemClickListener with the adapter position. Nothing here changes
 * mData, so the caller owns the list and its refresh.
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

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachRecordsResp;
import com.melnonix.malucoach.lt.utils.ImageUtils;
import com.melnonix.malucoach.view.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TotalNumberAdapter extends RecyclerView.Adapter<TotalNumberAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Stored as given, and getItemCount reads its size on every layout pass, so changes to this
     * list appear only after the caller notifies the adapter.
     */
    List<StudentSubjectQueryCoachRecordsResp> mData;

    public TotalNumberAdapter(Context mContext, List<StudentSubjectQueryCoachRecordsResp> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Each holder takes its copy in onCreateViewHolder, so set this before the first rows are
     * created.
     */
    private TotalNumberAdapter.OnItemClickListener itemClickListener;

    @Override
    public TotalNumberAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.waiting_training_item, parent, false);
        return new TotalNumberAdapter.MyViewHolder(view, itemClickListener);
    }

    @Override
    public void onBindViewHolder(TotalNumberAdapter.MyViewHolder holder, int position) {
        ImageUtils.setHeaderImage(mContext,holder.imagePhoto,mData.get(position).getAvatar());
        holder.textName.setText(mData.get(position).getStudentName());
        // Subject code 2 and code 3 each get their own label, and code 5 gets the combined label.
        // Any other code clears the text, so a recycled holder does not keep the previous row's
        // label.
        if (StringUtils.IntegerConversionInt(mData.get(position).getSubject()) == 2) {
            holder.textSubject.setText("科目二");
        } else if (StringUtils.IntegerConversionInt(mData.get(position).getSubject()) == 3) {
            holder.textSubject.setText("科目三");
        } else if (StringUtils.IntegerConversionInt(mData.get(position).getSubject()) == 5) {
            holder.textSubject.setText("科目二/三");
        } else {
            holder.textSubject.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.image_photo)
        CircleImageView imagePhoto;
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_subject)
        TextView textSubject;



        private OnItemClickListener itemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) during a pending update,
                // and the listener receives that value as is.
                itemClickListener.OnItemClick(getAdapterPosition());
            }

        }
    }

    /**
     * Holders that already exist keep the listener they were built with, so only rows created
     * after this call report to the new one.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
