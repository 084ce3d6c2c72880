/*
 * Drives the record screen for transfusing one blood bag. It reads the bag (CalveRel) and the
 * patient (Soldevik) from the launching Intent, asks the presenter for the transfusion dictionary,
 * and builds one BloodTransfusionView page per style, with a node list beside a pager that cannot
 * be swiped. An execution starts from the save button or from a scan of the bag code. It must pass
 * checks on the bag's state and on the patient scan, then builds a record from the current page,
 * collects signatures through a dialog chosen per step, may offer a nursing-record push, and is
 * saved through the presenter. The save result clears the pending scan state and then either
 * finishes with result 20042, opens a QR signature screen, asks for confirmation and retries, or
 * shows the error. Scans are routed by which dialog is open, so the dialog fields also act as the
 * screen's mode.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import app.util2.DateUtils;

import butterknife.BindView;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;
import com.drarodor.framework.common.enums.BloodExecuteOperationTypeEnum;
import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.dict.BtSignatureTypeDict;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRelExecutedRecord;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionDict;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionStyle;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaFlagEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.FlowLineNodeStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.blood.BloodTransfusionNodeAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AreaInputDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.DoubleInputDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.LoadingDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.layout.BloodTransfusionView;
import com.drarodor.mobilenurse_library.mvp.blood.base.BaseBloodBusinessActivity;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogActivity;

import java.util.ArrayList;
import java.util.List;

import app.listener.DialogCallback;

import app.ui.helper.SoundPlayUtils;

import org.greenrobot.eventbus.Subscribe;

import app.adapter3.SelectableNameCodeAdapter;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

import app.ui.helper.EventCenter;

import app.calverel.di.CalveRelUtils;

import app.blood.mvp.BloodTransfusionView2;

import blood.di.BloodTransfusionComponentImpl;

import scan2.ScanResultMsg;

/**
 * 输血信息记录
 */
public class BloodTransfusionActivity extends BaseBloodBusinessActivity<BloodTransfusionPresenter> implements BloodTransfusionView2 {

    /**
     * Clicking node n selects pager page n through selectStep, so the node order must match the
     * order of views.
     */
    @BindView(R.id.rv_bloodTransfusion_nodeList)
    RecyclerView mRv_nodeList;
    /**
     * Scrolling is turned off in initView, so pages change only through selectStep.
     */
    @BindView(R.id.vp_bloodTransfusion_recordPager)
    NoScrollViewPager mVp_recordPager;
    @BindView(R.id.tv_bloodTransfusion_save)
    TextView mTv_save;
    @BindView(R.id.tv_bloodTransfusion_scanTip)
    TextView mTv_scanTip;

    /**
     * Comes from the "calveRel" extra. A scanned bag code must equal its blood id and a scanned
     * patient label must equal its patient id; while it is null, setup is skipped and every scan
     * is ignored.
     */
    private CalveRel calveRel;
    /**
     * Comes from the "soldevik" extra. It supplies the inpatient and visit identifiers copied into
     * each record and is the argument for loading blood bags.
     */
    private Soldevik soldevik;
    /**
     * Set only by a successful showTransfusionDict. While it is null, submitRecord saves with no
     * nursing-record step and saveExecution falls back to the built-in signature rule.
     */
    private BloodTransfusionDict transfusionDict;
    private LoadingDialog requestLoadingDialog;
    private ListDialog listDialog;
    private NoticeDialog noticeDialog;
    private DoubleInputDialog doubleInputDialog;
    /**
     * Reused across calls. While it is showing, an employee-card scan completes pendingRecord
     * instead of being treated as a bag scan.
     */
    private AccountPwdDialog accountPwdDialog;
    List<BloodTransfusionStyle> styleList = new ArrayList<>();
    BloodTransfusionNodeAdapter nodeAdapter;
    /**
     * Read once from DictCache. It decides whether the save button is shown and whether a patient
     * scan must come before execution.
     */
    private BloodExecuteOperationTypeEnum operationType;

    /**
     * Holds the record waiting for the single-account signature. It is set by
     * showAccountPasswordDialog and cleared on cancel and whenever a save result arrives.
     */
    private CalveRelExecutedRecord pendingRecord = null;
    /**
     * Milliseconds of the last matching patient-label scan, or -1 when there is none. It may
     * arrive already set through the "scanPatientDateTime" extra, and any value <= 0 counts as not
     * scanned. It is reset to -1 after each save result.
     */
    private Long scanPatientDateTime = -1L;
    /**
     * True when saveExecution stopped only because no patient scan was recorded. The next matching
     * patient-label scan then resumes saveExecution directly, without another bag scan.
     */
    private boolean scanPending = false;

    /**
     * Built in showTransfusionDict, one page per entry of styleList in the same order, so a single
     * index picks both the style and its page.
     */
    List<BloodTransfusionView> views = new ArrayList<>();

    /**
     * Serves the prebuilt views directly. instantiateItem adds and returns the view itself, which
     * is why isViewFromObject is an identity check and destroyItem only detaches the view.
     * notifyDataSetChanged must follow any change to views.
     */
    PagerAdapter pagerAdapter = new PagerAdapter() {

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return view == o;
        }
    };


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_blood_transfusion;
    }


    /**
     * Pulls the bag, the patient and any earlier patient-scan time from the Intent. It builds the
     * screen and requests the dictionary only when both bag and patient are present; if either
     * extra is missing, the screen stays empty and no request is sent.
     */
    @Override
    protected void initBusinessData(Bundle bundle) {

        Intent intent = getIntent();
        calveRel = (CalveRel) intent.getSerializableExtra("calveRel");
        soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
        scanPatientDateTime = intent.getLongExtra("scanPatientDateTime", -1);
        operationType = DictCache.getInstance().getTransfusionBloodExecuteOperationType();

        if (calveRel != null && soldevik != null) {
            initView();
            mPresenter.loadTransfusionDict();
        }

    }

    /**
     * Handles the presenter's answer to loadBloodBags after a bag-code scan. A null result is
     * ignored and a failed result shows its message. No matching bag gives a not-found error,
     * exactly one goes straight to saveExecution, and several open a picker. saveExecution works
     * on the activity's own calveRel, not on the bag that was picked.
     */
    @Override
    public void showBloodBags(Result<List<CalveRel>> result) {
        if (result == null) {
            return;
        }
        if (result.isSuccessful()) {
            List<CalveRel> rawList = result.getData();
            List<CalveRel> list = CalveRelUtils.filterBloodBagsById(rawList, calveRel.getBloodId());
            if (list != null && !list.isEmpty()) {
                List<CalveRel> selectList = new ArrayList<>();
                // Keeps only exact blood-id matches from the helper's list. For example, with bag
                // ids "A", "A", "B" and current id "A", two bags remain and the picker opens.
                for (CalveRel bag : list) {
                    if (calveRel.getBloodId().equals(bag.getBloodId())) {
                        selectList.add(bag);
                    }

                }

                if (selectList.isEmpty()) {
                    showScanError(ArmsUtils.getString(context, R.string.message_notFoundCalveRelByCurrentPatient));
                } else if (selectList.size() == 1) {
                    saveExecution();
                } else {

                    setSelectableBags(selectList, calveRel.getBloodId(), selected -> {
                        checkBloodTypeAndExecute(selected);
                    });
                }
            } else {
                showScanError(ArmsUtils.getString(context, R.string.message_notFoundCalveRelByCurrentPatient));
            }
        } else {
            showScanError(result.getMessage());
        }
    }

    /**
     * Called by the presenter after a save attempt. It first clears the pending record, the
     * patient-scan time and the scan flag, so the next execution from this screen starts the gates
     * over. A result flagged isNeedDalsaVex goes to handleDalsaVex before success is even checked.
     */
    @Override
    public void showExecutedRecordResult(Result<CalveRelExecutedRecord> result, CalveRelExecutedRecord record) {
        pendingRecord = null;
        scanPatientDateTime = -1L;
        scanPending = false;
        if (result.isNeedDalsaVex()) {

            handleDalsaVex(result, record);

        } else {

            if (result.isSuccessful()) {

                showExecuteSuccess(record);
                finishWithResult();

            } else {

                if (result.isNeedConfirmWithoutReason()) {
                    showConfirmWithoutReason(result);
                } else {
                    showError(result.getMessage());
                }
            }
        }
    }

    /**
     * Final routing before the save. Records at the VERIFIED step, or records made while no
     * dictionary is loaded, are saved directly. Otherwise the dictionary's nursing-record list
     * decides: one entry is applied automatically, several open a single-choice list, and an empty
     * or null list saves directly. The first two cases continue through confirmPush.
     */
    public void submitRecord(CalveRelExecutedRecord record) {
        if (transfusionDict == null || record.getStep() == BloodStatusEnum.VERIFIED.getCode()) {
            mPresenter.saveExecutedRecord(record);
        } else {
            List<HISCommonDict> nursingRecords = transfusionDict.getNursingRecordList();
            if (nursingRecords != null && !nursingRecords.isEmpty()) {
                if (nursingRecords.size() == 1) {
                    // The entry's ctrvalue0 becomes the record's nursing-record list id.
                    record.setNursingRecordListId(nursingRecords.get(0).getCtrvalue0());
                    confirmPush(record);
                } else {

                    SelectableNameCodeAdapter adapter = new SelectableNameCodeAdapter<>(context, nursingRecords);
                    listDialog = createSingleChoiceDialog(ArmsUtils.getString(context, R.string.common_commitToNursingRecordForm), adapter);
                    // The listener is attached to a newly created dialog, so it captures this
                    // call's record and list.
                    listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                            listDialog.dismiss();

                            record.setNursingRecordListId(nursingRecords.get(position).getCtrvalue0());
                            confirmPush(record);
                        }
                    });
                    listDialog.show();
                }
            } else {
                mPresenter.saveExecutedRecord(record);
            }
        }
    }

    @Override
    public void hideLoading() {
        if (requestLoadingDialog != null) {//防止异常出现，null

            requestLoadingDialog.dismiss();

        }
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    /**
     * On failure nothing changes. On success the dictionary is kept, its styles are appended to
     * styleList, and views is rebuilt with one page per style. Then node statuses refresh and the
     * pager opens on the step calveRel reports as next. If there is none, it opens on the bag's
     * current status, and if that matches no style, on page 0.
     */
    @Override
    public void showTransfusionDict(BloodTransfusionDict dict, boolean success) {
        if (success) {
            transfusionDict = dict;

            List<BloodTransfusionStyle> list = dict.getMnBloodTransfusionStylePOJOList();
            if (list != null) {

                styleList.addAll(list);
            }

            views.clear();
            for (BloodTransfusionStyle style : styleList) {

                BloodTransfusionView view = new BloodTransfusionView(context, style);
                views.add(view);
            }
            pagerAdapter.notifyDataSetChanged();

            refreshNodeStatus();

            if (calveRel != null) {

                BloodStatusEnum statusEnum = calveRel.getNextExecuteStep(styleList);
                // Example: if the chosen status code equals the item code of the third style,
                // stepIndex is 2 and page 2 opens.
                int stepIndex = indexOfStep(statusEnum == null ? calveRel.getCalveRelStatus() : statusEnum);
                if (stepIndex < 0) {

                    selectStep(0);

                } else {
                    selectStep(stepIndex);
                }
            }

        }
    }


    /**
     * Only the result code is checked, not the request code. Any returning screen that sets result
     * code 20262 makes this screen finish with result 20042.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 20262) {

            finishWithResult();//启动签名页的

        }
    }

    /**
     * Resolves the event id through EventCenter, using this activity's toString as the key; an
     * empty id or an empty mapping is ignored. The "blood_transfusion_ADRA" mapping appends the
     * bundle's "common_String" text, together with its "common_Integer" value, to the page
     * currently shown.
     */
    @Subscribe
    public void onEventBusReceive(Event event) {
        String id = event.getId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        String classId = EventCenter.get(this.toString(), id);

        if (!TextUtils.isEmpty(classId)) {
            if (classId.equals("blood_transfusion_ADRA")) {

                Bundle bundle = (Bundle) event.getMessage();
                if (bundle != null && mVp_recordPager != null && views != null) {
                    BloodTransfusionView view = views.get(mVp_recordPager.getCurrentItem());
                    view.appendAdrContent(bundle.getString("common_String"),
                            bundle.getInt("common_Integer"));

                }

            }
        }
    }


    /**
     * Routes a scan by screen state, in this order. With no bag, the scan is ignored. An open
     * notice, double-input or list dialog swallows the scan with a sound. An open account-password
     * dialog accepts only an employee card. A patient label must belong to the bag's patient. Any
     * other content must equal the bag's blood id.
     */
    @Override
    protected void handleScanResult(ScanResultMsg scanResult) {
        if (calveRel == null) {
            return;
        }
        if ((noticeDialog != null && noticeDialog.isShowing())
                || (doubleInputDialog != null && doubleInputDialog.isShowing())
                || (listDialog != null && listDialog.isShowing())
        ) {

            SoundPlayUtils.getInstance().playExecuteResult();

            return;
        }

        if (accountPwdDialog != null && accountPwdDialog.isShowing()) {

            // The card's login name becomes the only operator, with an empty password, in place of
            // anything typed. The dialog closes only after submitRecord has routed the record.
            if (scanResult.isEmployeeCard() && pendingRecord != null) {
                String operator = scanResult.getLoginName();
                pendingRecord.setOperator1(operator);
                pendingRecord.setOperatorId1("");
                pendingRecord.setPassword1("");
                pendingRecord.setOperator2("");
                pendingRecord.setOperatorId2("");

                submitRecord(pendingRecord);

                accountPwdDialog.dismiss();

            } else {
                showScanError(ArmsUtils.getString(context, R.string.message_pleaseScanEmpCard));
            }

            return;
        }

        // A matching patient label resumes a save that saveExecution blocked. When nothing is
        // pending it does not return here, and its content falls through to the blood-code check
        // below.
        if (scanResult.isPatientCode()) {//扫描到患者标签

            String patientId2 = scanResult.getPatientId();
            if (!calveRel.getPatientId().equals(patientId2)) {
                showScanError(ArmsUtils.getString(context, R.string.message_notCurrentCalveRelPatient));
                return;
            }
            // Stamped on every matching scan, so later executions on this screen pass the
            // patient-scan rule until a save result resets the value.
            scanPatientDateTime = DateUtils.now().getTime();
            if (scanPending) {
                scanPending = false;
                saveExecution();
                return;
            }


        }

        String scanCode = scanResult.getContent();
        if (TextUtils.isEmpty(scanCode)) {

            showScanError(ArmsUtils.getString(context, R.string.message_pleaseScanCalveRelCode));
            return;
        }
        // An exact, case-sensitive comparison with the bag's blood id. Passing it only requests
        // the bag list; execution continues in showBloodBags.
        if (!scanCode.equals(calveRel.getBloodId())) {
            showScanError(ArmsUtils.getString(context, R.string.message_notCalveRelCode));
            return;
        }
        mPresenter.loadBloodBags(soldevik);
    }

    @Override
    protected void showScanError(String msg) {
        showError(msg);
        showErrorVoice();
    }

    /**
     * Sets result code 20042 before closing. It is used after success and after CA handling, while
     * the title back button finishes without setting a result.
     */
    private void finishWithResult() {
        setResult(20042);
        finish();
    }

    /**
     * Finds the style whose item code equals the status code written as a decimal string. For
     * example, code 4 matches item code "4" but not "04". Returns -1 for a null status, an empty
     * style list, or no match.
     */
    private int indexOfStep(BloodStatusEnum statusEnum) {
        if (statusEnum == null || styleList == null || styleList.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < styleList.size(); i++) {

            BloodTransfusionStyle style = styleList.get(i);
            int value = statusEnum.getCode();
            if (String.valueOf(value).equals(style.getItemCode())) {

                return i;
            }
        }
        return -1;
    }

    /**
     * Single-account signature. The record is parked in pendingRecord so an employee-card scan can
     * complete it instead of typing. The dialog is created once and cannot be cancelled by
     * touching outside it. Later calls only update its title and message, but the click listener
     * is replaced each time so it acts on this call's record.
     */
    private void showAccountPasswordDialog(BtSignatureTypeDict signatureDict, CalveRelExecutedRecord record) {
        if (signatureDict == null || record == null) {
            return;
        }
        pendingRecord = record;

        String title = signatureDict.getWindowTitle();
        String message = signatureDict.getWindowNote();
        String accountHint = signatureDict.getWindowHint1();
        String passwordHint = signatureDict.getWindowHint2();

        if (accountPwdDialog == null) {
            accountPwdDialog = createAccountPwdDialog(title, message);
            accountPwdDialog.setOutsideCancelable(false);
        } else {
            accountPwdDialog.setTitle(title);
            accountPwdDialog.setMessage(message);
        }
        accountPwdDialog.setOnDialogClickListener(new DialogCallback() {
            @Override
            public void onNegative() {

                accountPwdDialog.dismiss();
                pendingRecord = null;
            }

            @Override
            public void onPositive(Object... params) {

                // Expects the dialog to pass the account, then the password, as the first two
                // params.
                String account = (String) params[0];
                String password = (String) params[1];

                if (TextUtils.isEmpty(account)) {
                    showError(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                    return;
                }

                if (TextUtils.isEmpty(password)) {
                    showError(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                    return;
                }
                accountPwdDialog.dismiss();

                // The account becomes operator1 with its password, and the second operator fields
                // are blanked.
                record.setOperator1(account);
                record.setOperatorId1("");
                record.setPassword1(password);
                record.setOperator2("");
                record.setOperatorId2("");

                submitRecord(record);
            }
        });
        accountPwdDialog.setAccountHint(accountHint);
        accountPwdDialog.setPasswordHint(passwordHint);
        accountPwdDialog.show();
    }

    /**
     * Two-person signature used for the VERIFIED and START steps; other steps get an empty title,
     * message and hints. A new dialog is created on each call, and both password hints use the
     * input-user-id string. The two returned values are stored as operator1 and operator2 with
     * their ids blanked, and no password is set.
     */
    private void showDoubleAccountDialog(int step, CalveRelExecutedRecord record) {

        String title = "";
        String message = "";
        String username1Hint = "";
        String username2Hint = "";

        String pwdHint = ArmsUtils.getString(context, R.string.message_inputUserId);

        if (step == BloodStatusEnum.VERIFIED.getCode()) {

            title = ArmsUtils.getString(context, R.string.common_transfusionBloodVerify);
            message = ArmsUtils.getString(context, R.string.message_VerifyVerify);
            username1Hint = ArmsUtils.getString(context, R.string.message_Verify1);
            username2Hint = ArmsUtils.getString(context, R.string.message_Verify2);

        } else if (step == BloodStatusEnum.START.getCode()) {

            title = ArmsUtils.getString(context, R.string.common_transfusionBloodStart);
            message = ArmsUtils.getString(context, R.string.message_executorVerify);
            username1Hint = ArmsUtils.getString(context, R.string.message_executor1);
            username2Hint = ArmsUtils.getString(context, R.string.message_executor2);
        }

        doubleInputDialog = createDoubleInputDialog(title, message, username1Hint, username2Hint, pwdHint, pwdHint);
        doubleInputDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                doubleInputDialog.dismiss();
            }

            @Override
            public void onPositive(Object... params) {

                // A missing pair, a pair of the wrong length or an empty value shows the
                // empty-signature error and keeps the dialog open.
                if (params == null || params.length != 2) {
                    showError(ArmsUtils.getString(context, R.string.error_emptySignature));
                    return;
                }
                String pwd1 = (String) params[0];
                String pwd2 = (String) params[1];
                if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)) {
                    showError(ArmsUtils.getString(context, R.string.error_emptySignature));
                    return;
                }
                doubleInputDialog.dismiss();
                record.setOperator1(pwd1);
                record.setOperatorId1("");
                record.setOperator2(pwd2);
                record.setOperatorId2("");

                submitRecord(record);

            }
        });
        doubleInputDialog.show();

    }

    /**
     * Starts an execution for the page on screen. Gates, in order: the bag is received; it is not
     * recycled; and in SCAN_PATIENT or BOTH_SCAN_PATIENT_BLOOD mode, a patient scan is recorded.
     * Failing the last gate sets scanPending so the next patient scan resumes here. The page
     * builds the record, bag and patient identifiers are added, and the step's signature type
     * picks the dialog.
     */
    private void saveExecution() {
        if (!calveRel.isReceived()) {
            showScanError(ArmsUtils.getString(context, R.string.message_calveRelNotReceive));
            return;
        }
        if (calveRel.isRecycled()) {
            showScanError(ArmsUtils.getString(context, R.string.message_calveRelAlreadyRecycle));
            return;
        }
        if (operationType == BloodExecuteOperationTypeEnum.SCAN_PATIENT ||
                operationType == BloodExecuteOperationTypeEnum.BOTH_SCAN_PATIENT_BLOOD) {//强制要求必须扫描患者

            if (scanPatientDateTime <= 0) {
                scanPending = true;
                showScanError(ArmsUtils.getString(context, R.string.message_pleaseScanPatientToExecuteBlood));
                return;
            }
        }
        // Because the page on screen is used, the saved step is whichever node is selected, not
        // necessarily the next due step.
        BloodTransfusionView view = views.get(mVp_recordPager.getCurrentItem());
        CalveRelExecutedRecord record = view.buildRecord(AppConstants.getDeptCode());

        // A null record means the page declined to build one, and nothing further happens.
        if (record == null) {
            return;
        }

        record.setOrderId(calveRel.getOrderId());
        record.setInfusionId(calveRel.getInfusionId());
        record.setInpNo(soldevik.getInpNo());
        record.setPatientId(soldevik.getPatientId());
        record.setVisitId(soldevik.getVisitId());
        record.setVisitNo(soldevik.getVisitNo());
        record.setGroupCode(AppConstants.getAppId());
        record.setBloodCategory(calveRel.getBloodCategory());
        record.setBloodNum(calveRel.getBloodNum());

        int step = view.getStep();
        record.setStep(step);

        // With no configured signature type, VERIFIED and START still need two signers, while
        // other steps go straight to submitRecord.
        if (transfusionDict == null || transfusionDict.getBtSignatureType(step) == null) {

            if (step == BloodStatusEnum.VERIFIED.getCode() || step == BloodStatusEnum.START.getCode()) {

                showDoubleAccountDialog(step, record);

            } else {

                submitRecord(record);
            }

        } else {
            BtSignatureTypeDict signatureDict = transfusionDict.getBtSignatureType(step);

            // The flags are checked in this order, so a type that reports both gets the double
            // dialog.
            if (signatureDict.isDoubleAccountDialog()) {

                showDoubleAccountDialog(step, record);

            } else if (signatureDict.isAccountWithPasswordDialog()) {

                showAccountPasswordDialog(signatureDict, record);

            } else {
                submitRecord(record);
            }
        }
    }

    /**
     * The save needs a CA signature step. A missing CA entity shows an error and finishes. A QR
     * type shows success and opens the QR signature screen with request 20261, keeping this screen
     * open until onActivityResult. Any other type shows success and finishes.
     */
    private void handleDalsaVex(Result<CalveRelExecutedRecord> result, CalveRelExecutedRecord record) {

        CaFlagEntity caFlagEntity = result.getCommonCAPOJO();
        if (caFlagEntity == null) {

            showErrorToast(ArmsUtils.getString(context, R.string.error_caSignatureError));
            finishWithResult();

        } else {

            if (caFlagEntity.isQrDalsaVex()) {

                showExecuteSuccess(record);

                Intent intent = new Intent(context, QrCaSignatureDialogActivity.class);
                intent.putExtra("CaFlagEntity", caFlagEntity);

                startActivityForResult(intent, 20261);

            } else {

                showExecuteSuccess(record);

                finishWithResult();
            }
        }
    }

    /**
     * Offers the nursing-record push before saving. It proceeds only if the node checked in the
     * list has the record's step as its item code; otherwise it returns without saving. If the
     * style gives empty push text, the record is saved at once. Otherwise an editable dialog shows
     * the text, and the confirmed, trimmed content is stored as pushContent before saving.
     * Cancelling leaves the record unsaved.
     */
    private void confirmPush(CalveRelExecutedRecord record) {

        BloodTransfusionStyle style = nodeAdapter.getCheckedStyle();
        if (!style.getItemCode().equals(String.valueOf(record.getStep()))) {
            return;
        }

        String message = style.buildPushText(calveRel, record, transfusionDict);

        if (TextUtils.isEmpty(message)) {
            mPresenter.saveExecutedRecord(record);
        } else {
            try {
                AreaInputDialog dialog = new AreaInputDialog.Builder(context).setText(message)
                        .setHint(ArmsUtils.getString(context, R.string.btn_cancel))
                        .setPositiveButtonText(ArmsUtils.getString(context, R.string.btn_sure))
                        .setTitle(ArmsUtils.getString(context, R.string.common_commitToNursingRecordForm))
                        .build();

                dialog.setCallback(new DialogCallback() {
                    @Override
                    public void onNegative() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositive(Object... params) {
                        dialog.dismiss();
                        String pushContent = (String) params[0];
                        if (!TextUtils.isEmpty(pushContent)) {
                            pushContent = pushContent.trim();
                        }
                        record.setPushContent(pushContent);
                        mPresenter.saveExecutedRecord(record);
                    }
                });
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A bag picked from several is accepted only when its blood type code equals the current
     * bag's; the save still uses the current bag.
     */
    private void checkBloodTypeAndExecute(CalveRel selectedCalveRel) {
        if (!calveRel.getBloodTypeCode().equals(selectedCalveRel.getBloodTypeCode())) {
            showScanError(ArmsUtils.getString(context, R.string.message_notCurrentComponentCodeCalveRel));
        } else {
            saveExecution();
        }
    }


    /**
     * Keeps the node list and the pager on the same index, then fills the page with the record
     * calveRel holds for that page's step. position must be a valid index into views.
     */
    private void selectStep(int position) {

        nodeAdapter.setCheckedPosition(position);
        mVp_recordPager.setCurrentItem(position);
        BloodTransfusionView view = views.get(position);

        CalveRelExecutedRecord record = calveRel.getBloodExecutedRecord(BloodStatusEnum.getStatus(view.getStep()));
        view.fillData(calveRel, record, transfusionDict);
    }


    /**
     * Marks each style's node. It is PASSED when calveRel reports that step executed, ARRIVE when
     * the item code matches the next step, and NOT_ARRIVE otherwise. Item codes are parsed as
     * integers here, so a non-numeric code throws NumberFormatException. Example: with steps 1, 2
     * and 3, step 1 executed and 2 next, the nodes read PASSED, ARRIVE, NOT_ARRIVE.
     */
    private void refreshNodeStatus() {

        if (calveRel == null) {
            return;
        }

        if (styleList == null || styleList.isEmpty()) {
            return;
        }

        BloodStatusEnum nextStatus = calveRel.getNextExecuteStep(styleList);
        for (BloodTransfusionStyle style : styleList) {

            BloodStatusEnum statusEnum = BloodStatusEnum.getStatus(Integer.valueOf(style.getItemCode()));

            if (calveRel.isExecuted(statusEnum)) {

                style.setNodeStatus(FlowLineNodeStatusEnum.PASSED.getCode());

            } else {

                if (nextStatus != null && String.valueOf(nextStatus.getCode()).equals(style.getItemCode())) {

                    style.setNodeStatus(FlowLineNodeStatusEnum.ARRIVE.getCode());

                } else {

                    style.setNodeStatus(FlowLineNodeStatusEnum.NOT_ARRIVE.getCode());
                }
            }
        }


    }

    /**
     * Asks for confirmation when the save result requires it. The notice dialog is reused with the
     * warning title and the result's message. Confirming resends the record returned in the result
     * data, bypassing the scan and signature gates.
     */
    private void showConfirmWithoutReason(@NonNull Result<CalveRelExecutedRecord> result) {
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(ArmsUtils.getString(context, R.string.title_dialog_warning), result.getMessage());
        } else {
            noticeDialog.setTitle(ArmsUtils.getString(context, R.string.title_dialog_warning));
            noticeDialog.setMessage(result.getMessage());
        }
        // The callback is set on every call so that it retries the current result's record
        noticeDialog.setCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                noticeDialog.dismiss();
            }

            @Override
            public void onPositive() {
                noticeDialog.dismiss();
                CalveRelExecutedRecord record = result.getData();
                // Example: times 0 becomes 1 on the first confirmed resend.
                record.setTimes(record.getTimes() + 1);
                mPresenter.saveExecutedRecord(record);
            }
        });
        noticeDialog.show();
    }

    /**
     * VERIFIED records get a fixed verification message in place of the general success string; in
     * both cases the success sound plays first.
     */
    private void showExecuteSuccess(CalveRelExecutedRecord record) {
        String message = ArmsUtils.getString(context, R.string.message_transfusionBloodExecuteSuccess);
        if (record.getStep() == BloodStatusEnum.VERIFIED.getCode()) {
            message = "核对成功";
        }
        showSuccessVoice();
        showNormalNoticeToast(message);
    }

    /**
     * Sets the title to the bed label and name, makes the back icon finish without a result, and
     * makes the right icon open the scanner. MANUAL and SCAN_PATIENT modes show the save button.
     * Other modes hide it and show the scan tip, so execution starts only from scanning the bag
     * code.
     */
    private void initView() {

        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

            }
        });

        setTitleCenterText(calveRel.getBedLabel() + " " + calveRel.getName());

        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                openScanner();

            }
        });

        if (operationType == BloodExecuteOperationTypeEnum.MANUAL ||
                operationType == BloodExecuteOperationTypeEnum.SCAN_PATIENT) {

            mTv_save.setVisibility(View.VISIBLE);
            mTv_scanTip.setVisibility(View.GONE);

            mTv_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    saveExecution();

                }
            });

        } else {

            mTv_save.setVisibility(View.GONE);
            mTv_scanTip.setVisibility(View.VISIBLE);
        }

        // With swiping off, the pager cannot drift away from the node selection.
        mVp_recordPager.setScrollble(false);
        mVp_recordPager.setAdapter(pagerAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {

        };
        mRv_nodeList.setLayoutManager(linearLayoutManager);
        mRv_nodeList.setAdapter(nodeAdapter);

        // A node click only switches the page; it never starts an execution.
        nodeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                selectStep(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

    }

    /**
     * Builds the injection component with this activity as its module; this fills the injected
     * fields, including mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        BloodTransfusionComponentImpl.builder()

                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String msg) {
        showErrorToast(msg);
    }

    /**
     * Plays the same sound as a scan rejected because a dialog is open.
     */
    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    /**
     * The dialog is created once and then reused; hideLoading copes with it never having been
     * created.
     */
    @Override
    public void showLoading() {
        if (requestLoadingDialog == null) {
            requestLoadingDialog = createLoadingDialog();
        }
        requestLoadingDialog.show();
    }

    @Override
    protected void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playExcuteSuccess();
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void showError(String title, String msg) {
        MvpViewHelper.showError(this, title, msg);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }
}
