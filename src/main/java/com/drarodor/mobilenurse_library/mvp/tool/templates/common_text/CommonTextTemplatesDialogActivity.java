/*
 * Shows the common text templates for one function as a dialog-styled screen, returns the tapped
 * template to the caller, and lets the user add, edit or delete templates through the presenter.
 * On start it reads the CommonFunctionBean extra, lays out the views, then asks the presenter for
 * templates using the shared queryParam. The "my templates" checkbox changes that same param's
 * user id and queries again. Each successful add, update or delete starts a fresh query with
 * queryParam, and onTemplatesLoaded refills the injected templates list and notifies the adapter.
 */
package com.drarodor.mobilenurse_library.mvp.tool.templates.common_text;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.commontext.CommonTextView;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.gyf.immersionbar.ImmersionBar;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonTextTemplateEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.FunctionGroupUserParam;
import com.drarodor.mobilenurse_library.custom.widget.dialog.TemplateEditDialog;

import app.adapter3.CommonTextTemplateAdapter;
import app.dictcache.AppConstants;
import app.di.activity3.DaggerCommonTextTemplatesDialogComponent;
import app.listener.DialogCallback;
import app.ui.helper.DensityUtils;
import scan2.ScanResultMsg;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

import java.util.List;

import javax.inject.Inject;

/**
 * View side of the template screen; the Result callbacks below either show the server message as
 * an error toast or refresh the list.
 */
public class CommonTextTemplatesDialogActivity extends BasicCommonActivity<CommonTextTemplatesDialogPresenter>
        implements CommonTextView {

    @BindView(R2.id.content_layout)
    View mBackView;
    @BindView(R2.id.img_commonTextTemplates_close)
    ImageView mImg_close;
    @BindView(R2.id.cb_commonTextTemplates_myTemplates)
    CheckBox mTv_myTemplates;
    @BindView(R2.id.lv_commonTextTemplates_templateList)
    SwipeMenuListView mLv_templateList;
    @BindView(R2.id.btn_commonTextTemplates_newTemplate)
    Button mBtn_newTemplate;
    /**
     * Request used by every query; initData sets its function code once and the checkbox switches
     * its user id, so each later query reuses both values.
     */
    @Inject
    FunctionGroupUserParam queryParam;
    @Inject
    CommonTextTemplateAdapter adapter;
    /**
     * Rows addressed by the positions from row taps and swipe menu taps; onTemplatesLoaded refills
     * it in place, so those positions index into the latest loaded result.
     */
    @Inject
    List<CommonTextTemplateEntity> templates;
    /**
     * Read from the launching intent; it stays null when the extra is absent, which disables the
     * first query and the add and update requests.
     */
    private CommonFunctionBean commonFunction;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component, passing this activity to module(), and fills the @Inject
        // fields through it.
        DaggerCommonTextTemplatesDialogComponent.builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    protected boolean isStatusBarStyled() {
        return false;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_templates_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).init();

        Intent intent = getIntent();
        // The key must match the one the launcher used when putting the bean; a missing extra
        // leaves commonFunction null.
        commonFunction = (CommonFunctionBean) intent.getSerializableExtra("CommonFunctionBean");

        // Views are wired first, so the list already has its adapter and listeners when initData
        // starts the query.
        initView();

        initData();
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
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    /**
     * Success replaces the list contents in place (null data leaves it empty) and redraws; failure
     * keeps the current rows and shows the server message.
     */
    @Override
    public void onTemplatesLoaded(Result<List<CommonTextTemplateEntity>> result) {
        if (result.isSuccessful()) {
            List<CommonTextTemplateEntity> data = result.getData();
            templates.clear();
            if (data != null) {
                templates.addAll(data);
            }
            adapter.notifyDataSetChanged();
        } else {
            showError(result.getMessage());
        }
    }

    @Override
    public void onUpdateResult(Result result) {
        if (result.isSuccessful()) {
            showNormalToast(ArmsUtils.getString(context, R.string.message_modifySuccess));
            mPresenter.queryTemplates(queryParam);
        } else {
            showError(result.getMessage());
        }
    }

    @Override
    public void onAddResult(Result result) {
        if (result.isSuccessful()) {
            showNormalToast(ArmsUtils.getString(context, R.string.message_addedSuccess));
            mPresenter.queryTemplates(queryParam);
        } else {
            showError(result.getMessage());
        }
    }

    @Override
    public void onDeleteResult(Result result) {
        if (result.isSuccessful()) {
            showNormalToast(ArmsUtils.getString(context, R.string.message_deleteSuccess));
            mPresenter.queryTemplates(queryParam);
        } else {
            showError(result.getMessage());
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    /**
     * Pushes the content below the status bar and title bar, then wires the list, checkbox, close
     * icon, new button and content area.
     */
    private void initView() {
        int statusBarHeight = DensityUtils.getStatusBarHeight(context);
        int dimensionPixelSize = getResources().getDimensionPixelSize(R.dimen.app_titleBar_height);
        // For example a 72 px status bar and a 168 px title bar dimension give a 240 px top
        // margin.
        int height = statusBarHeight + dimensionPixelSize;
        // The cast requires content_layout's parent to be a LinearLayout; any other parent type
        // throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBackView.getLayoutParams();
        layoutParams.topMargin = height;
        mBackView.setLayoutParams(layoutParams);
        initListView();
        mTv_myTemplates.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onMyTemplatesChecked(buttonView, isChecked);
        });
        mImg_close.setOnClickListener(v -> {
            onCloseClick(v);
        });
        mBtn_newTemplate.setOnClickListener(v -> {
            onNewTemplateClick(v);
        });
        // Tapping the content area closes the screen just like the close icon.
        mBackView.setOnClickListener(v -> {
            onBackViewClick(v);
        });
    }

    /**
     * Without the intent bean nothing is loaded and the list stays empty; otherwise the function
     * code is fixed into queryParam before the first query.
     */
    private void initData() {
        if (commonFunction == null) return;
        queryParam.setFunctionCode(commonFunction.getFunctionCode());
        mPresenter.queryTemplates(queryParam);
    }

    /**
     * Attaches the adapter, routes row taps to selection and swipe menu taps to edit or delete,
     * and sets the swipe direction to left.
     */
    private void initListView() {
        mLv_templateList.setAdapter(adapter);

        mLv_templateList.setOnItemClickListener((parent, view, position, id) -> {
            onTemplateItemClick(parent, view, position, id);
        });

        SwipeMenuCreator swipeMenuCreator = menu -> {
            createSwipeMenu(menu);
        };
        mLv_templateList.setMenuCreator(swipeMenuCreator);

        mLv_templateList.setOnMenuItemClickListener((position, menu, index) ->
                onMenuItemClick(position, menu, index));

        mLv_templateList.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    /**
     * The menu index follows the order createSwipeMenu adds items: 0 is the change item and opens
     * the edit dialog, 1 is the delete item and sends the delete request at once with no
     * confirmation; any other index does nothing.
     */
    private boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        CommonTextTemplateEntity selected = templates.get(position);
        if (selected == null) {
            return false;
        }
        switch (index) {
            case 0:
                showEditTemplateDialog(selected);
                break;
            case 1:
                deleteTemplate(selected);
                break;
        }
        return false;
    }

    /**
     * Builds the two row actions in a fixed order, change then delete, each with the dp_56 width,
     * a white title, and a title size converted from the text_content_level_5 pixel dimension to
     * sp.
     */
    private void createSwipeMenu(SwipeMenu menu) {
        SwipeMenuItem openItem = new SwipeMenuItem(context);
        openItem.setBackground(R.color.color_296fff);
        openItem.setTitleColor(ArmsUtils.getColor(context, R.color.white));
        openItem.setTitle(ArmsUtils.getString(context, R.string.btn_change));
        openItem.setTitleSize((int) DensityUtils.px2sp(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_5)));
        openItem.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_56));

        menu.addMenuItem(openItem);


        SwipeMenuItem deleteItem = new SwipeMenuItem(context);
        deleteItem.setBackground(R.drawable.commone_swipe_delete_bg);
        deleteItem.setTitleColor(ArmsUtils.getColor(context, R.color.white));
        deleteItem.setTitle(ArmsUtils.getString(context, R.string.btn_delete));
        deleteItem.setTitleSize((int) DensityUtils.px2sp(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_5)));
        deleteItem.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_56));

        menu.addMenuItem(deleteItem);

    }

    /**
     * Hands the tapped entity back under the key templateEntity with result code 20192 and closes;
     * the caller must read that key and code.
     */
    private void onTemplateItemClick(AdapterView<?> parent, View view, int position, long id) {
        CommonTextTemplateEntity selected = templates.get(position);
        Intent intent = new Intent();
        intent.putExtra("templateEntity", selected);
        setResult(20192, intent);
        finish();
    }

    /**
     * Checked limits the query to AppConstants.getDoctorHisId(); unchecked sets the user id to an
     * empty string; either way the list reloads.
     */
    private void onMyTemplatesChecked(CompoundButton buttonView, boolean checked) {
        if (checked) {
            queryParam.setUserId(AppConstants.getDoctorHisId());
        } else {
            queryParam.setUserId("");
        }
        mPresenter.queryTemplates(queryParam);
    }

    private void onCloseClick(View v) {
        finish();
    }

    /**
     * Opens an empty edit dialog; a positive click with no argument or empty text is ignored and
     * the dialog stays open, otherwise it closes and the text is added under the current function
     * code.
     */
    private void onNewTemplateClick(View v) {
        String title = "请填写新增模板";
        String hint = "请输入新增模板";
        TemplateEditDialog dialog = new TemplateEditDialog(context, title, null, hint);
        dialog.setListener(new DialogCallback() {
            @Override
            public void onNegative(Object... args) {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... args) {
                if (args == null || args.length <= 0) return;
                String text = (String) args[0];
                if (TextUtils.isEmpty(text)) return;
                dialog.dismiss();
                // Without the function bean the dialog still closes but no request is sent.
                if (commonFunction != null) {
                    mPresenter.addTemplate(text, commonFunction.getFunctionCode());
                }
            }
        });
        dialog.show();
    }

    private void onBackViewClick(View v) {
        finish();
    }

    /**
     * Same dialog as for adding, prefilled with the template's text; empty input keeps the dialog
     * open.
     */
    private void showEditTemplateDialog(CommonTextTemplateEntity selected) {
        String title = "请修改模板";
        String hint = "请输入修改模板";
        TemplateEditDialog dialog = new TemplateEditDialog(context, title, selected.getTemplateText(), hint);
        dialog.setListener(new DialogCallback() {
            @Override
            public void onNegative(Object... args) {
                dialog.dismiss();
            }

            @Override
            public void onPositive(Object... args) {
                if (args == null || args.length <= 0) return;
                String text = (String) args[0];
                if (TextUtils.isEmpty(text)) return;
                dialog.dismiss();
                // The text goes into the selected entity, the same object held in templates,
                // before the request; a successful update reloads the list from the server.
                selected.setTemplateText(text);
                if (commonFunction != null) {
                    mPresenter.updateTemplate(selected);
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends the delete request directly; the outcome arrives in onDeleteResult.
     */
    private void deleteTemplate(CommonTextTemplateEntity selected) {
        mPresenter.deleteTemplate(selected);
    }

    @Override
    public void onScanResult(ScanResultMsg message) {
        //ignore default
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }
}
