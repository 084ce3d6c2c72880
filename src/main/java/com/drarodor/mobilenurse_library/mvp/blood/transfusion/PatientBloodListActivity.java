/*
 * Shows one patient's CalveRel list and opens BloodTransfusionActivity for an entry picked by tap
 * or by scanning its blood id. Patient codes are left to the base class, while loadPatientGlobal,
 * onPatientFound, onPatientSelected and pull-to-refresh hand loading to the presenter; results
 * arrive through showBloodBags or showPatientAndBloodBags. When a scanned id matches several
 * entries, a choice dialog opens and the next non-patient scan is matched against their blood type
 * codes; the dialog's show and dismiss listeners switch that waiting state on and off. A
 * transfusion screen returning REFRESH_BLOOD_BAG_LIST_FLAG triggers a reload.
 */
package com.drarodor.mobilenurse_library.mvp.blood.transfusion;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.DateUtils;

import app.blood.adapter.CalveRelChoiceAdapter;
import bloodadapter.BloodBagListAdapter;
import app.blood.mvp.PatientBloodListView;
import app.calverel.di.CalveRelUtils;
import app.listener.ValueConsumer;
import app.ui.helper.SoundPlayUtils;
import app.ui.helper.ViewUtils;

import blood.di.PatientBloodListComponentImpl;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.PatientAndCalveRelBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.custom.widget.dialog.BaseDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import scan2.ScanResultMsg;

@Route("mobilenurse://PatientBloodListActivity")
public class PatientBloodListActivity extends BasicSinglePatientActivity<PatientBloodListPresenter> implements PatientBloodListView {

    @BindView(R2.id.srl_patientCalveRelList_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.rv_patientCalveRelList_bloodList)
    ListView mRecyclerView;

    @BindView(R2.id.tv_patientCalveRelList_LabelAndName)
    TextView mTv_labelAndName;
    @BindView(R2.id.tv_patientCalveRelList_age)
    TextView mTv_age;
    @BindView(R2.id.tv_patientCalveRelList_patientId)
    TextView mTv_patientId;
    @BindView(R2.id.tv_patientCalveRelList_sex)
    TextView mTv_sex;
    @BindView(R2.id.tv_patientCalveRelList_ABOBloodType)
    TextView mTv_ABOBloodType;
    @BindView(R2.id.tv_patientCalveRelList_RHBloodType)
    TextView mTv_RHBloodType;
    @BindView(R2.id.tv_patientCalveRelList_diagnose)
    TextView mTv_diagnose;

    BloodBagListAdapter calveRelAdapter;
    /**
     * The list shown by the bag adapter; refreshCalveRelList clears and refills this same
     * instance, and both item taps and blood-id scans search it.
     */
    List<CalveRel> calveRelList;

    private ListDialog componentDialog;

    /**
     * Blood id the cached componentDialog was built for; a different id forces a new dialog to be
     * built.
     */
    private String componentDialogBloodId;

    /**
     * Entries sharing the scanned blood id, shown by componentDialogAdapter; the list is refilled
     * in place, so the adapter keeps the same list reference.
     */
    private List<CalveRel> filteredCalveRelList;

    private CalveRelChoiceAdapter componentDialogAdapter;

    /**
     * True only while the component dialog is showing: the show listener sets it and a dismiss
     * clears it. While it is true, non-patient scans are treated as component codes.
     */
    private boolean waitingForComponentScan = false;

    /**
     * Receives the entry picked by component scan; it is set together with the dialog's contents
     * and reset to null on dismiss.
     */
    private ValueConsumer<CalveRel> calveRelSelectionCallback;

    private void showMultipleBagDialog(@NonNull List<CalveRel> calveRelList, @NonNull String bloodId, @NonNull ValueConsumer<CalveRel> valueConsumer) {
        // The entries are filtered again by bloodId, so only matching ids are offered. An empty
        // input, an empty id or no match returns without showing anything or replacing the
        // callback.
        if (calveRelList.isEmpty() || TextUtils.isEmpty(bloodId)) {
            return;
        }

        List<CalveRel> resultList = CalveRelUtils.filterBloodBagsById(calveRelList, bloodId);
        if (resultList == null || resultList.isEmpty()) {
            return;
        }

        this.calveRelSelectionCallback = valueConsumer;

        if (this.filteredCalveRelList == null) {
            this.filteredCalveRelList = new ArrayList<>();
        }
        this.filteredCalveRelList.clear();
        this.filteredCalveRelList.addAll(resultList);

        showComponentDialog();

    }

    private void resetComponentScan() {
        this.waitingForComponentScan = false;
        // Assumes filteredCalveRelList exists; it only runs after a dialog was shown, which first
        // creates the list.
        this.filteredCalveRelList.clear();
        this.calveRelSelectionCallback = null;
        // Notifies the adapter because the list it shows was just emptied.
        if (componentDialogAdapter != null) {
            componentDialogAdapter.notifyDataSetChanged();
        }
    }

    private void onComponentBagChosen(CalveRel calveRel) {
        // 跳转血袋执行界面
        startTransfusion(calveRel);
    }

    private void onComponentDialogShown(DialogInterface dialog) {
        // 弹窗显示后等待扫描成分码
        waitingForComponentScan = true;
    }

    private void onComponentDialogDismissed(DialogInterface dialog) {
        resetComponentScan();
    }

    /**
     * Must be called with filteredCalveRelList non-empty, because both the reuse check and the
     * title read its first element; showMultipleBagDialog ensures this. A reused dialog keeps its
     * listeners and its adapter, which still points at the refilled list.
     */
    private void showComponentDialog() {

        // The dialog is rebuilt whenever the blood id changes, since its title embeds that id.
        String bloodId = filteredCalveRelList.get(0).getBloodId();
        if (componentDialog == null || !TextUtils.equals(componentDialogBloodId, bloodId)) {
            componentDialogBloodId = bloodId;
            componentDialogAdapter = new CalveRelChoiceAdapter(context, filteredCalveRelList);
            componentDialog = createCancelableChoiceDialog("成分确认", "当前血袋号(" + filteredCalveRelList.get(0).getBloodId() + ")有不同成分的多袋血，请扫成分码确定血袋", componentDialogAdapter);
            componentDialog.setOnShowListener((dialogInterface) -> onComponentDialogShown(dialogInterface));
            componentDialog.setOnDismissListener((dialogInterface) -> onComponentDialogDismissed(dialogInterface));
        }

        componentDialog.show();
        // The adapter is refreshed after show so that a reused dialog displays the current
        // filtered entries.
        componentDialogAdapter.notifyDataSetChanged();
    }

    private void refreshCalveRelList(List<CalveRel> calveRelList) {
        // The list is cleared and refilled in place; a null argument leaves it empty.
        this.calveRelList.clear();

        if (calveRelList != null) {
            this.calveRelList.addAll(calveRelList);
        }
        calveRelAdapter.notifyDataSetChanged();
        ViewUtils.setListViewHeightToContent(mRecyclerView);

        // The blood type shown comes from the first bag only; an empty list clears it.
        if (calveRelList != null && !calveRelList.isEmpty()) {
            CalveRel singleCalveRel = calveRelList.get(0);
            // 显示血型信息
            mTv_ABOBloodType.setText(singleCalveRel.getBloodAboType());
            mTv_RHBloodType.setText(singleCalveRel.getBloodRhType());
        } else {
            mTv_ABOBloodType.setText("");
            mTv_RHBloodType.setText("");
        }
    }

    /**
     * Pairs the error toast with the error sound; used for rejected scans and for failed loads.
     */
    private void showScanError(String errorMsg) {
        showError(errorMsg);
        showErrorVoice();
    }

    private void refreshPatientInfo() {
        Soldevik currentSoldevik = getSoldevik();

        // With no current patient every header field is blanked, so a failed load does not leave
        // the previous patient's details on screen.
        if (currentSoldevik == null) {
            mTv_labelAndName.setText("");
            mTv_age.setText("");
            mTv_sex.setText("");
            mTv_patientId.setText("");
            mTv_diagnose.setText("");
        } else {
            mTv_labelAndName.setText(currentSoldevik.getPatientTitle());
            mTv_age.setText(currentSoldevik.getPatientAge());
            mTv_sex.setText(currentSoldevik.getPatientSex());
            mTv_patientId.setText(currentSoldevik.getPatientId());
            mTv_diagnose.setText(currentSoldevik.getDiagnosis());
        }
    }

    private void startTransfusion(@NonNull CalveRel calveRel) {


        // This guard stays despite @NonNull, because the annotation is not enforced at run time.
        if (calveRel == null) {
            return;
        }

        Intent intent = new Intent(context, BloodTransfusionActivity.class);
        intent.putExtra("calveRel", calveRel);
        intent.putExtra("soldevik", getSoldevik());
        // Only a transfusion started after a patient scan carries the current time as
        // scanPatientDateTime; pull-to-refresh clears isScanned, so transfusions started after it
        // omit this extra.
        if (isScanned) {
            intent.putExtra("scanPatientDateTime", DateUtils.now().getTime());
        }
        startActivityForResult(intent, REQUEST_BLOOD_TRANSFUSION);

    }

    // 启动输血界面的请求code
    private static final int REQUEST_BLOOD_TRANSFUSION = 20041;

    // 输血界面返回后需刷新血袋列表的结果code
    private static final int REFRESH_BLOOD_BAG_LIST_FLAG = 20042;

    /**
     * 按扫描的成分码匹配血袋并回调
     */
    private void matchComponentScan(String content) {
        // An empty scan and a scan matching no entry both report an error but keep the dialog open
        // and the waiting state unchanged, so the user can scan again.
        if (TextUtils.isEmpty(content)) {
            this.showScanError(ArmsUtils.getString(context, R.string.message_unknown_scanCode));
            return;
        }

        if (filteredCalveRelList == null || filteredCalveRelList.isEmpty()) {
            this.showScanError(ArmsUtils.getString(context, R.string.message_notFoundCalveRel));
            return;
        }

        CalveRel matchCalveRel = null;
        for (CalveRel calveRel : filteredCalveRelList) {
            String typeCode = calveRel.getBloodTypeCode();
            // Matching uses exact string equality on the blood type code, and the first matching
            // entry wins; content is non-null here, so a null typeCode simply does not match.
            if (content.equals(typeCode)) {
                matchCalveRel = calveRel;
                break;
            }
        }

        if (matchCalveRel == null) {
            this.showScanError(ArmsUtils.getString(context, R.string.message_notFoundCalveRel));
            return;
        }

        // The dialog is closed before the matched entry is handed to the callback, which for
        // blood-id scans starts the transfusion.
        BaseDialog localBaseDialog = this.componentDialog;
        if (localBaseDialog != null) {
            localBaseDialog.dismiss();
        }

        this.calveRelSelectionCallback.accept(matchCalveRel);
    }

    @Override
    public void showBloodBags(Result<List<CalveRel>> calveRelResult) {
        // Ends the pull-to-refresh indicator on every response, which cuts short the 10000 ms
        // fallback set in onRefresh.
        mRefreshLayout.finishRefresh();
        // A failed query empties the list and the blood type fields rather than leaving stale
        // entries on screen.
        if (!calveRelResult.isSuccessful()) {
            showScanError(calveRelResult.getMessage());
            refreshCalveRelList(null);
            return;
        }
        List<CalveRel> bloodBags = calveRelResult.getData();
        refreshCalveRelList(bloodBags);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_patient_blood_list;
    }

    @Override
    protected void loadPatientGlobal(String hosDoctorId, String year, OperationTypeEnum operationType) {
        // Only hosDoctorId is used here; year and operationType are ignored.
        this.mPresenter.loadPatientAndBloodBags(hosDoctorId);
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {

        SpannableString placeholder = new SpannableString("请扫患者腕带");
        // The placeholder text has six characters: all six are enlarged and bold (StyleSpan(1) is
        // Typeface.BOLD), and characters 2 to 5 are also colored.
        placeholder.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 6, 0);
        placeholder.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6, 0);
        placeholder.setSpan(new StyleSpan(1), 0, 6, 0);
        showEmptyPage(R.drawable.icon_common_scan_hint, placeholder);

        mRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Schedules the indicator to finish as failed after 10000 ms in case no response
                // arrives; a response reaching showBloodBags finishes it earlier.
                mRefreshLayout.finishRefresh(10000, false);
                // true is passed only from here; every other loadBloodBags call in this class
                // passes false.
                mPresenter.loadBloodBags(getSoldevik(), true);

                // 重置标志
                isScanned = false;
                scanTime = null;
            }
        });

        mRecyclerView.setAdapter(calveRelAdapter);

        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes calveRelList directly, which relies on the adapter showing
                // that same list in the same order.
                CalveRel calveRel = calveRelList.get(position);
                startTransfusion(calveRel);
            }
        });
    }

    @Override
    public void showPatientAndBloodBags(Result<PatientAndCalveRelBean> patientBloodResult) {
        // A failed response and a successful one without data end the same way: the error is
        // shown, the patient is cleared, and the header and list are blanked.
        if (!patientBloodResult.isSuccessful()) {
            showScanError(patientBloodResult.getMessage());
            setSoldevik(null);
            refreshPatientInfo();
            refreshCalveRelList(null);
            return;
        }

        PatientAndCalveRelBean data = patientBloodResult.getData();
        if (data == null) {
            showScanError(ArmsUtils.getString(context, R.string.message_queryEmptyData));
            setSoldevik(null);
            refreshPatientInfo();
            refreshCalveRelList(null);
            return;
        }

        // The patient has to be set before refreshPatientInfo, which reads it back through
        // getSoldevik().
        showContentPage();
        setSoldevik(data.getMnBedPatVPOJO());
        refreshPatientInfo();
        refreshCalveRelList(data.getNurseStationCalveRelPOJOList());
    }

    @Override
    protected void onPatientFound(Soldevik newSoldevik) {
        // Reads the patient through getSoldevik(); the newSoldevik argument is not used, and the
        // same holds in onPatientSelected.
        mPresenter.loadBloodBags(getSoldevik(), false);
        refreshPatientInfo();
    }

    @Override
    protected void onPatientSelected(Soldevik newSoldevik) {
        mPresenter.loadBloodBags(getSoldevik(), false);
        refreshPatientInfo();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 20042 from the transfusion screen triggers a reload; RESULT_OK or a
        // cancel leaves the list as it is.
        if (requestCode == REQUEST_BLOOD_TRANSFUSION) {
            if (resultCode == REFRESH_BLOOD_BAG_LIST_FLAG) {
                // 执行完输血,更新血袋状态
                mPresenter.loadBloodBags(getSoldevik(), false);
            }
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        String content = scanResultMsg.getContent();
        // Component-scan mode needs both the waiting flag and a callback; if either is missing,
        // scans fall through to the normal handling below.
        if (waitingForComponentScan && calveRelSelectionCallback != null) {
            // 如果当前等待扫描血袋
            if (scanResultMsg.isPatientCode()) {
                // 如果此时扫描的码是腕带
                showScanError(ArmsUtils.getString(context, R.string.message_pleaseScanBloodComponentCode));
            } else {
                // 匹配血袋,并回调
                matchComponentScan(content);
            }
        } else {
            if (scanResultMsg.isPatientCode()) {
                super.onScanResult(scanResultMsg);
            } else {

                // A non-patient scan is treated as a blood id and searched only among the current
                // patient's loaded entries.
                List<CalveRel> calveRelListBean = CalveRelUtils.filterBloodBagsById(this.calveRelList, content);

                if (calveRelListBean == null || calveRelListBean.isEmpty()) {
                    showScanError(ArmsUtils.getString(context, R.string.message_notFoundCalveRelByCurrentPatient));
                    return;
                }

                // A single match starts the transfusion at once; several matches with the same
                // blood id open the component dialog, whose callback starts the transfusion after
                // a component scan.
                if (calveRelListBean.size() == 1) {
                    startTransfusion(calveRelListBean.get(0));
                } else {
                    // 如果找到多个血袋,且血袋号相同
                    showMultipleBagDialog(calveRelListBean, content, (calveRel) -> onComponentBagChosen(calveRel));
                }

            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component with this activity as its module and injects into this
        // activity.
        PatientBloodListComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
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
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}
