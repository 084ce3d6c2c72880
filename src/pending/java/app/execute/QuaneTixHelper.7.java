package app.execute;

import android.text.TextUtils;
import androidx.annotation.Nullable;

import app.util2.ControlNodeParser;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.DrugUseNodeEnum;
import com.drarodor.framework.common.enums.ExecuteStatusEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.OrdersExecute;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.criteria.enums.PreJudgingExecuteTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.nurse.core.AppContextHolder;

import app.dictcache.DictCache;

public class QuaneTixHelper {

    /**
     * 构建未执行提示框的基本提示内容
     */
    public static String buildBasicPendingTips(List<Order> orderList){
        // Null or empty input returns null.
        if(orderList != null && !orderList.isEmpty()) {
            //接收
            List<Order> receiveList = new ArrayList<>();
            //核收
            List<Order> verifyList = new ArrayList<>();
            //排药
            List<Order> putDrugList = new ArrayList<>();
            // When the server's per-order control node field is in use, each order's own node list
            // decides which steps it must finish; the dictionary lists below are the fallback used
            // only otherwise.
            if(DictCache.getInstance().isOrderControlFieldUsing()){
                //如果接口下发的管控节点信息可用
                for(int i = 0 ; i < orderList.size() ; i++){
                    Order order = orderList.get(i);
                    List<String> controlNodeList = ControlNodeParser.parse(order.getControlNode());
                    // An order whose parsed node list is null or empty is never reported as
                    // pending.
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
                // Each flag is true only when that flow's forced node list names at least one of
                // the three steps this method reports, so a list holding only other nodes counts
                // as off.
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
                // If no flow names any of these steps, the method returns null instead of an empty
                // string, which callers must treat as "nothing to check".
                boolean receiveNodeUsingFlag = packNodeUsingFlag || distributeNodeUsingFlag || normalNodeUsingFlag;

                if(receiveNodeUsingFlag){
                    //接收节点使用开关打开，需要执行业务流程
                    for(int i = 0 ; i < orderList.size() ; i++){
                        Order order = orderList.get(i);
                        // The branches are tried in this order and only the first match applies:
                        // packed PIVAS, then dispensed PIVAS, then non-PIVAS. A PIVAS order whose
                        // flow flag is off does not fall back to the normal flow and is not
                        // reported.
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

            // Sections come out in fixed step order: receive, verify, put drug. An order missing
            // several steps is listed in each section. Each section lists orders as "text;" pairs,
            // then a line break and the instruction line.
            StringBuilder pendingTips = new StringBuilder();
            if(!receiveList.isEmpty()){
                for(Order order : receiveList){
                    pendingTips.append(order.getOrderTextAndPerUnit() + ";");
                }
                pendingTips.append("\n");
                pendingTips.append("上述药品还未完成药品接收，请先去<药品核收>功能完成！");
            }
            if(!verifyList.isEmpty()){
                // A blank line separates sections only when something was written before, so the
                // text never starts with a line break.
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
            // Returns an empty string when the lists were checked but nothing is pending; null
            // only for empty input or when all fallback flags are off.
            return pendingTips.toString();
        }else{
            return null;
        }
    }

    /**
     * 构建未执行提示框的完整提示内容
     */
    public static String buildFullPendingTips(List<Order> orderList){
        // Null or empty input returns null.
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
            // Same selection as the basic tips, extended to recheck, verify after put drug and
            // ward dispensing.
            if(DictCache.getInstance().isOrderControlFieldUsing()){
                //如果接口下发的管控节点信息可用
                for(int i = 0 ; i < orderList.size() ; i++){
                    Order order = orderList.get(i);
                    List<String> controlNodeList = ControlNodeParser.parse(order.getControlNode());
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
                        // Ward dispensing is reported only for grouped orders, in both the
                        // per-order and the fallback path.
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
                // In this method a flow counts as on if its forced list names any of the six
                // reported steps, so a flow may be on here while the basic tips treat it as off.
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
                boolean receiveNodeUsingFlag = packNodeUsingFlag || distributeNodeUsingFlag || normalNodeUsingFlag;

                if(receiveNodeUsingFlag){
                    //接收节点使用开关打开，需要执行业务流程
                    for(int i = 0 ; i < orderList.size() ; i++){
                        Order order = orderList.get(i);
                        //只校验尚未执行的医嘱
                        if(order.getExecuteDateTime() == null ){
                            // First match wins as in the basic tips: packed PIVAS, dispensed
                            // PIVAS, then non-PIVAS; an order whose own flow is off is skipped.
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

            // Six sections in fixed step order, each with the same "text;" list and instruction
            // line, separated by a line break only after earlier output.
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
            // Empty string means checked and nothing pending; null means empty input or every
            // fallback flag off.
            return pendingTips.toString();
        }else{
            return null;
        }
    }

    /**
     * Builds the memo row; the memo stays editable only while the order is not executed and the
     * caller has not asked for read only.
     */
    private static RvController createMemoController(Order order, boolean isMemoReadOnly) {
        RvController memoController = new RvController();
        memoController.setName(ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_memo));
        // Read only on the row stays false in every case; locking is done through the editable
        // flag alone.
        memoController.setReadOnly(false);
        if (ExecuteStatusEnum.isExecuted(order.getExecuteResult()) || isMemoReadOnly) {
            memoController.setValue(order.getMemo());
            memoController.setEditable(false);
        } else {
            memoController.setValue(order.getMemo());
            memoController.setEditable(true);
        }
        // Value type and action view type select a single-line input dialog, whose title, hint and
        // initial text come from the view data below.
        memoController.setValueType("Character");
        memoController.setActionViewType("SingleInputDialog");
        Map<String, Object> viewData = new HashMap<>();
        viewData.put("title", ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.common_memo));
        viewData.put("hint", ArmsUtils.getString(AppContextHolder.getInstance().getContext(), R.string.message_inputMemo));
        // The dialog starts from the current memo, the same value shown on the row.
        viewData.put("data", order.getMemo());
        memoController.setViewData(viewData);
        return memoController;
    }

    /**
     * 根据选择的药品集合构建执行的组装数据
     */
    public static List<OrdersExecute> buildExecuteList(List<Order> orderList, @Nullable TransfusionChannelTypeEnum transfusionChannelTypeEnum, String currentMultiAuthId) {

        List<OrdersExecute> executeList = new ArrayList<>();
        for(Order order : orderList) {
            Integer executeResult = null;
            // Only orders not yet executed, or executed ones that allow repeat execution, are
            // considered, and an order in the stopped state is always skipped.
            if ((!ExecuteStatusEnum.isExecuted(order.getExecuteResult()) || order.canRepeatExecute())
                    && ExecuteStatusEnum.EXECUTE_STOP.getCode() != order.getExecuteResult()) {
                // Orders for which isST holds take their target state from the execute time, not
                // from the current status: no time and no perform result means not executed; any
                // time means executed. A time-less order with a perform result gets no state and
                // is left out.
                if (order.isST()) {
                    if (order.getExecuteDateTime() == null && TextUtils.isEmpty(order.getPerformResult())) {
                        executeResult = ExecuteStatusEnum.NONEXECUTION.getCode();
                    }else if (order.getExecuteDateTime() != null) {
                        executeResult = ExecuteStatusEnum.EXECUTED.getCode();
                    }
                }else if (order.getExecuteResult() == ExecuteStatusEnum.NONEXECUTION.getCode()) {
                    if (order.isContinue()) {
                        executeResult = ExecuteStatusEnum.EXECUTING.getCode();
                    }else {
                        executeResult = ExecuteStatusEnum.EXECUTED.getCode();
                    }
                }else if (order.getExecuteResult() == ExecuteStatusEnum.EXECUTING.getCode()) {
                    executeResult = ExecuteStatusEnum.EXECUTED.getCode();
                }else if (order.getExecuteResult() == ExecuteStatusEnum.EXECUTED.getCode() && order.canRepeatExecute()) {
                    executeResult = ExecuteStatusEnum.EXECUTED.getCode();
                }
                // Orders that fall through every branch keep a null result and produce no submit
                // entry.
                if(executeResult != null) {
                    OrdersExecute ordersExecute = buildOrdersExecute(order, executeResult, currentMultiAuthId);
                    // A null from buildOrdersExecute drops the order silently from the result.
                    if(ordersExecute != null) {
                        // The transfusion channel is set only on infusion orders with no execute
                        // time yet, so a repeat or already-timed execution keeps its earlier
                        // channel. A null channel enum leaves the channel unset.
                        if (order.getIsInfusion() && order.getExecuteDateTime() == null && transfusionChannelTypeEnum != null) {
                            ordersExecute.setChannel(transfusionChannelTypeEnum.getCode() + "");
                        }
                        executeList.add(ordersExecute);
                    }
                }
            }
        }
        // The list may be empty but is never null; a null orderList is not guarded and fails in
        // the loop.
        return executeList;
    }

    /**
     * 筛选出组内全部为皮试医嘱的医嘱组
     * @param orderList 原始医嘱
     * @return 筛选后的医嘱
     */
    public static List<Order> filterSkinTestGroups(List<Order> orderList){
        // Null or empty input gives null rather than an empty list, so callers must check for
        // null.
        if(orderList == null || orderList.isEmpty()){
            return null;
        }
        // The empty string marks "no group seen yet", so the first order always opens a group.
        String recordGroupID = "";
        List<Order> singleOrderGroupList = new ArrayList<>();
        List<Order> filteredOrderList = new ArrayList<>();
        for(Order order : orderList){
            // A new group starts when the record group id differs from the previous order's, so
            // orders of one group must arrive next to each other; the same id split by another
            // group is judged as two separate groups. An empty or null group id never matches and
            // makes every such order its own group.
            if(TextUtils.isEmpty(recordGroupID) || !recordGroupID.equals(order.getRecordGroupId())){
                //组号变化时处理上一组
                if(!singleOrderGroupList.isEmpty()){
                    // A group is kept only if every member is one of the two skin-test pre-judging
                    // types; one other member discards the whole group, including its skin-test
                    // orders.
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
                // The buffer is reset after the previous group has been judged, then seeded with
                // the current order below, so each group is judged from its own members only.
                singleOrderGroupList.clear();
                recordGroupID = order.getRecordGroupId();
            }
            singleOrderGroupList.add(order);
        }
        return filteredOrderList;
    }
}
