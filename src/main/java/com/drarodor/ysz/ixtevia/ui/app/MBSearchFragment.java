/*
 * A fragment that lists diagnosis dictionary entries for the department of the current order,
 * loads them from the API when it becomes visible, and filters them locally by keyword.
 * allDiagnoses holds the last loaded result and is the source for filtering. diagnosisList is the
 * list instance the adapter was built on, so it is refilled in place rather than replaced. preInit
 * must assign the views before bindListeners wires the adapter. Tapping an entry posts it with the
 * selected type on the event bus and finishes the host activity.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.DiagnosisAdapter;
import com.drarodor.ysz.ixtevia.bean.DiagnosisDictBean;
import com.drarodor.ysz.ixtevia.bean.MBMsgBean;
import com.drarodor.ysz.ixtevia.bean.MBTypeBean;
import com.drarodor.ysz.ixtevia.models.GetDiagnosisArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import api.NethosApiClient;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network4.ApiObserver;

@Route(value = "nethos://MBSearchFragment")
public class MBSearchFragment extends BaseFragment {
    /**
     * Assigned in preInit; bindListeners and showEmptyState dereference it without a null check.
     */
    protected RecyclerView recyclerView;
    private Observable diagnosisObservable;
    private Disposable diagnosisDisposable;
    protected List<DiagnosisDictBean> diagnosisList;
    protected View noContentLayout;

    /**
     * Stays null when no current order exists, and loadDiagnosis dereferences it, so callers check
     * it first.
     */
    private GetDiagnosisArgs diagnosisArgs;
    protected List<DiagnosisDictBean> allDiagnoses;
    protected DiagnosisAdapter adapter;
    /**
     * Read from the arguments inside loadDiagnosis and later read by the click listener, so it is
     * null until a load has run or when no type was passed.
     */
    private MBTypeBean mbType;

    /**
     * Builds the request arguments only when the holder has an order, copying its hospital
     * department id as the department code.
     */
    private void initDiagnosisArgs() {
        NetHosOrderInfo orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (null != orderInfo) {
            diagnosisArgs = new GetDiagnosisArgs();
            diagnosisArgs.setDeptCode(orderInfo.getHosDeptId());
        }
    }

    /**
     * An empty keyword restores the full list, or does nothing if nothing has loaded yet.
     * Otherwise the keyword is upper-cased and matched as a substring of each entry's input code;
     * for example "gx" becomes "GX", which matches "AGXB" but never an entry with a blank code.
     * Filtered output is shown with isFilter true, so an empty match keeps the list visible
     * instead of the empty layout.
     */
    private void filterDiagnosis(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            if (allDiagnoses == null || allDiagnoses.size() == 0) {
                return;
            }
            showDiagnosisList(allDiagnoses, true);
        } else {
            keyword = keyword.toUpperCase();
            List<DiagnosisDictBean> filterList = new ArrayList<>();
            for (DiagnosisDictBean diagnosis : allDiagnoses) {
                if (!TextUtils.isEmpty(diagnosis.getInputCode()) && diagnosis.getInputCode().indexOf(keyword) != -1) {
                    filterList.add(diagnosis);
                }
            }
            showDiagnosisList(filterList, true);
        }
    }

    @Override
    public void bindListeners() {
        // Runs first so diagnosisArgs exists before setUserVisibleHint tries to load.
        initDiagnosisArgs();
        allDiagnoses = new ArrayList<>();
        diagnosisList = new ArrayList<>();
        // The adapter keeps this list instance, which is why showDiagnosisList clears and refills
        // it instead of assigning a new one.
        adapter = new DiagnosisAdapter(getContext(), diagnosisList);
        DiagnosisSelectListener diagnosisSelectListener = new DiagnosisSelectListener(this);
        adapter.setOnDiagnosisClickListener(diagnosisSelectListener);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Null input leaves the screen unchanged. An empty list shows the empty layout only for a
     * loaded result (isFilter false); an empty filter result leaves the empty list on screen.
     */
    protected void showDiagnosisList(List<DiagnosisDictBean> diagnosisList, boolean isFilter) {
        if (null != diagnosisList) {
            showEmptyState(false);
            this.diagnosisList.clear();
            this.diagnosisList.addAll(diagnosisList);
            adapter.notifyDataSetChanged();
            if (diagnosisList.size() == 0) {
                if (isFilter) {
                    showEmptyState(false);
                } else {
                    showEmptyState(true);
                }

            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_diagnosis_search;
    }

    /**
     * Skips the request while entries are shown, so repeated visibility changes fetch only until a
     * non-empty list has arrived.
     */
    protected void loadDiagnosis(String initValue, boolean needLoadingDialog) {
        if (null != diagnosisList && diagnosisList.size() != 0) {
            return;
        }
        diagnosisArgs.setInputCode(initValue);
        // Used when there are no arguments or no MBTypeBean in them; otherwise the type's chronic
        // id replaces it.
        String chronicType = "1";
        Bundle bundle = getArguments();
        if (null != bundle) {
            mbType = (MBTypeBean) bundle.getSerializable("MBTypeBean");
            if (null != mbType) {
                chronicType = mbType.getChronicId();
            }
        }
        diagnosisArgs.setChronicType(chronicType);
        if (needLoadingDialog) {
            showLoadingDialog();
        }
        // The subscription is captured on subscribe so onDestroy can dispose it.
        diagnosisObservable = NethosApiClient.getInstance().fetchDiagnosisDicts(diagnosisArgs)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        diagnosisDisposable = disposable;
                    }
                });
        diagnosisObservable.subscribe(new ApiObserver<List<DiagnosisDictBean>>() {
            @Override
            public void onNext(List<DiagnosisDictBean> diagnosisDictBeans) {
                super.onNext(diagnosisDictBeans);
                MBSearchFragment.this.cancelLoadingDialog();
                // A null response shows the empty layout; a non-null one becomes the new filter
                // source and is shown as an unfiltered result.
                if (null != diagnosisDictBeans) {
                    MBSearchFragment.this.diagnosisList.clear();
                    // Replaces the filter source with the newly loaded list.
                    MBSearchFragment.this.allDiagnoses.clear();
                    MBSearchFragment.this.allDiagnoses.addAll(diagnosisDictBeans);
                    MBSearchFragment.this.showEmptyState(false);
                    MBSearchFragment.this.showDiagnosisList(diagnosisDictBeans, false);
                } else {
                    MBSearchFragment.this.showEmptyState(true);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Closes the dialog even though the error path skips onNext; harmless when no
                // dialog was shown.
                MBSearchFragment.this.cancelLoadingDialog();
                super.onError(e);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != diagnosisObservable) {
            diagnosisObservable.unsubscribeOn(Schedulers.io());
        }
        if (null != diagnosisDisposable) {
            // Disposing stops a late response from touching views after the fragment is destroyed.
            diagnosisDisposable.dispose();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registration in setUserVisibleHint so no events reach a destroyed view.
        EventBusHelper.unregister(this);
    }

    @Override
    public void preInit() {
        recyclerView = (RecyclerView) findViewById(R.id.search_recyclerview);
        noContentLayout = findViewById(R.id.no_content_layout);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Bus events are received only while the page is visible to the user.
        if (isVisibleToUser) {
            EventBusHelper.register(this);
            if (diagnosisArgs != null) {
                loadDiagnosis("", true);
            } else {
                // If bindListeners has not yet built the arguments, a single retry runs after 300
                // ms; if they are still null then, no load happens until the next visibility
                // change.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (null != diagnosisArgs) {
                            loadDiagnosis("", true);
                        }
                    }
                }, 300);
            }
        } else {
            EventBusHelper.unregister(this);
        }
    }

    protected void showEmptyState(boolean isShowEmpty) {
        if (isShowEmpty) {
            noContentLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noContentLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Delivered on the main thread because it updates the adapter and views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgRecive(MsgEvent msgEvent) {
        if (null == msgEvent) {
            return;
        }
        if (msgEvent.getMsgType() == 2087) {
            // For this message type the bean must be a String, as it is cast directly.
            filterDiagnosis((String) msgEvent.getMsgBean());
        }
    }

    /**
     * Sends the chosen entry together with the fragment's type bean on the bus and then finishes
     * the activity that hosts the fragment.
     */
    private static class DiagnosisSelectListener implements DiagnosisAdapter.OnDiagnosisClickListener {
        private WeakReference<MBSearchFragment> fragmentRef;
        private MBSearchFragment fragment;

        public DiagnosisSelectListener(MBSearchFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
            // The fragment is taken from the weak reference once and kept in a plain field, so
            // later clicks use that same instance.
            this.fragment = fragmentRef.get();
        }

        @Override
        public void onDiagnosisClick(DiagnosisDictBean diagnosisDictBean) {
            MsgEvent msgEvent = new MsgEvent(2086);
            MBMsgBean mbMsgBean = new MBMsgBean();
            mbMsgBean.setDiagnosisDictBean(diagnosisDictBean);
            // Null when loadDiagnosis found no MBTypeBean in the arguments.
            mbMsgBean.setMbTypeBean(fragment.mbType);
            msgEvent.setMsgBean(mbMsgBean);
            EventBusHelper.post(msgEvent);
            fragment.getActivity().finish();
        }
    }
}
