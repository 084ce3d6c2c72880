/*
 * Screen that shows one nursing assessment document as an editable nested list, lets the nurse set
 * its record time, and either saves it or returns a summary to a caller. initBusinessData reads
 * the document type, id, patient, function bean and operation type from the Intent, wires the
 * views and asks VelteZaInfoPresenter to load the model; the presenter answers through showAssess
 * and showAssessSubmitResult. In modes 1011 and 1012 the bottom button submits through the
 * presenter; in mode 1013 it packs a score text and an AssessParam into a result and finishes. A
 * nested item event opens another instance of this screen in mode 1013 and writes its result back
 * into the waiting item.
 */
package com.drarodor.mobilenurse_library.mvp.velteza.doc_info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.assess.AssessUtils;

import app.di.component.DaggerVelteZaInfoComponent;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import app.ui.helper.EventCenter;

import app.util2.DateUtils;

import assess.dialog.AssessDialog;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.VelteZaIndex;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.LoadingDialog;
import com.drarodor.mobilenurse_library.custom.widget.layout.MNAssessListViewWithNested;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sylania.SylaNiaView;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import ui.datepicker.TimePickerBuilder;

/**
 * 护理评估单信息界面
 */
public class VelteZaInfoActivity extends BasicBusinessActivity<VelteZaInfoPresenter> implements SylaNiaView {
    @BindView(R2.id.srl_nurAssess_refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R2.id.tv_nurAssess_recordTime)
    TextView mTv_recordTime;
    @BindView(R2.id.elv_nurAssess_listView)
    MNAssessListViewWithNested mElv_assessList;
    @BindView(R2.id.ll_bottomTwoButton)
    LinearLayout mLl_bottom;
    @BindView(R2.id.tv_bottomTwoButton_right)
    TextView mTv_sure;

    private String docType, docId;//护理文档类型、护理文档Id
    private CommonFunctionBean functionBean;
    private Soldevik soldevik;
    /**
     * Starts as the current time; showAssess resets it on every load and replaces it with the
     * saved record time when the document already has one.
     */
    private Date recordDate = DateUtils.getCurrentTime();
    private LoadingDialog loadingDialog;
    /**
     * 1011 and 1012 save the document, 1013 returns a summary to the launching screen; read once
     * from the Intent, defaulting to 1011 when the extra is absent.
     */
    private int operationType;//操作类型

    /**
     * Shared across loads and submits: fillAssessList sets its docId and passes it to
     * buildAssessItems with the model, and fillSummaryParam writes the list values and record time
     * into it before a submit or a return.
     */
    private AssessParam assessParam = new AssessParam();
    private AssessModel assessModel;
    /**
     * Set when a to_nursing_assessment event opens a child screen and read in onActivityResult, so
     * only the most recently opened item receives the child's result.
     */
    private AssessViewItem pendingItem;//待处理的嵌套项目

    private void initView() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Schedules the spinner to stop as failed after 10000 ms in case no answer
                // arrives; showAssess stops it earlier when one does. The reload passes true so no
                // loading dialog covers the pull gesture.
                refreshLayout.finishRefresh(10000, false);
                mPresenter.loadAssessModel(docType, docId, soldevik.getPatientId(), soldevik.getVisitId(), functionBean.getFunctionCode(), true);
            }
        });

        //已保持的数据不能修改记录时间
        mTv_recordTime.setOnClickListener(view -> {
            // Also blocked before any model has loaded. Only a document with no VelteZaIndexPOJO
            // lets the time be changed.
            if (assessModel == null || assessModel.getVelteZaIndexPOJO() != null) {
                return;
            }
            // The picker is seeded with the current recordDate; a chosen date replaces recordDate
            // and the label, and is used by the next fillSummaryParam call.
            Calendar calendar = DateUtils.getShanghaiCalendar();
            calendar.setTime(recordDate);
            //时间选择器
            new TimePickerBuilder(context, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    recordDate = date;
                    mTv_recordTime.setText(DateUtils.formatDateTime(recordDate));
                }
            }).setType(new boolean[]{true, true, true, true, true, false}).setDate(calendar).isDialog(false).build().show();
        });

        // The label depends on operationType: 1011 or 1012 show the save text, every other value
        // shows the confirm text.
        if (operationType == 1011 || operationType == 1012) {
            mTv_sure.setText(ArmsUtils.getString(context, R.string.btn_save));
        } else {
            mTv_sure.setText(ArmsUtils.getString(context, R.string.btn_sure));
        }
        // The click is set on the whole bottom container; an operationType other than 1011, 1012
        // or 1013 makes the click do nothing.
        mLl_bottom.setOnClickListener(view -> {
            switch (operationType) {
                //提交
                case 1011:
                case 1012:
                    submitAssessment();
                    break;
                //获取评分结果
                case 1013:
                    // Example: a total score of "12" and item text "A" give "总分：12；A"; with an
                    // empty score only the item text is returned.
                    String scoreText = AssessUtils.getTotalScore(mElv_assessList.getViewDataList());
                    StringBuilder sb = AssessUtils.appendItemText(mElv_assessList.getViewDataList(), new StringBuilder(), "");
                    String result = TextUtils.isEmpty(scoreText) ? sb.toString() : ("总分：" + scoreText + "；" + sb.toString());
                    Intent intent = new Intent();
                    //结果文本
                    intent.putExtra("common_String", result);
                    //结果对象
                    AssessUtils.fillSummaryParam(assessParam, mElv_assessList.getViewDataList(), recordDate);
                    // assessParam has just been filled with the current values and record time, so
                    // the launching screen receives a complete object as well as the text.
                    intent.putExtra("assessParam", assessParam);
                    // 20082 is the result code the launching instance checks together with request
                    // code 20081 in onActivityResult.
                    setResult(20082, intent);
                    finish();
                    break;
            }
        });
    }

    //提交评估单
    private void submitAssessment() {
        // The parameter is refreshed from the list right before each submit, so edits and a
        // changed record time are included; the answer comes back through showAssessSubmitResult.
        AssessUtils.fillSummaryParam(assessParam, mElv_assessList.getViewDataList(), recordDate);
        mPresenter.submitAssess(assessParam, functionBean.getFunctionCode());
    }

    private void fillAssessList(AssessModel data) {
        // docId is the one from the Intent or, after showAssess, the one from the saved document
        // index, so the parameter carries the id of a document that already exists.
        assessParam.setDocId(docId);
        List<AssessViewItem> list = AssessUtils.buildAssessItems(assessParam, data, soldevik, true);
        mElv_assessList.setData(list, true);
    }

    //显示评估单
    @Override
    public void showAssess(AssessModel data, boolean needNext) {
        // Called for both success and failure answers, so the pull-to-refresh spinner stops either
        // way.
        mRefreshLayout.finishRefresh();
        this.assessModel = data;
        // The time is reset even on a failed load, where data is null and needNext is false; the
        // label then shows the current time and stays locked because assessModel is null.
        recordDate = DateUtils.getCurrentTime();
        if (needNext) {
            VelteZaIndex docIndex = data.getVelteZaIndexPOJO();
            // A saved document carries an index: its docId replaces the one from the Intent and
            // its recordTime, in milliseconds since the epoch, replaces now. A new document has no
            // index and keeps the current time.
            if (docIndex != null) {
                this.docId = docIndex.getDocId();
                Long time = docIndex.getRecordTime();
                if (time != null) {
                    recordDate = new Date(time);
                }
            }
            //设置评估单名称
            setTitleCenterText(data.getDocTitle());
            //填充评估单
            fillAssessList(data);
        }
        mTv_recordTime.setText(DateUtils.formatDateTime(recordDate));
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nur_assess;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            docType = intent.getStringExtra("docType");
            docId = intent.getStringExtra("docId");
            functionBean = (CommonFunctionBean) intent.getSerializableExtra("CommonFunctionBean");
            soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
            operationType = intent.getIntExtra("operationType", 1011);
        }
        // Without a document type or patient the screen stays empty: no listeners are set and
        // nothing is loaded.
        if (TextUtils.isEmpty(docType) || soldevik == null) {
            return;
        }
        initView();
        //1.获取数据并填充评估模型
        if (functionBean == null) {
            // Listeners are already wired at this point, but without a function bean no first load
            // is made.
            return;
        }
        // The first load passes false so a loading dialog covers the screen; the function code
        // also chooses which endpoint the model calls.
        mPresenter.loadAssessModel(docType, docId, soldevik.getPatientId(), soldevik.getVisitId(), functionBean.getFunctionCode(), false);
    }

    //评估单提交返回结果
    @Override
    public void showAssessSubmitResult(Result result) {
        // A null result is ignored. On success the screen sets result code 20082 without data and
        // closes; on failure the server message is shown and the screen stays open for another
        // try.
        if (result == null) {
            return;
        }
        if (result.isSuccessful()) {
            showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            setResult(20082);
            finish();
        } else {
            showError(result.getMessage());
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the child screen started from onReceiveEvent; other codes and a cancelled
        // child are ignored.
        if (requestCode == 20081 && resultCode == 20082) {
            //文本
            String result = data.getStringExtra("common_String");
            //评估结果参数
            AssessParam param = (AssessParam) data.getSerializableExtra("assessParam");
            // The child's text and AssessParam are stored on the waiting item, then copied into
            // the currently open nested dialog's sub-model and the dialog redrawn, so the result
            // shows without reopening it.
            if (pendingItem != null) {
                pendingItem.setDataValue(result);
                pendingItem.setLinkAssessParam(param);
                AssessDialog dialog = mElv_assessList.getCurrentAssessDialog();
                if (dialog != null) {
                    AssessUtils.syncItemValue(pendingItem, dialog.getAssessItem().getSubModel());
                    dialog.refresh();
                }
            }
        }
    }

    //接收事件
    @Subscribe
    public void onReceiveEvent(Event event) {
        String eventId = event.getId();
        // Events without an id are dropped.
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        // EventCenter maps this instance's toString and the event id to an action name; an empty
        // answer leaves nothing for this screen to do.
        String lastEventId = EventCenter.get(this.toString(), eventId);
        if (TextUtils.isEmpty(lastEventId)) {
            return;
        }
        // Only the to_nursing_assessment action is handled, and its message must be the
        // AssessViewItem that links to another document.
        if ("to_nursing_assessment".equals(lastEventId)) {
            AssessViewItem item = (AssessViewItem) event.getMessage();
            if (item == null) {
                return;
            }
            // Remembered so onActivityResult knows which item the child result belongs to; a new
            // instance of this activity is then opened in summary mode 1013 on the linked
            // document, with the same patient and function bean.
            pendingItem = item;
            Intent intent2 = new Intent(context, VelteZaInfoActivity.class);
            intent2.putExtra("docType", item.getLinkDocType());
            intent2.putExtra("docId", item.getLinkDocId());
            intent2.putExtra("operationType", 1013);
            intent2.putExtra("CommonFunctionBean", functionBean);
            intent2.putExtra("soldevik", soldevik);
            startActivityForResult(intent2, 20081);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter from a component built on the app-wide component.
        DaggerVelteZaInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {

    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showLoading() {
        // The loading dialog is created on first use and reused; hideLoading does nothing if it
        // was never created.
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
        loadingDialog.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showWarningToast(message);
    }


    /**
     * This and the remaining view-contract methods forward to MvpViewHelper with this activity.
     */
    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }


    @Override
    public void showError(String message, String code) {
        MvpViewHelper.showError(this, message, code);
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
