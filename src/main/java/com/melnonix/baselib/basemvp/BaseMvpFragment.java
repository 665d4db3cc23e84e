package com.melnonix.baselib.basemvp;

import com.melnonix.baselib.basepacket.BaseFragment;
import com.uber.autodispose.AutoDisposeConverter;

/**
 * A BaseFragment with a presenter, paging fields and visibility hooks.
 *
 * The hooks follow what the user sees: inside a pager through setUserVisibleHint, otherwise
 * through resume and pause. The first time the fragment shows nothing is called (initView has
 * just run); every later showing calls onUserVisible. The first time it is hidden calls
 * onFirstUserInvisible, every later time onUserInvisible.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    protected P mPresenter;
    /**
     * Page to request next, counted from 1.
     */
    protected int current = 1;
    /**
     * Entries per page.
     */
    protected int size = 10;

    private boolean mFirstVisible = true;
    private boolean mFirstInvisible = true;

    public abstract <T> AutoDisposeConverter<T> bindAutoDispose();

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onResume the change is picked up by onResume itself.
        if (isResumed()) {
            if (isVisibleToUser) {
                userVisible();
            } else {
                userInvisible();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            userVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            userInvisible();
        }
    }

    private void userVisible() {
        if (mFirstVisible) {
            mFirstVisible = false;
        } else {
            onUserVisible();
        }
    }

    private void userInvisible() {
        if (mFirstInvisible) {
            mFirstInvisible = false;
            onFirstUserInvisible();
        } else {
            onUserInvisible();
        }
    }

    public void onUserVisible() {
    }

    public void onUserInvisible() {
    }

    public void onFirstUserInvisible() {
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
