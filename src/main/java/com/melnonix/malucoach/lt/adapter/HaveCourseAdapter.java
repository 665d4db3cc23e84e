/*
 * Binds HaveCourseModel lessons into a timeline-like list showing time range, subject, student,
 * class type and a status line with the fee, plus a phone button that calls
 * CourseDetailsActivity.setDialog. Sizing depends on whether the row is last. Status text and
 * colour come from the numeric status and, for status 1, from the appointment status string.
 * Background, subject colour, dot and placeholder avatar cycle through three styles by layout
 * position modulo 3. Views are recycled, so the status TextView's original colours are cached on
 * the view itself for the fallback branch to restore.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.activity.home.course.CourseDetailsActivity;
import com.melnonix.malucoach.lt.custom.CircleImageView;
import com.melnonix.malucoach.lt.model.HaveCourseModel;
import com.melnonix.malucoach.lt.utils.DeviceUtil;
import com.melnonix.malucoach.lt.utils.ImageUtils;

import java.util.List;

public class HaveCourseAdapter extends CommonAdapter<HaveCourseModel> {
    public HaveCourseAdapter(Context context, List<HaveCourseModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, HaveCourseModel haveCourseModel) {
        //获取布局root
        LinearLayout ll_root = holder.getView(R.id.ll_root);
        CircleImageView civ_header = holder.getView(R.id.civ_header);
        View view = holder.getView(R.id.view);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_root.getLayoutParams();
        // The last row gets a 40 dp bottom margin and a 100 dp connector view, and other rows get
        // 0 and 63 dp. DeviceUtil.dip2px converts the values, and the setLayoutParams calls below
        // apply both.
        if (holder.getLayoutPosition() == getDatas().size() - 1) {
            layoutParams.bottomMargin = DeviceUtil.dip2px(mContext, 40);
            linearParams.height = DeviceUtil.dip2px(mContext, 100);
        } else {
            layoutParams.bottomMargin = 0;
            linearParams.height = DeviceUtil.dip2px(mContext, 63);
        }
        ll_root.setLayoutParams(layoutParams);
        view.setLayoutParams(linearParams);


        // Each hyphen becomes line break, hyphen, line break, so the range stacks vertically. For
        // example, "08:00-10:00" shows as three lines. A null time throws.
        holder.setText(R.id.tv_time, haveCourseModel.getTime().replace("-", "\n-\n"));
        // Here the subject is compared as a string: "2" shows the subject-two label, and anything
        // else shows subject-three.
        holder.setText(R.id.tv_subject, haveCourseModel.getDrivingLicenseType() + " " + (haveCourseModel.getSubject().equals("2") ? "科目二" : "科目三"));
        holder.setText(R.id.tv_name, haveCourseModel.getStudentName());
        holder.setText(R.id.tv_class_type, haveCourseModel.getClassTypeName());
        TextView tv_status = holder.getView(R.id.tv_status);
        // The keyed tag stores the layout's own colour list the first time this view is bound,
        // before any branch recolours it. Later binds keep that first value, and the fallback
        // branch restores it.
        if (tv_status.getTag(R.id.tv_status) == null) {
            tv_status.setTag(R.id.tv_status, tv_status.getTextColors());
        }
        // A status outside 1 to 5 matches no case, so the text and colour stay as the recycled
        // view last had them.
        switch (haveCourseModel.getStatus()) {
            case 1:
                // An appointment status of "2" shows the fee as awaiting consent, and "4" shows it
                // as refused. Any other value shows just the fee in the cached default colour.
                if (haveCourseModel.getAppointmentStatus().equals("2")) {
                    holder.setText(R.id.tv_status, haveCourseModel.getFee() + "元 待同意");
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#FF9E04"));

                } else if (haveCourseModel.getAppointmentStatus().equals("4")) {
                    holder.setText(R.id.tv_status, haveCourseModel.getFee() + "元 已拒绝");
                    holder.setTextColor(R.id.tv_status, Color.parseColor("#BBBAC9"));
                } else {
                    holder.setText(R.id.tv_status, haveCourseModel.getFee() + "");
                    tv_status.setTextColor((ColorStateList) tv_status.getTag(R.id.tv_status));
                }
                break;
            case 2:
                //待培训
                holder.setText(R.id.tv_status, haveCourseModel.getFee() + "元 待培训");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#F5655C"));
                break;
            case 3:
                //培训中
                holder.setText(R.id.tv_status, haveCourseModel.getFee() + "元 培训中");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#F5655C"));
                break;
            case 4:
                //已培训
                holder.setText(R.id.tv_status, haveCourseModel.getFee() + "元 已培训");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#BBBAC9"));
                break;
            case 5:
                //已取消
                holder.setText(R.id.tv_status, haveCourseModel.getFee() + "元 已取消");
                holder.setTextColor(R.id.tv_status, Color.parseColor("#BBBAC9"));
                break;
        }
        // The cast needs the adapter to be created with a CourseDetailsActivity as its context.
        holder.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CourseDetailsActivity) mContext).setDialog(haveCourseModel.getPhone());
            }
        });

        // Positions 0, 3, 6 use style one, positions 1, 4, 7 use style two, and positions 2, 5, 8
        // use style three. For example, position 7 gives 7 % 3 = 1, the green dot. The avatar
        // loads inside each branch because its placeholder depends on the style.
        if (holder.getLayoutPosition() % 3 == 0) {
            holder.setBackgroundRes(R.id.rl_bg, R.mipmap.back_one);
            holder.setTextColor(R.id.tv_subject, Color.parseColor("#ff9e04"));
            holder.setImageResource(R.id.iv_dian, R.mipmap.dian_yellow);
            ImageUtils.setImgUrl(mContext, civ_header, haveCourseModel.getAvatar(), R.mipmap.schedule_icon_one);
        } else if (holder.getLayoutPosition() % 3 == 1) {
            holder.setBackgroundRes(R.id.rl_bg, R.mipmap.back_two);
            holder.setTextColor(R.id.tv_subject, Color.parseColor("#5AD199"));
            holder.setImageResource(R.id.iv_dian, R.mipmap.dian_greern);
            ImageUtils.setImgUrl(mContext, civ_header, haveCourseModel.getAvatar(), R.mipmap.schedule_icon_two);
        } else if (holder.getLayoutPosition() % 3 == 2) {
            holder.setBackgroundRes(R.id.rl_bg, R.mipmap.back_three);
            holder.setTextColor(R.id.tv_subject, Color.parseColor("#3D7CFF"));
            holder.setImageResource(R.id.iv_dian, R.mipmap.dian_blue);
            ImageUtils.setImgUrl(mContext, civ_header, haveCourseModel.getAvatar(), R.mipmap.schedule_icon_three);
        }
    }
}
