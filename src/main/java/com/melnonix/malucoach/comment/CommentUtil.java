/*
 * Builds a fixed list of ten sample comments from app drawables and string resources, so a comment
 * list can be filled without server data. The constructor keeps the Context used for string
 * lookups. arrayListCommentInfo then clears and refills the same list field on each call and
 * returns that instance.
 */
package com.melnonix.malucoach.comment;

import android.content.Context;
import android.util.Log;

import com.melnonix.malucoach.R;
import com.melnonix.malucoach.comment.bean.CommentBean;

import java.util.ArrayList;

/**
 * 存放于虚拟数据
 */

public class CommentUtil {

    /**
     * Reused across calls, so a caller holding an earlier result sees it cleared and refilled by
     * the next call.
     */
    private ArrayList<CommentBean> arrayList = new ArrayList<>();
    private Context mContext;

    public CommentUtil(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 评论初始化数据
     *
     * @return
     */
    public ArrayList<CommentBean> arrayListCommentInfo() {

        ArrayList<Integer> arrayImageList = new ArrayList<>();
        arrayImageList.clear();
        // Runs for i = 1 to 6, giving six copies of the same drawable id.
        for (int i = 1; i < 7; i++) {
            arrayImageList.add(R.drawable.xueyuan);
        }

        arrayList.clear();
        for (int i = 1; i < 11; i++) {
            CommentBean commentBean = new CommentBean();
            commentBean.setImageCommentAvatar(R.drawable.maluxueyuan);
            commentBean.setTextUserName(mContext.getString(R.string.driving_school));
            commentBean.setTextCommentInfo(mContext.getString(R.string.driver_perspective));
            // The same arrayImageList instance is passed to all ten beans.
            commentBean.setArrayImageList(arrayImageList);
            // The total_replies format receives the fixed count 12.
            commentBean.setTextTotalReplies(String.format(mContext.getString(R.string.total_replies), 12));
            commentBean.setTextCommentTime("17小时前");
            commentBean.setTextCommentAddress("合肥");
            commentBean.setBoxCommentEyes(31);
            commentBean.setBoxCommentLike(42);
            commentBean.setBoxCommentbEvaluation(15);
            arrayList.add(commentBean);
        }
        Log.i("zxl", "initSchools -- " + arrayList.size());

        return arrayList;
    }


}
