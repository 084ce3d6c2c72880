/*
 * Screen for binding bedside devices to one patient and unbinding them: it shows the patient card
 * and that patient's device list, and it accepts scans of device codes. Patient lookups go through
 * DeviceBindPresenter.queryPatientDevices and return in onPatientDeviceBindResult, which either
 * fills the list or clears the screen. A device scan or an unbind tap calls bindDevice, which runs
 * a check request; its reply arrives in onUnbindResult and opens a confirm dialog. Confirming
 * calls unbindDevice, whose outcome arrives in onBindResult and reloads the list. The inherited
 * soldevik, scanTime and isScanned fields carry the current patient and the scan state across
 * these steps.
 */
package com.drarodor.mobilenurse_library.mvp.device_bind;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindEntity;
import com.drarodor.mobilenurse_library.criteria.entity.device.PatientDeviceBindBean;
import com.drarodor.mobilenurse_library.criteria.enums.MonitorOperationTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.device.DeviceBindAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import di.component.DaggerDeviceBindComponent;

import app.devicebind.DeviceBindViewContract;

import java.util.List;

import javax.inject.Inject;

import app.listener.DialogCallback;

import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

/**
 * Registered with the router under this path, so other screens can open it by URI.
 */
@Route("mobilenurse://DeviceBindActivity")
public class DeviceBindActivity extends BasicSinglePatientActivity<DeviceBindPresenter> implements DeviceBindViewContract {

    /**
     * DeviceBindActivity_ViewBinding assigns each view field below and sets it back to null in
     * unbind.
     */
    @BindView(6365)
    SmartRefreshLayout mRefreshLayout;
    @BindView(5854)
    PatientInfoCardView mPatientCard;
    @BindView(6109)
    RecyclerView mRv_deviceList;
    @BindView(4355)
    ConstraintLayout mCl_bottomNotice;
    @BindView(6893)
    TextView mTv_bottomNotice;

    /**
     * Built on the first showError call and reused after that; later calls change only its title
     * and message.
     */
    private NoticeDialog errorDialog;
    /**
     * Replaced by a new dialog on each showOperationConfirm call; isDialogShowing reads it to
     * block scans.
     */
    private NoticeDialog confirmDialog;
    /**
     * Rows behind the device list. The activity clears and refills this same list object and then
     * notifies adapter; it never assigns a new list.
     */
    @Inject
    List<DeviceBindEntity> deviceEntities;
    @Inject
    DeviceBindAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as its module and injects deviceEntities
        // and adapter, so both are null until this runs.
        DaggerDeviceBindComponent.builder().setAppComponent(appComponent).setModule(this)
                .build().inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_device_bind;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        //初始化一个空状态
        SpannableString scanDeviceTip = new SpannableString("\u8bf7\u626b\u60a3\u8005\u8155\u5e26");
        // Span ends are exclusive. Size and bold cover characters 0 to 5 of the six-character tip,
        // and the highlight colour covers characters 2 to 5.
        scanDeviceTip.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 6,
                0);
        scanDeviceTip.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6,
                0);
        scanDeviceTip.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, 0);
        // The empty page with the scan hint stays until a lookup succeeds and showPatientDevices
        // calls showContentPage.
        showEmptyPage(R.drawable.icon_common_scan_hint, scanDeviceTip);
        SpannableString bottomTip = new SpannableString("\u6e05\u626b\u8bbe\u5907\u7801\u7ed1\u5b9a/\u89e3\u7ed1");
        // Only characters 2 to 4 take the highlight colour, because end index 5 is exclusive.
        bottomTip.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 5,
                0);
        mTv_bottomNotice.setText(bottomTip);
        //初始化监护仪list
        mRv_deviceList.setLayoutManager(new LinearLayoutManager(context));
        mRv_deviceList.setAdapter(adapter);
        // A pull-down refresh reloads the current patient's devices with inner set, so no loading
        // dialog appears over the refresh indicator.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshDeviceList(refreshLayout));

    }

    @Override
    protected void loadPatientGlobal(String patientId, String visitNo, OperationTypeEnum operationTypeEnum) {
        //查询患者信息
        mPresenter.queryPatientDevices(patientId, false, true);
    }

    @Override
    protected void onPatientFound(Soldevik soldevik) {
        // Shows the patient at once; the reload that follows replaces the card with the patient
        // record from the server's reply.
        mPatientCard.setPatient(soldevik);
        mPresenter.queryPatientDevices(soldevik.getPatientId(), false, false);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        mPatientCard.setPatient(soldevik);
        // Same as onPatientFound. Neither path counts as a scan, so scanTime keeps its current
        // value.
        mPresenter.queryPatientDevices(soldevik.getPatientId(), false, false);
    }


    @Override
    public boolean checkCanBind() {
        // Binding is refused only when commonFunction is set, it is in scan-only mode, and no scan
        // lookup has set scanTime. In that case the error dialog is shown and bindDevice stops.
        // With no commonFunction every bind passes.
        if (commonFunction != null) {
            if (commonFunction.isOnlyScan()) {
                //验证不通过时，返回给界面
                String errorTitle = ArmsUtils.getString(context, R.string.error_bindingUnbindError);
                if (scanTime == null) {
                    this.showError(errorTitle, ArmsUtils.getString(context, R.string.message_needToScanPatientBeforeThat));
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }


    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * 显示错误信息
     */
    @Override
    public void showError(@NonNull String message, @Nullable String detailMessage) {
        // The error sound plays on every call, even when the dialog is already open.
        this.showErrorVoice();
        // The dismiss-on-OK callback is attached once, when the dialog is first built; later calls
        // only swap the texts.
        if (errorDialog == null) {
            errorDialog = createErrorNoticeDialog(message, detailMessage);
            errorDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorDialog.dismiss();
                }
            });
        } else {
            errorDialog.setTitle(message);
            errorDialog.setMessage(detailMessage);
        }
        errorDialog.show();
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    /**
     * 判断是否有弹窗
     */
    private boolean isDialogShowing() {
        // The loading dialog counts as well, so a scan that arrives during a request is dropped by
        // onScanResult and does not start a second request.
        return (confirmDialog != null && confirmDialog.isShowing())
                || (errorDialog != null && errorDialog.isShowing())
                || (getLoadingDialog() != null && getLoadingDialog().isShowing());
    }

    private void refreshDeviceList(RefreshLayout refreshLayout) {
        if (soldevik != null) {
            mPresenter.queryPatientDevices(soldevik.getPatientId(), true, false);
            // onPatientDeviceBindResult closes the indicator as soon as a reply arrives. This
            // finish, delayed by 5000 * 2 = 10000 ms, still closes it when no reply comes, for
            // example when the request errors and only the error handler sees the failure.
            mRefreshLayout.finishRefresh(5000 * 2);// 延时关闭
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // Any scan made while a dialog or the loading dialog is showing only plays the error sound
        // and is dropped.
        if (this.isDialogShowing()) {
            showErrorVoice();
        } else {
            // A fixed-asset code is taken as a device code and needs a current patient; every
            // other code goes to the base class's handling.
            if (scanResultMsg.isFixedAssetCode()) {
                if (soldevik == null) {
                    showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseScanPatientCode));
                } else {
                    // The presenter sends the request only if checkCanBind passes.
                    mPresenter.bindDevice(scanResultMsg.getSerialCode(), soldevik);
                }
            } else {
                super.onScanResult(scanResultMsg);
            }
        }
    }

    private void showQueryError(String errMsg, boolean scanQuery) {
        // A failed scan query clears scanTime, which makes checkCanBind reject binding again in
        // scan-only mode.
        if (scanQuery) {
            scanTime = null;
            isScanned = false;
        }
        // Clears the list, the current patient and the card, and hides the bottom notice. A later
        // device scan is then refused because there is no patient.
        deviceEntities.clear();
        adapter.notifyDataSetChanged();
        showErrorToast(errMsg);
        setSoldevik(null);
        mPatientCard.setPatient(null);
        updateEmptyState();
        mCl_bottomNotice.setVisibility(View.GONE);
    }

    private void showPatientDevices(PatientDeviceBindBean bean, boolean scanQuery) {
        if (scanQuery) {
            // Only a scan lookup stamps the time, and checkCanBind looks for this value.
            scanTime = DateUtils.getCurrentTime();
            isScanned = true;
        }
        showContentPage();
        // The server's patient record replaces the current patient, so later binds and refreshes
        // use its id and visit number.
        Soldevik patient = bean.getMnBedPatVPOJO();
        setSoldevik(patient);
        mPatientCard.setPatient(patient);
        deviceEntities.clear();
        List<DeviceBindEntity> deviceList = bean.getEquipmentPOJOList();
        // A null device list leaves the rows empty and does not fail.
        if (deviceList != null) {
            deviceEntities.addAll(deviceList);
        }
        adapter.notifyDataSetChanged();
        // The bind/unbind hint is shown only while a patient is loaded.
        mCl_bottomNotice.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPatientDeviceBindResult(Result<PatientDeviceBindBean> result, boolean scanQuery) {
        mRefreshLayout.finishRefresh();
        // A failed call and a successful call that has no data both clear the screen; only a
        // non-null bean fills it.
        if (!result.isSuccessful()) {
            showQueryError(result.getMessage(), scanQuery);
        } else {
            PatientDeviceBindBean bean = result.getData();
            if (bean == null) {
                showQueryError(ArmsUtils.getString(context, R.string.message_queryEmptyData), scanQuery);
            } else {
                showPatientDevices(bean, scanQuery);
            }
        }
    }

    @Subscribe
    public void receiveDeviceAdapterEvent(Event event) {
        if (event == null) {
            return;
        }
        String orientId = event.getId();
        if (TextUtils.isEmpty(orientId)) {
            return;
        }
        // The event id is looked up in EventCenter under this activity's toString key. Events with
        // no id, or with no action mapped for this instance, are ignored.
        String message = EventCenter.get(this.toString(), orientId);
        if (TextUtils.isEmpty(message)) {
            return;
        }
        switch (message) {
            case "unbind": {
                // The message carries a row position; an empty list or an out-of-range position is
                // ignored. Unbinding sends the same check request that a scan bind sends, using
                // the row's monitor code and the current patient. The operation type in the reply
                // then picks the confirm dialog.
                Integer from = (Integer) event.getMessage();
                if (deviceEntities.isEmpty() || from < 0 || from >= deviceEntities.size()) {
                    return;
                }
                DeviceBindEntity entity = deviceEntities.get(from);
                mPresenter.bindDevice(entity.getMonitorCode(), soldevik);
            }
            break;
            case "open_waveform": {
                Integer from = (Integer) event.getMessage();

            }
            break;
        }

    }

    /**
     * Second step of a bind or an unbind. The entity returned by the check carries the operation
     * type and the verifyMessage that the dialog shows. A null entity or a null type stops here
     * with the error sound and a toast.
     */
    public void showOperationConfirm(DeviceBindEntity entity) {
        if (entity == null || entity.getOperationType() == null) {
            showErrorVoice();
            showErrorToast(ArmsUtils.getString(context, R.string.error_bindingUnbindError));
            return;
        }
        int operType = entity.getOperationType();
        MonitorOperationTypeEnum operationTypeEnum = MonitorOperationTypeEnum.matchMonitorOperationType(operType);
        // BINDING and UNBIND each get a simple dialog with their own title; any other type gets
        // the general notice dialog with the combined title.
        switch (operationTypeEnum) {
            case BINDING:
                confirmDialog = createSimpleNoticeDialog(ArmsUtils.getString(context, R.string.common_deviceBinding), entity.getVerifyMessage());
                break;
            case UNBIND:
                confirmDialog = createSimpleNoticeDialog(ArmsUtils.getString(context, R.string.common_deviceUnbind), entity.getVerifyMessage());
                break;
            default:
                confirmDialog = createNoticeDialog(ArmsUtils.getString(context, R.string.common_deviceBindingUnbind), entity.getVerifyMessage());
                break;
        }
        // Only a positive answer commits, by sending this same entity to unbindDevice whatever its
        // operation type; a negative answer just closes the dialog.
        confirmDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                confirmDialog.dismiss();
            }

            @Override
            public void onPositive() {
                confirmDialog.dismiss();
                mPresenter.unbindDevice(entity);
            }
        });
        confirmDialog.show();
    }

    @Override
    public void onBindResult(Result<DeviceBindEntity> result) {
        // Outcome of the commit step. On success the list reloads with scan false, so scanTime
        // keeps its value. On failure there is only a toast and the error sound, and the list
        // stays as it is.
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            showErrorVoice();
        } else {
            SoundPlayUtils.getInstance().playSoundOk();
            showNormalToast(ArmsUtils.getString(context, R.string.message_monitorBindingOrUnbindSuccess));
            if (soldevik != null) {
                mPresenter.queryPatientDevices(soldevik.getPatientId(), false, false);
            }
        }
    }

    @Override
    public void onUnbindResult(Result<DeviceBindEntity> result) {
        // Outcome of the check step: success moves on to the confirm dialog, and failure shows the
        // error dialog with the server message as its detail.
        if (result.isSuccessful()) {
            showOperationConfirm(result.getData());
        } else {
            showError(ArmsUtils.getString(context, R.string.error_bindingUnbindError), result.getMessage());
        }
    }

}
