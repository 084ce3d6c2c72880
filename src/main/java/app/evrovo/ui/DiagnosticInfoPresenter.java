/*
 * Fetches the diagnoses of one visit for the patient held in PatientCache and shows them in a
 * RecyclerView through a grouped adapter. setVisitNo and setVisitType store the visit keys that
 * loadDiagnosis sends, so they are set before loading. Each reply either refills the list or puts
 * the view in its empty or failed state. onAction ends a pending request through the stopSignal
 * subject.
 */
package app.evrovo.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.scheduling.adapter.DiagnosticInforFirstGroupAdapter;
import com.drarodor.ysz.scheduling.models.DiagnosticInfoListBean;
import com.drarodor.ysz.scheduling.models.GetDiagnosticInfoArgs;
import pagecontract.view.ClickView;
import hospital.cache.PatientCache;
import scheduling.api.SchedulingRepository;
import app.network4.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class DiagnosticInfoPresenter implements DiagnosticInfoView {

    private ClickView view;
    private Context context;

    private List<DiagnosticInfoListBean> diagnosisList;
    private DiagnosticInforFirstGroupAdapter adapter;

    private String visitNo;
    private String visitType;

    private Observable request;
    /**
     * Every request is wrapped with takeUntil on this subject, so one emission ends a pending
     * stream. A PublishSubject passes only later emissions to a subscriber, so an earlier stop
     * does not cut off a new request.
     */
    private final PublishSubject<Object> stopSignal = PublishSubject.create();

    public DiagnosticInfoPresenter(ClickView view, Context context) {
        this.view = view;
        this.context = context;
        diagnosisList = new ArrayList<>();
        adapter = new DiagnosticInforFirstGroupAdapter(diagnosisList, context, view);
    }


    /**
     * Null and empty replies both show the no-diagnosis message. Only a non-null reply replaces
     * the rows, so a null reply keeps the old ones.
     */
    private void showDiagnosis(List<DiagnosticInfoListBean> result) {
        if (result != null) {
            diagnosisList.clear();
            diagnosisList.addAll(result);
            adapter.notifyDataSetChanged();
            //没数据则显示无诊断信息
            if(result.size() == 0){
                view.showNoContent("无诊断信息");
            }else{
                view.showContent();
            }

        } else {
            view.showNoContent("无诊断信息");
        }
    }

    private void cancelLoadingDialog() {
        if (view != null) {
            view.cancelMyLoadingDialog();
        }
    }

    @Override
    public void loadDiagnosis() {
        GetDiagnosticInfoArgs parameter = new GetDiagnosticInfoArgs();
        // The cached patient's id is read directly, so a patient must be in PatientCache before
        // loading.
        parameter.setPatientId(PatientCache.getInstance().getPatient().getPatientId());//获取患者编码
        parameter.setVisitNo(visitNo);//获取就诊号
        parameter.setVisitType(visitType);
        showLoading();
        //获取诊断信息
        request = SchedulingRepository.getInstance().getDiagnosticInfos(parameter);
        request.takeUntil(stopSignal).subscribe(new ApiObserver<List<DiagnosticInfoListBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLoadingDialog();
                view.showNoContent("请求失败");
                view.stopRefresh();
            }

            @Override
            public void onNext(List<DiagnosticInfoListBean> value) {
                super.onNext(value);
                cancelLoadingDialog();
                showDiagnosis(value);
                view.stopRefresh();
            }

        });
    }

    @Override
    public void setVisitType(String visitType) {
        this.visitType = visitType;
    }

    protected void showLoading() {
        if (view != null) {
            view.showMyLoadingDialog();
        }
    }

    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    /**
     * Signals only when a request was started, then clears it, so repeated calls emit nothing
     * until the next load.
     */
    @Override
    public void onAction() {
        if (request != null) {
            stopSignal.onNext(Boolean.TRUE);
            request = null;
        }
    }

}
