/*
 * Shows the operation list for the cached patient and opens the medical documents of a tapped
 * operation. loadRecords fetches operations for the visit number and type set beforehand and fills
 * the adapter's list. A tap goes through a weakly held listener to loadMedicalRecords, which opens
 * a single document directly, lists several in a dialog, or reports none with a toast. Each
 * request's Observable and Disposable are kept in fields so onAction can dispose them.
 */
package app.evrovo.ui;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hospital.cache.PatientCache;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.adapter.OperationAdapter;
import com.drarodor.ysz.patient.bean.GetOperationListArgs;
import com.drarodor.ysz.patient.bean.GetOperationMrListArgs;
import com.drarodor.ysz.patient.bean.OperationInfo;
import com.drarodor.ysz.patient.bean.OperationMrBean;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

import pagecontract.view.FragmentManagerView;

import app.patient.api.PatientRecordRepository;

import app.router.RouterNavigator;

import scheduling.api.SchedulingRepository;

public class OperationListPresenter implements CaseRecordView {

    private FragmentManagerView view;
    private Context context;
    /**
     * Set through setVisitNo and setVisitType before loadRecords, which sends them as they are,
     * null included.
     */
    private String visitNo, visitType;
    /**
     * The same list the adapter was built with; showOperations replaces its contents in place.
     */
    private ArrayList<OperationInfo> operations;
    private OperationAdapter adapter;
    /**
     * Taken from the patient cache at construction and used only for document lookups; loadRecords
     * reads the cache again at call time.
     */
    private HospitalizedPatient patient;

    /**
     * The latest request of each kind and the Disposable captured when it was subscribed; each
     * load overwrites both, and onAction disposes what is held.
     */
    private Observable operationsRequest, mrRequest;
    private Disposable operationsDisposable, mrDisposable;

    public OperationListPresenter(FragmentManagerView view, Context context) {
        this.view = view;
        this.context = context;
        operations = new ArrayList<>();
        adapter = new OperationAdapter(operations);
        adapter.setItemClickListener(new OperationClickListener(this));
        patient = PatientCache.getInstance().getPatient();
    }

    /**
     * Requests one operation's documents for the constructor-cached patient; nothing happens when
     * that patient is null. Zero documents shows a toast, exactly one opens it, two or more open
     * the list dialog titled with operationName; a null result only closes the loading dialog.
     */
    private void loadMedicalRecords(String visitNo, String orderId, String operationName) {
        if (patient != null) {
            this.showLoading();
            GetOperationMrListArgs args = new GetOperationMrListArgs();
            args.setPatientId(patient.getPatientId());
            args.setVisitNo(visitNo);
            args.setOrderId(orderId);
            mrRequest = PatientRecordRepository.getInstance().getOperationMrList(args);
            mrRequest.doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable d) {
                    mrDisposable = d;
                }
            }).subscribe(new ApiObserver<List<OperationMrBean>>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    cancelLoadingDialog();
                }

                @Override
                public void onNext(List<OperationMrBean> datas) {
                    super.onNext(datas);
                    cancelLoadingDialog();
                    if (datas != null) {
                        if (datas.size() == 0) {
                            Toast.makeText(context, "该手术暂无相关病历文书", Toast.LENGTH_SHORT).show();
                        } else if (datas.size() == 1) {
                            openMedicalRecord(datas.get(0));
                        } else {
                            // The cast needs the delivered list to be an ArrayList, which the
                            // dialog's bundle stores as Serializable.
                            showMrListDialog((ArrayList<OperationMrBean>) datas, operationName);
                        }
                    }
                }
            });
        }
    }

    /**
     * Routes to the document detail screen with the set id, title, visit type and visit number
     * taken from the document itself, and canReview false; null does nothing.
     */
    private void openMedicalRecord(OperationMrBean mrBean) {
        if(mrBean != null){
            Bundle bundle = new Bundle();
            bundle.putString("docSet", mrBean.getDocSetId());
            bundle.putString("medicalRecordTitle",  mrBean.getDocTitle());
            bundle.putString("visitType",  mrBean.getVisitType());
            bundle.putString("visitNo", mrBean.getVisitNo());
            bundle.putBoolean("canReview", false);
            RouterNavigator.navigateWithBundle("hospitalizedpatient://MedicalRecordDetailActivity", context, bundle);
        }
    }

    private void cancelLoadingDialog() {
        if (view != null)
            view.cancelMyLoadingDialog();
    }

    /**
     * Holds the presenter through a WeakReference so the adapter does not keep it reachable; null
     * items are ignored.
     */
    private static class OperationClickListener implements ObjectClickListener<OperationInfo> {

        private WeakReference<OperationListPresenter> presenterRef;

        public OperationClickListener(OperationListPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onItemClick(OperationInfo object) {
            if (object != null) {
                presenterRef.get().loadMedicalRecords(object.getVisitNo(), object.getOrderId(), object.getOperationName());
            }
        }
    }

    @Override
    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    @Override
    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    /**
     * Loads operations for the cached patient and the stored visit number and type. Failure shows
     * the request-failed text, success fills the list, and both close the loading dialog and stop
     * the refresh.
     */
    @Override
    public void loadRecords() {
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        GetOperationListArgs args = new GetOperationListArgs();
        args.setPatientId(patient.getPatientId());
        args.setVisitNo(visitNo);
        args.setVisitType(visitType);
        this.showLoading();
        operationsRequest = SchedulingRepository.getInstance().getOperations(args);
        operationsRequest.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                operationsDisposable = d;
            }
        }).subscribe(new ApiObserver<List<OperationInfo>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLoadingDialog();
                view.showNoContent("请求失败");
                view.stopRefresh();
            }

            @Override
            public void onNext(List<OperationInfo> operationInfos) {
                super.onNext(operationInfos);
                cancelLoadingDialog();
                showOperations(operationInfos);
                view.stopRefresh();
            }
        });

    }

    protected void showLoading() {
        if (view != null)
            view.showMyLoadingDialog();
    }

    /**
     * A non-null list always replaces the shown items before notifying, so an empty result clears
     * old rows, while null keeps them; null and empty both show the no-operations text.
     */
    private void showOperations(List<OperationInfo> operations) {
        if (operations != null) {
            this.operations.clear();
            this.operations.addAll(operations);
            this.adapter.notifyDataSetChanged();
            if(operations.size() == 0) {
                this.view.showNoContent("无手术信息");
            } else {
                this.view.showContent();
            }
        } else {
            this.view.showNoContent("无手术信息");
        }
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onAction() {
        if (operationsRequest != null) {
            // unsubscribeOn only chooses the scheduler for disposal, so the captured subscription
            // is disposed explicitly before the field is dropped.
            operationsRequest.unsubscribeOn(Schedulers.io());
            if (operationsDisposable != null) {
                operationsDisposable.dispose();
                operationsDisposable = null;
            }
            operationsRequest = null;
        }

        if (mrRequest != null) {
            mrRequest.unsubscribeOn(Schedulers.io());
            if (mrDisposable != null) {
                mrDisposable.dispose();
                mrDisposable = null;
            }
            mrRequest = null;
        }
    }

    /**
     * Puts the documents and operation name in a bundle, builds the dialog fragment through the
     * router and shows it on the view's host fragment manager under tag OperationMrListActivity;
     * the router result must be a BaseDialogFragment.
     */
    private void showMrListDialog(ArrayList<OperationMrBean> operationMrBeans, String operationName) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("operationMrBeans", operationMrBeans);
        bundle.putSerializable("operationName", operationName);
        BaseDialogFragment fragment = (BaseDialogFragment) RouterNavigator.createFragmentObjectWithBundle("hospitalizedpatient://OperationMrListDiagFragment", bundle, context);
        fragment.show(view.getHostFragmentManager(), "OperationMrListActivity");
    }

}
