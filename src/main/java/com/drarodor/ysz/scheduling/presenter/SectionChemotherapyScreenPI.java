/*
 * Runs a filter screen with two single-select tag rows, one for branch and one for status type,
 * plus a doctor picked on another screen. initView must create docArgs and screenArgs before
 * onRetry, which resets both rows to their defaults, selects branch A001 and loads that branch's
 * doctors. onFilterChecked records branch and type choices; a branch change also reloads doctors.
 * onReset sends the loaded doctors to the picker, and a 2405 event brings the chosen doctor back.
 * confirm posts screenArgs as a 2406 event once a branch is set.
 */
package com.drarodor.ysz.scheduling.presenter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.scheduling.models.AttendingScreenArgs;
import com.drarodor.ysz.scheduling.models.ChemotherapyDocArgs;
import com.drarodor.ysz.scheduling.models.ChemotherapyDocBean;
import com.rxjava.rxlife.RxLife;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import flowtag.ChemotherapyTagAdapter;

import scheduling.api.SchedulingRepository;

import app.evrovo.ui.ConfirmContract;

import pagecontract.view.FlowLayoutView;

import app.network4.ApiObserver;

public class SectionChemotherapyScreenPI extends BasePI<FlowLayoutView> implements ConfirmContract {

  private ChemotherapyTagAdapter branchAdapter;
  private List<ChemotherapyDocBean> branchDocs;
  private ChemotherapyTagAdapter typeAdapter;
  private List<ChemotherapyDocBean> typeDocs;
  /**
   * Declared as ArrayList so it can be put into a Bundle as a Serializable in onReset.
   */
  private ArrayList<ChemotherapyDocBean> docList;
  private ChemotherapyDocArgs docArgs;
  /**
   * Collects the branch, type and doctor choices. confirm posts this same object.
   */
  private AttendingScreenArgs screenArgs;

  public SectionChemotherapyScreenPI(LifecycleOwner lifecycleOwner, Context context,
      FlowLayoutView gridHostView, boolean isHandleEvent) {
    super(lifecycleOwner, context, gridHostView, isHandleEvent);
  }

  /**
   * Builds a new list on each call, with no type preselected.
   */
  public static List<ChemotherapyDocBean> defaultTypes() {
    List<ChemotherapyDocBean> typeDocs = new ArrayList<>();
    typeDocs.add(new ChemotherapyDocBean("0", "取消", false));
    typeDocs.add(new ChemotherapyDocBean("1", "有效", false));
    typeDocs.add(new ChemotherapyDocBean("2", "登记", false));
    return typeDocs;
  }

  /**
   * Only A001 starts checked, matching the branch that onRetry puts into docArgs and screenArgs.
   */
  public static List<ChemotherapyDocBean> defaultBranches() {
    List<ChemotherapyDocBean> branchDocs = new ArrayList<>();
    branchDocs.add(new ChemotherapyDocBean("A001", "庆春院区", true));
    branchDocs.add(new ChemotherapyDocBean("A002", "下沙院区", false));
    branchDocs.add(new ChemotherapyDocBean("A003", "玉皇山院区", false));
    branchDocs.add(new ChemotherapyDocBean("A004", "501全程医疗", false));
    branchDocs.add(new ChemotherapyDocBean("A007", "双菱院区", false));
    branchDocs.add(new ChemotherapyDocBean("A050", "互联网院区", false));
    return branchDocs;
  }

  private void initBranchFilter() {
    TagFlowLayout flowLayout = view.getFirstFlowLayout();
    // At most one tag can be selected in this row.
    flowLayout.setMaxSelectCount(1);
    branchAdapter = new ChemotherapyTagAdapter(branchDocs, context, this, 0);
    flowLayout.setAdapter(branchAdapter);
  }

  private void initTypeFilter() {
    TagFlowLayout flowLayout = view.getSecondFlowLayout();
    flowLayout.setMaxSelectCount(1);
    typeAdapter = new ChemotherapyTagAdapter(typeDocs, context, this, 1);
    flowLayout.setAdapter(typeAdapter);
  }

  private void loadDocs() {
    view.showMyLoadingDialog();
    SchedulingRepository.getInstance().getChemotherapyDocs(docArgs)
        .as(RxLife.as(this))
        .subscribe(new ApiObserver<List<ChemotherapyDocBean>>() {

          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            if (view == null) {
              return;
            }
            // On failure, docList keeps whatever it already held.
            view.cancelMyLoadingDialog();
          }

          @Override
          public void onNext(List<ChemotherapyDocBean> stringListBaseNetResult) {
            super.onNext(stringListBaseNetResult);
            if (view == null) {
              return;
            }
            view.cancelMyLoadingDialog();
            // The list is refilled in place. onSelect then clears the chosen doctor, so a doctor
            // from the previous branch is not kept.
            docList.clear();
            docList.addAll(stringListBaseNetResult);
            onSelect();
          }
        });
  }

  @Override
  public void initView() {
    docArgs = new ChemotherapyDocArgs();
    screenArgs = new AttendingScreenArgs();
  }

  @Override
  public void onBack() {
    // screenArgs starts afresh, and onRetry then refills its branch fields with A001.
    screenArgs = new AttendingScreenArgs();
    onRetry();
    view.showFlowText("");
  }

  @Override
  public void onReset() {
    Bundle bundle = new Bundle();
    bundle.putSerializable("ChemotherapyDocBean", docList);
    RouterNavigator.navigateWithBundleReversed("scheduling://AttendingCheckListActivity", bundle,
        context);
  }

  @Override
  public void onRetry() {
    branchDocs = defaultBranches();
    initBranchFilter();
    typeDocs = defaultTypes();
    initTypeFilter();
    // Replaced with an empty list, which loadDocs then fills.
    docList = new ArrayList<>();
    docArgs.setBranchCode("A001");
    screenArgs.setHosId("A001");
    screenArgs.setHosName("庆春院区");
    loadDocs();
  }

  public void onFilterChecked(int flag, ChemotherapyDocBean docBean) {
    if (flag == 0) {
      // Checking a branch reloads its doctors. Unchecking clears the branch from both args without
      // a reload.
      if (docBean.isCheck()) {
        docArgs.setBranchCode(docBean.getDocId());
        loadDocs();
        screenArgs.setHosId(docBean.getDocId());
        screenArgs.setHosName(docBean.getDocName());
      } else {
        docArgs.setBranchCode("");
        screenArgs.setHosId("");
        screenArgs.setHosName("");
      }
    } else if (flag == 1) {
      if (docBean.isCheck()) {
        screenArgs.setTypeId(docBean.getDocId());
        screenArgs.setTypeName(docBean.getDocName());
      } else {
        screenArgs.setTypeId("");
        screenArgs.setTypeName("");
      }
    }
  }

  @Override
  public void confirm() {
    // A branch is required; the type and doctor may be empty.
    if (StringUtils.isEmpty(screenArgs.getHosId())) {
      ToastUtils.showShortToast("请选择院区");
      return;
    }
    // SectionChemotherapyPI.onEventComming handles this type and applies these filters.
    MsgEvent<AttendingScreenArgs> msgEvent = new MsgEvent<>(2406);
    msgEvent.setMsgBean(screenArgs);
    EventBusHelper.post(msgEvent);
  }

  @Override
  public void onSelect() {
    view.showFlowText("");
    screenArgs.setDocName("");
    screenArgs.setDocId("");
  }

  @Override
  public void onEventComming(MsgEvent msgEvent) {
    // The chosen doctor goes only into screenArgs; docArgs, which drives the doctor query, is left
    // unchanged.
    if (msgEvent.getMsgType() == 2405) {
      ChemotherapyDocBean docBean = (ChemotherapyDocBean) msgEvent.getMsgBean();
      if (docBean != null) {
        view.showFlowText(docBean.getDocName());
        screenArgs.setDocName(docBean.getDocName());
        screenArgs.setDocId(docBean.getDocId());
      }
    }
  }
}
