/*
 * Loads a patient's medical record documents, shows them in a list and opens a chosen document's
 * detail screen. The constructor reads a state argument, attaches the adapter and may register for
 * bus events. refreshInstruments sends a request whose InstrumentsCallback stores the parsed list
 * in MedicalRecordCache and passes it to showInstruments, which picks the draft list, the formal
 * list or the given list by state. showRecordEmpty reuses the cached list when it has entries and
 * fetches only otherwise. onAction undoes the bus registration made in the constructor, so it must
 * run when the screen goes away.
 */
package app.patient.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.adapter.MedicalRecordAdapter;
import com.drarodor.ysz.patient.bean.MedicalRecordInstrument;
import com.drarodor.ysz.patient.bean.MedicalRecordInstrumentsArgs;
import com.drarodor.ysz.patient.constant.RecordState;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.home.HospitalFeatureFlags;
import app.patient.api.PatientDataApi;
import app.patient.view.InstrumentView;
import app.router.RouterNavigator;
import app.util2.DateUtils2;
import app.util2.JsonUtils;
import app.view2.RecyclerView2;
import data.store.MedicalRecordCache;
import hospital.cache.PatientCache;
import app.network3.JsonCallback;

/**
 * 病历数据Presenter
 */
public class MedicalRecordPresenter implements InstrumentView {

    /**
     * List view that owns the screen arguments, the loading dialog and the empty layout;
     * InstrumentsCallback reaches it through the presenter.
     */
    protected RecyclerView2 view;

    protected MedicalRecordAdapter adapter;

    // 当前数据状态
    private String state;

    private Context context;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place, never replaced,
     * so the adapter keeps seeing the same object.
     */
    private List<MedicalRecordInstrument> instruments;


    public MedicalRecordPresenter(Context context, RecyclerView2 view) {
        this.view = view;
        this.context = context;
        instruments = new ArrayList<>();
        adapter = new MedicalRecordAdapter(instruments, this);
        view.setRecordAdapter(adapter);
        // With no arguments, state stays null and none of the state checks match, so registration
        // below then depends only on the feature flag.
        readStateArgument();
        // Same condition as in onAction, so the unregister there pairs with this register.
        if (RecordState.FORMAL.getTypeCode().equals(state) || HospitalFeatureFlags.isMedicalDocDalsaVexOpen()) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 读取进入病历加载的数据状态
     */
    private void readStateArgument() {
        Bundle bundle = view.getArguments();
        if (bundle != null) {
            // A missing key falls back to the formal code.
            state = bundle.getString("state", RecordState.FORMAL.getTypeCode());
        }
    }

    public void setEditable(boolean editable) {
        if (adapter != null) {
            adapter.setCheckFlagEnabled(editable);
        }
    }

    public void showInstruments(List<MedicalRecordInstrument> datas) {
        if (datas != null && datas.size() != 0) {
            List<MedicalRecordInstrument> records = datas;
            // For draft and formal states the passed list only decides whether anything was
            // loaded; the rows shown come from the matching cache list. Any other state, including
            // the all state, shows the passed list itself.
            if (RecordState.DRAFT.getTypeCode().equals(state)) {
                records = MedicalRecordCache.getInstance().getDraftInstruments();
            } else if (RecordState.FORMAL.getTypeCode().equals(state)) {
                records = MedicalRecordCache.getInstance().getFormalInstruments();
            } else if (RecordState.ALL.getTypeCode().equals(state)) {
            }
            instruments.clear();
            instruments.addAll(records);
            // Checked again after the state choice: a non-empty response with, say, an empty draft
            // list from the cache shows the empty layout with a blank message.
            if (instruments == null || instruments.size() == 0) {
                view.showNoContentLayout(true, "");
            } else {
                adapter.notifyDataSetChanged();
                view.showNoContentLayout(false, "");
            }
        } else {
            view.showNoContentLayout(true, "暂无病历文书");
        }
    }

    @Override
    public void showInstrument(MedicalRecordInstrument instrument) {
        if (instrument != null) {
            Bundle bundle = new Bundle();
            bundle.putString("docSet", instrument.getDocSetId());
            bundle.putString("medicalRecordTitle", instrument.getDocTitle());
            bundle.putString("date", instrument.getRecordTime());
            bundle.putString("docId", instrument.getDocId());
            bundle.putString("visitTime", instrument.getVisitTimeFormat("yyyy-MM-dd HH:mm:ss"));
            bundle.putString("visitType", instrument.getVisitType());
            String visitNo = instrument.getVisitNo();
            // Falls back to the current patient's visit number when the document carries none.
            bundle.putString("visitNo", TextUtils.isEmpty(visitNo) ? PatientCache.getInstance().getPatient().getVisitNo() : visitNo);
            // The detail screen gets review rights only when setEditable(true) was the last call.
            bundle.putBoolean("canReview", adapter.isCheckFlagEnabled());
            bundle.putString("hosCode", instrument.getHoscode());
            bundle.putString("status", instrument.getState());
            bundle.putString("checkFlag", instrument.getNscheckflag());
            bundle.putString("caEnable", instrument.getCaEnable());
            bundle.putString("caState", instrument.getCaState());
            bundle.putString("ifApply", instrument.getIfApply());

            RouterNavigator.navigateWithBundle("hospitalizedpatient://MedicalRecordDetailActivity", context, bundle);
        }
    }

    /**
     * Casts the held view to MedicalRecordPresenter, so it must be built with a presenter, as
     * refreshInstruments does.
     */
    public static class InstrumentsCallback implements JsonCallback {

        /**
         * The view is held weakly and read again in each callback, so a released presenter is not
         * updated.
         */
        private WeakReference<InstrumentView> viewRef;

        public InstrumentsCallback(InstrumentView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onResult(JSONObject json, int errorCode) {
            MedicalRecordPresenter presenter = (MedicalRecordPresenter) viewRef.get();
            if (presenter == null) {
                return;
            }
            presenter.view.dismissMyLoadingDialog();
            if (JsonUtils.isSuccess(json)) {
                JSONArray list = JsonUtils.getArraySafe("data", json);
                // A missing or empty data array counts as no records, not as an error.
                if (list == null || list.size() == 0) {
                    presenter.view.showNoContentLayout(true, "暂无病历文书");
                    presenter.view.dismissMyLoadingDialog();
                    return;
                }
                String recordsJson = list.toJSONString();
                List<MedicalRecordInstrument> instruments = JsonUtils.parseList(recordsJson, MedicalRecordInstrument.class);
                // If parsing yields nothing, the dialog is already hidden and the screen is left
                // as it was.
                if (instruments == null || instruments.size() == 0) {
                    return;
                }
                // Filled before showing, because showInstruments reads the draft and formal lists
                // from this cache.
                MedicalRecordCache.getInstance().setInstruments(instruments);
                presenter.showInstruments(instruments);
            } else {
                // The server's message becomes the empty-layout text.
                String msg = JsonUtils.getStringSafe("message", json);
                presenter.view.showNoContentLayout(true, msg);
                presenter.view.dismissMyLoadingDialog();
            }

        }

        @Override
        public void onFailure(Call call, Exception e) {
            MedicalRecordPresenter presenter = (MedicalRecordPresenter) viewRef.get();
            if (presenter == null) {
                return;
            }
            presenter.view.dismissMyLoadingDialog();
            presenter.view.dismissMyLoadingDialog();
            // Any transport failure shows the same fixed failure text in the empty layout.
            presenter.view.showNoContentLayout(true, "请求失败");
        }
    }

    /**
     * 病历审核成功后刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordCheckSucess(MsgEvent msg) {
        if (msg == null) {
            return;
        }
        // Only message type 273 triggers a reload; other bus events are ignored.
        if (273 == msg.getMsgType()) {
            refreshInstruments();
        }
    }

    @Override
    public void refreshInstruments() {
        // Every path of InstrumentsCallback hides this dialog again.
        view.showMyLoadingDialog();
        MedicalRecordInstrumentsArgs args = new MedicalRecordInstrumentsArgs();
        // Reads the current patient from PatientCache, which must already be set.
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        args.setPatientId(patient.getPatientId());
        args.setVisitNo(patient.getVisitNo());
        // Asks for the inpatient visit type, with the current time as the visit time.
        args.setVisitType("IP");
        args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        String date = DateUtils2.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss");
        args.setVisitTime(date);
        // A new callback per request; it holds this presenter only weakly.
        InstrumentsCallback callback = new InstrumentsCallback(this);
        PatientDataApi.getInstance().getMedicalInstrumentsList(args, callback);
    }

    @Override
    public void showRecordEmpty() {

        // Reusing the cache avoids a request when records were already loaded.
        List<MedicalRecordInstrument> cached = MedicalRecordCache.getInstance().getAllInstruments();
        if (cached == null || cached.size() == 0) {
            refreshInstruments();
            return;
        }
        showInstruments(cached);
    }

    @Override
    public void onAction() {
        if (RecordState.FORMAL.getTypeCode().equals(state) || HospitalFeatureFlags.isMedicalDocDalsaVexOpen()) {
            EventBus.getDefault().unregister(this);
        }

    }

}
