/*
 * Builds the nurse-bed patient home screen. It assembles three function menus (common, report and
 * PDA) by passing PatientHomeFunc entries through HomeFunctionHelper under HosVisitType.NURSE_BED.
 * It also fetches bed detail through the model and hands the result to the view, and it turns a
 * PatientDetails result into a HospitalizedPatient or into rows of titled label/value items.
 * Background work runs on the io scheduler, and results, loading state and errors reach mRootView
 * on the main thread. A successful head-image upload triggers loadBedDetail, so the view receives
 * fresh details after each upload.
 */
package com.drarodor.mobilenurse_library.mvp.patient;

import android.app.Application;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.core.HomeFunctionHelper;
import app.dictcache.AppConstants;
import app.ui.helper.ImageUtils;
import app.util2.DataMaskUtils;
import app.util2.StringUtils;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.RxLifecycleUtils;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.patient.BabyInfo;
import com.drarodor.framework.common.commonBean.patient.DeptInfo;
import com.drarodor.framework.common.commonBean.patient.InHosInfo;
import com.drarodor.framework.common.commonBean.patient.NursePatientBedBean;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.framework.common.commonBean.patient.PatientInfo;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.constants.HosVisitType;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.criteria.entity.PatientHomePageAllFunctionBean;
import com.drarodor.mobilenurse_library.criteria.entity.PatientHomePageItemInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PatientHeadParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PatientHomePageQuery;

import hospital.cache.PatientCache;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import app.network4.JsonRequestBody;

import okhttp3.MediaType;

import patienthome.PatientHomeModelContract;
import patienthome.PatientHomeView;

import static com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc.*;

/**
 * Presenter that casts mModel to PatientHomeModelContract for the head-upload and bed-detail
 * requests and reports every outcome to a PatientHomeView.
 */
public class PatientHomePagePresenter extends BasePresenter<PatientHomeModelContract, PatientHomeView> {
    /**
     * Handed to each ErrorHandleSubscriber below, so transport failures of the upload and
     * bed-detail requests are handled here rather than by a local error consumer.
     */
    RxErrorHandler errorHandler;
    Application application;

    /**
     * Package-private, so only code in this package can create the presenter; model and view are
     * passed straight to BasePresenter.
     */
    PatientHomePagePresenter(PatientHomeModelContract model, PatientHomeView view) {
        super(model, view);
    }



    /**
     * 构建基础功能
     *
     * @return
     */
    private List<CommonFunctionBean> buildCommonFunctions(boolean hideBloodGlucose) {
        // Fixed entries are added first. Any NURSE_BED functions returned by
        // HomeFunctionHelper.loadFunctions are appended next, and sortByOrder runs over the
        // combined list, so loaded entries are sorted together with built-in ones instead of
        // trailing them. A null from loadFunctions simply adds nothing. hideBloodGlucose only
        // reaches addBloodGlucose. addMemo gets "true", which is not "No", so MEMO is always
        // passed to addFunction here.
        List<CommonFunctionBean> result = new ArrayList<>();
        addTemperatureDocument(result);
        addSugarBloodExcel(result);
        addMedicalInstrument(result);
        addFileUpdate(result);
        addNurseExcel(result);
        addBloodGlucose(result, hideBloodGlucose);
        addSeeDoctorHistory(result);
        addInstrumentFunctions(result);
        addExternalFile(result);
        addMemo(result, "true");
        List<CommonFunctionBean> dbList = HomeFunctionHelper.loadFunctions(HosVisitType.NURSE_BED);
        if (dbList != null) {
            result.addAll(dbList);
        }
        HomeFunctionHelper.sortByOrder(result);
        return result;
    }

    /**
     * True when HomeFunctionHelper finds NURSE_INSTRUMENT_ONLY for NURSE_BED. Being static, it can
     * be called without a presenter instance.
     */
    public static boolean hasNurseInstrumentFunction() {
        return findNurseBedFunction(NURSE_INSTRUMENT_ONLY.getFunctionCode()) != null;
    }

    /**
     * Same lookup as hasNurseInstrumentFunction, but for CHANKE_INSTRUMENT_ONLY.
     * addInstrumentFunctions combines both answers to pick a single instrument entry.
     */
    public boolean hasChankeInstrumentFunction() {
        return findNurseBedFunction(CHANKE_INSTRUMENT_ONLY.getFunctionCode()) != null;
    }

    /**
     * Shared by both has* checks, which treat a null return as the function being absent for
     * NURSE_BED.
     */
    private static CommonFunctionBean findNurseBedFunction(String code) {
        return HomeFunctionHelper.findFunction(code, HosVisitType.NURSE_BED);
    }


    private List<CommonFunctionBean> buildReportFunctions() {
        // Eight fixed report entries, followed by sortByOrder, so the displayed order comes from
        // the sort rather than from the call order below. Unlike the common menu, no loaded
        // functions are merged in. addDoctorAdvice rewrites its constant's route before adding it.
        ArrayList<CommonFunctionBean> result = new ArrayList<>();
        addPatientBasicInfo(result);
        addDoctorAdvice(result);
        addCheckReport(result);
        addTestReport(result);
        addPathologyReport(result);
        addAllergyHistory(result);
        addOperatorHistory(result);
        addIntegrateChart(result);
        HomeFunctionHelper.sortByOrder(result);
        return result;
    }

    /**
     * 构建pda功能列表
     *
     * @return
     */
    private List<CommonFunctionBean> buildPdaFunctions() {
        // Seventeen add calls and no sortByOrder, unlike the other two builders, so the sequence
        // of these calls is the order the helper receives the entries. Several of these methods
        // are named differently from the constant they add: addNewQuaneTix adds
        // PDA_NEW_ORDER_EXECUTE, addBrimeVo adds PDA_OPERATION_TRANSFER, addZalroLia adds
        // PDA_PATROL_RECORD, addZalleNix adds PDA_HEALTH_EDUCATION and addTorteNiaInspection adds
        // PRE_TRANSFUSTION_INSPECTION, so search by constant when tracing an entry.
        ArrayList<CommonFunctionBean> result = new ArrayList<>();
        addPdaOrders(result);
        addNewQuaneTix(result);
        addTizhen(result);
        addPatientInfo(result);
        addPdaMonitor(result);
        addBrimeVo(result);
        addTransfusionRound(result);
        addZalroLia(result);
        addBloodList(result);
        addGradingNursingRound(result);
        addAdmissionAssessment(result);
        addCatheterManage(result);
        addNursingAssessment(result);
        addNursingRecord(result);
        addZalleNix(result);
        addTorteNiaInspection(result);
        addNursingManager(result);
        return result;
    }

    public void addSugarBloodExcel(List<CommonFunctionBean> patientList) {
        // Like most add methods below, forwards a single constant to addFunction, which supplies
        // the NURSE_BED visit type.
        addFunction(patientList, SUGAR_BLOOD_EXCEL);
    }

    public void addTransfusionRound(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_TRANSFUSION_ROUND);
    }

    public void addOperatorHistory(List<CommonFunctionBean> pda) {
        addFunction(pda, OPERATOR_HISTORY);
    }

    public void addPathologyReport(List<CommonFunctionBean> pda) {
        addFunction(pda, PATHOLOGY_REPORT);
    }

    public void addBloodGlucose(List<CommonFunctionBean> pda, boolean hideBloodGlucose) {
        // With hideBloodGlucose true, BLOOD_GLUCOSE never reaches addFunction, whatever the
        // configuration says.
        if (!hideBloodGlucose) {
            addFunction(pda, BLOOD_GLUCOSE);
        }
    }

    public void addAllergyHistory(List<CommonFunctionBean> pda) {
        addFunction(pda, ALLERGY_HISTORY);
    }

    public void addTestReport(List<CommonFunctionBean> pda) {
        addFunction(pda, TEST_REPORT);
    }

    public void addCheckReport(List<CommonFunctionBean> pda) {
        addFunction(pda, CHECK_REPORT);
    }

    public void addDoctorAdvice(List<CommonFunctionBean> pda) {
        // DOCTOR_ADVICE is a static PatientHomeFunc shared by every caller, so setRouteUrl changes
        // its route for every later reader of that constant, not just this list. The route opens
        // DoctorAdviceActivity with patientType=nurse.
        PatientHomeFunc func = DOCTOR_ADVICE;
        func.setRouteUrl("hospitalizedpatient://DoctorAdviceActivity?patientType=nurse");
        addFunction(pda, func);
    }

    public void addPatientBasicInfo(List<CommonFunctionBean> pda) {
        addFunction(pda, PATIENT_BASIC_INFO);
    }

    public void addTizhen(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_TIZHEN);
    }

    /**
     * Private, like addNursingRecord below; only buildPdaFunctions calls these two.
     */
    private void addZalleNix(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_HEALTH_EDUCATION);
    }

    private void addNursingRecord(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_NURSING_RECORD);
    }

    public void addNursingAssessment(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_NURSING_ASSESSMENT);
    }

    public void addCatheterManage(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_CATHETER_MANAGE);
    }

    public void addAdmissionAssessment(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_ADMISSION_ASSESSMENT);
    }

    public void addGradingNursingRound(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_GRADING_NURSING_ROUND);
    }

    public void addBloodList(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_PATIENT_BLOOD_LIST);
    }

    public void addZalroLia(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_PATROL_RECORD);
    }

    public void addBrimeVo(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_OPERATION_TRANSFER);
    }

    public void addPdaMonitor(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_MONITOR);
    }

    public void addPatientInfo(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_PATIENT_INFO);
    }

    public void addIntegrateChart(List<CommonFunctionBean> pda) {
        addFunction(pda, INTEGRATE_CHART);
    }


    public void addNewQuaneTix(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_NEW_ORDER_EXECUTE);
    }

    public void addPdaOrders(List<CommonFunctionBean> pda) {
        addFunction(pda, PDA_ORDERS);
    }

    public void addTorteNiaInspection(List<CommonFunctionBean> pdaFunctions) {
        addFunction(pdaFunctions, PRE_TRANSFUSTION_INSPECTION);
    }


    /**
     * 从文件加载头像并上传
     *
     * @param patientId
     * @param patientHead 图片文件路径
     */
    public void uploadHeadImageFromFile(final String patientId, final String visitId, final String patientName, String patientHead) {
        // Decoding the file, scaling and Base64 encoding run inside Observable.create on the io
        // scheduler, so the bitmap work stays off the main thread. The Base64 text is prefixed
        // with "data:image/jpeg;base64," to form a data URI, which is then handed to
        // uploadHeadImage on the main thread.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            //加载图片并压缩
            String base64 = ImageUtils.encodeBitmapToBase64(ImageUtils.scaleAndCompress(BitmapFactory.decodeFile(patientHead), 200, 600.0F, 800.0F));
            // An empty encoding ends the stream with an error. Its message reaches showError and
            // no upload is made.
            if (!TextUtils.isEmpty(base64)) {
                emitter.onNext("data:image/jpeg;base64," + base64);
            } else {
                emitter.onError(new Throwable("图片获取失败"));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(head -> uploadHeadImage(patientId, visitId, patientName, head),
                        throwable -> {
                            // Exceptions thrown anywhere inside the emitter, including from
                            // decoding or scaling, also land here and are shown by their message.
                            mRootView.showError(throwable.getMessage());
                        });

    }

    public void loadFunctionList(boolean hideBloodGlucose) {
        // All three menus are built in one emission on the io scheduler, so the HomeFunctionHelper
        // lookups, including loadFunctions, stay off the main thread. On success the view gets the
        // three lists in one bean. Any exception from a builder is replaced by the fixed failure
        // message shown through showError.
        Observable.create((ObservableOnSubscribe<PatientHomePageAllFunctionBean>) emitter -> {
            PatientHomePageAllFunctionBean functionBean = new PatientHomePageAllFunctionBean();
            functionBean.setCommonFuncList(buildCommonFunctions(hideBloodGlucose));
            functionBean.setReportFuncList(buildReportFunctions());
            functionBean.setPdaFuncList(buildPdaFunctions());
            emitter.onNext(functionBean);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(patientHomePageAllFunctionBean -> mRootView.showAllFunctions(patientHomePageAllFunctionBean),
                        throwable -> mRootView.showError("功能列表获取失败"));
    }


    /**
     * 上传头像
     *
     * @param patientId
     * @param patientHead
     */
    private void uploadHeadImage(String patientId, String visitId, String patientName, String patientHead) {
        // visitId is not part of PatientHeadParam; it is only kept to reload bed details after a
        // successful upload. patientHead is expected to be the data URI built in
        // uploadHeadImageFromFile.
        PatientHeadParam patientHeadParam = new PatientHeadParam();
        patientHeadParam.setPatientId(patientId);
        patientHeadParam.setPatientName(patientName);
        // In the chain below, the first subscribeOn(io) decides where the request is subscribed,
        // and the later subscribeOn(mainThread) makes doOnSubscribe, and so showLoading, run on
        // the main thread. doFinally hides the loader on success, error or disposal, and
        // bindToLifecycle ties the request to the view's lifecycle.
        patientHeadParam.setPatientHead(patientHead);
        ((PatientHomeModelContract) mModel).submitPatientHead(patientHeadParam)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(() -> mRootView.hideLoading())
                .subscribe(new ErrorHandleSubscriber<Result>(errorHandler) {
                    @Override
                    public void onNext(Result result) {
                        // A failure reported by the server arrives as a Result whose isSuccessful
                        // is false, and its message is shown. Success shows a confirmation and
                        // reloads bed details, passing null as the operation type.
                        if (result.isSuccessful()) {
                            mRootView.showMessage("头像上传成功");
                            loadBedDetail(patientId, visitId, null);
                        } else {
                            mRootView.showError(result.getMessage());
                        }
                    }
                });
    }

    /**
     * 加载床位卡片详细信息
     *
     * @param patientId 患者Id
     */
    public void loadBedDetail(String patientId, String visitId, OperationTypeEnum operationTypeEnum) {
        // Builds the request body. The query carries patient id, visit id and
        // AppConstants.getAppId() as the group code. CommonBaseArgs pairs it with the handler
        // path, and the JSON from convert2JsonParams is sent as an application/json body to
        // loadPatientDetails.
        PatientHomePageQuery queryParam = new PatientHomePageQuery();
        queryParam.setPatientId(patientId);
        queryParam.setVisitId(visitId);
        queryParam.setGroupCode(AppConstants.getAppId());
        CommonBaseArgs<PatientHomePageQuery> commonBaseArgs = new CommonBaseArgs<>(queryParam, "bedHandler/getHiNurseBedDetailedInfo");
        String s = commonBaseArgs.convert2JsonParams();
        JsonRequestBody jsonRequestBody = new JsonRequestBody(MediaType.parse("application/json"), s);
        ((PatientHomeModelContract) mModel).loadPatientDetails(jsonRequestBody)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs on the main thread because of the subscribeOn(mainThread) that follows
                    // it, the same arrangement as in uploadHeadImage.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        mRootView.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .doFinally(new Action() {
                    // Hides the loader whether the request succeeds, fails or is disposed through
                    // the lifecycle binding.
                    @Override
                    public void run() throws Exception {
                        mRootView.hideLoading();
                    }
                })
                .subscribe(new ErrorHandleSubscriber<Result<PatientDetails>>(errorHandler) {
                    @Override
                    public void onNext(Result<PatientDetails> result) {
                        // Unlike uploadHeadImage, there is no isSuccessful check here. Every
                        // Result, successful or not, goes to the view together with the caller's
                        // operationTypeEnum, which may be null.
                        mRootView.onPatientDetails(result, operationTypeEnum);
                    }
                });
    }

    /**
     * 构建住院患者信息
     *
     * @param patientDetails 患者信息
     * @param basicInfo      床位信息
     * @return 转化过的住院患者信息，patientDetails为空时返回null
     */
    public HospitalizedPatient buildHospitalizedPatient(PatientDetails patientDetails, NursePatientBedBean basicInfo) {
        // Fields are filled in passes where later writes replace earlier ones: basicInfo, then
        // deptInfo, then inHosInfo, then patientInfo, then top-level patientDetails fields. For
        // example, when both basicInfo and patientInfo are present, chargeType and userPhoto end
        // up from patientInfo. Null parts are skipped, and a null patientDetails returns null.
        if (patientDetails != null) {
            DeptInfo deptInfo = patientDetails.getDeptInfo();
            PatientInfo patientInfo = patientDetails.getPatientInfo();
            InHosInfo inHosInfo = patientDetails.getInHosInfo();
            HospitalizedPatient hospitalizedPatient = new HospitalizedPatient();
            hospitalizedPatient.setNursingTagList(patientDetails.getNursingAssessmentUnit());
            // maternityMode comes from basicInfo when it is present, otherwise from
            // patientDetails.
            if (basicInfo != null) {
                hospitalizedPatient.setWardCode(basicInfo.getWardCode());
                hospitalizedPatient.setWardName(basicInfo.getWardName());
                hospitalizedPatient.setChargeType(basicInfo.getChargeType());
                hospitalizedPatient.setInpNo(basicInfo.getInpNo());
                hospitalizedPatient.setUserPhoto(basicInfo.getUserPhoto());
                hospitalizedPatient.setBedNo(basicInfo.getBedLabel());
                hospitalizedPatient.setAdmissionDateCount(basicInfo.getAdmissionDateCount());
                hospitalizedPatient.setMaternityMode(basicInfo.getMaternityMode());
            } else {
                hospitalizedPatient.setMaternityMode(patientDetails.getMaternityMode());
            }
            if (deptInfo != null) {
                hospitalizedPatient.setDeptName(deptInfo.getDeptName());
                hospitalizedPatient.setDeptCode(deptInfo.getDeptCode());
                hospitalizedPatient.setNursingClass(deptInfo.getNursingClass());
                hospitalizedPatient.setPatientCondition(deptInfo.getPatientCondition());
                hospitalizedPatient.setDiagnosis(deptInfo.getDiagnosis());
                hospitalizedPatient.setAttendingDoctor(deptInfo.getAttendingDoctor());
                hospitalizedPatient.setAdmissionDatetime(deptInfo.getAdmissionDateTime());
            }
            // When present, inHosInfo replaces the admission time with its accept time and the
            // dept code with its visit dept code. It also sets diagnosis and attending doctor even
            // when its own values are null. Patient condition is replaced only when non-empty, so
            // deptInfo's value survives an empty one.
            if (inHosInfo != null) {
                hospitalizedPatient.setAdmissionDatetime(inHosInfo.getAcceptDateTime());
                hospitalizedPatient.setDeptCode(inHosInfo.getVisitDeptCode());
                String pc = inHosInfo.getPatientCondition();
                if (!StringUtils.isEmpty(pc)) {
                    hospitalizedPatient.setPatientCondition(pc);
                }
                hospitalizedPatient.setDiagnosis(inHosInfo.getDiagnosis());
                hospitalizedPatient.setAttendingDoctor(inHosInfo.getChiefDoctor());
            }
            if (patientInfo != null) {
                hospitalizedPatient.setPatientId(patientInfo.getPatientId());
                hospitalizedPatient.setChargeType(patientInfo.getChargeType());
                hospitalizedPatient.setName(patientInfo.getPatientName());
                hospitalizedPatient.setAge(patientInfo.getAge());
                hospitalizedPatient.setSex(patientInfo.getSex());
                hospitalizedPatient.setUserPhoto(patientInfo.getPatientHead());
                hospitalizedPatient.setIdCard(patientInfo.getIdNo());
            }
            // Set last and unconditionally, so inpNo, bedNo, admissionDateCount and wardCode
            // always come from patientDetails, replacing the basicInfo values even when
            // patientDetails holds null.
            hospitalizedPatient.setInpNo(patientDetails.getInpNo());
            hospitalizedPatient.setBedNo(patientDetails.getBedLabel());
            hospitalizedPatient.setAdmissionDateCount(patientDetails.getAdmissionDateCount());
            hospitalizedPatient.setVisitId(patientDetails.getVisitId());
            hospitalizedPatient.setVisitNo(patientDetails.getVisitNo());
            hospitalizedPatient.setWardCode(patientDetails.getWardCode());
            // Fixed values set for every patient built here; the baby builder sets the same three.
            hospitalizedPatient.setLocalVisitType(4);
            hospitalizedPatient.setCanStopDocAdvice(false);
            hospitalizedPatient.setAttendingType(2);
            return hospitalizedPatient;
        }
        return null;
    }

    /**
     * 构建婴儿的住院患者信息，患者ID与姓名取自婴儿信息，母亲ID取自患者信息
     */
    public HospitalizedPatient buildBabyHospitalizedPatient(PatientDetails patientDetails, NursePatientBedBean basicInfo, BabyInfo babyInfo) {
        // Same layering as buildHospitalizedPatient, but for a baby: identity fields come from
        // babyInfo, the mother's patientId becomes motherId, and id card and photo come from the
        // mother's patientInfo. inHosInfo is not read, wardCode comes only from basicInfo, and
        // maternityMode is set only when basicInfo is null.
        if (patientDetails != null) {
            DeptInfo deptInfo = patientDetails.getDeptInfo();
            PatientInfo patientInfo = patientDetails.getPatientInfo();
            HospitalizedPatient hospitalizedPatient = new HospitalizedPatient();
            if (basicInfo != null) {
                hospitalizedPatient.setWardCode(basicInfo.getWardCode());
                hospitalizedPatient.setWardName(basicInfo.getWardName());
                hospitalizedPatient.setChargeType(basicInfo.getChargeType());
                hospitalizedPatient.setInpNo(basicInfo.getInpNo());
                hospitalizedPatient.setUserPhoto(basicInfo.getUserPhoto());
                hospitalizedPatient.setBedNo(basicInfo.getBedLabel());
                hospitalizedPatient.setAdmissionDateCount(basicInfo.getAdmissionDateCount());
            } else {
                hospitalizedPatient.setMaternityMode(patientDetails.getMaternityMode());
            }
            if (deptInfo != null) {
                hospitalizedPatient.setAdmissionDatetime(deptInfo.getAdmissionDateTime());
                hospitalizedPatient.setDeptName(deptInfo.getDeptName());
                hospitalizedPatient.setDeptCode(deptInfo.getDeptCode());
                hospitalizedPatient.setPatientCondition(deptInfo.getPatientCondition());
                hospitalizedPatient.setDiagnosis(deptInfo.getDiagnosis());
                hospitalizedPatient.setAttendingDoctor(deptInfo.getAttendingDoctor());
                hospitalizedPatient.setAdmissionDatetime(deptInfo.getAdmissionDateTime());
            }
            if (patientInfo != null) {
                hospitalizedPatient.setMotherId(patientInfo.getPatientId());
                hospitalizedPatient.setChargeType(patientInfo.getChargeType());
                // This check sits inside the patientInfo branch, so a null patientInfo also skips
                // babyInfo. In either case the result has no patientId, name, age, sex or babyNo.
                if (babyInfo != null) {
                    hospitalizedPatient.setPatientId(babyInfo.getBabyId());
                    hospitalizedPatient.setName(babyInfo.getBabyName());
                    hospitalizedPatient.setAge(babyInfo.getAge());
                    hospitalizedPatient.setSex(babyInfo.getSex());
                    hospitalizedPatient.setBabyNo(babyInfo.getBabyNo());
                }
                hospitalizedPatient.setIdCard(patientInfo.getIdNo());
                hospitalizedPatient.setUserPhoto(patientInfo.getPatientHead());
            }
            // Set last, so inpNo, bedNo and admissionDateCount from patientDetails replace the
            // basicInfo values.
            hospitalizedPatient.setInpNo(patientDetails.getInpNo());
            hospitalizedPatient.setBedNo(patientDetails.getBedLabel());
            hospitalizedPatient.setAdmissionDateCount(patientDetails.getAdmissionDateCount());
            hospitalizedPatient.setVisitId(patientDetails.getVisitId());
            hospitalizedPatient.setVisitNo(patientDetails.getVisitNo());
            hospitalizedPatient.setLocalVisitType(4);
            hospitalizedPatient.setCanStopDocAdvice(false);
            hospitalizedPatient.setAttendingType(2);
            hospitalizedPatient.setBaby(true);
            return hospitalizedPatient;
        }
        return null;
    }

    /**
     * 构建婴儿信息
     *
     * @param babyInfo  婴儿信息
     * @param basicInfo 床位信息，用于显示母亲ID
     * @return
     */
    public static List<PatientHomePageItemInfoBean> buildBabyInfoItems(BabyInfo babyInfo,
                                                                       NursePatientBedBean basicInfo) {
        // Static, so it needs no presenter. The section header row is added before the null check,
        // so a null babyInfo yields a one-item list rather than an empty one.
        List<PatientHomePageItemInfoBean> result = new ArrayList<>();
        PatientHomePageItemInfoBean build = new PatientHomePageItemInfoBean();
        build.setParentTitle("自然信息");
        result.add(build);
        if (babyInfo != null) {
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("姓名：");
            // The name is masked through DataMaskUtils.maskName; the baby ID is shown unchanged.
            build.setItemDate(DataMaskUtils.maskName(babyInfo.getBabyName()));
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("婴儿ID：");
            build.setItemDate(babyInfo.getBabyId());
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("母亲ID：");
            // The mother-ID row is added even without basicInfo, with its value left unset.
            if (basicInfo != null) {
                build.setItemDate(basicInfo.getPatientId());
            }
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("性别：");
            build.setItemDate(babyInfo.getSex());
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("年龄：");
            build.setItemDate(babyInfo.getAge());
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("出生年月：");
            build.setItemDate(babyInfo.getDateOfBirthFormat());
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("出生孕周：");
            // An empty gestation week gives an empty value; otherwise the unit is appended, so
            // "38" shows as "38周".
            if (TextUtils.isEmpty(babyInfo.getGestationWeek())) {
                build.setItemDate("");
            } else {
                build.setItemDate(babyInfo.getGestationWeek() + "周");
            }
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("体重：");
            // A zero weight is shown blank; 3200 shows as "3200克".
            if (babyInfo.getWeight() == 0) {
                build.setItemDate("");
            } else {
                build.setItemDate(babyInfo.getWeight() + "克");
            }
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("身长：");
            // Height is a string, so only the exact texts "0" and "0.0" are blanked; "50" shows as
            // "50cm".
            if ("0".equals(babyInfo.getHeight()) || "0.0".equals(babyInfo.getHeight())) {
                build.setItemDate("");
            } else {
                build.setItemDate(babyInfo.getHeight() + "cm");
            }
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("健康状况：");
            build.setItemDate(babyInfo.getHealthStatus());
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("分娩方式：");
            build.setItemDate(babyInfo.getBirthQuomodoName());
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("分娩结果：");
            build.setItemDate(babyInfo.getBirthResultName());
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("出生地点：");
            build.setItemDate(babyInfo.getBirthPlace());
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("出生地分类：");
            build.setItemDate(babyInfo.getBirthPlaceType());
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("接生机构：");
            build.setItemDate(babyInfo.getBirthFacility());
            result.add(build);
            build = new PatientHomePageItemInfoBean();
            build.setItemTitle("婴儿去向：");
            build.setItemDate(babyInfo.getBabyDirectionName());
            result.add(build);
        }
        return result;
    }


    /**
     * 构建患者信息
     *
     * @param patientDetails 患者信息
     * @param basicInfo      床位信息
     * @return
     */
    public List<PatientHomePageItemInfoBean> buildPatientDetailItems(PatientDetails patientDetails,
                                                                     NursePatientBedBean basicInfo) {
        // Returns an empty list for a null patientDetails. Each present part adds its own section:
        // a parentTitle header followed by title/value rows. A missing part drops its whole
        // section, header included.
        List<PatientHomePageItemInfoBean> result = new ArrayList<>();
        if (patientDetails != null) {
            DeptInfo deptInfo = patientDetails.getDeptInfo();
            PatientInfo patientInfo = patientDetails.getPatientInfo();
            InHosInfo inHosInfo = patientDetails.getInHosInfo();
            PatientHomePageItemInfoBean build;
            if (patientInfo != null) {
                build = new PatientHomePageItemInfoBean();
                build.setParentTitle("自然信息");
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("姓名：");
                // The name here and the ID card number further down are passed through
                // DataMaskUtils before display.
                build.setItemDate(DataMaskUtils.maskName(patientInfo.getPatientName()));
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("患者ID：");
                build.setItemDate(patientInfo.getPatientId());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("性别：");
                build.setItemDate(patientInfo.getSex());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("年龄：");
                build.setItemDate(patientInfo.getAge());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("出生年月：");
                build.setItemDate(patientInfo.getDateOfBirthFormat());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                // An item with only line set to true carries no title or value and separates
                // groups of rows.
                build.setLine(true);
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("身份：");
                build.setItemDate(patientInfo.getIdentity());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("费别：");
                build.setItemDate(patientInfo.getChargeType());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("婚姻：");
                build.setItemDate(patientInfo.getMaritalStatus());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("民族：");
                build.setItemDate(patientInfo.getNation());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("身份证号：");
                build.setItemDate(DataMaskUtils.maskIdCard(patientInfo.getIdNo()));
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("本人电话：");
                build.setItemDate(patientInfo.getPhoneNumber());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setLine(true);
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("联系人姓名：");
                build.setItemDate(patientInfo.getNextOfKin());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("联系人电话：");
                build.setItemDate(patientInfo.getNextOfKinPhone());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("邮编：");
                build.setItemDate(patientInfo.getZipCode());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("出生地：");
                build.setItemDate(patientInfo.getBirthPlaceCity());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("现住址：");
                build.setItemDate(patientInfo.getMailingAddressType());
                result.add(build);
            }
            if (deptInfo != null) {
                build = new PatientHomePageItemInfoBean();
                build.setParentTitle("在科信息");
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("入院时间：");
                build.setItemDate(deptInfo.getAdmissionDateTimeFormat());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("入科时间：");
                build.setItemDate(deptInfo.getAdmWardDateTimeFormat());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("入院科室：");
                build.setItemDate(deptInfo.getDeptName());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("入院方式：");
                build.setItemDate(deptInfo.getPatientClassFormat());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                // HospitalCode.isXY3() only switches the title of this row; its value is
                // deptInfo.getChiefDoctor() in both cases.
                if (HospitalCode.isXY3()) {
                    build.setItemTitle("上级医生：");
                } else {
                    build.setItemTitle("医疗组长：");
                }
                build.setItemDate(deptInfo.getChiefDoctor());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("主诊医生：");
                build.setItemDate(deptInfo.getAttendingDoctor());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("责任护士：");
                build.setItemDate(deptInfo.getByNurse());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setLine(true);
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("护理等级：");
                build.setItemDate(deptInfo.getNursingClassName());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("病情：");
                build.setItemDate(deptInfo.getPatientConditionName());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("禁食：");
                build.setItemDate(deptInfo.getFastingSignFormat());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("隔离：");
                build.setItemDate(deptInfo.getIsolationSignFormat());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("床位费：");
                // The bed-fee row is always built but added only when isXY3() is false. An empty
                // price shows blank; "45" shows as "45元".
                build.setItemDate(TextUtils.isEmpty(deptInfo.getPrice()) ? "" : deptInfo.getPrice() + "元");
                if (!HospitalCode.isXY3()) {
                    result.add(build);
                }
                // These five basicInfo rows are nested in the deptInfo section, so they appear
                // only when both deptInfo and basicInfo are present.
                if (basicInfo != null) {
                    build = new PatientHomePageItemInfoBean();
                    build.setItemTitle("压疮：");
                    build.setItemDate(basicInfo.getPressure());
                    result.add(build);
                    build = new PatientHomePageItemInfoBean();
                    build.setItemTitle("跌倒：");
                    build.setItemDate(basicInfo.getFall());
                    result.add(build);
                    build = new PatientHomePageItemInfoBean();
                    build.setItemTitle("疼痛：");
                    build.setItemDate(basicInfo.getPain());
                    result.add(build);
                    build = new PatientHomePageItemInfoBean();
                    build.setItemTitle("VTE：");
                    build.setItemDate(basicInfo.getVte());
                    result.add(build);
                    build = new PatientHomePageItemInfoBean();
                    build.setItemTitle("术后日：");
                    build.setItemDate(basicInfo.getOperatingDays());
                    result.add(build);
                }
            }

            // This section repeats the nursing class, condition, fasting and isolation titles with
            // inHosInfo values. When both deptInfo and inHosInfo exist, those titles appear twice,
            // once per section.
            if (inHosInfo != null) {
                build = new PatientHomePageItemInfoBean();
                build.setParentTitle("在院信息");
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("到院时间：");
                build.setItemDate(inHosInfo.getArrivalDateTimeFormat());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("接收时间：");
                build.setItemDate(inHosInfo.getAcceptDateTimeFormat());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("接收区域：");
                build.setItemDate(inHosInfo.getTreatAreaName());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("到院方式：");
                build.setItemDate(inHosInfo.getArriPatternName());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("护理等级：");
                build.setItemDate(inHosInfo.getNursingClassName());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("病情：");
                build.setItemDate(inHosInfo.getPatientConditionName());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("禁食：");
                build.setItemDate(inHosInfo.getFastingSignFormat());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("隔离：");
                build.setItemDate(inHosInfo.getIsolationSignFormat());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("主治医生：");
                build.setItemDate(inHosInfo.getChiefDoctor());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("诊断：");
                build.setItemDate(inHosInfo.getDiagnosis());
                result.add(build);
                build = new PatientHomePageItemInfoBean();
                build.setItemTitle("绿色通道：");
                build.setItemDate(inHosInfo.getGreenChannelFlagFormat());
                result.add(build);
            }
        }
        return result;
    }


    public void addNursingManager(List<CommonFunctionBean> pdaFunctions) {

        addFunction(pdaFunctions, NURSING_MANAGER);
    }

    /**
     * 增加院内文件
     *
     * @param patientList
     */
    private void addExternalFile(List<CommonFunctionBean> patientList) {
        // Private; only buildCommonFunctions calls it.
        addFunction(patientList, EXTERNAL_FILE);
    }

    /**
     * 添加体温单
     */
    public void addTemperatureDocument(List<CommonFunctionBean> commonFunctions) {
        addFunction(commonFunctions, TEMPRETURE_DOCUMENT);
    }

    /**
     * 添加体征仪
     *
     * @param commonFunctions
     */
    public void addMedicalInstrument(List<CommonFunctionBean> commonFunctions) {

        // Like addDoctorAdvice, writes a route onto the shared MEDICAL_INSTRUMENT constant before
        // adding it. The route passes visitType=IP and patientType=nurse to
        // MedicalRecordListActivity.
        PatientHomeFunc func = MEDICAL_INSTRUMENT;
        func.setRouteUrl("hospitalizedpatient://MedicalRecordListActivity?visitType=IP&patientType=nurse");
        addFunction(commonFunctions, func);
    }

    /**
     * 添加 文档更新
     *
     * @param commonFunctions
     */
    public void addFileUpdate(List<CommonFunctionBean> commonFunctions) {
        addFunction(commonFunctions, FILE_UPDATE);
    }

    /**
     * 快捷备忘录
     *
     * @param patientList
     */
    public void addMemo(List<CommonFunctionBean> patientList, String flag) {
        // Only the exact string "No" suppresses the memo; null, "no" or any other value adds it.
        if (!"No".equals(flag)) {

            addFunction(patientList, MEMO);
        }

    }


    private void addSeeDoctorHistory(List<CommonFunctionBean> commonFunctions) {


        // Same shared-constant route write as addMedicalInstrument, pointing at
        // SeeADoctorHistoryActivity with visitType=IP.
        PatientHomeFunc func = PatientHomeFunc.SEE_DOCTOR_HISTORY;
        func.setRouteUrl("scheduling://SeeADoctorHistoryActivity?visitType=IP");
        addFunction(commonFunctions, func);
    }


    public void addNurseExcel(List<CommonFunctionBean> commonFunctions) {
        // All three NURSE_EXCEL variants are passed to addFunction; which of them end up in the
        // list is decided by HomeFunctionHelper.addFunction.
        addFunction(commonFunctions, NURSE_EXCEL_XY3);
        addFunction(commonFunctions, NURSE_EXCEL_JXET);
        addFunction(commonFunctions, NURSE_EXCEL_JXFY);
    }

    private void addFunction(List<CommonFunctionBean> patientList, PatientHomeFunc func) {
        // Every add method ends here, so the NURSE_BED visit type is applied in one place for all
        // three menus.
        HomeFunctionHelper.addFunction(patientList, func, HosVisitType.NURSE_BED);
    }

    public void addInstrumentFunctions(List<CommonFunctionBean> commonFunctions) {
        // If both instrument functions are configured, or only the nurse one, a single
        // NURSE_INSTRUMENT_ONLY entry is added, so both cases collapse into one entry. If only
        // CHANKE_INSTRUMENT_ONLY is configured, it is added when the cached patient reports
        // isChanke or when no patient is cached. If neither is configured, nothing is added.
        boolean chanke = hasChankeInstrumentFunction();
        boolean nurse = hasNurseInstrumentFunction();
        if (chanke && nurse) {//合并体征仪
            addFunction(commonFunctions, NURSE_INSTRUMENT_ONLY);
        } else if (nurse) {
            addFunction(commonFunctions, NURSE_INSTRUMENT_ONLY);
        } else if (chanke) {
            // The outcome depends on whichever patient PatientCache holds when the menus are
            // built, not on any parameter of this method.
            HospitalizedPatient firstPatient = PatientCache.getInstance().getPatient();

            //默认为产科
            boolean isChanke = firstPatient != null ? firstPatient.isChanke() : true;
            if (isChanke) {
                addFunction(commonFunctions, CHANKE_INSTRUMENT_ONLY);
            }
        }
    }
}
