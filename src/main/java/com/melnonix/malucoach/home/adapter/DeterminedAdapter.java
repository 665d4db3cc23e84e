/*
 * Shows student coaching records in a RecyclerView, one determined_item row per element of the
 * list passed to the constructor. onCreateViewHolder inflates a row and gives the adapter's
 * current click listener to a new MyViewHolder, whose ButterKnife binding fills its view fields.
 * onBindViewHolder then writes the student name and subject for that position. Taps on the row,
 * the rejected button and the agreed button all reach the holder's onClick, which forwards them to
 * OnItemClickListener with a view kind and the adapter position. The adapter keeps the caller's
 * list reference rather than a copy.
 */
package com.melnonix.malucoach.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachRecordsResp;

import java.util.List;

public class DeterminedAdapter extends RecyclerView.Adapter<DeterminedAdapter.MyViewHolder> {
    private Context mContext;
    List<StudentSubjectQueryCoachRecordsResp> mData;

    /**
     * Read only when a holder is created, so setOnItemClickListener must be called before rows are
     * first laid out. Holders built earlier keep the listener they were given, which may be null.
     */
    private OnItemClickListener itemClickListener;

    public DeterminedAdapter(Context mContext, List<StudentSubjectQueryCoachRecordsResp> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public DeterminedAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        // Inflated against the parent without attaching, so the layout_width and layout_height on
        // the item root are applied.
        v = LayoutInflater.from(mContext).inflate(R.layout.determined_item, parent, false);
        return new DeterminedAdapter.MyViewHolder(v, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull DeterminedAdapter.MyViewHolder holder, int position) {
        holder.textName.setText(String.format(mContext.getString(R.string.user_name), mData.get(position).getStudentName()));
        // Subject codes 1 to 4 each pass a numeral to the subject format string; for example, code
        // 2 fills the format with 二.
        if (mData.get(position).getSubject() == 1) {
            holder.textSubject.setText(String.format(mContext.getString(R.string.subject), "一"));
        }
        if (mData.get(position).getSubject() == 2) {
            holder.textSubject.setText(String.format(mContext.getString(R.string.subject), "二"));
        }
        if (mData.get(position).getSubject() == 3) {
            holder.textSubject.setText(String.format(mContext.getString(R.string.subject), "三"));
        }
        if (mData.get(position).getSubject() == 4) {
            holder.textSubject.setText(String.format(mContext.getString(R.string.subject), "四"));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.text_subject)
        TextView textSubject;
        @BindView(R.id.text_type)
        TextView textType;
        @BindView(R.id.text_rejected)
        RoundTextView textRejected;
        @BindView(R.id.text_agreed)
        RoundTextView textAgreed;
        private OnItemClickListener itemClickListener;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;

            textRejected.setOnClickListener(this::onClick);
            textAgreed.setOnClickListener(this::onClick);
            itemView.setOnClickListener(this::onClick);
        }

        /**
         * Any click except on the rejected button reports PracticeAdapter.ViewName.ITEM, which
         * covers the row itself and the agreed button; the rejected button reports PRACTISE.
         * getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row is being removed,
         * so the listener must check the position before indexing.
         */
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                if (v.getId() != R.id.text_rejected) {
                    itemClickListener.onItemClick(v, PracticeAdapter.ViewName.ITEM, getAdapterPosition());
                } else {
                    itemClickListener.onItemClick(v, PracticeAdapter.ViewName.PRACTISE, getAdapterPosition());
                }
            }
        }


    }
    public enum ViewName {
        ITEM,
        PRACTISE
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener =  itemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, PracticeAdapter.ViewName viewName, int position);

        void onItemLongClick(View view);
    }
}
