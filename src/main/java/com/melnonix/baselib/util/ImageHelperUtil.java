/*
 * Wraps Glide loads into ImageViews with fixed option sets. Several methods share the default_pic
 * placeholder and error drawable and cache all variants on disk, differing in crop mode, decode
 * size and corner rounding. Two methods deliver to a custom SimpleTarget instead of the view: one
 * loads a bitmap and resizes the view to keep its aspect ratio at a given width, and the other
 * loads a GIF with disk caching off after rewriting the URL. The loadImageWithSize pair set only
 * crop and size.
 */
package com.melnonix.baselib.util;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.melnonix.baselib.R;

public class ImageHelperUtil {


    /**
     * Center-crops to the view's bounds; default_pic shows while loading and again if the load
     * fails.
     */
    public static <T extends ImageView> void loadImage(Context context, String url, T view) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.default_pic)
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(view);
    }

    /**
     * Same options as the String version, but it takes any model Glide accepts, such as a resource
     * id, File or Uri.
     */
    public static <T extends ImageView> void loadImage(Context context, Object model, T view) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .error(R.drawable.default_pic)
                .placeholder(R.drawable.default_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(model).apply(options).into(view);
    }

    /**
     * Scales the image to fit inside the view and rounds its corners with a 20-pixel radius; it
     * uses default_banner instead of default_pic.
     */
    public static <T extends ImageView> void loadBannerImage(Context context, Object model, T view) {
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.default_banner)
                .placeholder(R.drawable.default_banner)
                .apply(bitmapTransform(new RoundedCorners(20)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(model).apply(options).into(view);
    }
    /**
     * Same fit and 20-pixel corners as the banner loader, but with the default_pic drawables.
     */
    public static <T extends ImageView> void loadRoundedImage(Context context, Object model, T view) {
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.drawable.default_pic)
                .placeholder(R.drawable.default_pic)
                .apply(bitmapTransform(new RoundedCorners(20)))
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(model).apply(options).into(view);
    }

    /**
     * Requests a square decode of size by size pixels, e.g. 200 gives 200x200, and fits the image
     * inside it.
     */
    public static <T extends ImageView> void loadSizeImage(Context context, String url, T view, int size) {
        RequestOptions options = new RequestOptions()
                .override(size, size)
                .error(R.drawable.default_pic)
                .placeholder(R.drawable.default_pic)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(view);
    }

    public static <T extends ImageView> void loadSizeImage(Context context, String url, T view, int width, int height) {
        RequestOptions options = new RequestOptions()
                .override(width, height)
                .error(R.drawable.default_pic)
                .placeholder(R.drawable.default_pic)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(options).into(view);
    }

    /**
     * Loads a Bitmap with no placeholder or error drawable and sizes the view itself; the listener
     * returns false, so Glide still delivers the result to the target below.
     */
    public static <T extends ImageView> void loadImage(Context context, String url, final T imageView, final int width) {
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).asBitmap().load(url).apply(options).listener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                Log.d("cuckoo", "GlideException" + e);
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (imageView == null) {
                    return;
                }
                Log.d("cuckoo", "Bitmap" + resource);
                // The cast requires the view's parent to be a RelativeLayout; any other layout
                // params type throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                // Keeps the aspect ratio at the given width: an 800x400 bitmap has ratio 2.0, so
                // width 600 gives height 300.
                float ratio = resource.getWidth() / (float) resource.getHeight();
                layoutParams.height = Math.round(width / ratio);
                layoutParams.width = width;
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setLayoutParams(layoutParams);
                imageView.setImageBitmap(resource);
            }
        });
    }

    /**
     * Loads the URL as a GIF and neither reads from nor writes to the disk cache.
     */
    public static <T extends ImageView> void loadImage(Context context, String url, final T view, int width, int height) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
        String before = url.startsWith("http") ? url : url.substring(6, url.length());
        String last = before.replace("https", "http");
        Log.d("bao", "url" + last);
        Glide.with(context).asGif().load(last).apply(options).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                Log.d("bao", "GlideException" + e);
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).into(new SimpleTarget<GifDrawable>() {
            @Override
            public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {

            }
        });
    }

    /**
     * Center-crops to exactly width by height with no placeholder, error drawable or explicit disk
     * cache strategy, so Glide's defaults apply.
     */
    public static <T extends ImageView> void loadImageWithSize(Context context, String url, T view, int width, int height) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(width, height);
        Glide.with(context).load(url).apply(options).into(view);
    }

    /**
     * The Fragment overload ties the request to the fragment's lifecycle, so Glide pauses and
     * clears it along with the fragment.
     */
    public static <T extends ImageView> void loadImageWithSize(Fragment fragment, String url, T view, int width, int height) {
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .override(width, height);
        Glide.with(fragment).load(url).apply(options).into(view);
    }


}
