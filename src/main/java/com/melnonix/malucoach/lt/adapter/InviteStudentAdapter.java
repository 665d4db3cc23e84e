/*
 * Binds InviteStudentModel rows showing a name and type line and an HTML summary chosen by type.
 * The row whose studentSubjectId equals the selected id gets a selection marker. setId stores the
 * selection and rebinds every row, so one call moves the marker. No row is marked until setId is
 * given a matching id.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.text.Html;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.model.InviteStudentModel;

import java.util.List;

public class InviteStudentAdapter extends CommonAdapter<InviteStudentModel> {
    public InviteStudentAdapter(Context context, List<InviteStudentModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    /**
     * Holds the currently selected studentSubjectId. convert calls equals on the model's id, so a
     * model with a null id throws NullPointerException there.
     */
    String id="";
    @Override
    public void convert(ViewHolder holder, InviteStudentModel inviteStudentModel) {
        holder.setText(R.id.tv_type_name,inviteStudentModel.getStudentName()+" "+inviteStudentModel.getIncreasesDrivingType() + " " + (inviteStudentModel.getSubject().equals("2") ? "科目二" : "科目三") + " " + inviteStudentModel.getClassTypeName());
        // Type 1 shows absent and owed counts with the made-up counts in brackets, and types 2 and
        // 3 show trained hours. Any other type leaves tv_content as the recycled view had it.
        // Html.fromHtml turns the span colour into styled text.
        if(inviteStudentModel.getType()==1){
            holder.setText(R.id.tv_content, Html.fromHtml("缺课<span style='color: #F5655C'>" + inviteStudentModel.getTotalAbsentCourse() + "</span>（" + inviteStudentModel.getHadMadeUpCourseForAbsent() + "）| 欠课<span style='color: #F5655C'>" + inviteStudentModel.getTotalOweCourse() + "</span>（" + inviteStudentModel.getHadMadeUpCourseForOwe() + "）"));
        }else if(inviteStudentModel.getType()==2){
            holder.setText(R.id.tv_content, Html.fromHtml("库存学员" + " | 已培训<span style='color: #F5655C'>" + inviteStudentModel.getTrainCounts() + "</span>课时"));
        }else if(inviteStudentModel.getType()==3){
            holder.setText(R.id.tv_content, Html.fromHtml("挂科" + inviteStudentModel.getExamCount() + "次" + " | 已培训<span style='color: #F5655C'>" + inviteStudentModel.getTrainCounts() + "</span>课时"));
        }

        if(inviteStudentModel.getStudentSubjectId().equals(id)){
            holder.setSelected(R.id.iv_sel,true);
        }else{
            holder.setSelected(R.id.iv_sel,false);
        }
    }

    /**
     * A full notifyDataSetChanged is used because the old and new selected rows can be anywhere in
     * the list.
     */
    public void setId(String id) {
        this.id = id;
        notifyDataSetChanged();
    }
}
