/*
 * Customer-service screen offering a hotline and an online chat. A hotline tap fetches the contact
 * number through a dictionary-config request and opens a dialog whose confirm button passes the
 * number to the system dialer. An online-consultation tap starts a chat SDK session for the stored
 * account. As the presenter's view, queryDictCode decodes a raw dictionary response and, depending
 * on its flag, shows the first entry as a phone number or opens a private conversation with it;
 * showLoading and hideLoading map onto the base dialog.
 */
package com.melnonix.malucoach.mine.customer;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.roundview.RoundTextView;
import com.m7.imkfsdk.KfStartHelper;
import com.melnonix.baselib.basemvp.Base2MvpActivity;
import com.melnonix.baselib.data.AccountManager;
import com.melnonix.baselib.util.JSONTOBean;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.BaseResponse3;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.http2.OnSuccessAndFaultListener2;
import com.melnonix.malucoach.mine.bean.DictCodeBean;
import com.moor.imkf.requesturl.RequestUrl;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 客服
 */
public class CustomerServiceActivity extends Base2MvpActivity<CustomerServicePresenter> implements CustomerServiceContract.View {
    @BindView(R.id.text_hotline)
    TextView textHotline;
    @BindView(R.id.rel_hotline)
    RelativeLayout relHotline;
    @BindView(R.id.text_online_consultation)
    TextView textOnlineConsultation;
    @BindView(R.id.rel_online_consultation)
    RelativeLayout relOnlineConsultation;


    @Override
    public int getLayoutId() {
        return R.layout.customer_service_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.customer_service);
    }

    @Override
    public void setImageBack(ImageView img_back) {

    }

    @Override
    public void setActionBarColor(View v_top_padding) {

    }

    @Override
    public void setImageForward(ImageView img_forward) {

    }

    @Override
    public void initView() {
        // The presenter is created and attached here, so its view is set before any queryDictCode
        // call.
        mPresenter = new CustomerServicePresenter();
        mPresenter.attachView(this);
    }


    @Override
    public void onError(Throwable e) {
        // Presenter network failures end up here and are only logged.
        Log.e("zxl", e.toString());
    }

    @OnClick({R.id.rel_hotline, R.id.rel_online_consultation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_hotline:
                // 查询客服电话后弹出拨号 dialog
                requests.add(ApiService.getInstance().getDictconfig(this, "CONTACT_WAY",
                        new OnSuccessAndFaultListener2<BaseResponse3>() {
                    @Override
                    public void onSuccess(String response) {
                        // The raw response string is used unchanged as the phone number.
                        showPhone(response);
                    }

                    @Override
                    public void onError(String msg) {
                        ToastUtil.show(msg);
                    }
                }));
                break;
            case R.id.rel_online_consultation:
                // Nothing happens when no account is stored, because both the nickname and the
                // user id come from the account.
                if (AccountManager.getAccountInfo() != null) {
                    // With an empty name and an id of 42, the nickname becomes the fixed prefix
                    // followed by 42; the id, as a string, is passed as the SDK user id.
                    KfStartHelper helper = new KfStartHelper(this);
                    RequestUrl.setRequestBasic(RequestUrl.ALIYUN_REQUEST);
                    // 昵称为空时使用默认昵称加用户 id
                    helper.initSdkChat("YOUR_KF_ACCESS_ID", AccountManager.getAccountInfo().getName().equals("") ? "" + "马路教练" + AccountManager.getAccountInfo().getId() : AccountManager.getAccountInfo().getName(), "" + AccountManager.getAccountInfo().getId());

                }
                break;
        }
    }

    @Override
    public void queryDictCode(ResponseBody responses, int flag) {
        String data = null;
        try {
            // The body is decoded with the platform default charset; a read failure leaves data
            // null and is only logged.
            data = new String(responses.bytes());
        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i("zxl", "queryDictCode() -- " + data);
        DictCodeBean bean = (DictCodeBean) JSONTOBean.getInstance().JSONTOBean(data, DictCodeBean.class);
        // A response is used only when it succeeded and has at least one entry; otherwise the
        // server message is shown.
        if (bean.isSuccess() && bean.getData() != null && bean.getData().getData().size() > 0) {
            if (flag == 1) {
                for (int i = 0; i < bean.getData().getData().size(); i++) {
                }
                // Flag 1 takes the first entry's value as the hotline number.
                showPhone(bean.getData().getData().get(0).getValue());
            } else if (flag == 2) { //在线客服
                String targetId = bean.getData().getData().get(0).getValue();
                String kefuName = bean.getData().getData().get(0).getLabel();
                // The first entry's value becomes the conversation target id and its label becomes
                // the conversation title.
                RongIM.getInstance().startConversation(getContext(), Conversation.ConversationType.PRIVATE, targetId + "", kefuName);
            }
        } else {
            ToastUtil.show(bean.getMessage());
        }
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        closeDialog();
    }

    private void showPhone(String phone) {
        // Bottom-styled dialog showing the number; confirming opens the dialer and closes the
        // dialog.
        final Dialog bottomDialog = new Dialog(getContext(), R.style.BottomDialog);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.call_dialog, null);
        bottomDialog.setContentView(contentView);

        RoundTextView textNumber = contentView.findViewById(R.id.text_number);
        RoundTextView textDetermineCall = contentView.findViewById(R.id.text_determine_call);
        bottomDialog.show();
        textNumber.setText(phone);
        textDetermineCall.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("MissingPermission")
            public void onClick(View v) {
                callPhone(phone);
                bottomDialog.dismiss();
            }
        });

    }

    @Override
    public void callPhone(String phone_number) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user, so no call permission is needed.
        Intent call_phone_intent = new Intent(Intent.ACTION_DIAL);
        //封装一个拨打电话的intent，并且将电话号码包装成一个Uri对象传入
        call_phone_intent.setData(Uri.parse("tel:" + phone_number));// 电话号码
        //启动
        startActivity(call_phone_intent);
    }
}
