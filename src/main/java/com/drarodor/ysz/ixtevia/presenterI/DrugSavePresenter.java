/*
 * Checks a list of order drugs, turns each into a DrugArgsBean request entry, and sends them with
 * order and patient details in one save call. The constructor fills saveArgs from the current
 * order, the doctor session and the medical record holders. showDrugOrders then runs checkDrugs,
 * which clears and refills drugArgsList through buildDrugArg and stops at the first invalid drug.
 * After a successful save, the returned order IDs are written back onto the matching drugs by drug
 * code before the LoadCallback from setSelectListener receives the list. onAction drops the view,
 * so any callback that arrives later returns without touching the UI.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.text.TextUtils;

import app.clinic2.LoadCallback;
import app.home.HospitalFeatureFlags;
import app.medrecord.DrugOrderManager;
import app.medrecord.DrugOrderStorage;
import app.medrecord.MrItemHolder;
import app.util2.LogUtil2;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import api.NethosApiClient;
import hospital.cache.DoctorSessionCache;
import ui.contract.DrugListView;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.ysz.ixtevia.bean.DrugTemplateBean;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.bean.SavedDrugResult;
import com.drarodor.ysz.ixtevia.models.DrugArgsBean;
import com.drarodor.ysz.ixtevia.models.DrugStoreType;
import com.drarodor.ysz.ixtevia.models.SaveDrugInfoArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

/**
 * 药品保存
 */

public class DrugSavePresenter implements DrugListView {

    private Context context;
    private List<OrderDrugBean> orderDrugs;
    private SaveDrugInfoArgs saveArgs;
    private List<DrugArgsBean> drugArgsList;
    /**
     * Holds the pending save Observable from saveDrugInfo, and is dropped in onAction.
     */
    private Observable subscription;
    private LoadCallback saveCallback;

    /**
     * Set again by every checkDrugs call: the last row for the herbal store type, null for other
     * types. buildDrugArg and showDrugOrders both read it.
     */
    private OrderDrugBean templateOrderDrug;
    private BaseView view;

    /**
     * view must be assigned before initSaveArgs runs, because initSaveArgs calls
     * view.showNoContent when there is no current order.
     */
    public DrugSavePresenter(BaseView view, Context context,List<OrderDrugBean> orderDrugs) {
        this.view = view;
        this.context = context;
        this.orderDrugs=orderDrugs;
        initSaveArgs();
    }

    /**
     * 保存药品后将返回的orderId写入药品编码相同的药品中
     */
    private void bindOrderIds(List<OrderDrugBean> orderDrugs,List<SavedDrugResult> savedDrugs){
        // For each saved result, only the first order drug whose code matches, ignoring case, gets
        // its orderId, and results with an empty code are skipped. Example: a result "abc" with
        // orderId 7 and drugs coded "ABC" then "abc" sets 7 on "ABC" only.
        if (orderDrugs==null||orderDrugs.size()==0||savedDrugs==null||savedDrugs.size()==0)
            return;
        for (SavedDrugResult drug : savedDrugs) {
            String code = drug.getDrugCode();

            for (OrderDrugBean orderDrug : orderDrugs) {
                if (!TextUtils.isEmpty(code)&&code.equalsIgnoreCase(orderDrug.getDrugCode())){
                    orderDrug.setOrderId(drug.getOrderId());
                    break;
                }
            }
        }
    }

    private void initSaveArgs() {
        saveArgs = new SaveDrugInfoArgs();
        drugArgsList = new ArrayList<>();

        NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        // This returns before setOrderList, so saveArgs then carries no doctor, patient, register
        // or order list values.
        if (netHosOrderInfo == null) {
            view.showNoContent("订单信息异常，请重试");
            return;
        }
        String docId = DoctorSessionCache.getInstance().getDocId();

        saveArgs.setDoctorId(docId);
        saveArgs.setHosPatientId(netHosOrderInfo.getHosPatientId());
        saveArgs.setOrderPatientId(DrugOrderStorage.getSavedPatientId());
        saveArgs.setRegisterId(netHosOrderInfo.getRegisterId());
        saveArgs.setOrderList(drugArgsList);
        String encounter=MrItemHolder.getInstance().getCurrentEncounterNo();
        saveArgs.setEncounterNo(encounter);
    }



    private boolean checkDrugs(List<OrderDrugBean> orderDrugs) {
        // Returns false with a toast, and leaves drugArgsList and templateOrderDrug as they were.
        if (orderDrugs == null || orderDrugs.size() == 0) {
            ToastUtils.showShortToast("请添加药品");
            return false;
        }
        if (drugArgsList != null) {
            drugArgsList.clear();
        } else {
            drugArgsList = new ArrayList<>();
        }
        // For the herbal store the last entry is the shared edit row whose route, frequency,
        // duration and repetition are copied onto every drug; for other store types
        // templateOrderDrug is cleared.
        if (DrugStoreType.CHINA_STORE.getType().equals(DrugOrderManager.getInstance().getStoreType())) {
            // Taking the last element is safe here only because the empty case returned above.
            templateOrderDrug = orderDrugs.get(orderDrugs.size()-1);
        } else {
            templateOrderDrug = null;
        }
        boolean result = true;
        for (OrderDrugBean orderDrug : orderDrugs) {
            //跳过中药统一编辑信息这一条
            if ("中药统一编辑信息".equals(orderDrug.getDrugName())){
                continue;
            }
            // The loop stops at the first drug that fails. drugArgsList then holds only the drugs
            // before it, and the toast names the failing drug. Example: if A is valid and B has no
            // frequency, A is added, B shows its toast, and the method returns false, so no
            // request is sent.
            boolean check = buildDrugArg(orderDrug);
            if (result && check) {
                result = true;
            } else {
                result = false;
            }
            if (!result)
                break;
        }
        return result;
    }

    private boolean buildDrugArg(OrderDrugBean orderDrug) {
        if (orderDrug == null)
            return false;
        DrugArgsBean drugArgsBean = new DrugArgsBean();
        // The shared values are written onto the caller's own OrderDrugBean objects, so the drugs
        // keep them after this call, whether or not the save succeeds.
        if (templateOrderDrug!=null){
            orderDrug.setAdministration(templateOrderDrug.getAdministration());
            orderDrug.setFrequence(templateOrderDrug.getFrequence());
            orderDrug.setDuration(templateOrderDrug.getDuration());
            orderDrug.setRepetition(templateOrderDrug.getRepetition());
        }
        String drugName = orderDrug.getDrugName();
        //途径
        String administration = orderDrug.getAdministration();
        // The "请选择" placeholder counts as not chosen, the same as an empty value.
        if (TextUtils.isEmpty(administration) || "请选择".equals(administration)) {
            ToastUtils.showShortToast(drugName + "请选择途径");
            return false;
        } else {
            drugArgsBean.setAdministration(orderDrug.getAdministration());
        }
        //数量
        double homepageQty = orderDrug.getEditQuantityDouble();

        if (HospitalFeatureFlags.isQuantityCheckEnabled()) {
            // -1 and 0 are rejected only when the hospital flag is on; otherwise any quantity, 0
            // included, goes through as the amount.
            if (homepageQty == -1 || homepageQty == 0) {
                ToastUtils.showShortToast(drugName + "您输入的药品数量有误");
                return false;
            }
        }
        //时间
        double repetition = orderDrug.getUsedDyasDouble();
        // Days of use are always checked and sent as the duration in days. The toast label depends
        // on the hospital code.
        if (repetition == -1 || repetition == 0) {
            String t = HospitalCode.isJiangxifuyou() ? "疗程" : "用药天数";
            ToastUtils.showShortToast(drugName + "您输入的" + t + "有误");
            return false;
        }
        drugArgsBean.setDuration(repetition);
        drugArgsBean.setDurationUnits("天");
        drugArgsBean.setDrugUsingTimePoint("");
        //频次
        String freq = orderDrug.getFrequence();
        if (TextUtils.isEmpty(freq) || "请选择".equals(freq)) {
            ToastUtils.showShortToast(drugName + "请选择频次");
            return false;
        } else {
            drugArgsBean.setFrequence(orderDrug.getFrequence());
        }
        //每次用药量
        double onceDose = orderDrug.getEditOnceUsedDouble();
        if (onceDose == -1 || onceDose == 0) {
            ToastUtils.showShortToast(drugName + "您输入的用量有误");
            return false;
        } else {
            drugArgsBean.setOnceUsed(orderDrug.getEditOnceUsedDouble());
        }
        drugArgsBean.setDoseUnits(orderDrug.getDoseUnits());
        //用量单位
        drugArgsBean.setDosageUnits(orderDrug.getDosageUnits());

        drugArgsBean.setFreqDetail(orderDrug.getFreqDetail());
        // The herbal store sends each drug's repetition, copied from the shared row above. Other
        // stores always send "1".
        if (DrugStoreType.CHINA_STORE.getType().equals(DrugOrderManager.getInstance().getStoreType())) {
            drugArgsBean.setRepetition(orderDrug.getRepetition());
        } else {
            drugArgsBean.setRepetition("1");
        }
        drugArgsBean.setAmount(homepageQty);
        String countUnit=orderDrug.getCountUnit();
        // A count unit that is not numeric leaves the field unset, and nothing is shown to the
        // user.
        if(!StringUtils.isEmpty(countUnit)){
            try {
                drugArgsBean.setCountUnit(Double.parseDouble(countUnit));
            }catch (Exception e){

            }
        }
        drugArgsBean.setDispensaryName(orderDrug.getStorageName());
        drugArgsBean.setDispensaryCode(orderDrug.getStorage());
        drugArgsBean.setDrugCode(orderDrug.getDrugCode());
        drugArgsBean.setDrugName(orderDrug.getDrugName());
        drugArgsBean.setDrugReturnFlag(0);
        drugArgsBean.setDrugSpec(orderDrug.getDrugSpec());
        drugArgsBean.setDrugStoreArea("");
        drugArgsBean.setDrugUsingAim("");
        drugArgsBean.setDrugUsingArea("");
        drugArgsBean.setEndTime("");
        drugArgsBean.setFirmId(orderDrug.getFirmId());
        drugArgsBean.setGroupNo("");
        drugArgsBean.setHerbPacketCount("");
        drugArgsBean.setHerbUnitPrice("");
        drugArgsBean.setInfusionSpeed("");
        drugArgsBean.setItemClass(orderDrug.getItemClass());
        drugArgsBean.setMedicareType("");
        drugArgsBean.setOrderId(orderDrug.getOrderId());
        drugArgsBean.setOrderSource("1");
        drugArgsBean.setOrderStatus("0");
        drugArgsBean.setOrderType(DrugOrderManager.getInstance().getStoreType());
        drugArgsBean.setOriginalRecipeId("");
        drugArgsBean.setOuvasFlag(0);
        drugArgsBean.setPreparation(orderDrug.getPreParaTion());
        drugArgsBean.setSkinTestFlag(orderDrug.getSkinTestFlagFormat());
        drugArgsBean.setSkinTestResult("");
        drugArgsBean.setSpecialPrompt("");
        drugArgsBean.setEndTime("");
        drugArgsBean.setUnits(orderDrug.getUnits());
        drugArgsBean.setUrgentFlag(0);

        // Only drugs that pass every check get this far and are appended.
        drugArgsList.add(drugArgsBean);
        return true;
    }

    @Override
    public void onAction() {
        // Clearing view makes both observer callbacks return at their null check, so no dialog
        // call or LoadCallback follows a later result.
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        view = null;
    }

    @Override
    public void setSelectListener(LoadCallback listener) {
        this.saveCallback = listener;
    }

    @Override
    public void showDrugOrders(final List<OrderDrugBean> orders) {
        // An empty or null list returns here without the "add drugs" toast that checkDrugs would
        // show.
        if (orders == null || orders.size() == 0)
            return;
        if (!checkDrugs(orders))
            return;
        LogUtil2.log("saveDrug=="+Thread.currentThread().getId());
        // The dialog opens only after validation passes, and it is closed in onNext or onError.
        view.showMyLoadingDialog();
        // Store type and prescription type are read from DrugOrderManager at save time, not in the
        // constructor.
        saveArgs.setOrderType(DrugOrderManager.getInstance().getStoreType());
        saveArgs.setPrescType(DrugOrderManager.getInstance().getPrescType());
        // ifReplaceFry comes only from the herbal shared row; for other stores it is sent empty.
        if (templateOrderDrug!=null){
            saveArgs.setIfReplaceFry(templateOrderDrug.getIfReplaceFry());
        }else {
            saveArgs.setIfReplaceFry("");
        }

        DrugTemplateBean bean=DrugOrderManager.getInstance().getTemplate();
        // The template name is set only when DrugOrderManager holds a template.
        if (bean!=null){
            saveArgs.setTemplateName(bean.getTemplateName());
        }

        subscription = NethosApiClient.getInstance().saveDrugInfo(saveArgs);
        subscription.subscribe(new ApiObserver<List<SavedDrugResult>>() {
            @Override
            public void onNext(List<SavedDrugResult> list) {
                super.onNext(list);
                if (view == null) {
                    return;
                }
                LogUtil2.log("saveDrug==onNext=="+Thread.currentThread().getId());
                view.cancelMyLoadingDialog();
                // When a list comes back, order IDs are bound and loadSucess is called only if a
                // callback was set.
                if (list != null) {
                    if (saveCallback != null) {
                        if (orders != null) {
                            bindOrderIds(orders,list);
                        }
                        saveCallback.loadSucess(list);
                    }
                } else {
                    saveCallback.loadFailed("处方保存失败");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                String text = "处方保存失败";
                // The throwable's own message is shown when it has one; otherwise the fixed
                // failure text is used.
                if (throwable != null && !StringUtils.isEmpty(throwable.getMessage())) {
                    text = throwable.getMessage();
                }
                saveCallback.loadFailed(text);
            }
        });
    }
}
