package app.execute;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.nurse.core.AppContextHolder;
import app.text.span.CenteredImageSpan;
import app.dictcache.DictCache;
import app.util2.DateUtils;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.mobilenurese.CommonKeyValue;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.enums.ExecuteOrderScanPatientControlTypeEnum;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.dict.PunctureTypeDict;
import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.drug.EvlaZaOrderItemBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.criteria.enums.ExecuteClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.OrderClassEnum;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuaneTixHelper {

    /**
     * 加工护士
     *
     * @param order 医嘱
     */
    private static RvController buildProcessingNurseController(Order order) {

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

        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("泵液速度");
        item.setItemName("泵液速度");
        item.setItemType("Value");
        item.setValueViewType("QuaneNiaInputSuffixListView");
        item.setValueDataType("Number");
        // The view rule is a pipe followed by the unit, which is shown as the input suffix.
        item.setValueViewRule("|" + order.getPumpSpeedUnit());
        item.setSuffixList(order.getPumpSpeedUnitList());
        // The unit the user has already checked takes priority; the order's default pump-speed
        // unit is used only when nothing is checked.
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

        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("穿刺类型");
        item.setItemName("穿刺类型");
        item.setItemType("Value");
        item.setValueViewType("CytaNexPopupSingle");
        item.setHint("请选择穿刺类型");
        item.setEditable(true);

        List<PunctureTypeDict> punctureTypeList = order.getPunctureTypeList();

        // The names are joined with "|", with no trailing separator.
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

        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("皮试批号");
        item.setItemName("皮试批号");
        item.setItemType("Value");
        item.setValueViewType("NursingInputView");
        item.setValueDataType("Character");
        item.setHint("默认为空");

        // A batch number already on the order is shown locked; an empty one is left for the nurse
        // to type.
        if (!TextUtils.isEmpty(order.getBatchNo())) {
            item.setValue(order.getBatchNo());
            item.setEditable(false);
        } else {
            item.setEditable(true);
        }

        return item;
    }

    private static RvController buildSkinTestResultController(Order order) {

        RvController controller = new RvController();
        controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_STResult));
        controller.setValueType("Character");
        controller.setReadOnly(false);

        // When a skin-test result still has to be entered, the field starts empty and is editable;
        // otherwise it shows the stored result read-only.
        if (order.needExecuteSkinTestResult()) {
            controller.setEditable(true);
            controller.setValue("");
        } else {
            controller.setEditable(false);
            controller.setValue(order.getPerformResult());
        }

        Map<String, Object> viewData = new HashMap<>();
        viewData.put("title", ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_STResult));
        // When the order has its own skin-test config, the result options come from that config;
        // otherwise they come from the skin-test dictionary, chosen by whether it is a PPD test.
        viewData.put("data", order.getSkinTestConfig() != null ? getSkinTestResultNames(order.getSkinTestConfig()) : getSkinTestDictNames(order.isPPDSkinTest()));
        controller.setViewData(viewData);

        controller.setActionViewType("ListDialog");

        return controller;
    }

    private static TourRecordViewItem buildSkinTestResultItem(Order order) {

        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("皮试结果");
        item.setItemName("皮试结果");
        item.setItemType("Value");
        item.setValueViewType("CytaNexPopupSingle");
        item.setValue(order.getPerformResult());

        // Once a result has been recorded, it cannot be changed here.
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

        // The finish time only applies to continuous orders.
        if (!order.isContinue()) {
            return null;
        }

        int executeStatus = order.getExecuteResult();
        // It is also left out of the list when the order is neither executed nor has an execute
        // time, so an order that was never started has no finish time.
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
        // For an executed order, the stored finish time is shown read-only.
        if (ExecuteStatusEnum.isExecuted(executeStatus)) {
            if (order.getFinishDateTime() != null) {
                date = new Date(order.getFinishDateTime());
            }
            controller.setEditable(false);
        } else {
            // For an order that has started but not yet been executed, the current time is offered
            // as an editable default.
            date = DateUtils.now();
            controller.setEditable(true);
        }

        String formatTime = DateUtils.format(date, controller.getValueFormat());
        controller.setValue(formatTime);

        Map<String, Object> viewData = new HashMap<>();
        // The raw Date goes into the view data along with the formatted text, so the calendar
        // picker opens at that moment.
        viewData.put("data", date);
        controller.setViewData(viewData);

        return controller;
    }

    private static TourRecordViewItem buildSurplusVolumeItem(Order order) {

        TourRecordViewItem item = new TourRecordViewItem();
        item.setItemCode("剩余液量");
        item.setItemName("剩余液量");
        item.setItemType("Value");
        item.setValueViewType("NursingInputView");
        item.setValueDataType("Number");
        item.setValueViewRule("|" + order.getSurplusUnit());
        item.setHint("请输入液体剩余量(默认0)");

        // Remaining volume can be typed in only while the order can still be executed.
        if (ExecuteStatusEnum.canExecute(order.getExecuteResult())) {
            item.setEditable(true);
        } else {
            item.setEditable(false);
        }

        return item;
    }

    /**
     * For every execute record whose record id appears in the selected list, this adds one to its
     * times count.
     */
    public static void incrementExecuteTimes(List<OrdersExecute> orderExecutes, List<OrdersExecute> selectedExecutes, String reason) {

        // If either list is null, nothing changes.
        if (orderExecutes == null || selectedExecutes == null) {
            return;
        }

        // The selected record ids are put in a set, so each matching record is counted once no
        // matter how often its id appears in the selection.
        Set<Object> idSet = new HashSet<>();
        for (OrdersExecute selectedExecute : selectedExecutes) {
            idSet.add(selectedExecute.getRecordId());
        }

        if (idSet.size() > 0) {
            for (OrdersExecute anExecute : orderExecutes) {
                if (idSet.contains(anExecute.getRecordId())) {
                    // An empty reason leaves any reason already on the record in place instead of
                    // clearing it.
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

        RvController controller = new RvController();
        controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_verifyDateTime));
        controller.setReadOnly(true);
        controller.setValueType("Date");
        controller.setValueFormat("yyyy-MM-dd HH:mm:ss");

        // When there is no verify time, the value is left unset.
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

        RvController controller = new RvController();
        controller.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_verifyNurse));
        controller.setReadOnly(true);
        controller.setEditable(false);
        controller.setValue(order.getVerifyNurseName());
        controller.setValueType("Character");

        return controller;
    }

    /**
     * Builds the order text with an icon in front for each flag that is set: danger, easy fall and
     * high-concentration electrolyte.
     */
    public static SpannableString buildDangerTagText(@NonNull EvlaZaOrderItemBean itemBean) {

        // This returns null for a null bean, even though the parameter is marked as non-null.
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

        // The tag text goes in front of the order text; each image span then covers only its own
        // tag's characters.
        tagBuilder.append(itemBean.getDisplayOrderText());

        SpannableString spannableTag = new SpannableString(tagBuilder);

        int electorlyteResId = R.drawable.icon_common_high_concentration_electrolyte;
        int dangerResId = getDangerSignIcon(false);

        // The danger icon is drawn only when getDangerSignIcon returns a positive resource id;
        // otherwise the danger text stays as plain characters.
        if (!TextUtils.isEmpty(dangerTag) && dangerResId > 0) {
            Drawable d = context.getResources().getDrawable(dangerResId);
            // A drawable with no bounds set draws at zero size, so the bounds are set to its
            // intrinsic size before it is wrapped in a span.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // The danger tag is always appended first when present, so its span starts at offset 0
            // and ends at the tag's length.
            spannableTag.setSpan(new CenteredImageSpan(d), 0, dangerTag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(fallTag)) {
            Drawable d = context.getResources().getDrawable(R.drawable.icon_common_fall);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // The fall tag is located by searching the built text rather than by a fixed offset,
            // because the danger tag may or may not come before it.
            int fallStart = tagBuilder.indexOf(fallTag);
            int fallEnd = fallStart + fallTag.length();
            spannableTag.setSpan(new CenteredImageSpan(d), fallStart, fallEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        if (!TextUtils.isEmpty(concentrationElectrolyteTag)) {
            Drawable d = context.getResources().getDrawable(electorlyteResId);
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // The same search is used for the electrolyte tag, which may follow either, both or
            // neither of the other two tags.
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
        ExecuteOrderScanPatientControlTypeEnum typeEnum = DictCache.getInstance().getScanPatientControlType();
        // When no control type is configured, scanning is treated as not required.
        if (typeEnum == null || typeEnum == ExecuteOrderScanPatientControlTypeEnum.NOT_MUST_SCAN_FOR_ALL_ORDER) {
            // 所有医嘱都不强制扫描
            return null;
        }

        // 所有医嘱都强制扫描
        if (typeEnum == ExecuteOrderScanPatientControlTypeEnum.MUST_SCAN_FOR_ALL_ORDER) {
            return getPatientScanMessage(lockTime);
        }

        // 部分强制扫描，按照医嘱执行类型
        if (typeEnum == ExecuteOrderScanPatientControlTypeEnum.IN_ACCORD_WITH_ORDER_EXECUTE_TYPE) {
            // In the per-order mode, a null or empty order list never requires a scan.
            if (orders != null && !orders.isEmpty()) {

                // Only orders that cannot be done manually need a scan.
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

        return null;
    }

    /**
     * 构建药品执行控件
     *
     * @param item 药品
     * @return 控件列表
     */
    public static List<RvController> buildDrugControllers(DrugItem item) {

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

        if (order == null) {
            return null;
        }

        List<RvController> list = new ArrayList<>();

        // The order in which controllers are added here is the order they are displayed in.
        list.add(createPlanTimeController(order));
        // Execute-time, dosage, result and memo fields are editable only when the order is not yet
        // executed, has a processing nurse, and needs a double signature.
        boolean isEdit = !ExecuteStatusEnum.isExecuted(order.getExecuteResult())
                && !TextUtils.isEmpty(order.getProcessingNurseName())
                && order.getIsDoubleSignature();
        list.add(buildExecuteTimeController(order, isEdit));
        String orderClass = order.getOrderClass();
        // This comparison has no effect on the list.
        OrderClassEnum.EXAM.getCode().equals(orderClass);
        if (OrderClassEnum.LAB.getCode().equals(orderClass)) {
            // 标本
            list.addAll(buildSpecimenControllers(order));
        }
        // This comparison has no effect on the list.
        OrderClassEnum.OPERATION.getCode().equals(orderClass);
        if (order.isST()) {
            // 皮试结果
            list.add(buildSkinTestResultController(order));
        }
        if (order.getIsShowExecuteDosage()) {
            // 剂量
            list.add(buildDosageController(order, isEdit));
        }
        // 执行结果
        list.add(buildExecuteResultController(order, isEdit));
        // A null finish-time controller means the field does not apply to this order and is
        // skipped.
        RvController finishTimeController = buildFinishTimeController(order);
        if (finishTimeController != null) {
            // 结束时间
            list.add(finishTimeController);
        }
        // 加工护士
        list.add(buildProcessingNurseController(order));
        if (order.getIsInfusion()) {
            List<RvController> infusionControllers = buildInfusionControllers(order);
            // A null infusion controller list is skipped instead of being passed to addAll.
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
            if (order.getRecommendedSite() != null) {
                // 注射部位
                items.add(buildInjectionSiteItem(order));
            }
            // Whether the execute time can be edited depends on the operation value already placed
            // in the first item, so that item must be built first.
            boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
            items.add(buildExecuteTimeItem(editable));
            items.add(buildDosageItem(order));

        } else if (executeTypeEnum != PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE) {
            // 非当做药品执行的皮试
            if (PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY == executeTypeEnum) {
                // 双签核对
                boolean editable = DictCache.getInstance().isExecuteClassTimeEditable(ExecuteClassEnum.EXECUTE.getAlias());
                items.add(buildExecuteTimeItem(editable));
            } else if (PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT == executeTypeEnum
                    || PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_RESULT_AFTER_MEDICINE == executeTypeEnum
                    || PreJudgingExecuteTypeEnum.RECORD_SKIN_TEST_BATCH_NO == executeTypeEnum) {
                // 录入皮试结果
                boolean editable = DictCache.getInstance().isRecordTimeEditable();
                items.add(buildRecordTimeItem(editable));
                items.add(buildSkinTestResultItem(order));
                if (DictCache.getInstance().isSkinTestBatchNoEnabled()) {
                    // 皮试批号录入开关
                    items.add(buildSkinTestBatchItem(order));
                }
                items.add(createMemoItemOf(order));
            } else {
                // 常规操作
                if (executeTypeEnum == PreJudgingExecuteTypeEnum.COMMON_EXECUTE) {

                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    if (order.getRecommendedSite() != null) {
                        // 注射部位
                        items.add(buildInjectionSiteItem(order));
                    }
                    boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    if (order.isMedicine()) {
                        // 剂量
                        items.add(buildDosageItem(order));
                    }
                    items.add(createMemoItemOf(order));
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.START_INFUSION) {

                    // 开始输液
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    if (order.getRecommendedSite() != null) {
                        // 注射部位
                        items.add(buildInjectionSiteItem(order));
                    }
                    if (DictCache.getInstance().isInfusionChannelEnabled()) {
                        // 输液通道
                        items.add(createExecuteChannelItem(order));
                    }
                    boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    if (order.needInputInfusionSpeed()) {
                        // 是否输入速度
                        items.add(buildPumpSpeedItem(order));
                    }
                    // The infusion-site item is added only when there are sites to pick from.
                    if (order.getInfusionSiteList() != null && !order.getInfusionSiteList().isEmpty()) {
                        // 输液部位
                        items.add(buildInfusionSiteItem(order));
                    }
                    // The first-bottle item is added only when the flag is exactly "1"; null or
                    // any other value skips it.
                    if (order.getFirstBottleFlag() != null && order.getFirstBottleFlag().equals("1")) {
                        // 第一瓶
                        items.add(createFirstBottleItem(order));
                    }
                    items.add(createMemoItemOf(order));
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.FINISH_INFUSION) {

                    // 输液结束
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
                    items.add(createEndTimeItem(editable));
                    items.add(buildDosageItem(order));
                    items.add(createMemoItemOf(order));
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION) {

                    // 继续输液
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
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
                    items.add(createMemoItemOf(order));
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.PAUSE_EXECUTE) {

                    // 暂停执行
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    items.add(buildDosageItem(order));
                    items.add(createMemoItemOf(order));
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.STOP_EXECUTE) {

                    // 停止执行
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    if (order.isMedicine()) {
                        // 剂量
                        items.add(buildDosageItem(order));
                    }
                    items.add(createMemoItemOf(order));
                }
            }
        } else {
            // 当做药品执行的皮试
            boolean editable = DictCache.getInstance().isExecuteClassTimeEditable(ExecuteClassEnum.EXECUTE.getAlias());
            items.add(buildExecuteTimeItem(editable));
        }

        return items;
    }

    /**
     * This is a shorter form of buildPreJudgingItems: it has no memo, injection-site or channel
     * items.
     */
    public static List<TourRecordViewItem> buildSimplePreJudgingItems(Order order) {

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
            boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
            items.add(buildExecuteTimeItem(editable));
            items.add(buildDosageItem(order));

        } else if (executeTypeEnum != PreJudgingExecuteTypeEnum.EXECUTE_SKIN_TEST_AS_MEDICINE) {
            // 非当做药品执行的皮试
            if (PreJudgingExecuteTypeEnum.DOUBLE_SIGNATURE_VERIFY == executeTypeEnum) {
                // 双签核对
                boolean editable = DictCache.getInstance().isExecuteClassTimeEditable(ExecuteClassEnum.EXECUTE.getAlias());
                items.add(buildExecuteTimeItem(editable));
            } else {
                // 常规操作
                if (executeTypeEnum == PreJudgingExecuteTypeEnum.COMMON_EXECUTE) {

                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    if (order.isMedicine()) {
                        // 剂量
                        items.add(buildDosageItem(order));
                    }
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.START_INFUSION) {

                    // 开始输液
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));

                    if (order.getPunctureTypeList() != null && !order.getPunctureTypeList().isEmpty()) {
                        //穿刺类型
                        items.add(buildPunctureTypeItem(order));
                    }
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.FINISH_INFUSION) {

                    // 输液结束
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
                    items.add(createEndTimeItem(editable));
                    //判断该医嘱是否有剩余液量
                    if (!TextUtils.isEmpty(order.getSurplusUnit())) {
                        items.add(buildSurplusVolumeItem(order));
                    } else {
                        items.add(buildDosageItem(order));
                    }
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.CONTINUE_INFUSION) {

                    // 继续输液
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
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
                    boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    items.add(buildDosageItem(order));
                } else if (executeTypeEnum == PreJudgingExecuteTypeEnum.STOP_EXECUTE) {

                    // 停止执行
                    TourRecordViewItem executeOperation = buildExecuteOperationItem(order);
                    items.add(executeOperation);
                    boolean editable = DictCache.getInstance().isExecuteTimeEditable(executeOperation.getValue());
                    items.add(buildExecuteTimeItem(editable));
                    if (order.isMedicine()) {
                        // 剂量
                        items.add(buildDosageItem(order));
                    }
                }
            }
        } else {
            // 当做药品执行的皮试
            boolean editable = DictCache.getInstance().isExecuteClassTimeEditable(ExecuteClassEnum.EXECUTE.getAlias());
            items.add(buildExecuteTimeItem(editable));
        }

        return items;
    }

    /**
     * With no lock time, the patient has never been scanned, so a scan is always asked for.
     */
    private static String getPatientScanMessage(Date lockTime) {

        if (lockTime == null) {
            return ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.message_needToScanPatientBeforeThat);
        }

        Date now = DateUtils.now();
        Long interval = DictCache.getInstance().getPatientLockDuration();
        // For example, with a 300000 duration, a lock 301 seconds old counts as expired while a
        // lock 299 seconds old does not.
        if (interval != null && now != null && now.getTime() - lockTime.getTime() > interval) {
            // 已超过患者扫描有效时间
            return ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.message_patientLockTimeExpiry);
        }

        return null;
    }
}
