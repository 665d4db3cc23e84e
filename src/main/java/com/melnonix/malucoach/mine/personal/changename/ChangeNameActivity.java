/*
 * Lets the user edit their nickname and submit it to the profile service. The current name arrives
 * as an intent extra and fills the edit field. initActionbar swaps in a custom action bar whose
 * confirm text reads the trimmed input, rejects empty input with a toast, and otherwise sends a
 * profile update. The screen finishes with RESULT_OK only after the server accepts; on error it
 * shows the message and stays open.
 */
package com.melnonix.malucoach.mine.personal.changename;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseResponse2;
import com.melnonix.malucoach.bean.req.ModifyUserProfileReq;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;
import com.xw.repo.XEditText;

public class ChangeNameActivity extends Base2Activity {


    @BindView(R.id.edit_changename)
    XEditText editChangename;
    private String niName;
    private TextView mTextSetting;
    private ImageView mImageBack;
    private TextView mTitle;

    @Override
    public int getLayoutId() {
        return R.layout.change_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.setting_name);
    }

    @Override
    public void setImageBack(ImageView imageView) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void initView() {

        // getExtras() is dereferenced directly, so the launching intent must carry extras; a
        // missing "niName" gives an empty field.
        niName = getIntent().getExtras().getString("niName", "");

        editChangename.setTextEx(niName);
    }

    /**
     * Replaces the default title with the title_layout2 view stretched to fill the bar. The title,
     * back icon and confirm text are all looked up inside that inflated layout.
     */
    @Override
    public void initActionbar() {

        LayoutInflater inflater;
        View actionbarLayout;
        inflater = getLayoutInflater();
        actionbarLayout = inflater.inflate(R.layout.title_layout2, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setElevation(0);
        actionBar.setDisplayOptions(0x00000010);
        actionBar.setCustomView(actionbarLayout, layoutParams);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
        mTitle = actionbarLayout.findViewById(R.id.text_info);
        mImageBack = actionbarLayout.findViewById(R.id.image_return);
        mTextSetting = actionbarLayout.findViewById(R.id.text_setting);
        mTextSetting.setText("确定");
        mTitle.setText(getTitles());
        // Both hooks have empty bodies in this class, so these calls leave the back icon and the
        // bar colour unchanged.
        setImageBack(mImageBack);
        setActionBarColor(actionbarLayout);
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon finishes without setting a result.
                finish();
            }
        });
        mTextSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // Input is trimmed first, so whitespace-only text counts as empty and is rejected.
                String niName = editChangename.getTextTrimmed();
                if (StringUtils.isEmpty(niName)){
                    ToastUtil.show("请输入昵称");
                    return;
                }

                requestMofiyid(niName);
            }
        });
    }


    /**
     * Only the nickname is set on the request.
     */
    private void requestMofiyid(String nickName) {

        ModifyUserProfileReq req = new ModifyUserProfileReq();
        req.setNickName(nickName);

        requests.add(ApiService.getInstance().getModifyData(this, req, new OnSuccessAndFaultListener<BaseResponse2>() {
            @Override
            public void onSuccess(BaseResponse2 o) {
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(String error) {
                ToastUtil.show(error);
            }
        }));
    }

}
