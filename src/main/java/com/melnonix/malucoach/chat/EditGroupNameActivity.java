/*
 * Lets the user rename a group whose current name and id arrive as the "groupName" and "id"
 * extras. The save button rejects any name that CheckIsNotUtils.checkIsNotNull refuses; otherwise
 * it posts an UpdateGroupJson with the id and new name. On success it returns RESULT_OK with the
 * new name under "groupName" and finishes. The return button closes the screen without setting a
 * result.
 */
package com.melnonix.malucoach.chat;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.chat.entity.UpdateGroupJson;
import com.melnonix.malucoach.chat.utils.CheckIsNotUtils;
import com.melnonix.malucoach.chat.utils.CustomCallBack;
import com.zhouyou.http.EasyHttp;

/**
 * 修改群名称
 */
public class EditGroupNameActivity extends Base2MvpActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.text_right2)
    TextView textRight2;
    @BindView(R.id.et_name)
    EditText etName;

    private String groupName;
    private String id;


    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_group_name;
    }

    @Override
    public void initView() {
        getSupportActionBar().hide();

        groupName = getIntent().getStringExtra("groupName");
        id = getIntent().getStringExtra("id");

        textRight2.setText("保存");
        textRight2.setVisibility(View.VISIBLE);

        textInfo.setText("修改群昵称");
        etName.setText(groupName);
        // Puts the cursor after the prefilled name; this needs a non-null "groupName" extra.
        etName.setSelection(groupName.length());
    }


    @OnClick({R.id.image_return, R.id.text_right2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.text_right2:

                String name = etName.getText().toString();
                // A rejected name keeps the screen open and moves focus back to the input.
                if (!CheckIsNotUtils.checkIsNotNull(name)) {
                    ToastUtil.show("请输入群名称");
                    etName.requestFocus();
                    return;
                }


                updateGroupNameApi(name);

                break;
        }
    }

    /**
     * The name captured here is the same string the success callback hands back, so the result
     * matches what was sent.
     */
    private void updateGroupNameApi(String name) {
        UpdateGroupJson updateGroupJson = new UpdateGroupJson();
        updateGroupJson.setId(id);
        updateGroupJson.setName(name);

        String json = new Gson().toJson(updateGroupJson);
        EasyHttp.post("app/v1/im/group/update")
                .upJson(json)
                .execute(new CustomCallBack<String>(this) {
                    @Override
                    public void onPostSuccess(String s) {
                        ToastUtil.show("修改成功");

                        Intent intent = new Intent();
                        // The caller reads the new name from the "groupName" extra of the result
                        // Intent.
                        intent.putExtra("groupName", name);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    @Override
    public String getTitles() {
        return "";
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void setImageBack(ImageView view) {

    }

    @Override
    public void setImageForward(ImageView view) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

}
