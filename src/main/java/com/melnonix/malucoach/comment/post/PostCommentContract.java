/*
 * Groups the three roles of the comment-posting screen. The view receives raw response bodies, the
 * model builds Retrofit calls without running them, and the presenter takes a request or file
 * parts and drives the call between the two.
 */
package com.melnonix.malucoach.comment.post;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malucoach.request.CommentsReq;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;

public class PostCommentContract {
    interface View extends BaseView {
        void querySaveComments(ResponseBody data);

        void uploadMulti(ResponseBody data);
    }

    interface Model {
        /**
         * Returns an unexecuted Call, and the caller decides whether to enqueue or execute it.
         */
        Call<ResponseBody> querySaveComments(CommentsReq commentsReq);

        Call<ResponseBody> uploadMulti( List<MultipartBody.Part>  parts
        );
    }

    interface Presenter {
        void querySaveComments(CommentsReq commentsReq);

        void uploadMulti(List<MultipartBody.Part> bodyParts);
    }
}
