package com.melnonix.malucoach.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.melnonix.baselib.basemvp.BaseMvpActivity;
import com.melnonix.baselib.util.IntentUtil;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.adapter.BaseFragmentPagerAdapter;
import com.melnonix.malucoach.home.HomeFragment;
import com.melnonix.malucoach.home.clues.CluesActivity;
import com.melnonix.malucoach.home.recruit.ClueCouponActivity;
import com.melnonix.malucoach.home.recruit.GroupActivitiesActivity;
import com.melnonix.malucoach.login.userprivacy.PrivacyPolicyActivity;
import com.melnonix.malucoach.login.userprivacy.UserAgreementActivity;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.fragment.NewTimeFragment;
import com.melnonix.malucoach.lt.model.VersionModel;
import com.melnonix.malucoach.lt.utils.PrefsUtil;
import com.melnonix.malucoach.lt.utils.VersionUtils;
import com.melnonix.malucoach.mine.MineFragment;
import com.melnonix.malucoach.mine.poster.PosterActivity;
import com.melnonix.malucoach.video.VideoActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Fragment管理器
 */
public class OldMainActivity extends BaseMvpActivity<MainPresenter> implements
        MainContract.View, IUnReadMessageObserver, HomeFragment.upHomeFromFragment {

    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.navigation_home)
    RadioButton navigationHome;
    @BindView(R.id.navigation_timing)
    RadioButton navigationTiming;
    @BindView(R.id.navigation_video)
    RadioButton navigationVideo;
    @BindView(R.id.navigation_communication)
    RadioButton navigationCommunication;
    @BindView(R.id.navigation_mine)
    RadioButton navigationMine;
    @BindView(R.id.rg_tab_container)
    RadioGroup rgTabContainer;
    @BindView(R.id.am_content_lyt)
    ViewPager contentLyt;

    @BindView(R.id.ll_zhaosheng)
    LinearLayout ll_zhaosheng;

    /**
     * fragment指针
     */

    NewTimeFragment timingFragment;


    // 定位权限请求码
    private final int LOCATION = 0x10;
    private ArrayList<Fragment> fragments;

    @OnClick({R.id.tv_clue, R.id.tv_haibao, R.id.tv_youhuiquan, R.id.tv_pintuan,R.id.iv_fanhui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_clue:
                IntentUtil.get().goActivity(this, CluesActivity.class);
                break;
            case R.id.tv_haibao:
                IntentUtil.get().goActivity(this, PosterActivity.class);
                break;
            case R.id.tv_youhuiquan:
                IntentUtil.get().goActivity(this, ClueCouponActivity.class);
                break;
            case R.id.tv_pintuan:
                IntentUtil.get().goActivity(this, GroupActivitiesActivity.class);
                break;
        }
        ll_zhaosheng.setVisibility(View.GONE);
    }


    @Override
    public void initView() {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        processExtraData();
        initData();
        initMessageData();
        getVersion();
        if (PrefsUtil.isFirst(this)){
            setDialog();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processExtraData();
    }

    private void processExtraData() {
        try {
            position = getIntent().getExtras().getInt("position", 0);
            if (position == 3) {
                contentLyt.setCurrentItem(2);
                state=2;
                navigationCommunication.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private long exitTime = 0;

    @Override
    public void onBackPressed() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            exitTime = System.currentTimeMillis();
            ToastUtil.show("再按一次退出");
        } else {
            finish();
            System.exit(0);
            super.onBackPressed();
        }
    }

    private void initData() {
        //fragment集合
        fragments = new ArrayList<>();
        timingFragment = new NewTimeFragment();
        fragments.add(new HomeFragment());
        fragments.add(timingFragment);
        fragments.add(new MineFragment());
        timingFragment.setSearchKey(1,"");
        //ViewPager dapter适配器
        BaseFragmentPagerAdapter dapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        contentLyt.setAdapter(dapter);
        contentLyt.setOffscreenPageLimit(5);
        contentLyt.setCurrentItem(0);
        contentLyt.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        rgTabContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.navigation_home:
                        contentLyt.setCurrentItem(0);
                        state=0;
                        break;
                    case R.id.navigation_timing:
                        contentLyt.setCurrentItem(1);
                        timingFragment.setSearchKey(1,"");
                        state=1;
                        break;
                    case R.id.navigation_communication:
                        contentLyt.setCurrentItem(2);
                        state=2;
                        break;
                    case R.id.navigation_mine:
                        contentLyt.setCurrentItem(3);

                        break;
                    case R.id.navigation_video:
                        IntentUtil.get().goActivity(OldMainActivity.this, VideoActivity.class);
                        // 视频页单独打开，恢复之前选中的标签
                        if (state==0){
                            navigationHome.setChecked(true);
                        }else if (state==1){
                            navigationTiming.setChecked(true);
                        }else if (state==2){
                            navigationCommunication.setChecked(true);
                        }else if (state==3){
                            navigationMine.setChecked(true);
                        }
                        break;
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void reLoad() {

    }

    class SecondClick extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.main_color));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            IntentUtil.get().goActivity(OldMainActivity.this, PrivacyPolicyActivity.class);
        }
    }

    class FirstClick extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.main_color));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            IntentUtil.get().goActivity(OldMainActivity.this, UserAgreementActivity.class);
        }
    }

    protected void initMessageData() {
        Conversation.ConversationType[] conversationTypes = {
                Conversation.ConversationType.PRIVATE,
                Conversation.ConversationType.GROUP,
                Conversation.ConversationType.SYSTEM};
        RongIM.getInstance().addUnReadMessageCountChangedObserver(this, conversationTypes);
    }

    int state = 0;

    @Override
    public void onCountChanged(int unReadCount) {

    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Build.VERSION.SDK_INT >= 23) {
            checkPermission();
        }
    }

    /********************************************获取权限通用方法*******************************************/
    private void checkPermission() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED ||
                PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PermissionChecker.PERMISSION_GRANTED ||
                PermissionChecker.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PermissionChecker.PERMISSION_GRANTED ||
                PermissionChecker.checkSelfPermission(this, Manifest.permission.CAMERA) != PermissionChecker.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE,
                    Manifest.permission.CAMERA}, LOCATION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION) {
            try {
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    ToastUtil.show(getString(R.string.settingLocationPermission));
                }
            } catch (Exception e) {
                Log.e("message", e.getMessage());
            }
        }
    }

    int position = 0;


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    void getVersion() {
        APIManager.getInstance().getVersion(this, new APIManager.APIManagerInterface.common_object<VersionModel>() {
            @Override
            public void Success(Context context, VersionModel model) {
                try {
                    if (model.getVersion().compareTo(VersionUtils.getVersionName(OldMainActivity.this)) > 0) {
                        AllenVersionChecker
                                .getInstance()
                                .downloadOnly(
                                        UIData.create().setTitle("发现新版本").setContent(model.getRemark()).setDownloadUrl(model.getUrl())
                                ).executeMission(OldMainActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Failure(Context context, JSONObject object) {

            }
        });
    }
    void setDialog(){
        final AlertDialog ad = new AlertDialog.Builder(this).create();
        ad.show();
        Window win = ad.getWindow();
        win.setBackgroundDrawableResource(R.color.color_000);
        win.setContentView(R.layout.dialog);
        ad.setCancelable(false);
        Button button = win.findViewById(R.id.btn_cancel);
        Button button1 = win.findViewById(R.id.btn_ok);
        TextView textView = win.findViewById(R.id.textView55);
        TextView tv_title = win.findViewById(R.id.tv_title);
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText("用户协议和隐私政策");
        String str = "请您务必审慎阅读，充分理解“用户协议”和“隐私政策”各条款，包括但不限于：\n为了向您提供即时通讯,内容分享等服务，我们需要手机你的设备信息，操作日志等个人信息。\n你可阅读" + "《用户协议》" + "和" + "《隐私政策》" + "了解详细信息。如您同意，请点击“同意”开始接受我们的服务";
        textView.setText(str);
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        spannableStringBuilder.setSpan(new OldMainActivity.FirstClick(), 85,91,    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new OldMainActivity.SecondClick(), 92,98,    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        /**设置TextView可点击*/
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableStringBuilder);

        button.setText("暂不使用");
        button1.setText("同意");
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
                PrefsUtil.setFirst(OldMainActivity.this,false);
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ad.dismiss();
                finish();
                System.exit(0);
            }
        });
    }

    @Override
    public void zhaosheng(int type,  String key) {
        if (type==1){
            ll_zhaosheng.setVisibility(View.VISIBLE);
        }else {
            navigationTiming.setChecked(true);
            contentLyt.setCurrentItem(1);
            timingFragment.setSearchKey(2,key);
        }
    }
}
