/*
 * Builds the Retrofit call for the route list by forwarding every argument unchanged to
 * MainService. It neither sends the call nor reads the result.
 */
package com.melnonix.malucoach.home.college.road.comprehensive;

import com.melnonix.baselib.retrofit.ApiRequest;
import com.melnonix.malucoach.services.MainService;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * @ Description :   综合路线
 */
public class ComprehensiveModel implements ComprehensiveContract.Model {

    /**
     * 实习路线
     *
     * @param pageNum  当前页
     * @param pageSize 显示条数
     * @param sequence 1为推荐排序，2为距离排序，3为人气排序，4为价格排序
     */
    @Override
    public Call<ResponseBody> queryRoadPracticeList(int pageNum, int pageSize, int sequence, double longitude, double latitude, String entrance) {
        // ApiRequest.create runs on every query; the Call it yields is sent only when the
        // presenter enqueues it.
        return ApiRequest.create(MainService.class).queryRoadPracticeList(pageNum, pageSize, sequence,longitude,latitude,entrance);
    }

}
