package com.melnonix.baselib.basemvp;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;

/**
 * Base of the full-screen screens with a presenter (main shell, video feed). They draw their own
 * top area, so instead of the title bar of Base2Activity the support action bar is hidden. The
 * rest (layout, view binding, initView, loading indicator, presenter detached on destroy) is
 * Base2MvpActivity's.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends Base2MvpActivity<P> {

    @Override
    public void initActionbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public String getTitles() {
        return null;
    }

    @Override
    public void setImageBack(ImageView imageBack) {
    }

    @Override
    public void setImageForward(ImageView imageForward) {
    }

    @Override
    public void setActionBarColor(View actionBar) {
    }
}
