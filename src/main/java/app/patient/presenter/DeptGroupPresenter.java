/*
 * Loads the medical groups of the hospital department and shows them in a list, marking the group
 * at a saved position as selected. Groups passed in the view's arguments are shown during
 * construction. showDetail then requests groups from PatientRecordRepository only if the list is
 * still empty and a department code exists. Both paths go through showGroups. showGroups sets the
 * selection flags, refills the list the adapter holds and switches the view between content and an
 * empty message.
 */
package app.patient.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.api.PatientRecordRepository;
import app.patient.view.DetailView;
import callbacks.ObjectClickListener;
import app.network4.ApiObserver;
import app.view2.ArgumentView;
import app.util2.StringUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.adapter.DeptGroupAdapter;
import com.drarodor.ysz.patient.bean.DeptGroupBean;
import com.drarodor.ysz.patient.bean.GetDeptGroupArgs;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeptGroupPresenter implements DetailView {
    public ArgumentView view;

    private Context context;

    /**
     * Kept so that onAction can drop the pending request.
     */
    private Observable subscription;

    /**
     * -1, the default when the argument is missing, leaves every group's selected flag as it was
     * received.
     */
    private int selectedGroupPosition;

    private List<DeptGroupBean> groups;

    private DeptGroupAdapter adapter;


    public DeptGroupPresenter(ArgumentView view, Context context) {
        this.view = view;
        this.context = context;
        groups = new ArrayList<>();
        adapter = new DeptGroupAdapter(context, groups);
        adapter.setOnItemClickListener(new ObjectClickListener<DeptGroupBean>() {
            @Override
            public void onItemClick(DeptGroupBean t) {
            }
        });
        // Runs last because showGroups needs the adapter built above.
        readArguments();
    }

    private void loadDeptGroups(String deptCode) {
        // Groups already loaded, from arguments or from an earlier response, prevent a second
        // request.
        if (groups != null) {
            if (groups.size() != 0) {
                return;
            }
        }
        // An empty department code returns before the loading dialog opens, so nothing is
        // requested and the view is left as it is.
        if (TextUtils.isEmpty(deptCode)) {
            return;
        }
        showLoading();
        GetDeptGroupArgs args = new GetDeptGroupArgs();
        args.setDeptCode(deptCode);
        subscription = PatientRecordRepository.getInstance().getDeptGroup(args);
        subscription.subscribe(new ApiObserver<List<DeptGroupBean>>() {
            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);

                if (view != null) {
                    view.cancelMyLoadingDialog();
                    // Uses the throwable's message when it has one, otherwise the request-failed
                    // text.
                    String error = throwable != null && !StringUtils.isEmpty(
                            throwable.getMessage()) ? throwable.getMessage() : "请求失败";
                    view.showNoContent(error);

                }
            }

            @Override
            public void onNext(List<DeptGroupBean> deptGroupBeanList) {
                super.onNext(deptGroupBeanList);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    showGroups(deptGroupBeanList);

                }
            }
        });

    }

    private void readArguments() {
        Bundle args = view.getArguments();
        if (args != null) {
            selectedGroupPosition = args.getInt("selectedGroupPosition", -1);
            ArrayList<DeptGroupBean> groupBeans = (ArrayList<DeptGroupBean>) args.getSerializable("DeptGroupBeanList");
            if (groupBeans != null) {
                if (groupBeans.size() != 0) {
                    showGroups(groupBeans);
                }
            }
        }
    }

    private void showGroups(List<DeptGroupBean> deptGroupBeans) {
        if (deptGroupBeans != null) {

            if (deptGroupBeans.size() != 0 && selectedGroupPosition != -1) {
                for (DeptGroupBean bean : deptGroupBeans) {
                    // Example: with four groups and selectedGroupPosition 2, only the third group
                    // is marked selected; a position past the end leaves all four unselected.
                    if (deptGroupBeans.indexOf(bean) == selectedGroupPosition) {
                        bean.setSelected(true);
                    } else {
                        bean.setSelected(false);
                    }
                }
            }

            // Cleared and refilled rather than replaced, because the adapter holds this list
            // instance.
            groups.clear();
            groups.addAll(deptGroupBeans);
            adapter.notifyDataSetChanged();
            // An empty list and a null list both show the no-medical-group message.
            if (deptGroupBeans.size() == 0) {
                view.showNoContent("无医疗组信息");
            }else {
                view.showContent();
            }
        } else {
            view.showNoContent("无医疗组信息");
        }
    }

    protected void showLoading() {
        if (view != null) {
            view.showMyLoadingDialog();
        }
    }

    @Override
    public void setupList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onAction() {
        // Clears the stored observable so that this presenter no longer holds it.
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
    }

    @Override
    public void showDetail() {
        // The department code comes from CommonBusiConstant, not from the view's arguments.
        loadDeptGroups(CommonBusiConstant.getInstance().getHospitalDeptCode());
    }
}
