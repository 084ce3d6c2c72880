/*
 * Activity shown as a dialog where the user picks one ward, after first picking a branch hospital
 * when more than one is returned. initData reads the preselected ward code, wires the views and
 * asks the presenter for branch hospitals. onBranchHospListLoaded either loads wards at once (zero
 * or one branch) or shows the branch panel. A branch click or a search edit updates the shared
 * wardQuery and requests wards again. onWardListLoaded refills wardList and reapplies the
 * remembered ward code. Confirming returns the adapter's selected ward with RESULT_OK, and every
 * other exit returns RESULT_CANCELED.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_ward_dialog;

import contract.SelectWardDialogModule;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonBranchHospEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonWardEntity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardQuery;
import com.drarodor.mobilenurse_library.custom.adapter.common.SelectWardAdapter;

import app.di.activity3.DaggerSelectWardDialogComponent;

import java.util.List;

@Route("mobilenurse://SelectWardDialogActivity")
public class SelectWardDialogActivity
        extends BasicCommonActivity<SelectWardDialogPresenter>
        implements SelectWardDialogModule {

    /**
     * Injected rather than created here, and cleared and refilled in place on each load; its size
     * later decides whether the back-to-branch link is shown.
     */
    List<CommonBranchHospEntity> branchHospList;
    /**
     * Indexed by the ward adapter's click position to read the clicked ward's code; cleared at the
     * start of every ward load.
     */
    List<CommonWardEntity> wardList;

    @BindView(R2.id.view_selectWardDialog_backView)
    View view_backView;

    @BindView(R2.id.cl_selectWardDialog_branchHospLayout)
    ConstraintLayout cl_branchHospLayout;
    @BindView(R2.id.img_selectWardDialog_closeBranchHosp)
    ImageView img_closeBranchHosp;
    @BindView(R2.id.rv_selectWardDialog_branchHospList)
    RecyclerView rv_branchHospList;
    /**
     * Clicks on this adapter map their position straight into branchHospList, so the adapter rows
     * and that list must stay in the same order.
     */
    SelectWardAdapter<CommonBranchHospEntity> branchHospAdapter;

    @BindView(R2.id.cl_selectWardDialog_wardLayout)
    ConstraintLayout cl_wardLayout;
    @BindView(R2.id.tv_selectWardDialog_backToBranchHosp)
    TextView tv_backToBranchHosp;
    @BindView(R2.id.et_selectWardDialog_searchInput)
    EditText et_searchInput;
    @BindView(R2.id.rv_selectWardDialog_wardList)
    RecyclerView rv_wardList;
    SelectWardAdapter<CommonWardEntity> wardAdapter;
    @BindView(R2.id.tv_selectWardDialog_cancel)
    TextView tv_cancel;
    @BindView(R2.id.tv_selectWardDialog_sure)
    TextView tv_sure;

    /**
     * A single injected query reused for every ward load: a branch click sets the branch code and
     * clears the name, and search edits set only the name, so a search keeps the branch chosen
     * last.
     */
    WardQuery wardQuery;

    /**
     * Starts as the "wardCode" extra (null when absent), changes on each ward click and is
     * reapplied after every ward reload, so a selection survives filtering as long as the ward is
     * still in the result.
     */
    private String selectedWardCode;// 已选择的病区编码

    @Override
    @NonNull
    protected int getStatusBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the fields; initView
        // dereferences branchHospAdapter, wardAdapter and wardQuery, so they must be set by this
        // point.
        DaggerSelectWardDialogComponent
                .builder()
                .appComponent(appComponent)
                .selectWardDialogModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_select_ward_dialog;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Read before any ward request so the first onWardListLoaded can already preselect this
        // code.
        selectedWardCode = getIntent().getStringExtra("wardCode");

        // Adapters and listeners are attached before the request so that the load callbacks find
        // them in place.
        initView();

        mPresenter.loadBranchHospList();
    }

    private void initView() {
        // Both panels start hidden; the branch-list result decides which one appears.
        cl_branchHospLayout.setVisibility(View.GONE);
        cl_wardLayout.setVisibility(View.GONE);

        view_backView.setOnClickListener(this::onBackViewClick);
        img_closeBranchHosp.setOnClickListener(this::onCloseBranchHospClick);

        // 院区列表
        rv_branchHospList.setAdapter(branchHospAdapter);
        rv_branchHospList.setLayoutManager(new LinearLayoutManager(context));

        branchHospAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Marks the row and requests that branch's wards; the branch panel is only hidden
                // later, when onWardListLoaded runs.
                branchHospAdapter.setSelectedPosition(position);

                loadWardsForBranchHosp(branchHospList.get(position));
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // 病区列表
        rv_wardList.setAdapter(wardAdapter);
        rv_wardList.setLayoutManager(new LinearLayoutManager(context));

        wardAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                wardAdapter.setSelectedPosition(position);

                // Only the code is recorded here; the confirm button reads the ward from
                // wardAdapter.getSelectedItem instead.
                selectedWardCode = wardList.get(position).getWardCode();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // 返回选择院区
        tv_backToBranchHosp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only visibility changes: the ward list and wardQuery keep their contents until
                // another branch is clicked.
                cl_wardLayout.setVisibility(View.GONE);
                cl_branchHospLayout.setVisibility(View.VISIBLE);
            }
        });

        et_searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 筛选病区
                wardQuery.setWardName(et_searchInput.getText().toString());
                // Runs on every edit, including clearing the box, and passes false where a branch
                // click passes true; the branch filter stays whatever wardQuery already holds.
                mPresenter.loadWards(wardQuery, false);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitWithoutSelection();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // May be null when no row is selected; returnSelectedWard handles that case.
                CommonWardEntity selectedWard = wardAdapter.getSelectedItem();
                returnSelectedWard(selectedWard);
            }
        });
    }

    /**
     * With null it shows a toast and keeps the dialog open. Otherwise it puts the entity under the
     * key "CommonWardEntity", sets RESULT_OK and finishes.
     */
    private void returnSelectedWard(CommonWardEntity selectedWard) {
        if (selectedWard == null) {
            showErrorToast(ArmsUtils.getString(context, R.string.message_pleaseSelectWard));
        } else {
            Intent intent = new Intent();
            intent.putExtra("CommonWardEntity", selectedWard);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onBackViewClick(View view) {
        exitWithoutSelection();
    }

    private void onCloseBranchHospClick(View view) {
        exitWithoutSelection();
    }

    /**
     * Shared by the backdrop, the close icon and the cancel button. It always returns
     * RESULT_CANCELED with an empty intent. The transition override comes after finish so the exit
     * plays the bottom slide with no enter animation.
     */
    private void exitWithoutSelection() {
        setResult(RESULT_CANCELED, new Intent());
        finish();
        overridePendingTransition(0, R.anim.anim_exit_bottom);
    }

    /**
     * A null branch stores a null branch code in the query. The ward name is reset so that text
     * from an earlier search is not sent with the new branch.
     */
    private void loadWardsForBranchHosp(@Nullable CommonBranchHospEntity branchHosp) {
        if (branchHosp == null) {
            wardQuery.setBranchHosp(null);
        } else {
            wardQuery.setBranchHosp(branchHosp.getBranchHospCode());
        }
        wardQuery.setWardName(null);
        mPresenter.loadWards(wardQuery, true);
    }

    @Override
    public void onBranchHospListLoaded(Result<List<CommonBranchHospEntity>> result) {

        // Cleared and hidden first, so a failed load leaves both panels hidden with only the error
        // toast. Example: null or an empty list loads wards with no branch and leaves this list
        // empty; one branch is stored and loaded directly; three branches fill the list and show
        // the picker.
        branchHospList.clear();
        cl_branchHospLayout.setVisibility(View.GONE);

        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
        } else {
            List<CommonBranchHospEntity> branchHospEntityList = result.getData();

            if (branchHospEntityList == null || branchHospEntityList.isEmpty()) {
                loadWardsForBranchHosp(null);
            } else {
                if (branchHospEntityList.size() == 1) {
                    // 仅一个院区
                    branchHospList.addAll(branchHospEntityList);
                    loadWardsForBranchHosp(branchHospEntityList.get(0));
                } else {
                    // 多个院区，显示选择院区
                    cl_branchHospLayout.setVisibility(View.VISIBLE);
                    branchHospList.addAll(branchHospEntityList);
                    branchHospAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onWardListLoaded(Result<List<CommonWardEntity>> result) {

        // The ward panel is shown and the branch panel hidden even when the request failed, so the
        // user stays on the ward step with an empty list.
        wardList.clear();
        cl_wardLayout.setVisibility(View.VISIBLE);
        cl_branchHospLayout.setVisibility(View.GONE);

        // With zero or one branch there is nothing to go back to; for example, two or more
        // branches show the link.
        if (branchHospList.isEmpty() || branchHospList.size() == 1) {
            tv_backToBranchHosp.setVisibility(View.GONE);
        } else {
            tv_backToBranchHosp.setVisibility(View.VISIBLE);
        }

        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            // Notifies so the view drops the rows that were just cleared.
            wardAdapter.notifyDataSetChanged();
        } else {
            List<CommonWardEntity> wards = result.getData();

            if (wards != null) {
                wardList.addAll(wards);
            }

            // 显示病区列表
            wardAdapter.notifyDataSetChanged();
            // Clears any position left from the previous list before selectByCode tries to
            // reselect selectedWardCode among the new rows.
            wardAdapter.setSelectedPosition(-1);
            wardAdapter.selectByCode(selectedWardCode);
        }
    }

    @Override
    public void onScanResult(ScanResultMsg scanMsg) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

}
