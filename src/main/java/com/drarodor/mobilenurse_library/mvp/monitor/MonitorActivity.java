/*
 * Shows one patient's monitor binding and lets the nurse bind or unbind a monitor by typing or
 * scanning its code, or open a monitor viewer. A patient load, scan or selection asks the
 * presenter for the patient's monitor info. The reply arrives in showPatientMonitorInfo, which
 * fills the patient card and stores the bind record in currentBind through showBindInfo. A bind
 * request goes from buildBindRequest to the presenter. Its answer comes back through
 * showMonitorBindResult and a confirm dialog in handleBindResult, then to presenter.bindOrUnbind,
 * whose result in showMonitorUnbindResult triggers a fresh query. currentBind is the shared state
 * that decides whether the button binds or unbinds and whether a viewer may open.
 */
package com.drarodor.mobilenurse_library.mvp.monitor;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.DateUtils;
import app.util2.ScreenUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.enums.ModuleOpenWayEnum;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.MonitorBind;
import com.drarodor.mobilenurse_library.criteria.entity.device.PatientMonitorInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.submit.MonitorViewerWebUrlQuery;
import com.drarodor.mobilenurse_library.criteria.enums.BindStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.MonitorOperationTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.DownloadDialogDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.SingleInputDialog;
import com.drarodor.mobilenurse_library.shell.common.CommonShellActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.home.AppStateUtil;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.listener.ConfirmDialogs;
import app.listener.DialogCallback;
import app.ui.helper.CommonUtils;
import app.ui.helper.DensityUtils;
import app.ui.helper.SoundPlayUtils;
import di.component.DaggerMonitorComponent;
import monitor.factory.MonitorViewContract;
import scan2.ScanResultMsg;

import java.util.Date;

/**
 * Reachable through the router path shown. soldevik, scanTime, commonFunction, mPresenter and
 * mContext are not declared here, so they are inherited from BasicSinglePatientActivity or its
 * parents.
 */
@Route(value = {"mobilenurse://MonitorActivity"})
public class MonitorActivity extends BasicSinglePatientActivity<MonitorPresenter> implements MonitorViewContract {
    @BindView(R2.id.picv_monitorPager_patientInfo)
    PatientInfoCardView mPatientCard;
    @BindView(R2.id.srl_monitorPager_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    // Acts as the bind/unbind button. showBindInfo and resetBindingView switch its label between
    // btn_binding and btn_unbind.
    @BindView(R2.id.tv_monitorPager_binding)
    TextView mTv_binding;
    @BindView(R2.id.tv_monitorPager_bindingDateTime)
    TextView mTv_bindingDateTime;
    @BindView(R2.id.tv_monitorPager_bindingNurse)
    TextView mTv_bindingNurse;
    @BindView(R2.id.tv_monitorPager_currentStatus)
    TextView mTv_currentStatus;
    // Shows the memo and opens the memo dialog when tapped. buildBindRequest also reads its text
    // as the memo of every request.
    @BindView(R2.id.tv_monitorPager_memo)
    TextView mTv_memo;
    @BindView(R2.id.tv_monitorPager_monitorCode)
    TextView mTv_monitorCode;
    // Opens the monitor viewer, either as a separate app or as a web page, depending on the
    // configured open way.
    @BindView(R2.id.tv_monitorPager_toMobileViewer)
    TextView mTv_toMobileView;
    @BindView(R2.id.tv_monitorPager_unbindDateTime)
    TextView mTv_unbindDateTime;
    @BindView(R2.id.tv_monitorPager_unbindNurse)
    TextView mTv_unbindNurse;
    // The bind record last loaded for the patient, or null when none is loaded. Only a status
    // equal to BINDING's code counts as bound. A null status or any other code is treated as not
    // bound by the button, the viewers and the scan path.
    private MonitorBind currentBind;
    // Created on the first progress update and reused. It is dismissed by showNoMonitor.
    DownloadDialogDialog downloadDialog;
    // Replaced by a new dialog on every handleBindResult call. isDialogShowing checks it to block
    // scans while a confirmation is open.
    private NoticeDialog bindNoticeDialog;
    // Created once by showError and reused, with its title and message updated on each later call.
    private NoticeDialog errorDialog;
    // Created on first use and kept. Its starting text is the memo shown at the moment of creation
    // and is not refreshed on later openings.
    private SingleInputDialog memoDialog;
    private SingleInputDialog monitorCodeDialog;

    // Returns true while the memo dialog, the bind confirmation, the error dialog or the loading
    // dialog is visible. onScanResult uses it to reject scans. The monitor code dialog is not
    // checked, so a scan can still replace a code being typed.
    private boolean isDialogShowing() {
        SingleInputDialog singleInputDialog = this.memoDialog;
        if (singleInputDialog == null || !singleInputDialog.isDialogShowing()) {
            NoticeDialog noticeDialog = this.bindNoticeDialog;
            if (noticeDialog == null || !noticeDialog.isDialogShowing()) {
                NoticeDialog noticeDialog2 = this.errorDialog;
                if ((noticeDialog2 == null || !noticeDialog2.isDialogShowing()) && (getLoadingDialog() == null || !getLoadingDialog().isShowing())) {
                    return false;
                }
            }
        }
        return true;
    }

    // The operator comes from the logged-in user and the time is taken now. Patient id and visit
    // number stay unset when no soldevik is loaded. The memo is read from the memo text view, so it
    // reflects any edit made through the memo dialog.
    private MonitorBind buildBindRequest(String monitorCode) {
        MonitorBind monitorBind = new MonitorBind();
        monitorBind.setOperatorId(AppConstants.getDoctorHisId());
        monitorBind.setOperatorName(AppConstants.getDoctorName());
        Soldevik soldevik2 = this.soldevik;
        if (soldevik2 != null) {
            monitorBind.setPatientId(soldevik2.getPatientId());
            monitorBind.setVisitNo(this.soldevik.getVisitNo());
        }
        // Stored as epoch milliseconds taken from the current date.
        monitorBind.setOperatingDateTime(DateUtils.getCurrentDate().getTime());
        monitorBind.setMonitorCode(monitorCode);
        monitorBind.setMemo(this.mTv_memo.getText().toString());
        return monitorBind;
    }

    // The View argument is unused and only matches the listener shape.
    private void onMemoClick(View view) {
        showMemoInput();
    }

    // A null currentBind, a null status or any status other than BINDING all lead to the code
    // dialog for a new bind. When the monitor is already bound, the request reuses the stored
    // monitor code and is sent at once, so unbinding needs no typed code.
    private void onBindClick(View view) {
        if (this.currentBind == null || this.currentBind.getBindStatus() == null || BindStatusEnum.BINDING.getBindStatusCode() != this.currentBind.getBindStatus().intValue()) {
            showMonitorCodeInput();
        } else {
            MonitorPresenter monitorPresenter = (MonitorPresenter) this.mPresenter;
            MonitorBind monitorBind = this.currentBind;
            // The current status travels with the request, so the later error title reads as an
            // unbind error.
            monitorPresenter.checkBindOrUnbind(buildBindRequest(monitorBind.getMonitorCode()), this.currentBind.getBindStatus());
        }
    }

    // Opens the memo dialog. It is built only on the first call, and the same instance is shown
    // again on later calls.
    private void showMemoInput() {
        if (this.memoDialog == null) {
            this.memoDialog = createSingleInputDialog(ArmsUtils.getString(this.mContext, R.string.common_memo), ArmsUtils.getString(this.mContext, R.string.message_inputMemo), this.mTv_memo.getText().toString());
            this.memoDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onNegative() {
                    MonitorActivity.this.memoDialog.dismissDialog();
                }

                @Override
                public void onPositive(Object... args) {
                    // The first argument is taken as the typed text.
                    String input = (String) args[0];
                    MonitorActivity.this.memoDialog.dismissDialog();
                    // An empty or null entry clears the memo rather than leaving the old text.
                    if (TextUtils.isEmpty(input)) {
                        MonitorActivity.this.mTv_memo.setText("");
                    } else {
                        MonitorActivity.this.mTv_memo.setText(input);
                    }
                }

                @Override
                public void onPositive() {
                    // The no-argument positive and the argument-taking negative are handed to
                    // ConfirmDialogs. Only the two overloads above change state here.
                    ConfirmDialogs.callPositive(this);
                }

                @Override
                public void onNegative(Object... args) {
                    ConfirmDialogs.callNegativeWithArgs(this, args);
                }
            });
        }
        this.memoDialog.showDialog();
    }

    // Asks for a monitor code to bind. The dialog starts empty and is reused after its first
    // creation.
    private void showMonitorCodeInput() {
        if (this.monitorCodeDialog == null) {
            String string = ArmsUtils.getString(this.mContext, R.string.common_monitorBinding);
            String string2 = ArmsUtils.getString(this.mContext, R.string.message_inputMonitorCode);
            SingleInputDialog singleInputDialog = createSingleInputDialog(string, string2, "");
            this.monitorCodeDialog = singleInputDialog;
            singleInputDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onNegative() {
                    MonitorActivity.this.monitorCodeDialog.dismissDialog();
                }

                @Override
                public void onPositive(Object... args) {
                    String input = (String) args[0];
                    // An empty code keeps the dialog open and only shows a toast, so no request is
                    // sent.
                    if (TextUtils.isEmpty(input)) {
                        MonitorActivity monitorActivity = MonitorActivity.this;
                        monitorActivity.showErrorToast(ArmsUtils.getString(monitorActivity.mContext, R.string.error_login_emptyMonitorCode));
                        return;
                    }
                    // The dialog closes before the request is sent. With no currentBind, the
                    // status passed is null, which the error titles treat as a bind.
                    MonitorActivity.this.monitorCodeDialog.dismissDialog();
                    ((MonitorPresenter) MonitorActivity.this.mPresenter).checkBindOrUnbind(MonitorActivity.this.buildBindRequest(input), MonitorActivity.this.currentBind != null ? MonitorActivity.this.currentBind.getBindStatus() : null);
                }

                @Override
                public void onPositive() {
                    ConfirmDialogs.callPositive(this);
                }

                @Override
                public void onNegative(Object... args) {
                    ConfirmDialogs.callNegativeWithArgs(this, args);
                }
            });
        }
        this.monitorCodeDialog.showDialog();
    }

    // Shown when the viewer app is missing. With app download disabled, a notice with a single OK
    // button only closes itself. Otherwise the notice offers install-now and cancel, and
    // install-now asks the presenter to download the viewer. The download progress comes back
    // through showMonitorStatus.
    private void showInstallPrompt() {
        NoticeDialog noticeDialog;
        if (!AppStateUtil.isAppDownloadEnabled()) {
            String string = ArmsUtils.getString(this.mContext, R.string.title_dialog_notice);
            String string2 = ArmsUtils.getString(this.mContext, R.string.message_installMobileViewerFromMarket);
            NoticeDialog createNoticeDialogNoCancel = createNoticeDialogNoCancel(string, string2);
            noticeDialog = createNoticeDialogNoCancel;
            createNoticeDialogNoCancel.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    noticeDialog.dismissDialog();
                }

                @Override
                public void onNegative() {
                    ConfirmDialogs.callNegative(this);
                }

                @Override
                public void onNegative(Object... args) {
                    ConfirmDialogs.callNegativeWithArgs(this, args);
                }

                @Override
                public void onPositive(Object... args) {
                    ConfirmDialogs.callPositiveWithArgs(this, args);
                }
            });
        } else {
            String string3 = ArmsUtils.getString(this.mContext, R.string.title_dialog_notice);
            String string4 = ArmsUtils.getString(this.mContext, R.string.message_installMobileViewer);
            String string5 = ArmsUtils.getString(this.mContext, R.string.btn_installNow);
            String string6 = ArmsUtils.getString(this.mContext, R.string.btn_cancel);
            NoticeDialog createNoticeDialogWithButtons = createNoticeDialogWithButtons(string3, string4, string5, string6);
            noticeDialog = createNoticeDialogWithButtons;
            createNoticeDialogWithButtons.setDialogCallback(new DialogCallback() {
                @Override
                public void onNegative() {
                    noticeDialog.dismissDialog();
                }

                @Override
                public void onPositive() {
                    // The dialog closes before the download starts, so the progress dialog is the
                    // only one left on screen.
                    noticeDialog.dismissDialog();
                    ((MonitorPresenter) MonitorActivity.this.mPresenter).downloadMonitorViewer();
                }

                @Override
                public void onNegative(Object... args) {
                    ConfirmDialogs.callNegativeWithArgs(this, args);
                }

                @Override
                public void onPositive(Object... args) {
                    ConfirmDialogs.callPositiveWithArgs(this, args);
                }
            });
        }
        noticeDialog.showDialog();
    }

    // The checks run in a fixed order. A missing app leads to the install prompt before the bind
    // status is checked. A missing bind leads to an error toast. With no soldevik loaded, nothing
    // happens.
    private void startThirdPartyViewer() {
        if (!CommonUtils.isPackageInstalled(this.mContext, DictCache.getInstance().getMonitorMobilePackageName())) {
            showInstallPrompt();
            return;
        }
        MonitorBind monitorBind = this.currentBind;
        if (monitorBind == null || monitorBind.getBindStatus() == null || this.currentBind.getBindStatus().intValue() != BindStatusEnum.BINDING.getBindStatusCode()) {
            showErrorToast(ArmsUtils.getString(this.mContext, R.string.error_patientNotBindMonitor));
            return;
        }
        Soldevik soldevik2 = this.soldevik;
        if (soldevik2 != null) {
            String patientId = soldevik2.getPatientId();
            Intent intent = new Intent();
            // The implicit action and the medicalNo extra, which carries the patient id, are what
            // the external viewer receives.
            intent.setAction("com.mindray.cmsviewer.SHOW_ACTIVITY");
            intent.putExtra("medicalNo", patientId);
            startActivity(intent);
        }
    }

    // Does nothing when no patient is loaded, and shows an error toast when the patient is not
    // bound. Otherwise it collects bed, department, hospital name, patient id, network type and
    // screen size and density, each as a string. The presenter turns this into a URL and delivers
    // it to showMonitorViewerUrl.
    private void openWebViewer() {
        if (this.soldevik != null) {
            MonitorBind monitorBind = this.currentBind;
            if (monitorBind == null || monitorBind.getBindStatus() == null || this.currentBind.getBindStatus().intValue() != BindStatusEnum.BINDING.getBindStatusCode()) {
                showErrorToast(ArmsUtils.getString(this.mContext, R.string.error_patientNotBindMonitor));
                return;
            }
            MonitorViewerWebUrlQuery monitorViewerWebUrlQuery = new MonitorViewerWebUrlQuery();
            monitorViewerWebUrlQuery.setBedNo(this.soldevik.getBedNo());
            monitorViewerWebUrlQuery.setDepartment(this.soldevik.getDeptName());
            monitorViewerWebUrlQuery.setFacility(CommonBusiConstant.getInstance().getHosName());
            monitorViewerWebUrlQuery.setPatientId(this.soldevik.getPatientId());
            monitorViewerWebUrlQuery.setNetType(AppStateUtil.getNetType());
            monitorViewerWebUrlQuery.setHeight(String.valueOf(DensityUtils.getScreenHeight(this.mContext)));
            monitorViewerWebUrlQuery.setWidth(String.valueOf(ScreenUtils.getScreenWidth(this.mContext)));
            monitorViewerWebUrlQuery.setYdpi(String.valueOf(ScreenUtils.getYdpi(this.mContext)));
            monitorViewerWebUrlQuery.setXdpi(String.valueOf(ScreenUtils.getXdpi(this.mContext)));
            ((MonitorPresenter) this.mPresenter).queryMonitorViewerUrl(monitorViewerWebUrlQuery);
        }
    }

    // Clears currentBind and every bind field. The status reads NOT_BOUND and the button reads
    // bind. Running it at the start of showBindInfo keeps the previous patient's values from
    // lingering.
    private void resetBindingView() {
        this.currentBind = null;
        this.mTv_monitorCode.setText("");
        this.mTv_bindingDateTime.setText("");
        this.mTv_bindingNurse.setText("");
        this.mTv_unbindDateTime.setText("");
        this.mTv_unbindNurse.setText("");
        this.mTv_memo.setText("");
        this.mTv_currentStatus.setText(BindStatusEnum.NOT_BOUND.getBindStatusName());
        this.mTv_binding.setText(ArmsUtils.getString(this.mContext, R.string.btn_binding));
    }

    // For example, a record with BINDING status and operator name A sets the button to unbind,
    // fills the binding time and nurse, and leaves the unbind fields empty. A null status blanks
    // the status text. An unknown status code keeps the NOT_BOUND text from the reset but still
    // shows the code and memo. Any exception becomes an error toast and leaves the fields partly
    // filled.
    private void showBindInfo(MonitorBind monitorBind) {
        try {
            resetBindingView();
            // Stored before the null check, so a null record leaves currentBind null as well.
            this.currentBind = monitorBind;
            if (monitorBind == null) {
                return;
            }
            if (monitorBind.getBindStatus() == null) {
                this.mTv_currentStatus.setText("");
            } else if (this.currentBind.getBindStatus().intValue() == BindStatusEnum.BINDING.getBindStatusCode()) {
                this.mTv_binding.setText(ArmsUtils.getString(this.mContext, R.string.btn_unbind));
                this.mTv_currentStatus.setText(BindStatusEnum.BINDING.getBindStatusName());
                if (this.currentBind.getOperatingDateTime() != null) {
                    // operatingDateTime is a Long in milliseconds, and the null check above avoids
                    // unboxing null.
                    this.mTv_bindingDateTime.setText(DateUtils.formatDateTime(this.currentBind.getOperatingDateTime().longValue()));
                }
                if (!TextUtils.isEmpty(this.currentBind.getOperatorName())) {
                    this.mTv_bindingNurse.setText(this.currentBind.getOperatorName());
                }
            } else if (this.currentBind.getBindStatus().intValue() == BindStatusEnum.UNBIND.getBindStatusCode()) {
                this.mTv_binding.setText(ArmsUtils.getString(this.mContext, R.string.btn_binding));
                this.mTv_currentStatus.setText(BindStatusEnum.UNBIND.getBindStatusName());
                if (this.currentBind.getOperatingDateTime() != null) {
                    this.mTv_unbindDateTime.setText(DateUtils.formatDateTime(this.currentBind.getOperatingDateTime().longValue()));
                }
                if (!TextUtils.isEmpty(this.currentBind.getOperatorName())) {
                    this.mTv_unbindNurse.setText(this.currentBind.getOperatorName());
                }
            }
            // The code and memo are filled for every non-null status.
            if (!TextUtils.isEmpty(this.currentBind.getMonitorCode())) {
                this.mTv_monitorCode.setText(this.currentBind.getMonitorCode());
            }
            if (!TextUtils.isEmpty(this.currentBind.getMemo())) {
                this.mTv_memo.setText(this.currentBind.getMemo());
            }
        } catch (Exception e) {
            showErrorToast(e.getMessage());
        }
    }

    // Shows the scan hint page until a patient loads. The first span sets the whole hint to the
    // level-1 title size and the third sets it bold. The colour span starts at index 2, so the
    // first two characters keep the default colour. The method then wires the refresh gesture and
    // the three click targets.
    private void initView() {
        String emptyTip = "请扫患者腕带";
        SpannableString spannableString = new SpannableString(emptyTip);
        spannableString.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(this.mContext, R.dimen.text_title_level_1)), 0, emptyTip.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(this.mContext, R.color.color_00bb68)), 2, emptyTip.length(), 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, emptyTip.length(), 0);
        showEmptyPage(R.drawable.icon_common_scan_hint, spannableString);
        this.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the spinner to end as failed after 10000 ms, which acts as a timeout.
                // A result reaching showPatientMonitorInfo ends it earlier through finishRefresh.
                // With no patient loaded, only the timeout ends it.
                refreshLayout.finishRefresh(10000, false);
                if (MonitorActivity.this.soldevik != null) {
                    ((MonitorPresenter) MonitorActivity.this.mPresenter).queryPatientMonitorInfo(MonitorActivity.this.soldevik.getPatientId(), true);
                }
            }
        });
        this.mTv_memo.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                MonitorActivity.this.onMemoClick(view);
            }
        });
        this.mTv_toMobileView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The open way is read on each tap, so a change in DictCache applies without
                // rebuilding the view.
                if (DictCache.getInstance().getOpenMonitorViewerWay() == ModuleOpenWayEnum.THIRDPARTY_APP) {
                    MonitorActivity.this.startThirdPartyViewer();
                } else {
                    MonitorActivity.this.openWebViewer();
                }
            }
        });
        this.mTv_binding.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                MonitorActivity.this.onBindClick(view);
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_monitor;
    }

    // Runs the base patient load first, then asks for monitor info without the refresh flag.
    @Override
    protected void loadPatientGlobal(String patientId, String visitId, OperationTypeEnum operationType) {
        super.loadPatientGlobal(patientId, visitId, operationType);
        ((MonitorPresenter) this.mPresenter).queryPatientMonitorInfo(patientId, false);
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        // The reset runs before initView so the status and button labels are set before any
        // listener can fire.
        resetBindingView();
        initView();
    }

    // Reports viewer download progress. For a percentage of 42, the message is the
    // message_completed text followed by 42% and the bar is set to 42. show is called on every
    // update, which keeps the reused dialog visible.
    @Override
    public void showMonitorStatus(int percentage) {
        if (this.downloadDialog == null) {
            this.downloadDialog = new DownloadDialogDialog(this.mContext);
        }
        this.downloadDialog.show();
        this.downloadDialog.setMessage(ArmsUtils.getString(this.mContext, R.string.message_completed) + percentage + "%");
        this.downloadDialog.setProgress(percentage);
    }

    // Plays the success sound and toasts the combined bind/unbind success message.
    public void showBindSuccess() {
        showSuccessVoice();
        showNormalToast(ArmsUtils.getString(this.mContext, R.string.message_monitorBindingOrUnbindSuccess));
    }

    // In scan-only mode the patient must have been scanned recently before binding or unbinding.
    @Override
    public boolean checkMonitorBindable(Integer bindStatus) {
        CommonFunctionBean commonFunctionBean = this.commonFunction;
        if (commonFunctionBean == null || !commonFunctionBean.isOnlyScan()) {
            return true;
        }
        String title = ArmsUtils.getString(this.mContext, R.string.error_bindingError);
        if (bindStatus != null && bindStatus.intValue() == BindStatusEnum.BINDING.getBindStatusCode()) {
            title = ArmsUtils.getString(this.mContext, R.string.error_unbindError);
        }
        if (this.scanTime == null) {
            showError(title, ArmsUtils.getString(this.mContext, R.string.message_needToScanPatientBeforeThat));
            return false;
        }
        Date currDate = DateUtils.getCurrentDate();
        Long timeout = DictCache.getInstance().getTimeIntervalScanPatientExpiry();
        if (this.scanTime == null || timeout == null || currDate == null || currDate.getTime() - this.scanTime.getTime() <= timeout.longValue()) {
            return true;
        }
        showError(title, ArmsUtils.getString(this.mContext, R.string.message_patientLockTimeExpiry));
        return false;
    }

    @Override
    public void showMonitorBindResult(Result<MonitorBind> result, Integer bindStatus) {
        if (result.isSuccessful()) {
            handleBindResult(result.getData());
            return;
        }
        String title = ArmsUtils.getString(this.mContext, R.string.error_bindingError);
        if (bindStatus != null && bindStatus.intValue() == BindStatusEnum.BINDING.getBindStatusCode()) {
            title = ArmsUtils.getString(this.mContext, R.string.error_unbindError);
        }
        showError(title, result.getMessage());
    }

    public void finishRefresh() {
        this.mRefreshLayout.finishRefresh();
    }

    // Asks the nurse to confirm the server-checked operation. BINDING and UNBIND use
    // createSimpleNoticeDialog with their own titles, and any other type uses createNoticeDialog
    // with a combined title. Only the positive button sends the bind record to
    // presenter.bindOrUnbind, and the negative button just closes. A missing record or operation
    // type plays the error sound and stops.
    public void handleBindResult(final MonitorBind bind) {
        String title;
        if (bind == null || bind.getOperationType() == null) {
            showErrorVoice();
            showErrorToast(ArmsUtils.getString(this.mContext, R.string.error_bindingUnbindError));
            return;
        }
        int currentType = bind.getOperationType().intValue();
        // Maps the integer operation code to its enum constant for the switch.
        MonitorOperationTypeEnum type = MonitorOperationTypeEnum.matchMonitorOperationType(currentType);
        switch (type) {
            case BINDING:
                title = ArmsUtils.getString(this.mContext, R.string.common_monitorBinding);
                this.bindNoticeDialog = createSimpleNoticeDialog(title, bind.getVerifyMessage());
                break;
            case UNBIND:
                title = ArmsUtils.getString(this.mContext, R.string.common_monitorUnbind);
                this.bindNoticeDialog = createSimpleNoticeDialog(title, bind.getVerifyMessage());
                break;
            default:
                title = ArmsUtils.getString(this.mContext, R.string.common_monitorBindingUnbind);
                this.bindNoticeDialog = createNoticeDialog(title, bind.getVerifyMessage());
                break;
        }
        this.bindNoticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                MonitorActivity.this.bindNoticeDialog.dismissDialog();
            }

            @Override
            public void onPositive() {
                MonitorActivity.this.bindNoticeDialog.dismissDialog();
                ((MonitorPresenter) MonitorActivity.this.mPresenter).bindOrUnbind(bind);
            }

            @Override
            public void onPositive(Object... args) {
                ConfirmDialogs.callPositiveWithArgs(this, args);
            }

            @Override
            public void onNegative(Object... args) {
                ConfirmDialogs.callNegativeWithArgs(this, args);
            }
        });
        this.bindNoticeDialog.showDialog();
    }

    @Override
    public void showMonitorUnbindResult(Result result, MonitorBind bind) {
        if (result.isSuccessful()) {
            showBindSuccess();
            if (this.soldevik != null) {
                ((MonitorPresenter) this.mPresenter).queryPatientMonitorInfo(this.soldevik.getPatientId(), false);
                return;
            }
            return;
        }
        String title = "";
        switch (MonitorOperationTypeEnum.matchMonitorOperationType(bind.getOperationType())) {
            case BINDING:
                title = ArmsUtils.getString(this.mContext, R.string.error_bindingError);
                break;
            case UNBIND:
                title = ArmsUtils.getString(this.mContext, R.string.error_unbindError);
                break;
            default:
                title = ArmsUtils.getString(this.mContext, R.string.error_bindingUnbindError);
                break;
        }
        showError(title, result.getMessage());
    }

    @Override
    protected void onPatientFound(Soldevik soldevik2) {
        ((MonitorPresenter) this.mPresenter).queryPatientMonitorInfo(soldevik2.getPatientId(), false);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik2) {
        ((MonitorPresenter) this.mPresenter).queryPatientMonitorInfo(soldevik2.getPatientId(), false);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        super.onScanResult(scanResultMsg);
        if (scanResultMsg.isMonitorCode() || scanResultMsg.isUnknownCode() || scanResultMsg.isNumberCode() || scanResultMsg.isCommonOrderCode()) {
            if (isDialogShowing()) {
                showErrorVoice();
                return;
            }
            SingleInputDialog singleInputDialog = this.monitorCodeDialog;
            if (singleInputDialog != null && singleInputDialog.isDialogShowing()) {
                this.monitorCodeDialog.dismissDialog();
            }
            ((MonitorPresenter) this.mPresenter).checkBindOrUnbind(buildBindRequest(scanResultMsg.isMonitorCode() ? scanResultMsg.getMonitorCode() : scanResultMsg.getContent()), this.currentBind != null ? this.currentBind.getBindStatus() : null);
        }
    }

    @Override
    public void showNoMonitor() {
        DownloadDialogDialog downloadDialogDialog = this.downloadDialog;
        if (downloadDialogDialog != null) {
            downloadDialogDialog.dismiss();
        }
    }

    // Updates the card, the soldevik and the bind info, then resets scanTime to now. Each
    // successful load therefore restarts the scan-only lock window. Failed or empty results leave
    // the previous patient on screen.
    @Override
    public void showPatientMonitorInfo(Result<PatientMonitorInfoBean> result) {
        // The refresh stops before the result checks, so the spinner ends on failure too.
        finishRefresh();
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }
        PatientMonitorInfoBean info = result.getData();
        if (info == null) {
            showErrorToast(ArmsUtils.getString(this.mContext, R.string.message_queryEmptyData));
            return;
        }
        showContentPage();
        this.mPatientCard.setPatient(info.getMnBedPatVPOJO());
        // The server's patient becomes the soldevik, so later requests and viewers use it.
        setSoldevik(info.getMnBedPatVPOJO());
        MonitorBind bind = info.getMonitorPOJO();
        showBindInfo(bind);
        this.scanTime = DateUtils.getCurrentDate();
    }

    @Override
    public void showMonitorViewerUrl(Result<String> result) {
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            showErrorVoice();
            return;
        }
        String webUrl = result.getData();
        // An empty or null URL does nothing. The URL
        // opens in the shell activity under function code "0012".
        if (!TextUtils.isEmpty(webUrl)) {
            CommonFunctionBean commonFunctionBean = new CommonFunctionBean();
            commonFunctionBean.setFunctionCode("0012");
            commonFunctionBean.setUrl(webUrl);
            // The same URL is set as both url and hosUrl.
            commonFunctionBean.setHosUrl(webUrl);
            Intent intent = new Intent(this.mContext, CommonShellActivity.class);
            intent.putExtra("CommonFunctionBean", commonFunctionBean);
            startActivity(intent);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMonitorComponent.builder().setAppComponent(appComponent).setModule(this).build().inject(this);
    }

    @Override
    public void showError(@NonNull String title, @Nullable String msg) {
        showErrorVoice();
        NoticeDialog noticeDialog = this.errorDialog;
        if (noticeDialog == null) {
            this.errorDialog = createErrorNoticeDialog(title, msg);
            this.errorDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    MonitorActivity.this.errorDialog.dismissDialog();
                }

                @Override
                public void onNegative() {
                    ConfirmDialogs.callNegative(this);
                }

                @Override
                public void onNegative(Object... args) {
                    ConfirmDialogs.callNegativeWithArgs(this, args);
                }

                @Override
                public void onPositive(Object... args) {
                    ConfirmDialogs.callPositiveWithArgs(this, args);
                }
            });
        } else {
            noticeDialog.setTitleText(title);
            this.errorDialog.setMessage(msg);
        }
        this.errorDialog.showDialog();
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playSound(3);
    }

    // The remaining contract methods delegate to MvpViewHelper. The one-argument showError below
    // goes there rather than to the error dialog above.
    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void showError(String msg) {
        MvpViewHelper.showError(this, msg);
    }

    @Override
    public void showMessage(String msg) {
        MvpViewHelper.showMessage(this, msg);
    }
}
