package com.melnonix.malucoach.view;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading shortcuts.
 */
public class GlideUtils {

    /**
     * Loads url into imageView, showing defaultRes while it loads and when it fails. An empty url
     * shows defaultRes only.
     */
    public static void showImg2(ImageView imageView, int defaultRes, String url) {
        if (imageView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(defaultRes);
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(defaultRes)
                .error(defaultRes)
                .into(imageView);
    }
}
