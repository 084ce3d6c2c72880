/*
 * Shows a single vital-signs entry for editing and hands it back to the caller. The entry arrives
 * as the serializable extra "vitalSignsView", is wrapped in a one-element list and rendered by
 * VitalSignsItemAdapter in a vertical RecyclerView. Pressing the confirm view puts that list
 * element back under the same key and finishes with result code 2345. The back arrow finishes
 * without setting a result.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drarodor.arms.mvp.IView;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.vital_signs.VitalSignsItemAdapter;
import com.drarodor.mobilenurse_library.custom.widget.layout.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import scan2.ScanResultMsg;

/**
 * @Description: 体征单项编辑
 */
public class VitalSignsEditActivity extends BasicBusinessActivity implements IView {

    @BindView(R.id.rv_vitalSigns_vitalSignsList)
    RecyclerView mRv_VitalSignsList;
    @BindView(R.id.tv_vitalSigns_sure)
    TextView mTv_sure;

    /**
     * Holds at most one item, the entry read from the intent, which stays at index 0 for the life
     * of the screen.
     */
    private List<VitalSignsViewItem> viewItems = new ArrayList<>();

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_vital_signs_edit;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            VitalSignsViewItem vitalSignsView = (VitalSignsViewItem) intent.getSerializableExtra("vitalSignsView");
            if(vitalSignsView!=null){
                viewItems.add(vitalSignsView);
            }
        }

        // Without an entry the list stays empty and no confirm listener is installed, so
        // returnSelectedItem, which reads index 0, cannot be reached.
        if (viewItems == null || viewItems.isEmpty()) {
            return;
        }

        setupVitalSignsList();
        mTv_sure.setOnClickListener(view -> onSureClick(view));
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(view -> onBackClick(view));
        setTitleCenterText(ArmsUtils.getString(mContext, R.string.title_activity_vital_signs_edit));
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    private void setupVitalSignsList() {
        // The adapter gets the same list that returnSelectedItem later reads, so the object
        // returned is whatever instance sits at index 0 of it.
        VitalSignsItemAdapter adapter = new VitalSignsItemAdapter(mContext, viewItems, 1012);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRv_VitalSignsList.setLayoutManager(layoutManager);
        mRv_VitalSignsList.setAdapter(adapter);
        int dimen_5 = R.dimen.dp_5;
        // Both spacing arguments use the dp_5 dimension resolved to pixels.
        mRv_VitalSignsList.addItemDecoration(new SpacesItemDecoration(ArmsUtils.getDimens(mContext, dimen_5),
                ArmsUtils.getDimens(mContext, dimen_5)));
    }

    private void onSureClick(View v) {
        returnSelectedItem();
    }

    private void returnSelectedItem() {
        VitalSignsViewItem vitalSignsViewItem = viewItems.get(0);
        Intent intent = new Intent();
        intent.putExtra("vitalSignsView", vitalSignsViewItem);
        // Callers must check for result code 2345 and read the entry back from the
        // "vitalSignsView" extra.
        setResult(2345, intent);
        finish();
    }

    private void onBackClick(View v) {
        // Finishing without setResult gives the caller the cancelled result and no data.
        finish();
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {

    }

}
