/*
 * Lists exam records in a RecyclerView, one exam_list_item row per element of the list given to
 * the constructor. Each bind writes the student's name, subject, exam address and exam date
 * through string format resources. The type chosen at construction decides whether a score is
 * shown as well. Row taps pass through MyViewHolder.onClick to OnItemClickListener with the
 * adapter position. The listener is captured when a holder is created, so it has to be set before
 * rows are built.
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
import com.melnonix.malucoach.home.bean.QuearBean;
import com.melnonix.malucoach.view.StringUtils;

import java.util.List;

public class ExamListAdapter extends RecyclerView.Adapter<ExamListAdapter.MyViewHolder> {
    private Context mContext;
    List<QuearBean.RecordsBean> mData;
    private OnItemClickListener itemClickListener;


    /**
     * Display mode, fixed for the adapter's life: 1 shows the grade view and any other value hides
     * it.
     */
    private int type = 0;


    public ExamListAdapter(Context mContext, List<QuearBean.RecordsBean> mData, int type) {
        this.mContext = mContext;
        this.mData = mData;
        this.type = type;
    }

    @NonNull
    @Override
    public ExamListAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        v = LayoutInflater.from(mContext).inflate(R.layout.exam_list_item, parent, false);
        return new ExamListAdapter.MyViewHolder(v, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamListAdapter.MyViewHolder holder, int position) {
        holder.textName.setText(String.format(mContext.getString(R.string.user_name), mData.get(position).getName()));

        // Subject arrives as a string code. "1" to "4" map to the labels for subjects one to four,
        // and anything else fills the format with an empty label. Every branch sets the text, so a
        // reused row never keeps an earlier subject.
        if (StringUtils.avoidNull(mData.get(position).getSubject()).equals("1")) {
            holder.textSubject.setText(String.format(mContext.getString(R.string.subject), "科目一"));
        } else if (StringUtils.avoidNull(mData.get(position).getSubject()).equals("2")) {
            holder.textSubject.setText(String.format(mContext.getString(R.string.subject), "科目二"));
        } else if (StringUtils.avoidNull(mData.get(position).getSubject()).equals("3")) {
            holder.textSubject.setText(String.format(mContext.getString(R.string.subject), "科目三"));
        } else if (StringUtils.avoidNull(mData.get(position).getSubject()).equals("4")) {
            holder.textSubject.setText(String.format(mContext.getString(R.string.subject), "科目四"));
        } else {
            holder.textSubject.setText(String.format(mContext.getString(R.string.subject), ""));
        }
        // A null exam address becomes an empty string; otherwise String.format would print the
        // word null.
        holder.textExamRoom.setText(String.format(mContext.getString(R.string.exam_room), mData.get(position).getExamAddress() != null ? mData.get(position).getExamAddress() : ""));
        holder.textDate.setText(String.format(mContext.getString(R.string.date), mData.get(position).getExamDate()));

        // For type 1 the grade is shown with the 分 suffix, so grade 85 gives 85分. It is coloured
        // colorPrimary when isPass converts to 1 and red otherwise. Other types hide the view with
        // GONE so it takes no space.
        if (type == 1) {
            holder.text_grade.setVisibility(View.VISIBLE);
            holder.text_grade.setText(StringUtils.avoidNull(mData.get(position).getGrade()) + "分");
            if (StringUtils.IntegerConversionInt(mData.get(position).getIsPass())==1){
                holder.text_grade.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }else {
                holder.text_grade.setTextColor(mContext.getResources().getColor(R.color.red));
            }
        }else {
            holder.text_grade.setVisibility(View.GONE);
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
        @BindView(R.id.text_exam_room)
        TextView textExamRoom;
        @BindView(R.id.text_date)
        TextView textDate;
        @BindView(R.id.roundText_mock_exam)
        RoundTextView roundTextMockExam;
        @BindView(R.id.text_grade)
        TextView text_grade;

        private OnItemClickListener itemClickListener;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.itemClickListener = itemClickListener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // Reports getAdapterPosition, which is RecyclerView.NO_POSITION (-1) if the row is
                // being removed, so the listener should check the value before using it.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
