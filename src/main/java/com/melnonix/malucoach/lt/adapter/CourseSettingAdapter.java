/*
 * Binds CourseSettingModel items into a calendar-like grid. Each dated cell shows its ordinal
 * among dated cells plus status markers, and undated cells are blank. datedIndexOf scans mDatas
 * again on every bind, and pos keeps only the last value. Today's cell is found by matching the
 * model date against the current date formatted as yyyy-MM-dd, and it gets highlight colours.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.graphics.Color;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.model.CourseSettingModel;

import java.text.SimpleDateFormat;
import java.util.List;

public class CourseSettingAdapter extends CommonAdapter<CourseSettingModel> {

    public CourseSettingAdapter(Context context, List<CourseSettingModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Sequence number of the dated row last bound, counted from 1 among dated rows in list order,
     * the same as in CourseManageAdapter.
     */
    int pos = 0;

    @Override
    public void convert(ViewHolder holder, CourseSettingModel courseSettingModel) {


        if (courseSettingModel.getDate() != null) {
            pos = datedIndexOf(courseSettingModel);
            holder.setText(R.id.tv_num, pos + "");
            // Exactly one of rl_chuqing and rl_xiuxi shows: an isWork of 1 shows rl_chuqing, and
            // any other value shows rl_xiuxi.
            if (courseSettingModel.getIsWork() == 1) {
                holder.setVisible(R.id.rl_chuqing, true);
                holder.setVisible(R.id.rl_xiuxi, false);
            } else {
                holder.setVisible(R.id.rl_xiuxi, true);
                holder.setVisible(R.id.rl_chuqing, false);
            }

            // The three flags are independent. Each marker shows only when its flag is exactly 1,
            // so 0 or any other value hides it.
            holder.setVisible(R.id.rl_qingjia, courseSettingModel.getIsLeave() == 1 ? true : false);
            holder.setVisible(R.id.rl_waiqin, courseSettingModel.getIsLegwork() == 1 ? true : false);
            holder.setVisible(R.id.rl_buke, courseSettingModel.getIsMarkUp() == 1 ? true : false);

            holder.setVisible(R.id.tv_num, true);

            if (formatDate(System.currentTimeMillis(), "yyyy-MM-dd").equals(courseSettingModel.getDate())) {
                holder.setBackgroundColor(R.id.tv_num, Color.parseColor("#3D7CFF"));
                holder.setBackgroundColor(R.id.rl_root, Color.parseColor("#EFF8FF"));
                holder.setTextColor(R.id.tv_num, Color.parseColor("#ffffff"));
            } else {
                // Cells that are not today reset every colour the today branch sets, so a recycled
                // view that once showed today loses its highlight.
                holder.setBackgroundColor(R.id.tv_num, Color.parseColor("#ffffff"));
                holder.setBackgroundColor(R.id.rl_root, Color.parseColor("#ffffff"));
                holder.setTextColor(R.id.tv_num, Color.parseColor("#242629"));
            }

        } else {
            // A padding cell hides every marker and the number, because its view may be a recycled
            // dated cell.
            holder.setVisible(R.id.rl_qingjia, false);
            holder.setVisible(R.id.rl_waiqin, false);
            holder.setVisible(R.id.rl_buke, false);
            holder.setVisible(R.id.rl_xiuxi, false);

            holder.setVisible(R.id.tv_num, false);
            holder.setVisible(R.id.rl_chuqing, false);
            holder.setBackgroundColor(R.id.rl_root, Color.parseColor("#ffffff"));
        }

    }

    public void myNotifyDataSetChanged() {
        pos = 0;
        notifyDataSetChanged();
    }

    /**
     * Counts dated items up to and including the item, matching by reference. For example, [null,
     * d1, null, d2] with item d2 returns 2. An item that is not in the list returns the total
     * dated count.
     */
    private int datedIndexOf(CourseSettingModel item) {
        int n = 0;
        for (CourseSettingModel m : mDatas) {
            if (m.getDate() != null) n++;
            if (m == item) break;
        }
        return n;
    }

    /**
     * Uses a new formatter on each call, with the default locale and time zone. The Long is read
     * as epoch milliseconds.
     */
    public static String formatDate(Long times, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(times);
    }
}
