/*
 * Shows a chat group's details. On start it posts the group id to the group-info endpoint, puts
 * the returned name in the header and fills a four-column member grid. Two placeholder members
 * with ids "-1" and "-2" are appended after the real members, so the grid ends with add and remove
 * tiles. Tapping either tile opens CreatGroupActivity or GroupQuitActivity with the whole list,
 * and a RESULT_OK from either reloads the group. Renaming goes through EditGroupNameActivity,
 * whose result updates the header, the RongIM group cache and an EventBus event; dissolving
 * removes the group conversation and finishes with RESULT_OK.
 */
package com.melnonix.malucoach.chat;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.GroupBean;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.chat.adapter.GroupInfoAdapter;
import com.melnonix.malucoach.chat.entity.UpdateGroupNameEvent;
import com.melnonix.malucoach.chat.utils.CustomCallBack;
import com.melnonix.malucoach.chat.utils.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 群信息
 */
public class GroupInfoActivity extends Base2MvpActivity {

    @BindView(R.id.image_return)
    ImageView imageReturn;
    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Group id read from the "id" extra; it is null when the extra is absent. Every request and
     * the rename screen use it.
     */
    private String id;
    /**
     * After each load it holds the server's members followed by the two placeholder entries.
     */
    private GroupInfoAdapter groupInfoAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_group_info;
    }

    @Override
    public void initView() {
        getSupportActionBar().hide();
        textInfo.setText("群信息");
        // Must be read before groupInfoApi below, since that request sends it.
        id = getIntent().getStringExtra("id");
        groupInfoAdapter = new GroupInfoAdapter(new ArrayList<>());
        // Four columns, so for example 6 members plus the 2 placeholders fill exactly two rows.
        rv.setLayoutManager(new GridLayoutManager(GroupInfoActivity.this, 4));
        rv.setAdapter(groupInfoAdapter);

        // Runs once at start and again whenever the add or remove screen returns RESULT_OK.
        groupInfoApi();

        groupInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the placeholder ids set in groupInfoApi trigger navigation; taps on real
                // members fall through and do nothing.
                GroupBean.MembersBean bean = (GroupBean.MembersBean) groupInfoAdapter.getData().get(position);
                if (bean.getId().equals("-1")){
                    Intent intent = new Intent(GroupInfoActivity.this, CreatGroupActivity.class);
                    intent.putExtra("type",1);
                    intent.putExtra("groupId",bean.getGroupId());
                    // The adapter's list is passed whole, placeholders included; GroupQuitActivity
                    // strips ids "-1" and "-2" before showing it.
                    intent.putExtra("memberList", (Serializable) groupInfoAdapter.getData());
                    // Request code 100 is matched in onActivityResult, where it triggers a reload.
                    startActivityForResult(intent,100);
                }else if (bean.getId().equals("-2")){
                    Intent intent = new Intent(GroupInfoActivity.this, GroupQuitActivity.class);
                    intent.putExtra("type",2);
                    intent.putExtra("groupId",bean.getGroupId());
                    intent.putExtra("memberList", (Serializable) groupInfoAdapter.getData());
                    // Request code 101 is likewise answered with a reload.
                    startActivityForResult(intent,101);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the screen as it is.
        if (resultCode == RESULT_OK){
            switch (requestCode){
                case 100:
                    groupInfoApi();
                    break;
                case 101:
                    groupInfoApi();
                    break;
                case 102:
                    // The rename screen returns the new name under "groupName".
                    String groupName = data.getStringExtra("groupName");
                    tvGroupName.setText(groupName);
                    // The group id, the new name and a fixed portrait URI are pushed into RongIM's
                    // group cache so its chat screens show the new name.
                    Group group = new Group(id, groupName, Uri.parse("https://assets.example/2020/09/26/2adf5ccb7cfa4b5aaaf75020c4ecdfb9.jpg"));
                    //更新群组缓存信息
                    RongIM.getInstance().refreshGroupInfoCache(group);
                    // Other screens subscribed on the app's EventBus receive the new name through
                    // this event.
                    EventBus.getDefault().post(new UpdateGroupNameEvent(groupName));
                    break;
            }
        }

    }

    /**
     * Each call builds a fresh GroupBean from the response and replaces the adapter data, so the
     * placeholders are never duplicated across reloads.
     */
    private void groupInfoApi() {
        HttpParams params = new HttpParams();
        params.put("groupId",id);
        EasyHttp.post("app/v1/im/group/info")
                .params(params)

                .execute(new CustomCallBack<String>(GroupInfoActivity.this) {
                    @Override
                    public void onPostSuccess(String s) {
                        GroupBean bean = GsonUtils.getBean(s, GroupBean.class);

                        tvGroupName.setText(bean.getName());

                        // With 3 server members the grid ends up with 5 items, the last two being
                        // the add ("-1") and remove ("-2") tiles. Both placeholders carry the
                        // group id for the child screens.
                        List<GroupBean.MembersBean> listTemp = new ArrayList<>();
                        GroupBean.MembersBean membersBeanAdd = new GroupBean.MembersBean();
                        membersBeanAdd.setId("-1");
                        membersBeanAdd.setGroupId(bean.getId());
                        listTemp.add(membersBeanAdd);
                        GroupBean.MembersBean membersBeanRemove = new GroupBean.MembersBean();
                        membersBeanRemove.setId("-2");
                        membersBeanRemove.setGroupId(bean.getId());
                        listTemp.add(membersBeanRemove);
                        // Appends to the parsed bean's own member list, which then becomes the
                        // adapter's data.
                        bean.getMembers().addAll(listTemp);
                        groupInfoAdapter.setNewData(bean.getMembers());
                    }
                });
    }


    /**
     * The loading, error and action-bar hooks required by Base2MvpActivity are left empty, because
     * this screen hides the action bar and draws its own header.
     */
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


    @BindView(R.id.tv_look_all)
    TextView tvLookAll;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_my_name)
    TextView tvMyName;

    @OnClick({R.id.image_return, R.id.tv_look_all,R.id.ll_group_name,R.id.ll_my_name,R.id.ll_del_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.ll_del_exit:
                // The delete-and-exit row goes straight to the dissolve request.
                dissolveGroupApi();
                break;
            case R.id.tv_look_all:
                break;
            case R.id.ll_group_name:
                Intent intent = new Intent(GroupInfoActivity.this, EditGroupNameActivity.class);
                // The current header text is passed as the starting name, and request code 102
                // brings the edited name back.
                intent.putExtra("groupName",tvGroupName.getText().toString());
                intent.putExtra("id",id);
                startActivityForResult(intent,102);
                break;
            case R.id.ll_my_name:
                break;
        }
    }


    /**
     * Sends the group id by GET; nothing happens on the screen until the success callback runs.
     */
    private void dissolveGroupApi() {
        HttpParams params = new HttpParams();
        params.put("groupId",id);
        EasyHttp.get("app/v1/im/group/dissolve")
                .params(params)

                .execute(new CustomCallBack<String>(GroupInfoActivity.this) {
                    @Override
                    public void onPostSuccess(String s) {
                        // Posted on RongIM's own EventBus (io.rong.eventbus), not the greenrobot
                        // one, so RongIM drops this group's conversation from its list before
                        // RESULT_OK is returned to the caller.
                        io.rong.eventbus.EventBus.getDefault().post(new Event.ConversationRemoveEvent(Conversation.ConversationType.GROUP,id));
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }


}
