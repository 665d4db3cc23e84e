package com.melnonix.malucoach.lt.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnonix.malucoach.R;

/**
 * Glide loads of avatars into the (circle) image views of lists and detail screens.
 */
public class ImageUtils {

    /**
     * Loads an avatar, showing the default head while loading and when the url is empty or fails.
     */
    public static void setHeaderImage(Context context, ImageView imageView, String url) {
        setImgUrl(context, imageView, url, R.mipmap.head_one);
    }

    /**
     * Loads url into imageView with placeholderRes shown while loading and when the url is empty
     * or fails. Nothing is loaded for an activity that is already finishing, which Glide refuses.
     * The circle views crop themselves, so no fade is used (it would show as a square).
     */
    public static void setImgUrl(Context context, ImageView imageView, String url, int placeholderRes) {
        if (context == null || imageView == null) {
            return;
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholderRes)
                        .error(placeholderRes)
                        .fallback(placeholderRes)
                        .dontAnimate())
                .into(imageView);
    }
}
