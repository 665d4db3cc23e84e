/*
 * Wraps the coach app's REST calls so that each screen makes one method call and gets back a
 * handle it can dispose. A lazily created singleton holds one Retrofit-generated implementation of
 * the nested BrandService interface, whose annotations fix each endpoint's HTTP verb and where
 * each argument goes: query, path or body. Every request method follows the same path. It gets an
 * RxJava Observable from that implementation, wraps the caller's listener and Context in an
 * observer, passes both to RetrofitManager.toSubscribe, and returns the observer. Most methods use
 * the HttpObserverSub, OnSuccessAndFaultListener and BaseResponse trio; four use HttpObserverSub3,
 * OnSuccessAndFaultListener2 and BaseResponse3 instead.
 */
package com.melnonix.malucoach.http;

import android.content.Context;
import android.util.Log;

import com.melnonix.baselib.data.UserBean;
import com.melnonix.malucoach.bean.BaseReq;
import com.melnonix.malucoach.bean.BaseResponse;
import com.melnonix.malucoach.bean.BaseResponse2;
import com.melnonix.malucoach.bean.BaseResponse3;
import com.melnonix.malucoach.bean.req.AddFlowReq;
import com.melnonix.malucoach.bean.req.AppointmentCoachReq;
import com.melnonix.malucoach.bean.req.BatchReleaseCourseReq;
import com.melnonix.malucoach.bean.req.CouponsAvailableReq;
import com.melnonix.malucoach.bean.req.CoursePublishReq;
import com.melnonix.malucoach.bean.req.DriverCouponReq;
import com.melnonix.malucoach.bean.req.ModifyUserProfileReq;
import com.melnonix.malucoach.bean.req.Page;
import com.melnonix.malucoach.bean.req.QueryCoachReq;
import com.melnonix.malucoach.bean.req.QueryVideoReq;
import com.melnonix.malucoach.bean.req.ReferrerFeeReq;
import com.melnonix.malucoach.bean.req.SeeFlowReq;
import com.melnonix.malucoach.bean.req.StudentSubjectQueryCoachReq;
import com.melnonix.malucoach.bean.req.roadPracticeReq;
import com.melnonix.malucoach.bean.req.shareRecordResp;
import com.melnonix.malucoach.bean.resp.AddFlowResp;
import com.melnonix.malucoach.bean.resp.CityModel;
import com.melnonix.malucoach.bean.resp.CoachClassTypeResp;
import com.melnonix.malucoach.bean.resp.CoachFeesResp;
import com.melnonix.malucoach.bean.resp.CoachFinResp;
import com.melnonix.malucoach.bean.resp.CoachQueryCurriculumResp;
import com.melnonix.malucoach.bean.resp.ConsultationDetailsResp;
import com.melnonix.malucoach.bean.resp.CouponForwardResp;
import com.melnonix.malucoach.bean.resp.CouponQueryCoachShareResp;
import com.melnonix.malucoach.bean.resp.CouponsAvailablResp;
import com.melnonix.malucoach.bean.resp.CourseFindResp;
import com.melnonix.malucoach.bean.resp.CourseIQuiryResp;
import com.melnonix.malucoach.bean.resp.CourseOverviewBrowseModeResp;
import com.melnonix.malucoach.bean.resp.CourseOverviewCoachToadyResp;
import com.melnonix.malucoach.bean.resp.CoursePublishResp;
import com.melnonix.malucoach.bean.resp.DataCodeResp;
import com.melnonix.malucoach.bean.resp.DriverCouponResp;
import com.melnonix.malucoach.bean.resp.FindCoachCarsDetailResp;
import com.melnonix.malucoach.bean.resp.FindCoachCarsResp;
import com.melnonix.malucoach.bean.resp.GroupPurchaseQueryCoachResp;
import com.melnonix.malucoach.bean.resp.LumpMemberQueryCoachResp;
import com.melnonix.malucoach.bean.resp.MyInformationResponseObject;
import com.melnonix.malucoach.bean.resp.QueryCoachResp;
import com.melnonix.malucoach.bean.resp.QueryCoachSubjectResp;
import com.melnonix.malucoach.bean.resp.QueryMessageResp;
import com.melnonix.malucoach.bean.resp.QueryOptimizationResp;
import com.melnonix.malucoach.bean.resp.QueryVideoResp;
import com.melnonix.malucoach.bean.resp.QuiryCourseResp;
import com.melnonix.malucoach.bean.resp.ReceiveCoacResp;
import com.melnonix.malucoach.bean.resp.ReceivedCoachResp;
import com.melnonix.malucoach.bean.resp.ReferrerFeeResp;
import com.melnonix.malucoach.bean.resp.ReferrerRankingFeeResp;
import com.melnonix.malucoach.bean.resp.RoadPracticeResp;
import com.melnonix.malucoach.bean.resp.SeeFlowResp;
import com.melnonix.malucoach.bean.resp.StartsTimeResp;
import com.melnonix.malucoach.bean.resp.StatisticsStudentsResp;
import com.melnonix.malucoach.bean.resp.StudentSubjectQueryCoachResp;
import com.melnonix.malucoach.bean.resp.UploadResp;
import com.melnonix.malucoach.bean.resp.VehicleDetailsResp;
import com.melnonix.malucoach.bean.resp.WaitStudentEnsureResp;
import com.melnonix.malucoach.bean.resp.coachDetailResp;
import com.melnonix.malucoach.bean.resp.countNoReaDetailsResp;
import com.melnonix.malucoach.bean.resp.myEvaluateResp;
import com.melnonix.malucoach.http.http2.HttpObserverSub3;
import com.melnonix.malucoach.http.http2.OnSuccessAndFaultListener2;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The constructor is private, so the rest of the app reaches this class only through getInstance.
 * The one shared field, mService, is read by every call and is never changed after construction.
 */
public class ApiService {
    /**
     * Built once in the constructor and never reassigned, so all requests share the same Retrofit
     * proxy and whatever configuration RetrofitManager gave it.
     */
    private BrandService mService;
    /**
     * The double-checked locking in getInstance needs volatile: a thread that sees a non-null
     * reference is then guaranteed to also see the constructor's write to mService.
     */
    private static volatile ApiService mInstance;

    /**
     * Runs at most once, from inside the locked block of getInstance.
     */
    private ApiService() {
        // Retrofit's create reads the annotations on BrandService and returns an object whose
        // method calls build requests. Doing it here means that work happens once rather than on
        // every call.
        mService = RetrofitManager.getInstance().create(BrandService.class);
    }

    /**
     * Returns the single shared instance, creating it on first use from whichever thread gets
     * there first.
     */
    public static ApiService getInstance() {
        // The unlocked check lets every call after the first creation return without taking the
        // lock.
        if (mInstance == null) {
            synchronized (ApiService.class) {
                // This second check, made while holding the lock, stops two threads that both
                // passed the first check from each building an instance.
                if (mInstance == null) {
                    mInstance = new ApiService();
                }
            }
        }
        // Every caller receives the same object, so listeners for different requests all go
        // through one mService.
        return mInstance;
    }

    //获取个人信息
    public DisposableObserver getCoachDetails(Context context, BaseReq req, OnSuccessAndFaultListener<MyInformationResponseObject> listener) {
        // Only the token is taken from the BaseReq and sent as the token query parameter of a GET,
        // so no other field of the request object is transmitted.
        Observable<BaseResponse<MyInformationResponseObject>> observable = mService.getCoachDetails(req.getToken());
        // The observer keeps both the listener and the Context; creating it as a named local is
        // what lets the method return it after subscribing.
        HttpObserverSub<BaseResponse<MyInformationResponseObject>> observer = new HttpObserverSub<>(listener, context);
        // The Observable is cold, so no request is sent until this hand-off to
        // RetrofitManager.toSubscribe.
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        // The returned value is the same observer given to toSubscribe, so a caller that keeps it
        // can call dispose to stop further listener callbacks, for example when its screen closes.
        return observer;
    }

    //个人资料修改
    public DisposableObserver getModifyData(Context context, ModifyUserProfileReq req, OnSuccessAndFaultListener<BaseResponse2> listener) {
        // The whole ModifyUserProfileReq becomes the body of a PUT, and the Content-Type header on
        // the interface method declares it as JSON.
        Observable<BaseResponse<BaseResponse2>> observable = mService.getModifyData(req);
        HttpObserverSub<BaseResponse<BaseResponse2>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //查询教练的道路练车情况
    public DisposableObserver getRoadPractice(Context context, roadPracticeReq req, OnSuccessAndFaultListener<RoadPracticeResp> listener) {
        // The request object is posted as the body. The observer is typed for the BaseResponse
        // wrapper, while the listener is typed only for the inner RoadPracticeResp.
        Observable<BaseResponse<RoadPracticeResp>> observable = mService.getRoadPractice(req);
        HttpObserverSub<BaseResponse<RoadPracticeResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //等待学员确认则---学员列表查询
    public DisposableObserver getWaitStudentEnsure(Context context, BaseReq req, OnSuccessAndFaultListener<List<WaitStudentEnsureResp>> listener) {
        // Same token-only pattern as getCoachDetails, but the listener receives a list of students
        // waiting to confirm.
        Observable<BaseResponse<List<WaitStudentEnsureResp>>> observable = mService.getWaitStudentEnsure(req.getToken());
        HttpObserverSub<BaseResponse<List<WaitStudentEnsureResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //我的课程评价
    public DisposableObserver getMyEvaluate(Context context, Page req, OnSuccessAndFaultListener<myEvaluateResp> listener) {
        // The Page object is posted as the JSON body, so the paging values travel in the body and
        // not in the URL.
        Observable<BaseResponse<myEvaluateResp>> observable = mService.getMyEvaluate(req);
        HttpObserverSub<BaseResponse<myEvaluateResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //带单费用查询
    public DisposableObserver getReferrerFee(Context context, String endTime, String startTime, ReferrerFeeReq req, OnSuccessAndFaultListener<ReferrerFeeResp> listener) {
        // Uses both styles at once: endTime and startTime become query parameters and req is the
        // POST body. The wrapper takes end before start, matching the interface, so callers must
        // pass the end time first.
        Observable<BaseResponse<ReferrerFeeResp>> observable = mService.getReferrerFee(endTime, startTime, req);
        HttpObserverSub<BaseResponse<ReferrerFeeResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //带单费用排名查询
    public DisposableObserver getReferrerRankingFee(Context context, BaseReq req, OnSuccessAndFaultListener<List<ReferrerRankingFeeResp>> listener) {
        // Token-only GET, like getCoachDetails. The listener receives a list of ranking entries.
        Observable<BaseResponse<List<ReferrerRankingFeeResp>>> observable = mService.getReferrerRankingFee(req.getToken());
        HttpObserverSub<BaseResponse<List<ReferrerRankingFeeResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //获取用户信息
    public DisposableObserver getUserQuery(Context context, int id, OnSuccessAndFaultListener<UserBean> listener) {
        // Concatenating with an empty string turns the int into its decimal text, for example 42
        // becomes "42", which is then sent as the id query parameter. A negative id keeps its
        // minus sign.
        Observable<BaseResponse<UserBean>> observable = mService.getUserQuery(id + "");
        HttpObserverSub<BaseResponse<UserBean>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //上传文件
    public DisposableObserver getUpload(Context context, MultipartBody.Part file, OnSuccessAndFaultListener<UploadResp> listener) {
        // isPrivate is hard-coded to false, so every upload made through this method goes out with
        // isPrivate=false in the query. The interface's Part annotation gives no name, so the part
        // passed in must already carry its form-data name and headers.
        Observable<BaseResponse<UploadResp>> observable = mService.getUpload(file, false);
        HttpObserverSub<BaseResponse<UploadResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //金额统计
    public DisposableObserver getCoachFees(Context context, String endTime, String startTime, OnSuccessAndFaultListener<CoachFeesResp> listener) {
        // Both bounds go as query parameters of a GET. Retrofit leaves a null query value out of
        // the URL entirely.
        Observable<BaseResponse<CoachFeesResp>> observable = mService.getCoachFees(endTime, startTime);
        HttpObserverSub<BaseResponse<CoachFeesResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //金额统计---详情
    public DisposableObserver getCoachFeesDetail(Context context, String endTime, String startTime, String type, OnSuccessAndFaultListener<List<coachDetailResp>> listener) {
        // Accepts the same two bounds as getCoachFees, in the same end-then-start order, plus a
        // type text that is sent as a third query parameter.
        Observable<BaseResponse<List<coachDetailResp>>> observable = mService.getCoachFeesDetail(endTime, startTime, type);
        HttpObserverSub<BaseResponse<List<coachDetailResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //查询今日课程
    public DisposableObserver getQuiryCourse(Context context, BaseReq req, OnSuccessAndFaultListener<List<QuiryCourseResp>> listener) {
        // Another token-only GET. The listener receives a list of course entries.
        Observable<BaseResponse<List<QuiryCourseResp>>> observable = mService.getQuiryCourse(req.getToken());
        HttpObserverSub<BaseResponse<List<QuiryCourseResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //开课
    public DisposableObserver getStartTiming(Context context, Integer req, OnSuccessAndFaultListener<BaseResponse2> listener) {
        // The Integer argument is unboxed to the interface's int path parameter, so a null id
        // throws a NullPointerException here, before any request is built. A non-null id is placed
        // in the URL path of a GET.
        Observable<BaseResponse<BaseResponse2>> observable = mService.getStartTiming(req);
        HttpObserverSub<BaseResponse<BaseResponse2>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //结课
    public DisposableObserver getStopTiming(Context context, Integer req, OnSuccessAndFaultListener<BaseResponse2> listener) {
        // Same shape and null rule as getStartTiming, against the end path instead of the start
        // path.
        Observable<BaseResponse<BaseResponse2>> observable = mService.getStopTiming(req);
        HttpObserverSub<BaseResponse<BaseResponse2>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //取消开课
    public DisposableObserver getCancelTiming(Context context, Integer req, OnSuccessAndFaultListener<BaseResponse2> listener) {
        // GET on the cancel path with the id in the URL. delCourse and getCourseCancel reach the
        // same path with POST instead. The Integer is unboxed as in getStartTiming.
        Observable<BaseResponse<BaseResponse2>> observable = mService.getCancelTiming(req);
        HttpObserverSub<BaseResponse<BaseResponse2>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //根据字典编码查询数据
    public DisposableObserver getCode(Context context, String req, OnSuccessAndFaultListener<DataCodeResp> listener) {
        // The dictionary code string is sent unchanged as the code query parameter. A null code is
        // omitted from the URL.
        Observable<BaseResponse<DataCodeResp>> observable = mService.getCode(req);
        HttpObserverSub<BaseResponse<DataCodeResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //添加培训记录
    public DisposableObserver getAddTraining(Context context, String content, int courseId, OnSuccessAndFaultListener<BaseResponse2> listener) {
        // The wrapper takes content before courseId, but the interface wants courseId first, so
        // the two are swapped here. courseId fills the path and content becomes a query parameter,
        // which Retrofit URL-encodes into the GET request line.
        Observable<BaseResponse<BaseResponse2>> observable = mService.getAddTraining(courseId, content);
        HttpObserverSub<BaseResponse<BaseResponse2>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //领取优惠券
    public DisposableObserver getCouponsAvailable(Context context, CouponsAvailableReq req, OnSuccessAndFaultListener<List<CouponsAvailablResp>> listener) {
        // The CouponsAvailableReq is posted as the body, and the listener receives a list of
        // coupons.
        Observable<BaseResponse<List<CouponsAvailablResp>>> observable = mService.getCouponsAvailable(req);
        HttpObserverSub<BaseResponse<List<CouponsAvailablResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //教练领取优惠券
    public DisposableObserver getReceiveCoach(Context context, int issueId, OnSuccessAndFaultListener<ReceiveCoacResp> listener) {
        // The issueId is placed in the URL path of a GET. The listener gets the single
        // ReceiveCoacResp.
        Observable<BaseResponse<ReceiveCoacResp>> observable = mService.getReceiveCoach(issueId);
        HttpObserverSub<BaseResponse<ReceiveCoacResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //查询教练名下关联未使用的优惠券
    public DisposableObserver getReceivedCoach(Context context, int current, int size, OnSuccessAndFaultListener<ReceivedCoachResp> listener) {
        // Both paging numbers go into the URL path, current then size. For example, current 1 and
        // size 20 give a path ending in /1/20.
        Observable<BaseResponse<ReceivedCoachResp>> observable = mService.getReceivedCoach(current, size);
        HttpObserverSub<BaseResponse<ReceivedCoachResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //获取系统配置
    public DisposableObserver getDictconfig(Context context, String code, OnSuccessAndFaultListener2<BaseResponse3> listener) {
        // One of the four methods in the BaseResponse3 family: the listener is
        // OnSuccessAndFaultListener2 and the observer is HttpObserverSub3, so its success and
        // failure handling follow that observer rather than HttpObserverSub. The code string fills
        // the path.
        Observable<BaseResponse3<BaseResponse3>> observable = mService.getDictconfig(code);
        HttpObserverSub3<BaseResponse3<BaseResponse3>> observer = new HttpObserverSub3<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //获取线索列表
    public DisposableObserver getQueryCoach(Context context, QueryCoachReq req, OnSuccessAndFaultListener<QueryCoachResp> listener) {
        // The QueryCoachReq is posted as the body, and the listener receives the single
        // QueryCoachResp.
        Observable<BaseResponse<QueryCoachResp>> observable = mService.getQueryCoach(req);
        HttpObserverSub<BaseResponse<QueryCoachResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //统计学员列表
    public DisposableObserver getCoachFind(Context context, int coachId, String keyword, Integer status, Integer subject, Page req, OnSuccessAndFaultListener<CoachFinResp> listener) {
        // coachId, keyword, status and subject go as query parameters, and the Page goes as the
        // body. status and subject are boxed, so a caller can pass null; Retrofit then drops that
        // parameter instead of sending it empty. coachId is primitive and always sent.
        Observable<BaseResponse<CoachFinResp>> observable = mService.getCoachFind(coachId, keyword, status, subject, req);
        HttpObserverSub<BaseResponse<CoachFinResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //接单或拒单
    public DisposableObserver getCoachEnsure(Context context, int id, boolean isAccept, OnSuccessAndFaultListener<BaseResponse2> listener) {
        // isAccept is sent as the text true or false in the query, so one endpoint serves both
        // accepting and refusing, and the id in the path selects the record.
        Observable<BaseResponse<BaseResponse2>> observable = mService.getCoachEnsure(id, isAccept);
        HttpObserverSub<BaseResponse<BaseResponse2>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //统计带单数和签约中的单数
    public DisposableObserver getStatisticsStudents(Context context, int coachId, OnSuccessAndFaultListener<StatisticsStudentsResp> listener) {
        // coachId fills the URL path of a GET, and the listener gets one StatisticsStudentsResp.
        Observable<BaseResponse<StatisticsStudentsResp>> observable = mService.getStatisticsStudents(coachId);
        HttpObserverSub<BaseResponse<StatisticsStudentsResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //按课程分类查询教练
    public DisposableObserver getStudentSubjectQueryCoach(Context context, StudentSubjectQueryCoachReq req, OnSuccessAndFaultListener<StudentSubjectQueryCoachResp> listener) {
        // The request object is posted as the body, and the result is the single
        // StudentSubjectQueryCoachResp.
        Observable<BaseResponse<StudentSubjectQueryCoachResp>> observable = mService.getStudentSubjectQueryCoach(req);
        HttpObserverSub<BaseResponse<StudentSubjectQueryCoachResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //查询教练班型
    public DisposableObserver getCoachClassType(Context context, int coachId, OnSuccessAndFaultListener<List<CoachClassTypeResp>> listener) {
        // The interface declares this as a POST but sends coachId only as a query parameter, with
        // no Body annotation.
        Observable<BaseResponse<List<CoachClassTypeResp>>> observable = mService.getCoachClassType(coachId);
        HttpObserverSub<BaseResponse<List<CoachClassTypeResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //显示日程表
    public DisposableObserver getCourseFind(Context context, int coachId, String date, OnSuccessAndFaultListener<List<CourseFindResp>> listener) {
        // coachId and date go as query parameters. The date string is passed through unformatted,
        // so the caller must supply the text form the server expects.
        Observable<BaseResponse<List<CourseFindResp>>> observable = mService.getCourseFind(coachId, date);
        HttpObserverSub<BaseResponse<List<CourseFindResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //发布课程
    public DisposableObserver getCoursePublish(Context context, CoursePublishReq req, OnSuccessAndFaultListener<List<CoursePublishResp>> listener) {
        // The CoursePublishReq is posted as the body, and the listener receives a list of publish
        // results.
        Observable<BaseResponse<List<CoursePublishResp>>> observable = mService.getCoursePublish(req);
        HttpObserverSub<BaseResponse<List<CoursePublishResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //预约教练
    public DisposableObserver getAppointmentCoach(Context context, int enrollId, int id, OnSuccessAndFaultListener2<BaseResponse3> listener) {
        // The wrapper's parameters are enrollId then id, but the interface takes id then enrollId,
        // so this call reorders them: id fills the path and enrollId becomes a query parameter.
        // Callers must follow the wrapper's order, not the interface's. The result goes through
        // the BaseResponse3 family.
        Observable<BaseResponse3<BaseResponse3>> observable = mService.getAppointmentCoach(id, enrollId);
        HttpObserverSub3<BaseResponse3<BaseResponse3>> observer = new HttpObserverSub3<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //查询当前教练签约科目类型
    public DisposableObserver getQueryCoachSubject(Context context, int coachId, OnSuccessAndFaultListener<List<QueryCoachSubjectResp>> listener) {
        // The single int argument is sent as a query value of a GET, and the listener receives a
        // list of subject entries.
        Observable<BaseResponse<List<QueryCoachSubjectResp>>> observable = mService.getQueryCoachSubject(coachId);
        HttpObserverSub<BaseResponse<List<QueryCoachSubjectResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    /**
     * Fetches one news item: the id goes into the URL path of a GET, and the parsed
     * ConsultationDetailsResp is passed to the listener.
     */
    public DisposableObserver getConsultationDetails(Context context, int id, OnSuccessAndFaultListener<ConsultationDetailsResp> listener) {
        Observable<BaseResponse<ConsultationDetailsResp>> observable = mService.getConsultationDetails(id);
        HttpObserverSub<BaseResponse<ConsultationDetailsResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    /**
     * Sends a GET with no parameters from this method. getcountUnread calls a different endpoint
     * but parses into the same countNoReaDetailsResp type.
     */
    public DisposableObserver getcountNoRead(Context context, OnSuccessAndFaultListener<countNoReaDetailsResp> listener) {
        Observable<BaseResponse<countNoReaDetailsResp>> observable = mService.getcountNoRead();
        HttpObserverSub<BaseResponse<countNoReaDetailsResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //消息列表
    public DisposableObserver getQueryMessage(Context context, Page req, OnSuccessAndFaultListener<QueryMessageResp> listener) {
        // The Page object is posted as the body, as in getMyEvaluate. Here the reply is parsed as
        // QueryMessageResp.
        Observable<BaseResponse<QueryMessageResp>> observable = mService.getQueryMessage(req);
        HttpObserverSub<BaseResponse<QueryMessageResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //查询全国各省市县
    public DisposableObserver getRegionLeve(Context context, Integer req, OnSuccessAndFaultListener<List<CityModel>> listener) {
        // The Integer level is placed in the URL path, and the listener receives a list of
        // CityModel entries for that level.
        Observable<BaseResponse<List<CityModel>>> observable = mService.getRegionLeve(req);
        HttpObserverSub<BaseResponse<List<CityModel>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //查询优化班类型
    public DisposableObserver getQueryOptimization(Context context, String req, OnSuccessAndFaultListener<List<QueryOptimizationResp>> listener) {
        // keyword is sent as a query parameter of a GET. If it is null, Retrofit omits it from the
        // URL.
        Observable<BaseResponse<List<QueryOptimizationResp>>> observable = mService.getQueryOptimization(req);
        HttpObserverSub<BaseResponse<List<QueryOptimizationResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //消息已读未读
    public DisposableObserver getMessageIsRead(Context context, String messageId, OnSuccessAndFaultListener2<BaseResponse3> listener) {
        // A PUT that carries messageId only as a query parameter and has no body argument. It
        // belongs to the BaseResponse3 family, like getDictconfig.
        Observable<BaseResponse3<BaseResponse3>> observable = mService.getMessageIsRead(messageId);
        HttpObserverSub3<BaseResponse3<BaseResponse3>> observer = new HttpObserverSub3<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    /**
     * Posts the QueryVideoReq as the JSON body and passes the parsed QueryVideoResp to the
     * listener.
     */
    public DisposableObserver getQueryVideo(Context context, QueryVideoReq req, OnSuccessAndFaultListener<QueryVideoResp> listener) {
        Observable<BaseResponse<QueryVideoResp>> observable = mService.getQueryVideo(req);
        HttpObserverSub<BaseResponse<QueryVideoResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    /**
     * id goes into the URL path of a GET, and status is sent as query text. Like getDictconfig,
     * the result flows through HttpObserverSub3 to an OnSuccessAndFaultListener2.
     */
    public DisposableObserver getStudentSubjectStatus(Context context, Integer id, String status, OnSuccessAndFaultListener2<BaseResponse3> listener) {
        Observable<BaseResponse3<BaseResponse3>> observable = mService.getStudentSubjectStatus(id, status);
        HttpObserverSub3<BaseResponse3<BaseResponse3>> observer = new HttpObserverSub3<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    /**
     * Posts the AppointmentCoachReq as the body. The success value handed to the listener is a
     * plain String rather than a response bean.
     */
    public DisposableObserver getAppointmentCoachField(Context context, AppointmentCoachReq req, OnSuccessAndFaultListener<String> listener) {
        Observable<BaseResponse<String>> observable = mService.getAppointmentCoachField(req);
        HttpObserverSub<BaseResponse<String>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    /**
     * POSTs to the same cancel endpoint as getCourseCancel. The two differ only in the declared
     * result type, String here and StartsTimeResp there, so the method a caller picks decides how
     * the reply's data is parsed.
     */
    public DisposableObserver delCourse(Context context, int id, OnSuccessAndFaultListener<String> listener) {
        Observable<BaseResponse<String>> observable = mService.delCourse(id);
        HttpObserverSub<BaseResponse<String>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    /**
     * A POST that sends no body and no parameters from this method. The listener receives a
     * String.
     */
    public DisposableObserver copyCourse(Context context, OnSuccessAndFaultListener<String> listener) {
        Observable<BaseResponse<String>> observable = mService.copyCourse();
        HttpObserverSub<BaseResponse<String>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //发布和查询学时
    public DisposableObserver getCourseInquiry(Context context, String startTime, String endTime, OnSuccessAndFaultListener<List<CourseIQuiryResp>> listener) {
        // The wrapper's startTime and endTime are sent as the startDate and endDate query
        // parameters, in that order, and a list of CourseIQuiryResp comes back.
        Observable<BaseResponse<List<CourseIQuiryResp>>> observable = mService.getCourseInquiry(startTime, endTime);
        HttpObserverSub<BaseResponse<List<CourseIQuiryResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //查询教练车
    public DisposableObserver getFindCoachCars(Context context,OnSuccessAndFaultListener<List<FindCoachCarsResp>> listener) {
        // A POST with no body and no parameters. The listener receives a list of
        // FindCoachCarsResp.
        Observable<BaseResponse<List<FindCoachCarsResp>>> observable = mService.getFindCoachCars();
        HttpObserverSub<BaseResponse<List<FindCoachCarsResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    // 查询车辆详情
    public DisposableObserver getVehicleDetails(Context context,int id,OnSuccessAndFaultListener<VehicleDetailsResp> listener) {
        // id fills the URL path of a GET, and one VehicleDetailsResp comes back.
        Observable<BaseResponse<VehicleDetailsResp>> observable = mService.getVehicleDetails(id);
        HttpObserverSub<BaseResponse<VehicleDetailsResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //查询教练车详情
    public DisposableObserver getfindCoachCarsDetail(Context context, int carId ,OnSuccessAndFaultListener<FindCoachCarsDetailResp> listener) {
        // carId travels as a query parameter on a POST with no body, unlike getVehicleDetails,
        // which puts its id in the path of a GET.
        Observable<BaseResponse<FindCoachCarsDetailResp>> observable = mService.getfindCoachCarsDetail(carId);
        HttpObserverSub<BaseResponse<FindCoachCarsDetailResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //加油单查看
    public DisposableObserver getFlowList(Context context,SeeFlowReq req,OnSuccessAndFaultListener<SeeFlowResp> listener) {
        // The SeeFlowReq is posted as the body, and the parsed SeeFlowResp goes to the listener.
        Observable<BaseResponse<SeeFlowResp>> observable = mService.getFlowList(req);
        HttpObserverSub<BaseResponse<SeeFlowResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //添加加油单
    public DisposableObserver getAddFlow(Context context,AddFlowReq req,OnSuccessAndFaultListener<AddFlowResp> listener) {
        // The AddFlowReq is posted as the body. The reply is parsed as AddFlowResp, not as a plain
        // status.
        Observable<BaseResponse<AddFlowResp>> observable = mService.getAddFlow(req);
        HttpObserverSub<BaseResponse<AddFlowResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //查询可转发的优惠券
    public DisposableObserver getCouponForward(Context context,OnSuccessAndFaultListener<List<CouponForwardResp>> listener) {
        // A GET with no parameters, returning a list of CouponForwardResp.
        Observable<BaseResponse<List<CouponForwardResp>>> observable = mService.getCouponForward();
        HttpObserverSub<BaseResponse<List<CouponForwardResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //查询优惠券打开转发录列表
    public DisposableObserver getCouponQueryCoachShare(Context context,int templateId,OnSuccessAndFaultListener<List<CouponQueryCoachShareResp>> listener) {
        // templateId goes as a query parameter of a GET. getForwardLink uses the same query name
        // for its own templateId.
        Observable<BaseResponse<List<CouponQueryCoachShareResp>>> observable = mService.getCouponQueryCoachShare(templateId);
        HttpObserverSub<BaseResponse<List<CouponQueryCoachShareResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //优惠券列表
    public DisposableObserver getDriverCoupon(Context context,DriverCouponReq req,OnSuccessAndFaultListener<DriverCouponResp> listener) {
        // The DriverCouponReq is posted as the body, and one DriverCouponResp comes back.
        Observable<BaseResponse<DriverCouponResp>> observable = mService.getDriverCoupon(req);
        HttpObserverSub<BaseResponse<DriverCouponResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //查询拼团方案
    public DisposableObserver getGroupPurchaseQueryCoach(Context context,OnSuccessAndFaultListener<List<GroupPurchaseQueryCoachResp>> listener) {
        // A GET with no parameters, returning a list of group-purchase entries.
        Observable<BaseResponse<List<GroupPurchaseQueryCoachResp>>> observable = mService.getGroupPurchaseQueryCoach();
        HttpObserverSub<BaseResponse<List<GroupPurchaseQueryCoachResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //拼团成员查询
    public DisposableObserver getLumpMemberQueryCoach(Context context, int groupPurchaseId ,OnSuccessAndFaultListener<List<LumpMemberQueryCoachResp>> listener) {
        // groupPurchaseId goes as a query parameter of a GET, and the listener receives a list of
        // LumpMemberQueryCoachResp.
        Observable<BaseResponse<List<LumpMemberQueryCoachResp>>> observable = mService.getLumpMemberQueryCoach(groupPurchaseId);
        HttpObserverSub<BaseResponse<List<LumpMemberQueryCoachResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //当月是教练的日历
    public DisposableObserver getCoachQueryCurriculum(Context context, String date ,OnSuccessAndFaultListener<CoachQueryCurriculumResp> listener) {
        // The date string is sent unchanged as the date query parameter, and one
        // CoachQueryCurriculumResp comes back.
        Observable<BaseResponse<CoachQueryCurriculumResp>> observable = mService.getCoachQueryCurriculum(date);
        HttpObserverSub<BaseResponse<CoachQueryCurriculumResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //教练端---课程总览
    public DisposableObserver getCourseOverviewCoachToady(Context context,OnSuccessAndFaultListener<List<CourseOverviewCoachToadyResp>> listener) {
        // A GET with no parameters, returning a list of CourseOverviewCoachToadyResp.
        Observable<BaseResponse<List<CourseOverviewCoachToadyResp>>> observable = mService.getCourseOverviewCoachToady();
        HttpObserverSub<BaseResponse<List<CourseOverviewCoachToadyResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    /**
     * Sends a GET whose path holds the String key and whose query holds the given longitude and
     * latitude as text. The answer arrives as a Long. It shares the start path prefix with
     * getStartTiming, which fills it with an int id and sends no coordinates.
     */
    public DisposableObserver getStartsTime(Context context, String key, String longitude,String latitude,OnSuccessAndFaultListener<Long> listener) {
        // Writes the key and both coordinates to Logcat at error level, under the tag TAG, every
        // time this method runs.
        Log.e("TAG","key: "+key+"---"+longitude+"---"+latitude);
        // The coordinates are passed as strings, so their precision and format are whatever the
        // caller produced.
        Observable<BaseResponse<Long>> observable = mService.getStartsTime(key,longitude,latitude);
        HttpObserverSub<BaseResponse<Long>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //查询可修改的课程时长
    public DisposableObserver getSelectCoachCourseDuratio(Context context, int subject ,OnSuccessAndFaultListener<List<Integer>> listener) {
        // subject goes as a query parameter, and the listener receives the raw List of Integer
        // values with no bean around them.
        Observable<BaseResponse<List<Integer>>> observable = mService.getSelectCoachCourseDuratio(subject);
        HttpObserverSub<BaseResponse<List<Integer>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //批量发布课程
    public DisposableObserver getBatchReleaseCourse(Context context,BatchReleaseCourseReq req,OnSuccessAndFaultListener<StartsTimeResp> listener) {
        // The BatchReleaseCourseReq is posted as the body. The reply is parsed as StartsTimeResp,
        // the same type used by getCourseCancel and getShareRecord.
        Observable<BaseResponse<StartsTimeResp>> observable = mService.getBatchReleaseCourse(req);
        HttpObserverSub<BaseResponse<StartsTimeResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //课程总览（浏览模式）
    public DisposableObserver getCourseOverviewBrowseMode(Context context, String startDate, String endDate ,OnSuccessAndFaultListener<List<CourseOverviewBrowseModeResp>> listener) {
        // startDate and endDate are sent as query parameters in that order, and a list of
        // CourseOverviewBrowseModeResp comes back.
        Observable<BaseResponse<List<CourseOverviewBrowseModeResp>>> observable = mService.getCourseOverviewBrowseMode(startDate, endDate);
        HttpObserverSub<BaseResponse<List<CourseOverviewBrowseModeResp>>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //取消发布
    public DisposableObserver getCourseCancel(Context context, int req ,OnSuccessAndFaultListener<StartsTimeResp> listener) {
        // The int id fills the path of the POST cancel endpoint, shared with delCourse. Here the
        // reply is parsed as StartsTimeResp.
        Observable<BaseResponse<StartsTimeResp>> observable = mService.getCourseCancel(req);
        HttpObserverSub<BaseResponse<StartsTimeResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    /**
     * Sends a GET with no parameters from this method and parses the reply into
     * countNoReaDetailsResp, the same type as getcountNoRead, from a different endpoint.
     */
    public DisposableObserver getcountUnread(Context context,OnSuccessAndFaultListener<countNoReaDetailsResp> listener) {
        Observable<BaseResponse<countNoReaDetailsResp>> observable = mService.getcountUnread();
        HttpObserverSub<BaseResponse<countNoReaDetailsResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //获取转发链接
    public DisposableObserver getForwardLink(Context context,int templateId,OnSuccessAndFaultListener<String> listener) {
        // templateId goes as a query parameter of a GET, and the success value is a plain String.
        Observable<BaseResponse<String>> observable = mService.getForwardLink(templateId);
        HttpObserverSub<BaseResponse<String>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }

    //操作记录
    public DisposableObserver getShareRecord(Context context, shareRecordResp req,OnSuccessAndFaultListener<StartsTimeResp> listener) {
        // The shareRecordResp argument is the request body sent in the POST. The reply is parsed
        // as StartsTimeResp.
        Observable<BaseResponse<StartsTimeResp>> observable = mService.getShareRecord(req);
        HttpObserverSub<BaseResponse<StartsTimeResp>> observer = new HttpObserverSub<>(listener, context);
        RetrofitManager.getInstance().toSubscribe(observable, observer);
        return observer;
    }


    /**
     * Retrofit endpoint declarations, instantiated only through create in the ApiService
     * constructor. Having no access modifier makes the interface package-private. Each method
     * returns a cold Observable, so no HTTP request is sent until it is subscribed. Every path
     * starts with a slash, which Retrofit resolves against the host root of the base URL and not
     * its path. Query, Path and Body annotations decide where each argument lands; null Query
     * values are dropped from the URL.
     */
    interface BrandService {
        //获取个人信息
        @GET("/app/v2/sys/coach/coachDetail")
        Observable<BaseResponse<MyInformationResponseObject>> getCoachDetails(@Query("token") String req);

        //个人资料修改
        @Headers("Content-Type: application/json")
        @PUT("/app/v2/sys/user/changeUserInfo")
        Observable<BaseResponse<BaseResponse2>> getModifyData(@Body ModifyUserProfileReq req);

        //查询教练的道路练车情况
        @POST("/app/v2/train/road_practice/query/coach")
        Observable<BaseResponse<RoadPracticeResp>> getRoadPractice(@Body roadPracticeReq req);

        //等待学员确认则---学员列表查询
        @GET("/app/v2/train/course/find/wait_student_ensure")
        Observable<BaseResponse<List<WaitStudentEnsureResp>>> getWaitStudentEnsure(@Query("token") String req);

        //我的课程评价
        @POST("/app/v2/train/evaluate/myEvaluate")
        Observable<BaseResponse<myEvaluateResp>> getMyEvaluate(@Body Page req);

        //带单费用查询
        @POST("/app/v2/train/student_enroll/referrer_fee/detail")
        Observable<BaseResponse<ReferrerFeeResp>> getReferrerFee(@Query("endTime") String endTime, @Query("startTime") String startTime, @Body ReferrerFeeReq req);

        //带单费用排名查询
        @GET("/app/v2/train/student_enroll/referrer_fee/ranking")
        Observable<BaseResponse<List<ReferrerRankingFeeResp>>> getReferrerRankingFee(@Query("token") String req);

        //获取用户信息
        @GET("/app/v2/sys/user/query")
        Observable<BaseResponse<UserBean>> getUserQuery(@Query("id") String req);

        //上传文件
        @Multipart
        @POST("/app/v2/sys/oss/upload")
        Observable<BaseResponse<UploadResp>> getUpload(@Part MultipartBody.Part file, @Query("isPrivate") boolean isPrivate);

        //金额统计
        @GET("/app/v2/finance/account/query/coach/stat")
        Observable<BaseResponse<CoachFeesResp>> getCoachFees(@Query("endTime") String endTime, @Query("startTime") String startTime);

        //金额统计---详情
        @GET("/app/v2/finance/account/query/coach/detail")
        Observable<BaseResponse<List<coachDetailResp>>> getCoachFeesDetail(@Query("endTime") String endTime, @Query("startTime") String startTime, @Query("type") String type);

        //查询今日课程
        @GET("/app/v2/train/course/query/today")
        Observable<BaseResponse<List<QuiryCourseResp>>> getQuiryCourse(@Query("token") String req);

        //开课
        @GET("/app/v2/train/course/start/{id}")
        Observable<BaseResponse<BaseResponse2>> getStartTiming(@Path("id") int req);

        //结课
        @GET("/app/v2/train/course/end/{id}")
        Observable<BaseResponse<BaseResponse2>> getStopTiming(@Path("id") int req);

        //取消开课
        @GET("/app/v2/train/course/cancel/{id}")
        Observable<BaseResponse<BaseResponse2>> getCancelTiming(@Path("id") int req);

        //根据字典编码查询数据
        @GET("/app/v2/sys/dict/code")
        Observable<BaseResponse<DataCodeResp>> getCode(@Query("code") String req);

        //添加培训记录
        @GET("/app/v2/train/course/content/add/{courseId}")
        Observable<BaseResponse<BaseResponse2>> getAddTraining(@Path("courseId") int courseId, @Query("content") String content);

        //领取优惠券
        @POST("/app/v2/finance/coupon/getCoupon")
        Observable<BaseResponse<List<CouponsAvailablResp>>> getCouponsAvailable(@Body CouponsAvailableReq req);

        //教练领取优惠券
        @GET("/app/v2/finance/coupon/receive/{issueId}")
        Observable<BaseResponse<ReceiveCoacResp>> getReceiveCoach(@Path("issueId") int issueId);

        //查询教练名下的优惠券
        @GET("/app/v2/finance/coupon/coach/{current}/{size}")
        Observable<BaseResponse<BaseResponse2>> getCoachCoupon(@Path("current") int current, @Path("size") String size);

        //查询教练名下关联未使用的优惠券
        @GET("/app/v2/finance/coupon/coach/{current}/{size}")
        Observable<BaseResponse<ReceivedCoachResp>> getReceivedCoach(@Path("current") int current, @Path("size") int size);

        //获取系统配置
        @GET("/app/v2/sys/config/{code}")
        Observable<BaseResponse3<BaseResponse3>> getDictconfig(@Path("code") String code);

        //获取线索列表
        @POST("/app/v2/sys/clue/query/coach")
        Observable<BaseResponse<QueryCoachResp>> getQueryCoach(@Body QueryCoachReq req);

        //统计学员列表
        @POST("/app/v2/sys/coach/find")
        Observable<BaseResponse<CoachFinResp>> getCoachFind(@Query("coachId") int coachId, @Query("keyword") String keyword, @Query("status") Integer status, @Query("subject") Integer subject, @Body Page req);

        //接单或拒单
        @GET("/app/v2/train/student_subject/coach_ensure/{id}")
        Observable<BaseResponse<BaseResponse2>> getCoachEnsure(@Path("id") int id, @Query("isAccept") boolean isAccept);

        //统计带单数和签约中的单数
        @GET("/app/v2/sys/coach/count/{coachId}")
        Observable<BaseResponse<StatisticsStudentsResp>> getStatisticsStudents(@Path("coachId") int coachId);

        //按课程分类查询教练
        @POST("/app/v2/train/student_subject/query/coach")
        Observable<BaseResponse<StudentSubjectQueryCoachResp>> getStudentSubjectQueryCoach(@Body StudentSubjectQueryCoachReq req);

        //查询教练班型
        @POST("/app/v2/sys/coach/coachClassType")
        Observable<BaseResponse<List<CoachClassTypeResp>>> getCoachClassType(@Query("coachId") int coachId);

        //显示日程表
        @GET("/app/v2/train/course/find")
        Observable<BaseResponse<List<CourseFindResp>>> getCourseFind(@Query("coachId") int coachId, @Query("date") String date);

        //发布课程
        @POST("/app/v2/train/course/publish")
        Observable<BaseResponse<List<CoursePublishResp>>> getCoursePublish(@Body CoursePublishReq req);

        //预约教练
        @GET("/app/v2/train/course/appointment/coach/{id}")
        Observable<BaseResponse3<BaseResponse3>> getAppointmentCoach(@Path("id") int id, @Query("enrollId") int enrollId);

        //查询当前教练签约科目类型
        @GET("/app/v2/train/student_subject/query/coach/subject")
        Observable<BaseResponse<List<QueryCoachSubjectResp>>> getQueryCoachSubject(@Query("subject") int subject);

        //资讯
        @GET("/app/v2/sys/news/{id}")
        Observable<BaseResponse<ConsultationDetailsResp>> getConsultationDetails(@Path("id") int id);

        //未读的消息数量
        @GET("/app/v2/sys/message/countNoRead")
        Observable<BaseResponse<countNoReaDetailsResp>> getcountNoRead();

        //消息列表
        @POST("/app/v2/sys/message/query")
        Observable<BaseResponse<QueryMessageResp>> getQueryMessage(@Body Page req);

        //查询全国各省市县
        @GET("/app/v2/sys/region/level/{level}")
        Observable<BaseResponse<List<CityModel>>> getRegionLeve(@Path("level") Integer level);

        //查询优化班类型
        @GET("/app/v2/train/class_type/optimization/query")
        Observable<BaseResponse<List<QueryOptimizationResp>>> getQueryOptimization(@Query("keyword") String keyword);

        //消息已读未读
        @Headers("Content-Type: application/json")
        @PUT("/app/v2/sys/message/isRead")
        Observable<BaseResponse3<BaseResponse3>> getMessageIsRead(@Query("messageId") String messageId);

        //培训
        @POST("/app/v2/sys/video/query")
        Observable<BaseResponse<QueryVideoResp>> getQueryVideo(@Body QueryVideoReq req);

        //修改学员科目状态
        @GET("/app/v2/train/student_subject/status/{id}")
        Observable<BaseResponse3<BaseResponse3>> getStudentSubjectStatus(@Path("id") Integer id, @Query("status") String status);

        //预约考试场
        @POST("/app/v2/train/exam_place/appointment/coach")
        Observable<BaseResponse<String>> getAppointmentCoachField(@Body AppointmentCoachReq req);

        //删除课程
        @POST("/app/v2/train/course/cancel/{id}")
        Observable<BaseResponse<String>> delCourse(@Path("id") int id);

        //复制课程
        @POST("/app/v2/train/course/copy")
        Observable<BaseResponse<String>> copyCourse();

        //发布和查询学时
        @GET("/app/v2/train/course/overview/publishMode")
        Observable<BaseResponse<List<CourseIQuiryResp>>> getCourseInquiry(@Query("startDate") String startDate, @Query("endDate") String endDate);

        //查询教练车
        @POST("/app/v2/sys/car/findCoachCars")
        Observable<BaseResponse<List<FindCoachCarsResp>>> getFindCoachCars();

        // 查询车辆详情
        @GET("/app/v2/sys/car/{id}")
        Observable<BaseResponse<VehicleDetailsResp>> getVehicleDetails(@Path("id") int id);

        //查询教练车详情
        @POST("/app/v2/sys/car/findCoachCarsDetail")
        Observable<BaseResponse<FindCoachCarsDetailResp>> getfindCoachCarsDetail(@Query("carId") int carId);

        //加油单查看
        @POST("/app/v2/sys/refueling/query")
        Observable<BaseResponse<SeeFlowResp>> getFlowList(@Body SeeFlowReq req);

        //添加加油单
        @POST("/app/v2/sys/refueling/add")
        Observable<BaseResponse<AddFlowResp>> getAddFlow(@Body AddFlowReq req);

        //查询可转发的优惠券
        @GET("/app/v2/marketing/coupon/forward/list")
        Observable<BaseResponse<List<CouponForwardResp>>> getCouponForward();

        //查询优惠券打开转发录列表
        @GET("/app/v2/marketing/coupon/query/coach/share")
        Observable<BaseResponse<List<CouponQueryCoachShareResp>>> getCouponQueryCoachShare(@Query("templateId") int templateId);

        //优惠券列表
        @POST("/app/v2/marketing/coupon_template/page")
        Observable<BaseResponse<DriverCouponResp>> getDriverCoupon(@Body DriverCouponReq req);

        //查询拼团方案
        @GET("/app/v2/marketing/lump/groupPurchase/query/coach")
        Observable<BaseResponse<List<GroupPurchaseQueryCoachResp>>> getGroupPurchaseQueryCoach();

        //拼团成员查询
        @GET("/app/v2/marketing/lump/lumpMember/query/coach")
        Observable<BaseResponse<List<LumpMemberQueryCoachResp>>> getLumpMemberQueryCoach(@Query("groupPurchaseId") int groupPurchaseId);

        //当月是教练的日历
        @GET("/app/v2/train/course/overview/coach/detail")
        Observable<BaseResponse<CoachQueryCurriculumResp>> getCoachQueryCurriculum(@Query("date") String date);

        //教练端---课程总览
        @GET("/app/v2/train/course/overview/coach/toady")
        Observable<BaseResponse<List<CourseOverviewCoachToadyResp>>> getCourseOverviewCoachToady();

        //获取开课时间
        @GET("/app/v2/train/course/start/{key}")
        Observable<BaseResponse<Long>> getStartsTime(@Path("key") String key,@Query("longitude") String longitude,@Query("latitude") String latitude);

        //查询可修改的课程时长
        @GET("/app/v2/train/student_subject/selectCoachCourseDuration")
        Observable<BaseResponse<List<Integer>>> getSelectCoachCourseDuratio(@Query("subject") int subject);

        //批量发布课程
        @POST("/app/v2/train/course/publish/batch")
        Observable<BaseResponse<StartsTimeResp>> getBatchReleaseCourse(@Body BatchReleaseCourseReq req);

        //课程总览（浏览模式）
        @GET("/app/v2/train/course/overview/browseMode")
        Observable<BaseResponse<List<CourseOverviewBrowseModeResp>>> getCourseOverviewBrowseMode(@Query("startDate") String startDate, @Query("endDate") String endDate);

        //取消发布
        @POST("/app/v2/train/course/cancel/{id}")
        Observable<BaseResponse<StartsTimeResp>> getCourseCancel(@Path("id") int req);

        //未读消息角标
        @GET("/app/v2/sys/message/countUnread")
        Observable<BaseResponse<countNoReaDetailsResp>> getcountUnread();

        //获取转发链接
        @GET("/app/v2/marketing/coupon/forward/link")
        Observable<BaseResponse<String>> getForwardLink(@Query("templateId") int templateId);

        //操作记录
        @POST("/app/v2/marketing/operating_record/save")
        Observable<BaseResponse<StartsTimeResp>> getShareRecord(@Body shareRecordResp req);
    }
}
