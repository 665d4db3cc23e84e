package com.melnonix.baselib.basemvp;

import android.content.Context;

import com.melnonix.baselib.basepacket.Base2Activity;

/**
 * A Base2Activity with a presenter. The screen creates mPresenter in initView and attaches
 * itself; the presenter is detached when the screen is destroyed.
 */
public abstract class Base2MvpActivity<P extends BasePresenter> extends Base2Activity implements BaseView {

    protected P mPresenter;

    public Context getContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
