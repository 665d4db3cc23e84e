/*
 * Binds TestAppointmentModel entries into exam-appointment rows that show the student's name,
 * appointment date, exam site, exam time, and driving type with subject.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.model.TestAppointmentModel;
import com.melnonix.malucoach.lt.utils.DeviceUtil;

import java.util.List;

public class TestAppointmentAdapter extends CommonAdapter<TestAppointmentModel> {
    public TestAppointmentAdapter(Context context, List<TestAppointmentModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, TestAppointmentModel testAppointmentModel) {
        holder.setText(R.id.tv_name,testAppointmentModel.getStudentName());
        holder.setText(R.id.tv_time,"（预约时间："+testAppointmentModel.getAppointmentDate()+"）");
        holder.setText(R.id.tv_kaoc,"考场："+testAppointmentModel.getExamAddress());
        holder.setText(R.id.tv_test_time,"考试时间："+testAppointmentModel.getExamDate());
        // Subject "2" shows 科目二, and any other value shows 科目三. getSubject must be non-null
        // because equals is called on it.
        holder.setText(R.id.tv_class,testAppointmentModel.getQuasiDrivingType()+" "+(testAppointmentModel.getSubject().equals("2") ? "科目二" : "科目三"));
        RelativeLayout rl = holder.getView(R.id.rl_root);
        // rl_root must be the item's root for this cast to hold. The last row gets a 10dp bottom
        // margin and every other row gets 0. The reset to 0 matters because a recycled view keeps
        // its old params object.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rl.getLayoutParams();
        if (holder.getLayoutPosition() == getDatas().size()-1){
            layoutParams.bottomMargin = DeviceUtil.dip2px(mContext, 10);
        }else {
            layoutParams.bottomMargin = 0;
        }
    }
}
