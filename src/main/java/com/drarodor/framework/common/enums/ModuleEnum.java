/*
 * Lists every module as a constant carrying a string id, a display name and an icon resource.
 * Top-level modules use four-digit ids, sub-modules extend their parent's id, and only the tool
 * entries carry an icon. Each id in the list is distinct, so a lookup by id finds at most one
 * constant. Display names are not distinct, so a lookup by name can be ambiguous.
 */
package com.drarodor.framework.common.enums;

import com.drarodor.framework.common.R;

/**
 * 移动护理功能模块: id() is the module's function code, the code the server's function list
 * (CommonFunctionBean/HomeFunctionItem functionCode, ModuleDict moduleId) and the home page's
 * catalogue (HomeFunctionManager) use; a sub-module's id is its module's code + "_" + number.
 */
public enum ModuleEnum {
    /**
     * Ids are Strings, not numbers, so the leading zeros survive; "0007" and "7" are different
     * codes.
     */
    PATIENT_INFO("0007", "患者详情"),
    ORDERS("0002", "医嘱执行"),
    VITAL_SIGNS("0003", "体征录入"),
    BLOOD_TRANSFUSION("0015", "输血执行"),
    ADMISSION_ASSESSMENT("0004", "入院评估"),
    GRADING_NURSING_ROUND("0008", "护理巡视"),
    HEALTH_EDUCATION("0009", "健康宣教"),
    EXAM_REPORT("0010", "检查报告"),
    LAB_REPORT("0011", "检验报告"),
    MONITOR("0012", "监护仪"),
    BLOOD_GLUCOSE("0041", "血糖评估"),
    PATIENT_TRANSFER("0081", "转运交接"),
    MEMO("0017", "备忘录"),
    SPECIMEN_COLLECTION("0018", "标本采集"),
    BATCH_SPECIMEN_SAMPLING("0046", "批量采样"),
    COSTS_CHECK("0019", "费用核对"),
    NOTIFICATION("0020", "消息通知"),
    CATHETER_MANAGE("0034", "管路管理"),
    NURSING_PLAN("0084", "护理计划"),
    NURSING_RECORD("0036", "护理记录"),
    NURSING_ASSESSMENT("0037", "护理评估"),
    OPERATION_CHECK("0044", "手术闭环"),
    OPERATION_TRANSFER("0039", "手术交接"),
    WARD_OPERATION_TRANSFER("0071", "病区手术交接"),
    INFUSION_ROUND("0040", "输液巡视"),
    ADMISSION_DISCHARGE_ASSESSMENT("0042", "出入评估"),
    PATROL_RECORD("0043", "出巡记录"),
    SKIN_TEST_EXECUTE("0048", "皮试执行"),
    SCAN_EXECUTE("0049", "扫码执行"),
    /**
     * Shares its display name with ORDERS ("0002"); only the id tells the two apart.
     */
    ORDER_EXECUTE("0201", "医嘱执行"),
    PRE_TRANSFUSION_INSPECTION("0202", "输血前巡视"),
    NURSING_MANAGER("0203", "护理管理"),
    INFECTION_CONTROL_MEASURES("0204", "院感措施"),
    /**
     * values() returns constants in declaration order, so moving one changes the order of any list
     * built from values() and changes ordinal().
     */
    SOLDEVIK_LIST("0001", "患者列表"),
    OPERATION_SCHEDULED("0006", "手术安排"),
    DRUG_CHECK("0005", "批量核对"),
    DRUG_ACCEPT_CHECK("0016", "药品核收"),
    WARD_DISPENSING("0013", "病房配液"),
    BLOOD_BAG_ACCESS("0014", "血袋回收"),
    TAKE_OUT_BLOOD("0057", "领血取血"),
    TOOLS("0050", "小工具"),
    WARD_ROUND("0051", "病房巡视"),
    PACK_SUBMIT("0052", "打包送检"),
    SPECIMEN_PACK("0060", "标本打包"),
    DISCHARGE_MEDICATION_EXECUTE("0059", "出院带药"),
    COSTS_SETTLEMENT("0021", "费用结算"),
    EXAM_SCHEDULE("0022", "检查预约"),
    CRITICAL_VALUE("0023", "危急值"),
    SPECIMEN_EXECUTE("0062", "标本执行"),
    DRUG_PUT_AND_CHECK("0063", "排药核配"),
    PATHOLOGY_SUBMIT("0024", "病理送检"),
    YI_ZHANG_YUN("0080", "医掌云"),
    BLOOD_TRANSFUSION_SYSTEM("0083", "输血系统"),
    DEPT_VITAL_SIGNS("0056", "全科体征"),
    /**
     * "0000" is the all-modules entry, kept alongside the real modules.
     */
    ALL("0000", "全部"),
    TODO_TASK("0025", "待办任务"),
    TEST_THREE_MODULE1("0026", "三级模块测试一"),
    TEST_THREE_MODULE2("0027", "三级模块测试二"),

    /**
     * Sub-module ids append "_" and a number to the parent's id: "0002_1" belongs to ORDERS
     * "0002", "0048_1" to SKIN_TEST_EXECUTE, and "0015_1" to BLOOD_TRANSFUSION.
     */
    SUBMODULE_EXECUTE_ORDER("0002_1", "医嘱执行提醒"),
    SUBMODULE_ST_OBSERVE("0048_1", "皮试观察"),
    SUBMODULE_TRANSFUSION_OBSERVE("0015_1", "输血观察"),

    /**
     * Tool ids follow the same rule under TOOLS "0050": TOOL_STOPWATCH is "0050" + "_" + 2 =
     * "0050_2". Tools are the only constants passing an icon.
     */
    TOOL_CALCULATOR("0050_1", "计算器", R.mipmap.ic_tool_calculator),
    TOOL_STOPWATCH("0050_2", "秒表", R.mipmap.ic_tool_stopwatch),
    TOOL_DROP_CALCULATION("0050_3", "滴速计算", R.mipmap.ic_tool_drop_calculation),
    TOOL_PAIN_MEASURING_SCALE("0050_4", "疼痛评分尺", R.mipmap.ic_tool_pain_measuring_scale),
    TOOL_PUMP_SPEED_CALC("0050_5", "泵速计算", R.mipmap.ic_tool_pump),
    TOOL_BASIC_INFO("0050_6", "基础信息查询", R.mipmap.ic_tool_basicinfo);

    private final String id;
    private final String itemName;
    private final int iconRes;

    /**
     * Two-argument constants get icon 0, which is never a valid Android resource id, so callers
     * can treat 0 as no icon.
     */
    ModuleEnum(String id, String itemName) {
        this(id, itemName, 0);
    }

    ModuleEnum(String id, String itemName, int iconRes) {
        this.id = id;
        this.itemName = itemName;
        this.iconRes = iconRes;
    }

    public String id() {
        return id;
    }

    public String itemName() {
        return itemName;
    }

    public int iconRes() {
        return iconRes;
    }
}
