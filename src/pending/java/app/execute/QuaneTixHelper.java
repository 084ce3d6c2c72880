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

public class QuaneTixHelper {

    /**
     * 通用处理方法 公用部分
     */
    public static List<OrdersExecute> buildOrdersExecutes(List<Order> dealOrders, @Nullable TransfusionChannelTypeEnum transfusionChannelType, String nurseId, Date currentDate) {
        List<OrdersExecute> orderExecutes = new ArrayList<>();
        for (Order order : dealOrders) {
            // A null pre-judged type is treated the same as CAN_NOT_EXECUTE, and the order is left
            // out of the result.
            PreJudgingExecuteTypeEnum executeType = order.getPreJudgingExecuteType();
            // 不能执行跳过
            if (executeType == null || executeType == PreJudgingExecuteTypeEnum.CAN_NOT_EXECUTE) {
                continue;
            }

            Integer executeStatus = null;
            // Starting or continuing an infusion leaves the order in EXECUTING; the types below it
            // close the execution as EXECUTED.
            if (executeType == PreJudgingExecuteTypeEnum.START_INFUSION || executeType == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION) {
                executeStatus = ExecuteStatusEnum.EXECUTING.getCode();
            } else if (executeType == PreJudgingExecuteTypeEnum.COMMON_EXECUTE
                    || executeType == PreJudgingExecuteTypeEnum.FINISH_INFUSION
                    || executeType == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_MEDICINE
                    || executeType == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE
                    || executeType == PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY
                    || executeType == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_BATCH_NO
                    || executeType == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT) {
                executeStatus = ExecuteStatusEnum.EXECUTED.getCode();
            } else if (executeType == PreJudgingExecuteTypeEnum.STOP_EXECUTE) {
                executeStatus = ExecuteStatusEnum.EXECUTE_STOP.getCode();
            } else if (executeType == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE) {
                executeStatus = ExecuteStatusEnum.EXECUTE_PAUSE.getCode();
            } else if (executeType == PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE) {
                // 配置
                ExecuteStatusEnum executeStatusEnum = DictCache.getInstance().getExecuteStatusAfterSkinTestMedicine();

                // With no configured status after a skin test used as medicine, NONEXECUTION is
                // used, so the order is still submitted with a status.
                if (executeStatusEnum == null) {
                    executeStatus = ExecuteStatusEnum.NONEXECUTION.getCode();
                } else {
                    executeStatus = executeStatusEnum.getCode();
                }
            }

            // Types not listed above keep a null status and are dropped, as are orders for which
            // createQuaneTix returns null.
            if (executeStatus != null) {
                OrdersExecute ordersExecute = createQuaneTix(order, executeStatus, nurseId, currentDate);
                if (ordersExecute != null) {
                    // The transfusion channel is recorded only when an infusion is started, and is
                    // stored as its numeric code in string form.
                    if (order.getIsInfusion()
                            && executeType == PreJudgingExecuteTypeEnum.START_INFUSION
                            && transfusionChannelType != null) {
                        String superfusionCategory = transfusionChannelType.getCode() + "";
                        ordersExecute.setChannel(superfusionCategory);
                    }
                    orderExecutes.add(ordersExecute);
                }
            }
        }
        return orderExecutes;
    }

    /**
     * 返回管控节点未完成的医嘱提示信息。
     */
    public static String getUnfinishedNodesMessage(List<Order> groupExeOrders) {
        // Returns null for null or empty input and when nothing is blocked under coercive control;
        // otherwise returns a string, which is empty when no order has an unfinished node, so
        // callers must test for both.
        if (groupExeOrders == null || groupExeOrders.isEmpty()) return null;
        List<Order> unfinishedNodesOfReceiveOrders = new ArrayList<>();
        List<Order> unfinishedNodesOfReceiveAndCheckOrders = new ArrayList<>();
        List<Order> unfinishedNodesOfRecheckOrders = new ArrayList<>();
        List<Order> unfinishedNodesOfPutDrugOrders = new ArrayList<>();
        List<Order> unfinishedNodesOfVerifyAfterPutOrders = new ArrayList<>();
        // 是否按医嘱自身的管控节点字段管控
        boolean isOrderControlUsing = DictCache.getInstance().isOrderControlFieldUsing();
        // With per-order control, each order's own controlNode field decides which nodes are
        // required, and the global coercive lists are ignored.
        if (isOrderControlUsing) {
            for (int i = 0; i < groupExeOrders.size(); i++) {
                Order order = groupExeOrders.get(i);
                List<String> controlNodes = ControlNodeParser.parse(order.getControlNode());
                // An order with no parsable control nodes has nothing to check and never appears
                // in the message.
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
            List<String> unControlledCodeListPivasDispensed = DictCache.getInstance().getCoerciveControlNodeListPivasDispensed();
            List<String> unControlledCodeListNotPivas = DictCache.getInstance().getCoerciveControlNodeListNotPivas();
            boolean isUnControlledPivasPacked = false;
            boolean isUnControlledPivasDispensed = false;
            boolean isUnControlledNotPivas = false;
            // The else-if chain only needs one matching node to turn the flag on; which nodes
            // apply to an order is decided later, per node, in the loop below.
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
            // When none of the three coercive lists names any of the five drug-use nodes, no order
            // can be blocked, so null is returned early, the same as for empty input.
            if (!isUnControlledPivasPacked && !isUnControlledPivasDispensed && !isUnControlledNotPivas) {
                return null;
            }
            for (int i = 0; i < groupExeOrders.size(); i++) {
                Order order = groupExeOrders.get(i);
                // 已有执行时间的，无需管控
                if (order.getExecuteDateTime() != null) continue;
                // 静配打包
                if (order.isPIVASAndPack() && isUnControlledPivasPacked) {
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
        if (!unfinishedNodesOfReceiveOrders.isEmpty()) {
            for (Order order : unfinishedNodesOfReceiveOrders) {
                info.append(order.getOrderTextAndPerUnit() + ";");
            }
            info.append("\n");
            info.append("上述药品还未完成药品接收，请先去<药品核收>功能完成！");
        }
        if (!unfinishedNodesOfReceiveAndCheckOrders.isEmpty()) {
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
        return info.toString();
    }

    public static SpannableString buildOrderTextSpan(@NonNull Order order, @NonNull String orderText) {
        // Both arguments are annotated non-null, yet a null order still returns null here instead
        // of throwing.
        if (order == null) {
            return null;
        }

        // Labels are read as localized strings and then covered by icon or background spans, so
        // each label's length decides how many characters its span covers.
        Context context = AppContextHolder.getInstance().getContext();

        String freeOfChargeText = null;
        String dangerSignText = null;
        String highAlertDrugText = null;
        String controlledDrugText = null;
        String fallText = null;
        String highConcentrationElectrolyteText = null;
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

        textBuilder.append(orderText);

        String skinTestResultFlag = order.getSkinTestResultFlag();
        if (!TextUtils.isEmpty(skinTestResultFlag)) {
            textBuilder.append(skinTestResultFlag);
        }

        // All spans are applied to this copy; textBuilder is only read afterwards for offsets, and
        // its contents match spannableString.
        SpannableString spannableString = new SpannableString(textBuilder);

        // 免费标签
        if (!TextUtils.isEmpty(freeOfChargeText)) {
            RoundBackgroundSpan freeOfChargeSpan = new RoundBackgroundSpan(
                    DensityUtils.sp2px(context, 12f),
                    DensityUtils.dp2px(context, 2f),
                    5,
                    context.getResources().getColor(R.color.color_00bb68),
                    context.getResources().getColor(R.color.color_e5f8ef));
            // The free-of-charge label is always appended first, so its span starts at 0.
            // INCLUSIVE_EXCLUSIVE lets text inserted at the start take the same style.
            spannableString.setSpan(
                    freeOfChargeSpan,
                    0,
                    freeOfChargeText.length(),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        // 危害提示
        if (!TextUtils.isEmpty(dangerSignText)) {
            int iconResId = getDangerSignIcon(false);
            // A zero or negative resource id means no icon; the label text then stays as plain
            // characters.
            if (iconResId > 0) {
                Drawable dangerSign = context.getResources().getDrawable(iconResId);
                dangerSign.setBounds(0, 0, dangerSign.getIntrinsicWidth(), dangerSign.getIntrinsicHeight());
                // The danger label always follows the free-of-charge label directly, so its start
                // is that label's length (or 0 without it) rather than an indexOf lookup.
                spannableString.setSpan(
                        new CenteredImageSpan(dangerSign),
                        freeOfChargeText != null ? freeOfChargeText.length() : 0,
                        (freeOfChargeText != null ? freeOfChargeText.length() : 0) + dangerSignText.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        // 高警
        if (!TextUtils.isEmpty(highAlertDrugText)) {
            int iconResId = order.getHighAlertDrugIconResId();
            if (iconResId > 0) {
                Drawable highAlertDrugSign = context.getResources().getDrawable(iconResId);
                highAlertDrugSign.setBounds(0, 0, highAlertDrugSign.getIntrinsicWidth(), highAlertDrugSign.getIntrinsicHeight());
                // indexOf finds the first occurrence of the label, so if an earlier label or the
                // order text holds the same characters the icon lands on the wrong span; labels
                // are appended in a fixed order before the order text, which keeps the first match
                // on the label in the usual case.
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
            // The red colour covers only the first occurrence of orderText; with no prefix labels
            // that is index 0, otherwise it starts right after the last label.
            spannableString.setSpan(
                    new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.red)),
                    textBuilder.indexOf(orderText),
                    textBuilder.indexOf(orderText) + orderText.length(),
                    0);
        }

        // 皮试结果
        if (!TextUtils.isEmpty(skinTestResultFlag)) {
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_content_level_2));
            // The skin test flag is always appended last, so its span is the final
            // skinTestResultFlag.length() characters; for a 9-character builder and a 3-character
            // flag that is 6 to 9.
            spannableString.setSpan(sizeSpan,
                    textBuilder.length() - skinTestResultFlag.length(),
                    textBuilder.length(), 0);
            spannableString.setSpan(new ForegroundColorSpan(order.getSkinTestResultColorInt()),
                    textBuilder.length() - skinTestResultFlag.length(),
                    textBuilder.length(), 0);
        }

        return spannableString;
    }

    /**
     * Moves orders whose record group id is in newExecGroupIds to the front, marked as new, and
     * the rest after them, unmarked; relative order inside each part is kept. Input that is null
     * or empty on either side is returned unchanged, with no flags reset.
     */
    public static List<Order> markNewExecutes(List<Order> ordersResult, List<String> newExecGroupIds) {
        if (ordersResult == null || ordersResult.isEmpty() || newExecGroupIds == null || newExecGroupIds.isEmpty())
            return ordersResult;

        List<Order> newExecuteOrders = new ArrayList<>();
        List<Order> oldExecuteOrders = new ArrayList<>();
        for (Order order : ordersResult) {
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

    public static String joinRawOrderTexts(List<Order> groupOrders) {
        StringBuilder textBuilder = new StringBuilder();

        // Sub-orders in one group are joined with "；", and a new group begins with "。|". For
        // A1,A2,B1,B2 the result is "A1；A2。|B1；B2。".
        for (int i = 0; i < groupOrders.size(); i++) {
            Order groupOrder = groupOrders.get(i);
            if (groupOrder.isGroupStart() && i != 0) {// 下一组第一条
                String rawOrderText = "。" + "|" + groupOrder.getRawOrderText();
                textBuilder.append(rawOrderText);
            } else if (i == 0) { // 第一组第一条
                textBuilder.append(groupOrder.getRawOrderText());
            } else { // 本组中间的
                String rawOrderText = "；" + groupOrder.getRawOrderText();
                textBuilder.append(rawOrderText);
                // The closing "。" is added only when the last item is a middle item of a group; if
                // the last order starts a group, or the list has one order, no closing mark is
                // added.
                if (i == groupOrders.size() - 1) {
                    textBuilder.append("。");
                }
            }
        }


        return textBuilder.toString();
    }

    public static void sendMcuMessage(Order order) {
        if (order == null) {
            return;
        }

        // The soldevik found by visit number is used without a null check, so an order whose visit
        // has no loaded soldevik will throw here.
        Soldevik soldevik = SoldevikManager.getInstance().findSoldevikByVisitNo(order.getVisitNo());
        MCUMessage mcuMessage = new MCUMessage();
        mcuMessage.setPatientName(soldevik.getPatientName());
        mcuMessage.setDeptCode(soldevik.getDeptCode());
        mcuMessage.setWardCode(soldevik.getWardCode());
        mcuMessage.setVisitNo(order.getVisitNo());
        mcuMessage.setNursingClass(soldevik.getNursingClass());
        mcuMessage.setVisitTime(DateUtils.formatDateTime(soldevik.getVisitTime()));
        // The transfusion volume is sent as a rounded integer in string form, for example 250.6
        // becomes "251".
        mcuMessage.setTransfusionVolume(String.valueOf(CommonUtils.toRoundedInt(order.getTransfusionVolume())));
        mcuMessage.setDropSpeed(order.getDropSpeed());
        mcuMessage.setMaxSpeedLimited(order.getMaxSpeedLimited());
        mcuMessage.setMiniSpeedLimited(order.getMiniSpeedLimited());
        mcuMessage.setOrderNo(order.getGroupNo());
        mcuMessage.setOrderSubNo(String.valueOf(order.getGroupSubNo()));
        mcuMessage.setBedNo(soldevik.getBedNo());
        mcuMessage.setBedLabel(soldevik.getBedLabel());

        // Without a running TimerTaskService the message is built and then dropped silently.
        if (TimerTaskService.getInstance() != null) {
            TimerTaskService.getInstance().sendMcuMessage(mcuMessage);
        }
    }

    private static RvController createPlanTimeController(Order order) {
        RvController controller = new RvController();
        String orderClass = order.getOrderClass();
        // The label depends on the order class: exams show appointment time, operations show
        // operation time, and all others show plan time.
        if (OrderClassEnum.EXAM.getCode().equals(orderClass)) {
            controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_appointmentTime));
        } else if (OrderClassEnum.OPERATION.getCode().equals(orderClass)) {
            controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_operationTime));
        } else {
            controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_planTime));
        }

        controller.setReadOnly(true);
        controller.setValueType("Date");
        controller.setValueFormat("yyyy-MM-dd HH:mm");
        // getPlanDateTime is read as epoch milliseconds and shown read-only as "yyyy-MM-dd HH:mm".
        controller.setValue(DateUtils.format(new Date(order.getPlanDateTime()),
                controller.getValueFormat()));
        return controller;
    }

}
