/*
 * Runs the main tabbed screen: a ViewPager of three fragments is driven by a RadioGroup of bottom
 * tabs, and the field state records the last page tab so that the video tab, which opens a
 * separate activity, can restore the earlier selection. On creation it builds the pages, applies
 * the "position" extra from the launching intent (again on every new intent), checks for a newer
 * app version and, on first run, shows an agreement dialog that must be accepted or the app exits.
 * Each start requests location and storage permissions on API 23 and above. HomeFragment calls
 * back through zhaosheng, either to show the ll_zhaosheng panel of shortcut links or to jump to
 * timingFragment's page with a search key.
 */
package com.melnonix.malucoach.lt.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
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
import com.melnonix.malucoach.lt.ui.BaseActivity;
import com.melnonix.malucoach.lt.utils.PrefsUtil;
import com.melnonix.malucoach.lt.utils.VersionUtils;
import com.melnonix.malucoach.mine.MineFragment;
import com.melnonix.malucoach.mine.poster.PosterActivity;
import com.melnonix.malucoach.video.VideoActivity;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 主界面
 */
public class MainActivity extends BaseActivity implements HomeFragment.upHomeFromFragment {

    @BindView(R.id.rg_tab_container)
    RadioGroup rgTabContainer;
    @BindView(R.id.am_content_lyt)
    ViewPager contentLyt;
    @BindView(R.id.navigation_home)
    RadioButton navigationHome;
    @BindView(R.id.navigation_timing)
    RadioButton navigationTiming;
    @BindView(R.id.navigation_communication)
    RadioButton navigationCommunication;
    @BindView(R.id.navigation_video)
    RadioButton navigationVideo;
    @BindView(R.id.navigation_mine)
    RadioButton navigationMine;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.ll_zhaosheng)
    LinearLayout ll_zhaosheng;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult handles only results
     * that carry it.
     */
    private final int LOCATION = 16;
    private ArrayList<Fragment> fragments;
    /**
     * Time of the last back press that showed the toast; starting at 0 means the first press
     * always shows it.
     */
    private long exitTime = 0;
    /**
     * Index of the tab last selected with a page (0 to 3), read when the video tab has to hand the
     * checked state back.
     */
    int state = 0;
    int position = 0;
    NewTimeFragment timingFragment;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Lets content draw behind the status bar and asks for dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        initData();

        // After initData: the pages must be in the pager before an extra can select one.
        processExtraData();

        getVersion();

        if (PrefsUtil.isFirst(MainActivity.this)) {
            setDialog();
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that processExtraData, which reads getIntent(), sees the
        // new extras rather than the ones from the first launch.
        setIntent(intent);
        processExtraData();
    }

    /**
     * 获取Intent传来的position
     */
    private void processExtraData() {
        try {
            // With no extras, bundle is null and getInt throws; the catch swallows it and the
            // current page stays as it is.
            Bundle bundle = getIntent().getExtras();
            position = bundle.getInt("position", 0);
            // Only the value 3 is acted on, and it selects pager item 2 together with the
            // communication tab; any other value, including the default 0, only sets position.
            if (position == 3) {
                contentLyt.setCurrentItem(2);
                state = 2;
                navigationCommunication.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms exits. For example, presses at t=10000 and t=11500 give a
        // gap of 1500, which is not over 2000, so the app finishes; a second press at t=12500
        // would instead show the toast again and reset exitTime.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            exitTime = System.currentTimeMillis();
            ToastUtil.show("再按一次退出");
        } else {
            MainActivity.this.finish();
            // Ends the whole process, so super.onBackPressed on the next line is never reached.
            System.exit(0);
            super.onBackPressed();
        }
    }

    private void initData() {
        fragments = new ArrayList<Fragment>();
        timingFragment = new NewTimeFragment();
        fragments.add(new HomeFragment());
        fragments.add(timingFragment);
        fragments.add(new MineFragment());
        // Sets timingFragment's initial search mode before it is attached to the pager.
        timingFragment.setSearchKey(1, "");
        BaseFragmentPagerAdapter pagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        contentLyt.setAdapter(pagerAdapter);
        // A limit of 5 is above the page count, so all three fragments stay alive and keep their
        // state when the user switches tabs.
        contentLyt.setOffscreenPageLimit(5);
        contentLyt.setCurrentItem(0);
        contentLyt.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        rgTabContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.navigation_home:
                        contentLyt.setCurrentItem(0);
                        state = 0;
                        break;
                    case R.id.navigation_timing:
                        contentLyt.setCurrentItem(1);
                        // Each time this tab is checked, timingFragment's search goes back to mode
                        // 1 with an empty key.
                        timingFragment.setSearchKey(1, "");
                        state = 1;
                        break;
                    case R.id.navigation_communication:
                        contentLyt.setCurrentItem(2);
                        state = 2;
                        break;
                    case R.id.navigation_video:
                        // The video tab has no page of its own. After the activity starts, the tab
                        // recorded in state is checked again, and that fires this listener once
                        // more for that tab, which reselects its page (and resets the timing
                        // search if it is the timing tab).
                        IntentUtil.get().goActivity(MainActivity.this, VideoActivity.class);
                        if (state == 0) {
                            navigationHome.setChecked(true);
                        } else if (state == 1) {
                            navigationTiming.setChecked(true);
                        } else if (state == 2) {
                            navigationCommunication.setChecked(true);
                        } else if (state == 3) {
                            navigationMine.setChecked(true);
                        }
                        break;
                    case R.id.navigation_mine:
                        contentLyt.setCurrentItem(3);
                        state = 3;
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
    protected void onStart() {
        super.onStart();

        // Runtime permissions and requestPermissions exist only from API 23, so older versions
        // skip the check. On newer ones it runs on every start until both permissions are granted.
        if (Build.VERSION.SDK_INT >= 23) {
            checkPermission();
        }
    }

    private void checkPermission() {

        // Asks for both permissions together if either one is missing.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED || PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE}, LOCATION);
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION) {
            try {
                // Only the first result, for fine location, is checked. An empty result array, as
                // when the request is interrupted, throws here and is only logged.
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    //判断权限请求是否通过
                    ToastUtil.show(getString(R.string.settingLocationPermission));
                }
            } catch (Exception e) {
                Log.e("message", e.getMessage());
            }
        }
    }

    void getVersion() {
        // The Failure callback is empty, so a failed request leaves the app as it is without
        // telling the user.
        APIManager.getInstance().getVersion(this, new APIManager.APIManagerInterface.common_object<VersionModel>() {

            @Override
            public void Success(Context context, VersionModel model) {
                try {
                    // The server and app version names are compared part by part, numerically
                    // where both parts are numbers. Only a greater server name opens the download
                    // dialog, and a null version throws into the catch.
                    if (VersionUtils.compareVersions(model.getVersion(), VersionUtils.getVersionName(MainActivity.this)) > 0) {
                        AllenVersionChecker.getInstance()
                                .downloadOnly(
                                        UIData.create().setTitle("发现新版本").setContent(model.getRemark()).setDownloadUrl(model.getUrl())
                                ).executeMission(MainActivity.this);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {
            }
        });
    }

    //    首次协议弹框
    void setDialog() {
        // show() is called before setContentView so that the custom layout replaces the content
        // AlertDialog builds when it is shown.
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        final Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(R.color.color_000);
        window.setContentView(R.layout.dialog);
        // With cancel disabled, back and outside taps cannot close the dialog, so one of the two
        // buttons must be pressed.
        dialog.setCancelable(false);
        Button dialogButtonOK = window.findViewById(R.id.btn_ok);
        Button dialogButtonNO = window.findViewById(R.id.btn_cancel);
        TextView text = window.findViewById(R.id.textView55);
        TextView title = window.findViewById(R.id.tv_title);
        title.setVisibility(View.VISIBLE);
        title.setText("用户协议和隐私政策");
        String view = "请您务必审慎阅读，充分理解“用户协议”和“隐私政策”各条款，包括但不限于：\n为了向您提供即时通讯,内容分享,定位计时等服务，我们需要手机你的设备信息，定位信息，操作日志等个人信息。\n你可阅读";
        view += "《用户协议》";
        view += "和";
        view += "《隐私政策》";
        view += "了解详细信息。如您同意，请点击“同意”开始接受我们的服务";
        text.setText(view);
        // A transparent highlight stops the linked text from being shaded when it is tapped.
        text.setHighlightColor(getResources().getColor(android.R.color.transparent));
        //    创建一个 SpannableStringBuilder对象
        SpannableStringBuilder sp = new SpannableStringBuilder(view);
        //    设置超链接
        sp.setSpan(new FirstClick(), 95, 101, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new SecondClick(), 102, 108, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //    设置TextView可点击
        text.setMovementMethod(LinkMovementMethod.getInstance());
        //    将内容添加到TextView中
        text.setText(sp);
        dialogButtonNO.setText("暂不使用");
        dialogButtonOK.setText("同意");
//        初始化按钮监听事件
//        同意并继续
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Clears the first-run flag so the dialog is not shown on later launches.
                PrefsUtil.setFirst(MainActivity.this, false);
            }
        });
//        暂不使用，关闭应用
        dialogButtonNO.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                MainActivity.this.finish();
                // Declining leaves the first-run flag set, so the dialog is shown again on the
                // next launch.
                System.exit(0);
            }
        });
    }

    /**
     * Drawn in the main colour without an underline, and opens the user agreement screen when
     * tapped.
     */
    class FirstClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.main_color));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            IntentUtil.get().goActivity(MainActivity.this, UserAgreementActivity.class);
        }
    }

    /**
     * Drawn in the same way as FirstClick, but opens the privacy policy screen.
     */
    class SecondClick extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.main_color));
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {
            IntentUtil.get().goActivity(MainActivity.this, PrivacyPolicyActivity.class);
        }
    }

    @Override
    public void zhaosheng(int type, String key) {
        // Type 1 only reveals the panel; any other type is treated as a search on timingFragment's
        // page.
        if (type == 1) {
            ll_zhaosheng.setVisibility(View.VISIBLE);
        } else {
            // Checking the tab can fire the tab listener, which resets the search to mode 1 with
            // an empty key. The setSearchKey(2, key) call must stay after it, or that reset would
            // overwrite the key.
            navigationTiming.setChecked(true);
            contentLyt.setCurrentItem(1);
            timingFragment.setSearchKey(2, key);
        }
    }

    @OnClick({R.id.tv_haibao, R.id.tv_clue, R.id.tv_youhuiquan, R.id.tv_pintuan, R.id.linear})
    public void onViewClicked(View view) {
        // linear matches no case, so a click on it only hides the panel. The four link views each
        // open their screen and then hide it too.
        switch (view.getId()) {
            case R.id.tv_haibao:
                IntentUtil.get().goActivity(this, PosterActivity.class);
                break;
            case R.id.tv_clue:
                IntentUtil.get().goActivity(this, CluesActivity.class);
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
}
