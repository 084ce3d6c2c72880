/*
 * Shows a list of Soldevik entries for the user to pick one, then finishes with result code 20102
 * carrying the choice. The operationType extra sets the mode: mode 0 exchanges a whole Soldevik,
 * and any other mode exchanges patientId and visitId strings. The list comes first from
 * SoldevikManager's cached sickbeds; when that cache is empty, or the preselected entry is not in
 * it, the presenter reloads and showDalroRen stores the fresh list in the manager before showing
 * it. A tapped row, the optional all-patients row or a matching patient scan each end in
 * returnResult.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_patient_dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;

import app.injection.SelectPatientDialogComponent;
import app.soldevik.SelectPatientAdapter;
import app.sellario.DalroRenView;
import scan2.ScanResultMsg;
import soldevik.manager.SoldevikManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择病区病人对话框
 */
@Route("mobilenurse://SelectPatientDialogActivity")
public class SelectPatientDialogActivity extends BasicCommonActivity<SelectPatientDialogPresenter> implements DalroRenView {
    @BindView(R2.id.lv_selectPatientDialog_patientList)
    ListView mLv_patientList;
    @BindView(R2.id.view_selectPatientDialog_backView)
    View mView_backView;
    @BindView(R2.id.tv_selectPatientDialog_title)
    TextView mTv_title;
    @BindView(R2.id.ll_selectPatientDialog_title)
    LinearLayout mLl_title;
    @BindView(R2.id.iv_selectPatientDialog_refresh)
    ImageView mIv_refresh;
    @BindView(R2.id.lv_selectPatientDialog_all)
    LinearLayout mLlAll;
    @BindView(R2.id.tv_selectPatientDialog_all)
    TextView mTvAll;
    @BindView(R2.id.line_selectPatientDialog_all)
    View mLineView;
    /**
     * Set by SelectPatientDialogActivity_MembersInjector, as is patients. A tapped row's position
     * is used directly as an index into patients, so the adapter must show patients in the same
     * order.
     */
    SelectPatientAdapter adapter;
    List<Soldevik> patients;
    /**
     * 0 means whole-Soldevik mode. The mode decides whether soldevik or patientId and visitId get
     * filled, and which extras returnResult writes.
     */
    private int operationType;
    private Soldevik soldevik;
    private String patientId;
    private String visitId;
    /**
     * Read from the extra key "canSelectedAll". It decides whether the all-patients row and its
     * divider are shown, and whether that row can be highlighted.
     */
    private boolean canSelectAll;

    /**
     * Plays slide_out_to_right as the exit animation with no enter animation, matching finish().
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_out_to_right);
    }

    @Override
    protected boolean isStatusBarStyled() {
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_patient_dialog;
    }

    /**
     * Styles the status bar with dark icons, then wires the views before loading data. The order
     * matters because initData may call showPatients, which needs the adapter already set on the
     * list.
     */
    @Override
    public void initData(@Nullable Bundle bundle) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        initView();
        initData();
    }

    private void initView() {
        mView_backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pushes the title row down by the status bar height so it sits below the status bar.
        // Copying the existing params keeps its other layout values.
        int statusBarHeight = ImmersionBar.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(mLl_title.getLayoutParams());
        layoutParams.topMargin = statusBarHeight;

        mLl_title.setLayoutParams(layoutParams);

        mLv_patientList.setAdapter(adapter);
        mLv_patientList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Soldevik soldevik = patients.get(position);
                soldevik.setCurrentBabyIndex(-1);
                returnResult(soldevik);
            }
        });

        mIv_refresh.setOnClickListener(this::onRefreshClick);
        mLlAll.setOnClickListener(this::onAllClick);
    }

    /**
     * Reloads on demand, even when the cache is filled; the refreshed list is displayed through
     * showDalroRen.
     */
    private void onRefreshClick(View v){
        mPresenter.loadDalroRen(false);
    }

    private void onAllClick(View v){
        // The "all patients" choice is returned as a Soldevik with a null patientId, which is the
        // same marker showPatients reads as "all" when the dialog reopens.
        Soldevik soldevik = new Soldevik();
        soldevik.setPatientId(null);
        soldevik.setPatientName("全部患者");
        returnResult(soldevik);
    }

    /**
     * Highlights the all-patients row and its text together. Callers pass canSelectAll, so a
     * hidden row is never marked.
     */
    private void setAllSelected(boolean selected){
        mLlAll.setSelected(selected);
        mTvAll.setSelected(selected);
    }

    private void initData() {
        // Any non-zero operationType selects id mode, so callers must pass 0 to send and receive a
        // full Soldevik.
        operationType = getIntent().getIntExtra("operationType", 0);
        if(operationType == 0){
            soldevik = (Soldevik) getIntent().getSerializableExtra("soldevik");
        } else {
            patientId = getIntent().getStringExtra("patientId");
            visitId = getIntent().getStringExtra("visitId");
        }

        canSelectAll = getIntent().getBooleanExtra("canSelectedAll", false);

        // Cached sickbeds are shown at once with no network call; a null or empty cache starts a
        // load instead.
        List<Soldevik> sickbeds = SoldevikManager.getInstance().getSickbeds();
        if(sickbeds != null && !sickbeds.isEmpty()){
            showPatients(sickbeds, false);
        } else {
            mPresenter.loadDalroRen(false);
        }
    }

    private void returnResult(Soldevik soldevik) {
        Intent intent = new Intent();
        // Mode 0 hands back the whole Soldevik; any other mode returns only patientId and visitId,
        // mirroring how initData read the request.
        if(operationType == 0){
            intent.putExtra("soldevik", soldevik);
        } else {
            intent.putExtra("patientId", soldevik.getPatientId());
            intent.putExtra("visitId", soldevik.getVisitId());
        }
        // Callers recognise this dialog's reply by result code 20102, and finish() also plays the
        // exit animation.
        setResult(20102, intent);
        finish();
    }

    @Override
    public void showDalroRen(Result<List<Soldevik>> result) {
        // A null result is ignored, and a failed one only shows its message, so the displayed list
        // and the manager cache stay as they were.
        if(result == null) return;

        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }

        List<Soldevik> sickbeds = result.getData();
        // Stores the fresh list in the manager, where initData looks for cached sickbeds the next
        // time the dialog opens.
        SoldevikManager.getInstance().setSickbeds(sickbeds);
        // Once the sickbeds are replaced, the manager's current MCU messages are bound again,
        // passed as a new ArrayList copy.
        SoldevikManager.getInstance().bindMcuMessages(new ArrayList<>(SoldevikManager.getInstance().getMcuMessages()));

        if (null != sickbeds) {
            showPatients(sickbeds, true);
        } else {
            // A null list empties the display, leaving only the all-patients row when canSelectAll
            // allows it.
            mLlAll.setVisibility(canSelectAll ? View.VISIBLE : View.GONE);
            patients.clear();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * isFromNetwork is true when sickbeds was just loaded, and it stops a missing preselection
     * from starting another load. Example: patientId "P1" missing from the cache gives index -1
     * and one load; if "P1" is still absent after that load, the adapter is given -1.
     */
    private void showPatients(List<Soldevik> sickbeds, boolean isFromNetwork) {
        mLlAll.setVisibility(canSelectAll ? View.VISIBLE : View.GONE);
        mLineView.setVisibility(canSelectAll ? View.VISIBLE : View.GONE);

        patients.clear();
        patients.addAll(sickbeds);
        adapter.notifyDataSetChanged();

        if(operationType == 0){
            if(soldevik != null){
                // A preselected Soldevik with an empty patientId means the "all patients" entry was
                // chosen before.
                if(TextUtils.isEmpty(soldevik.getPatientId())){
                    setAllSelected(canSelectAll);
                    adapter.setSelectedPosition(-1);
                } else {
                    // This index comes from the manager's list but is used as a row position here.
                    // That relies on patients holding the same list in the same order.
                    int index = SoldevikManager.getInstance().indexOfSoldevik(soldevik);
                    if(index < 0 && !isFromNetwork){
                        mPresenter.loadDalroRen(false);
                    } else {
                        adapter.setSelectedPosition(index);
                        mLv_patientList.setSelection(index);
                        setAllSelected(false);
                    }
                }
            } else {
                setAllSelected(canSelectAll);
                adapter.setSelectedPosition(-1);
            }
        } else {
            // In id mode, an empty patientId means either nothing or all patients was preselected.
            if(!TextUtils.isEmpty(patientId)){
                int index = SoldevikManager.getInstance().indexOfPatient(patientId, visitId);
                if(index < 0 && !isFromNetwork){
                    mPresenter.loadDalroRen(false);
                } else {
                    adapter.setSelectedPosition(index);
                    mLv_patientList.setSelection(index);
                    setAllSelected(false);
                }
            } else {
                setAllSelected(canSelectAll);
                adapter.setSelectedPosition(-1);
            }
        }

        // Redraws the rows after the selected position changed; the earlier call only covered the
        // new contents.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg){
        // Only patient codes are handled. A code whose patientId and visitId match no entry is
        // ignored, and the dialog stays open.
        if(scanResultMsg == null) return;

        if(scanResultMsg.isPatientCode()){
            Soldevik soldevik = SoldevikManager.getInstance().findSoldevikByPatientId(scanResultMsg.getPatientId(), scanResultMsg.getVisitId());
            if(soldevik != null){
                returnResult(soldevik);
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        SelectPatientDialogComponent.builder()
                .appComponent(appComponent)
                .selectPatientDialogModule(this)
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
     * Every exit, including returnResult, the back view and the back key, slides out to the right.
     */
    @Override
    public void finish(){
        super.finish();
        this.overridePendingTransition(0, R.anim.slide_out_to_right);
    }
}
