/*
 * Shows one hospitalized patient's basic information, taken from the patient held in PatientCache.
 * processDatas fills the title, attending doctor and ID from the cached patient straight away. It
 * then creates a PatientInfoPresenter and asks it to load the base info by patient ID. The
 * presenter answers through the PatientInfoView callbacks, which fill each row, switch between
 * content and the no-content layout, and show or cancel the loading dialog. Tapping the contact or
 * phone text dials that number once CALL_PHONE is granted. Tapping the diagnosis passes its text
 * to UptodateHelper.openUptodateSearch.
 */
package com.drarodor.ysz.patient.ui.app;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.home.UptodateHelper;
import presenter.PatientInfoPresenter;
import app.patient.view.TextPresenter;
import app.util2.DataMaskUtils;
import app.util2.StringUtils;
import app.util2.TextFormatter;
import viewcontract.PatientInfoView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.ui.widget.InfoFrameLayout;

import app.permission.PermissionHelper;

import hospital.cache.PatientCache;

import java.util.List;

@Route("hospitalizedpatient://PatientBasicInfoActivity")
public class PatientBasicInfoActivity extends BaseActivity implements PatientInfoView {


    private InfoFrameLayout hospitalizedInfoLayout;
    private InfoFrameLayout hospitalizedTimeLayout;
    private InfoFrameLayout payTypeLayout;
    private TextView illnessLevelText;
    private InfoFrameLayout ipnoLayout;
    private InfoFrameLayout arrearageLayout;
    private InfoFrameLayout allCostLayout;
    private InfoFrameLayout planCostLayout;
    private TextView currentAddressText;
    private TextView contactTypeText;
    private InfoFrameLayout contactsLayout;
    private TextView resultText;
    private InfoFrameLayout attendingDoctorLayout;
    private InfoFrameLayout todeptLayout;
    private InfoFrameLayout idLayout;
    private View contentLayout;
    private View phoneLayout;
    private View phoneLine;
    private TextView phoneText;
    private InfoFrameLayout yibaoProportionLayout;
    private ImageView uptodateImage;

    /**
     * Stays null until processDatas creates it, so loadPatientDetails may only run after that
     * assignment.
     */
    private TextPresenter presenter;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.fragment_patient_info);
        setTitleBarIsShow(true);
        setCommonImmersive(true);
        showFloatWindow();
    }

    @Override
    protected void findId() {
        hospitalizedInfoLayout = findViewById(R.id.patient_hospitalized_info_layout);
        hospitalizedTimeLayout = findViewById(R.id.patient_hospitalized_time_layout);
        payTypeLayout = findViewById(R.id.patient_pay_type_layout);
        ipnoLayout = findViewById(R.id.patient_ipno_layout);
        allCostLayout = findViewById(R.id.all_cost);
        planCostLayout = findViewById(R.id.plan_coast);
        arrearageLayout = findViewById(R.id.patient_arrearage);
        yibaoProportionLayout = findViewById(R.id.yibao_proportion);
        currentAddressText = findViewById(R.id.patient_current_address);
        contactTypeText = findViewById(R.id.patient_contact_type);
        contactsLayout = findViewById(R.id.patient_contacts);
        resultText = findViewById(R.id.result_text);
        illnessLevelText = findViewById(R.id.patient_illness_level);
        attendingDoctorLayout = findViewById(R.id.patient_addentding_dactor_layout);
        idLayout = findViewById(R.id.patient_id_layout);
        phoneLayout = findViewById(R.id.patient_phone_layout);
        contentLayout = findViewById(R.id.parent_content_layout);
        phoneLine = findViewById(R.id.patient_phone_line);
        phoneText = findViewById(R.id.patient_phone_text);
        uptodateImage = findViewById(R.id.uptodate_image);
        todeptLayout = findViewById(R.id.patient_todept_layout);
    }

    /**
     * setCompoundDrawables draws a drawable only within the bounds it already has, so the bounds
     * are set here to the drawable's minimum width and height before it is attached.
     */
    private Drawable getBoundedDrawable(int imageID) {
        Drawable phoneDrawable = getResources().getDrawable(imageID);
        phoneDrawable.setBounds(0, 0, phoneDrawable.getMinimumWidth(), phoneDrawable.getMinimumHeight());
        return phoneDrawable;
    }

    @Override
    protected void processDatas() {
        UptodateHelper.updateIconVisibility(uptodateImage);
        // When no patient is cached, the title, doctor and ID keep their layout defaults, and
        // loadPatientDetails later sends no request.
        HospitalizedPatient patientInfo = PatientCache.getInstance().getPatient();
        if (patientInfo != null) {
            setShownTitle(patientInfo.getDesensitizedName());
            //主管大夫
            String attendingDoctor = patientInfo.getAttendingDoctor();
            // The doctor row is only ever made visible here, never hidden, so when the value is
            // empty its visibility stays as the layout declares it.
            if (!TextUtils.isEmpty(attendingDoctor)) {
                attendingDoctorLayout.setVisibility(View.VISIBLE);
                attendingDoctorLayout.setInfoText(attendingDoctor);
            }

            //ID
            String patientId = patientInfo.getPatientId();
            // An empty ID leaves the row's layout text in place rather than clearing it.
            if (!TextUtils.isEmpty(patientId)) {
                idLayout.setInfoText(patientId);
            }
        }
        // The presenter gets this activity both as context and as the view it reports back to, so
        // every show/set callback below can arrive after this point.
        presenter = new PatientInfoPresenter(this, this);
        loadPatientDetails();
    }

    /**
     * Reads the cache again instead of reusing the earlier lookup; a missing patient means no
     * request and no callbacks.
     */
    private void loadPatientDetails() {
        HospitalizedPatient patientInfo = PatientCache.getInstance().getPatient();
        if (patientInfo != null) {
            String patientId = patientInfo.getPatientId();
            presenter.loadPatientBaseInfo(patientId);
        }
    }

    @Override
    protected void addOnListener() {
        // Both handlers dial whatever text the view currently shows, so they depend on
        // showEmergencyContactPhone and showPhone having placed a number there; callPhone ignores
        // empty text.
        contactTypeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(contactTypeText.getText().toString());
            }
        });
        phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(phoneText.getText().toString());
            }
        });
        resultText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyResultText();
            }
        });
    }

    /**
     * Trims the shown diagnosis and hands it to UptodateHelper; it returns quietly if the view was
     * never found.
     */
    private void copyResultText() {
        if(resultText == null){
            return;
        }
        String searchTxt = resultText.getText().toString().trim();
        UptodateHelper.openUptodateSearch(searchTxt);
    }

    /**
     * This screen has no refresh indicator, so the contract call does nothing here.
     */
    @Override
    public void stopRefresh() {
    }

    @Override
    public void showContent() {
        contentLayout.setVisibility(View.VISIBLE);
        // The message is ignored when hiding, which is why an empty string is passed.
        showBaseNoContentLayout(false, "");
    }

    @Override
    public void showNoContent(String msg) {
        contentLayout.setVisibility(View.GONE);
        showBaseNoContentLayout(true, msg);
    }

    @Override
    public void setAdmissionTimeLabel(String title) {
        hospitalizedTimeLayout.setTitleText(title);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showPatientCondition(String ilnessLevel, int ilnessLevelBgDraw) {
        // An empty level hides the badge. Otherwise the presenter supplies both the text and the
        // background resource that colours it.
        if (TextUtils.isEmpty(ilnessLevel)) {
            illnessLevelText.setVisibility(View.GONE);
            illnessLevelText.setVisibility(View.GONE);
        } else {
            illnessLevelText.setVisibility(View.VISIBLE);
            illnessLevelText.setText(ilnessLevel);
            illnessLevelText.setBackgroundResource(ilnessLevelBgDraw);
        }
    }

    @Override
    public void showAdmissionTime(String hospitalizedTime) {
        hospitalizedTimeLayout.setInfoText(hospitalizedTime);
    }

    @Override
    public void showChargeType(String payType) {
        payTypeLayout.setInfoText(payType);
    }

    @Override
    public void showInpNo(String ipno) {
        if (StringUtils.isEmpty(ipno)) {
            ipnoLayout.setVisibility(View.GONE);
        } else {
            ipnoLayout.setVisibility(View.VISIBLE);
            ipnoLayout.setInfoText(ipno);
        }
    }

    @Override
    public void showSurplusPrepayments(String arreage, int fixlen, int indexlen) {
        // Example: arreage "123.5" with fixlen 2 splits into {"123", ".50"}, so the row shows
        // "￥123" with ".50" as sub text. An empty amount clears both texts instead.
        String[] arrayPrice = splitPriceParts(arreage, fixlen);
        if (arrayPrice != null) {
            String coastpre = arrayPrice[0];
            String coastfix = arrayPrice[1];

            arrearageLayout.setInfoText("￥" + coastpre);
            arrearageLayout.setSubInfoText(coastfix, fixlen);
        } else {
            arrearageLayout.setInfoText("");
            arrearageLayout.setSubInfoText("", 0);
        }
    }

    @Override
    public void showTotalCharges(String allcoast, int fixlen, int indexlen) {
        // Same split as the prepayment balance. For example "2000", fixlen 2, shows "￥2000" with
        // sub text ".00".
        String[] arrayPrice = splitPriceParts(allcoast, fixlen);

        if (arrayPrice != null) {
            String coastpre = arrayPrice[0];
            String coastfix = arrayPrice[1];

            allCostLayout.setInfoText("￥" + coastpre);
            allCostLayout.setSubInfoText(coastfix, fixlen);
        } else {
            allCostLayout.setInfoText("");
            allCostLayout.setSubInfoText("", 0);
        }
    }

    @Override
    public void showPrepayments(String planCoast, int fixlen, int indexlen) {
        // An empty planned cost blanks the row and passes a sub-text length of 0.
        String[] arrayPrice = splitPriceParts(planCoast, fixlen);

        if (arrayPrice != null) {
            String coastpre = arrayPrice[0];
            String coastfix = arrayPrice[1];
            planCostLayout.setInfoText("￥" + coastpre);
            planCostLayout.setSubInfoText(coastfix, fixlen);
        } else {
            planCostLayout.setInfoText("");
            planCostLayout.setSubInfoText("", 0);
        }
    }

    /**
     * 金额为空时返回null, 否则拆分出整数部分和补零后的小数部分。
     *
     * @param price 金额
     * @param endLength 小数位数
     * @return String[] {intervalString, endString}
     */
    private String[] splitPriceParts(String price, int endLength) {
        if (StringUtils.isEmpty(price)) {
            return null;
        }

        String intervalString = price;
        String endString = ".";
        if (price.contains(".")) {
            String[] split = price.split("\\.");
            intervalString = split[0];
            endString += split[1];
        }
        //小数位不足时补零
        int diffLen = endLength - (endString.length() - 1);
        for (int i = 0; i < diffLen; i++) {
            endString += "0";
        }
        return new String[]{intervalString, endString};
    }

    @Override
    public void showEmergencyContactPhone(String mCommunicationTypeName) {
        contactTypeText.setText(mCommunicationTypeName);
    }

    @Override
    public void showAddress(String mCurentAddress) {
        // The address is masked by DataMaskUtils before display, so the full value never reaches
        // the view.
        currentAddressText.setText(DataMaskUtils.maskAddress(mCurentAddress));
    }

    @Override
    public void showWardBed(Spanned hospitalizedInfoText) {
        hospitalizedInfoLayout.setInfoTextSpan(hospitalizedInfoText);
    }

    @Override
    public void showDiagnosis(String resultTextStr) {
        // The underline marks the diagnosis as tappable, matching the click listener that starts a
        // search with this text.
        resultText.setText(TextFormatter.underline(resultTextStr));
    }

    @Override
    public void showWardAdmission(String todept) {
        if (StringUtils.isEmpty(todept)) {
            todeptLayout.setVisibility(View.GONE);
        } else {
            todeptLayout.setVisibility(View.VISIBLE);
            todeptLayout.setInfoText(todept);
        }
    }


    @Override
    public void showEmergencyContact(String userFullName) {
        // Only the masked form of the contact's name is shown.
        contactsLayout.setInfoText(
                DataMaskUtils.maskName(userFullName)
        );
    }

    @Override
    public void setEmergencyContactPhoneIcon(Drawable communicationTypeImg) {
        // The presenter must pass a drawable whose bounds are already set; getBoundedDrawable does
        // that for the phone icon, but this icon comes in as is.
        contactTypeText.setCompoundDrawables(communicationTypeImg, null, null, null);
    }

    @Override
    public void showPhone(String phoneNumberStr) {
        // An empty number hides both the row and its divider line. Nothing here shows them again,
        // so a later non-empty value sets the text on a hidden row.
        if (!StringUtils.isEmpty(phoneNumberStr)) {
            phoneText.setText(phoneNumberStr);

            // Bounds must be set before this drawable is attached (see getBoundedDrawable).
            Drawable phoneDrawable = getBoundedDrawable(R.mipmap.patient_contact_phone);
            phoneText.setCompoundDrawables(phoneDrawable, null, null, null);
        } else {
            phoneLayout.setVisibility(View.GONE);
            phoneLine.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMedicareSelfPayScale(String yibaoProportion) {
        // Guards against the layout lacking this view, in which case findViewById left the field
        // null.
        if (yibaoProportionLayout != null) {
            if (!TextUtils.isEmpty(yibaoProportion)) {
                yibaoProportionLayout.setVisibility(View.VISIBLE);
                yibaoProportionLayout.setInfoText(yibaoProportion);
            } else {
                yibaoProportionLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * ACTION_CALL dials without user confirmation and needs CALL_PHONE. Without the grant, the
     * call is placed only from the onGranted callback, and a denial shows a toast.
     */
    private void callPhone(final String phoneNumberStr) {
        if (TextUtils.isEmpty(phoneNumberStr)) {
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            requestRunPermission(new String[]{Manifest.permission.CALL_PHONE}, new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted() {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumberStr));
                    startActivity(intent);
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                    Toast.makeText(PatientBasicInfoActivity.this, "当前操作需要拨打电话权限，请前往设置", Toast.LENGTH_SHORT).show();
                }
            });
            // Returning here keeps the call from being placed before the permission result
            // arrives.
            return;
        }
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumberStr));
        startActivity(intent);
    }
}
