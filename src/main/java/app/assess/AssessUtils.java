/*
 * Builds assessment forms from saved data and writes them back. It turns a form definition plus
 * saved summary data into a tree of view items, evaluates show and clear constraint expressions
 * against that tree, recomputes total scores and result levels, and gathers filled values into a
 * submit parameter. Items nest through getSubModel, and nearly every method here recurses into it.
 * buildAssessItems fills the parameter header from the patient record, indexes saved values by
 * data name and child documents by caller, fills each item, then moves default-hidden items into
 * the parameter's hidden list. fillSummaryParam later appends those hidden items back and collects
 * every filled Value or SubValue item into summary models stamped with one shared time.
 * refreshItemValues recomputes totals before result levels, because levels are read from the total
 * score.
 */
package app.assess;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.SummaryDataModel;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.BsVelteZaPostMessageParams;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NurChildDoc;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.VelteZaIndex;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.dictcache.AppConstants;

/**
 * 评估公共方法
 */

public class AssessUtils {

    /**
     * Mutates the given list in place and returns it, or returns null for a null list. For each
     * Value or SubValue item it either applies a default or copies the saved value matched by item
     * id, then derives checked state and display text. It fills children before calling
     * buildItemValue on the parent.
     */
    private static List<AssessViewItem> fillItemData(List<AssessViewItem> itemList, Map<String, SummaryDataModel> mDataMap,
                                                     Map<String, NurChildDoc> mChildDocMap, @Nullable Soldevik soldevik, boolean isDefaultDataValue) {
        if (itemList == null) {
            return itemList;
        }
        for (AssessViewItem item : itemList) {
            SummaryDataModel model = mDataMap.get(item.getId());
            // A double-input item with no saved entry gets a placeholder model. The placeholder
            // borrows the doc id of whichever entry the HashMap iterator yields first, which is
            // not necessarily the first saved entry, and has an empty value. Its empty value
            // copies nothing, but it still routes the item into the saved-model display branch
            // below.
            if ("NewAssessDoubleInputView".equals(item.getViewName())) {
                if (model == null && !mDataMap.isEmpty()) {
                    Iterator<Map.Entry<String, SummaryDataModel>> it = mDataMap.entrySet().iterator();
                    Map.Entry<String, SummaryDataModel> entry = it.next();
                    SummaryDataModel model1 = entry.getValue();
                    if (model1 != null) {
                        model = new SummaryDataModel();
                        model.setDataName(item.getId());
                        model.setDocId(model1.getDocId());
                        model.setDataValue("");
                    }
                }
            }
            // Child documents are keyed by caller, so an item whose id matches a caller receives
            // that child document's id as its link.
            if (mChildDocMap.containsKey(item.getId())) {
                NurChildDoc doc = mChildDocMap.get(item.getId());
                item.setLinkDocId(doc.getChildId());
            }
            if ("Value".equals(item.getModelType()) || "SubValue".equals(item.getModelType())) {
                // A default is applied only when the item has no value, its constraint passes
                // against the current level's list (only the sub-list during recursion), no saved
                // value exists, and defaults were requested.
                if (TextUtils.isEmpty(item.getDataValue())) {
                    if (checkConstraint(item.getConstraint(), itemList) && (model == null || TextUtils.isEmpty(model.getDataValue())) && isDefaultDataValue) {
                        item.setDefaultDataValue(soldevik);
                    }
                }
                if (model != null) {
                    // A value already on the item is kept over the saved one. A saved value fills
                    // only an empty item.
                    if (!TextUtils.isEmpty(model.getDataValue()) && TextUtils.isEmpty(item.getDataValue())) {
                        item.setDataValue(model.getDataValue());
                    }
                    // The checked state follows the saved value, not the item's own value. "True"
                    // or "1" checks the item and shows its text; anything else, including empty,
                    // unchecks it and shows nothing.
                    if ("布尔".equals(item.getDataType())) { //布尔
                        if ("True".equals(model.getDataValue()) || "1".equals(model.getDataValue())) {
                            item.setChecked(true);
                            item.setShowDataValue(item.getText());
                        } else {
                            item.setChecked(false);
                            item.setShowDataValue("");
                        }
                    } else {
                        item.setShowDataValue(item.parseNotBooleanShowDataValue());
                    }
                } else {
                    // With no saved model, the display is derived from the item's own value only
                    // when it has one; otherwise the show value is left as it was.
                    if (!TextUtils.isEmpty(item.getDataValue())) {
                        if ("布尔".equals(item.getDataType())) { //布尔
                            if ("True".equals(item.getDataValue()) || "1".equals(item.getDataValue())) {
                                item.setChecked(true);
                                item.setShowDataValue(item.getText());
                            } else {
                                item.setChecked(false);
                                item.setShowDataValue("");
                            }
                        } else {
                            item.setShowDataValue(item.parseNotBooleanShowDataValue());
                        }
                    }
                }
            }
            if (item.getSubModel() != null) {
                // The same maps are passed down, so saved values and child documents match items
                // by id at any depth.
                fillItemData(item.getSubModel(), mDataMap, mChildDocMap, soldevik, isDefaultDataValue);
            }
            item.buildItemValue();
        }
        return itemList;
    }

    /**
     * Hidden items are appended into the caller's own list, so the passed list grows by the hidden
     * list on each call. With a null item list, hidden items are not collected at all.
     */
    public static <T extends AssessParam> void fillSummaryParam(@NonNull T param, List<AssessViewItem> itemList, @NonNull Date now) {
        Map<String, SummaryDataModel> map = new HashMap<>();
        if (itemList != null && param.getDefaultHiddenItemList() != null) {
            itemList.addAll(param.getDefaultHiddenItemList());
        }
        collectDataModels(map, itemList, now);

        // When no item has a value, the parameter is left untouched: no doctor entry, no record
        // time and no summary list.
        if (map.size() == 0) {
            return;
        }
        // A fixed entry carrying the doctor name is always added once anything was collected.
        // Because map.put replaces by key, it overrides any form item with the same id.
        SummaryDataModel model = new SummaryDataModel();
        model.setDataName("XTextBox2000");
        model.setDataValue(AppConstants.getDoctorName());
        model.setDataType("字符");
        model.setDataUnit("");
        try {
            model.setDataTime(now.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        map.put("XTextBox2000", model);

        List<SummaryDataModel> docSummaryDataPOJOList = new ArrayList<>();
        // The summary list follows HashMap iteration order, not the order of the items in the
        // form.
        for (Map.Entry<String, SummaryDataModel> entry : map.entrySet()) {
            docSummaryDataPOJOList.add(entry.getValue());
        }
        if (docSummaryDataPOJOList.size() <= 0) {
            return;
        }
        try {
            // The record time uses the same instant given to every data entry, so all times in one
            // submission agree.
            param.setRecordTime(now.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        param.setDocSummaryDataPOJOList(docSummaryDataPOJOList);
    }

    public static List<AssessViewItem> buildAssessItems(AssessParam param, AssessModel assessmodel, @Nullable Soldevik soldevik, boolean isDefaultDataValue) {
        // Fills the parameter header first; this also clears the parameter. assessmodel must be
        // non-null here, because it is dereferenced before any check.
        fillParamFromSoldevik(param, soldevik, assessmodel);

        List<AssessViewItem> itemList = assessmodel.getVelteZaView();
        List<SummaryDataModel> docSummaryDataPOJOList = assessmodel.getDocSummaryDataPOJOList();
        List<NurChildDoc> nurChildDocPOJOList = assessmodel.getNurChildDocPOJOList();
        Map<String, SummaryDataModel> mDataMap = new HashMap<>();
        // Saved values are indexed by data name. If two entries share a name, the later one wins.
        // Nothing is indexed when the form has no items.
        if (docSummaryDataPOJOList != null && docSummaryDataPOJOList.size() > 0 && itemList != null && !itemList.isEmpty()) {
            for (SummaryDataModel model : docSummaryDataPOJOList) {
                mDataMap.put(model.getDataName(), model);
            }
        }
        Map<String, NurChildDoc> mChildDocMap = new HashMap<>();
        if (nurChildDocPOJOList != null && nurChildDocPOJOList.size() > 0 && itemList != null && !itemList.isEmpty()) {
            for (NurChildDoc nurChildDoc : nurChildDocPOJOList) {
                mChildDocMap.put(nurChildDoc.getCaller(), nurChildDoc);
            }
        }
        fillItemData(itemList, mDataMap, mChildDocMap, soldevik, isDefaultDataValue);
        //默认隐藏的条目移出到参数的隐藏列表
        param.getDefaultHiddenItemList().clear();
        // The returned list no longer holds default-hidden items. They live in the parameter until
        // fillSummaryParam appends them back for submission. A null item list passes through every
        // step and comes back null.
        moveDefaultHiddenItems(param, itemList);
        return itemList;
    }

    public static BsVelteZaPostMessageParams createPostMessageParams(String patientId, String patientName, String visitId) {
        // The login user name fills both the employee id and the user name.
        BsVelteZaPostMessageParams params = new BsVelteZaPostMessageParams();
        params.setEmpId(AppConstants.getUserName());
        params.setUserName(AppConstants.getUserName());
        params.setPatientId(patientId);
        params.setPatientName(patientName);
        params.setVisitId(visitId);
        params.setWardCode(AppConstants.getDeptCode());
        // When the department name is empty, the ward name falls back by group. If no group check
        // matches, the ward name stays unset.
        if (TextUtils.isEmpty(AppConstants.getDeptName())) {
            if (AppConstants.isOperationGroup()) {
                params.setWardName("手术室");
            } else if (AppConstants.isOperationWaitingRoomGroup()) {
                params.setWardName("术前等待室");
            } else if (AppConstants.isPacuGroup()) {
                params.setWardName("PACU");
            }
        } else {
            params.setWardName(AppConstants.getDeptName());
        }
        return params;
    }

    /**
     * Writes "text：value" pairs depth-first, separated by a full-width semicolon. The builder is
     * mutated and also returned, so the argument and the result are the same object. The separator
     * is added whenever the builder is non-empty, including text the caller passed in.
     */
    public static StringBuilder appendItemText(List<AssessViewItem> adapterList, StringBuilder builder, String docTitle) {
        if (adapterList != null && !adapterList.isEmpty()) {
            for (AssessViewItem item : adapterList) {
                // The continue skips the whole entry with this id, including its sub-models.
                if ("总分".equals(item.getId())) {
                    continue;
                }
                // Only Item-type entries with a shown value are written. Value leaves are
                // represented through their parent's shown value.
                if ("Item".equals(item.getModelType()) && !TextUtils.isEmpty(item.getShowDataValue())) {
                    if (builder.length() > 0) {
                        builder.append("；");
                    }
                    String showValue = item.getShowDataValue();
                    if (!TextUtils.isEmpty(docTitle) && docTitle.contains("自理能力")) {
                        // For self-care documents, parenthesised text in full-width or ASCII
                        // brackets is removed non-greedily; for example, "A（1）B(2)" becomes "AB".
                        showValue = showValue.replaceAll("（.*?）", "").replaceAll("\\(.*?\\)", "");
                    }
                    builder.append(item.getText() + "：" + showValue);
                }
                if (item.getSubModel() != null) {
                    builder = appendItemText(item.getSubModel(), builder, docTitle);
                }
            }
        }
        return builder;
    }

    /**
     * Keys entries by item id, so when ids repeat, the last visited wins, and a child is visited
     * after its parent. Both an id and a data value are required.
     */
    private static void collectDataModels(Map<String, SummaryDataModel> map, List<AssessViewItem> itemList, @NonNull Date now) {
        if (itemList != null && itemList.size() != 0) {
            for (AssessViewItem item : itemList) {
                if (!TextUtils.isEmpty(item.getDataValue()) && !TextUtils.isEmpty(item.getId())) {
                    if ("Value".equals(item.getModelType()) || "SubValue".equals(item.getModelType())) {
                        SummaryDataModel model = new SummaryDataModel();
                        model.setDataName(item.getId());
                        model.setDataValue(item.getDataValue());
                        model.setDataType(item.getDataType());
                        model.setDataUnit(item.getUnit());
                        try {
                            model.setDataTime(now.getTime());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        map.put(item.getId(), model);
                    }
                }
                if (item.getSubModel() != null) {
                    collectDataModels(map, item.getSubModel(), now);
                }
            }
        }
    }

    /**
     * An empty expression shows the item. The check for "||" runs before "&&", so "a=1||b=2&&c=3"
     * splits on "||" only. The clause "b=2&&c=3" then splits on "=" into three parts, which counts
     * as true. Any malformed split that does not yield exactly two parts shows the item; for
     * example, "a=1||" yields one part.
     */
    public static boolean checkConstraint(String expression, List<AssessViewItem> itemList) {
        boolean isShow = false;
        if (TextUtils.isEmpty(expression)) {
            isShow = true;
        } else {
            if (expression.contains("||")) {
                String[] constraint = expression.split("\\|\\|"); //字符串split方法分割含有特殊字符。
                if (constraint == null || constraint.length != 2) {
                    isShow = true;
                } else {
                    if (checkEquality(constraint[0], itemList) || checkEquality(constraint[1], itemList)) {
                        isShow = true;
                    }
                }
            } else if (expression.contains("&&")) {
                String[] constraint = expression.split("\\&\\&");
                if (constraint == null || constraint.length != 2) {
                    isShow = true;
                } else {
                    if (checkEquality(constraint[0], itemList) && checkEquality(constraint[1], itemList)) {
                        isShow = true;
                    }
                }
            } else {
                isShow = checkEquality(expression, itemList);
            }
        }
        return isShow;
    }

    /**
     * Has the same structure as checkConstraint, but also supports "!=". A split that does not
     * yield exactly two parts leaves the given default unchanged instead of forcing true.
     */
    public static boolean checkConstraintWithDefault(String expression, List<AssessViewItem> itemList, boolean defaultValue) {
        if (!TextUtils.isEmpty(expression)) {
            if (expression.contains("||")) {
                String[] constraint = expression.split("\\|\\|");
                if (constraint.length == 2) {
                    if (checkExpression(constraint[0], itemList, defaultValue) || checkExpression(constraint[1], itemList, defaultValue)) {
                        defaultValue = true;
                    } else {
                        defaultValue = false;
                    }
                }
            } else if (expression.contains("&&")) {
                String[] constraint = expression.split("\\&\\&");
                if (constraint.length == 2) {
                    if (checkExpression(constraint[0], itemList, defaultValue) && checkExpression(constraint[1], itemList, defaultValue)) {
                        defaultValue = true;
                    } else {
                        defaultValue = false;
                    }
                }
            } else {
                defaultValue = checkExpression(expression, itemList, defaultValue);
            }
        }
        return defaultValue;
    }

    /**
     * 1、在itemList按AssessItem.clearConstraint条件查找目标选项
     * 2、递归遍历整个itemList的subModel集合比对clearConstraint
     * 3、apply构建clearItemList
     * <p>
     * e.g.1 aItem.clearConstraint: 0=0||2=2 polymerization: 2=2 param clearCondition： 2=2
     * @return 匹配的条目列表，参数为空时返回null
     */
    private static List<AssessViewItem> findItemsByClearConstraint(String clearCondition, List<AssessViewItem> itemList) {
        if (!TextUtils.isEmpty(clearCondition) && itemList != null && !itemList.isEmpty()) {
            List<AssessViewItem> clearItemList = new ArrayList<>();
            for (AssessViewItem item : itemList) {
                String clearConstraint = item.getClearConstraint();
                // || 调用该方法条件可能影响自身子对象清空。
                if (!TextUtils.isEmpty(clearConstraint) && clearConstraint.contains(clearCondition)) {
                    // Matching is by substring, so the condition "2=2" selects an item whose clear
                    // constraint is "0=0||2=2".
                    clearItemList.add(item);
                } else {
                    // An item that matches is not searched further, so its children are only
                    // collected when the item itself does not match.
                    if (item.getSubModel() != null && !item.getSubModel().isEmpty()) {
                        List<AssessViewItem> subClearItems = findItemsByClearConstraint(clearCondition, item.getSubModel());
                        if (subClearItems != null) {
                            clearItemList.addAll(subClearItems);
                        }
                    }
                }
            }
            return clearItemList;
        }
        return null;
    }

    public static List<AssessViewItem> filterItemsByClearConstraint(String clearCondition, List<AssessViewItem> itemList) {
        // Returns null when nothing matches. It returns an empty list when candidates exist but
        // none passes.
        List<AssessViewItem> findClear = findItemsByClearConstraint(clearCondition, itemList);
        if (findClear != null && !findClear.isEmpty()) {
            List<AssessViewItem> resultClear = new ArrayList<>();
            for (AssessViewItem item : findClear) {
                // Each candidate's full clear constraint is evaluated against the whole given list
                // with a default of false. A constraint that cannot be evaluated therefore
                // excludes the item.
                if (checkConstraintWithDefault(item.getClearConstraint(), itemList, false)) {
                    resultClear.add(item);
                }
            }
            return resultClear;
        }
        return null;
    }

    private static String resolveResultLevelName(List<AssessViewItem> itemList, List<AssessViewItem.AssessResultLevel> levelList) {
        if (itemList != null && !itemList.isEmpty() && levelList != null && !levelList.isEmpty()) {
            for (AssessViewItem item : itemList) {
                // Uses the TotalScore items found depth-first, and the value must parse as a
                // number. If a TotalScore item is empty or matches no level, the search goes on to
                // later siblings but not into that item's own sub-models.
                if ("TotalScore".equals(item.getAssessFlag())) { //判断总分
                    if (!TextUtils.isEmpty(item.getDataValue())) { //判断为空
                        double totalScore = Double.parseDouble(item.getDataValue()); //总分
                        for (AssessViewItem.AssessResultLevel level : levelList) {
                            // Both limits are inclusive, and the first matching level wins. A
                            // total of 12 with ranges 0–12 and 12–20 resolves to the first range.
                            if (totalScore >= level.getLowerScoreLimit() && totalScore <= level.getUpperScoreLimit()) { //分数限定区间
                                //匹配到评估结果
                                return level.getLevelName();
                            }
                        }
                    }
                } else if (item.getSubModel() != null) {
                    String levelName = resolveResultLevelName(item.getSubModel(), levelList);
                    if (!TextUtils.isEmpty(levelName)) {
                        return levelName;
                    }
                }
            }
        }
        return "";
    }

    /**
     * Same search as resolveResultLevelName, but the score ranges come from the level option items
     * themselves, and the matching option is returned, or null when none matches.
     */
    private static AssessViewItem findResultLevelItem(List<AssessViewItem> itemList, List<AssessViewItem> levelItemList) {
        if (itemList != null && !itemList.isEmpty() && levelItemList != null && !levelItemList.isEmpty()) {
            for (AssessViewItem item : itemList) {
                if ("TotalScore".equals(item.getAssessFlag())) {
                    if (!TextUtils.isEmpty(item.getDataValue())) {
                        double totalScore = Double.parseDouble(item.getDataValue());
                        for (AssessViewItem lItem : levelItemList) {
                            if (totalScore >= lItem.getLowerScoreLimit() && totalScore <= lItem.getUpperScoreLimit()) {
                                return lItem;
                            }
                        }
                    }
                } else if (item.getSubModel() != null) {
                    AssessViewItem rItem = findResultLevelItem(item.getSubModel(), levelItemList);
                    if (rItem != null) return rItem;
                }
            }
        }
        return null;
    }

    /**
     * Sums the scores of checked CheckBox items at every depth. A checked box with children counts
     * both itself and its checked children; for example, a parent worth 1 with children worth 2
     * and 3, all checked, gives 6. A null or empty list returns 0 and discards the incoming sum.
     */
    private static double sumCheckedScore(List<AssessViewItem> itemList, double sumScore) {
        if (itemList != null && !itemList.isEmpty()) {
            //遍历计算分值
            for (final AssessViewItem item : itemList) {
                //判断类型
                if ("CheckBox".equals(item.getViewName())) {
                    if (item.isChecked()) {
                        sumScore += item.getScore();
                    }
                }
                if (item.getSubModel() != null) {
                    // Each subtree is summed from 0 and then added, so the running total is not
                    // counted twice.
                    sumScore += sumCheckedScore(item.getSubModel(), 0);
                }
            }
        } else {
            sumScore = 0;
        }
        return sumScore;
    }

    public static String getTotalScore(List<AssessViewItem> itemList) {
        if (itemList != null && !itemList.isEmpty()) {
            for (AssessViewItem item : itemList) {
                // Returns the first TotalScore item's value in depth-first order as it stands,
                // even when it is empty. An empty total on an earlier item therefore ends the
                // search.
                if ("TotalScore".equals(item.getAssessFlag())) {
                    return item.getDataValue();
                }
                if (item.getSubModel() != null) {
                    String tScroe = getTotalScore(item.getSubModel());
                    if (!TextUtils.isEmpty(tScroe)) {
                        return tScroe;
                    }
                }
            }
        }
        return "";
    }

    /**
     * 对比一个参考ItemId和参考值与目标比较。
     */
    private static boolean matchCondition(@NonNull String removeFlag, @NonNull String refeItemId, @NonNull String refeValue, AssessViewItem targetItem) {
        if (targetItem == null) return false;
        if (!refeItemId.equals(targetItem.getId())) return false;
        String targetItemValue = targetItem.getDataValue();
        // The literal reference value "null" stands for an empty value, so "X!=null" holds when X
        // has any value. Any operator other than "=" or "!=" gives false.
        if ("=".equals(removeFlag)) {
            if ("null".equals(refeValue)) {
                return TextUtils.isEmpty(targetItemValue);
            } else {
                return refeValue.equals(targetItemValue);
            }
        } else if ("!=".equals(removeFlag)) {
            if ("null".equals(refeValue)) {
                return !TextUtils.isEmpty(targetItemValue);
            } else {
                return !refeValue.equals(targetItemValue);
            }
        }
        return false;
    }

    private static boolean checkEquality(String expression, List<AssessViewItem> itemList) {
        boolean isShow = false;
        // An expression without "=" shows the item. One with "=" but an empty item list does not.
        if (!TextUtils.isEmpty(expression) && expression.contains("=")) {
            if (itemList == null || itemList.isEmpty()) {
                return isShow;
            }
            //提取参考itemid和参考值
            String[] removeCondition = expression.split("=");
            // No whitespace is trimmed here, so " a=1" looks for an item whose id is " a".
            if (removeCondition.length != 2) {
                isShow = true;
            } else {
                String refeItemId = removeCondition[0];
                String refeValue = removeCondition[1];
                if (TextUtils.isEmpty(refeItemId)) {
                    isShow = true;
                } else {
                    for (AssessViewItem item : itemList) {
                        // The first item with the id at this level decides the result and ends the
                        // loop. A value that is empty on one side but not the other gives false.
                        if (refeItemId.equals(item.getId())) {
                            String curValue = item.getDataValue();
                            if (TextUtils.isEmpty(refeValue) && TextUtils.isEmpty(curValue)) {
                                isShow = true;
                            } else if (!TextUtils.isEmpty(refeValue) && !TextUtils.isEmpty(curValue)) {
                                if (refeValue.equals(curValue)) {
                                    isShow = true;
                                }
                            }// else ... 对应一空一非空的情况
                            break;
                        } else if (item.getSubModel() != null) {
                            // When the id is not at this level, each subtree is searched in order
                            // until one passes. A failing subtree does not stop the search of
                            // later siblings.
                            if (checkConstraint(expression, item.getSubModel())) {
                                isShow = true;
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            isShow = true;
        }

        return isShow;
    }

    private static boolean checkExpression(String expression, List<AssessViewItem> itemList, boolean defaultValue) {
        if (!TextUtils.isEmpty(expression) && itemList != null && !itemList.isEmpty()) {
            //提取参考itemid和参考值
            String flag = null;
            // "!=" must be tested before "=", because every "!=" expression also contains "=".
            if (expression.contains("!=")) {
                flag = "!=";
            } else if (expression.contains("=")) {
                flag = "=";
            }
            if (flag == null) {
                return defaultValue;
            }
            String[] removeCondition = expression.split(flag);
            if (removeCondition.length != 2) {
                return defaultValue;
            }
            String refeItemId = removeCondition[0];
            String refeValue = removeCondition[1];
            // 判断格式中是否有错误占位，key或value为空时返回默认值。
            if (TextUtils.isEmpty(refeItemId) || TextUtils.isEmpty(refeValue)) {
                return defaultValue;
            }
            // 去空格后考虑情况
            refeItemId = refeItemId.trim();
            refeValue = refeValue.trim();
            if (TextUtils.isEmpty(refeItemId) || TextUtils.isEmpty(refeValue)) {
                return defaultValue;
            }
            for (AssessViewItem item : itemList) {
                if (refeItemId.equals(item.getId())) {
                    return matchCondition(flag, refeItemId, refeValue, item);
                } else if (item.getSubModel() != null) {
                    // A subtree result that differs from the default means a match decided it, so
                    // that result is returned. A result equal to the default cannot be told apart
                    // from "not found", so the search continues with later siblings.
                    if (checkConstraintWithDefault(expression, item.getSubModel(), defaultValue) != defaultValue) {
                        return !defaultValue;
                    }
                }
            }
        }
        return defaultValue;
    }

    /**
     * Removes hidden items through the iterator so the list can be edited while it is walked. A
     * hidden item carries its sub-models with it, and they are not searched. The parameter's
     * hidden list must be non-null.
     */
    private static void moveDefaultHiddenItems(AssessParam param, List<AssessViewItem> itemList) {
        if (itemList == null) return;
        Iterator<AssessViewItem> iterator = itemList.iterator();
        while (iterator.hasNext()) {
            AssessViewItem item = iterator.next();
            if (item.isDefaultHidden()) {
                param.getDefaultHiddenItemList().add(item);
                iterator.remove();
            } else if (item.getSubModel() != null) {
                moveDefaultHiddenItems(param, item.getSubModel());
            }
        }
    }

    public static <T extends AssessParam> void fillParamFromSoldevik(T param, Soldevik soldevik, AssessModel assessmodel) {
        // assessmodel is read before param is checked, so it must be non-null even when param is
        // null.
        List<SummaryDataModel> docSummaryDataPOJOList = assessmodel.getDocSummaryDataPOJOList();
        VelteZaIndex velteZaIndexPOJO = assessmodel.getVelteZaIndexPOJO();
        if (param == null) {
            return;
        }
        // Clearing first means that patient and ward fields stay empty when no patient record is
        // given.
        param.clear();
        if (soldevik != null) {
            param.setPatientId(soldevik.getPatientId());
            param.setPatientName(soldevik.getPatientName());
            param.setVisitNo(soldevik.getVisitNo());
            try {
                param.setVisitTime(soldevik.getVisitTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        param.setLoginName(AppConstants.getUserName());
        param.setUserId(AppConstants.getDoctorHisId());
        param.setUserName(AppConstants.getDoctorName());
        param.setGroupCode(AppConstants.getAppId());
        if (soldevik != null) {
            param.setVisitId(soldevik.getVisitId());
            param.setWardCode(soldevik.getWardCode());
            param.setWardName(soldevik.getWardName());
        }

        if (docSummaryDataPOJOList != null && !docSummaryDataPOJOList.isEmpty()) {
            // The record id and sub id are taken only from the first saved summary entry.
            SummaryDataModel dataModel = docSummaryDataPOJOList.get(0);
            param.setRecordId(dataModel.getRecordId());
            param.setSubId(dataModel.getSubId());
        }
        if (velteZaIndexPOJO != null) {
            param.setDocId(velteZaIndexPOJO.getDocId());
        }
        param.setDocTypeId(assessmodel.getDocType());
        param.setDocTypeName(assessmodel.getDocTitle());
    }

    /**
     * Copies the primary item's raw value, used as the shown value too, and its link parameter
     * into items with the same id. At each level the loop stops at a direct match. A match found
     * inside a subtree does not stop the loop, so same-id items in several branches are all
     * updated.
     */
    public static void syncItemValue(AssessViewItem finalPrimaryItem, List<AssessViewItem> itemList) {
        String linkId = finalPrimaryItem.getId();
        if (TextUtils.isEmpty(linkId) || itemList == null || itemList.size() == 0) {
            return;
        }
        for (AssessViewItem item : itemList) {
            if (linkId.equals(item.getId())) {
                item.setDataValue(finalPrimaryItem.getDataValue());
                item.setShowDataValue(finalPrimaryItem.getDataValue());
                item.setLinkAssessParam(finalPrimaryItem.getLinkAssessParam());
                break;
            } else if (item.getSubModel() != null && item.getSubModel().size() > 0) {
                syncItemValue(finalPrimaryItem, item.getSubModel());
            }
        }
    }

    private static void updateResultLevels(List<AssessViewItem> adpList, List<AssessViewItem> itemList) {
        if (adpList == null || adpList.isEmpty()) {
            return;
        }
        for (AssessViewItem item : adpList) {
            //宿主单元
            if ("ResultLevel".equals(item.getAssessFlag())) {
                // 当前数据来自编辑输入框
                if ("Value".equals(item.getModelType()) && "EditText".equals(item.getViewName())) {
                    //从匹配的评估单元中获取本条目评估结果
                    String etLevelName = resolveResultLevelName(itemList, item.getLevelList());
                    item.setDataValue(etLevelName);
                    item.setShowDataValue(etLevelName);
                    // 当前数据来自单选框
                } else if ("Item".equals(item.getModelType()) && ChoiceTypeEnum.SINGLE.id().equals(item.getChoiceType())) {
                    // For a single-choice result, the item's children are the level options.
                    // Options change only when a level matches; otherwise the earlier selection is
                    // kept.
                    List<AssessViewItem> levelItemList = item.getSubModel();
                    AssessViewItem resultLevelItem = null;
                    if (levelItemList != null) {
                        resultLevelItem = findResultLevelItem(itemList, levelItemList);
                    }
                    if (resultLevelItem != null) {
                        //清除该节点下所有Item单选模块ChoiceType=single选项
                        for (AssessViewItem subItem : levelItemList) {
                            // All options are cleared before the match is checked, so only one
                            // level remains selected.
                            subItem.clearData();
                        }
                        resultLevelItem.setChecked(true);
                        resultLevelItem.setDataValue("True");
                        resultLevelItem.setShowDataValue(resultLevelItem.getText());
                        item.setShowDataValue(resultLevelItem.getShowDataValue());
                    }
                }
            }
            //递归执行
            if (item.getSubModel() != null) {
                updateResultLevels(item.getSubModel(), itemList);
            }
        }
    }

    private static void updateTotalScores(List<AssessViewItem> adpList, List<AssessViewItem> itemList) {
        if (adpList == null || adpList.isEmpty()) {
            return;
        }
        for (AssessViewItem item : adpList) {
            if ("TotalScore".equals(item.getAssessFlag())) {
                // 分数从当前数据项中获取
                double sumScroe = sumCheckedScore(itemList, 0);
                item.setDataValue(String.valueOf(sumScroe));
                item.setShowDataValue(String.valueOf(sumScroe));
            }
            //递归执行
            if (item.getSubModel() != null) {
                updateTotalScores(item.getSubModel(), itemList);
            }
        }
    }

    // 关联刷新 总分和结果等级
    public static void refreshItemValues(List<AssessViewItem> assessViewItems) {
        // Totals must be updated before result levels, because levels read the total.
        // buildItemValue is then rerun only for top-level items.
        if (assessViewItems == null || assessViewItems.isEmpty()) {
            return;
        }
        // 更新总分
        updateTotalScores(assessViewItems, assessViewItems);
        // 更新结果等级
        updateResultLevels(assessViewItems, assessViewItems);
        // 刷新选项
        for (AssessViewItem item : assessViewItems) {
            item.buildItemValue();
        }
    }

}
