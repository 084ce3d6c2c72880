/*
 * Drives a medical-record edit screen. It reads the incoming Intent and the current order, loads
 * or creates a record detail, and turns it through MedicalRecordEditor into CommonEditItemBean
 * rows that ClinicMrDetailsItemAdapter shows. Row taps arrive through ItemListenerForwarder and
 * open option popups, a date picker fragment or search pages. The picks come back as EventBus
 * MsgEvents in onMsgTouch, which patches both itemList and the editor model. Saving and signing
 * run as two concatenated Observables whose emitters sit in fields, so network callbacks, CA
 * callbacks and events can finish each step later. initList must run before any row update, and
 * onAction undoes the EventBus registration the constructor makes.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils2;
import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.RecyclerScrollHelper;
import app.util2.RxEmitterHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import app.router.RouterNavigator;
import app.ca.FendeNixHelper;
import app.network4.ApiObserver;
import app.clinic2.LoadCallback;
import app.home.HospitalFeatureFlags;
import hospital.cache.DoctorSessionCache;
import api.NethosApiClient;
import app.medrecord.MedicalRecordEditor;
import ui.contract.DalsaVexDetailView;
import ui.view.RegisterListView;

import com.drarodor.framework.common.commonBean.CommonEditItemBean;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.RxStepBean;
import com.drarodor.framework.common.commonbusiness.bean.CustmerMsgBean;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.commonbusiness.presenterI.SendCustmerIMMsgPI;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.ysz.ca.bean.CaOauthBean;
import com.drarodor.ysz.ca.bean.DalsaVexResultBean;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.ClinicMrDetailsItemAdapter;
import com.drarodor.ysz.ixtevia.bean.AllergyMsgBean;
import com.drarodor.ysz.ixtevia.bean.BaseDictBean;
import com.drarodor.ysz.ixtevia.bean.DiagnosisDictBean;
import com.drarodor.ysz.ixtevia.bean.DrugAllergyBean;
import com.drarodor.ysz.ixtevia.bean.MBMsgBean;
import com.drarodor.ysz.ixtevia.bean.MRDetailSubject;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.models.DelClinicMrArgs;
import com.drarodor.ysz.ixtevia.models.DelMrSubject;
import com.drarodor.ysz.ixtevia.models.GetMRDetailsArgs;
import com.drarodor.ysz.ixtevia.models.MrMsgBodyDataArgs;
import com.drarodor.ysz.ixtevia.models.PostMrArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClinicMrEditPresenter implements DalsaVexDetailView, ClinicMrDetailsItemAdapter.DetailActionListener {
    /**
     * View that supplies the Intent, fragment manager, RecyclerView, loading dialogs and title;
     * most UI changes go through it.
     */
    private RegisterListView mrView;
    private ClinicMrDetailsItemAdapter adapter;
    /**
     * Holds "add" or "edit". onSignComplete sets it from the record status, and a save that
     * returns an outpatient record switches it to "edit". It decides what confirming a delete does
     * and which title is shown.
     */
    private String editMode = "add";
    /**
     * Record passed in the Intent under "MRItemBean"; when it is null, onSignComplete starts an
     * empty new record.
     */
    private MRItemBean mrItem;
    /**
     * True when the screen is opened to view an old record; it hides the empty view in initData
     * and forces the title 查看病历.
     */
    private boolean isHistory;
    private Context context;
    private LinearLayoutManager layoutManager;
    /**
     * The adapter's backing list. It is created once in initData and afterwards only cleared,
     * refilled or edited in place, so the adapter keeps seeing the same instance.
     */
    private List<CommonEditItemBean> itemList;
    /**
     * These three request Observables are kept so that onAction can reach them when the screen
     * goes away.
     */
    private Observable detailSubscription;
    private Observable saveSubscription;
    private Observable deleteSubscription;
    /**
     * Editor that bindDetail rebuilds on every bind. It receives field changes from the adapter,
     * validates input and supplies the subject that saveMr posts. While it is null,
     * validateContent refuses to save.
     */
    private MedicalRecordEditor mrDetailModel;
    /**
     * Created only in onSignComplete and only when an order is present; while it is null, saveMr
     * returns without posting.
     */
    private PostMrArgs postArgs;
    private OptionPopup visitTypePopup;
    private OptionPopup yesNoPopup;
    private OptionPopup allergyPopup;
    private LifecycleOwner lifecycleOwner;
    /**
     * Emitters of the current save and sign steps. They are set inside the Observable.create
     * bodies in onSignCancel and completed or failed later from callbacks.
     */
    private ObservableEmitter<RxStepBean> saveEmitter;
    private ObservableEmitter<RxStepBean> signEmitter;
    /**
     * Selectors for showYesNoPopup: typeOne edits 是否怀孕 and adds or removes the pregnancy-week row,
     * while typeTwo edits 是否哺乳.
     */
    private final int typeOne = 1;
    private final int typeTwo = 2;
    /**
     * These step beans carry step numbers 0 and 1. The chain subscriber in onSignCancel switches
     * on those numbers, so only the sign step shows a tip dialog.
     */
    private RxStepBean saveStep;
    private RxStepBean signStep;
    /**
     * Server id of the record. It stays empty until a saved record is loaded or a save returns
     * one, and signing, deleting and sending to the patient all require it.
     */
    private String encounterNo = "";
    private NetHosOrderInfo orderInfo;
    /**
     * Built once by showTimePicker and afterwards toggled between shown and hidden by
     * showFragment.
     */
    Fragment timePickFragment;
    /**
     * Set by the last diagnosis event: a chronic-disease pick sets it to true, which makes
     * updateItem replace the 诊断 sub-values instead of appending to them.
     */
    private boolean isChronicDiagnosis;

    /**
     * initData reads mrView's Intent, so the view must be assigned first. Registering here means
     * onMsgTouch receives events from construction on.
     */
    public ClinicMrEditPresenter(RegisterListView mrView, Context context, LifecycleOwner lifecycleOwner) {
        this.mrView = mrView;
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        initData();
        EventBusHelper.register(this);
    }

    /**
     * Scans the whole list and keeps the indexOf result of the last row whose key equals itemKey.
     * It returns 0 both for an empty list and when no key matches, so callers then get the first
     * row. itemKey must be non-null.
     */
    private int findItemIndex(String itemKey) {
        int index = 0;
        if (itemList == null || itemList.size() == 0) {
            return index;
        }
        for (CommonEditItemBean item : itemList) {
            if (itemKey.equals(item.getItemKey())) {
                index = itemList.indexOf(item);
            }
        }

        return index;
    }

    /**
     * 打开过敏史搜索页面
     */
    private void openAllergySearch() {
        RouterNavigator.navigateSlideRight("nethos://AllergySearchActivity", this.context);
    }

    /**
     * A null list is treated as a failed request and an empty list as having no data. Both cases
     * show the empty view and leave itemList untouched. Otherwise the rows are replaced in place,
     * which needs the adapter from initList.
     */
    private void renderItems(List<CommonEditItemBean> newItems) {
        if (mrView == null) {
            return;
        }

        if (newItems == null) {
            mrView.showNoContent("请求失败");
            return;
        }

        if (newItems.size() == 0) {
            mrView.showNoContent("无病历详情数据");

            return;
        }

        itemList.clear();
        itemList.addAll(newItems);
        adapter.notifyDataSetChanged();
        mrView.showContent();
    }

    /**
     * Adds a hide for a non-null fragment to ft and returns the same transaction so callers can
     * keep chaining.
     */
    private FragmentTransaction hideFragment(Fragment fragment, FragmentTransaction ft) {
        if (fragment != null) {
            ft.hide(fragment);
        }
        return ft;
    }

    /**
     * Replaces the editor on every call. The adapter's value listener is repointed before
     * rendering so row edits reach the new model. detail may be null for a new record, as
     * onSignComplete passes, and keepEditableFields is passed through to the editor unchanged.
     */
    private void bindDetail(MRDetailSubject detail, boolean keepEditableFields, String encounterNo) {
        mrDetailModel = new MedicalRecordEditor(detail, keepEditableFields, encounterNo);
        if (adapter != null) {
            adapter.setValueListener(mrDetailModel);
        }
        renderItems(mrDetailModel.buildEditItems(detail));
    }

    /**
     * 把选择的诊断添加到item
     */
    private void addDiagnosis(DiagnosisDictBean diagnosisDictBean) {
        // The row value stays the fixed hint text and the chosen name travels as the first
        // sub-value. updateItem appends that sub-value to the 诊断 row's list, or replaces the list
        // for chronic picks.
        CommonEditItemBean itemBean = new CommonEditItemBean();
        itemBean.setItemKey("诊断");
        itemBean.setItemValue("点击右侧+号录入诊断");
        List<String> subList = new ArrayList<>();
        subList.add(diagnosisDictBean.getDiagnosisName());
        itemBean.setSubValues(subList);
        updateItem(itemBean);
    }

    /**
     * 创建过敏史弹出框
     */
    private void createAllergyPopup() {
        allergyPopup = new OptionPopup(context);
        Resources resources = context.getResources();
        allergyPopup.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        allergyPopup.setCompact();
        // With HospitalCode.isTaiYi() the popup drops 未知 and offers two choices. The click handler
        // indexes the same array, so a position maps to the right label either way.
        String[] options = HospitalCode.isTaiYi() ? new String[]{"患者否认", "有"} : new String[]{"未知", "患者否认", "有"};
        //初始化条目数组
        allergyPopup.setOptions(options);
        //设置item颜色
        int[] opColors = new int[options.length];
        for (int i = 0; i < options.length; i++) {
            opColors[i] = resources.getColor(R.color.commonColorPrimary);
        }
        allergyPopup.setOptionColors(opColors);
        //条目点击监听
        allergyPopup.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Any value other than 有 makes updateItem clear the row's sub-values and show the
                // arrow instead of the add icon.
                putItem("过敏史", options[position]);
                //如果选择了有的话，就打开过敏史搜索页面
                if ("有".equals(options[position])) {
                    openAllergySearch();
                }
                allergyPopup.dismiss();
            }
        });
    }

    /**
     * 确认是否要删除当前操作数据
     */
    private void confirmDelete(String encounterNo) {
        // The cancel button does nothing. In "add" mode the record has no server id, so confirming
        // only calls resetAfterSave; in "edit" mode confirming deletes the record by encounterNo.
        AlertDialogUtil.showConfirmDialog(context, "是否确认删除此病历",
                "取消", "确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if ("add".equals(editMode)) {
                            resetAfterSave();
                        } else if ("edit".equals(editMode)) {
                            deleteMrById(encounterNo);
                        }

                    }
                });
    }

    private void initData() {
        // Runs inside the constructor, so it always precedes initList, which hands itemList to the
        // adapter. isHistory stays false when there is no Intent.
        Intent pageRequest = mrView.getIntent();
        if (pageRequest != null) {
            isHistory = pageRequest.getBooleanExtra("isHistory", false);
            mrItem = (MRItemBean) pageRequest.getSerializableExtra("MRItemBean");
        }
        mrView.setEmptyVisible(!isHistory);
        itemList = new ArrayList<>();
        // Step numbers 0 and 1 are the values the switch in the onSignCancel subscriber tests.
        saveStep = new RxStepBean(0, "保存病历", false);
        signStep = new RxStepBean(1, "病历签名", false);
    }

    /**
     * 创建就诊类型弹出框
     */
    private void createVisitTypePopup() {
        visitTypePopup = new OptionPopup(context);
        Resources resources = context.getResources();
        visitTypePopup.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        visitTypePopup.setCompact();
        String[] visitTypes = new String[]{"初诊", "复诊"};
        //初始化条目数组
        visitTypePopup.setOptions(visitTypes);
        //设置item颜色
        int[] opColors = new int[visitTypes.length];
        for (int i = 0; i < visitTypes.length; i++) {
            opColors[i] = resources.getColor(R.color.commonColorPrimary);
        }
        visitTypePopup.setOptionColors(opColors);
        //条目点击监听
        visitTypePopup.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only rows keyed 初诊/复诊 change; updateItem skips every other key.
                putItem("初诊/复诊", visitTypes[position]);
                visitTypePopup.dismiss();
            }
        });

    }

    /**
     * Builds a row without sub-values, so updateItem only replaces the value and, for 过敏史, toggles
     * the icons.
     */
    private void putItem(String itemKey, String itemValue) {
        CommonEditItemBean itemBean = new CommonEditItemBean();
        itemBean.setItemKey(itemKey);
        itemBean.setItemValue(itemValue);
        updateItem(itemBean);

    }

    /**
     * 按itemKey更新列表中对应条目的值和子项
     */
    private void updateItem(CommonEditItemBean itemBean) {
        // Updates every row with the same key, not just the first match. Each row's key must be
        // non-null for the equals call below.
        if (itemList != null && itemList.size() != 0) {
            for (CommonEditItemBean item : itemList) {
                if (!item.getItemKey().equals(itemBean.getItemKey())) {
                    continue;
                }
                item.setItemValue(itemBean.getItemValue());
                List<String> subList = itemBean.getSubValues();
                // Only the first incoming sub-value is used, and it is added only if the row lacks
                // it. For a chronic 诊断 pick the list is cleared first, so one diagnosis remains.
                // Example: a row holding [A] becomes [B] after chronic pick B, [A, B] after a
                // normal pick B, and stays [A] when A is picked again. A row with no list simply
                // takes the incoming list.
                if (subList != null && subList.size() != 0) {
                    String subValueTmp = subList.get(0);
                    if (item.getSubValues() != null) {
                        if (!item.getSubValues().contains(subValueTmp)) {
                            if ("诊断".equals(item.getItemKey()) && isChronicDiagnosis) {
                                item.getSubValues().clear();
                            }
                            item.getSubValues().add(subValueTmp);
                        }
                    } else {
                        item.setSubValues(subList);
                    }
                }
                // 过敏史 set to 有 shows the add icon. Any other value shows the arrow and drops the
                // sub-values, so only addAllergy, which sends 有, keeps the names.
                if ("过敏史".equals(itemBean.getItemKey())) {
                    if ("有".equals(itemBean.getItemValue())) {
                        item.setHasAddImg(true);
                        item.setHasArrow(false);
                    } else {
                        item.setHasAddImg(false);
                        item.setHasArrow(true);
                        item.setSubValues(null);
                    }
                }
            }
        }
        // The adapter is notified even when no row matched, so the adapter from initList must
        // already exist.
        adapter.notifyDataSetChanged();

    }

    /**
     * The popup is created lazily on first use and reused afterwards.
     */
    private void showVisitTypePopup() {
        if (visitTypePopup == null) {
            createVisitTypePopup();
            visitTypePopup.showBottom();
        } else {
            visitTypePopup.showBottom();
        }
    }

    /**
     * Toggles the fragment. The first call adds it into R.id.date_pick_fragment under its simple
     * class name; later calls show it when hidden and hide it when visible.
     * commitAllowingStateLoss lets the commit go ahead even after the activity state has been
     * saved.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            LogUtil2.debug("fragment为空，显示失败");
                return;
        }
        FragmentTransaction fragmentTransaction = mrView.getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            fragmentTransaction.add(R.id.date_pick_fragment, fragment, fragment.getClass().getSimpleName());
        } else if (fragment.isHidden()) {
            fragmentTransaction.show(fragment);
        } else if (!fragment.isHidden()) {
            fragmentTransaction = hideFragment(fragment, fragmentTransaction);
        }
        fragmentTransaction.commitAllowingStateLoss();

    }

    /**
     * Unlike the other popups, this one is rebuilt on every call because its click handler
     * captures optionType.
     */
    private void showYesNoPopup(int optionType) {
        yesNoPopup = new OptionPopup(context);
        Resources resources = context.getResources();
        yesNoPopup.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        yesNoPopup.setCompact();
        String[] options = new String[]{"是", "否"};
        //初始化条目数组
        yesNoPopup.setOptions(options);
        //设置item颜色
        int[] opColors = new int[options.length];
        for (int i = 0; i < options.length; i++) {
            opColors[i] = resources.getColor(R.color.commonColorPrimary);
        }
        yesNoPopup.setOptionColors(opColors);
        //条目点击监听
        yesNoPopup.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String key = "";
                // For pregnancy, the editor first inserts or removes the pregnancy-week row in
                // itemList and the adapter is refreshed for the changed row count. Only then is
                // the value written. mrDetailModel must be non-null here.
                if (optionType == typeOne) {
                    if (position == 0) {
                        mrDetailModel.insertPregnancyWeekItem(itemList);
                    } else {
                        mrDetailModel.removePregnancyWeekItem(itemList);
                    }
                    adapter.notifyDataSetChanged();
                    key = "是否怀孕";
                } else if (optionType == typeTwo) {
                    key = "是否哺乳";
                }

                // key stays empty for any other optionType, and then no row matches.
                putItem(key, options[position]);
                yesNoPopup.dismiss();
            }
        });
    }

    /**
     * 保存病历
     */
    private void saveMr() {
        // Returns before any emit when there is no detail or no postArgs. The visit number is read
        // from orderInfo before posting.
        MRDetailSubject detail = getCurrentDetail();
        if (detail == null || postArgs == null) {
            return;
        }
        detail.setVisitNo(orderInfo.getHosRegisterId());
        postArgs.setOutpMrVO(detail);
        showLoading();
        saveSubscription = NethosApiClient.getInstance().postMedicalRecord(postArgs);
        // On success with an outpatient record, the screen switches to edit mode with the returned
        // encounterNo and rebuilds from the server response. A refresh event follows, and
        // completing the save step lets concat subscribe to the sign step.
        saveSubscription.subscribe(new ApiObserver<MRDetailSubject>() {
            @Override
            public void onNext(MRDetailSubject response) {
                super.onNext(response);
                cancelLoadingDialog();
                if (response != null && mrView != null) {
                    Toast.makeText(context, "院内保存成功", Toast.LENGTH_SHORT).show();
                    mrView.setRefreshEnabled(true);
                    if (response.getOutpMr() != null) {
                        encounterNo = response.getOutpMr().getEncounterNo();
                        bindDetail(response, false, encounterNo);
                        editMode = "edit";
                    }

                    postRefreshEvent();
                    resetAfterSave();
                    RxEmitterHelper.emitSuccessAndComplete(saveEmitter, true, saveStep);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLoadingDialog();
                // Fails the save step through saveEmitter, so the chain in onSignCancel does not
                // reach signing.
                RxEmitterHelper.emitError(saveEmitter,"");
            }

        });

    }

    private void cancelLoadingDialog() {
        if(mrView!=null){
            mrView.cancelMyLoadingDialog();
        }
    }

    /**
     * With no model nothing has been bound yet; otherwise the model's own validation decides.
     */
    private boolean validateContent() {
        if (mrDetailModel == null) {
            Toast.makeText(context, "请先填写内容", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return mrDetailModel.validateInput();
        }
    }

    private void showLoading() {
        if(mrView!=null){
            mrView.showMyLoadingDialog();
        }
    }

    /**
     * 删除或者保存动作完成后发送通知事件
     */
    private void postRefreshEvent() {
        // Event 2098 is posted after both a successful save and a successful delete.
        EventBusHelper.post(new MsgEvent(2098));
    }

    /**
     * A null or empty message is dropped, leaving the screen as it was.
     */
    private void showError(String msg) {
        if (mrView != null && !TextUtils.isEmpty(msg)) {
            mrView.showNoContent(msg);
        }
    }

    /**
     * 设置页面标题
     *
     * @param date
     */
    private void setTitle(String date) {
        mrView.setDateText(date);
    }

    private void showYesNoPopupAndOpen(int type) {
        showYesNoPopup(type);
        yesNoPopup.showBottom();
    }

    /**
     * Checks run in order: view and auth bean, then order, then encounterNo, each failing the sign
     * step with its own message. encounterNo comes from a save or a load, which is why signing
     * follows saving. The result returns through DalsaVexCallback to showSignResult or
     * showSignError.
     */
    private void signWithCa(CaOauthBean bean) {
        if (mrView == null || bean == null) {

            RxEmitterHelper.emitError(signEmitter,"授权码信息为空，签名失败");
            return;
        }
        if(orderInfo==null){
            RxEmitterHelper.emitError(signEmitter,"患者信息为空，签名失败");
            return;
        }
        if(StringUtils.isEmpty(encounterNo)){
            RxEmitterHelper.emitError(signEmitter,"病历号为空，签名失败");
            return;
        }
        FendeNixHelper.sign(orderInfo.getHosPatientId(), orderInfo.getToUserName(), bean.getAuthKEY(), 4, bean.getTransactionId(),
                encounterNo, lifecycleOwner, new DalsaVexCallback(ClinicMrEditPresenter.this), mrView);
    }

    /**
     * 把选择的过敏史添加到item
     */
    private void addAllergy(String allergyName) {
        CommonEditItemBean itemBean = new CommonEditItemBean();
        itemBean.setItemKey("过敏史");
        itemBean.setItemValue("有");
        List<String> subList = new ArrayList<>();
        subList.add(allergyName);
        itemBean.setSubValues(subList);
        updateItem(itemBean);
    }

    /**
     * Created lazily on first use; afterwards the same popup and its options are reused.
     */
    private void showAllergyPopup() {
        if (allergyPopup == null) {
            createAllergyPopup();
            allergyPopup.showBottom();
        } else {
            allergyPopup.showBottom();
        }
    }

    private MRDetailSubject getCurrentDetail() {
        return mrDetailModel != null ? mrDetailModel.getSubject() : null;
    }

    /**
     * 显示时间选择弹窗
     */
    public void showTimePicker() {

        if (timePickFragment == null) {
            Bundle bundle = new Bundle();
            String currentDay = DateUtils2.getNowFormatted("yyyy-MM-dd");
            bundle.putString("startDate", currentDay);
            bundle.putString("endDate", currentDay);
            String currentY = DateUtils2.getNowFormatted("yyyy");
            bundle.putString("limitStartDate", DateUtils2.subtractYears(currentY, "yyyy", 10) + "-01-01 00:00:00");
            bundle.putString("limitEndDate", currentY + "-12-31 00:00:00");
            bundle.putString("limitCurrentDate", currentDay);
            bundle.putString("mode", "danxuan");
            timePickFragment = RouterNavigator.createFragmentFromRouteWithBundle("common://CommonTimePickFragment", bundle, this.context);
        }
        showFragment(timePickFragment);
    }

    @Override
    public void hideSignProgress() {
        confirmDelete(encounterNo);
    }

    @Override
    public void showSignError(String errMsg) {
        if(!"-1".equals(errMsg)&& !StringUtils.isEmpty(errMsg)){
            ToastUtils.showShortToast(errMsg);
        }
        RxEmitterHelper.emitError(signEmitter,errMsg);
    }

    /**
     * Toggles through showFragment, so a visible picker is hidden; a null timePickFragment only
     * logs.
     */
    public void refreshTimePicker() {
        showFragment(timePickFragment);
    }

    @Override
    public void onAllergyAddClick(CommonEditItemBean item) {
        openAllergySearch();
    }

    @Override
    public void onVisitTypeSelect(CommonEditItemBean item) {
        showVisitTypePopup();
    }

    @Override
    public void clearSignState() {
        if(TextUtils.isEmpty(encounterNo)){
            Toast.makeText(context,"尚未院内保存成功，不能发送给患者",Toast.LENGTH_SHORT).show();
            return;
        }
        if(orderInfo==null){
            Toast.makeText(context,"患者信息为空，不能发送给患者",Toast.LENGTH_SHORT).show();
            return;
        }
        CustmerMsgBean msgBean = new CustmerMsgBean();
        msgBean.setFromAccId(DoctorSessionCache.getInstance().getDoctor().getAccid());
        msgBean.setToAccId(orderInfo.getToAccid());
        msgBean.setRegisterId(orderInfo.getRegisterId());
        msgBean.setOpeType(orderInfo.getType() - 1);
        msgBean.setToType(orderInfo.getType());
        msgBean.setFromType(1);
        msgBean.setType(10);
        MrMsgBodyDataArgs dataArgs = new MrMsgBodyDataArgs();
        dataArgs.setBranchHosp(CommonBusiConstant.getInstance().getBranchHosid());
        dataArgs.setHosId(CommonBusiConstant.getHosId());
        dataArgs.setHosVisitNo(orderInfo.getHosRegisterId());
        dataArgs.setPatientId(orderInfo.getHosPatientId());
        dataArgs.setPhoneNum(orderInfo.getPhone());
        dataArgs.setPatName(orderInfo.getToUserName());
        dataArgs.setEncounterNo(encounterNo);
        dataArgs.setMsgTitle("电子病历");
        dataArgs.setMsgContent("您的电子病历已下达");
        SendCustmerIMMsgPI presenter = new SendCustmerIMMsgPI(lifecycleOwner, mrView, context);
        presenter.sendCustomerMsg(dataArgs, msgBean);

    }

    @Override
    public void onChronicDiagnosisSelect(CommonEditItemBean item) {
        RouterNavigator.navigateSlideRight("nethos://MBSearchActivity", context);
    }

    @Override
    public void onDiagnosisSelect(CommonEditItemBean item) {
        RouterNavigator.navigateSlideRight("nethos://DiagnosisSearchActivity", context);
    }

    @Override
    public void showSignCode(String itemKey) {
        int dianPoint = findItemIndex(itemKey);
        if (itemList != null && itemList.size() > dianPoint) {
            int itemSize = itemList.size();
            for (int i = 0; i < itemSize; i++) {
                if (dianPoint == i) {
                    itemList.get(i).setFastSelected(true);
                } else {
                    itemList.get(i).setFastSelected(false);
                }
            }
            adapter.notifyDataSetChanged();
        }
        RecyclerScrollHelper.scrollRecyclerToPosition(layoutManager, mrView.getRecyclerView(), dianPoint);
    }

    @Override
    public void onPregnancySelect(CommonEditItemBean item) {
        showYesNoPopupAndOpen(typeOne);
    }

    @Override
    public void onAllergySelect(CommonEditItemBean item) {
        showAllergyPopup();
    }

    @Override
    public void onLactationSelect(CommonEditItemBean item) {
        showYesNoPopupAndOpen(typeTwo);
    }

    @Override
    public void initList(RecyclerView itemRv) {
        layoutManager = new LinearLayoutManager(context);
        itemRv.setLayoutManager(layoutManager);
        adapter = new ClinicMrDetailsItemAdapter(context, itemList);
        itemRv.setAdapter(adapter);
        adapter.setActionListener(new ItemListenerForwarder(this));
    }

    @Override
    public void onChronicTypeSelect(CommonEditItemBean item) {
        RouterNavigator.navigateSlideRight("nethos://MBSearchActivity", context);
    }

    @Override
    public void onSignCancel() {
        if (!validateContent()) {
            return;
        }
        // 先保存病历，保存成功后再执行签名
        Observable<RxStepBean> saveObservable = Observable.create(new ObservableOnSubscribe<RxStepBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<RxStepBean> emitter) throws Exception {
                saveEmitter = emitter;
                saveMr();
            }
        });

        Observable<RxStepBean> signObservable = Observable.create(new ObservableOnSubscribe<RxStepBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<RxStepBean> emitter) throws Exception {
                // The emitter is kept in a field because sign results arrive later, from
                // DalsaVexCallback, from event 2358 or 2371, or from showSignError, and all of them
                // emit into this field.
                signEmitter = emitter;
                // Without the CA requirement the sign step completes at once. For manufacturer
                // one, signing starts now if getAuthOrRequest returns a bean; otherwise the step
                // stays open until event 2358 brings one. Manufacturer three opens a separate page
                // and waits for event 2371. Manufacturer two and unknown types fail the step.
                if (HospitalFeatureFlags.isWriteMedicalRecordCaNeeded()) {
                    if (HospitalFeatureFlags.isCaManufacturerOne()) {
                        CaOauthBean caOauthBean = FendeNixHelper.getAuthOrRequest(context,mrView.getSupportFragmentManager(),false);
                        if (caOauthBean != null) {
                            signWithCa(caOauthBean);
                        }
                    } else if(HospitalFeatureFlags.isCaManufacturerThree()){
                        Bundle bundle =new Bundle();
                        bundle.putString("operateType","4");
                        bundle.putString("inData" ,encounterNo);
                        RouterNavigator.navigateWithBundleReversed("ca://ShanghaiCaCheckActivity",bundle,context);

                    }else if (HospitalFeatureFlags.isCaManufacturerTwo()) {
                        RxEmitterHelper.emitError(signEmitter,"暂未开放医网信的ca签名");

                    } else {
                        RxEmitterHelper.emitError(signEmitter,"未知类型ca厂商");
                    }
                } else {
                    RxEmitterHelper.emitSuccessAndComplete(signEmitter,true,signStep);
                }
            }
        });


        Observable<RxStepBean> allObservable = Observable.concat(saveObservable, signObservable);
        // Both subscription and delivery happen on the main thread, and RxLife ties the chain to
        // lifecycleOwner so it ends with that lifecycle.
        allObservable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(lifecycleOwner))
                .subscribe(new Observer<RxStepBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull RxStepBean rxStepBean) {
                        int step = rxStepBean.getStep();
                        String msg = "";
                        // Step 0, the save, shows nothing. Step 1 shows a tip whose text depends
                        // on whether CA signing was required.
                        switch (step) {
                            case 0:
                                break;
                            case 1:
                                msg = HospitalFeatureFlags.isWriteMedicalRecordCaNeeded() ? "CA签名成功" : "保存成功";
                                AlertDialogUtil.showTipDialog(context, msg, null);
                                break;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        LogUtil2.log("allOb==onError==" + Thread.currentThread().getId());
                        // Errors whose message is null or empty end the chain without a toast.
                        String errorMsg = e != null && !StringUtils.isEmpty(e.getMessage()) ? e.getMessage() : "";
                        if (!StringUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShortToast(errorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onOnsetDateSelect(CommonEditItemBean item) {
        showTimePicker();
    }

    @Override
    public void showSignResult(DalsaVexResultBean bean) {
        if(bean!=null){
            RxEmitterHelper.emitSuccessAndComplete(signEmitter,true,signStep);
        }
    }

    @Override
    public void onSignComplete() {

        if (mrItem != null) {
            if ("已保存".equals(mrItem.getMrEditStatus())) {
                editMode = "edit";
                encounterNo = mrItem.getEncounterNo();
            } else if ("未保存".equals(mrItem.getMrEditStatus())) {
                editMode = "add";
            }
            loadMrDetail(mrItem);
        } else {
            editMode = "add";
            mrView.setRefreshEnabled(false);
            bindDetail(null, false, "");
        }
        if (isHistory) {
            setTitle("查看病历");
        } else if("edit".equals(editMode)){
            setTitle("编辑病历");
        } else {
            setTitle("新增病历");
        }
        // postArgs is created only here and only when an order exists; start date and arrived time
        // both take the order's visiting time.
        orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (orderInfo != null) {
            postArgs = new PostMrArgs();
            String startTime = orderInfo.getVisitingTimeFormat("yyyy-MM-dd HH:mm:ss");
            postArgs.setStartDate(startTime);
            postArgs.setArrivedTime(startTime);
        }
    }

    public void resetAfterSave() {

    }

    /**
     * An empty encounterNo returns without a request. On success a refresh event is posted and the
     * screen closes; on failure only a toast shows.
     */
    public void deleteMrById(String encounterNo) {
        if(TextUtils.isEmpty(encounterNo)){
            return;
        }
        DelClinicMrArgs deleteArgs = new DelClinicMrArgs();
        deleteArgs.setEncounterNo(encounterNo);
        showLoading();
        deleteSubscription = NethosApiClient.getInstance().deleteClinicMr(deleteArgs);
        deleteSubscription.subscribe(new ApiObserver<DelMrSubject>() {
            @Override
            public void onNext(DelMrSubject response) {
                super.onNext(response);
                cancelLoadingDialog();
                if (response != null) {
                    Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                    postRefreshEvent();
                    mrView.finishActivityWithAnim();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLoadingDialog();
                Toast.makeText(context, "删除失败", Toast.LENGTH_SHORT).show();
            }

        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgTouch(MsgEvent event) {
        if (event == null) {
            return;
        }
        if (event.getMsgType() == 2084) {
            // Event 2084 rebinds from a full detail, with keepEditableFields true and the current
            // encounterNo.
            MRDetailSubject detail = (MRDetailSubject) event.getMsgBean();
            if (detail != null) {
                bindDetail(detail, true, encounterNo);
            }
        } else if (event.getMsgType() == 2085) {
            // Event 2085 is an ordinary diagnosis. Clearing isChronicDiagnosis before addDiagnosis
            // makes updateItem append to the 诊断 list, and the model receives the same pick with
            // false as its last argument.
            DiagnosisDictBean diagnosisDictBean = (DiagnosisDictBean) event.getMsgBean();
            if (diagnosisDictBean != null) {
                isChronicDiagnosis = false;
                addDiagnosis(diagnosisDictBean);
                if (mrDetailModel != null) {
                    mrDetailModel.addDiagnosis(diagnosisDictBean, encounterNo, false);
                }
            }
        } else if (event.getMsgType() == 2089) {
            LogUtil2.log("选择过敏史选择过敏史选择过敏史选择过敏史=================");
            AllergyMsgBean allergyMsgBean = (AllergyMsgBean) event.getMsgBean();
            if (allergyMsgBean != null) {
                BaseDictBean baseDictBean = allergyMsgBean.getBaseDictBean();
                DrugAllergyBean drugAllergyBean = allergyMsgBean.getDrugAllergyBean();
                // A drug allergy name overrides the dictionary code name when both are present;
                // with neither, an empty string becomes the sub-value.
                String allergyTypeName = "";
                if (baseDictBean != null) {
                    allergyTypeName = baseDictBean.getCodeName();
                }
                if (drugAllergyBean != null) {
                    allergyTypeName = drugAllergyBean.getDrugName();
                }
                if (mrDetailModel != null) {
                    mrDetailModel.addAllergy(allergyMsgBean, encounterNo);
                }
                addAllergy(allergyTypeName);
            }
        } else if (event.getMsgType() == 2086) {
            // Event 2086 is a chronic pick. It fills 慢病病种 and 慢病诊断, then sets isChronicDiagnosis
            // before addDiagnosis so the 诊断 list is replaced by this single diagnosis.
            MBMsgBean mbMsgBean = (MBMsgBean) event.getMsgBean();
            if (mbMsgBean != null) {
                DiagnosisDictBean diagnosisDictBean = mbMsgBean.getDiagnosisDictBean();
                putItem("慢病病种", mbMsgBean.getMbTypeBean().getChronicName());
                putItem("慢病诊断", diagnosisDictBean.getDiagnosisName());
                isChronicDiagnosis = true;
                addDiagnosis(diagnosisDictBean);
                if (mrDetailModel != null) {
                    mrDetailModel.applyChronicDisease(mbMsgBean, encounterNo);
                }
            }
        } else if (event.getMsgType() == 2070) {
            // Event 2070 carries a chosen date: the picker is toggled first, which hides it, then
            // the date goes into the 发病日期 row. Event 2069 only toggles the picker.
            refreshTimePicker();
            SelectedDateBean selectedDateBean = (SelectedDateBean) event.getMsgBean();
            if (selectedDateBean != null) {
                String date = selectedDateBean.getDanxuanDate();
                CommonEditItemBean itemBean = new CommonEditItemBean();
                itemBean.setItemKey("发病日期");
                itemBean.setItemValue(date);
                updateItem(itemBean);

            }
        } else if (event.getMsgType() == 2069) {
            refreshTimePicker();
        }else if(event.getMsgType()==2358){
            // Event 2358 resumes manufacturer-one signing with the auth bean; a null bean fails
            // the sign step inside signWithCa.
            CaOauthBean oauthBean = (CaOauthBean) event.getMsgBean();
            signWithCa(oauthBean);
        }else if(event.getMsgType()==2371){
            // Event 2371 completes the sign step for the manufacturer-three flow.
            RxEmitterHelper.emitSuccessAndComplete(signEmitter,true,signStep);
        }
    }

    @Override
    public void onAction() {
        if (saveSubscription != null) {
            saveSubscription.unsubscribeOn(Schedulers.io());
        }
        if (detailSubscription != null) {
            detailSubscription.unsubscribeOn(Schedulers.io());
        }
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribeOn(Schedulers.io());
        }
        EventBusHelper.unregister(this);

    }

    /**
     * Fetches by the item's encounterNo, and the server's encounterNo replaces the field when
     * present, before rebinding. A null response shows 请求失败. An error shows its own message, which
     * showError ignores when null or empty.
     */
    public void loadMrDetail(MRItemBean mrItem) {
        if (mrItem == null) {
            return;
        }
        GetMRDetailsArgs detailArgs = new GetMRDetailsArgs();
        showLoading();
        detailArgs.setEncounterNo(mrItem.getEncounterNo());
        detailSubscription = NethosApiClient.getInstance().fetchMedicalRecordDetails(detailArgs);
        detailSubscription.subscribe(new ApiObserver<MRDetailSubject>() {
            @Override
            public void onNext(MRDetailSubject response) {
                super.onNext(response);
                cancelLoadingDialog();
                if (response != null) {
                    if (mrView != null) {
                        mrView.showContent();
                        if (response.getOutpMr() != null) {
                            encounterNo = response.getOutpMr().getEncounterNo();
                        }
                        bindDetail(response, false, encounterNo);
                    }
                } else {
                    showError("请求失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLoadingDialog();
                String errorMsg = e != null ? e.getMessage() : "请求失败";
                showError(errorMsg);
            }
        });
    }
    /**
     * Forwards CA sign outcomes to the view: success goes to showSignResult and failure to
     * showSignError. The view is read from the WeakReference once, in the constructor, and stored
     * in a field.
     */
    private static  class DalsaVexCallback implements LoadCallback<DalsaVexResultBean>{

        private WeakReference<DalsaVexDetailView> viewRef;
        private DalsaVexDetailView view;
        public DalsaVexCallback(DalsaVexDetailView view){
            viewRef = new WeakReference<>(view);
            this.view = viewRef.get();
        }
        @Override
        public void loadSucess(DalsaVexResultBean data) {
            if(view!=null){
                view.showSignResult(data);
            }
        }

        @Override
        public void loadFailed(String failReason) {
            if(view !=null){
                view.showSignError(failReason);
            }
        }
    }
    /**
     * Passes each adapter row action straight to the matching presenter method. The presenter is
     * read from the WeakReference once, at construction, and stored in a field.
     */
    private static  class ItemListenerForwarder implements ClinicMrDetailsItemAdapter.DetailActionListener{
        private WeakReference<ClinicMrEditPresenter> presenterRef;
        private ClinicMrEditPresenter presenter;
        public ItemListenerForwarder(ClinicMrEditPresenter presenter1){
            presenterRef = new WeakReference<>(presenter1);
            presenter = presenterRef.get();
        }
        @Override
        public void onAllergyAddClick(CommonEditItemBean item) {
            presenter.onAllergyAddClick(item);
        }

        @Override
        public void onVisitTypeSelect(CommonEditItemBean item) {
            presenter.onVisitTypeSelect(item);
        }

        @Override
        public void onChronicDiagnosisSelect(CommonEditItemBean item) {
            presenter.onChronicDiagnosisSelect(item);
        }

        @Override
        public void onDiagnosisSelect(CommonEditItemBean item) {
            presenter.onDiagnosisSelect(item);
        }

        @Override
        public void onPregnancySelect(CommonEditItemBean item) {
            presenter.onPregnancySelect(item);
        }

        @Override
        public void onAllergySelect(CommonEditItemBean item) {
            presenter.onAllergySelect(item);
        }

        @Override
        public void onLactationSelect(CommonEditItemBean item) {
            presenter.onLactationSelect(item);
        }

        @Override
        public void onChronicTypeSelect(CommonEditItemBean item) {
            presenter.onChronicTypeSelect(item);
        }

        @Override
        public void onOnsetDateSelect(CommonEditItemBean item) {
            presenter.onOnsetDateSelect(item);
        }
    }

}
