/*
 * Shows one breast-milk record for a patient and lets the nurse change its status. On start the
 * activity asks for the operation dictionary, then reads the record id from the "recId" extra; the
 * dictionary response is what triggers the detail query, so buttons are built against whatever
 * dictionary is loaded by then. Scanning a label queries a record by the scanned content, and each
 * detail response fills the patient card, the milk text and the bottom buttons. A button click
 * sends its dictionary code with the current record id, and a successful update queries the same
 * record again so the status and buttons refresh.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.detail;

import app.nornerel.component.NorneRelDetailComponentImpl;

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
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.DateUtils;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelAndPatientBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationEnum;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusEnum;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV1;

import java.util.ArrayList;
import java.util.List;

import app.ui.helper.SoundPlayUtils;

import briraria.NorneRelView;

//母乳详情
public class NorneRelDetailActivity extends BasicBusinessActivity<NorneRelDetailPresenter> implements NorneRelView {
    @BindView(4170)
    NorneRelBabyCardViewV1 mBabyCardView;
    @BindView(6786)
    TextView mTv_milkInfo;
    @BindView(6788)
    TextView mTv_status;
    @BindView(6784)
    TextView mTv_depositInfo;
    @BindView(6789)
    TextView mTv_takeOutInfo;

    /**
     * Holds the take-out, invalidate and revoke buttons; updateBottomButtons hides the whole bar
     * whenever it lacks a record, status, dictionary or record id.
     */
    @BindView(4352)
    ConstraintLayout mCl_bottomLayout;
    @BindView(6785)
    TextView mTv_invalidate;
    @BindView(6787)
    TextView mTv_revokeTakeout;
    @BindView(6790)
    TextView mTv_takeout;


    /**
     * Filled only by showOperationDicts and read by findOperationDict and updateBottomButtons;
     * while it is empty no operation button can be shown.
     */
    List<NorneRelOperationDict> operationDicts = new ArrayList<>();
    /**
     * Id of the record on screen: seeded from the intent, replaced by each detail response, and
     * read when a button is clicked or a refresh is needed.
     */
    private String recordId;

    /**
     * queryOperationDicts returns before its response arrives, so recordId is already set when
     * showOperationDicts later uses it to query the detail. With no "recId" extra, that query is
     * skipped and the scan hint stays.
     */
    private void initData() {
        mPresenter.queryOperationDicts();

        String tempRecordId = getIntent().getStringExtra("recId");
        if (TextUtils.isEmpty(tempRecordId)) {
            return;
        }
        recordId = tempRecordId;
    }

    private void initView() {
        showScanHint();
    }

    /**
     * Matches on alias, not code, and returns the first match; null for an empty dictionary, a
     * null enum or no match, which bindOperationButton turns into a hidden button.
     */
    private NorneRelOperationDict findOperationDict(NorneRelOperationEnum operationEnum) {
        if (operationDicts.isEmpty() || operationEnum == null) {
            return null;
        }

        for (NorneRelOperationDict operationDict : operationDicts) {
            if (operationEnum.getMilkOperationAlias().equals(operationDict.getMilkOperationAlias())) {
                return operationDict;
            }
        }

        return null;
    }

    private void onBackClick(View view) {
        finish();
    }


    private void onScanClick(View view) {
        openScanner();
    }

    /**
     * A null dictionary entry hides the button and drops its listener, so a stale click handler
     * from an earlier record cannot fire.
     */
    private void bindOperationButton(@NonNull final NorneRelOperationDict operationDict, @NonNull TextView textView) {
        if (operationDict != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(operationDict.getMilkOperationName());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // recordId is read when the click happens, not when the listener was set, so
                    // the click always uses the id of the latest detail response.
                    mPresenter.updateStatus(recordId, operationDict.getMilkOperationCode());
                }
            });
        } else {
            textView.setVisibility(View.GONE);
            textView.setOnClickListener(null);
        }
    }

    /**
     * Builds text such as volume "50" and unit "ml" with state "冷冻" into "50ml 冷冻母乳". An unknown
     * status code leaves the status view as it was.
     */
    private void showMilkInfo(NorneRelBean milkBean) {
        mTv_milkInfo.setText(milkBean.getMilkVolume() + milkBean.getMilkVolumeUnit() + " " + milkBean.getMilkState() + "母乳");

        NorneRelStatusEnum status = NorneRelStatusEnum.getStatusByCode(milkBean.getStatus());
        if (status != null) {
            mTv_status.setText(status.getName());
            mTv_status.setTextColor(ArmsUtils.getColor(context, status.getColor()));
        }

        // The nurse name decides visibility; the time is appended after " | " only when present,
        // so a record with a name but no time shows the name alone.
        if (!TextUtils.isEmpty(milkBean.getDepositNurseName())) {
            mTv_depositInfo.setVisibility(View.VISIBLE);
            String content = "存入信息：" + milkBean.getDepositNurseName();
            if (milkBean.getDepositDateTime() != null) {
                content += " | " + DateUtils.formatDateTime(milkBean.getDepositDateTime());
            }

            mTv_depositInfo.setText(content);
        } else {
            mTv_depositInfo.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(milkBean.getTakeOutNurseName())) {
            mTv_takeOutInfo.setVisibility(View.VISIBLE);
            String content = "取用信息：" + milkBean.getTakeOutNurseName();
            if (milkBean.getTakeOutDateTime() != null) {
                content += " | " + DateUtils.formatDateTime(milkBean.getTakeOutDateTime());
            }

            mTv_takeOutInfo.setText(content);
        } else {
            mTv_takeOutInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Shown as the empty state until a record arrives. Size and bold span all six characters,
     * while the colour span from 2 to 6 covers only the last four.
     */
    private void showScanHint() {
        SpannableString spannableString = new SpannableString("请扫母乳标签");

        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1));
        spannableString.setSpan(absoluteSizeSpan, 0, 6, 0);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68));
        spannableString.setSpan(foregroundColorSpan, 2, 6, 0);

        StyleSpan styleSpan_Bold = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan_Bold, 0, 6, 0);

        showEmptyWithStyledMessage(R.drawable.icon_common_scan_hint, spannableString);
    }

    /**
     * Hides the bar when the record, its status, the dictionary or the record id is missing; otherwise
     * the bar is shown again before the status branches decide.
     */
    private void updateBottomButtons(NorneRelBean milkBean) {
        if (milkBean == null || TextUtils.isEmpty(milkBean.getStatus()) || operationDicts.isEmpty() || TextUtils.isEmpty(recordId)) {
            mCl_bottomLayout.setVisibility(View.GONE);
            return;
        }

        NorneRelStatusEnum status = NorneRelStatusEnum.getStatusByCode(milkBean.getStatus());
        // The bar is made visible first so the branches below only need to hide what does not
        // apply.
        mCl_bottomLayout.setVisibility(View.VISIBLE);
        if (status == null) {
            mCl_bottomLayout.setVisibility(View.GONE);
        } else if (status == NorneRelStatusEnum.DEPOSITED) {
            // A deposited record can be taken out or invalidated, but not revoked.
            mTv_revokeTakeout.setVisibility(View.GONE);

            bindOperationButton(findOperationDict(NorneRelOperationEnum.TAKEOUT), mTv_takeout);
            bindOperationButton(findOperationDict(NorneRelOperationEnum.INVALIDATE), mTv_invalidate);
        } else if (status == NorneRelStatusEnum.TAKEN_OUT) {
            // A taken-out record offers only the revoke button.
            mTv_takeout.setVisibility(View.GONE);
            mTv_invalidate.setVisibility(View.GONE);

            bindOperationButton(findOperationDict(NorneRelOperationEnum.REVOKE), mTv_revokeTakeout);
        } else {
            // Any other known status has no operations, so the bar is hidden.
            mCl_bottomLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_breast_milk_detail;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // The scan hint is shown before data loads and stays until showContentView runs in
        // showNorneRel.
        initView();

        initData();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_norneRelDetail));
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's dependency graph with this activity as the view and injects the
        // presenter into it.
        NorneRelDetailComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void showNorneRel(Result<NorneRelAndPatientBean> result) {
        showContentView();
        // Cleared first so that recordId is only non-null after a response carrying both a patient
        // and a milk record.
        recordId = null;

        if (!result.isSuccessful()) {
            showErrorDialogToast(result.getMessage());
            return;
        }

        NorneRelAndPatientBean combineResult = result.getData();
        if (combineResult == null) {
            showErrorDialogToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
            return;
        }

        Soldevik patient = combineResult.getMnBedPatVPOJO();
        NorneRelBean milkBean = combineResult.getGetMilkListTO();

        if (patient == null) {
            showErrorDialogToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
            return;
        }

        if (milkBean == null) {
            showErrorDialogToast(ArmsUtils.getString(context, R.string.message_queryEmptyData));
            return;
        }

        // The card is told the baby is premature whenever the record's premature-delivery value is
        // non-empty.
        mBabyCardView.setPatient(patient, !TextUtils.isEmpty(milkBean.getPrematureDelivery()));

        recordId = milkBean.getRecordId();

        showMilkInfo(milkBean);
        // Runs after recordId is set because updateBottomButtons hides the bar when the id is
        // empty.
        updateBottomButtons(milkBean);
    }

    @Override
    public void onScanResult(ScanResultMsg data) {
        // Patient and bed codes are rejected with an error and a sound; any other scan content is
        // treated as a milk record id.
        if (data.isPatientCode() || data.isBedCardPatient() || data.isBedCardBedNo() || data.isBedPatientMerge()) {
            showErrorDialogToast(ArmsUtils.getString(context, R.string.message_pleaseNorneRelBarcode));
            SoundPlayUtils.getInstance().playExecuteResult();
            return;
        }

        mPresenter.queryDetail(data.getContent());
    }

    @Override
    public void showOperationDicts(Result<List<NorneRelOperationDict>> result) {
        if (result.isSuccessful()) {
            // On success the list is replaced, and a null data list leaves it empty; on failure
            // the previous list is kept.
            operationDicts.clear();
            if (result.getData() != null) {
                operationDicts.addAll(result.getData());
            }

        } else {
            showErrorDialogToast(result.getMessage());
        }
        // Runs whether or not the dictionary loaded, so the record still shows; with an empty
        // dictionary the bottom bar stays hidden.
        mPresenter.queryDetail(recordId);
    }

    @Override
    public void showStatusUpdateResult(Result result) {
        if (result.isSuccessful()) {
            showNormalToast(ArmsUtils.getString(context, R.string.message_dataUpdateSuccess));
            // Re-querying the same id refreshes the status text and swaps the buttons to those of
            // the new status.
            mPresenter.queryDetail(recordId);
        } else {
            showErrorDialogToast(result.getMessage());
            SoundPlayUtils.getInstance().playExecuteResult();
        }
    }
}
