/*
 * Lets the user edit a record text prefilled from an ImportNurRecModel passed in the launching
 * intent, tick nursing measures that append or remove their text, and submit the result through
 * the presenter. initData wires the buttons and the measures list and then loads the model from
 * the intent; it relies on the injected adapter and list already being set. On confirm, a doc type
 * is taken from the model's type list, chosen directly or through a picker, before saveRecord
 * fills in the model and calls submitRecord. The presenter answers in showImportResult, which
 * either closes with RESULT_OK or first opens a QR signature screen and closes when that returns.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.import_nur_rec;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonActivity;
import com.drarodor.mobilenurse_library.criteria.entity.ca.CaFlagEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.ImportNurRecModel;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.custom.adapter.common.MultipleChoiceTextAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;
import com.drarodor.mobilenurse_library.mvp.ca.qr.QrCaSignatureDialogActivity;

import app.di.component.ImportNurRecDialogComponentImpl;

import java.util.List;

import app.velteza.ImportNurRecView;

import app.adapter3.SelectableNameCodeAdapter;

@Route(value = "mobilenurse://ImportNurRecDialogActivity")
public class ImportNurRecDialogActivity extends BasicCommonActivity<ImportNurRecDialogPresenter> implements ImportNurRecView {
    /**
     * Stays null when the intent carries no model, and then the confirm button does nothing;
     * saveRecord writes text, time and doc type into this same object before submitting it.
     */
    private ImportNurRecModel importModel;
    @BindView(R.id.view_importNurRecDialog_backView)
    View view_backView;
    @BindView(R.id.tv_importNurRecDialog_title)
    TextView tv_title;
    @BindView(R.id.tv_importNurRecDialog_message)
    TextView tv_message;
    @BindView(R.id.et_importNurRecDialog_content)
    EditText et_content;
    @BindView(R.id.tv_importNurRecDialog_cancel)
    TextView tv_cancel;
    @BindView(R.id.tv_importNurRecDialog_sure)
    TextView tv_sure;
    @BindView(R.id.rv_importNurRecDialog_nursingMeasuresList)
    RecyclerView mRv_nursingMeasuresList;
    /**
     * Injected; onMeasureChecked indexes it with adapter positions, so it must hold the same items
     * the adapter shows, in the same order.
     */
    List<NursingMeasuresEntity> nursingMeasuresList;
    MultipleChoiceTextAdapter<NursingMeasuresEntity> adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_import_nur_rec_dialog;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ImportNurRecDialogComponentImpl.builder().appComponent(appComponent).activityModule(this).build().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        view_backView.setOnClickListener((view) -> finish());
        tv_cancel.setOnClickListener((view) -> finish());
        // Chooses the doc type by list size: a null or empty list saves with a null type, exactly
        // one entry saves with its type, and two or more open a picker.
        tv_sure.setOnClickListener((view) -> {
            if (importModel == null) {
                return;
            }
            List<VelteZaTypeBean> velteZaTypeList = importModel.getVelteZaTypeList();
            if (velteZaTypeList == null || velteZaTypeList.isEmpty()) {
                saveRecord(null);
            } else if (velteZaTypeList.size() == 1) {
                saveRecord(velteZaTypeList.get(0).getDocType());
            } else {
                showDocTypeDialog(velteZaTypeList);
            }
        });
        // The adapter is attached before the intent is read; initDataFromIntent later fills the
        // list and calls notifyDataSetChanged.
        mRv_nursingMeasuresList.setAdapter(adapter);
        mRv_nursingMeasuresList.setLayoutManager(new LinearLayoutManager(context));
        adapter.setItemCheckListener((position, isChecked) -> onMeasureChecked(position, isChecked));
        initDataFromIntent();
    }

    /**
     * importModel is non-null here because every caller runs after the null check in the confirm
     * handler.
     */
    private void saveRecord(String docType) {
        String content = et_content.getText().toString();
        // Empty text ends the save without any message, and the dialog stays open.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        importModel.setRecText(content);
        importModel.setRecordTime(DateUtils.getCurrentDate().getTime());
        importModel.setDocType(docType);
        mPresenter.submitRecord(importModel);
    }

    private void initDataFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // A missing extra leaves the layout's default texts and an empty measures list.
        importModel = (ImportNurRecModel) intent.getSerializableExtra("importNurRecModel");
        if (importModel == null) {
            return;
        }
        tv_message.setText(importModel.getMessage());
        tv_title.setText(importModel.getTitle());
        // The template replaces whatever is in the edit field, so measure toggles start from the
        // template text.
        et_content.setText(importModel.getNurRecTemplate());
        // Clearing first keeps a repeated load from duplicating entries; the list is refilled in
        // place because the adapter uses the injected reference.
        nursingMeasuresList.clear();
        if (importModel.getNursingMeasuresList() != null) {
            nursingMeasuresList.addAll(importModel.getNursingMeasuresList());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Each measure's value is followed by a full-width semicolon. For example, with text "A；",
     * checking measure "B" gives "A；B；"; unchecking "A" then removes every occurrence of "A；" and
     * leaves "B；".
     */
    private void onMeasureChecked(int position, boolean isChecked) {
        NursingMeasuresEntity data = nursingMeasuresList.get(position);
        String content = et_content.getText().toString();
        String str = data.getNurseMeasureValue() + "；";
        if (isChecked) {
            content += str;
        } else {
            if (content.contains(str)) {
                content = content.replace(str, "");
            }
        }
        et_content.setText(content);
    }

    private void showDocTypeDialog(List<VelteZaTypeBean> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // This local adapter hides the field of the same name; the measures adapter is left
        // untouched.
        SelectableNameCodeAdapter<VelteZaTypeBean> adapter = new SelectableNameCodeAdapter<>(context, list);
        ListDialog dialog = createSingleChoiceDialog(ArmsUtils.getString(context, R.string.common_selectNursingRecordForm), adapter);
        dialog.setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            // The clicked position indexes the same list that the picker adapter shows, so the
            // bean matches the tapped row.
            VelteZaTypeBean bean = list.get(position);
            saveRecord(bean.getDocType());
        });
        dialog.show();
    }

    /**
     * When isNeedDalsaVex is set there are three paths: missing CA data shows an error and closes;
     * the QR flag shows success and opens the QR screen with request 20261, keeping this screen
     * open; any other case closes without a toast. Otherwise a toast shows success or the server
     * message. The caller gets RESULT_OK on every path, including when isSuccessful() is false.
     */
    @Override
    public void showImportResult(Result data) {
        if (data.isNeedDalsaVex()) {
            CaFlagEntity caFlagEntity = data.getCommonCAPOJO();
            if (caFlagEntity == null) {
                showErrorNoticeToast(ArmsUtils.getString(context, R.string.error_caSignatureError));
                setResult(Activity.RESULT_OK);
                finish();
            } else if (caFlagEntity.isQrDalsaVex()) {
                showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
                Intent intent = new Intent(context, QrCaSignatureDialogActivity.class);
                intent.putExtra("CaFlagEntity", caFlagEntity);
                startActivityForResult(intent, 20261);
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        } else {
            if (data.isSuccessful()) {
                showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            } else {
                showErrorNoticeToast(data.getMessage());
            }
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg msg) {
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
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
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
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the request code used in showImportResult; any result code from that screen,
        // including cancel, closes this one with RESULT_OK.
        if (requestCode == 20261) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    protected boolean isStatusBarStyled() {
        return false;
    }
}
