package app.execute;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import app.util2.ControlNodeParser;
import app.util2.DateUtils;
import com.drarodor.framework.common.commonBean.enums.DrugUseNodeEnum;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SkinTestFlagEnum;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.view.NarcPsychoRegResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import scan2.ScanResultMsg;

public class QuaneTixHelper {

    // Returns all orders sharing the record group of the scanned order code
    public static List<Order> filterByRecordGroup(List<Order> orderList, ScanResultMsg scanResultMsg) {
        if (orderList != null && !orderList.isEmpty()) {
            if (scanResultMsg == null || !scanResultMsg.isOrderCode()) {
                return null;
            }
            List<Order> filterList = new ArrayList();
            String orderNo2 = scanResultMsg.getOrderNo();
            String recordGroupId = null;
            Iterator iterator = orderList.iterator();

            while(iterator.hasNext()) {
                Order order = (Order)iterator.next();
                if (order.getRecordId().equals(orderNo2) || order.getRecordGroupId().equals(orderNo2)) {
                    recordGroupId = order.getRecordGroupId();
                    break;
                }
            }

            // A matched order without a group id is treated as no match, so a blank group never
            // pulls in unrelated orders.
            if (TextUtils.isEmpty(recordGroupId)) {
                return null;
            } else {
                iterator = orderList.iterator();

                while(iterator.hasNext()) {
                    Order order = (Order)iterator.next();
                    if (recordGroupId.equals(order.getRecordGroupId())) {
                        filterList.add(order);
                    }
                }

                return filterList;
            }
        } else {
            return null;
        }
    }

    /**
     * Folds the edited tour record items into one OrdersExecute, keyed by each item's Chinese item
     * code; unknown codes are ignored and later duplicates overwrite earlier ones. Returns null
     * for a null or empty item list.
     */
    public static OrdersExecute buildExecuteFromRecords(List<TourRecordViewItem> itemViewList, Order order) {
        if (itemViewList != null && !itemViewList.isEmpty()) {
            PreJudgingExecuteTypeEnum processEnum = order != null ? order.getPreJudgingExecuteType() : null;
            OrdersExecute quaneTix = new OrdersExecute();
            Iterator iterator = itemViewList.iterator();

            while(iterator.hasNext()) {
                TourRecordViewItem itemView = (TourRecordViewItem)iterator.next();
                String strValue = itemView.getValue();
                if ("备注".equals(itemView.getItemCode())) {
                    quaneTix.setMemo(strValue);
                } else if ("皮试结果".equals(itemView.getItemCode())) {
                    if (!TextUtils.isEmpty(strValue)) {
                        // Skin test names are mapped to codes in priority order: the order's own
                        // skin test config, then the PPD dictionary for PPD tests, then the
                        // general dictionary. This branch, and the infusion and bottle branches,
                        // dereference order, so callers passing those items must pass a non-null
                        // order.
                        if (order.getSkinTestConfig() != null) {
                            quaneTix.setSkinTestResult(order.getSkinTestConfig().getSkinTestResultCodeByName(strValue));
                        } else if (order.isPPDSkinTest()) {
                            quaneTix.setSkinTestResult(DictCache.getInstance().getPpdSkinTestResultCodeByName(strValue));
                        } else {
                            quaneTix.setSkinTestResult(DictCache.getInstance().getSkinTestResultCodeByName(strValue));
                        }
                    }
                } else if ("皮试批号".equals(itemView.getItemCode())) {
                    quaneTix.setBatchNo(strValue);
                } else if ("录入时间".equals(itemView.getItemCode())) {
                    if (TextUtils.isEmpty(strValue)) {
                        quaneTix.setSkinTestDateTime(DateUtils.getCurrentDate().getTime());
                    } else {
                        quaneTix.setSkinTestDateTime(DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", strValue).getTime());
                    }
                } else if ("执行时间".equals(itemView.getItemCode())) {
                    long time;
                    if (TextUtils.isEmpty(strValue)) {
                        time = DateUtils.getCurrentDate().getTime();
                    } else {
                        time = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", strValue).getTime();
                    }

                    // The one "执行时间" field is routed by the order's pre-judged step: pause, stop
                    // and continue-infusion store it as the special nurse operate time,
                    // double-signature storing it as the verify time, and every other step,
                    // including a null step, as the execute time.
                    if (processEnum == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE || processEnum == PreJudgingExecuteTypeEnum.STOP_EXECUTE || processEnum == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION) {
                        quaneTix.setSpecialNurseOperateTime(time);
                    } else if (processEnum == PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY) {
                        quaneTix.setVerifyDateTime(time);
                    } else {
                        quaneTix.setExecuteDateTime(time);
                    }
                } else if ("执行剂量".equals(itemView.getItemCode())) {
                    // A non-numeric dose is caught and printed, leaving the dose unset on the
                    // result instead of aborting the whole build.
                    try {
                        if (!TextUtils.isEmpty(strValue)) {
                            quaneTix.setExecuteDosage(Double.valueOf(strValue));
                        } else {
                            // A blank dose defaults to 100.0, the same value a full,
                            // non-continuous execution gets in createQuaneTix.
                            quaneTix.setExecuteDosage(100.0D);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("剩余液量".equals(itemView.getItemCode())) {
                    try {
                        if (!TextUtils.isEmpty(strValue)) {
                            quaneTix.setSurplus(Double.valueOf(strValue));
                        } else {
                            // A blank surplus means nothing remains, so 0.0 is stored; a
                            // non-numeric value is swallowed and leaves surplus unset.
                            quaneTix.setSurplus(0.0D);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if ("执行操作".equals(itemView.getItemCode())) {
                    String operationCode = DictCache.getInstance().getExecuteOperationCodeByName(strValue);
                    // Only a name the dictionary resolves is stored; the resolved code must be a
                    // decimal integer string, since Integer.valueOf is outside the try and would
                    // throw otherwise.
                    if (!TextUtils.isEmpty(operationCode)) {
                        quaneTix.setExecuteResult(Integer.valueOf(operationCode));
                    }
                } else if ("执行通道".equals(itemView.getItemCode())) {
                    quaneTix.setChannel(strValue);
                } else if ("结束时间".equals(itemView.getItemCode())) {
                    if (TextUtils.isEmpty(strValue)) {
                        quaneTix.setStopDateTime(DateUtils.getCurrentDate().getTime());
                    } else {
                        quaneTix.setStopDateTime(DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", strValue).getTime());
                    }
                } else if ("注射部位".equals(itemView.getItemCode())) {
                    // Injection site stores the item's code rather than its displayed value,
                    // unlike the infusion site below, which maps the displayed name through the
                    // order.
                    quaneTix.setInjectionSiteCode(itemView.getCode());
                } else {
                    if ("泵液速度".equals(itemView.getItemCode())) {
                        quaneTix.setPumpSpeed(strValue);
                        quaneTix.setPumpSpeedUnit(itemView.getSuffix());
                    } else if ("输液部位".equals(itemView.getItemCode())) {
                        quaneTix.setInfusionSiteCode(order.getInfusionSiteCodeByName(strValue));
                    } else if ("是否首瓶".equals(itemView.getItemCode())) {
                        quaneTix.setBottleChoiceCode(order.getBottleChoiceCodeByName(itemView.getValue()));
                    }
                }
            }

            return quaneTix;
        } else {
            return null;
        }
    }

    /**
     * Returns 0, meaning no icon, when the dictionary setting is empty or "0"; "1" chooses the old
     * style and any other value the current style. isOldIcon picks the small mipmap rather than
     * the common drawable.
     */
    private static int getDangerSignIcon(boolean isOldIcon) {
        String dangerIconType = DictCache.getInstance().getDangerDrugsIconType();
        if (!TextUtils.isEmpty(dangerIconType) && !dangerIconType.equals("0")) {
            if (dangerIconType.equals("1")) {
                return isOldIcon ? R.mipmap.ic_danger_sign_small_old : R.drawable.icon_common_danger_old;
            } else {
                return isOldIcon ? R.mipmap.ic_danger_sign_small : R.drawable.icon_common_danger;
            }
        } else {
            return 0;
        }
    }

    /**
     * Builds a blank channel field whose item code matches the "执行通道" branch of
     * buildExecuteFromRecords, so the value entered comes back as the channel; the order is not
     * read.
     */
    private static TourRecordViewItem createExecuteChannelItem(Order order) {
        TourRecordViewItem orderItem = new TourRecordViewItem();
        orderItem.setItemCode("执行通道");
        orderItem.setItemName("执行通道");
        orderItem.setItemType("Value");
        orderItem.setValueViewType("executeChannel");
        return orderItem;
    }

    /**
     * Lists orders still blocking execution because a required receive or receive-and-check step
     * is unfinished. Returns null for an empty list or when no configured rule mentions either
     * step, and an empty string when nothing is outstanding.
     */
    public static String buildUnfinishedOrdersMessage(List<Order> orderList) {
        if (orderList != null && !orderList.isEmpty()) {
            List<Order> unreceivedList = new ArrayList();
            List<Order> unverifiedList = new ArrayList();
            List controlNodes;
            int i;
            int pivasPackFlag;
            int pivasDispensedFlag;
            int notPivasFlag;
            // With per-order control fields in use, each order's own control nodes decide; orders
            // with no parsed nodes are never reported.
            if (DictCache.getInstance().isOrderControlFieldUsing()) {
                for(i = 0; i < orderList.size(); ++i) {
                    Order order = (Order)orderList.get(i);
                    controlNodes = ControlNodeParser.parseControlNodes(order.getControlNode());
                    if (controlNodes != null && !controlNodes.isEmpty()) {
                        if (controlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()) {
                            unreceivedList.add(order);
                        }

                        if (controlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()) {
                            unverifiedList.add(order);
                        }
                    }
                }
            } else {
                List<String> controlNodesPivasPack = DictCache.getInstance().getCoerciveControlNodeListPivasPacked();
                List<String> controlNodesPivasDialyl = DictCache.getInstance().getCoerciveControlNodeListPivasDispensed();
                List<String> controlNodesNoPivas = DictCache.getInstance().getCoerciveControlNodeListNotPivas();
                // Without per-order fields, one global node list applies per kind: PIVAS packed,
                // PIVAS dispensed, or non-PIVAS. A flag is 1 only when its list mentions receive
                // or receive-and-check.
                pivasPackFlag = controlNodesPivasPack != null && !controlNodesPivasPack.isEmpty() && (controlNodesPivasPack.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) || controlNodesPivasPack.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())) ? 1 : 0;
                pivasDispensedFlag = controlNodesPivasDialyl != null && !controlNodesPivasDialyl.isEmpty() && (controlNodesPivasDialyl.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) || controlNodesPivasDialyl.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())) ? 1 : 0;
                notPivasFlag = controlNodesNoPivas != null && !controlNodesNoPivas.isEmpty() && (controlNodesNoPivas.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) || controlNodesNoPivas.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())) ? 1 : 0;
                if (pivasPackFlag == 0 && pivasDispensedFlag == 0 && notPivasFlag == 0) {
                    return null;
                }

                for(i = 0; i < orderList.size(); ++i) {
                    Order order = (Order)orderList.get(i);
                    // The kinds are checked in this order, so a packed PIVAS order only ever uses
                    // the packed list, even if it is also a PIVAS config order.
                    if (order.isPIVASAndPack() && pivasPackFlag != 0) {
                        if (controlNodesPivasPack.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()) {
                            unreceivedList.add(order);
                        }

                        if (controlNodesPivasPack.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()) {
                            unverifiedList.add(order);
                        }
                    } else if (order.isPIVASConfig() && pivasDispensedFlag != 0) {
                        if (controlNodesPivasDialyl.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()) {
                            unreceivedList.add(order);
                        }

                        if (controlNodesPivasDialyl.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()) {
                            unverifiedList.add(order);
                        }
                    } else if (!order.isPIVAS() && notPivasFlag != 0) {
                        if (controlNodesNoPivas.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()) {
                            unreceivedList.add(order);
                        }

                        if (controlNodesNoPivas.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()) {
                            unverifiedList.add(order);
                        }
                    }
                }
            }

            StringBuilder stringBuilder = new StringBuilder();
            Iterator iterator;
            Order order;
            if (!unreceivedList.isEmpty()) {
                iterator = unreceivedList.iterator();

                while(iterator.hasNext()) {
                    order = (Order)iterator.next();
                    stringBuilder.append(order.getOrderTextAndPerUnit() + ";");
                }

                stringBuilder.append("\n");
                stringBuilder.append("上述药品还未完成药品接收，请先去<药品核收>功能完成！");
            }

            if (!unverifiedList.isEmpty()) {
                // A newline separates the two message blocks only when the unreceived block was
                // written first.
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append("\n");
                }

                for(i = 0; i < unverifiedList.size(); ++i) {
                    order = (Order)unverifiedList.get(i);
                    stringBuilder.append(order.getOrderTextAndPerUnit() + ";");
                }

                stringBuilder.append("\n");
                stringBuilder.append("上述药品还未完成药品接收核对，请先去<药品核收>功能完成！");
            }

            return stringBuilder.toString();
        } else {
            return null;
        }
    }

    /**
     * Builds the execution record to submit for one order. executeResult is copied as given;
     * executeType and patientCheckTime may be null, and a null check time leaves the patient check
     * date null.
     */
    public static OrdersExecute createQuaneTix(Order order, @NonNull Integer executeResult, String executeType, Date patientCheckTime) {
        // Returns null for a null order, and for an order already executed unless it allows repeat
        // execution.
        if (order != null && (!ExecuteStatusEnum.isExecuted(order.getExecuteResult()) || order.canRepeatExecute())) {
            PreJudgingExecuteTypeEnum processEnum = order.getPreJudgingExecuteType();
            OrdersExecute execute = new OrdersExecute();
            execute.setGroupCode(AppConstants.getAppId());
            execute.setContinuedType(order.getContinuedType());
            execute.setExecuteType(executeType);
            execute.setDoubledSignIndicator(order.getDoubledSignIndicator());
            execute.setSkinTestIndicator(SkinTestFlagEnum.getSkinTestIndicatorBySkinTestFlag(order.getSkinTestFlag()));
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
            execute.setExecuteResult(executeResult);
            execute.setOrderClass(order.getOrderClass());
            execute.setDrugTypeCode(order.getDrugTypeCode());
            execute.setFrequency(order.getFrequency());
            execute.setUserDescriptionCode(order.getUserDescriptionCode());
            execute.setPlanDateTime(order.getPlanDateTime());
            execute.setDrugCode(order.getDrugCode());
            execute.setDosingDateTime(order.getDosingDateTime());
            execute.setPharmacyType(order.getPharmacyType());
            execute.setQueryCode(order.getQueryCode());
            execute.setPatientCheckDate(patientCheckTime == null ? null : Long.valueOf(patientCheckTime.getTime()));
            execute.setLabelId(order.getLabelId());
            execute.setLabelName(order.getLabelName());
            // Pause, stop and continue-infusion record the current user as the special nurse at
            // the current time and clear any stop nurse, stop time and reason carried on the new
            // record.
            if (processEnum == PreJudgingExecuteTypeEnum.STOP_EXECUTE || processEnum == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE || processEnum == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION) {
                execute.setSpecialNurseId(AppConstants.getDoctorHisId2());
                execute.setSpecialNurseName(AppConstants.getDoctorName2());
                execute.setSpecialNurseOperateTime(DateUtils.getCurrentDate().getTime());
                execute.setStopNurseName("");
                execute.setStopNurseId("");
                execute.setStopDateTime((Long)null);
                execute.setReason("");
            }

            // A recommended injection site is prefilled only while the order has not been executed
            // yet.
            if (order.getExecuteResult() == ExecuteStatusEnum.NONEXECUTION.getCode() && order.getRecommendedSite() != null) {
                execute.setInjectionSiteCode(order.getRecommendedSite().getInjectionSiteCode());
            }

            if (processEnum == PreJudgingExecuteTypeEnum.START_INFUSION && order.getDefaultInfusionSite() != null) {
                execute.setInfusionSiteCode(order.getDefaultInfusionSite().getInfusionSiteCode());
            }

            if (order.needNarcPsychoReg() && order.getTempNarcPsychoRegResult() != null) {
                NarcPsychoRegResult result = order.getTempNarcPsychoRegResult();
                execute.setEmptyBottleNum(result.getEmptyBottleNum());
                execute.setBatchNo(result.getBatchNo());
                execute.setPellaVikAndDisposal(result.getPellaVikAndDisposal());
            }

            // Continuous orders split by step: starting an infusion stamps now and the current
            // nurse with dose 0; finishing keeps the original start and nurse and stamps the stop
            // with dose 100; other steps keep the original start and leave the stop empty.
            if (order.isContinue()) {
                if (processEnum == PreJudgingExecuteTypeEnum.START_INFUSION) {
                    execute.setExecuteDateTime(DateUtils.getCurrentDate().getTime());
                    execute.setProcessingNurseId(AppConstants.getDoctorHisId2());
                    execute.setProcessingNurseName(AppConstants.getDoctorName2());
                    execute.setStopDateTime((Long)null);
                    execute.setStopNurseId("");
                    execute.setStopNurseName("");
                    execute.setExecuteDosage(0.0D);
                    execute.setPumpSpeed(order.getInputPumpSpeed());
                    execute.setPumpSpeedUnit(order.getInputPumpSpeedUnit());
                } else if (processEnum == PreJudgingExecuteTypeEnum.FINISH_INFUSION) {
                    execute.setExecuteDateTime(order.getExecuteDateTime());
                    execute.setProcessingNurseId(order.getProcessingNurseId());
                    execute.setProcessingNurseName(order.getProcessingNurseName());
                    execute.setStopDateTime(DateUtils.getCurrentDate().getTime());
                    execute.setStopNurseId(AppConstants.getDoctorHisId2());
                    execute.setStopNurseName(AppConstants.getDoctorName2());
                    execute.setExecuteDosage(100.0D);
                } else {
                    execute.setExecuteDateTime(order.getExecuteDateTime());
                    execute.setProcessingNurseId(order.getProcessingNurseId());
                    execute.setProcessingNurseName(order.getProcessingNurseName());
                    execute.setStopDateTime((Long)null);
                    execute.setStopNurseId("");
                    execute.setStopNurseName("");
                    execute.setExecuteDosage(0.0D);
                    if (processEnum == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION) {
                        execute.setPumpSpeed(order.getInputPumpSpeed());
                        execute.setPumpSpeedUnit(order.getInputPumpSpeedUnit());
                    }
                }
            } else {
                execute.setExecuteDateTime(DateUtils.getCurrentDate().getTime());
                execute.setProcessingNurseId(AppConstants.getDoctorHisId2());
                execute.setProcessingNurseName(AppConstants.getDoctorName2());
                execute.setStopDateTime((Long)null);
                execute.setStopNurseId("");
                execute.setStopNurseName("");
                execute.setExecuteDosage(100.0D);
            }

            // The bottle choice is copied only when the first-bottle flag is exactly "1";
            // otherwise it stays unset.
            if (order.getFirstBottleFlag() != null && order.getFirstBottleFlag().equals("1")) {
                execute.setBottleChoiceCode(order.getBottleNum());
            }

            return execute;
        } else {
            return null;
        }
    }

    /**
     * Same rules as buildUnfinishedOrdersMessage, applied to drug items; the dispensed list is
     * chosen by isPIVASAndDispensing instead of isPIVASConfig, and items are listed by name, spec
     * and units.
     */
    public static String buildUnfinishedDrugItemsMessage(List<DrugItem> drugItems) {
        if (drugItems != null && !drugItems.isEmpty()) {
            List<DrugItem> unreceivedList = new ArrayList();
            List<DrugItem> unverifiedList = new ArrayList();
            List controlNodes;
            int i;
            int pivasPackFlag;
            int pivasDispensedFlag;
            int notPivasFlag;
            if (DictCache.getInstance().isOrderControlFieldUsing()) {
                for(i = 0; i < drugItems.size(); ++i) {
                    DrugItem drugItem = (DrugItem)drugItems.get(i);
                    controlNodes = ControlNodeParser.parseControlNodes(drugItem.getControlNode());
                    if (controlNodes != null && !controlNodes.isEmpty()) {
                        if (controlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !drugItem.isReceived()) {
                            unreceivedList.add(drugItem);
                        }

                        if (controlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !drugItem.isVerified()) {
                            unverifiedList.add(drugItem);
                        }
                    }
                }
            } else {
                List<String> controlNodesPivasPack = DictCache.getInstance().getCoerciveControlNodeListPivasPacked();
                List<String> controlNodesPivasDialyl = DictCache.getInstance().getCoerciveControlNodeListPivasDispensed();
                List<String> controlNodesNoPivas = DictCache.getInstance().getCoerciveControlNodeListNotPivas();
                pivasPackFlag = controlNodesPivasPack != null && !controlNodesPivasPack.isEmpty() && (controlNodesPivasPack.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) || controlNodesPivasPack.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())) ? 1 : 0;
                pivasDispensedFlag = controlNodesPivasDialyl != null && !controlNodesPivasDialyl.isEmpty() && (controlNodesPivasDialyl.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) || controlNodesPivasDialyl.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())) ? 1 : 0;
                notPivasFlag = controlNodesNoPivas != null && !controlNodesNoPivas.isEmpty() && (controlNodesNoPivas.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) || controlNodesNoPivas.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())) ? 1 : 0;
                if (pivasPackFlag == 0 && pivasDispensedFlag == 0 && notPivasFlag == 0) {
                    return null;
                }

                for(i = 0; i < drugItems.size(); ++i) {
                    DrugItem drugItem = (DrugItem)drugItems.get(i);
                    if (drugItem.isPIVASAndPack() && pivasPackFlag != 0) {
                        if (controlNodesPivasPack.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !drugItem.isReceived()) {
                            unreceivedList.add(drugItem);
                        }

                        if (controlNodesPivasPack.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !drugItem.isVerified()) {
                            unverifiedList.add(drugItem);
                        }
                    } else if (drugItem.isPIVASAndDispensing() && pivasDispensedFlag != 0) {
                        if (controlNodesPivasDialyl.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !drugItem.isReceived()) {
                            unreceivedList.add(drugItem);
                        }

                        if (controlNodesPivasDialyl.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !drugItem.isVerified()) {
                            unverifiedList.add(drugItem);
                        }
                    } else if (!drugItem.isPIVAS() && notPivasFlag != 0) {
                        if (controlNodesNoPivas.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !drugItem.isReceived()) {
                            unreceivedList.add(drugItem);
                        }

                        if (controlNodesNoPivas.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !drugItem.isVerified()) {
                            unverifiedList.add(drugItem);
                        }
                    }
                }
            }

            StringBuilder stringBuilder = new StringBuilder();
            Iterator iterator;
            DrugItem drugItem;
            if (!unreceivedList.isEmpty()) {
                iterator = unreceivedList.iterator();

                while(iterator.hasNext()) {
                    drugItem = (DrugItem)iterator.next();
                    stringBuilder.append(drugItem.getNameAndSpecAndUnits() + ";");
                }

                stringBuilder.append("\n");
                stringBuilder.append("上述药品还未完成药品接收，请先去<药品核收>功能完成！");
            }

            if (!unverifiedList.isEmpty()) {
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append("\n");
                }

                for(i = 0; i < unverifiedList.size(); ++i) {
                    drugItem = (DrugItem)unverifiedList.get(i);
                    stringBuilder.append(drugItem.getNameAndSpecAndUnits() + ";");
                }

                stringBuilder.append("\n");
                stringBuilder.append("上述药品还未完成药品接收核对，请先去<药品核收>功能完成！");
            }

            return stringBuilder.toString();
        } else {
            return null;
        }
    }
}
