/*
 * Binds one row per hour of today's course list. Each row shows its hour label and sizes a spacer
 * view and its own bottom margin from how many entries it holds and whether it is the last row. It
 * also fills a two-column grid of course entries through a nested adapter built on every bind.
 * Each inner entry shows either an add icon when it has no id, or the student name, time and a
 * colored status label. Taps on an inner entry go to the hosting NewCourseManageActivity with the
 * outer row position and the inner position, so this adapter must be created with that activity as
 * its context.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.OnItemClickListener;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.activity.home.course.NewCourseManageActivity;
import com.melnonix.malucoach.lt.model.CourseDetailModel;
import com.melnonix.malucoach.lt.model.TodayCourseModel;
import com.melnonix.malucoach.lt.utils.DeviceUtil;

import java.util.List;

public class TodayCourseAdapter extends CommonAdapter<TodayCourseModel> {
    public TodayCourseAdapter(Context context, List<TodayCourseModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, TodayCourseModel item) {
        // Single-digit hours get a leading zero: hour 9 gives "09:00", while hour 10 gives
        // "10:00".
        if (item.getHour() > 9) {
            viewHolder.setText(R.id.tv_time, item.getHour() + ":00");
        } else {
            viewHolder.setText(R.id.tv_time, "0" + item.getHour() + ":00");
        }
        LinearLayout linearLayout = viewHolder.getView(R.id.ll_root);
        View view = viewHolder.getView(R.id.view);
        // Both casts assume the spacer sits directly inside a LinearLayout and that ll_root is the
        // row's item view inside the RecyclerView; any other parent throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        // Rows with exactly three entries get the taller spacer (150 against 72). The last row
        // adds 36 to either height (186 or 108) and takes a bottom margin of 40. Every other row
        // resets its margin to 0, because holders are recycled and may still carry the last row's
        // margin.
        if (item.getDtoList().size() == 3) {
            if (viewHolder.getLayoutPosition() == getDatas().size() - 1) {
                linearParams.bottomMargin = DeviceUtil.dip2px(mContext, 40);
                params.height = DeviceUtil.dip2px(mContext, 186);
            } else {
                linearParams.bottomMargin = 0;
                params.height = DeviceUtil.dip2px(mContext, 150);
            }

        } else {
            if (viewHolder.getLayoutPosition() == getDatas().size() - 1) {
                linearParams.bottomMargin = DeviceUtil.dip2px(mContext, 40);
                params.height = DeviceUtil.dip2px(mContext, 108);
            } else {
                linearParams.bottomMargin = 0;
                params.height = DeviceUtil.dip2px(mContext, 72);
            }
        }

        // The params were changed in place; setting them again makes each view request a new
        // layout with the new values.
        linearLayout.setLayoutParams(linearParams);
        view.setLayoutParams(params);

        RecyclerView recyclerView = viewHolder.getView(R.id.rv_course);

        // A fresh inner adapter and GridLayoutManager are made on each bind, so the grid always
        // shows this item's current entry list and nothing carries over from an earlier item bound
        // to the same holder.
        CourseDetailAdapter adapter = new CourseDetailAdapter(mContext, item.getDtoList(), R.layout.item_course_detail);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(adapter);

        // The outer holder's layout position is read at tap time rather than captured at bind
        // time, so it stays current if rows shift after binding.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                ((NewCourseManageActivity)mContext).itemClick(viewHolder.getLayoutPosition(),position);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }

    /**
     * Renders one cell of the course grid; a null id is the marker for an empty slot.
     */
    class CourseDetailAdapter extends CommonAdapter<CourseDetailModel> {

        public CourseDetailAdapter(Context context, List<CourseDetailModel> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, CourseDetailModel item) {
            // For an empty slot every text is hidden and only the add icon shows.
            if (item.getId() == null) {
                holder.setVisible(R.id.tv_name, false);
                holder.setVisible(R.id.tv_status, false);
                holder.setVisible(R.id.tv_time, false);
                holder.setVisible(R.id.tv_is_sprint, false);
                holder.setVisible(R.id.iv_add, true);
            } else {
                holder.setVisible(R.id.tv_name, true);
                holder.setVisible(R.id.tv_status, true);
                holder.setVisible(R.id.tv_time, true);
                // The sprint tag shows only when the sprint flag is exactly the string "1".
                holder.setVisible(R.id.tv_is_sprint, item.getIsSprint().equals("1") ? true : false);
                holder.setVisible(R.id.iv_add, false);
                holder.setText(R.id.tv_name, item.getStudentName());
                holder.setText(R.id.tv_time, item.getTime());

                // For status 1 the label depends on the appointment status: "2" and "4" each set
                // their own text and color, and any other value sets nothing. Status values
                // outside 1 to 5 also set no label or color.
                switch (item.getStatus()) {
                    case 1:
                        if (item.getAppointmentStatus().equals("2")) {
                            holder.setText(R.id.tv_status, "待同意");
                            holder.setTextColor(R.id.tv_status, Color.parseColor("#F5655C"));
                        } else if (item.getAppointmentStatus().equals("4")) {
                            holder.setText(R.id.tv_status, "已拒绝");
                            holder.setTextColor(R.id.tv_status, Color.parseColor("#BBBAC9"));
                        }
                        break;
                    case 2:
                        holder.setText(R.id.tv_status, "待培训");
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#FF9E04"));
                        break;
                    case 3:
                        holder.setText(R.id.tv_status, "培训中");
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#3D7CFF"));
                        break;
                    case 4:
                        holder.setText(R.id.tv_status, "已培训");
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#A8ABB0"));
                        break;
                    case 5:
                        holder.setText(R.id.tv_status, "已取消");
                        holder.setTextColor(R.id.tv_status, Color.parseColor("#BBBAC9"));
                        break;
                }
            }
        }
    }
}
