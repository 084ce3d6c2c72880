/*
 * Turns nursing orders into execution records, and into the form rows, styled titles and warning
 * texts that an order-execution screen shows, all through static methods that keep no state of
 * their own. Pre-judging item lists are built with fixed item codes and read back by
 * buildExecuteFromRecords through those same codes. Controller lists from buildOrderControllers
 * are read back by buildExecute and getExecuteResultValue through their localized names, so each
 * builder and its reader must change together. Execution records come from createQuaneTix,
 * buildOrdersExecute, buildExecute or copyExecutesForOrders; each copies the order's identity
 * fields and fills timing, nurse and dosage fields by its own rules. Every call reads live
 * configuration from DictCache, the context from AppContextHolder and the signed-in user from
 * AppConstants, and the pending-node message builders all collect orders per unfinished
 * drug-handling node, then print one section per node in a fixed order.
 */
package app.execute;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.ControlNodeParser;
import app.util2.DateUtils;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.DrugUseNodeEnum;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.service.TimerTaskService;
import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.criteria.enums.OrderClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;

import app.nurse.core.AppContextHolder;
import app.ui.helper.CommonUtils;
import app.ui.helper.DensityUtils;
import app.text.span.CenteredImageSpan;
import app.text.span.RoundBackgroundSpan;
import app.dictcache.DictCache;
import soldevik.manager.SoldevikManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import android.text.Spannable;
import app.dictcache.AppConstants;
import app.ui.helper.StringUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.framework.common.commonbusiness.dict.PPDSkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.SkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.enums.ExecuteOrderScanPatientControlTypeEnum;
import com.drarodor.mobilenurse_library.criteria.dict.BottleNumChoiceTypeDict;
import com.drarodor.mobilenurse_library.criteria.dict.InfusionSiteDict;
import com.drarodor.mobilenurse_library.criteria.dict.PunctureTypeDict;
import com.drarodor.mobilenurse_library.criteria.entity.InjectionSiteItem;
import com.drarodor.mobilenurse_library.criteria.entity.SkinTestTypeBean;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaOrderItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.ImportNurRecModel;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SkinTestFlagEnum;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.view.NarcPsychoRegResult;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import scan2.ScanResultMsg;

/**
 * The item-code constants are declared partway down the body as four static final fields. Builders
 * and readers use either those constants or identical string literals, so renaming a code on one
 * side alone breaks the round trip.
 */
public class QuaneTixHelper {

    /**
     * 通用处理方法 公用部分
     */
    public static List<OrdersExecute> buildOrdersExecutes(List<Order> dealOrders, @Nullable TransfusionChannelTypeEnum transfusionChannelType, String nurseId, Date currentDate) {
        // Walks dealOrders in order and keeps that order in the result; a null list throws
        // NullPointerException at the loop. The nurseId argument is passed to createQuaneTix as
        // its executeType parameter and currentDate as its patientCheckTime, so they end up in the
        // record's execute type and patient check date.
        List<OrdersExecute> orderExecutes = new ArrayList<>();
        for (Order order : dealOrders) {
            // A null pre-judged type is handled like CAN_NOT_EXECUTE, so an order that was never
            // pre-judged produces no record.
            PreJudgingExecuteTypeEnum executeType = order.getPreJudgingExecuteType();
            // 不能执行跳过
            if (executeType == null || executeType == PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE) {
                continue;
            }

            // Stays null for any type that none of the branches below names, which is how unmapped
            // types are filtered out after the chain.
            Integer executeStatus = null;
            // Starting or continuing an infusion leaves the order running, so the record carries
            // EXECUTING rather than EXECUTED.
            if (executeType == PreJudgingExecuteTypeEnum.START_INFUSION || executeType == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION) {
                executeStatus = ExecuteStatusEnum.EXECUTING.getCode();
            } else if (executeType == PreJudgingExecuteTypeEnum.COMMON_EXECUTE
                    || executeType == PreJudgingExecuteTypeEnum.FINISH_INFUSION
                    || executeType == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_MEDICINE
                    || executeType == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE
                    || executeType == PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY
                    || executeType == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_BATCH_NO
                    || executeType == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT) {
                // These types complete the order in one step; finishing an infusion also lands
                // here because it closes the running execution.
                executeStatus = ExecuteStatusEnum.EXECUTED.getCode();
            } else if (executeType == PreJudgingExecuteTypeEnum.STOP_EXECUTE) {
                executeStatus = ExecuteStatusEnum.EXECUTE_STOP.getCode();
            } else if (executeType == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE) {
                // Stop and pause each map to their own status code; createQuaneTix separately
                // reads the same pre-judged type to fill the special operator fields.
                executeStatus = ExecuteStatusEnum.EXECUTE_PAUSE.getCode();
            } else if (executeType == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE) {
                // 配置
                ExecuteStatusEnum executeStatusEnum = DictCache.getInstance().getExecuteStatusAfterSkinTestMedicine();

                // The status after a skin test run as medicine comes from configuration; when the
                // cache holds no setting the record falls back to NONEXECUTION, so the order stays
                // pending.
                if (executeStatusEnum == null) {
                    executeStatus = ExecuteStatusEnum.NONEXECUTION.getCode();
                } else {
                    executeStatus = executeStatusEnum.getCode();
                }
            }

            // Types not listed above keep a null status and are dropped, as are orders for which
            // createQuaneTix returns null.
            if (executeStatus != null) {
                // createQuaneTix returns null for an order that is already executed and cannot be
                // repeated, and that order is then left out.
                OrdersExecute ordersExecute = createQuaneTix(order, executeStatus, nurseId, currentDate);
                if (ordersExecute != null) {
                    // The channel is stamped only on infusion orders being started, and only when
                    // the caller chose a channel type; createQuaneTix itself sets no channel, so
                    // every other record goes out without one.
                    if (order.getIsInfusion()
                            && executeType == PreJudgingExecuteTypeEnum.START_INFUSION
                            && transfusionChannelType != null) {
                        // The enum code becomes its decimal text through string concatenation; for
                        // example, code 2 becomes "2".
                        String superfusionCategory = transfusionChannelType.getCode() + "";
                        ordersExecute.setChannel(superfusionCategory);
                    }
                    orderExecutes.add(ordersExecute);
                }
            }
        }
        // May be empty but is never null.
        return orderExecutes;
    }

    /**
     * 返回管控节点未完成的医嘱提示信息。
     */
    public static String getUnfinishedNodesMessage(List<Order> groupExeOrders) {
        // Null or empty input returns null. Otherwise control-field mode always returns a string,
        // possibly empty. Per-category mode returns null when no category list names any of the
        // five nodes. Callers must treat both null and an empty string as nothing pending.
        if (groupExeOrders == null || groupExeOrders.isEmpty()) return null;
        // Each of these lists collects the orders with one unfinished node. An order can fall into
        // several lists, and the order of the lists here sets the order of sections in the
        // message.
        List<Order> unfinishedNodesOfReceiveOrders = new ArrayList<>();
        List<Order> unfinishedNodesOfReceiveAndCheckOrders = new ArrayList<>();
        List<Order> unfinishedNodesOfRecheckOrders = new ArrayList<>();
        List<Order> unfinishedNodesOfPutDrugOrders = new ArrayList<>();
        List<Order> unfinishedNodesOfVerifyAfterPutOrders = new ArrayList<>();
        // 是否按医嘱自身的管控节点字段管控
        boolean isOrderControlUsing = DictCache.getInstance().isOrderControlFieldUsing();
        // The cache flag chooses between two sources: each order's own control-node field, or
        // three per-category node lists from configuration.
        if (isOrderControlUsing) {
            for (int i = 0; i < groupExeOrders.size(); i++) {
                Order order = groupExeOrders.get(i);
                // ControlNodeParser splits the raw control-node field; an order whose list is null
                // or empty has no controlled nodes and is skipped entirely.
                List<String> controlNodes = ControlNodeParser.parseList(order.getControlNode());
                if (controlNodes == null || controlNodes.isEmpty()) continue;
                // 药品接收
                if (controlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()) {
                    unfinishedNodesOfReceiveOrders.add(order);
                }
                // 药品核收
                if (controlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()) {
                    unfinishedNodesOfReceiveAndCheckOrders.add(order);
                }
                // 批量核对
                if (controlNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode()) && !order.isRechecked()) {
                    unfinishedNodesOfRecheckOrders.add(order);
                }
                // 排药
                if (controlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()) && !order.isDordaZo()) {
                    unfinishedNodesOfPutDrugOrders.add(order);
                }
                // 排药核对
                if (controlNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode()) && !order.isVerifiedAfterDordaZo()) {
                    unfinishedNodesOfVerifyAfterPutOrders.add(order);
                }
            }
        } else {
            // 细化的管控数据 - 按静配类型
            List<String> unControlledCodeListPivasPacked = DictCache.getInstance().getCoerciveControlNodeListPivasPacked();
            // The three lists cover packed PIVAS orders, dispensed PIVAS orders and orders outside
            // PIVAS; any of them can be null.
            List<String> unControlledCodeListPivasDispensed = DictCache.getInstance().getCoerciveControlNodeListPivasDispensed();
            List<String> unControlledCodeListNotPivas = DictCache.getInstance().getCoerciveControlNodeListNotPivas();
            // Each flag turns true when its list holds at least one of the five nodes checked
            // here; codes for other nodes leave it false.
            boolean isUnControlledPivasPacked = false;
            boolean isUnControlledPivasDispensed = false;
            boolean isUnControlledNotPivas = false;
            // The else-if chain stops at the first node found, so it only answers whether any of
            // the five is present. Which node matched does not matter, because the per-order
            // checks below test every node again.
            if (unControlledCodeListPivasPacked != null && !unControlledCodeListPivasPacked.isEmpty()) {
                if (unControlledCodeListPivasPacked.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())) {
                    isUnControlledPivasPacked = true;
                } else if (unControlledCodeListPivasPacked.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())) {
                    isUnControlledPivasPacked = true;
                } else if (unControlledCodeListPivasPacked.contains(DrugUseNodeEnum.RECHECK.getNodeCode())) {
                    isUnControlledPivasPacked = true;
                } else if (unControlledCodeListPivasPacked.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode())) {
                    isUnControlledPivasPacked = true;
                } else if (unControlledCodeListPivasPacked.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())) {
                    isUnControlledPivasPacked = true;
                }
            }
            if (unControlledCodeListPivasDispensed != null && !unControlledCodeListPivasDispensed.isEmpty()) {
                if (unControlledCodeListPivasDispensed.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())) {
                    isUnControlledPivasDispensed = true;
                } else if (unControlledCodeListPivasDispensed.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())) {
                    isUnControlledPivasDispensed = true;
                } else if (unControlledCodeListPivasDispensed.contains(DrugUseNodeEnum.RECHECK.getNodeCode())) {
                    isUnControlledPivasDispensed = true;
                } else if (unControlledCodeListPivasDispensed.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode())) {
                    isUnControlledPivasDispensed = true;
                } else if (unControlledCodeListPivasDispensed.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())) {
                    isUnControlledPivasDispensed = true;
                }
            }
            if (unControlledCodeListNotPivas != null && !unControlledCodeListNotPivas.isEmpty()) {
                if (unControlledCodeListNotPivas.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())) {
                    isUnControlledNotPivas = true;
                } else if (unControlledCodeListNotPivas.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())) {
                    isUnControlledNotPivas = true;
                } else if (unControlledCodeListNotPivas.contains(DrugUseNodeEnum.RECHECK.getNodeCode())) {
                    isUnControlledNotPivas = true;
                } else if (unControlledCodeListNotPivas.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode())) {
                    isUnControlledNotPivas = true;
                } else if (unControlledCodeListNotPivas.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())) {
                    isUnControlledNotPivas = true;
                }
            }
            // When no category is controlled there is nothing to check, so null is returned before
            // any order is read.
            if (!isUnControlledPivasPacked && !isUnControlledPivasDispensed && !isUnControlledNotPivas) {
                return null;
            }
            // An order is checked against the first branch whose category test and flag both hold:
            // packed, then dispensed, then non-PIVAS. A PIVAS order that matches neither PIVAS
            // branch gets no checks, because the last branch needs a non-PIVAS order.
            for (int i = 0; i < groupExeOrders.size(); i++) {
                Order order = groupExeOrders.get(i);
                // 已有执行时间的，无需管控
                if (order.getExecuteDateTime() != null) continue;
                // 静配打包
                if (order.isPIVASAndPack() && isUnControlledPivasPacked) {
                    // Only nodes listed for this category are tested, each against the order's own
                    // completion flag.
                    if (unControlledCodeListPivasPacked.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()) {
                        unfinishedNodesOfReceiveOrders.add(order);
                    }
                    if (unControlledCodeListPivasPacked.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()) {
                        unfinishedNodesOfReceiveAndCheckOrders.add(order);
                    }
                    if (unControlledCodeListPivasPacked.contains(DrugUseNodeEnum.RECHECK.getNodeCode()) && !order.isRechecked()) {
                        unfinishedNodesOfRecheckOrders.add(order);
                    }
                    if (unControlledCodeListPivasPacked.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()) && !order.isDordaZo()) {
                        unfinishedNodesOfPutDrugOrders.add(order);
                    }
                    if (unControlledCodeListPivasPacked.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode()) && !order.isVerifiedAfterDordaZo()) {
                        unfinishedNodesOfVerifyAfterPutOrders.add(order);
                    }
                }
                // 静配配置
                else if (order.isPIVASConfig() && isUnControlledPivasDispensed) {
                    if (unControlledCodeListPivasDispensed.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()) {
                        unfinishedNodesOfReceiveOrders.add(order);
                    }
                    if (unControlledCodeListPivasDispensed.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()) {
                        unfinishedNodesOfReceiveAndCheckOrders.add(order);
                    }
                    if (unControlledCodeListPivasDispensed.contains(DrugUseNodeEnum.RECHECK.getNodeCode()) && !order.isRechecked()) {
                        unfinishedNodesOfRecheckOrders.add(order);
                    }
                    if (unControlledCodeListPivasDispensed.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()) && !order.isDordaZo()) {
                        unfinishedNodesOfPutDrugOrders.add(order);
                    }
                    if (unControlledCodeListPivasDispensed.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode()) && !order.isVerifiedAfterDordaZo()) {
                        unfinishedNodesOfVerifyAfterPutOrders.add(order);
                    }
                }
                // 非静配
                else if (!order.isPIVAS() && isUnControlledNotPivas) {
                    if (unControlledCodeListNotPivas.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()) {
                        unfinishedNodesOfReceiveOrders.add(order);
                    }
                    if (unControlledCodeListNotPivas.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()) {
                        unfinishedNodesOfReceiveAndCheckOrders.add(order);
                    }
                    if (unControlledCodeListNotPivas.contains(DrugUseNodeEnum.RECHECK.getNodeCode()) && !order.isRechecked()) {
                        unfinishedNodesOfRecheckOrders.add(order);
                    }
                    if (unControlledCodeListNotPivas.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()) && !order.isDordaZo()) {
                        unfinishedNodesOfPutDrugOrders.add(order);
                    }
                    if (unControlledCodeListNotPivas.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode()) && !order.isVerifiedAfterDordaZo()) {
                        unfinishedNodesOfVerifyAfterPutOrders.add(order);
                    }
                }
            }
        }
        // 准备info
        StringBuilder info = new StringBuilder();
        // Each section lists every order text followed by ';', then a newline and the fixed prompt
        // for that node. For example, unreceived orders A and B and an unrechecked order C give
        // A;B; then a newline and the receive prompt, then a newline, C;, a newline and the
        // recheck prompt.
        if (!unfinishedNodesOfReceiveOrders.isEmpty()) {
            for (Order order : unfinishedNodesOfReceiveOrders) {
                info.append(order.getOrderTextAndPerUnit() + ";");
            }
            info.append("\n");
            info.append("上述药品还未完成药品接收，请先去<药品核收>功能完成！");
        }
        if (!unfinishedNodesOfReceiveAndCheckOrders.isEmpty()) {
            // A separating newline is added only when an earlier section wrote something, so the
            // message never starts with a blank line.
            if (!TextUtils.isEmpty(info.toString())) {
                info.append("\n");
            }
            for (Order order : unfinishedNodesOfReceiveAndCheckOrders) {
                info.append(order.getOrderTextAndPerUnit() + ";");
            }
            info.append("\n");
            info.append("上述药品还未完成药品接收核对，请先去<药品核收>功能完成！");
        }
        if (!unfinishedNodesOfRecheckOrders.isEmpty()) {
            if (!TextUtils.isEmpty(info.toString())) {
                info.append("\n");
            }
            for (Order order : unfinishedNodesOfRecheckOrders) {
                info.append(order.getOrderTextAndPerUnit() + ";");
            }
            info.append("\n");
            info.append("上述药品还未完成药品复核，请先去<批量核对>功能完成！");
        }
        if (!unfinishedNodesOfPutDrugOrders.isEmpty()) {
            if (!TextUtils.isEmpty(info.toString())) {
                info.append("\n");
            }
            for (Order order : unfinishedNodesOfPutDrugOrders) {
                info.append(order.getOrderTextAndPerUnit() + ";");
            }
            info.append("\n");
            info.append("上述药品还未完成排药操作，请先完成排药！");
        }
        if (!unfinishedNodesOfVerifyAfterPutOrders.isEmpty()) {
            if (!TextUtils.isEmpty(info.toString())) {
                info.append("\n");
            }
            for (Order order : unfinishedNodesOfVerifyAfterPutOrders) {
                info.append(order.getOrderTextAndPerUnit() + ";");
            }
            info.append("\n");
            info.append("上述药品还未完成排药核对操作，请先完成排药核对！");
        }
        // An empty string here means every controlled node for these orders is done.
        return info.toString();
    }

    /**
     * Builds tag placeholders, the order text and the skin test flag into one string, then
     * replaces the placeholders with badges or icons through spans. Every span offset depends on
     * the exact append order below.
     */
    public static SpannableString buildOrderTextSpan(@NonNull Order order, @NonNull String orderText) {
        // @NonNull is not enforced at runtime, so a null order still reaches this check and gets
        // null back.
        if (order == null) {
            return null;
        }

        // All strings, colours and drawables below are resolved against this one context.
        Context context = AppContextHolder.getInstance().getContext();

        String freeOfChargeText = null;
        String dangerSignText = null;
        String highAlertDrugText = null;
        String controlledDrugText = null;
        String fallText = null;
        String highConcentrationElectrolyteText = null;
        // The append order is free or self-provided label, danger, high alert, controlled, fall,
        // electrolyte, order text, skin test flag. The danger span computes its start from this
        // order, and the skin test spans count back from the end.
        StringBuilder textBuilder = new StringBuilder();
        // 自备药
        if (order.isDrugProvideForOneself()) {
            freeOfChargeText = ArmsUtils.getString(context, R.string.common_provideForOneself);
            textBuilder.append(freeOfChargeText);
        } else if (order.isWithoutCharge()) { // 免费
            freeOfChargeText = ArmsUtils.getString(context, R.string.common_withoutCharge);
            textBuilder.append(freeOfChargeText);
        }
        // 严重警告
        if (order.getIsDangerIndicator()) {
            dangerSignText = ArmsUtils.getString(context, R.string.message_danger);
            textBuilder.append(dangerSignText);
        }
        // 高警
        if (order.getHighAlertDrugType() != null) {
            highAlertDrugText = ArmsUtils.getString(context, R.string.common_highAlertDrug_shorthand);
            textBuilder.append(highAlertDrugText);
        }
        // 毒麻
        if (order.getControlledDrugType() != null) {
            controlledDrugText = ArmsUtils.getString(context, R.string.common_controlledDrug_shorthand);
            textBuilder.append(controlledDrugText);
        }
        // 防跌倒
        if (order.isEasyFall()) {
            fallText = ArmsUtils.getString(context, R.string.common_fall);
            textBuilder.append(fallText);
        }
        // 高浓度电解质
        if (order.isHighConcentrationElectrolyte()) {
            highConcentrationElectrolyteText = ArmsUtils.getString(context,R.string.common_highConcentrationElectrolyte_shorthand);
            textBuilder.append(highConcentrationElectrolyteText);
        }

        // StringBuilder appends a null orderText as the text "null", so the annotation is what
        // keeps that out of the title.
        textBuilder.append(orderText);

        String skinTestResultFlag = order.getSkinTestResultFlag();
        if (!TextUtils.isEmpty(skinTestResultFlag)) {
            textBuilder.append(skinTestResultFlag);
        }

        // The span string takes the builder's current text, and all offsets below index into that
        // same text.
        SpannableString spannableString = new SpannableString(textBuilder);

        // 免费标签
        if (!TextUtils.isEmpty(freeOfChargeText)) {
            // The leading label is drawn with RoundBackgroundSpan, sized from 12sp and 2dp,
            // starting at offset 0 because this label is always first.
            RoundBackgroundSpan freeOfChargeSpan = new RoundBackgroundSpan(
                    DensityUtils.sp2px(context, 12f),
                    DensityUtils.dp2px(context, 2f),
                    5,
                    context.getResources().getColor(R.color.color_00bb68),
                    context.getResources().getColor(R.color.color_e5f8ef));
            spannableString.setSpan(
                    freeOfChargeSpan,
                    0,
                    freeOfChargeText.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // 危害提示
        if (!TextUtils.isEmpty(dangerSignText)) {
            // getDangerSignIcon returns 0 when the icon is configured off, and the danger label
            // then stays as plain text.
            int iconResId = getDangerSignIcon(false);
            if (iconResId > 0) {
                Drawable dangerSign = context.getResources().getDrawable(iconResId);
                // A drawable must have bounds before an image span can draw it; using the
                // intrinsic size keeps the icon at its natural dimensions.
                dangerSign.setBounds(0, 0, dangerSign.getIntrinsicWidth(), dangerSign.getIntrinsicHeight());
                // The danger label comes right after the optional free label, so its start is that
                // label's length, or 0. With a 2-character free label and a 3-character danger
                // label the span covers [2, 5).
                spannableString.setSpan(
                        new CenteredImageSpan(dangerSign),
                        freeOfChargeText != null ? freeOfChargeText.length() : 0,
                        (freeOfChargeText != null ? freeOfChargeText.length() : 0) + dangerSignText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // 高警
        if (!TextUtils.isEmpty(highAlertDrugText)) {
            // Each order chooses its own high-alert icon; an id of 0 or less leaves the label as
            // text.
            int iconResId = order.getHighAlertDrugIconResId();
            if (iconResId > 0) {
                Drawable highAlertDrugSign = context.getResources().getDrawable(iconResId);
                highAlertDrugSign.setBounds(0, 0, highAlertDrugSign.getIntrinsicWidth(), highAlertDrugSign.getIntrinsicHeight());
                // Later labels are found by searching the built text for their first occurrence,
                // instead of adding up the lengths of the labels before them.
                int startIndex = textBuilder.indexOf(highAlertDrugText);
                int endIndex = startIndex + highAlertDrugText.length();
                spannableString.setSpan(
                        new CenteredImageSpan(highAlertDrugSign),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // 毒麻
        if (!TextUtils.isEmpty(controlledDrugText)) {
            // Controlled drugs also choose their icon per order, with the same rule for
            // non-positive ids.
            int iconResId = order.getControlledDrugIconResId();
            if (iconResId > 0) {
                Drawable controlledDrugSign = context.getResources().getDrawable(iconResId);
                controlledDrugSign.setBounds(0, 0, controlledDrugSign.getIntrinsicWidth(), controlledDrugSign.getIntrinsicHeight());
                int startIndex = textBuilder.indexOf(controlledDrugText);
                int endIndex = startIndex + controlledDrugText.length();
                spannableString.setSpan(
                        new CenteredImageSpan(controlledDrugSign),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // 防跌倒
        if (!TextUtils.isEmpty(fallText)) {
            // The fall icon is a fixed drawable, so no id check is needed.
            Drawable controlledDrugSign = context.getResources().getDrawable(R.drawable.icon_common_fall);
            controlledDrugSign.setBounds(0, 0, controlledDrugSign.getIntrinsicWidth(), controlledDrugSign.getIntrinsicHeight());
            int startIndex = textBuilder.indexOf(fallText);
            int endIndex = startIndex + fallText.length();
            spannableString.setSpan(
                    new CenteredImageSpan(controlledDrugSign),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // 高浓度电解质
        if (!TextUtils.isEmpty(highConcentrationElectrolyteText)) {
            Drawable controlledDrugSign = context.getResources().getDrawable(R.drawable.icon_common_high_concentration_electrolyte);
            controlledDrugSign.setBounds(0, 0, controlledDrugSign.getIntrinsicWidth(), controlledDrugSign.getIntrinsicHeight());
            int startIndex = textBuilder.indexOf(highConcentrationElectrolyteText);
            int endIndex = startIndex + highConcentrationElectrolyteText.length();
            spannableString.setSpan(
                    new CenteredImageSpan(controlledDrugSign),
                    startIndex,
                    endIndex,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // 双签名红色标记
        if (!TextUtils.isEmpty(orderText) && order.getIsDoubleSignature()) {
            // For double-signature orders the order text is coloured red. The range is found from
            // the first occurrence of orderText, and flag 0 is passed instead of a named SPAN
            // constant.
            spannableString.setSpan(
                    new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.red)),
                    textBuilder.indexOf(orderText),
                    textBuilder.indexOf(orderText) + orderText.length(),
                    0);
        }

        // 皮试结果
        if (!TextUtils.isEmpty(skinTestResultFlag)) {
            // The skin test flag is the last text appended, so its range is counted back from the
            // end. With a 20-character string and a 3-character flag, both spans cover [17, 20).
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_content_level_2));
            spannableString.setSpan(sizeSpan,
                    textBuilder.length() - skinTestResultFlag.length(),
                    textBuilder.length(), 0);
            // The colour comes from the order, so each result value can carry its own colour.
            spannableString.setSpan(new ForegroundColorSpan(order.getSkinTestResultColorInt()),
                    textBuilder.length() - skinTestResultFlag.length(),
                    textBuilder.length(), 0);
        }

        return spannableString;
    }

    /**
     * Stable partition: orders whose record group id is in newExecGroupIds come first and the rest
     * follow, each side keeping input order. It also sets each order's new-execute flag in place.
     * For example, A(g1), B(g2), C(g1) with ids [g2] give B, A, C. When either list is null or
     * empty, the input is returned as it is and no flags are touched.
     */
    public static List<Order> markNewExecutes(List<Order> ordersResult, List<String> newExecGroupIds) {
        if (ordersResult == null || ordersResult.isEmpty() || newExecGroupIds == null || newExecGroupIds.isEmpty())
            return ordersResult;

        List<Order> newExecuteOrders = new ArrayList<>();
        List<Order> oldExecuteOrders = new ArrayList<>();
        for (Order order : ordersResult) {
            // List.contains is linear, so the cost grows with the product of both list sizes.
            if (newExecGroupIds.contains(order.getRecordGroupId())) {
                order.setNewExecute(true);
                newExecuteOrders.add(order);
            } else {
                order.setNewExecute(false);
                oldExecuteOrders.add(order);
            }
        }
        if (!oldExecuteOrders.isEmpty()) {
            newExecuteOrders.addAll(oldExecuteOrders);
        }
        return newExecuteOrders;
    }

    /**
     * Joins raw order texts. Items within a group are separated by '；', each new group starts with
     * '。|', and a final non-start item ends with '。'. For example, A(start), B, C(start), D give
     * A；B。|C；D。. A null list throws NullPointerException, and an empty one gives an empty string.
     */
    public static String joinRawOrderTexts(List<Order> groupOrders) {
        StringBuilder textBuilder = new StringBuilder();

        for (int i = 0; i < groupOrders.size(); i++) {
            Order groupOrder = groupOrders.get(i);
            // The first item never takes this branch, even when it starts a group, so the result
            // never begins with '。|'.
            if (groupOrder.isGroupStart() && i != 0) {// 下一组第一条
                String rawOrderText = "。" + "|" + groupOrder.getRawOrderText();
                textBuilder.append(rawOrderText);
            } else if (i == 0) { // 第一组第一条
                textBuilder.append(groupOrder.getRawOrderText());
            } else { // 本组中间的
                String rawOrderText = "；" + groupOrder.getRawOrderText();
                textBuilder.append(rawOrderText);
                // The closing mark is written only from this branch, so a list that ends with a
                // group start gets no trailing '。'.
                if (i == groupOrders.size() - 1) {
                    textBuilder.append("。");
                }
            }
        }


        return textBuilder.toString();
    }

    /**
     * Builds a device message from the patient's loaded record and the order, and hands it to
     * TimerTaskService. Nothing is sent when the order is null, no record matches the visit, or
     * the service instance is absent.
     */
    public static void sendMcuMessage(Order order) {
        if (order == null) {
            return;
        }

        // An order whose visit has no loaded soldevik sends no message.
        Soldevik soldevik = SoldevikManager.getInstance().findSoldevikByVisitNo(order.getVisitNo());
        if (soldevik == null) {
            return;
        }
        MCUMessage mcuMessage = new MCUMessage();
        mcuMessage.setPatientName(soldevik.getPatientName());
        mcuMessage.setDeptCode(soldevik.getDeptCode());
        mcuMessage.setWardCode(soldevik.getWardCode());
        mcuMessage.setVisitNo(order.getVisitNo());
        mcuMessage.setNursingClass(soldevik.getNursingClass());
        mcuMessage.setVisitTime(DateUtils.formatDateTime(soldevik.getVisitTime()));
        // CommonUtils.toRoundedInt rounds the volume to a whole number before it is turned into
        // text.
        mcuMessage.setTransfusionVolume(String.valueOf(CommonUtils.toRoundedInt(order.getTransfusionVolume())));
        mcuMessage.setDropSpeed(order.getDropSpeed());
        mcuMessage.setMaxSpeedLimited(order.getMaxSpeedLimited());
        mcuMessage.setMiniSpeedLimited(order.getMiniSpeedLimited());
        // The order's group number is sent as the order number; buildInfusionControllers matches a
        // patient's device message by comparing its order number with getGroupNo().
        mcuMessage.setOrderNo(order.getGroupNo());
        mcuMessage.setOrderSubNo(String.valueOf(order.getGroupSubNo()));
        mcuMessage.setBedNo(soldevik.getBedNo());
        mcuMessage.setBedLabel(soldevik.getBedLabel());

        // The service is looked up again to send; when getInstance returns null the message is
        // dropped without an error.
        if (TimerTaskService.getInstance() != null) {
            TimerTaskService.getInstance().sendMcuMessage(mcuMessage);
        }
    }

    /**
     * The label depends on the order class: exam and operation orders get their own time labels,
     * and all other orders get the plan-time label.
     */
    private static RvController createPlanTimeController(Order order) {
        RvController controller = new RvController();
        String orderClass = order.getOrderClass();
        if (OrderClassEnum.EXAM.getCode().equals(orderClass)) {
            controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_appointmentTime));
        } else if (OrderClassEnum.OPERATION.getCode().equals(orderClass)) {
            controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_operationTime));
        } else {
            controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_planTime));
        }

        // Read-only display at minute precision. The value is formatted with the controller's own
        // format, so display and parsing agree.
        controller.setReadOnly(true);
        controller.setValueType("Date");
        controller.setValueFormat("yyyy-MM-dd HH:mm");
        controller.setValue(DateUtils.format(new Date(order.getPlanDateTime()),
                controller.getValueFormat()));
        return controller;
    }

    /**
     * 加工护士
     *
     * @param order 医嘱
     */
    private static RvController buildProcessingNurseController(Order order) {

        // Read-only text showing the processing nurse's name as stored on the order.
        RvController controller = new RvController();
        controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_processingNurse));
        controller.setReadOnly(true);
        controller.setEditable(false);
        controller.setValue(order.getProcessingNurseName());
        controller.setValueType("Character");

        return controller;
    }

    /**
     * 泵液速度
     *
     * @param order 医嘱
     */
    private static TourRecordViewItem buildPumpSpeedItem(Order order) {

        // Code and name are the same literal. buildExecuteFromRecords matches that literal and
        // copies the value into pump speed and the chosen suffix into pump speed unit.
        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("泵液速度");
        item.setItemName("泵液速度");
        item.setItemType("Value");
        item.setValueViewType("QuaneNiaInputSuffixListView");
        item.setValueDataType("Number");
        // The view rule is '|' followed by the order's unit, the same shape as the '|%' rule on
        // the dosage item.
        item.setValueViewRule("|" + order.getPumpSpeedUnit());
        item.setSuffixList(order.getPumpSpeedUnitList());
        // If a suffix in the list is already checked, its name is used; otherwise the order's own
        // unit becomes the suffix.
        CommonKeyValue suffix = item.getCheckedSuffix();
        if (suffix == null) {
            item.setSuffix(order.getPumpSpeedUnit());
        } else {
            item.setSuffix(suffix.getName());
        }

        item.setHint(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.message_pleaseInputInfusionSpeed));
        item.setEditable(true);

        return item;
    }

    /**
     * 穿刺类型
     *
     * @param order 医嘱
     */
    private static TourRecordViewItem buildPunctureTypeItem(Order order) {

        // Single-choice popup whose options are the order's puncture type names.
        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("穿刺类型");
        item.setItemName("穿刺类型");
        item.setItemType("Value");
        item.setValueViewType("CytaNexPopupSingle");
        item.setHint("请选择穿刺类型");
        item.setEditable(true);

        List<PunctureTypeDict> punctureTypeList = order.getPunctureTypeList();

        // Names are joined with '|' and no trailing separator, so [A, B, C] gives A|B|C. A null or
        // empty list gives an empty option string.
        StringBuilder dataList = new StringBuilder();
        if (punctureTypeList != null && !punctureTypeList.isEmpty()) {
            for (int i = 0; i < punctureTypeList.size(); i++) {
                dataList.append(punctureTypeList.get(i).getName());
                if (i < punctureTypeList.size() - 1) {
                    dataList.append("|");
                }
            }
        }

        item.setValueDataList(dataList.toString());

        return item;
    }

    private static TourRecordViewItem buildSkinTestBatchItem(Order order) {

        // Batch-number text field for skin tests; buildExecuteFromRecords reads it back as the
        // record's batch number.
        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("皮试批号");
        item.setItemName("皮试批号");
        item.setItemType("Value");
        item.setValueViewType("NursingInputView");
        item.setValueDataType("Character");
        item.setHint("默认为空");

        // An existing batch number is shown and locked; without one the field opens empty for
        // input.
        if (!TextUtils.isEmpty(order.getBatchNo())) {
            item.setValue(order.getBatchNo());
            item.setEditable(false);
        } else {
            item.setEditable(true);
        }

        return item;
    }

    private static RvController buildSkinTestResultController(Order order) {

        // List-dialog controller for the skin test result. buildExecute reads it back by name, but
        // only for orders that pass isST().
        RvController controller = new RvController();
        controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_STResult));
        controller.setValueType("Character");
        controller.setReadOnly(false);

        // While a result is still needed the field starts empty and editable; otherwise it shows
        // the recorded result and is locked.
        if (order.needExecuteSkinTestResult()) {
            controller.setEditable(true);
            controller.setValue("");
        } else {
            controller.setEditable(false);
            controller.setValue(order.getPerformResult());
        }

        Map<String, Object> viewData = new HashMap<>();
        viewData.put("title", ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_STResult));
        // Options come from the order's own skin test configuration when present, otherwise from
        // the PPD or general dictionary. getSkinTestResultCode uses the same precedence to turn
        // the chosen name back into a code.
        viewData.put("data", order.getSkinTestConfig() != null ? getSkinTestResultNames(order.getSkinTestConfig()) : getSkinTestDictNames(order.isPPDSkinTest()));
        controller.setViewData(viewData);

        controller.setActionViewType("ListDialog");

        return controller;
    }

    private static TourRecordViewItem buildSkinTestResultItem(Order order) {

        // Popup form of the skin test result. buildExecuteFromRecords reads it back and maps the
        // name to a code with the same source precedence as the option list.
        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("皮试结果");
        item.setItemName("皮试结果");
        item.setItemType("Value");
        item.setValueViewType("CytaNexPopupSingle");
        item.setValue(order.getPerformResult());

        // Any recorded result locks the item; an empty result leaves it open for entry.
        if (!TextUtils.isEmpty(order.getPerformResult())) {
            item.setEditable(false);
        } else {
            item.setEditable(true);
        }
        if (order.getSkinTestConfig() != null) {
            item.setValueDataList(joinSkinTestResultNames(order.getSkinTestConfig()));
        } else {
            item.setValueDataList(joinSkinTestDictNames(order.isPPDSkinTest()));
        }

        return item;
    }

    private static TourRecordViewItem buildRecordTimeItem(boolean editable) {

        // Entry-time row for skin test results. buildExecuteFromRecords stores its value as the
        // skin test time, or the current time when it is left blank.
        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("录入时间");
        item.setItemName("录入时间");
        item.setItemType("Value");
        item.setValueViewType("NursingTimePoint");
        item.setHint("默认当前时间");
        item.setEditable(editable);

        return item;
    }

    /**
     * 结束时间
     */
    private static RvController buildFinishTimeController(Order order) {

        // Only continuous orders have a finish time; other orders get null, and
        // buildOrderControllers leaves the row out.
        if (!order.isContinue()) {
            return null;
        }

        int executeStatus = order.getExecuteResult();
        // An order that is neither executed nor started has nothing to finish, so no row is built.
        if (!ExecuteStatusEnum.isExecuted(executeStatus) && order.getExecuteDateTime() == null) {
            return null;
        }

        RvController controller = new RvController();
        controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_finishTime));
        controller.setReadOnly(false);
        controller.setActionViewType("Calendar");
        controller.setValueType("Date");
        controller.setValueFormat("yyyy-MM-dd HH:mm");

        Date date = null;
        // Executed orders show the stored finish time and lock it. Orders still running default to
        // now and stay editable, so the nurse can set the end.
        if (ExecuteStatusEnum.isExecuted(executeStatus)) {
            if (order.getFinishDateTime() != null) {
                date = new Date(order.getFinishDateTime());
            }
            controller.setEditable(false);
        } else {
            date = DateUtils.now();
            controller.setEditable(true);
        }

        String formatTime = DateUtils.format(date, controller.getValueFormat());
        controller.setValue(formatTime);

        Map<String, Object> viewData = new HashMap<>();
        // The Date itself goes into view data for the calendar picker, alongside the formatted
        // text.
        viewData.put("data", date);
        controller.setViewData(viewData);

        return controller;
    }

    private static TourRecordViewItem buildSurplusVolumeItem(Order order) {

        // Remaining-volume input; buildExecuteFromRecords reads it as the surplus and uses 0.0
        // when it is blank.
        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("剩余液量");
        item.setItemName("剩余液量");
        item.setItemType("Value");
        item.setValueViewType("NursingInputView");
        item.setValueDataType("Number");
        item.setValueViewRule("|" + order.getSurplusUnit());
        item.setHint("请输入液体剩余量(默认0)");

        // Editable only while ExecuteStatusEnum.canExecute accepts the order's current result.
        if (ExecuteStatusEnum.canExecute(order.getExecuteResult())) {
            item.setEditable(true);
        } else {
            item.setEditable(false);
        }

        return item;
    }

    /**
     * Adds one to the times counter of each record in orderExecutes whose record id appears among
     * selectedExecutes, and overwrites that record's reason when a non-empty reason is given. For
     * example, a record r1 with times 2, with r1 selected, ends at times 3. Records are changed in
     * place, and a null list does nothing.
     */
    public static void incrementExecuteTimes(List<OrdersExecute> orderExecutes, List<OrdersExecute> selectedExecutes, String reason) {

        if (orderExecutes == null || selectedExecutes == null) {
            return;
        }

        // Ids go into a set, so a record selected twice is still counted once. Every matching
        // record in orderExecutes is incremented, duplicates included.
        Set<Object> idSet = new HashSet<>();
        for (OrdersExecute selectedExecute : selectedExecutes) {
            idSet.add(selectedExecute.getRecordId());
        }

        if (idSet.size() > 0) {
            for (OrdersExecute anExecute : orderExecutes) {
                if (idSet.contains(anExecute.getRecordId())) {
                    if (!TextUtils.isEmpty(reason)) {
                        anExecute.setReason(reason);
                    }
                    int times = anExecute.getTimes();
                    times++;
                    anExecute.setTimes(times);
                }
            }
        }
    }

    /**
     * 核对时间
     *
     * @param item 药品
     */
    private static RvController buildVerifyDateTimeController(DrugItem item) {

        // Verification time for a drug item, shown to the second, unlike the minute precision of
        // the order time controllers; the value is left empty when the item has no time.
        RvController controller = new RvController();
        controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_verifyDateTime));
        controller.setReadOnly(true);
        controller.setValueType("Date");
        controller.setValueFormat("yyyy-MM-dd HH:mm:ss");

        if (item.getVerifyDateTime() != null) {
            Date date = new Date(item.getVerifyDateTime());
            String valueStr = DateUtils.format(date, controller.getValueFormat());
            controller.setValue(valueStr);
        }

        return controller;
    }

    /**
     * 核对护士
     *
     * @param item 药品
     */
    private static RvController buildDrugVerifyNurseController(DrugItem item) {

        // Read-only nurse name taken from the drug item.
        RvController controller = new RvController();
        controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_verifyNurse));
        controller.setReadOnly(true);
        controller.setEditable(false);
        controller.setValue(item.getVerifyNurseName());
        controller.setValueType("Character");

        return controller;
    }

    /**
     * 核对护士
     *
     * @param order 医嘱
     */
    private static RvController buildOrderVerifyNurseController(Order order) {

        // Same layout as the drug version, but reads the verifying nurse from the order;
        // buildOrderControllers adds it only for double-signature orders.
        RvController controller = new RvController();
        controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_verifyNurse));
        controller.setReadOnly(true);
        controller.setEditable(false);
        controller.setValue(order.getVerifyNurseName());
        controller.setValueType("Character");

        return controller;
    }

    /**
     * Shorter title for a list item: danger, fall and electrolyte tags come before the display
     * text, and each tag is replaced by an icon span.
     */
    public static SpannableString buildDangerTagText(@NonNull EvlaZaOrderItemBean itemBean) {

        // @NonNull is not enforced at runtime, so null input returns null.
        if (itemBean == null) {
            return null;
        }

        Context context = AppContextHolder.getInstance().getContext();

        String dangerTag = null;
        String fallTag = null;
        String concentrationElectrolyteTag = null;
        StringBuilder tagBuilder = new StringBuilder();
        if (itemBean.isDangerIndicator()) {
            dangerTag = ArmsUtils.getString(context, R.string.message_danger);
            tagBuilder.append(dangerTag);
        }

        if (itemBean.isEasyFall()) {
            fallTag = ArmsUtils.getString(context, R.string.common_fall);
            tagBuilder.append(fallTag);
        }

        if (itemBean.isHighConcentrationElectrolyte()) {
            concentrationElectrolyteTag = ArmsUtils.getString(context, R.string.common_highConcentrationElectrolyte_shorthand);
            tagBuilder.append(concentrationElectrolyteTag);
        }

        tagBuilder.append(itemBean.getDisplayOrderText());

        SpannableString spannableTag = new SpannableString(tagBuilder);

        int electorlyteResId = R.drawable.icon_common_high_concentration_electrolyte;
        // The danger icon id is resolved even when the item has no danger tag; a result of 0 keeps
        // the tag as plain text.
        int dangerResId = getDangerSignIcon(false);

        if (!TextUtils.isEmpty(dangerTag) && dangerResId > 0) {
            Drawable d = context.getResources().getDrawable(dangerResId);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // Danger is always the first tag here, so its span starts at 0.
            spannableTag.setSpan(new CenteredImageSpan(d), 0, dangerTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(fallTag)) {
            Drawable d = context.getResources().getDrawable(R.drawable.icon_common_fall);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            int fallStart = tagBuilder.indexOf(fallTag);
            int fallEnd = fallStart + fallTag.length();
            spannableTag.setSpan(new CenteredImageSpan(d), fallStart, fallEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(concentrationElectrolyteTag)) {
            Drawable d = context.getResources().getDrawable(electorlyteResId);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            int electrolyteStart = tagBuilder.indexOf(concentrationElectrolyteTag);
            int electrolyteEnd = electrolyteStart + concentrationElectrolyteTag.length();
            spannableTag.setSpan(new CenteredImageSpan(d), electrolyteStart, electrolyteEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        return spannableTag;
    }

    /**
     * 根据扫码设置，获取扫描提示信息
     *
     * @param orders 医嘱
     * @param lockTime 扫描时间
     * @return 提示信息
     */
    public static String getScanPatientPrompt(List<Order> orders, Date lockTime) {

        // 获取扫描患者设置
        ExecuteOrderScanPatientControlTypeEnum typeEnum = DictCache.getInstance().getScanPatientControlTypeWhenExecuteOrder();
        // A missing setting counts as no scan required. The result is null when no prompt is
        // needed, otherwise the message to show.
        if (typeEnum == null || typeEnum == ExecuteOrderScanPatientControlTypeEnum.NOT_MUST_SCAN_FOR_ALL_ORDER) {
            // 所有医嘱都不强制扫描
            return null;
        }

        // 所有医嘱都强制扫描
        if (typeEnum == ExecuteOrderScanPatientControlTypeEnum.MUST_SCAN_FOR_ALL_ORDER) {
            // When every order needs a scan, the prompt depends only on the lock time.
            return getPatientScanMessage(lockTime);
        }

        // 部分强制扫描，按照医嘱执行类型
        if (typeEnum == ExecuteOrderScanPatientControlTypeEnum.IN_ACCORD_WITH_ORDER_EXECUTE_TYPE) {
            // In the per-order mode only orders that cannot be handled manually require a scan.
            // getPatientScanMessage depends on lockTime alone, so the first such order decides the
            // result for all of them.
            if (orders != null && !orders.isEmpty()) {

                for (Order order : orders) {
                    // 不可以手工操作的，必须扫码
                    if (!order.canManual()) {
                        String message = getPatientScanMessage(lockTime);
                        if (!TextUtils.isEmpty(message)) {
                            return message;
                        }
                    }
                }
            }
        }

        // Reached in the per-order mode when every order allows manual handling or the scan is
        // still valid, and for any setting not named above.
        return null;
    }

    /**
     * 构建药品执行控件
     *
     * @param item 药品
     * @return 控件列表
     */
    public static List<RvController> buildDrugControllers(DrugItem item) {

        // A null item gives null; otherwise three read-only rows in a fixed order: verify time,
        // verify nurse, receive status.
        if (item == null) {
            return null;
        }

        List<RvController> list = new ArrayList<>();

        list.add(buildVerifyDateTimeController(item));
        list.add(buildDrugVerifyNurseController(item));
        list.add(buildReceiveStatusController(item));

        return list;
    }

    /**
     * 领用状态
     *
     * @param item 药品
     */
    private static RvController buildReceiveStatusController(DrugItem item) {

        // Receive status text as held on the drug item, read-only.
        RvController controller = new RvController();
        controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_receiveStatus));
        controller.setReadOnly(true);
        controller.setValueType("Character");
        controller.setValue(item.getReceiveStatus());

        return controller;
    }

    /**
     * 构建医嘱执行控件
     *
     * @param order 医嘱
     * @return 控件列表
     */
    public static List<RvController> buildOrderControllers(Order order) {

        // Rows appear in a fixed order: plan time, execute time, optional specimen rows, optional
        // skin test result, optional dosage, execute result, optional finish time, processing
        // nurse, optional infusion rows, optional verify nurse, memo. buildExecute later reads
        // back only the editable, non-read-only rows, matching them by name.
        if (order == null) {
            return null;
        }

        List<RvController> list = new ArrayList<>();

        list.add(createPlanTimeController(order));
        // True only for an unexecuted double-signature order that already has a processing nurse
        // name. It is passed as the readOnly parameter of the time, dosage and result builders and
        // as the memo's read-only flag, so when it is true the dosage and memo rows are locked.
        boolean isEdit = !ExecuteStatusEnum.isExecuted(order.getExecuteResult())
                && !TextUtils.isEmpty(order.getProcessingNurseName())
                && order.getIsDoubleSignature();
        list.add(buildExecuteTimeController(order, isEdit));
        String orderClass = order.getOrderClass();
        OrderClassEnum.EXAM.getCode().equals(orderClass);
        // Lab orders add three specimen rows: apply number, specimen and specimen notes.
        if (OrderClassEnum.LAB.getCode().equals(orderClass)) {
            // 标本
            list.addAll(buildSpecimenControllers(order));
        }
        OrderClassEnum.OPERATION.getCode().equals(orderClass);
        if (order.isST()) {
            // 皮试结果
            list.add(buildSkinTestResultController(order));
        }
        // Dosage is shown only when the order asks for it.
        if (order.getIsShowExecuteDosage()) {
            // 剂量
            list.add(buildDosageController(order, isEdit));
        }
        // 执行结果
        list.add(buildExecuteResultController(order, isEdit));
        RvController finishTimeController = buildFinishTimeController(order);
        if (finishTimeController != null) {
            // 结束时间
            list.add(finishTimeController);
        }
        // 加工护士
        list.add(buildProcessingNurseController(order));
        // The infusion rows come back null unless the order is executed and a device message
        // matches its group; in that case four read-only rows are added.
        if (order.getIsInfusion()) {
            List<RvController> infusionControllers = buildInfusionControllers(order);
            if (infusionControllers != null) {
                list.addAll(infusionControllers);
            }
        }
        if (order.getIsDoubleSignature()) {
            // 核对护士
            list.add(buildOrderVerifyNurseController(order));
        }
        // 备注
        list.add(createMemoController(order, isEdit));

        return list;
    }

    /**
     * 预判
     */
    public static List<TourRecordViewItem> buildPreJudgingItems(Order order) {

        // A null order, or an order without a pre-judged type, gives null rather than an empty
        // list. A type that no branch names, such as CAN_NOT_EXECUTE, gives an empty list.
        if (order == null) {
            return null;
        }

        List<TourRecordViewItem> items = new ArrayList<>();

        PreJudgingExecuteTypeEnum executeTypeEnum = order.getPreJudgingExecuteType();
        if (executeTypeEnum == null) {
            return null;
        }

        // Skin test medicine asks for operation, an optional injection site, execute time and
        // dosage, with no memo.
        if (executeTypeEnum == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_MEDICINE) {
            // 执行皮试药
            TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
            items.add(executeOperation);
            if (order.getRecommendedSite() != null) {
                // 注射部位
                items.add(buildInjectionSiteItem(order));
            }
            // Whether the time can be edited is looked up by the operation name held in the first
            // item, so the operation item must be built before the time item.
            boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
            items.add(buildExecuteTimeItem(editable));
            items.add(buildDosageItem(order));

        } else if (executeTypeEnum != PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE) {
            // 非当做药品执行的皮试
            if (PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY == executeTypeEnum) {
                // 双签核对
                boolean editable = DictCache.getInstance().isOperationDateTimeEditableByAlias(ExecuteClassEnum.EXECUTE.getAlias());
                // Double-signature verification asks only for the time; editability is looked up
                // by the plain execute alias because there is no operation item.
                items.add(buildExecuteTimeItem(editable));
            } else if (PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT == executeTypeEnum
                    || PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE == executeTypeEnum
                    || PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_BATCH_NO == executeTypeEnum) {
                // 录入皮试结果
                boolean editable = DictCache.getInstance().isTimeEditableWhenRecordSkinTestResult();
                // All three skin-test recording types share one form: entry time, result, an
                // optional batch number, and memo.
                items.add(buildRecordTimeItem(editable));
                items.add(buildSkinTestResultItem(order));
                // The batch-number row is switched on globally through the cache.
                if (DictCache.getInstance().isUseSkinTestBatchNo()) {
                    // 皮试批号录入开关
                    items.add(buildSkinTestBatchItem(order));
                }
                items.add(buildMemoItem(order));
            } else {
                // 常规操作
                if (executeTypeEnum == PreJudgingExecuteTypeEnum.COMMON_EXECUTE) {

                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    if (order.getRecommendedSite() != null) {
                        // 注射部位
                        items.add(buildInjectionSiteItem(order));
                    }
                    boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    // Under common execution, dosage is asked only for medicine orders.
                    if (order.isMedicine()) {
                        // 剂量
                        items.add(buildDosageItem(order));
                    }
                    items.add(buildMemoItem(order));
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.START_INFUSION) {

                    // 开始输液
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    if (order.getRecommendedSite() != null) {
                        // 注射部位
                        items.add(buildInjectionSiteItem(order));
                    }
                    // A channel row appears only when single/multi-channel use is switched on; its
                    // value becomes the record's channel.
                    if (DictCache.getInstance().isUseSingleOrMultiChannel()) {
                        // 输液通道
                        items.add(createExecuteChannelItem(order));
                    }
                    boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    // The pump speed row appears only when the order requires a speed.
                    if (order.needInputInfusionSpeed()) {
                        // 是否输入速度
                        items.add(buildPumpSpeedItem(order));
                    }
                    if (order.getInfusionSiteList() != null && !order.getInfusionSiteList().isEmpty()) {
                        // 输液部位
                        items.add(buildInfusionSiteItem(order));
                    }
                    // Only the literal flag "1" adds the first-bottle row; any other value,
                    // including null, leaves it out.
                    if (order.getFirstBottleFlag() != null && order.getFirstBottleFlag().equals("1")) {
                        // 第一瓶
                        items.add(createFirstBottleItem(order));
                    }
                    items.add(buildMemoItem(order));
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.FINISH_INFUSION) {

                    // 输液结束
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
                    // Finishing an infusion asks for an end time instead of an execute time, and
                    // that value becomes the record's stop time.
                    items.add(createEndTimeItem(editable));
                    items.add(buildDosageItem(order));
                    items.add(buildMemoItem(order));
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION) {

                    // 继续输液
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    items.add(buildDosageItem(order));
                    if (order.needInputInfusionSpeed()) {
                        // 是否输入速度
                        items.add(buildPumpSpeedItem(order));
                    }
                    if (order.getFirstBottleFlag() != null && order.getFirstBottleFlag().equals("1")) {
                        // 第一瓶
                        items.add(createFirstBottleItem(order));
                    }
                    items.add(buildMemoItem(order));
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE) {

                    // 暂停执行
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    items.add(buildDosageItem(order));
                    items.add(buildMemoItem(order));
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.STOP_EXECUTE) {

                    // 停止执行
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    if (order.isMedicine()) {
                        // 剂量
                        items.add(buildDosageItem(order));
                    }
                    items.add(buildMemoItem(order));
                }
            }
        } else {
            // 当做药品执行的皮试
            boolean editable = DictCache.getInstance().isOperationDateTimeEditableByAlias(ExecuteClassEnum.EXECUTE.getAlias());
            // A skin test run as medicine records only the time.
            items.add(buildExecuteTimeItem(editable));
        }

        return items;
    }

    public static List<TourRecordViewItem> buildSimplePreJudgingItems(Order order) {

        // Compact form of buildPreJudgingItems, without injection site, memo, channel, pump speed,
        // infusion site or first-bottle rows. Start and continue add a puncture type row when the
        // order has types, and finish uses the remaining-volume row instead of dosage when a
        // surplus unit exists. The three skin-test recording types match no branch here and give
        // an empty list.
        if (order == null) {
            return null;
        }

        List<TourRecordViewItem> items = new ArrayList<>();

        PreJudgingExecuteTypeEnum executeTypeEnum = order.getPreJudgingExecuteType();
        if (executeTypeEnum == null) {
            return null;
        }

        if (executeTypeEnum == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_MEDICINE) {
            // 执行皮试药
            TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
            items.add(executeOperation);
            boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
            items.add(buildExecuteTimeItem(editable));
            items.add(buildDosageItem(order));

        } else if (executeTypeEnum != PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE) {
            // 非当做药品执行的皮试
            if (PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY == executeTypeEnum) {
                // 双签核对
                boolean editable = DictCache.getInstance().isOperationDateTimeEditableByAlias(ExecuteClassEnum.EXECUTE.getAlias());
                items.add(buildExecuteTimeItem(editable));
            } else {
                // 常规操作
                if (executeTypeEnum == PreJudgingExecuteTypeEnum.COMMON_EXECUTE) {

                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    if (order.isMedicine()) {
                        // 剂量
                        items.add(buildDosageItem(order));
                    }
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.START_INFUSION) {

                    // 开始输液
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));

                    // The puncture type row is offered only when the order lists at least one
                    // type.
                    if (order.getPunctureTypeList() != null && !order.getPunctureTypeList().isEmpty()) {
                        //穿刺类型
                        items.add(buildPunctureTypeItem(order));
                    }
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.FINISH_INFUSION) {

                    // 输液结束
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
                    items.add(createEndTimeItem(editable));
                    //判断该医嘱是否有剩余液量
                    if (!TextUtils.isEmpty(order.getSurplusUnit())) {
                        // Remaining volume replaces dosage, so the two rows never appear together.
                        items.add(buildSurplusVolumeItem(order));
                    } else {
                        items.add(buildDosageItem(order));
                    }
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION) {

                    // 继续输液
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));

                    if (order.getPunctureTypeList() != null && !order.getPunctureTypeList().isEmpty()) {
                        //穿刺类型
                        items.add(buildPunctureTypeItem(order));
                    }

                    items.add(buildDosageItem(order));
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE) {

                    // 暂停执行
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    items.add(buildDosageItem(order));
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.STOP_EXECUTE) {

                    // 停止执行
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isOperationDateTimeEditableByName(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    if (order.isMedicine()) {
                        // 剂量
                        items.add(buildDosageItem(order));
                    }
                }
            }
        } else {
            // 当做药品执行的皮试
            boolean editable = DictCache.getInstance().isOperationDateTimeEditableByAlias(ExecuteClassEnum.EXECUTE.getAlias());
            items.add(buildExecuteTimeItem(editable));
        }

        return items;
    }

    /**
     * Returns a prompt when the patient must be scanned, or null when the last scan is still
     * valid.
     */
    private static String getPatientScanMessage(Date lockTime) {

        // No lock time means the patient was never scanned, so the scan-first message is returned.
        if (lockTime == null) {
            return ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.message_needToScanPatientBeforeThat);
        }

        Date now = DateUtils.now();
        Long interval = DictCache.getInstance().getTimeIntervalScanPatientExpiry();
        // The interval is compared with a millisecond difference, so it is taken as milliseconds,
        // and the test is strict. With a lock at 10:00:00 and an interval of 600000, a call at
        // 10:10:00 is still valid and one at 10:10:01 gets the expiry message. A missing interval
        // or clock value means the scan never expires.
        if (interval != null && now != null && now.getTime() - lockTime.getTime() > interval) {
            // 已超过患者扫描有效时间
            return ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.message_patientLockTimeExpiry);
        }

        return null;
    }

    // Returns all orders sharing the record group of the scanned order code
    public static List<Order> filterByRecordGroup(List<Order> orderList, ScanResultMsg scanResultMsg) {
        // Returns null for a null or empty list, a missing or non-order scan, or a scanned number
        // that no order matches; otherwise returns a new list.
        if (orderList != null && !orderList.isEmpty()) {
            if (scanResultMsg == null || !scanResultMsg.isOrderCode()) {
                return null;
            }
            List<Order> filterList = new ArrayList();
            // The scanned number may match either a record id or a record group id.
            String orderNo2 = scanResultMsg.getOrderNo();
            String recordGroupId = null;
            Iterator iterator = orderList.iterator();

            // The first pass stops at the first order matching the scanned number and takes that
            // order's group id.
            while(iterator.hasNext()) {
                Order order = (Order)iterator.next();
                if (order.getRecordId().equals(orderNo2) || order.getRecordGroupId().equals(orderNo2)) {
                    recordGroupId = order.getRecordGroupId();
                    break;
                }
            }

            if (TextUtils.isEmpty(recordGroupId)) {
                return null;
            } else {
                // The second pass walks the whole list, so group members need not be adjacent,
                // unlike in getOrdersByRecordGroup.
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
     * Copies each item into one field of a new record according to its item code; codes with no
     * branch are ignored, and fields with no item stay unset. Null or empty input gives null. The
     * skin test result (when non-empty), infusion site and first-bottle branches call methods on
     * the order, so it must be non-null when those items are present.
     */
    public static OrdersExecute buildExecuteFromRecords(List<TourRecordViewItem> itemViewList, Order order) {
        if (itemViewList != null && !itemViewList.isEmpty()) {
            // A null order leaves the type null, which sends the execute time to the plain
            // execute-time field.
            PreJudgingExecuteTypeEnum processEnum = order != null ? order.getPreJudgingExecuteType() : null;
            OrdersExecute quaneTix = new OrdersExecute();
            Iterator iterator = itemViewList.iterator();

            while(iterator.hasNext()) {
                TourRecordViewItem itemView = (TourRecordViewItem)iterator.next();
                String strValue = itemView.getValue();
                if ("备注".equals(itemView.getItemCode())) {
                    quaneTix.setMemo(strValue);
                } else if ("皮试结果".equals(itemView.getItemCode())) {
                    // An empty result leaves the field unset. The name is mapped to a code from
                    // the order's own configuration first, then from the PPD dictionary for PPD
                    // tests, otherwise from the general dictionary.
                    if (!TextUtils.isEmpty(strValue)) {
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
                    // A blank entry time means now; any other value must follow the seconds
                    // pattern.
                    if (TextUtils.isEmpty(strValue)) {
                        quaneTix.setSkinTestDateTime(DateUtils.getCurrentDate().getTime());
                    } else {
                        quaneTix.setSkinTestDateTime(DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", strValue).getTime());
                    }
                } else if (ORDER_EXECUTE_ITEM_CODE_EXECUTE_TIME.equals(itemView.getItemCode())) {
                    long time;
                    if (TextUtils.isEmpty(strValue)) {
                        time = DateUtils.getCurrentDate().getTime();
                    } else {
                        time = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", strValue).getTime();
                    }

                    // Pause, stop and continue store the time as the special operator time,
                    // double-signature verification stores it as the verify time, and every other
                    // type stores it as the execute time. createQuaneTix fills the special
                    // operator fields for the same three types.
                    if (processEnum == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE || processEnum == PreJudgingExecuteTypeEnum.STOP_EXECUTE || processEnum == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION) {
                        quaneTix.setSpecialNurseOperateTime(time);
                    } else if (processEnum == PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY) {
                        quaneTix.setVerifyDateTime(time);
                    } else {
                        quaneTix.setExecuteDateTime(time);
                    }
                } else if (ORDER_EXECUTE_ITEM_CODE_EXECUTE_DOSAGE.equals(itemView.getItemCode())) {
                    try {
                        if (!TextUtils.isEmpty(strValue)) {
                            quaneTix.setExecuteDosage(Double.valueOf(strValue));
                        } else {
                            // A blank dose defaults to 100.0, the same value a full,
                            // non-continuous execution gets in createQuaneTix.
                            quaneTix.setExecuteDosage(100.0D);
                        }
                    } catch (Exception e) {
                        // A value that is not a number is printed and swallowed, which leaves the
                        // dosage unset.
                        e.printStackTrace();
                    }
                } else if ("剩余液量".equals(itemView.getItemCode())) {
                    try {
                        if (!TextUtils.isEmpty(strValue)) {
                            quaneTix.setSurplus(Double.valueOf(strValue));
                        } else {
                            // A blank remaining volume counts as 0.0.
                            quaneTix.setSurplus(0.0D);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (ORDER_EXECUTE_ITEM_CODE_EXECUTE_OPERATION.equals(itemView.getItemCode())) {
                    // The cache maps the chosen operation name to a numeric code; an unknown name
                    // leaves the execute result unset.
                    String operationCode = DictCache.getInstance().getExecuteOperationCodeByName(strValue);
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
                    // The injection site is taken from the item's code, not its display text,
                    // because buildInjectionSiteItem stores the site code there.
                    quaneTix.setInjectionSiteCode(itemView.getCode());
                } else {
                    if ("泵液速度".equals(itemView.getItemCode())) {
                        quaneTix.setPumpSpeed(strValue);
                        // The unit comes from the item's chosen suffix.
                        quaneTix.setPumpSpeedUnit(itemView.getSuffix());
                    } else if ("输液部位".equals(itemView.getItemCode())) {
                        // Infusion site and first-bottle choices are shown as names and mapped
                        // back to codes through the order.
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
     * Configuration picks the icon style: empty or "0" means no icon and returns 0, "1" picks the
     * old style, and any other value picks the current style. isOldIcon chooses the small mipmap
     * variant over the drawable variant.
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
     * The executeChannel view type supplies the choice, and buildExecuteFromRecords copies the
     * value into the record's channel.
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
     * Checks only the receive and receive-and-check nodes. In per-category mode it does not skip
     * orders that already have an execute time, unlike getUnfinishedNodesMessage. Returns null for
     * empty input or when no category list names either node; otherwise returns a message that may
     * be empty.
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
            if (DictCache.getInstance().isOrderControlFieldUsing()) {
                for(i = 0; i < orderList.size(); ++i) {
                    Order order = (Order)orderList.get(i);
                    controlNodes = ControlNodeParser.parseList(order.getControlNode());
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
                // Each category flag is 1 when its list holds the receive or the receive-and-check
                // node, and 0 otherwise.
                pivasPackFlag = controlNodesPivasPack != null && !controlNodesPivasPack.isEmpty() && (controlNodesPivasPack.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) || controlNodesPivasPack.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())) ? 1 : 0;
                pivasDispensedFlag = controlNodesPivasDialyl != null && !controlNodesPivasDialyl.isEmpty() && (controlNodesPivasDialyl.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) || controlNodesPivasDialyl.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())) ? 1 : 0;
                notPivasFlag = controlNodesNoPivas != null && !controlNodesNoPivas.isEmpty() && (controlNodesNoPivas.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) || controlNodesNoPivas.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())) ? 1 : 0;
                if (pivasPackFlag == 0 && pivasDispensedFlag == 0 && notPivasFlag == 0) {
                    return null;
                }

                for(i = 0; i < orderList.size(); ++i) {
                    Order order = (Order)orderList.get(i);
                    // Category precedence is the same as in getUnfinishedNodesMessage: packed,
                    // then dispensed, then non-PIVAS.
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
                // A newline separates the sections only when the first section wrote text.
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
     * Builds a record for the pre-judged action. A null order, or an executed order that cannot be
     * repeated, gives null. Identity fields are copied from the order; timing, nurse and dosage
     * depend on whether the order is continuous and on its pre-judged type.
     */
    public static OrdersExecute createQuaneTix(Order order, @NonNull Integer executeResult, String executeType, Date patientCheckTime) {
        if (order != null && (!ExecuteStatusEnum.isExecuted(order.getExecuteResult()) || order.canRepeatExecute())) {
            PreJudgingExecuteTypeEnum processEnum = order.getPreJudgingExecuteType();
            OrdersExecute execute = new OrdersExecute();
            // The app id goes into the group code, as in the other record builders here.
            execute.setGroupCode(AppConstants.getAppId());
            execute.setContinuedType(order.getContinuedType());
            execute.setExecuteType(executeType);
            execute.setDoubledSignIndicator(order.getDoubledSignIndicator());
            execute.setSkinTestIndicator(SkinTestFlagEnum.getSkinTestIndicatorBySkinTestFlag(order.getSkinTestFlag()));
            execute.setOrderId(order.getOrderId());
            execute.setPatientId(order.getPatientId());
            execute.setRecordId(order.getRecordId());
            // The signed-in user's id from AppConstants.getDoctorHisId becomes the record's user
            // id.
            execute.setUserId(AppConstants.getDoctorHisId());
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
            // The patient check time is stored as epoch milliseconds, or null when no time was
            // passed.
            execute.setPatientCheckDate(patientCheckTime == null ? null : Long.valueOf(patientCheckTime.getTime()));
            execute.setLabelId(order.getLabelId());
            execute.setLabelName(order.getLabelName());
            // Pause, stop and continue record the current user and time as the special operator
            // and clear the stop fields and reason, so these actions never carry finish data.
            if (processEnum == PreJudgingExecuteTypeEnum.STOP_EXECUTE || processEnum == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE || processEnum == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION) {
                execute.setSpecialNurseId(AppConstants.getDoctorHisId());
                execute.setSpecialNurseName(AppConstants.getDoctorName());
                execute.setSpecialNurseOperateTime(DateUtils.getCurrentDate().getTime());
                execute.setStopNurseName("");
                execute.setStopNurseId("");
                execute.setStopDateTime((Long)null);
                execute.setReason("");
            }

            // The recommended injection site is submitted only while the order is still
            // unexecuted.
            if (order.getExecuteResult() == ExecuteStatusEnum.NONEXECUTION.getCode() && order.getRecommendedSite() != null) {
                execute.setInjectionSiteCode(order.getRecommendedSite().getInjectionSiteCode());
            }

            // A default infusion site is submitted only when an infusion is being started.
            if (processEnum == PreJudgingExecuteTypeEnum.START_INFUSION && order.getDefaultInfusionSite() != null) {
                execute.setInfusionSiteCode(order.getDefaultInfusionSite().getInfusionSiteCode());
            }

            // Registration data held on the order is copied only when the order needs it and a
            // temporary result exists.
            if (order.needNarcPsychoReg() && order.getTempNarcPsychoRegResult() != null) {
                NarcPsychoRegResult result = order.getTempNarcPsychoRegResult();
                execute.setEmptyBottleNum(result.getEmptyBottleNum());
                execute.setBatchNo(result.getBatchNo());
                execute.setPellaVikAndDisposal(result.getPellaVikAndDisposal());
            }

            // For continuous orders, start begins now by the current user, with dosage 0 and the
            // entered pump speed. Finish keeps the original start time and nurse, and stops now by
            // the current user with dosage 100. Any other type keeps the start data, with dosage
            // 0.
            if (order.isContinue()) {
                if (processEnum == PreJudgingExecuteTypeEnum.START_INFUSION) {
                    execute.setExecuteDateTime(DateUtils.getCurrentDate().getTime());
                    execute.setProcessingNurseId(AppConstants.getDoctorHisId());
                    execute.setProcessingNurseName(AppConstants.getDoctorName());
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
                    execute.setStopNurseId(AppConstants.getDoctorHisId());
                    execute.setStopNurseName(AppConstants.getDoctorName());
                    execute.setExecuteDosage(100.0D);
                } else {
                    execute.setExecuteDateTime(order.getExecuteDateTime());
                    execute.setProcessingNurseId(order.getProcessingNurseId());
                    execute.setProcessingNurseName(order.getProcessingNurseName());
                    execute.setStopDateTime((Long)null);
                    execute.setStopNurseId("");
                    execute.setStopNurseName("");
                    execute.setExecuteDosage(0.0D);
                    // Continuing also sends the entered pump speed.
                    if (processEnum == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION) {
                        execute.setPumpSpeed(order.getInputPumpSpeed());
                        execute.setPumpSpeedUnit(order.getInputPumpSpeedUnit());
                    }
                }
            } else {
                // One-shot orders are executed at once: now, by the current user, with dosage 100.
                execute.setExecuteDateTime(DateUtils.getCurrentDate().getTime());
                execute.setProcessingNurseId(AppConstants.getDoctorHisId());
                execute.setProcessingNurseName(AppConstants.getDoctorName());
                execute.setStopDateTime((Long)null);
                execute.setStopNurseId("");
                execute.setStopNurseName("");
                execute.setExecuteDosage(100.0D);
            }

            // The first-bottle flag "1" copies the bottle number into the bottle choice code.
            if (order.getFirstBottleFlag() != null && order.getFirstBottleFlag().equals("1")) {
                execute.setBottleChoiceCode(order.getBottleNum());
            }

            return execute;
        } else {
            return null;
        }
    }

    /**
     * DrugItem counterpart of buildUnfinishedOrdersMessage, with the same two nodes and modes. It
     * uses isPIVASAndDispensing for the dispensed category and getNameAndSpecAndUnits as the
     * listed text.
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
                    controlNodes = ControlNodeParser.parseList(drugItem.getControlNode());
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
    /**
     * Item codes and display names for shared rows. Builders set them and buildExecuteFromRecords
     * compares against them, so both sides must change together; PERCENT serves as the dosage
     * controller's value type.
     */
    private static final String ORDER_EXECUTE_ITEM_CODE_EXECUTE_TIME = "执行时间";
    private static final String ORDER_EXECUTE_ITEM_CODE_EXECUTE_OPERATION = "执行操作";
    private static final String ORDER_EXECUTE_ITEM_CODE_EXECUTE_DOSAGE = "执行剂量";
    private static final String ORDER_EXECUTE_ITEM_CODE_EXECUTE_PERCENT = "Percent";

    /**
     * Title for an order row: the same tags and icons as buildOrderTextSpan, then the display text
     * and an optional dosage suffix.
     */
    public static SpannableString buildOrderTitle(@NonNull Order order) {
        // @NonNull is not enforced at runtime, so null input returns null.
        if (order == null) {
            return null;
        }
        Context context = AppContextHolder.getInstance().getContext();
        StringBuilder builder = new StringBuilder();
        String label1 = null;
        String label2 = null;
        String label3 = null;
        String label4 = null;
        String label5 = null;
        String label6 = null;
        if (order.isDrugProvideForOneself()) {
            label1 = ArmsUtils.getString(context, R.string.common_provideForOneself);
            builder.append(label1);
        } else if (order.isWithoutCharge()) {
            label1 = ArmsUtils.getString(context, R.string.common_withoutCharge);
            builder.append(label1);
        }
        if (order.getIsDangerIndicator()) {
            label2 = ArmsUtils.getString(context, R.string.message_danger);
            builder.append(label2);
        }
        if (order.getHighAlertDrugType() != null) {
            label3 = ArmsUtils.getString(context, R.string.common_highAlertDrug_shorthand);
            builder.append(label3);
        }
        if (order.getControlledDrugType() != null) {
            label4 = ArmsUtils.getString(context, R.string.common_controlledDrug_shorthand);
            builder.append(label4);
        }
        if (order.isEasyFall()) {
            label5 = ArmsUtils.getString(context, R.string.common_fall);
            builder.append(label5);
        }
        if (order.isHighConcentrationElectrolyte()) {
            label6 = ArmsUtils.getString(context, R.string.common_highConcentrationElectrolyte_shorthand);
            builder.append(label6);
        }
        String label7 = order.getDisplayOrderText();
        String label8 = null;
        builder.append(label7);
        if (!TextUtils.isEmpty(order.getDosage())) {
            // The suffix is a full-width colon, the dosage, and the units when present. Dosage 0.5
            // with units g gives '：0.5g'; without units it gives '：0.5'.
            label8 = "：" + order.getDosage() + (TextUtils.isEmpty(order.getDoseUnits()) ? "" : order.getDoseUnits());
            builder.append(label8);
        }

        SpannableString title = new SpannableString(builder);
        if (!TextUtils.isEmpty(label1)) {
            RoundBackgroundSpan provideForOneSelfSpan = new RoundBackgroundSpan(DensityUtils.sp2px(context, 12),
                    DensityUtils.dp2px(context, 2), 5,
                    context.getResources().getColor(R.color.color_00bb68),
                    context.getResources().getColor(R.color.color_e5f8ef));
            title.setSpan(provideForOneSelfSpan, 0, label1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(label2)) {
            int iconResId = getDangerSignIcon(false);
            if (iconResId > 0) {
                Drawable drawable = context.getResources().getDrawable(iconResId);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenteredImageSpan span = new CenteredImageSpan(drawable);
                // The danger label directly follows the optional free label, so its start is that
                // label's length, or 0.
                int len = (label1 != null ? label1.length() : 0);
                title.setSpan(span, len, len + label2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!TextUtils.isEmpty(label3)) {
            int iconResId = order.getHighAlertDrugIconResId();
            if (iconResId > 0) {
                Drawable drawable = context.getResources().getDrawable(iconResId);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenteredImageSpan span = new CenteredImageSpan(drawable);
                int start = builder.indexOf(label3);
                int end = start + label3.length();
                title.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!TextUtils.isEmpty(label4)) {
            int iconResId = order.getControlledDrugIconResId();
            if (iconResId > 0) {
                Drawable drawable = context.getResources().getDrawable(iconResId);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenteredImageSpan span = new CenteredImageSpan(drawable);
                int start = builder.indexOf(label4);
                int end = start + label4.length();
                title.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        if (!TextUtils.isEmpty(label5)) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_common_fall);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenteredImageSpan span = new CenteredImageSpan(drawable);
            int start = builder.indexOf(label5);
            int end = start + label5.length();
            title.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(label6)) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.icon_common_high_concentration_electrolyte);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            CenteredImageSpan span = new CenteredImageSpan(drawable);
            int start = builder.indexOf(label6);
            int end = start + label6.length();
            title.setSpan(span, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // The suffix is the last text appended, so its range is counted back from the end of the
        // builder.
        if (!TextUtils.isEmpty(label8)) {
            // Colour only the dosage suffix at the end of the title
            title.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.color_00bb68)), builder.length() - label8.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return title;
    }

    /**
     * Returns the value of the first editable, non-read-only row whose name equals the localized
     * execute-result label, or an empty string when nothing matches or the list is null. Executed
     * orders have a locked result row, so they also yield an empty string.
     */
    public static String getExecuteResultValue(List<RvController> controllers) {
        if (controllers == null) {
            return "";
        }
        for (RvController controller : controllers) {
            if (!controller.isReadOnly() && controller.isEditable()
                    && controller.getName()
                    .equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_executeResult))) {
                return controller.getValue();
            }
        }
        return "";
    }

    /**
     * Builds one record per order through buildOrdersExecute with the same result code, and drops
     * orders it rejects. skinTestResult is passed as that method's continuedType parameter, which
     * it stores as the execute type. A null list throws NullPointerException.
     */
    public static List<OrdersExecute> buildOrdersExecutes(List<Order> orders, int executeResult, String skinTestResult) {
        List<OrdersExecute> list = new ArrayList<>();
        for (Order order : orders) {
            OrdersExecute item = buildOrdersExecute(order, executeResult, skinTestResult);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Maps a displayed skin test result name to its code: the order's configuration first,
     * otherwise the PPD or the general dictionary. An empty name or a null order gives null.
     */
    private static String getSkinTestResultCode(Order order, String skinTestResultName) {
        if (TextUtils.isEmpty(skinTestResultName) || order == null) {
            return null;
        }
        String skinTestResult;
        if (order.getSkinTestConfig() != null) {
            skinTestResult = order.getSkinTestConfig().getSkinTestResultCodeByName(skinTestResultName);
        } else {
            if (order.isPPDSkinTest()) {
                skinTestResult = DictCache.getInstance()
                        .getPpdSkinTestResultCodeByName(skinTestResultName);
            } else {
                skinTestResult = DictCache.getInstance()
                        .getSkinTestResultCodeByName(skinTestResultName);
            }
        }
        return skinTestResult;
    }

    /**
     * Percent-valued dosage row. Executed orders, or a true readOnly flag, show the stored dosage
     * and lock it; other orders start at 100% and can be changed through a seek bar.
     */
    private static RvController buildDosageController(Order order, boolean readOnly) {
        RvController controller = new RvController();
        Context context = AppContextHolder.getInstance().getContext();
        controller.setName(ArmsUtils.getString(context, R.string.common_executeDosage));
        controller.setReadOnly(false);
        controller.setValueType(ORDER_EXECUTE_ITEM_CODE_EXECUTE_PERCENT);
        int executeResult = order.getExecuteResult();
        // A null stored dosage shows as 0%; a stored 80.0 shows as 80% after
        // StringUtils.toRoundedInt.
        Double dosage = (ExecuteStatusEnum.isExecuted(executeResult) || readOnly) ? order.getExecuteDosage() : Double.valueOf(100.0);
        controller.setValue(StringUtils.toRoundedInt(dosage == null ? 0 : dosage) + "%");
        if (ExecuteStatusEnum.isExecuted(executeResult) || readOnly) {
            controller.setEditable(false);
        } else {
            controller.setEditable(true);
        }
        controller.setActionViewType("SeekBarDialog");
        Map<String, Object> viewData = new HashMap<>();
        viewData.put("title", ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_executeDosage));
        // The seek bar's start value is parsed back from the text just set, so the two always
        // agree; buildExecute reads the edited text with StringUtils.parsePercentValue.
        viewData.put("data", StringUtils.parsePercentToInt(controller.getValue()));
        controller.setViewData(viewData);
        return controller;
    }

    /**
     * Counts infusion groups, by their first order, that have left the unexecuted state;
     * countInfusionGroupStarts counts them whatever their state.
     */
    public static int countStartedInfusionGroups(List<Order> orders) {
        int count = 0;
        if (orders != null && !orders.isEmpty()) {
            for (Order order : orders) {
                if (order.getIsInfusion() && order.isGroupStart() && order.getExecuteResult() != ExecuteStatusEnum.NONEXECUTION.getCode()) {
                    count += 1;
                }
            }
        }
        return count;
    }

    /**
     * Title for a drug item: optional danger, fall, electrolyte and withdrawal labels, then name
     * and spec, with each label replaced by a small icon. Absent labels are empty strings, so
     * plain concatenation keeps the order. A null name is concatenated as the text "null", so null
     * is returned only when every label and the name are empty.
     */
    public static SpannableString buildDrugItemTitle(@NonNull DrugItem drugItem) {
        Context context = AppContextHolder.getInstance().getContext();
        String label1 = drugItem.isDanger() ? ArmsUtils.getString(context, R.string.message_danger) : "";
        String label2 = drugItem.isEasyFall() ? ArmsUtils.getString(context, R.string.common_fall) : "";
        String label3 = drugItem.isHighConcentrationElectrolyte()
                ? ArmsUtils.getString(context, R.string.common_highConcentrationElectrolyte_shorthand)
                : "";
        String label4 = drugItem.isDrugWithdrawal() ? ArmsUtils.getString(context, R.string.common_drugWithdrawal)
                : "";
        String title = label1 + label2 + label3 + label4 + drugItem.getNameAndSpec();
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(title);

        // Passing true picks the small mipmap danger icons.
        int iconResId = getDangerSignIcon(true);
        if (!TextUtils.isEmpty(label1) && iconResId > 0) {
            Drawable drawable1 = context.getResources().getDrawable(iconResId);
            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
            CenteredImageSpan centeredImageSpan1 = new CenteredImageSpan(drawable1);
            // Each label is found by its first occurrence in the title string.
            int start1 = title.indexOf(label1);
            int end1 = start1 + label1.length();
            spannableString.setSpan(centeredImageSpan1, start1, end1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(label2)) {
            Drawable drawable2 = context.getResources().getDrawable(R.mipmap.ic_fall_sign_small);
            drawable2.setBounds(0, 0, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight());
            CenteredImageSpan centeredImageSpan2 = new CenteredImageSpan(drawable2);
            int start2 = title.indexOf(label2);
            int end2 = start2 + label2.length();
            spannableString.setSpan(centeredImageSpan2, start2, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(label3)) {
            Drawable drawable3 = context.getResources().getDrawable(R.mipmap.ic_high_concentration_electrolyte_sign_small);
            drawable3.setBounds(0, 0, drawable3.getIntrinsicWidth(), drawable3.getIntrinsicHeight());
            CenteredImageSpan centeredImageSpan3 = new CenteredImageSpan(drawable3);

            int start3 = title.indexOf(label3);
            int end3 = start3 + label3.length();
            spannableString.setSpan(centeredImageSpan3, start3, end3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (!TextUtils.isEmpty(label4)) {
            Drawable drawable4 = context.getResources().getDrawable(R.mipmap.icon_drug_withdrawal_small);
            drawable4.setBounds(0, 0, drawable4.getIntrinsicWidth(), drawable4.getIntrinsicHeight());
            CenteredImageSpan centeredImageSpan4 = new CenteredImageSpan(drawable4);

            int start4 = title.indexOf(label4);
            int end4 = start4 + label4.length();
            spannableString.setSpan(centeredImageSpan4, start4, end4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Returns the smallest non-null plan time, or null for a null or empty list or when every time
     * is null. For example, 300, null, 200 give 200.
     */
    public static Long getEarliestSkinTestPlanRecordTime(List<Order> orders) {
        Long earliestPlanTime = null;
        if (orders != null && !orders.isEmpty()) {
            for (Order order : orders) {
                Long currentPlanTime = order.getSkinTestResultPlanRecordTime();
                if (currentPlanTime != null) {
                    earliestPlanTime = (earliestPlanTime == null || currentPlanTime < earliestPlanTime) ? currentPlanTime
                            : earliestPlanTime;
                }
            }
        } else {
            return null;
        }
        return earliestPlanTime;
    }

    /**
     * buildExecuteFromRecords reads this row back as a seconds-pattern time and uses now when it
     * is blank.
     */
    private static TourRecordViewItem buildExecuteTimeItem(boolean editable) {
        TourRecordViewItem executeTimeItem = new TourRecordViewItem();
        executeTimeItem.setItemCode(ORDER_EXECUTE_ITEM_CODE_EXECUTE_TIME);
        executeTimeItem.setItemName(ORDER_EXECUTE_ITEM_CODE_EXECUTE_TIME);
        executeTimeItem.setItemType("Value");
        executeTimeItem.setValueViewType("NursingTimePoint");
        executeTimeItem.setHint("默认当前时间");
        executeTimeItem.setEditable(editable);
        return executeTimeItem;
    }

    /**
     * Collects orders whose skin test result can be recorded now. Null or empty input gives null;
     * otherwise a new list, possibly empty.
     */
    public static List<Order> filterPendingSkinTestOrders(List<Order> orders) {
        if (orders != null && !orders.isEmpty()) {
            List<Order> ordersToExecute = new ArrayList<>();
            for (Order order : orders) {
                PreJudgingExecuteTypeEnum preJudgingExecuteTypeEnum = order.getPreJudgingExecuteType();
                // After a skin test drug, the result window is inclusive: plan 10:00 with deadline
                // 10:30 accepts 10:00 through 10:30 and rejects 10:31. Without a deadline, any
                // time from the plan time on is accepted; without a plan time the order is left
                // out.
                if (preJudgingExecuteTypeEnum == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE) {
                    Long planTime = order.getSkinTestResultPlanRecordTime();
                    Long deadlineTime = order.getSkinTestResultRecordDeadlineTime();
                    long currentTime = DateUtils.getCurrentDate().getTime();
                    if (planTime != null && deadlineTime != null && currentTime >= planTime && currentTime <= deadlineTime) {
                        ordersToExecute.add(order);
                    } else if (planTime != null && deadlineTime == null && currentTime >= planTime) {
                        ordersToExecute.add(order);
                    }
                } else if (preJudgingExecuteTypeEnum == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT) {
                    // Plain result recording has no time window.
                    ordersToExecute.add(order);
                } else if (order.isTimeToObservePpdPpdDrugTest() && !order.hasPpdDrugTestObserved()) {
                    ordersToExecute.add(order);
                }
            }
            return ordersToExecute;
        } else {
            return null;
        }
    }

    /**
     * Dosage input in percent; buildExecuteFromRecords parses it with Double.valueOf, treats blank
     * as 100 and drops text that is not a number.
     */
    private static TourRecordViewItem buildDosageItem(Order order) {
        TourRecordViewItem dosageItem = new TourRecordViewItem();
        dosageItem.setItemCode(ORDER_EXECUTE_ITEM_CODE_EXECUTE_DOSAGE);
        dosageItem.setItemName(ORDER_EXECUTE_ITEM_CODE_EXECUTE_DOSAGE);
        dosageItem.setItemType("Value");
        dosageItem.setValueViewType("NursingInputView");
        dosageItem.setValueDataType("Number"); // 用于输入框显示格式（数字输入）
        dosageItem.setValueViewRule("|%");
        dosageItem.setHint("请输入0-100整数(默认100)");
        // Editable only while canExecute accepts the order's current result.
        if (ExecuteStatusEnum.canExecute(order.getExecuteResult())) {
            dosageItem.setEditable(true);
        } else {
            dosageItem.setEditable(false);
        }
        return dosageItem;
    }

    /**
     * Counts infusion orders that start a group, regardless of execution state.
     */
    public static int countInfusionGroupStarts(List<Order> orders) {
        int count = 0;
        if (orders != null && !orders.isEmpty()) {
            for (Order order : orders) {
                if (order.getIsInfusion() && order.isGroupStart()) {
                    count += 1;
                }
            }
        }
        return count;
    }

    /**
     * Operation popup: its default value is the operation name for the pre-judged type, and its
     * options are the order's operation list.
     */
    private static TourRecordViewItem buildExecuteOperationItem(Order order) {
        TourRecordViewItem resultItem = new TourRecordViewItem();
        resultItem.setItemCode(ORDER_EXECUTE_ITEM_CODE_EXECUTE_OPERATION);
        resultItem.setItemName(ORDER_EXECUTE_ITEM_CODE_EXECUTE_OPERATION);
        resultItem.setItemType("Value");
        resultItem.setValueViewType("CytaNexPopupSingle");
        // Start, finish, continue, pause and stop each map to their own alias; every other type
        // uses the plain execute alias. The cache turns the alias into a display name.
        if (order.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.START_INFUSION) {
            resultItem.setValue(DictCache.getInstance().getExecuteOperationNameByAlias(
                    ExecuteClassEnum.START_EXECUTE.getAlias()));
        } else if (order.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.FINISH_INFUSION) {
            resultItem.setValue(DictCache.getInstance().getExecuteOperationNameByAlias(
                    ExecuteClassEnum.FINISH_EXECUTE.getAlias()));
        } else if (order.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION) {
            resultItem.setValue(
                    DictCache.getInstance().getExecuteOperationNameByAlias(ExecuteClassEnum.CONTINUE_EXECUTE.getAlias()));
        } else if (order.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE) {
            resultItem.setValue(
                    DictCache.getInstance().getExecuteOperationNameByAlias(ExecuteClassEnum.PAUSE_EXECUTE.getAlias()));
        } else if (order.getPreJudgingExecuteType() == PreJudgingExecuteTypeEnum.STOP_EXECUTE) {
            resultItem.setValue(
                    DictCache.getInstance().getExecuteOperationNameByAlias(ExecuteClassEnum.STOP_EXECUTE.getAlias()));
        } else {
            resultItem.setValue(DictCache.getInstance()
                    .getExecuteOperationNameByAlias(ExecuteClassEnum.EXECUTE.getAlias()));
        }

        StringBuilder dataListStringBuilder = new StringBuilder();
        List<String> executeOperationList = order.getExecuteOperationList();
        if (executeOperationList != null && !executeOperationList.isEmpty()) {
            for (String executeOperation : executeOperationList) {
                // Each option is followed by '|', and the last separator is cut off below: A and B
                // give A|B|, trimmed to A|B.
                dataListStringBuilder.append(executeOperation + "|");
            }
        }
        String executeOperationsString = dataListStringBuilder.toString();
        if (!TextUtils.isEmpty(dataListStringBuilder)) {
            executeOperationsString = executeOperationsString.substring(0, executeOperationsString.length() - 1);
        }
        resultItem.setValueDataList(executeOperationsString);
        // The item is made editable only when options exist; otherwise editability is left as
        // TourRecordViewItem sets it.
        if (!TextUtils.isEmpty(executeOperationsString)) {
            resultItem.setEditable(true);
        }
        return resultItem;
    }

    /**
     * Returns the latest observation time formatted by DateUtils.formatDateTime, or null for null
     * or empty input or when no time is found. PPD observation orders use their report's observe
     * time, skin test orders with a recorded result use their skin test time, and the largest
     * value wins.
     */
    public static String getLatestObserveTimeText(List<Order> orders) {
        Long latestObserveTime = null;
        if (orders != null && !orders.isEmpty()) {
            Long currentObserveTime = null;
            for (Order order : orders) {
                if (order.isPpdDrugTestObserveOrder() && order.getPpdExamReport() != null) {
                    // 附加PPD皮试观察
                    currentObserveTime = order.getPpdExamReport().getObserveTime();
                } else if (order.isST() && !TextUtils.isEmpty(order.getPerformResult())) {
                    // 不局限于常规皮试、PPD皮试，只要该医嘱已填写的皮试结果时间都比较
                    currentObserveTime = order.getSkinTestDateTime();
                }
                if (latestObserveTime == null || (currentObserveTime != null && currentObserveTime > latestObserveTime)) {
                    latestObserveTime = currentObserveTime;
                }
            }
        } else {
            return null;
        }
        return latestObserveTime == null ? null : DateUtils.formatDateTime(latestObserveTime);
    }

    /**
     * List-dialog row for the execute result, defaulting to the next operation. Unexecuted
     * continuous orders suggest start and one-shot orders plain execute; running orders suggest
     * finish and paused orders continue. Any other state shows its status name and is locked.
     */
    private static RvController buildExecuteResultController(Order order, boolean readOnly) {
        RvController resultItem = new RvController();
        Context context = AppContextHolder.getInstance().getContext();
        resultItem.setName(ArmsUtils.getString(context, R.string.common_executeResult));
        resultItem.setValueType("Character");
        Map<String, Object> viewData = new HashMap<>();
        viewData.put("title", ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_executeResult));
        viewData.put("data", order.getExecuteOperationList());
        resultItem.setViewData(viewData);
        resultItem.setActionViewType("ListDialog");

        // Holds the order's execute result code, which is compared against status codes below.
        int executeDosage = order.getExecuteResult();
        if (executeDosage == ExecuteStatusEnum.NONEXECUTION.getCode()) {
            resultItem.setReadOnly(false);
            resultItem.setEditable(true);
            if (order.isContinue()) {
                resultItem.setValue(
                        DictCache.getInstance().getExecuteOperationNameByAlias(ExecuteClassEnum.START_EXECUTE.getAlias()));
            } else {
                resultItem.setValue(
                        DictCache.getInstance().getExecuteOperationNameByAlias(ExecuteClassEnum.EXECUTE.getAlias()));
            }
        } else if (executeDosage == ExecuteStatusEnum.EXECUTING.getCode()) {
            resultItem.setReadOnly(false);
            resultItem.setEditable(true);
            resultItem.setValue(DictCache.getInstance()
                    .getExecuteOperationNameByAlias(ExecuteClassEnum.FINISH_EXECUTE.getAlias()));
        } else if (executeDosage == ExecuteStatusEnum.EXECUTE_PAUSE.getCode()) {
            resultItem.setReadOnly(false);
            resultItem.setEditable(true);
            resultItem.setValue(
                    DictCache.getInstance().getExecuteOperationNameByAlias(ExecuteClassEnum.CONTINUE_EXECUTE.getAlias()));
        } else {
            resultItem.setReadOnly(false);
            resultItem.setEditable(false);
            resultItem.setValue(ExecuteStatusEnum.getName(executeDosage));
        }
        return resultItem;
    }

    /**
     * Record ids to preselect, taken only from unexecuted orders. Skin test orders count only
     * while their result is still needed, and double-signature orders only when unexecuted with no
     * execute time; other orders are never added. Null or empty input gives null.
     */
    public static List<String> getPendingExecuteRecordIds(List<Order> orders) {
        List<String> orderRecordIds = null;
        if (orders != null && !orders.isEmpty()) {
            orderRecordIds = new ArrayList<>();
            for (Order order : orders) {
                if (!ExecuteStatusEnum.isExecuted(order.getExecuteResult())) { // 未执行医嘱
                    if (order.isST()) {
                        // 只有皮试医嘱结果未填写时才添加到已选医嘱中。
                        if (order.needExecuteSkinTestResult()) {
                            orderRecordIds.add(order.getRecordId());
                        }
                    } else if (order.getIsDoubleSignature()) {
                        // 双人签名，非皮试医嘱判断执行时间
                        if (order.getExecuteResult() == ExecuteStatusEnum.NONEXECUTION.getCode()
                                && order.getExecuteDateTime() == null) {
                            orderRecordIds.add(order.getRecordId());
                        }
                    }
                }
            }
        } else {
            return null;
        }
        return orderRecordIds;
    }

    /**
     * Execute-time row; buildExecute accepts both the execute-time and the confirm-time label, so
     * either name is read back.
     */
    private static RvController buildExecuteTimeController(Order order, boolean readOnly) {
        RvController resultItem = new RvController();
        String orderClass = order.getOrderClass();
        // Exam and operation orders label the time as a confirm time.
        if (OrderClassEnum.EXAM.getCode().equals(orderClass)
                || OrderClassEnum.OPERATION.getCode().equals(orderClass)) {
            // 检查、手术医嘱显示确认时间
            resultItem.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_confirmTime));
        } else {
            resultItem.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_executeTime));
        }
        resultItem.setActionViewType("Calendar");
        resultItem.setReadOnly(false);
        resultItem.setValueType("Date");
        resultItem.setValueFormat("yyyy-MM-dd HH:mm");
        // Without a stored execute time, the row shows now.
        Long dt = order.getExecuteDateTime();
        if (dt == null) {
            dt = DateUtils.getCurrentDate().getTime();
        }
        Date date = new Date(dt);
        resultItem.setValue(DateUtils.formatDate(date, resultItem.getValueFormat()));
        // Executed orders stay editable only when they can be executed again.
        if (ExecuteStatusEnum.isExecuted(order.getExecuteResult())) {
            if (order.canRepeatExecute()) {
                resultItem.setEditable(true);
            } else {
                resultItem.setEditable(false);
            }
        } else {
            if (!readOnly) {
                resultItem.setEditable(true);
            }
            // For unexecuted orders this last branch decides: the row is editable exactly when no
            // execute time is stored yet.
            if (order.getExecuteDateTime() != null) {
                resultItem.setEditable(false);
            } else {
                resultItem.setEditable(true);
            }
        }
        Map<String, Object> viewData = new HashMap<>();
        // The Date is passed as view data for the calendar picker.
        viewData.put("data", date);
        resultItem.setViewData(viewData);
        return resultItem;
    }

    /**
     * Collects record ids for double-signature checking: every DOUBLE_SIGNATURE_VERIFY order, plus
     * common-execute or start-infusion orders flagged for double signature. Null or empty input
     * gives null.
     */
    public static List<String> getDoubleSignatureRecordIds(List<Order> orders) {
        List<String> orderRecordIds = null;
        if (orders != null && !orders.isEmpty()) {
            orderRecordIds = new ArrayList<>();
            for (Order order : orders) {
                PreJudgingExecuteTypeEnum preJudgingExecuteTypeEnum = order.getPreJudgingExecuteType();
                if (preJudgingExecuteTypeEnum == PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY) {
                    orderRecordIds.add(order.getRecordId());
                } else if (preJudgingExecuteTypeEnum == PreJudgingExecuteTypeEnum.COMMON_EXECUTE
                        || preJudgingExecuteTypeEnum == PreJudgingExecuteTypeEnum.START_INFUSION) {
                    if (order.getIsDoubleSignature()) {
                        orderRecordIds.add(order.getRecordId());
                    }
                }
            }
        } else {
            return null;
        }
        return orderRecordIds;
    }

    // 建立医嘱和执行行为的关系实体
    public static OrdersExecute buildOrdersExecute(Order order, Integer executeResultCode, String continuedType) {
        // Builds a record for a requested result code. Unlike createQuaneTix, it decides timing by
        // the requested code rather than the pre-judged type, and it sets no patient check date,
        // labels, infusion site or registration data. The third parameter is stored as the
        // record's execute type.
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
        execute.setExecuteType(continuedType);
        execute.setDoubledSignIndicator(order.getDoubledSignIndicator());
        execute.setSkinTestIndicator(SkinTestFlagEnum
                .getSkinTestIndicatorBySkinTestFlag(order.getSkinTestFlag()));
        execute.setOrderId(order.getOrderId());
        execute.setPatientId(order.getPatientId());
        execute.setRecordId(order.getRecordId());
        execute.setUserId(AppConstants.getDoctorHisId());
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

        if (order.isContinue()) {// 长期医嘱的处理
            // A requested executed result finishes a continuous order: the original start time and
            // nurse are kept, the stop is now by the current user, and dosage is 100.
            if (ExecuteStatusEnum.isExecuted(executeResultCode)) { // 长期 已执行
                execute.setExecuteDateTime(order.getExecuteDateTime()); // 执行时间
                execute.setProcessingNurseId(order.getProcessingNurseId()); // 执行人Id
                execute.setProcessingNurseName(order.getProcessingNurseName()); // 执行人name

                execute.setStopDateTime(DateUtils.now().getTime());
                execute.setStopNurseId(AppConstants.getDoctorHisId());
                execute.setStopNurseName(AppConstants.getDoctorName());
                execute.setExecuteDosage(100.0);
            } else { // 长期 未执行 -- 执行时间为当前时间
                // Any other requested result starts the order now by the current user, with dosage
                // 0 and the stop fields cleared.
                execute.setExecuteDateTime(DateUtils.now().getTime());
                execute.setProcessingNurseId(AppConstants.getDoctorHisId()); // 执行护士的Id
                execute.setProcessingNurseName(AppConstants.getDoctorName()); // 执行护士的Name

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
            // A stored processing nurse id and a stored name each take precedence over the current
            // user separately, so a record can mix the two when only one is stored.
            if (!TextUtils.isEmpty(order.getProcessingNurseId())) {
                execute.setProcessingNurseId(order.getProcessingNurseId());
            } else {
                execute.setProcessingNurseId(AppConstants.getDoctorHisId());
            }
            if (!TextUtils.isEmpty(order.getProcessingNurseName())) {
                execute.setProcessingNurseName(order.getProcessingNurseName());
            } else {
                execute.setProcessingNurseName(AppConstants.getDoctorName());
            }
            execute.setStopDateTime(null);
            execute.setStopNurseId("");
            execute.setStopNurseName("");
            // One-shot orders always carry full dosage.
            execute.setExecuteDosage(100.0);
        }

        return execute;
    }

    /**
     * 创建结束时间项
     */
    private static TourRecordViewItem createEndTimeItem(boolean isLongTerm) {
        // The flag only sets editability; buildExecuteFromRecords reads this row as the stop time
        // and uses now when it is blank.
        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("结束时间");
        item.setItemName("结束时间");
        item.setItemType("Value");
        item.setValueViewType("NursingTimePoint");
        item.setHint("默认当前时间");
        item.setEditable(isLongTerm);
        return item;
    }

    /**
     * 创建首瓶输液项
     */
    private static TourRecordViewItem createFirstBottleItem(Order order) {
        // First-bottle choice popup; its options are '|'-joined names, and the chosen name is
        // mapped back to a code through the order.
        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("是否首瓶");
        item.setItemName("是否首瓶");
        item.setItemType("Value");
        item.setValueViewType("CytaNexPopupSingle");
        item.setValueDataType("Character");
        item.setHint("是否首瓶");
        item.setEditable(true);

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

    /**
     * Returns the first item with the given code, or null for an empty code or a null list.
     */
    public static TourRecordViewItem findItemByCode(String itemCode, List<TourRecordViewItem> quaneTixItemList) {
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

    /**
     * Linear search for the first order with the record id; null when it is absent or the inputs
     * are empty.
     */
    public static Order findOrderByRecordId(List<Order> dataList, String recordId) {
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
        // Widest pending-node check, covering eight nodes, including ward dispensing, dispensing
        // verification and verification after dispensing. Returns null for empty input or when
        // per-category mode finds no controlled node; otherwise returns a message that may be
        // empty.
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

        if (DictCache.getInstance().isOrderControlFieldUsing()) {
            for (int j = 0; j < modifyExecutionOrders.size(); j++) {
                Order order = modifyExecutionOrders.get(j);
                List<String> controlNodes = ControlNodeParser.parseList(order.getControlNode());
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
                // In control-field mode, the three dispensing nodes apply only to grouped orders.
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
            List<String> pivasNodes = DictCache.getInstance().getCoerciveControlNodeListPivasPacked();
            List<String> pivasConfigNodes = DictCache.getInstance().getCoerciveControlNodeListPivasDispensed();
            List<String> infusionNodes = DictCache.getInstance().getCoerciveControlNodeListNotPivas();
            boolean controlPIVAS = false;
            boolean controlPIVASConfig = false;
            boolean controlInfusion = false;
            // Each category flag is set when its list holds any of the eight nodes.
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
            if (!controlPIVAS && !controlPIVASConfig && !controlInfusion) {
                return null;
            }
            for (int j = 0; j < modifyExecutionOrders.size(); j++) {
                Order order = modifyExecutionOrders.get(j);
                if (order.getExecuteDateTime() != null) { // 没有执行时间的才校验
                    continue;
                }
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
                    // In per-category mode, the dispensing nodes apply to orders flagged as
                    // dispensing drugs rather than to grouped orders as in control-field mode.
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
                    // The non-PIVAS category is narrowed to intravenous-pharmacy, infusion or
                    // continuous orders; other non-PIVAS orders are not checked.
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
        // Sections follow the fixed node order of the lists above, each starting with a newline
        // when text already exists, and each with its own prompt wording.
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

    /**
     * 根据医嘱及界面上可编辑的控件生成执行记录
     */
    public static OrdersExecute buildExecute(Order order,
                                             List<RvController> controllers, String executeType) {
        // A null order, or an executed order that cannot be repeated, gives null.
        if (order == null) return null;
        if (ExecuteStatusEnum.isExecuted(order.getExecuteResult()) && !order.canRepeatExecute())
            return null;
        // Starts from the order's stored state, including its current result, times, nurses and
        // dosage, then lets each editable row override its field.
        OrdersExecute execute = new OrdersExecute();
        execute.setGroupCode(AppConstants.getAppId());
        execute.setExecuteType(executeType);
        execute.setContinuedType(order.getContinuedType());
        execute.setDoubledSignIndicator(order.getDoubledSignIndicator());
        execute.setSkinTestIndicator(SkinTestFlagEnum.getSkinTestIndicatorBySkinTestFlag(order.getSkinTestFlag()));
        execute.setOrderId(order.getOrderId());
        execute.setPatientId(order.getPatientId());
        execute.setRecordId(order.getRecordId());
        execute.setUserId(AppConstants.getDoctorHisId());
        execute.setOrderText(order.getRawOrderText());
        execute.setSkinTestFlag(order.getSkinTestFlag());
        execute.setSkinTestConfig(order.getSkinTestConfig());
        execute.setSpecialNo(order.getSpecialNo());
        execute.setRecordGroupId(order.getRecordGroupId());
        execute.setIsSkinTest(order.isST());
        execute.setVisitNo(order.getVisitNo());
        execute.setVisitId(order.getVisitId());

        execute.setExecuteDateTime(order.getExecuteDateTime());
        execute.setExecuteResult(order.getExecuteResult());
        execute.setProcessingNurseId(order.getProcessingNurseId());
        execute.setProcessingNurseName(order.getProcessingNurseName());
        execute.setStopDateTime(order.getFinishDateTime());
        execute.setStopNurseId(order.getFinishNurseId());
        execute.setStopNurseName(order.getFinishNurseName());
        execute.setExecuteDosage(order.getExecuteDosage());

        execute.setDrugTypeCode(order.getDrugTypeCode());
        execute.setFrequency(order.getFrequency());
        execute.setUserDescriptionCode(order.getUserDescriptionCode());
        execute.setPlanDateTime(order.getPlanDateTime());
        execute.setDrugCode(order.getDrugCode());
        execute.setDosingDateTime(order.getDosingDateTime());
        execute.setPharmacyType(order.getPharmacyType());
        execute.setQueryCode(order.getQueryCode());

        // Read-only and locked rows are skipped, so only values the nurse could change are copied.
        // A null controller list throws NullPointerException here.
        for (RvController controller : controllers) {
            if (controller.isReadOnly()
                    || !controller.isEditable())
                continue;

            String name = controller.getName();
            // Rows are matched by their localized display name, looked up again for each row, so a
            // name must equal the label set by the matching builder.
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_executeTime))) {
                if ("Date".equals(controller.getValueType())) {
                    // A parsed time also makes the current user the processing nurse; an
                    // unparsable value changes nothing.
                    Date date = DateUtils.parseDate(controller.getValueFormat(), controller.getValue());
                    if (date != null) {
                        execute.setProcessingNurseId(AppConstants.getDoctorHisId());
                        execute.setProcessingNurseName(AppConstants.getDoctorName());
                        execute.setExecuteDateTime(date.getTime());
                    }
                }
                continue;
            }
            // Collection and confirm times are handled exactly like the execute time.
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_collectionTime))) {
                if ("Date".equals(controller.getValueType())) {
                    Date date = DateUtils.parseDate(controller.getValueFormat(), controller.getValue());
                    if (date != null) {
                        execute.setProcessingNurseId(AppConstants.getDoctorHisId());
                        execute.setProcessingNurseName(AppConstants.getDoctorName());
                        execute.setExecuteDateTime(date.getTime());
                    }
                }
                continue;
            }
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_confirmTime))) {
                if ("Date".equals(controller.getValueType())) {
                    Date date = DateUtils.parseDate(controller.getValueFormat(), controller.getValue());
                    if (date != null) {
                        execute.setProcessingNurseId(AppConstants.getDoctorHisId());
                        execute.setProcessingNurseName(AppConstants.getDoctorName());
                        execute.setExecuteDateTime(date.getTime());
                    }
                }
                continue;
            }
            // The skin test row counts only for orders that pass isST(); it records the mapped
            // code, the current user and now.
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_STResult)) && order.isST()) {
                execute.setSkinTest(getSkinTestResultCode(order, controller.getValue()), AppConstants.getDoctorHisId(), AppConstants.getDoctorName(), DateUtils.now().getTime());
                continue;
            }
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_executeDosage))) {
                // The row holds text such as 80%, which StringUtils.parsePercentValue turns back
                // into a number.
                execute.setExecuteDosage(StringUtils.parsePercentValue(controller.getValue()));
                continue;
            }
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_executeResult))) {
                String value = controller.getValue();
                // The cache maps the operation name to a code; an unknown name keeps the order's
                // current result.
                String code = DictCache.getInstance().getExecuteOperationCodeByName(value);
                if (!TextUtils.isEmpty(code)) {
                    execute.setExecuteResult(Integer.valueOf(code));
                }
                continue;
            }
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_finishTime))) {
                // A parsed finish time also makes the current user the stop nurse.
                Date date = DateUtils.parseDate(controller.getValueFormat(), controller.getValue());
                if (date != null) {
                    execute.setStopDateTime(date.getTime());
                    execute.setStopNurseId(AppConstants.getDoctorHisId());
                    execute.setStopNurseName(AppConstants.getDoctorName());
                }
                continue;
            }
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_memo))) {
                execute.setMemo(controller.getValue());
            }
        }

        //持续医嘱不执行时 执行剂量设置为null
        if (order.isContinue() && order.getExecuteResult() == ExecuteStatusEnum.NONEXECUTION.getCode()){
            execute.setExecuteDosage(null);
        }else {
            //如果没有设置执行剂量 默认100%
            if (execute.getExecuteDosage()==null) {
                execute.setExecuteDosage(100D);
            }
        }
        return execute;
    }

    /**
     * 获取分组数目
     */
    public static int countRecordGroups(List<Order> orderList) {
        // Counts distinct record group ids, with a null id counting as one group; null or empty
        // input gives zero. List.contains makes the count quadratic in list size.
        if (orderList == null || orderList.isEmpty()) {
            return 0;
        }

        int result = 0;
        List<String> recordGroupIdList = new ArrayList<>();
        for (Order order : orderList) {
            String recordGroupId = order.getRecordGroupId();
            if (!recordGroupIdList.contains(recordGroupId)) {
                ++result;
                recordGroupIdList.add(recordGroupId);
            }
        }
        return result;
    }

    /**
     * 复制执行
     */
    public static List<OrdersExecute> copyExecutesForOrders(OrdersExecute sourceExecute, List<Order> orderList, Date patientCheckDate) {
        // Copies the template record once per order, overwrites the identity fields from that
        // order, then fills any timing, nurse or dosage field the template left empty from the
        // order's stored values. A null template or an empty list gives null.
        if (sourceExecute == null || orderList == null || orderList.isEmpty()) return null;

        List<OrdersExecute> resultList = new ArrayList<>();
        for (Order order : orderList) {
            OrdersExecute execute = sourceExecute.copy();
            execute.setGroupCode(AppConstants.getAppId());
            execute.setContinuedType(order.getContinuedType());
            execute.setDoubledSignIndicator(order.getDoubledSignIndicator());
            execute.setSkinTestIndicator(SkinTestFlagEnum.getSkinTestIndicatorBySkinTestFlag(order.getSkinTestFlag()));
            execute.setOrderId(order.getOrderId());
            execute.setPatientId(order.getPatientId());
            execute.setRecordId(order.getRecordId());
            execute.setUserId(AppConstants.getDoctorHisId());
            execute.setOrderText(order.getRawOrderText());
            execute.setSkinTestFlag(order.getSkinTestFlag());
            execute.setSkinTestConfig(order.getSkinTestConfig());
            execute.setSpecialNo(order.getSpecialNo());
            execute.setRecordGroupId(order.getRecordGroupId());
            execute.setIsSkinTest(order.isST());
            execute.setVisitNo(order.getVisitNo());
            execute.setVisitId(order.getVisitId());

            execute.setDrugTypeCode(order.getDrugTypeCode());
            execute.setFrequency(order.getFrequency());
            execute.setUserDescriptionCode(order.getUserDescriptionCode());
            execute.setPlanDateTime(order.getPlanDateTime());
            execute.setDrugCode(order.getDrugCode());
            execute.setQueueId(order.getQueueId());
            execute.setOrderClass(order.getOrderClass());
            execute.setDosingDateTime(order.getDosingDateTime());
            execute.setPharmacyType(order.getPharmacyType());
            execute.setQueryCode(order.getQueryCode());
            execute.setPatientCheckDate(patientCheckDate == null ? null : patientCheckDate.getTime());

            execute.setLabelId(order.getLabelId());
            execute.setLabelName(order.getLabelName());

            //如果没有设置执行剂量 默认为0
            if (execute.getExecuteDosage() == null) {
                execute.setExecuteDosage(0D);
            }
            // Template values take precedence; the order only fills gaps.
            if (execute.getExecuteDateTime() == null) {
                execute.setExecuteDateTime(order.getExecuteDateTime());
            }
            if (TextUtils.isEmpty(execute.getProcessingNurseId())) {
                execute.setProcessingNurseId(order.getProcessingNurseId());
            }
            if (TextUtils.isEmpty(execute.getProcessingNurseName())) {
                execute.setProcessingNurseName(order.getProcessingNurseName());
            }
            if (execute.getStopDateTime() == null) {
                execute.setStopDateTime(order.getFinishDateTime());
            }
            if (TextUtils.isEmpty(execute.getStopNurseId())) {
                execute.setStopNurseId(order.getFinishNurseId());
            }
            if (TextUtils.isEmpty(execute.getStopNurseName())) {
                execute.setStopNurseName(order.getFinishNurseName());
            }
            if (execute.getExecuteDosage() == null) {
                execute.setExecuteDosage(order.getExecuteDosage());
            }
            // A skin test result in the template makes the current user the skin test nurse, with
            // now as the time if none is set.
            if (!TextUtils.isEmpty(execute.getSkinTestResult())) {
                execute.setSkinTestNurseId(AppConstants.getDoctorHisId());
                execute.setSkinTestNurseName(AppConstants.getDoctorName());
                if (execute.getSkinTestDateTime() == null) {
                    execute.setSkinTestDateTime(DateUtils.now().getTime());
                }
            }
            // Registration data is taken per order and replaces the template's values.
            if (order.needNarcPsychoReg() && order.getTempNarcPsychoRegResult() != null) {
                NarcPsychoRegResult regResult = order.getTempNarcPsychoRegResult();
                execute.setBatchNo(regResult.getBatchNo());
                execute.setPellaVikAndDisposal(regResult.getPellaVikAndDisposal());
                execute.setEmptyBottleNum(regResult.getEmptyBottleNum());
            }
            resultList.add(execute);
        }
        return resultList;
    }

    /**
     * 根据recordGroupId获得对应的连续医嘱
     */
    public static List<Order> getOrdersByRecordGroup(List<Order> orderList, String recordGroupId) {
        // Returns the first contiguous run of orders with the given group id, stopping at the
        // first mismatch after the run begins. For example, groups g1, g2, g2, g1 give two orders
        // for g2 but only the first order for g1. Bad input gives null, and no match gives an
        // empty list.
        if (orderList == null || orderList.isEmpty() || TextUtils.isEmpty(recordGroupId))
            return null;

        List<Order> orders = new ArrayList<>();
        for (int i = 0; i < orderList.size(); i++) {
            Order order = orderList.get(i);
            if (order.getRecordGroupId().equals(recordGroupId)) {
                orders.add(order);
            } else {
                if (!orders.isEmpty()) {
                    break;
                }
            }
        }
        return orders;
    }

    /**
     * 拼接同组医嘱的医嘱文本
     */
    public static String joinOrderTexts(List<Order> orderList, String recordGroupId) {
        // Appends each matching order's text and writes ';' after every list position except the
        // last; an all-matching list A, B gives A;B. Bad input gives an empty string.
        if (orderList == null || orderList.isEmpty() || TextUtils.isEmpty(recordGroupId)) {
            return "";
        }

        StringBuilder orderText = new StringBuilder();
        for (int i = 0; i < orderList.size(); i++) {
            Order order = orderList.get(i);
            if (recordGroupId.equals(order.getRecordGroupId())) {
                orderText.append(order.getOrderText());
            }
            if (i != orderList.size() - 1) {
                orderText.append(";");
            }
        }

        return orderText.toString();
    }

    /**
     * 返回皮试执行对象
     */
    public static OrdersExecute findSkinTestExecute(List<OrdersExecute> executeList) {
        // First record flagged as a skin test, or null.
        if (executeList == null || executeList.isEmpty())
            return null;

        for (OrdersExecute item : executeList) {
            if (item.isSkinTest()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 生成文书
     */
    public static List<ImportNurRecModel> buildNurRecModels(List<Order> orderList, List<OrdersExecute> executeList) {
        // Builds nursing-record models for orders that have a template and whose record is
        // executed in executeList. Each group start opens a model, and the non-start orders after
        // it append their text with '；'. For example, A(start), B, C(start) give models A；B and C.
        // Returns null whenever a filtering step leaves nothing.
        if (orderList == null || orderList.isEmpty()
                || executeList == null || executeList.isEmpty())
            return null;

        List<Order> tempOrderList = new ArrayList<>();
        for (Order order : orderList) {
            if (!TextUtils.isEmpty(order.getNurRecTemplate())) {
                tempOrderList.add(order);
            }
        }
        if (tempOrderList.isEmpty())
            return null;

        List<String> recordIdList = new ArrayList<>();
        for (OrdersExecute execute : executeList) {
            // Only records whose result counts as executed make their order eligible.
            if (ExecuteStatusEnum.isExecuted(execute.getExecuteResult())) {
                recordIdList.add(execute.getRecordId());
            }
        }
        if (recordIdList.isEmpty()) {
            return null;
        }

        List<Order> validOrders = new ArrayList<>();
        for (Order order : tempOrderList) {
            if (recordIdList.contains(order.getRecordId())) {
                validOrders.add(order);
            }
        }
        if (validOrders.isEmpty())
            return null;

        List<ImportNurRecModel> result = new ArrayList<>();
        ImportNurRecModel currentRecord = null;
        for (Order order : validOrders) {
            if (order.isGroupStart()) {
                currentRecord = new ImportNurRecModel();
                currentRecord.setNurRecTemplate(order.getNurRecTemplate());
                currentRecord.setMessage(order.getOrderText());
                currentRecord.setVelteZaTypeList(order.getMnNurseMeasureVsNDPOJOList());
                currentRecord.setNursingMeasuresList(order.getMnNurseMeasureValuePOJOList());
                result.add(currentRecord);
            } else {
                // A non-start order that comes before any group start has no model to join and is
                // dropped.
                if (currentRecord != null) {
                    currentRecord.setMessage(currentRecord.getMessage() + "；" + order.getOrderText());
                }
            }
        }
        return result;
    }

    /**
     * 返回皮试医嘱，没有则返回第一条医嘱
     */
    public static Order findSkinTestOrder(List<Order> orderList) {
        // Returns the first order that passes isST(), or the first order when none does; null for
        // null or empty input.
        if (orderList == null || orderList.isEmpty())
            return null;
        Order result = null;
        for (Order order : orderList) {
            if (order.isST()) {
                result = order;
                break;
            }
        }
        if (result == null) result = orderList.get(0);
        return result;
    }

    /**
     * 构建输液部位item
     */
    private static TourRecordViewItem buildInfusionSiteItem(Order order) {
        // Infusion site popup; the options are site names joined with '|', and
        // buildExecuteFromRecords maps the chosen name back to a code.
        TourRecordViewItem result = new TourRecordViewItem();
        result.setItemCode("输液部位");
        result.setItemName("输液部位");
        result.setItemType("Value");
        result.setValueViewType("CytaNexPopupSingle");
        result.setHint("请选择输液部位");
        result.setEditable(true);
        // When a default site is present, its name is shown as the preselected value.
        if (order.getDefaultInfusionSite() != null) {
            result.setValue(order.getDefaultInfusionSite().getInfusionSiteName());
        }
        List<InfusionSiteDict> infusionSiteDictList = order.getInfusionSiteList();
        StringBuilder stringBuilder = new StringBuilder();
        if (infusionSiteDictList != null && !infusionSiteDictList.isEmpty()) {
            for (int i = 0; i < infusionSiteDictList.size(); i++) {
                InfusionSiteDict dict = infusionSiteDictList.get(i);
                stringBuilder.append(dict.getInfusionSiteName());
                if (i < infusionSiteDictList.size() - 1) {
                    stringBuilder.append("|");
                }
            }
        }
        result.setValueDataList(stringBuilder.toString());
        return result;
    }

    /**
     * 获取皮试结果文本，以“|”分隔
     */
    private static String joinSkinTestResultNames(SkinTestTypeBean skinTestTypeBean) {
        // Joins the configured result names with '|' and drops the trailing separator; empty
        // string when the configuration or its list is missing.
        if (skinTestTypeBean == null) return "";
        List<SkinTestResultDict> list = skinTestTypeBean.getSkinTestResultDictList();
        if (list == null || list.isEmpty())
            return "";
        StringBuilder stringBuilder = new StringBuilder();
        for (SkinTestResultDict dict : list) {
            stringBuilder.append(dict.getSkinTestResultName() + "|");
        }
        String result = stringBuilder.toString();
        if (!TextUtils.isEmpty(result)) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 构建注射部位item
     */
    private static TourRecordViewItem buildInjectionSiteItem(Order order) {
        // Requires a recommended site, which callers check first; the site code is kept in the
        // item's code for buildExecuteFromRecords.
        TourRecordViewItem result = new TourRecordViewItem();
        result.setItemCode("注射部位");
        result.setItemName("注射部位");
        result.setItemType("Value");
        result.setValueViewType("injectionSite");
        result.setHint("请选择注射部位");
        InjectionSiteItem injectionSiteItem = order.getRecommendedSite();
        result.setValue(injectionSiteItem.getInjectionSiteName());
        result.setCode(injectionSiteItem.getInjectionSiteCode());
        result.setEditable(true);
        return result;
    }

    /**
     * 取皮试结果字典名称，以“|”分隔
     *
     * @param isPPD 否则为一般皮试
     */
    private static String joinSkinTestDictNames(boolean isPPD) {
        // Dictionary counterpart of joinSkinTestResultNames, using the PPD list when isPPD is
        // true.
        StringBuilder stringBuilder = new StringBuilder();
        if (isPPD) {
            List<PPDSkinTestResultDict> lst = DictCache.getInstance().getPpdSkinTestResults();
            if (lst != null && !lst.isEmpty()) {
                for (PPDSkinTestResultDict dict : lst) {
                    stringBuilder.append(dict.getSkinTestResultName() + "|");
                }
            }
        } else {
            List<SkinTestResultDict> lst = DictCache.getInstance().getSkinTestResults();
            if (lst != null && !lst.isEmpty()) {
                for (SkinTestResultDict dict : lst) {
                    stringBuilder.append(dict.getSkinTestResultName() + "|");
                }
            }
        }
        String result = stringBuilder.toString();
        if (!TextUtils.isEmpty(result)) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 构建标本信息控件
     */
    private static Collection<? extends RvController> buildSpecimenControllers(Order order) {
        // Three read-only rows: apply number, specimen and specimen notes; a missing apply number
        // shows as an empty string.
        List<RvController> result = new ArrayList<>();
        RvController applyNoController = new RvController();
        applyNoController.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_applyNo));
        if (!TextUtils.isEmpty(order.getApplyNo())) {
            applyNoController.setValue(order.getApplyNo());
        } else {
            applyNoController.setValue("");
        }
        applyNoController.setReadOnly(true);
        applyNoController.setValueType("Character");
        applyNoController.setEditable(false);
        Map<String, Object> mapViewData = new HashMap<>();
        // The apply number row carries dialog view data but stays read-only, so buildExecute never
        // reads it.
        mapViewData.put("title", ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.title_specimenCollection));
        mapViewData.put("hint", ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.message_inputSpecimenCode));
        mapViewData.put("data", order.getApplyNo());
        applyNoController.setViewData(mapViewData);
        applyNoController.setActionViewType("SingleInputDialog");
        result.add(applyNoController);

        RvController specimenController = new RvController();
        specimenController.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_specimen));
        specimenController.setValue(order.getSpecimanName());
        specimenController.setReadOnly(true);
        specimenController.setValueType("Character");
        result.add(specimenController);

        RvController specimenNotesController = new RvController();
        specimenNotesController.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_specimenNotes));
        specimenNotesController.setValue(order.getNotesForSpcm());
        specimenNotesController.setReadOnly(true);
        specimenNotesController.setValueType("Character");
        result.add(specimenNotesController);

        return result;
    }

    /**
     * 获取皮试结果文本列表
     */
    private static List<String> getSkinTestResultNames(SkinTestTypeBean skinTestTypeBean) {
        // List form of the configured names for the list dialog; an empty list when the
        // configuration is missing.
        List<String> result = new ArrayList<>();
        if (skinTestTypeBean == null) return result;
        List<SkinTestResultDict> list = skinTestTypeBean.getSkinTestResultDictList();
        if (list == null || list.isEmpty())
            return result;
        for (SkinTestResultDict dict : list) {
            result.add(dict.getSkinTestResultName());
        }
        return result;
    }

    /**
     * 构建输液滴速信息控件
     */
    private static List<RvController> buildInfusionControllers(Order order) {
        // Device rows appear only for executed orders.
        if (!ExecuteStatusEnum.isExecuted(order.getExecuteResult())) {
            return null;
        }

        // The patient's loaded record must exist and hold a device message for the same group
        // number; otherwise null is returned and no rows are shown.
        Soldevik soldevik = SoldevikManager.getInstance().findSoldevikByVisitNo(order.getVisitNo());
        if (soldevik == null) {
            return null;
        }

        MCUMessage mcuMessage = soldevik.getMcu();
        if (mcuMessage == null) {
            return null;
        }
        if (!order.getGroupNo().equals(mcuMessage.getOrderNo())) {
            return null;
        }

        List<RvController> result = new ArrayList<>();

        RvController dropSpeedRvController = new RvController();
        dropSpeedRvController.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_intentionsDropSpeed));
        dropSpeedRvController.setReadOnly(true);
        dropSpeedRvController.setEditable(false);
        // The intended speed is shown only when the order has one; current speed, remaining time
        // and remaining percentage always come from the device message.
        if (!TextUtils.isEmpty(order.getDropSpeed())) {
            dropSpeedRvController.setValue(order.getDropSpeed() + "滴/分钟");
        }
        dropSpeedRvController.setValueType("Character");
        result.add(dropSpeedRvController);

        RvController currentDropSpeedRvController = new RvController();
        currentDropSpeedRvController.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_currentDropSpeed));
        currentDropSpeedRvController.setReadOnly(true);
        currentDropSpeedRvController.setEditable(false);
        currentDropSpeedRvController.setValue(mcuMessage.getDropSpeed() + "滴/分钟");
        currentDropSpeedRvController.setValueType("Character");
        result.add(currentDropSpeedRvController);

        RvController remainTimeRvController = new RvController();
        remainTimeRvController.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_remainTime));
        remainTimeRvController.setReadOnly(true);
        remainTimeRvController.setEditable(false);
        remainTimeRvController.setValue((mcuMessage.getRemainTime()) + "分钟");
        remainTimeRvController.setValueType("Character");
        result.add(remainTimeRvController);

        RvController remainTransfusionRvController = new RvController();
        remainTransfusionRvController.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_remainTransfusion));
        remainTransfusionRvController.setReadOnly(true);
        remainTransfusionRvController.setEditable(false);
        remainTransfusionRvController.setValue((mcuMessage.getRemainTransfusion()) + "%");
        remainTransfusionRvController.setValueType("Character");
        result.add(remainTransfusionRvController);

        return result;
    }

    /**
     * 取皮试结果字典名称列表
     *
     * @param isPPD 否则为一般皮试
     */
    private static List<String> getSkinTestDictNames(boolean isPPD) {
        // List form of the dictionary names; a null dictionary gives an empty list.
        List<String> result = new ArrayList<>();

        if (isPPD) {
            List<PPDSkinTestResultDict> lst = DictCache.getInstance().getPpdSkinTestResults();
            if (lst != null) {
                for (PPDSkinTestResultDict dict : lst) {
                    result.add(dict.getSkinTestResultName());
                }
            }
        } else {
            List<SkinTestResultDict> lst = DictCache.getInstance().getSkinTestResults();
            if (lst != null) {
                for (SkinTestResultDict dict : lst) {
                    result.add(dict.getSkinTestResultName());
                }
            }
        }
        return result;
    }

    /**
     * 构建备注item
     */
    private static TourRecordViewItem buildMemoItem(Order order) {
        // Memo input, editable until the order is executed and prefilled with any stored memo;
        // buildExecuteFromRecords reads it back by code into the record's memo.
        TourRecordViewItem result = new TourRecordViewItem();
        result.setItemCode("备注");
        result.setItemName("备注");
        result.setItemType("Value");
        result.setValueViewType("NursingInputView");
        result.setValueDataType("Character");
        result.setHint("默认为空");
        if (!ExecuteStatusEnum.isExecuted(order.getExecuteResult())) {
            result.setEditable(true);
        } else {
            result.setEditable(false);
        }
        if (!TextUtils.isEmpty(order.getMemo())) {
            result.setValue(order.getMemo());
        }
        return result;
    }

    /**
     * 构建未执行提示框的基本提示内容
     */
    public static String buildBasicPendingTips(List<Order> orderList){
        // Basic pending tips, covering only the receive, receive-and-check and put-drug nodes.
        // Per-category mode does not skip orders that have an execute time. Returns null for empty
        // input or when no category names these nodes.
        if(orderList != null && !orderList.isEmpty()) {
            //接收
            List<Order> receiveList = new ArrayList<>();
            //核收
            List<Order> verifyList = new ArrayList<>();
            //排药
            List<Order> putDrugList = new ArrayList<>();
            if(DictCache.getInstance().isOrderControlFieldUsing()){
                //如果接口下发的管控节点信息可用
                for(int i = 0 ; i < orderList.size() ; i++){
                    Order order = orderList.get(i);
                    List<String> controlNodeList = ControlNodeParser.parseList(order.getControlNode());
                    if(controlNodeList != null && !controlNodeList.isEmpty()){
                        if(controlNodeList.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()){
                            receiveList.add(order);
                        }
                        if(controlNodeList.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()){
                            verifyList.add(order);
                        }
                        if(controlNodeList.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()) && !order.isDordaZo()){
                            putDrugList.add(order);
                        }
                    }
                }
            }else{
                //使用用药管理兜底方案
                List<String> pivasPackageControlNodes = DictCache.getInstance().getCoerciveControlNodeListPivasPacked();
                List<String> pivasDistributeControlNodes = DictCache.getInstance().getCoerciveControlNodeListPivasDispensed();
                List<String> normalControlNodes = DictCache.getInstance().getCoerciveControlNodeListNotPivas();
                boolean packNodeUsingFlag = pivasPackageControlNodes != null && !pivasPackageControlNodes.isEmpty() && (pivasPackageControlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())
                        || pivasPackageControlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())
                        || pivasPackageControlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()));
                boolean distributeNodeUsingFlag = pivasDistributeControlNodes !=null && !pivasDistributeControlNodes.isEmpty()
                        && (pivasDistributeControlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())
                        || pivasDistributeControlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())
                        || pivasDistributeControlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()));
                boolean normalNodeUsingFlag = normalControlNodes != null && !normalControlNodes.isEmpty() && (normalControlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())
                        || normalControlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())
                        || normalControlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()));
                // One enabled category is enough to run the checks; orders outside the enabled
                // categories are not checked.
                boolean receiveNodeUsingFlag = packNodeUsingFlag || distributeNodeUsingFlag || normalNodeUsingFlag;

                if(receiveNodeUsingFlag){
                    //接收节点使用开关打开，需要执行业务流程
                    for(int i = 0 ; i < orderList.size() ; i++){
                        Order order = orderList.get(i);
                        if (order.isPIVASAndPack() && packNodeUsingFlag) {
                            //pivas集中打包流程
                            if(pivasPackageControlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()){
                                receiveList.add(order);
                            }
                            if(pivasPackageControlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()){
                                verifyList.add(order);
                            }
                            if(pivasPackageControlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()) && !order.isDordaZo()){
                                putDrugList.add(order);
                            }
                        }else if(order.isPIVASConfig() && distributeNodeUsingFlag){
                            //配药流程
                            if(pivasDistributeControlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()){
                                receiveList.add(order);
                            }
                            if(pivasDistributeControlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()){
                                verifyList.add(order);
                            }
                            if(pivasDistributeControlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()) && !order.isDordaZo()){
                                putDrugList.add(order);
                            }
                        }else if(!order.isPIVAS() && normalNodeUsingFlag){
                            //普通流程
                            if(normalControlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()){
                                receiveList.add(order);
                            }
                            if(normalControlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()){
                                verifyList.add(order);
                            }
                            if(normalControlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()) && !order.isDordaZo()){
                                putDrugList.add(order);
                            }
                        }
                    }
                }else{
                    //接收节点使用开关关闭，不需要走接收节点
                    return null;
                }
            }

            StringBuilder pendingTips = new StringBuilder();
            if(!receiveList.isEmpty()){
                for(Order order : receiveList){
                    pendingTips.append(order.getOrderTextAndPerUnit() + ";");
                }
                pendingTips.append("\n");
                pendingTips.append("上述药品还未完成药品接收，请先去<药品核收>功能完成！");
            }
            if(!verifyList.isEmpty()){
                if(!TextUtils.isEmpty(pendingTips.toString())){
                    pendingTips.append("\n");
                }
                for(Order order : verifyList){
                    pendingTips.append(order.getOrderTextAndPerUnit() + ";");
                }
                pendingTips.append("\n");
                pendingTips.append("上述药品还未完成药品接收核对，请先去<药品核收>功能完成！");
            }
            if(!putDrugList.isEmpty()){
                if(!TextUtils.isEmpty(pendingTips.toString())){
                    pendingTips.append("\n");
                }
                for(Order order : putDrugList){
                    pendingTips.append(order.getOrderTextAndPerUnit() + ";");
                }
                pendingTips.append("\n");
                pendingTips.append("上述药品还未完成排药操作，请先完成排药！");
            }
            return pendingTips.toString();
        }else{
            return null;
        }
    }

    /**
     * 构建未执行提示框的完整提示内容
     */
    public static String buildFullPendingTips(List<Order> orderList){
        // Full pending tips over six nodes, up to ward dispensing. Per-category mode checks only
        // orders without an execute time, and ward dispensing applies only to grouped orders in
        // both modes.
        if(orderList != null && !orderList.isEmpty()) {
            //接收
            List<Order> receiveList = new ArrayList<>();
            //核收
            List<Order> verifyList = new ArrayList<>();
            //复核
            List<Order> recheckList = new ArrayList<>();
            //排药
            List<Order> putDrugList = new ArrayList<>();
            //排药核对
            List<Order> verifyAfterDordaZoList = new ArrayList<>();
            //配液加药
            List<Order> wardDispensingList = new ArrayList<>();
            if(DictCache.getInstance().isOrderControlFieldUsing()){
                //如果接口下发的管控节点信息可用
                for(int i = 0 ; i < orderList.size() ; i++){
                    Order order = orderList.get(i);
                    List<String> controlNodeList = ControlNodeParser.parseList(order.getControlNode());
                    if(controlNodeList != null && !controlNodeList.isEmpty()){
                        if(controlNodeList.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()){
                            receiveList.add(order);
                        }
                        if(controlNodeList.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()){
                            verifyList.add(order);
                        }
                        if(controlNodeList.contains(DrugUseNodeEnum.RECHECK.getNodeCode()) && !order.isRechecked()){
                            recheckList.add(order);
                        }
                        if(controlNodeList.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()) && !order.isDordaZo()){
                            putDrugList.add(order);
                        }
                        if(controlNodeList.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode()) && !order.isVerifiedAfterDordaZo()){
                            verifyAfterDordaZoList.add(order);
                        }
                        if(controlNodeList.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode()) && order.isGroup() && !order.isWardDispensed()){
                            //配液加药只有成组才能配液加药
                            wardDispensingList.add(order);
                        }
                    }
                }
            }else {
                List<String> pivasPackageControlNodes = DictCache.getInstance().getCoerciveControlNodeListPivasPacked();
                List<String> pivasDistributeControlNodes = DictCache.getInstance().getCoerciveControlNodeListPivasDispensed();
                List<String> normalControlNodes = DictCache.getInstance().getCoerciveControlNodeListNotPivas();
                boolean packNodeUsingFlag = pivasPackageControlNodes != null && !pivasPackageControlNodes.isEmpty() && (pivasPackageControlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())
                        || pivasPackageControlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())
                        || pivasPackageControlNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode())
                        || pivasPackageControlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode())
                        || pivasPackageControlNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())
                        || pivasPackageControlNodes.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode()));
                boolean distributeNodeUsingFlag = pivasDistributeControlNodes != null && !pivasDistributeControlNodes.isEmpty()
                        && (pivasDistributeControlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())
                        || pivasDistributeControlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())
                        || pivasDistributeControlNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode())
                        || pivasDistributeControlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode())
                        || pivasDistributeControlNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())
                        || pivasDistributeControlNodes.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode()));
                boolean normalNodeUsingFlag = normalControlNodes != null && !normalControlNodes.isEmpty() && (normalControlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode())
                        || normalControlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode())
                        || normalControlNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode())
                        || normalControlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode())
                        || normalControlNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode())
                        || normalControlNodes.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode()));
                // One enabled category flag is enough to start the per-order checks.
                boolean receiveNodeUsingFlag = packNodeUsingFlag || distributeNodeUsingFlag || normalNodeUsingFlag;

                if(receiveNodeUsingFlag){
                    //接收节点使用开关打开，需要执行业务流程
                    for(int i = 0 ; i < orderList.size() ; i++){
                        Order order = orderList.get(i);
                        //只校验尚未执行的医嘱
                        if(order.getExecuteDateTime() == null ){
                            if(order.isPIVASAndPack() && packNodeUsingFlag){
                                //pivas集中打包流程
                                if(pivasPackageControlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()){
                                    receiveList.add(order);
                                }
                                if(pivasPackageControlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()){
                                    verifyList.add(order);
                                }
                                if(pivasPackageControlNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode()) && !order.isRechecked()){
                                    recheckList.add(order);
                                }
                                if(pivasPackageControlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()) && !order.isDordaZo()){
                                    putDrugList.add(order);
                                }
                                if(pivasPackageControlNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode()) && !order.isVerifiedAfterDordaZo()){
                                    verifyAfterDordaZoList.add(order);
                                }
                                if(pivasPackageControlNodes.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode()) && order.isGroup() && !order.isWardDispensed()){
                                    wardDispensingList.add(order);
                                }
                            }else if(order.isPIVASConfig() && distributeNodeUsingFlag){
                                //配药流程
                                if(pivasDistributeControlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()){
                                    receiveList.add(order);
                                }
                                if(pivasDistributeControlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()){
                                    verifyList.add(order);
                                }
                                if(pivasDistributeControlNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode()) && !order.isRechecked()){
                                    recheckList.add(order);
                                }
                                if(pivasDistributeControlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()) && !order.isDordaZo()){
                                    putDrugList.add(order);
                                }
                                if(pivasDistributeControlNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode()) && !order.isVerifiedAfterDordaZo()){
                                    verifyAfterDordaZoList.add(order);
                                }
                                if(pivasDistributeControlNodes.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode()) && order.isGroup() && !order.isWardDispensed()){
                                    wardDispensingList.add(order);
                                }
                            }else if(!order.isPIVAS() && normalNodeUsingFlag){
                                //普通流程
                                if(normalControlNodes.contains(DrugUseNodeEnum.RECEIVE.getNodeCode()) && !order.isReceived()){
                                    receiveList.add(order);
                                }
                                if(normalControlNodes.contains(DrugUseNodeEnum.RECEIVE_AND_CHECK.getNodeCode()) && !order.isVerified()){
                                    verifyList.add(order);
                                }
                                if(normalControlNodes.contains(DrugUseNodeEnum.RECHECK.getNodeCode()) && !order.isRechecked()){
                                    recheckList.add(order);
                                }
                                if(normalControlNodes.contains(DrugUseNodeEnum.PUT_DRUG.getNodeCode()) && !order.isDordaZo()){
                                    putDrugList.add(order);
                                }
                                if(normalControlNodes.contains(DrugUseNodeEnum.VERIFY_AFTER_PUT_DRUG.getNodeCode()) && !order.isVerifiedAfterDordaZo()){
                                    verifyAfterDordaZoList.add(order);
                                }
                                if(normalControlNodes.contains(DrugUseNodeEnum.WARD_DISPENSING.getNodeCode()) && order.isGroup() && !order.isWardDispensed()){
                                    wardDispensingList.add(order);
                                }
                            }
                        }
                    }
                }else{
                    //接收节点使用开关关闭，不需要走接收节点
                    return null;
                }
            }

            StringBuilder pendingTips = new StringBuilder();
            if(!receiveList.isEmpty()){
                for(Order order : receiveList){
                    pendingTips.append(order.getOrderTextAndPerUnit() + ";");
                }
                pendingTips.append("\n");
                pendingTips.append("上述药品还未完成药品接收，请先去<药品核收>功能完成！");
            }
            if(!verifyList.isEmpty()){
                if(!TextUtils.isEmpty(pendingTips.toString())){
                    pendingTips.append("\n");
                }
                for(Order order : verifyList){
                    pendingTips.append(order.getOrderTextAndPerUnit() + ";");
                }
                pendingTips.append("\n");
                pendingTips.append("上述药品还未完成药品接收核对，请先去<药品核收>功能完成！");
            }
            if(!recheckList.isEmpty()){
                if(!TextUtils.isEmpty(pendingTips.toString())){
                    pendingTips.append("\n");
                }
                for(Order order : recheckList){
                    pendingTips.append(order.getOrderTextAndPerUnit() + ";");
                }
                pendingTips.append("\n");
                pendingTips.append("上述药品还未完成药品复核，请先去<批量核对>功能完成！");
            }
            if(!putDrugList.isEmpty()){
                if(!TextUtils.isEmpty(pendingTips.toString())){
                    pendingTips.append("\n");
                }
                for(Order order : putDrugList){
                    pendingTips.append(order.getOrderTextAndPerUnit() + ";");
                }
                pendingTips.append("\n");
                pendingTips.append("上述药品还未完成排药操作，请先完成排药！");
            }
            if(!verifyAfterDordaZoList.isEmpty()){
                if(!TextUtils.isEmpty(pendingTips.toString())){
                    pendingTips.append("\n");
                }
                for(Order order : verifyAfterDordaZoList){
                    pendingTips.append(order.getOrderTextAndPerUnit() + ";");
                }
                pendingTips.append("\n");
                pendingTips.append("上述药品还未完成排药核对操作，请先完成排药核对！");
            }
            if(!wardDispensingList.isEmpty()){
                if(!TextUtils.isEmpty(pendingTips.toString())){
                    pendingTips.append("\n");
                }
                for(Order order : wardDispensingList){
                    pendingTips.append(order.getOrderTextAndPerUnit() + ";");
                }
                pendingTips.append("\n");
                pendingTips.append("上述药品还未完成配液加药，请先完成配液！");
            }
            return pendingTips.toString();
        }else{
            return null;
        }
    }

    /**
     * Memo row opened through a single-input dialog; it is locked when the order is executed or
     * flagged read-only, and buildExecute reads the memo only while the row is editable.
     */
    private static RvController createMemoController(Order order, boolean isMemoReadOnly) {
        RvController memoController = new RvController();
        memoController.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_memo));
        memoController.setReadOnly(false);
        if (ExecuteStatusEnum.isExecuted(order.getExecuteResult()) || isMemoReadOnly) {
            memoController.setValue(order.getMemo());
            memoController.setEditable(false);
        } else {
            memoController.setValue(order.getMemo());
            memoController.setEditable(true);
        }
        memoController.setValueType("Character");
        memoController.setActionViewType("SingleInputDialog");
        Map<String, Object> viewData = new HashMap<>();
        viewData.put("title", ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_memo));
        viewData.put("hint", ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.message_inputMemo));
        viewData.put("data", order.getMemo());
        memoController.setViewData(viewData);
        return memoController;
    }

    /**
     * 根据选择的药品集合构建执行的组装数据
     */
    public static List<OrdersExecute> buildExecuteList(List<Order> orderList, @Nullable TransfusionChannelTypeEnum transfusionChannelTypeEnum, String currentMultiAuthId) {

        // Builds records for the selected orders and decides each result from the order's current
        // state. Orders that are executed and cannot be repeated, and stopped orders, get no
        // record. currentMultiAuthId is passed as buildOrdersExecute's third parameter and so
        // becomes the execute type; a null list throws NullPointerException.
        List<OrdersExecute> executeList = new ArrayList<>();
        for(Order order : orderList) {
            Integer executeResult = null;
            if ((!ExecuteStatusEnum.isExecuted(order.getExecuteResult()) || order.canRepeatExecute())
                    && ExecuteStatusEnum.EXECUTE_STOP.getCode() != order.getExecuteResult()) {
                // For skin test orders, no time and no result means NONEXECUTION and a stored time
                // means EXECUTED; a result without a time gives no record.
                if (order.isST()) {
                    if (order.getExecuteDateTime() == null && TextUtils.isEmpty(order.getPerformResult())) {
                        executeResult = ExecuteStatusEnum.NONEXECUTION.getCode();
                    }else if (order.getExecuteDateTime() != null) {
                        executeResult = ExecuteStatusEnum.EXECUTED.getCode();
                    }
                }else if (order.getExecuteResult() == ExecuteStatusEnum.NONEXECUTION.getCode()) {
                    // Unexecuted continuous orders start running, while one-shot orders are
                    // executed at once.
                    if (order.isContinue()) {
                        executeResult = ExecuteStatusEnum.EXECUTING.getCode();
                    }else {
                        executeResult = ExecuteStatusEnum.EXECUTED.getCode();
                    }
                }else if (order.getExecuteResult() == ExecuteStatusEnum.EXECUTING.getCode()) {
                    // A running order is finished.
                    executeResult = ExecuteStatusEnum.EXECUTED.getCode();
                }else if (order.getExecuteResult() == ExecuteStatusEnum.EXECUTED.getCode() && order.canRepeatExecute()) {
                    executeResult = ExecuteStatusEnum.EXECUTED.getCode();
                }
                if(executeResult != null) {
                    OrdersExecute ordersExecute = buildOrdersExecute(order, executeResult, currentMultiAuthId);
                    if(ordersExecute != null) {
                        // The channel is set for infusion orders not yet started, and only when a
                        // channel type was given.
                        if (order.getIsInfusion() && order.getExecuteDateTime() == null && transfusionChannelTypeEnum != null) {
                            ordersExecute.setChannel(transfusionChannelTypeEnum.getCode() + "");
                        }
                        executeList.add(ordersExecute);
                    }
                }
            }
        }
        return executeList;
    }

    /**
     * 筛选出组内全部为皮试医嘱的医嘱组
     * @param orderList 原始医嘱
     * @return 筛选后的医嘱
     */
    public static List<Order> filterSkinTestGroups(List<Order> orderList){
        // Keeps each run of adjacent orders sharing a group id when every order in the run is one
        // of the two skin-test result-recording types. For example, A and B in g1 recording
        // results, C in g2 common and D in g3 recording give A, B, D. Null or empty input gives
        // null.
        if(orderList == null || orderList.isEmpty()){
            return null;
        }
        String recordGroupID = "";
        List<Order> singleOrderGroupList = new ArrayList<>();
        List<Order> filteredOrderList = new ArrayList<>();
        for(Order order : orderList){
            // A run is cut whenever the id changes or is empty, so an order with an empty or null
            // group id forms its own run, and non-adjacent orders of one group form separate runs.
            if(TextUtils.isEmpty(recordGroupID) || !recordGroupID.equals(order.getRecordGroupId())){
                //组号变化时处理上一组
                if(!singleOrderGroupList.isEmpty()){
                    boolean allSkinTest = true;
                    for(Order tmpOrder : singleOrderGroupList){
                        PreJudgingExecuteTypeEnum preJudgingExecuteTypeEnum = tmpOrder.getPreJudgingExecuteType();
                        if(preJudgingExecuteTypeEnum != PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE
                                && preJudgingExecuteTypeEnum != PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT){
                            allSkinTest = false;
                            break;
                        }
                    }
                    if(allSkinTest){
                        //组内医嘱全部为皮试医嘱时保留该组
                        filteredOrderList.addAll(singleOrderGroupList);
                    }
                }
                // The list is reused for the next run after its orders were copied into the
                // result.
                singleOrderGroupList.clear();
                recordGroupID = order.getRecordGroupId();
            }
            singleOrderGroupList.add(order);
        }
        //处理最后一组
        boolean lastAllSkinTest = !singleOrderGroupList.isEmpty();
        for(Order tmpOrder : singleOrderGroupList){
            PreJudgingExecuteTypeEnum preJudgingExecuteTypeEnum = tmpOrder.getPreJudgingExecuteType();
            if(preJudgingExecuteTypeEnum != PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE
                    && preJudgingExecuteTypeEnum != PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT){
                lastAllSkinTest = false;
                break;
            }
        }
        if(lastAllSkinTest){
            filteredOrderList.addAll(singleOrderGroupList);
        }
        return filteredOrderList;
    }

}
