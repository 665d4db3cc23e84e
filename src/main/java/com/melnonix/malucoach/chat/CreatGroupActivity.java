/*
 * One screen serves three modes chosen by the "type" extra: 0 creates a group, 1 adds members to
 * groupId, and 2 removes members from it. initView reads the extras, sets the title and loads the
 * coach's chat students into CreatGroupAdapter, putting into the adapter's map any student who
 * appears in the passed memberList. The confirm button turns the adapter's selected list into
 * joined names and ids, then calls the create, join or quit request for the current mode. Create
 * opens the new group conversation in RongIM, while join and quit set RESULT_OK before finishing.
 */
package com.melnonix.malucoach.chat;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.GroupBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.chat.adapter.CreatGroupAdapter;
import com.melnonix.malucoach.chat.entity.CoachChatEntity;
import com.melnonix.malucoach.chat.entity.CreateGroupJson;
import com.melnonix.malucoach.chat.utils.CustomCallBack;
import com.melnonix.malucoach.chat.utils.GsonUtils;
import com.melnonix.malucoach.chat.utils.JsonUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.model.HttpParams;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建群聊
 */
public class CreatGroupActivity extends Base2MvpActivity {

    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.text_right2)
    TextView textRight;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv)
    RecyclerView rv;

    private CreatGroupAdapter creatGroupAdapter;
    private int type = 0;//0表示创建群聊 1表示添加新成员 2表示删除群成员
    private String groupId;
    /**
     * Overwritten in initView by the "memberList" extra, which is null when the caller passes
     * none; the loading code checks for that.
     */
    private List<GroupBean.MembersBean> memberList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_group;
    }

    @Override
    public void initView() {
        getSupportActionBar().hide();


        textRight.setText("确定");
        textRight.setVisibility(View.VISIBLE);


        creatGroupAdapter = new CreatGroupAdapter(new ArrayList<>());
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(creatGroupAdapter);

        // A missing "type" extra gives 0. Any value other than 1 or 2 shows the create title, but
        // the confirm switch sends no request for values outside 0 to 2.
        type = getIntent().getIntExtra("type", 0);
        groupId = getIntent().getStringExtra("groupId");
        memberList = (List<GroupBean.MembersBean>) getIntent().getSerializableExtra("memberList");

        if (type == 1) {
            textInfo.setText("添加新成员");
        } else if (type == 2) {
            textInfo.setText("删除群成员");
        } else {
            textInfo.setText("新建群聊");
        }

        // The list is requested only after memberList is read, since the success callback uses it
        // to pre-fill the adapter's map.
        coachChat();
    }

    private void coachChat() {
        EasyHttp.get("app/v1/train/student_subject/query/coach/chat")
                .execute(new CustomCallBack<String>(this) {
                    @Override
                    public void onPostSuccess(String s) {

                        // The response body is parsed as a JSON list of CoachChatEntity and
                        // replaces the adapter's rows.
                        List<CoachChatEntity> entityList = (List<CoachChatEntity>) GsonUtils.fromJsonList(s, CoachChatEntity.class);
                        creatGroupAdapter.setNewData(entityList);

                        // pre-select students that are already group members
                        if (memberList != null && memberList.size() > 0) {
                            if (entityList != null && entityList.size() > 0) {
                                // Each student id is compared with every member userId, and each
                                // match puts that student into the adapter's map under its id. A
                                // student matched more than once just overwrites the same entry.
                                // For example, students a, b and c with members [b] leave only b
                                // in the map.
                                for (int i = 0; i < entityList.size(); i++) {
                                    for (int j = 0; j < memberList.size(); j++) {
                                        if (entityList.get(i).getId().equals(memberList.get(j).getUserId())) {
                                            creatGroupAdapter.getMap().put(entityList.get(i).getId(), entityList.get(i));
                                        }
                                    }
                                }
                            }

                        }

                        // Refreshes once after both the new rows and the map entries are in place,
                        // so the rows are drawn with the filled map.
                        creatGroupAdapter.notifyDataSetChanged();


                    }


                });
    }


    @OnClick({R.id.image_return, R.id.text_right2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.text_right2:

                Log.d("yang", "creatGroupAdapter==" + creatGroupAdapter.getSelectedList().size());
                // At least one student must be selected; otherwise a toast is shown and no request
                // is sent.
                if (creatGroupAdapter.getSelectedList() == null || creatGroupAdapter.getSelectedList().size() == 0) {
                    ToastUtil.show("最少选择一个学员");
                    return;
                }
                String name = "";
                List<String> ids = new ArrayList<>();
                String id = "";
                // Builds comma-joined name and id strings plus an id list, with the isEmpty check
                // keeping the leading comma off. For example, selections Ann (id 7) and Bo (id 9)
                // give name "Ann,Bo", id "7,9" and ids [7, 9].
                for (int i = 0; i < creatGroupAdapter.getSelectedList().size(); i++) {

                    name = name + (TextUtils.isEmpty(name) ? "" : ",") + creatGroupAdapter.getSelectedList().get(i).getName();
                    id = id + (TextUtils.isEmpty(id) ? "" : ",") + creatGroupAdapter.getSelectedList().get(i).getId();
                    ids.add(creatGroupAdapter.getSelectedList().get(i).getId());
                }

                // Create sends the id list inside a JSON body, while join and quit pass the
                // comma-joined string as the userIds query parameter.
                switch (type) {
                    case 0:
                        createGroupApi(name, ids);
                        break;
                    case 1:
                        groupJoinApi(id);
                        break;
                    case 2:
                        groupQuitApi(id);
                        break;
                }

                break;
        }
    }


    /**
     * Posts a CreateGroupJson whose group name is the joined student names, with empty id and
     * notice, a fixed default avatar and the selected user ids. On success it opens a RongIM group
     * conversation and finishes, without setting a result.
     */
    private void createGroupApi(String name, List<String> id) {
        CreateGroupJson createGroupJson = new CreateGroupJson();
        createGroupJson.setAvatar("https://cdn.example/group/default-avatar.jpg");
        createGroupJson.setId("");
        createGroupJson.setName(name);
        createGroupJson.setNotice("");
        createGroupJson.setUserIds(id);
        String json = new Gson().toJson(createGroupJson);
        EasyHttp.post("app/v1/im/group/create")
                .upJson(json)
                .execute(new CustomCallBack<String>(getContext()) {
                    @Override
                    public void onPostSuccess(String s) {
                        // These locals shadow the method parameters; the conversation is opened
                        // with the id and name from the server response, not the request.
                        String id = JsonUtil.getJsonValuesString(s, "id");
                        String name = JsonUtil.getJsonValuesString(s, "name");
                        RongIM.getInstance().startConversation(CreatGroupActivity.this.getContext(), Conversation.ConversationType.GROUP, id, name);
                        finish();
                    }
                });
    }


    //删除人
    private void groupQuitApi(String id) {
        HttpParams params = new HttpParams();
        // groupId is the "groupId" extra from the launching Intent, and userIds is the
        // comma-joined selection.
        params.put("groupId", groupId);
        params.put("userIds", id);

        EasyHttp.get("app/v1/im/group/quit/owner")
                .params(params)
                .execute(new CustomCallBack<String>(this) {
                    @Override
                    public void onPostSuccess(String s) {
                        ToastUtil.show("删除成功");
                        // RESULT_OK lets the launching screen tell a completed removal from a
                        // cancelled one.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    //添加人
    private void groupJoinApi(String id) {
        HttpParams params = new HttpParams();
        params.put("groupId", groupId);
        params.put("userIds", id);

        EasyHttp.get("app/v1/im/group/join")
                .params(params)
                .execute(new CustomCallBack<String>(this) {
                    @Override
                    public void onPostSuccess(String s) {
                        ToastUtil.show("添加成功");
                        // As in removal, RESULT_OK is set only after the server call succeeds.
                        setResult(RESULT_OK);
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
