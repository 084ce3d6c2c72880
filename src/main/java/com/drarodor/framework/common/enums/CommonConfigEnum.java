/*
 * Defines the keys of common configuration items as enum constants. Each constant holds a string
 * code and a Chinese description of what the setting controls. Constants are grouped by feature
 * (general switches, skin-test process control, medication-flow enforcement nodes) rather than
 * sorted by code, so codes such as "0034", "0004" and "0006" appear out of numeric order. Callers
 * read the pair through the getters, and the setters overwrite the fields of the single shared
 * constant instance.
 */
package com.drarodor.framework.common.enums;

/**
 * @Description 存放公共配置项编码
 */
public enum CommonConfigEnum {
    /**
     * Each constant passes a code and a description to the constructor. Codes are zero-padded
     * strings, so "0001" and "1" are different values and leading zeros matter when codes are
     * compared.
     */
    USE_MCU("0001", "是否开启输液监控定时任务"),
    USE_REMIND_SPECIMEN_GATHER("0002", "是否开启标本采集注意事项提示"),
    USE_REMIND_UN_DISPENSING("0003", "医嘱执行是否开启未完成病房配液提醒"),
    USE_TWICE_SCAN_EXECUTE_CONTINUE_ORDER("0005", "医嘱执行是否使用持续性医嘱开始、结束扫码"),
    TIME_INTERVAL_ORDER_EXECUTE_AFTER_DISPENSING("0007", "病房加药之后，多长时间内必须完成医嘱执行"),
    TIME_INTERVAL_TRANSFUSION_OBSERVE_AFTER_START("0008", "输血开始后，多长时间做输血中观察"),
    TIME_INTERVAL_TRANSFUSION_OBSERVE_AFTER_STOP("0009", "输血结束后，多长时间做输血结束观察"),
    VITAL_SIGNS_FIXED_TIME_POINT_LIST("0010", "体征录入的固定时间点集合"),
    TIME_INTERVAL_SCAN_PATIENT_EXPIRY("0011", "扫描腕带之后的失效时间"),
    OPERATION_TRANSFER_STATUS_LIST("0012", "手术交接单流程节点列表"),
    TIME_INTERVAL_QUERY_CHECK_DRUG_LIST("0013", "批量核对时查询数据的入参起止时间"),
    USE_SINGLE_OR_MULTI_CHANNEL("0014", "是否启用单通道、多通道的输液区分"),
    /**
     * Deprecated constants still keep their codes, and none of the other entries reuse those
     * codes.
     */
    @Deprecated
    COERCIVE_CONTROL_DISPENSING_TO_EXECUTE_ORDER("0015", "配液--执行医嘱，是否要强控"),
    @Deprecated
    COERCIVE_CONTROL_DRUG_CHECK_TO_DISPENSING("0016", "药品复合--配液，是否要强控"),
    OPTION_LIST_STOP_EXECUTE("0017", "作废执行的原因选项列表"),
    OPTION_LIST_PAUSE_EXECUTE("0018", "暂停执行的原因选项列表"),
    OPTION_LIST_CONTINUE_EXECUTE("0019", "继续执行的原因选项列表"),
    @Deprecated
    COERCIVE_CONTROL_ACCEPT_CHECK_TO_EXECUTE_ORDER("0020", "药品核收--执行，是否要强控"),
    TIME_INTERVAL_AHEAD_OF_MEDICINE_PLAN_DATE_TIME("0021", "药品类的医嘱，最多可提前多久正常执行"),
    TIME_INTERVAL_AHEAD_OF_NONMEDICINE_PLAN_DATE_TIME("0022", "非药品类的医嘱，最多可提前多久正常执行"),
    COERCIVE_CONTROL_AHEAD_OF_EXECUTE_ORDER("0023", "提前执行医嘱，是否要强控"),
    ADDRESS_NTP_SERVICE("0024", "NTP服务地址，可用|表示多个"),
    USE_TIME_PUSH_FROM_SERVER("0025", "是否使用服务器的时间推送"),
    IS_CLOSE_REMEMBER_PASSWORD("0026", "是否关闭记住密码功能"),
    USE_WARD_DISPENSING_DOUBLE_SIGNATURE("0027", "病房配液时是否需要双签名"),
    USE_REMIND_EXECUTE_COLLECTION_AFTER_SUCCESS_EXECUTE("0028", "医嘱执行成功之后，是否弹出执行汇总提示框"),
    USE_REMIND_FINISH_INFUSION("0029", "持续性医嘱结束执行时，是否提示护士点击确认结束"),
    USE_OPERATION_PART_FORM("0030", "手术交接是否展示手术部位标识确认表"),
    @Deprecated
    COERCIVE_CONTROL_ACCEPT_CHECK_TO_DRUG_CHECK("0031", "静配中心打包药品核收--批量，是否要强控"),
    COERCIVE_CONTROL_DANGER_REMIND_ORDER("0032", "医嘱执行是否开启高危提醒"),
    COERCIVE_CONTROL_DANGER_REMIND_DISPENSING("0033", "病房配液是否开启高危提醒"),
    DRUG_PUT_AND_VERIFY_CONTAINS_NODE_LIST("0035", "排药核对功能，包含的用药流程节点列表"),
    BRIVALIN_SCAN_ORDER_MANUAL_SAVE("0036", "微泵巡视是否开始扫医嘱码后手动保存"),
    USE_WEB_SOCKET_CONNECTION("0037", "是否启用WebSocket连接"),
    /**
     * The description names composite keys such as 0101_1, 0101_2 and 0101_3, whose meaning is
     * given only in this text.
     */
    TODO_TASK_CONFIG_UPDATE("0038", "客户端需要更新到服务端的代办任务配置：0101_1(皮试观察任务)、0101_2(输血观察任务)、0101_3(配液后执行医嘱任务)"),
    USE_REMIND_EXECUTE_STOPPED_ORDER("0039", "执行已经停止的医嘱时，是否弹框提示护士"),
    PATROL_RECORD_TYPE("0040", "出巡记录类型"),
    WARD_DRUG_ACCEPT_CHECK_PREFIX("0041", "病房药品核收前缀"),
    FINISH_INFUSION_TYPE("0042", "结束执行输液医嘱的方式"),
    TIME_INTERVAL_FROM_SCAN_BARCODE_TO_EXECUTE("0043", "医嘱执行完成第一步扫码之后，多长时间之内必须完成执行"),
    TIME_INTERVAL_FROM_START_INFUSION_TO_FINISH_INFUSION("0044", "开始输液之后，多长时间内不允许结束"),
    DISCHARGED_DRUG_TYPE("0045", "出院带药功能类型"),
    /**
     * Several descriptions, like this one, list the accepted numeric values and their behaviour.
     * Here 1 always requires a wristband scan, 2 never forces one, and 3 requires it only when the
     * order itself must be scanned. The enum holds no default or range check for these values.
     */
    CONTROL_TYPE_OF_SCAN_PATIENT_WHEN_EXECUTE_ORDER("0046", "执行医嘱时，扫患者码的控制类型：1，所有医嘱执行都必须扫腕带；2，所有医嘱执行都不强制扫腕带；3，当如果前执行的医嘱必须需要扫医嘱码执行时，须扫腕带，否则可以不扫腕带"),
    SCAN_PATIENT_SAVE_WORK_RECORD("0047", "扫患者码保存工作记录"),
    /**
     * The description states that an unset value means 1, manual execution without scanning. That
     * default exists only as text and is not applied anywhere in this enum.
     */
    TRANSFUSION_BLOOD_EXECUTE_OPERATION_TYPE("0048", "输血执行的操作方式：1，手动点击执行,无需扫码；2，只需扫血袋码执行；3，执行时校验必须扫腕带；4，必须扫血代码触发执行，且执行时校验必须扫腕带。不配置默认1"),
    CAN_UPLOAD_PATIENT_PORTRAIT("0049", "是否能够上传患者头像"),
    MODIFY_BRIVALIN_RECORD_TIME("0050", "能否修改泵液巡视时间"),
    VITAL_SIGNS_RECORD_SCROLL("0051", "体征录入界面能否滚动"),
    WARD_NURSING_TOUR_RECORD("0052", "病区巡视历史记录是否开放"),
    MONITOR_MOBILE_PACKAGE_NAME("0053", "监护仪APP包名"),
    ORDER_CONTROL_FIELD_USING("0054", "医嘱流程节点控制字段是否启用"),
    CONTROL_TYPE_OF_OPERATION_TRANSFER_FORM("0055", "填写手术交接单时，扫码相关控制类型：1，无需扫任何码即可编辑交接单；2，需要先扫患者腕带，才有编辑交接单权限；3，需要先扫患者腕带、手术医嘱码核对后，才有编辑交接单权限"),
    OPERATION_SCHEDULE_SEARCH_INPUT_TYPE("0056", "手术安排搜索输入类型 0、患者ID（默认） 1、住院号"),
    BATCH_SPECIMEN_SAMPLING_EXECUTE_OPERATION_TYPE("0057", "批量采集的操作方式：1，必须扫患者码；2，非必须扫患者码"),
    BATCH_SPECIMEN_SAMPLING_TIME_INTERVAL("0058", "批量采集扫患者码时间间隔"),
    DANGER_DRUGS_ICON_TYPE("0059", "高危药品图标类型：0，不要图标；1，旧图标；2，新图标"),
    IS_STAY_THE_SAME_OF_OPERATION_TRANSFER_TIME("0060", "手术交接的交接单节点时间与交接状态更新时间是否需要保持一致：0，不需要；1，需要"),
    NURSE_CONCERNED_PATIENT_INFO_ID_TYPE("0061", "护士关注/关心的患者信息中以患者ID为准还是以住院号为准：0，患者Id；1，住院号"),
    USE_NEW_INTERFACE_TO_GET_SOLDEVIK_STATISTICS("0062", "获取病区床卡统计是否调用新接口：1，是；0，否。默认为否会调用老接口(HRD200047)"),
    OPEN_MONITOR_VIEWER_WAY("0063", "打开监护仪视图（波形图）的方式：3，打开监护仪第三方App查看；5，打开监护仪厂商提供的网页查看。默认为3"),
    USE_TEXT_TO_SPEECH("0064", "是否启用TTS语音转文本功能"),
    WARD_DRUG_WITH_DORDAZO_CODE_ACCEPT_CHECK_PREFIX("0065", "病房药品配送单前缀（配送单下面是摆药单，摆药单里面才是药品明细）"),
    IS_ORDER_EXECUTE_INTO_ORDER_INFO_AFTER_SCAN_ORDER("0066", "医嘱执行列表界面，扫医嘱码是否跳转到医嘱详情界面。0，否；1，是。默认否"),
    IS_PATIENT_PATROL_RECORD_TIME_CAN_CHANGE("0067", "患者出巡记录保存数据时，出巡时间是否可以手动修改。0，否；1，是。默认否"),
    USE_REMIND_AHEAD_OF_WARD_DISPENSING("0068", "提前病房配液，是否要提示护士手动确认，0，否；1，是。默认否"),
    USE_OFFLINE("0069", "是否具有离线模式能力"),
    BLOOD_BAG_RECYCLE_OPERATION_TYPE("0070", "血袋回收操作方式：0 回收前弹框双签；1 回收前弹框选择血袋去向，无需双签。默认0"),
    USE_LOGIN_INFO_BAR("0071", "是否显示登录信息栏。0 不显示，1 显示。默认0"),
    USE_CONFIRM_SAVE_ABN_VITAL_SIGNS("0072", "保存异常体征数据时是否需要弹框确认，0 不需要；1 需要。默认 0"),
    IS_OPEN_SAN_PATIENT_FACE_RECOGNITION("0073", "是否开通扫患者人脸识别功能。0 不开通，1 开通。默认 0"),
    BACK_TO_SCAN_PAGE_AFTER_SAVE_NURSING_TOUR("0074", "护理巡视保存成功之后，是否自动返回到扫码提示空界面。0 不返回，1 返回。默认 0"),
    CONTAINERS_DIST_EXECUTE_OPERATION_TYPE("0075", "容器发放的操作方式：1，必须扫患者码；2，非必须扫患者码"),
    USE_BED_GROUP_MAINTENANCE("0076", "是否具备护士床卡责任组维护功能"),
    /**
     * This deprecated flag sits with the skin-test group, so its code "0034" appears between
     * "0076" and "0200".
     */
    @Deprecated
    USE_SKIN_TEST_RESULT_VERIFY_BEFORE_DOUBLE_SIGNATURE("0034", "在皮试双签之前，是否进行皮试结果的核对"),
    /**
     * The 0200–0214 range holds skin-test process settings. This description lists five execution
     * modes, ranging from entering the result directly on the treatment order to splitting every
     * skin-test order into a medication step and a result step.
     */
    PROCESS_CONTROL_SKIN_TEST_EXECUTE_TYPE("0200", "皮试医嘱的执行方式：1，只有处置医嘱且直接录入结果；2，带有皮试用药的先用药后录入结果，没有皮试用药的直接录入结果；3，带有皮试用药的先用药后录入结果，只有一条处置的则同一条医嘱执行两次；4，只有处置医嘱且同一条医嘱上执行两次；5，所有皮试处置医嘱，均可以分两次执行，表示用药、录入结果，不论该处置是否有皮试用医嘱"),
    PROCESS_CONTROL_SKIN_TEST_SIGNATURE_VERIFY("0201", "皮试医嘱的签名核对方式 7：不双签、不核对皮试结果；8：双签但不核对皮试结果；9：核对皮试结果且双签"),
    COERCIVE_CONTROL_MUST_RECORD_SKIN_TEST_RESULT_IF_CAN("0203", "符合录入皮试结果的医嘱，是否强控录入皮试结果才可执行"),
    COERCIVE_CONTROL_RECORD_BATCH_NO_WHERE_RECORD_SKIN_TEST_RESULT("0204", "录入皮试结果时，是否强控录入皮试批号"),
    EXECUTE_STATUS_AFTER_EXECUTE_SKIN_TEST_MEDICINE("0205", "执行皮试用药后，皮试医嘱的执行状态"),
    EXECUTE_STATUS_AFTER_EXECUTE_WITHOUT_ST_RESULT_IF_CAN("0206", "符合录入皮试结果的医嘱，执行时并未录入皮试结果，执行后的医嘱执行状态"),
    EXECUTE_STATUS_AFTER_RECORD_SKIN_TEST_RESULT_WITHOUT_BATCH("0207", "录入皮试结果后，并未录入皮试批号，执行后的医嘱执行状态"),
    EXECUTE_STATUS_AFTER_RECORD_SKIN_TEST_RESULT_WITHOUT_VERIFY("0208", "当皮试医嘱已经录入皮试结果，但未完成签名核对时，医嘱所处的执行状态"),
    USE_SKIN_TEST_BATCH_NO("0209", "皮试医嘱是否记录皮试批号"),
    /**
     * The skin-test timing entries "0004", "0006" and "0202" are listed here beside the other
     * skin-test settings, even though their codes fall in other ranges.
     */
    USE_CONTROL_ST_RESULT_TIME("0004", "皮试医嘱是否控制到时间方可录入皮试结果"),
    TIME_INTERVAL_ST_RESULT_AFTER_EXECUTE("0006", "皮试用药之后，多长时间后录入皮试结果"),
    TIME_INTERVAL_PPD_ST_RESULT_AFTER_EXECUTE("0202", "PPD皮试用药之后，多长时间后录入皮试结果"),
    COERCIVE_CONTROL_SKIN_TEST_SIGNATURE_VERIFY_AFTER_RECORD_ST_RESULT("0210", "录入皮试结果时，是否强控当时必须完成双签核对"),
    USE_CONTROL_RECORD_BATCH_NO_IF_EXECUTED("0211", "当皮试医嘱已经处于已执行状态，是否还可以录入皮试批号"),
    IS_TIME_EDITABLE_WHEN_RECORD_SKIN_TEST_RESULT("0212", "录入皮试结果、批号时，录入时间是否允许修改"),
    USE_CONTROL_RECORD_SKIN_TEST_RESULT_IF_EXECUTED("0213", "当皮试医嘱已经处于已执行状态，是否还可以补录皮试结果"),
    EXECUTE_ST_MEDS_AFTER_SCAN_PATIENT_ORDER_CODE("0214", "皮试执行列表界面，扫腕带、扫皮试用医嘱码后，是否直接执行。0 不执行；1 执行。默认0"),
    /**
     * Entries 0101–0103 hold lists of medication-flow nodes to enforce. They are split by drug
     * source: intravenous admixture centre packed drugs, admixture centre prepared drugs, and all
     * other drugs.
     */
    COERCIVE_CONTROL_NODE_LIST_PIVAS_PACKED("0101", "静配打包药品，用药流程需要强控的节点"),
    COERCIVE_CONTROL_NODE_LIST_PIVAS_DISPENSED("0102", "静配配置药品，用药流程需要强控的节点"),
    COERCIVE_CONTROL_NODE_LIST_NOT_PIVAS("0103", "非静配药品，用药流程需要强控的节点"),
    FORCE_KEEP_SCREEN_ON("0104", "锁屏时强制屏幕常亮，用于保活"),
    COMBINE_NURSING_AND_WARD_ROUNDS("0105", "护理巡视支持病房巡视");

    /* 配置项名称为英文，建议加上“USE_”（开关类配置）、“IS_”（判断类配置）或“COERCIVE_CONTROL”（强控类配置）前缀 */

    private String code;

    /**
     * Several descriptions also spell out the allowed values and the stated default, so this text
     * carries meaning beyond a label.
     */
    private String name;

    /**
     * Enum constructors are implicitly private, so the explicit modifier changes nothing. Each
     * constant gets its values once at class initialisation, and they stay that way unless a
     * setter runs later.
     */
    private CommonConfigEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Returns the current code, which reflects any earlier setCode call on this constant.
     */
    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * An enum constant is a single instance per class loader, so this overwrites the code for
     * every holder of the constant. After the call, getCode no longer returns the old code
     * anywhere in that loader.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * This has the same shared-instance effect as setCode, applied to the description text.
     */
    public void setName(String name) {
        this.name = name;
    }
}
