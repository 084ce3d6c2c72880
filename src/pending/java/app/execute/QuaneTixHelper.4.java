package app.execute;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import app.util2.DateUtils;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.OrderClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nurse.core.AppContextHolder;

import app.ui.helper.DensityUtils;
import app.ui.helper.StringUtils;

import app.dictcache.DictCache;

import app.text.span.CenteredImageSpan;
import app.text.span.RoundBackgroundSpan;

public class QuaneTixHelper {
    private static final String ORDER_EXECUTE_ITEM_CODE_EXECUTE_TIME = "执行时间";
    private static final String ORDER_EXECUTE_ITEM_CODE_EXECUTE_OPERATION = "执行操作";
    private static final String ORDER_EXECUTE_ITEM_CODE_EXECUTE_DOSAGE = "执行剂量";
    private static final String ORDER_EXECUTE_ITEM_CODE_EXECUTE_PERCENT = "Percent";

    /**
     * Builds the order title as a row of flag labels followed by the order text and an optional
     * dosage suffix. Each flag label's text is then covered by a background or icon span. The
     * labels are appended in a fixed order (self-provided or free of charge, danger, high-alert,
     * controlled, fall, high-concentration electrolyte), and the span offsets below depend on that
     * order.
     */
    public static SpannableString buildOrderTitle(@NonNull Order order) {
        // The parameter is marked @NonNull, but a null order still returns null instead of
        // throwing.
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
        // Self-provided takes precedence over free of charge, so at most one of the two is shown
        // as label1.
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
            // The suffix is a full-width colon, then the dosage, then the units if present. For
            // dosage "0.5" and units "g" it is "：0.5g". With no dosage there is no suffix at all,
            // even if units are set.
            label8 = "：" + order.getDosage() + (TextUtils.isEmpty(order.getDoseUnits()) ? "" : order.getDoseUnits());
            builder.append(label8);
        }

        SpannableString title = new SpannableString(builder);
        if (!TextUtils.isEmpty(label1)) {
            RoundBackgroundSpan provideForOneSelfSpan = new RoundBackgroundSpan(DensityUtils.sp2px(context, 12),
                    DensityUtils.dp2px(context, 2), 5,
                    context.getResources().getColor(R.color.color_00bb68),
                    context.getResources().getColor(R.color.color_e5f8ef));
            // label1 is always appended first, so its span starts at 0.
            title.setSpan(provideForOneSelfSpan, 0, label1.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(label2)) {
            int iconResId = getDangerSignIcon(false);
            if (iconResId > 0) {
                Drawable drawable = context.getResources().getDrawable(iconResId);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenteredImageSpan span = new CenteredImageSpan(drawable);
                // The danger label comes straight after label1 when label1 is present, and at 0
                // otherwise.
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
                // Uses the first occurrence of the label text. This points at the appended label
                // as long as no earlier label or text contains the same characters.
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

        // The dosage suffix is always the last thing appended, so its range is measured back from
        // the end of the builder. For a title of length 20 and the suffix "：0.5g" (length 5), the
        // range is 15 to 20.
        if (!TextUtils.isEmpty(label8)) {
            // Colour only the dosage suffix at the end of the title
            title.setSpan(
                    new ForegroundColorSpan(context.getResources().getColor(R.color.color_00bb68)), builder.length() - label8.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return title;
    }

    /**
     * Returns the value of the first controller that is editable, not read-only, and named with
     * the localized "execute result" string. Returns "" for a null list or when no controller
     * matches. The names must come from the same string resource for the match to succeed.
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
     * Orders for which buildOrdersExecute returns null are dropped, so the result can be shorter
     * than the input. The input list must not be null.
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
     * Maps a displayed skin test result name to its code. The order's own skin test config wins.
     * Without one, PPD orders use the PPD dictionary and all other orders use the ordinary skin
     * test dictionary. Returns null for an empty name or a null order.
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

    private static RvController buildDosageController(Order order, boolean readOnly) {
        RvController controller = new RvController();
        Context context = AppContextHolder.getInstance().getContext();
        controller.setName(ArmsUtils.getString(context, R.string.common_executeDosage));
        controller.setReadOnly(false);
        controller.setValueType(ORDER_EXECUTE_ITEM_CODE_EXECUTE_PERCENT);
        int executeResult = order.getExecuteResult();
        // Executed orders and read-only views show the recorded dosage. Everything else defaults
        // to 100 percent.
        Double dosage = (ExecuteStatusEnum.isExecuted(executeResult) || readOnly) ? order.getExecuteDosage() : Double.valueOf(100.0);
        // A missing recorded dosage is shown as "0%". The value is rounded to a whole percent, so
        // 99.6 shows as "100%".
        controller.setValue(StringUtils.toRoundedInt(dosage == null ? 0 : dosage) + "%");
        if (ExecuteStatusEnum.isExecuted(executeResult) || readOnly) {
            controller.setEditable(false);
        } else {
            controller.setEditable(true);
        }
        controller.setActionViewType("SeekBarDialog");
        Map<String, Object> viewData = new HashMap<>();
        viewData.put("title", ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_executeDosage));
        // The dialog's starting value is parsed back from the displayed text. For example, "100%"
        // gives 100, so the dialog and the label always agree.
        viewData.put("data", StringUtils.parsePercentToInt(controller.getValue()));
        controller.setViewData(viewData);
        return controller;
    }

    /**
     * Counts infusion group starts whose execute status is anything other than not-executed.
     * countInfusionGroupStarts below counts them regardless of status.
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

    public static SpannableString buildDrugItemTitle(@NonNull DrugItem drugItem) {
        Context context = AppContextHolder.getInstance().getContext();
        // Missing flags become "" instead of null, so the concatenation below never contains the
        // text "null".
        String label1 = drugItem.isDanger() ? ArmsUtils.getString(context, R.string.message_danger) : "";
        String label2 = drugItem.isEasyFall() ? ArmsUtils.getString(context, R.string.common_fall) : "";
        String label3 = drugItem.isHighConcentrationElectrolyte()
                ? ArmsUtils.getString(context, R.string.common_highConcentrationElectrolyte_shorthand)
                : "";
        String label4 = drugItem.isDrugWithdrawal() ? ArmsUtils.getString(context, R.string.common_drugWithdrawal)
                : "";
        // Flag labels come before the name and spec, in the same order that the icons are applied
        // below.
        String title = label1 + label2 + label3 + label4 + drugItem.getNameAndSpec();
        if (TextUtils.isEmpty(title)) {
            return null;
        }
        SpannableString spannableString = new SpannableString(title);

        // The true argument selects the icon variant used for drug items. Order titles pass false.
        int iconResId = getDangerSignIcon(true);
        if (!TextUtils.isEmpty(label1) && iconResId > 0) {
            Drawable drawable1 = context.getResources().getDrawable(iconResId);
            drawable1.setBounds(0, 0, drawable1.getIntrinsicWidth(), drawable1.getIntrinsicHeight());
            CenteredImageSpan centeredImageSpan1 = new CenteredImageSpan(drawable1);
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
     * Returns the smallest planned skin test record time among the orders. Returns null for a null
     * or empty list, and also when no order has a plan time.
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
     * Keeps the orders whose skin test result (or PPD observation) can be recorded now. Returns
     * null for a null or empty input, and a possibly empty list otherwise.
     */
    public static List<Order> filterPendingSkinTestOrders(List<Order> orders) {
        if (orders != null && !orders.isEmpty()) {
            List<Order> ordersToExecute = new ArrayList<>();
            for (Order order : orders) {
                PreJudgingExecuteTypeEnum preJudgingExecuteTypeEnum = order.getPreJudgingExecuteType();
                if (preJudgingExecuteTypeEnum == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE) {
                    Long planTime = order.getSkinTestResultPlanRecordTime();
                    Long deadlineTime = order.getSkinTestResultRecordDeadlineTime();
                    long currentTime = DateUtils.getCurrentDate().getTime();
                    // The record window includes both ends. A missing deadline leaves the window
                    // open-ended. A missing plan time excludes the order.
                    if (planTime != null && deadlineTime != null && currentTime >= planTime && currentTime <= deadlineTime) {
                        ordersToExecute.add(order);
                    } else if (planTime != null && deadlineTime == null && currentTime >= planTime) {
                        ordersToExecute.add(order);
                    }
                } else if (preJudgingExecuteTypeEnum == PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT) {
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
     * Dosage entry field shown as a whole percent. The hint tells the user the range is 0 to 100
     * and the default is 100. It is editable only while the order's status still allows execution.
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
        if (ExecuteStatusEnum.canExecute(order.getExecuteResult())) {
            dosageItem.setEditable(true);
        } else {
            dosageItem.setEditable(false);
        }
        return dosageItem;
    }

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
     * The preselected operation follows the prejudged execute type. Any type not listed here falls
     * back to the plain execute operation.
     */
    private static TourRecordViewItem buildExecuteOperationItem(Order order) {
        TourRecordViewItem resultItem = new TourRecordViewItem();
        resultItem.setItemCode(ORDER_EXECUTE_ITEM_CODE_EXECUTE_OPERATION);
        resultItem.setItemName(ORDER_EXECUTE_ITEM_CODE_EXECUTE_OPERATION);
        resultItem.setItemType("Value");
        resultItem.setValueViewType("CytaNexPopupSingle");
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
                // Joins the operations with "|" and strips the trailing separator afterwards. For
                // example, ["A","B"] gives "A|B".
                dataListStringBuilder.append(executeOperation + "|");
            }
        }
        String executeOperationsString = dataListStringBuilder.toString();
        if (!TextUtils.isEmpty(dataListStringBuilder)) {
            executeOperationsString = executeOperationsString.substring(0, executeOperationsString.length() - 1);
        }
        resultItem.setValueDataList(executeOperationsString);
        // Editable is only ever set to true here. With no operations, the item keeps whatever
        // editable default TourRecordViewItem has.
        if (!TextUtils.isEmpty(executeOperationsString)) {
            resultItem.setEditable(true);
        }
        return resultItem;
    }

    /**
     * Returns the latest observation time, formatted, taken from PPD observation reports and from
     * skin test orders with a recorded result. Returns null for a null or empty list, or when no
     * time is found.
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
     * Preselects the next operation for the order's current status. Not executed becomes start
     * (for continuous orders) or execute. Executing becomes finish. Paused becomes continue. Any
     * other status shows its own name and cannot be edited.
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

        // This variable holds the order's execute status code, not a dosage.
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
     * Collects record ids of unexecuted orders that still need input. Skin test orders qualify
     * only while their result is still needed. Double-signature orders qualify only when they are
     * not executed and have no execute time. Returns null for a null or empty list.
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
     * Exam and operation orders label this field as confirm time; all other orders label it as
     * execute time. A missing execute time shows the current time, to the minute.
     */
    private static RvController buildExecuteTimeController(Order order, boolean readOnly) {
        RvController resultItem = new RvController();
        String orderClass = order.getOrderClass();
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
        Long dt = order.getExecuteDateTime();
        if (dt == null) {
            dt = DateUtils.getCurrentDate().getTime();
        }
        Date date = new Date(dt);
        resultItem.setValue(DateUtils.formatDate(date, resultItem.getValueFormat()));
        // Executed orders can be edited only if they can be executed again.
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
            // For orders not yet executed, this check decides the final state. The field is
            // editable exactly when no execute time has been recorded.
            if (order.getExecuteDateTime() != null) {
                resultItem.setEditable(false);
            } else {
                resultItem.setEditable(true);
            }
        }
        Map<String, Object> viewData = new HashMap<>();
        // The calendar opens on the same date that is shown, which is the current time when none
        // was recorded.
        viewData.put("data", date);
        resultItem.setViewData(viewData);
        return resultItem;
    }

    /**
     * Collects record ids that need double-signature verification. Orders prejudged as
     * verification always qualify. Common execute and start-infusion orders qualify only when
     * flagged for double signature. Returns null for a null or empty list.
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
}
