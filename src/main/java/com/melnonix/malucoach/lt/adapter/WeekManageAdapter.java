/*
 * Binds one row per day of a week view. Each row shows the date as day of month plus weekday name
 * and hosts a vertical list of that day's timetable entries. Each bind builds a new inner adapter
 * and LinearLayoutManager over that day's timetables. The inner adapter maps each entry's type
 * code 1 to 5 to a label, icon and card color, then shows its time.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.graphics.Color;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.model.CourseStatusModel;
import com.melnonix.malucoach.lt.model.WeekManageModel;
import com.melnonix.malucoach.lt.utils.TimeUtils;

import java.util.List;

public class WeekManageAdapter extends CommonAdapter<WeekManageModel> {
    public WeekManageAdapter(Context context, List<WeekManageModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, WeekManageModel item) {
        // The same date is formatted twice through TimeUtils.updateDate, with the patterns "dd日"
        // and "EEEE", and the two results are joined by a space.
        holder.setText(R.id.tv_date, TimeUtils.updateDate(item.getDate(),"dd日") + " " + TimeUtils.updateDate(item.getDate(),"EEEE"));

        RecyclerView recyclerView = holder.getView(R.id.rv_status);

        // Recreated on every bind so the nested list never keeps entries from a day bound earlier
        // to the same holder.
        WeekCourseStatusAdapter adapter = new WeekCourseStatusAdapter(mContext, item.getTimetables(), R.layout.item_week_status_manage);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

    }

    class WeekCourseStatusAdapter extends CommonAdapter<CourseStatusModel>{
        public WeekCourseStatusAdapter(Context context, List<CourseStatusModel> datas, int layoutId) {
            super(context, datas, layoutId);
        }

        @Override
        public void convert(ViewHolder holder, CourseStatusModel item) {
            CardView card = holder.getView(R.id.card);
            // Types outside 1 to 5 set no label, icon or card color here, so those views keep
            // whatever they already show.
            if (item.getType() == 1) {
                holder.setText(R.id.tv_status, "出勤");
                holder.setImageResource(R.id.iv_icon,R.mipmap.schedule_big_chuqin);
                card.setCardBackgroundColor(Color.parseColor("#FF5AD199"));
            } else if (item.getType() == 2){
                holder.setText(R.id.tv_status, "补课");
                holder.setImageResource(R.id.iv_icon,R.mipmap.schedule_big_buke);
                card.setCardBackgroundColor(Color.parseColor("#FFFF9E04"));
            } else if (item.getType() == 3){
                holder.setText(R.id.tv_status, "外勤");
                holder.setImageResource(R.id.iv_icon,R.mipmap.schedule_big_waiqin);
                card.setCardBackgroundColor(Color.parseColor("#FFC0D2F0"));
            } else if (item.getType() == 4){
                holder.setText(R.id.tv_status, "请假");
                holder.setImageResource(R.id.iv_icon,R.mipmap.schedule_big_qingjia);
                card.setCardBackgroundColor(Color.parseColor("#FFF5655C"));
            } else if (item.getType() == 5){
                holder.setText(R.id.tv_status, "休息");
                holder.setImageResource(R.id.iv_icon,R.mipmap.schedule_big_xiuxi);
                card.setCardBackgroundColor(Color.parseColor("#FF868686"));
            }

            // The time is set for every type, including ones that matched no branch above.
            holder.setText(R.id.tv_time, item.getTime());
        }
    }
}
