/*
 * Loads a patient's latest lab tests and lists them in a RecyclerView through LatestTestAdapter,
 * with a switch view that toggles between a flat list and one grouped by test type under sticky
 * headers. loadTests stores the response in allTests. showTests then copies whichever list is to
 * be shown into testList, which is shared by the adapter and the sticky-header name provider.
 * attachGroupedView reorders allTests by type and adds the header decoration; detachGroupedView
 * removes it and shows allTests again. The presenter registers on the event bus when built,
 * reloads on a 2134 event, and posts a refresh event after each display.
 */
package app.welrolix.presenter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import app.util2.DateUtils2;

import com.gavin.com.library.StickyDecoration;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.adapter.LatestTestAdapter;
import com.drarodor.ysz.welrolix.bean.LatestTestBean;
import com.drarodor.ysz.welrolix.models.GetLatestTestArgs;
import com.drarodor.ysz.welrolix.models.VitalSignChartType;

import app.evvinia.WelroLixRepository;
import callbacks.ObjectClickListener;
import app.ui.helper.DensityUtils;
import hospital.cache.PatientCache;
import app.welrolix.contract.LatestTestContract;
import com.gavin.com.library.listener.GroupListener;
import ui.view2.SwitchView;
import app.network4.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description：最新检验
 */

public class LatestTestPresenter implements LatestTestContract {
    private SwitchView view;
    private Context context;
    /**
     * The adapter and TypeNameProvider hold this same instance, so it is cleared and refilled in
     * place and never reassigned.
     */
    private List<LatestTestBean> testList;
    private LatestTestAdapter adapter;
    private Observable subscription;
    /**
     * Last non-null response, in server order; grouping builds a separate list and does not
     * reorder it.
     */
    private List<LatestTestBean> allTests;
    private StickyDecoration decoration;
    private HospitalizedPatient patient;
    private String startTime;
    private String endTime;

    public LatestTestPresenter(Context context, SwitchView view) {
        this.context = context;
        this.view = view;
        initViews();
        EventBusHelper.register(this);
    }

    private void initViews() {
        testList = new ArrayList<>();
        allTests = new ArrayList<>();
        // The adapter receives the switch's checked state as it is at construction.
        adapter = new LatestTestAdapter(testList, context, view.isChecked());
        adapter.setOnItemClickListener(new ItemClickListener(this));
        String nowFormatted = DateUtils2.getNowFormatted("yyyy-MM-dd");
        endTime = DateUtils2.subtractDays(nowFormatted, "yyyy-MM-dd", -1);
        startTime = DateUtils2.subtractDays(nowFormatted, "yyyy-MM-dd", 2);
        endTime = endTime + " 23:59:59";
        startTime = startTime + " 00:00:00";
        patient = PatientCache.getInstance().getPatient();
        // Header text comes from TypeNameProvider reading testList by position, so headers follow
        // whatever list is currently shown. The decoration is only added to the RecyclerView in
        // grouped mode.
        decoration = StickyDecoration.Builder.init(new TypeNameProvider(testList))
                .setGroupBackground(context.getResources().getColor(R.color.common_white))
                .setTextSideMargin(DensityUtils.dpToPx(context, 10))
                .setGroupTextColor(context.getResources().getColor(R.color.common_light_blue))
                .setGroupTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_14))
                .setDivideColor(context.getResources().getColor(R.color.transparent))
                .setDivideHeight(1)
                .setGroupHeight(DensityUtils.dpToPx(context, 30))
                .build();
    }

    @Override
    public void setupRecyclerView(RecyclerView view) {
        view.setLayoutManager(new LinearLayoutManager(context));
        view.setAdapter(adapter);
        // Keeps the list from running its own nested scrolling, so it scrolls together with its
        // parent.
        view.setNestedScrollingEnabled(false);
    }

    @Override
    public void openTestDetail(LatestTestBean bean) {
        if (null == bean) {
            return;
        }
        String code = bean.getLabItemNo();
        String name = bean.getPhName();
        String unit = bean.getReferenceValue();
        Map<String, String> map = new HashMap<>();
        map.put("labItemNo", code);
        map.put("reportItemName", name);
        map.put("resultReference", unit);
        String args = JsonUtils.toJsonString(map);
        MsgEvent<String> msg = new MsgEvent<>(2166);
        msg.setMsgBean(args);
        EventBusHelper.post(msg);
    }

    @Override
    public void attachGroupedView(RecyclerView view) {
        // Builds a grouped copy in three passes. First it collects distinct non-empty type names
        // in first-seen order, then adds each type's tests in original order, then appends untyped
        // tests. For types [B, A, none, B] the result is B, B, A, then the untyped test.
        List<LatestTestBean> dataSet = new ArrayList<>();
        if (null != allTests && allTests.size() != 0) {
            List<String> typeNames = new ArrayList<>();
            for (LatestTestBean test : allTests) {
                String name = test.getTestTypeName();
                if (typeNames.contains(name) || StringUtils.isEmpty(name)) {
                    continue;
                }
                typeNames.add(name);
            }
            //有分类
            for (String typeName : typeNames) {
                for (LatestTestBean test : allTests) {
                    String typeName2 = test.getTestTypeName();
                    if (typeName.equals(typeName2)) {
                        dataSet.add(test);
                    }
                }
            }
            //无分类的放到后面
            for (LatestTestBean test : allTests) {
                String typeName = test.getTestTypeName();
                if (StringUtils.isEmpty(typeName)) {
                    // This relabels the bean inside allTests itself. After a detach the flat list
                    // shows the label too, which is why hasValidTypes must skip it explicitly.
                    test.setTestTypeName("无分类");
                    dataSet.add(test);
                }
            }
        }
        view.addItemDecoration(decoration);
        showTests(dataSet);
    }

    /**
     * Delivered on the main thread. On a 2134 event the list is emptied and reloaded with an empty
     * argument, so loadTests falls back to the doctor id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (null == msgEvent) {
            return;
        }
        int msgType = msgEvent.getMsgType();
        if (2134 == msgType) {
            if (null == view) {
                return;
            }
            showTests(new ArrayList<>());
            view.showContent();
            loadTests("");
        }
    }

    @Override
    public void detachGroupedView(RecyclerView view) {
        view.removeItemDecoration(decoration);
        showTests(allTests);
    }

    @Override
    public void release() {
        if (null != subscription) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        view = null;
        context = null;
        EventBusHelper.unregister(this);
    }

    private void showLoading() {
        if (null != view) {
            view.showMyLoadingDialog();
        }
    }

    private void hideLoading() {
        if (null != view) {
            view.cancelMyLoadingDialog();
        }
    }

    @Override
    public void loadTests(String isMedicalType) {
        if (null == patient) {
            return;
        }
        GetLatestTestArgs args = new GetLatestTestArgs();
        args.setPatientId(patient.getPatientId());
        args.setVisitNo(patient.getVisitNo());
        String docId = StringUtils.isEmpty(isMedicalType) ? CommonBusiConstant.getInstance().getDoctorHisId() : isMedicalType;
        args.setDocId(docId);
        showLoading();
        subscription = WelroLixRepository.getInstance().queryLatestTest(args);
        subscription.subscribe(new ApiObserver<List<LatestTestBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                hideLoading();
                if (null == view) {
                    return;
                }
                postRefreshEvent();
                view.showNoContent("暂无数据");
            }

            @Override
            public void onNext(List<LatestTestBean> data) {
                super.onNext(data);
                // A null list leaves allTests as it was, and showTests then shows the
                // request-failed message and unchecks the switch.
                hideLoading();
                if (null != data) {
                    allTests.clear();
                    allTests.addAll(data);
                }
                showTests(data);
            }
        });
    }

    /**
     * Returns true as soon as any test has a type name that is neither empty nor the no-type
     * label. For example, [empty, no-type label, X] returns true at X, and a list with only
     * untyped tests returns false.
     */
    private boolean hasValidTypes(List<LatestTestBean> dataSet) {
        boolean valid = false;
        if (null == dataSet || dataSet.size() == 0) {
            valid = false;
        } else {
            for (LatestTestBean test : dataSet) {
                String typeName = test.getTestTypeName();
                if (StringUtils.isEmpty(typeName)) {
                    continue;
                }
                if ("无分类".equals(typeName)) {
                    continue;
                }
                valid = true;
                break;
            }
        }
        return valid;
    }

    /**
     * Three outcomes: null shows the request-failed message and unchecks the switch; empty clears
     * the adapter and shows the no-data message. Otherwise the switch is checked only when
     * hasValidTypes finds a real type. The refresh event follows each of these, but nothing
     * happens at all once view is null.
     */
    private void showTests(List<LatestTestBean> data) {
        if (null == view) {
            return;
        }
        if (null == data) {
            view.showNoContent("请求失败");
            view.setChecked(false);
        } else {
            view.showContent();
            testList.clear();
            testList.addAll(data);
            adapter.notifyDataSetChanged();
            if (data.size() == 0) {
                view.showNoContent("暂无数据");
            } else {
                boolean enableGroup = hasValidTypes(data);
                if (enableGroup) {
                    view.setChecked(true);
                } else {
                    view.setChecked(false);
                }
            }
        }
        postRefreshEvent();
    }

    private void postRefreshEvent() {
        // Posts the 2117 event tagged with the LATEST_TEST chart type after every showTests call
        // that has a view, and after a load error.
        MsgEvent event = new MsgEvent<>(2117);
        event.setMsgBean(VitalSignChartType.LATEST_TEST.getType());
        EventBusHelper.post(event);
    }

    private static class ItemClickListener implements ObjectClickListener<LatestTestBean> {
        private WeakReference<LatestTestContract> presenterRef;
        private LatestTestContract presenter;

        public ItemClickListener(LatestTestContract presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(LatestTestBean object) {
            // Forwards an adapter item click to openTestDetail; clicks are dropped when no
            // presenter is held.
            if (null != presenter) {
                presenter.openTestDetail(object);
            }
        }
    }

    private static class TypeNameProvider implements GroupListener {
        private List<LatestTestBean> types;

        public TypeNameProvider(List<LatestTestBean> types) {
            this.types = types;
        }

        @Override
        public String getGroupName(int pos) {
            if (null != types) {
                return types.get(pos).getTestTypeName();
            }
            return "";
        }
    }
}
