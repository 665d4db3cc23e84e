/*
 * Binds CourseManageModel items into a calendar-like grid. Dated cells show their ordinal among
 * dated cells and a head count, and undated cells are blanked. Each bind works out the ordinal
 * again by scanning mDatas up to the item with datedIndexOf, so the number is right whatever order
 * the recycler binds in. pos only keeps the last result, and myNotifyDataSetChanged resets it
 * before a full rebind. A cell whose date string equals today, formatted as yyyy-MM-dd in the
 * device's default time zone, gets the highlight colours and icon.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.model.CourseManageModel;

import java.text.SimpleDateFormat;
import java.util.List;

public class CourseManageAdapter extends CommonAdapter<CourseManageModel> {
    public CourseManageAdapter(Context context, List<CourseManageModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Sequence number of the dated row last bound, counted from 1 among dated rows in list order.
     * Example: three dated rows show 1, 2, 3.
     */
    int pos = 0;

    @Override
    public void convert(ViewHolder holder, CourseManageModel courseManageModel) {
        TextView tv_num = holder.getView(R.id.tv_num);
        // A null date marks a padding cell. The else branch clears its text and hides the count,
        // so a recycled view keeps nothing from an earlier dated cell.
        if (courseManageModel.getDate() != null) {
            pos = datedIndexOf(courseManageModel);
            holder.setText(R.id.tv_date, pos + "");
            holder.setText(R.id.tv_num, courseManageModel.getNum() + "人");
            holder.setVisible(R.id.tv_num, true);
            Drawable drawable;
            // The comparison is exact string equality, so the model's date must use the same
            // yyyy-MM-dd form with two-digit month and day, or today is never highlighted.
            if (formatDate(System.currentTimeMillis(), "yyyy-MM-dd").equals(courseManageModel.getDate())) {
                holder.setBackgroundColor(R.id.tv_num, Color.parseColor("#3D7CFF"));
                holder.setBackgroundColor(R.id.rl_root, Color.parseColor("#EFF8FF"));
                holder.setTextColor(R.id.tv_num, Color.parseColor("#ffffff"));
                holder.setTextColor(R.id.tv_date, Color.parseColor("#ffffff"));
                drawable = mContext.getResources().getDrawable(R.mipmap.schedule_rens);
                holder.setBackgroundColor(R.id.tv_date, Color.parseColor("#3D7CFF"));
            } else {
                holder.setBackgroundColor(R.id.tv_num, Color.parseColor("#FFF2F2F2"));
                holder.setBackgroundColor(R.id.rl_root, Color.parseColor("#ffffff"));
                holder.setTextColor(R.id.tv_num, Color.parseColor("#242629"));
                holder.setTextColor(R.id.tv_date, Color.parseColor("#242629"));
                holder.setBackgroundColor(R.id.tv_date, Color.parseColor("#ffffff"));
                drawable = mContext.getResources().getDrawable(R.mipmap.schedule_ren);
            }

            // The icon chosen in either branch is set on every bind, so a recycled view never
            // keeps the other state's icon. The padding of 4 is in pixels.
            tv_num.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);// 设置左图标
            tv_num.setCompoundDrawablePadding(4);
        } else {
            holder.setText(R.id.tv_date, "");
            holder.setText(R.id.tv_num, "");
            holder.setVisible(R.id.tv_num, false);
            holder.setBackgroundColor(R.id.rl_root, Color.parseColor("#ffffff"));
        }
    }

    public void myNotifyDataSetChanged() {
        pos = 0;
        notifyDataSetChanged();
    }

    /**
     * Counts dated items up to and including the given one, matching by reference rather than
     * equals. For example, with dates [null, null, d1, d2] and item d2 the result is 2. If the
     * item is not in the list, the loop runs to the end and returns the total dated count.
     */
    private int datedIndexOf(CourseManageModel item) {
        int n = 0;
        for (CourseManageModel m : mDatas) {
            if (m.getDate() != null) n++;
            if (m == item) break;
        }
        return n;
    }

    /**
     * Builds a new SimpleDateFormat on each call, with the default locale and time zone. The Long
     * goes to DateFormat.format(Object) as a Number and is read as epoch milliseconds.
     */
    public static String formatDate(Long times, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(times);
    }
}
