package com.drarodor.hod.me.ui.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.patient.AgreementConfig;
import app.patient.HospitalConfig;
import app.listselect.ListSelectionView;
import app.util2.VersionInfo;
import utils.AppConfig;
import appupdate.AppUpdateChecker;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hod.me.R;
import com.drarodor.updateapp.util.UpdateAppHelper;

import app.permission.PermissionHelper;

/**
 * Describe:关于我们界面
 */
@Route("me://AboutUsActivity")
public class AboutUsActivity extends BaseActivity implements ListSelectionView {

    private TextView protocalText;
    private TextView acceptText;
    private TextView versionText;
    private TextView copyrightText;
    private TextView appNameText;
    private TextView checkVersionText;
    private TextView icpText;
    private ImageView iconImg;

    private String getBuildNumber() {
        return VersionInfo.getVersionCode(this);
    }

    private String getVersionName() {
        return VersionInfo.getVersionName(this);
    }

    @Override
    protected void addOnListener() {
        // Passes hideBtn=true in the extras; the key only matters to the receiving page.
        protocalText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle extras = new Bundle();
                extras.putBoolean("hideBtn", true);
                startActivityWithRouter("login://ProtocalActivity", extras);
            }
        });

        acceptText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityWithRouter("login://ClauseActivity");
            }
        });

        checkVersionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new checker and helper are built on each tap, so no update state carries over
                // between taps.
                AppUpdateChecker checker = new AppUpdateChecker(AboutUsActivity.this);
                checker.setUpdateCallback(new UpdateAppHelper(AboutUsActivity.this, AboutUsActivity.this));
                checker.checkVersion(AboutUsActivity.this, true);
            }
        });
    }


    /**
     * Loading-dialog calls from the ListSelectionView side map directly onto BaseActivity's
     * dialog.
     */
    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    protected void findId() {
        versionText = (TextView) findViewById(R.id.version_text);
        acceptText = (TextView) findViewById(R.id.accept_text);
        protocalText = (TextView) findViewById(R.id.protocal_text);
        copyrightText = (TextView) findViewById(R.id.copyright_text);
        appNameText = (TextView) findViewById(R.id.app_name_text);
        checkVersionText = (TextView) findViewById(R.id.check_version_text);
        iconImg = (ImageView) findViewById(R.id.icon_img);
        icpText = (TextView) findViewById(R.id.appCasaNoText);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_about_us);
        setShownTitle(R.string.me_about_us);
        setRightText("");
        setBackTvText("");
        setCommonImmersive(true);
    }

    @Override
    protected void processDatas() {
        String versionName = getVersionName();
        String buildNo = getBuildNumber();
        // Without a version name the version text keeps its layout value; otherwise, for example,
        // name 2.3.1 and build 45 give "version 2.3.1 build 45".
        if (!TextUtils.isEmpty(versionName)) {
            String version = "version " + versionName + " build " + buildNo;
            versionText.setText(version);
        }
        String content = AgreementConfig.getCopyrightText();
        copyrightText.setText(content);
        String icp = "浙ICP备11061394号-9A";
        icpText.setText(icp);
        String appName = AppConfig.get("APP_NAME");
        appNameText.setText(appName);
        // Only this hospital configuration swaps the icon; in any other case the layout's image
        // stays.
        if (HospitalConfig.getInstance().isXy3Hospital()) {
            iconImg.setImageResource(R.mipmap.xys_login_icon);
        }
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    /**
     * Empty implementations: showContent, showNoContent and stopRefresh do nothing on this screen.
     */
    @Override
    public void showContent() {

    }

    @Override
    public void showNoContent(String msg) {

    }

    /**
     * Permission requests are forwarded to BaseActivity's runtime-permission helper with the same
     * callback.
     */
    @Override
    public void showOptions(String[] nameStrings, PermissionHelper.PermissionCallback callback) {
        requestRunPermission(nameStrings, callback);
    }

    @Override
    public void stopRefresh() {

    }
}
