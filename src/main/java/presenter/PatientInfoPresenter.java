/*
 * Fetches one patient's base information and pushes it, field by field, into the PatientInfoView.
 * loadPatientBaseInfo delegates to loadPatientInfo, which shows the loading dialog and sends the
 * patient code and visit type through PatientDataApi with a PatientInfoCallback. The callback
 * closes the dialog and then either shows error text or parses the data object and calls
 * bindPatientInfo. bindPatientInfo stores the result and formats the ward, date, money and contact
 * fields. Admission and ward-entry days come from the patient held in PatientCache, not from the
 * response.
 */
package presenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;

import app.patient.api.PatientDataApi;
import app.patient.view.TextPresenter;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import viewcontract.PatientInfoView;
import app.network3.JsonCallback;
import hospital.cache.PatientCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.GetPatientBaseInfoArgs;
import com.drarodor.ysz.patient.bean.PatientBaseInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 患者基本信息视图和事件
 */
public class PatientInfoPresenter implements TextPresenter {
    private PatientInfoView view;
    private Context context;
    /**
     * Read once in the constructor and sent with the request; when it equals "3", it switches the
     * admission label to 接收时间 instead of 入院时间.
     */
    private String visitType;
    /**
     * Set only after a successful parse; while it is non-null, loadPatientInfo sends no further
     * request.
     */
    private PatientBaseInfo patientBaseInfo;

    public PatientInfoPresenter(PatientInfoView v, Context context) {
        this.context = context;
        view = v;
        // The view must already return its launch intent here, since getStringExtra is called on
        // it directly.
        Intent i = v.getIntent();
        visitType = i.getStringExtra("visitType");

    }

    private Drawable loadDrawable(int mipmap) {
        Drawable drawable = context.getResources().getDrawable(mipmap);
        // Bounds are set to the drawable's minimum width and height so it has a size before it is
        // handed to the view as an icon.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        return drawable;
    }

    /**
     * Carries the API response back into the presenter. The constructor casts what the weak
     * reference returns to PatientInfoPresenter, so only that type may be passed in, and both
     * callbacks then use the strong field.
     */
    static class PatientInfoCallback implements JsonCallback {
        private PatientInfoPresenter presenter;
        private WeakReference<TextPresenter> presenterRef;

        public PatientInfoCallback(TextPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = (PatientInfoPresenter) presenterRef.get();
        }

        @Override
        public void onResult(JSONObject response, int id) {
            // Closing the dialog first means every branch below, success or not, leaves it
            // dismissed.
            presenter.view.cancelMyLoadingDialog();

            boolean flag = JsonUtils.isSuccess(response);
            String message;

            if (!flag) {
                // An empty server message falls back to 请求失败, so the empty view never shows blank
                // text.
                message = JsonUtils.getStringSafe("message", response);
                if (StringUtils.isEmpty(message)) {
                    message = "请求失败";
                }
                presenter.view.showNoContent(message);
                return;
            }

            JSON data = null;
            data = JsonUtils.getObjectSafe("data", response);
            if (null != data) {
                // The data node is serialized back to a string and parsed by fastjson; a missing
                // node shows 请求失败 and a null parse shows 暂无数据.
                PatientBaseInfo pbi = JSON.parseObject(data.toJSONString(), PatientBaseInfo.class);
                if (null != pbi) {
                    presenter.bindPatientInfo(pbi);
                    presenter.view.showContent();
                } else {
                    presenter.view.showNoContent("暂无数据");
                }
            } else {
                presenter.view.showNoContent("请求失败");
            }
        }

        @Override
        public void onFailure(Call ca, Exception e) {
            // Here both the presenter and the view are null-checked, and an exception without a
            // message falls back to 请求失败.
            if (null != presenter && null != presenter.view) {
                presenter.view.cancelMyLoadingDialog();
                String errorMessage = null;
                if (e != null && !StringUtils.isEmpty(e.getMessage())) {
                    errorMessage = e.getMessage();
                } else {
                    errorMessage = "请求失败";
                }
                presenter.view.showNoContent(errorMessage);
            }
        }
    }

    /**
     * 绑定患者信息
     *
     * @param patientBaseInfo
     */
    private void bindPatientInfo(PatientBaseInfo patientBaseInfo) {
        this.patientBaseInfo = patientBaseInfo;
        String wardName = null;
        // For the XY3 hospital code, the department name is shown in the ward slot.
        if (HospitalCode.isXY3()) {
            wardName = patientBaseInfo.getDeptName();
        } else {
            wardName = patientBaseInfo.getWardName();
        }
        // The text 'null' or 'NULL' from the server is treated as missing, which leaves only the
        // bed part.
        if (TextUtils.isEmpty(wardName) || "null".equals(wardName) || "NULL".equals(wardName)) {
            wardName = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(wardName);
        sb.append(" <font color=\"#008FFF\" size=\"10\">%s");
        String formatStr = sb.toString();
        // The bed number plus 床 replaces %s inside a font tag, so for ward 'A' and bed '12'
        // Html.fromHtml receives 'A <font color="#008FFF" size="10">12床' and renders the bed
        // number in blue.
        String formatedName = String.format(formatStr, patientBaseInfo.getBedNo() + "床");
        view.showWardBed(Html.fromHtml(formatedName));
        //诊断信息
        view.showDiagnosis(patientBaseInfo.getDiagnosis());
        //入院日期
        String admissionDatetime = patientBaseInfo.getAdmissionDatetime();
        //在院天数
        HospitalizedPatient p = PatientCache.getInstance().getPatient();
        // A missing cached patient yields an empty string, and a day count that becomes 'null' is
        // cleared, so only the date shows; 5 days gives the date followed by '   (5天)'.
        String admissionDays = p == null ? "" : p.getAdmissionDays() + "";
        if (TextUtils.isEmpty(admissionDays) || "null".equals(admissionDays)) {
            admissionDays = "";
        }
        if (TextUtils.isEmpty(admissionDays)) {
            view.showAdmissionTime(admissionDatetime);
        } else {
            view.showAdmissionTime(admissionDatetime + "   (" + admissionDays + "天)");
        }
        if ("3".equals(visitType)) {
            view.setAdmissionTimeLabel("接收时间");
        } else {
            view.setAdmissionTimeLabel("入院时间");
        }
        //支付方式
        view.showChargeType(patientBaseInfo.getChargeType());
        //费用信息，判断小数位数
        List<String> moneys = new ArrayList<>();
        String totalCharges = patientBaseInfo.getTotalCharges();//总计费用
        String prepayments = patientBaseInfo.getPrepayments();//总预交金
        String surplusPrepayments = patientBaseInfo.getSurplusPrepayments();//剩余预交金
        moneys.add(totalCharges);
        moneys.add(prepayments);
        moneys.add(surplusPrepayments);
        // Both widths are maxima over all three amounts and are passed to every row; '1200.5',
        // '300.25' and '56' give 2 decimal places and 4 integer digits.
        int decimalPlaces = maxDecimalPlaces(moneys);
        int integerPlaces = maxIntegerDigits(moneys);
        //总计费用
        view.showTotalCharges(totalCharges, decimalPlaces, integerPlaces);
        //总预交金
        view.showPrepayments(prepayments, decimalPlaces, integerPlaces);
        //剩余预交金
        view.showSurplusPrepayments(surplusPrepayments, decimalPlaces, integerPlaces);
        //住院号
        String inpAtientNo = patientBaseInfo.getInpNo();
        view.showInpNo(inpAtientNo);
        //地址
        String address = patientBaseInfo.getAddress();
        if (!TextUtils.isEmpty(address)) {
            address = address.trim();
        }
        view.showAddress(address);
        //紧急联系人
        String emergencyContact = patientBaseInfo.getEmergencyContact();
        view.showEmergencyContact(emergencyContact);
        //医保自付比例
        String medicareSelfPayScale = patientBaseInfo.getMedicareSelfPayScale();
        view.showMedicareSelfPayScale(medicareSelfPayScale);
        //紧急联系人电话
        String emergencyContactPhone = patientBaseInfo.getEmergencyContactPhone();
        // Without a phone number, neither the text call nor the icon call is made.
        if (!TextUtils.isEmpty(emergencyContactPhone)) {
            view.showEmergencyContactPhone(emergencyContactPhone);
            Drawable drawableLeft = loadDrawable(R.mipmap.patient_contact_phone);
            view.setEmergencyContactPhoneIcon(drawableLeft);
        }
        //手机号
        String phone = patientBaseInfo.getPhone();
        view.showPhone(phone);
        //病情等级
        String patientCondition = patientBaseInfo.getPatientCondition();
        // The codes '1' and '2' map to 危 and 重 with their backgrounds; any other value, null
        // included, sends empty text and resource id 0.
        if ("1".equals(patientCondition)) {
            view.showPatientCondition("危", R.drawable.patient_level_critically_bg);
        } else if ("2".equals(patientCondition)) {
            view.showPatientCondition("重", R.drawable.patient_level_serious_bg);
        } else {
            view.showPatientCondition("", 0);
        }
        // 入病房时间/入病房天数
        if (p != null) {
            String wardDateTimeStr = p.getAdmWardDateTimeStr("yyyy-MM-dd HH:mm");
            String wardDays = p.getAdmWardDays();
            if (!TextUtils.isEmpty(wardDateTimeStr) || !TextUtils.isEmpty(wardDays)) {
                StringBuilder content = new StringBuilder();
                if (!StringUtils.isEmpty(wardDateTimeStr)) {
                    content.append(wardDateTimeStr);
                }
                if (!StringUtils.isEmpty(wardDays)) {
                    content.append("   (" + wardDays + "天)");
                }
                view.showWardAdmission(content.toString());
            }
        }


    }

    /**
     * Takes the length of the text before the first dot, or of the whole string when there is no
     * dot, so a sign counts too: '-12.5' gives 3. Null entries count as 0, and a null or empty
     * list returns 0.
     */
    private int maxIntegerDigits(List<String> moneys) {
        String[] pieces;
        String integerPart;
        int maxIntegerDigits = 0;

        if (moneys != null && moneys.size() != 0) {
            for (String money : moneys) {
                integerPart = money;
                // 判断是否有小数点，有的话取小数点前面部分的位数
                if (!StringUtils.isEmpty(money) && money.contains(".")) {
                    // 如果包含小数点
                    pieces = money.split("\\.");
                    integerPart = pieces[0];
                }

                int digitCount = integerPart == null ? 0 : integerPart.length();

                if (maxIntegerDigits < digitCount) {
                    maxIntegerDigits = digitCount;
                }
            }
        }
        return maxIntegerDigits;

    }

    /**
     * Takes the length of the text after the first dot for each non-empty value that contains one;
     * values without a dot add nothing, so '300.25' gives 2 and all-integer amounts give 0.
     */
    private int maxDecimalPlaces(List<String> moneys) {
        String[] pieces;
        int maxDecimalP = 0;
        if (moneys != null && moneys.size() != 0) {
            for (String money : moneys) {
                if (!StringUtils.isEmpty(money) && money.contains(".")) {

                    pieces = money.split("\\.");
                    String decimalPart = pieces[1];
                    int digitCount = decimalPart.length();
                    if (maxDecimalP < digitCount) {
                        maxDecimalP = digitCount;
                    }
                }
            }

        }
        return maxDecimalP;
    }


    private void loadPatientInfo(String patientCode) {
        // Empty codes are ignored, and once a result is bound, later calls do nothing; a second
        // call made before the response arrives still sends another request.
        if (!TextUtils.isEmpty(patientCode) && null == patientBaseInfo) {
            view.showMyLoadingDialog();

            GetPatientBaseInfoArgs gpbi = new GetPatientBaseInfoArgs();
            gpbi.setPatientId(patientCode);
            gpbi.setVisitType(visitType);

            JsonCallback callback = new PatientInfoCallback(this);

            PatientDataApi.getInstance().getPatientBaseInfo(gpbi, callback);

        }
    }

    @Override
    public void loadPatientBaseInfo(String patientCode) {
        loadPatientInfo(patientCode);
    }
}
