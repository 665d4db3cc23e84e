/*
 * Shows poster records as cards. Each card loads its image with Glide, sets the title and toggles
 * the new and hot markers. It then sizes the image so its width is half the screen width minus
 * 80dp and its height is 1.5 times that width.
 */
package com.melnonix.malucoach.lt.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.model.PosterModel;
import com.melnonix.malucoach.lt.utils.DeviceUtil;

import java.util.List;

public class PromotionAdapter extends CommonAdapter<PosterModel.RecordsBean> {
    public PromotionAdapter(Context context, List<PosterModel.RecordsBean> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder holder, PosterModel.RecordsBean posterModels) {
        ImageView poster = holder.getView(R.id.image_poster);
        Glide.with(mContext).load(posterModels.getUrl()).into(poster);
        holder.setText(R.id.text_laber,posterModels.getTitle());
        // A null flag leaves the marker's visibility as it was on the recycled view. A value of 1
        // shows the marker, and any other value hides it.
        if (posterModels.getIsNew()!=null)
            holder.setVisible(R.id.iv_new,posterModels.getIsNew() == 1 ? true : false);
        if (posterModels.getIsHot()!=null)
            holder.setVisible(R.id.iv_hot,posterModels.getIsHot() == 1 ? true : false);

        // mContext must be an Activity, because the screen-size call casts it. Example: on a
        // 1080-pixel-wide screen where 80dp comes to 240 pixels, the width is (1080 - 240) / 2 =
        // 420 and the height is 420 * 3 / 2 = 630.
        RelativeLayout.LayoutParams ll = (RelativeLayout.LayoutParams) poster.getLayoutParams();
        ll.setMargins(DeviceUtil.dip2px(mContext,5),DeviceUtil.dip2px(mContext,10),DeviceUtil.dip2px(mContext,5),0);
        ll.width = (DeviceUtil.getScreenSize((Activity) mContext)[0]- DeviceUtil.dip2px(mContext,80))/2;
        ll.height = ll.width*3/2;
        poster.setLayoutParams(ll);

    }
}
