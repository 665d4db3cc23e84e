/*
 * Exercises the chat screens built on the RongIM kit against StandInServer: plugin registration at
 * app start, opening conversations, and the group info, member picker, member removal and rename
 * screens. Each test signs in the seed coach and reruns BaseApplication.onCreate so that EasyHttp
 * has its base URL and token. Groups that a test changes are made fresh with newGroup, so the seed
 * group 2801 keeps its members. Screens that return a result are driven by reading the intent
 * started for result, building the child activity from it, and then feeding its result back with
 * receiveResult.
 */
package com.melnonix.malucoach.chat;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.melnonix.baselib.basepacket.BaseApplication;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.StandInSession;
import com.melnonix.malucoach.chat.adapter.CreatGroupAdapter;
import com.melnonix.malucoach.chat.entity.CreateGroupJson;
import com.melnonix.malucoach.chat.imconfig.IMImagePlugin;
import com.melnonix.malucoach.chat.imconfig.IMVideoPlugin;
import com.melnonix.malucoach.chat.imconfig.ImageExtensionModule;
import com.melnonix.malucoach.chat.imconfig.VideoExtensionModule;
import com.melnonix.malucoach.chat.url.Url;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import static com.melnonix.malucoach.Ui.row;
import static com.melnonix.malucoach.Ui.tap;
import static com.melnonix.malucoach.Ui.text;
import static com.melnonix.malucoach.Ui.texts;
import static com.melnonix.malucoach.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat screens against the backend stand-in, signed in as the seed coach
 * 王建国 (owner of group 2801 with 陈思远 and 孙晓雯). Groups that a test changes are made fresh.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The manifest's Application, cast to BaseApplication wherever onCreate is rerun.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        StandInSession.signIn();
        // The app started again with the token stored: BaseApplication sets up EasyHttp's base URL
        // and token header, as LoginActivity does after a login.
        ((BaseApplication) app).onCreate();
    }

    @Test
    public void appStartRegistersThePictureAndVideoPluginsWithTheIMKit() {
        // Every extension module is removed first, so the list built below holds only what this
        // onCreate registers and nothing left from an earlier start.
        for (IExtensionModule m : RongExtensionManager.getInstance().getExtensionModules()) {
            RongExtensionManager.getInstance().unregisterExtensionModule(m);
        }
        ((BaseApplication) app).onCreate();

        List<Class<?>> plugins = new ArrayList<>();
        for (IExtensionModule m : RongExtensionManager.getInstance().getExtensionModules()) {
            if (m instanceof ImageExtensionModule || m instanceof VideoExtensionModule) {
                // Only the first plugin each module offers for group chats is taken, so a module
                // is judged by that first plugin.
                plugins.add(m.getPluginModules(Conversation.ConversationType.GROUP).get(0).getClass());
            }
        }
        // Order matters: the image module must come before the video one.
        assertEquals(Arrays.<Class<?>>asList(IMImagePlugin.class, IMVideoPlugin.class), plugins);
    }

    @Test
    public void startConversationOpensTheChatScreenWithTitleAndMoreButtonToGroupInfo() {
        RongIM.getInstance().startConversation(app, Conversation.ConversationType.GROUP, "2801", "王教练科目三学员群");
        // startConversation only fires an intent at the application; resolving it through the
        // package manager shows which activity the manifest maps it to.
        Intent intent = shadowOf(app).getNextStartedActivity();
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(ConversationActivity.class.getName(), target.activityInfo.name);

        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class, intent).setup().get();
        assertEquals("王教练科目三学员群", text(chat, R.id.text_info));
        View more = chat.findViewById(R.id.image_forward);
        assertEquals(View.VISIBLE, more.getVisibility());

        // The more button starts GroupInfoActivity for a result and passes the conversation's
        // target id under the extra id.
        ShadowActivity.IntentForResult info = moreButton(chat);
        assertEquals(GroupInfoActivity.class.getName(), info.intent.getComponent().getClassName());
        assertEquals("2801", info.intent.getStringExtra("id"));
    }

    @Test
    public void privateChatHasNoMoreButton() {
        RongIM.getInstance().startConversation(app, Conversation.ConversationType.PRIVATE, "10005", "陈思远");
        ConversationActivity chat = Robolectric.buildActivity(ConversationActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("陈思远", text(chat, R.id.text_info));
        // A private conversation hides the more button entirely, GONE rather than INVISIBLE.
        assertEquals(View.GONE, chat.findViewById(R.id.image_forward).getVisibility());
    }

    @Test
    public void groupInfoShowsNameAndMembersThenAddAndRemoveTiles() throws Exception {
        GroupInfoActivity info = openGroupInfo("2801");
        assertEquals("王教练科目三学员群", text(info, R.id.tv_group_name));
        // The grid lists the owner first, then the other members, with the add and remove tiles as
        // its last two rows.
        assertEquals(Arrays.asList("王建国", "陈思远", "孙晓雯", "添加", "删除"), names(rv(info)));
    }

    @Test
    public void createGroupFromPickedStudentsOpensItsChat() throws Exception {
        // An intent with no extras opens the picker in its new-group mode, as its title shows.
        CreatGroupActivity pick = Robolectric.buildActivity(CreatGroupActivity.class, new Intent()).setup().get();
        assertEquals("新建群聊", text(pick, R.id.text_info));
        RecyclerView rv = rv(pick);
        StandInSession.waitUntil("the coach's students", () -> rv.getAdapter().getItemCount() > 0);
        // containsAll is used rather than equality, because the student list may hold more than
        // these six.
        assertTrue(names(rv).containsAll(Arrays.asList("刘子豪", "陈思远", "杨梦瑶", "赵浩然", "黄欣怡", "孙晓雯")));

        tap(row(rv, R.id.tv_name, "刘子豪"));
        tap(row(rv, R.id.tv_name, "杨梦瑶"));
        tap(pick.findViewById(R.id.text_right2));
        // Finishing is taken as the sign that the create request has come back.
        StandInSession.waitUntil("the group chat opened", pick::isFinishing);

        // The chat is opened through a URI rather than a component: its last path segment names
        // the conversation type, and its query holds the title and targetId.
        Intent chat = shadowOf(pick).getNextStartedActivity();
        assertEquals("group", chat.getData().getLastPathSegment());
        // With no name entered, the group is titled with the picked students' names joined by a
        // comma.
        assertEquals("刘子豪,杨梦瑶", chat.getData().getQueryParameter("title"));
        GroupInfoActivity info = openGroupInfo(chat.getData().getQueryParameter("targetId"));
        assertEquals("刘子豪,杨梦瑶", text(info, R.id.tv_group_name));
        assertEquals(Arrays.asList("王建国", "刘子豪", "杨梦瑶", "添加", "删除"), names(rv(info)));
    }

    @Test
    public void addTileAddsPickedStudentsWithMembersPreselected() throws Exception {
        // A fresh group with one student, so the add flow cannot disturb group 2801.
        GroupInfoActivity info = openGroupInfo(newGroup("加人测试群", "10005"));
        tap(row(rv(info), R.id.tv_name, "添加"));
        ShadowActivity.IntentForResult add = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(CreatGroupActivity.class.getName(), add.intent.getComponent().getClassName());

        CreatGroupActivity pick = Robolectric.buildActivity(CreatGroupActivity.class, add.intent).setup().get();
        assertEquals("添加新成员", text(pick, R.id.text_info));
        RecyclerView rv = rv(pick);
        StandInSession.waitUntil("the coach's students", () -> rv.getAdapter().getItemCount() > 0);
        ImageView member = row(rv, R.id.tv_name, "陈思远").findViewById(R.id.iv_select);
        // Existing members come preselected: their tick image is the xuanzhong drawable, and the
        // adapter already holds that one selection.
        assertEquals(R.drawable.xuanzhong, shadowOf(member.getDrawable()).getCreatedFromResId());
        assertEquals(1, ((CreatGroupAdapter) rv.getAdapter()).getSelectedList().size());

        tap(row(rv, R.id.tv_name, "黄欣怡"));
        tap(pick.findViewById(R.id.text_right2));
        StandInSession.waitUntil("members added", pick::isFinishing);
        // RESULT_OK is what makes GroupInfoActivity reload its grid once the result is handed
        // over.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());

        // Results are not passed between separately built activities, so the result is handed to
        // the info screen by hand.
        shadowOf(info).receiveResult(add.intent, Activity.RESULT_OK, null);
        // The reload is another request, so the grid is polled until the new member shows.
        StandInSession.waitUntil("the grid reloaded", () -> names(rv(info)).contains("黄欣怡"));
        assertEquals(Arrays.asList("王建国", "陈思远", "黄欣怡", "添加", "删除"), names(rv(info)));
    }

    @Test
    public void removeTileRemovesPickedMembers() throws Exception {
        // The remove screen lists the owner too, so the three names below include the coach.
        GroupInfoActivity info = openGroupInfo(newGroup("删人测试群", "10005", "10012"));
        tap(row(rv(info), R.id.tv_name, "删除"));
        ShadowActivity.IntentForResult remove = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(GroupQuitActivity.class.getName(), remove.intent.getComponent().getClassName());

        GroupQuitActivity quit = Robolectric.buildActivity(GroupQuitActivity.class, remove.intent).setup().get();
        assertEquals("删除成员", text(quit, R.id.text_info));
        assertEquals(Arrays.asList("王建国", "陈思远", "孙晓雯"), names(rv(quit)));
        tap(row(rv(quit), R.id.tv_name, "孙晓雯"));
        tap(quit.findViewById(R.id.text_right2));
        StandInSession.waitUntil("member removed", quit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(quit).getResultCode());

        shadowOf(info).receiveResult(remove.intent, Activity.RESULT_OK, null);
        // The wait is on the removed name disappearing, not on a row count, because the two tiles
        // stay in the grid.
        StandInSession.waitUntil("the grid reloaded", () -> !names(rv(info)).contains("孙晓雯"));
        assertEquals(Arrays.asList("王建国", "陈思远", "添加", "删除"), names(rv(info)));
    }

    @Test
    public void renameReturnsTheNameToGroupInfoAndTheChatTitle() throws Exception {
        String id = newGroup("改名前", "10005");
        // The chat is opened first so that the rename can also be checked against its title.
        ConversationActivity chat = openGroupChat(id, "改名前");
        // Group info is built from the more button's own intent, so it is the child of that chat.
        GroupInfoActivity info = openGroupInfo(moreButton(chat).intent);
        tap(info.findViewById(R.id.ll_group_name));
        ShadowActivity.IntentForResult rename = shadowOf(info).getNextStartedActivityForResult();

        EditGroupNameActivity edit = Robolectric.buildActivity(EditGroupNameActivity.class, rename.intent).setup().get();
        EditText name = edit.findViewById(R.id.et_name);
        // The edit screen starts with the current name, passed in the rename intent.
        assertEquals("改名前", name.getText().toString());
        name.setText("周末练车群");
        tap(edit.findViewById(R.id.text_right2));
        StandInSession.waitUntil("name saved", edit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // The edit screen's result intent is passed along, since it carries the new name back to
        // group info.
        shadowOf(info).receiveResult(rename.intent, Activity.RESULT_OK, shadowOf(edit).getResultIntent());
        // Lets the posted updates run before the titles are read.
        ShadowLooper.idleMainLooper();
        assertEquals("周末练车群", text(info, R.id.tv_group_name));
        // The chat title changes too, although no result was handed to the chat.
        assertEquals("周末练车群", text(chat, R.id.text_info));
        // A freshly loaded info screen shows that the new name was saved on the server and not
        // only displayed.
        assertEquals("周末练车群", text(openGroupInfo(id), R.id.tv_group_name));
    }

    @Test
    public void dissolveClosesGroupInfoAndTheChatAndTheGroupIsGone() throws Exception {
        String id = newGroup("解散测试群", "10005");
        ConversationActivity chat = openGroupChat(id, "解散测试群");
        ShadowActivity.IntentForResult toInfo = moreButton(chat);
        GroupInfoActivity info = openGroupInfo(toInfo.intent);
        tap(info.findViewById(R.id.ll_del_exit));
        // Dissolving needs a server reply before the info screen finishes with RESULT_OK.
        StandInSession.waitUntil("group dissolved", info::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(info).getResultCode());

        // Handing that RESULT_OK to the chat makes it finish too, so both screens close.
        shadowOf(chat).receiveResult(toInfo.intent, Activity.RESULT_OK, null);
        assertTrue(chat.isFinishing());

        // The group no longer exists: the info screen shows the server's message and no grid.
        GroupInfoActivity again = Robolectric.buildActivity(GroupInfoActivity.class, new Intent().putExtra("id", id)).setup().get();
        // StandInServer answers with an error for the missing group; its message appears as a
        // toast and the grid stays empty.
        StandInSession.waitUntil("the error message", () -> toast() != null);
        assertEquals("记录不存在", toast());
        assertEquals(0, rv(again).getAdapter().getItemCount());
    }

    @Test
    public void confirmingWithNothingChosenIsRefused() throws Exception {
        CreatGroupActivity pick = Robolectric.buildActivity(CreatGroupActivity.class, new Intent()).setup().get();
        StandInSession.waitUntil("the coach's students", () -> rv(pick).getAdapter().getItemCount() > 0);
        // Confirming with nothing ticked is refused at once with a toast, and the picker stays
        // open.
        tap(pick.findViewById(R.id.text_right2));
        assertEquals("最少选择一个学员", toast());
        assertFalse(pick.isFinishing());

        GroupInfoActivity info = openGroupInfo("2801");
        tap(row(rv(info), R.id.tv_name, "删除"));
        GroupQuitActivity quit = Robolectric.buildActivity(GroupQuitActivity.class,
                shadowOf(info).getNextStartedActivityForResult().intent).setup().get();
        // The previous toast had the same text, so toasts are reset to prove that this one is new.
        ShadowToast.reset();
        tap(quit.findViewById(R.id.text_right2));
        assertEquals("最少选择一个学员", toast());
        assertFalse(quit.isFinishing());

        EditGroupNameActivity edit = Robolectric.buildActivity(EditGroupNameActivity.class,
                new Intent().putExtra("groupName", "王教练科目三学员群").putExtra("id", "2801")).setup().get();
        ((EditText) edit.findViewById(R.id.et_name)).setText("   ");
        // A name made only of spaces counts as empty: a toast is shown and no result is set.
        tap(edit.findViewById(R.id.text_right2));
        assertEquals("请输入群名称", toast());
        assertFalse(edit.isFinishing());
        assertNull(shadowOf(edit).getResultIntent());
    }

    /** The group chat as RongIM.startConversation opens it. */
    private ConversationActivity openGroupChat(String id, String title) {
        // startConversation only sends an intent to the application; the chat is then built from
        // that intent, as the system would build it.
        RongIM.getInstance().startConversation(app, Conversation.ConversationType.GROUP, id, title);
        return Robolectric.buildActivity(ConversationActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The chat's more button: GroupInfoActivity asked for under request 100. */
    private static ShadowActivity.IntentForResult moreButton(ConversationActivity chat) {
        // Tapping the more button starts GroupInfoActivity for a result instead of opening it, so
        // the shadow's pending intent is returned.
        tap(chat.findViewById(R.id.image_forward));
        return shadowOf(chat).getNextStartedActivityForResult();
    }

    private static GroupInfoActivity openGroupInfo(String id) throws Exception {
        return openGroupInfo(new Intent().putExtra("id", id));
    }

    private static GroupInfoActivity openGroupInfo(Intent intent) throws Exception {
        GroupInfoActivity info = Robolectric.buildActivity(GroupInfoActivity.class, intent).setup().get();
        // Setup only sends the members request; the screen is returned once the grid has rows.
        StandInSession.waitUntil("the group's members", () -> rv(info).getAdapter().getItemCount() > 0);
        return info;
    }

    /** A new group of the coach with these students, made on the stand-in as CreatGroupActivity does. */
    private static String newGroup(String name, String... userIds) throws Exception {
        // Posted through EasyHttp, so the request carries the base URL and token header that the
        // onCreate rerun in signIn set up.
        CreateGroupJson group = new CreateGroupJson();
        group.setName(name);
        group.setUserIds(Arrays.asList(userIds));
        AtomicReference<String> answer = new AtomicReference<>();
        // Both callbacks fill the same slot, so the wait ends on success or failure; after a
        // failure the parse below gets error text instead of a reply body.
        EasyHttp.post(Url.groupCreate).upJson(new Gson().toJson(group)).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                answer.set(e.toString());
            }

            @Override
            public void onSuccess(String s) {
                answer.set(s);
            }
        });
        StandInSession.waitUntil("group created", () -> answer.get() != null);
        // The new group's id is read from the data object of the reply.
        return JsonParser.parseString(answer.get()).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
    }

    private static RecyclerView rv(Activity a) {
        // The picker, info and remove screens all keep their list under the same id rv.
        return a.findViewById(R.id.rv);
    }

    /** The tv_name of each row, in order. */
    private static List<String> names(RecyclerView rv) {
        return texts(rv, R.id.tv_name);
    }
}
