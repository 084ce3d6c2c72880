/*
 * Fetches the medical records of one visit and pages through them in a ViewPager, one record per
 * page. The constructor reads the visit, encounter, sex and patient id from the view's arguments,
 * and setupViewPager supplies the pager. selectFirstTab loads the records, builds the pager
 * adapter and resets the indicator. showFamilyHistory steps one page forward and selectLastTab one
 * page back. Each step first computes currentIndex in showTabs or hideTabs, then applies it with
 * setPage, then relabels with updateNavigation, so the label reads the page just set.
 */
package com.drarodor.ysz.scheduling.presenter;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.scheduling.adapter.MrFragmentPagerAdapter;
import com.drarodor.ysz.scheduling.models.GetMedicalRecordArgs;
import com.drarodor.ysz.scheduling.models.MedicalRecordBean;
import com.rxjava.rxlife.RxLife;

import app.home.HospitalFeatureFlags;

import java.util.ArrayList;
import java.util.List;

import scheduling.api.SchedulingRepository;

import app.evrovo.ui.RecordTabView;

import pagecontract.view.FragmentHostView;

import app.network4.ApiObserver;

public class MrDetailsParentPI extends BasePI<FragmentHostView> implements RecordTabView {

  /**
   * Backs the pager and every size check here. It stays empty until selectFirstTab succeeds.
   */
  private List<MedicalRecordBean> records;
  /**
   * These defaults are replaced by the bundle values, which are null when a key is absent.
   */
  private String visitNo = "";
  private String visitType = "";
  private String encounterNo = "";
  private String sex = "";
  private String patientId = "";

  private int recordCount = 0;
  /**
   * Target page computed by showTabs or hideTabs and applied by setPage in the method that called
   * them.
   */
  private int currentIndex;
  private ViewPager viewPager;

  public MrDetailsParentPI(LifecycleOwner lifecycleOwner, Context context,
      FragmentHostView gridHostView, boolean isHandleEvent) {
    super(lifecycleOwner, context, gridHostView, isHandleEvent);
    // Arguments are read at construction, because initView does nothing in this class.
    loadArguments();
  }

  @Override
  public void initView() {

  }

  /**
   * Returns 0 when no pager is attached yet.
   */
  private int getCurrentPosition() {
    int position = 0;
    if (view != null && viewPager != null) {
      position = viewPager.getCurrentItem();
    }
    return position;
  }

  private void loadArguments() {
    records = new ArrayList<>();
    Bundle bundle = view.getArguments();
    if (bundle != null) {
      visitNo = bundle.getString("visitNo");
      visitType = bundle.getString("visitType");
      encounterNo = bundle.getString("encounterNo");
      sex = bundle.getString("sex");
      patientId = bundle.getString("patientId");
    }
  }

  @Override
  public void onEventComming(MsgEvent msgEvent) {

  }

  /**
   * Runs after setPage, so getCurrentItem already gives the new page. For example, moving to index
   * 1 of three records shows 2/3.
   */
  private void updateNavigation() {
    if (viewPager == null || records.size() == 0) {
      view.setHostEnabled(false);
    } else {
      view.setHostEnabled(true);
      int position = getCurrentPosition();
      String actionLabel = (position + 1) + "/" + records.size();
      view.showHostLabel(actionLabel);
    }
  }

  private void showPageIndicator(int position) {
    // Shows the one-based position against the number of loaded records.
    String title = "" + (position + 1) + "/" + records.size();
    view.showHostText(title);
  }

  private void setPage(int currentIndex) {
    if (viewPager != null) {
      viewPager.setCurrentItem(currentIndex);
    }
  }

  /**
   * Moves forward one record. With three records and index 2 showing, showTabs keeps the index at
   * 2, so the pager stays on the last page.
   */
  @Override
  public void showFamilyHistory() {
    if (records != null && records.size() > 1) {
      showTabs();
      setPage(currentIndex);
      updateNavigation();
    }
  }

  @Override
  public void showTabs() {
    if (records != null && records.size() > 1) {
      int lastIndex = records.size() - 1;
      currentIndex = getCurrentPosition();
      int index = currentIndex;
      if (currentIndex < lastIndex) {
        index += 1;
      }
      currentIndex = index;
      // Any index past the first turns on the host loading state. With fewer than two records this
      // block never runs.
      if (currentIndex > 0) {
        view.setHostLoading(true);
      }
    }
  }

  @Override
  public void hideTabs() {
    if (records != null && records.size() > 1) {
      int lastIndex = records.size() - 1;
      currentIndex = getCurrentPosition();
      int index = currentIndex;
      // Decrements only from index 1 upward, so index 0 stays 0. The host is made visible whenever
      // the result is before the last record.
      if (currentIndex >= 1 && currentIndex <= lastIndex) {
        index -= 1;
      }
      currentIndex = index;

      if (currentIndex < lastIndex) {
        view.setHostVisible(true);
      }
    }
  }

  @Override
  public void selectFirstTab() {
    GetMedicalRecordArgs args = new GetMedicalRecordArgs();
    args.setPatientId(patientId);
    args.setVisitNo(visitNo);
    args.setVisitType(visitType);
    args.setEncounterNo(encounterNo);
    view.showMyLoadingDialog();
    SchedulingRepository.getInstance().getMedicalRecord(args).as(RxLife.as(this))
        .subscribe(new ApiObserver<MedicalRecordBean>() {

          @Override
          public void onNext(MedicalRecordBean medicalRecordBean) {
            super.onNext(medicalRecordBean);
            if (view == null) {
              return;
            }
            view.cancelMyLoadingDialog();
            if (medicalRecordBean != null) {
              List<MedicalRecordBean> medicalRecordList = new ArrayList<>();
              // With the flag on, the list comes from getOvmList and may be null or empty. With it
              // off, the single bean is wrapped in a one-item list.
              if (HospitalFeatureFlags.isVisitRecordMultipleOn()) {
                medicalRecordList = medicalRecordBean.getOvmList();
              } else {
                medicalRecordList.add(medicalRecordBean);
              }
              // A null list shows the failure text and an empty list shows the no-data text.
              if (medicalRecordList == null) {
                view.showNoContent("请求失败");
              } else if (medicalRecordList.size() == 0) {
                view.showNoContent("暂无数据");
              } else {
                records.addAll(medicalRecordList);
                view.showContent();
                MrFragmentPagerAdapter pagerAdapter = new MrFragmentPagerAdapter(records, sex,
                    context, view.getSupportFragmentManager());
                // viewPager must have been set by setupViewPager before the response arrives.
                viewPager.setAdapter(pagerAdapter);
                // refreshPager resets currentIndex to 0, and the indicator is shown for index 0 to
                // match, for example 1/4.
                refreshPager();
                showPageIndicator(0);
              }
            } else {
              view.showNoContent("请求失败");
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            if (view == null) {
              return;
            }
            view.cancelMyLoadingDialog();
            view.showNoContent("请求失败");
          }
        });
  }

  @Override
  public void selectLastTab() {
    // Moves back one record through hideTabs. Nothing happens with fewer than two records.
    if (records != null && records.size() > 1) {
      hideTabs();
      setPage(currentIndex);
      updateNavigation();
    }
  }

  @Override
  public void setupViewPager(ViewPager tabPager) {
    this.viewPager = tabPager;
  }

  public void refreshPager() {
    currentIndex = 0;
    if (records == null) {
      return;
    }
    int size = records.size();
    // With zero or one record, host navigation is disabled. With more, the host is made visible
    // and the label is shown.
    if (size == 1 || size == 0) {
      view.setHostEnabled(false);
    } else if (size > 1) {
      view.setHostVisible(true);
      updateNavigation();
    }
  }
}
