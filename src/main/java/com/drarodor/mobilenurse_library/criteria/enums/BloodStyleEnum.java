/*
 * Names the fields of a transfusion record form, each with a code and a display name.
 */
package com.drarodor.mobilenurse_library.criteria.enums;

public enum BloodStyleEnum {
    /**
     * 执行时间
     */
    EXECUTE_DATE_TIME("执行时间", "执行时间"),
    /**
     * 血液信息
     */
    BLOOD_INFO("血液信息", "血液描述"),
    /**
     * 血袋号
     */
    BLOOD_ID("血袋号", "血袋号"),
    /**
     * 成分码
     */
    COMPONENT_CODE("成分码", "成分码"),
    /**
     * 滴速
     */
    DRIPPING_SPEED("滴速", "滴速"),
    /**
     * 体温
     */
    TEMP("体温", "体温"),
    /**
     * 脉搏
     */
    PULSE("脉搏", "脉搏"),
    /**
     * 心率
     */
    HR("心率", "心率"),
    /**
     * 呼吸
     */

    RESPIRATION("呼吸", "呼吸"),
    /**
     * 呼吸Str
     */
    RESPIRATION_STR("呼吸Str", "呼吸"),
    /**
     * 血压
     */
    BP("血压", "血压"),
    /**
     * 血氧饱和度
     */
    SPOZ("血氧饱和度", "血氧饱和度"),
    /**
     * 尿量
     */
    URINE_VOLUME("尿量", "尿量"),
    /**
     * 管路
     */
    CATHETER("管路", "管路"),
    /**
     * 神志
     */
    SPIRITUALITY("神志", "神志"),
    /**
     * 备注
     */
    MEMO("备注", "备注"),
    /**
     * 巡视状态
     */
    PATROL_STATUS("巡视状态", "巡视状态"),
    /**
     * 病情观察
     */
    DISEASE_OBSERVATION("病情观察", "病情观察"),
    /**
     * 盐水冲管
     */
    NS_FLUSH("盐水冲管", "盐水冲管"),
    /**
     * 停止输血
     */
    STOP_TRANSFUSION("停止输血", "停止输血"),
    /**
     * 剩余血量
     */
    RESIDUAL_BLOOD_VOLUME("剩余血量", "剩余血量"),
    /**
     * 输注方式
     */
    TRANSFUSION_METHODS("输注方式", "输注方式"),
    /**
     * 输血前用药
     */
    DRUG_BEFORE_TRANSFUSION("输血前用药", "输血前用药"),
    /**
     * 剂量
     */
    DOSAGE("剂量", "剂量"),
    /**
     * 穿刺处有无红肿
     */
    PUNCTURE("穿刺处有无红肿", "穿刺处有无红肿"),
    /**
     * 输血宣教
     */
    EDUCATION("输血宣教", "输血宣教"),
    /**
     * 不良反应RadioGroup
     */
    ADR_RADIO_GROUP("不良反应RadioGroup", "不良反应"),
    /**
     * 不良反应
     */
    ADR("不良反应", "不良反应"),
    /**
     * 不良反应表现处置控制
     */
    ADR_STATE_TREATMENT_CONTROL("不良反应表现处置控制", "不良反应表现处置控制"),
    /**
     * 不良反应表现
     */
    ADR_STATE("不良反应表现", "不良反应表现"),
    /**
     * 不良反应处置
     */
    ADR_TREATMENT("不良反应处置", "不良反应处置"),
    /**
     * 输血反应
     */
    TRANSFUSION_REACTION("输血反应", "输血反应");

    /**
     * Unique for each constant and usually equal to name. RESPIRATION_STR and ADR_RADIO_GROUP have
     * their own codes while sharing names with RESPIRATION and ADR, so constants should be looked
     * up by code.
     */
    private String code;
    /**
     * Not unique: RESPIRATION and RESPIRATION_STR share one name, as do ADR and ADR_RADIO_GROUP,
     * and BLOOD_INFO's name differs from its code.
     */
    private String name;

    /**
     * Both values are fixed at declaration and the enum has no setters, so these constants cannot
     * change at run time.
     */
    BloodStyleEnum(String code, String name) {
        this.code = code;
        this.name = name;

    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
