/*
 * Shows ClassBean entries in a RecyclerView, one classtype_item row each. Each row's image, name,
 * price, school and comment count come from the entry at the bound position. A listener given to
 * setOnItemClickListener is handed to each holder when it is created, and the holder reports
 * clicks with its adapter position. The list is kept by reference, so getItemCount always reads
 * the current size of the list passed to the constructor.
 */
package com.melnonix.malucoach.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.mine.bean.ClassBean;

import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.MyViewHolder> {
    private Context mContext;
    List<ClassBean> mData;
    private OnItemClickListener itemClickListener;
    public ClassAdapter(Context mContext,List<ClassBean> mData){
        this.mContext=mContext;
        this.mData=mData;
    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View layout= LayoutInflater.from(mContext).inflate(R.layout.classtype_item,parent,false);
        // The listener is copied into the holder when the holder is created.
        // setOnItemClickListener therefore has to be called before rows are created, because
        // earlier holders keep the listener they started with, possibly null.
        MyViewHolder viewHolder=new MyViewHolder(layout,itemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ClassAdapter.MyViewHolder holder, int i) {
        // getImage is used as a drawable resource id.
        holder.imageClass.setImageResource(mData.get(i).getImage());
        holder.textClassName.setText(mData.get(i).getClassName());
        // The "" + prefix turns the value into text. If an int were passed straight to setText, it
        // would be read as a string resource id.
        holder.textPrice.setText(""+mData.get(i).getPrice());
        holder.textSchool.setText(mData.get(i).getSchool());
        // The comment count becomes the CheckBox label through the same string conversion.
        holder.boxComment.setText(""+mData.get(i).getComments());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
    public void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener=listener;
    }
    public interface OnItemClickListener{
        void OnItemClick(int position);
    }
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @BindView(R.id.image_class)
        ImageView imageClass;
        @BindView(R.id.text_className)
        TextView textClassName;
        @BindView(R.id.text_price)
        TextView textPrice;
        @BindView(R.id.text_school)
        TextView textSchool;
        @BindView(R.id.box_comment)
        CheckBox boxComment;
        private  OnItemClickListener itemClickListener;
        public MyViewHolder(@NonNull View item,OnItemClickListener listener) {
           super(item);
          this.itemClickListener=listener;
          item.setOnClickListener(this::onClick);
            ButterKnife.bind(this,item);
        }
        @Override
        public void onClick(View view) {
            if (itemClickListener!=null){
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or rebound, and the value is passed on unchanged.
                itemClickListener.OnItemClick(getAdapterPosition());
            }
        }
    }
}
