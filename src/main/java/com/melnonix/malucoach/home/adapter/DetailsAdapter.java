/*
 * Lists DetailBean.RecordsBean entries as rows from view_details_item. Each row shows the student
 * name, subject, licence type, exam place, date and address through formatted string templates.
 * onCreateViewHolder creates holders that bind their views with ButterKnife and keep the click
 * listener set at that moment. onBindViewHolder fills the text from mData by position, and row
 * taps reach the listener as adapter positions.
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
import com.melnonix.malucoach.home.bean.DetailBean;

import java.util.List;

public class DetailsAdapter  extends RecyclerView.Adapter<DetailsAdapter.MyViewHolder> {
      private Context mContext;
      /**
       * This is the caller's list itself, so later changes show after the adapter is notified; a
       * null list would fail in getItemCount.
       */
      List<DetailBean.RecordsBean> mData;
      private DetailsAdapter.OnItemClickListener itemClickListener;

      public DetailsAdapter(Context context, List<DetailBean.RecordsBean> data) {
          mContext = context;
          mData = data;
      }


      @NonNull
      @Override
      public DetailsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
          View layout = LayoutInflater.from(mContext).inflate(R.layout.view_details_item, parent, false);
          // The listener is copied into the holder here, so it must be set before the RecyclerView
          // creates its holders.
          DetailsAdapter.MyViewHolder holder = new DetailsAdapter.MyViewHolder(layout, itemClickListener);
          return holder;
      }

      @Override
      public void onBindViewHolder(@NonNull DetailsAdapter.MyViewHolder holder, int position) {
          // Each text line fills one resource template with one record field; the student name
          // goes into R.string.user_name.
          holder.textStudents.setText(String.format(mContext.getString(R.string.user_name), mData.get(position).getName()));
          // Subjects 1, 2 and 3 map to 科目一, 科目二 and 科目三. Any other value shows the label with
          // an empty subject.
          if (mData.get(position).getSubject() == 1) {
              holder.textSubject.setText(String.format(mContext.getString(R.string.subject), "科目一"));
          } else if (mData.get(position).getSubject() == 2) {
              holder.textSubject.setText(String.format(mContext.getString(R.string.subject), "科目二"));
          } else if (mData.get(position).getSubject() == 3) {
              holder.textSubject.setText(String.format(mContext.getString(R.string.subject), "科目三"));
          } else {
              holder.textSubject.setText(String.format(mContext.getString(R.string.subject), ""));
          }

          // These four fields go into their templates as returned, with no null handling.
          holder.textExamRoom.setText(String.format(mContext.getString(R.string.exam_room), mData.get(position).getExamPlaceName()));
          holder.textDate.setText(String.format(mContext.getString(R.string.date), mData.get(position).getDate()));
          holder.textType.setText(String.format(mContext.getString(R.string.type), mData.get(position).getDrivingLicenseType()));
          holder.textAddress.setText(String.format(mContext.getString(R.string.address), mData.get(position).getAddress()));
      }

      @Override
      public int getItemCount() {
          // An empty list shows no rows.
          return mData.size();
      }

      public void setOnItemClickListener(DetailsAdapter.OnItemClickListener listener) {
          // A replaced listener reaches only holders created afterwards.
          itemClickListener = listener;
      }

      public interface OnItemClickListener {
          void OnItemClick(int postion);
      }

      public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
          private DetailsAdapter.OnItemClickListener itemClickListener;
          @BindView(R.id.text_students)
          TextView textStudents;
          @BindView(R.id.text_subject)
          TextView textSubject;
          @BindView(R.id.text_type)
          TextView textType;
          @BindView(R.id.text_exam_room)
          TextView textExamRoom;
         @BindView(R.id.text_date)
          TextView textDate;
          @BindView(R.id.text_address)
          TextView textAddress;
          @BindView(R.id.roundText_determined)
          RoundTextView roundTextDetermined;

          public MyViewHolder(View itemView, DetailsAdapter.OnItemClickListener mlistener) {
              super(itemView);
              ButterKnife.bind(this, itemView);
              itemClickListener = mlistener;
              itemView.setOnClickListener(this);
          }

          @Override
          public void onClick(View v) {
              // Taps are ignored when no listener was set. The position passed may be
              // RecyclerView.NO_POSITION (-1) while the row is being removed.
              if (itemClickListener != null) {
                  itemClickListener.OnItemClick(getAdapterPosition());
              }
          }
   }
}
