/*
 * Shows students in training as a selectable RecyclerView list in which the first element acts as
 * an "all" header rather than a student. Each bind draws either the header, with no photo or arrow
 * and a batch-action text, or a student row with avatar, name and subject label. Every bind also
 * mirrors the element's sel flag onto the checkbox image. Tapping a checkbox flips sel flags in
 * the shared list and calls notifyDataSetChanged, so every row is redrawn from the flags. Taps on
 * the row or on the subject text go to OnItemClickListener with the layout position.
 */
package com.melnonix.malucoach.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachRecordsResp;
import com.melnonix.malucoach.lt.utils.ImageUtils;
import com.melnonix.malucoach.view.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class InTrainingAdapter extends RecyclerView.Adapter<InTrainingAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Element 0 is treated as the header on every bind, so callers put a placeholder record first;
     * its sel flag stands for the whole list.
     */
    List<StudentSubjectQueryCoachRecordsResp> mData;
    private OnItemClickListener itemClickListener;
    public InTrainingAdapter(Context mContext, List<StudentSubjectQueryCoachRecordsResp> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @NonNull
    @Override
    public InTrainingAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(mContext).inflate(R.layout.waiting_training_item, parent, false);
        return new InTrainingAdapter.MyViewHolder(v, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull InTrainingAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ImageUtils.setHeaderImage(mContext, holder.imagePhoto, mData.get(position).getAvatar());

        // The checkbox state comes only from the record's sel flag, so a reused holder always
        // shows the current record's state.
        if (mData.get(position).isSel()){
            holder.ivSel.setSelected(true);
        }else {
            holder.ivSel.setSelected(false);
        }

        // Position 0 is always drawn as the header. The else branch restores arrow, photo and text
        // colour because holders move between the header and student positions.
        if (position==0){
            holder.ivRight.setVisibility(View.GONE);
            holder.textName.setText("全部");
            holder.textSubject.setText("批量转休眠");
            holder.textSubject.setTextColor(Color.parseColor("#1154D2"));

            holder.imagePhoto.setVisibility(View.GONE);

        }else {
            holder.ivRight.setVisibility(View.VISIBLE);
            holder.textName.setText(mData.get(position).getStudentName());
            // Only codes 2, 3 and 5 have labels, and 5 shows the combined label. Other codes clear
            // the text, so a reused row does not keep its old subject.
            if (StringUtils.IntegerConversionInt(mData.get(position).getSubject())==2){
                holder.textSubject.setText("科目二");
            }else if (StringUtils.IntegerConversionInt(mData.get(position).getSubject())==3){
                holder.textSubject.setText("科目三");
            }else if (StringUtils.IntegerConversionInt(mData.get(position).getSubject())==5){
                holder.textSubject.setText("科目二/三");
            }else {
                holder.textSubject.setText("");
            }
            holder.textSubject.setTextColor(Color.parseColor("#0C0C0C"));

            holder.imagePhoto.setVisibility(View.VISIBLE);
        }

        // Each bind replaces the previous listener and captures this bind's position. The position
        // stays current because every change below ends in notifyDataSetChanged, which rebinds all
        // rows.
        holder.ivSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the header is already selected, a header tap clears every record; otherwise
                // it selects every record, header included. For example, tapping an unselected
                // header in a list of 4 sets all 4 flags true.
                if (position==0){
                    if (mData.get(position).isSel()){
                        selAll(false);
                    }else {
                        selAll(true);
                    }


                }else {
                    // A row tap toggles that record. Unselecting also clears the header's flag, so
                    // the header no longer shows as all selected.
                    if (mData.get(position).isSel()){
                        mData.get(position).setSel(false);
                        mData.get((0)).setSel(false);
                    }else {
                        mData.get(position).setSel(true);
                    }
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Sets the sel flag of every element, header included, to isSel, then redraws the whole list.
     */
    void selAll(boolean isSel){
        for (StudentSubjectQueryCoachRecordsResp studentSubjectQueryCoachRecordsResp : mData) {
            if (isSel){
                studentSubjectQueryCoachRecordsResp.setSel(true);
            }else {
                studentSubjectQueryCoachRecordsResp.setSel(false);
            }
        }
        notifyDataSetChanged();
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
        @BindView(R.id.iv_sel)
        ImageView ivSel;
        @BindView(R.id.iv_right)
        ImageView ivRight;

        private OnItemClickListener itemClickListener;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this::onClick);
            textSubject.setOnClickListener(this::onClick);
        }

        /**
         * Both branches report the same getLayoutPosition value; the row and the subject text
         * differ only in the log line written.
         */
        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                if (v.getId() != R.id.text_subject) {
                    Log.i("dbg", "11111");
                    itemClickListener.onItemClick(v, getLayoutPosition());
                } else {
                    Log.i("dbg", "33333");
                    itemClickListener.onItemClick(v, getLayoutPosition());
                }
            }

        }


    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
