/*
 * Lets a nurse type or scan a bill number and sends it to one of three lookups, then opens the
 * matching detail screen. Typed text goes through ScanCodeManager to become a ScanResultMsg, and
 * scanner results arrive in onScanResult; both end in processBillCode. processBillCode picks a
 * QuariTroPresenter call from the message's bill-type flags. The presenter answers through the
 * QuariTroView methods here: the loading dialog, error feedback with sound, or one of the show
 * methods that launch QuariTroListActivity or EvlaZaCheckActivity.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.drug.BillDrugInfo;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugDispenseBillBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaInfoBean;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.list.QuariTroListActivity;
import com.drarodor.mobilenurse_library.mvp.drug_accept_check.ward.EvlaZaCheckActivity;

import app.scan.ScanCodeManager;
import app.drug.di.DaggerQuariTroComponent;
import app.quaritro.di.QuariTroView;
import app.listener.DialogCallback;
import app.ui.helper.SoundPlayUtils;
import scan2.ScanResultMsg;

import java.io.Serializable;
import java.util.List;

/**
 * 药品接收核查
 */
@Route("mobilenurse://QuariTroActivity")
public class QuariTroActivity extends BasicBusinessActivity<QuariTroPresenter>
                                     implements QuariTroView {

    /**
     * The four views are assigned by QuariTroActivity_ViewBinding from the layout and set back to
     * null by its unbind, so they are only usable while bound.
     */
    @BindView(R2.id.tv_zalnoLia_hintOne)
    TextView mTvHintOne;
    @BindView(R2.id.tv_zalnoLia_hintTwo)
    TextView mTvHintTwo;
    @BindView(R2.id.edt_zalnoLia_barCode)
    EditText mEdtBarCode;
    @BindView(R2.id.btn_zalnoLia_query)
    Button mBtnQuery;
    /**
     * Holds the "CommonFunctionBean" intent extra read in applyTitleBar; it is null when the
     * launcher omits the extra, and then no center title is set here.
     */
    private CommonFunctionBean commonFunction;

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_drug_accept_check;
    }


    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // Span offsets are end-exclusive indices into this exact string, [0,4) and [9,13), where
        // index 9 is the line break; changing the text without changing the offsets colors the
        // wrong characters.
        SpannableString spannableString = new SpannableString("手动输入配送单号或\n直接扫描配送单号");
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)),0,4, 0);
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)),9,13, 0);
        mTvHintOne.setText(spannableString);
        mBtnQuery.setOnClickListener(this::onQueryClick);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);

        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);

        commonFunction = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if(commonFunction != null){
            setTitleCenterText(commonFunction.getFunctionName());
        }
    }

    /**
     * Whitespace-only input trims to empty and gets the empty-bill toast, so no request is sent;
     * for example "  " becomes "" and shows the error. Any other text goes to ScanCodeManager,
     * which calls back handleScanCode with a parsed ScanResultMsg, so typed and scanned codes take
     * the same route.
     */
    private void onQueryClick(View view) {
        String billNo = mEdtBarCode.getText().toString();
        if(!TextUtils.isEmpty(billNo)){
            billNo = billNo.trim();
        }
        if(TextUtils.isEmpty(billNo)) {
            showErrorToast(ArmsUtils.getString(context, R.string.error_emptySummaryBillNo));
        }else{
            // 解析扫描结果，再进行业务处理
            ScanCodeManager.getInstance().scan(billNo, this::handleScanCode);
        }
    }
    
    private void onBackClick(View view) {
        finish();
    }


    private void onScanClick(View view) {
        openScanner();
    }

    /**
     * Receives the scanner result after openScanner. The raw content is written into the input
     * field first, so a later Query tap resends the same code, and is then dispatched like typed
     * input.
     */
    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        String billNo = scanResultMsg.getContent();
        mEdtBarCode.setText(billNo);
        processBillCode(scanResultMsg);
    }

    /**
     * Callback for ScanCodeManager.scan; unlike onScanResult it leaves the input field alone,
     * since it already holds the typed text.
     */
    private void handleScanCode(ScanResultMsg scanResult){
        processBillCode(scanResult);
    }

    /**
     * The order of the checks matters: isInpatientSummaryBill is tested first, so a message for
     * which both flags are true goes to acceptEvlaZa, and loadBillDrugInfo runs only when neither
     * flag is true. Empty content means nothing was recognised, so the short error with sound and
     * vibration is shown instead.
     */
    private void processBillCode(ScanResultMsg scanResultMsg){
        String billNo = scanResultMsg.getContent();
        if(TextUtils.isEmpty(billNo)){
            // 未扫描到
            showError(ArmsUtils.getString(context, R.string.message_notSummaryBillNo));
            return;
        }
        if(scanResultMsg.isInpatientSummaryBill()) {
            // 住院汇总
            mPresenter.acceptEvlaZa(billNo);
        }else{
            if(scanResultMsg.isDispenseBillTotalInpatient()){
                mPresenter.loadDispenseBills(billNo);
            }else{
                mPresenter.loadBillDrugInfo(billNo);
            }
        }
    }

    /**
     * Builds the injection component from the app component with this activity as the view, then
     * injects this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQuariTroComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
     * Short error feedback made of sound, toast and vibration; processBillCode and the presenter
     * results both use it.
     */
    @Override
    public void showError(@NonNull String message) {
        showErrorVoice();
        showErrorToast(message);
        vibrateDefault();
    }


    /**
     * Titled variant: the dialog stays on screen until its positive button dismisses it, and
     * unlike the short form it does not vibrate.
     */
    @Override
    public void showError(@NonNull String title, String message) {
        showErrorVoice();
        NoticeDialog noticeDialog = createErrorNoticeDialog(title, message);
        noticeDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onPositive() {
                noticeDialog.dismissDialog();
            }
        });
        noticeDialog.showDialog();
    }

    /**
     * Both showError variants and the failed dispense-bill path in showDispenseBills call this for
     * the error sound.
     */
    @Override
    public void showErrorVoice(){
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    //region  ===== show XXXX Info =======
    @Override
    public void showBillDrugInfo(BillDrugInfo billDrugInfo, String billNo) {
        // The presenter calls this only with a non-null bean, but on a successful response the
        // list can still be empty. That case ends in the empty-bill error instead of opening
        // QuariTroListActivity, which receives the bill number and the whole bean.
        if(billDrugInfo.getDrugApplyInfoList() != null
                && !billDrugInfo.getDrugApplyInfoList().isEmpty()){
            Intent intent = new Intent();
            intent.putExtra("billNo", billNo);
            intent.putExtra("billDrugInfo", billDrugInfo);
            intent.setClass(context,QuariTroListActivity.class);
            launchActivity(intent);
        }else{
            showError(ArmsUtils.getString(context, R.string.message_emptyDrugOrBill));
        }
    }

    @Override
    public void showEvlaZaInfo(EvlaZaInfoBean evlaZaInfoBean, String billNo) {
        // A null bean is dropped without a message, whether the response succeeded or failed (on
        // failure the presenter has already shown the error). The bill number is written into the
        // bean, so EvlaZaCheckActivity receives it inside the "billDrugInfo" extra rather than as
        // its own extra.
        if(evlaZaInfoBean == null){
            return;
        }
        evlaZaInfoBean.setBillNo(billNo);
        Intent intent = new Intent(this, EvlaZaCheckActivity.class);
        intent.putExtra("billDrugInfo", evlaZaInfoBean);
        launchActivity(intent);
    }

    @Override
    public void showDispenseBills(Result<List<DrugDispenseBillBean>> resultModel, String summaryBillNo){
        // A failed result shows the server message in a dialog toast with the error sound. A null
        // or empty list shows the not-found message without sound.
        if(resultModel.isFailure()){
            showErrorDialogToast(resultModel.getMessage());
            showErrorVoice();
        }else{
            List<DrugDispenseBillBean> dispenseBills = resultModel.getData();
            if(dispenseBills == null || dispenseBills.isEmpty()){
                showErrorDialogToast(ArmsUtils.getString(context, R.string.message_notFoundDispenseDrugBill));
            }else{
                Intent intent = new Intent(context, QuariTroListActivity.class);
                intent.putExtra("billNo", summaryBillNo);
                // The "common_boolean" extra is set only on this path, together with the dispense
                // bill list. The other path into QuariTroListActivity passes "billDrugInfo"
                // instead.
                intent.putExtra("common_boolean", true);
                // The cast needs the List from Result.getData to be Serializable at runtime; any
                // other List implementation throws ClassCastException here.
                intent.putExtra("drugDispenseBillList", (Serializable)dispenseBills);
                launchActivity(intent);
            }
        }
    }
    //endregion

}
