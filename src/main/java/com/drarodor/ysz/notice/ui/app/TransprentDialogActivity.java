/*
 * Shows a non-cancelable alert dialog built from the CrisisNotice passed in the intent extra
 * "crisisNotice". The activity finishes when any of the dialog's buttons is pressed.
 * showCrisisDialog fills one Bundle in one of two ways: with web-page parameters when the notice
 * has a url, or else by message type code through the three fill*Bundle helpers, which parse the
 * notice's extension JSON. That bundle is only used when confirmActivityUrl is non-empty: the
 * "立即查看" button routes to that address with it through RouterNavigator. Every button lowers
 * BadgeCounter by one before finishing.
 */
package com.drarodor.ysz.notice.ui.app;

import app.router.RouterNavigator;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.util2.Logger;
import app.util2.StringUtils;
import app.util2.JsonUtils;

import com.alibaba.fastjson.JSONObject;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.notice.R;
import com.drarodor.ysz.notice.bean.CrisisNotice;

import hospital.cache.PatientCache;

import app.core.BadgeCounter;

/**
 * <p>
 * 透明背景的dialog activity
 * </p>
 */
@Route("notice://TransprentDialogActivity")
public class TransprentDialogActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transprent_dialog);
        // The dialog is built after setContentView, so the transparent layout is already in place
        // behind it.
        showCrisisDialog();
    }

    private void showCrisisDialog() {
        //获取传递的crisisNotice
        CrisisNotice crisisNotice = (CrisisNotice) getIntent().getSerializableExtra("crisisNotice");
        // Without a notice, no dialog is shown and finish is never called, so the activity stays
        // open on its empty layout and the badge count is left unchanged.
        if (crisisNotice == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(crisisNotice.getMsgTitle());
        // Because the dialog cannot be dismissed by back or outside taps, the buttons are the only
        // way out, and each of them decrements the badge.
        builder.setCancelable(false);// 按返回或者点击窗口外部不会关闭
        builder.setMessage(crisisNotice.getMsgContent());
        final String confirmActivityUrl = crisisNotice.getConfirmActivityUrl();//需要跳转的页面路由
        //判断是否有新窗口页面跳转
        //路由跳转的参数
        final Bundle bundle = new Bundle();
        //点击“立即查看”弹出新窗口的地址
        final String url = crisisNotice.getUrl();
        // A non-empty url takes precedence, so for such notices none of the message-type branches
        // run and no type-specific parameters are added.
        if (!TextUtils.isEmpty(url)) {//弹出新窗口
            bundle.putString("url", url);
            bundle.putBoolean("webHasTitlebar", false);
            bundle.putString("title", crisisNotice.getWebTitle());//设置标题
        } else {
            // Type "1" passes the whole notice on, "2" parses order fields, "17"/"18" parse
            // patient fields and "10" parses consultation fields; any other code leaves the bundle
            // empty.
            if ("2".equalsIgnoreCase(crisisNotice.getMsgTypeCode())) {
                //医嘱待审核
                fillOrderBundle(crisisNotice.getExtension(), bundle);
            } else if ("1".equalsIgnoreCase(crisisNotice.getMsgTypeCode())) {
                bundle.putSerializable("crisisNotice", crisisNotice);
            } else if ("18".equals(crisisNotice.getMsgTypeCode())
                    || "17".equals(crisisNotice.getMsgTypeCode())) {
                //接收新患者 //转入新床位
                fillInpatientBundle(crisisNotice.getExtension(), bundle);
            } else if ("10".equals(crisisNotice.getMsgTypeCode())) {
                // 会诊信息推送
                fillConsultationBundle(crisisNotice.getExtension(), bundle);
            }


        }
        // With no confirm route there is nothing to navigate to, so the bundle built above goes
        // unused and only a single button is offered.
        if (TextUtils.isEmpty(confirmActivityUrl)) {//只有确定按钮
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Each button subtracts exactly one, so dismissing one notice lowers the badge
                    // by one whichever button is used.
                    BadgeCounter.getInstance().subtract(1);
                    finish();
                }
            });
        } else {
            builder.setPositiveButton("立即查看", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    BadgeCounter.getInstance().subtract(1);
                    //跳转到需要确认的页面
                    RouterNavigator.navigateWithBundle(confirmActivityUrl, TransprentDialogActivity.this, bundle);
                    finish();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    BadgeCounter.getInstance().subtract(1);
                    finish();
                }
            });
        }

        // The dialog is shown from onCreate and belongs to this activity; finish() in the button
        // handlers ends both.
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * 解析医嘱参数信息
     */
    private void fillOrderBundle(String dataJson, Bundle bundle) {
        // The bundle is left untouched when the JSON is empty, cannot be parsed, or lacks any of
        // startDate, proStatus, patientId or orderId.
        if (StringUtils.isEmpty(dataJson)) {
            return;
        }
        JSONObject jb = JsonUtils.parseJsonObject(dataJson);
        if (jb == null) {
            return;
        }
        String startDate = JsonUtils.getStringSafe("startDate", jb);
        // The JSON key is "proStatus" but the value is stored under the bundle key "procStatus".
        String procStatus = JsonUtils.getStringSafe("proStatus", jb);
        String patientId = JsonUtils.getStringSafe("patientId", jb);
        String orderId = JsonUtils.getStringSafe("orderId", jb);
        String patientName = JsonUtils.getStringSafe("patientName", jb);
        String type = JsonUtils.getStringSafe("type", jb);
        String antibioticAuditCapability = JsonUtils.getStringSafe("antibioticAuditCapability", jb);
        String sex = JsonUtils.getStringSafe("sex", jb);
        String age = JsonUtils.getStringSafe("age", jb);
        // Only these four values are checked; type, patientName, antibioticAuditCapability, sex
        // and age are put into the bundle as getStringSafe returned them.
        if (StringUtils.isEmpty(startDate) || StringUtils.isEmpty(procStatus) || StringUtils.isEmpty(patientId) || StringUtils.isEmpty(orderId)) {
            //startDate、procStatus、patientId、orderId为必须参数
            return;
        }

        // 封装一下参数
        bundle.putString("orderId", orderId);
        bundle.putString("type", type);
        bundle.putString("patientId", patientId);
        bundle.putString("procStatus", procStatus);
        bundle.putString("startDate", startDate);

        bundle.putString("patientName", patientName);
        bundle.putString("antibioticAuditCapability", antibioticAuditCapability);
        bundle.putString("sex", sex);
        bundle.putString("age", age);

    }

    /**
     * 填充会诊相关的推送
     */
    private void fillConsultationBundle(String dataJson, Bundle bundle) {
        // The bundle is left untouched unless both consultationOrderId and noticeType are present.
        if (StringUtils.isEmpty(dataJson)) {
            return;
        }
        JSONObject jb = JsonUtils.parseJsonObject(dataJson);
        if (jb == null) {
            return;
        }
        String orderId = JsonUtils.getStringSafe("consultationOrderId", jb);
        String noticeType = JsonUtils.getStringSafe("noticeType", jb);
        if (StringUtils.isEmpty(orderId) || StringUtils.isEmpty(noticeType)) {
            return;
        }
        // 默认查询类型 1
        bundle.putString("cttQueryType", "1");
        bundle.putString("orderId", orderId);
        // noticeType "1" gives orderStatus "1", "2" gives "0", and any other value such as "3"
        // gives an empty string.
        String sta = "1".equals(noticeType) ? "1" : ("2".equals(noticeType) ? "0" : "");
        bundle.putString("orderStatus", sta);
    }


    /**
     * 解析新患者和转床信息
     */
    private void fillInpatientBundle(String dataJson, Bundle bundle) {
        // The bundle stays untouched unless ifInHos, patientId and patientName are all non-empty.
        if (StringUtils.isEmpty(dataJson)) {
            return;
        }
        JSONObject jb = JsonUtils.parseJsonObject(dataJson);
        if (jb == null) {
            return;
        }
        String ifInHos = JsonUtils.getStringSafe("ifInHos", jb);
        String age = JsonUtils.getStringSafe("age", jb);
        String patientId = JsonUtils.getStringSafe("patientId", jb);
        String sex = JsonUtils.getStringSafe("sex", jb);
        String patientName = JsonUtils.getStringSafe("patientName", jb);
        // The patient name is written to the log under the tag "getui==" before validation, so it
        // is logged even when the method then returns early.
        Logger.log("getui==", "patientName=" + patientName);
        if (StringUtils.isEmpty(ifInHos) || StringUtils.isEmpty(patientId) || StringUtils.isEmpty(patientName)) {
            return;
        }

        // ifInHos "1" passes only the patient id with a read-only hospital scope; "0" passes the
        // demographics and caches a patient record; any other value adds nothing, even though the
        // required fields were present.
        if ("1".equals(ifInHos)) {
            //1-在院患者
            bundle.putString("patientId", patientId);
            bundle.putString("scope", "HOSPITAL");
            bundle.putString("canEdit", "No");

        } else if ("0".equals(ifInHos)) {
            bundle.putString("patientId", patientId);
            bundle.putString("age", age);
            bundle.putString("patientName", patientName);
            bundle.putString("sex", sex);
            HospitalizedPatient patient = new HospitalizedPatient();
            patient.setIpOrOp("");
            patient.setPatientId(patientId);
            patient.setName(patientName);
            patient.setAge(age);
            patient.setSex(sex);

            // The patient is cached while the dialog is being built, before any button is pressed,
            // so it is saved even if the user taps cancel.
            PatientCache.getInstance().savePatient(patient);

        }

    }

}
