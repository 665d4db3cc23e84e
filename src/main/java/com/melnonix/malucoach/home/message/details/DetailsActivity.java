package com.melnonix.malucoach.home.message.details;

import android.view.View;
import android.widget.ImageView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;

public class DetailsActivity extends Base2Activity{

    @Override
    public int getLayoutId() {
        return R.layout.details_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.details);
    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void setActionBarColor(View toolbar) {

    }

    @Override
    public void initView() {

    }
}
