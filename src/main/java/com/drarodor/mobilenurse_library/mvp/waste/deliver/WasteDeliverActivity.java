/*
 * Screen for handing over waste specimens: the user first scans a handover nurse's badge, then
 * scans waste specimen codes, and accepted scans go to the presenter for lookup. Presenter results
 * come back through the view callbacks, which play a sound, show a toast or error, merge returned
 * specimens at the top of the list and refresh the empty-state prompt. staffInfo holds the nurse
 * from the last successful lookup and decides which scans are accepted; when showDeliverResult
 * receives specimens, they are submitted together with that nurse.
 */
package com.drarodor.mobilenurse_library.mvp.waste.deliver;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.activity.WasteDeliverComponentImpl;
import app.ui.helper.SoundPlayUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.UserInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.lab.WasteSpecimenBean;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.WasteDeliverAdapter;

import java.util.List;

import scan2.ScanResultMsg;

import waste.deliver.WasteDeliverView;

/**
 * @description 废弃物接交
 */
@Route("mobilenurse://WasteDeliverActivity")
public class WasteDeliverActivity extends BasicBusinessActivity<WasteDeliverPresenter> implements WasteDeliverView {
    /**
     * The four views below are assigned by WasteDeliverActivity_ViewBinding.
     */
    @BindView(R2.id.emptyLayout_root)
    ConstraintLayout mCl_emptyLayout;
    @BindView(R2.id.tv_notice)
    TextView mTv_emptyNotice;
    @BindView(R2.id.tv_wasteDeliver_deliverNurseName)
    TextView mTv_deliverNurseName;
    @BindView(R2.id.rv_wasteDeliver_wasteList)
    RecyclerView mRv_wasteList;

    /**
     * Neither field is assigned in this class; specimens is dereferenced without a null check once
     * a nurse is set.
     */
    List<WasteSpecimenBean> specimens;
    WasteDeliverAdapter adapter;

    /**
     * Null until showUserInfo receives a non-null user; a failed lookup leaves the previous nurse
     * in place.
     */
    private UserInfoBean staffInfo;

    /**
     * 添加接交信息到列表的第一个，如果存在重复的，则覆盖原来的
     */
    private void addSpecimens(List<WasteSpecimenBean> updates) {
        // Duplicates are found through WasteSpecimenBean.equals. Example: with [A, B] shown and
        // updates [B', C] where B' equals B, removeAll leaves [A], A is marked old, and the list
        // becomes [B', C, A].
        if (updates == null) {
            return;
        }

        if (!specimens.isEmpty()) {
            specimens.removeAll(updates);
        }

        if (!specimens.isEmpty()) {
            for (WasteSpecimenBean wasteDeliverInfo : specimens) {
                wasteDeliverInfo.setNew(false);//之前的都显示历史记录。
            }
        }

        // New entries keep whatever isNew flag they arrived with; the model sets it to true for
        // successful results.
        specimens.addAll(0, updates);
        adapter.notifyDataSetChanged();
        // Scrolls to the top, where the newest entries were inserted.
        mRv_wasteList.scrollToPosition(0);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onScanClick(View v) {
        openScanner();
    }

    private void updateEmptyView() {
        // Three states: no nurse yet shows the badge prompt, a nurse but no specimens shows the
        // specimen prompt, otherwise the empty layout is hidden.
        if (staffInfo == null) {
            mCl_emptyLayout.setVisibility(View.VISIBLE);
            String notice = "请扫交接护士工牌码";
            SpannableString spannableString = new SpannableString(notice);
            // The span colours the notice from index 2 to its end, leaving the first two
            // characters in the default colour.
            spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, notice.length(), 0);
            mTv_emptyNotice.setText(spannableString);
        } else {
            if (specimens.isEmpty()) {
                mCl_emptyLayout.setVisibility(View.VISIBLE);
                String notice = "请扫废弃物标本码";
                SpannableString spannableString = new SpannableString(notice);
                spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, notice.length(), 0);
                mTv_emptyNotice.setText(spannableString);
            } else {
                mCl_emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showErrorWithVoice(@NonNull String errorMessage) {
        // Each error path in this class goes through here, so errors are both shown and heard.
        showErrorDialogToast(errorMessage);
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_waste_deliver;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // Runs before the adapter is attached; with staffInfo still null it only shows the badge
        // prompt.
        updateEmptyView();

        mRv_wasteList.setAdapter(adapter);
        mRv_wasteList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        Intent intent = getIntent();
        // The title comes from the launching intent's CommonFunctionBean when one is present,
        // otherwise from a string resource.
        CommonFunctionBean commonFunctionBean = (CommonFunctionBean) intent.getSerializableExtra("CommonFunctionBean");
        if (commonFunctionBean != null) {
            setTitleCenterText(commonFunctionBean.getFunctionName());
        } else {
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_waste));
        }
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    @Override
    public void showUserInfo(Result<UserInfoBean> result) {
        if (!result.isSuccessful()) {
            showErrorWithVoice(result.getMessage());
        } else if (result.getData() == null) {
            showErrorWithVoice(ArmsUtils.getString(context, R.string.message_queryEmptyData));
        } else {
            //显示交接护士的信息
            staffInfo = result.getData();
            mTv_deliverNurseName.setText("交接护士：" + staffInfo.getStaffName());
            updateEmptyView();
        }
    }

    @Override
    public void showWasteSpecimens(Result<List<WasteSpecimenBean>> result) {
        if (!result.isSuccessful()) {
            showErrorWithVoice(result.getMessage());
        } else {
            SoundPlayUtils.getInstance().playSoundOk();
            showNormalToast(ArmsUtils.getString(context, R.string.message_operateSuccess));
            // addSpecimens ignores null data, so a successful result with no data only plays the
            // sound and shows the toast.
            addSpecimens(result.getData());
        }
    }

    @Override
    public void showDeliverResult(Result<List<WasteSpecimenBean>> result) {
        if (!result.isSuccessful()) {
            showErrorWithVoice(result.getMessage());
        } else if (result.getData() == null || result.getData().isEmpty()) {
            showErrorWithVoice(ArmsUtils.getString(context, R.string.message_queryEmptyData));
        } else {
            //将数据添加到列表，并提交交接结果
            addSpecimens(result.getData());
            // Submission is skipped when no nurse is set; the specimens are still added to the
            // list.
            if (staffInfo != null) {
                mPresenter.submitDeliver(staffInfo, result.getData());
            }
        }
        // Runs on every branch, including the error ones.
        updateEmptyView();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public void onScanResult(ScanResultMsg scanResult) {
        // Before a nurse is chosen only badge scans are accepted; afterwards a badge scan replaces
        // the nurse through a new lookup and a waste code queries specimens.
        if (staffInfo == null) {
            if (!scanResult.isEmployeeCard()) {
                showErrorWithVoice(ArmsUtils.getString(context, R.string.message_pleaseScanTransferNurseCode));
            } else {
                mPresenter.queryUserInfo(scanResult.getLoginName());
            }
        } else {
            if (scanResult.isEmployeeCard()) {
                mPresenter.queryUserInfo(scanResult.getLoginName());
            } else if (scanResult.isWasteSpecimenCode()) {
                mPresenter.querySpecimens(scanResult.getContent());
            } else {
                showErrorWithVoice(ArmsUtils.getString(context, R.string.message_pleaseScanWasteSpecimenCode));
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as its module and injects into it.
        WasteDeliverComponentImpl.builder().module(this).component(appComponent).build().inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

}
