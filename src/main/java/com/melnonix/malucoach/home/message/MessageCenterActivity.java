package com.melnonix.malucoach.home.message;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.countNoReaDetailsResp;
import com.melnonix.malucoach.home.message.system.SystemMessageActivity;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.lt.activity.MainActivity;
import com.melnonix.malucoach.view.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MessageCenterActivity extends Base2Activity {
    private TextView mTitle;
    private ImageView mImageBack;
    private TextView textSetting;
    @BindView(R.id.text_system_message)
    TextView textSystemMessage;
    @BindView(R.id.image_system_message)
    CircleImageView imageSystemMessage;
    @BindView(R.id.rel_system_message)
    RelativeLayout relSystemMessage;
    @BindView(R.id.image_practice_car)
    CircleImageView imagePracticeCar;
    @BindView(R.id.rel_student_news)
    RelativeLayout relStudentNews;
    @BindView(R.id.image_push_message)
    CircleImageView imagePushMessage;
    @BindView(R.id.rel_push_message)
    RelativeLayout relPushMessage;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @Override
    public int getLayoutId() {
        return R.layout.message_center_layout;
    }

    @Override
    public String getTitles() {
        return getString(R.string.message_center);
    }

    @Override
    public void setImageBack(ImageView imageBack) {
    }

    @Override
    public void setImageForward(ImageView imageForward) {
    }

    @Override
    public void setActionBarColor(View toolbar) {
        toolbar.setBackgroundColor(Color.WHITE);
    }

    @Override
    public void initView() {
        //注意：设置状态栏为白色、图标为灰色
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        request();
    }

    @Override
    public void initActionbar() {
        LayoutInflater inflater = getLayoutInflater();
        View titleView = inflater.inflate(R.layout.title_white_layout, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);
        ActionBar bar = getSupportActionBar();
        bar.setElevation(0);//toolbar的阴影尺寸为0
        bar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        bar.setCustomView(titleView, layoutParams);
        bar.setDisplayShowCustomEnabled(true);
        bar.setDisplayShowTitleEnabled(false);
        bar.setDisplayHomeAsUpEnabled(false);
        mTitle = titleView.findViewById(R.id.text_info);
        mImageBack = titleView.findViewById(R.id.image_return);
        textSetting = titleView.findViewById(R.id.text_setting);
        textSetting.setVisibility(View.GONE);
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(getTitles());
        mTitle.setTextColor(getResources().getColor(R.color.text_color_2f2f));
        setActionBarColor(titleView);
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @OnClick({R.id.rel_system_message, R.id.rel_student_news, R.id.rel_push_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_system_message:
                IntentUtil.get().goActivity(this, SystemMessageActivity.class);
                break;
            case R.id.rel_student_news:
                Bundle bundle = new Bundle();
                bundle.putInt("position", 3);
                IntentUtil.get().goActivity(this, MainActivity.class, bundle);
                break;
            case R.id.rel_push_message:
                break;
            default:
                break;
        }
    }

    private void request() {
        requests.add(ApiService.getInstance().getcountUnread(this,
                new OnSuccessAndFaultListener<countNoReaDetailsResp>() {
                    @Override
                    public void onSuccess(countNoReaDetailsResp result) {
                        if (StringUtils.IntegerConversionInt(result.getCountNoRead()) > 0) {
                            tv_content.setText(StringUtils.avoidNull(result.getMessageEntity().getTitle()));
                            tv_time.setText(StringUtils.avoidNull(result.getMessageEntity().getCreateTime()));
                        } else {
                            tv_content.setText("暂无新消息");
                            tv_time.setText("");
                        }
                    }

                    @Override
                    public void onError(String error) {
                        ToastUtil.show(error);
                    }
                }
        ));
    }
}
