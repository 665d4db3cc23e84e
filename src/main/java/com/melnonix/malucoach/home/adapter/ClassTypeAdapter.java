/*
 * Lists ClassTypeBean.DataBean entries as rows from classname_item that show only each entry's
 * name, and passes row taps to an optional listener by adapter position. The holder binds its view
 * with ButterKnife before it registers itself as the click handler. It receives the listener once,
 * when onCreateViewHolder builds it.
 */
package com.melnonix.malucoach.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.home.bean.ClassTypeBean;

import java.util.List;

public class ClassTypeAdapter extends RecyclerView.Adapter<ClassTypeAdapter.MyViewHolder> {
    private Context mContext;
    List<ClassTypeBean.DataBean> mData;
    private ClassTypeAdapter.OnItemClickListener itemClickListener;

    public ClassTypeAdapter(Context context, List<ClassTypeBean.DataBean> data) {
        mContext = context;
        mData = data;
    }


    @NonNull
    @Override
    public ClassTypeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(mContext).inflate(R.layout.classname_item, parent, false);
        // Holders keep the listener passed here, so call setOnItemClickListener before the list is
        // first laid out; later listeners reach only holders created afterwards.
        ClassTypeAdapter.MyViewHolder holder = new ClassTypeAdapter.MyViewHolder(layout, itemClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassTypeAdapter.MyViewHolder holder, int position) {
        holder.textClassName.setText(mData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // mData must not be null; an empty list shows no rows.
        return mData.size();
    }

    public void setOnItemClickListener(ClassTypeAdapter.OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClick(int postion);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ClassTypeAdapter.OnItemClickListener itemClickListener;
        @BindView(R.id.text_className)
        TextView textClassName;
        public MyViewHolder(View itemView, ClassTypeAdapter.OnItemClickListener mlistener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemClickListener = mlistener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped when no listener was set. Otherwise the listener may receive
            // RecyclerView.NO_POSITION (-1) if the row is leaving the list, so it should check the
            // position before use.
            if (itemClickListener != null) {
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
}
