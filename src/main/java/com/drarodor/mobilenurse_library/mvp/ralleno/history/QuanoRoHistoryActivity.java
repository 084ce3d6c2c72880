/*
 * Lets the user look up a history of label groups for one user ID and one date, and lists the
 * QuanoRoLabelBean rows that come back. The injected query object is the shared request: the date
 * picker writes its time, the Query button writes the nurse ID, and each request sends it as it
 * stands. Results from QuanoRoHistoryPresenter.queryHistory arrive in showLabels, which refills
 * labelBeans. Item clicks read labelBeans by position and open QuanoRoDetailActivity with the
 * chosen bean. The first load runs in initBusinessData, after the title and views are set up.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.history;

import ui.datepicker.TimePickerBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;
import app.util2.ToastUtils;

import butterknife.BindView;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.QuanoRoHistoryQuery;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoLabelBean;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.QuanoRoHistoryAdapter;
import com.drarodor.mobilenurse_library.custom.widget.layout.SpacesItemDecoration;
import com.drarodor.mobilenurse_library.mvp.ralleno.detail.QuanoRoDetailActivity;

import app.dictcache.AppConstants;

import app.injection.activity.QuanoRoHistoryComponentImpl;

import ralleno.QuanoRoHistoryView;

import scan2.ScanResultMsg;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class QuanoRoHistoryActivity extends BasicBusinessActivity<QuanoRoHistoryPresenter>
    implements QuanoRoHistoryView {

  @BindView(R2.id.edt_quanoRoHistory_userId)
  EditText mEdtUserId;
  @BindView(R2.id.tv_quanoRoHistory_time)
  TextView mTvTime;
  @BindView(R2.id.tv_quanoRoHistory_dataCount)
  TextView mTvDataCount;
  @BindView(R2.id.tv_quanoRoHistory_query)
  TextView mTvQuery;
  @BindView(R2.id.rv_quanoRoHistory)
  RecyclerView mRecyclerView;
  @BindView(R2.id.ll_dataEmpty)
  LinearLayout mLlEmpty;

  /**
   * One mutable request reused for every search, so fields set by an earlier pick or click stay in
   * place for later searches.
   */
  QuanoRoHistoryQuery query;
  /**
   * Holds the rows from the latest showLabels call; item clicks index into it by adapter position.
   */
  List<QuanoRoLabelBean> labelBeans;
  QuanoRoHistoryAdapter adapter;

  @Override
  protected int getContentLayoutId() {
    return R.layout.activity_ralleno_history;
  }

  @Override
  protected void initBusinessData(Bundle savedInstanceState) {
    // Listeners and the adapter are attached before the first request, so a result reaching
    // showLabels always finds a wired list.
    initTitle();
    initView();
    // The first search sends the injected query unchanged; silent is false, so the loading dialog
    // is shown.
    mPresenter.queryHistory(query, false);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    QuanoRoHistoryComponentImpl.newBuilder().appComponent(appComponent).view(this).build().inject(this);
  }

  @Override
  protected TitleBarTypeEnum getTitleBarType() {
    return TitleBarTypeEnum.IMG_TV_NULL;
  }

  private void initTitle() {
    setTitleCenterText(ArmsUtils.getString(context, R.string.title_activity_quanoRoSearch));
    setTitleLeftIcon(R.mipmap.ic_title_back_black);
    setTitleLeftClickListener(view -> onBackClick(view));
  }

  private void initView() {
    mEdtUserId.setOnFocusChangeListener((view, hasFocus) -> onUserIdFocusChanged(view, hasFocus));
    mTvTime.setOnClickListener(view -> onTimeClick(view));
    mTvQuery.setOnClickListener(view -> onQueryClick(view));
    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Ignores a stale position, for example a click on row 4 after a newer result left only 3
        // rows, instead of letting get throw.
        if (labelBeans == null || position >= labelBeans.size()) {
          return;
        }
        Intent intent = new Intent(context, QuanoRoDetailActivity.class);
        // The bean travels under the key "samplingLabel", which the detail screen has to read back
        // with the same key.
        intent.putExtra("samplingLabel", labelBeans.get(position));
        launchActivity(intent);
      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
      }
    });
    mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    mRecyclerView.addItemDecoration(
        new SpacesItemDecoration(0, ArmsUtils.getDimens(context, R.dimen.dp_6)));
    mRecyclerView.setAdapter(adapter);
  }


  private void onBackClick(View view) {
    finish();
  }

  /**
   * The unfocused hint tells the user that an empty field means the current user, which matches
   * the fallback in onQueryClick.
   */
  private void onUserIdFocusChanged(View view, boolean hasFocus) {
    if (hasFocus) {
      mEdtUserId.setHint(ArmsUtils.getString(context, R.string.message_pleaseInputLoginName));
    } else {
      mEdtUserId
          .setHint(ArmsUtils.getString(context, R.string.message_defaultCurrentUser));
    }
  }

  private void onTimeClick(View view) {
    showTimePicker();
  }

  private void onQueryClick(View view) {
    String userId = mEdtUserId.getText().toString();
    // A blank input falls back to the current user
    if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userId.trim())) {
      query.setSpcmSampleNurseId(AppConstants.getDoctorHisId());
    } else {
      // A non-blank value is sent untrimmed, so " n01 " goes out with its spaces, while "   "
      // trims to "" and takes the fallback branch.
      query.setSpcmSampleNurseId(userId);
    }
    mPresenter.queryHistory(query, false);
  }

  private void onDateSelected(Date date, View view) {
    // Only the label and the query change here; no request is sent until Query is tapped.
    String timeText = DateUtils.formatDate(date);
    mTvTime.setText(timeText);
    query.setSpcmSampleDateTime(date.getTime());
  }

  private void showTimePicker() {
    Calendar calendar = DateUtils.newCalendar();
    // The picker opens on the date already held in the query, read as epoch milliseconds, so
    // reopening it shows the last pick.
    calendar.setTime(new Date(query.getSpcmSampleDateTime()));
    // 时间选择器控件
    new TimePickerBuilder(context, (date, view) ->
        onDateSelected(date, view))
        .setType(new boolean[]{true, true, true, false, false, false})
        .isDialog(false)
        .setGravity(Gravity.CENTER)
        .setDate(calendar)
        .setDecorView(mFl_parent)
        .build()
        .show();
  }

  @Override
  public void showLabels(List<QuanoRoLabelBean> labels) {
    // Clears and refills the existing list in place rather than replacing the reference; a null
    // list counts as empty.
    labelBeans.clear();
    if(labels!=null){
      labelBeans.addAll(labels);
    }
    adapter.notifyDataSetChanged();
    // With 3 beans the list is shown, the empty view is hidden and the count text includes 3; with
    // 0 the empty view shows and the count is blanked.
    if(labelBeans.size()>0){
      mRecyclerView.setVisibility(View.VISIBLE);
      mLlEmpty.setVisibility(View.GONE);
      mTvDataCount.setText("共查询出 "+ labelBeans.size() + " 组核酸检测分组");
    }else{
      mRecyclerView.setVisibility(View.GONE);
      mLlEmpty.setVisibility(View.VISIBLE);
      mTvDataCount.setText("");
    }
  }

  @Override
  public void showLoading() {
    // Called by the presenter only around non-silent searches.
    showLoadingDialog();
  }

  @Override
  public void hideLoading() {
    dismissLoadingDialog();
  }

  @Override
  public void showMessage(String message) {
    MvpViewHelper.showMessage(this, message);
  }

  @Override
  public void onScanResult(ScanResultMsg scanResultMsg) {
    // Only an employee-card scan fills the field, and it does not start a search; the user still
    // taps Query.
    if (scanResultMsg.isEmployeeCard()) {
      mEdtUserId.setText(scanResultMsg.getLoginName());
    } else {
      ToastUtils.showShortToast(ArmsUtils.getString(context, R.string.message_pleaseScanEmpCard));
    }
  }

  @Override
  public void showError(@NonNull String message) {
    showErrorToast(message);
  }

  @Override
  public void killMyself() {
    MvpViewHelper.killMyself(this);
  }

  @Override
  public void launchActivity(Intent intent) {
    MvpViewHelper.launchActivity(this, intent);
  }

  @Override
  public void showError(String message, String detail) {
    MvpViewHelper.showError(this, message, detail);
  }

  @Override
  public void showErrorVoice() {
    MvpViewHelper.showErrorVoice(this);
  }

  @Override
  public void showSuccessVoice() {
    MvpViewHelper.showSuccessVoice(this);
  }

}
