/*
 * Shows the patients a doctor follows in a RecyclerView and handles opening and unfollowing them.
 * The constructor builds the adapter over followedList, which is later cleared and refilled in
 * place so the adapter keeps seeing the same list, and registers on the event bus.
 * loadFollowedList fetches the list by doctor and hospital id, and renderFollowedList picks
 * between an empty state and content. Row clicks open a patient page, unfollowing goes through
 * FollowPresenter and removes the row on success, and onAction releases the request, the view and
 * the bus registration.
 */
package doctor.profile;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network4.ApiObserver;
import app.clinic2.LoadCallback;
import app.doctor.DoctorRepository;
import app.follow.FollowActionView;
import app.follow.FollowPresenter;
import app.router.RouterNavigator;
import app.util2.EventBusHelper;
import app.view.ContractView;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.MyFollowedBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.hod.me.adapter.MyFollowedAdapter;
import com.drarodor.hod.me.models.GetFollowedListArgs;

import hospital.cache.PatientCache;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的关注的开放接口 实现
 */
public class FollowedPatientsPresenterImpl implements
        FollowedPatientsPresenter {
    private FollowActionView model;
    private ContractView view;
    private Context context;
    private MyFollowedAdapter adapter;
    /**
     * The adapter holds this same list instance, so it must only be changed in place, never
     * reassigned.
     */
    private List<MyFollowedBean> followedList;
    private Observable subscription;
    private String hospitalId;
    /**
     * Both ids are read once at construction; every later load uses these values.
     */
    private String doctorId;

    public FollowedPatientsPresenterImpl(Context context, ContractView view) {
        this.context = context;
        this.view = view;
        this.model = new FollowPresenter(context,view);
        this.followedList = new ArrayList<>();
        this.adapter = new MyFollowedAdapter(context, followedList);
        // Row clicks go to openPatientDetail.
        adapter.setOnItemClickListener(new WeakItemClickListener(this));
        this.hospitalId = CommonBusiConstant.getHosId();

        this.doctorId = CommonBusiConstant.getInstance().getDoctorHisId();
        EventBusHelper.register(this);
    }

    private static class WeakItemClickListener implements ObjectClickListener<MyFollowedBean> {

        private WeakReference<FollowedPatientsPresenterImpl> presenterRef;
        private FollowedPatientsPresenterImpl presenter;

        public WeakItemClickListener(FollowedPatientsPresenterImpl presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(MyFollowedBean data) {
            if (presenter != null)
                presenter.openPatientDetail(data);
        }
    }

    /**
     * On success removes the bean from the list and shows a success toast; on failure shows a
     * failure toast; both use the presenter's context.
     */
    private static class WeakUnfollowCallback implements LoadCallback<MyFollowedBean> {

        private WeakReference<FollowedPatientsPresenterImpl> presenterRef;
        private FollowedPatientsPresenterImpl presenter;

        public WeakUnfollowCallback(FollowedPatientsPresenterImpl presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void loadSucess(MyFollowedBean data) {
            presenter.removeFollowedItem(data);
            Toast.makeText(presenter.context, "取消关注成功",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void loadFailed(String error) {
            Toast.makeText(presenter.context, "取消关注失败", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A null list shows the request-failed text and an empty list the no-followed-patients text,
     * and both return before followedList is touched; only a non-empty list replaces the contents
     * and refreshes the whole adapter.
     */
    private void renderFollowedList(List<MyFollowedBean> dataList) {
        if (view == null) return;

        if (dataList == null) {
            view.showNoContent("请求失败");
            return;
        }

        if (dataList.size() == 0) {
            view.showNoContent("暂无关注患者");
            return;
        }

        view.showContent();
        followedList.clear();
        followedList.addAll(dataList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the patient object cached before case details open, with IpOrOp set to an empty
     * string and the other fields copied from the bean.
     */
    private HospitalizedPatient toHospitalizedPatient(MyFollowedBean bean) {
        HospitalizedPatient patient = new HospitalizedPatient();
        patient.setIpOrOp("");
        patient.setPatientId(bean.getPatientId());
        patient.setName(bean.getPatientName());
        patient.setAge(bean.getAge());
        patient.setSex(bean.getSexFormat());
        return patient;
    }

    /**
     * Finds the bean by equals; a bean that is not in the list changes nothing after the toast.
     */
    private void removeFollowedItem(MyFollowedBean bean) {
        if (bean != null) {
            Toast.makeText(context, "取消关注成功", Toast.LENGTH_SHORT).show();
            int position = followedList.indexOf(bean);
            if (position < 0)
                return;
            followedList.remove(position);
            adapter.notifyItemRemoved(position);
            // Rebinds the rows after the removed one so their positions are current; removing
            // index 1 from five items leaves four and rebinds positions 1 to 3.
            adapter.notifyItemRangeChanged(position, followedList.size() - position);
        }
    }

    /**
     * Looks up the bean at the given position and unfollows it; the position must lie within the
     * list.
     */
    @Override
    public void unfollowAt(int position) {
        if (followedList != null) {
            MyFollowedBean bean = followedList.get(position);
            this.unfollow(bean);
        }
    }

    /**
     * The ifInHospital value picks the target: "0" opens the patient home page in HOSPITAL scope
     * with editing off, "1" caches a HospitalizedPatient and opens case details with the patient's
     * fields, and any other value or a null item does nothing.
     */
    public void openPatientDetail(MyFollowedBean item) {
        if (item == null)
            return;
        String status = item.getIfInHospital();
        if ("0".equals(status)) {
            Bundle bundle = new Bundle();
            bundle.putString("patientId", item.getPatientId());
            bundle.putString("scope", "HOSPITAL");
            bundle.putString("canEdit", "No");
            RouterNavigator.navigateWithBundleReversed("hospitalizedpatient://PatientHomePageActivity", bundle, context);
        } else if ("1".equals(status)) {
            Bundle bundle = new Bundle();
            bundle.putString("patientId", item.getPatientId());
            bundle.putString("age", item.getAge());
            bundle.putString("patientName", item.getPatientName());
            bundle.putString("sex", item.getSexFormat());
            bundle.putString("visitNo", item.getVisitNo());
            HospitalizedPatient patient = toHospitalizedPatient(item);
            // Saved before navigating, so the cache already holds this patient when the case
            // details route starts.
            PatientCache.getInstance().savePatient(patient);
            RouterNavigator.navigateWithBundleReversed("casesearch://CaseDetailsActivity", bundle, context);
        }
    }

    /**
     * Attaches a LinearLayoutManager, vertical by default, and the adapter built in the
     * constructor.
     */
    @Override
    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void unfollow(MyFollowedBean item) {
        if (item == null)
            return;
        // A null item was ignored above; the callback does the list update and the toasts.
        model.unfollow(item, new WeakUnfollowCallback(this));
    }

    /**
     * Message type 2116 triggers a fresh load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null)
            return;
        int msgType = msgEvent.getMsgType();
        if (msgType == 2116) {
            loadFollowedList();
        }
    }

    /**
     * Shows the loading dialog and requests the list; both outcomes hide the dialog and stop the
     * refresh if the view is still attached.
     */
    @Override
    public void loadFollowedList() {
        GetFollowedListArgs args = new GetFollowedListArgs();
        args.setDocId(this.doctorId);
        args.setHosId(this.hospitalId);
        view.showMyLoadingDialog();
        subscription = DoctorRepository.getInstance().getFollowedList(args);
        subscription.subscribe(new ApiObserver<List<MyFollowedBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    view.stopRefresh();
                    String message;
                    // Falls back to the request-failed text when the error is null or its message
                    // is empty.
                    if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                        message = e.getMessage();
                    } else {
                        message = "请求失败";
                    }
                    view.showNoContent(message);
                }
            }

            @Override
            public void onNext(List<MyFollowedBean> myFollowedBeans) {
                super.onNext(myFollowedBeans);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    view.stopRefresh();
                    renderFollowedList(myFollowedBeans);
                }
            }
        });
    }

    @Override
    public void onAction() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        // With view null, the observer callbacks and renderFollowedList skip UI work if a response
        // arrives late.
        this.view = null;
        EventBusHelper.unregister(this);
    }
}
