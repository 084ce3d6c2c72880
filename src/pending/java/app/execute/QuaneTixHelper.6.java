package app.execute;
import android.text.TextUtils;
import app.util2.DateUtils;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.PPDSkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.SkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.dict.InfusionSiteDict;
import com.drarodor.mobilenurse_library.criteria.entity.InjectionSiteItem;
import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.SkinTestTypeBean;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.ImportNurRecModel;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.criteria.enums.SkinTestFlagEnum;
import com.drarodor.mobilenurse_library.mvp.nurse_aide_escort.view.NarcPsychoRegResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nurse.core.AppContextHolder;
import app.ui.helper.StringUtils;

import app.dictcache.AppConstants;
import app.dictcache.DictCache;

import soldevik.manager.SoldevikManager;

public class QuaneTixHelper {

    /**
     * 根据医嘱及界面上可编辑的控件生成执行记录
     */
    public static OrdersExecute buildExecute(Order order,
                                             List<RvController> controllers, String executeType) {
        // Returns null for a null order, and for an order that is already executed and may not be
        // executed again. Callers must handle null.
        if (order == null) return null;
        if (ExecuteStatusEnum.isExecuted(order.getExecuteResult()) && !order.canRepeatExecute())
            return null;
        OrdersExecute execute = new OrdersExecute();
        // The fields from here to the loop are copied from the order first, so any editable
        // control below can override them.
        execute.setGroupCode(AppConstants.getAppId());
        execute.setExecuteType(executeType);
        execute.setContinuedType(order.getContinuedType());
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

        // Read-only or non-editable controllers never change the record. A null list throws here.
        for (RvController controller : controllers) {
            if (controller.isReadOnly()
                    || !controller.isEditable())
                continue;

            String name = controller.getName();
            // Each control is matched by its localized display name, so these resource strings
            // must stay in step with the labels the controllers are built with.
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_executeTime))) {
                if ("Date".equals(controller.getValueType())) {
                    // Read only when the value type is "Date". A value that fails to parse leaves
                    // the time and nurse copied from the order unchanged.
                    Date date = DateUtils.parseDate(controller.getValueFormat(), controller.getValue());
                    if (date != null) {
                        execute.setProcessingNurseId(AppConstants.getDoctorHisId2());
                        execute.setProcessingNurseName(AppConstants.getDoctorName2());
                        // The execute time, collection time and confirm time controls all write
                        // the same execute time and processing nurse. When more than one is
                        // editable, the last one in list order wins.
                        execute.setExecuteDateTime(date.getTime());
                    }
                }
                continue;
            }
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_collectionTime))) {
                if ("Date".equals(controller.getValueType())) {
                    Date date = DateUtils.parseDate(controller.getValueFormat(), controller.getValue());
                    if (date != null) {
                        execute.setProcessingNurseId(AppConstants.getDoctorHisId2());
                        execute.setProcessingNurseName(AppConstants.getDoctorName2());
                        execute.setExecuteDateTime(date.getTime());
                    }
                }
                continue;
            }
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_confirmTime))) {
                if ("Date".equals(controller.getValueType())) {
                    Date date = DateUtils.parseDate(controller.getValueFormat(), controller.getValue());
                    if (date != null) {
                        execute.setProcessingNurseId(AppConstants.getDoctorHisId2());
                        execute.setProcessingNurseName(AppConstants.getDoctorName2());
                        execute.setExecuteDateTime(date.getTime());
                    }
                }
                continue;
            }
            // The skin test result is applied only when the order is a skin test. For any other
            // order this control is skipped, even when it is editable.
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_STResult)) && order.isST()) {
                // The skin test time is the moment of building, not a time taken from the UI. The
                // current user is recorded as the skin test nurse.
                execute.setSkinTest(getSkinTestResultCode(order, controller.getValue()), AppConstants.getDoctorHisId2(), AppConstants.getDoctorName2(), DateUtils.now().getTime());
                continue;
            }
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_executeDosage))) {
                // The dosage text is parsed as a percentage. The null check after the loop relies
                // on a missing value staying null here.
                execute.setExecuteDosage(StringUtils.parsePercentValue(controller.getValue()));
                continue;
            }
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_executeResult))) {
                String value = controller.getValue();
                // The result name shown on screen is mapped back to its code through the
                // dictionary cache. An unknown name leaves the order's result in place, and the
                // code must be an integer string or Integer.valueOf throws.
                String code = DictCache.getInstance().getExecuteOperationCodeByName(value);
                if (!TextUtils.isEmpty(code)) {
                    execute.setExecuteResult(Integer.valueOf(code));
                }
                continue;
            }
            // Unlike the other time controls, the finish time is parsed without checking the value
            // type. A null result leaves the stop fields copied from the order.
            if (name.equals(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_finishTime))) {
                Date date = DateUtils.parseDate(controller.getValueFormat(), controller.getValue());
                if (date != null) {
                    execute.setStopDateTime(date.getTime());
                    execute.setStopNurseId(AppConstants.getDoctorHisId2());
                    execute.setStopNurseName(AppConstants.getDoctorName2());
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
                // 100 stands for 100%, matching the percentage parsing of the dosage control.
                execute.setExecuteDosage(100D);
            }
        }
        return execute;
    }

    /**
     * 获取分组数目
     */
    public static int countRecordGroups(List<Order> orderList) {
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
        if (sourceExecute == null || orderList == null || orderList.isEmpty()) return null;

        List<OrdersExecute> resultList = new ArrayList<>();
        for (Order order : orderList) {
            // Each order gets its own copy of the source, so per-order fields can be set without
            // touching the shared source.
            OrdersExecute execute = sourceExecute.copy();
            execute.setGroupCode(AppConstants.getAppId());
            execute.setContinuedType(order.getContinuedType());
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
            // A null check date is stored as null rather than throwing.
            execute.setPatientCheckDate(patientCheckDate == null ? null : patientCheckDate.getTime());

            execute.setLabelId(order.getLabelId());
            execute.setLabelName(order.getLabelName());

            //如果没有设置执行剂量 默认为0
            if (execute.getExecuteDosage() == null) {
                execute.setExecuteDosage(0D);
            }
            // Fields already set on the source win. Only empty fields fall back to the order's
            // values.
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
            // A non-empty skin test result always records the current user as skin test nurse. The
            // time is set only when the source had none.
            if (!TextUtils.isEmpty(execute.getSkinTestResult())) {
                execute.setSkinTestNurseId(AppConstants.getDoctorHisId2());
                execute.setSkinTestNurseName(AppConstants.getDoctorName2());
                if (execute.getSkinTestDateTime() == null) {
                    execute.setSkinTestDateTime(DateUtils.now().getTime());
                }
            }
            // The registration fields are copied only when the order needs registration and a
            // temporary result is present.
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
        if (orderList == null || orderList.isEmpty() || TextUtils.isEmpty(recordGroupId))
            return null;

        List<Order> orders = new ArrayList<>();
        for (int i = 0; i < orderList.size(); i++) {
            Order order = orderList.get(i);
            // An order with a null group id throws here.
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
            // A group start opens a new record, and the orders after it join its message with a
            // full-width semicolon. Orders before the first start are dropped. A group whose start
            // was filtered out gets its texts added to the previous group's record.
            if (order.isGroupStart()) {
                currentRecord = new ImportNurRecModel();
                currentRecord.setNurRecTemplate(order.getNurRecTemplate());
                currentRecord.setMessage(order.getOrderText());
                currentRecord.setVelteZaTypeList(order.getMnNurseMeasureVsNDPOJOList());
                currentRecord.setNursingMeasuresList(order.getMnNurseMeasureValuePOJOList());
                result.add(currentRecord);
            } else {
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
        TourRecordViewItem result = new TourRecordViewItem();
        result.setItemCode("输液部位");
        result.setItemName("输液部位");
        result.setItemType("Value");
        result.setValueViewType("CytaNexPopupSingle");
        result.setHint("请选择输液部位");
        result.setEditable(true);
        // The presence of a default site is checked, but the value shown is the perform result.
        if (order.getDefaultInfusionSite() != null) {
            result.setValue(order.getPerformResult());
        }
        List<InfusionSiteDict> infusionSiteDictList = order.getInfusionSiteList();
        StringBuilder stringBuilder = new StringBuilder();
        // Site names are joined with "|". Example: two sites give "X|Y". No sites give an empty
        // string.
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
            // Drops the trailing "|". The empty string returned early means this runs only when at
            // least one name was appended.
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 构建注射部位item
     */
    private static TourRecordViewItem buildInjectionSiteItem(Order order) {
        TourRecordViewItem result = new TourRecordViewItem();
        result.setItemCode("注射部位");
        result.setItemName("注射部位");
        result.setItemType("Value");
        result.setValueViewType("injectionSite");
        result.setHint("请选择注射部位");
        // The recommended site must not be null, or this throws.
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
            // Drops the trailing separator. An empty or missing dictionary gives "".
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    /**
     * 构建标本信息控件
     */
    private static Collection<? extends RvController> buildSpecimenControllers(Order order) {
        List<RvController> result = new ArrayList<>();
        RvController applyNoController = new RvController();
        applyNoController.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_applyNo));
        // A missing apply number shows as "", but the dialog data still holds the raw value, which
        // may be null.
        if (!TextUtils.isEmpty(order.getApplyNo())) {
            applyNoController.setValue(order.getApplyNo());
        } else {
            applyNoController.setValue("");
        }
        applyNoController.setReadOnly(true);
        applyNoController.setValueType("Character");
        applyNoController.setEditable(false);
        Map<String, Object> mapViewData = new HashMap<>();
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
        // Drip controls are built only for an executed order whose bed has device data for this
        // same group. Otherwise the method returns null, not an empty list.
        if (!ExecuteStatusEnum.isExecuted(order.getExecuteResult())) {
            return null;
        }

        Soldevik soldevik = SoldevikManager.getInstance().findSoldevikByVisitNo(order.getVisitNo());
        if (soldevik == null) {
            return null;
        }

        MCUMessage mcuMessage = soldevik.getMcu();
        if (mcuMessage == null) {
            return null;
        }
        // An order with a null group number throws here.
        if (!order.getGroupNo().equals(mcuMessage.getOrderNo())) {
            return null;
        }

        List<RvController> result = new ArrayList<>();

        RvController dropSpeedRvController = new RvController();
        dropSpeedRvController.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_intentionsDropSpeed));
        dropSpeedRvController.setReadOnly(true);
        dropSpeedRvController.setEditable(false);
        if (!TextUtils.isEmpty(order.getDropSpeed())) {
            // The intended speed is shown only when present. The device values are always shown,
            // even when they are null.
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
        List<String> result = new ArrayList<>();

        if (isPPD) {
            List<PPDSkinTestResultDict> lst = DictCache.getInstance().getPpdSkinTestResults();
            // Unlike the joined version, an empty list is allowed here and gives an empty result.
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
        TourRecordViewItem result = new TourRecordViewItem();
        result.setItemCode("备注");
        result.setItemName("备注");
        result.setItemType("Value");
        result.setValueViewType("NursingInputView");
        result.setValueDataType("Character");
        result.setHint("默认为空");
        // The memo stays editable only until the order is executed.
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
}
