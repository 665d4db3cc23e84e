/*
 * Binds TestAppointmentModel entries into exam-result rows that show name, exam site, exam time,
 * driving type with subject, and the grade. The grade is colored by an 80-point threshold.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.model.TestAppointmentModel;
import com.melnonix.malucoach.lt.utils.DeviceUtil;

import java.util.List;

public class TestResultAdapter extends CommonAdapter<TestAppointmentModel> {
    public TestResultAdapter(Context context, List<TestAppointmentModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, TestAppointmentModel testAppointmentModel) {
        holder.setText(R.id.tv_name,testAppointmentModel.getStudentName());
        holder.setText(R.id.tv_kaoc,"考场："+testAppointmentModel.getExamAddress());
        holder.setText(R.id.tv_test_time,"考试时间："+testAppointmentModel.getExamDate());
        holder.setText(R.id.tv_class,testAppointmentModel.getQuasiDrivingType()+" "+(testAppointmentModel.getSubject().equals("2") ? "科目二" : "科目三"));
        holder.setText(R.id.tv_fen,testAppointmentModel.getGrade()+"分");
        // A grade of 80 or more uses the first color and anything lower uses the second, so 80
        // takes the first branch and 79 the second.
        if (testAppointmentModel.getGrade() >=80){
            holder.setTextColor(R.id.tv_fen,Color.parseColor("#FFFF9E04"));
        }else {
            holder.setTextColor(R.id.tv_fen,Color.parseColor("#FFFF3B43"));
        }
        RelativeLayout rl = holder.getView(R.id.rl_root);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rl.getLayoutParams();
        // Only the final position, size minus 1, gets a 10dp bottom margin; in a list of 5 that is
        // position 4. Other rows reset the margin to 0, since recycled items reuse their params.
        if (holder.getLayoutPosition() == getDatas().size()-1){
            layoutParams.bottomMargin = DeviceUtil.dip2px(mContext, 10);
        }else {
            layoutParams.bottomMargin = 0;
        }
    }
}
