package com.melnonix.baselib.basemvp;

/**
 * Holds the view a presenter reports to. The screen creates the presenter, hands itself over
 * with attachView, and the base screens detach it again when they are destroyed.
 */
public class BasePresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    /**
     * Called by the base screens on destroy, so late network callbacks can see through
     * isViewAttached that nobody is listening any more.
     */
    public void detachView() {
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
