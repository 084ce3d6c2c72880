/*
 * Lets the user pick a baby, with the scan or selection handled in the base class, then fill in a
 * list of entry items and save them. Until a patient arrives, an empty page with a styled hint is
 * shown. After that, the baby card is filled, the content is shown and the presenter is asked for
 * the item list. The list comes back through showTourRecords into the injected tourItems list that
 * the adapter displays. Saving first checks required items locally, then passes the current
 * soldevik to the presenter, and the reply arrives in showSaveResult.
 */
package com.drarodor.mobilenurse_library.mvp.milk.v1.add;

import app.nornerel.component.NorneRelAddComponentImpl;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.SoundPlayUtils;

import nornerel.add.NorneRelAddView;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.custom.adapter.common.TourRecordAdapter;
import com.drarodor.mobilenurse_library.mvp.milk.view.NorneRelBabyCardViewV1;

import java.util.List;

import javax.inject.Inject;

import selsatix.SelsaTixItemHelper;

/**
 * 添加母乳信息
 */
public class NorneRelAddActivity extends BasicSinglePatientActivity<NorneRelAddPresenter> implements NorneRelAddView {
    @BindView(R2.id.bmbcv_norneRelAdd_babyCard)
    NorneRelBabyCardViewV1 mBabyCard;
    @BindView(R2.id.rv_norneRelAdd_styleList)
    RecyclerView mRv_styleList;
    @BindView(R2.id.btn_norneRelAdd_save)
    Button mBtn_save;

    @Inject
    TourRecordAdapter adapter;
    /**
     * Refilled in place by showTourRecords rather than replaced. resetItems and the required-item
     * check both read this list.
     */
    @Inject
    List<TourRecordViewItem> tourItems;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_breast_milk_add;
    }

    @Override
    protected void onInitContent(Bundle savedInstanceState) {
        initView();
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        setTitleCenter(ArmsUtils.getString(context, R.string.title_norneRelAdd));
    }

    @Override
    protected void onPatientFound(Soldevik soldevik) {
        mBabyCard.setPatient(soldevik, false);
        showContentPage();
        // On a successful load, showTourRecords ends in resetItems, so values entered for a
        // previous baby do not carry over to the new one.
        mPresenter.loadTourRecords();
    }

    /**
     * Same steps as onPatientFound, taken when the base class reports a selection instead of a
     * found patient.
     */
    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        mBabyCard.setPatient(soldevik, false);
        showContentPage();
        mPresenter.loadTourRecords();
    }

    @Override
    public void showSaveResult(Result result) {
        // Success resets every item to its default for the next entry. Failure keeps what was
        // entered so the user can retry, and also plays a result sound.
        if (result.isSuccessful()) {
            showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
            resetItems();
        } else {
            showErrorToast(result.getMessage());
            SoundPlayUtils.getInstance().playExecuteResult();
        }
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        NorneRelAddComponentImpl.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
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
    public void showTourRecords(Result<List<TourRecordViewItem>> listResult) {
        // On failure the previous items stay as they were and are not reset.
        if (!listResult.isSuccessful()) {
            showErrorToast(listResult.getMessage());
            return;
        }

        List<TourRecordViewItem> items = listResult.getData();
        tourItems.clear();

        // Null data leaves the list empty, so the adapter shows no rows after the reset.
        if (null != items) {
            tourItems.addAll(items);
        }

        resetItems();
    }

    private void initView() {
        SpannableString spannableString = new SpannableString("请扫婴儿腕带或右上角选择婴儿");

        // The size and bold spans cover all 14 characters of the hint, and the colour span covers
        // indices 2 to 5. These ranges belong to this exact text, and setSpan throws if an end
        // passes its length.
        spannableString.setSpan(new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_title_level_1)), 0, 14, 0);
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 6, 0);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 14, 0);

        // The empty page stays in place until onPatientFound or onPatientSelected calls
        // showContentPage.
        showEmptyPage(R.drawable.icon_common_scan_hint, spannableString);

        mRv_styleList.setLayoutManager(new LinearLayoutManager(context));
        mRv_styleList.setAdapter(adapter);

        mBtn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveRecords();
            }
        });
    }

    /**
     * 重置条目
     */
    private void resetItems() {
        List<TourRecordViewItem> items = tourItems;

        if (null == items) {
            return;
        }

        // For example, an item whose default value is "1" gets value "1", and one with a null or
        // empty default gets "". In both cases the item's time point, description and import
        // status are cleared.
        for (TourRecordViewItem item : items) {
            if (TextUtils.isEmpty(item.getDefaultValue())) {
                item.setValue("");
            } else {
                item.setValue(item.getDefaultValue());
            }

            item.setTimePoint(null);
            item.setItemDescription("");
            item.setImportNursingRecordStatus(null);
        }

        // A full refresh is used because any row may have changed.
        adapter.notifyDataSetChanged();
    }

    /**
     * 保存记录
     */
    private void saveRecords() {
        List<TourRecordViewItem> missingItems = SelsaTixItemHelper.collectMissingRequired(tourItems);

        if (!missingItems.isEmpty()) {
            // For example, missing items named A and B build "A、B、", and deleteCharAt drops the
            // trailing separator before the suffix is added. The list is non-empty here, so there
            // is always a separator to remove.
            StringBuilder builder = new StringBuilder();
            for (TourRecordViewItem item : missingItems) {
                builder.append(item.getItemName()).append("、");
            }

            showErrorToast(builder.deleteCharAt(builder.length() - 1).append("为空，不允许保存").toString());
            return;
        }
        // The soldevik field is set by the base class once a patient is found or selected.
        mPresenter.saveRecords(soldevik);
    }

}
