package com.melnonix.baselib.basemvp;

/**
 * What every screen offers its presenter: a loading indicator and an error sink. The screens'
 * contract View interfaces extend this and add their own result callbacks.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(Throwable e);
}
