/*
 * Declares the view, model and presenter roles of the reply-comment screen. The presenter asks the
 * model for a Retrofit call and hands the raw response body to the view. Parsing the body is left
 * to the view.
 */
package com.melnonix.malucoach.comment.replay;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malucoach.request.CommentsReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class ReplayCommentContract {

    interface View extends BaseView {
        //发布评论
        void querySaveComments(ResponseBody responseBody);
        //查询多条评论
        void queryReplyComments(ResponseBody responseBody);
    }

    interface Model {
        //发布评论
        Call<ResponseBody> querySaveComments(CommentsReq commentsReq);
        //查询多条评论
        Call<ResponseBody> queryReplyComments(int targetId);
    }

    interface Presenter {
        //发布评论
        void querySaveComments(CommentsReq commentsReq);
        //查询多条评论
        void queryReplyComments(int targetId);
    }
}
