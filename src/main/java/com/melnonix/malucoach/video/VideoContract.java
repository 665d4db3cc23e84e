/*
 * Defines the three roles of the video screen. The model returns Retrofit calls for each query,
 * the presenter accepts the same requests from the view, and the view receives each raw
 * ResponseBody in a callback named after its query.
 */
package com.melnonix.malucoach.video;

import com.melnonix.baselib.basemvp.BaseView;
import com.melnonix.malucoach.mine.request.PraiseReq;
import com.melnonix.malucoach.request.CommentsReq;
import com.melnonix.malucoach.request.GeneralVideoReq;

import okhttp3.ResponseBody;

import retrofit2.Call;

public class VideoContract {
    interface Model {
        Call<ResponseBody> queryGeneralVideo(GeneralVideoReq req);

        Call<ResponseBody> queryPraise(PraiseReq req);

        Call<ResponseBody> querySaveComments(CommentsReq req);

        /**
         * The replies are fetched by the item's target id alone, not by a request object.
         */
        Call<ResponseBody> queryReplyComments(int targetId);
    }

    interface Presenter {
        void queryGeneralVideo(GeneralVideoReq req);

        void queryPraise(PraiseReq req);

        void querySaveComments(CommentsReq req);

        void queryReplyComments(int targetId);
    }

    /**
     * Each callback gets the unread body and must decode it itself.
     */
    interface View extends BaseView {

        void queryGeneralVideo(ResponseBody responseBody);
        void queryPraise(ResponseBody responseBody);
        void querySaveComments(ResponseBody responseBody);
        void queryReplyComments(ResponseBody responseBody);
    }
}
