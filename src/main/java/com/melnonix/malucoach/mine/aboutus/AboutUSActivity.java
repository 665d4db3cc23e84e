/*
 * Shows the about-us screen, with a company profile fetched as a dictionary entry under the code
 * "ABOUT_US". initView creates a presenter, attaches it and asks it for that entry. The presenter
 * later calls queryDictCode with the raw response body. That method decodes the body, maps it to
 * DictCodeBean, and puts the first entry's value into the profile text view, or toasts the bean's
 * message when the result is not a success. Loading callbacks map to the base class's dialog, and
 * errors go to the log.
 */
package com.melnonix.malucoach.mine.aboutus;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.bean.DictCodeBean;

import java.io.IOException;

import okhttp3.ResponseBody;

public class AboutUSActivity extends Base2MvpActivity<AboutUSPresenter> implements AboutUSContract.View {

    @BindView(R.id.image_banner)
    ImageView imageBanner;
    @BindView(R.id.text_company_name)
    TextView textCompanyName;
    @BindView(R.id.text_company_profile)
    TextView textCompanyProfile;

    @Override
    public void setActionBarColor(View actionBar) {
    }

    @Override
    public String getTitles() {
        return getString(R.string.about_us);
    }

    @Override
    public void initView() {
        // attachView has to come before queryDictCode, because the presenter calls showLoading on
        // its view as soon as the request starts.
        mPresenter = new AboutUSPresenter();
        mPresenter.attachView(this);
        mPresenter.queryDictCode("ABOUT_US");
    }

    @Override
    public void queryDictCode(ResponseBody response) {
        String jsonString = null;
        try {
            // bytes() reads the whole body into memory, and new String decodes it with the
            // platform default charset. A read failure goes to onError, and the method stops
            // without touching the views.
            jsonString = new String(response.bytes());
        } catch (IOException e) {
            e.printStackTrace();
            onError(e);
            return;
        }
        Log.i("zxl", "queryDictCode() -- " + jsonString);
        DictCodeBean  bean = (DictCodeBean) JSONTOBean.getInstance().JSONTOBean(jsonString, DictCodeBean.class);
        // Only a successful result with a non-null data wrapper updates the screen. An empty inner
        // list leaves the profile text as it was. For example, a success whose list holds one
        // entry with value "X" sets the text to "X".
        if (bean.isSuccess() && bean.getData() != null) {
            if (bean.getData().getData().size() > 0)
                textCompanyProfile.setText(bean.getData().getData().get(0).getValue());
        }else {
            // Any result that is not a success shows the server's own message as a toast.
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void setImageBack(ImageView mImageBack) {

    }

    @Override
    public void setImageForward(ImageView mImageForward) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.about_us_activity;
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    @Override
    public void onError(Throwable e) {
        // Errors are only logged here, so this path shows the user nothing.
        Log.e("zxl", e.toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the three view fields stay null until the
        // superclass step has finished.
        ButterKnife.bind(this);
    }
}
