/*
 * Shows one nursing-round history record: a patient card built from the "soldevik" extra, the
 * nurse name with the record time, and the record's entries with non-empty values in a swipe list.
 * Swiping a row and tapping its delete button passes that entry to the presenter. The presenter
 * calls the server and, on success, calls back showNordeVikItem, which drops the row and marks the
 * screen as changed. The title icon, the back text and the system back key all end in
 * onBackPressed, which sets result 1012 only after at least one deletion.
 */
package com.drarodor.mobilenurse_library.mvp.nurse_tour.detail;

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
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.nursing_rounds.QuaneNiaHistoryBean;
import com.drarodor.mobilenurse_library.criteria.entity.view.NordeVikHistoryItem;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;

import app.adapter.QuaneNiaDetailAdapter;
import app.di.screen.DaggerQuaneNiaDetailComponent;
import app.ui.helper.DensityUtils;
import nordevik.NordeVikHistoryView;
import scan2.ScanResultMsg;

import java.util.List;

public class QuaneNiaDetailActivity extends BasicBusinessActivity<QuaneNiaDetailPresenter> implements NordeVikHistoryView {

    @BindView(R2.id.picv_quaneNiaDetail_patientInfo)
    PatientInfoCardView mPatientInfoCardView;
    @BindView(R2.id.lv_quaneNiaDetail_list)
    SwipeMenuListView mListView;
    @BindView(R2.id.tv_quaneNiaDetail_back)
    TextView mTvBack;
    @BindView(R2.id.tv_quaneNiaDetail_nursingName)
    TextView mTvNursingName;

    /**
     * onMenuItemClick indexes this list by the list view's row position, so it must hold the same
     * entries in the same order as the adapter's rows.
     */
    List<NordeVikHistoryItem> historyItems;
    QuaneNiaDetailAdapter adapter;

    private Soldevik soldevik;
    /**
     * Comes from the "quaneNiaHistoryItem" extra. When it is null, the list stays empty and the
     * nurse name line is left unset.
     */
    private QuaneNiaHistoryBean historyBean;
    //返回值，如果被处理，必须为1012
    private boolean changed = false;

    @Override
    public void onScanResult(ScanResultMsg result) {

    }

    /**
     * The left icon leaves by the same path as the back text, and the centre shows the history
     * title.
     */
    private void initTitle() {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(view -> onTitleBackClick(view));
        setTitleCenterText(ArmsUtils.getString(context, R.string.title_query_nursing_tour_history));
    }

    private void initView() {
        mTvBack.setOnClickListener(view -> onBackButtonClick(view));
        mListView.setAdapter(adapter);
        // Every row gets the same single-item menu, so the delete button is always menu index 0 in
        // the click listener below.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                deleteItem.setBackground(R.color.red);
                deleteItem.setTitleColor(ArmsUtils.getColor(context, R.color.white));
                deleteItem.setTitle(ArmsUtils.getString(context, R.string.btn_delete));
                // getDimens yields pixels while the title size is taken in sp, so the value is
                // converted with px2sp and truncated to an int.
                deleteItem.setTitleSize((int) DensityUtils.px2sp(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_3)));
                deleteItem.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_80));
                menu.addMenuItem(deleteItem);
            }
        };
        mListView.setMenuCreator(creator);
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // An entry that is null is ignored, and its menu is closed without any call to the
                // presenter.
                final NordeVikHistoryItem item = historyItems.get(position);
                if (item == null) {
                    return false;
                }
                switch (index) {
                    case 0:
                        //删除
                        deleteHistoryItem(item);
                        break;
                }
                // Returning false lets the swipe list close the open menu after the tap, whether
                // or not a delete was started.
                return false;
            }
        });
        // 1 is the library's left-swipe direction, so rows open their menu when dragged to the
        // left.
        mListView.setSwipeDirection(1);
    }

    private void deleteHistoryItem(NordeVikHistoryItem item) {
        // Nothing is removed locally here; the row disappears only after the presenter reports
        // success through showNordeVikItem.
        mPresenter.deleteHistoryItem(item);
    }

    private void onTitleBackClick(View view) {
        onBackPressed();
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_nursing_tour_detail;
    }

    /**
     * initView runs before the extras are read, so the list already has its adapter when entries
     * are added below.
     */
    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initTitle();
        initView();
        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are optional. A missing one leaves its field null, and the matching
            // section is then hidden or left blank.
            soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
            historyBean = (QuaneNiaHistoryBean) intent.getSerializableExtra("quaneNiaHistoryItem");
        }
        if (soldevik != null) {
            //显示基本信息
            mPatientInfoCardView.setChildrenOptions(true, false);
            mPatientInfoCardView.setPatient(soldevik);
            mPatientInfoCardView.setVisibility(View.VISIBLE);
        } else {
            mPatientInfoCardView.setVisibility(View.GONE);
        }
        // Only entries with a non-empty itemValue are appended. For example, a record with three
        // entries, one of them with an empty value, yields two rows.
        if (historyBean != null && historyBean.getNursingPartalData() != null) {
            for (NordeVikHistoryItem item : historyBean.getNursingPartalData()) {
                if (!TextUtils.isEmpty(item.getItemValue())) {
                    historyItems.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        }
        if (historyBean != null) {
            // Joins the nurse name and the formatted record time with " | ". A null name prints as
            // "null" through string concatenation.
            mTvNursingName.setText(historyBean.getNurseName() + " | " + DateUtils.formatTime(historyBean.getPartalTime()));
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    public void onBackPressed() {
        // changed becomes true only after a confirmed deletion, so the caller receives 1012 only
        // in that case. Otherwise no result is set here.
        if (changed) {
            setResult(1012);
        }
        finish();
    }

    /**
     * The presenter calls this after the server confirms a deletion. The item is the same object
     * taken from historyItems on click, so remove finds it even without a custom equals. changed
     * is set before the null check, so the 1012 result still holds if the list is absent.
     */
    @Override
    public void showNordeVikItem(NordeVikHistoryItem item) {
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this activity, then injects this
        // activity's dependencies, among them the adapter and the history list.
        DaggerQuaneNiaDetailComponent.builder()
                .withComponent(appComponent)
                .withModule(this)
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

}
