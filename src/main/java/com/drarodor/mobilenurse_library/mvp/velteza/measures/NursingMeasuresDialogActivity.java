/*
 * Shows a dialog-style screen where the user picks nursing measures from a list that builds up
 * free text, then returns that text to the caller. readIntentData reads the title, starting text,
 * measure type, index and optional doc-type list from the launching intent. A non-empty type asks
 * the presenter to load measures, which come back through showNursingMeasures into the injected
 * measures list. Checking or unchecking a row edits the text field through toggleMeasure. The
 * confirm button ends in finishWithResult, either directly or after a doc-type choice in
 * showDocTypeDialog.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.measures;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMeasuresEntity;
import com.drarodor.mobilenurse_library.custom.adapter.common.MultipleChoiceTextAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;

import app.di.component.DaggerNursingMeasuresDialogComponent;

import java.io.Serializable;
import java.util.List;

import app.nursing.measures.NursingMeasuresView;

import app.adapter3.SelectableNameCodeAdapter;

/**
 * 场景描述：护理措施
 */
@Route("mobilenurse://NursingMeasuresDialogActivity")
public class NursingMeasuresDialogActivity extends BasicCommonActivity<NursingMeasuresDialogPresenter> implements NursingMeasuresView {
    @BindView(R2.id.view_nursingMeasuresDialog_backView)
    View view_backView;
    @BindView(R2.id.tv_nursingMeasuresDialog_title)
    TextView tv_title;
    @BindView(R2.id.et_nursingMeasuresDialog_content)
    EditText et_content;
    @BindView(R2.id.tv_nursingMeasuresDialog_cancel)
    TextView tv_cancel;
    @BindView(R2.id.tv_nursingMeasuresDialog_sure)
    TextView tv_sure;
    @BindView(R2.id.rv_nursingMeasuresDialog_measuresList)
    RecyclerView rv_nursingMeasuresList;

    /**
     * Set by the injector and refilled in place by showNursingMeasures; toggleMeasure reads it by
     * adapter position, so it has to hold the same rows the adapter shows.
     */
    List<NursingMeasuresEntity> measures;
    MultipleChoiceTextAdapter<NursingMeasuresEntity> adapter;

    /**
     * Optional form types from the intent; how many there are decides how confirming ends.
     */
    private List<VelteZaTypeBean> docTypeList;
    /**
     * Value from the caller, echoed back unchanged under "index" when it is non-empty.
     */
    private String index;

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_nursing_measures_dialog;
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        view_backView.setOnClickListener(view -> {
            finish();
        });
        tv_cancel.setOnClickListener(view -> {
            finish();
        });
        // With no doc types the result carries no docType; with exactly one, that one is used
        // without asking; with two or more, the user picks one from a list first.
        tv_sure.setOnClickListener(view -> {
            if (docTypeList == null || docTypeList.isEmpty()) {
                finishWithResult(null);
            } else if (docTypeList.size() == 1) {
                finishWithResult(docTypeList.get(0).getDocType());
            } else {
                showDocTypeDialog();
            }
        });

        // 初始化列表
        rv_nursingMeasuresList.setAdapter(adapter);
        rv_nursingMeasuresList.setLayoutManager(new LinearLayoutManager(context));
        // Each check change rewrites the text field, so typed text and checked measures share one
        // string.
        adapter.setItemCheckListener((position, flag) -> {
            toggleMeasure(position, flag);
        });

        readIntentData();
    }

    /**
     * 读取上级类传递的数据
     */
    private void readIntentData() {
        String title = null;
        String text = null;
        String type = null;
        Intent intent = getIntent();
        if (intent != null) {
            index = intent.getStringExtra("index");
            title = intent.getStringExtra("title");
            type = intent.getStringExtra("type");
            text = intent.getStringExtra("text");

            Serializable seriaData = intent.getSerializableExtra("docTypeList");
            if (seriaData != null) {
                // Unchecked cast: the caller must put a serializable List of VelteZaTypeBean under
                // "docTypeList", or a ClassCastException surfaces later on use.
                docTypeList = (List<VelteZaTypeBean>) seriaData;
            }
        }

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }

        if (!TextUtils.isEmpty(text)) {
            et_content.setText(text);
        }

        // Without a type no request is made and the list keeps whatever it was injected with.
        if (!TextUtils.isEmpty(type)) {
            mPresenter.loadMeasures(type);
        }
    }

    /**
     * 选中|取消措施
     *
     * @param position 措施列表中的位置
     * @param checked  是否选中
     */
    private void toggleMeasure(int position, boolean checked) {
        // A check appends the measure's value plus a full-width semicolon; an uncheck removes
        // every occurrence of that value-plus-semicolon. For example, text "A；" with "B" checked
        // becomes "A；B；", and unchecking "A" then leaves "B；".
        NursingMeasuresEntity measure = measures.get(position);
        String text = et_content.getText().toString();
        String addText = measure.getNurseMeasureValue() + "；";
        if (checked) {
            text = text + addText;
        } else if (text.contains(addText)) { // 取消
            text = text.replace(addText, "");
        }
        et_content.setText(text);
    }

    private void finishWithResult(String docType) {
        String text = et_content.getText().toString();
        // Reuses the launching intent when there is one, so its original extras go back to the
        // caller along with the ones set here.
        Intent intent = getIntent();
        if (intent == null) {
            intent = new Intent();
        }
        if (!TextUtils.isEmpty(index)) {
            intent.putExtra("index", index);
        }
        // 末尾的分号替换为句号
        intent.putExtra("text", (!TextUtils.isEmpty(text) && text.endsWith("；")) ? (text.substring(0, text.length() - 1) + "。") : text);
        if (!TextUtils.isEmpty(docType)) {
            intent.putExtra("docType", docType);
        }
        // 20232 is the result code the caller has to match; "text" is always put, even when empty.
        setResult(20232, intent);
        finish();
    }

    private void showDocTypeDialog() {
        // Guards direct calls; the confirm handler only reaches this with two or more types.
        if (docTypeList == null || docTypeList.isEmpty()) {
            return;
        }

        SelectableNameCodeAdapter docTypeAdapter = new SelectableNameCodeAdapter<>(context, docTypeList);
        ListDialog dialog = createSingleChoiceDialog(ArmsUtils.getString(context, R.string.common_selectNursingRecordForm), docTypeAdapter);

        dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                dialog.dismiss();
                // The clicked position indexes docTypeList directly, because the adapter was built
                // from that same list.
                VelteZaTypeBean docType = docTypeList.get(position);
                finishWithResult(docType.getDocType());
            }
        });
        dialog.show();
    }

    @Override
    public void showNursingMeasures(Result<List<NursingMeasuresEntity>> result) {
        // On success the list is cleared even when the data is null, which leaves it empty; on
        // failure the current rows stay and the message is shown as an error toast.
        if (result.isSuccessful()) {
            measures.clear();
            List<NursingMeasuresEntity> list = result.getData();
            if (list != null) {
                measures.addAll(list);
            }
            adapter.notifyDataSetChanged();
        } else {
            showErrorToast(result.getMessage());
        }
    }

    @Override
    protected boolean isStatusBarStyled() {
        return false;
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

    /**
     * Builds the component with this activity as the view; inject(this) is what sets the measures
     * and adapter fields through the injector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNursingMeasuresDialogComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
    public void showError(String message) {
        MvpViewHelper.showError(this, message);
    }

    @Override
    public void showError(String message, String detail) {
        MvpViewHelper.showError(this, message, detail);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg resultMsg) {

    }
}
