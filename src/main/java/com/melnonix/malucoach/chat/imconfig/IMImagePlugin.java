package com.melnonix.malucoach.chat.imconfig;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;
import java.util.List;

/**
 * Attachment-panel plugin that picks pictures from the gallery and sends each as an ImageMessage to
 * the conversation the extension is showing.
 */
public class IMImagePlugin implements IPluginModule {

    /**
     * Most pictures that can be picked at once.
     */
    private static final int MAX_SELECT = 9;

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, android.R.drawable.ic_menu_gallery);
    }

    @Override
    public String obtainTitle(Context context) {
        return "图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension) {
        if (currentFragment.getActivity() == null) {
            return;
        }
        // Target and type are captured at click time; the picker answers later through its
        // callback. The picker asks for the storage permission itself.
        final Conversation.ConversationType conversationType = extension.getConversationType();
        final String targetId = extension.getTargetId();
        PictureSelector.create(currentFragment)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.MULTIPLE)
                .maxSelectNum(MAX_SELECT)
                .isOriginalImageControl(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result == null) {
                            return;
                        }
                        for (LocalMedia media : result) {
                            sendImage(conversationType, targetId, media);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Sends the compressed copy when the picker made one, otherwise the picked file; "original"
     * ticked in the picker sends it as a full image.
     */
    private void sendImage(Conversation.ConversationType conversationType, String targetId, LocalMedia media) {
        String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri uri = path.startsWith("content://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        ImageMessage imageMessage = ImageMessage.obtain(uri, uri, media.isOriginal());
        Message message = Message.obtain(targetId, conversationType, imageMessage);
        RongIM.getInstance().sendMediaMessage(message, null, null, (IRongCallback.ISendMediaMessageCallback) null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker answers through its callback, not through an activity result.
    }
}
