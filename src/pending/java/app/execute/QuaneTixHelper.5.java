package app.execute;

import android.text.TextUtils;

import app.util2.ControlNodeParser;
import app.util2.DateUtils;
import com.drarodor.framework.common.commonBean.enums.DrugUseNodeEnum;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.criteria.dict.BottleNumChoiceTypeDict;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.SkinTestFlagEnum;

import java.util.ArrayList;
import java.util.List;

import app.dictcache.AppConstants;

import app.dictcache.DictCache;

/**
 * 医嘱执行辅助类
 */
public class QuaneTixHelper {

    // 建立医嘱和执行行为的关系实体
    public static OrdersExecute buildOrdersExecute(Order order, Integer executeResultCode, String continuedType) {
        // A null order yields null, the same as an order that may not be executed again.
        if (order == null) {
            return null;
        }
        // 已执行过且不允许重复执行时不再提交
        if (ExecuteStatusEnum.isExecuted(order.getExecuteResult()) && !order.canRepeatExecute()) {
            return null;
        }
        OrdersExecute execute = new OrdersExecute();
        execute.setGroupCode(AppConstants.getAppId());// 执行场景的Code保存在GroupCode字段
        execute.setContinuedType(order.getContinuedType());
        // The execute type comes from the caller's argument, while the continued type is copied
        // from the order; the two can differ.
        execute.setExecuteType(continuedType);
        execute.setDoubledSignIndicator(order.getDoubledSignIndicator());
        execute.setSkinTestIndicator(SkinTestFlagEnum
                .getSkinTestIndicatorBySkinTestFlag(order.getSkinTestFlag()));
        execute.setOrderId(order.getOrderId());
        execute.setPatientId(order.getPatientId());
        execute.setRecordId(order.getRecordId());
        execute.setUserId(AppConstants.getDoctorHisId2());
        execute.setOrderText(order.getRawOrderText());
        execute.setSkinTestFlag(order.getSkinTestFlag());
        execute.setSkinTestConfig(order.getSkinTestConfig());
        execute.setSpecialNo(order.getSpecialNo());
        execute.setRecordGroupId(order.getRecordGroupId());
        execute.setIsSkinTest(order.isST());
        execute.setVisitNo(order.getVisitNo());
        execute.setVisitId(order.getVisitId());
        execute.setExecuteResult(executeResultCode);
        execute.setOrderClass(order.getOrderClass());
        execute.setDrugTypeCode(order.getDrugTypeCode());
        execute.setFrequency(order.getFrequency());
        execute.setUserDescriptionCode(order.getUserDescriptionCode());

        execute.setPlanDateTime(order.getPlanDateTime());
        execute.setDrugCode(order.getDrugCode());
        execute.setDosingDateTime(order.getDosingDateTime());
        execute.setPharmacyType(order.getPharmacyType());
        execute.setQueryCode(order.getQueryCode());

        // 未执行的情况下，提交推荐的注射部位编号
        if (order.getExecuteResult() == ExecuteStatusEnum.NONEXECUTION.getCode()) {
            if (order.getRecommendedSite() != null) {
                execute.setInjectionSiteCode(order.getRecommendedSite().getInjectionSiteCode());
            }
        }

        // Long-term orders branch on the result code being submitted, while temporary orders
        // branch on the values already set on the order.
        if (order.isContinue()) {// 长期医嘱的处理
            // For a long-term order being marked executed, the order's own execute time and nurse
            // are kept, and the current user is recorded as the one who stops it, with dosage 100.
            if (ExecuteStatusEnum.isExecuted(executeResultCode)) { // 长期 已执行
                execute.setExecuteDateTime(order.getExecuteDateTime()); // 执行时间
                execute.setProcessingNurseId(order.getProcessingNurseId()); // 执行人Id
                execute.setProcessingNurseName(order.getProcessingNurseName()); // 执行人name

                // The stop time is taken at the moment of building, so two builds of the same
                // order give different stop times.
                execute.setStopDateTime(DateUtils.now().getTime());
                execute.setStopNurseId(AppConstants.getDoctorHisId2());
                execute.setStopNurseName(AppConstants.getDoctorName2());
                execute.setExecuteDosage(100.0);
            } else { // 长期 未执行 -- 执行时间为当前时间
                execute.setExecuteDateTime(DateUtils.now().getTime());
                execute.setProcessingNurseId(AppConstants.getDoctorHisId2()); // 执行护士的Id
                execute.setProcessingNurseName(AppConstants.getDoctorName2()); // 执行护士的Name

                execute.setStopDateTime(null);
                execute.setStopNurseId("");
                execute.setStopNurseName("");
                execute.setExecuteDosage(0.0);
            }
        } else {// 临时医嘱的处理
            // 已设置执行时间则直接使用，否则默认当前时间
            if (order.getExecuteDateTime() != null) {
                execute.setExecuteDateTime(order.getExecuteDateTime());
            } else {
                execute.setExecuteDateTime(DateUtils.now().getTime());
            }
            if (!TextUtils.isEmpty(order.getProcessingNurseId())) {
                execute.setProcessingNurseId(order.getProcessingNurseId());
            } else {
                execute.setProcessingNurseId(AppConstants.getDoctorHisId2());
            }
            if (!TextUtils.isEmpty(order.getProcessingNurseName())) {
                execute.setProcessingNurseName(order.getProcessingNurseName());
            } else {
                execute.setProcessingNurseName(AppConstants.getDoctorName2());
            }
            // A temporary order always has empty stop fields and full dosage 100, whatever the
            // result code.
            execute.setStopDateTime(null);
            execute.setStopNurseId("");
            execute.setStopNurseName("");
            execute.setExecuteDosage(100.0);
        }

        return execute;
    }

    /**
     * 创建结束时间项
     */
    private static TourRecordViewItem createEndTimeItem(boolean isLongTerm) {
        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("结束时间");
        item.setItemName("结束时间");
        item.setItemType("Value");
        item.setValueViewType("NursingTimePoint");
        item.setHint("默认当前时间");
        // The end time can be edited only for long-term orders.
        item.setEditable(isLongTerm);
        return item;
    }

    /**
     * 创建首瓶输液项
     */
    private static TourRecordViewItem createFirstBottleItem(Order order) {
        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("是否首瓶");
        item.setItemName("是否首瓶");
        item.setItemType("Value");
        item.setValueViewType("CytaNexPopupSingle");
        item.setValueDataType("Character");
        item.setHint("是否首瓶");
        item.setEditable(true);

        // Choice names are joined with "|" and no trailing separator, for example "A|B|C" from
        // three entries. A null or empty list gives an empty string.
        List<BottleNumChoiceTypeDict> bottleNumChoiceTypeList = order.getBottleNumChoiceTypeList();
        StringBuilder stringBuilder = new StringBuilder();
        if (bottleNumChoiceTypeList != null && !bottleNumChoiceTypeList.isEmpty()) {
            for (int i = 0; i < bottleNumChoiceTypeList.size(); i++) {
                stringBuilder.append(bottleNumChoiceTypeList.get(i).getName());
                if (i < bottleNumChoiceTypeList.size() - 1) {
                    stringBuilder.append("|");
                }
            }
        }

        item.setValueDataList(stringBuilder.toString());

        return item;
    }

    public static TourRecordViewItem findItemByCode(String itemCode, List<TourRecordViewItem> quaneTixItemList) {
        // A null or empty code or a null list yields null. The first item whose code matches
        // exactly is returned, so later duplicates are ignored.
        if (TextUtils.isEmpty(itemCode) || quaneTixItemList == null || itemCode.isEmpty()) {
            return null;
        }
        for (TourRecordViewItem item : quaneTixItemList) {
            if (itemCode.equals(item.getItemCode())) {
                return item;
            }
        }
        return null;
    }

    public static Order findOrderByRecordId(List<Order> dataList, String recordId) {
        // A null or empty id or a null or empty list yields null. The first order whose record id
        // matches exactly is returned.
        if (TextUtils.isEmpty(recordId) || dataList == null || dataList.isEmpty()) {
            return null;
        }
        for (Order order : dataList) {
            if (recordId.equals(order.getRecordId())) {
                return order;
            }
        }
        return null;
    }

    /**
     * 构建执行校验失败的原因
     */
    public static String buildPendingNodeWarning(List<Order> modifyExecutionOrders) {
        // Returns null for null or empty input or when no node is configured, an empty string when
        // checks ran but every order passed, and otherwise one block of order texts per failing
        // step.
        if (modifyExecutionOrders == null || modifyExecutionOrders.isEmpty()) {
            return null;
        }
        List<Order> unreceivedOrders = new ArrayList<>();
        List<Order> unVerifiedReceivedOrders = new ArrayList<>();
        List<Order> unRecheckedOrders = new ArrayList<>();
        List<Order> unPutDrugOrders = new ArrayList<>();
        List<Order> unVerifiedDordaZoOrders = new ArrayList<>();
        List<Order> unWardDispensedOrders = new ArrayList<>();
        List<Order> unWardDispensedAndVerifiedOrders = new ArrayList<>();
        List<Order> unVerifiedDispensedOrders = new ArrayList<>();

        // Two mutually exclusive modes: when per-order control nodes are enabled, each order's own
        // node list decides its checks; otherwise three global node lists apply by order category.
        if (DictCache.getInstance().useOrderControlNode()) {
            for (int j = 0; j < modifyExecutionOrders.size(); j++) {
                Order order = modifyExecutionOrders.get(j);
                // An order whose control node yields a null or empty list has no pending-step
                // checks and never appears in the warning.
                List<String> controlNodes = ControlNodeParser.splitControlNode(order.getControlNode());
                if (controlNodes == null || controlNodes.isEmpty()) {
                    continue;
                }
                if (controlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())
                        && !order.isReceived()) {
                    unreceivedOrders.add(order);
                }
                if (controlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())
                        && !order.isVerified()) {
                    unVerifiedReceivedOrders.add(order);
                }
                if (controlNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode())
                        && !order.isRechecked()) {
                    unRecheckedOrders.add(order);
                }
                if (controlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode())
                        && !order.isDordaZo()) {
                    unPutDrugOrders.add(order);
                }
                if (controlNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())
                        && !order.isVerifiedAfterDordaZo()) {
                    unVerifiedDordaZoOrders.add(order);
                }
                // In this mode the three dispensing checks apply only to group orders; in the
                // global-list mode below they apply to dispensing-drug orders instead.
                if (controlNodes.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode())
                        && order.isGroup() && !order.isWardDispensed()) {
                    unWardDispensedOrders.add(order);
                }
                if (controlNodes.contains(DrugUseNodeEnum.WARD_DISPENSING_VERIFY.getNodeCode())
                        && order.isGroup() && !order.isWardDispensedAndVerified()) {
                    unWardDispensedAndVerifiedOrders.add(order);
                }
                if (controlNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode())
                        && order.isGroup() && !order.isVerifiedAfterDispensing()) {
                    unVerifiedDispensedOrders.add(order);
                }
            }
        } else {
            List<String> pivasNodes = DictCache.getInstance().getPivasPackControlNodes();
            List<String> pivasConfigNodes = DictCache.getInstance().getPivasConfigControlNodes();
            List<String> infusionNodes = DictCache.getInstance().getInfusionControlNodes();
            boolean controlPIVAS = false;
            boolean controlPIVASConfig = false;
            boolean controlInfusion = false;
            // A list counts as controlling only if it contains at least one of the eight node
            // codes below; unrelated codes in the list alone do not enable it.
            if (pivasNodes != null && !pivasNodes.isEmpty()
                    && (pivasNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())
                    || pivasNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())
                    || pivasNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode())
                    || pivasNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode())
                    || pivasNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())
                    || pivasNodes.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode())
                    || pivasNodes.contains(DrugUseNodeEnum.WARD_DISPENSING_VERIFY.getNodeCode())
                    || pivasNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode()))) {
                controlPIVAS = true;
            }
            if (pivasConfigNodes != null && !pivasConfigNodes.isEmpty()
                    && (pivasConfigNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())
                    || pivasConfigNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())
                    || pivasConfigNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode())
                    || pivasConfigNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode())
                    || pivasConfigNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())
                    || pivasConfigNodes.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode())
                    || pivasConfigNodes.contains(DrugUseNodeEnum.WARD_DISPENSING_VERIFY.getNodeCode())
                    || pivasConfigNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode()))) {
                controlPIVASConfig = true;
            }
            if (infusionNodes != null && !infusionNodes.isEmpty()
                    && (infusionNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())
                    || infusionNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())
                    || infusionNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode())
                    || infusionNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode())
                    || infusionNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())
                    || infusionNodes.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode())
                    || infusionNodes.contains(DrugUseNodeEnum.WARD_DISPENSING_VERIFY.getNodeCode())
                    || infusionNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode()))) {
                controlInfusion = true;
            }
            // When none of the three global lists contains any of the eight known node codes, no
            // check can fire, so the method returns null rather than an empty string.
            if (!controlPIVAS && !controlPIVASConfig && !controlInfusion) {
                return null;
            }
            // Only orders without an execute time are checked here; the control-node branch above
            // checks every order whatever its execute time.
            for (int j = 0; j < modifyExecutionOrders.size(); j++) {
                Order order = modifyExecutionOrders.get(j);
                if (order.getExecuteDateTime() != null) { // 没有执行时间的才校验
                    continue;
                }
                // The branches are ordered and exclusive: an order that is both PIVAS-and-pack and
                // PIVAS-config is checked only against the pack node list. If controlPIVAS is
                // false, such an order can still fall through to the config branch.
                if (order.isPIVASAndPack() && controlPIVAS) {
                    if (pivasNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())
                            && !order.isReceived()) {
                        unreceivedOrders.add(order);
                    }
                    if (pivasNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())
                            && !order.isVerified()) {
                        unVerifiedReceivedOrders.add(order);
                    }
                    if (pivasNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode())
                            && !order.isRechecked()) {
                        unRecheckedOrders.add(order);
                    }
                    if (pivasNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode())
                            && !order.isDordaZo()) {
                        unPutDrugOrders.add(order);
                    }
                    if (pivasNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())
                            && !order.isVerifiedAfterDordaZo()) {
                        unVerifiedDordaZoOrders.add(order);
                    }
                    if (pivasNodes.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode())
                            && order.isDispensingDrug() && !order.isWardDispensed()) {
                        unWardDispensedOrders.add(order);
                    }
                    if (pivasNodes.contains(DrugUseNodeEnum.WARD_DISPENSING_VERIFY.getNodeCode())
                            && order.isDispensingDrug() && !order.isWardDispensedAndVerified()) {
                        unWardDispensedAndVerifiedOrders.add(order);
                    }
                    if (pivasNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode())
                            && order.isDispensingDrug() && !order.isVerifiedAfterDispensing()) {
                        unVerifiedDispensedOrders.add(order);
                    }
                } else if (order.isPIVASConfig() && controlPIVASConfig) {
                    if (pivasConfigNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())
                            && !order.isReceived()) {
                        unreceivedOrders.add(order);
                    }
                    if (pivasConfigNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())
                            && !order.isVerified()) {
                        unVerifiedReceivedOrders.add(order);
                    }
                    if (pivasConfigNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode())
                            && !order.isRechecked()) {
                        unRecheckedOrders.add(order);
                    }
                    if (pivasConfigNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode())
                            && !order.isDordaZo()) {
                        unPutDrugOrders.add(order);
                    }
                    if (pivasConfigNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())
                            && !order.isVerifiedAfterDordaZo()) {
                        unVerifiedDordaZoOrders.add(order);
                    }
                    if (pivasConfigNodes.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode())
                            && order.isDispensingDrug() && !order.isWardDispensed()) {
                        unWardDispensedOrders.add(order);
                    }
                    if (pivasConfigNodes.contains(DrugUseNodeEnum.WARD_DISPENSING_VERIFY.getNodeCode())
                            && order.isDispensingDrug() && !order.isWardDispensedAndVerified()) {
                        unWardDispensedAndVerifiedOrders.add(order);
                    }
                    if (pivasConfigNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode())
                            && order.isDispensingDrug() && !order.isVerifiedAfterDispensing()) {
                        unVerifiedDispensedOrders.add(order);
                    }
                } else if (!order.isPIVAS() && (order.getIsIntravenousPharmacy()
                        || order.getIsInfusion() || order.isContinue()) && controlInfusion) {
                    if (infusionNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())
                            && !order.isReceived()) {
                        unreceivedOrders.add(order);
                    }
                    if (infusionNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())
                            && !order.isVerified()) {
                        unVerifiedReceivedOrders.add(order);
                    }
                    if (infusionNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode())
                            && !order.isRechecked()) {
                        unRecheckedOrders.add(order);
                    }
                    if (infusionNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode())
                            && !order.isDordaZo()) {
                        unPutDrugOrders.add(order);
                    }
                    if (infusionNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())
                            && !order.isVerifiedAfterDordaZo()) {
                        unVerifiedDordaZoOrders.add(order);
                    }
                    if (infusionNodes.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode())
                            && order.isDispensingDrug() && !order.isWardDispensed()) {
                        unWardDispensedOrders.add(order);
                    }
                    if (infusionNodes.contains(DrugUseNodeEnum.WARD_DISPENSING_VERIFY.getNodeCode())
                            && order.isDispensingDrug() && !order.isWardDispensedAndVerified()) {
                        unWardDispensedAndVerifiedOrders.add(order);
                    }
                    if (infusionNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_DISPENSING.getNodeCode())
                            && order.isDispensingDrug() && !order.isVerifiedAfterDispensing()) {
                        unVerifiedDispensedOrders.add(order);
                    }
                }
            }
        }
        // Blocks are appended in a fixed step order; each block lists the orders as "text;" items,
        // then a newline and the instruction, and blocks after the first are separated by an extra
        // newline. An order failing several steps appears in several blocks.
        StringBuilder builder = new StringBuilder();
        if (!unreceivedOrders.isEmpty()) {
            for (Order order : unreceivedOrders) {
                builder.append(order.getOrderTextAndPerUnit() + ";");
            }
            builder.append("\n");
            builder.append("上述药品还未完成药品接收，请先去<药品核收>功能完成！");
        }
        if (!unVerifiedReceivedOrders.isEmpty()) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append("\n");
            }
            for (Order order : unVerifiedReceivedOrders) {
                builder.append(order.getOrderTextAndPerUnit() + ";");
            }
            builder.append("\n");
            builder.append("上述药品还未完成药品接收核对，请先去<药品核收>功能完成！");
        }
        if (!unRecheckedOrders.isEmpty()) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append("\n");
            }
            for (Order order : unRecheckedOrders) {
                builder.append(order.getOrderTextAndPerUnit() + ";");
            }
            builder.append("\n");
            builder.append("上述药品还未完成药品复核，请先去<批量核对>功能完成！");
        }
        if (!unPutDrugOrders.isEmpty()) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append("\n");
            }
            for (Order order : unPutDrugOrders) {
                builder.append(order.getOrderTextAndPerUnit() + ";");
            }
            builder.append("\n");
            builder.append("上述药品还未完成排药操作，请先完成排药！");
        }
        if (!unVerifiedDordaZoOrders.isEmpty()) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append("\n");
            }
            for (Order order : unVerifiedDordaZoOrders) {
                builder.append(order.getOrderTextAndPerUnit() + ";");
            }
            builder.append("\n");
            builder.append("上述药品还未完成核对操作，请先完成核对！");
        }
        if (!unWardDispensedOrders.isEmpty()) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append("\n");
            }
            for (Order order : unWardDispensedOrders) {
                builder.append(order.getOrderTextAndPerUnit() + ";");
            }
            builder.append("\n");
            builder.append("上述药品还未完成配液加药，请先完成配液！");
        }
        if (!unWardDispensedAndVerifiedOrders.isEmpty()) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append("\n");
            }
            for (Order order : unWardDispensedAndVerifiedOrders) {
                builder.append(order.getOrderTextAndPerUnit() + ";");
            }
            builder.append("\n");
            builder.append("上述药品还未完成配液加药或者配液后核对，请先完成配液及配液后核对！");
        }
        if (!unVerifiedDispensedOrders.isEmpty()) {
            if (!TextUtils.isEmpty(builder.toString())) {
                builder.append("\n");
            }
            for (Order order : unVerifiedDispensedOrders) {
                builder.append(order.getOrderTextAndPerUnit() + ";");
            }
            builder.append("\n");
            builder.append("上述药品还未完成配液后核对，请先完成配液后核对！");
        }
        return builder.toString();
    }


}
