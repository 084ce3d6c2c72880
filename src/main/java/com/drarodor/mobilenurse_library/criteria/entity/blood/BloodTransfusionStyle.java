/*
 * Configures one blood transfusion observation item and turns an observation record into narrative
 * text from a template. Each instance carries an item code and name, input limits, an item type,
 * child items of the same type, and two templates. One template is used when the record reports an
 * adverse reaction, the other when it does not. The public buildPushText picks the template from
 * record.haveADR(). The private overload then finds each {code} placeholder and has getItemText
 * turn that code into display text read from the CalveRel, the record and the optional dictionary.
 */
package com.drarodor.mobilenurse_library.criteria.entity.blood;

import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStyleEnum;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.ui.helper.StringUtils;

public class BloodTransfusionStyle extends SelectNameCode {
    private static final long serialVersionUID = 1638021142497813529L;
    /**
     * Child items of the same type; this class only stores and returns the list.
     */
    private List<BloodTransfusionStyle> mnBloodTransfusionStylePOJOList;
    private int nodeStatus;
    private String nodeCode;
    private String itemCode;
    private String itemName;
    private String itemType;
    private String inputUpperLimit;
    private String inputLowerLimit;
    /**
     * Template for records with an adverse reaction; its {code} placeholders are filled by the
     * private buildPushText.
     */
    private String adrDescription;
    /**
     * Template for records without an adverse reaction, filled the same way.
     */
    private String noAdrDescription;


    public String getAdrDescription() {
        return adrDescription;
    }

    /**
     * Returns itemCode so callers using the SelectNameCode view see the item code; getName
     * likewise returns itemName.
     */
    @Override
    public String getCode() {
        return itemCode;
    }

    public String getInputLowerLimit() {
        return inputLowerLimit;
    }

    public String getInputUpperLimit() {
        return inputUpperLimit;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public List<BloodTransfusionStyle> getMnBloodTransfusionStylePOJOList() {
        return mnBloodTransfusionStylePOJOList;
    }

    @Override
    public String getName() {
        return itemName;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getNodeStatus() {
        return nodeStatus;
    }

    /**
     * 项目值获取
     *
     * @param itemCode 项目编码（BloodStyleEnum 的 code）
     * @param calveRel 血袋信息
     * @param record   输注观察记录
     * @return 指定项目值
     */
    private String getItemText(String itemCode, CalveRel calveRel, CalveRelExecutedRecord record, BloodTransfusionDict dict) {
        // Compares the code against each BloodStyleEnum code in turn; an unknown code leaves the
        // value empty, so a placeholder with no matching item is replaced by nothing.
        String itemValue = "";
        // Without a record no item can be read, so every code yields the empty string.
        if (TextUtils.isEmpty(itemCode) || record == null)
            return itemValue;
        if (itemCode.equals(BloodStyleEnum.EXECUTE_DATE_TIME.getCode())) {
            if (record.getOperateDateTime() != null)
                itemValue = DateUtils.formatDateTime(record.getOperateDateTime());
        } else if (itemCode.equals(BloodStyleEnum.BLOOD_INFO.getCode())) {
            // Items read from the blood bag stay empty when calveRel is null, while items read
            // from the record are still filled.
            if (calveRel != null)
                itemValue = calveRel.getCalveRelInfo();
        } else if (itemCode.equals(BloodStyleEnum.BLOOD_ID.getCode())) {
            if (calveRel != null) {
                // Prefers the full blood id and falls back to the short id only when the full id
                // is null or empty.
                if (!TextUtils.isEmpty(calveRel.getFullBloodId()))
                    itemValue = calveRel.getFullBloodId();
                else
                    itemValue = calveRel.getBloodId();
            }

        } else if (itemCode.equals(BloodStyleEnum.COMPONENT_CODE.getCode())) {
            if (calveRel != null)
                itemValue = calveRel.getBloodTypeCode();
        } else if (itemCode.equals(BloodStyleEnum.DRIPPING_SPEED.getCode())) {
            itemValue = StringUtils.formatDouble(record.getDropSpeed());
        } else if (itemCode.equals(BloodStyleEnum.TEMP.getCode())) {
            itemValue = StringUtils.formatDouble(record.getTemperature());
        } else if (itemCode.equals(BloodStyleEnum.PULSE.getCode())) {
            itemValue = record.getPulse() == null ? "" : String.valueOf(record.getPulse());
        } else if (itemCode.equals(BloodStyleEnum.HR.getCode())) {
            itemValue = record.getHeartRate() == null ? "" : String.valueOf(record.getHeartRate());
        } else if (itemCode.equals(BloodStyleEnum.RESPIRATION.getCode())) {
            itemValue = record.getBreathing() == null ? "" : String.valueOf(record.getBreathing());
        } else if (itemCode.equals(BloodStyleEnum.RESPIRATION_STR.getCode())) {
            itemValue = record.getBreathingStr();
        } else if (itemCode.equals(BloodStyleEnum.BP.getCode())) {
            // Each side is optional: with only systolic 120 set the result is "120/", and with
            // neither set it is "/".
            itemValue = (record.getSystolicPressure() == null ? "" : String.valueOf(record.getSystolicPressure())) + "/"
                    + (record.getDiastolicPressure() == null ? "" : String.valueOf(record.getDiastolicPressure()));
        } else if (itemCode.equals(BloodStyleEnum.SPOZ.getCode())) {
            itemValue = StringUtils.formatDouble(record.getBloodOxygenSaturation());
        } else if (itemCode.equals(BloodStyleEnum.URINE_VOLUME.getCode())) {
            itemValue = StringUtils.formatDouble(record.getUrineVolume());
        } else if (itemCode.equals(BloodStyleEnum.CATHETER.getCode())) {
            itemValue = record.getCatheter();
        } else if (itemCode.equals(BloodStyleEnum.SPIRITUALITY.getCode())) {
            itemValue = record.getSpirituality();
        } else if (itemCode.equals(BloodStyleEnum.MEMO.getCode())) {
            itemValue = record.getMemo();
        } else if (itemCode.equals(BloodStyleEnum.PATROL_STATUS.getCode())) {
            itemValue = record.getPatrolStatus();
        } else if (itemCode.equals(BloodStyleEnum.DISEASE_OBSERVATION.getCode())) {
            itemValue = record.getDiseaseObservation();
        } else if (itemCode.equals(BloodStyleEnum.NS_FLUSH.getCode())) {
            itemValue = record.getSaltwaterFlushingPipe();
        } else if (itemCode.equals(BloodStyleEnum.TRANSFUSION_METHODS.getCode())) {
            // Without a dictionary the raw method and note values are joined; with one, both are
            // first mapped to display names.
            String infusionSitesInfo = record.getInfusionMethod() + " " + record.getInfusionNote();
            if (dict != null) {
                infusionSitesInfo = dict.getInfusionModeByCode(record.getInfusionMethod()) + " " + dict.getInfusionPartsByCode(record.getInfusionNote());
            }
            // Trimming drops the joining space when one part is empty, so the label is added only
            // when some text remains.
            infusionSitesInfo = infusionSitesInfo.trim();
            if (!TextUtils.isEmpty(infusionSitesInfo))
                infusionSitesInfo = "输注方式：" + infusionSitesInfo;
            itemValue = infusionSitesInfo;
        } else if (itemCode.equals(BloodStyleEnum.DRUG_BEFORE_TRANSFUSION.getCode())) {
            String infusionBeforDrug = record.getInfusionBeforDrug();
            if (!TextUtils.isEmpty(infusionBeforDrug)) {
                if (dict != null) {
                    // A dictionary entry found by name and not marked custom replaces the typed
                    // name with its code name; custom or unknown entries keep the text as entered.
                    HISCommonDict bloodMedicationByName = dict.getBloodMedicationByName(infusionBeforDrug);
                    if (bloodMedicationByName != null && !bloodMedicationByName.isCustom()) {
                        infusionBeforDrug = bloodMedicationByName.getCodeName();
                    }
                }
            } else {
                // Turns a null drug into an empty string so the trim below has a value to work on.
                infusionBeforDrug = "";
            }
            infusionBeforDrug = infusionBeforDrug.trim();
            if (!TextUtils.isEmpty(infusionBeforDrug))
                infusionBeforDrug = "输血前用药：" + infusionBeforDrug;
            itemValue = infusionBeforDrug;
        } else if (itemCode.equals(BloodStyleEnum.DOSAGE.getCode())) {
            // Adds a leading space and an "mg" suffix, so "20" becomes " 20mg"; an empty dose
            // stays empty.
            if (!TextUtils.isEmpty(record.getInfusionBeforDrugDosage()))
                itemValue = " " + record.getInfusionBeforDrugDosage() + "mg";
        } else if (itemCode.equals(BloodStyleEnum.PUNCTURE.getCode())) {
            if (BooleanConvertEnum.booleanConvert(record.getPuncture()))
                itemValue = "有";
            else
                itemValue = "无";
        } else if (itemCode.equals(BloodStyleEnum.EDUCATION.getCode())) {
            String education = record.getEducation();
            if (education == null)
                return itemValue;
            // The value must hold exactly three |-separated flags: explained, patient understands,
            // family understands. Java's split drops trailing empty parts, so "1||" gives one part
            // and the item stays empty.
            String[] values = education.split("\\|");
            if (values.length != 3)
                return itemValue;
            boolean isExpressUnderstand = BooleanConvertEnum.booleanConvert(values[0]);
            // The patient and family phrases are appended only after the explained phrase, so if
            // the first flag is false nothing is shown even when the others are true. With flags
            // true, false, true the text is 已宣教有关注意事项，家属表示理解.
            if (isExpressUnderstand) {
                itemValue = "已宣教有关注意事项";
                boolean isPatientUnderstand = BooleanConvertEnum.booleanConvert(values[1]);
                if (isPatientUnderstand) {
                    itemValue += "，患者表示理解";
                }
                boolean isFamilyUnderstand = BooleanConvertEnum.booleanConvert(values[2]);
                if (isFamilyUnderstand)
                    itemValue += "，家属表示理解";
            }
        } else if (itemCode.equals(BloodStyleEnum.ADR_RADIO_GROUP.getCode())) {
            if (BooleanConvertEnum.booleanConvert(record.getSideEffectsFlag()))
                itemValue = "有";
            else
                itemValue = "无";
        } else if (itemCode.equals(BloodStyleEnum.ADR_STATE.getCode())) {
            itemValue = record.getReactionSymptoms();
        } else if (itemCode.equals(BloodStyleEnum.ADR_TREATMENT.getCode())) {
            itemValue = record.getTreatment();
        } else if (itemCode.equals(BloodStyleEnum.TRANSFUSION_REACTION.getCode())) {
            itemValue = record.getTransfusionReaction();
        } else if (itemCode.equals(BloodStyleEnum.STOP_TRANSFUSION.getCode())) {
            // Only the integer 1 counts as stopped; null, 0 or any other value gives 未停止输血.
            boolean stopInfusion = record.getStopInfusion() != null && record.getStopInfusion() == 1;
            if (stopInfusion)
                itemValue = "停止输血";
            else
                itemValue = "未停止输血";
        } else if (itemCode.equals(BloodStyleEnum.RESIDUAL_BLOOD_VOLUME.getCode())) {
            itemValue = record.getResidueBlood();
        }
        return itemValue;
    }

    /**
     * 输血项目拼接指定文本
     *
     * @param calveRel 血袋信息（不含 null 判断）
     * @param record   输注观察记录（不含 null 判断）
     * @return 指定文本
     */
    public String buildPushText(CalveRel calveRel, CalveRelExecutedRecord record, BloodTransfusionDict dict) {

        // && binds tighter than ||, so this returns null exactly when the template for the
        // record's own adverse reaction state is empty; the other template may be empty without
        // effect.
        if (record.haveADR() && TextUtils.isEmpty(adrDescription) || !record.haveADR() && TextUtils.isEmpty(noAdrDescription))
            return null;
        // The record is dereferenced here without a check, so it must not be null; calveRel and
        // dict may be null and simply leave their items empty.
        if (record.haveADR())
            return buildPushText(adrDescription, calveRel, record, dict);
        return buildPushText(noAdrDescription, calveRel, record, dict);
    }


    /**
     * 推送文本拼接（正则表达式配置模式）
     *
     * @param textPush   推送文本模式(参考 {@link #buildPushText(CalveRel, CalveRelExecutedRecord, BloodTransfusionDict)})
     * @param calveRel   血袋信息（不含 null 判断）
     * @param calveRelExecutedRecord 输血执行记录（不含 null 判断）
     * @return 推送文本
     */
    private String buildPushText(String textPush, CalveRel calveRel, CalveRelExecutedRecord calveRelExecutedRecord, BloodTransfusionDict dict) {
        // A null or empty template yields null; a template lacking either brace is returned
        // unchanged.
        if (TextUtils.isEmpty(textPush)) return null;
        if (!textPush.contains("{") || !textPush.contains("}")) return textPush;//没有"{","}"占位符
        // The lookbehind takes the text after each { up to the next }, without the braces: in
        // "T{A}，{B}" the matches are A and B.
        String mathFormat = "(?<=\\{)[^\\}]+";//匹配 {} 内文本
        Pattern pattern = Pattern.compile(mathFormat);
        Matcher matcher = pattern.matcher(textPush);
        // Keyed by placeholder code in order of first appearance, so a code used twice is stored
        // once and later replaced everywhere in one pass.
        Map<String, String> hospitalizedPatientItems = new LinkedHashMap<>();
        while (matcher.find()) {
            String key = matcher.group();//item 选项码
            // A repeated code is looked up again, and the later put overwrites the entry with the
            // same value.
            String value = this.getItemText(key, calveRel, calveRelExecutedRecord, dict);
            hospitalizedPatientItems.put(key, value);
        }
        Set<Map.Entry<String, String>> mappings = hospitalizedPatientItems.entrySet();
        for (Map.Entry<String, String> mapping : mappings) {
            String codeItem = mapping.getKey();//item code
            // A null item value becomes empty, so the placeholder is removed rather than left in
            // the text.
            String codeItemValue = mapping.getValue() == null ? "" : mapping.getValue();//item text
            // Pattern.quote in the expression below makes any regex characters in the code match
            // literally, and replaceAll replaces every occurrence of that placeholder.
            if (!TextUtils.isEmpty(codeItem)) {
                // 将 {项目编码} 占位符替换为项目值
                String regExpression = "\\{" + Pattern.quote(codeItem) + "\\}";
                // The value is quoted as a literal replacement, so a "$" or "\" in item text is
                // kept as written.
                textPush = textPush.replaceAll(regExpression, Matcher.quoteReplacement(codeItemValue));
            }
        }
        //合并重复的逗号，去掉句号前的逗号
        if (!TextUtils.isEmpty(textPush))
            textPush = textPush.replaceAll("，+", "，").replaceAll("，。", "。");
        // The comma cleanup above closes gaps left by empty items: "A，{X}，B" with X empty becomes
        // "A，B", and "A，{X}。" becomes "A。".
        return textPush;
    }

    public String getNoAdrDescription() {
        return noAdrDescription;
    }


    public void setAdrDescription(String adrDescription) {
        this.adrDescription = adrDescription;
    }

    public void setInputLowerLimit(String inputLowerLimit) {
        this.inputLowerLimit = inputLowerLimit;
    }

    public void setInputUpperLimit(String inputUpperLimit) {
        this.inputUpperLimit = inputUpperLimit;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setMnBloodTransfusionStylePOJOList(List<BloodTransfusionStyle> mnBloodTransfusionStylePOJOList) {
        this.mnBloodTransfusionStylePOJOList = mnBloodTransfusionStylePOJOList;
    }

    public void setNoAdrDescription(String noAdrDescription) {
        this.noAdrDescription = noAdrDescription;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }

    public void setNodeStatus(int nodeStatus) {
        this.nodeStatus = nodeStatus;
    }
}
