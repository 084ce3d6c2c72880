/*
 * Loads the cached inpatient's nursing records and shows them in a RecyclerView with sticky date
 * headers. The constructor builds the query from PatientCache and registers for EventBus events.
 * loadRecords fetches date groups from NurseApi, flattens them into the shared records list and
 * updates the view. Date-range events (type 20) and schema-change events (type 2377) arriving in
 * onDateSelected rebuild the query and reload. When the feature flag is on, a schema id stored per
 * department is needed before any request is sent. onDestroy disposes the pending request and
 * unregisters from the event bus.
 */
package app.nurse.patient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nurse.NurseApi;

import app.home.HospitalFeatureFlags;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.util2.EventBusHelper;
import app.util2.DateUtils2;
import app.util2.ErrorHandler;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.gavin.com.library.StickyDecoration;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.widget.BaseSwipeFragment;
import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.adapter.MedNurAdapter;
import com.drarodor.ysz.nurse.bean.MedNurBean;
import com.drarodor.ysz.nurse.bean.MedNurSubject;
import com.drarodor.ysz.nurse.models.GetMedNurListArgs;

import hospital.cache.PatientCache;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.gavin.com.library.listener.GroupListener;

import app.network4.ApiObserver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import presenter.MedNurListPresenter;

import app.ui.helper.DensityUtils;

import views.MedNurListView;

/**
 * <pre>
 *     desc   : 护理记录
 * </pre>
 */
public class NurseRecordPresenter implements MedNurListPresenter {

    /**
     * Created on the first showDateSelect call and reused on later calls.
     */
    private DialogFragment dateDialog;

    private MedNurListView view;
    private Context context;
    /**
     * The one list instance shared with the adapter and GroupDateProvider, so it is only ever
     * changed in place.
     */
    private List<MedNurBean> records;
    private MedNurAdapter adapter;
    private Observable subscription;
    /**
     * Captured in doOnSubscribe so that onDestroy can cancel a request that is still running.
     */
    private Disposable requestDisposable;
    /**
     * Stays null when no patient was cached at construction, and then loadRecords and date events
     * do nothing.
     */
    private GetMedNurListArgs queryArgs;
    /**
     * Read from preferences by loadSchema and sent with the dialog bundle in showSwitchDialog.
     */
    private String schemaName;
    private String schemaId;
    //科室编码,用于改变护理表单类型时,告知接口使用
    private String deptCode;

    public NurseRecordPresenter(Context context, MedNurListView view) {
        this.context = context;
        this.view = view;
        records = new ArrayList<>();
        // The adapter must be given the records list before that list is filled, because later
        // updates change the list in place.
        adapter = new MedNurAdapter(context, records);
        adapter.setOnItemClickListener(new ItemClickListener(context, this));
        // Runs after view is assigned because it may call view.showSchemaName and open the switch
        // dialog.
        initQueryArgs();

        // Needed so that onDateSelected receives date and schema events.
        EventBusHelper.register(this);
    }

    /**
     * <pre>
     *     desc   : 展示
     * </pre>
     */
    private void showRecords(List<MedNurBean> list) {
        // Guards against callbacks that arrive after the view or adapter is gone.
        if (view == null || adapter == null) {
            return;
        }

        if (list != null) {
            // An empty result only switches the view to its no-content state, and the records list
            // and adapter are left as they are.
            if (list.size() == 0) {
                view.showNoContent("暂无护理记录数据");
            } else {
                // The list is cleared and refilled rather than replaced, so the adapter and the
                // sticky header provider keep seeing the data they render.
                records.clear();
                records.addAll(list);
                adapter.notifyDataSetChanged();
                view.showContent();
            }
        } else {
            view.showNoContent("请求失败");
        }
    }

    /**
     * <pre>
     *     desc   : 根据下级展开, 生成原来的护理记录bean集合
     * </pre>
     */
    private List<MedNurBean> flattenRecords(List<MedNurSubject> list) {
        // Never returns null, and a null or empty input gives an empty list.
        List<MedNurBean> newList = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return newList;
        }

        // Each record is given its group's date so that headers can be taken from each row. For
        // example, groups A[r1, r2], B[] and C[r3] become r1(A), r2(A), r3(C), and null groups,
        // empty groups and null records are skipped.
        for (MedNurSubject item : list) {
            if (item == null) {
                continue;
            }

            String groupDate = item.getGroupDate();
            List<MedNurBean> records = item.getMedNurList();
            if (records == null || records.size() == 0) {
                continue;
            }

            for (MedNurBean rItem : records) {
                if (rItem == null) {
                    continue;
                }

                rItem.setGroupDate(groupDate);
                newList.add(rItem);
            }
        }

        return newList;
    }

    private void loadSchema() {
        // The department code is added to each key, so every department keeps its own schema
        // choice, for example the key "nurseRecordId" + deptCode.
        schemaId = PrefsHelper.getString("nurseRecordId" + deptCode);
        schemaName = PrefsHelper.getString("nurseRecordTypeName" + deptCode);
        // The view only gets the schema name when one is stored.
        if (!StringUtils.isEmpty(schemaName)) {
            view.showSchemaName(schemaName);
        }
    }

    /**
     * <pre>
     *     desc   : 初始化查询参数
     * </pre>
     */
    private void initQueryArgs() {
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        // With no cached patient, deptCode and queryArgs stay null.
        if (patient == null) {
            return;
        }
        //用于改变护理表单类型时,告知接口使用
        deptCode = patient.getDeptCode();

        queryArgs = new GetMedNurListArgs();
        queryArgs.setDeptCode(patient.getDeptCode());
        queryArgs.setDeptName(patient.getDeptName());
        String babyNo = "" + patient.getBabyNo();
        if (StringUtils.isEmpty(babyNo)) {
            babyNo = "0"; // 传0
        }
        queryArgs.setBabyNo(babyNo);
        queryArgs.setPatientId(patient.getPatientId());
        queryArgs.setVisitNo(patient.getVisitNo());
        // The default range runs from midnight of the admission day up to the current time.
        queryArgs.setStartTime(patient.getAdmissionDatetimeStr("yyyy-MM-dd") + " 00:00:00");
        queryArgs.setEndTime(DateUtils2.getNowFormatted("yyyy-MM-dd HH:mm:ss"));

        //加载表单
        if (HospitalFeatureFlags.isMedNurseRecordSwitchOn()) {
            loadSchema();
            if (StringUtils.isEmpty(schemaId)) {
                //还没有选过默认护理单类型,弹出提示框让选择
                showSwitchDialog();
            }
        }
    }

    /**
     * <pre>
     *     desc   : 展示日期选择框
     * </pre>
     */
    @Override
    public void showDateSelect() {
        if (view == null) {
            return;
        }

        // The admission time is fixed into the route on first creation, so later calls show the
        // same dialog instance.
        if (dateDialog == null) {
            HospitalizedPatient patient = PatientCache.getInstance().getPatient();
            if (patient == null) {
                return;
            }
            String admissionTime = "" + patient.getAdmissionDatetime();
            String path = "common://CommonDateSelectVerticalDialog?admissionTime=";
            path += admissionTime;
            dateDialog = (DialogFragment) RouterNavigator.createFragmentFromRoute(path, context);
            dateDialog.show(view.getDialogFragmentManager(), "dateSelect");
        } else {
            dateDialog.show(view.getDialogFragmentManager(), "dateSelect");
        }
    }

    @Override
    public void showSwitchDialog() {
        String path = "nursebedcard://MedNurListSwitchDialogFragment";
        Bundle bundle = new Bundle();
        // The dialog receives the current schema id and name under the keys "schemaID" and
        // "schemaName".
        bundle.putString("schemaID", schemaId);
        bundle.putString("schemaName", schemaName);
        BaseDialogFragment switchDialog = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle(path, bundle, context);
        switchDialog.show(view.getSupportFragmentManager(), "MedNurListSwitchDialogFragment");
    }

    /**
     * <pre>
     *     desc   : 刷新
     * </pre>
     */
    @Override
    public void refreshRecords() {
        // Both refresh and retry go through loadRecords, so the current queryArgs and schema apply
        // to each.
        loadRecords();
    }

    /**
     * <pre>
     *     desc   : 重试
     * </pre>
     */
    @Override
    public void reloadRecords() {
        loadRecords();
    }

    /**
     * <pre>
     *     desc   : 加载护理记录
     * </pre>
     */
    public void loadRecords() {
        // Nothing happens without query args or a view, and no loading dialog is shown in that
        // case.
        if (queryArgs == null || view == null) {
            return;
        }
        // A missing schema stops the request after a toast, before the loading dialog appears.
        if (HospitalFeatureFlags.isMedNurseRecordSwitchOn()) {
            if (StringUtils.isEmpty(schemaId)) {
                ToastUtils.showShortToast("请选择护理单类型");
                return;
            }
            // Set again on each load, so a schema read in by loadSchema takes effect on the next
            // request.
            queryArgs.setSchemaID(schemaId);
        }
        // Shown before the request and cancelled in onNext, while the error path is left to
        // ErrorHandler.
        view.showMyLoadingDialog();
        subscription = NurseApi.getInstance().getMedNurList(queryArgs);
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                requestDisposable = d;
            }
        }).subscribe(new ApiObserver<List<MedNurSubject>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // ErrorHandler receives the view, so it can update the view for the failure.
                ErrorHandler.handleLoadError(view, e);
            }

            @Override
            public void onNext(List<MedNurSubject> data) {
                super.onNext(data);
                if (view == null) {
                    return;
                }
                // Refresh and loading indicators are stopped before the rows are rendered.
                view.stopRefresh();
                view.cancelMyLoadingDialog();
                List<MedNurBean> newData = flattenRecords(data);
                showRecords(newData);
            }
        });
    }

    /**
     * <pre>
     *     desc   : 配置列表
     * </pre>
     */
    @Override
    public void setupRecycler(RecyclerView recycler) {
        recycler.setLayoutManager(new LinearLayoutManager(context));
        // The sticky decoration reads each row's group date from the same records list as the
        // adapter. Its sizes are a 10dp text margin, a 33dp header height and a 10dp divider.
        recycler.addItemDecoration(StickyDecoration.Builder.init(new GroupDateProvider(records)).setGroupBackground(context.getResources().getColor(R.color.common_ui_bg_color)).setTextSideMargin(DensityUtils.dp2px(context, 10.0F)).setGroupTextColor(context.getResources().getColor(R.color.common_default_text_black)).setGroupTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_14)).setDivideColor(context.getResources().getColor(R.color.common_ui_bg_color)).setDivideHeight(DensityUtils.dp2px(context, 10.0F)).setGroupHeight(DensityUtils.dp2px(context, 33.0F)).build());
        recycler.setAdapter(adapter);
    }

    @Override
    public void showDetails(MedNurBean bean) {
        // A details dialog opens only when the bean has non-empty getBingQingJiChuZhi text, which
        // is passed under the key "details".
        if (bean != null && !TextUtils.isEmpty(bean.getBingQingJiChuZhi())) {
            Bundle bundle = new Bundle();
            bundle.putString("details", bean.getBingQingJiChuZhi());
            String path = "nursebedcard://BingqingDetailsDialogFragment";
            BaseSwipeFragment fragment = (BaseSwipeFragment) RouterNavigator.createFragmentObjectWithBundle(path, bundle, context);
            fragment.show(view.getSupportFragmentManager(), "detailsFragment");
        }
    }

    /**
     * <pre>
     *     desc   : 列表项点击事件
     * </pre>
     */
    public class ItemClickListener implements MedNurAdapter.OnItemClickListener {

        /**
         * The presenter is read from the weak reference once, in the constructor, and kept in the
         * field that onItemClick uses.
         */
        private WeakReference<MedNurListPresenter> viewRef;
        private MedNurListPresenter view;

        /**
         * Clicks are forwarded to the presenter's showDetails.
         */
        public ItemClickListener(Context context, MedNurListPresenter view) {
            viewRef = new WeakReference<>(view);
            this.view = viewRef.get();
        }

        @Override
        public void onItemClick(MedNurBean item) {
            if (view != null) {
                view.showDetails(item);
            }
        }
    }

    /**
     * <pre>
     *     desc   : 数据来源
     * </pre>
     */
    private static class GroupDateProvider implements GroupListener {

        private List<MedNurBean> records;

        public GroupDateProvider(List<MedNurBean> records) {
            this.records = records;
        }

        @Override
        public String getGroupName(int pos) {
            if (records != null) {
                // Gives the group date of the row at pos, so adjacent rows with the same date
                // share one sticky header.
                return records.get(pos).getGroupDate();
            }

            return "";
        }
    }

    /**
     * Runs on the main thread because it may start a load that updates the view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateSelected(MsgEvent<SelectedDateBean> event) {
        if (event == null) {
            return;
        }

        // Type 20 carries the dates as yyyy年MM月dd日. They are turned into yyyy-MM-dd, the start
        // gets 00:00:00 and the end gets 23:59:59, so both boundary days are included in full.
        if (20 == event.getMsgType()) {
            SelectedDateBean bean = event.getMsgBean();
            if (bean != null && queryArgs != null) {
                String start = bean.getStartDate();
                String end = bean.getEndDate();
                String startDate = DateUtils2.convertDateFormat(start, "yyyy年MM月dd日", "yyyy-MM-dd");
                String endDate = DateUtils2.convertDateFormat(end, "yyyy年MM月dd日", "yyyy-MM-dd");
                queryArgs.setStartTime(startDate + " 00:00:00");
                queryArgs.setEndTime(endDate + " 23:59:59");
                loadRecords();
            }
        } else if (2377 == event.getMsgType()) {
            //重新加载护理记录清单
            loadSchema();
            // The schema is read again first so that this reload sends the newly stored schemaID.
            refreshRecords();
        }
    }

    /**
     * <pre>
     *     desc   : 清除
     * </pre>
     */
    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        // Disposing stops the request from calling back into the view after it is destroyed.
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }

        // Undoes the registration made in the constructor.
        EventBusHelper.unregister(this);
    }
}
