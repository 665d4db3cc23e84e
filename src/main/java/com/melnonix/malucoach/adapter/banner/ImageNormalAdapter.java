/*
 * Keeps its own copy of the url list, so later changes to the caller's list have no effect until
 * setImgs is called. LoopPagerAdapter takes the number of distinct pictures from getRealCount and
 * asks getView for a new ImageView at a given picture index.
 */
package com.melnonix.malucoach.adapter.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Looping banner of images loaded by URL, each filling the pager.
 */
public class ImageNormalAdapter extends LoopPagerAdapter {
    private Context mContext;
    private List<String> imgs = new ArrayList<>();

    public ImageNormalAdapter(Context context, RollPagerView viewPager, List<String> imgs) {
        super(viewPager);
        this.mContext = context;
        if (imgs != null) {
            // Copied rather than kept, so the caller's list is not shared; a null list leaves the
            // banner empty.
            this.imgs.addAll(imgs);
        }
    }

    /**
     * Replaces the images and redraws the banner.
     */
    public void setImgs(List<String> imgs) {
        // A null list clears the banner to zero images; otherwise it is copied, as in the
        // constructor.
        this.imgs = imgs == null ? new ArrayList<String>() : new ArrayList<>(imgs);
        notifyDataSetChanged();
    }

    @Override
    public View getView(ViewGroup container, int position) {
        ImageView view = new ImageView(container.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Glide is tied to the context given at construction, not to the container's.
        Glide.with(mContext).load(imgs.get(position)).into(view);
        return view;
    }

    @Override
    public int getRealCount() {
        return imgs.size();
    }
}
