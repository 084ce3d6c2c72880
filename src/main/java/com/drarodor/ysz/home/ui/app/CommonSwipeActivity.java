/*
 * Runs a camera scan and routes the decoded text. processDatas reads the source type from the
 * launch intent, registers on the event bus and asks for camera permission. Once permission is
 * granted, CaptureActivity starts with request code 100. onActivityResult either posts the text as
 * a bus event for web-scan callers or passes it to handleScanResult. That method returns the text
 * to the caller as a result extra, or hands it to CaManager when the code is a CA redirect and the
 * hospital flag needs CA. The content field keeps the trimmed text so a later 2118 bus event can
 * resubmit it.
 */
package com.drarodor.ysz.home.ui.app;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.util2.LogUtil2;
import app.util2.EventBusHelper;
import app.util2.ActivityStackManager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.zxing.android.CaptureActivity;
import com.drarodor.ysz.home.R;

import app.permission.PermissionHelper;

import app.home.HospitalFeatureFlags;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ca.CaManager;

import app.clinic2.LoadCallback;

/**
 * 通用扫码界面
 **/
@Route("common://CommonSwipeActivity")
public class CommonSwipeActivity extends BaseActivity {
    /**
     * Comes from the launch extra "CommonSwipeConstants". Only the value "WEB_SCAN" changes how a
     * scan result is delivered.
     */
    private String sourceType;
    private String content;
    private TextView qrcodeText;
    /**
     * Held in a field while CaManager works and set back to null in onDestroy.
     */
    private CaLoadCallback loadCallback;

    /**
     * Receives the CA outcome from CaManager.scanQrCode and closes the scan page on success. A
     * reported failure does nothing, so the page stays open.
     */
    private static class CaLoadCallback implements LoadCallback<String> {
        private CommonSwipeActivity activity;
        private WeakReference<CommonSwipeActivity> activityRef;
        public CaLoadCallback(CommonSwipeActivity activity) {
            activityRef = new WeakReference<>(activity);
            this.activity = activityRef.get();
        }
        @Override
        public void loadSucess(String data) {
            if (activity == null) {
                return;
            }
            // Whether or not the data equals "sucess", the page closes with the animation.
            if ("sucess".equals(data)) {
                activity.finishActivityWithAnim();
            } else {
                activity.finishActivityWithAnim();
            }
        }

        @Override
        public void loadFailed(String errorMsg) {
        }
    }

    @Override
    protected void findId() {
        qrcodeText = (TextView) findViewById(R.id.qrcode_text);
    }

    @Override
    protected void addOnListener() {
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_common_swipe);
        setShownTitle("扫码");
        setRightText("");
        setBackTvText("");
        setCommonImmersive(true);
    }

    @Override
    protected void processDatas() {
        // Read before the scan starts so onActivityResult can choose the delivery path.
        sourceType = getIntent().getStringExtra("CommonSwipeConstants");
        // Unregistered in onDestroy. The registration lets onMsgReceived get the 2118 event.
        EventBusHelper.register(this);
        requestRunPermission(new String[]{Manifest.permission.CAMERA}, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                // onActivityResult handles only request code 100.
                CommonSwipeActivity.this.startActivityForResult(new Intent(CommonSwipeActivity.this, CaptureActivity.class), 100);
            }

            @Override
            public void onDenied(List<String> deniedList) {
                // The toast appears only when the camera is among the denied permissions, but the
                // dialog below is shown for any denial.
                for (String denied : deniedList) {
                    if (denied.equals(Manifest.permission.CAMERA)) {
                        Toast.makeText(CommonSwipeActivity.this, "被拒绝的权限：相机权限，扫医嘱码(腕带)等 需要开启相机权限才能使用此功能，否则无法正常使用", Toast.LENGTH_SHORT).show();
                    }
                }

                new AlertDialog.Builder(CommonSwipeActivity.this).setMessage("扫医嘱码(腕带)等 需要开启相机权限才能使用此功能，否则无法正常使用").setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent2 = new Intent();
                        // Opens this app's system details page, where the user can grant the
                        // camera permission by hand.
                        intent2.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent2.setData(Uri.fromParts("package", CommonSwipeActivity.this.getPackageName(), null));
                        CommonSwipeActivity.this.startActivity(intent2);

                    }
                }).setNegativeButton("取消", null).create().show();
            }
        });
    }

    private void handleScanResult(String contents) {
        // For null or empty text, the page shows a parse error and closes without setting a
        // result.
        if (TextUtils.isEmpty(contents)) {
            Toast.makeText(CommonSwipeActivity.this, "数据解析异常", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        contents = contents.trim();
        // Stored trimmed so onMsgReceived can resubmit the same text later.
        content = contents;
        // 需要CA认证的二维码先鉴权，否则直接返回扫码结果
        if (CaManager.isCaRedirect(contents) && HospitalFeatureFlags.isCaNeededByManufacturer()) {
            // If requireCa returns false, nothing else happens here and the page stays open.
            if (CaManager.requireCa(CommonSwipeActivity.this, "swipe")) {
                // 认证结果由回调关闭页面
                loadCallback = new CaLoadCallback(this);
                CaManager.scanQrCode(CommonSwipeActivity.this, contents, loadCallback);
            }
        } else {
            // Removes this page from the app's activity stack before finishing. The caller gets
            // the trimmed text under "common_String" with RESULT_OK.
            ActivityStackManager.getInstance().removeActivity(CommonSwipeActivity.this);
            Intent intent = new Intent();
            intent.putExtra("common_String", contents);
            setResult(RESULT_OK, intent);
            finishActivityWithAnim();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
        if (loadCallback != null) {
            loadCallback = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent event) {
        if (event == null) {
            return;
        }
        int msgType = event.getMsgType();
        // Type 2118 resends the stored content for QR authentication, and any other type is
        // ignored. If no scan has been handled yet, content is still null.
        if (2118 == msgType) {
            //二维码认证
            loadCallback = new CaLoadCallback(this);
            CaManager.scanQrCode(CommonSwipeActivity.this, content, loadCallback);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan, or any other request code, just closes this page. RESULT_OK with null
        // data leaves the page open.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                String result = data.getStringExtra("codedContent");
                LogUtil2.debug("result=" + result);
                // Web callers get the raw, untrimmed text through a 4098 bus event, not an
                // activity result.
                if (TextUtils.equals(sourceType, "WEB_SCAN")) {
                    MsgEvent<String> msgEvent = new MsgEvent<>(4098);
                    msgEvent.setMsg(result);
                    EventBusHelper.post(msgEvent);
                    finishActivityWithAnim();
                } else {
                    handleScanResult(result);
                }
            }

        } else {
            finish();
        }


    }

}
