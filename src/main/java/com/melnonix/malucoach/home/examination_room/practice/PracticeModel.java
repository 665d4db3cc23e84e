/*
 * Builds the Retrofit calls for the practice screen, without sending them, by creating a
 * MainService through ApiRequest on each call and passing the arguments on unchanged. The
 * presenter enqueues the returned Call; a null subject or examPlaceId is passed through as is.
 */
package com.melnonix.malucoach.home.examination_room.practice;

import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.home.bean.ClassPracticeBean;
import com.melnonix.malucoach.home.bean.ListBean;
import com.melnonix.malucoach.req.QueReq;
import com.melnonix.malucoach.services.MainService;

import java.util.List;

import retrofit2.Call;

public class PracticeModel implements PracticeContract.Model {
    @Override
    public Call<BaseNetModel<ClassPracticeBean>> manage(QueReq req, Integer subject, Integer examPlaceId) {
        return ApiRequest
                .create(MainService.class)
                .manage(req, subject, examPlaceId);
    }

    @Override
    public Call<BaseNetModel<List<ListBean>>> list(QueReq req) {
        return ApiRequest
                .create(MainService.class)
                .list(req);
    }
}
