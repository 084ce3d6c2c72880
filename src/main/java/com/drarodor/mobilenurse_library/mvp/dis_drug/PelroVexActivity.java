/*
 * Hosts the discharge medication entry screen. It shows or hides the check and execute sections
 * according to the dictionary's discharged drug types, and turns each scan or patient pick into a
 * launch of either the check activity or the execute activity. Help text follows its own path: the
 * question icon calls the presenter's requestInstruction, whose answer comes back through
 * showDrugResult and is then shown by showInstruction. Both launch helpers pass the current
 * commonFunction under the "CommonFunctionBean" key along with the barcode extras.
 */
package com.drarodor.mobilenurse_library.mvp.dis_drug;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.dictcache.DictCache;
import app.di.DaggerPelroVexComponent;
import app.scan.ScanParserFactory;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.custom.widget.dialog.OperationInstructionWebPopupWindow;
import com.drarodor.mobilenurse_library.mvp.dis_drug.check.PelroVexCheckActivity;
import com.drarodor.mobilenurse_library.mvp.dis_drug.execute.DaldaRelActivity;

import pelrovex.PelroVexContractView;

import java.util.List;

import scan2.ScanResultMsg;

/**
 * 出院用药
 *
 */
@Route("mobilenurse://DisMedExecuteActivity")
public class PelroVexActivity extends BasicSinglePatientActivity<PelroVexPresenter> implements PelroVexContractView {
    /**
     * Set by the view binding class, like the other bound fields here; they are null before
     * binding and after unbind.
     */
    @BindView(R2.id.iv_pelroVex_question)
    ImageView mTvQuestion;
    @BindView(R2.id.view_pelroVex_line)
    View mLine;

    @BindView(R2.id.ll_pelroVex_check)
    LinearLayout mLlCheck;
    @BindView(R2.id.tv_pelroVex_checkHint)
    TextView mTvCheckHint;

    @BindView(R2.id.ll_pelroVex_execute)
    LinearLayout mLLExecute;
    @BindView(R2.id.tv_pelroVex_executeHint)
    TextView mTvExecuteHint;

    /*功能说明*/
    private OperationInstructionWebPopupWindow instructionWindow;

    /**
     * 显示功能说明
     */
    private void onQuestionClick(View view) {
        // The current function code selects which help text is requested; the answer arrives later
        // in showDrugResult, not here.
        mPresenter.requestInstruction(commonFunction.getFunctionCode());
    }

    private void showInstruction(String str) {
        // A second tap while the popup is up does nothing, so the same window is never shown
        // twice.
        if (instructionWindow != null && instructionWindow.isShowing()) {
            return;
        }
        if (instructionWindow == null) {
            instructionWindow = new OperationInstructionWebPopupWindow(this);
        }
        instructionWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        instructionWindow.showHtml(str);
    }

    @Override
    public void showDrugResult(Result<String> result) {
        // Receives the instruction query result: a successful result carries the HTML for the
        // popup, and a failed one has its message shown as an error toast.
        if (result.isSuccessful()) {
            showInstruction(result.getData());
        } else {
            showError(result.getMessage());
        }
    }

    /**
     * 跳转到用药核对
     */
    private void startCheckActivity(String barCode) {
        // Delivery-sheet scans land here with only the barcode; unlike the execute path, no
        // barcode type is passed.
        Intent in = new Intent(mContext, PelroVexCheckActivity.class);
        in.putExtra("CommonFunctionBean", commonFunction);
        in.putExtra("barCode", barCode);
        launchActivity(in);
    }

    /**
     * 跳转到用药执行
     */
    private void startExecuteActivity(String barCodeType, String barCode) {
        // barCodeType depends on the caller: the patient code type for patients, the scanned
        // prefix for order codes, or the local code for plain numbers.
        Intent in = new Intent(mContext, DaldaRelActivity.class);
        in.putExtra("CommonFunctionBean", commonFunction);
        in.putExtra("barCodeType", barCodeType);
        in.putExtra("barCode", barCode);
        launchActivity(in);
    }

    /**
     * 初始化
     */
    private void initView() {
        // The right-hand title image is shown only when the function allows manual entry.
        if (commonFunction.canManual()) {
            setRightImageVisible(true);
        } else {
            setRightImageVisible(false);
        }
        showContentPage();
        // Span bounds are character indices with an exclusive end: 3 to 6 colours the three
        // characters for the delivery sheet and 8 to 12 the four for the drug label, so editing
        // the text means recomputing these bounds.
        SpannableString checkStr = new SpannableString("请先扫配送单再扫药品标签");
        checkStr.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), 3, 6, 0);
        checkStr.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), 8, 12, 0);
        mTvCheckHint.setText(checkStr);

        SpannableString exeStr = new SpannableString("请扫患者腕带/药品标签");
        // Here 2 to 6 colours the four characters for the patient wristband and 7 to 11 the drug
        // label, skipping the slash at index 6.
        exeStr.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), 2, 6, 0);
        exeStr.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), 7, 11, 0);
        mTvExecuteHint.setText(exeStr);

        mTvQuestion.setOnClickListener(v -> {
            onQuestionClick(v);
        });
        // Each section has its own code in the list: "1" shows the check section and its divider
        // line, and "2" shows the execute section; when neither code is present, both are hidden.
        List<String> types = DictCache.getInstance().getDischargedDrugTypes();
        if (types.contains("1")) {
            mLlCheck.setVisibility(View.VISIBLE);
            mLine.setVisibility(View.VISIBLE);
        } else {
            mLlCheck.setVisibility(View.GONE);
            mLine.setVisibility(View.GONE);
        }
        if (types.contains("2")) {
            mLLExecute.setVisibility(View.VISIBLE);
        } else {
            mLLExecute.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_discharge_drug;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        // Picking a patient and finding one both open the execute screen by patient id with the
        // patient code type, the same as scanning a wristband.
        startExecuteActivity(ScanParserFactory.getInstance().getPatientCodeType(), soldevik.getPatientId());
    }

    @Override
    protected void onPatientFound(Soldevik soldevik) {
        startExecuteActivity(ScanParserFactory.getInstance().getPatientCodeType(), soldevik.getPatientId());
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        // Branches are tested in this order and the first match wins; only delivery-sheet codes go
        // to the check screen, which receives the scanned suffix.
        if (msg.isPatientCode()) {
            //扫患者码
            startExecuteActivity(ScanParserFactory.getInstance().getPatientCodeType(), msg.getPatientId());
        } else if (msg.isOrderCode()) {
            // Order codes pass their own prefix as the barcode type and the order number as the
            // code.
            startExecuteActivity(msg.getPrefix(), msg.getOrderNo());
        } else if (msg.isSummaryBillDrug()) {
            startCheckActivity(msg.getSuffix());
        } else if (msg.isNumberCode()) {
            startExecuteActivity(ScanParserFactory.getInstance().getLocalCode(), msg.getContent());
        } else {
            //未知码制
            showErrorToast(ArmsUtils.getString(mContext, R.string.message_notPatientIdOrDrugNoOrDisNo));
            // An unrecognised code gets the error sound as well as the toast.
            showErrorVoice();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component, with this activity as the view, and then
        // injects this activity's members.
        DaggerPelroVexComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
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
    public void showError(String iconRes, String message) {
        MvpViewHelper.showError(this, iconRes, message);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}
