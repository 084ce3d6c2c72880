/*
 * Drives a screen for creating or editing a medical record, using editable key/value rows shown in
 * a RecyclerView. The constructor reads the intent and registers on the event bus. `initList` then
 * binds the adapter to `editItems`. After that, `onSignComplete` fills the rows from the record in
 * the intent, from a record fetched for the current order, or from a blank record. Pickers and the
 * date fragment write their choices back into rows by item key. `onSignCancel`, reached through
 * `clearSignState`, validates and uploads the record. `hideSignProgress` asks for confirmation
 * before deleting. `initList` must run before any data is bound, because the binding paths notify
 * `detailsAdapter` directly. `onAction` must run at teardown.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.medrecord.MrEditModel;
import app.router.RouterNavigator;
import app.util2.DateUtils2;
import app.util2.EventBusHelper;
import app.util2.LogUtil2;
import app.util2.RecyclerScrollHelper;
import app.util2.StringUtils;
import api.NethosApiClient;
import app.network4.ApiObserver;
import ui.contract.DalsaVexDetailView;
import ui.view.RegisterListView;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.CommonEditItemBean;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SelectedDateBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.ysz.ca.bean.DalsaVexResultBean;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.ClinicMrDetailsItemAdapter;
import com.drarodor.ysz.ixtevia.adapter.PlatMrDetailsItemAdapter;
import com.drarodor.ysz.ixtevia.bean.MedicalRecordBean;
import com.drarodor.ysz.ixtevia.bean.PlatMrBean;
import com.drarodor.ysz.ixtevia.models.DelClinicMrArgs;
import com.drarodor.ysz.ixtevia.models.DelMrSubject;
import com.drarodor.ysz.ixtevia.models.GetMedicalRecordArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the screen contract and the row-action callbacks. Row actions reach it through
 * `WeakDetailsListener`.
 */
public class MedicalRecordPresenter implements DalsaVexDetailView,ClinicMrDetailsItemAdapter.DetailActionListener {
    private RegisterListView view;
    private Context context;
    private boolean isHistory;
    /**
     * Holds either "add" or "edit". It is set by `onSignComplete` and read by `confirmDelete` to
     * decide what confirming does.
     */
    private String editMode = "add";//编辑模式
    private PlatMrBean mrItem;
    private final int firstVisitType = 1;//初诊
    private final int revisitType = 2;//复诊
    private String encounterNo = "";
    /**
     * Created in `readIntent` and handed to the adapter in `initList`. Its contents are replaced
     * in place so the adapter keeps seeing the same list.
     */
    private List<CommonEditItemBean> editItems;
    private PlatMrDetailsItemAdapter detailsAdapter;
    private OptionPopup visitTypePicker;
    private OptionPopup yesNoPicker;
    /**
     * Null until `bindMrData` runs, and replaced on each bind. `validateInput` treats null as
     * "nothing filled in".
     */
    private MrEditModel mrData;
    Fragment datePickFragment;
    /**
     * One reference each for the save, fetch and delete requests, all cleared together in
     * `onAction`.
     */
    private Observable saveSubscription;
    private LinearLayoutManager layoutManager;
    private NetHosOrderInfo orderInfo;
    private Observable fetchSubscription;
    private Observable deleteSubscription;


    public MedicalRecordPresenter(RegisterListView recordView,Context context) {
        this.view = recordView;
        this.context = context;
        readIntent();
        initTitle();
        EventBusHelper.register(this);
    }

    /**
     * 获取当前编辑
     */
    private PlatMrBean getCurrentMrBean(){
        if (mrData != null) {
            return mrData.getMrBean();
        }
        return null;
    }



    @Override
    public void hideSignProgress() {
        // Opens the delete confirmation with the current encounter number.
        confirmDelete(encounterNo);
    }


    @Override
    public void showSignError(String err) {

    }

    @Override
    public void showSignCode(String barCode) {
        // Uses the code as an item key, highlights only that row and scrolls to it. For example,
        // with keys [A, B, C] and code "B", the index is 1, so row 1 is set fast-selected and rows
        // 0 and 2 are cleared. An unknown key maps to index 0, so the first row gets highlighted.
        int selectPositon = indexOfItemKey(barCode);
        if (editItems != null && editItems.size()  > selectPositon) {
            int size = editItems.size();
            for (int i = 0; i < size; i++) {
                if (selectPositon == i) {
                    editItems.get(i).setFastSelected(true);
                } else {
                    editItems.get(i).setFastSelected(false)
                    ;
                }
            }
            detailsAdapter.notifyDataSetChanged();
        }
        RecyclerScrollHelper.scrollRecyclerToPosition(layoutManager,view.getRecyclerView(),selectPositon);
    }




    private void postSavedEvent() {
        // Event type 2098 is posted after both a successful save and a successful delete.
        EventBusHelper.post(new MsgEvent(2098));
    }

    /**
     * Only queues a hide on the given transaction. The caller commits it.
     */
    private FragmentTransaction hideFragment(Fragment fragment,FragmentTransaction transaction) {
        if (fragment != null) {
            transaction.hide(fragment);
        }
        return transaction;
    }

    /**
     * `showFragment` toggles visibility, so while the picker is visible this call hides it.
     */
    public void hideDatePicker() {
        showFragment(datePickFragment);
    }

    @Override
    public void clearSignState() {
        // This path validates and uploads the record through `onSignCancel`.
        onSignCancel();
    }

    /**
     * With no intent, `isHistory` stays false, the empty view is made visible and `mrItem` stays
     * null, which leads to add mode later.
     */
    private void readIntent() {
        Intent intent = view.getIntent();
        if (intent != null) {
            isHistory = intent.getBooleanExtra("isHistory",false);
            mrItem = (PlatMrBean) intent.getSerializableExtra("MRItemBean");
        }
        view.setEmptyVisible(!isHistory);
        editItems = new ArrayList<>();

    }

    /**
     * The colors array has one slot per option, and both are given the primary color. A pick
     * writes the chosen label into the row keyed "初诊/复诊".
     */
    private void buildVisitTypePicker() {
        visitTypePicker = new OptionPopup(context);
        Resources resources = context.getResources();
        visitTypePicker.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        visitTypePicker.setCompact();
        int[] colors = new int[2];
        final String[] options = {"初诊", "复诊"};
        visitTypePicker.setOptions(options);
        for (int i = 0;i<options.length;i++) {
            colors[i] = resources.getColor(R.color.commonColorPrimary);
        }
        visitTypePicker.setOptionColors(colors);
        visitTypePicker.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                putItemValue("初诊/复诊",options[index]);
                visitTypePicker.dismiss();
            }
        });
    }


    /**
     * A null list means the request failed, and an empty list shows the no-details text. Otherwise
     * the rows are replaced in place and the content is shown. This needs `detailsAdapter` to
     * exist.
     */
    private void showDetails(List<CommonEditItemBean> itemList) {
        if (view == null) return;
        if (itemList != null) {
            if (itemList.size() == 0) {
                view.showNoContent("无病历详情数据");
            }else {
                editItems.clear();
                editItems.addAll(itemList);
                detailsAdapter.notifyDataSetChanged();
                view.showContent();
            }
        } else {
            view.showNoContent("请求失败");
        }
    }

    /**
     * Returns the index of the last row whose key equals `key`, or 0 when none matches or the list
     * is empty. `key` must not be null, because `equals` is called on it.
     */
    private int indexOfItemKey(String key){
        int res = 0;
        if (editItems == null || editItems.size() == 0) return res;
        for (CommonEditItemBean editItemBean : editItems) {
            if (key.equals(editItemBean.getItemKey())) {
                res = editItems.indexOf(editItemBean);
            }
        }

        return res;
    }

    /**
     * Builds a throwaway bean that only carries the key and value to look up in `updateItem`.
     */
    private void putItemValue(String key,String value){
        CommonEditItemBean itemBean = new CommonEditItemBean();
        itemBean.setItemKey(key);
        itemBean.setItemValue(value);
        updateItem(itemBean);
    }

    /**
     * Copies the value into every row with the same key. Each row's key must be non-null. The
     * adapter is notified even when nothing matched.
     */
    private void updateItem(CommonEditItemBean itemBean){
        if (editItems != null && editItems.size() != 0) {
            for (CommonEditItemBean editItemBean : editItems) {
                if (editItemBean.getItemKey().equals(itemBean.getItemKey())) {
                    editItemBean.setItemValue(itemBean.getItemValue());
                }
            }
        }
        detailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onVisitTypeSelect(final CommonEditItemBean visitTypeItem) {
        showVisitTypePicker();
    }

    /**
     * Type 1 writes to the "是否怀孕" row and type 2 to the "是否哺乳" row. Any other type yields an empty
     * key.
     */
    private void buildYesNoPicker(final int type) {
        yesNoPicker = new OptionPopup(context);
        Resources resources = context.getResources();
        yesNoPicker.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        yesNoPicker.setCompact();
        int[] colors = new int[2];
        final String[] options = {"是", "否"};
        yesNoPicker.setOptions(options);
        for (int i = 0;i<options.length;i++) {
            colors[i] = resources.getColor(R.color.commonColorPrimary);
        }
        yesNoPicker.setOptionColors(colors);
        yesNoPicker.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                String key = "";
                if (type == 1) {
                    key = "是否怀孕";
                } else if (type == 2) {
                    key = "是否哺乳";
                }
                putItemValue(key,options[index]);
                yesNoPicker.dismiss();
            }
        });

    }

    private void cancelLoadingDialog() {
        if (view != null) {
            view.cancelMyLoadingDialog();
        }
    }

    /**
     * The picker is rebuilt on each call so that its click listener captures the current type. The
     * visit-type picker, by contrast, is built once and reused.
     */
    private void showYesNoPicker(int type) {
        buildYesNoPicker(type);
        yesNoPicker.showBottom();
    }

    @Override
    public void onLactationSelect(final CommonEditItemBean lactationItem) {
        showYesNoPicker(2);
    }

    @Override
    public void onOnsetDateSelect(CommonEditItemBean onsetItem) {
        showDatePicker();
    }

    @Override
    public void onAllergySelect(CommonEditItemBean allergyItem) {

    }

    @Override
    public void onPregnancySelect(CommonEditItemBean pregnancyItem) {
       showYesNoPicker(1);
    }

    @Override
    public void onChronicTypeSelect(CommonEditItemBean typeItem) {

    }

    @Override
    public void onChronicDiagnosisSelect(CommonEditItemBean itemBean) {
        RouterNavigator.navigateSlideRight("nethos://MBSearchActivity",context);
    }

    @Override
    public void onDiagnosisSelect(CommonEditItemBean itemBean) {
        RouterNavigator.navigateSlideRight("nethos://DiagnosisSearchActivity",context);
    }

    @Override
    public void onAllergyAddClick(CommonEditItemBean itemBean) {

    }

    @Override
    public void showSignResult(DalsaVexResultBean dalsaVexResultBean) {

    }

    public void onSaveDone(){

    }



    private void initTitle() {
        view.setDateText("新增病历");
    }

    /**
     * A null model shows a toast and fails. Otherwise the check is delegated to the model's
     * required-field rule.
     */
    private boolean validateInput(){
        if (mrData == null) {
            Toast.makeText(context, "请先填写内容", Toast.LENGTH_SHORT).show();
            return false;
        }
        return mrData.validateRequired();
    }

    /**
     * Cancel does nothing. Confirm calls `onSaveDone` in add mode and deletes the record with this
     * encounter number in edit mode.
     */
    private void confirmDelete(final String encounterNo){
        AlertDialogUtil.showConfirmDialog(context, "是否确认删除此病历", "取消", "确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if ("add".equals(editMode)) {
                    onSaveDone();
                } else if ("edit".equals(editMode)) {
                    deleteRecord(encounterNo);
                }

            }
        });
    }

    /**
     * Built lazily on first use and then shown again on later calls.
     */
    private void showVisitTypePicker() {
        if (visitTypePicker == null) {
            buildVisitTypePicker();
            visitTypePicker.showBottom();
        } else {
            visitTypePicker.showBottom();
        }


    }
    /**
     * A new edit model is created per bind and registered as the adapter's value listener, so row
     * edits flow into it. Its rows then replace the displayed list.
     */
    private void bindMrData(PlatMrBean mrBean,boolean isSigned,String encounterNo) {
        mrData = new MrEditModel(mrBean,isSigned,encounterNo);
        if (detailsAdapter != null) {
            detailsAdapter.setValueChangeListener(mrData);
        }
        showDetails(mrData.buildItems(mrBean));
    }

    /**
     * The fragment is created once with a single-date mode. Start, end and current date are all
     * today. The selectable range runs from January 1 of the year `subtractYears` returns for the
     * current year and 10, to December 31 of the current year.
     */
    public void showDatePicker(){
        if (datePickFragment == null) {
            Bundle bundle = new Bundle();
            String startTime = DateUtils2.getNowFormatted("yyyy-MM-dd");
            bundle.putString("startDate", startTime);
            bundle.putString("endDate", startTime);
            String curYear = DateUtils2.getNowFormatted("yyyy");
            String defaultStartDate = DateUtils2.subtractYears(curYear,"yyyy",10);
            String limitStartDate = defaultStartDate+"-01-01 00:00:00";
            String limitEndDate = curYear+"-12-31 00:00:00";
            bundle.putString("limitStartDate",limitStartDate);
            bundle.putString("limitEndDate",limitEndDate);
            bundle.putString("limitCurrentDate",startTime);
            bundle.putString("mode","danxuan");
            datePickFragment = RouterNavigator.createFragmentFromRouteWithBundle("common://CommonTimePickFragment",bundle,context);
        }
        showFragment(datePickFragment);
    }
    /**
     * Cycles the fragment through three states. If it is not yet added, it is added to the date
     * container and tagged with its class name. If it is added and hidden, it is shown. If it is
     * visible, it is hidden. `commitAllowingStateLoss` lets the commit go through even after the
     * host's state is saved.
     */
    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            LogUtil2.d("fragment为空，显示失败");
            return;
        }
        FragmentTransaction transaction = view.getSupportFragmentManager().beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(R.id.date_pick_fragment,fragment,fragment.getClass().getSimpleName());

        }else if (fragment.isHidden()){
            transaction.show(fragment);
        }else if (!fragment.isHidden()){
            hideFragment(fragment,transaction);
        }
        transaction.commitAllowingStateLoss();
    }
    private void showLoading() {
        if (view != null) {
            view.showMyLoadingDialog();
        }
    }

    /**
     * Stores the current order info, which the save step later copies into the record. A record
     * passed in the intent is edited directly. Otherwise the screen is in add mode with refresh
     * disabled, and it fetches the order's record when a hospital record id exists, or starts
     * blank.
     */
    @Override
    public void onSignComplete() {
        orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (mrItem != null) {
            editMode = "edit";
            bindMrData(mrItem,false,encounterNo);
        } else {
            editMode = "add";
            view.setRefreshEnabled(false);
            if (orderInfo != null && !StringUtils.isEmpty(orderInfo.getHosMrId())) {
                loadMedicalRecord();
            } else {
                bindMrData(new PlatMrBean(),false,"");
            }

        }

    }

    @Override
    public void onSignCancel() {
        // Stops if validation fails. The visit, department and patient fields are filled from the
        // order only when order info was stored.
        if (!validateInput()) return;
        final PlatMrBean mrBean = getCurrentMrBean();
        if (mrBean != null) {
            //保存完整数据
            if (orderInfo != null) {
                mrBean.setVisitNo(orderInfo.getHosRegisterId());
                mrBean.setVisitDate(orderInfo.getVisitingTimeFormat("yyyy-MM-dd"));
                mrBean.setRegisterId(orderInfo.getRegisterId());
                mrBean.setHosDeptId(orderInfo.getHosDeptId());
                mrBean.setHosDeptName(CommonBusiConstant.getInstance().getDeptName());
                mrBean.setHosPatientId(orderInfo.getHosPatientId());
                mrBean.setPatName(orderInfo.getToUserName());
            }
            showLoading();
            saveSubscription = NethosApiClient.getInstance().uploadPlatMr(mrBean);
            saveSubscription.subscribe(new ApiObserver<BaseConstants>() {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    cancelLoadingDialog();
                }

                @Override
                public void onNext(BaseConstants bean) {
                    // On success the activity is finished, a toast is shown and the 2098 event is
                    // posted. On error, only the loading dialog is dismissed.
                    super.onNext(bean);
                    if (view == null) return;
                    cancelLoadingDialog();
                    if(bean !=null && view != null)
                    {
                        view.finishActivityWithAnim();
                        Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                        postSavedEvent();
                        onSaveDone();
                    }
                }
            });

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgTouch(MsgEvent mE) {
        if (mE == null) return;
        if (mE.getMsgType() == 2070) {
            hideDatePicker();
            //单选时间
            SelectedDateBean dateBean = (SelectedDateBean) mE.getMsgBean();
            if (dateBean != null) {
                String danxuanDate = dateBean.getDanxuanDate();
                CommonEditItemBean itemBean = new CommonEditItemBean();
                itemBean.setItemKey("发病日期");
                itemBean.setItemValue(danxuanDate);
                updateItem(itemBean);
            }
        } else if (mE.getMsgType() == 2069) {
             hideDatePicker();
        }
    }



    /**
     * Needs `orderInfo` to be non-null, since it is read before any check. The hospital record id
     * is used both as the visit number and as the encounter number, with visit type "1".
     */
    public void loadMedicalRecord() {
        if (view == null) return;
        final GetMedicalRecordArgs mrArgs = new GetMedicalRecordArgs();
        if (StringUtils.isEmpty(orderInfo.getHosMrId())) return;
        mrArgs.setVisitType("1");
        mrArgs.setVisitNo(orderInfo.getHosMrId());
        mrArgs.setPatientId(orderInfo.getHosPatientId());
        mrArgs.setEncounterNo(orderInfo.getHosMrId());
        fetchSubscription = NethosApiClient.getInstance().fetchMedicalRecord(mrArgs);

        view.showMyLoadingDialog();
        fetchSubscription.subscribe(new ApiObserver<MedicalRecordBean>(){

            // Response fields are copied into a new record. A null response still binds a blank
            // record, so the form is always shown.
            @Override
            public void onNext(@NonNull MedicalRecordBean medicalRecordBean) {
                super.onNext(medicalRecordBean);
                if (view == null) return;
                view.cancelMyLoadingDialog();
                PlatMrBean bean = new PlatMrBean();
                if (medicalRecordBean != null) {
                    bean.setPastHistory(medicalRecordBean.getHistoryOfPastIllness());
                    bean.setPresentIllness(medicalRecordBean.getHistoryPresentillness());
                    bean.setDiagnosis(medicalRecordBean.getDiagnosis());
                    bean.setChiefComplaint(medicalRecordBean.getChiefComplaint());
                    bean.setPersonalHistory(medicalRecordBean.getPersonalHistory());
                    bean.setMarriageHistory(medicalRecordBean.getObstericalHistory());
                    bean.setFamilyHistory(medicalRecordBean.getFamilyMedicalHistory());
                    bean.setAllergicHistory(medicalRecordBean.getAllergicHistory());
                    bean.setPhysicalExamination(medicalRecordBean.getPhysicalExamination());
                    bean.setAssistantExam(medicalRecordBean.getAuxiliaryExamination());
                    bean.setRecommendation(medicalRecordBean.getAnnouncements());
                }

                bindMrData(bean, false, "");
            }

            // A failed fetch also binds a blank record, so the user can still fill in the form.
            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                if (view == null) return;
                view.cancelMyLoadingDialog();
                PlatMrBean bean = new PlatMrBean();
                bindMrData(bean, false, "");
            }
        });
    }

    /**
     * Must run before any bind or row update, because those paths call `detailsAdapter` without a
     * null check.
     */
    @Override
    public void initList(RecyclerView recyclerView) {
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        detailsAdapter = new PlatMrDetailsItemAdapter(context,editItems);
        recyclerView.setAdapter(detailsAdapter);
        detailsAdapter.setDetailListener(new WeakDetailsListener(this));
    }

    /**
     * An empty encounter number returns without sending a request.
     */
    public void deleteRecord(String encounterNo){
        if (TextUtils.isEmpty(encounterNo)) return;
        DelClinicMrArgs delClinicMrArgs = new DelClinicMrArgs();
        delClinicMrArgs.setEncounterNo(encounterNo);
        showLoading();
        deleteSubscription = NethosApiClient.getInstance().deleteClinicMr(delClinicMrArgs);
        deleteSubscription.subscribe(new ApiObserver<DelMrSubject>() {
            @Override
            public void onNext(DelMrSubject delMrSubject) {
                super.onNext(delMrSubject);
                cancelLoadingDialog();
                if (delMrSubject != null) {
                    Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                    postSavedEvent();
                    view.finishActivityWithAnim();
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

    /**
     * Clears all three request references and unregisters from the event bus, which balances the
     * registration in the constructor.
     */
    @Override
    public void onAction() {
        if (saveSubscription != null) {
            saveSubscription.unsubscribeOn(Schedulers.io());
            saveSubscription = null;
        }
        if (fetchSubscription != null) {
            fetchSubscription.unsubscribeOn(Schedulers.io());
            fetchSubscription = null;
        }
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribeOn(Schedulers.io());
            deleteSubscription = null;
        }

        EventBusHelper.unregister(this);
    }

    /**
     * Forwards the visit-type and onset-date row actions from the adapter to the presenter.
     */
    private static class WeakDetailsListener implements PlatMrDetailsItemAdapter.DetailActionListener {
        private WeakReference<MedicalRecordPresenter> presenterRef;
        private MedicalRecordPresenter presenter;

        public WeakDetailsListener(MedicalRecordPresenter presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onVisitTypeSelect(CommonEditItemBean visitTypeItem) {
            presenter.onVisitTypeSelect(visitTypeItem);
        }

        @Override
        public void onOnsetDateSelect(CommonEditItemBean onsetItem) {
            presenter.onOnsetDateSelect(onsetItem);
        }
    }
}
