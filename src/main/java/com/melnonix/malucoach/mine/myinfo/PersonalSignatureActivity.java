/*
 * Lets the coach view and edit a personalized signature and save it to the server. initView fills
 * the text box from the characterTag extra and shows a done label in the title bar's right text.
 * Clicking that label sends the non-empty text as a ModifyUserProfileReq. On success the screen
 * returns RESULT_OK and closes, so the caller can reload. Tapping the edit label focuses the box.
 */
package com.melnonix.malucoach.mine.myinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseResponse2;
import com.melnonix.malucoach.bean.req.ModifyUserProfileReq;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.StringUtils;

public class PersonalSignatureActivity extends Base2Activity {
    @BindView(R.id.text_right)
    TextView text_right;

    @BindView(R.id.et_signature)
    EditText et_signature;

    @BindView(R.id.tv_edit)
    TextView tv_edit;
    String characterTag;

    @Override
    public String getTitles() {
        return getString(R.string.personalized_signature);
    }

    @Override
    public int getLayoutId() {
        return R.layout.personal_signature_layout;
    }

    @Override
    public void setActionBarColor(View mTitleBar) {

    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // An extra missing from the bundle falls back to the empty string, which leaves the box
        // blank.
        characterTag = bundle.getString("characterTag", "");
        et_signature.setText(characterTag);
        text_right.setVisibility(View.VISIBLE);
        text_right.setText("完成");
    }

    @OnClick({R.id.text_right, R.id.tv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text_right:
                // Empty input is rejected with a toast before any request is built.
                if (StringUtils.isEmpty(StringUtils.getEditString(et_signature))) {
                    ToastUtil.show("请输入个性签名");
                    return;
                }
                ModifyUserProfileReq req = new ModifyUserProfileReq();
                req.setCharacterTag(StringUtils.getEditString(et_signature));
                requests.add(ApiService.getInstance().getModifyData(this, req, new OnSuccessAndFaultListener<BaseResponse2>() {
                    @Override
                    public void onSuccess(BaseResponse2 result) {
                        // The result is set before finish so that it is delivered to the activity
                        // that started this one.
                        PersonalSignatureActivity.this.setResult(RESULT_OK);
                        PersonalSignatureActivity.this.finish();
                    }

                    @Override
                    public void onError(String error) {
                        // On failure the screen stays open with the typed text intact, so the user
                        // can retry.
                        ToastUtil.show(error);
                    }
                }));
                break;
            case R.id.tv_edit:
                // Making the box focusable in touch mode first lets requestFocus succeed and bring
                // up the cursor.
                et_signature.setFocusable(true);
                et_signature.setFocusableInTouchMode(true);
                et_signature.requestFocus();
                if (!StringUtils.isEmpty(StringUtils.getEditString(et_signature))) {
                    // The cursor moves to the end of the text; for "abc" the selection index is 3.
                    et_signature.setSelection(StringUtils.getEditString(et_signature).length());
                }
                break;
        }
    }
}
