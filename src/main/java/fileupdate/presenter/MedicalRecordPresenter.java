/*
 * Lists record documents for the current session in a RecyclerView. Picking one posts it on
 * EventBus and closes the view; opening one goes to its detail screen. The query values come from
 * LoginSession, the list is fetched through FileUpdateService, and the response replaces the
 * contents of the list shared with MedicalRecordAdapter. onAction ends the request that is in
 * progress through the Disposable captured on subscribe.
 */
package fileupdate.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.capture.DismissibleView;
import app.router.RouterNavigator;
import app.util2.DateUtils2;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.fileUpdate.adapter.MedicalRecordAdapter;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;
import com.drarodor.ysz.fileUpdate.models.GetUpdateListArgs;
import file_update.FileUpdateService;
import session.LoginSession;
import app.network4.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MedicalRecordPresenter implements MedicalRecordContract {

    private Context context;
    private DismissibleView view;

    private String visitNo;
    private String visitType;
    private String patientId;

    /**
     * Handed to the adapter in the constructor and only changed in place by showRecords.
     */
    private List<UpdateFileBean> records;
    private MedicalRecordAdapter adapter;

    /**
     * Raw type, so the doOnSubscribe lambda receives an Object and has to cast it.
     */
    private Observable subscription;
    /**
     * Captured when the latest request subscribes; onAction disposes it so that request's result
     * is not delivered.
     */
    private Disposable disposable;


    public MedicalRecordPresenter(Context context, DismissibleView view) {
        this.context = context;
        this.view = view;
        initVisitInfo();

        records = new ArrayList<>();
        adapter = new MedicalRecordAdapter(records, this);
    }

    /**
     * Read only once, in the constructor. loadRecords reads the hospital name from LoginSession
     * again rather than using visitType.
     */
    private void initVisitInfo() {
        visitNo = LoginSession.getInstance().getUserId();
        patientId = LoginSession.getInstance().getUserName();
        visitType = LoginSession.getInstance().getHospitalName();
    }

    /**
     * A null list or adapter shows the failure text and keeps the old rows. Otherwise the rows are
     * replaced, and an empty list then switches to the no-records message, so showNoContent must
     * come after showContent.
     */
    private void showRecords(List<UpdateFileBean> recordList) {
        if (recordList == null || adapter == null) {
            view.showNoContent("请求失败");
            return;
        }
        view.showContent();
        records.clear();
        records.addAll(recordList);
        adapter.notifyDataSetChanged();

        if (recordList.size() == 0) {
            view.showNoContent("暂无关联病历文书");
        }
    }

    /**
     * A null bean posts nothing. UpdateFilePresenter reloads only on type 71, so this type 70
     * event does not trigger its reload.
     */
    private void postRecordEvent(UpdateFileBean file) {
        if (file == null) {
            return;
        }
        MsgEvent<UpdateFileBean> msgEvent = new MsgEvent<>();
        msgEvent.setMsgType(70);
        msgEvent.setMsgBean(file);
        EventBus.getDefault().post(msgEvent);
    }


    /**
     * The view is dismissed even for a null record, for which no event is posted.
     */
    @Override
    public void selectRecord(UpdateFileBean record) {
        postRecordEvent(record);
        view.dismiss();
    }

    /**
     * The date extra is today's date, while visitTime comes from the record.
     */
    @Override
    public void openRecordDetail(UpdateFileBean record) {
        if (record != null) {
            Bundle bundle = new Bundle();
            bundle.putString("docSet", record.getDocSetID());
            bundle.putString("medicalRecordTitle", record.getDocTitle());
            bundle.putString("date", DateUtils2.formatDate(new Date(), "yyyy-MM-dd"));
            bundle.putString("docId", record.getDocID());
            bundle.putString("visitNo", record.getVisitID());
            bundle.putString("visitTime", record.getVisitTimeFormat("yyyy-MM-dd HH:mm:ss"));
            bundle.putString("visitType", record.getVisitType());
            RouterNavigator.navigateWithBundle("hospitalizedpatient://MedicalRecordDetailActivity", context, bundle);
        }
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void loadRecords() {
        // Each call replaces subscription and disposable, so onAction can end only the most recent
        // request. searchType is "2" here and "1" in UpdateFilePresenter.loadFiles.
        view.showMyLoadingDialog();
        GetUpdateListArgs args = new GetUpdateListArgs();
        args.setPatientId(patientId);
        args.setVisitNo(visitNo);
        args.setVisitType(LoginSession.getInstance().getHospitalName());
        args.setSearchType("2");
        args.setVisitTime(DateUtils2.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        subscription = FileUpdateService.getInstance().getUpdateList(args);
        subscription.doOnSubscribe(d -> disposable = (Disposable) d).subscribe(new ApiObserver<List<UpdateFileBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                // A null error or empty message falls back to the generic failure text.
                String message = (e != null && !TextUtils.isEmpty(e.getMessage()))? e.getMessage() : "请求失败";
                view.showNoContent(message);
                view.cancelMyLoadingDialog();
                view.stopRefresh();
            }

            @Override
            public void onNext(List<UpdateFileBean> documents) {
                super.onNext(documents);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                view.stopRefresh();
                if (documents != null) {
                    showRecords(documents);
                } else {
                    view.showNoContent("请求失败");
                }
            }
        });
    }


    /**
     * Disposing stops the result of the current request from being delivered, and nulling both
     * fields makes a repeat call do nothing.
     */
    @Override
    public void onAction() {
        // Sets the disposal scheduler, drops the reference and disposes the request already running.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
    }
}
