/*
 * Binds training record rows whose coach-comment line expands and collapses when the row's top
 * area is tapped. Expansion is kept in a set keyed by record object identity rather than on the
 * views, so a recycled holder shows each record's own state when rebound. convert restores that
 * state first, then fills the title, comment, time and a status line colored by the absent reason.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.model.TrainingRecordModel;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class TrainingRecordAdapter extends CommonAdapter<TrainingRecordModel> {
    /**
     * Identity-based, so two records that are equal by equals() still expand separately, and a
     * list of new record objects starts fully collapsed.
     */
    private final Set<TrainingRecordModel> mExpanded =
            Collections.newSetFromMap(new IdentityHashMap<TrainingRecordModel, Boolean>());
    public TrainingRecordAdapter(Context context, List<TrainingRecordModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, TrainingRecordModel item) {
        ImageView ivShow = holder.getView(R.id.iv_show);
        TextView tvComment = holder.getView(R.id.tv_comment);
        // Applied on every bind because holders are reused; without it a recycled view would show
        // the previous record's expanded state.
        boolean expanded = mExpanded.contains(item);
        ivShow.setSelected(expanded);
        tvComment.setVisibility(expanded ? View.VISIBLE : View.GONE);
        // Subject 2 picks one title; every other subject value, not only 3, gets the other title.
        if (item.getSubject() == 2) {
            holder.setText(R.id.tv_title, "科目二培训");
        } else {
            holder.setText(R.id.tv_title, "科目三培训");
        }
        // A null comment falls back to a fixed placeholder after the same prefix.
        holder.setText(R.id.tv_comment, "教练点评：" + (item.getComment() == null ? "暂无点评" : item.getComment()));
        holder.setText(R.id.tv_time, item.getTrainTime());
        // Only absent reason 1 uses the dark color and the normal label; any other value is shown
        // in red as abnormal.
        if (item.getAbsentReason() == 1) {
            holder.setTextColor(R.id.tv_status, Color.parseColor("#FF22272E"));
            holder.setText(R.id.tv_status, "（正常·" + item.getAppointmentTypeName() + "）");
        } else {
            holder.setTextColor(R.id.tv_status, Color.parseColor("#FFFF3B43"));
            holder.setText(R.id.tv_status, "（异常·" + item.getAppointmentTypeName() + "）");
        }

        holder.setOnClickListener(R.id.rl_top, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon's selected flag is read as the current state, which convert keeps in
                // step with the set; set and views are updated together so the next rebind agrees.
                if (ivShow.isSelected()) {
                    mExpanded.remove(item);
                    ivShow.setSelected(false);
                    tvComment.setVisibility(View.GONE);
                } else {
                    mExpanded.add(item);
                    ivShow.setSelected(true);
                    tvComment.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
