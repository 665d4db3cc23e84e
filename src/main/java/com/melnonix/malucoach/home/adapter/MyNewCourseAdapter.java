/*
 * Binds CourseFindResp items into rows of a layout chosen by the caller, with the CommonAdapter
 * base calling convert once per row. It fills the same price, status and time views as
 * MyCourseAdapter2, and it also shows or hides a close icon according to isShowClose. A tap on
 * that icon posts an onEvent on the default EventBus that carries the row position as text. The
 * subject given to the constructor picks the event code: 2 gives 9, and any other value gives 10.
 */
package com.melnonix.malucoach.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.CourseFindResp;
import com.melnonix.malucoach.event.onEvent;
import com.melnonix.malucoach.view.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程Adapter
 */
public class MyNewCourseAdapter extends CommonAdapter<CourseFindResp> {
    /**
     * Set only by the constructor and read when the close icon is tapped, to choose the event
     * code.
     */
    int mSubject=0;

    public MyNewCourseAdapter(Context context, List<CourseFindResp> data, int layoutId, int subject) {
        super(context, data, layoutId);
        this.mSubject=subject;
    }

    @Override
    public void convert(ViewHolder holder, CourseFindResp data) {
        TextView textPrice = holder.getView(R.id.text_price);
        TextView textStatus = holder.getView(R.id.text_status);
        TextView textTime = holder.getView(R.id.text_time);
        LinearLayout roundLinear = holder.getView(R.id.roundLinear);


        textPrice.setText(mContext.getString(R.string.rmb) + "："+ StringUtils.NumberConversionNumber(data.getFee()));
        // White is restored before each bind because rows are reused; only statuses 1 and 2 switch
        // to dark text.
        textPrice.setTextColor(mContext.getResources().getColor(R.color.white));
        textTime.setTextColor(mContext.getResources().getColor(R.color.white));
        // Visibility is set on every bind, so a recycled row never keeps the close icon of its
        // previous item.
        holder.setVisible(R.id.iv_close, data.isShowClose());
        if (StringUtils.IntegerConversionInt(data.getCoachShowStatus()) ==1)
        {
            textStatus.setText("待同意");
            textStatus.setBackground(mContext.getDrawable(R.drawable.bg_corner_color666));
            roundLinear.setBackground(mContext.getDrawable(R.drawable.bg_corner_white));
            textPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_303030));
            textTime.setTextColor(mContext.getResources().getColor(R.color.color666));
        }else if (StringUtils.IntegerConversionInt(data.getCoachShowStatus()) ==2)
        {
            textStatus.setText("邀约学员");
            textStatus.setBackground(mContext.getDrawable(R.drawable.bg_corner_f4b319));
            roundLinear.setBackground(mContext.getDrawable(R.drawable.bg_corner_white));
            textPrice.setTextColor(mContext.getResources().getColor(R.color.text_color_303030));
            textTime.setTextColor(mContext.getResources().getColor(R.color.color666));
        }else if (StringUtils.IntegerConversionInt(data.getCoachShowStatus()) == 3){
            textStatus.setText(data.getStudentName());
            textStatus.setBackground(null);
            roundLinear.setBackground(mContext.getDrawable(R.drawable.bg_corner_main));
        }else if (StringUtils.IntegerConversionInt(data.getCoachShowStatus()) == 4){
            textStatus.setText(data.getStudentName());
            textStatus.setBackground(null);
            roundLinear.setBackground(mContext.getDrawable(R.drawable.bg_corner_f4b319));
        }
        textTime.setText(""+data.getTime());

        // The listener is replaced on every bind. getLayoutPosition is read at tap time, so the
        // event carries the current position. Example: with subject 2, a tap on the third row
        // posts onEvent(9, "2").
        holder.setOnClickListener(R.id.iv_close,new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new onEvent(mSubject==2?9:10,""+holder.getLayoutPosition()));
            }
        });
    }
}
