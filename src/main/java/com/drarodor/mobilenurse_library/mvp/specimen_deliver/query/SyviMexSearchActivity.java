/*
 * Lets the user look up a specimen or box code, either typed into the text field or scanned from
 * the title bar, and then opens SyviMexInfoActivity for it. Typed codes go through ScanCodeManager
 * so they are classified the same way as scanned ones. Both paths end in navigateToInfo, which
 * rejects anything that is not a specimen, standard or box code and otherwise passes the code and
 * a box flag as intent extras.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.query;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.scan.ScanCodeManager;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.drarodor.arms.mvp.IView;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoActivity;

import app.ui.helper.SoundPlayUtils;

/**
 * <b>Title</b>: SyviMexSearchActivity
 * <p>
 * <b>Description</b>
 * 标本条码查询界面
 * </p>
 */
public class SyviMexSearchActivity extends BasicBusinessActivity implements IView {
    @BindView(R2.id.btn_syviMexSearch_search)
    Button mBtn_query;
    @BindView(R2.id.et_syviMexSearch_content)
    EditText mEt_content;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_specimen_deliver_search;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        mBtn_query.setOnClickListener(this::onQueryClick);
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);

        setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_syviMexSearch));

        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    /**
     * 扫码返回结果回调
     *
     * @param msg scanResultMsg
     */
    private void onScanCode(ScanResultMsg msg) {
        this.navigateToInfo(msg);
    }

    /**
     * 查询输入的条码
     *
     * @param view view
     */
    private void onQueryClick(View view) {
        String code = mEt_content.getText().toString();
        // Empty input is ignored silently, so a blank field gives no error toast or sound.
        if (TextUtils.isEmpty(code)) {
            return;
        }
        // The callback onScanCode receives the classified result and takes the same route as a
        // scanner result arriving through onScanResult.
        ScanCodeManager.getInstance().scan(code, this::onScanCode);
    }

    private void onBackClick(View view) {
        this.finish();
    }

    private void onScanClick(View view) {
        this.openScanner();
    }

    /**
     * 跳转到具体的物流信息界面
     *
     * @param msg resultMsg
     */
    private void navigateToInfo(ScanResultMsg msg) {
        // Only specimen, standard and box codes pass; anything else gets an error toast plus the
        // result sound, and no navigation happens.
        if (!msg.isSpecimenBarCode() && !msg.isStandardBarCode() && !msg.isBoxCode()) {
            showErrorWithVoice(ArmsUtils.getString(mContext, R.string.message_pleaseScanSpecimenOrBoxCode));
            return;
        }
        boolean isBoxCode = msg.isBoxCode();
        Intent intent = new Intent(mContext, SyviMexInfoActivity.class);
        // A box code sends getBoxCode with the flag true; a specimen or standard code sends
        // getBarCode with false, so SyviMexInfoActivity must read the flag to know which kind of
        // code it holds.
        intent.putExtra(SyviMexInfoActivity.EXTRA_STRING, isBoxCode ? msg.getBoxCode() : msg.getBarCode());
        intent.putExtra(SyviMexInfoActivity.EXTRA_BOOLEAN, isBoxCode);
        this.launchActivity(intent);
    }

    private void showErrorWithVoice(@NonNull String message) {
        showErrorToast(message);
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void onScanResult(ScanResultMsg result) {
        this.navigateToInfo(result);
    }
}
