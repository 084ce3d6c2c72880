/*
 * Batch lab-specimen submission screen. onScanResult passes a non-empty barcode to the presenter's
 * scanSpecimen, and showBeldeVexResult vets a returned specimen before adding it to the top of
 * specimenList. The submit button calls the presenter's submitBatch, and showSpecimen reacts to a
 * result by toasting and, unless it failed, emptying the list. specimenList and adapter are shared
 * by every handler, and each change to the list is followed by an update of the count label,
 * adapter.notifyDataSetChanged and a switch between the empty hint and the content. Clear,
 * swipe-to-delete and the re-submit dialog all edit that same list.
 */
package com.drarodor.mobilenurse_library.mvp.lab.batch_submit;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import specimen.submit.adapter.BatchBeldeVexAdapter;
import app.dictcache.AppConstants;
import app.ui.helper.DensityUtils;
import app.ui.helper.SoundPlayUtils;
import app.injection.activity.DaggerBatchBeldeVexComponent;
import app.listener.DialogCallback;
import scan2.ScanResultMsg;
import beldevex.BeldeVexView;
import app.util2.DateUtils;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteResultEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;

import java.util.List;

@Route(value = {"mobilenurse://BatchBeldeVexActivity"})
public class BatchBeldeVexActivity
  extends BasicBusinessActivity<BatchBeldeVexPresenter>
  implements BeldeVexView {
  // Not assigned in this class; filled by the Dagger inject in setupActivityComponent.
  BatchBeldeVexAdapter adapter;
  List<SpecimenItem> specimenList;
  // These views are actually looked up in BatchBeldeVexActivity_ViewBinding by named resource ids.
  @BindView(6094)
  SwipeMenuListView mLv_specimenList;
  @BindView(6769)
  TextView mTv_clean;
  @BindView(6739)
  TextView mTv_countOfScanned;
  @BindView(6770)
  TextView mTv_submit;
  @BindView(6740)
  TextView mTv_submitter;
  
  // Marks the specimen as new and inserts it at index 0, so the latest scan is listed first; with
  // two items already listed, the count label goes from 2 to 3. showContentView replaces the empty
  // scan hint.
  private void addScannedSpecimen(SpecimenItem paramSpecimenItem)
  {
    paramSpecimenItem.setNew(true);
    specimenList.add(0, paramSpecimenItem);
    mTv_countOfScanned.setText("" + specimenList.size());
    adapter.notifyDataSetChanged();
    showContentView();
  }
  
  @Override
  protected int getContentLayoutId()
  {
    return R.layout.activity_batch_specimen_submit;
  }
  
  @Override
  protected void initBusinessData(Bundle paramBundle)
  {
    // The hint has eight characters, matching the span end of 8. The whole text gets the title
    // size and bold (StyleSpan 1 is Typeface.BOLD), while characters 2 to 7 are green; changing
    // the text means changing these indexes.
    SpannableString scanHint = new SpannableString("请扫检验标本条码");
    scanHint.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(mContext, R.dimen.text_title_level_1)), 0, 8, 0);
    scanHint.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(mContext, R.color.color_00bb68)), 2, 8, 0);
    scanHint.setSpan(new StyleSpan(1), 0, 8, 0);
    // This hint stays visible until the first specimen is added through addScannedSpecimen.
    showEmptyWithStyledMessage(R.drawable.icon_common_scan_hint, scanHint);
    mTv_clean.setText(R.string.btn_clear);
    mTv_clean.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        // Clear empties the shared list in place, so the adapter and label stay tied to the same
        // object.
        specimenList.clear();
        mTv_countOfScanned.setText("" + specimenList.size());
        adapter.notifyDataSetChanged();
        showEmptyLayout();
      }
    });
    mTv_submit.setText(R.string.btn_inspect);
    // Submitting leaves the list alone; showSpecimen empties it only when the result is not a
    // failure.
    mTv_submit.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        ((BatchBeldeVexPresenter)mPresenter).submitBatch();
      }
    });
    // This dereferences specimenList, so injection must already have happened when
    // initBusinessData runs.
    mTv_countOfScanned.setText("" + specimenList.size());
    // The label is the field_submitter string followed directly by the doctor name from
    // AppConstants.
    mTv_submitter.setText(ArmsUtils.getString(mContext, R.string.field_submitter) + AppConstants.getDoctorName());
    mLv_specimenList.setAdapter(adapter);
    SwipeMenuCreator menuCreator = new SwipeMenuCreator()
    {
      @Override
      public void create(SwipeMenu menu)
      {
        // Every row gets one menu item, the red delete item, so item index 0 below always means
        // delete.
        SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
        deleteItem.setBackground(R.color.color_ff5040);
        deleteItem.setTitleColor(ArmsUtils.getColor(mContext, R.color.white));
        deleteItem.setTitle(ArmsUtils.getString(mContext, R.string.btn_delete));
        // The dimen is read in pixels and converted to sp before being cast to int for the title
        // size.
        deleteItem.setTitleSize((int)DensityUtils.pxToSp(mContext, ArmsUtils.getDimens(mContext, R.dimen.text_content_level_3)));
        deleteItem.setWidth(ArmsUtils.getDimens(mContext, R.dimen.dp_80));
        menu.addMenuItem(deleteItem);
      }
    };
    mLv_specimenList.setMenuCreator(menuCreator);
    mLv_specimenList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener()
    {
      @Override
      public boolean onMenuItemClick(int paramAnonymousInt1, SwipeMenu menu, int paramAnonymousInt2)
      {
        // The first int is the row position and the second is the index of the tapped menu item; a
        // null row is ignored.
        if (specimenList.get(paramAnonymousInt1) == null) {
          return false;
        }
        // index 0 is the delete item
        if (paramAnonymousInt2 == 0)
        {
          // After a removal the count label and adapter are refreshed, and an emptied list brings
          // back the scan hint.
          specimenList.remove(paramAnonymousInt1);
          mTv_countOfScanned.setText("" + specimenList.size());
          adapter.notifyDataSetChanged();
          if (specimenList.isEmpty()) {
            showEmptyLayout();
          }
        }
        return false;
      }
    });
    mLv_specimenList.setSwipeDirection(1);
  }
  
  @Override
  protected void applyTitleBar()
  {
    super.applyTitleBar();
    setTitleLeftIcon(R.mipmap.ic_title_back_black);
    setTitleLeftClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        finish();
      }
    });
    // The title comes from the CommonFunctionBean extra when one is present, otherwise from
    // title_activity_batchSubmit.
    CommonFunctionBean functionBean = (CommonFunctionBean)getIntent().getSerializableExtra("CommonFunctionBean");
    if (functionBean != null) {
      setTitleCenterText(functionBean.getFunctionName());
    } else {
      setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_activity_batchSubmit));
    }
    setTitleRight1Icon(R.mipmap.ic_title_scan_black);
    setTitleRight1ClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View paramAnonymousView)
      {
        openScanner();
      }
    });
  }
  
  @Override
  public void hideLoading()
  {
    dismissLoadingDialog();
  }
  
  @Override
  protected TitleBarTypeEnum getTitleBarType()
  {
    return TitleBarTypeEnum.IMG_TV_IMG;
  }
  
  @Override
  public void onScanResult(ScanResultMsg paramScanResultMsg)
  {
    // TextUtils.isEmpty covers both null and "", so blank scans never reach the presenter.
    String content = paramScanResultMsg.getContent();
    if (TextUtils.isEmpty(content)) {
      return;
    }
    mPresenter.scanSpecimen(content);
  }
  
  @Override
  public void showSpecimen(Result<SpecimenItem> paramResult)
  {
    // A failure plays the error sound and toast and keeps the list. Otherwise a code equal to
    // MESSAGE_SUCCESS shows the server's message as a warning, any other code shows
    // message_SubmitSuccess, and in both cases the list is emptied. getCode() must not be null,
    // since intValue is called on it.
    if (paramResult.isFailure())
    {
      showErrorVoice();
      showErrorToast(paramResult.getMessage());
      return;
    }
    if (paramResult.getCode().intValue() == ExecuteResultEnum.MESSAGE_SUCCESS.getCode()) {
      showWarningToast(paramResult.getMessage());
    } else {
      showNormalToast(ArmsUtils.getString(mContext, R.string.message_SubmitSuccess));
    }
    specimenList.clear();
    mTv_countOfScanned.setText("" + specimenList.size());
    adapter.notifyDataSetChanged();
    showEmptyLayout();
  }
  
  @Override
  public void setupActivityComponent(@NonNull AppComponent paramAppComponent)
  {
    // This activity serves as the component's module, and this inject call is the point where the
    // activity's injectable members are filled.
    DaggerBatchBeldeVexComponent.builder().appComponent(paramAppComponent).module(this).build().inject(this);
  }
  
  @Override
  public void showErrorVoice()
  {
    // Both the duplicate-scan and already-submitted paths in showBeldeVexResult use this sound, as
    // does a failure in showSpecimen.
    SoundPlayUtils.getInstance().playExecuteResult();
  }
  
  @Override
  public void showLoading()
  {
    showLoadingDialog();
  }
  
  @Override
  public void showBeldeVexResult(Result<SpecimenItem> paramResult)
  {
    // Checks run in order: unsuccessful result, null data, duplicate, not yet collected, already
    // submitted. Only the duplicate and already-submitted cases play the error sound.
    if (!paramResult.isSuccessful())
    {
      showErrorToast(paramResult.getMessage());
      return;
    }
    final SpecimenItem specimen = paramResult.getData();
    if (specimen == null) {
      return;
    }
    // contains relies on SpecimenItem's equals to spot a specimen that has already been scanned.
    if (specimenList.contains(specimen))
    {
      showErrorVoice();
      showErrorToast(specimen.getLabItemName() + "(" + specimen.getBarCode() + ") 此标本已扫过了！");
      return;
    }
    if (!specimen.isSamplinged())
    {
      showErrorToast(specimen.getLabItemName() + "(" + specimen.getBarCode() + ") 此标本未采集！");
      return;
    }
    if (specimen.isSubmitted())
    {
      showErrorVoice();
      // The message shows who submitted the specimen and when; choosing positive adds it again,
      // and choosing negative only closes the dialog.
      final NoticeDialog dialog = createNoticeDialog(ArmsUtils.getString(mContext, R.string.title_dialog_notice),
          specimen.getLabItemName() + "(" + specimen.getBarCode() + ") 此标本已经送检！\n"
          + specimen.getSubmiter() + " | " + DateUtils.formatDateTime(specimen.getSubmitDateTime())
          + "\n是否重新送检？");
      dialog.setOnDialogClickListener(new DialogCallback()
      {
        @Override
        public void onNegative()
        {
          dialog.dismiss();
        }
        
        @Override
        public void onPositive()
        {
          dialog.dismiss();
          addScannedSpecimen(specimen);
        }
      });
      dialog.show();
    }
    else
    {
      // A collected, not-yet-submitted specimen is added without asking.
      addScannedSpecimen(specimen);
    }
  }
}
