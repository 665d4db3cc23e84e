package com.melnonix.malucoach.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The shared part of the order, invitation and evaluation lists: rows of one layout over a list held
 * by reference, and a listener told the position of the row tapped.
 */
public abstract class ItemClickAdapter<T, H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {
    Context mContext;
    List<T> mData;
    private final int layoutId;
    private OnItemClickListener itemClickListener;

    ItemClickAdapter(Context mContext, List<T> mData, int layoutId) {
        this.mContext = mContext;
        this.mData = mData;
        this.layoutId = layoutId;
    }

    /** Makes the holder of a freshly inflated row. */
    abstract H createHolder(View item);

    @NonNull
    @Override
    public H onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        final H holder = createHolder(LayoutInflater.from(mContext).inflate(layoutId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after the rows exist still works.
                if (itemClickListener != null) {
                    itemClickListener.OnItemClick(holder.getAdapterPosition());
                }
            }
        });
        return holder;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int position);
    }
}
