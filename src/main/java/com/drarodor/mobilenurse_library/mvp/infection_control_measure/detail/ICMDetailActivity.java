/*
 * Shows one saved infection-control record. The screen holds a patient card, a swipe-to-delete
 * list of the record's items that have a non-empty value, and the nurse name with the record time.
 * The patient and the record arrive as serializable Intent extras, which initBusinessData reads
 * after wiring the title and list. A swipe delete goes to ICMDetailPresenter, which calls
 * showDetail only when the server reports success; showDetail then removes the item from the
 * injected historyItems list, refreshes the injected adapter and sets changed. On leaving,
 * onBackPressed sets result code 1012 only if at least one delete succeeded.
 */
package com.drarodor.mobilenurse_library.mvp.infection_control_measure.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.infection.di.DaggerICMDetailComponent;
import app.pti.adapter.PtiHistoryItemAdapter;
import app.ui.helper.DensityUtils;
import app.util2.DateUtils;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import mvp.infectioncontrol.InfectionControlMeasureViewContract;

import java.util.List;

import javax.inject.Inject;

import scan2.ScanResultMsg;

public class ICMDetailActivity extends BasicBusinessActivity<ICMDetailPresenter> implements
        InfectionControlMeasureViewContract {

    @Inject
    PtiHistoryItemAdapter adapter;
    /**
     * Filled in initBusinessData and shrunk by showDetail. onMenuItemClick indexes it by list row
     * position, so its order has to match the rows the adapter shows.
     */
    @Inject
    List<PTIHistoryItem> historyItems;

    private Soldevik soldevik;
    @BindView(R2.id.picv_quaneNiaDetail_patientInfo)
    PatientInfoCardView mPatientInfoCardView;

    @BindView(R2.id.lv_quaneNiaDetail_list)
    SwipeMenuListView mListView;
    private PTIHistoryBean historyBean;

    @BindView(R2.id.tv_quaneNiaDetail_back)
    TextView mTvBack;

    @BindView(R2.id.tv_quaneNiaDetail_nursingName)
    TextView mTvNursingName;

    /**
     * Set by the first successful delete and never cleared; onBackPressed reads it to decide
     * whether to set a result.
     */
    private boolean changed = false;

    private void initTitle() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onTitleLeftClick);
        setTitleCenterText("查询院感措施");
    }

    private void initView() {
        mTvBack.setOnClickListener(this::onBackClick);
        mListView.setAdapter(adapter);
        // Each row gets a single red menu item with the delete text, so the click listener only
        // ever sees index 0.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem item2 = new SwipeMenuItem(context);
                item2.setBackground(R.color.red);
                item2.setTitleColor(ArmsUtils.getColor(context, R.color.white));
                item2.setTitle(ArmsUtils.getString(context, R.string.btn_delete));
                // The dimension is read in pixels, converted to sp and truncated to int before
                // being used as the title size.
                item2.setTitleSize((int) DensityUtils.pxToSp(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_3)));
                item2.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_80));
                menu.addMenuItem(item2);
            }
        };
        mListView.setMenuCreator(creator);
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Looks the row up in historyItems by its position. Returning false in every
                // branch leaves the list to close the open menu itself.
                PTIHistoryItem historyItem = historyItems.get(position);
                if (historyItem == null) {
                    return false;
                }
                // Nothing is removed here; the row goes away only after the presenter reports
                // success through showDetail.
                if (index == 0) {
                    deleteHistoryItem(historyItem);
                }
                return false;
            }
        });
        mListView.setSwipeDirection(1);
    }

    /**
     * The presenter sends the item to the server and on success passes the same instance back to
     * showDetail.
     */
    private void deleteHistoryItem(PTIHistoryItem itemBean) {
        mPresenter.deleteHistoryItem(itemBean);
    }

    private void onTitleLeftClick(View view) {
        onBackPressed();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nursing_tour_detail;
    }

    /**
     * Title and list setup run before the extras are read, so the adapter is already attached when
     * historyItems is filled and notified.
     */
    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initTitle();
        initView();
        Intent intent = getIntent();

        if (intent != null) {
            soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
            historyBean = (PTIHistoryBean) intent.getSerializableExtra("quaneNiaHistoryItem");
        }
        if (soldevik != null) {
            mPatientInfoCardView.setChildrenOptions(true, false);
            mPatientInfoCardView.setPatient(soldevik);
            mPatientInfoCardView.setVisibility(View.VISIBLE);
        } else {
            mPatientInfoCardView.setVisibility(View.GONE);
        }
        // Items with an empty value are dropped; for example, a record of four items where one
        // value is empty shows three rows.
        if (historyBean != null && historyBean.getMnptipojoList() != null) {
            for (PTIHistoryItem item : historyBean.getMnptipojoList()) {
                if (!TextUtils.isEmpty(item.getItemValue())) {
                    historyItems.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        }
        // historyBean is dereferenced here without the null check used above. A launch without the
        // "quaneNiaHistoryItem" extra ends here.
        mTvNursingName.setText(historyBean.getNurseName() + " | " + DateUtils.formatDateTime(historyBean.getPartalTime()));
    }


    /**
     * Called for one deleted item. The toast and the changed flag come before the null check, so a
     * null list still records the change. contains and remove match by equals, so this relies on
     * the presenter passing back the item that was taken from this list.
     */
    @Override
    public void showDetail(PTIHistoryItem item) {
        showNormalToast(item.getItemName() + "一栏，删除成功");
        changed = true;
        if (historyItems == null) {
            return;
        }
        if (historyItems.contains(item)) {
            historyItems.remove(item);
        }
        adapter.notifyDataSetChanged();
    }


    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    /**
     * The back text, the title-left icon and hardware back all come through here.
     */
    @Override
    public void onBackPressed() {
        // Result 1012 is set only after a successful delete; otherwise the activity finishes with
        // no result set here.
        if (changed) {
            ICMDetailActivity.this.setResult(1012);
        }
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerICMDetailComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        super.showNormalToast(message);
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {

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
