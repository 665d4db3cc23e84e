/*
 * Lists ClassPracticeBean.RecordsBean entries as practice_item rows. Each row shows an image
 * loaded with Glide, the exam place name and address, the record name, a subject label and a
 * licence type. Each holder sends taps on the whole row and on two action views to one onClick,
 * which tells the listener whether the release-strategy view or something else was tapped,
 * together with the adapter position. The listener is copied into each holder at creation, so
 * setOnItemClickListener must be called before rows are laid out.
 */
package com.melnonix.malucoach.home.adapter;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.flyco.roundview.RoundTextView;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.bean.ClassPracticeBean;

import java.util.List;

public class PracticeAdapter extends RecyclerView.Adapter<PracticeAdapter.MyViewHolder>{

    /**
     * The list is held by reference; getItemCount and every bind read it directly.
     */
    List<ClassPracticeBean.RecordsBean> mData;

    private Context mContext;
    private OnItemClickListener itemClickListener;
    public PracticeAdapter(Context context, List<ClassPracticeBean.RecordsBean> data) {
        this.mContext = context;
        this.mData = data;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed without attaching, so the root's XML layout parameters are applied.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.practice_item, parent, false);
        // The holder keeps the listener it is given here, so later setOnItemClickListener calls do
        // not reach it.
        return new MyViewHolder(inflate,itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Glide ties the load to mContext's lifecycle, and loading into a recycled ImageView
        // replaces that view's earlier request.
        Glide.with(mContext).load(mData.get(position).getShowImage()).into(holder.imahePractice);
        holder.textTitle.setText(mData.get(position).getExamPlaceName());
        holder.textInfo.setText(mData.get(position).getName());
        // Only subjects 1 to 3 get a label. Any other value leaves whatever text the recycled row
        // showed before.
        if (mData.get(position).getSubject() == 1) {
            holder.roundTextSubjects.setText("科目一");
        } else if (mData.get(position).getSubject() ==2) {
            holder.roundTextSubjects.setText("科目二");
        } else if (mData.get(position).getSubject() ==3) {
            holder.roundTextSubjects.setText("科目三");
        }
        holder.roundTextType.setText(mData.get(position).getDrivingLicenseType());
        holder.textAddress.setText(mData.get(position).getExamPlaceAddress());
        holder.textDistance.setText("10km");
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 列表点击事件
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.imahe_practice)
        ImageView imahePractice;
        @BindView(R.id.text_title)
        TextView textTitle;
        @BindView(R.id.text_info)
        TextView textInfo;
        @BindView(R.id.roundText_subjects)
        RoundTextView roundTextSubjects;
        @BindView(R.id.roundText_type)
        RoundTextView roundTextType;
        @BindView(R.id.text_address)
        TextView textAddress;
        @BindView(R.id.text_distance)
        TextView textDistance;
        @BindView(R.id.roundText_release_strategy)
        RoundTextView roundTextReleaseStrategy;
        @BindView(R.id.roundText_select_student)
        RoundTextView roundTextSelectStudent;

        /**
         * The holder's own copy of the listener, fixed at construction; it hides the adapter's
         * field of the same name.
         */
        private OnItemClickListener itemClickListener;

        public MyViewHolder(@NonNull View itemView,OnItemClickListener itemClickListener) {
            super(itemView);
            ButterKnife.bind(this, itemView); // 绑定控件
            this.itemClickListener = itemClickListener; // 赋值

            // The two action views and the row itself all share onClick, and the view id tells
            // them apart.
            roundTextReleaseStrategy.setOnClickListener(this::onClick);
            roundTextSelectStudent.setOnClickListener(this::onClick);

            itemView.setOnClickListener(this::onClick); // 设置点击监听事件
        }

        @Override
        public void onClick(View v) {
            if(itemClickListener!=null){
                // Only the release-strategy view yields PRACTISE. A tap on roundTextSelectStudent
                // falls to the else branch and reports ITEM, the same as a row tap, with v set to
                // that view. getAdapterPosition can be -1 while an item is being removed.
                if (v.getId() == R.id.roundText_release_strategy) {
                    Log.i("PracticeAdapter","33333");
                    itemClickListener.onItemClick(v,ViewName.PRACTISE ,getAdapterPosition());
                } else {
                    Log.i("PracticeAdapter","11111");
                    itemClickListener.onItemClick(v,ViewName.ITEM, getAdapterPosition()); // 设置监听事件并把现在点击的位置传入
                }
            }
        }
    }

    /**
     * Affects only holders created after this call.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Tells the listener which kind of tap occurred.
     */
    public enum ViewName {
        ITEM,
        PRACTISE
    }
    public interface OnItemClickListener {
        void onItemClick(View view ,ViewName viewName, int position);//点击事件
        void onItemLongClick(View view);//长按事件
    }
}
