/*
 * Declares the app's backend HTTP endpoints as a Retrofit interface. Retrofit builds the
 * implementation at runtime, and each method returns a Call that sends nothing until the caller
 * runs execute() or enqueue(); a Call can run only once, so a retry needs clone(). Most methods
 * return the raw ResponseBody, which the caller must parse and close. Methods typed with
 * BaseNetModel, and every @Body argument, depend on a converter factory registered on the Retrofit
 * instance. The methods share no state.
 */
package com.melnonix.malucoach.services;

import com.melnonix.baselib.model.BaseNetModel;
import com.melnonix.baselib.request.SetMealReq;
import com.melnonix.malucoach.home.bean.ClassPracticeBean;
import com.melnonix.malucoach.home.bean.DetailBean;
import com.melnonix.malucoach.home.bean.ListBean;
import com.melnonix.malucoach.home.bean.QuearBean;
import com.melnonix.malucoach.mine.request.MyPraiseReq;
import com.melnonix.malucoach.mine.request.PraiseReq;
import com.melnonix.malucoach.req.DetailReq;
import com.melnonix.malucoach.req.QueReq;
import com.melnonix.malucoach.request.CommentsReq;
import com.melnonix.malucoach.request.GeneralVideoReq;
import com.melnonix.malucoach.request.NewsReq;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Each path except the first starts with "/". Retrofit resolves those against the host root of the
 * base URL and drops any path segment the base URL carries. The first path has no leading slash,
 * so it is resolved relative to the base URL's own path.
 */
public interface MainService {

  @GET("app/v2/login/password?")
  Call<ResponseBody> loginByPassword(@Query("username") String username, @Query("password") String password);

  @GET("/app/v2/login/code?")
  Call<ResponseBody> getMessageCodeLogin(@Query("code") String code, @Query("phone") String phone);

  /**
   * Both doubles become path segments through their string form, with longitude first: (116.4,
   * 39.9) requests /reverse_geo/116.4/39.9. Both parameters are double, so swapped arguments still
   * compile and send the coordinates in the wrong order.
   */
  @GET("/app/v2/sys/region/reverse_geo/{longitude}/{latitude}")
  Call<ResponseBody> queryCity(@Path("longitude") double longitud, @Path("latitude") double latitude);

  @GET("/app/v2/login/logout")
  Call<ResponseBody> logout();

  @GET("/app/v2/login/code/login/{phone}")
  Call<ResponseBody> getLoginCode(@Path("phone") String phone);

  @GET("/app/v2/login/wechat?")
  Call<ResponseBody> wechatLogin(@Query("unionid") String unionId);

  @GET("/app/v2/sys/user/query")
  Call<ResponseBody> queryUserInfo(@Query("id") int id);

  /**
   * The request object is not sent as form fields; the registered converter serialises it into the
   * POST body.
   */
  @POST("/app/v2/train/combo/query")
  Call<ResponseBody> queryClassSiteList(@Body SetMealReq setMealReq);

  @GET("/app/v2/train/course/appointByCoach?")
  Call<ResponseBody> queryAppointByCoach(@Query("enrollId") int enrollId, @Query("studentId") int studentId, @Query("subject") int subject);

  @GET("/app/v2/train/student_subject/choose_coach/{id}?")
  Call<ResponseBody> chooseCoach(@Path("id") int id, @Query("coachId") int coachId, @Query("subject") int subject);

  @POST("/app/v2/sys/coach/getCoachList?")
  Call<ResponseBody> getCoachList(@Query("schoolId") int schoolId, @Query("subject") int subject);

  @POST("/app/v2/sys/coach/coachClassType?")
  Call<ResponseBody> queryCoachClassType(@Query("coachId") int coachId);

  /**
   * enrollId is a boxed Integer and may be null, in which case Retrofit leaves that query
   * parameter out instead of sending "null". subject is a primitive int, so it is always sent.
   */
  @POST("/app/v2/sys/coach/findCoachDetail?")
  Call<ResponseBody> queryCoachDetail(@Query("enrollId") Integer enrollId, @Query("subject") int subject);

  /**
   * fee is written with BigDecimal.toString, which keeps the scale: 100.00 goes out as "100.00",
   * not "100".
   */
  @GET("/app/v2/finance/coupon/usable?")
  Call<ResponseBody> queryAvailableCoupons(@Query("fee") BigDecimal fee, @Query("schoolId") int schoolId, @Query("type") String type);

  @GET("/app/v2/sys/dict/code?")
  Call<ResponseBody> queryDictCode(@Query("code") String code);

  @GET("/app/v2/sys/config/{code}")
  Call<ResponseBody> getConfiguration(@Path("code") String code);

  @GET("/app/v2/train/student_enroll/{id}")
  Call<ResponseBody> queryStudentEnroll(@Path("id") int id);

  @GET("/app/v2/train/course/find")
  Call<ResponseBody> queryCoachScheduledCourseList(@Query("coachId") int coachId, @Query("date") String date, @Query("subject") int subject);

  /**
   * The coordinates here are query parameters in latitude-then-longitude order, which is the
   * reverse of the path order in queryCity above.
   */
  @GET("/app/v2/train/course/appointment/student/{id}?")
  Call<ResponseBody> queryStudentBookCourse(@Path("id") int id, @Query("latitude") double latitude, @Query("longitude") double longitude);

  @GET("/app/v2/train/course")
  Call<ResponseBody> courseList();

  @GET("/app/v2/train/student_subject/subject_count?")
  Call<ResponseBody> queryTrainingRecords(@Query("enrollId") int enrollId, @Query("studentId") int studentId, @Query("subject") int subject);

  @GET("/app/v2/train/exam_record/trainProcess?")
  Call<ResponseBody> queryTrainProcess(@Query("enrollId") int enrollId);

  /**
   * Paging is carried in the path. current=1 and size=10 give /road_practice/1/10, with orderType,
   * latitude, longitude and roadType added as query parameters. A null roadType is dropped from
   * the query.
   */
  @GET("/app/v2/train/road_practice/{current}/{size}?")
  Call<ResponseBody> queryRoadPracticeList(@Path("current") int current, @Path("size") int size, @Query("orderType") int orderType,
                                           @Query("latitude") double latitude, @Query("longitude") double longitude, @Query("roadType") String roadType);

  /**
   * Another POST without a body; the id and coordinates are all query parameters.
   */
  @POST("/app/v2/sys/coach/findCoachDetailById?")
  Call<ResponseBody> queryCoachDetailById(@Query("id") int id, @Query("latitude") double latitude, @Query("longitude") double longitude);

  @GET("/app/v2/train/road_practice/pay/{id}?")
  Call<ResponseBody> payRoadPracticalOrders(@Path("id") int id, @Query("payChannel") String payChannel);

  /**
   * The boolean is sent as the text "true" or "false". The server sees the annotation name
   * isPayPlatformUseFee, not the Java parameter name.
   */
  @GET("/app/v2/train/student_enroll/pay?")
  Call<ResponseBody> getPayFeesOnline(@Query("enrollId") int enrollId, @Query("isPayPlatformUseFee") boolean payPlatformUseFee, @Query("payChannel") String payChannel);

  @GET("/app/v2/sys/coach/getCoupon?")
  Call<ResponseBody> getDrivingSchoolCouponList(@Query("schoolId") int schoolId);

  /**
   * 图片上传
   *
   * @param image   图片multipart格式
   * @param private1 是否私有
   */
  @Multipart
  @POST("/app/v2/sys/oss/upload?")
  Call<ResponseBody> upload(@Part MultipartBody.Part image, @Query("isPrivate") boolean private1);

  /**
   * 多文件上传
   *
   * @param parts 文件multipart格式
   */
  @Multipart
  @POST("/app/v2/sys/oss/upload/multi")
  Call<ResponseBody> uploadMulti(@Part List<MultipartBody.Part> parts);

  /**
   * 新闻消息列表
   */
  @GET("/app/v2/sys/message")
  Call<ResponseBody> messageList();

  /**
   * 未读消息的总数
   */
  @GET("/app/v2/sys/message/countNoRead")
  Call<ResponseBody> messageCountNoRead();

  /**
   * 消息详情
   * @param id
   */
  @GET("/app/v2/sys/message/{id}")
  Call<ResponseBody> messageById(@Path("id") int id);

  @GET("/app/v2/sys/coach/coachDetail")
  Call<ResponseBody> messageCoachDetails();

  /**
   * PUT normally carries a body, but none is declared, so Retrofit sends an empty one and the
   * message id travels only in the query string.
   */
  @PUT("/app/v2/sys/message/isRead")
  Call<ResponseBody> messageIsRead(@Query("messageId") int id);

  /**
   * 查看视频连接
   * @param id
   */
  @GET("/app/v2/train/exam_place/view/{id}?")
  Call<ResponseBody> queryVideoLinkExamPlace(@Path("id") int id);

  /**
   * 确定培训地点
   * @param id
   * @param isConfirmed
   */
  @GET("/app/v2/train/exam_place/confirm/{id}?")
  Call<ResponseBody> queryTrainConfirmAppointment(@Path("id") int id, @Query("isConfirmed") boolean isConfirmed);

  /**
   * 视频观看数量
   * @param id
   */
  @GET("/app/v2/sys/video/view/{id}")
  Call<ResponseBody> queryVideoViews(@Path("id") int id);

  /**
   * 优化课程查询
   * @param keyword
   */
  @GET("/app/v2/train/class_type/optimization/query?")
  Call<ResponseBody> queryPreferredClassType(@Query("keyword") String keyword);


  /**
   * 查询培训考卷
   * @param queReq
   */
  @POST("/app/v2/train/exam_record/query")
  Call<BaseNetModel<QuearBean>> query(@Body QueReq queReq);

  /**
   * 新闻
   * @param newsReq
   */
  @POST("/app/v2/sys/news/find")
  Call<ResponseBody> queryNewsList(@Body NewsReq newsReq);

  /**
   * 通用视频查询
   * @param videoReq
   */
  @POST("/app/v2/sys/video/query")
  Call<ResponseBody> queryGeneralVideo(@Body GeneralVideoReq videoReq);

  /**
   * 详情新闻
   * @param id
   */
  @GET("/app/v2/sys/news/{id}")
  Call<ResponseBody> queryNews(@Path("id") int id);


  /***
   * 评论
   * @param commentsReq
   */
  @POST("/app/v2/sys/comment")
  Call<ResponseBody> querySaveComments(@Body CommentsReq commentsReq);

  /**
   * 点赞
   * @param praiseReq
   */
  @POST("/app/v2/sys/praise")
  Call<ResponseBody> queryPraise(@Body PraiseReq praiseReq);

  /**
   * 我的收藏
   * @param queryMyPraise
   */
  @POST("/app/v2/sys/praise/myPraise")
  Call<ResponseBody> queryMyPraise(@Body MyPraiseReq queryMyPraise);
  /**
   * 删除评论
   * @param id
   */
  @DELETE("/app/v2/sys/comment/{id}")
  Call<ResponseBody> queryDeleteComments(@Path("id") int id);

  /**
   * 查询评论回复
   * @param id
   */
  @GET("/app/v2/sys/comment/reply/{id}")
  Call<ResponseBody> queryReplyComments(@Path("id") int id);

  /**
   * 评论内容
   * @param current
   * @param size
   * @param id
   * @param type
   */
  @GET("/app/v2/sys/comment/type/{current}/{size}?")
  Call<ResponseBody> queryComments(@Path("current") int current, @Path("size") int size, @Query("targetId") Integer id,@Query("type") String type);

  /**
   * The raw BaseNetModel type gives the converter no type argument for the payload, so callers get
   * no compile-time type for the returned data.
   */
  @GET("/app/v2/login/code/forget/{phone}")
  Call<BaseNetModel> getforgetPasswordCode(@Path("phone") String phone);

  /**
   * Sends the same QueReq body as the exam-record query but expects a Float as the payload.
   */
  @POST("/app/v2/train/exam_record/examRate")
  Call<BaseNetModel<Float>> examRate(@Body QueReq queReq);

  @GET("/app/v2/train/course/{id}")
  Call<ResponseBody> queryCourse(@Path("id") int id);

  @GET("/app/v2/im/token/refresh")
  Call<ResponseBody> refreshRongToken();

  @GET("/app/v2/im/token/get")
  Call<ResponseBody> getRongYunToken();

  @GET("/app/v2/finance/order/query?")
  Call<ResponseBody> queryOrderList(@Query("status") int status);

  /**
   * 查询考场列表
   * @param queReq
   */
  @POST("/app/v2/train/exam_place/list")
  Call<BaseNetModel<List<ListBean>>> list(@Body QueReq queReq);

  /**
   * 查询视频
   * @param manageBean
   */
  @POST("/app/v2/train/exam_place/manage")
  Call<BaseNetModel<ClassPracticeBean>> manage(@Body QueReq manageBean, @Query("subject") Integer subject, @Query("examPlaceId") Integer id);


  /**
   * The body converter serialises DetailReq, and the response is decoded directly into DetailBean
   * inside BaseNetModel.
   */
  @POST("/app/v2/train/exam_place/findDetail")
  Call<BaseNetModel<DetailBean>> findDetail(@Body DetailReq detailReq);

  @GET("/app/v2/sys/user/count?")
  Call<ResponseBody> getStatisticianExams(@Query("subject") int subject,@Query("userId") int userId);

  /**
   * 忘记密码
   * @param code
   * @param psw
   * @param phone
   */
  @GET("/app/v2/login/password/forget?")
  Call<ResponseBody> forgetPassword(@Query("code") String code, @Query("newPassword") String psw, @Query("phone") String phone);
  /**
   * Retrofit URL-encodes both values, so an imageUrl containing "&" or "=" arrives as a single
   * parameter.
   */
  @GET("/app/v2/api/ocr/idcard?")
  Call<ResponseBody> idcardRecognition(@Query("cardSide") String type,@Query("imageUrl") String url);
  @GET("/app/v2/sys/student/privilege/buy/{orderType}?")
  Call<ResponseBody> privilegePurchase(@Path("orderType") String type, @Query("payChannel") String channel);
  /**
   * orderNo is a path segment and must be non-null. openId is a query value, so a null openId is
   * simply left out of the URL.
   */
  @GET("/app/v2/finance/order/pay/{orderNo}?")
  Call<ResponseBody> queryPayOrder(@Path("orderNo") String orderNo, @Query("openId")String openId);
  @GET("/app/v2/train/exam_place/buy/{id}?")
  Call<ResponseBody> queryPurchaseExamVideo(@Path("id") int id, @Query("payChannel") String payChannel);
  @GET("/app/v2/train/student_enroll/referrer_fee/total")
  Call<ResponseBody> queryReferrerFeeTotal();
  @GET("/app/v2/finance/coupon/receive/{issueId}")
  Call<ResponseBody> getCoupons(@Path("issueId") int issueId);
  @GET("/app/v2/finance/coupon/donation/{code}")
  Call<ResponseBody> getReceiveGiftCoupon(@Path("code") String code);
  /**
   * Uses the same paging layout as the road-practice list. isUsed and issueId are nullable
   * Integers, and a null drops that filter: (1, 20, null, null) requests /student/1/20 with no
   * query parameters.
   */
  @GET("/app/v2/finance/coupon/student/{current}/{size}?")
  Call<ResponseBody> getStudentCoupons(@Path("current") int current, @Path("size") int size, @Query("isUsed") Integer isUsed, @Query("issueId") Integer issueId);
  @GET("/app/v2/sys/user/myCoupon")
  Call<ResponseBody> myCoupon();
}
