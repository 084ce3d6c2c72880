/*
 * A patient record handed in through setData is what initData needs: it shows the patient, today's
 * date and a time point, binds the item adapter and starts the first load through the presenter.
 * The presenter reports back through the VitalSignsView callbacks, which end the pull-to-refresh,
 * open warning dialogs and toast the save result. Saving reads the date and time point back from
 * the two labels, and an event-bus subscription opens an item's nursing measures dialog.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonFragment;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.VitalSignsItemAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;
import com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient.history.VitalSignsHistoryActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import app.dictcache.DictCache;
import app.ui.helper.EventCenter;
import app.util2.DateUtils;
import app.vital_signs.VitalSignsView;
import app.vitalsigns.inject.VitalSignsRecordComponentImpl;
import talmedor.TalmeDorUtils;

/**
 * One patient's page of the vital-sign recording screen: the configured items for the bed handed in
 * under "soldevik", recorded at today's closest fixed time point and saved together.
 */
public class VitalSignsRecordFragment extends BasicCommonFragment<VitalSignsRecordPresenter> implements VitalSignsView {

    RecyclerView mRv_VitalSignsList;
    TextView mTv_recordDateTime;
    TextView mTv_fixedTimePoint;
    ImageView mTv_history;
    SmartRefreshLayout mRefreshLayout;
    TextView mTv_save;
    PatientInfoSimpleCardView mPatientInfoSimpleCardView;

    List<VitalSignsViewItem> vitalSignsItems;
    VitalSignsItemAdapter itemAdapter;

    /**
     * Set only by setData; if no Bundle arrived it stays null, and the patient card and both loads
     * then receive null.
     */
    private Soldevik soldevik;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // The fragment itself is handed in as the module, then inject(this) fills this fragment's
        // injected members.
        VitalSignsRecordComponentImpl.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Anything but a Bundle is ignored; the "soldevik" entry must hold a Soldevik, and a
        // Bundle without it sets the field to null.
        if (data instanceof Bundle) {
            soldevik = (Soldevik) ((Bundle) data).getSerializable("soldevik");
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_vital_signs_record, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPatientInfoSimpleCardView.setPatient(soldevik);
        // One clock read feeds both labels, so the day and the chosen time point belong to the
        // same moment.
        Date now = DateUtils.now();
        mTv_recordDateTime.setText(DateUtils.formatDay(now));
        // recordTime parses this label back when saving, so what is shown is exactly the time that
        // gets saved.
        mTv_fixedTimePoint.setText(TalmeDorUtils.findClosestTime(now, DictCache.getInstance().getVitalSignsFixedTimePointText()));
        mRv_VitalSignsList.setLayoutManager(new LinearLayoutManager(mContext));
        mRv_VitalSignsList.setAdapter(itemAdapter);
        // Pull-to-refresh passes true and the first load false; showLoadingDone ends the refresh
        // animation.
        mRefreshLayout.setOnRefreshListener(layout -> mPresenter.loadVitalSigns(soldevik, true));
        // The time is read from the labels at the moment of the click, not taken from the clock.
        mTv_save.setOnClickListener(v -> mPresenter.collectAndSave(recordTime()));
        mTv_history.setOnClickListener(v -> startActivity(new Intent(mContext, VitalSignsHistoryActivity.class)));
        mPresenter.loadVitalSigns(soldevik, false);
    }

    /** The day and fixed time point shown; null (now) when no time point is configured. */
    private Date recordTime() {
        String time = mTv_fixedTimePoint.getText().toString();
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        // The day label and the time point are joined with a space and parsed as yyyy/MM/dd HH:mm,
        // so formatDay must produce the yyyy/MM/dd part; a time point of 08:00 becomes that day at
        // 08:00.
        return DateUtils.parseDate("yyyy/MM/dd HH:mm", mTv_recordDateTime.getText() + " " + time);
    }

    @Subscribe
    public void onEventReceive(Event event) {
        // Only events with a non-empty id that EventCenter maps, under this fragment's toString(),
        // to "show_nursing_measures_dialog" are handled; all others return at once.
        if (TextUtils.isEmpty(event.getId())
                || !"show_nursing_measures_dialog".equals(EventCenter.get(toString(), event.getId()))) {
            return;
        }
        // Such an event's message has to be a VitalSignsViewItem.
        VitalSignsViewItem item = (VitalSignsViewItem) event.getMessage();
        // The dialog is titled with the item name; null measures are shown as empty text.
        createWarningDialog(item.getItemName(), TextUtils.isEmpty(item.getNursingMeasures()) ? "" : item.getNursingMeasures()).show();
    }

    @Override
    public void showVitalSigns(List<VitalSignsItem> vitalSignsItems, String keyName) {
        createWarningDialog(getString(R.string.title_dialog_warning), keyName).show();
    }

    @Override
    public void showLoadingDone() {
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void showSaveResult(Result result) {
        // The message is toasted whatever the outcome of the save.
        showNormalToast(result.getMessage());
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
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void showError(String message) {
        showErrorToast(message);
    }
}
