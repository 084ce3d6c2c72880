/*
 * Runs specimen collection by barcode scan. A scanned number is looked up through the presenter,
 * checked for earlier sampling and for a double-signature requirement, and submitted. It is then
 * looked up again so the fresh record can be placed at the top of the list. Lookups return through
 * showSpecimenItem, where mode 0 is a first lookup and mode 1 is the refresh after a submit. While
 * any of the three dialogs is showing, new scans only give error feedback. The exception is the
 * double-signature dialog: a pending param is kept so an employee-card scan can complete that
 * submission in place of typed credentials.
 */
package com.drarodor.mobilenurse_library.mvp.lab.defecation;

import com.drarodor.mobilenurse_library.R;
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

import specimen.submit.adapter.BatchBeldeVexAdapter;

import app.dictcache.AppConstants;

import app.injection.activity.DaggerDefecationValriRaComponent;

import app.listener.ConfirmDialogs;
import app.listener.DialogCallback;

import app.mvp.lab.ValriRaView;

import app.ui.helper.SoundPlayUtils;
import app.ui.helper.StringUtils;

import app.util2.DateUtils;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenCollectionParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;

import java.util.List;

import javax.inject.Inject;

import scan2.ScanResultMsg;

public class DefecationValriRaActivity extends BasicBusinessActivity<DefecationValriRaPresenter> implements ValriRaView {

    @BindView(R2.id.tv_defecationValriRa_countOfScanned)
    TextView mTvCountOfScanned;
    @BindView(R2.id.tv_defecationValriRa_person)
    TextView mTvPerson;
    @BindView(R2.id.slv_defecationValriRa_specimenList)
    SwipeMenuListView mSlvSpecimenList;

    /**
     * The on-screen list. New and refreshed items are inserted at index 0, and the scanned-count
     * label is set from its size.
     */
    @Inject
    List<SpecimenItem> specimenItems;
    /**
     * Attached to mSlvSpecimenList in initView, and must be notified after specimenItems changes.
     */
    @Inject
    BatchBeldeVexAdapter adapter;

    /**
     * Each dialog is created on first use and reused afterwards with new text; whether any of them
     * is showing decides if a scan is ignored.
     */
    private NoticeDialog sampleAgainDialog;
    private NoticeDialog errorDialog;
    private AccountPwdDialog doubleSignatureDialog;
    /**
     * Set while a double signature is awaited and cleared once it is submitted or cancelled; when
     * it is non-null and the signature dialog is visible, an employee-card scan can finish the
     * submission.
     */
    private SpecimenCollectionParam pendingParam;
    /** The sampleAgain value that goes with pendingParam. */
    private boolean pendingSampleAgain;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_defecation_specimen_sampling;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initView reads the injected list and adapter, so injection must be complete before
        // initBusinessData runs.
        DaggerDefecationValriRaComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initTitle();
        initView();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    private void initTitle() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);

        setTitleCenterText(ArmsUtils.getString(context, R.string.title_defecation_specimen_sampling));

        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    private void initView() {
        // The prompt is eight characters long, so spans from 0 to 8 cover all of it. Size and bold
        // apply to the whole text, while the colour span from 2 to 8 leaves the first two
        // characters in the default colour.
        SpannableString message = new SpannableString("请扫检验标本条码");
        message.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 8, 0);
        message.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 8, 0);
        message.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, 0);
        showEmptyWithStyledMessage(R.drawable.icon_common_scan_hint, message);

        // Starts from the size of the injected list.
        mTvCountOfScanned.setText(specimenItems.size() + "");
        mTvPerson.setText(ArmsUtils.getString(context, R.string.field_gatherer) + AppConstants.getDoctorName());

        mSlvSpecimenList.setAdapter(adapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onScanClick(View view) {
        openScanner();
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // An employee-card scan during a pending double signature signs with that card's login
        // name and no password, submits with the stored sampleAgain value, and returns.
        if (scanResultMsg.isEmployeeCard() && pendingParam != null) {
            if (doubleSignatureDialog != null && doubleSignatureDialog.isShowing()) {
                String doubleScanUserId = scanResultMsg.getLoginName();
                pendingParam.setDoubleSignature(doubleScanUserId, null);
                mPresenter.submitCollection(pendingParam, pendingSampleAgain);

                doubleSignatureDialog.dismiss();
                pendingParam = null;
                return;
            }
        }

        // Any other scan is refused with error feedback while a dialog is open, so no new lookup
        // can start behind it.
        if ((errorDialog != null && errorDialog.isShowing())
                || (doubleSignatureDialog != null && doubleSignatureDialog.isShowing())
                || (sampleAgainDialog != null && sampleAgainDialog.isShowing())) {
            showErrorVoice();
            return;
        }

        // Only numeric codes start a lookup, in mode 0; any other code shows only a toast.
        if (scanResultMsg.isNumberCode()) {
            showLoading();
            mPresenter.loadSpecimenItem(scanResultMsg.getContent(), 0);
        } else {
            showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseScanRaldaTecNo));
        }
    }

    /**
     * A failed result ends with a toast and error feedback, and a null item just hides the loading
     * dialog. Mode 1 updates the list, and mode 0 decides whether and how to collect.
     */
    @Override
    public void showSpecimenItem(Result<SpecimenItem> specimenItemResult, int mode) {
        if (!specimenItemResult.isSuccessful()) {
            hideLoading();
            showErrorToast(specimenItemResult.getMessage());
            showErrorVoice();
            return;
        }

        SpecimenItem specimenItem = specimenItemResult.getData();
        if (specimenItem == null) {
            hideLoading();

            return;
        }

        // mode 1: re-query after a successful collection
        if (mode == 1) {
            hideLoading();

            // Removing an equal entry first moves a re-sampled specimen to the top instead of
            // listing it twice; equality is whatever SpecimenItem.equals defines.
            if (specimenItems.contains(specimenItem)) {
                specimenItems.remove(specimenItem);
            }
            specimenItem.setNew(true);
            specimenItems.add(0, specimenItem);
            adapter.notifyDataSetChanged();

            mTvCountOfScanned.setText(String.valueOf(specimenItems.size()));

            showContentView();
            showSuccessVoice();

            showMessage(ArmsUtils.getString(context, R.string.message_collectionSuccess));
            return;
        }

        // A specimen that was already sampled stops with an error dialog when repeat sampling is
        // not allowed; otherwise the user is asked to confirm, and confirming collects it with
        // sampleAgain set to true.
        if (specimenItem.isSamplinged()) {
            hideLoading();

            if (!specimenItem.isCanRepeatSampling()) {
                showError(specimenItem.getLabItemName() + "(" + specimenItem.getBarCode() + ")\n 此标本已采集过，不可重复采集");
                showErrorVoice();
                return;
            }

            // The dialog is built once; later calls only replace its title and message.
            if (sampleAgainDialog == null) {
                sampleAgainDialog = createNoticeDialog("重新采样",
                        specimenItem.getLabItemName() + "(" + specimenItem.getBarCode() + ")\n 此标本已采样过，是否重新采样？");
            } else {
                sampleAgainDialog.setTitle("重新采样");
                sampleAgainDialog.setMessage(specimenItem.getLabItemName() + "(" + specimenItem.getBarCode() + ")\n 此标本已采样过，是否重新采样？");
            }

            // The listener is replaced each time, so confirming collects the item from this scan
            // and not one captured by an earlier listener.
            sampleAgainDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onPositive() {
                    sampleAgainDialog.dismiss();

                    collectSpecimen(specimenItem, true);
                }

                @Override
                public void onNegative() {
                    sampleAgainDialog.dismiss();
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
            sampleAgainDialog.show();
            return;
        }

        collectSpecimen(specimenItem, false);
    }

    /**
     * Builds the request for the barcode with the current time, the logged-in nurse's id and name,
     * the app id as group code, and flag "1". It then submits at once, or waits for a second
     * signer if the item needs a double signature.
     */
    private void collectSpecimen(SpecimenItem specimenItem, boolean sampleAgain) {
        SpecimenCollectionParam collectionParam = new SpecimenCollectionParam(specimenItem.getBarCode());
        collectionParam.setGroupCode(AppConstants.getAppId());
        collectionParam.setSpcmSampleDateTime(DateUtils.getCurrentTime().getTime());
        collectionParam.setSpcmSampleNurseId(AppConstants.getDoctorHisId());
        collectionParam.setSpcmSampleNurseName(AppConstants.getDoctorName());
        collectionParam.setUrinationAndDefecationFlag("1");

        //需要双签的先弹窗录入双签人，然后再提交
        if (specimenItem.getIsDoubleSignature()) {
            // Kept so onScanResult can finish this submission from an employee-card scan.
            pendingParam = collectionParam;
            pendingSampleAgain = sampleAgain;
            if (doubleSignatureDialog == null) {
                doubleSignatureDialog = createAccountPwdDialog(
                        ArmsUtils.getString(context, R.string.title_doubleSignatureOrder),
                        specimenItem.getLabItemName() + "(" + specimenItem.getBarCode() + ")"
                );
            } else {
                doubleSignatureDialog.setMessage(specimenItem.getLabItemName() + "(" + specimenItem.getBarCode() + ")");
            }
            // Replaced on each call, so it captures this call's collectionParam and sampleAgain.
            doubleSignatureDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onNegative() {
                    // Cancelling drops the pending param, so a later employee-card scan is handled
                    // as an ordinary scan.
                    doubleSignatureDialog.dismiss();
                    hideLoading();
                    pendingParam = null;
                }

                @Override
                public void onPositive(Object... args) {
                    // args[0] is read as the user id and args[1] as the password; if either is
                    // empty, a toast is shown and the dialog stays open.
                    String doubleScanUserId = (String) args[0];
                    String doubleScanUserPasd = (String) args[1];

                    if (TextUtils.isEmpty(doubleScanUserId)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }
                    if (TextUtils.isEmpty(doubleScanUserPasd)) {
                        showErrorToast(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                        return;
                    }
                    doubleSignatureDialog.dismiss();
                    // The password goes on the request as its MD5 hash, not as typed.
                    collectionParam.setDoubleSignature(doubleScanUserId, StringUtils.md5(doubleScanUserPasd));
                    mPresenter.submitCollection(collectionParam, sampleAgain);
                    // Cleared after submitting, so an employee-card scan cannot submit the same
                    // param a second time.
                    pendingParam = null;
                }

                @Override
                public void onNegative(Object... args) {
                    ConfirmDialogs.callNegativeWithArgs(this, args);
                }

                @Override
                public void onPositive() {
                    ConfirmDialogs.callPositive(this);
                }
            });
            doubleSignatureDialog.show();
        } else {
            mPresenter.submitCollection(collectionParam, sampleAgain);
        }
    }

    /**
     * On success the list is not updated here. The barcode is looked up again in mode 1, and that
     * refresh hides the loading dialog, updates the list and plays the success sound.
     */
    @Override
    public void showCollectionResult(Result collectionResult, String barCode) {
        if (!collectionResult.isSuccessful()) {
            hideLoading();

            showErrorVoice();
            showError(collectionResult.getMessage());
            return;
        }

        //重新查询标本信息
        mPresenter.loadSpecimenItem(barCode, 1);
    }

    /**
     * A single reusable error dialog: after the first call only its message changes, and its
     * listener, set once, dismisses it on positive.
     */
    @Override
    public void showError(@NonNull String message) {
        if (errorDialog == null) {
            errorDialog = createErrorNoticeDialog(ArmsUtils.getString(context, R.string.error_executeError),
                    message);
            errorDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorDialog.dismiss();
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
            errorDialog.setMessage(message);
        }
        errorDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        super.showNormalToast(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void showError(String title, String detailMsg) {
        MvpViewHelper.showError(this, title, detailMsg);
    }

    @Override
    public void showSuccessVoice() {
        SoundPlayUtils.getInstance().playExcuteSuccess();
    }

    /**
     * Error feedback is a sound plus the default vibration.
     */
    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
        vibrateDefault();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }
}
