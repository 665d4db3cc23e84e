/*
 * Binds StudentManageModel entries into a student list with a status label, alternating row
 * backgrounds and an optional selection checkbox. Two adapter-wide flags drive selection mode.
 * isShow, set via setShow, toggles the checkbox on every row and refreshes the list. isAll, set
 * via setAll, marks each model selected as it is bound. Selection state lives in the models
 * themselves, and each checkbox tap flips that state before notifying the BindOnClickInterface.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.custom.CircleImageView;
import com.melnonix.malucoach.lt.model.StudentManageModel;
import com.melnonix.malucoach.lt.utils.ImageUtils;

import java.util.List;

public class StudentManageAdapter extends CommonAdapter<StudentManageModel> {

    public StudentManageAdapter(Context context, List<StudentManageModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }
    /**
     * When true, every bound row shows its iv_sel checkbox.
     */
    boolean isShow = false;
    /**
     * When true, each row bound afterwards marks its model selected. setAll does not refresh the
     * list, so rows already on screen change only when they are rebound.
     */
    boolean isAll = false;
    @Override
    public void convert(final ViewHolder viewHolder, final StudentManageModel studentManageModel) {
        final ImageView ivSel = viewHolder.getView(R.id.iv_sel);
        CircleImageView civHeader = viewHolder.getView(R.id.civ_header);
        ImageUtils.setImgUrl(mContext, civHeader, studentManageModel.getAvatar(), R.mipmap.head_one);
        viewHolder.setText(R.id.tv_name,studentManageModel.getStudentName());
        viewHolder.setText(R.id.tv_type,studentManageModel.getIncreasesDrivingType());
        // Train statuses 0 to 3 map to 待确认, 在培, 待培 and 休眠, each with its own color. Other values
        // leave the status text as the recycled view had it.
        if (studentManageModel.getTrainStatus() == 0){
            viewHolder.setText(R.id.tv_status,"待确认");
            viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#ff2a2b30"));
        }else if (studentManageModel.getTrainStatus() == 1){
            viewHolder.setText(R.id.tv_status,"在培");
            viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#ff2a2b30"));
        }else if (studentManageModel.getTrainStatus() == 2){
            viewHolder.setText(R.id.tv_status,"待培");
            viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#FFFF9E04"));
        }else if (studentManageModel.getTrainStatus() == 3){
            viewHolder.setText(R.id.tv_status,"休眠");
            viewHolder.setTextColor(R.id.tv_status, Color.parseColor("#FFF5655C"));
        }
        // Even layout positions clear the background and odd ones use bg_f7fbfc_14, so rows
        // alternate. Both branches are needed because views are recycled.
        if (viewHolder.getLayoutPosition() %2==0){
            viewHolder.setBackgroundRes(R.id.rl_root,0);
        }else {
            viewHolder.setBackgroundRes(R.id.rl_root,R.drawable.bg_f7fbfc_14);
        }
        viewHolder.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindOnClickInterface.onItemClick(R.id.iv_phone, viewHolder.getLayoutPosition());
            }
        });

        if (isShow){
            ivSel.setVisibility(View.VISIBLE);
        }else {
            ivSel.setVisibility(View.GONE);
        }
        // With isAll false, the model's own selection is left unchanged.
        if (isAll){
            studentManageModel.setSel(true);
        }
        if (studentManageModel.isSel()){
            ivSel.setSelected(true);
        }else {
            ivSel.setSelected(false);
        }

        // The tap flips the model's flag and the checkbox state together, so the view keeps
        // matching the model. It then reports R.id.iv_sel and the row position.
        ivSel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (studentManageModel.isSel()){
                    studentManageModel.setSel(false);
                    ivSel.setSelected(false);
                }else {
                    studentManageModel.setSel(true);
                    ivSel.setSelected(true);
                }
                bindOnClickInterface.onItemClick(R.id.iv_sel, viewHolder.getLayoutPosition());
            }
        });
    }

    private StudentManageAdapter.BindOnClickInterface bindOnClickInterface;
    public void setBindOnClickInterface(StudentManageAdapter.BindOnClickInterface bindOnClickInterface1) {
        this.bindOnClickInterface = bindOnClickInterface1;
    }

    public interface BindOnClickInterface {
        void onItemClick(int resId, int pos);
    }

    /**
     * Calls notifyDataSetChanged so that every visible row rebinds with the new checkbox
     * visibility.
     */
    public void setShow(boolean show) {
        isShow = show;
        notifyDataSetChanged();
    }

    public void setAll(boolean all) {
        isAll = all;
    }
}
