/*
 * Shows the installed version name and, on a button press, asks APIManager for the server's latest
 * version. initView fills the label from VersionUtils. onViewClicked shows a progress dialog, and
 * each callback closes it before acting. A success that carries a newer version string starts a
 * download-only mission through AllenVersionChecker. Any other success shows a toast, and a
 * failure only closes the dialog.
 */
package com.melnonix.malucoach.mine.version;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.api.APIManager;
import com.melnonix.malucoach.lt.model.VersionModel;
import com.melnonix.malucoach.lt.utils.VersionUtils;

import org.json.JSONObject;

/**
 * Shows the installed version and checks the server for a newer one; a newer version is offered
 * for download the same way MainActivity does at start.
 */
public class VersionUpdateActivity extends Base2Activity {
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.btn_check_version)
    Button btnCheckVersion;

    @Override
    public int getLayoutId() {
        return R.layout.activity_version_update;
    }

    @Override
    public String getTitles() {
        return getString(R.string.version_update);
    }

    @Override
    public void initView() {
        // The label is built from the installed version name each time initView runs and is not
        // refreshed after a check.
        tvVersionName.setText("当前版本：" + VersionUtils.getVersionName(this));
    }

    @Override
    public void setImageBack(ImageView imageBack) {

    }

    @Override
    public void setImageForward(ImageView imageForward) {

    }

    @Override
    public void setActionBarColor(View actionBar) {

    }

    @OnClick(R.id.btn_check_version)
    public void onViewClicked(View view) {
        showDialog();
        APIManager.getInstance().getVersion(this, new APIManager.APIManagerInterface.common_object<VersionModel>() {
            @Override
            public void Success(Context context, VersionModel model) {
                closeDialog();
                // Compared part by part, numerically where the parts are numbers.
                if (model != null && model.getVersion() != null
                        && VersionUtils.compareVersions(model.getVersion(), VersionUtils.getVersionName(VersionUpdateActivity.this)) > 0) {
                    // downloadOnly uses the reply's remark as the dialog text and its url as the
                    // download address, and executeMission takes this activity as its context.
                    AllenVersionChecker.getInstance()
                            .downloadOnly(
                                    UIData.create().setTitle("发现新版本").setContent(model.getRemark()).setDownloadUrl(model.getUrl())
                            ).executeMission(VersionUpdateActivity.this);
                } else {
                    // Also reached for a null model, a null version, or a server version that
                    // compares equal or lower.
                    ToastUtil.show("当前已是最新版本");
                }
            }

            @Override
            public void Failure(Context context, JSONObject json) {
                // No message is shown on failure; closing the dialog makes the screen usable
                // again.
                closeDialog();
            }
        });
    }
}
