/*
 * Lists blood-bag carriers (CalveRel) for receiving, recycling and transfusion, using a presenter
 * injected through CalveRelListComponentImpl. Tapping a row, or a bed scan that finds exactly one
 * bag, goes to processCalveRel: a bag not yet received, or finished but not recycled, opens
 * CalveRelAccessActivity, while any other received bag asks the user first. After the user
 * accepts, a wristband scan for the bag's patient opens BloodTransfusionActivity. selectedCalveRel
 * carries the accepted bag from the dialog to that scan and is cleared after each navigation.
 * Results 20032 or 20042 on request 20031, and condition_changed events for this instance, reload
 * the list.
 */
package com.drarodor.mobilenurse_library.mvp.blood;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter3.ConditionsAdapter;
import bloodadapter.BloodBagListAdapter;
import app.calverel.di.CalveRelListView;
import app.listener.DialogCallback;
import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;
import app.util2.DateUtils;

import blood.di.CalveRelListComponentImpl;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.enums.ModuleEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.common.Conditions;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.BaseDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.LoadingDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.layout.SimulateListView;
import com.drarodor.mobilenurse_library.mvp.blood.access.CalveRelAccessActivity;
import com.drarodor.mobilenurse_library.mvp.blood.base.BaseBloodBusinessActivity;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.BloodTransfusionActivity;
import com.drarodor.mobilenurse_library.mvp.blood.transfusion.PatientBloodListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import scan2.ScanResultMsg;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 输血领取箱列表
 */

@Route("mobilenurse://CalveRelListActivity")
public class CalveRelListActivity extends BaseBloodBusinessActivity<CalveRelListPresenter> implements CalveRelListView {

    /**
     * Filter conditions shown above the list; showConditions refills them.
     */
    @BindView(R2.id.lv_listWithCondition_condition)
    protected SimulateListView mLv_condition;
    List<Conditions> conditions;
    ConditionsAdapter conditionAdapter;
    @BindView(R2.id.rv_listWithCondition_data)
    protected ListView mRecyclerView;
    /**
     * Backing list of calveRelAdapter; the row click reads it by position, so it must change
     * together with the adapter's notify call.
     */
    List<CalveRel> bloodBags2;
    BloodBagListAdapter calveRelAdapter;
    @BindView(R2.id.srl_calveRelList_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.tv_calveRelList_receive)
    TextView mTv_receive;
    @BindView(R2.id.tv_calveRelList_recycle)
    TextView mTv_recycle;
    /**
     * Created on the first showLoading and reused; hideLoading does nothing if it was never made.
     */
    private LoadingDialog requestLoadingDialog;

    /**
     * Bag accepted in the choice dialog and waiting for a matching wristband in showSoldevik;
     * while it is null, a wristband opens the patient's blood list instead.
     */
    private CalveRel selectedCalveRel;
    /**
     * Created lazily in showChoiceDialog; handleScanResult checks whether it is showing before
     * accepting a bed scan.
     */
    private NoticeDialog noticeDialog;

    private CommonFunctionBean functionBean;

    /**
     * Target for a bag picked from several; it never passes a patient, so a received bag still
     * goes through the choice dialog.
     */
    private void processScannedBag(CalveRel scannedBag) {
        processCalveRel(scannedBag, null);
    }

    private void openBagAccess(CalveRel calveRel) {
        Intent intent = new Intent(context, CalveRelAccessActivity.class);
        // 1017 for a bag not yet received, 1018 otherwise; both use request code 20031, so
        // onActivityResult treats them alike.
        if (!calveRel.isReceived()) {
            intent.putExtra("operationType", 1017);
        } else {
            intent.putExtra("operationType", 1018);
        }
        intent.putExtra("calveRel", calveRel);
        startActivityForResult(intent, 20031);
    }

    private void openTransfusion(CalveRel calveRel, Soldevik sb) {
        Intent intent1 = new Intent(context, BloodTransfusionActivity.class);
        intent1.putExtra("calveRel", calveRel);
        intent1.putExtra("soldevik", sb);
        // The scan time is sent along with the bag and patient.
        intent1.putExtra("scanPatientDateTime", DateUtils.getCurrentDate().getTime());
        startActivityForResult(intent1, 20031);
    }

    private void initView() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });
        // Title from the CommonFunctionBean extra; without it the centre title is not set here.
        functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (functionBean != null) {
            setTitleCenterText(functionBean.getFunctionName());
        }
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // finishRefresh(10000, false) schedules the spinner to stop as failed after 10000
                // ms if nothing else stops it; showBloodBagsFiltered ends it earlier.
                mRefreshLayout.finishRefresh(10000,false);
                mPresenter.requestCalveRelList(true);
            }

        });

        mLv_condition.setAdapter(conditionAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setAdapter(calveRelAdapter);
        mRecyclerView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CalveRel calveRel = bloodBags2.get(position);
                // A null row is ignored; rows pass no patient to processCalveRel.
                if (null == calveRel) return;
                processCalveRel(calveRel, null);
            }
        });

        mTv_receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receive and recycle buttons open the access screen without a bag and drop
                // any bag waiting for a wristband.
                Intent intent = new Intent(context, CalveRelAccessActivity.class);
                intent.putExtra("operationType", 1017);
                startActivityForResult(intent, 20031);
                selectedCalveRel = null;
            }
        });
        mTv_recycle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent2 = new Intent(context, CalveRelAccessActivity.class);
                intent2.putExtra("operationType", 1018);
                startActivityForResult(intent2, 20031);
                selectedCalveRel = null;
            }
        });

    }

    /**
     * The dialog is made once and reused; its callback is set on every call, so it picks the bag
     * of this call.
     */
    private void showChoiceDialog(CalveRel calveRel) {
        if (null == noticeDialog) {
            noticeDialog = createSimpleNoticeDialog(ArmsUtils.getString(this.context, R.string.title_dialog_warning), ArmsUtils.getString(this.context, R.string.message_choiceToBloodTransfusionOrCalveRelAccess));
        }
        noticeDialog.setDialogCallback(new DialogCallback() {
            // Positive keeps the bag, so the next wristband scan opens transfusion for it;
            // negative drops it, so a wristband opens the patient's blood list.
            @Override
            public void onPositive() {
                //开始取血
                selectedCalveRel = calveRel;
                noticeDialog.dismiss();
            }

            @Override
            public void onNegative() {
                selectedCalveRel = null;
                noticeDialog.dismiss();
            }
        });
        noticeDialog.showDialog();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_blood_bag_list;
    }

    @Override
    public void initBusinessData(@Nullable Bundle savedInstanceState) {
        initView();
        // The first load uses initCalveRelList(false); later reloads call requestCalveRelList,
        // with true only from pull-to-refresh.
        mPresenter.initCalveRelList(false);
    }

    @Override
    public void showConditions(List<Conditions> conditionsList) {
        // Cleared before refilling, so a null list leaves no conditions shown.
        conditions.clear();
        if (null != conditionsList) {
            conditions.addAll(conditionsList);
        }
        conditionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCalveRelResult(Result<List<CalveRel>> filterCalveRelResult, String patientId) {
        if (filterCalveRelResult == null) {
            return;
        }
        boolean isSuccess = filterCalveRelResult.isSuccessful();
        if (isSuccess) {
            List<CalveRel> bloodBags = filterCalveRelResult.getData();
            if (null == bloodBags || bloodBags.isEmpty()) {
                // A successful reply with no bags is still reported as a scan error with sound.
                showScanError(ArmsUtils.getString(context, R.string.message_notFoundCalveRel));
            } else {
                int size = bloodBags.size();
                // One bag goes straight to processCalveRel; with two or more, setSelectableBags
                // lets the user pick, and the pick goes through processScannedBag.
                if (size == 1) {
                    processCalveRel(bloodBags.get(0), null);
                } else {
                    setSelectableBags(bloodBags, patientId, calveRel -> processScannedBag(calveRel));
                }
            }
        } else {
            showScanError(filterCalveRelResult.getMessage());
        }
    }

    @Override
    public void showSoldevik(Soldevik soldevik) {
        if (soldevik == null) {
            showScanError(ArmsUtils.getString(context, R.string.message_notFoundPatient));
        } else {
            // A waiting bag needs the wristband's patient to equal its own: a bag for P1 and a
            // wristband for P2 gives the error and keeps the bag waiting.
            if (selectedCalveRel != null) {
                if (selectedCalveRel.getPatientId().equals(soldevik.getPatientId())) {
                    processCalveRel(selectedCalveRel, soldevik);
                } else {
                    showScanError(ArmsUtils.getString(context, R.string.message_notCurrentCalveRelPatient));
                }
            } else {
                // With no bag waiting, the wristband opens that patient's blood list under the
                // transfusion module.
                Intent intent = new Intent(context, PatientBloodListActivity.class);
                intent.putExtra("moduleId", ModuleEnum.BLOOD_TRANSFUSION.id());
                intent.putExtra("patientId", soldevik.getPatientId());
                launchActivity(intent);
                selectedCalveRel = null;
            }
        }
    }

    @Override
    public void hideLoading() {
        if (requestLoadingDialog != null) {
            requestLoadingDialog.dismiss();
        }
    }

    public void processCalveRel(@NonNull CalveRel calveRel, @Nullable Soldevik soldevik) {
        if (null == calveRel) {
            showScanError(ArmsUtils.getString(context, R.string.message_notFoundCalveRel));
            return;
        }
        // A received bag that is not finished-but-unrecycled can be transfused: without a patient
        // the user is asked first, and with one the transfusion screen opens. Every other bag goes
        // to the access screen.
        if (calveRel.isReceived() && !calveRel.isFinishedButNotRecycled()) {
            if (soldevik == null) {
                showChoiceDialog(calveRel);
            } else {
                openTransfusion(calveRel, soldevik);
                selectedCalveRel = null;
            }
        } else {
            openBagAccess(calveRel);
            selectedCalveRel = null;
        }
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result codes reload without the pull flag; any other result leaves the list
        // unchanged.
        if (requestCode == 20031) {
            if (resultCode == 20032) {//领取或回收血袋成功
                mPresenter.requestCalveRelList(false);
            } else if (resultCode == 20042) {//输血已完成
                mPresenter.requestCalveRelList(false);
            }
        }
    }

    @Subscribe
    public void onEventReceived(@NonNull Event event) {
        String eventId = event.getId();
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        // EventCenter is looked up by this instance's toString, so only changes recorded under
        // that key reload this activity.
        String activityName = CalveRelListActivity.this.toString();
        String contitionsChanged = EventCenter.get(activityName, eventId);
        if (TextUtils.isEmpty(contitionsChanged)) {
            return;
        }
        if (contitionsChanged.equals("condition_changed")) {
            mPresenter.requestCalveRelList(false);
        }
    }

    @Override
    protected void handleScanResult(ScanResultMsg scanResultMsg) {
        boolean isPatientCode = scanResultMsg.isPatientCode();
        if (isPatientCode) {//扫描患者腕带码
            mPresenter.requestSoldevik(scanResultMsg.getPatientId(), scanResultMsg.getVisitId());
        } else {
            // While the choice dialog is open, a non-patient scan only plays the error sound and
            // is otherwise ignored.
            BaseDialog dialog = this.noticeDialog;
            if (dialog != null && dialog.isShowing()) {
                showErrorVoice();
                return;
            }
            // The content of any non-patient code is sent as a bed label; empty content gives the
            // scan-patient-or-bag message instead.
            String bedLabel = scanResultMsg.getContent();
            if (!TextUtils.isEmpty(bedLabel)) {
                mPresenter.requestBloodBagsByBed(bedLabel);
            } else {
                showScanError(ArmsUtils.getString(context, R.string.message_pleaseScanPatientOrCalveRelCode));
            }
        }
    }

    @Override
    protected void showScanError(String message) {
        // Every scan error plays the sound and then shows a toast through showError.
        showErrorVoice();
        showError(message);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view and injects it, which supplies
        // the mPresenter used throughout.
        CalveRelListComponentImpl.builder()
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
    public void showLoading() {
        if (requestLoadingDialog == null) {
            requestLoadingDialog = createLoadingDialog();
        }
        requestLoadingDialog.show();
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showBloodBagsFiltered(List<CalveRel> bloodBags, boolean isFilter) {
        // The spinner stops in both cases, but rows are replaced only when isFilter is true;
        // otherwise the list keeps its old rows.
        mRefreshLayout.finishRefresh();
        if (isFilter) {
            bloodBags2.clear();
            if (null != bloodBags) {
                bloodBags2.addAll(bloodBags);
            }
            calveRelAdapter.notifyDataSetChanged();
        }
    }
}
