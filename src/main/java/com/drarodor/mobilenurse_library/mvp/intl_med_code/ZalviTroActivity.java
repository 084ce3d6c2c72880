/*
 * Lets a user type a passport number, or get one back from a scan activity, to request a visit
 * code shown as a QR code, and lists the codes already issued. The presenter fetches data and
 * calls back showZalviTroList and showZalviTro. Loaded entries go into entityList, and
 * filteredList holds the subset matching the current input, which item clicks index into. Typing
 * in the passport field re-filters locally without any request, while the build button, a scan
 * result and the refresh icon go to the presenter. A successful generation opens the QR dialog and
 * reloads the list without a loading dialog.
 */
package com.drarodor.mobilenurse_library.mvp.intl_med_code;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.intl_med_code.ZalviTroEntity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.ZalviTroAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.CommonQrCodeBottomDialog;

import app.di.activity3.DaggerZalviTroComponent;
import app.ui.helper.SoundPlayUtils;
import zalvitro.ZalviTroContractView;
import scan2.ScanResultMsg;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@Route("mobilenurse://ZalviTroActivity")
public class ZalviTroActivity extends BasicBusinessActivity<ZalviTroPresenter> implements ZalviTroContractView {
    @BindView(R2.id.et_zalviTro_passportNumber)
    EditText etPassportNumber;
    @BindView(R2.id.img_zalviTro_clear)
    ImageView ivClear;
    @BindView(R2.id.tv_zalviTro_build)
    TextView tvBuild;
    @BindView(R2.id.img_zalviTro_refresh)
    ImageView ivRefresh;

    /**
     * 二维码弹框
     */
    private CommonQrCodeBottomDialog qrCodeDialog;

    /**
     * Every entry from the last list load; filterEntities reads it but never changes its contents,
     * only the match flags on its entries.
     */
    List<ZalviTroEntity> entityList = new ArrayList<>();

    /**
     * Rows currently listed; item clicks look up positions here, so the adapter's rows have to
     * follow this list's order. Cleared and refilled by filterEntities and showZalviTroList.
     */
    @Inject
    List<ZalviTroEntity> filteredList;

    @BindView(R2.id.rv_zalviTro_historyRecord)
    RecyclerView rvZalviTroList;

    @Inject
    ZalviTroAdapter adapter;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_intl_med_code;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // The first list load passes false, so it runs without the loading dialog.
        initView();
        //查询列表
        mPresenter.loadCodeList(false);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the request code onScanClick uses, and a result without the passport_number
        // extra is ignored. Setting the text also runs the watcher, so the list is filtered to the
        // scanned number before the code is requested.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK && data != null) {
            String passportNumber = data.getStringExtra("passport_number");
            if (passportNumber != null) {
                etPassportNumber.setText(passportNumber);
                mPresenter.generateCode(passportNumber);
            }
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleRight1Icon(R.drawable.icon_ocr_scan);
        setTitleRight1ClickListener(this::onScanClick);
        // The scan icon is wired to onScanClick but starts hidden.
        setTitleRight1Visible(false);
    }

    private void initView() {
        // The launching Intent may carry a CommonFunctionBean; its function name becomes the
        // title, otherwise the fixed string resource is used.
        CommonFunctionBean data = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (data != null) {
            setTitleCenterText(data.getFunctionName());
        } else {
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_zalviTro));
        }
        etPassportNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so input of only spaces counts as empty: the clear icon hides and the
                // full list returns.
                onPassportTextChanged(s.toString().trim());
            }
        });
        tvBuild.setOnClickListener(this::onBuildClick);
        ivClear.setOnClickListener(this::onClearClick);
        ivRefresh.setOnClickListener(this::onRefreshClick);
        rvZalviTroList.setAdapter(adapter);
        rvZalviTroList.setLayoutManager(new LinearLayoutManager(context));
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is taken from filteredList, so a click maps to the filtered entry,
                // not to entityList.
                showQrCode(filteredList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    /**
     * 返回
     *
     * @param view
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 扫码
     *
     * @param view
     */
    private void onScanClick(View view) {
        Intent intent = new Intent(this, MrzScannerActivity.class);
        startActivityForResult(intent, 1001);
    }

    /**
     * 生成编码
     *
     * @param view
     */
    private void onBuildClick(View view) {
        String passportNumber = etPassportNumber.getText().toString().trim();
        // Checked after trimming; a blank field shows a toast and sends no request.
        if (passportNumber.isEmpty()) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseInputPassportNumber));
            return;
        }
        mPresenter.generateCode(passportNumber);
    }

    /**
     * 清空
     *
     * @param view
     */
    private void onClearClick(View view) {
        // Clearing fires the text watcher, which hides this icon and restores the full list.
        etPassportNumber.setText("");
    }

    /**
     * 请求列表
     *
     * @param view
     */
    private void onRefreshClick(View view) {
        // Manual refresh is the one list load here that shows the loading dialog.
        mPresenter.loadCodeList(true);
    }

    /**
     * 护照号码输入框变更
     *
     * @param content
     */
    private void onPassportTextChanged(String content) {
        if (TextUtils.isEmpty(content)) {
            ivClear.setVisibility(View.GONE);
        } else {
            ivClear.setVisibility(View.VISIBLE);
        }
        filterEntities(content);
    }

    /**
     * 按护照号码过滤列表
     */
    private void filterEntities(String filterText) {
        // Rebuilds the visible list from entityList on every text change. A match is a
        // case-sensitive substring test, and each match records where the text starts and ends:
        // code E12345678 with filter 234 gives start 2 and end 5. Every non-match is reset to 0
        // and 0.
        filteredList.clear();
        for (ZalviTroEntity entity : entityList) {
            if (!TextUtils.isEmpty(filterText) && !TextUtils.isEmpty(entity.getPassportCode()) && entity.getPassportCode().contains(filterText)) {
                entity.setFlagStart(entity.getPassportCode().indexOf(filterText));
                entity.setFlagEnd(entity.getPassportCode().indexOf(filterText) + filterText.length());
                filteredList.add(entity);
            } else {
                entity.setFlagStart(0);
                entity.setFlagEnd(0);
            }
        }
        // Empty filter text matches nothing in the loop, so this restores all entries; a non-empty
        // filter with no hits leaves the list empty.
        if (filteredList.isEmpty() && TextUtils.isEmpty(filterText)) {
            filteredList.addAll(entityList);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 展示编码二维码
     *
     * @param createZalviTroEntity
     */
    private void showQrCode(ZalviTroEntity createZalviTroEntity) {
        // Reached from item clicks and from showZalviTro; an entry without QR content plays the
        // result sound and shows an error instead of the dialog.
        if (createZalviTroEntity == null || TextUtils.isEmpty(createZalviTroEntity.getQrCode())) {
            SoundPlayUtils.getInstance().playExecuteResult();
            showErrorToast(ArmsUtils.getString(context, R.string.message_emptyMedCodeFailed));
            return;
        }
        //初始化二维码弹框
        if (qrCodeDialog == null) {
            // One dialog is created lazily and reused for every code.
            qrCodeDialog = new CommonQrCodeBottomDialog(this.context);
        }
        // An open dialog is dismissed first, so it opens again with the new passport code and QR
        // content.
        if (qrCodeDialog.isShowing()) {
            qrCodeDialog.dismiss();
        }
        qrCodeDialog.showQrCode(ArmsUtils.getString(context, R.string.title_zalviTro),
                createZalviTroEntity.getPassportCode(),
                createZalviTroEntity.getQrCode());
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as module input and fills the @Inject
        // fields such as adapter and filteredList; those fields stay null until this runs.
        DaggerZalviTroComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showZalviTroList(Result<List<ZalviTroEntity>> result) {
        // Both lists are cleared first, so a failed or empty response leaves an empty list rather
        // than old rows. On failure the server message is shown as an error toast.
        entityList.clear();
        filteredList.clear();
        if (result.isSuccessful()) {
            if (result.getData() != null) {
                entityList.addAll(result.getData());
            }
        } else {
            showErrorToast(result.getMessage());
        }
        // After a load, filteredList becomes a full copy of entityList.
        filteredList.addAll(entityList);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showZalviTro(Result<ZalviTroEntity> result) {
        if (result.isSuccessful()) {
            ZalviTroEntity createZalviTroEntity = result.getData();
            // Success with QR content opens the dialog and quietly reloads the list so the new
            // code appears. Success without QR content plays the sound and shows the
            // generate-failed message instead.
            if (createZalviTroEntity != null && !TextUtils.isEmpty(createZalviTroEntity.getQrCode())) {
                showQrCode(result.getData());
                //刷新列表
                mPresenter.loadCodeList(false);
            } else {
                SoundPlayUtils.getInstance().playExecuteResult();
                showErrorToast(ArmsUtils.getString(context, R.string.message_generateZalviTroFailed));
            }
        } else {
            // A failed result plays the same sound and shows the server's message.
            SoundPlayUtils.getInstance().playExecuteResult();
            showErrorToast(result.getMessage());
        }
    }

    @Override
    public void showError(String message) {
        MvpViewHelper.showError(this, message);
    }

    @Override
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {

    }
}
