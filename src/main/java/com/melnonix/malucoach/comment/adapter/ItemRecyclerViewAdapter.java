/*
 * Shows a list of strings as a grid of images. Each cell is an ImageView built in code, full width
 * and 100dp high with center cropping, and on bind Glide loads the string at that position into
 * it. No layout file is inflated, so the holder just keeps the ImageView as its only view.
 */
package com.melnonix.malucoach.comment.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The photos of one comment, shown as square-cropped thumbnails in a grid; each string is an
 * image URL.
 */
public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Kept as passed in, not copied. A null list shows nothing because getItemCount returns 0, so
     * onBindViewHolder is never asked for a position.
     */
    private List<String> mData;

    public ItemRecyclerViewAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        // 100dp becomes pixels for the screen, e.g. 300 on a density of 3.0; the int cast drops
        // any fraction.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                mContext.getResources().getDisplayMetrics());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new MyViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Glide.with(mContext).load(mData.get(position)).into(holder.imagePhoto);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imagePhoto;

        MyViewHolder(@NonNull ImageView itemView) {
            super(itemView);
            imagePhoto = itemView;
        }
    }
}
