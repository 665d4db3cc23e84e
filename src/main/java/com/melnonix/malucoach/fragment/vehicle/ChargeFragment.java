/*
 * Lets the user record a vehicle charging entry and submit it to the server. Tapping the date row
 * opens a year-month-day picker that writes into tv_date, and tapping the bill image opens a
 * picture chooser whose result, in onActivityResult, is previewed in iv_bill and uploaded, with
 * the returned URL stored in headPath. The save button validates the date and three numeric
 * fields, builds an AddFlowReq from them plus the car id given through setSearchKey and headPath,
 * and on success returns RESULT_OK to the host activity and finishes it. Saving does not wait for
 * a pending upload, so the bill sent is whatever URL has arrived by then.
 */
package com.melnonix.malucoach.fragment.vehicle;

import android.app.Activity;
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

/*
 * 车辆模块中的加电金额
 * */
public class ChargeFragment extends BaseFragment
{
    /**
     * Car id sent as carId on save; it stays 0 unless setSearchKey is called first.
     */
    private int id;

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
     * Local path of the last chosen picture, reused as the upload source and preview.
     */
    private String uploadPath = "";
    /**
     * Server URL of the uploaded bill; stays empty until an upload returns a non-empty URL.
     */
    private String headPath = "";

    public ChargeFragment()
    {
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_charge;
    }

    @Override
    protected void initView(View view)
    {

    }

    /**
     * Exposes the car id stored by setSearchKey.
     */
    public int getSearchKey()
    {
        return id;
    }

    public void setSearchKey(int id)
    {
        this.id = id;
    }


    /**
     * One handler for the three clickable views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.ll_date, R.id.iv_bill, R.id.tv_preservation})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.ll_date: //日期
                // Shared by the initial parse and the selection callback, so both use the
                // yyyy-MM-dd form.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Calendar selectedDate = Calendar.getInstance();  //系统当前时间
                Calendar startDate = Calendar.getInstance();
                // Calendar months are zero-based, so these bounds are 1 February 1900 and 28 March
                // 2050.
                startDate.set(1900, 1, 1);
                Calendar endDate = Calendar.getInstance();
                endDate.set(2050, 2, 28);

                //时间选择器
                try
                {
                    // Preselects the date from StringUtils.getDateTest; if parsing throws, the
                    // exception is ignored and the picker opens at the current time.
                    selectedDate.setTime(formatter.parse(StringUtils.getDateTest()));
                } catch (Exception e)
                {

                }

                TimePickerView timePickerView = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v)
                    {//选中事件回调
                        // Formats the picked date as yyyy-MM-dd and shows it in tv_date, where
                        // AddFlow reads it back.
                        String time = formatter.format(date);
                        tv_date.setText(time);
                    }
                })
                        .setDate(selectedDate)
                        .setRangDate(startDate, endDate)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(false)
                        .setDividerColor(0xff24ad9d)
                        .isCyclic(false)
                        .build();
                timePickerView.show();
                break;
            case R.id.iv_bill:
                // A picture returned under PictureConfig.CHOOSE_REQUEST is handled in
                // onActivityResult.
                PictureUtils.chooseSinglePic(getActivity());
                break;
            case R.id.tv_preservation:
                AddFlow();
                break;
        }
    }

    /**
     * 添加信息
     */
    private void AddFlow()
    {
        // Checks run in order and stop at the first failure: the four fields must be non-empty
        // before any is tested for zero.
        if (StringUtils.isEmpty(StringUtils.getTextView(tv_date)))
        {
            ToastUtil.show("请选择日期");
            return;
        }
        if (StringUtils.isEmpty(StringUtils.getEditString(et_money)))
        {
            ToastUtil.show("请填写加电金额");
            return;
        }
        if (StringUtils.isEmpty(StringUtils.getEditString(et_amount)))
        {
            ToastUtil.show("请填写加电量");
            return;
        }
        if (StringUtils.isEmpty(StringUtils.getEditString(et_mileage)))
        {
            ToastUtil.show("请填写里程");
            return;
        }

        // An entry that converts to exactly 0 is cleared, its prompt is moved into the hint, and
        // saving stops; the same rule follows for amount and mileage.
        if (StringUtils.StringConversionDouble(StringUtils.getEditString(et_money)) == 0)
        {
            et_money.setText("");
            et_money.setHint("请填写加电金额");
            ToastUtil.show("请填写加电金额");
            return;
        }
        if (StringUtils.StringConversionDouble(StringUtils.getEditString(et_amount)) == 0)
        {
            et_amount.setText("");
            et_amount.setHint("请填写加电量");
            ToastUtil.show("请填写加电量");
            return;
        }
        if (StringUtils.StringConversionDouble(StringUtils.getEditString(et_mileage)) == 0)
        {
            et_mileage.setText("");
            et_mileage.setHint("请填写里程");
            ToastUtil.show("请填写里程");
            return;
        }


        AddFlowReq req = new AddFlowReq();
        req.setCarId(id);
        // Fixed type code 3 is sent with every record from this screen.
        req.setType(3);
        req.setDate(StringUtils.getTextView(tv_date));
        req.setMoney(StringUtils.StringConversionDouble(StringUtils.getEditString(et_money)));
        req.setAmount(StringUtils.StringConversionDouble(StringUtils.getEditString(et_amount)));
        req.setMileage(StringUtils.StringConversionDouble(StringUtils.getEditString(et_mileage)));
        // Holds the URL from the last successful upload, or the empty string if none has finished.
        req.setBill(headPath);


        // The call is added to requests from the base fragment.
        requests.add(ApiService.getInstance().getAddFlow(getActivity(), req, new OnSuccessAndFaultListener<AddFlowResp>() {
            @Override
            public void onSuccess(AddFlowResp data)
            {
                // On success the host activity gets RESULT_OK with a "success" extra and is
                // finished, returning control to whatever started it.
                Intent intent = new Intent();
                intent.putExtra("success", "success");
                getActivity().setResult(Activity.RESULT_OK, intent);
                getActivity().finish();
            }

            @Override
            public void onError(String errMsg)
            {
                ToastUtil.show(errMsg);
            }
        }));
    }

    /**
     * 文件上传
     */
    private void uploadImage(String filePath)
    {
        // Wraps the file in a multipart part named "file" that carries its original file name.
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        Log.d("chargeUpload", "uploadImage: " + part.toString());
        requests.add(ApiService.getInstance().getUpload(getActivity(), part, new OnSuccessAndFaultListener<UploadResp>() {
            @Override
            public void onSuccess(UploadResp data)
            {
                // Only a non-empty URL replaces headPath, so an empty reply keeps the previous
                // bill.
                if (!StringUtils.isEmpty(data.getUrl()))
                {
                    headPath = data.getUrl();
                }
            }

            @Override
            public void onError(String errMsg)
            {
                ToastUtil.show(errMsg);
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored.
        if (resultCode == Activity.RESULT_OK)
        {
            switch (requestCode)
            {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected item is used, preferring its compressed path when it
                    // was compressed.
                    if (selectList != null && selectList.size() > 0)
                    {
                        LocalMedia localMedia = selectList.get(0);
                        if (localMedia.isCompressed())
                        {
                            uploadPath = localMedia.getCompressPath();
                        } else
                        {
                            uploadPath = localMedia.getPath();
                        }
                    }
                    // Runs even when the list was null or empty, in which case uploadPath still
                    // holds the previous pick, or the empty string on the first attempt.
                    uploadImage(uploadPath);
                    Glide.with(this).load(uploadPath).into(iv_bill);
                    break;
            }

        }
    }

}
