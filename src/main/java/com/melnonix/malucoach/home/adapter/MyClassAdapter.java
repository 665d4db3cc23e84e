/*
 * Lists coach class types as rows with a name, a subject label, a badge icon and a people count,
 * and reports row clicks by position. The text comes from each CoachClassTypeResp, while the badge
 * is chosen from the row position alone. The click listener is handed to each holder when it is
 * created, so it must be set before the RecyclerView creates rows.
 */
package com.melnonix.malucoach.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.CoachClassTypeResp;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MyClassAdapter extends RecyclerView.Adapter<MyClassAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * The caller's list is kept by reference, so its size gives getItemCount and every bind reads
     * from it.
     */
    List<CoachClassTypeResp> mData;
    private OnItemClickListener itemClickListener;

    public MyClassAdapter(Context mContext, List<CoachClassTypeResp> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_release_class_item, viewGroup, false);
        MyViewHolder holder = new MyViewHolder(view, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        // The circle image is hidden on each bind, so it does not show in this list.
        myViewHolder.circleImage.setVisibility(View.GONE);

        myViewHolder.textCourseType.setText(mData.get(position).getName());

        // Only subject codes 2, 3 and 5 set text. Any other code clears it, so a recycled view does
        // not keep its old subject.
        if (mData.get(position).getSubject() == 2) {
            myViewHolder.textSubject.setText("科目二");

        } else if (mData.get(position).getSubject() == 3) {
            myViewHolder.textSubject.setText("科目三");

        } else if (mData.get(position).getSubject() == 5) {
            myViewHolder.textSubject.setText("科目二/三");

        } else {
            myViewHolder.textSubject.setText("");
        }

        // Only rows 0, 1 and 2 set a badge, each with its own mipmap drawable. The choice ignores
        // the item's data, so reordering the list changes which class gets which icon.
        if (position == 0) {
            myViewHolder.iv_type.setBackground(mContext.getDrawable(R.mipmap.teach_vip_icon));

        } else if (position == 1) {
            myViewHolder.iv_type.setBackground(mContext.getDrawable(R.mipmap.teach_shangwu_icon));

        } else if (position == 2) {
            myViewHolder.iv_type.setBackground(mContext.getDrawable(R.mipmap.teach_jingying_icon));
        }

        // Appending "" turns the count into a string, which is passed as the format argument of
        // the people_number resource. For example, a count of 12 is passed as "12".
        myViewHolder.textPeopleNumber.setText(String.format(mContext.getString(R.string.people_number), mData.get(position).getNumber() + ""));

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.circle_image)
        CircleImageView circleImage;
        @BindView(R.id.text_course_type)
        TextView textCourseType;
        @BindView(R.id.text_subject)
        TextView textSubject;
        @BindView(R.id.text_people_number)
        TextView textPeopleNumber;
        @BindView(R.id.iv_type)
        ImageView iv_type;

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
                // This uses the listener captured at holder creation, and the position is read at
                // click time.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }


}
