/*
 * Fetches ward memos for the cached patient and the current doctor, filters them by the selected
 * tab, and lets the user open or delete them. allWardMemos holds the full server result. wardMemos
 * holds the filtered subset and is the list the adapter shows, so deleting a memo must update
 * both. bindRecyclerView creates the adapter, and showMemos does nothing until it has run.
 * Requests are tied to lifecycleOwner through RxLife. onAction clears view, and the response
 * handlers check view before touching the screen.
 */
package app.patient.presenter;

import com.rxjava.rxlife.RxLife;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.api.PatientRecordRepository;
import hospital.cache.PatientCache;
import app.patient.view.TabPageView;
import callbacks.ObjectClickListener;
import app.network4.ApiObserver;
import app.router.RouterNavigator;
import app.view2.ActivityView;
import app.util2.ErrorHandler;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.adapter.WardMemoAdapter;
import com.drarodor.ysz.patient.bean.DelMemoArgs;
import com.drarodor.ysz.patient.bean.DelMemoSubject;
import com.drarodor.ysz.patient.bean.GetWardMemoArgs;
import com.drarodor.ysz.patient.bean.WardMemo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class WardMemoPresenter implements TabPageView {
    protected List<WardMemo> wardMemos;
    protected List<WardMemo> allWardMemos;
    protected Context context;
    protected WardMemoAdapter adapter;
    protected LifecycleOwner lifecycleOwner;
    protected ActivityView view;
    /**
     * The tab used to filter each new response; it is 0 until setTabIndex is called.
     */
    private int selectedTab = 0;
    public WardMemoPresenter(ActivityView view, Context context, LifecycleOwner lifecycleOwner) {
        this.view = view;
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        wardMemos = new ArrayList<>();
        allWardMemos = new ArrayList<>();
    }


    protected void fetchWardMemos() {
        view.showMyLoadingDialog();
        GetWardMemoArgs args = new GetWardMemoArgs();
        // Requires PatientCache to hold a patient.
        args.setPatientId(PatientCache.getInstance().getPatient().getPatientId());
        args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        requestWardMemos(args);
    }



    @Override
    public void setTabIndex(int index) {
        selectedTab = index;
        // Filters the memos already loaded, without sending a new request.
        List<WardMemo> wardRecords = filterMemos(index);
        showMemos(wardRecords);


    }

    protected void requestWardMemos(GetWardMemoArgs args) {
        PatientRecordRepository.getInstance().getWardMemo(args)
                .as(RxLife.as(lifecycleOwner)).subscribe(new ApiObserver<List<WardMemo>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ErrorHandler.handleLoadError(view, e);

                    }

                    @Override
                    public void onNext(List<WardMemo> wardMemos) {
                        super.onNext(wardMemos);
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        view.stopRefresh();
                        // Each response replaces the full list, and the display is rebuilt for the
                        // tab that is selected when the response arrives.
                        allWardMemos.clear();
                        allWardMemos.addAll(wardMemos);
                        List<WardMemo> filteredData = filterMemos(selectedTab);
                        showMemos(filteredData);
                    }


                });
    }

    protected void deleteMemo(DelMemoArgs args, final int position) {
        PatientRecordRepository.getInstance().deleteMemo(args)
                .as(RxLife.as(lifecycleOwner)).subscribe(new ApiObserver<DelMemoSubject>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (view != null) {
                            view.cancelMyLoadingDialog();
                            // Shows the exception's message, or the delete-failed text when there
                            // is no exception.
                            String errorMessage = e != null ? e.getMessage() : "删除失败";
                            Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onNext(DelMemoSubject wardRecords) {
                        super.onNext(wardRecords);
                        if (view != null) {
                            view.cancelMyLoadingDialog();
                            Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                            // The memo is taken from the shown list by position, then removed from
                            // the full list by object, so it stays gone under every tab filter.
                            WardMemo wardMemo = wardMemos.remove(position);
                            adapter.notifyItemRemoved(position);
                            // Example: with 5 memos shown and position 1 deleted, 4 remain and
                            // items 1 to 3 are rebound so that their positions update.
                            adapter.notifyItemRangeChanged(position, wardMemos.size() - position);
                            allWardMemos.remove(wardMemo);

                        }
                    }

                });
    }



    @Override
    public void setPageIndex(int index) {
    // The index selects a memo from the filtered list and must lie within it. The delete request
    // carries the doctor's id and name, the memo's identifiers and the cached patient id.
    if (wardMemos == null) {
            return;
        }
        view.showMyLoadingDialog();
        WardMemo wardMemo = wardMemos.get(index);
        DelMemoArgs args = new DelMemoArgs();
        args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setDocName(CommonBusiConstant.getInstance().getDoctorName());
        args.setId(wardMemo.getId());
        args.setRecordId(wardMemo.getRecordId());
        args.setHosId(wardMemo.getHosId());
        args.setVisitNo(wardMemo.getVisitNo());
        args.setPatientId(PatientCache.getInstance().getPatient().getPatientId());
        deleteMemo(args, index);

    }

    public void showMemos(List<WardMemo> wardMemos) {
        // Without an adapter nothing is shown, although a response still fills allWardMemos for
        // the next setTabIndex.
        if (adapter != null) {

            if (wardMemos != null) {
                // Copies into the existing list because the adapter holds wardMemos itself.
                this.wardMemos.clear();
                this.wardMemos.addAll(wardMemos);
                adapter.notifyDataSetChanged();
                if (wardMemos.size() == 0) {
                    view.showNoContent("暂无数据");
                } else {
                    view.showContent();
                }
            } else {
                view.showNoContent("暂无数据");

            }
        }
    }

    @Override
    public void setRefreshing(boolean isRefresh) {

        // A forced refresh always refetches. Otherwise a request is sent only when the shown list
        // is empty, and an empty filtered result counts as empty.
        if (isRefresh) {
            fetchWardMemos();
            return;
        }

        if (wardMemos == null || wardMemos.size() == 0) {
            fetchWardMemos();
        }
    }

    @Override
    public void onAction() {
        // The response handlers check view before using it, so after this they leave the screen
        // alone.
        view = null;
    }

    private void openAddMemo(WardMemo wardMemo) {
        if (wardMemo == null) {
            return;

        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("wardMemo", wardMemo);
        // Passes the tapped memo to the add-memo screen as a serializable extra.
        RouterNavigator.navigateWithBundleReversed("hospitalizedpatient://AddMemoActivity", bundle, context);
    }

    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {

        // The adapter is built on the shared wardMemos list, and item clicks go to openAddMemo.
        adapter = new WardMemoAdapter(wardMemos, context);
        adapter.setOnItemClickListener(new WardMemoClickListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    private static class WardMemoClickListener implements ObjectClickListener<WardMemo> {
        private WeakReference<WardMemoPresenter> presenterRef;
        private WardMemoPresenter presenter;

        public WardMemoClickListener(WardMemoPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(WardMemo wardMemo) {
            presenter.openAddMemo(wardMemo);
        }
    }

    /**
     * @param type 0无筛选。1，科室。2，个人
     */
    private List<WardMemo> filterMemos(int type) {
        List<WardMemo> wardMemos = new ArrayList<>();
        // A missing or empty full list gives a new empty list, which showMemos turns into the
        // no-data message.
        if (allWardMemos == null || allWardMemos.size() == 0) {
            return wardMemos;
        }
        // Type 0 keeps every memo. Type 1 keeps memos whose dept code equals the patient's dept or
        // ward code. Type 2 keeps memos whose doctor name equals the current doctor's. Any other
        // type returns an empty list.
        if (type == 0) {
            wardMemos.addAll(allWardMemos);
        } else if (type == 1) {
            HospitalizedPatient patient = PatientCache.getInstance().getPatient();
            String deptCode = patient.getDeptCode();
            String wardCode = patient.getWardCode();
            for (WardMemo wardMemo : allWardMemos) {
                // TextUtils.equals treats two nulls as equal, so a memo without a dept code
                // matches a patient that has no dept code.
                if (TextUtils.equals(deptCode, wardMemo.getDeptCode()) || TextUtils.equals(wardCode,
                        wardMemo.getDeptCode())) {
                    wardMemos.add(wardMemo);

                }
            }
        } else if (type == 2) {
            String deptName = CommonBusiConstant.getInstance().getDoctorName();
            for (WardMemo wardMemo : allWardMemos) {
                if (TextUtils.equals(deptName, wardMemo.getDocName())) {
                    wardMemos.add(wardMemo);

                }
            }
        }
        return wardMemos;
    }
}
