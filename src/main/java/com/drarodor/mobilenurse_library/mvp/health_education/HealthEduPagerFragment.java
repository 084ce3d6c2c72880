/*
 * Page fragment for one patient that switches between two document lists, willingness (intention)
 * assessments and health education records, and opens WebNurAssessActivity to view or create a
 * document. The patient arrives through setData before initContent, which wires all listeners and
 * then loads the intention list. The view callbacks showHealthEduList and showHealthEduDetail set
 * currentPageType, restyle the tab header and fill the matching list. The refresh, bottom and new
 * buttons then act on whichever page currentPageType names. When a started document activity
 * returns with result code 20082, the list that launched it is reloaded, chosen by its request
 * code.
 */
package com.drarodor.mobilenurse_library.mvp.health_education;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessFragment;
import com.drarodor.mobilenurse_library.app.ui.BasicSwitchPatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;
import com.drarodor.mobilenurse_library.mvp.velteza.nursing_assessment.assess.WebNurAssessActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.di.component.HealthEduComponentImpl;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import nursing.careplan.ui.HealthEduAdapter;
import nursing.careplan.ui.IntentionAssessAdapter;

import zallenix.HealthEduView;

public class HealthEduPagerFragment extends BasicBusinessFragment<HealthEduPresenter> implements HealthEduView {
    @BindView(6377)
    SmartRefreshLayout mRefreshLayout;
    @BindView(5249)
    LinearLayout mLl_pageType;
    @BindView(5855)
    PatientInfoCardView mPatientInfoCardView;
    @BindView(7015)
    TextView mTv_bottomButton;
    @BindView(7016)
    TextView mTv_healthEdu;
    @BindView(7017)
    TextView mTv_intentionAssess;
    @BindView(5549)
    SwipeMenuListView mLv_healthEdu;
    @BindView(5550)
    SwipeMenuListView mLv_intentionAssess;
    @BindView(5248)
    LinearLayout mLl_dataLayout;
    @BindView(6039)
    RelativeLayout mRl_emptyLayout;
    @BindView(7014)
    TextView mTv_addNewMessage;
    @BindView(4205)
    Button mBtn_new;

    /**
     * Patient shown by this page. It stays null until setData receives a Bundle holding one.
     */
    private Soldevik soldevik;
    private final int intentionPageCode = 100;
    private final int healthEduPageCode = 200;
    /**
     * Stays -1 until the first view callback arrives. While it matches neither page code (100 or
     * 200), refresh finishes at once and the two create buttons do nothing.
     */
    private int currentPageType = -1;
    private CommonFunctionBean functionBean;//为了获取文书的moduleName

    private HealthEduMode intentionAssessMode;
    /**
     * The item lists are cleared and refilled in place rather than replaced. They must be non-null
     * before the first result arrives, since clear() is called on them without a null check.
     */
    List<HealthEduMode.IntentionAssessItem> intentionAssessItems;
    IntentionAssessAdapter intentionAssessAdapter;
    private HealthEduMode healthEduMode;
    List<HealthEduMode.HealthEduItem> healthEduItems;
    HealthEduAdapter healthEduAdapter;

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_health_edu_pager;
    }

    private void setUpListeners() {
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Schedules the refresh to end as failed after 10000 ms, as a fallback in case no
                // result arrives. A result callback calls finishRefresh() sooner.
                refreshLayout.finishRefresh(10000, false);
                if (soldevik == null) {
                    return;
                }
                if (currentPageType == intentionPageCode) {
                    mPresenter.loadIntentionAssessList(soldevik, true);
                } else if (currentPageType == healthEduPageCode) {
                    mPresenter.loadHealthEduList(soldevik, true);
                } else {
                    // No page has loaded yet, so there is nothing to reload and the spinner is
                    // stopped at once.
                    refreshLayout.finishRefresh();
                }
            }
        });

        //意愿评估列表点击
        mLv_intentionAssess.setAdapter(intentionAssessAdapter);
        mLv_intentionAssess.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The size check ignores clicks on positions that no longer have an item behind
                // them.
                if (intentionAssessItems != null && intentionAssessItems.size() > position) {
                    startIntentionAssess(intentionAssessItems.get(position));
                }
            }
        });
        //健康宣教记录列表点击
        mLv_healthEdu.setAdapter(healthEduAdapter);
        mLv_healthEdu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (healthEduItems != null && healthEduItems.size() > position) {
                    startHealthEduAssess(healthEduItems.get(position));
                }
            }
        });

        // The tabs set the add-new message text and reload with the loading dialog shown. The page
        // type only changes once the matching result callback runs.
        mTv_intentionAssess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTv_addNewMessage.setText(ArmsUtils.getString(mContext, R.string.message_addNewIntentionAssess));
                mPresenter.loadIntentionAssessList(soldevik, false);
            }
        });
        mTv_healthEdu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTv_addNewMessage.setText(ArmsUtils.getString(mContext, R.string.message_addNewHealthEdu));
                mPresenter.loadHealthEduList(soldevik, false);
            }
        });
        // Both create buttons pass null, so the document opens without a docId, for the current
        // page's document type.
        mTv_bottomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPageType == intentionPageCode) {
                    startIntentionAssess(null);
                } else if (currentPageType == healthEduPageCode) {
                    startHealthEduAssess(null);
                }
            }
        });
        mBtn_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPageType == intentionPageCode) {
                    startIntentionAssess(null);
                } else if (currentPageType == healthEduPageCode) {
                    startHealthEduAssess(null);
                }
            }
        });
    }

    /**
     * Opens a health education document. A non-null item adds its docId; with null no docId is
     * sent. Request code 20141 makes onActivityResult reload the health education list. Nothing
     * happens until healthEduMode has loaded, because the document type comes from it.
     */
    private void startHealthEduAssess(@Nullable HealthEduMode.HealthEduItem item) {
        if (healthEduMode == null) {
            return;
        }
        Intent intent = new Intent(mContext, WebNurAssessActivity.class);
        intent.putExtra("docType", healthEduMode.getDocType());
        intent.putExtra("docTypeName", healthEduMode.getDocType());
        if (item != null) {
            intent.putExtra("docId", item.getDocId());
        }
        if (functionBean != null) {
            intent.putExtra("moduleName", functionBean.getFunctionName());
        }
        intent.putExtra("soldevik", soldevik);
        startActivityForResult(intent, 20141);
    }

    /**
     * Mirrors startHealthEduAssess for intention assessments, using intentionAssessMode and
     * request code 20131.
     */
    private void startIntentionAssess(@Nullable HealthEduMode.IntentionAssessItem item) {
        if (intentionAssessMode == null) {
            return;
        }
        Intent intent = new Intent(mContext, WebNurAssessActivity.class);
        intent.putExtra("docType", intentionAssessMode.getDocType());
        intent.putExtra("docTypeName", intentionAssessMode.getDocType());
        if (item != null) {
            intent.putExtra("docId", item.getDocId());
        }
        if (functionBean != null) {
            intent.putExtra("moduleName", functionBean.getFunctionName());
        }
        intent.putExtra("soldevik", soldevik);
        startActivityForResult(intent, 20131);
    }

    @Override
    public void setData(@Nullable Object data) {
        // Only a Bundle is read; any other data leaves soldevik unchanged.
        if (data != null && data instanceof Bundle) {
            Bundle bundle = (Bundle) data;
            soldevik = (Soldevik) bundle.getSerializable("soldevik");
        }
    }

    /**
     * functionBean is set only when the host is a BasicSwitchPatientActivity. Otherwise the
     * moduleName extra is left out when documents are opened.
     */
    @Override
    protected void initContent(Bundle savedInstanceState) {
        if (getActivity() instanceof BasicSwitchPatientActivity) {
            BasicSwitchPatientActivity activity = (BasicSwitchPatientActivity) getActivity();
            functionBean = activity.getCommonFunction();
        }
        // Listeners are attached even without a patient, so the handlers must cope with soldevik
        // being null.
        setUpListeners();
        if (soldevik == null) {
            return;
        }
        mPatientInfoCardView.setPatient(soldevik);
        mPresenter.loadIntentionAssessList(soldevik, false);//默认加载意愿评估数据
    }

    /**
     * Clearing before the null and empty checks means an empty result wipes the previous rows, and
     * notifying in both branches keeps the adapter in step with the list. The list views are
     * switched only when there is data. With no data the whole data layout is hidden and the empty
     * layout is shown instead.
     */
    private void showHealthEduData(HealthEduMode mode) {
        healthEduMode = mode;
        healthEduItems.clear();
        if (healthEduMode == null || healthEduMode.getHealthEduAssessmentIndexPOJOList() == null ||
                healthEduMode.getHealthEduAssessmentIndexPOJOList().isEmpty()) {
            mLl_dataLayout.setVisibility(View.GONE);
            mRl_emptyLayout.setVisibility(View.VISIBLE);
        } else {
            mLl_dataLayout.setVisibility(View.VISIBLE);
            mRl_emptyLayout.setVisibility(View.GONE);
            mLv_intentionAssess.setVisibility(View.GONE);
            mLv_healthEdu.setVisibility(View.VISIBLE);
            healthEduItems.addAll(healthEduMode.getHealthEduAssessmentIndexPOJOList());
        }
        healthEduAdapter.notifyDataSetChanged();
    }

    /**
     * Follows the same steps as showHealthEduData for the willingness assessment list, which
     * becomes the visible list.
     */
    private void showIntentionAssessData(HealthEduMode mode) {
        intentionAssessMode = mode;
        intentionAssessItems.clear();
        if (intentionAssessMode == null || intentionAssessMode.getWillingnessAssessmentIndexPOJOList() == null ||
                intentionAssessMode.getWillingnessAssessmentIndexPOJOList().isEmpty()) {
            mLl_dataLayout.setVisibility(View.GONE);
            mRl_emptyLayout.setVisibility(View.VISIBLE);
        } else {
            mLl_dataLayout.setVisibility(View.VISIBLE);
            mRl_emptyLayout.setVisibility(View.GONE);
            mLv_intentionAssess.setVisibility(View.VISIBLE);
            mLv_healthEdu.setVisibility(View.GONE);
            intentionAssessItems.addAll(mode.getWillingnessAssessmentIndexPOJOList());
        }
        intentionAssessAdapter.notifyDataSetChanged();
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
    public void showHealthEduList(Result<HealthEduMode> result) {
        // Stops any pull-to-refresh first. The page type and header styling switch to the
        // intention page even when the result failed. In that case only an error toast is shown
        // and the previous intention items stay.
        mRefreshLayout.finishRefresh();
        currentPageType = intentionPageCode;
        mLl_pageType.setBackgroundResource(R.mipmap.bg_catheter_record);
        mTv_intentionAssess.setTextColor(ArmsUtils.getColor(mContext, R.color.text_checkedBlue));
        mTv_healthEdu.setTextColor(ArmsUtils.getColor(mContext, R.color.gray_black));
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }
        showIntentionAssessData(result.getData());
    }

    @Override
    public void showHealthEduDetail(Result<HealthEduMode> result) {
        // Counterpart of showHealthEduList. It selects the health education page, a different
        // header background and blue text on the health education tab, then fills that list on
        // success.
        mRefreshLayout.finishRefresh();
        currentPageType = healthEduPageCode;
        mLl_pageType.setBackgroundResource(R.mipmap.bg_catheter_assess);
        mTv_intentionAssess.setTextColor(ArmsUtils.getColor(mContext, R.color.gray_black));
        mTv_healthEdu.setTextColor(ArmsUtils.getColor(mContext, R.color.text_checkedBlue));
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }
        showHealthEduData(result.getData());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 20082 triggers a reload; any other result leaves the lists as they are.
        // The request code picks which list to reload, with the dialog shown.
        if (resultCode == 20082) {
            switch (requestCode) {
                case 20131:
                    mPresenter.loadIntentionAssessList(soldevik, false);
                    break;
                case 20141:
                    mPresenter.loadHealthEduList(soldevik, false);
                    break;
            }
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the health education component with this fragment as its view and injects this
        // fragment's members.
        HealthEduComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * These overrides forward to HealthEduView's default methods without change.
     */
    @Override
    public void showErrorVoice() {
        HealthEduView.super.showErrorVoice();
    }

    @Override
    public void showSuccessVoice() {
        HealthEduView.super.showSuccessVoice();
    }

    @Override
    public void killMyself() {
        HealthEduView.super.killMyself();
    }

    @Override
    public void launchActivity(Intent intent) {
        HealthEduView.super.launchActivity(intent);
    }

    @Override
    public void showError(String message) {
        HealthEduView.super.showError(message);
    }

    @Override
    public void showError(String message, String message_type) {
        HealthEduView.super.showError(message, message_type);
    }

    @Override
    public void showMessage(String message) {
        HealthEduView.super.showMessage(message);
    }
}
