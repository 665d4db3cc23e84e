/*
 * Binds the same InviteStudentModel rows as InviteStudentAdapter, with alternating row
 * backgrounds, the same type-based HTML summary, and a selection marker on the row whose
 * studentSubjectId equals the stored id. Here setId only stores the id and does not rebind, so the
 * caller must refresh the adapter for the marker to move.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.model.InviteStudentModel;

import java.util.List;

public class NewInviteStudentAdapter extends CommonAdapter<InviteStudentModel> {
    public NewInviteStudentAdapter(Context context, List<InviteStudentModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    String id = "";

    @Override
    public void convert(ViewHolder holder, InviteStudentModel inviteStudentModel) {
        // Even layout positions get white and odd positions a pale tint. For example, position 3
        // gives 3 % 2 = 1 and so gets the tint.
        holder.setBackgroundColor(R.id.ll_root,Color.parseColor(holder.getLayoutPosition()%2==0?"#ffffff":"#F7FBFC"));
        holder.setText(R.id.tv_type_name, inviteStudentModel.getStudentName() + " " + inviteStudentModel.getIncreasesDrivingType() + " " + (inviteStudentModel.getSubject().equals("2") ? "科目二" : "科目三") + " " + inviteStudentModel.getClassTypeName());
        // Only types 1, 2 and 3 set the summary. Any other type leaves the text from the view's
        // previous binding.
        if (inviteStudentModel.getType() == 1) {
            holder.setText(R.id.tv_content, Html.fromHtml("缺课<span style='color: #F5655C'>" + inviteStudentModel.getTotalAbsentCourse() + "</span>（" + inviteStudentModel.getHadMadeUpCourseForAbsent() + "）| 欠课<span style='color: #F5655C'>" + inviteStudentModel.getTotalOweCourse() + "</span>（" + inviteStudentModel.getHadMadeUpCourseForOwe() + "）"));
        } else if (inviteStudentModel.getType() == 2) {
            holder.setText(R.id.tv_content, Html.fromHtml("库存学员" + " | 已培训<span style='color: #F5655C'>" + inviteStudentModel.getTrainCounts() + "</span>课时"));
        } else if (inviteStudentModel.getType() == 3) {
            holder.setText(R.id.tv_content, Html.fromHtml("挂科" + inviteStudentModel.getExamCount() + "次" + " | 已培训<span style='color: #F5655C'>" + inviteStudentModel.getTrainCounts() + "</span>课时"));
        }

        // equals is called on the model's id, so the stored id may be null but the model's id must
        // not be.
        if (inviteStudentModel.getStudentSubjectId().equals(id)) {
            holder.setSelected(R.id.iv_sel, true);
        } else {
            holder.setSelected(R.id.iv_sel, false);
        }
    }

    /**
     * No refresh happens here, so the caller must call notifyDataSetChanged or a similar method
     * afterwards for the selection marker to update.
     */
    public void setId(String id) {
        this.id = id;
    }
}
