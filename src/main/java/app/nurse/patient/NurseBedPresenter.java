/*
 * Shows a nurse's bed cards in a two-column grid and opens patient details from them. Paged
 * request arguments are built from workstation settings, bed lists are fetched through NurseApi,
 * and the results fill a list shared with the adapter. A card tap, or a patient id passed to
 * onPatientSelected, loads details from the emergency or inpatient endpoint depending on the work
 * type. The presenter then routes to the patient home page, or first offers a mother-or-baby
 * popup. onRefresh resets pageIndex to 1 and onLoadMore increments it, and both rebuild the
 * arguments before calling loadBedList.
 */
package app.nurse.patient;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.nurse.NurseApi;
import contract.NurseBedContract;
import ui.NurseBedView;
import app.network4.ApiObserver;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.ui.helper.DensityUtils;
import app.util2.DataMaskUtils;
import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.ToastUtils;

import com.drarodor.framework.common.commonBean.patient.BabyInfo;
import com.drarodor.framework.common.commonBean.patient.DeptInfo;
import com.drarodor.framework.common.commonBean.patient.NursePatientBedBean;
import com.drarodor.framework.common.commonBean.patient.PatientDetails;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.adapter.NurserBedAdapter;
import com.drarodor.ysz.nurse.models.BedStatus;
import com.drarodor.ysz.nurse.models.GetEmePatientDetailsArgs;
import com.drarodor.ysz.nurse.models.GetNurseBedListArgs;
import com.drarodor.ysz.nurse.models.GetPatientDetailsArgs;
import com.drarodor.ysz.nurse.tools.NurseSpaceItemDecoration;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NurseBedPresenter implements NurseBedContract {

    private Context context;
    private NurseBedView view;
    /**
     * The adapter is built over this same list instance, so it is changed in place with clear and
     * addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<NursePatientBedBean> beans;
    private NurserBedAdapter adapter;
    private GetNurseBedListArgs bedListArgs;
    private NursePatientBedBean selectedBean;
    /**
     * One-based page number. Page 1 is the only page that clears the list or shows the empty
     * state.
     */
    private int pageIndex = 1;
    /**
     * Read from the "PatientType" argument and sent as the bed-status string; it stays 0 when the
     * fragment has no arguments.
     */
    private int patientType = 0;
    private Observable bedListSubscription;
    private Observable detailSubscription;
    /**
     * The mother-or-baby popup currently built, or null when the patient has no baby records, in
     * which case showDetailsWithBaby shows nothing.
     */
    private OptionPopup optionsDialog;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Passed to doOnSubscribe on every request so each Disposable lands in disposables and
     * onAction can cancel requests still in flight.
     */
    private final Consumer<Disposable> disposableTracker = new Consumer<Disposable>() {
        @Override
        public void accept(Disposable d) {
            disposables.add(d);
        }
    };

    /**
     * initBedListArgs runs before readArguments, so the bed status set there is the default 0;
     * loadBedList sets it again from patientType before each request. Registering last matters
     * because the subscriber is sticky: a string posted earlier may be delivered during
     * registration and call onRefresh, which needs view and bedListArgs already set.
     */
    public NurseBedPresenter(Context context, NurseBedView view) {
        this.context = context;
        this.view = view;
        beans = new ArrayList<>();
        adapter = new NurserBedAdapter(context, beans);
        adapter.setOnBedClickListener(new BedItemClickHandler(this));
        initBedListArgs();
        readArguments();
        EventBusHelper.register(this);
    }


    /**
     * A page counts as full at the requested page size of 50, which allows another page. For
     * example, 50 rows enable load-more and 37 rows disable it. A null list also counts as full.
     */
    private boolean isPageFull(List<NursePatientBedBean> data) {
        return data == null || data.size() >= 50;
    }

    private void readArguments() {
        Bundle bundle = view.getArguments();
        if (bundle != null) {
            patientType = bundle.getInt("PatientType");
        } else {
            LogUtil2.log("bundle null");
        }
    }

    /**
     * Builds the popup options with the mother's masked name at index 0 and each baby's masked
     * name after it. With two babies the options are mother, baby1, baby2, and tapping position 2
     * opens babyInfos.get(1). With no babies it shows a toast and goes straight to the mother's
     * page.
     */
    private void showBabyChoice(PatientDetails details, NursePatientBedBean bean) {
        if (details == null) {
            return;
        }
        final List<BabyInfo> babyInfos = details.getBabyInfo();
        if (babyInfos == null || babyInfos.size() == 0) {
            Toast.makeText(context, "获取宝宝信息失败", Toast.LENGTH_SHORT).show();
            optionsDialog = null;
            jumpToHomePage(details, bean, null);
            return;
        }
        List<String> strings = new ArrayList<>();
        strings.add(bean.getDesensitizedName());
        for (BabyInfo babyInfo : babyInfos) {
            String babyName = DataMaskUtils.maskName(babyInfo.getBabyName());
            strings.add(babyName);
        }
        optionsDialog = new OptionPopup(context);
        Resources resources = context.getResources();
        optionsDialog.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        optionsDialog.setCompact();
        int length = strings.size();
        String[] options = strings.toArray(new String[length]);
        optionsDialog.setOptions(options);
        int[] optionColors = new int[length];
        for (int i = 0; i < length; i++) {
            if (i == 0) {
                // Only the mother's row uses the default black text; every baby row uses the
                // primary colour.
                optionColors[i] = resources.getColor(R.color.common_default_text_black);
            } else {
                optionColors[i] = resources.getColor(R.color.commonColorPrimary);
            }
        }
        optionsDialog.setOptionColors(optionColors);
        optionsDialog.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (position == 0) {
                    // 点击的是母亲
                    jumpToHomePage(details, bean, null);
                } else {
                    // 点击的是宝宝角标从1开始
                    BabyInfo theBaby = babyInfos.get(position - 1);
                    jumpToHomePage(details, bean, theBaby);
                }
                // The popup is dismissed after navigation starts, whichever row was tapped.
                optionsDialog.dismiss();
            }
        });
    }



    private void initBedListArgs() {
        bedListArgs = new GetNurseBedListArgs();
        String nurseAppId = CommonBusiConstant.getInstance().getNurseAppId();
        String nurseDeptCode = CommonBusiConstant.getInstance().getNurseDeptCode();
        String nurseWorkType = CommonBusiConstant.getInstance().getNurseWorkType();
        bedListArgs.setAppId(nurseAppId);
        bedListArgs.setDeptCode(nurseDeptCode);
        bedListArgs.setWorkstationType(nurseWorkType);
        // Page index and size travel as strings; the size must stay equal to the threshold in
        // isPageFull or load-more detection goes out of step.
        bedListArgs.setPageIndex(pageIndex + "");
        bedListArgs.setPageSize("50");
        bedListArgs.setBedStatus(this.patientType + "");
    }


    private void updateLoadState(List<NursePatientBedBean> data) {
        if (isPageFull(data)) {
            view.enableLoadMore();
        } else {
            view.disableLoadMore();
        }
    }

    /**
     * The adapter's work type is refreshed before any check, so even a null response updates it.
     * An empty page after page 1 leaves the rows already shown untouched. Page 1 replaces the list
     * and later pages append to it.
     */
    private void showBeds(List<NursePatientBedBean> data) {
        adapter.refreshWorkType();
        if (data == null) {
            return;
        }
        if (data.size() == 0) {
            // 无数据
            if (pageIndex == 1) {
                view.showNoContent("暂无数据");
            }
            return;
        }
        view.showContent();
        if (pageIndex == 1) {
            beans.clear();
        }
        beans.addAll(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * The app id comes from preferences under the key "selectedAppId" followed by the user id, not
     * from the bed-list arguments.
     */
    private void loadInpatientDetails(final NursePatientBedBean bean) {
        selectedBean = bean;
        GetPatientDetailsArgs args = new GetPatientDetailsArgs();
        String selectedAppId = "selectedAppId" + CommonBusiConstant.getInstance().getHerenId();
        String appId = PrefsHelper.getString(selectedAppId);
        args.setAppId(appId);
        args.setWardCode(bean.getWardCode());
        args.setPatientId(bean.getPatientId());
        String maternityMode = bean.getMaternityMode();
        // A missing maternity mode, or the literal string "null", is sent as "0".
        if (TextUtils.isEmpty(maternityMode) || "null".equals(maternityMode)) {
            maternityMode = "0";
        }
        args.setMaternityMode(maternityMode);
        view.showMyLoadingDialog();
        // Kept in a field only so onAction can drop it; the request itself is tracked through
        // disposableTracker.
        detailSubscription = NurseApi.getInstance().getPatientDetails(args);
        detailSubscription.doOnSubscribe(disposableTracker).subscribe(new ApiObserver<PatientDetails>() {
            @Override
            public void onNext(PatientDetails patientDetails) {
                super.onNext(patientDetails);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                // Reads the selectedBean field rather than the parameter, so a later tap that
                // overwrites the field decides which card the result is paired with.
                if (patientDetails == null || selectedBean == null) {
                    Toast.makeText(context, "获取患者信息失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                DeptInfo deptInfo = patientDetails.getDeptInfo();
                if (deptInfo != null) {
                    // Copies the card's nursing class name into the department info handed to the
                    // home page.
                    deptInfo.setNursingClassName(selectedBean.getNursingClassName());
                }
                if (selectedBean.hasBaby()) {
                    showDetailsWithBaby(patientDetails, selectedBean);
                } else {
                    jumpToHomePage(patientDetails, selectedBean, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
            }
        });
    }

    /**
     * The emergency lookup is keyed by visit number and treatment area. Unlike the inpatient path,
     * it leaves the department info unchanged.
     */
    private void loadEmergencyDetails(NursePatientBedBean bean) {
        selectedBean = bean;
        GetEmePatientDetailsArgs args = new GetEmePatientDetailsArgs();
        args.setVisitNo(bean.getVisitNo());
        args.setTreatAreaCode(bean.getTreatAreaCode());
        view.showMyLoadingDialog();
        detailSubscription = NurseApi.getInstance().getEmergencyPatientDetails(args);
        detailSubscription.doOnSubscribe(disposableTracker).subscribe(new ApiObserver<PatientDetails>() {
            @Override
            public void onNext(PatientDetails patientDetails) {
                super.onNext(patientDetails);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                if (patientDetails == null || selectedBean == null) {
                    Toast.makeText(context, "获取患者信息失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (selectedBean.hasBaby()) {
                    showDetailsWithBaby(patientDetails, selectedBean);
                } else {
                    jumpToHomePage(patientDetails, selectedBean, null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
            }
        });
    }


    private void openPatientDetails(final NursePatientBedBean bean) {
        if (bean == null) return;
        String nurseWorkType = CommonBusiConstant.getInstance().getNurseWorkType();
        // Only the work type string "10" uses the emergency endpoint; any other value, including
        // null, uses the inpatient one.
        if ("10".equals(nurseWorkType)) {
            loadEmergencyDetails(bean);
        } else {
            loadInpatientDetails(bean);
        }
    }

    /**
     * Navigation happens even when details are null; only a toast marks the failure. Each extra is
     * added only when present, under the keys "PatientDetails", "NursePatientBedBean" and
     * "BabyInfo".
     */
    private void jumpToHomePage(PatientDetails details, NursePatientBedBean bean, BabyInfo theBaby) {
        Bundle bundle = new Bundle();
        if (details != null) {
            bundle.putSerializable("PatientDetails", details);
        } else {
            ToastUtils.showShortToast("获取患者信息失败");
        }
        if (bean != null) {
            bundle.putSerializable("NursePatientBedBean", bean);
        }
        if (theBaby != null) {
            bundle.putSerializable("BabyInfo", theBaby);
        }
        RouterNavigator.navigateWithBundle("nursebedcard://NursePatientHomePageActivity", context, bundle);
    }

    /**
     * Re-reads the workstation settings on every refresh or load-more so a changed workstation is
     * picked up; initBedListArgs only read them once at construction.
     */
    private void refreshBedListArgs() {
        bedListArgs.setBedStatus(this.patientType + "");
        bedListArgs.setPageIndex(pageIndex + "");
        String nurseAppId = CommonBusiConstant.getInstance().getNurseAppId();
        String nurseDeptCode = CommonBusiConstant.getInstance().getNurseDeptCode();
        String nurseWorkType = CommonBusiConstant.getInstance().getNurseWorkType();
        bedListArgs.setAppId(nurseAppId);
        bedListArgs.setDeptCode(nurseDeptCode);
        bedListArgs.setWorkstationType(nurseWorkType);
    }


    public void loadBedList() {
        // appid和deptCode不能为空才能请求
        if (TextUtils.isEmpty(bedListArgs.getAppId()) || TextUtils.isEmpty(bedListArgs.getDeptCode())) {
            view.showNoContent("工作站科室信息异常");
            return;
        }
        view.showMyLoadingDialog();
        // Load-more is enabled before the response arrives; updateLoadState then disables it when
        // the page comes back short.
        view.enableLoadMore();
        bedListArgs.setBedStatus(this.patientType + "");
        bedListSubscription = NurseApi.getInstance().getNurseBedList(bedListArgs);
        bedListSubscription.doOnSubscribe(disposableTracker).subscribe(new ApiObserver<List<NursePatientBedBean>>() {
            @Override
            public void onNext(List<NursePatientBedBean> data) {
                super.onNext(data);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                // Both the success and error paths close the loading dialog, the load-more footer
                // and the pull-to-refresh indicator, so neither leaves the UI spinning.
                view.finishLoadMore();
                view.stopRefresh();
                // 类型3的床位统一标记为空床状态
                if (patientType == 3 && data != null && data.size() != 0) {
                    for (NursePatientBedBean d : data) {
                    	int a = (BedStatus.shortBedEmpty.getPlanBedStatus());
                        d.setBedStatus(a + "");
                    }
                }
                showBeds(data);
                // The null check keeps a null body from being treated as a full page, which would
                // otherwise leave load-more enabled.
                if (data != null) {
                    updateLoadState(data);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                String msg;
                // Shows the exception's message when it has one, otherwise a generic
                // request-failed text.
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    msg = e.getMessage();
                } else {
                    msg = "请求失败";
                }
                // The empty-state view replaces the grid on any error, including a failed
                // load-more after earlier pages were shown.
                view.showNoContent(msg);
                view.cancelMyLoadingDialog();
                view.finishLoadMore();
                view.stopRefresh();
            }
        });
        view.showMyLoadingDialog();
    }

    @Override
    public void loadIfEmpty() {
        // Reloads with whatever page index and arguments are current; it does not reset to page 1.
        if (beans == null || beans.size() == 0) {
            loadBedList();
        }
    }

    void showDetailsWithBaby(PatientDetails details, NursePatientBedBean bean) {
        showBabyChoice(details, bean);
        if (optionsDialog != null) {
            optionsDialog.showBottom();
        }
    }

    @Override
    public void onLoadMore() {
        // For example, after page 1 this requests page 2, and showBeds then appends the rows
        // instead of replacing them.
        pageIndex += 1;
        view.enableLoadMore();
        refreshBedListArgs();
        loadBedList();
    }

    @Override
    public void setupRecycler(RecyclerView recycler) {
        // Two columns with 8dp spacing, converted to pixels for the current screen density.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        recycler.setLayoutManager(layoutManager);
        recycler.addItemDecoration(new NurseSpaceItemDecoration(DensityUtils.dip2px(context, 8.0F)));
        recycler.setAdapter(adapter);
    }

    @Override
    public void onPatientSelected(String patientId) {
        if (TextUtils.isEmpty(patientId)) return;
        if (beans == null || beans.isEmpty()) {
            return;
        }
        NursePatientBedBean beanToOpen = null;
        for (final NursePatientBedBean bean : beans) {
            if (patientId.equals(bean.getPatientId())) {
                beanToOpen = bean;
                break;
            }
        }
        if (beanToOpen != null) {
            openPatientDetails(beanToOpen);
        }
    }

    @Override
    public void onRefresh() {
        // Returning to page 1 makes the next response clear the list and allows the empty state
        // again.
        pageIndex = 1;
        view.enableLoadMore();
        refreshBedListArgs();
        loadBedList();
    }

    /**
     * Sticky delivery on the main thread; only the exact string "changeNurseWorkSpace" triggers a
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onNurseWorkspaceChanged(String msg) {
        LogUtil2.log(this + "修改护士工作站,刷新床卡数据=============================");
        if ("changeNurseWorkSpace".equals(msg)) {
            onRefresh();
        }
    }


    @Override
    public void onAction() {
        // Pending requests are disposed, the request references are cleared and the presenter leaves
        // the event bus so no further events reach it after destroy.
        if (bedListSubscription != null) {
            bedListSubscription.unsubscribeOn(Schedulers.io());
            bedListSubscription = null;
        }
        if (detailSubscription != null) {
            detailSubscription.unsubscribeOn(Schedulers.io());
            detailSubscription = null;
        }
        // clear() disposes every tracked request but leaves the composite usable, so requests
        // started later are still tracked.
        disposables.clear();
        EventBusHelper.unregister(this);
    }

    /**
     * Forwards adapter card taps to the presenter's private openPatientDetails, which a nested
     * class is allowed to call.
     */
    public static class BedItemClickHandler implements NurserBedAdapter.OnBedClickListener{

        private WeakReference<NurseBedPresenter> presenterRef;
        private NurseBedPresenter presenter;

        public BedItemClickHandler(NurseBedPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onBedClick(NursePatientBedBean bean) {
            presenter.openPatientDetails(bean);
        }

    }
}
