/*
 * Collects a gas-filling record (date, money, amount, mileage and an optional bill photo) and
 * posts it to the server for the car whose id the host set through setSearchKey. Clicks arrive in
 * onViewClicked. The date row opens a year-month-day picker that writes into tv_date. The bill
 * image opens a single-picture chooser whose result comes back through onActivityResult. The save
 * button runs AddFlow. A chosen picture is uploaded at once and the returned URL is kept in
 * headPath, which AddFlow later sends as the bill. The record therefore carries a bill only if
 * that upload finished before saving. A successful save finishes the host activity with RESULT_OK.
 */
package com.melnonix.malucoach.fragment.vehicle;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.melnonix.baselib.basepacket.BaseFragment;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.req.AddFlowReq;
import com.melnonix.malucoach.bean.resp.AddFlowResp;
import com.melnonix.malucoach.bean.resp.UploadResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.view.PictureUtils;
import com.melnonix.malucoach.view.StringUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static android.app.Activity.RESULT_OK;

//加油加气
public class FillingFragment extends BaseFragment {

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_amount)
    EditText et_amount;
    @BindView(R.id.et_mileage)
    EditText et_mileage;
    @BindView(R.id.iv_bill)
    ImageView iv_bill;
    /**
     * Local path of the last picked picture, taken from the compressed file when the picker
     * compressed it; a pick that returns no items leaves the previous value in place.
     */
    private String uploadPath = "";
    /**
     * Server URL of the uploaded bill; it stays empty until an upload succeeds, and AddFlow sends
     * it as it is.
     */
    private String headPath = "";
    /**
     * Car id sent with every record; it stays 0 unless setSearchKey is called before the user
     * saves.
     */
    private int id;

    public int getSearchKey() {
        return id;
    }

    public void setSearchKey(int searchKey) {
        this.id = searchKey;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_filling;
    }

    @Override
    protected void initView(View view) {

    }

    /**
     * 选择日期
     */
    private void initDate(final SimpleDateFormat formatter) {
        // Defaults to now; it is replaced below by the parsed date string when parsing works.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 2, 28);

        // A parse failure is swallowed, so the picker simply opens on the current date.
        try {
            String dateStr = StringUtils.getDateTest();
            Date date = formatter.parse(dateStr);
            //日历设置时间为字符串日期
            selectedDate.setTime(date);
        } catch (Exception exception) {
        }
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            // Formats the chosen day with the same formatter used for parsing, so tv_date holds a
            // yyyy-MM-dd string that AddFlow sends unchanged.
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String format = formatter.format(date);
                tv_date.setText(format);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, false, false, false})//分别对应年月日时分秒
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .setDividerColor(0xFF24AD9D)
                .isCyclic(false)//是否循环滚动
                .build();
        // A fresh picker is built and shown on each click of the date row.
        pvTime.show();
    }

    @OnClick({R.id.ll_date, R.id.iv_bill, R.id.tv_preservation})
    public void onViewClicked(View view) {
        // Handles the three ids listed in @OnClick; the binding class attaches a listener only to
        // those views.
        switch (view.getId()) {
            case R.id.ll_date:
                initDate(new SimpleDateFormat("yyyy-MM-dd"));
                break;
            case R.id.iv_bill:
                //选择票据图片
                PictureUtils.chooseSinglePic(getActivity());
                break;
            case R.id.tv_preservation:
                AddFlow();
                break;
        }
    }

    /**
     * 新增加气
     */
    private void AddFlow() {
        // Checks run in order and stop at the first problem, so at most one toast appears per save
        // attempt. Empty fields are checked first, then number fields whose value converts to 0.
        if (StringUtils.isEmpty(StringUtils.getTextView(tv_date))) {
            ToastUtil.show("请选择日期");
            return;
        }
        if (StringUtils.isEmpty(StringUtils.getEditString(et_money))) {
            ToastUtil.show("请填写加气金额");
            return;
        }
        if (StringUtils.isEmpty(StringUtils.getEditString(et_amount))) {
            ToastUtil.show("请填写加气量");
            return;
        }
        if (StringUtils.isEmpty(StringUtils.getEditString(et_mileage))) {
            ToastUtil.show("请填写里程");
            return;
        }
        // A non-empty value that converts to 0, such as a typed 0, is cleared so the hint shows
        // again.
        if (StringUtils.StringConversionDouble(StringUtils.getEditString(et_money)) == 0) {
            et_money.setText("");
            et_money.setHint("请填写加气金额");
            ToastUtil.show("请填写加气金额");
            return;
        }
        if (StringUtils.StringConversionDouble(StringUtils.getEditString(et_amount)) == 0) {
            et_amount.setText("");
            et_amount.setHint("请填写加气量");
            ToastUtil.show("请填写加气量");
            return;
        }
        if (StringUtils.StringConversionDouble(StringUtils.getEditString(et_mileage)) == 0) {
            et_mileage.setText("");
            et_mileage.setHint("请填写里程");
            ToastUtil.show("请填写里程");
            return;
        }
        AddFlowReq addFlowReq = new AddFlowReq();
        addFlowReq.setCarId(id);
        // Type 2 marks a filling record. RefuelingFragment sends type 1 plus a model, and no model
        // is set here.
        addFlowReq.setType(2);
        addFlowReq.setDate(StringUtils.getTextView(tv_date));
        addFlowReq.setMoney(StringUtils.StringConversionDouble(StringUtils.getEditString(et_money)));
        addFlowReq.setAmount(StringUtils.StringConversionDouble(StringUtils.getEditString(et_amount)));
        addFlowReq.setMileage(StringUtils.StringConversionDouble(StringUtils.getEditString(et_mileage)));
        // This is an empty string if no upload has succeeded yet, because the upload runs
        // asynchronously after the picture is chosen.
        addFlowReq.setBill(headPath);
        // The call handle is added to the base class's requests collection; the listener below
        // handles the outcome.
        requests.add(ApiService.getInstance().getAddFlow(getActivity(), addFlowReq, new OnSuccessAndFaultListener<AddFlowResp>() {
            @Override
            public void onSuccess(AddFlowResp result) {
                // The "success" extra and RESULT_OK are returned to whichever screen started this
                // activity for a result, just before it closes.
                Intent intent = new Intent();
                intent.putExtra("success", "success");
                getActivity().setResult(getActivity().RESULT_OK, intent);
                getActivity().finish();
            }

            @Override
            public void onError(String msg) {
                // On failure only the message is shown; the form keeps its values, so saving can
                // be tried again.
                ToastUtil.show(msg);
            }
        }));
    }

    /**
     * 上传
     */
    private void uploadImage(String imgPath) {
        // Sends the file as a multipart part named "file" that carries the file's own name.
        File file = new File(imgPath);
        //创建RequestBody，其中的MediaType为上传的格式，file为需要上传的文件
        RequestBody imgBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //创建需要上传的文件
        //file:表示请求的参数名称，file.getname():文件名称
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), imgBody);
        Log.d("upload", "uploadImage: " + part.toString());
        requests.add(ApiService.getInstance().getUpload(getActivity(), part, new OnSuccessAndFaultListener<UploadResp>() {
            @Override
            public void onSuccess(UploadResp result) {
                // An empty URL leaves any earlier headPath in place, so the previously uploaded
                // bill is kept.
                if (!StringUtils.isEmpty(result.getUrl())) {
                    headPath = result.getUrl();
                }
            }

            @Override
            public void onError(String msg) {
                ToastUtil.show(msg);
            }
        }));
    }

    /**
     * 上传图片
     * 结果回调
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        请求返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful chooser result is handled; cancelled results and other request codes
        // are ignored.
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, matching the single-picture chooser.
            if (result != null && result.size() > 0) {
                LocalMedia media = result.get(0);
                if (media.isCompressed()) {
                    //压缩后就返回压缩路径
                    uploadPath = media.getCompressPath();
                } else {
                    //没有压缩就返回原图路径
                    uploadPath = media.getPath();
                }
            }
            // Upload and preview use the same path; the preview does not wait for the upload to
            // finish.
            uploadImage(uploadPath);
            Glide.with(this)
                    .load(uploadPath)
                    .into(iv_bill);
        }
    }
}
