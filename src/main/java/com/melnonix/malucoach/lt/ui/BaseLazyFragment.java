package com.melnonix.malucoach.lt.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * Base of the lt pages. The view is inflated and bound at once, but initView, initData and
 * initEvent only run the first time the page is actually shown to the user (a pager page through
 * setUserVisibleHint, any other fragment when it resumes), so pages that are never opened load
 * nothing. If the view is re-created later, the next showing initialises it again.
 *
 * Every later showing calls onUserVisible. The first time the page is hidden (by paging away or by
 * the activity pausing) onFirstUserInvisible is called, every later time onUserInvisible.
 */
public abstract class BaseLazyFragment extends Fragment {

    /**
     * Page to request next, counted from 1.
     */
    protected int pageIndex = 1;
    /**
     * Entries per page.
     */
    protected int pageSize = 10;

    private boolean mViewInitialised;
    private boolean mFirstInvisible = true;
    private Dialog mLoadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getContentLayout(), container, false);
        // Not unbound in onDestroyView: request callbacks that arrive later still find the
        // (detached) views instead of null fields.
        ButterKnife.bind(this, view);
        mViewInitialised = false;
        return view;
    }

    protected abstract int getContentLayout();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void initEvent();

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
        if (getView() == null) {
            return;
        }
        if (!mViewInitialised) {
            mViewInitialised = true;
            initView();
            initData();
            initEvent();
        } else {
            onUserVisible();
        }
    }

    private void userInvisible() {
        if (!mViewInitialised) {
            return;
        }
        if (mFirstInvisible) {
            mFirstInvisible = false;
            onFirstUserInvisible();
        } else {
            onUserInvisible();
        }
    }

    public void onUserVisible() {
    }

    public void onFirstUserInvisible() {
    }

    public void onUserInvisible() {
    }

    /**
     * Shows the dark loading dialog of the lt screens over the activity.
     */
    protected void showBlackLoading() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = BaseActivity.createBlackLoading(activity);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    protected void hideProgressDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * Opens the dialer with the number filled in; the user still places the call.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Sets the activity window's alpha, e.g. 0.5f to dim it behind a popup and 1f to restore it.
     */
    protected void backgroundAlpha(float bgAlpha) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        hideProgressDialog();
        super.onDestroy();
    }
}
