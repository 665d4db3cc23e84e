/*
 * Binds promotion detail records into rows that show the avatar, creation time, deposit amount and
 * a masked phone number. Tapping the phone icon passes the full number to the hosting
 * PromotionDetailActivity's setDialog.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.view.View;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.activity.mine.PromotionDetailActivity;
import com.melnonix.malucoach.lt.model.PromotionDetailModel;
import com.melnonix.malucoach.lt.utils.ImageUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PromotionDetailAdapter extends CommonAdapter<PromotionDetailModel.RecordsBean> {
    public PromotionDetailAdapter(Context context, List<PromotionDetailModel.RecordsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, final PromotionDetailModel.RecordsBean promotionDetailModel) {
        CircleImageView civHeader = holder.getView(R.id.civ_header);
        ImageUtils.setHeaderImage(mContext, civHeader,promotionDetailModel.getAvatar());
        holder.setText(R.id.tv_time,promotionDetailModel.getCreateTime());
        // %.2f always prints two decimals, so a deposit of 5 shows as 5.00元.
        holder.setText(R.id.tv_money, String.format("%.2f", promotionDetailModel.getDepositAmount())+"元");
        // The regex keeps the first three and last four digits of an 11-digit run, so 12345678901
        // becomes 123****8901. A record with getIsEnroll equal to 1 also gets the 已报名 suffix.
        holder.setText(R.id.tv_phone,promotionDetailModel.getPhone().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")+(promotionDetailModel.getIsEnroll() == 1 ? "（已报名）" : ""));
        // The unmasked number is what gets passed on. mContext must be a PromotionDetailActivity,
        // or the cast fails when the icon is tapped.
        holder.setOnClickListener(R.id.iv_phone, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PromotionDetailActivity)mContext).setDialog(promotionDetailModel.getPhone());
            }
        });
    }
}
