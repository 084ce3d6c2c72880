/*
 * Shows one saved pre-transfusion inspection record: a patient card, a nurse-and-date header, and
 * a list of the record's non-empty items that can be swiped left for deletion. initBusinessData
 * reads the patient and record from the Intent, adds the items to historyItems and then notifies
 * the adapter. A delete goes through the presenter, and on success showPTIHistoryItem removes the
 * item and sets dataChanged. When the screen closes, onBackPressed reads dataChanged to decide
 * whether to set a result code.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_pretransfusioninspection.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.DateUtils;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.pti.PTIHistoryItem;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;

import java.util.List;

import app.ui.helper.DensityUtils;

import app.pti.adapter.PtiHistoryItemAdapter;

import app.pti.di.DaggerPTIDetailComponent;

import pti.mvp.PTIDetailViewContract;

import scan2.ScanResultMsg;

public class PTIDetailActivity extends BasicBusinessActivity<PTIDetailPresenter> implements PTIDetailViewContract {
    @BindView(R.id.picv_quaneNiaDetail_patientInfo)
    PatientInfoCardView mPatientInfoCardView;
    @BindView(R.id.lv_quaneNiaDetail_list)
    SwipeMenuListView mListView;
    @BindView(R.id.tv_quaneNiaDetail_back)
    TextView mTvBack;
    @BindView(R.id.tv_quaneNiaDetail_nursingName)
    TextView mTvNursingName;

    /**
     * Becomes true after the first successful delete and is never reset. onBackPressed reads it.
     */
    private boolean dataChanged = false;

    /**
     * Assigned from outside through PTIDetailActivity_MembersInjector rather than created here.
     * Both must be set before initView and initBusinessData use them.
     */
    PtiHistoryItemAdapter adapter;
    List<PTIHistoryItem> historyItems;
    private PTIHistoryBean historyBean;

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    private void initTitle() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onTitleBackClick);
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_query_nursing_tour_history));
    }

    private void initView() {
        mTvBack.setOnClickListener(this::onBackClick);

        mListView.setAdapter(adapter);
        // Each row gets a single red delete action, so index 0 is the only menu index a click can
        // report.
        SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                deleteItem.setBackground(R.color.red);
                deleteItem.setTitleColor(ArmsUtils.getColor(context, R.color.white));
                deleteItem.setTitle(ArmsUtils.getString(context, R.string.btn_delete));
                // The dimension resource is read in pixels and converted to sp before it becomes
                // the delete title size.
                deleteItem.setTitleSize((int) DensityUtils.px2sp(context,
                        ArmsUtils.getDimens(context, R.dimen.text_content_level_3)));
                deleteItem.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_80));
                menu.addMenuItem(deleteItem);
            }
        };
        mListView.setMenuCreator(menuCreator);
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position indexes historyItems, the list the adapter is notified about. Returning
                // false on every path lets the swipe menu close after the click.
                PTIHistoryItem entity = historyItems.get(position);
                if (entity == null) {
                    return false;
                }
                if (index == 0) {
                    deleteItem(entity);
                }
                return false;
            }
        });
        mListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    private void deleteItem(PTIHistoryItem entity) {
        mPresenter.deleteHistoryItem(entity);
    }

    private void onTitleBackClick(View view) {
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
     * Patient read from the Intent extra "soldevik". When it is absent, the patient card is
     * hidden.
     */
    private Soldevik soldevik;

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initTitle();
        initView();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra yields null, so the matching part of the screen is skipped below.
            soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
            historyBean = (PTIHistoryBean) intent.getSerializableExtra("quaneNiaHistoryItem");
        }
        if (null != soldevik) {
            mPatientInfoCardView.setChildrenOptions(true, false);
            mPatientInfoCardView.setPatient(soldevik);
            mPatientInfoCardView.setVisibility(View.VISIBLE);
        } else {
            mPatientInfoCardView.setVisibility(View.GONE);
        }

        // Only items with a non-empty value are added. For example, a record of three items where
        // one value is empty shows two rows.
        if (historyBean != null && historyBean.getMnptipojoList() != null) {
            for (PTIHistoryItem item : historyBean.getMnptipojoList()) {
                if (!TextUtils.isEmpty(item.getItemValue())) {
                    historyItems.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        }
        // The nurse name is shown only when historyBean is present.
        if (historyBean != null) {
            mTvNursingName.setText(historyBean.getNurseName() + " | " + DateUtils.formatDate(historyBean.getPartalTime()));
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPTIDetailComponent.builder()
                .setAppComponent(appComponent)
                .setModule(PTIDetailActivity.this)
                .build()
                .inject(PTIDetailActivity.this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    /**
     * Called by the presenter after a successful delete. It sets dataChanged before the null
     * check, then removes the item if the list contains it and refreshes the adapter.
     */
    @Override
    public void showPTIHistoryItem(PTIHistoryItem removedItem) {
        showNormalToast(removedItem.getItemName() + "一栏，删除成功");
        dataChanged = true;
        if (historyItems == null) {
            return;
        }

        if (historyItems.contains(removedItem)) {
            historyItems.remove(removedItem);
        }
        adapter.notifyDataSetChanged();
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
    public void showMessage(@NonNull String message) {
        super.showNormalToast(message);
    }

    /**
     * The hardware back button, the on-screen back text and the title back icon all come here.
     */
    @Override
    public void onBackPressed() {
        // The result code is set only when something was deleted during this visit. Otherwise the
        // caller gets the default result.
        if (dataChanged) {
            setResult(1012);
        }
        finish();
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {

    }
}
