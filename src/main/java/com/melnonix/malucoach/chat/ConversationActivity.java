/*
 * Shows a chat screen whose target id, title and conversation type all come from the launching
 * Intent's data URI, with a custom title bar above the conversation fragment declared in the
 * layout. For group conversations a forward icon opens GroupInfoActivity with the target id. If
 * that screen returns RESULT_OK for request code 100, this screen closes as well. It registers
 * with the default EventBus in onCreate and unregisters in onDestroy, so while it is alive an
 * UpdateGroupNameEvent replaces the shown title.
 */
package com.melnonix.malucoach.chat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.chat.entity.UpdateGroupNameEvent;

import io.rong.imkit.RongExtension;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConversationActivity extends AppCompatActivity {

    @BindView(R.id.text_info)
    TextView textInfo;
    @BindView(R.id.image_forward)
    ImageView imageRight;


    private RongExtension rongExtension;
    private String mConversationType;
    private String mTargetId;
    private String nickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        // Registration here is paired with the unregister in onDestroy; the bus keeps subscribers
        // until they unregister.
        EventBus.getDefault().register(this);
        getSupportActionBar().hide();
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated window.
        ButterKnife.bind(this);

        // "targetId" and "title" are read as query parameters of the data URI, not as Intent
        // extras.
        mTargetId = getIntent().getData().getQueryParameter("targetId");
        nickName = getIntent().getData().getQueryParameter("title");
        textInfo.setText(nickName);

        imageRight.setImageResource(R.mipmap.more);

        // Upper-casing makes the check below case-insensitive, so a URI whose last segment is
        // "group" still yields "GROUP".
        mConversationType = getIntent().getData().getLastPathSegment().toUpperCase();
        Log.d("yang", "mConversationType==" + mConversationType);


        // Only group conversations show the forward icon; any other type hides it with GONE, so it
        // takes no space in the bar.
        if (mConversationType.equals("GROUP")) {
            imageRight.setVisibility(View.VISIBLE);
        } else {
            imageRight.setVisibility(View.GONE);
        }
        enterFragment();

    }

    /**
     * Looks up the conversation fragment placed in the layout and keeps its RongExtension view;
     * this relies on the fragment's view already existing when onCreate calls it.
     */
    private void enterFragment() {

        Fragment conersationFragment = getSupportFragmentManager().findFragmentById(R.id.conversation);
        View view = conersationFragment.getView();
        rongExtension = (RongExtension) view.findViewById(R.id.rc_extension);
    }


    @OnClick({R.id.image_return, R.id.image_forward})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_return:
                finish();
                break;
            case R.id.image_forward:
                Intent intent = new Intent(ConversationActivity.this, GroupInfoActivity.class);
                intent.putExtra("id", mTargetId);
                // Request code 100 is the one onActivityResult matches to close this screen as
                // well.
                startActivityForResult(intent, 100);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled return, leaves the conversation open.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                finish();
            }
        }
    }

    /**
     * Delivered on the main thread because it writes to a TextView; the event's message becomes
     * the new title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateGroupNameEvent(UpdateGroupNameEvent event) {
        textInfo.setText(event.getMsg());
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

}
