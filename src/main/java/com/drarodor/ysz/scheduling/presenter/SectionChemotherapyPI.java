/*
 * Queries chemotherapy entries for a doctor, branch, status flag and date range, and lists them in
 * a RecyclerView. initView fills queryArgs with today as both ends of the range and with the
 * doctor and branch from CommonBusiConstant, and shows them in the view. setRecyclerView creates
 * the adapter, and loadData sends queryArgs and hands the result to it. onEventComming rewrites
 * queryArgs from either a screen result or a date selection and reloads; release reloads with the
 * current query.
 */
package com.drarodor.ysz.scheduling.presenter;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils2;
import app.util2.StringUtils;

import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.scheduling.adapter.SectionChemotherapyAdapter;
import com.drarodor.ysz.scheduling.models.AttendingScreenArgs;
import com.drarodor.ysz.scheduling.models.SectionChemotherapyArgs;
import com.drarodor.ysz.scheduling.models.SectionChemotherapyBean;
import com.rxjava.rxlife.RxLife;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import callbacks.ObjectClickListener;

import app.evrovo.ui.RecyclerContract;

import pagecontract.view.ActionView;

import scheduling.api.SchedulingRepository;

import app.network4.ApiObserver;

public class SectionChemotherapyPI extends BasePI<ActionView> implements RecyclerContract {

  private SectionChemotherapyAdapter adapter;
  /**
   * Shared query state: initView fills it, the event handlers overwrite parts of it, and loadData
   * sends it.
   */
  private SectionChemotherapyArgs queryArgs;

  private String startTime;
  private String endTime;

  public SectionChemotherapyPI(LifecycleOwner lifecycleOwner, Context context,
      ActionView gridHostView, boolean isHandleEvent) {
    super(lifecycleOwner, context, gridHostView, isHandleEvent);
  }

  @Override
  public void initView() {
    queryArgs = new SectionChemotherapyArgs();
    // Both ends format the current time as yyyy-MM-dd, so the first query covers today only.
    endTime = DateUtils2.formatTimestamp(System.currentTimeMillis() + "", "yyyy-MM-dd");
    startTime = DateUtils2.formatTimestamp(System.currentTimeMillis() + "", "yyyy-MM-dd");
    view.showActionPair(startTime, endTime);
    queryArgs.setEndTime(endTime);
    queryArgs.setStartTime(startTime);
    queryArgs.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
    queryArgs.setBranchCode(CommonBusiConstant.getInstance().getBranchHosid());
    view.showActionText(CommonBusiConstant.getInstance().getDoctorName());
    view.showActionHint(getBranchName(CommonBusiConstant.getInstance().getBranchHosid()));
  }

  /**
   * Maps a branch code to its display name. Unknown codes give an empty string. A null id throws
   * NullPointerException, because a switch on a String dereferences it.
   */
  public static String getBranchName(String branchId) {
    String branchName = "";
    switch (branchId) {
      case "A001":
        branchName = "庆春院区";
        break;
      case "A002":
        branchName = "下沙院区";
        break;
      case "A003":
        branchName = "玉皇山院区";
        break;
      case "A004":
        branchName = "501全程医疗";
        break;
      case "A007":
        branchName = "双菱院区";
        break;
      case "A050":
        branchName = "互联网院区";
        break;
    }
    return branchName;
  }

  @Override
  public void setRecyclerView(RecyclerView recyclerView) {
    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    adapter =
        new SectionChemotherapyAdapter(context, new ArrayList<>(),
            R.layout.item_section_chemotherapy_list);
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new ObjectClickListener<SectionChemotherapyBean>() {
      @Override
      public void onItemClick(SectionChemotherapyBean itemEntity) {

      }
    });
  }

  @Override
  public void loadData() {
    if (view == null) {
      return;
    }
    view.showMyLoadingDialog();
    SchedulingRepository.getInstance().getSectionChemotherapy(queryArgs)
        .as(RxLife.as(this))
        .subscribe(new ApiObserver<List<SectionChemotherapyBean>>() {
          @Override
          public void onError(Throwable throwable) {
            super.onError(throwable);
            if (view == null) {
              return;
            }
            // The error's message is shown as the no-content text.
            view.showNoContent(throwable.getMessage());
            view.cancelMyLoadingDialog();
          }

          @Override
          public void onNext(@NonNull List<SectionChemotherapyBean> sectionChemotherapyBeans) {
            super.onNext(sectionChemotherapyBeans);
            if (view == null) {
              return;
            }
            view.showContent();
            view.cancelMyLoadingDialog();
            view.stopRefresh();
            // The adapter is null until setRecyclerView runs, and results are dropped in that
            // case.
            if (adapter != null) {
              adapter.setDataAndState(view, sectionChemotherapyBeans, true);
            }
          }
        });
  }

  @Override
  public void onEventComming(MsgEvent msgEvent) {
    if (view == null) {
      return;
    }
    int msgType = msgEvent.getMsgType();
    // 2406 is the type that SectionChemotherapyScreenPI.confirm posts with an AttendingScreenArgs.
    if (msgType == 2406) {
      // Resets the action area before the new branch, type and doctor labels are written.
      view.resetAction();
      AttendingScreenArgs screen = (AttendingScreenArgs) msgEvent.getMsgBean();
      if (screen != null) {
        view.showActionHint(screen.getHosName());
        view.showActionLabel(screen.getTypeName());
        view.showActionText(screen.getDocName());
        // Ids that StringUtils.isEmpty treats as empty are sent as empty strings.
        queryArgs.setBranchCode(StringUtils.isEmpty(screen.getHosId()) ? "" : screen.getHosId());
        queryArgs.setFlag(StringUtils.isEmpty(screen.getTypeId()) ? "" : screen.getTypeId());
        queryArgs.setDocId(StringUtils.isEmpty(screen.getDocId()) ? "" : screen.getDocId());
        loadData();
      }
    } else if (msgEvent.getMsgType() == MsgEvent.selectDate) { // 时间筛选
      SelectedDateBean selectedDate = (SelectedDateBean) msgEvent.getMsgBean();
      if (selectedDate != null) {
        // Turns a date of the form Y年M月D日 into Y-M-D. The month and day keep whatever padding the
        // source had.
        startTime = selectedDate.getStartDate().replace("年", "-").replace("月", "-")
            .replace("日", "");
        endTime = selectedDate.getEndDate().replace("年", "-").replace("月", "-")
            .replace("日", "");
        queryArgs.setEndTime(endTime);
        queryArgs.setStartTime(startTime);
        view.showActionPair(startTime, endTime);
        loadData();
      }
    }
  }

  @Override
  public void release() {
    // A release from the view simply reruns the current query.
    loadData();
  }
}
