/*
 * Shows the drugs of one existing prescription and lets the user void it. The constructor reads
 * the DrugPreseBean from the view's Intent and builds the detail and void arguments from it and
 * the current order info. It then fetches the details at once and maps each entry to an
 * OrderDrugBean for the parent's showDrugs. Voiding asks for confirmation, calls the void API,
 * posts an event bus message and closes the screen. onAction adds the two request subscriptions to
 * the parent's teardown.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.LifecycleOwner;

import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import api.NethosApiClient;
import app.network4.ApiObserver;
import ui.view.DrugSearchView;

import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.bean.DrugDetailsBean;
import com.drarodor.ysz.ixtevia.bean.DrugPreseBean;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.bean.VoidDrugOrderSubject;
import com.drarodor.ysz.ixtevia.models.DrugStoreType;
import com.drarodor.ysz.ixtevia.models.GetDrugOrderDetailsArgs;
import com.drarodor.ysz.ixtevia.models.VoidDrugOrderArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionDetailPresenter extends DrugOrderPresenter {

    private GetDrugOrderDetailsArgs detailArgs;
    private VoidDrugOrderArgs voidArgs;
    private DrugPreseBean prescription;
    private Observable detailSubscription;
    private Observable voidSubscription;

    /**
     * initOrderInfo must run before loadPrescDetails, because it sets prescription and detailArgs,
     * which the request and the mapping both read.
     */
    public PrescriptionDetailPresenter(DrugSearchView viewCmp,
                                       Context context, LifecycleOwner lifecycleOwner) {
        super(viewCmp, context, lifecycleOwner);
        initOrderInfo();

        loadPrescDetails();
    }

    private void loadPrescDetails() {
        // The loading dialog is closed on both success and error, as long as the view is still
        // attached.
        view.showMyLoadingDialog();
        detailSubscription = NethosApiClient.getInstance().fetchDrugOrderDetails(detailArgs);
        detailSubscription.subscribe(new ApiObserver<List<DrugDetailsBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                view.showNoContent("请求失败");
            }

            @Override
            public void onNext(List<DrugDetailsBean> drugDetailsBeans) {
                super.onNext(drugDetailsBeans);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                List<OrderDrugBean> drugBeans = PrescriptionDetailPresenter.this.toOrderDrugs(drugDetailsBeans);
                // prescription must be non-null here; showDrugs runs even for an empty list, and
                // the no-content message follows it.
                showDrugs(drugBeans, "look", prescription.getOrderType());
                if(drugBeans.size()==0){
                    view.showNoContent("暂无处方药物数据");
                }
            }
        });
    }

    /**
     * True only when order info exists and is not a regist visit; missing order info gives false.
     */
    private boolean isNotRegistVisiting() {
        NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        return netHosOrderInfo != null && !netHosOrderInfo.isRegistVisiting();
    }

    /**
     * Null or empty input gives an empty list. For the Chinese-herb store type, one extra row is
     * appended that copies administration, frequency, duration, repetition and the replace-fry
     * flag from the first detail, so three herbs give four rows.
     */
    private List<OrderDrugBean> toOrderDrugs(List<DrugDetailsBean> detailsBeans) {
        List<OrderDrugBean> drugBeans = new ArrayList<OrderDrugBean>();

        if (detailsBeans != null) {
            if (detailsBeans.size() != 0) {


                for (DrugDetailsBean detailsBean : detailsBeans) {
                    drugBeans.add(toOrderDrug(detailsBean));
                }

                //中药处方追加一条统一编辑项
                DrugDetailsBean drugDetailsBean = detailsBeans.get(0);
                if (prescription != null && drugDetailsBean != null) {
                    String orderType = prescription.getOrderType();
                    if (DrugStoreType.CHINA_STORE.getType().equals(orderType)) {
                        OrderDrugBean chinaBean = new OrderDrugBean();
                        chinaBean.setDrugName("中药统一编辑信息");
                        chinaBean.setDrugCode("xxxxyyyyzzzz");
                        chinaBean.setAdministration(drugDetailsBean.getAdministration());
                        chinaBean.setFrequence(drugDetailsBean.getFrequence());
                        chinaBean.setDuration(drugDetailsBean.getDuration());
                        chinaBean.setRepetition(drugDetailsBean.getRepetition());
                        chinaBean.setIfReplaceFry(drugDetailsBean.getIfReplaceFry());
                        drugBeans.add(chinaBean);
                    }
                }
            }

        }
        return drugBeans;
    }

    private OrderDrugBean toOrderDrug(DrugDetailsBean detailsBean) {

        // A null detail still yields a blank bean, so the output list always has one entry per
        // input entry.
        OrderDrugBean orderDrug = new OrderDrugBean();
        if (detailsBean != null) {

            orderDrug.setDrugSpec(detailsBean.getDrugSpec());
            orderDrug.setDosage(detailsBean.getDosage());
            orderDrug.setAmount(detailsBean.getAmount());
            orderDrug.setOnceUsed(detailsBean.getOnceUsed());

            orderDrug.setAdministration(detailsBean.getAdministration());
            orderDrug.setFrequence(detailsBean.getFrequence());
            orderDrug.setDuration(detailsBean.getDuration());
            orderDrug.setDrugName(detailsBean.getDrugName());

            orderDrug.setUnits(detailsBean.getUnits());
            orderDrug.setDosageUnits(detailsBean.getDosageUnits());
            orderDrug.setDoseUnits(detailsBean.getDoseUnits());

            orderDrug.setDrugCode(detailsBean.getDrugCode());

            orderDrug.setRepetition(detailsBean.getRepetition());
            orderDrug.setIfReplaceFry(detailsBean.getIfReplaceFry());

            //处方单类型
            orderDrug.setPrescType(prescription.getPrescType());

            String freqDetail = detailsBean.getFreqDetail();
            // An empty note becomes "" rather than a label with nothing after it, so the field is
            // never null.
            if (!StringUtils.isEmpty(freqDetail)) {
                orderDrug.setFreqDetail("备注：" + freqDetail);
            } else {
                orderDrug.setFreqDetail("");
            }
        }
        return orderDrug;
    }

    private void initOrderInfo() {
        // If the Intent is null, both argument objects stay null, and the later detail and void
        // requests receive null arguments.
        Intent intent = view.getIntent();
        if (intent != null) {
            prescription = (DrugPreseBean) intent.getSerializableExtra("drugPreseBean");
            detailArgs = new GetDrugOrderDetailsArgs();
            detailArgs.setPrescNo(prescription.getPrescNo());
            detailArgs.setSerialNo(prescription.getSerialNo());
            detailArgs.setPrescType(prescription.getPrescType());
            detailArgs.setEncounterNo(prescription.getEncounterNo());

            // Register id and patient id come from the current order held globally, not from the
            // Intent.
            NetHosOrderInfo netHosOrderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();

            detailArgs.setRegisterId(netHosOrderInfo.getRegisterId());


            voidArgs = new VoidDrugOrderArgs();
            voidArgs.setRegisterId(netHosOrderInfo.getRegisterId());
            voidArgs.setSerialNo(prescription.getSerialNo());
            voidArgs.setHosPatientId(netHosOrderInfo.getHosPatientId());
            voidArgs.setEncounterNo(prescription.getEncounterNo());
            voidArgs.setPrescNo(prescription.getPrescNo());
            voidArgs.setPrescType(prescription.getPrescType());
            // The delete type is a fixed value sent with every void request from this screen.
            voidArgs.setDeleteType("2");
        }
    }

    /**
     * 处方作废后发出通知事件
     */
    private void postVoidSuccessEvent() {
        // Listeners on other screens receive this message type to learn that a prescription was
        // voided.
        MsgEvent msgEvent = new MsgEvent<>(2128);
        EventBusHelper.post(msgEvent);
    }

    public void confirmVoid() {
        // The cancel button does nothing beyond closing the dialog; only the confirm button starts
        // the void request.
        AlertDialogUtil.showConfirmDialog(context, "确定要作废该处方吗？", "取消", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                doVoid();
            }
        });

    }

    public void doVoid() {
        // A null response only closes the dialog; the success toast, event and screen close need a
        // non-null result.
        view.showMyLoadingDialog();
        voidSubscription = NethosApiClient.getInstance().voidDrugOrder(voidArgs);
        voidSubscription.subscribe(new ApiObserver<VoidDrugOrderSubject>() {
            @Override
            public void onNext(VoidDrugOrderSubject voidDrugOrderSubject) {
                super.onNext(voidDrugOrderSubject);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();

                if (voidDrugOrderSubject != null) {

                    ToastUtils.showShortToast("操作成功");
                    postVoidSuccessEvent();

                    view.finishActivityWithAnim();
                }
            }


            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
            }
        });
    }

    @Override
    public void onAction() {
        // The parent cleanup runs first, then the detail and void subscriptions are handed to the
        // io scheduler for unsubscription and dropped.
        super.onAction();
        if (detailSubscription != null) {
            detailSubscription.unsubscribeOn(Schedulers.io());
            detailSubscription = null;
        }
        if (voidSubscription != null) {
            voidSubscription.unsubscribeOn(Schedulers.io());
            voidSubscription = null;
        }
    }

    /**
     * Deletion needs the flag "0" and must not be a non-regist visit. With the flag "0" and no
     * current order info, the result is true; with order info that is not a regist visit, it is
     * false.
     */
    public boolean canDelete() {

        if (prescription != null) {
            String ifCanDelPresc = prescription.getIfCanDelPresc();

            //是否允许删除：0：允许
            return "0".equals(ifCanDelPresc)
                   && !isNotRegistVisiting();
        }
        return false;
    }

    /**
     * Returns an empty string when no prescription was read from the Intent.
     */
    public String getPrescriptionName() {

        if (prescription != null) {
            String name = prescription.getPreseName();
            return name;
        }
        return "";
    }
}
