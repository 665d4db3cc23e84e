/*
 * Wraps the app's backend endpoints as one method each, behind a lazily created shared instance.
 * Each method builds one of three inputs: a query map, an org.json body, or path segments joined
 * onto a fixed URL. It then sends the request through MyAsyncHttpClient with an anonymous
 * XBJsonResponse, and the result comes back later through that handler, not as a return value. A
 * msg_code of 0 makes the handler read the body's "data" field and bind it with fastjson to a
 * model, a model list, or, for paged calls, the "records" array inside data, before handing it to
 * a common_object or common_list callback. A nonzero code sends the body to XBJsonResponse.showMsg
 * and to Failure. The handler's failure hook forwards its JSONObject to Failure untouched.
 */
package com.melnonix.malucoach.lt.api;

import android.content.Context;

import com.melnonix.baselib.data.AccountManager;
import com.melnonix.malucoach.lt.model.AppointExamModel;
import com.melnonix.malucoach.lt.model.CoachCountModel;
import com.melnonix.malucoach.lt.model.CoachDetailModel;
import com.melnonix.malucoach.lt.model.CourseLogsModel;
import com.melnonix.malucoach.lt.model.CourseManageModel;
import com.melnonix.malucoach.lt.model.CourseSettingModel;
import com.melnonix.malucoach.lt.model.DictCodeModel;
import com.melnonix.malucoach.lt.model.ExamManageModel;
import com.melnonix.malucoach.lt.model.ExamPassModel;
import com.melnonix.malucoach.lt.model.ExceptionRecordModel;
import com.melnonix.malucoach.lt.model.HaveCourseModel;
import com.melnonix.malucoach.lt.model.InviteStudentModel;
import com.melnonix.malucoach.lt.model.NewTimeModel;
import com.melnonix.malucoach.lt.model.NoticeModel;
import com.melnonix.malucoach.lt.model.OrderDetailModel;
import com.melnonix.malucoach.lt.model.OrderListModel;
import com.melnonix.malucoach.lt.model.PosterDetailModel;
import com.melnonix.malucoach.lt.model.PosterModel;
import com.melnonix.malucoach.lt.model.PromotionDetailModel;
import com.melnonix.malucoach.lt.model.RecordNumModel;
import com.melnonix.malucoach.lt.model.SelClassTypeModel;
import com.melnonix.malucoach.lt.model.StudentManageModel;
import com.melnonix.malucoach.lt.model.TestAppointmentModel;
import com.melnonix.malucoach.lt.model.TodayCourseModel;
import com.melnonix.malucoach.lt.model.TrainInfoModel;
import com.melnonix.malucoach.lt.model.TrainingRecordModel;
import com.melnonix.malucoach.lt.model.VersionModel;
import com.melnonix.malucoach.lt.model.WeekManageModel;
import com.melnonix.malucoach.lt.network.MyAsyncHttpClient;
import com.melnonix.malucoach.lt.network.PageInfo;
import com.melnonix.malucoach.lt.network.XBJsonResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class APIManager {
    /**
     * Holds the one shared instance. It stays null until the first getInstance call. The class has
     * no other instance fields, so every request keeps its parameters and handler in locals of its
     * own method, and calls made at the same time share nothing but the static URL constants.
     */
    private static APIManager manager;
    /**
     * Synchronized so two threads that reach the first call together cannot both see null and
     * build separate instances. Every later call still takes the class lock, though it only reads
     * the field.
     */
    public static synchronized APIManager getInstance() {
        if (manager == null) {
            manager = new APIManager();
        }
        return manager;
    }

    /**
     * 获取配置项
     * */

    private static  final String get_config = "https://api.drivetrainer.example/app/v2/sys/config";
    /**
     * Sends the key as a path segment after a slash, so key "timeout" gives .../sys/config/timeout
     * with an empty query map. Unlike the model-bound calls, data is passed on as text and never
     * parsed, so the caller decodes it. In this method Failure runs before showMsg, the reverse of
     * the order most methods below use.
     */
    public void getConfiguration(Context context,String key, final APIManagerInterface.common_object<String> block)    {
        HashMap<String , Object> hashMap = new HashMap<>();
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                // Zero is the success code here and in every other handler of the class. Any other
                // value, including a positive business code, takes the else branch even though the
                // transport itself succeeded.
                if (msg_code == 0) {
                    try {
                        // Android's org.json getString coerces a number or a nested object under
                        // "data" to its text form. An object therefore reaches the caller as a
                        // JSON string, not a map.
                        block.Success(context, response.getString("data"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                   block.Failure(context,response);
                    XBJsonResponse.showMsg(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        };

        // String concatenation turns a null key into the literal segment "null" in the path. The
        // empty map adds no query parameters.
        MyAsyncHttpClient.get(context,get_config+"/"+key,hashMap,responseHandler );
    }
    /**
     * 字典接口
     * @param context        (参数名：type)
     */
    private static  final String get_dict_code = "https://api.drivetrainer.example/app/v2/sys/dict/code";
    /**
     * The argument named type is sent under the query key "code", not "type". A change to the
     * server's parameter name must be made in the put call below, not in the signature.
     */
    public void dictCode(Context context,String type, final APIManagerInterface.common_object<DictCodeModel> block)     {
        Map params = new HashMap();
        params.put("code",type);
        MyAsyncHttpClient.get(context, get_dict_code, params, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        // fastjson binds the data text into a DictCodeModel. Fields missing from
                        // the JSON keep the model's defaults, and JSON keys with no matching field
                        // are dropped.
                        DictCodeModel banner = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), DictCodeModel.class);
                        block.Success(context,banner);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    block.Failure(context,response);
                    XBJsonResponse.showMsg(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }

    /**
     *查询app版本更新信息
     * @param context
     * @param block
     */

    private static  final String url_version_index = "https://api.drivetrainer.example/app/v2/sys/app/version";
    /**
     * Takes no input. A fresh raw HashMap is passed so the client still gets a non-null, empty
     * parameter map, and data is bound into one VersionModel.
     */
    public void getVersion(Context context, final APIManagerInterface.common_object<VersionModel> block)        {

        MyAsyncHttpClient.get(context, url_version_index, new HashMap(), new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        VersionModel banner = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), VersionModel.class);
                        block.Success(context,banner);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    block.Failure(context,response);
                    XBJsonResponse.showMsg(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 海报列表
     * **/
    private static  final String get_poster_list = "https://api.drivetrainer.example/app/v2/sys/poster/list/";
    /**
     * Builds two path segments after the base URL, which already ends in a slash. For example,
     * classTypeId "3" and cutIndex "1" give .../poster/list/3/1. From here on, showMsg runs before
     * Failure in each error branch, so the callback sees the body after any message has been
     * shown.
     */
    public void getPosterList(Context context,String classTypeId,String cutIndex, final APIManagerInterface.common_object<PosterModel> block) {
        HashMap<String , Object> hashMap = new HashMap<>();
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        PosterModel posterModel=com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), PosterModel.class);
                        block.Success(context, posterModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        };

        // The empty map adds no query. Both filters live only in the path, so their order in the
        // concatenation must match the server's route.
        MyAsyncHttpClient.get(context,get_poster_list+classTypeId+"/"+cutIndex,hashMap,responseHandler);
    }
    /**
     * 查询海报详情
     * */
    private static  final String get_poster_detail = "https://api.drivetrainer.example/app/v2/sys/poster/getById/";
    /**
     * The id is appended straight after the base URL's trailing slash, giving
     * .../poster/getById/17 for id "17". Data is bound to a single PosterDetailModel rather than
     * the list-style PosterModel used by getPosterList.
     */
    public void getPosterById(Context context,String id, final APIManagerInterface.common_object<PosterDetailModel> block) {
        HashMap<String , Object> hashMap = new HashMap<>();
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        PosterDetailModel posterModel=com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), PosterDetailModel.class);
                        block.Success(context, posterModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        };

        MyAsyncHttpClient.get(context,get_poster_detail+id,hashMap,responseHandler);
    }

    /**
     * 海报统计接口
     * **/
    private static  final String get_poster_count = "https://api.drivetrainer.example/app/v2/sys/poster/count/";
    /**
     * Records one count for a poster with a PUT whose JSON body is empty; the poster id travels in
     * the path. The callback is a raw common_object, so Success is handed the whole response
     * JSONObject rather than a bound model.
     */
    public void addPosterCount(Context context,String posterId, final APIManagerInterface.common_object block) {
        JSONObject params = new JSONObject();
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    // No data is read on this path. Success therefore fires for any msg_code 0
                    // body, whatever else it contains.
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        };

        MyAsyncHttpClient.put(context,get_poster_count+posterId,params,responseHandler);
    }
    /**
     * 修改被邀请学员意向状态
     * @param context        studentSubjectId    学员科目id
     *                      status      状态
     */
    private static  final String get_change_batch = "https://api.drivetrainer.example/app/v2/train/student_subject/status/changeBatch";
    /**
     * Sends the subject id under the query key "ids" together with status, as a GET. The method
     * does no splitting or joining, so the string goes out exactly as passed, whether it holds one
     * id or several.
     */
    public void changeBatch(Context context,String studentSubjectId,String status, final APIManagerInterface.common_object block)     {
        Map params = new HashMap();
        params.put("ids",studentSubjectId);
        params.put("status",status);
        // As with the other raw-callback methods, Success gets the full response object and the
        // caller reads any result fields from it.
        MyAsyncHttpClient.get(context, get_change_batch, params, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 教练是否可接学员
     * @param context        studentSubjectId 学员科目id
     *                      isAccept       是否可接学员
     *                      isTraining     是否最后需要集训
     */
    private static  final String get_coach_ensure = "https://api.drivetrainer.example/app/v2/train/student_subject/coach_ensure/";
    /**
     * Each boolean becomes text by concatenating it onto an empty string. For example, isAccept
     * true and isTraining false become isAccept=true and isTraining=false in the query, while
     * studentSubjectId is appended to the path after the trailing slash.
     */
    public void coachEnsure(Context context, String studentSubjectId,boolean isAccept,boolean isTraining, final APIManagerInterface.common_object block)     {
        Map params = new HashMap();
        params.put("isAccept",""+isAccept);
        params.put("isTraining",""+isTraining);
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        };
        // The path carries the subject id and the query map carries the two flags, so this one GET
        // sends both kinds of input.
        MyAsyncHttpClient.get(context, get_coach_ensure+studentSubjectId, params, responseHandler);
    }
    /**
     * 获取教练预约和报考数量接口
     * @param context        startTime       起始时间
     *                      endTime       结束时间
     *                      subject       科目
     */
    private static  final String get_exam_record = "https://api.drivetrainer.example/app/v2/train/exam_record/examNum";
    /**
     * Sends the date range and subject as GET query parameters. The same URL is also sent by
     * examNum, but that method uses a POST with a JSON body and binds the reply to ExamPassModel
     * instead of RecordNumModel.
     */
    public void examRecordNum(Context context, String startTime,String endTime,String subject, final APIManagerInterface.common_object<RecordNumModel> block)  {
        Map params = new HashMap();
        params.put("endTime",endTime);
        params.put("startTime",startTime);
        params.put("subject",subject);

        MyAsyncHttpClient.get(context, get_exam_record, params, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        // Binds data as one RecordNumModel object. A data value that is an array
                        // instead of an object would not fit this call.
                        RecordNumModel recordNumModel= com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), RecordNumModel.class);
                        block.Success(context,recordNumModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 查询教练消息公告
     * @param context
     * @param block
     * */
    private static  final String get_notice = "https://api.drivetrainer.example/app/v2/sys/notice/";
    /**
     * Takes no filter from the caller. The path ends in the signed-in account's id, read at call
     * time from AccountManager, so an account with id 42 requests .../sys/notice/42.
     */
    public void getNotice(Context context,final APIManagerInterface.common_object<NoticeModel> block)       {
        HashMap<String , Object> hashMap = new HashMap<>();
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        NoticeModel noticeModel=com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), NoticeModel.class);
                        block.Success(context, noticeModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        };

        // getAccountInfo is dereferenced on the calling thread before the request is queued. If it
        // returns null, a NullPointerException is thrown here and no request or callback follows.
        MyAsyncHttpClient.get(context,get_notice+ AccountManager.getAccountInfo().getId(),hashMap,responseHandler);
    }

    /**
     * 更新或保存一条消息公告
     * **/
    private static  final String set_notice = "https://api.drivetrainer.example/app/v2/sys/notice";
    /**
     * POSTs {"content": content} to the URL without a trailing slash. The account is not in the
     * path, unlike getNotice, so the server works out the owner from the request itself.
     */
    public void setNotice(Context context, String content, final APIManagerInterface.common_object block)       {
        JSONObject json=new JSONObject();
        try {
            // With Android's org.json, putting a null value removes the key, so a null content
            // sends {}. A non-null String never makes put throw, so this catch only guards the
            // declared checked exception.
            json.put("content",content);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        MyAsyncHttpClient.post(context,set_notice,json,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context, response);
                } else {
                    XBJsonResponse.showMsg(context, response);
                    block.Failure(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context, res);
            }
        });
    }
    /**
     * 查询学员战力钥匙优惠奖励详情
     * @param context
     * @param cutIndex 下标
     * @param block
     * */
    private static  final String get_deposit_referrer = "https://api.drivetrainer.example/app/v2/finance/deposit/referrer";
    /**
     * The page index and size go in the body as strings under "current" and "size". For example,
     * "2" and "20" give {"current":"2","size":"20"}. Other paged calls in this class nest
     * "current" and "pages" inside a "page" object instead.
     */
    public void getReferrerList(Context context, String cutIndex, String pageSize, final APIManagerInterface.common_object<PromotionDetailModel> block)       {

        JSONObject json=new JSONObject();
        try {
            json.put("current",cutIndex);
            json.put("size",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyAsyncHttpClient.post(context, get_deposit_referrer,json,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        // Unlike the record-list methods, this one binds the whole data object to
                        // PromotionDetailModel. Any paging fields in data reach the caller along
                        // with the items.
                        PromotionDetailModel promotionDetailModel=com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), PromotionDetailModel.class);
                        block.Success(context, promotionDetailModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    XBJsonResponse.showMsg(context, response);
                    block.Failure(context, response);
                }
            }
            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context, res);
            }
        });
    };
    /**
     * 课程种类
     * **/
    private static  final String get_class_type = "https://api.drivetrainer.example/app/v2/sys/coach/coachClassType";
    /**
     * POSTs an empty JSON object and expects data to be a bare array. parseArray binds each
     * element to a SelClassTypeModel, in server order.
     */
    public void getClassTypeList(Context context,final APIManagerInterface.common_list<SelClassTypeModel> block)  {
        JSONObject json=new JSONObject();
        MyAsyncHttpClient.post(context,get_class_type,json,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {

                    try {
                        // parseArray is used because data is an array. Calling parseObject here
                        // would fail to map the top level, so a change in the server's shape has
                        // to be matched here.
                        List<SelClassTypeModel> selClassTypeModelList =com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), SelClassTypeModel.class);

                        block.Success(context,selClassTypeModelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }

    /**
     * 驾照种类
     * **/
    private static  final String get_driving_license_type = "https://api.drivetrainer.example/app/v2/sys/coach/train/drivingLicenseType";
    /**
     * Uses a GET with an empty map. Data is read as an array of plain strings, so each licence
     * type arrives as the raw text the server sends, with no model class between.
     */
    public void drivingLicenseType(Context context,final APIManagerInterface.common_list<String> block)  {
        MyAsyncHttpClient.get(context, get_driving_license_type, new HashMap(), new XBJsonResponse(context){
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {

                    try {
                        List<String> selClassTypeModelList =com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"),String.class);

                        block.Success(context,selClassTypeModelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 驾照和课程种类选择教练
     * **/
    private static  final String get_coach_count = "https://api.drivetrainer.example/app/v2/sys/coach/count";
    /**
     * The three filters go in a POST body, for example
     * {"chooseStatus":"1","classTypeId":"3","drivingLicenseType":"C1"}. A null filter drops its
     * key because of how org.json handles null values, and data is bound to one CoachCountModel.
     */
    public void getCoachCount(Context context,String chooseStatus, String classTypeId,String drivingLicenseType,final APIManagerInterface.common_object<CoachCountModel>  block) {
        JSONObject json=new JSONObject();
        try {
            json.put("chooseStatus",chooseStatus);
            json.put("classTypeId",classTypeId);
            json.put("drivingLicenseType",drivingLicenseType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyAsyncHttpClient.post(context, get_coach_count, json, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        CoachCountModel coachCountModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), CoachCountModel.class);
                        block.Success(context, coachCountModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context, response);
                    block.Failure(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context, res);
            }
        });
    }
    /**
     * 1.学员管理
     * **/
    private static  final String get_student_manage_list = "https://api.drivetrainer.example/app/v2/train/student_subject/studentManage/list";
    /**
     * Builds a two-level body: five filters at the top, and the paging pair nested under "page".
     * For current "1" and pages "10" the body ends with "page":{"current":"1","pages":"10"}. Only
     * the records array of the reply reaches the callback.
     */
    public void studentManageList(Context context,String chooseStatus,String classTypeId,
            String drivingLicenseType,String studentName,String subject,String current,String pages,final APIManagerInterface.common_list<StudentManageModel> block)   {
        JSONObject json=new JSONObject();
        JSONObject jsonpage=new JSONObject();
        try {
            json.put("chooseStatus",chooseStatus);
            json.put("classTypeId",classTypeId);
            json.put("drivingLicenseType",drivingLicenseType);
            json.put("studentName",studentName);
            json.put("subject",subject);
            jsonpage.put("current",current);
            jsonpage.put("pages",pages);
            // The page object has to be filled before it is attached. The earlier puts on jsonpage
            // are what give the nested object its contents when this line runs.
            json.put("page",jsonpage);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyAsyncHttpClient.post(context, get_student_manage_list, json, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        // data here is a page object and only its records array is handed on; any
                        // other fields of data never reach the caller. If data is not an object,
                        // getJSONObject throws, the exception is printed, and Failure receives the
                        // response.
                        JSONObject responseJson=response.getJSONObject("data");
                        List<StudentManageModel> studentManageModelList =com.alibaba.fastjson.JSONObject.parseArray(responseJson.getString("records"),StudentManageModel.class);

                        block.Success(context,studentManageModelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        block.Failure(context, response);
                    }
                } else {
                    XBJsonResponse.showMsg(context, response);
                    block.Failure(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context, res);
            }
        });
    }
    /**
     * 课程记录查询
     * **/
    private static  final String get_course_logs = "https://api.drivetrainer.example/app/v2/train/course/train/courseLogs";
    /**
     * Sends a GET with studentSubjectId as the query and binds the whole data object to
     * CourseLogsModel. getCourseLogList reuses this URL with paging segments added to the path and
     * reads data.records instead.
     */
    public void getCourseLogs(Context context,String studentSubjectId,final APIManagerInterface.common_object<CourseLogsModel> block)  {
        Map params = new HashMap();
        params.put("studentSubjectId",studentSubjectId);

        MyAsyncHttpClient.get(context, get_course_logs, params, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        CourseLogsModel courseLogsModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), CourseLogsModel.class);
                        block.Success(context, courseLogsModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context, response);
                    block.Failure(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context, res);
            }
        });
    }
    /**
     * 根据科目信表id查询学员信息
     * **/
    private static  final String get_student_subject_info = "https://api.drivetrainer.example/app/v2/train/student_subject/studentSubjectInfo/";
    /**
     * Appends the subject id to the path, for example .../studentSubjectInfo/42. Data is bound to
     * the same StudentManageModel type that studentManageList uses for each row, so one class
     * serves both the list and the single-record reply.
     */
    public void getStudentSubjectInfo(Context context,String studentSubjectId, final APIManagerInterface.common_object<StudentManageModel> block) {

        HashMap<String , Object> hashMap = new HashMap<>();
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        StudentManageModel recordNumModel= com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), StudentManageModel.class);
                        block.Success(context, recordNumModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        };

        MyAsyncHttpClient.get(context,get_student_subject_info+studentSubjectId,hashMap,responseHandler);
    }

    /**
     * 课程记录查询
     * **/
    public void getCourseLogList(Context context,String studentSubjectId,String current,String pages,final APIManagerInterface.common_list<TrainingRecordModel> block)      {
        // Reuses the course-log base URL with "/current/pages" added and studentSubjectId kept as
        // a query parameter. For example, current "2" and pages "20" request
        // .../courseLogs/2/20?studentSubjectId=…. The caller then gets only data.records, bound to
        // TrainingRecordModel.
        Map params = new HashMap();
        params.put("studentSubjectId",studentSubjectId);
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        // getJSONObject throws when data is missing or is not an object. That
                        // exception lands in the catch below, which prints the trace and calls
                        // neither callback.
                        JSONObject responseJson=response.getJSONObject("data");
                        List<TrainingRecordModel> trainingRecordModelList =com.alibaba.fastjson.JSONObject.parseArray(responseJson.getString("records"),TrainingRecordModel.class);

                        block.Success(context,trainingRecordModelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context, response);
                    block.Failure(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context, res);
            }
        };

        MyAsyncHttpClient.get(context, get_course_logs+"/"+current+"/"+pages,
                params, responseHandler);
    }
    /**
     * 2.考试管理预约接口
     * **/
    private static  final String get_appoint_exam = "https://api.drivetrainer.example/app/v2/train/exam_record/query/appointExam";
    /**
     * Puts the driving-licence list into the body as a JSON array next to the four scalar fields.
     * For example, ["C1","C2"] becomes "drivingList":["C1","C2"], and data is bound to one
     * AppointExamModel.
     */
    public void appointExam(Context context,String appointOrExam,String date,String startTime,String endTime,List<String> drivingList, final APIManagerInterface.common_object<AppointExamModel> block)  {

        JSONObject json=new JSONObject();
        try {
            json.put("appointOrExam",appointOrExam);
            json.put("date",date);
            json.put("startTime",startTime);
            json.put("endTime",endTime);
            // new JSONArray copies the list's current elements into the body. Changes the caller
            // makes to the list after this line do not alter the request.
            json.put("drivingList",new JSONArray(drivingList));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyAsyncHttpClient.post(context, get_appoint_exam,json, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        AppointExamModel appointExamModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), AppointExamModel.class);
                        block.Success(context, appointExamModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context, response);
                    block.Failure(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context, res);
            }
        });
    }
    /**
     * 查询预约报考详情班级
     * **/
    private static  final String get_appoint_exam_detail = "https://api.drivetrainer.example/app/v2/train/exam_record/query/appointExamDetail";
    /**
     * Combines the appointExam filters with "type", "isPass" and a nested "page" pair in one POST
     * body. The reply's data.records is bound to TestAppointmentModel and handed on as a list.
     */
    public void appointExamDetailList(Context context,String appointOrExam,String date ,String startTime,String endTime,String type,String isPass
            ,List<String> drivingList,String current,String pages, final APIManagerInterface.common_list<TestAppointmentModel> block)       {

        JSONObject json=new JSONObject();
        JSONObject jsonPage=new JSONObject();
        try {
            json.put("appointOrExam",appointOrExam);
            json.put("date",date);
            json.put("startTime",startTime);
            json.put("endTime",endTime);
            json.put("type",type);
            json.put("drivingList",new JSONArray(drivingList));
            json.put("isPass",isPass);
            jsonPage.put("current",current);
            jsonPage.put("pages",pages);
            json.put("page",jsonPage);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyAsyncHttpClient.post(context, get_appoint_exam_detail,json,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        JSONObject responseJson=response.getJSONObject("data");
                        List<TestAppointmentModel> testAppointmentModelList =com.alibaba.fastjson.JSONObject.parseArray(responseJson.getString("records"),TestAppointmentModel.class);

                        block.Success(context,testAppointmentModelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 考试管理页面接口
     * **/
    private static  final String get_exam_detail = "https://api.drivetrainer.example/app/v2/train/exam_record/managerExam";
    /**
     * Splits its input between two places. isPass goes in the params map of the four-argument
     * post, and the other filters go in the JSON body. Here drivingList is a String stored as a
     * plain JSON string, not the array built by the List-based methods above.
     */
    public void getExamManage(Context context,String appointOrExam,String date ,String startTime,String endTime,String subject,String isPass
            ,String drivingList,String current,String pages, final APIManagerInterface.common_object<ExamManageModel> block)   {

        JSONObject json=new JSONObject();
        JSONObject jsonPage=new JSONObject();
        Map params = new HashMap();
        params.put("isPass",isPass);
        try {
            json.put("appointOrExam",appointOrExam);
            json.put("date",date);
            json.put("startTime",startTime);
            json.put("endTime",endTime);
            json.put("date",date);
            // Treats "0" as no subject, so the key is left out of the body entirely. For example,
            // "0" sends no subject field and "2" sends "subject":"2". Calling equals on the
            // argument means subject must not be null.
            if(!subject.equals("0")) {
                json.put("subject", subject);
            }
            json.put("drivingList",drivingList);
            jsonPage.put("current",current);
            jsonPage.put("pages",pages);
            json.put("page",jsonPage);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The four-argument post sends both the JSON body and the separate params map. The reply's
        // data is bound whole to ExamManageModel, so any paging information stays inside that
        // model.
        MyAsyncHttpClient.post(context, get_exam_detail,json,params,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        ExamManageModel examManageModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), ExamManageModel.class);
                        block.Success(context, examManageModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }

    /**
     * 获取预约报考人数接口
     *  **/
    private static  final String get_appoint_exam_num = "https://api.drivetrainer.example/app/v2/train/exam_record/examNum";
    /**
     * POSTs the appoint-or-exam mode, a type, a time range and the licence list as an array, all
     * to the examNum URL. Data is bound to ExamPassModel.
     */
    public void examNum(Context context,String appointOrExam,String type, String startTime,String endTime ,List<String> drivingList,final APIManagerInterface.common_object<ExamPassModel> block) {

        JSONObject json=new JSONObject();
        try {
            json.put("appointOrExam",appointOrExam);
            json.put("startTime",startTime);
            json.put("endTime",endTime);
            json.put("type",type);
            json.put("drivingList",new JSONArray(drivingList));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyAsyncHttpClient.post(context, get_appoint_exam_num,json,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        ExamPassModel examPassModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), ExamPassModel.class);
                        block.Success(context, examPassModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 获取异常记录
     * **/
    private static  final String get_except_course = "https://api.drivetrainer.example/app/v2/train/course/train/exceptCourse";
    /**
     * Uses a GET with one date query parameter. Data is a bare array, and each element becomes an
     * ExceptionRecordModel.
     */
    public void getExceptCourse(Context context,String date, final APIManagerInterface.common_list<ExceptionRecordModel> block) {

        Map params = new HashMap();
        params.put("date",date);
        MyAsyncHttpClient.get(context,get_except_course,params,new XBJsonResponse(context) {
                    @Override
                    public void onMySuccess(JSONObject response, int msg_code) {
                        if (msg_code == 0) {
                            try {
                                List<ExceptionRecordModel> exceptionRecordModelsList=com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), ExceptionRecordModel.class);
                                block.Success(context,exceptionRecordModelsList);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            XBJsonResponse.showMsg(context,response);
                            block.Failure(context,response);
                        }
                    }

                    @Override
                    public void onMyFailure(JSONObject res, int msg_code) {
                        block.Failure(context,res);
                    }
                });
    }

    /**
     * 课程管理一个月的排课情况
     * **/
    private static  final String get_course_daily = "https://api.drivetrainer.example/app/v2/train/course/stat/daily";
    /**
     * Sends the date as a GET query parameter to the daily course-stat endpoint. The reply's data
     * array is bound entry by entry to CourseManageModel, and the list keeps the server's order.
     */
    public void getMonthCourse(Context context,String date, final APIManagerInterface.common_list<CourseManageModel> block) {

        Map params = new HashMap();
        params.put("date",date);
        MyAsyncHttpClient.get(context,get_course_daily,params,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        List<CourseManageModel> courseManageModelList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), CourseManageModel.class);
                        block.Success(context,courseManageModelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }

    /**
     * 获取某天是否有课
     */
    private static  final String get_someday_course = "https://api.drivetrainer.example/app/v2/train/course/somedayCourse";
    /**
     * Uses a typed Map<String, String> for the query, unlike the raw maps elsewhere. Both date and
     * subject are sent, and each element of the data array becomes a HaveCourseModel.
     */
    public void getSomedayCourse(Context context,String date,String subject, final APIManagerInterface.common_list<HaveCourseModel> block)        {
        Map<String, String> params = new HashMap<>();
        params.put("date", date);
        params.put("subject",subject);
        MyAsyncHttpClient.get(context, get_someday_course, params, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        List<HaveCourseModel> haveCourseModelList=com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), HaveCourseModel.class);
                        block.Success(context,haveCourseModelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 查询教练被邀请列表接口
     * **/
    private static  final String get_invite_student_list = "https://api.drivetrainer.example/app/v2/train/student_subject/invite/studentList/";
    /**
     * Paging goes in the path and the filters in the query. For example, current "1" and pages
     * "10" request .../invite/studentList/1/10?subject=…&name=…. The base URL's trailing slash
     * supplies the separator before current.
     */
    public void getInviteStudentList(Context context,String current,String pages, String name, String subject, final APIManagerInterface.common_list<InviteStudentModel> block)      {

        Map params = new HashMap();
        params.put("subject",subject);
        params.put("name",name);
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        // As with the other paged replies, data must be an object that holds a
                        // "records" array. Only that array is bound to InviteStudentModel, so any
                        // totals in data never reach the caller.
                        JSONObject responseJson=response.getJSONObject("data");
                        List<InviteStudentModel> inviteStudentModelList =com.alibaba.fastjson.JSONObject.parseArray(responseJson.getString("records"),InviteStudentModel.class);

                        block.Success(context,inviteStudentModelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context, response);
                    block.Failure(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context, res);
            }
        };

        MyAsyncHttpClient.get(context, get_invite_student_list+current+"/"+pages,
                params, responseHandler);
    }
    /**
     * 教练确认接口
     * **/
    private static  final String get_course_appointment = "https://api.drivetrainer.example/app/v2/train/course/appointment";
    /**
     * POSTs the five booking fields as one flat JSON object. Any argument passed as null is
     * dropped from the body rather than sent as JSON null. Success receives the raw response,
     * because no data is bound.
     */
    public void courseAppointment(Context context,String appointmentType, String date,String startTime,String makeupId,String studentSubjectId,final APIManagerInterface.common_object block) {
        JSONObject json=new JSONObject();
        try {
            json.put("appointmentType",appointmentType);
            json.put("startTime",startTime);
            json.put("date",date);
            json.put("makeupId",makeupId);
            json.put("studentSubjectId",studentSubjectId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyAsyncHttpClient.post(context, get_course_appointment,json,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 教练时间表某天情况
     * **/
    private static  final String get_coach_timetable = "https://api.drivetrainer.example/app/v2/train/coach_timetable/stat/daily";
    /**
     * Uses a GET with one date parameter. Each element of the data array is bound to
     * CourseSettingModel, giving one entry per item in the day's timetable reply.
     */
    public void coachTimetable(Context context,String date, final APIManagerInterface.common_list<CourseSettingModel> block)  {
        Map params = new HashMap();
        params.put("date",date);
        MyAsyncHttpClient.get(context, get_coach_timetable, params, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        List<CourseSettingModel> courseSettingModelList =com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), CourseSettingModel.class);
                        block.Success(context,courseSettingModelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context, response);
                    block.Failure(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context, res);
            }
        });
    }
    /**
     * 教练时间表周情况
     * **/
    private static  final String get_coach_timetable_week = "https://api.drivetrainer.example/app/v2/train/coach_timetable/detail/week";
    /**
     * Same request shape as coachTimetable but aimed at the weekly-detail URL. The reply's data
     * array is bound to WeekManageModel instead.
     */
    public void getCoachTimetableWeek(Context context,String date, final APIManagerInterface.common_list<WeekManageModel> block) {
        Map params = new HashMap();
        params.put("date",date);
        MyAsyncHttpClient.get(context, get_coach_timetable_week, params, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        List<WeekManageModel> weekManageModelList =com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), WeekManageModel.class);
                        block.Success(context,weekManageModelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context, response);
                    block.Failure(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context, res);
            }
        });
    }
    /**
     * 设置补课
     * **/
    private static  final String get_make_up = "https://api.drivetrainer.example/app/v2/train/coach_timetable/addMakeUp";
    /**
     * POSTs a makeup slot as date, start and end time, subject and makeUpFrequency. All values are
     * sent as strings, exactly as given, and the raw response goes to Success.
     */
    public void sendMakeup(Context context,String date,String startTime,String endTime,String subject,String makeUpFrequency, final APIManagerInterface.common_object block) {
        JSONObject json=new JSONObject();
        try {
            json.put("date",date);
            json.put("startTime",startTime);
            json.put("endTime",endTime);
            json.put("subject",subject);
            json.put("makeUpFrequency",makeUpFrequency);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyAsyncHttpClient.post(context, get_make_up,json,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 请假申请接口
     * **/
    private static  final String get_leave_apply = "https://api.drivetrainer.example/app/v2/train/leave/apply";
    /**
     * POSTs a leave request of type, start and end time. Nothing from data is read, so the caller
     * learns only whether msg_code was zero, from which callback fires.
     */
    public void sendLeaveApply(Context context,String type,String startTime,String endTime, final APIManagerInterface.common_object block)  {
        JSONObject json=new JSONObject();
        try {
            json.put("type",type);
            json.put("startTime",startTime);
            json.put("endTime",endTime);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyAsyncHttpClient.post(context, get_leave_apply,json,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 获取持证或者还需多少年接口
     * **/
    private static  final String get_coach_train_info = "https://api.drivetrainer.example/app/v2/sys/coach/trainInfo";
    /**
     * Takes no input. Data is bound to a single TrainInfoModel, and an empty HashMap keeps the
     * GET's parameter argument non-null.
     */
    public void coachTrainInfo(Context context,final APIManagerInterface.common_object<TrainInfoModel> block)  {
        MyAsyncHttpClient.get(context, get_coach_train_info, new HashMap(), new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {

                    try {
                        TrainInfoModel trainInfoModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), TrainInfoModel.class);
                        block.Success(context, trainInfoModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }

    /**
     * 教练今日课程
     * **/
    private static  final String get_toady_course = "https://api.drivetrainer.example/app/v2/train/course/overview/coach/toady";
    /**
     * Takes no input. data is a bare array bound to NewTimeModel entries, one per lesson of today.
     */
    public void getToadyCourse(Context context, final APIManagerInterface.common_list<NewTimeModel> block) {
        // Uses a GET with no query. The URL constant it reads differs from the one used by
        // getTodayCourse, and that method takes a date and subject instead.
        MyAsyncHttpClient.get(context, get_toady_course, new HashMap(), new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        // parseArray turns data into the list handed to the callback. An empty
                        // data array gives an empty list, not a failure.
                        List<NewTimeModel> newTimeModelList = com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), NewTimeModel.class);
                        block.Success(context, newTimeModelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 修改教练位置
     * **/
    private static  final String get_coach_location = "https://api.drivetrainer.example/app/v2/train/coach_location/save";
    /**
     * Sends latitude and longitude in the params map of the four-argument post and leaves the JSON
     * body as an empty object. Both coordinates stay strings, so formatting and precision are set
     * by the caller.
     */
    public void coachLocation(Context context,String latitude,String longitude,final APIManagerInterface.common_object block) {
        Map params = new HashMap();
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        MyAsyncHttpClient.post(context, get_coach_location, new JSONObject(),params,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 结束上课
     * **/
    private static  final String get_course_end = "https://api.drivetrainer.example/app/v2/train/course/end/";
    /**
     * Ends one course with a GET whose only input is the course id, appended to the path after the
     * trailing slash, as in .../course/end/55.
     */
    public void endCourse(Context context,String courseId, final APIManagerInterface.common_object block) {

        HashMap<String , Object> hashMap = new HashMap<>();
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        };

        MyAsyncHttpClient.get(context,get_course_end+courseId,hashMap,responseHandler);
    }
    /**
     * 获取选中评论
     * **/
    private static  final String get_choose_comments = "https://api.drivetrainer.example/app/v2/train/course/train/chooseComments";
    /**
     * Takes no input. Data is read as an array of plain strings, one per selectable comment, and
     * stays in the server's order.
     */
    public void chooseComments(Context context, final APIManagerInterface.common_list<String> block) {
        MyAsyncHttpClient.get(context, get_choose_comments, new HashMap(), new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {

                    try {
                        List<String> stringList= com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), String.class);
                        block.Success(context, stringList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 保存教学评价
     *  **/
    private static  final String get_save_comments = "https://api.drivetrainer.example/app/v2/train/course/train/saveComment";
    /**
     * POSTs the free-text comment, the course id, and the chosen preset comments as a JSON array.
     * For example, two picks become "selectComments":["a","b"] beside "comment" and "courseId".
     */
    public void saveComment(Context context,String comment,String courseId,List<String> selectComments, final APIManagerInterface.common_object block)    {
        JSONObject json=new JSONObject();
        try {
            json.put("comment",comment);
            json.put("courseId",courseId);
            json.put("selectComments", new JSONArray(selectComments));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyAsyncHttpClient.post(context, get_save_comments,json,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 查询订单信息列表
     * **/
    private static  final String get_service_order_list = "https://api.drivetrainer.example/app/v2/train/service_order/orderList";
    /**
     * Sends the accept-order filter and a nested page pair as the POST body. For example,
     * "0","1","10" give {"isAcceptOrder":"0","page":{"current":"1","pages":"10"}}. Only
     * data.records reaches the callback, as OrderListModel items.
     */
    public void getOrderList(Context context,String isAcceptOrder,String current,String pages, final APIManagerInterface.common_list<OrderListModel> block)   {
        JSONObject json=new JSONObject();
        JSONObject jsonPage=new JSONObject();
        try {
            json.put("isAcceptOrder",isAcceptOrder);
            jsonPage.put("current",current);
            jsonPage.put("pages",pages);
            json.put("page",jsonPage);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        MyAsyncHttpClient.post(context, get_service_order_list,json,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        JSONObject responseJson=response.getJSONObject("data");
                        List<OrderListModel> orderListModelList =com.alibaba.fastjson.JSONObject.parseArray(responseJson.getString("records"),OrderListModel.class);

                        block.Success(context,orderListModelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }

    /*
     *选择订单
     * */
    private static  final String get_service_order_select = "https://api.drivetrainer.example/app/v2/train/service_order/select/";
    /**
     * Picks an order with a GET that carries only the order id in the path. Success gets the raw
     * response; this endpoint's reply carries no typed model.
     */
    public void selectOrder(Context context,String orderId, final APIManagerInterface.common_object block) {
        HashMap<String , Object> hashMap = new HashMap<>();
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        };

        MyAsyncHttpClient.get(context,get_service_order_select+orderId,hashMap,responseHandler);
    }
    /**
     * 教练确认预约订单
     * **/
    private static  final String get_service_order_select_coach_ensure = "https://api.drivetrainer.example/app/v2/train/service_order/coachEnsure/";
    /**
     * The same GET-with-id shape as selectOrder but aimed at the coach-confirm route. The two
     * calls differ only in the base URL, so a mixed-up constant would send the id to the wrong
     * step without any error here.
     */
    public void selectCoachEnsure(Context context,String orderId, final APIManagerInterface.common_object block) {

        HashMap<String , Object> hashMap = new HashMap<>();
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        };

        MyAsyncHttpClient.get(context,get_service_order_select_coach_ensure+orderId,hashMap,responseHandler);
    }

    /**
     * 查询订单详情
     * */
    private static  final String get_service_order = "https://api.drivetrainer.example/app/v2/train/service_order/orderDetail/";
    /**
     * Appends the order id to the path and binds the reply's data object to OrderDetailModel. It
     * is the only order call in this group that returns a typed model rather than the raw
     * response.
     */
    public void getOrderDetail(Context context,String orderId, final APIManagerInterface.common_object<OrderDetailModel> block)  {
        HashMap<String , Object> hashMap = new HashMap<>();
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        OrderDetailModel orderDetailModel=com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), OrderDetailModel.class);
                        block.Success(context, orderDetailModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        };

        MyAsyncHttpClient.get(context,get_service_order+orderId,hashMap,responseHandler);
    }

    /**
     * 取消接单
     */
    private static  final String get_service_order_cancel = "https://api.drivetrainer.example/app/v2/train/service_order/cancel/";
    /**
     * Cancels an accepted order by a GET with the id in the path. The error branch shows the
     * message and then calls Failure, the same order as the other order calls.
     */
    public void cancelOrder(Context context,String orderId, final APIManagerInterface.common_object block)  {
        HashMap<String , Object> hashMap = new HashMap<>();
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        };

        MyAsyncHttpClient.get(context,get_service_order_cancel+orderId,hashMap,responseHandler);
    }

    /**
     * 结束订单计时
     * @param context
     * */
    private static  final String get_service_order_end = "https://api.drivetrainer.example/app/v2/train/service_order/endTimer/";
    /**
     * Stops an order's timer with a GET whose only input is the order id in the path. Success gets
     * the raw response, so any timing totals in it must be read from that JSON.
     */
    public void endOrder(Context context,String orderId, final APIManagerInterface.common_object block)  {
        HashMap<String , Object> hashMap = new HashMap<>();
        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        };

        MyAsyncHttpClient.get(context,get_service_order_end+orderId,hashMap,responseHandler);
    }

    /**
     * 获取某天自己已经被约为异常的课程时间
     * @param context
     * */
    private static  final String get_free_time_list = "https://api.drivetrainer.example/app/v2/train/course/train/freeTimeList";
    /**
     * Sends date and studentSubjectId as GET query parameters. Data is an array of strings, each
     * one a time value as the server formats it, handed on without parsing.
     */
    public void freeTimeList(Context context,String date, String studentSubjectId,final APIManagerInterface.common_list<String> block)   {
        Map params = new HashMap();
        params.put("date",date);
        params.put("studentSubjectId",studentSubjectId);
        MyAsyncHttpClient.get(context,get_free_time_list,params,new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        List<String> stringList=com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), String.class);
                        block.Success(context,stringList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }

    /**
     * 查询某天一个科目所有课程接口
     * @param context
     * */
    private static  final String get_today_course = "https://api.drivetrainer.example/app/v2/train/course/oneDayAllCourse";
    /**
     * Takes a date and a subject, unlike the no-argument getToadyCourse. Each element of the data
     * array is bound to TodayCourseModel.
     */
    public void getTodayCourse(Context context, String date,String subject, final APIManagerInterface.common_list<TodayCourseModel> block) {
        Map<String, String> params = new HashMap<>();
        params.put("date", date);
        params.put("subject",subject);
        MyAsyncHttpClient.get(context, get_today_course, params, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    try {
                        List<TodayCourseModel> todayCourseModelList=(com.alibaba.fastjson.JSONObject.parseArray(response.getString("data"), TodayCourseModel.class));
                        block.Success(context,todayCourseModelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }

    /**
     * 科目是否进入冲刺
     * @param context        studentSubjectId 学员科目id
     * */
    private static  final String get_to_sprint = "https://api.drivetrainer.example/app/v2/train/student_subject/isSprint/";
    /**
     * Puts both arguments in the path, with no query. For example, studentSubjectId "42" and
     * sprintStatus "1" request .../isSprint/42/1, so a null sprintStatus would send the literal
     * segment "null".
     */
    public void toSprint(Context context,String studentSubjectId,String sprintStatus, final APIManagerInterface.common_object block)  {
        HashMap<String, Object> hashMap = new HashMap<>();

        XBJsonResponse responseHandler = new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context, response);
                } else {
                    XBJsonResponse.showMsg(context, response);
                    block.Failure(context, response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context, res);
            }

        };
        MyAsyncHttpClient.get(context,get_to_sprint+studentSubjectId+"/"+sprintStatus,hashMap,responseHandler);
    }

    /**
     * 修改冲刺班时间
     * @param context        startTime  开始时间
     *                      endTime  结束时间
     */
    private static  final String get_update_sprint_time = "https://api.drivetrainer.example/app/v2/sys/coach/updateSprintTime";
    /**
     * Sends the new sprint window as startTime and endTime query parameters on a GET. The times go
     * out exactly as the caller formats them.
     */
    public void updateSprintTime(Context context,String startTime,String endTime, final APIManagerInterface.common_object block)       {
        Map params = new HashMap();
        params.put("startTime",startTime);
        params.put("endTime",endTime);
        MyAsyncHttpClient.get(context, get_update_sprint_time, params, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 教练详情
     * **/
    private static  final String get_coach_detail = "https://api.drivetrainer.example/app/v2/sys/coach/coachDetail";
    /**
     * Takes no input. Data is bound to one CoachDetailModel, so this returns the details of
     * whichever coach the server links to the request.
     */
    public void getCoachDetail(Context context,final APIManagerInterface.common_object<CoachDetailModel> block)      {
        MyAsyncHttpClient.get(context, get_coach_detail, new HashMap(), new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {

                    try {
                        CoachDetailModel coachDetailModel = com.alibaba.fastjson.JSONObject.parseObject(response.getString("data"), CoachDetailModel.class);
                        block.Success(context, coachDetailModel);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }
    /**
     * 添加不正常记录
     * @param context
     * @param block
     * */
    private static  final String get_add_absent_remark = "https://api.drivetrainer.example/app/v2/train/course/addAbsentRemark";
    /**
     * Sends courseId and remark as GET query parameters, so the free-text remark travels in the
     * query string rather than in a body. Success gets the raw response.
     */
    public void addAbsentRemark(Context context,String courseId,String remark,final APIManagerInterface.common_object block)        {
        Map params = new HashMap();
        params.put("courseId",courseId);
        params.put("remark",remark);
        MyAsyncHttpClient.get(context, get_add_absent_remark, params, new XBJsonResponse(context) {
            @Override
            public void onMySuccess(JSONObject response, int msg_code) {
                if (msg_code == 0) {
                    block.Success(context,response);
                } else {
                    XBJsonResponse.showMsg(context,response);
                    block.Failure(context,response);
                }
            }

            @Override
            public void onMyFailure(JSONObject res, int msg_code) {
                block.Failure(context,res);
            }
        });
    }

    /**
     * Groups the callback shapes used by this class and its callers. Every shape pairs a Success
     * with a Failure, and each Failure receives a JSONObject.
     */
    public interface APIManagerInterface {

        /**
         * Used for single-object results. Success gets the fastjson-bound model. Methods that take
         * this raw receive the whole response JSONObject as data instead. Failure receives either
         * the body of a nonzero-code reply or the object from the handler's failure hook.
         */
        public interface common_object<T> {
            public void Success(Context context, T data);
            public void Failure(Context context, JSONObject errorResponse);
        }

        /**
         * Used for array results, whether data is itself an array or a paged object whose
         * "records" array is bound. Failure has the same two sources as in common_object.
         */
        public interface common_list<T> {
            public void Success(Context context, List<T> data);
            public void Failure(Context context, JSONObject errorResponse);
        }

        /**
         * Reports both outcomes with the JSON and an int code. None of this class's request
         * methods take it.
         */
        public interface baseBlock {
            public void Success(Context context,JSONObject json ,int code);
            public void Failure(Context context,JSONObject json ,int code);
        }

        /**
         * Success receives a status code, the raw JSON text and a message string, while Failure
         * gets only a JSONObject. No method in this class takes it.
         */
        public interface no_object {
            public void Success(Context context,int statusCode,String jsonString,String msg);
            public void Failure(Context context,JSONObject json);
        }

        /**
         * Success delivers two lists of the same element type together with a PageInfo. No method
         * shown here builds one.
         */
        public interface CertSetInfoList<T> {
            public void Success(Context context, List<T> list1, List<T> list2, PageInfo info);
            public void Failure(Context context, JSONObject jsonObject);
        }

        /**
         * Success hands over four lists of one element type and an int named chg in a single call.
         * None of the request methods above use it.
         */
        public interface custom_object<T> {
            public void Success(Context context, List<T> v1, List<T> v2, List<T> v3, List<T> v4,int chg);
            public void Failure(Context context, JSONObject json);
        }
    }


}
