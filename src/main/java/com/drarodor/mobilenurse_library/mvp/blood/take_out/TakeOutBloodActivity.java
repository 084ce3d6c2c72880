/*
 * Screen where a nurse gathers blood bags to take out and submits them together. A bag code
 * entered in the box or scanned is sent to the presenter. The presenter's result comes back
 * through showBloodBags: a single bag is added directly, while several bags go through the base
 * class's component-choice dialog. Added bags are kept in the injected selectedBags list, newest
 * first; they can be removed by swiping left, and refreshList toggles the empty view and the
 * submit button. After a successful submit, the bags stay on screen with recipient details filled
 * in, and the next added bag clears the list first.
 */
package com.drarodor.mobilenurse_library.mvp.blood.take_out;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.mvp.blood.base.BaseBloodBusinessActivity;

import java.util.List;

import javax.inject.Inject;

import app.listener.DialogCallback;

import app.ui.helper.DensityUtils;
import app.ui.helper.SoundPlayUtils;

import app.dictcache.AppConstants;

import blood.di.TakeOutBloodComponentImpl;

import cylano.TakeOutBloodView;

import scan2.ScanResultMsg;

import bloodadapter.BloodBagListAdapter;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

/**
 * 取血Activity
 */

@Route("mobilenurse://TakeOutBloodActivity")
public class TakeOutBloodActivity extends BaseBloodBusinessActivity<TakeOutBloodPresenter>
        implements TakeOutBloodView {

    /**
     * Views are bound by ButterKnife from the ids in activity_take_out_blood.
     */
    @BindView(R2.id.lv_takeOutBlood_bloodList)
    SwipeMenuListView mLv_calveRelList;

    @BindView(R2.id.ll_takeOutBlood_emptyView)
    LinearLayout mLl_emptyLayout;

    @BindView(R2.id.et_takeOutBlood_bloodCode)
    EditText mEt_bloodCode;

    @BindView(R2.id.btn_takeOutBlood_query)
    Button mBtn_query;

    @BindView(R2.id.btn_takeOutBlood_sure)
    Button mBtn_sure;

    //适配器
    @Inject
    BloodBagListAdapter calveRelAdapter;

    /**
     * Bags chosen for take-out, provided by injection. This is the list that is submitted, swiped
     * away from and checked for duplicates.
     */
    @Inject
    List<CalveRel> selectedBags;
    CommonFunctionBean functionBean;
    /**
     * Built on the first detailed error and reused for later ones.
     */
    private NoticeDialog noticeDialog;
    //取血是否刷新list
    private boolean clearOnNextAdd;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_take_out_blood;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {

        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A function entry passed in the intent supplies the title. Without one, the default
        // module title is used.
        functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (functionBean != null) {
            setTitleCenterText(functionBean.getFunctionName());
        } else {
            setTitleCenterText(ArmsUtils.getString(context, R.string.title_module_takeOutBlood));
        }
        // The scan icon opens the scanner. Results arrive through the base class's onScanResult,
        // which calls handleScanResult unless a component choice is pending.
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanner();
            }
        });

        mBtn_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed, so a box holding only spaces becomes empty and is rejected
                // before any query is made.
                String bloodCode = mEt_bloodCode.getText().toString();
                if (!TextUtils.isEmpty(bloodCode)) {
                    bloodCode = bloodCode.trim();
                }
                if (TextUtils.isEmpty(bloodCode)) {
                    showScanError(ArmsUtils.getString(context, R.string.error_emptyBloodCode));
                    return;
                }
                mPresenter.queryCalveRel(bloodCode);
            }
        });

        mBtn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the whole list. The presenter rejects an empty list or any bag already
                // taken out.
                mPresenter.takeOutBloods(selectedBags);
            }
        });
        mLv_calveRelList.setAdapter(calveRelAdapter);
        calveRelAdapter.notifyDataSetChanged();

        //创建删除菜单
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // Builds the one delete action shown when a row is swiped.
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                // set item background
                deleteItem.setBackground(R.color.red);
                // set item title
                deleteItem.setTitleColor(ArmsUtils.getColor(context, R.color.white));
                deleteItem.setTitle(ArmsUtils.getString(context, R.string.btn_delete));

                // The dimension is converted from pixels to sp before being used as the title
                // size.
                int textSize = (int) DensityUtils.pxToSp(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_3));
                deleteItem.setTitleSize(textSize);

                deleteItem.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_70));

                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        mLv_calveRelList.setMenuCreator(creator);
        //删除列表项
        mLv_calveRelList.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only menu item, the delete action created above.
                switch (index) {
                    case 0:
                        mLv_calveRelList.smoothCloseMenu();
                        // position is the swiped row, which is removed from selectedBags before
                        // the empty view and button are updated.
                        selectedBags.remove(position);
                        refreshList();
                        break;
                }
                return false;
            }
        });

        mLv_calveRelList.setSwipeDirection(SwipeMenuListView.DIRECTION_LEFT);
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    protected void handleScanResult(ScanResultMsg scanResultMsg) {
        // Unlike the query box, scanned content is not trimmed before the query.
        String bloodCode = scanResultMsg.getContent();
        if (TextUtils.isEmpty(bloodCode)) {
            showScanError(ArmsUtils.getString(context, R.string.error_emptyBloodCode));
            return;
        }
        mPresenter.queryCalveRel(bloodCode);
    }

    @Override
    protected void showScanError(String message) {
        showError(message);
        showErrorVoice();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component from the app component and fills the @Inject fields.
        TakeOutBloodComponentImpl.builder().setAppComponent(appComponent).setModule(this).build().inject(this);
    }

    @Override
    public void showError(@NonNull String message) {
        showErrorToast(message);
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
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
        showNormalToast(message);
    }

    @Override
    public void showError(@NonNull String message, @Nullable String detail) {
        // The error sound plays before the dialog appears, both on first use and on reuse.
        showErrorVoice();

        // The first call creates the dialog, and its positive button only dismisses it. Later
        // calls replace the title and detail text on the same dialog.
        if (noticeDialog == null) {
            noticeDialog = createErrorNoticeDialog(message, detail);
            noticeDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    noticeDialog.dismissDialog();
                }
            });
        } else {
            noticeDialog.setTitleText(message);
            noticeDialog.setMessage(detail);
        }

        noticeDialog.showDialog();
    }

    @Override
    public void showBloodBags(Result<List<CalveRel>> calveRelList, final String bloodCode) {
        // A failed result shows the server's message. A successful but empty result shows the
        // not-found message.
        if (!calveRelList.isSuccessful()) {
            showScanError(calveRelList.getMessage());
            return;
        }

        List<CalveRel> bags = calveRelList.getData();
        if (bags == null || bags.isEmpty()) {
            showScanError(ArmsUtils.getString(context, R.string.message_notFoundCalveRel));
            return;
        }

        // One bag needs no choice. With several, the scanned or typed code is used as the blood id
        // to filter them, and the bag the user then scans arrives through addBagFromChoice.
        if (bags.size() == 1) {
            addBag(bags.get(0));
        } else {
            setSelectableBags(bags, bloodCode, this::addBagFromChoice);
        }
    }

    /**
     * Checks run in order: null, already taken out, pending clear, duplicate. A taken-out bag is
     * rejected before the pending clear, so the previous batch stays visible after that error.
     */
    private void addBag(CalveRel calveRel) {
        if (calveRel == null) {
            return;
        }

        if (calveRel.isTakeOut()) {
            showScanError(ArmsUtils.getString(context, R.string.message_calveRelAlreadyTaken));
            return;
        }

        if (clearOnNextAdd) {
            selectedBags.clear();
            clearOnNextAdd = false;
        }

        // The duplicate check relies on CalveRel equality.
        if (selectedBags.contains(calveRel)) {
            //血袋已存在
            showScanError(ArmsUtils.getString(context, R.string.message_bloodAlreadyExist));
            return;
        }

        // New bags go to the top, so the most recent scan is first in the list.
        selectedBags.add(0, calveRel);
        refreshList();
    }

    private void addBagFromChoice(CalveRel calveRel) {
        addBag(calveRel);
    }

    /**
     * 刷新集合
     */
    private void refreshList() {
        // An empty list shows the empty view and hides the submit button, so a submit is only
        // offered when there is at least one bag.
        calveRelAdapter.notifyDataSetChanged();
        if (selectedBags == null || selectedBags.isEmpty()) {
            mLl_emptyLayout.setVisibility(View.VISIBLE);
            mBtn_sure.setVisibility(View.GONE);
        } else {
            mLl_emptyLayout.setVisibility(View.GONE);
            mBtn_sure.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showSubmitResult(Result result, Long executeTime) {
        // A failure opens the notice dialog with the server message as detail. The list is left
        // unchanged so the batch can be retried.
        if (!result.isSuccessful()) {
            showError(ArmsUtils.getString(context, R.string.error_takeOutBloodError), result.getMessage());
            return;
        }
        showMessage(ArmsUtils.getString(context, R.string.message_takeOutBloodSuccess));

        // 更新状态
        for (CalveRel calveRel : selectedBags) {
            // Every submitted bag is stamped with the current user and the same executeTime the
            // presenter sent, so the screen matches what was submitted.
            calveRel.setBloodRecipient(AppConstants.getDoctorName());
            calveRel.setBloodRecipientId(AppConstants.getDoctorHisId());
            calveRel.setBloodRecipientDateTime(executeTime);
        }

        // The submitted bags stay listed until the next bag is added, and addBag then clears them.
        clearOnNextAdd = true;
        refreshList();
    }
}
