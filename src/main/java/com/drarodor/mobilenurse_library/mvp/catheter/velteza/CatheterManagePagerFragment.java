/*
 * Shows the current soldevik's catheters as a page with two tabs: a record tab lists catheter
 * records filtered by status, and an assess tab shows one selected record's details and its
 * assessment documents. initContent wires the listeners, takes the starting tab from
 * CatheterManageActivity and, when that tab is assess and a record id is set, asks the presenter
 * for that record. showRecords and showRecord refill the shared lists and adapters from Result
 * objects. Writing or viewing a document opens WebNurAssessActivity for a result, and a returning
 * 20082 result code reloads either the list or the record that was written to.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.velteza;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.CatheterDict;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessFragment;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterAssess;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterRecord;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.SingleChoiceAdapter;
import com.drarodor.mobilenurse_library.custom.adapter.catheter.CatheterAssessAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.bottom_dialog.SingleChoiceListBottomDialog;
import com.drarodor.mobilenurse_library.mvp.velteza.nursing_assessment.assess.WebNurAssessActivity;

import app.catheter.CatheterManageView;

import java.util.List;

import app.catheter.adapter.CatheterRecordAdapter;

import app.di.catheter.DaggerCatheterManagePagerComponent;

import app.dictcache.DictCache;

import app.listener.DialogCallback;

import app.ui.helper.DensityUtils;
import app.ui.helper.SoundPlayUtils;

import scan2.ScanResultMsg;

import soldevik.manager.SoldevikManager;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

/**
 * One page per soldevik. The page has a record tab (list filtered by catheter status) and an assess
 * tab (detail and assessment documents of the selected record). Its starting tab and record id
 * come from CatheterManageActivity.
 */
public class CatheterManagePagerFragment extends BasicBusinessFragment<CatheterManagePresenter> implements CatheterManageView {

    @BindView(R2.id.rb_catheterManage_all)
    RadioButton mRb_all;
    @BindView(R2.id.rb_catheterManage_notExtubate)
    RadioButton mRb_notExtubate;
    @BindView(R2.id.rb_catheterManage_extubated)
    RadioButton mRb_extubated;

    @BindView(R2.id.rb_catheterManage_catheterRecord)
    RadioButton mRb_catheterRecord;
    @BindView(R2.id.rb_catheterManage_catheterAssess)
    RadioButton mRb_catheterAssess;

    /**
     * catheterRecords is the list recordAdapter displays: showRecords refills it in place, and the
     * list's click and swipe-menu handlers index it by position, so the two must stay in step.
     */
    List<CatheterRecord> catheterRecords;
    CatheterRecordAdapter recordAdapter;
    /**
     * assessList backs assessAdapter; showCatheterDetail clears and refills it from the selected
     * record, and the assess item click indexes it by position.
     */
    List<CatheterAssess> assessList;
    CatheterAssessAdapter assessAdapter;

    @BindView(R2.id.rg_catheterManage_catheterStatus)
    RadioGroup mRg_catheterStatus;
    @BindView(R2.id.rg_catheterManage_pageType)
    RadioGroup mRg_pageType;
    @BindView(R2.id.lv_catheterManage_catheterRecord)
    SwipeMenuListView mLv_catheterRecord;
    // 导管记录子界面
    @BindView(R2.id.ll_catheterManage_catheterRecordLayout)
    LinearLayout mLl_catheterRecordLayout;

    // 导管评估子界面
    @BindView(R2.id.ll_catheterManage_catheterAssessLayout)
    LinearLayout mLl_catheterAssessLayout;
    @BindView(R2.id.tv_catheterManage_catheterName)
    TextView mTv_catheterName;
    @BindView(R2.id.tv_catheterManage_catheterStatus)
    TextView mTv_catheterStatus;
    @BindView(R2.id.tv_catheterManage_catheterPart)
    TextView mTv_catheterPart;
    @BindView(R2.id.tv_catheterManage_catheterDateTime)
    TextView mTv_catheterDateTime;
    @BindView(R2.id.rv_catheterManage_catheterAssess)
    RecyclerView mRv_catheterAssess;

    // 底部按钮
    @BindView(R2.id.tv_catheterManage_bottomButton)
    TextView mTv_bottomButton;
    /**
     * Created by the first two-argument showError call and reused after that, with only its title
     * and message replaced.
     */
    private NoticeDialog noticeDialog;

    // 导管记录列表按导管状态筛选，空表示全部
    private String catheterStatusFilter = "";
    // 已选中的导管记录(用于导管评估)
    private CatheterRecord selectedRecord;

    @BindView(R2.id.picv_rg_catheterManage_patientInfo)
    PatientInfoCardView mPatientInfoCardView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_catheter_manage_pager;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.NONE;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the generated Dagger component with this fragment handed to module() and injects
        // into this fragment.
        DaggerCatheterManagePagerComponent.builder().appComponent(appComponent).module(this).build().inject(this);
    }

    /**
     * Order matters here: both RadioGroup listeners are attached before the tab button is checked,
     * so checking it runs switchPageType and, on the record tab, the default status selection that
     * loads the list.
     */
    private void setupListeners() {
        mRg_catheterStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps the checked status button to the filter text sent to the presenter: all
                // gives an empty filter, and the other two give the not-extubated or extubated
                // status text. The filter is kept so onActivityResult can reload with the same
                // one.
                if (checkedId == R.id.rb_catheterManage_all) {
                    catheterStatusFilter = "";
                } else if (checkedId == R.id.rb_catheterManage_notExtubate) {
                    catheterStatusFilter = "未拔管";
                } else if (checkedId == R.id.rb_catheterManage_extubated) {
                    catheterStatusFilter = "已拔管";
                }
                mPresenter.loadCatheterRecordList(catheterStatusFilter, false);
            }
        });

        mRg_pageType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switchPageType(checkedId);
            }
        });
        // 台标行按钮选中处理
        CatheterManageActivity catheterManageActivity = (CatheterManageActivity) getActivity();
        // Follows the tab the activity chose, which a catheter scan sets to assess and otherwise
        // to record. Checking the button fires the page type listener above, so the matching
        // layout is shown; if the id matches neither, no tab is checked.
        if (catheterManageActivity.getSelectedTabId() == R.id.rb_catheterManage_catheterRecord) {
            mRb_catheterRecord.setChecked(true);
        } else if (catheterManageActivity.getSelectedTabId() == R.id.rb_catheterManage_catheterAssess) {
            mRb_catheterAssess.setChecked(true);
        }

        setupRecordList();

        // Vertical scrolling is switched off in this layout manager, so the RecyclerView does not
        // scroll the assess items itself.
        LinearLayoutManager assessLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        mRv_catheterAssess.setLayoutManager(assessLayoutManager);
        mRv_catheterAssess.setAdapter(assessAdapter);
        assessAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // An existing assessment is opened with its own doc type, name and doc id;
                // openAssessDoc still refuses if no record is selected.
                CatheterAssess catheterAssess = assessList.get(position);
                openAssessDoc(catheterAssess.getDocTypeId(), catheterAssess.getDocTypeName(), catheterAssess.getDocId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mTv_bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the record tab the button adds a new catheter record, and on the assess tab
                // it adds an assessment to the selected record; any other checked id does nothing.
                if (mRg_pageType.getCheckedRadioButtonId() == R.id.rb_catheterManage_catheterRecord) {
                    // When the catheter dictionary is already cached, showEmpty shows the catheter
                    // picker at once; otherwise the dictionary is requested with
                    // loadCatheterDict(true).
                    List<CatheterDict> catheterList = DictCache.getInstance().getCatheters();
                    if (catheterList != null && !catheterList.isEmpty()) {
                        showEmpty(); // 展示导管可选弹框
                        return;
                    }
                    // 如果尚未加载导管字典信息
                    mPresenter.loadCatheterDict(true);
                } else if (mRg_pageType.getCheckedRadioButtonId() == R.id.rb_catheterManage_catheterAssess){
                    if (selectedRecord == null) {
                        showError(ArmsUtils.getString(mContext, R.string.title_dialog_error),
                                ArmsUtils.getString(mContext, R.string.message_noCatheterCanAddAssess));
                        return;
                    }
                    // An empty doc id opens a new assessment document of the selected record's
                    // assessment doc type.
                    openAssessDoc(selectedRecord.getCatheterAssessDocTypeId(), selectedRecord.getCatheterAssessDocTypeName(), "");
                }
            }
        });
    }

    /**
     * Builds the intent for an assessment document of selectedRecord, adding the manager's current
     * soldevik, the record id and its name-and-parts text. Request code 20121 is the one
     * onActivityResult matches to reload this record.
     */
    private void openAssessDoc(String docType, String docTypeName, String docId) {
        if (selectedRecord == null) {
            showError(ArmsUtils.getString(mContext, R.string.title_dialog_error),
                    ArmsUtils.getString(mContext, R.string.message_noCatheterCanAddAssess));
            return;
        }
        Intent intent = new Intent(mContext, WebNurAssessActivity.class);
        intent.putExtra("docType", docType);
        intent.putExtra("docId", docId);
        intent.putExtra("docTypeName", docTypeName);
        intent.putExtra("soldevik", SoldevikManager.getInstance().getCurrentSoldevik());
        intent.putExtra("catheterRecId", selectedRecord.getCatheterRecId());
        intent.putExtra("catheterNameAndPart", selectedRecord.getCatheterNameAndParts());
        intent.putExtra("moduleName", ArmsUtils.getString(mContext, R.string.common_catheterAssess));
        startActivityForResult(intent, 20121);
    }

    /**
     * Works like openAssessDoc but for a record document. It needs no selected record because the
     * record id is passed in, and that id is empty when a new record is started from the picker.
     * Request code 20111 makes onActivityResult reload the list.
     */
    private void openRecordDoc(String docType, String docTypeName, String docId, String catheterRecId) {
        Intent intent = new Intent(mContext, WebNurAssessActivity.class);
        intent.putExtra("docType", docType);
        intent.putExtra("docId", docId);
        intent.putExtra("docTypeName", docTypeName);
        intent.putExtra("moduleName", ArmsUtils.getString(mContext, R.string.common_catheterRecord));
        intent.putExtra("catheterRecId", catheterRecId);
        intent.putExtra("soldevik", SoldevikManager.getInstance().getCurrentSoldevik());
        startActivityForResult(intent, 20111);
    }

    private void setupRecordList() {
        mLv_catheterRecord.setAdapter(recordAdapter);
        mLv_catheterRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tab switch runs before the record arrives, so switchPageType sets visibility
                // from the previously selected record, and showCatheterDetail sets it again for
                // the loaded one. The local selectedRecord here is not the field.
                mRg_pageType.check(R.id.rb_catheterManage_catheterAssess); // 自动切换到导管评估界面
                CatheterRecord selectedRecord = catheterRecords.get(position);
                if (selectedRecord != null) {
                    // Only the record id is taken from the row; the detail with its assessments is
                    // requested by that id.
                    mPresenter.loadCatheterRecord(selectedRecord.getCatheterRecId(), false);
                }
            }
        });

        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem detailItem = new SwipeMenuItem(mContext);
                detailItem.setBackground(R.color.bg_btn_blue);
                detailItem.setTitleColor(ArmsUtils.getColor(mContext, R.color.white));
                detailItem.setTitle(ArmsUtils.getString(mContext, R.string.btn_seeAbout));
                // The dimension comes back in pixels and is converted to sp before it is used as
                // the title size.
                detailItem.setTitleSize((int) DensityUtils.px2sp(mContext, ArmsUtils.getDimens(mContext, R.dimen.text_content_level_3))); // title字体大小
                detailItem.setWidth(ArmsUtils.getDimens(mContext, R.dimen.dp_80));

                menu.addMenuItem(detailItem);
            }
        };

        // set creator for swipe menu
        mLv_catheterRecord.setMenuCreator(creator);
        mLv_catheterRecord.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The creator adds a single item, so index 0 is the see-about item. A null row
                // returns early, and returning false lets the swipe menu close after the click.
                if (index == 0) {
                    CatheterRecord record = catheterRecords.get(position);
                    if (record == null) return false;
                    openRecordDoc(record.getDocTypeId(), record.getDocTypeName(), record.getDocId(), record.getCatheterRecId());
                }
                return false;
            }
        });

        mLv_catheterRecord.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    @SuppressLint("ResourceType")
    private void switchPageType(int checkedId) {
        // Swaps the two sub layouts, the group background and the bottom button text to match the
        // chosen tab.
        if (checkedId == R.id.rb_catheterManage_catheterRecord) {
            mLl_catheterRecordLayout.setVisibility(View.VISIBLE);
            mLl_catheterAssessLayout.setVisibility(View.GONE);

            mRg_pageType.setBackgroundResource(R.mipmap.bg_catheter_record);
            mTv_bottomButton.setText(R.string.btn_addCatheterRecord);

            // getCheckedRadioButtonId returns -1 while no status is checked. The first visit to
            // the record tab therefore checks not-extubated, which fires the status listener and
            // loads that filtered list; later visits keep the user's choice and do not reload.
            if (mRg_catheterStatus.getCheckedRadioButtonId() <= 0) {
                mRb_notExtubate.setChecked(true);// 默认选择未拔管
            }
        } else if (checkedId == R.id.rb_catheterManage_catheterAssess) {
            mLl_catheterRecordLayout.setVisibility(View.GONE);

            // 若未选择导管记录则隐藏导管评估列表
            if (selectedRecord == null) {
                // The assess layout stays hidden until a record has been chosen, since there are
                // no details or documents to show yet.
                mLl_catheterAssessLayout.setVisibility(View.GONE);
            } else {
                mLl_catheterAssessLayout.setVisibility(View.VISIBLE);
            }

            mRg_pageType.setBackgroundResource(R.mipmap.bg_catheter_assess);
            mTv_bottomButton.setText(R.string.btn_addCatheterAssess);
        }
    }

    /**
     * Makes catheterRecord the selected record even when it is null, so later add-assessment
     * attempts report that no catheter is selected. The assessment list is cleared first, so a
     * null record leaves it empty, and the adapter is notified in both cases.
     */
    private void showCatheterDetail(CatheterRecord catheterRecord) {
        selectedRecord = catheterRecord;
        assessList.clear();
        if (selectedRecord == null) {
            showError(ArmsUtils.getString(mContext, R.string.message_notFoundCatheterRecord));
            mLl_catheterAssessLayout.setVisibility(View.GONE);
        } else {
            mLl_catheterAssessLayout.setVisibility(View.VISIBLE);
            mTv_catheterName.setText(TextUtils.isEmpty(catheterRecord.getCatheterName()) ? "" : catheterRecord.getCatheterName());
            if (TextUtils.isEmpty(catheterRecord.getCatheterStatus())) {
                mTv_catheterStatus.setText("");
            } else {
                // The status text is coloured by isExtubated: the finish colour for extubated
                // catheters and red otherwise. An empty status clears the text without changing
                // its colour.
                if (catheterRecord.isExtubated()) {
                    mTv_catheterStatus.setText(catheterRecord.getCatheterStatus());
                    mTv_catheterStatus.setTextColor(ArmsUtils.getColor(mContext, R.color.brimeVoStatus_finish));
                } else {
                    mTv_catheterStatus.setText(catheterRecord.getCatheterStatus());
                    mTv_catheterStatus.setTextColor(ArmsUtils.getColor(mContext, R.color.red_negative));
                }
            }

            // Empty parts or a null placement time leave the field blank rather than showing the
            // label alone.
            mTv_catheterPart.setText(TextUtils.isEmpty(catheterRecord.getCatheterParts()) ? "" : "部位：" +catheterRecord.getCatheterParts());
            mTv_catheterDateTime.setText(catheterRecord.getCatheterDateTime() != null ? "置管时间：" + DateUtils.formatDateTime(catheterRecord.getCatheterDateTime()) : "");
            List<CatheterAssess> catheterAssessList = catheterRecord.getMnCatheterDocIndexPOJOList();
            if (catheterAssessList != null) {
                assessList.addAll(catheterAssessList);
            }
        }
        assessAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        // setupListeners runs first, so the tab from the activity is already checked when the
        // check below reads it.
        setupListeners();

        mPatientInfoCardView.setPatient(SoldevikManager.getInstance().getCurrentSoldevik());

        // 扫码进入时直接展示对应导管记录的导管评估
        if (mRg_pageType.getCheckedRadioButtonId() == R.id.rb_catheterManage_catheterAssess) {
            // A non-empty record id, set by a scan in the activity, loads that record straight
            // away; with the assess tab but no id, the assess layout stays hidden.
            String catheterRecId = ((CatheterManageActivity)getActivity()).getCatheterRecId();
            if (!TextUtils.isEmpty(catheterRecId)) {
                mPresenter.loadCatheterRecord(catheterRecId, false);
            }
        }

    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(@NonNull String message) {
        // The one-argument form only shows a toast, with no dialog and no sound.
        showErrorToast(message);
    }

    @Override
    public void showError(@NonNull String title, @Nullable String message) {
        // The first call creates the dialog with a callback that just dismisses it. Later calls
        // reuse it and only replace title and message; in both cases the dialog is then shown and
        // the error sound plays.
        if (noticeDialog == null) {
            noticeDialog = createErrorDialog(title, message);
            noticeDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    noticeDialog.dismiss();
                }
            });
        } else {
            noticeDialog.setTitle(title);
            noticeDialog.setMessage(message);
        }
        noticeDialog.showDialog();
        showErrorVoice();
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showEmpty() {
        // Shows the catheter picker built from the cached dictionary, or the no-catheter-can-add
        // error when nothing is cached.
        List<CatheterDict> catheterList = DictCache.getInstance().getCatheters();
        if (catheterList == null || catheterList.isEmpty()) {
            showError(ArmsUtils.getString(mContext, R.string.title_dialog_error),
                    ArmsUtils.getString(mContext, R.string.message_noCatheterCanAdd));
            return;
        }

        final SingleChoiceListBottomDialog bottomDialog = ((SingleChoiceListBottomDialog.SingleChoiceListBottomDialogBuilder) new SingleChoiceListBottomDialog
                .SingleChoiceListBottomDialogBuilder(mContext)
                .setAdapter(new SingleChoiceAdapter<CatheterDict>(mContext, catheterList))
                .setTitle(ArmsUtils.getString(mContext, R.string.message_pleaseSelectCatheter))
                .setShowButtons(true)
                .setShowNegative(false)
                .setShowPositive(true))
                .build();

        bottomDialog.setPositiveListener(new DialogCallback() {
            @Override
            public void onPositive(Object... args) {
                bottomDialog.dismiss();
                // The chosen index is read as the callback's only argument, and other argument
                // counts are ignored. The chosen catheter type opens a new record document with an
                // empty doc id and record id.
                if (args.length == 1 && !catheterList.isEmpty()) {
                    int selectedIndex = (int) args[0];
                    CatheterDict selectedCatheter = catheterList.get(selectedIndex);
                    openRecordDoc(selectedCatheter.getDocTypeId(), selectedCatheter.getDocTypeName(),
                            "", "");
                }
            }
        });

        bottomDialog.show();
    }

    @Override
    public void showRecords(Result<List<CatheterRecord>> records) {
        // On success the list is replaced in place, and null data leaves it empty; on failure the
        // old list stays and only a toast shows the message.
        if (records.isSuccessful()) {
            catheterRecords.clear();
            List<CatheterRecord> dataList = records.getData();
            if (dataList != null) {
                catheterRecords.addAll(dataList);
            }
            recordAdapter.notifyDataSetChanged();
        } else {
            showError(records.getMessage());
        }
    }

    @Override
    public void showRecord(Result<CatheterRecord> record) {
        // Successful results go to showCatheterDetail even when their data is null, which then
        // shows the not-found message and hides the assess layout.
        if (record.isSuccessful()) {
            showCatheterDetail(record.getData());
        } else {
            showError(record.getMessage());
        }
    }

    @Override
    public void onResultReceived(ScanResultMsg message) {
        super.onResultReceived(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 20082 triggers a reload. Request 20111 comes from openRecordDoc and
        // reloads the list with the current status filter; 20121 comes from openAssessDoc and
        // reloads the selected record.
        if (resultCode == 20082) {
            if (requestCode == 20111) { // 导管记录书写结束
                mPresenter.loadCatheterRecordList(catheterStatusFilter, false);
            } else if (requestCode == 20121) { // 导管评估书写结束
                mPresenter.loadCatheterRecord(selectedRecord.getCatheterRecId(), false);
            }
        }
    }

}
