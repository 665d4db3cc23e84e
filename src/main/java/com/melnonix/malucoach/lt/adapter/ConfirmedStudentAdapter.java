/*
 * Binds each StudentManageModel to a list row showing avatar, name, chosen time and a type line,
 * and sends every button on the row back to the hosting ConfirmedStudentActivity. The phone icon
 * passes the student's phone to the activity's setDialog. Three other buttons call the activity's
 * coachEnsure with the row's position and a different pair of boolean flags. Because mContext is
 * cast on each click, the adapter must be built with a ConfirmedStudentActivity as its context, or
 * a click throws ClassCastException.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.activity.home.ConfirmedStudentActivity;
import com.melnonix.malucoach.lt.custom.CircleImageView;
import com.melnonix.malucoach.lt.model.StudentManageModel;
import com.melnonix.malucoach.lt.utils.ImageUtils;

import java.util.List;

public class ConfirmedStudentAdapter extends CommonAdapter<StudentManageModel> {

    public ConfirmedStudentAdapter(Context context, List<StudentManageModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, StudentManageModel confirmedStudentModel) {
        CircleImageView circleImageView = (CircleImageView) viewHolder.getView(R.id.civ_header);
        // Loads the avatar URL into the round image, with R.mipmap.head_two passed as the fallback
        // image.
        ImageUtils.setImgUrl(mContext, circleImageView, confirmedStudentModel.getAvatar(),R.mipmap.head_two);

        viewHolder.setText(R.id.tv_name, confirmedStudentModel.getStudentName());
        viewHolder.setText(R.id.tv_time, confirmedStudentModel.getChooseTime());
        // A subject of 2 shows the subject-two label, and any other value shows the subject-three
        // label. The intValue() call means a null subject throws here.
        viewHolder.setText(R.id.tv_type, confirmedStudentModel.getIncreasesDrivingType() + " " + confirmedStudentModel.getClassTypeName() + " " + (confirmedStudentModel.getSubject().intValue() == 2 ? "科目二" : "科目三"));
        viewHolder.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ConfirmedStudentActivity) mContext).setDialog(confirmedStudentModel.getPhone());
            }
        });

        // The position is read when the click happens, not when the row is bound, so coachEnsure
        // gets the row's current index even if items move after binding. The three buttons differ
        // only in their flags: (true,true), (true,false) and (false,false).
        viewHolder.setOnClickListener(R.id.tv_zrdp, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ConfirmedStudentActivity)mContext).coachEnsure(viewHolder.getLayoutPosition(),true,true);
            }
        });

        viewHolder.setOnClickListener(R.id.tv_dpgq, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ConfirmedStudentActivity)mContext).coachEnsure(viewHolder.getLayoutPosition(),true,false);
            }
        });

        viewHolder.setOnClickListener(R.id.tv_jujue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ConfirmedStudentActivity)mContext).coachEnsure(viewHolder.getLayoutPosition(),false,false);
            }
        });
    }
}
