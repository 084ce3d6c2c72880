/*
 * Screen that collects blood bags by scanning and submits them either for receiving (operationType
 * 1017) or for recycling (1018). initBusinessData reads the operation type and an optional preset
 * bag from the intent, builds the view, and asks the presenter to load the transfusion dictionary.
 * Scans go through handleScanResult to the presenter's search, and the matches come back to
 * showBloodBags, which feeds addCalveRel. The confirm button routes to commitReceive or
 * commitRecycle, which pick a signature dialog from the dictionary entry before calling
 * distributeBloodBags or handoverBloodBags with the shared calveRelList. On success,
 * clearCalveRelInput returns the list to the caller and finishes.
 */
package com.drarodor.mobilenurse_library.mvp.blood.access;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.dict.BtSignatureTypeDict;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionDict;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.AccountPwdDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.DoubleInputDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.LoadingDialog;
import com.drarodor.mobilenurse_library.mvp.blood.base.BaseBloodBusinessActivity;

import app.adapter3.SelectableNameCodeAdapter;
import bloodadapter.BloodBagListAdapter;
import calverel.CalveRelAccessView;
import blood.di.CalveRelAccessComponentImpl;
import app.dictcache.DictCache;
import app.listener.DialogCallback;
import scan2.ScanResultMsg;
import app.ui.helper.DensityUtils;
import app.ui.helper.SoundPlayUtils;
import app.ui.helper.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements CalveRelAccessView so the presenter can report search results, the loaded dictionary
 * and a successful submit back to this screen.
 */
public class CalveRelAccessActivity extends BaseBloodBusinessActivity<CalveRelAccessPresenter> implements CalveRelAccessView {

    /**
     * 血袋列表
     */
    @BindView(R2.id.smlv_calveRelAccess_list)
    protected SwipeMenuListView mListView;
    /**
     * 确认接收/回收 按钮
     */
    @BindView(R2.id.btn_calveRelAccess_sure)
    protected Button mBtn_sure;

    /**
     * 列表数据
     */
    @Inject
    List<CalveRel> calveRelList;
    /**
     * 列表适配器
     */
    @Inject
    BloodBagListAdapter calveRelAdapter;

    /**
     * Null until showBloodTransfusionDict receives a successful result; while it is null, both
     * commit paths fall back to the double-signature dialog.
     */
    private BloodTransfusionDict transfusionDict;
    /**
     * Each dialog is created lazily on its first show and then reused; handleScanResult checks
     * whether either one is showing to decide how to treat a scan.
     */
    private AccountPwdDialog receivePwdDialog, recyclePwdDialog;
    /**
     * 固定标题
     */
    private String title = "";
    /**
     * 操作类型：1017-接收血袋，1018-回收血袋
     */
    private int operationType;

    /**
     * Created on the first showLoading call and reused after that, so hideLoading must tolerate it
     * still being null.
     */
    private LoadingDialog loadingDialog;

    /**
     * 向列表中添加血袋(不校验是否属于其他护士站)
     */
    private void addCalveRel(CalveRel calveRel) {
        // A null bag is dropped silently, with no error toast or sound, unlike the rejections
        // below.
        if (calveRel == null)
            return;

        // 过滤已存在的血袋
        if (calveRelList.contains(calveRel)) {
            // For example, scanning the same bag twice adds it once; the second scan only shows
            // the already-exists error and plays the error sound.
            showScanError(ArmsUtils.getString(context, R.string.message_calveRelAlreadyExists));
            return;
        }

        // Duplicates are checked with List.contains, so a bag counts as present only when
        // CalveRel.equals matches. The received/recycled check applies only to the current
        // operation, so a received bag can still be added for recycling.
        if (operationType == 1017 && calveRel.isReceived()) {// 接收操作时，已接收的血袋不能再接收
            showScanError(ArmsUtils.getString(context, R.string.message_calveRelAlreadyReceive));
            return;
        }

        if (operationType == 1018 && calveRel.isRecycled()) {// 回收操作时，已回收的血袋不能再回收
            showScanError(ArmsUtils.getString(context, R.string.message_calveRelAlreadyRecycle));
            return;
        }

        // 插入新血袋
        calveRelList.add(0, calveRel);
        // 刷新列表
        calveRelAdapter.notifyDataSetChanged();
    }

    /**
     * Callback for setSelectableBags when several bags match one scan; the chosen bag goes through
     * the same duplicate and status checks as a single match.
     */
    private void addScannedCalveRel(CalveRel bag) {
        addCalveRel(bag);
    }

    /**
     * 提交血袋接收
     */
    private void commitReceive() {
        // The dictionary may still be loading or may have failed to load, so the double-signature
        // dialog is used as the default.
        if (transfusionDict == null) {
            showReceiveDoubleInputDialog();
        } else {
            // The signature configuration is looked up by the RECEIVED status code; a missing
            // entry is treated the same as a double-account setting.
            BtSignatureTypeDict signatureTypeDict = transfusionDict.getBtSignatureType(BloodStatusEnum.RECEIVED.getCode());
            if (signatureTypeDict == null || signatureTypeDict.isDoubleAccountDialog()) {//双签名弹窗
                showReceiveDoubleInputDialog();
            } else if (signatureTypeDict.isAccountWithPasswordDialog()) {//单签名弹窗
                showReceivePwdDialog(signatureTypeDict);
            } else {// 无弹窗
                // With no dialog configured, the bags are submitted with null account, password
                // and second signer.
                mPresenter.distributeBloodBags(calveRelList, null, null, null);
            }
        }
    }

    /**
     * 接收-账号密码弹窗
     */
    private void showReceivePwdDialog(BtSignatureTypeDict signatureTypeDict) {
        if (signatureTypeDict == null)
            return;

        // Empty dictionary texts fall back to the screen title and to the receiver-verify message;
        // hints are passed through as they are, even when empty.
        String dialogTitle = TextUtils.isEmpty(signatureTypeDict.getWindowTitle()) ? title : signatureTypeDict.getWindowTitle();
        String alertMessage = TextUtils.isEmpty(signatureTypeDict.getWindowNote()) ? ArmsUtils.getString(context, R.string.message_receiverVerify) : signatureTypeDict.getWindowNote();
        String hint1 = signatureTypeDict.getWindowHint1();
        String hint2 = signatureTypeDict.getWindowHint2();

        // The dialog is built once and reused. Its listener reads the current calveRelList field,
        // so later scans are included. Only title and message are refreshed on reuse, while hints
        // are reset on every show.
        if (receivePwdDialog == null) {
            receivePwdDialog = createAccountPwdDialog(dialogTitle, alertMessage);
            receivePwdDialog.setOutsideCancelable(false);
            receivePwdDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onNegative() {
                    receivePwdDialog.dismiss();
                }

                @Override
                public void onPositive(Object... args) {
                    // The dialog passes its values by position: index 0 is the account and index 1
                    // is the password.
                    String account = (String) args[0];
                    String pwd = (String) args[1];
                    if (TextUtils.isEmpty(account)) {
                        showScanError(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)) {
                        showScanError(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                        return;
                    }

                    // The dialog is dismissed only after both fields pass, so a failed check
                    // leaves it open for correction. The submit sends the account and password,
                    // with no second signer.
                    receivePwdDialog.dismiss();
                    mPresenter.distributeBloodBags(calveRelList, account, pwd, null);
                }
            });
        } else {
            receivePwdDialog.setTitle(dialogTitle);
            receivePwdDialog.setMessage(alertMessage);
        }

        receivePwdDialog.setAccountHint(hint1);
        receivePwdDialog.setPasswordHint(hint2);
        receivePwdDialog.show();
    }

    /**
     * 接收-双签名弹窗
     */
    private void showReceiveDoubleInputDialog() {
        // Unlike the password dialogs, this dialog is built fresh on every call. Its callback
        // therefore refers to this instance only.
        String alertMessage = ArmsUtils.getString(context, R.string.message_calveRelReceiveVerify);
        String msg1 = ArmsUtils.getString(context, R.string.message_deliveryVerify);
        String msg2 = ArmsUtils.getString(context, R.string.message_receiverVerify);
        String hint1 = ArmsUtils.getString(context, R.string.message_inputUserId);
        String hint2 = hint1;
        DoubleInputDialog doubleInputDialog = createDoubleInputDialog(title, alertMessage, msg1, msg2, hint1, hint2);
        doubleInputDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                doubleInputDialog.dismiss();
            }

            @Override
            public void onPositive(Object... args) {
                // The callback expects exactly two values, the first and second user IDs. Any
                // other shape is reported as an empty signature.
                if (args == null || args.length != 2) {
                    showScanError(ArmsUtils.getString(context, R.string.error_emptySignature));
                    return;
                }
                String msg1 = (String) args[0];
                String msg2 = (String) args[1];
                if (TextUtils.isEmpty(msg1) || TextUtils.isEmpty(msg2)) {
                    showScanError(ArmsUtils.getString(context, R.string.error_emptySignature));
                    return;
                }

                // The fields expect user IDs, so any Chinese character is rejected, and the error
                // repeats the input-user-ID prompt.
                if (StringUtils.containsChinese(msg1) || StringUtils.containsChinese(msg2)) {
                    showScanError(ArmsUtils.getString(context, R.string.message_inputUserId));
                    return;
                }
                doubleInputDialog.dismiss();
                // The first ID goes in the account slot and the second in the fourth argument; the
                // password stays null because only IDs are collected.
                mPresenter.distributeBloodBags(calveRelList, msg1, null, msg2);
            }
        });
        doubleInputDialog.show();
    }

    /**
     * 提交血袋回收
     */
    private void commitRecycle() {
        // 是否弹出 血袋回收去向 单选列表（true，弹出去向列表，去向必选）
        boolean isShowWhere = "1".equals(DictCache.getInstance().getCalveRelRecycleOperationType());
        // When the cached setting equals "1", choosing a destination replaces every signature
        // dialog. The handover is then sent with no credentials, only the chosen destination code.
        if (isShowWhere) {
            // 去向列表
            final List<CommonNameCode> mList = new ArrayList<>();
            // Each entry's code ("0" or "1") is what reaches handoverBloodBags as the fifth
            // argument.
            mList.add(new CommonNameCode("病区按医疗废物处置", "0"));
            mList.add(new CommonNameCode("送回输血科", "1"));
            SelectableNameCodeAdapter<CommonNameCode> commonNameCodeAdapter = new SelectableNameCodeAdapter<>(context, mList);
            // 弹出单选列表
            final ListDialog listDialog = createSingleChoiceDialogWithSubtitle("血袋回收", "请选择血袋回收去向", commonNameCodeAdapter);
            listDialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The clicked position indexes mList directly, because the adapter was built
                    // from that same list.
                    listDialog.dismiss();
                    // 取到选中去向
                    CommonNameCode commonNameCode = mList.get(position);
                    // 直接调用提交接口
                    mPresenter.handoverBloodBags(calveRelList, null, null, null, commonNameCode.getCode());
                }
            });
            listDialog.show();
        } else {
            if (transfusionDict == null) {
                showRecycleDoubleInputDialog();
            } else {
                // The recycle path uses the same rules as receiving, but the entry is keyed by the
                // RECYCLE status code.
                BtSignatureTypeDict signatureTypeDict = transfusionDict.getBtSignatureType(BloodStatusEnum.RECYCLE.getCode());
                if (signatureTypeDict == null || signatureTypeDict.isDoubleAccountDialog()) {//双签名弹窗
                    showRecycleDoubleInputDialog();
                } else if (signatureTypeDict.isAccountWithPasswordDialog()) {//单签名弹窗
                    showRecyclePwdDialog(signatureTypeDict);
                } else {// 无弹窗
                    // No dialog is configured: the handover is sent with no credentials and a null
                    // destination.
                    mPresenter.handoverBloodBags(calveRelList, null, null, null, null);
                }
            }
        }
    }

    /**
     * 回收-单签名弹窗
     */
    private void showRecyclePwdDialog(BtSignatureTypeDict signatureTypeDict) {
        if (signatureTypeDict == null)
            return;

        // Empty dictionary texts fall back to the title and the recycler-verify message, mirroring
        // the receive dialog.
        String dialogTitle = TextUtils.isEmpty(signatureTypeDict.getWindowTitle()) ? title : signatureTypeDict.getWindowTitle();
        String alertMessage = TextUtils.isEmpty(signatureTypeDict.getWindowNote()) ? ArmsUtils.getString(context, R.string.message_recyclerVerify) : signatureTypeDict.getWindowNote();
        String hint1 = signatureTypeDict.getWindowHint1();
        String hint2 = signatureTypeDict.getWindowHint2();

        // The dialog is built once and reused; on later calls only the title and message are
        // updated, while hints are set on every show.
        if (recyclePwdDialog == null) {
            recyclePwdDialog = createAccountPwdDialog(dialogTitle, alertMessage);
            recyclePwdDialog.setOutsideCancelable(false);
            recyclePwdDialog.setOnDialogClickListener(new DialogCallback() {
                @Override
                public void onNegative() {
                    recyclePwdDialog.dismiss();
                }

                @Override
                public void onPositive(Object... args) {
                    String account = (String) args[0];
                    String pwd = (String) args[1];
                    if (TextUtils.isEmpty(account)) {
                        showScanError(ArmsUtils.getString(context, R.string.error_login_emptyUserId));
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)) {
                        showScanError(ArmsUtils.getString(context, R.string.error_login_emptyPassword));
                        return;
                    }

                    recyclePwdDialog.dismiss();
                    // Sends the account and password, leaving the second signer and the
                    // destination null.
                    mPresenter.handoverBloodBags(calveRelList, account, pwd, null, null);

                }
            });
        } else {
            recyclePwdDialog.setTitle(dialogTitle);
            recyclePwdDialog.setMessage(alertMessage);
        }

        recyclePwdDialog.setAccountHint(hint1);
        recyclePwdDialog.setPasswordHint(hint2);
        recyclePwdDialog.show();
    }

    /**
     * 回收-双签名弹窗
     */
    private void showRecycleDoubleInputDialog() {
        // Built fresh on every call. The two inputs are labelled as the handover and sender
        // verifications.
        String alertMessage = ArmsUtils.getString(context, R.string.message_calveRelRecycleVerify);
        String msg1 = ArmsUtils.getString(context, R.string.message_handovererVerify);
        String msg2 = ArmsUtils.getString(context, R.string.message_senderVerify);
        String hint1 = ArmsUtils.getString(context, R.string.message_inputUserId);
        String hint2 = hint1;
        DoubleInputDialog doubleInputDialog = createDoubleInputDialog(title, alertMessage, msg1, msg2, hint1, hint2);
        doubleInputDialog.setDialogCallback(new DialogCallback() {
            @Override
            public void onNegative() {
                doubleInputDialog.dismiss();
            }

            @Override
            public void onPositive(Object... args) {
                if (args == null || args.length != 2) {
                    showScanError(ArmsUtils.getString(context, R.string.error_emptySignature));
                    return;
                }
                String msg1 = (String) args[0];
                String msg2 = (String) args[1];
                if (TextUtils.isEmpty(msg1) || TextUtils.isEmpty(msg2)) {
                    showScanError(ArmsUtils.getString(context, R.string.error_emptySignature));
                    return;
                }

                if (StringUtils.containsChinese(msg1) || StringUtils.containsChinese(msg2)) {
                    showScanError(ArmsUtils.getString(context, R.string.message_inputUserId));
                    return;
                }
                doubleInputDialog.dismiss();
                // The first ID goes in the account slot and the second in the fourth argument; the
                // password and destination stay null.
                mPresenter.handoverBloodBags(calveRelList, msg1, null, msg2, null);
            }
        });
        doubleInputDialog.show();
    }

    private void initView() {

        // title is already assigned in initBusinessData before this runs; it stays empty only if
        // no intent was present.
        setTitleCenterText(title);
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开扫码界面/切换扫码方式
                openScanner();
            }
        });


        // Any other operationType keeps the layout's button text, and the click handler below then
        // does nothing past the empty check.
        if (operationType == 1017) {
            title = ArmsUtils.getString(context, R.string.title_activity_calveRelReceive);
            mBtn_sure.setText(ArmsUtils.getString(context, R.string.btn_sureReceive));
        } else if (operationType == 1018) {
            title = ArmsUtils.getString(context, R.string.title_activity_calveRelRecycle);
            mBtn_sure.setText(ArmsUtils.getString(context, R.string.btn_sureRecycle));
        }

        // 确认接收/回收
        mBtn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list is rejected before any dialog opens, so no submit is ever sent
                // without bags.
                if (calveRelList == null || calveRelList.isEmpty()) {
                    showErrorToast(ArmsUtils.getString(context, R.string.message_empty_commitData));
                    return;
                }
                if (operationType == 1017) {
                    // 提交血袋接收
                    commitReceive();
                } else if (operationType == 1018) {
                    // 提交血袋回收
                    commitRecycle();
                }
            }
        });

        mListView.setAdapter(calveRelAdapter);
        calveRelAdapter.notifyDataSetChanged();

        // 创建滑删按钮
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // 创建滑删按钮
                SwipeMenuItem deleteItem = new SwipeMenuItem(context);
                // 设置菜单项背景颜色
                deleteItem.setBackground(R.color.red);
                // 设置菜单项标题颜色
                deleteItem.setTitleColor(ArmsUtils.getColor(context, R.color.white));
                // 设置菜单项标题文字
                deleteItem.setTitle(ArmsUtils.getString(context, R.string.btn_delete));
                // 设置菜单项标题大小
                deleteItem.setTitleSize((int) DensityUtils.pxToSp(context, ArmsUtils.getDimens(context, R.dimen.text_content_level_3)));
                // 设置菜单项宽
                deleteItem.setWidth(ArmsUtils.getDimens(context, R.dimen.dp_70));
                // 把菜单项添加到SwipeMenu中
                menu.addMenuItem(deleteItem);
            }
        };
        // 设置菜单项创建器
        mListView.setMenuCreator(creator);
        // 设置菜单项监听
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The swipe menu holds a single item, so index 0 is always the delete action.
                switch (index) {
                    case 0://点击滑删按钮，删除当前项
                        //关闭展开项
                        mListView.smoothCloseMenu();
                        // The position comes from the list view and is removed directly from the
                        // backing list. This assumes the adapter shows calveRelList in the same
                        // order.
                        calveRelList.remove(position);
                        calveRelAdapter.notifyDataSetChanged();
                        break;
                }

                // Returning false lets the swipe list close the opened menu itself after the
                // click.
                return false;
            }
        });
        // 设置滑删方向-向左
        mListView.setSwipeDirection(1);
    }

    @Override
    protected int getContentLayoutId() {
        // Layout that supplies the list and confirm button bound by ButterKnife.
        return R.layout.activity_blood_bag_access;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {

        Intent intent = this.getIntent();
        if (intent != null) {
            // A missing extra defaults to 1017, so the screen opens in receive mode.
            operationType = intent.getIntExtra("operationType", 1017);
            if (operationType == 1017) {
                title = ArmsUtils.getString(context, R.string.title_activity_calveRelReceive);
            } else if (operationType == 1018) {
                title = ArmsUtils.getString(context, R.string.title_activity_calveRelRecycle);
            }
            // 添加扫描到的血袋
            CalveRel calveRel = (CalveRel) intent.getSerializableExtra("calveRel");
            if (calveRel != null) {
                // A bag passed in by the caller is added without the duplicate and status checks
                // that addCalveRel applies to scanned bags.
                calveRelList.add(0, calveRel);
            }

        }
        // Called after operationType and title are set, because initView reads both for the title
        // bar and the button text.
        initView();
        // The dictionary loads asynchronously, and its result arrives in showBloodTransfusionDict;
        // a confirm tapped before then uses the double-signature default.
        mPresenter.loadBloodDict();
    }

    @Override
    public void showBloodBags(Result<List<CalveRel>> result, String bagNumber) {
        if (result == null)
            return;

        if (!result.isSuccessful()) {
            showScanError(result.getMessage());
            return;
        }

        List<CalveRel> bloodBags = result.getData();
        if (bloodBags == null || bloodBags.isEmpty()) {
            showScanError(ArmsUtils.getString(context, R.string.message_notFoundCalveRel));
        } else if (bloodBags.size() == 1) {
            addCalveRel(bloodBags.get(0));
        } else {
            setSelectableBags(bloodBags, bagNumber, bag -> addScannedCalveRel(bag));
        }
    }

    @Override
    public void clearCalveRelInput() {
        if (operationType == 1017) {
            showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_receiveSuccess));
        } else if (operationType == 1018) {
            showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_recycleSuccess));
        }

        Intent intent = new Intent();
        intent.putExtra("calveRelList", (Serializable) calveRelList);
        setResult(20032, intent);
        finish();
    }

	/* --------------- 基类需要实现的方法 ---------------- */

    @Override
    public void hideLoading() {
        // The dialog is null when showLoading was never called.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        // Image-text-image matches the back icon, the center title and the right scan icon set up
        // in initView.
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Override
    public void showBloodTransfusionDict(Result<BloodTransfusionDict> result) {
        // A failed load leaves transfusionDict unchanged, so commits keep using whatever was
        // loaded before, or the double-signature default.
        if (result.isSuccessful()) {
            transfusionDict = result.getData();
        } else {
            showErrorToast(result.getMessage());
        }
    }

    @Override
    protected void handleScanResult(ScanResultMsg resultMsg) {

        // The recycle dialog is checked before the receive dialog. An employee card fills the
        // account with an empty password and submits at once with a null password; any other scan
        // only plays the error sound.
        if (recyclePwdDialog != null && recyclePwdDialog.isShowing()) {
            if (resultMsg.isEmployeeCard()) {
                String account = resultMsg.getLoginName();
                recyclePwdDialog.fillAccountAndPassword(account, "");
                // The submit starts before the dialog closes; the account comes from the card, and
                // the password and other arguments are null.
                mPresenter.handoverBloodBags(calveRelList, account, null, null, null);
                recyclePwdDialog.dismiss();
            } else {
                SoundPlayUtils.getInstance().playExecuteResult();
            }
        } else if (receivePwdDialog != null && receivePwdDialog.isShowing()) {
            if (resultMsg.isEmployeeCard()) {
                String account = resultMsg.getLoginName();
                receivePwdDialog.fillAccountAndPassword(account, "");
                // Same card shortcut for receiving: the account comes from the card and the
                // password is null.
                mPresenter.distributeBloodBags(calveRelList, account, null, null);
                receivePwdDialog.dismiss();
            } else {
                SoundPlayUtils.getInstance().playExecuteResult();
            }
        } else {
            // With no password dialog showing, the scan is treated as a bag code, and the search
            // results return through showBloodBags.
            String content = resultMsg.getContent();
            if (!TextUtils.isEmpty(content)) {
                mPresenter.searchBloodBags(content);
            } else {
                showScanError(ArmsUtils.getString(context, R.string.message_pleaseScanCalveRelCode));
            }
        }
    }

    @Override
    protected void showScanError(String message) {
        // Every scan rejection both toasts the message and plays the error sound.
        showError(message);
        showErrorVoice();
    }

	/* --------------- mvp 默认出口 ---------------- */

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills the injected calveRelList and calveRelAdapter fields; they stay null until this
        // injection runs.
        CalveRelAccessComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(this)
                .build()
                .inject(this);
    }

    @Override
    public void showError(@NonNull String errMsg) {
        showErrorToast(errMsg);
    }

    @Override
    public void showErrorVoice() {
        // The same sound that handleScanResult plays for non-card scans while a password dialog is
        // open.
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showLoading() {
        // The loading dialog is created once and reused, so repeated loading calls show the same
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
        loadingDialog.show();
    }
}
