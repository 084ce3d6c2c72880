/*
 * Renders a shared-case chat message and, when tapped, opens the shared patient's record while the
 * share is still valid. bindContentView copies the CaseShareAttachment into fields, fills the card
 * and attaches a click handler. A tap checks the deadline against the device clock, then against
 * the server time from getSystemTime. It then routes by visitType, either straight to the case
 * details page or through a patient search whose result opens the patient home page. Both routes
 * save a read-only HospitalizedPatient in PatientCache before navigating and may pass a
 * ShareCaseFunctionBean built from the stored fields.
 */
package com.drarodor.ysz.neteast.customMessage;

import app.router.RouterNavigator;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.util2.AgeFormatter;
import com.drarodor.arms.integration.AppManager;
import app.util2.DateUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.ShareCaseFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.SystemTimeBean;
import com.drarodor.framework.common.commonbusiness.models.CommonEmptyArgs;
import com.drarodor.framework.common.constant.CommonSex;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import hospital.cache.PatientCache;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

import app.clinic2.PatientSearcher;

import app.network4.ApiObserver;

public class MsgViewHolderCaseShare extends MsgViewHolderBase {
    private CircleImageView hos_img;
    private TextView hos_name_text;
    private TextView pat_name_text,pat_id_text;
    private TextView age_text;
    private ImageView sex_img;
    private TextView dept_text;
    //诊断
    private TextView diagnos_text;
    private TextView look_img;
    private View limit_view;
    private View item_layout;
    //截止时间
    private TextView limit_time_text;
    private TextView msg_title_text;
    private View split_line;

    //附加信息
    private String patName,patientId,outPatientNo,deptName,age,sex,branchHosp,hospitalId,shareLimitTime,visitType;
    private String integrationType;
    private String doctorHisId;
    /**
     * Together with integrationType, decides in getShareFunctionBean whether a
     * ShareCaseFunctionBean goes into the navigation bundle.
     */
    private List<CommonFunctionBean> selectedFunctionList;


    public MsgViewHolderCaseShare(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {

        final int layoutParamsWidth = getLayoutWidth();
        // The item takes the base class's layout width, and -2 is
        // ViewGroup.LayoutParams.WRAP_CONTENT, so the card's height follows its content.
        this.setLayoutParams(layoutParamsWidth, -2, item_layout);
        // The cast assumes this holder is used only for messages whose attachment is a
        // CaseShareAttachment; any other attachment type throws ClassCastException here.
        final CaseShareAttachment attachment = (CaseShareAttachment) message.getAttachment();
        // These values are kept in fields because the click listener and the network callbacks
        // read them later; binding another message overwrites them.
        patName=attachment.getPatientName();
        deptName=attachment.getDeptName();
        age=attachment.getAge();
        patientId=attachment.getPatientId();
        outPatientNo=attachment.getOutPatientNo();
        sex=attachment.getSex();
        branchHosp=attachment.getBranchHosp();
        hospitalId=attachment.getHospitalId();
        shareLimitTime=attachment.getShareLimitTime();
        visitType=attachment.getVisitType();
        String msgTitle=attachment.getMsgTitle();
        String img=attachment.getHospitalImgUrl();
        String diagnosis=attachment.getDiagnosis();
        String dept=attachment.getDeptName();
        String hospName=attachment.getHospitalName();
        integrationType=attachment.getIntegrationType();
        doctorHisId=attachment.getDoctorHisId();
        selectedFunctionList=attachment.getFunctionList();

        //标题
        if(!TextUtils.isEmpty(msgTitle)){
            msg_title_text.setText(msgTitle);
        }
        //年龄
        age_text.setText(AgeFormatter.format(age));
        //姓名
        pat_name_text.setText(patName);
        //ID
        pat_id_text.setText("病案号: "+patientId);
        //性别
        String sexFormat=getSexFormat(sex);
        // Only a formatted value of "2" selects the female icon; every other value, including
        // null, shows the male icon.
        sex_img.setImageResource("2".equals(sexFormat)?R.drawable.gender_female:R.drawable.gender_male);
        // An empty department hides the separator line so no divider is drawn next to a blank
        // label.
        if(StringUtils.isEmpty(dept)){
            //需要隐藏
            dept_text.setText("");
            split_line.setVisibility(View.GONE);
        }else{
            //需要显示出来
            dept_text.setText(dept);
            split_line.setVisibility(View.VISIBLE);
        }
        diagnos_text.setVisibility(StringUtils.isEmpty(diagnosis)?View.GONE:View.VISIBLE);
        diagnos_text.setText("诊断: "+diagnosis);
        //分享截止时间
        limit_time_text.setText("分享截止时间: " + DateUtils.formatTimestamp(shareLimitTime,"yyyy-MM-dd HH:mm"));
        // The current time in milliseconds is turned into a decimal string and compared
        // lexicographically with shareLimitTime. A result of zero or more shows the expired
        // overlay; for example "1500" against "2000" is negative, so the overlay stays hidden.
        if((""+System.currentTimeMillis()).compareTo(shareLimitTime)>=0){
            limit_view.setVisibility(View.VISIBLE);
        }else{
            limit_view.setVisibility(View.GONE);
        }
        // The hospital image falls back to common_default_img as its placeholder.
        image.ImageLoader2.load(context,img,hos_img, R.drawable.common_default_img);
        hos_name_text.setText(hospName);
        item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The device clock is checked again at tap time, so a card that expired after
                // binding gets the toast without a network call.
                if((""+System.currentTimeMillis()).compareTo(shareLimitTime)>=0){
                    ToastUtils.showShortToast("分享已截止，无查看权限");
                }else{
                    getSystemTime(patientId);
                }
            }
        });
        item_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * Shows a loading dialog, then asks the server for its timestamp so the deadline check does
     * not rely only on the device clock. The dialog is cancelled here on the expiry and
     * case-details branches.
     */
    private void getSystemTime(final String patientId) {
        final UI activity=getActivity();
        activity.showLoadingDialog();
        app.api2.NurseApiService.getInstance().getSystemTimeStamp(new CommonEmptyArgs()).subscribe(new ApiObserver<SystemTimeBean>(){
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // If the top activity is gone or closing, the result is dropped so no dialog or
                // navigation touches a dead activity.
                if(activity == null || activity.isDestroyed() || activity.isFinishing()){
                    return;
                }
                //判断是否超过截止时间
                if((""+System.currentTimeMillis()).compareTo(shareLimitTime)>=0){
                    activity.cancelLoadingDialog();
                    ToastUtils.showShortToast("分享已截止，无查看权限");
                }else{
                    searchPatientInfo(patientId);
                }
            }

            @Override
            public void onNext(@NonNull SystemTimeBean systemTimeBean) {
                super.onNext(systemTimeBean);

                if(activity == null || activity.isDestroyed() || activity.isFinishing()){
                    return;
                }

                // The server timestamp string is compared with shareLimitTime the same
                // lexicographic way as the local check.
                if(systemTimeBean.getTimeStamp().compareTo(shareLimitTime)>=0){
                    activity.cancelLoadingDialog();
                    ToastUtils.showShortToast("分享已截止，无查看权限");
                }else{
                    // visitType "1" or "4", and any value not listed, opens the case details built
                    // from the attachment. "2" or "3" must first be found in the patient search.
                    if(visitType.equals("1")||visitType.equals("4")){
                        gotoCaseDetailsActivity(patientId);
                        // The dialog is cancelled only after the navigation call has been made.
                        activity.cancelLoadingDialog();

                    }else if(visitType.equals("2")||visitType.equals("3")){
                        searchPatientInfo(patientId);
                    }else{
                        gotoCaseDetailsActivity(patientId);
                        activity.cancelLoadingDialog();
                    }
                }
            }
        });
    }

    /**
     * Takes the topmost activity from AppManager and returns it only if it is a UI, since the
     * loading dialog methods live there; otherwise it returns null.
     */
    private UI getActivity(){
        AppCompatActivity appCompatActivity=(AppCompatActivity) AppManager.getAppManager().getTopActivity();
        if(appCompatActivity instanceof UI){
            return (UI)appCompatActivity;
        }else{
            return null;
        }
    }

    private void searchPatientInfo(String patientId) {
        UI ui=getActivity();
        // The listener carries the searched id so the result list can be matched against it.
        PatientSearcher iImpl = new PatientSearcher(ui, new SearchPatientInfoListener(this, patientId));
        iImpl.searchPatients(patientId);
    }


    /**
     * Forwards search results to the holder. The holder is read from the weak reference once, in
     * the constructor, and then kept in the strong field share, which the callbacks use.
     */
    private static class SearchPatientInfoListener implements app.clinic2.LoadCallback<List<HospitalizedPatient>>{
        private WeakReference<MsgViewHolderCaseShare> weakReference;
        private MsgViewHolderCaseShare share;
        private String searchPatientId;

        public SearchPatientInfoListener(MsgViewHolderCaseShare share, String searchPatientId){
            this.weakReference=new WeakReference<MsgViewHolderCaseShare>(share);
            this.share=weakReference.get();
            this.searchPatientId=searchPatientId;
        }

        @Override
        public void loadFailed(String msg) {
            share.loadPatientInfoFailed(msg);
        }

        @Override
        public void loadSucess(List<HospitalizedPatient> patientInfos) {
            share.loadPatientInfoSucess(patientInfos,searchPatientId);
        }
    }


    /**
     * Scans the results for the entry whose id equals patientId. On a match it marks that entry
     * read-only, stamps it with this share's hospital data, caches it and opens the patient home
     * page. With no match, or a null or empty list, a tip says the patient has been discharged and
     * the case is no longer valid.
     */
    private void loadPatientInfoSucess(List<HospitalizedPatient> patientInfos, String patientId) {
        boolean findPatient=false;
        HospitalizedPatient patient = null;
        if ((null != patientInfos) && (patientInfos.size() != 0)) {
            for (Iterator<HospitalizedPatient> iterator = patientInfos.iterator(); iterator.hasNext(); ) {
                // patient is the matched entry only when findPatient is true; after a full scan
                // without a match it holds the last element.
                patient = iterator.next();
                if (TextUtils.equals(patient.getPatientId(), patientId)) {
                    findPatient = true;
                    break;
                }
            }
        }
        if(findPatient){
            // These values match switch2HospitalPatient, so both navigation paths cache a
            // non-editable patient with local visit type 4.
            patient.setCanEdit("No");
            patient.setHospitalId(this.hospitalId);
            patient.setBranchHosp(this.branchHosp);
            patient.setLocalVisitType(4);
            PatientCache.getInstance().savePatient(patient);

            Bundle bundle = new Bundle();
            bundle.putBoolean("isShared", true);
            ShareCaseFunctionBean shareCaseFunctionBean=getShareFunctionBean();
            if(shareCaseFunctionBean!=null){
                bundle.putSerializable("ShareCaseFunctionBean", shareCaseFunctionBean);
            }
            RouterNavigator.navigateWithBundleReversed("hospitalizedpatient://PatientHomePageActivity",bundle,context);
        }else{
            com.drarodor.framework.common.widget.AlertDialogUtil.showTip(
                    context,
                    "患者: "+patName+"已出院，病例已失效",null);
        }
    }

    private void loadPatientInfoFailed(String msg) {
    }


    /**
     * Sends the patient fields from the attachment in the bundle. The same data, as a
     * HospitalizedPatient, is saved to PatientCache before navigating.
     */
    private void gotoCaseDetailsActivity(String patientId) {


        Bundle bundle = new Bundle();
        bundle.putString("patientId", patientId);
        bundle.putString("age", age);
        bundle.putString("patientName", patName);
        bundle.putString("sex", sex);
        bundle.putString("deptName", deptName);
        bundle.putString("outPatientNo", outPatientNo);
        bundle.putBoolean("isShared", true);

        ShareCaseFunctionBean shareCaseFunctionBean=getShareFunctionBean();
        if(shareCaseFunctionBean!=null){
            bundle.putSerializable("ShareCaseFunctionBean", shareCaseFunctionBean);
        }
        HospitalizedPatient patient=switch2HospitalPatient();
        PatientCache.getInstance().savePatient(patient);
        RouterNavigator.navigateWithBundleReversed("casesearch://CaseDetailsActivity", bundle, context);
    }

    /**
     * Builds a HospitalizedPatient only from the fields stored at bind time, with ipOrOp left as
     * an empty string, since no search result exists on this path.
     */
    private HospitalizedPatient switch2HospitalPatient() {
        HospitalizedPatient patient=new HospitalizedPatient();
        patient.setIpOrOp("");
        patient.setPatientId(patientId);
        patient.setName(patName);
        patient.setAge(age);
        patient.setSex(sex);
        patient.setCanEdit("No");
        patient.setHospitalId(this.hospitalId);
        patient.setBranchHosp(this.branchHosp);
        patient.setLocalVisitType(4);
        return patient;
    }

    private String getSexFormat(String sex) {
        return CommonSex.getSex(sex);
    }

    /**
     * Returns null only when the function list is null or empty and integrationType is also empty.
     * An empty list with integrationType "x" still yields a bean carrying the empty list.
     */
    private ShareCaseFunctionBean getShareFunctionBean() {
        if((selectedFunctionList==null||selectedFunctionList.size()==0)&&StringUtils.isEmpty(integrationType)){
            return null;
        }
        ShareCaseFunctionBean shareCaseFunctionBean=new ShareCaseFunctionBean();
        shareCaseFunctionBean.setHosId(hospitalId);
        shareCaseFunctionBean.setPatientId(patientId);
        shareCaseFunctionBean.setBranchHosp(branchHosp);
        shareCaseFunctionBean.setFunctionList(selectedFunctionList);
        shareCaseFunctionBean.setIntegrationType(integrationType);
        shareCaseFunctionBean.setDoctorHisId(doctorHisId);
        return shareCaseFunctionBean;
    }

    @Override
    protected boolean isShowHeadImage() {
        // Avatars are hidden in chat rooms and shown in every other session type.
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_case_share;
    }

    @Override
    public void inflateContentView() {
        // These lookups must run before bindContentView, which writes to the views without null
        // checks.
        pat_name_text = (TextView) findViewById(R.id.pat_name_text);
        pat_id_text =(TextView)findViewById(R.id.pat_id_text);
        age_text = (TextView) findViewById(R.id.age_text);
        sex_img = (ImageView) findViewById(R.id.sex_img);
        dept_text = (TextView) findViewById(R.id.dept_text);
        diagnos_text = (TextView) findViewById(R.id.diagnos_text);
        limit_time_text = (TextView) findViewById(R.id.limit_time_text);
        hos_name_text =(TextView) findViewById(R.id.hos_name_text);
        msg_title_text =(TextView) findViewById(R.id.msg_title_text);
        hos_img = (CircleImageView) findViewById(R.id.hos_img);
        look_img =(TextView) findViewById(R.id.look_img);
        item_layout =  findViewById(R.id.item_layout);
        limit_view = findViewById(R.id.limit_view);
        split_line = findViewById(R.id.split_line);

    }

}
