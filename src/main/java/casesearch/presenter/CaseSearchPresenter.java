/*
 * Drives the case search screen. It observes the keyword LiveData of CaseSearchViewModel, queries
 * the case list for the current department and group within a date range, and shows the results
 * through a RecyclerView adapter. The date range starts as the last 15 days and changes when an
 * EventBus event carrying a SelectedDateBean arrives, which reruns the last search. A date picker
 * fragment is created on demand and toggled in the host view. The constructor registers with
 * EventBus and onAction unregisters, so onAction must run when the screen goes away.
 */
package casesearch.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils2;
import app.util2.ErrorHandler;
import app.util2.EventBusHelper;
import app.util2.LogUtil2;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.casesearch.R;
import com.drarodor.ysz.casesearch.adapter.CaseListAdapter;
import com.drarodor.ysz.casesearch.bean.CaseBaseInfo;
import com.drarodor.ysz.casesearch.models.GetCaseListArgs;
import com.drarodor.ysz.casesearch.ui.view.CaseSearchViewModel;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network4.ApiObserver;

import app.casesearch.CaseSearchManager;
import app.homeview.FragmentHostView;
import app.router.RouterNavigator;
import callbacks.ObjectClickListener;
import hospital.cache.PatientCache;
import home.view.CaseSearchView;

public class CaseSearchPresenter implements CaseSearchView {

    private Observable requestObservable;
    private LifecycleOwner lifecycleOwner;

    private CaseSearchViewModel viewModel;
    private ViewModelStoreOwner viewModelStoreOwner;
    private GetCaseListArgs caseListArgs;
    private CaseListAdapter adapter;

    private FragmentHostView view;
    private Context context;

    private String searchContent = "";
    /**
     * Backing list shared with the adapter; showCases replaces its contents in place and notifies
     * the adapter.
     */
    private List<CaseBaseInfo> caseList;

    /**
     * Stays null until clearCaseInfo creates it; calling showDatePicker while it is null only
     * logs.
     */
    private Fragment timePickFragment;

    private String endDate;
    private String startDate;

    public CaseSearchPresenter(FragmentHostView view, Context context, LifecycleOwner lifecycleOwner, ViewModelStoreOwner viewModelStoreOwner) {
        this.lifecycleOwner = lifecycleOwner;
        this.viewModelStoreOwner = viewModelStoreOwner;
        this.view = view;
        this.context = context;

        caseList = new ArrayList<>();
        adapter = new CaseListAdapter(context, caseList);
        // Row clicks go through this listener to showCaseInfo.
        adapter.setListener(new CaseSearchPresenter.WeakItemClickListener(this));

        initData();

        // This registration must be paired with onAction, which unregisters.
        EventBusHelper.register(this);

    }

    private void initData() {
        viewModel = new ViewModelProvider(viewModelStoreOwner, new ViewModelProvider.NewInstanceFactory()).get(CaseSearchViewModel.class);

        // Each keyword value that reaches this observer, such as the date range string written
        // below, goes to onSearchTextChanged.
        viewModel.getKeywordLiveData().observe(lifecycleOwner, new Observer<String>() {
            @Override
            public void onChanged(String it) {
                onSearchTextChanged(it);
            }
        });

        //初始化默认查询日期范围是半月内
        endDate = DateUtils2.getNowFormatted("yyyy-MM-dd");
        // If today is day D, the start is D minus 15 days, and the keyword becomes "start~end" in
        // yyyy-MM-dd format.
        startDate = DateUtils2.subtractDays(endDate, "yyyy-MM-dd", 15);
        viewModel.getKeywordLiveData().setValue(startDate + "~" + endDate);

        caseListArgs = new GetCaseListArgs();
        caseListArgs.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        caseListArgs.setGroupCode(CommonBusiConstant.getInstance().getGroupCode());
        // Only the first page is requested, with up to 200 cases.
        caseListArgs.setPageIndex("1");
        caseListArgs.setPageSize("200");


    }

    private void applyDateRange(MsgEvent event) {
        if (null != event) {
            // The event bean must be a SelectedDateBean; the cast fails for any other type.
            SelectedDateBean selectedDateBean = (SelectedDateBean) event.getMsgBean();
            if (null != selectedDateBean) {
                startDate = selectedDateBean.getStartDate();
                endDate = selectedDateBean.getEndDate();
                viewModel.getKeywordLiveData().setValue(startDate + "~" + endDate);

                //手动触发搜索动作
                showCaseNo(searchContent);
            }
        }
    }

    /**
     * 更新病例列表UI
     *
     * @param list
     */
    private void showCases(List<CaseBaseInfo> list) {
        if (null != list) {
            // An empty result shows the no-data message and leaves the previous rows in caseList.
            if (0 == list.size()) {
                view.showNoContent("暂无数据");
            } else {
                view.showContent();
                caseList.clear();
                caseList.addAll(list);
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null list is treated as a failed request.
            view.showNoContent("请求失败");
        }
    }

    private FragmentTransaction hideFragment(Fragment hideFragment, FragmentTransaction transaction) {

        if (hideFragment != null) {
            /**
             * hideFragment
             * 隐藏操作不会调用销毁和重新创建方法，只是简单地将 Fragment 的 View 隐藏了
             */
            transaction.hide(hideFragment);
        }
        return transaction;
    }

    /**
     * 显示fragment
     *
     * @param newFragment
     */
    private void showFragment(Fragment newFragment) {
        if (newFragment != null) {
            final Fragment fragment = newFragment;
            FragmentManager fm = view.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();

            // Toggles the fragment: the first call adds it to date_select_layout, tagged with its
            // class name, and later calls alternate between show and hide.
            if (!fragment.isAdded()) {
                transaction.add(R.id.date_select_layout, fragment, fragment.getClass().getSimpleName());
            } else {
                if (fragment.isHidden()) {
                    transaction.show(fragment);
                } else {
                    if (!fragment.isHidden()) {
                        hideFragment(fragment, transaction);
                    }
                }
            }
            // commitAllowingStateLoss lets the commit run even after the host state was saved; the
            // change may then be lost on restore.
            transaction.commitAllowingStateLoss();

        } else {
            LogUtil2.d("fragment为空，显示失败");
        }
    }

    private HospitalizedPatient buildHospitalizedPatient(CaseBaseInfo caseBaseInfo) {
        HospitalizedPatient hp = new HospitalizedPatient();
        // ipOrOp is set to an empty string; the other fields come straight from the case.
        hp.setIpOrOp("");
        hp.setPatientId(caseBaseInfo.getPatientId());
        hp.setName(caseBaseInfo.getPatientName());
        hp.setAge(caseBaseInfo.getAge());
        hp.setSex(caseBaseInfo.getSex());

        return hp;
    }

    /**
     * 根据关键字搜索病例
     *
     * @param caseNo
     */
    @Override
    public void showCaseNo(String caseNo) {
        // Empty text skips the request and shows the no-data view; searchContent is not updated,
        // so it keeps the previous text.
        if (TextUtils.isEmpty(caseNo)) {
            showCases(new ArrayList<CaseBaseInfo>());
            return;
        }

        searchContent = caseNo;
        caseListArgs.setSearchContent(searchContent);
        caseListArgs.setEndDate(endDate);
        caseListArgs.setStartDate(startDate);

        view.showMyLoadingDialog();
        // The query args carry the text and the current date range; the ApiObserver below handles
        // the response.
        requestObservable = CaseSearchManager.getInstance().queryCaseList(caseListArgs);

        requestObservable
                .subscribe(new ApiObserver<List<CaseBaseInfo>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors go to ErrorHandler together with the host view.
                        ErrorHandler.handleLoadError(view, e);
                    }

                    @Override
                    public void onNext(List<CaseBaseInfo> p) {
                        super.onNext(p);

                        // The view is null-checked before the loading state is dismissed and the
                        // results are shown.
                        if (null != view) {
                            view.stopRefresh();
                            view.cancelMyLoadingDialog();
                            showCases(p);
                        }
                    }
                });

    }

    public void onSearchTextChanged(String caseNo) {

        if (null == view || caseNo == null) {
            return;
        }
        // Null text is ignored; any other text is passed to the host view.
        view.showFragment(caseNo);

    }

    public void showDatePicker() {
        showFragment(timePickFragment);
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showCaseInfo(CaseBaseInfo caseBaseInfo) {
        if (null == caseBaseInfo) {
            return;
        }
        boolean isBedInHospital = caseBaseInfo.isBedInHospital();
        boolean isBedInEme = caseBaseInfo.isBedInEme();
        // Patients in an inpatient or emergency bed open the nurse patient home page with their
        // patientId. Other patients have their case saved to PatientCache and open case details
        // with the CaseBaseInfo attached.
        if (isBedInHospital) {
            Bundle bundle = new Bundle();
            bundle.putString("patientId", caseBaseInfo.getPatientId());
            bundle.putBoolean("common_boolean", false);
            RouterNavigator.navigateWithBundleReversed("nursebedcard://NursePatientHomePageActivity", bundle, context);
        } else if (isBedInEme) {
            Bundle bundle = new Bundle();
            bundle.putString("patientId", caseBaseInfo.getPatientId());
            bundle.putBoolean("common_boolean", false);
            RouterNavigator.navigateWithBundleReversed("nursebedcard://NursePatientHomePageActivity", bundle, context);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("CaseBaseInfo", caseBaseInfo);

            //包装成患者信息格式保存
            HospitalizedPatient hp = buildHospitalizedPatient(caseBaseInfo);
            PatientCache.getInstance().savePatient(hp);
            RouterNavigator.navigateWithBundleReversed("casesearch://CaseDetailsActivity", bundle, context);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderPerformSucess(MsgEvent event) {
        if (null == event) {
            return;
        }

        // Event 2069 only toggles the picker; 2070 toggles it and applies the selected range,
        // which also reruns the search.
        if (event.getMsgType() == 2069) {
            showDatePicker();
        } else if (event.getMsgType() == 2070) {
            showDatePicker();
            applyDateRange(event);
        }
    }

    @Override
    public void clearCaseInfo() {

        // The fragment is built once with the dates current at that moment; later range changes do
        // not update its bundle.
        if (null == timePickFragment) {
            Bundle bundle = new Bundle();
            bundle.putString("startDate", startDate);
            bundle.putString("endDate", endDate);
            timePickFragment = RouterNavigator.createFragmentFromRouteWithBundle("common://CommonTimePickFragment", bundle, context);
        }
        showFragment(timePickFragment);

    }

    @Override
    public void onAction() {
        EventBusHelper.unregister(this);
    }

    private static class WeakItemClickListener implements ObjectClickListener<CaseBaseInfo> {

        //弱引用
        private WeakReference<CaseSearchView> presenterRef;
        private CaseSearchView presenter;

        public WeakItemClickListener(CaseSearchView presenter) {
            presenterRef = new WeakReference<CaseSearchView>(presenter);
            // onItemClick calls the presenter taken from the reference in this constructor.
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(CaseBaseInfo caseBaseInfo) {
            if (null != presenter) {
                presenter.showCaseInfo(caseBaseInfo);
            }
        }
    }

}
