/*
 * Binds each NewTimeModel into one RecyclerView row through CommonAdapter.convert. It fills in the
 * student name, a class line, the time range and an income label that depends on the status. The
 * order of steps matters: the isComment checks first set the default visibility of tv_comment, and
 * the status branch then overrides it. Taps on the phone icon and on tv_comment go to the
 * BindOnClickInterface set through setBindOnClickInterface, together with the row's layout
 * position.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.model.NewTimeModel;

import java.util.List;

public class NewTimeAdapter extends CommonAdapter<NewTimeModel> {
    /**
     * Receiver of row taps; it stays null until setBindOnClickInterface is called, so it must be
     * set before any tap.
     */
    private BindOnClickInterface bindOnClickInterface;
    public NewTimeAdapter(Context context, List<NewTimeModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final ViewHolder viewHolder, final NewTimeModel newTimeModel) {
        viewHolder.setText(R.id.tv_name,newTimeModel.getStudentName());
        // Subject "2" yields 科目二, and any other value, including "3", yields 科目三. getSubject,
        // getIsComment and getStatus must be non-null here because equals is called on each of
        // them.
        viewHolder.setText(R.id.tv_class,newTimeModel.getIncreasesDrivingType() + " " + newTimeModel.getClassTypeName() + " " + (newTimeModel.getSubject().equals("2") ? "科目二" : "科目三"));
        viewHolder.setText(R.id.tv_time,newTimeModel.getFormatStartTime()+"-"+newTimeModel.getFormatEndTime());
        // An isComment of "1" shows tv_yiping and hides tv_comment, and any other value does the
        // reverse. This is only a default that the status branch below may override.
        viewHolder.setVisible(R.id.tv_yiping,newTimeModel.getIsComment().equals("1") ? true : false);
        viewHolder.setVisible(R.id.tv_comment,newTimeModel.getIsComment().equals("1") ? false : true);
        viewHolder.setVisible(R.id.iv_tips,newTimeModel.getAbsentRemark() == null ? false : true);
        // Statuses 1 and 3 hide tv_comment. Status 2 shows it as 备注, but only when there is no
        // absent remark. Status 4 shows it as 点评, but only when the row is not yet commented. Any
        // other status keeps the defaults set above and leaves tv_price as the recycled view had
        // it.
        if (newTimeModel.getStatus().equals("1")){
            viewHolder.setText(R.id.tv_price,"待预约："+newTimeModel.getCoachIncome()+"元");
            viewHolder.setTextColor(R.id.tv_price, Color.parseColor("#FF9E04"));
            viewHolder.setVisible(R.id.tv_comment, false);
        }else if (newTimeModel.getStatus().equals("2")){
            viewHolder.setText(R.id.tv_price,"待培训："+newTimeModel.getCoachIncome()+"元");
            viewHolder.setTextColor(R.id.tv_price, Color.parseColor("#FF9E04"));
            viewHolder.setVisible(R.id.tv_comment, newTimeModel.getAbsentRemark() == null ? true : false);
            viewHolder.setText(R.id.tv_comment,"备注");
        }else if (newTimeModel.getStatus().equals("3")){
            viewHolder.setText(R.id.tv_price,"培训中："+newTimeModel.getCoachIncome()+"元");
            viewHolder.setTextColor(R.id.tv_price, Color.parseColor("#3d7cff"));
            viewHolder.setVisible(R.id.tv_comment, false);
        }else if (newTimeModel.getStatus().equals("4")){
            viewHolder.setText(R.id.tv_price,"已培训："+newTimeModel.getCoachIncome()+"元");
            viewHolder.setTextColor(R.id.tv_price, Color.parseColor("#a8abb0"));
            viewHolder.setText(R.id.tv_comment,"点评");
            viewHolder.setVisible(R.id.tv_comment, newTimeModel.getIsComment().equals("1") ? false : true);
        }
        // getLayoutPosition is read when the tap happens, not at bind time, so the reported index
        // follows the row's current position.
        viewHolder.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindOnClickInterface.onItemClick(R.id.iv_phone, viewHolder.getLayoutPosition());
            }
        });
        viewHolder.setOnClickListener(R.id.tv_comment, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bindOnClickInterface.onItemClick(R.id.tv_comment, viewHolder.getLayoutPosition());
            }
        });
    }

    public void setBindOnClickInterface(BindOnClickInterface bindOnClickInterface1) {
        this.bindOnClickInterface = bindOnClickInterface1;
    }

    /**
     * resId tells which view was tapped (R.id.iv_phone or R.id.tv_comment), and pos is the row's
     * layout position.
     */
    public interface BindOnClickInterface {
        void onItemClick(int resId, int pos);
    }
}
