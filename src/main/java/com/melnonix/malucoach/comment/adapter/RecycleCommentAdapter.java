/*
 * Displays CommentBean items, such as the sample list CommentUtil builds, in rows inflated from
 * comment_area_item. Views are looked up by hand in MyViewHolder instead of through Butter Knife.
 * Binding fills only the name, comment text, total-replies label and three counters. The adapter
 * uses the caller's list directly and registers itself as each row's click listener.
 */
package com.melnonix.malucoach.comment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.comment.bean.CommentBean;

import java.util.ArrayList;

/**
 *  评论区Recycle
 */

public class RecycleCommentAdapter extends RecyclerView.Adapter<RecycleCommentAdapter.MyViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, so getItemCount reflects the caller's list as it is at that moment.
     */
    ArrayList<CommentBean> mData;
    private Context mContext;
    private OnItemClickListener itemClickListener;
    private OnItemClickListener onItemClickListener;


    public RecycleCommentAdapter(Context context, ArrayList<CommentBean> data) {
        mContext = context;
        mData = data;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.comment_area_item, parent, false);
        // Every row view shares this one adapter instance as its click listener.
        view.setOnClickListener(this);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Only the text fields and counters are set here. The avatar, photo grid, time and address
        // keep whatever the layout or a recycled row left in them.
        holder.textUserName.setText(mData.get(position).getTextUserName());
        holder.textCommentInfo.setText(mData.get(position).getTextCommentInfo());

        holder.textTotalReplies.setText(mData.get(position).getTextTotalReplies());
        holder.boxCommentEyes.setText(String.valueOf(mData.get(position).getBoxCommentEyes()));
        holder.boxCommentLike.setText(String.valueOf(mData.get(position).getBoxCommentLike()));
        // Counts go through String.valueOf, because passing an int to setText would be read as a
        // string resource id.
        holder.boxCommentbEvaluation.setText(String.valueOf(mData.get(position).getBoxCommentbEvaluation()));


        // A new listener object replaces the previous one on every bind.
        holder.textTotalReplies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



            }
        });



    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Keeps view references found once per inflated row, so binding does not repeat findViewById.
     */
    public  class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageCommentAvatar;
        TextView textUserName;
        TextView textCommentInfo;
        RecyclerView recyclerCommentPhoto;
        TextView textTotalReplies;
        TextView textCommentTime;
        TextView textCommentAddress;

        CheckBox boxCommentEyes;
        CheckBox boxCommentLike;
        CheckBox boxCommentbEvaluation;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The casts assume the layout's view types, so a mismatch throws ClassCastException,
            // while a missing id leaves the field null.
            textUserName = (TextView) itemView.findViewById(R.id.text_username);
            textCommentInfo = (TextView) itemView.findViewById(R.id.text_comment_info);
            recyclerCommentPhoto = (RecyclerView) itemView.findViewById(R.id.recycler_comment_photo);
            textTotalReplies = (TextView) itemView.findViewById(R.id.text_total_replies);

            boxCommentEyes = (CheckBox) itemView.findViewById(R.id.box_comment_eyes);
            boxCommentLike = (CheckBox) itemView.findViewById(R.id.box_comment_like);
            boxCommentbEvaluation = (CheckBox) itemView.findViewById(R.id.box_comment_evaluation);

        }
    }

    //监听器接口，当在外部时给这个接口设置监听，我们就可以获得回调，得到事件出发时的数据
    public interface OnItemClickListener {
        void itemClick(int position);

        void choseGoods(boolean is_choose, int goodPositon);

        void modifyCartNum(int goodPositon, int num);
    }
}
