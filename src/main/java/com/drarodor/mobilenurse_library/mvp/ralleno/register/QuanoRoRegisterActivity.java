/*
 * Runs a two-step scan-and-register screen. The first scan is sent to the presenter's
 * queryLabelCode; a non-empty result from showSampleId is stored in barCode. From then on every
 * scan goes to queryPersonnel. Each person that comes back is added to the front of personList and
 * shown in a swipe-to-delete list. The save button calls submitRegister with barCode. After a
 * successful save, clearInput clears barCode and the list and restores the hint layout. barCode is
 * the shared state that decides which step a scan belongs to and which error message an empty scan
 * gets.
 */
package com.drarodor.mobilenurse_library.mvp.ralleno.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.lab.QuanoRoPersonnelBean;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.IOSDialog;
import com.drarodor.mobilenurse_library.mvp.ralleno.history.QuanoRoHistoryActivity;

import java.util.List;

import javax.inject.Inject;

import app.quanoro.QuanoRoView;
import app.listener.DialogCallback;
import app.ui.helper.DensityUtils;
import app.adapter2.QuanoRoPersonAdapter;
import app.injection.activity.QuanoRoRegisterComponentImpl;
import app.dictcache.AppConstants;
import scan2.ScanResultMsg;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

@Route("mobilenurse://QuanoRoRegisterActivity")
public class QuanoRoRegisterActivity extends BasicBusinessActivity<QuanoRoRegisterPresenter> implements QuanoRoView {
    @BindView(R.id.tv_quanoRoRegister_barCode)
    TextView mTvBarCode;

    @BindView(R.id.ll_quanoRoRegister_hint)
    LinearLayout mLlHint;
    @BindView(R.id.tv_quanoRoRegister_stepNum1)
    TextView mTvStepNum1;
    @BindView(R.id.tv_quanoRoRegister_stepHint1)
    TextView mTvStepHint1;
    @BindView(R.id.tv_quanoRoRegister_stepNum2)
    TextView mTvStepNum2;
    @BindView(R.id.tv_quanoRoRegister_stepHint2)
    TextView mTvStepHint2;
    @BindView(R.id.tv_quanoRoRegister_history)
    TextView mTvHistory;

    @BindView(R.id.fl_quanoRoRegister_personList)
    FrameLayout mFlPersonList;
    @BindView(R.id.slv_quanoRoRegister)
    SwipeMenuListView mListView;

    @BindView(R.id.ll_quanoRoRegister_bottom)
    LinearLayout mLlBottom;
    @BindView(R.id.tv_quanoRoRegister_nurseName)
    TextView mTvNurseName;
    @BindView(R.id.tv_bottomTwoButton_left)
    TextView mTv_clean;
    @BindView(R.id.tv_bottomTwoButton_right)
    TextView mTv_submit;

    @Inject
    QuanoRoPersonAdapter adapter;

    /**
     * Shown through the injected adapter and edited in place by showPersonnel, the swipe delete
     * and clearAll, so each change is followed by notifyDataSetChanged or resetView.
     */
    @Inject
    List<QuanoRoPersonnelBean> personList;

    /**
     * Null or empty until a label scan succeeds: while empty, scans are treated as label codes,
     * afterwards as personnel codes; clearAll sets it back to null.
     */
    private String barCode;
    protected CommonFunctionBean functionBean;
    /**
     * Kept in a field so onScanResult can reject scans while the clear-screen confirmation is
     * open.
     */
    private IOSDialog confirmDialog;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_ralleno_register;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // May be null when the intent lacks this extra; initTitle then falls back to the string
        // resource title.
        functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");

        initTitle();
        initView();
        mFlPersonList.setVisibility(View.GONE);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTitleScanClick(View v) {
        openScanner();
    }

    private void onCleanClick(View view) {
        showClearConfirmDialog();
    }

    private void onSubmitClick(View view) {
        // submitRegister returns without feedback if barCode is empty, but this button's bottom
        // bar is only made visible by showSampleId, after barCode is set.
        mPresenter.submitRegister(barCode);
    }

    private void onHistoryClick(View view) {
        launchActivity(new Intent(context, QuanoRoHistoryActivity.class));
    }

    private void resetView() {
        // Span ends must match the text lengths: here the first 3 of 9 characters get color_111111
        // and characters 3 to 8 get color_00bb68, so changing the text means changing these
        // indexes.
        SpannableString spannableString = new SpannableString("请先扫采样管标签码");
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_111111)), 0, 3, 0);
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 3, 9, 0);
        mTvStepHint1.setText(spannableString);

        // Same scheme on a 10-character string: characters 0 to 1 dark, 2 to 9 highlighted.
        spannableString = new SpannableString("再扫患者身份证二维码");
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_111111)), 0, 2, 0);
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)), 2, 10, 0);
        mTvStepHint2.setText(spannableString);

        mTvBarCode.setText("");
        mTvBarCode.setVisibility(View.GONE);

        // Deselecting both step numbers marks neither step as done; showSampleId selects step 1
        // again.
        mTvStepNum1.setSelected(false);
        mTvStepNum2.setSelected(false);
        mTvHistory.setVisibility(View.VISIBLE);

        mLlBottom.setVisibility(View.GONE);
        // The nurse name is read from AppConstants on every reset, not cached.
        mTvNurseName.setText("采样人：" + AppConstants.getDoctorName());

        mLlHint.setVisibility(View.VISIBLE);
        mFlPersonList.setVisibility(View.GONE);
    }

    private void showClearConfirmDialog() {
        // Only the positive button clears; dismissing the dialog leaves barCode and the list
        // untouched.
        confirmDialog = createIosDialog("是否清空屏幕？", new DialogCallback() {
            @Override
            public void onPositive() {
                clearAll();
            }
        });
        confirmDialog.show();
    }

    private void initTitle() {
        if (functionBean != null) {
            setTitleCenterText(functionBean.getFunctionName());
        } else {
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_module_quanoRo));
        }
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);

        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onTitleScanClick);
    }

    private void initView() {
        // resetView runs before the list is wired so the first frame already shows the hint and
        // hides the bottom bar.
        resetView();

        mListView.setAdapter(adapter);
        mListView.setMenuCreator(createSwipeMenuCreator());
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item, the delete entry built by createSwipeMenuCreator,
                // so the switch has just that case.
                QuanoRoPersonnelBean personnelBean = personList.get(position);
                if (personnelBean == null) {
                    return false;
                }
                switch (index) {
                    case 0:
                        personList.remove(position);
                        adapter.notifyDataSetChanged();
                        // Removing the last person switches the screen back to the hint layout.
                        updateHintVisibility();
                        break;
                }
                return false;
            }
        });
        mListView.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
        mListView.addHeaderView(new ViewStub(context));//头部增加一个空的垫片

        mTv_clean.setText(R.string.btn_clear_screen);
        mTv_clean.setOnClickListener(this::onCleanClick);
        mTv_submit.setText(R.string.btn_save);
        mTv_submit.setOnClickListener(this::onSubmitClick);

        mTvHistory.setOnClickListener(this::onHistoryClick);
    }

    @Override
    public void clearInput() {
        showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));
        clearAll();
    }

    /**
     * Clears barCode first so the next scan is again treated as a label code; selection is dropped
     * before resetView rebuilds the hint and bottom bar.
     */
    private void clearAll() {
        barCode = null;
        personList.clear();
        adapter.setSelectedPerson(null);
        resetView();
    }

    /**
     * Builds one delete item per row; its position as item 0 is what the menu click switch relies
     * on.
     */
    private SwipeMenuCreator createSwipeMenuCreator() {
        return new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                deleteItem.setBackground(R.drawable.commone_swipe_delete_bg);
                deleteItem.setTitleColor(ArmsUtils.getColor(context, R.color.white));
                deleteItem.setTitle(ArmsUtils.getString(context, R.string.btn_delete));
                // The dimension resource comes back in pixels and is converted with px2sp before
                // it is used as the title size.
                deleteItem.setTitleSize((int) DensityUtils.px2sp(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_3)));
                deleteItem.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_80));
                menu.addMenuItem(deleteItem);
            }
        };
    }

    /**
     * The list and the hint are mutually exclusive: any non-empty list shows the list, an empty
     * one shows the hint.
     */
    private void updateHintVisibility() {
        if (personList.size() > 0) {
            mFlPersonList.setVisibility(View.VISIBLE);
            mLlHint.setVisibility(View.GONE);
        } else {
            mFlPersonList.setVisibility(View.GONE);
            mLlHint.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An empty code leaves barCode unchanged and only shows a toast, so the next scan is still
     * treated as a label.
     */
    @Override
    public void showSampleId(String code) {
        if (TextUtils.isEmpty(code)) {
            showNormalToast(ArmsUtils.getString(context, R.string.message_samplingLabelCodeError));
            return;
        }
        barCode = code;

        mTvBarCode.setText("核酸检测分组：" + barCode);
        mTvBarCode.setVisibility(View.VISIBLE);

        mTvStepNum1.setSelected(true);
        SpannableString spannableString = new SpannableString("请先扫采样管标签码");
        // The whole 9-character step-1 hint is greyed out to mark the step as finished.
        spannableString.setSpan(new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_bbbbbb)), 0, 9, 0);
        mTvStepHint1.setText(spannableString);

        mTvHistory.setVisibility(View.GONE);

        mLlBottom.setVisibility(View.VISIBLE);
        // Clears any earlier selection so no row stays highlighted for the new group.
        adapter.setSelectedPerson(null);
    }

    @Override
    public void showPersonnel(QuanoRoPersonnelBean personnelBean) {
        // A null person, such as a successful result with no data, gives the error sound and
        // message instead of adding a row.
        if (personnelBean == null) {
            showErrorVoice();
            showError(ArmsUtils.getString(context, R.string.message_patientIdCardError));
            return;
        }
        // Duplicate detection depends on QuanoRoPersonnelBean equality; a match gives the error
        // sound and a toast and leaves the list as it is.
        if (personList.contains(personnelBean)) {
            showErrorVoice();
            showErrorToast("此患者身份二维码已扫过！");
            return;
        }

        // Inserting at index 0 puts the newest scan on top; it is then marked as the selected row.
        personList.add(0, personnelBean);
        adapter.notifyDataSetChanged();
        adapter.setSelectedPerson(personnelBean);

        updateHintVisibility();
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
    public void onScanResult(ScanResultMsg event) {
        // While the clear confirmation is open, a scan only gives the error sound and is otherwise
        // dropped.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            showErrorVoice();
            return;
        }
        String data = event.getContent();
        if (!TextUtils.isEmpty(data)) {
            // Example: with barCode null, a scan goes to queryLabelCode; once showSampleId stores
            // a group code, the next scan goes to queryPersonnel.
            if (TextUtils.isEmpty(barCode)) {
                mPresenter.queryLabelCode(data);
            } else {
                mPresenter.queryPersonnel(data);
            }
        } else {//给出提示
            // An empty scan gets the error message for the current step: the label-code error
            // before barCode is set, the ID-card error after.
            if (TextUtils.isEmpty(barCode)) {
                showError(ArmsUtils.getString(context, R.string.message_samplingLabelCodeError));
            } else {
                showError(ArmsUtils.getString(context, R.string.message_patientIdCardError));
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the view and injects it, which fills
        // adapter and personList through QuanoRoRegisterActivityInjector.
        QuanoRoRegisterComponentImpl.newBuilder()
                .appComponent(appComponent)
                .view(this)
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
