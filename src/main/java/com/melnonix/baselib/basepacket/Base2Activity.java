package com.melnonix.baselib.basepacket;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melnonix.baselib.R;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import io.reactivex.disposables.Disposable;

/**
 * Base of the screens with a title bar. onCreate hands the intent extras to getBundleExtras,
 * sets the layout, puts the title bar into the support action bar, binds the views and then
 * calls initView.
 *
 * The bar (layout base_actionbar) carries the ids rl_top, image_return, text_info, text_right2
 * and image_forward. It is built before ButterKnife binds, so a screen can bind those ids (for
 * example text_right2 as a right-hand action) even though they are not in its own layout.
 */
public abstract class Base2Activity extends AppCompatActivity {

    private static final int DARK_TEXT = 0xFF2F2F2F;

    protected Context mContext;
    /**
     * Requests started by the screen. The ones still running are disposed in onDestroy, so no
     * callback reaches a destroyed screen.
     */
    protected List<Disposable> requests = new ArrayList<>();

    private Dialog mLoadingDialog;
    private View mActionBarView;
    private ImageView mImageBack;
    private TextView mTitleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Extras come first, so getTitles and initView can already use them.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }
        setContentView(getLayoutId());
        initActionbar();
        ButterKnife.bind(this);
        initView();
    }

    public abstract int getLayoutId();

    public abstract String getTitles();

    public abstract void initView();

    /**
     * Receives the back image of the bar; it already finishes the screen when clicked.
     */
    public abstract void setImageBack(ImageView imageBack);

    /**
     * Receives the forward image of the bar, which starts out hidden.
     */
    public abstract void setImageForward(ImageView imageForward);

    /**
     * Receives the whole bar view, for its background.
     */
    public abstract void setActionBarColor(View actionBar);

    /**
     * Only called when the intent carries extras.
     */
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * Replaces the support action bar's content with the base_actionbar view: back image, title
     * from getTitles and a hidden forward image. Screens with their own bar override this.
     */
    public void initActionbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        View view = LayoutInflater.from(actionBar.getThemedContext()).inflate(R.layout.base_actionbar, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        actionBar.setElevation(0);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        actionBar.setCustomView(view, params);
        // Without this the toolbar keeps a strip of its own colour left of the custom view.
        if (view.getParent() instanceof Toolbar) {
            ((Toolbar) view.getParent()).setContentInsetsAbsolute(0, 0);
        }
        mActionBarView = view;
        mImageBack = view.findViewById(R.id.image_return);
        mTitleView = view.findViewById(R.id.text_info);
        ImageView imageForward = view.findViewById(R.id.image_forward);
        mTitleView.setText(getTitles());
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setImageBack(mImageBack);
        setImageForward(imageForward);
        setActionBarColor(view);
    }

    /**
     * The light form of the base bar: white, dark title and back arrow, no shadow. It restyles
     * the bar built by initActionbar, so views bound from it stay valid.
     */
    protected void initActionbar3() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null || mActionBarView == null) {
            return;
        }
        actionBar.setElevation(0);
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mActionBarView.setBackgroundColor(Color.WHITE);
        mTitleView.setTextColor(DARK_TEXT);
        mImageBack.setColorFilter(DARK_TEXT);
    }

    /**
     * White status bar with dark icons, so it blends into a light title bar.
     */
    protected void initImmersionBar() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.WHITE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    protected void go(Class<?> clazz) {
        go(clazz, null);
    }

    protected void go(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected void goForResult(Class<?> clazz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the dialer with the number filled in; the user still places the call, so no call
     * permission is needed.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * Shows the loading indicator. The back key dismisses it; a touch outside does not.
     */
    protected void showDialog() {
        if (isFinishing()) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new Dialog(this);
            mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLoadingDialog.setContentView(new ProgressBar(this));
            mLoadingDialog.setCanceledOnTouchOutside(false);
            if (mLoadingDialog.getWindow() != null) {
                mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    protected void closeDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        closeDialog();
        for (Disposable request : requests) {
            if (request != null && !request.isDisposed()) {
                request.dispose();
            }
        }
        requests.clear();
        super.onDestroy();
    }
}
