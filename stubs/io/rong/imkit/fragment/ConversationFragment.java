/*
 * Stand-in for RongCloud IMKit's ConversationFragment (cn.rongcloud.sdk:im_kit, not served), the
 * fragment a conversation screen's layout holds. RongCloud's servers are not reachable from this
 * build, so there are no messages to show: the fragment shows a notice that chat is not available,
 * above an (empty) RongExtension with id rc_extension, set to the conversation named in the hosting
 * activity's rong:// intent (last path segment = type, query parameter targetId).
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melnonix.malucoach.R;

import java.util.Locale;

import io.rong.imkit.RongExtension;
import io.rong.imlib.model.Conversation;

public class ConversationFragment extends Fragment {

    private RongExtension extension;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView notice = new TextView(context);
        notice.setGravity(Gravity.CENTER);
        notice.setText("聊天服务暂不可用");
        root.addView(notice, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        extension = new RongExtension(context);
        extension.setId(R.id.rc_extension);
        extension.setFragment(this);
        Uri data = getActivity() != null ? getActivity().getIntent().getData() : null;
        if (data != null && data.getLastPathSegment() != null) {
            Conversation.ConversationType type = null;
            try {
                type = Conversation.ConversationType.valueOf(data.getLastPathSegment().toUpperCase(Locale.US));
            } catch (IllegalArgumentException e) {
                // not a conversation type: left unset
            }
            extension.setConversation(type, data.getQueryParameter("targetId"));
        }
        root.addView(extension, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (extension != null) {
            extension.onActivityPluginResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (extension != null) {
            extension.onRequestPermissionResult(requestCode, permissions, grantResults);
        }
    }
}
