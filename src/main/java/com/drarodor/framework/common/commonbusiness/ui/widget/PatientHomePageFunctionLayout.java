/*
 * A home-page tile that shows one patient function's title and icon and, when tapped, opens a
 * native screen or a web page for the patient currently in the cache. setFunction binds a
 * CommonFunctionBean: it picks the icon and installs a click listener that keeps the bean. The
 * listener reads the cached patient at tap time, not at bind time, and records the function with
 * WorkRecordSaver before it branches on functionType. Type "1" routes to the bean's routerUrl.
 * Type "2" builds a web URL with patient parameters through appendUrlSeparator, openWebPage or
 * PatientUrlBuilder. Any other type is recorded and nothing more happens.
 */
package com.drarodor.framework.common.commonbusiness.ui.widget;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.Logger;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;

import app.home.PatientUrlBuilder;

import hospital.cache.PatientCache;

import app.core.WorkRecordSaver;

import image.ImageLoader2;

public class PatientHomePageFunctionLayout extends LinearLayout {
    private TextView functionNameView;
    private ImageView functionImageView;
    /**
     * Kept for ImageLoader2, which needs a Context when a remote icon is loaded.
     */
    private Context context;

    public PatientHomePageFunctionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflating with this view as the root adds the item layout as children, so the two
        // findViewById calls below find the name and image views inside it.
        View.inflate(context, R.layout.patient_home_page_item_layout, this);
        functionNameView = findViewById(R.id.function_name);
        functionImageView = findViewById(R.id.function_image);
    }
    /**
     * @Description: 在地址末尾补上参数分隔符（"?" 或 "&"）
     */
    private String appendUrlSeparator(String urlRaw) {
        // A URL without "?" gets "?", one that already has a query gets "&"; "a/b" becomes "a/b?"
        // and "a/b?x=1" becomes "a/b?x=1&". A null URL is treated as an empty one.
        if(urlRaw == null){
            urlRaw = "";
        }
        String baseFormat = StringUtils.isEmpty(urlRaw)||!urlRaw.contains("?")?"?":"&";
        // The check keeps an existing trailing separator. "a/b?x=1&" has "?", so baseFormat is
        // "&", and the URL is returned unchanged.
        if(!urlRaw.endsWith(baseFormat)){
            urlRaw = urlRaw + baseFormat;
        }
        return urlRaw;
    }

    /**
     * @Description: 打开web通用地址
     */
    private void openWebPage(String url, HospitalizedPatient patient, String title){
        Bundle bundle = new Bundle();

        // An empty visitId falls back to visitNo, so the URL always carries one visit identifier
        // under the "visitId" name.
        String visitId = patient.getVisitId();
        if(StringUtils.isEmpty(visitId)){
            visitId = patient.getVisitNo();
        }

        // For url "page", patientId "P1" and visitId "V1", this gives
        // "page?patientId=P1&visitId=V1".
        url = appendUrlSeparator(url) + "patientId=" + patient.getPatientId() + "&visitId=" + visitId;

        bundle.putString("url", url);
        bundle.putBoolean("webHasTitlebar",false);
        bundle.putString("title",patient.getDesensitizedName());
        // Navigation starts from the application's current activity, not from this view's context.
        RouterNavigator.navigateWithBundle("common://CommonApiWebActivity", BaseApplication.getInstance().getCurrentActivity(), bundle);
    }

    public void setFunction(final CommonFunctionBean bean) {
        functionNameView.setText(bean.getFunctionTitle());
        // These two function codes force a bundled mipmap icon by clearing iconUrl. This changes
        // the caller's bean, not a copy.
        if (PatientHomeFunc.MONITOR.getFunctionCode().equals(bean.getFunctionCode())) {
            bean.setIconUrl("");
            bean.setResId(R.mipmap.nurse_monitor_icon);
        }else if (PatientHomeFunc.Obstetric_Record.getFunctionCode().equals(bean.getFunctionCode())){
            bean.setIconUrl("");
            bean.setResId(R.mipmap.obstetricrecord);
        }

        String iconUrl = bean.getIconUrl();
        String url = bean.getUrl();
        int defaultIcon = bean.getResId();
        // Icon precedence: a non-empty iconUrl loads remotely with the oval shape passed to the
        // loader. Otherwise a nonzero resId is used. Otherwise the oval shape is shown on its own.
        if (!StringUtils.isEmpty(iconUrl)) {
            ImageLoader2.load(context, iconUrl, functionImageView, R.drawable.common_light_blue_oval_shape);
        }else {
            if (defaultIcon != 0) {
                functionImageView.setImageResource(defaultIcon);
            } else {
                functionImageView.setImageResource(R.drawable.common_light_blue_oval_shape);
            }
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The patient can be null here. Only the doctor-advice native function and the two
                // patient-bound web branches check it; the other paths continue without it.
                HospitalizedPatient patient = PatientCache.getInstance().getCachedPatient();
                String functionName = bean.getFunctionName();
                String functionCode = bean.getFunctionCode();
                String functionType = bean.getFunctionType();
                String routerUrl = bean.getRouterUrl();

                // 记录工作痕迹
                WorkRecordSaver.getInstance().setFunction(functionCode,functionName);

                if ("1".equals(functionType)) {   //原生功能
                    // Among native functions only doctor advice needs a patient. If there is none
                    // it toasts and returns before navigating.
                    if (PatientHomeFunc.DOCTOR_ADVICE.getFunctionCode().equals(functionCode)) {
                        if(patient != null){
                            // Tests bit value 4 of the local visit type. A value of 6 (binary 110)
                            // passes and 3 does not; when the bit is clear, canStopDocAdvice is
                            // left as it was.
                            if((patient.getLocalVisitType() & 4) == 4){
                                // Advice can be stopped unless canEdit is exactly "No"; null or
                                // any other value allows it.
                                if("No".equals(patient.getCanEdit())){
                                    patient.setCanStopDocAdvice(false);
                                }else {
                                    patient.setCanStopDocAdvice(true);
                                }
                            }

                        }else {
                            ToastUtils.showShortToast("患者信息获取失败，请退出重试");
                            return;
                        }
                    }
                    Logger.log("routerUrl="+routerUrl);
                    RouterNavigator.navigateSlideRight(routerUrl,BaseApplication.getInstance().getCurrentActivity());

                } else if ("2".equals(functionType)) {   //h5功能
                    // 特殊外部功能
                    if (PatientHomeFunc.isSpecOutSideFunction(functionCode)) {
                        // 统一传参并跳转，但出生通知书增加自定义参数
                        String tempUrl = url;
                        if(PatientHomeFunc.BIRTH_EXCEL.getFunctionCode().equals(functionCode)){
                            // The added query ends with "&", so appendUrlSeparator inside
                            // openWebPage adds nothing, and the patient parameters follow it
                            // directly, as in "...&patientId=P1&visitId=V1".
                            tempUrl = appendUrlSeparator(url) + "params=%7B%22docTypeId%22%3A%22233333%22%7D&";
                        }

                        // The patient check comes after tempUrl is built, but it still runs before
                        // any navigation.
                        if(patient == null){
                            ToastUtils.showShortToast("患者信息获取失败，请退出重试");
                            return;
                        }
                        openWebPage(tempUrl,patient,functionName);
                    } else if(PatientHomeFunc.EVALUATION_SHEET.getFunctionCode().equals(functionCode)){  //评估单
                        // 统一传参并跳转
                        if(patient == null){
                            ToastUtils.showShortToast("患者信息获取失败，请退出重试");
                            return;
                        }

                        // Unlike openWebPage, this path shows the web title bar and uses the
                        // function name as the title. PatientUrlBuilder adds the patient
                        // parameters, and the target is the bean's routerUrl.
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("webHasTitlebar",true);
                        bundle.putString("title",functionName);
                        bundle.putString("url", PatientUrlBuilder.appendPatientParams(patient,url));
                        RouterNavigator.navigateWithBundleReversed(routerUrl, bundle, BaseApplication.getInstance().getCurrentActivity());
                    } else {
                        // Other web functions need no patient. Only a URL starting with "http"
                        // (which also covers "https") is opened, unchanged and without patient
                        // parameters.
                        if (!StringUtils.isEmpty(url)
                                && url.startsWith("http")) {   //配置的外部链接以http开头
                            Bundle bundle = new Bundle();
                            bundle.putString("title", functionName);
                            bundle.putString("url", url);
                            RouterNavigator.navigateWithBundleReversed(routerUrl, bundle,BaseApplication.getInstance().getCurrentActivity());
                        } else {
                            ToastUtils.showShortToast("未配置外部链接或外部链接不合法");
                        }
                    }
                }

            }
        });
    }
}
