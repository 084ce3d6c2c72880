/*
 * Drives a scan-and-prepare screen for lab specimen tubes. A scanned specimen code goes to the
 * presenter's querySpecimen, and the answer comes back through showSpecimenItem. That method shows
 * the tube's details and files the tube at the top of the unprepared or prepared list, depending
 * on its isPreparedTube flag. The prepare button hands the whole unprepared list to the presenter,
 * and showPrepTubesResult moves the confirmed tubes into the prepared list. Every handler shares
 * both lists, their adapters and the two tab count beans, so each list change is followed by
 * updateCounts to keep the tab badges and the count bar in step.
 */
package com.drarodor.mobilenurse_library.mvp.lab.prep_tubes;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.PrepTubesParam;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.enums.PrepTubesStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.lab_exam.PrepTubesAdapter;
import com.drarodor.mobilenurse_library.custom.widget.view.StatisticsTabLayout;
import com.drarodor.mobilenurse_library.mvp.lab.view.TubeInfoLayout;

import app.injection.activity.PrepTubesComponentImpl;

import java.util.ArrayList;
import java.util.List;

import app.ui.helper.SoundPlayUtils;
import app.ui.helper.ViewUtils;

import lab.PrepTubesView;

@Route("mobilenurse://PrepTubesActivity")
public class PrepTubesActivity extends BasicBusinessActivity<PrepTubesPresenter> implements PrepTubesView {

    /**
     * Each view field below is assigned from the layout by the binding class and nulled again on
     * unbind, so none may be used before binding or after unbind.
     */
    @BindView(R2.id.cl_prepTubes_tubeInfoLayout)
    ConstraintLayout mCl_tubeInfoLayout;
    @BindView(R2.id.til_prepTubes_tubeInfo)
    TubeInfoLayout mTil_tubeInfo;
    @BindView(R2.id.tv_prepTubes_scanCount)
    TextView mTv_scanCount;
    @BindView(R2.id.cl_prepTubes_prepTubesLayout)
    ConstraintLayout mCl_prepTubesLayout;
    @BindView(R2.id.stl_prepTubes_prepared)
    StatisticsTabLayout mStl_preparedTab;
    @BindView(R2.id.rv_prepTubes_preparedList)
    RecyclerView mRv_preparedList;
    @BindView(R2.id.cl_prepTubes_unpreparedListLayout)
    ConstraintLayout mCl_unpreparedListLayout;
    @BindView(R2.id.stl_prepTubes_unprepared)
    StatisticsTabLayout mStl_unpreparedTab;
    @BindView(R2.id.rv_prepTubes_unpreparedList)
    RecyclerView mRv_unpreparedList;
    @BindView(R2.id.tv_prepTubes_doPrepare)
    TextView mTv_doPrepare;
    @BindView(R2.id.ll_prepTubes_bottomEditLayout)
    LinearLayout mll_bottomEditLayout;// 底部布局,编辑按钮
    @BindView(R2.id.tv_prepTubes_bottomSelectAll)
    TextView mTv_selectAll;
    @BindView(R2.id.tv_prepTubes_bottomDelete)
    TextView mTv_delete;

    // 未备标本数据
    private FilterStatisticsBean unpreparedFilter;
    // 已备标本数据
    private FilterStatisticsBean preparedFilter;

    // 未备标本列表
    List<SpecimenItem> unpreparedItems;
    // 已备标本列表
    List<SpecimenItem> preparedItems;

    // 当前的未备/已备标本列表选中状态
    private boolean unpreparedTabSelected;
    // 当前未备标本编辑状态
    private boolean editMode;
    // 当前是否显示了标本条管信息
    private boolean tubeInfoShown;

    // 未备标本列表适配器
    PrepTubesAdapter unpreparedAdapter;
    // 已备标本列表适配器
    PrepTubesAdapter preparedAdapter;

    private void onBackClicked(View v) {
        this.finish();
    }

    private void onScanClicked(View v) {
        openScanner();
    }

    /**
     * Edit mode can only be toggled on the unprepared tab; selectTab also hides this title icon on
     * the prepared tab.
     */
    private void onEditClicked(View v) {
        if (unpreparedTabSelected) {
            setEditMode(!editMode);
        }
    }

    /**
     * 函数功能: 选择未备标本列表或已备标本列表
     */
    private void selectTab(boolean first) {
        // The flag is stored before setEditMode runs below, and onEditClicked reads it to decide
        // whether editing is allowed at all.
        unpreparedTabSelected = first;
        // The beans are null-checked here, but updateCounts dereferences them directly, so
        // initViews must create them before either runs.
        if (null != unpreparedFilter) {
            unpreparedFilter.setChecked(first);
        }
        if (null != preparedFilter) {
            preparedFilter.setChecked(!first);
        }
        mStl_unpreparedTab.setStatistics(unpreparedFilter);
        mStl_preparedTab.setStatistics(preparedFilter);
        // 取消编辑状态
        setEditMode(false);
        // The unprepared side shows its whole container layout, while the prepared side shows only
        // its RecyclerView; the title's edit icon is visible only on the unprepared tab.
        if (first) {
            mCl_unpreparedListLayout.setVisibility(View.VISIBLE);
            mRv_preparedList.setVisibility(View.GONE);
            mRv_unpreparedList.scrollToPosition(0);
            setTitleRight2Visible(true);
        } else {
            mRv_preparedList.setVisibility(View.VISIBLE);
            mCl_unpreparedListLayout.setVisibility(View.GONE);
            mRv_preparedList.scrollToPosition(0);
            setTitleRight2Visible(false);
        }
    }

    /**
     * 函数功能: 显示未备标本和已备标本列表
     */
    private void showPrepTubesPanel() {
        // The tube info panel and the list panel alternate, and exactly one of them is visible at
        // a time.
        tubeInfoShown = false;
        mCl_tubeInfoLayout.setVisibility(View.GONE);
        // The tab choice below picks unprepared unless it is empty and prepared is not; for
        // example, 0 unprepared and 3 prepared selects the prepared tab, while 0 and 0 selects the
        // unprepared tab.
        mCl_prepTubesLayout.setVisibility(View.VISIBLE);
        // 如果未备标本列表中有条管，则默认显示未备标本列表，否则显示已备标本列表
        selectTab(!unpreparedItems.isEmpty() || preparedItems.isEmpty());
    }

    /**
     * 函数功能: 显示标本条管信息
     */
    private void showTubeInfo(SpecimenItem item) {
        // While details are shown, the edit icon is hidden and the scan count bar
        // (onScanCountClick) leads back to the lists.
        tubeInfoShown = true;
        mCl_tubeInfoLayout.setVisibility(View.VISIBLE);
        mCl_prepTubesLayout.setVisibility(View.GONE);
        setTitleRight2Visible(false);
        mTil_tubeInfo.setTubeInfo(item);
    }

    /**
     * 函数功能: 设置编辑模式
     */
    private void setEditMode(boolean edit) {
        // Entering edit mode is refused when there is nothing to select, but leaving it always
        // works; tapping edit with an empty unprepared list changes neither the icon nor the
        // bottom bar.
        if (edit && unpreparedItems.isEmpty()) {
            return;
        }
        editMode = edit;
        if (edit) {
            // In edit mode the select-all/delete bar replaces the prepare button, and the title
            // icon switches to a cancel icon.
            setTitleRight2Icon(R.mipmap.ic_title_editor_cancel_green);
            mll_bottomEditLayout.setVisibility(View.VISIBLE);
            mTv_doPrepare.setVisibility(View.GONE);
        } else {
            setTitleRight2Icon(R.mipmap.ic_title_editor);
            mll_bottomEditLayout.setVisibility(View.GONE);
            mTv_doPrepare.setVisibility(View.VISIBLE);
        }
        // The adapter's select mode follows editMode, and refreshSelectionState then redraws the
        // select-all and delete labels from the adapter's checked state.
        unpreparedAdapter.setSelectMode(editMode);
        refreshSelectionState();
    }

    /**
     * 函数功能: 更新数量
     */
    private void updateCounts() {
        // 更新未备标本数量及已备标本文本
        int unPreparedCount = unpreparedItems.size();
        int preparedCount = preparedItems.size();
        // The counts are written into the filter beans, which are passed to both tabs again so
        // their badges redraw.
        unpreparedFilter.setQuantity(unPreparedCount);
        preparedFilter.setQuantity(preparedCount);
        mStl_unpreparedTab.setStatistics(unpreparedFilter);
        mStl_preparedTab.setStatistics(preparedFilter);

        // With 2 unprepared and 3 prepared tubes, the bar reads the unprepared enum name followed
        // by "(2)", then a space, then the prepared enum name followed by "(3)".
        String scanText = PrepTubesStatusEnum.UNPREPARED.getName() + "(" + unPreparedCount + ") "
                + PrepTubesStatusEnum.PREPARED.getName() + "(" + preparedCount + ")";
        mTv_scanCount.setText(scanText);
        // The count bar, which leads back to the lists, is enabled once either list holds a tube;
        // the prepare button is enabled only when there is an unprepared tube to send.
        boolean enabled = unPreparedCount > 0 || preparedCount > 0;

        ViewUtils.setEnabledWithAlpha(mTv_scanCount, enabled);
        ViewUtils.setEnabledWithAlpha(mTv_doPrepare, unPreparedCount > 0);
    }

    private void refreshSelectionState() {
        // Select-all is drawn as selected when the adapter reports every row checked.
        mTv_selectAll.setSelected(unpreparedAdapter.isAllChecked());
        int checkedCount = unpreparedAdapter.getCheckedCount();
        // The delete label gets the checked count appended; for example, 2 checked rows give the
        // delete string plus "(2)". At 0 the button is disabled.
        mTv_delete.setText(ArmsUtils.getString(context, R.string.btn_delete) + "(" + checkedCount + ")");
        boolean enabled = checkedCount > 0;
        ViewUtils.setEnabledWithAlpha(mTv_delete, enabled);
        ViewUtils.setEnabledWithAlpha(mTv_selectAll, unpreparedItems.size() > 0);
    }

    /**
     * 函数功能: 添加扫描到的条管
     */
    private void addScannedItem(SpecimenItem item) {
        // Null is ignored; showSpecimenItem only calls this with non-null data.
        if (null == item) {
            return;
        }
        // 先从已备和未备列表移除，再插入到对应的已备或未备的列表中
        if (preparedItems.contains(item)) {
            // Any earlier entry, matched by SpecimenItem.equals, is removed through its adapter's
            // removeItem before the item is re-added. A rescan therefore moves the tube to the top
            // of whichever list its current isPreparedTube flag selects: a tube first scanned as
            // unprepared and rescanned after being prepared moves across to the prepared list.
            preparedAdapter.removeItem(preparedItems.indexOf(item));
        }
        if (unpreparedItems.contains(item)) {
            unpreparedAdapter.removeItem(unpreparedItems.indexOf(item));
        }
        if (item.isPreparedTube()) {
            // The newest scan goes to index 0, and notifyItemInserted(0) tells the RecyclerView
            // that only this row is new.
            preparedItems.add(0, item);
            preparedAdapter.notifyItemInserted(0);
        } else {
            unpreparedItems.add(0, item);
            unpreparedAdapter.notifyItemInserted(0);
        }
        updateCounts();
    }

    /**
     * Called once from initBusinessData to create the tab beans and wire both lists and every
     * button; the item lists and adapters are not created here and must already be non-null.
     */
    private void initViews() {
        unpreparedFilter = new FilterStatisticsBean();
        unpreparedFilter.setName(PrepTubesStatusEnum.UNPREPARED.getName());
        // The tab ids are the enum codes turned into strings, and the names are the enum display
        // names.
        unpreparedFilter.setId("" + PrepTubesStatusEnum.UNPREPARED.getCode());
        preparedFilter = new FilterStatisticsBean();
        preparedFilter.setName(PrepTubesStatusEnum.PREPARED.getName());
        preparedFilter.setId("" + PrepTubesStatusEnum.PREPARED.getCode());
        // 更新未备标本数量及已备标本文本
        updateCounts();
        mStl_unpreparedTab.setOnClickListener(v -> onUnpreparedTabClick(v));
        mRv_unpreparedList.setAdapter(unpreparedAdapter);
        mRv_unpreparedList.setLayoutManager(new LinearLayoutManager(this.context));
        unpreparedAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // In edit mode a tap checks or unchecks the row and refreshes the bottom bar;
                // otherwise it opens that tube's details. Position indexes unpreparedItems
                // directly, so the adapter must show the rows in the same order.
                if (editMode) {
                    unpreparedAdapter.toggleChecked(position);
                    refreshSelectionState();
                } else {
                    showTubeInfo(unpreparedItems.get(position));
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Long presses are not consumed on either list.
                return false;
            }
        });
        mStl_preparedTab.setOnClickListener(v -> onPreparedTabClick(v));
        mRv_preparedList.setAdapter(preparedAdapter);
        mRv_preparedList.setLayoutManager(new LinearLayoutManager(this.context));
        preparedAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                // Prepared rows have no edit mode, so a tap always opens that tube's details.
                showTubeInfo(preparedItems.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        mTv_scanCount.setOnClickListener(v -> onScanCountClick(v));
        mTv_doPrepare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole unprepared list is sent, not just the checked rows; the presenter does
                // nothing when the list is empty.
                mPresenter.prepareTubes(unpreparedItems);
            }
        });
        mTv_selectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Select-all acts as a toggle: if every row is checked it unchecks all, otherwise
                // it checks all.
                if (unpreparedAdapter.isAllChecked()) {
                    unpreparedAdapter.uncheckAll();
                } else {
                    unpreparedAdapter.checkAll();
                }
                refreshSelectionState();
            }
        });
        mTv_delete.setOnClickListener(v -> onDeleteClick(v));
    }

    /**
     * 函数功能: 显示未备标本列表
     */
    private void onUnpreparedTabClick(View v) {
        selectTab(true);
    }

    /**
     * 函数功能: 显示已备标本列表
     */
    private void onPreparedTabClick(View v) {
        selectTab(false);
    }

    /**
     * 函数功能: 返回未备/已备列表
     */
    private void onScanCountClick(View v) {
        // Returns from tube details to the lists and picks the tab again from the current counts.
        showPrepTubesPanel();
    }

    /**
     * 函数功能: 点击删除操作
     */
    private void onDeleteClick(View v) {
        // Removes the checked rows, updates the counts and labels, then leaves edit mode;
        // setEditMode(false) refreshes the labels once more.
        unpreparedAdapter.removeChecked();
        updateCounts();
        refreshSelectionState();
        setEditMode(false);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_prep_tubes;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // The hint has 8 characters: the size and bold spans cover all of them, and the colour
        // span covers characters 2 to 8, i.e. the last six. The hint stays until a successful scan
        // calls showContentView.
        SpannableString ss = new SpannableString("请扫检验标本条码");
        ss.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 8, 0);
        ss.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 8, 0);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 0, 8, 0);
        showEmptyWithStyledMessage(R.drawable.icon_common_scan_hint, ss);
        // The title uses the function name from the "CommonFunctionBean" extra when the caller
        // supplies one, otherwise the default title string.
        CommonFunctionBean commonFunctionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (commonFunctionBean != null) {
            setTitleCenterText(commonFunctionBean.getFunctionName());
        } else {
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_preTubes));
        }
        // initViews runs last, after the hint and title are set.
        initViews();
    }

    @Override
    protected void applyTitleBar() {
        // The base title bar is applied first; then the left icon is set to back, the first right
        // icon to scan and the second right icon to edit.
        super.applyTitleBar();
        setTitleLeftIcon(R.drawable.common_titlebar_back_black);
        setTitleLeftClickListener(v -> onBackClicked(v));
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(v -> onScanClicked(v));
        setTitleRight2Icon(R.mipmap.ic_title_editor);
        setTitleRight2ClickListener(v -> onEditClicked(v));
    }

    /**
     * 函数功能: 显示备标本结果
     */
    @Override
    public void showPrepTubesResult(Result<PrepTubesParam> result) {
        // On failure only the error is shown, and both lists stay as they were.
        if (!result.isSuccessful()) {
            showError(result.getMessage());
        } else {
            // The success toast is shown before the data checks, so it appears even when no tube
            // is moved.
            showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            PrepTubesParam data = result.getData();
            if (null == data) {
                return;
            }
            List<SpecimenItem> temp = new ArrayList<>();
            // Because the model puts the request object back into data, this barcode list is the
            // one built from unpreparedItems when the request was sent.
            List<String> list = result.getData().getBarCode();
            if (null == list || list.isEmpty()) return;
            // Each unprepared item whose barcode is listed is stamped with the tray time and nurse
            // and collected in its current order. For example, unprepared A, B, C with barcodes
            // for A and C gives A, C, which are inserted at the top of the prepared list ahead of
            // older entries.
            for (SpecimenItem item : unpreparedItems) {
                if (list.contains(item.getBarCode())) {
                    item.setTrayDateTime(data.getTrayDateTime());
                    item.setTrayNurseId(data.getTrayNurseId());
                    item.setTrayNurseName(data.getTrayNurseName());
                    temp.add(item);
                }
            }
            preparedItems.addAll(0, temp);
            preparedAdapter.notifyDataSetChanged();
            // The unprepared list is then emptied as a whole; selectTab(false) switches to the
            // prepared tab, and updateCounts refreshes both counts.
            unpreparedItems.clear();
            unpreparedAdapter.notifyDataSetChanged();
            selectTab(false);
            updateCounts();
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * 设置标题栏类型
     */
    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMGIMG;
    }

    @Override
    public void onScanResult(ScanResultMsg scanResult) {
        // Only scans marked as specimen codes are queried, using getOrderNo as the barcode; any
        // other scan gives an error toast and sound.
        if (scanResult.isSpecimenCode()) {
            mPresenter.querySpecimen(scanResult.getOrderNo());
        } else {
            showError(ArmsUtils.getString(context, R.string.message_pleaseScanRaldaTecNo));
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects into this
        // activity.
        PrepTubesComponentImpl.newBuilder()
                .appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        // Every single-argument error is shown as a toast and also plays the execute-result sound.
        showErrorToast(message);
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showSpecimenItem(Result<SpecimenItem> result) {
        // On failure the error is shown and the tube info panel opens with a null item. On success
        // the panel shows the data first: null data adds an empty-data error, while real data
        // clears the empty hint and is filed by addScannedItem.
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            showTubeInfo(null);
        } else {
            SpecimenItem data = result.getData();
            showTubeInfo(data);
            if (null == data) {
                showError(ArmsUtils.getString(context, R.string.message_queryEmptyData));
            } else {
                showContentView();
                addScannedItem(data);
            }
        }
    }

    @Override
    public void killMyself() {
        // This callback and the ones after it delegate to MvpViewHelper with this activity.
        MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void showError(String errorCode, String message) {
        MvpViewHelper.showError(this, errorCode, message);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }
}
