/*
 * Drives a bedside consumables billing screen through scanning. A patient scan goes through
 * confirmSwitchPatient to the presenter's queryPatient, and the answer comes back in showSoldevik.
 * A consumable scan is refused until a patient is loaded; otherwise it goes to queryConsumables
 * and returns in showBillingList, which merges the items into consumablesList. The save button
 * sends the current patient and list to saveConsumables, and a successful showResult resets the
 * screen. The loaded patient in soldevik and the consumablesList shown by the adapter are the
 * shared state, and every list change is followed by notifyDataSetChanged and a visibility update.
 */
package com.drarodor.mobilenurse_library.mvp.consum_billing;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.consumables.TalmeLiaEntity;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.view.CustomSwipeMenuListView;

import app.adapter2.TalmeLiaAdapter;
import mvp.consumbilling.TalmeLiaView;
import app.talmelia.di.DaggerTalmeLiaComponent;
import app.ui.helper.DensityUtils;
import app.ui.helper.SoundPlayUtils;
import app.listener.ConfirmDialogs;
import app.listener.DialogCallback;
import scan2.ScanResultMsg;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import java.util.List;

@Route(value = "mobilenurse://TalmeLiaActivity")
public class TalmeLiaActivity extends BasicBusinessActivity<TalmeLiaPresenter> implements TalmeLiaView {
    /**
     * Both adapter and consumablesList are filled by TalmeLiaActivityMembersInjector, not here.
     * clearBilling dereferences them from initBusinessData, so injection has to happen before
     * that.
     */
    TalmeLiaAdapter adapter;
    List<TalmeLiaEntity> consumablesList;

    @BindView(R2.id.scanEmptyDataLayout)
    ConstraintLayout mScanEmptyLayout;
    @BindView(R2.id.tv_scanNotice_text)
    TextView mTv_scanNotice;
    @BindView(R2.id.picv_talmeLia_patientCard)
    PatientInfoCardView mPatientCard;
    @BindView(R2.id.lv_talmeLia_consumablesList)
    CustomSwipeMenuListView mLv_consumablesList;
    @BindView(R2.id.tv_talmeLia_save)
    TextView mTv_save;

    /**
     * The loaded patient. While it is null, consumable scans and saving are refused and child
     * selection is ignored.
     */
    private Soldevik soldevik;
    /**
     * Created on the first confirmation and reused afterwards, with only its message replaced.
     */
    private NoticeDialog noticeDialog;
    // 待切换的患者，确认对话框复用时以最近一次扫码为准
    private String pendingPatientId;
    private String pendingVisitId;
    private String pendingVisitNo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        // Builds the component with this activity as the view and injects the activity's fields,
        // including the adapter and the consumable list.
        DaggerTalmeLiaComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_consumables_billing;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        super.showContentView();
        // Starts from an empty state: no patient, no items, and the list and save button hidden,
        // followed by the scan-patient hint.
        clearBilling();
        showScanPatientHint();
        // 设置扫描耗材床旁结算的列表
        setupSwipeList();
        // 设置保存按钮点击
        mTv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitConsumables();
            }
        });
        // 设置儿科患者卡片
        mPatientCard.setChildrenOptions(true, true);
        // The chosen child index is stored on the current patient, and the presenter takes the
        // baby number from the patient's current baby when saving.
        mPatientCard.setOnChildrenItemClick(new PatientInfoCardView.OnChildrenItemClickListener() {
            @Override
            public void onChildItemClick(int selectedIndex) {
                if (TalmeLiaActivity.this.soldevik != null) {
                    TalmeLiaActivity.this.soldevik.setCurrentBabyIndex(selectedIndex);
                }
            }
        });
    }

    /**
     * 显示查询耗材结果
     */
    @Override
    public void showBillingList(Result<List<TalmeLiaEntity>> result) {
        // A failed query only shows the server message; the existing list is left as it is.
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
        } else {
            List<TalmeLiaEntity> queryList = result.getData();
            // A successful but null or empty result is treated as nothing found and also leaves
            // the list untouched.
            if (queryList == null || queryList.isEmpty()) {
                showErrorToast(ArmsUtils.getString(this.context, R.string.message_queryEmptyData));
            } else {
                // 将新查询的耗材显示到列表第一行, 之前的耗材标记为旧耗材, 并移除列表中已有的同一耗材
                showConsumables(queryList);
            }
        }
    }


    /**
     * 显示患者信息
     */
    @Override
    public void showSoldevik(Result<Soldevik> result) {
        // Both a failed query and a missing patient go through showPatientError, which also drops
        // any patient and consumables already on screen.
        if (!result.isSuccessful()) {
            showPatientError(result.getMessage());
        } else {
            Soldevik soldevik = result.getData();
            if (soldevik == null) {
                showPatientError(ArmsUtils.getString(context, R.string.message_notFoundPatient));
            } else {
                showPatient(soldevik);
            }
        }
    }

    /**
     * 关闭加载弹出卡片
     */
    @Override
    public void hideLoading() {
        super.dismissLoadingDialog();
    }

    /**
     * 显示加载弹出卡片
     */
    @Override
    public void showLoading() {
        super.showLoadingDialog();
    }

    /**
     * 显示保存耗材结果
     */
    @Override
    public void showResult(Result result) {
        // On failure the list and patient stay so the user can retry, and a sound is played along
        // with the toast.
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            SoundPlayUtils.getInstance().playExecuteResult();
        } else {
            // On success the screen returns to the scan-patient state, as at start-up.
            showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            clearBilling();
            showScanPatientHint();
        }
    }

    /**
     * 处理扫码结果
     */
    @Override
    public void onScanResult(ScanResultMsg result) {
        // 扫码结果：判断扫描的是否是患者
        if (result.isPatientCode() || result.isBedPatientMerge()) {
            // 再次确认是否切换患者
            confirmSwitchPatient(result.getPatientId(), result.getVisitId(), result.getVisitNo());
        }
        // 扫码结果：判断扫描的是否是耗材
        else if (result.isConsumablesCode()) {
            // 是否查询了患者信息
            if (soldevik == null) {
                // A consumable code scanned before any patient is loaded is rejected without
                // sending a query.
                showErrorToast(ArmsUtils.getString(this.context, R.string.message_pleaseScanPatientCode));
                return;
            }

            // 根据耗材码和患者ID查询耗材
            mPresenter.queryConsumables(result.getBusinessCode(), soldevik.getPatientId());
        } else {
            // 提示未知扫码结果
            showErrorToast(ArmsUtils.getString(context, R.string.message_unknown_scanCode));
        }
    }

    /**
     * Resets to the no-patient state. It does not touch the hint layout, so each caller shows a
     * hint afterwards.
     */
    private void clearBilling() {
        soldevik = null;//当前患者置空
        mPatientCard.setPatient(null);

        //购物车扫出的耗材清空
        consumablesList.clear();
        adapter.notifyDataSetChanged();

        mLv_consumablesList.setVisibility(View.GONE);//购物车列表隐藏
        mTv_save.setVisibility(View.GONE);//保存按钮隐藏
    }

    // 将新查询的耗材显示到列表第一行, 之前的耗材标记为旧耗材, 并移除列表中已有的同一耗材
    private void showConsumables(@NonNull List<TalmeLiaEntity> queryList) {
        // 将所有耗材全部设置为成旧耗材
        for (TalmeLiaEntity cb : consumablesList) {
            cb.setNew(false);
        }
        // 标记为新耗材, 并将新耗材数据从列表中移除
        for (TalmeLiaEntity query : queryList) {
            // remove uses the entity's equals and drops the first matching element, so a rescanned
            // item moves to the top instead of appearing twice. Example: list [A, B] and query [B,
            // C] give A marked old, then [A], then [B, C, A] with B and C new.
            query.setNew(true);
            consumablesList.remove(query);
        }
        // 拼接到老的列表前面
        consumablesList.addAll(0, queryList);

        // 显示结果
        adapter.notifyDataSetChanged();
        // Showing the list hides the empty hint layout and makes saving possible.
        mLv_consumablesList.setVisibility(View.VISIBLE);
        mScanEmptyLayout.setVisibility(View.GONE);
        mTv_save.setVisibility(View.VISIBLE);
    }

    // 移除耗材
    private void removeConsumable(int position) {
        // Positions outside the list are ignored.
        if (position < 0 || position >= consumablesList.size()) {
            return;
        }
        consumablesList.remove(position);
        adapter.notifyDataSetChanged();

        // When the last item is removed the patient stays loaded, and the screen asks for a
        // consumable scan again.
        if (consumablesList.isEmpty()) {
            mLv_consumablesList.setVisibility(View.GONE);//购物车列表隐藏
            mTv_save.setVisibility(View.GONE);//保存按钮隐藏
            showScanConsumableHint();
        }
    }

    private void showScanPatientHint() {
        mScanEmptyLayout.setVisibility(View.VISIBLE);
        // The hint text is six characters long. Size and bold span all of them (0 to 6), and the
        // color covers indices 2 to 5. The end offsets are tied to the text length and must change
        // with it.
        SpannableString hintSpan = new SpannableString("\u8bf7\u626b\u60a3\u8005\u8155\u5e26");
        hintSpan.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 6, 0);
        hintSpan.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6, 0);
        hintSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 6, 0);
        mTv_scanNotice.setText(hintSpan);
    }

    /**
     * Wires the adapter and a one-item delete menu onto each row; menu index 0 leads to
     * removeConsumable.
     */
    private void setupSwipeList() {
        // 设置滑动列表适配器
        mLv_consumablesList.setAdapter(adapter);
        // 设置滑动菜单创建器
        SwipeMenuCreator swipeMenuCreator = (swipeMenu) -> createSwipeMenu(swipeMenu);
        mLv_consumablesList.setMenuCreator(swipeMenuCreator);
        // 设置滑动方向
        mLv_consumablesList.setSwipeDirection(1);
        // 设置菜单项点击监听
        mLv_consumablesList.setOnMenuItemClickListener((position, swipeMenu, index) -> onMenuItemClick(position, swipeMenu, index));
    }

    // 创建删除按钮
    private void createSwipeMenu(SwipeMenu swipeMenu2) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(context);
        deleteItem.setBackground(R.drawable.commone_swipe_delete_bg);
        deleteItem.setTitleColor(ArmsUtils.getColor(context, R.color.white));
        deleteItem.setTitle(ArmsUtils.getString(context, R.string.btn_delete));
        // The title size dimension is converted from pixels to sp before it is set.
        deleteItem.setTitleSize((int) DensityUtils.px2sp(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_3)));
        deleteItem.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_80));
        swipeMenu2.addMenuItem(deleteItem);
    }

    /**
     * Index 0 is the delete item added in createSwipeMenu, and other indexes do nothing. The row
     * position is passed on to removeConsumable, which checks its range.
     */
    private boolean onMenuItemClick(int position, SwipeMenu swipeMenu2, int index) {
        switch (index) {
            case 0:
                removeConsumable(position);
                break;
        }
        return false;
    }

    /**
     * Used for any failed or empty patient lookup. It shows the message and resets to the
     * no-patient state, discarding unsaved items.
     */
    private void showPatientError(String errorMsg) {
        super.showErrorToast(errorMsg);
        clearBilling();
        showScanPatientHint();
    }

    // 显示患者信息并清空耗材结果
    private void showPatient(Soldevik soldevik) {
        // Loading a patient empties the consumable list even when items were scanned for the
        // previous one; confirmSwitchPatient is where that loss is guarded.
        this.soldevik = soldevik;

        mPatientCard.setPatient(soldevik);
        // The card is made visible here; clearBilling only sets its patient to null.
        mPatientCard.setVisibility(View.VISIBLE);

        consumablesList.clear();
        adapter.notifyDataSetChanged();
        mLv_consumablesList.setVisibility(View.GONE);
        // 显示请扫描耗材
        showScanConsumableHint();
    }


    private void confirmSwitchPatient(String patientId, String visitId, String visitNo) {
        // 未查询出患者或耗材结果列表为空, 不提示是否切换患者
        if (soldevik == null || consumablesList.isEmpty()) {
            // With nothing to lose, the patient is queried directly without a dialog.
            mPresenter.queryPatient(patientId, visitId, visitNo);
            return;
        }

        // The message names the current patient's bed label and name, so it is rebuilt on each
        // call.
        String message = "\u5f53\u524d\u60a3\u8005(" + soldevik.getBedLabel() + " " + soldevik.getPatientName() + ")\u7684\u9ad8\u8d28\u8017\u6750\u8ba1\u8d39\u8fd8\u672a\u4fdd\u5b58\uff0c\u786e\u5b9a\u8981\u5207\u6362\u5230\u4e0b\u4e00\u4e2a\u60a3\u8005\u7801\uff1f";
        // The IDs are stored in fields because the callback below is created only once. Reading
        // them at click time makes a reused dialog query the newest scan.
        pendingPatientId = patientId;
        pendingVisitId = visitId;
        pendingVisitNo = visitNo;
        if (noticeDialog == null) {
            noticeDialog = createNoticeDialog(ArmsUtils.getString(context, R.string.title_dialog_warning),
                    message);
            noticeDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onNegative() {
                    // Cancelling only closes the dialog; the current patient and items stay.
                    noticeDialog.dismissDialog();
                }

                @Override
                public void onPositive() {
                    // Confirming queries the pending patient; showSoldevik then replaces the
                    // current patient and clears the list.
                    noticeDialog.dismissDialog();
                    mPresenter.queryPatient(pendingPatientId, pendingVisitId, pendingVisitNo);
                }

                @Override
                public void onNegative(Object... args) {
                    // The variants with arguments hand off to ConfirmDialogs together with this
                    // callback.
                    ConfirmDialogs.callNegativeWithArgs(this, args);
                }

                @Override
                public void onPositive(Object... args) {
                    ConfirmDialogs.callPositiveWithArgs(this, args);
                }
            });
        } else {
            // A reused dialog only gets the new message; its title and callback stay as set at
            // creation.
            noticeDialog.setMessage(message);
        }

        noticeDialog.showDialog();
    }

    private void submitConsumables() {
        // An empty list or missing patient is refused here with a message. The presenter returns
        // silently on the same conditions.
        if (consumablesList.isEmpty() || soldevik == null) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_no_data_to_submit));
            return;
        }
        mPresenter.saveConsumables(soldevik, consumablesList);
    }

    private void showScanConsumableHint() {
        mScanEmptyLayout.setVisibility(View.VISIBLE);
        // Same styling as the scan-patient hint, for a five-character text: size and bold cover 0
        // to 5, and the color covers indices 2 to 4.
        SpannableString hintSpan = new SpannableString("\u8bf7\u626b\u8017\u6750\u7801");
        hintSpan.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 5, 0);
        hintSpan.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 5, 0);
        hintSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, 0);
        mTv_scanNotice.setText(hintSpan);
    }
}
