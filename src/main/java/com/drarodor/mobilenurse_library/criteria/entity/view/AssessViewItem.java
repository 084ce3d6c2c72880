package com.drarodor.mobilenurse_library.criteria.entity.view;

import android.text.TextUtils;

import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util2.ExpressionUtils;

/**
 * One item of an assessment form (nursing documents, transfer forms): a tree of groups and items
 * whose leaves hold the entered values. dataValue is what is saved, showDataValue what the form
 * shows; an item with a subModel is filled in a dialog over its sub items.
 */
public class AssessViewItem implements Serializable {
    private static final Pattern FORMULA_ITEM = Pattern.compile("\\{([^{}]+)\\}");
    private static final String BOOLEAN_TYPE = "布尔";

    private String id;
    private String text;
    private String viewName;
    /** "Group", "Item" (chooses among its subModel), "Value" or "SubValue" (holds a value) */
    private String modelType;
    /** "布尔" (check box), "数值", "字符", ... */
    private String dataType;
    private String dataValue;
    private String showDataValue;
    private String unit;
    /** value an empty editable item starts with */
    private String defaultValue;
    /** arithmetic over other items' values, each written {itemId} (as the patrol forms' formulas) */
    private String formula;
    private String constraint;
    private String clearConstraint;
    private String enableConstraint;
    /** "TotalScore" (its value is the form's score) or "ResultLevel" (shows the level of the score) */
    private String assessFlag;
    private double score;
    private double lowerScoreLimit;
    private double upperScoreLimit;
    private List<AssessResultLevel> levelList;
    /** ChoiceTypeEnum id of the subModel dialog */
    private String choiceType;
    /** the choices of a drop-down, as ControlNodeParser.parseValueList reads them */
    private String valueDataList;
    private List<AssessViewItem> subModel;
    private boolean checked;
    private boolean readOnly;
    private boolean defaultHidden;
    private boolean expanded;
    private AssessParam linkAssessParam;
    private String linkDocId;
    private String linkDocType;
    private String memo;
    private String editRight;
    private String readRight;
    private String visibleRight;
    private String needPassedStep;
    private String nodeLabel;

    /** A score band of the form's result: totals from lowerScoreLimit to upperScoreLimit read levelName. */
    public static class AssessResultLevel implements Serializable {
        private String levelName;
        private double lowerScoreLimit;
        private double upperScoreLimit;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public double getLowerScoreLimit() {
            return lowerScoreLimit;
        }

        public void setLowerScoreLimit(double lowerScoreLimit) {
            this.lowerScoreLimit = lowerScoreLimit;
        }

        public double getUpperScoreLimit() {
            return upperScoreLimit;
        }

        public void setUpperScoreLimit(double upperScoreLimit) {
            this.upperScoreLimit = upperScoreLimit;
        }
    }

    /** A deep copy (sub items included) for editing in a dialog without touching the original. */
    public static AssessViewItem clone(AssessViewItem item) {
        if (item == null) return null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(item);
            out.close();
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            return (AssessViewItem) in.readObject();
        } catch (Exception e) {
            throw new IllegalStateException("AssessViewItem can't be copied", e);
        }
    }

    /** Copies what was entered in source (a clone of target) back into target, sub items by position. */
    public static void assignModelValue(AssessViewItem target, AssessViewItem source) {
        if (target == null || source == null) return;
        target.dataValue = source.dataValue;
        target.showDataValue = source.showDataValue;
        target.checked = source.checked;
        target.linkAssessParam = source.linkAssessParam;
        target.linkDocId = source.linkDocId;
        if (target.subModel != null && source.subModel != null) {
            for (int i = 0; i < target.subModel.size() && i < source.subModel.size(); i++) {
                assignModelValue(target.subModel.get(i), source.subModel.get(i));
            }
        }
    }

    /** The text shown for a non-boolean value: "value unit", "" while it has no value. */
    public String parseNotBooleanShowDataValue() {
        if (TextUtils.isEmpty(dataValue)) return "";
        return TextUtils.isEmpty(unit) ? dataValue : dataValue + " " + unit;
    }

    /** What the sub items show, joined by "，" ("" when none shows anything). */
    public String getSubShowValue() {
        List<String> values = new ArrayList<>();
        if (subModel != null) {
            for (AssessViewItem sub : subModel) {
                if (BOOLEAN_TYPE.equals(sub.dataType) ? sub.checked : !TextUtils.isEmpty(sub.showDataValue)) {
                    values.add(BOOLEAN_TYPE.equals(sub.dataType) ? sub.text : sub.showDataValue);
                }
            }
        }
        return TextUtils.join("，", values);
    }

    /** An item chosen through its sub items ("Item") shows what they show; value items keep their own text. */
    public void buildItemValue() {
        if (subModel == null || subModel.isEmpty()) return;
        for (AssessViewItem sub : subModel) {
            sub.buildItemValue();
        }
        if ("Item".equals(modelType) || "Group".equals(modelType)) {
            showDataValue = getSubShowValue();
        }
    }

    /** Empties the entered value (and those of the sub items). */
    public void clearData() {
        dataValue = null;
        showDataValue = "";
        checked = false;
        if (subModel != null) {
            for (AssessViewItem sub : subModel) {
                sub.clearData();
            }
        }
    }

    /** An empty item takes its default value (patient: the bed's patient the form is for, may be null). */
    public void setDefaultDataValue(Soldevik patient) {
        if (!TextUtils.isEmpty(dataValue) || TextUtils.isEmpty(defaultValue)) return;
        dataValue = defaultValue;
        if (BOOLEAN_TYPE.equals(dataType)) {
            checked = "True".equals(defaultValue) || "1".equals(defaultValue);
            showDataValue = checked ? text : "";
        } else {
            showDataValue = parseNotBooleanShowDataValue();
        }
    }

    /**
     * Computes this item's value from its formula over the items of the form ({id} = that item's
     * value); the value is emptied while an item of the formula has none or the result can't be
     * computed.
     */
    public void setDataValueByFormula(List<AssessViewItem> formItems) {
        if (TextUtils.isEmpty(formula)) return;
        Matcher matcher = FORMULA_ITEM.matcher(formula);
        StringBuffer expression = new StringBuffer();
        while (matcher.find()) {
            AssessViewItem item = findItem(formItems, matcher.group(1));
            if (item == null || TextUtils.isEmpty(item.dataValue)) {
                dataValue = null;
                showDataValue = "";
                return;
            }
            matcher.appendReplacement(expression, Matcher.quoteReplacement(item.dataValue));
        }
        matcher.appendTail(expression);
        dataValue = ExpressionUtils.calculate(expression.toString());
        showDataValue = parseNotBooleanShowDataValue();
    }

    private static AssessViewItem findItem(List<AssessViewItem> items, String id) {
        if (items == null) return null;
        for (AssessViewItem item : items) {
            if (id.equals(item.id)) return item;
            AssessViewItem found = findItem(item.subModel, id);
            if (found != null) return found;
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public String getShowDataValue() {
        return showDataValue;
    }

    public void setShowDataValue(String showDataValue) {
        this.showDataValue = showDataValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getConstraint() {
        return constraint;
    }

    public void setConstraint(String constraint) {
        this.constraint = constraint;
    }

    public String getClearConstraint() {
        return clearConstraint;
    }

    public void setClearConstraint(String clearConstraint) {
        this.clearConstraint = clearConstraint;
    }

    public String getEnableConstraint() {
        return enableConstraint;
    }

    public void setEnableConstraint(String enableConstraint) {
        this.enableConstraint = enableConstraint;
    }

    public String getAssessFlag() {
        return assessFlag;
    }

    public void setAssessFlag(String assessFlag) {
        this.assessFlag = assessFlag;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public double getLowerScoreLimit() {
        return lowerScoreLimit;
    }

    public void setLowerScoreLimit(double lowerScoreLimit) {
        this.lowerScoreLimit = lowerScoreLimit;
    }

    public double getUpperScoreLimit() {
        return upperScoreLimit;
    }

    public void setUpperScoreLimit(double upperScoreLimit) {
        this.upperScoreLimit = upperScoreLimit;
    }

    public List<AssessResultLevel> getLevelList() {
        return levelList;
    }

    public void setLevelList(List<AssessResultLevel> levelList) {
        this.levelList = levelList;
    }

    public String getChoiceType() {
        return choiceType;
    }

    public void setChoiceType(String choiceType) {
        this.choiceType = choiceType;
    }

    public String getValueDataList() {
        return valueDataList;
    }

    public void setValueDataList(String valueDataList) {
        this.valueDataList = valueDataList;
    }

    public List<AssessViewItem> getSubModel() {
        return subModel;
    }

    public void setSubModel(List<AssessViewItem> subModel) {
        this.subModel = subModel;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isDefaultHidden() {
        return defaultHidden;
    }

    public void setDefaultHidden(boolean defaultHidden) {
        this.defaultHidden = defaultHidden;
    }

    public boolean getExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public AssessParam getLinkAssessParam() {
        return linkAssessParam;
    }

    public void setLinkAssessParam(AssessParam linkAssessParam) {
        this.linkAssessParam = linkAssessParam;
    }

    public String getLinkDocId() {
        return linkDocId;
    }

    public void setLinkDocId(String linkDocId) {
        this.linkDocId = linkDocId;
    }

    public String getLinkDocType() {
        return linkDocType;
    }

    public void setLinkDocType(String linkDocType) {
        this.linkDocType = linkDocType;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getEditRight() {
        return editRight;
    }

    public void setEditRight(String editRight) {
        this.editRight = editRight;
    }

    public String getReadRight() {
        return readRight;
    }

    public void setReadRight(String readRight) {
        this.readRight = readRight;
    }

    public String getVisibleRight() {
        return visibleRight;
    }

    public void setVisibleRight(String visibleRight) {
        this.visibleRight = visibleRight;
    }

    public String getNeedPassedStep() {
        return needPassedStep;
    }

    public void setNeedPassedStep(String needPassedStep) {
        this.needPassedStep = needPassedStep;
    }

    public String getNodeLabel() {
        return nodeLabel;
    }

    public void setNodeLabel(String nodeLabel) {
        this.nodeLabel = nodeLabel;
    }
}
