/*
 * Loads a patient's observation records for one observation group and shows them in a
 * RecyclerView. The constructor reads the group code from the view's arguments before building
 * request arguments from the cached hospitalized patient, because those arguments use that code.
 * Refresh and first-show requests both go through loadRecords. Each result either fills the
 * records list behind the adapter or switches the view to an empty or error state. Tapping a row
 * opens a detail screen, and onAction disposes the subscriptions collected during requests.
 */
package app.nurse.patient;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.RouterNavigator;
import app.util2.Logger;
import app.nurse.NurseApi;
import app.nurse.contract.ObsRecordListPresenter;
import app.nurse.view.ObsRecordListView;
import app.network4.ApiObserver;
import callbacks.ObjectClickListener;
import hospital.cache.PatientCache;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.nurse.adapter.ObsRecordAdapter;
import com.drarodor.ysz.nurse.bean.ObsRecordBean;
import com.drarodor.ysz.nurse.models.GetObsRecordListArgs;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ObsRecordPresenterImpl implements ObsRecordListPresenter {

    /**
     * Backing list shared with the adapter; it is changed in place and the adapter notified, so it
     * must not be replaced by a new list.
     */
    private List<ObsRecordBean> records;
    private ObsRecordAdapter adapter;
    private Context context;
    private ObsRecordListView view;
    private Observable requestObservable;
    private Observable pendingObservable;
    /**
     * Gathers each request's disposable through doOnSubscribe so onAction can cancel in-flight
     * requests at once.
     */
    private final CompositeDisposable requestDisposables = new CompositeDisposable();
    private GetObsRecordListArgs args;

    //页码
    private int pageIndex = 1;

    /**
     * 附加数据:观察类目下具体分组的code编码
     */
    private String obsCode = "";

    /**
     * @param context
     * @param view    presenter针对的view
     */
    public ObsRecordPresenterImpl(Context context, ObsRecordListView view) {
        this.context = context;
        this.view = view;
        records = new ArrayList<>();
        // The adapter receives this same list instance, so later changes to records are what it
        // displays.
        adapter = new ObsRecordAdapter(context, records);
        adapter.setOnItemClickListener(new ObsRecordClickListener(this));
        // Must run before initRequestArgs, which copies obsCode into the request as its doc type.
        readArguments();
        initRequestArgs();
    }

    /**
     * Forwards row clicks to openDetail on the presenter given at construction; clicks do nothing
     * when that presenter is null.
     */
    public static class ObsRecordClickListener implements ObjectClickListener<ObsRecordBean> {

        private WeakReference<ObsRecordPresenterImpl> presenterRef;
        private ObsRecordPresenterImpl presenter;

        public ObsRecordClickListener(ObsRecordPresenterImpl presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(ObsRecordBean bean) {
            if (presenter != null) {
                presenter.openDetail(bean);
            }
        }
    }

    /**
     * 处理加载的观察记录数据
     *
     * @param list 加载的记录列表
     */
    private void onRecordsLoaded(List<ObsRecordBean> list) {
        // Null results are ignored. On page 1 a non-empty list replaces the rows, on later pages
        // it is appended. An empty list shows the placeholder only on page 1, so an empty later
        // page keeps the existing rows.
        if (list != null) {
            if (list.size() != 0) {
                view.showContent();
                if (pageIndex == 1) {
                    records.clear();
                }
                records.addAll(list);
                adapter.notifyDataSetChanged();
            } else if (pageIndex == 1) {
                view.showNoContent("暂无数据");
            }

        }

    }

    private void openDetail(ObsRecordBean itemBean) {
        if (itemBean != null) {
            Bundle bundle = new Bundle();
            // The record goes into the bundle as a Serializable under the key ObsRecordBean, and
            // the router starts the screen with the presenter's context.
            bundle.putSerializable("ObsRecordBean", itemBean);
            RouterNavigator.navigateWithBundleReversed("nursebedcard://ObsDetailsActivity", bundle, context);
        }
    }


    @Override
    public void setupRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        loadRecords();
    }

    @Override
    public void onAction() {
        // clear() disposes every tracked subscription but leaves the container usable, so later
        // loadRecords calls can still add to it.
        requestDisposables.clear();
        if (requestObservable != null) {
            requestObservable.unsubscribeOn(Schedulers.io());
            requestObservable = null;
        }
        if (pendingObservable != null) {
            pendingObservable.unsubscribeOn(Schedulers.io());
            pendingObservable = null;
        }
    }

    /**
     * 初始化请求参数
     */
    private void initRequestArgs() {
        args = new GetObsRecordListArgs();
        // Without a cached patient, args gets no doc type, patient id or visit number, yet
        // loadRecords still sends it.
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        if (patient != null) {
            args.setDocType(obsCode);
            args.setPatientId(patient.getPatientId());
            args.setVisitNo(patient.getVisitNo());

        }
    }

    private void readArguments() {
        Bundle bundle = view.getArguments();
        if (bundle != null) {
            // getString returns null when the key is absent, so obsCode can become null despite
            // its empty initial value.
            obsCode = bundle.getString("obsCode");
        } else {
            Logger.log("bundle null");
        }
    }

    // 仅在列表为空时加载
    @Override
    public void loadIfEmpty() {
        // Skips the request once rows exist, for example when the view is shown again after a
        // successful load.
        if (records != null && records.size() != 0) {
            return;
        }
        view.showMyLoadingDialog();
        loadRecords();
    }

    public void loadRecords() {
        if (view == null) {
            return;
        }
        // Each call overwrites the stored request; every subscription is disposed in onAction.
        requestObservable = NurseApi.getInstance().getObsRecordList(args)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        requestDisposables.add(disposable);
                    }
                });
        requestObservable.subscribe(new ApiObserver<List<ObsRecordBean>>() {

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    String message = "请求失败";
                    // Falls back to the fixed failure text when the throwable or its message is
                    // null or empty; a message such as "timeout" is shown as is.
                    if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                        message = e.getMessage();
                    }
                    view.showNoContent(message);
                    view.cancelMyLoadingDialog();
                    view.stopRefresh();
                }
            }

            @Override
            public void onNext(List<ObsRecordBean> obsRecordBeanList) {
                super.onNext(obsRecordBeanList);
                if (view != null) {
                    // Dialog and refresh indicator stop before the list is applied, so they end on
                    // both filled and empty results.
                    view.cancelMyLoadingDialog();
                    view.stopRefresh();
                    onRecordsLoaded(obsRecordBeanList);
                }
            }
        });
        // Runs on every load, refreshes included, after the subscription has been made.
        view.showMyLoadingDialog();
    }
}
