/*
 * Lets the user pick members to remove from a group. It receives the group id and member list from
 * GroupInfoActivity, drops the two placeholder entries, and shows the rest in a vertical list
 * through GroupQuitAdapter. Confirming joins the selected members' user ids with commas and sends
 * them, with the group id, to the quit endpoint. On success it shows a toast, sets RESULT_OK so
 * the caller reloads, and finishes.
 */
package com.melnonix.malucoach.chat;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.GroupBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.chat.adapter.GroupQuitAdapter;
import com.melnonix.malucoach.chat.utils.CustomCallBack;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 群删除/退出
 */
public class GroupQuitActivity extends Base2MvpActivity {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * The empty list is replaced in initView by the list from the intent.
     */
    private List<GroupBean.MembersBean> memberList = new ArrayList<>();
    private GroupQuitAdapter groupQuitAdapter;
    private String groupId;
    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.text_right2)
    TextView textRight;

    @Override
    public int getLayoutId() {
        // Reuses the create-group layout, so et_search, rv, text_info and text_right2 must all
        // exist in it.
        return R.layout.activity_creat_group;
    }

    @Override
    public void initView() {
        getSupportActionBar().hide();
        groupId = getIntent().getStringExtra("groupId");
        memberList = (List<GroupBean.MembersBean>) getIntent().getSerializableExtra("memberList");
        // Decrementing i after each removal keeps the next entry from being skipped. For example,
        // with [A, B, -1, -2], removing "-1" at i=2 shifts "-2" into index 2, and i-- followed by
        // i++ checks that index again and removes it too.
        for (int i= 0; i< memberList.size(); i++){
            if (memberList.get(i).getId().equals("-1") || memberList.get(i).getId().equals("-2")){
                memberList.remove(i);
                i--;
            }
        }
        textInfo.setText("删除成员");
        textRight.setText("确定");
        textRight.setVisibility(View.VISIBLE);
        groupQuitAdapter = new GroupQuitAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(GroupQuitActivity.this));
        rv.setAdapter(groupQuitAdapter);
        // Replaces the adapter's empty starting list with the filtered members.
        groupQuitAdapter.setNewData(memberList);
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
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public String getTitles() {
        return "";
    }


    @OnClick({R.id.image_return, R.id.text_right2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.text_right2:
                // A null or empty selection shows a toast and returns without sending any request.
                if (groupQuitAdapter.getSelectedList() == null || groupQuitAdapter.getSelectedList().size() == 0){
                    ToastUtil.show("最少选择一个学员");
                    return;
                }

                // Both strings put a comma before every entry except the first, so selected user
                // ids 7 and 9 become "7,9". Only userId is sent.
                String name = "";
                String userId = "";
                for (int i = 0 ; i< groupQuitAdapter.getSelectedList().size(); i++){
                    name += TextUtils.isEmpty(name) ? "" : ",";
                    name += groupQuitAdapter.getSelectedList().get(i).getName();
                    userId += TextUtils.isEmpty(userId) ? "" : ",";
                    userId += groupQuitAdapter.getSelectedList().get(i).getUserId();
                }
                groupQuitApi(userId);
                break;
        }
    }

    /**
     * Sends the group id and the comma-separated user ids by GET.
     */
    private void groupQuitApi(String ids) {
        HttpParams params = new HttpParams();
        params.put("groupId",groupId);
        params.put("userIds",ids);
        EasyHttp.get("app/v1/im/group/quit/owner")
                .params(params)

                .execute(new CustomCallBack<String>(GroupQuitActivity.this) {
                    @Override
                    public void onPostSuccess(String s) {
                        ToastUtil.show("删除成功");
                        // GroupInfoActivity receives this under request code 101 and reloads the
                        // group.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }


}
