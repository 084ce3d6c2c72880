/*
 * Keeps the home screen's function grid in a singleton: a built-in catalogue of HomeFunctionItem
 * entries, each with a code, icon and route, made once in the constructor, plus selected, cached
 * and display lists, the first two each paired with a code-keyed map. Data flows from
 * HomeFunctionCache through loadItems, which puts added items first, into those lists.
 * updateFromServer reloads both lists from the cache, merges each server item into existing or
 * catalogue entries, drops codes the server does not grant with authority 1, and saves the
 * selected list back. getDisplayItems and saveAndRefresh build the visible list with the shared
 * more item last, and assignIcon picks each item's drawable from its code. Catalogue objects can
 * enter the selected and cached lists, so flag changes made there also change the catalogue, and
 * only getInstance takes a lock.
 */
package app.home2;

import android.text.TextUtils;

import app.util2.LogUtil2;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.home.R;

import app.storage.PrefsHelper;
import app.home.AppStateUtil;
import app.home.HospitalFeatureFlags;
import app.homefunction.HomeFunctionCache;
import hospital.cache.DoctorSessionCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * @description 首页功能管理
 */
public class HomeFunctionManager
{
    /**
     * Volatile so the double-checked locking in getInstance publishes the reference only after the
     * constructor has filled the whole catalogue; without it another thread could see a partly
     * built manager.
     */
    private static volatile HomeFunctionManager instance;
    
    /**
     * Edit-list working copy, holding items read from HomeFunctionCache plus those merged in by
     * updateFromServer. updateFromServer and saveAndRefresh write this list back to the cache, and
     * loadSelectedItems hands this same list object to callers, so their changes are changes to
     * the manager's state.
     */
    private ArrayList<HomeFunctionItem> selectedItems = new ArrayList<>();
    
    /**
     * Catalogue index by function code, filled only through addItem and trimmed by removeItem.
     * When two entries share a code the later addItem wins: for "0062" the map holds the
     * batch-submit entry while allItems keeps both.
     */
    private HashMap<String, HomeFunctionItem> itemsByCode = new HashMap<>();
    
    /**
     * Builds the fixed catalogue; every entry goes through addItem, so allItems order follows the
     * order of these blocks. Runs on the first getInstance call and reads string resources from
     * BaseApplication, so the application instance must already exist then. Field initializers,
     * including allItems and the maps declared further down, all run before this body, so addItem
     * can use them here.
     */
    private HomeFunctionManager()
    {
        // moreItem is never passed to addItem, so it is absent from allItems and itemsByCode and
        // getItemByCode("FUNCTION_MORE") returns null. It reaches a list only through
        // getDisplayItems and saveAndRefresh, which append it last.
        String moreText = BaseApplication.getInstance().getResources().getString(R.string.home_more);
        moreItem = new HomeFunctionItem(moreText, R.mipmap.home_more_image);
        moreItem.setOpenFlag("0");
        moreItem.setFunctionCode("FUNCTION_MORE");
        // Type "1" is the type updateFromServer handles through catalogue lookup; a server item
        // with this code would find no catalogue entry there and be skipped.
        moreItem.setFunctionType("1");
        moreItem.setRouterUrl("home://FunctionEditActivity");
        
        // 我的病人
        HomeFunctionItem function = new HomeFunctionItem(BaseApplication.getInstance().getResources()
            .getString(R.string.home_patient), R.mipmap.home_my_patient_image);
        // Each entry gets a display name, an icon resource, a code that is the key for every map
        // and comparison in this class, and a route. Every catalogue entry is marked added with
        // open flag "0", and an icon set here can still be replaced later by assignIcon.
        function.setFunctionCode("FUNCTION_001");
        function.setAdded(true);
        function.setOpenFlag("0");
        function.setRouterUrl("hospitalizedPatient://HospitalizedPatientsActivity");
        addItem(function);
        
        // 家庭医生
        HomeFunctionItem familyDoctorFunction = new HomeFunctionItem(BaseApplication
            .getInstance()
            .getResources()
            .getString(R.string.home_family_doctor), R.mipmap.home_family_doctor);
        familyDoctorFunction.setFunctionCode("FUNCTION_002");
        familyDoctorFunction.setAdded(true);
        familyDoctorFunction.setOpenFlag("0");
        familyDoctorFunction.setRouterUrl("familydoctor://SignMainActivity");
        addItem(familyDoctorFunction);
        
        // 死亡标记
        HomeFunctionItem function_011 = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_dead_mark), R.mipmap.dead_mark);
        function_011.setFunctionCode("FUNCTION_011");
        function_011.setAdded(true);
        function_011.setOpenFlag("0");
        function_011.setRouterUrl("familydoctor://DeadRecordActivity");
        addItem(function_011);
        
        // 工作计划
        HomeFunctionItem planItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_work_plan), R.mipmap.home_work_plan_image);
        planItem.setFunctionCode("FUNCTION_004");
        planItem.setAdded(true);
        planItem.setOpenFlag("0");
        planItem.setRouterUrl("calendar//SchedulingActivity");
        addItem(planItem);
        
        // 抗菌药物
        HomeFunctionItem antiItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_antibiotic), R.mipmap.home_ic_antibiotics);
        antiItem.setFunctionCode("FUNCTION_005");
        antiItem.setAdded(true);
        antiItem.setOpenFlag("0");
        antiItem.setRouterUrl("antibioticConsultation://AntibioticListActivity");
        addItem(antiItem);
        
        // 手术安排
        HomeFunctionItem surgeryScheduleItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_operation_plan), R.mipmap.home_operation_plan_image);
        surgeryScheduleItem.setFunctionCode("FUNCTION_006");
        surgeryScheduleItem.setAdded(true);
        surgeryScheduleItem.setOpenFlag("0");
        surgeryScheduleItem.setRouterUrl("operation://DoctorOperationActivity");
        addItem(surgeryScheduleItem);
        
        // 患者教育
        HomeFunctionItem patientEduItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_patient_education), R.mipmap.pda_health_education);
        patientEduItem.setFunctionCode("FUNCTION_007");
        patientEduItem.setAdded(true);
        patientEduItem.setOpenFlag("0");
        patientEduItem.setRouterUrl("zallenix://HealthEducationsActivity");
        addItem(patientEduItem);
        
        // HI图表
        HomeFunctionItem hiChartItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_hi_chart), R.mipmap.home_hi_chart_icon);
        // No route is set for this entry, nor for FUNCTION_014, FUNCTION_058, FUNCTION_032,
        // FUNCTION_020, FUNCTION_030 and FUNCTION_019, so each keeps whatever HomeFunctionItem's
        // constructor leaves unless a later call sets one.
        hiChartItem.setFunctionCode("FUNCTION_009");
        hiChartItem.setAdded(true);
        hiChartItem.setOpenFlag("0");
        addItem(hiChartItem);
        
        // 急诊
        HomeFunctionItem emergencyItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_emergency), R.mipmap.home_emergency_image);
        emergencyItem.setFunctionCode("FUNCTION_010");
        emergencyItem.setAdded(true);
        emergencyItem.setOpenFlag("0");
        emergencyItem.setRouterUrl("emergencydept://EmergencyPatientsActivity");
        addItem(emergencyItem);
        
        // 空床管理
        HomeFunctionItem bedInfoItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_empty_bed_manager), R.mipmap.home_empty_bed);
        bedInfoItem.setFunctionCode("FUNCTION_014");
        bedInfoItem.setAdded(true);
        bedInfoItem.setOpenFlag("0");
        addItem(bedInfoItem);
        
        // 消毒检测
        HomeFunctionItem disinfectFunc = new HomeFunctionItem(
            BaseApplication.getInstance().getResources().getString(R.string.home_disinfect_detect),
            R.mipmap.home_disinfect_detect);
        disinfectFunc.setFunctionCode("FUNCTION_058");
        disinfectFunc.setAdded(true);
        disinfectFunc.setOpenFlag("0");
        addItem(disinfectFunc);
        
        // 护理智慧床旁
        HomeFunctionItem nurseSoldevikFunc = new HomeFunctionItem(
            BaseApplication.getInstance().getResources().getString(R.string.home_nurse_soldevik),
            R.mipmap.home_nurse_soldevik);
        // This code has no FUNCTION_ prefix, unlike its neighbours; assignIcon matches it by the
        // same literal string.
        nurseSoldevikFunc.setFunctionCode("9002");
        nurseSoldevikFunc.setAdded(true);
        nurseSoldevikFunc.setOpenFlag("0");
        nurseSoldevikFunc.setRouterUrl("yszApp://HomeActivity");
        addItem(nurseSoldevikFunc);
        
        // 危重患者
        HomeFunctionItem crisisFunc = new HomeFunctionItem("危重患者",
            R.mipmap.home_danger_patient_icon);
        // The name is a string literal rather than a resource, so unlike the entries around it
        // this label does not change with the app's resource locale.
        crisisFunc.setFunctionCode("FUNCTION_032");
        crisisFunc.setAdded(true);
        crisisFunc.setOpenFlag("0");
        addItem(crisisFunc);
        
        // 白名单管理
        HomeFunctionItem yhWhiteItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_yh_whitelist_manager), R.mipmap.home_yh_whitelist);
        yhWhiteItem.setFunctionCode("FUNCTION_015");
        yhWhiteItem.setAdded(true);
        yhWhiteItem.setOpenFlag("0");
        yhWhiteItem.setRouterUrl("yhwhitelist://WhiteListActivity");
        addItem(yhWhiteItem);
        
        // 医保管理
        HomeFunctionItem insuranceItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_insurance_manager), R.mipmap.home_insurance_icon);
        insuranceItem.setFunctionCode("FUNCTION_016");
        insuranceItem.setAdded(true);
        insuranceItem.setOpenFlag("0");
        insuranceItem.setRouterUrl("insurance://InsuranceActivity");
        addItem(insuranceItem);
        
        // 护士床卡
        HomeFunctionItem nurseCardItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_nurse_bed_manager), R.mipmap.home_nurse_bed_manager);
        nurseCardItem.setFunctionCode("FUNCTION_017");
        nurseCardItem.setAdded(true);
        nurseCardItem.setOpenFlag("0");
        nurseCardItem.setRouterUrl("nursebedcard://NursePatientActivity");
        addItem(nurseCardItem);
        
        // 执行医嘱
        HomeFunctionItem orderPerformItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_order_perform), R.mipmap.home_order_perform_icon);
        orderPerformItem.setFunctionCode("FUNCTION_018");
        orderPerformItem.setAdded(true);
        orderPerformItem.setOpenFlag("0");
        orderPerformItem.setRouterUrl("orderPerform://OrderPerformListActivity");
        addItem(orderPerformItem);
        
        // 资讯管理
        HomeFunctionItem infoManagerItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_info_manager), R.mipmap.home_info_manager);
        infoManagerItem.setFunctionCode("FUNCTION_020");
        infoManagerItem.setAdded(true);
        infoManagerItem.setOpenFlag("0");
        addItem(infoManagerItem);
        
        // Inserts FUNCTION_019 between FUNCTION_020 and FUNCTION_025 only when the session and
        // hospital checks pass at construction time. The singleton is built once, so a later
        // change of doctor session reaches the catalogue only through removeNethosManbingItem or
        // another addNethosManbingItem call.
        addNethosManbingItem();
        
        // 移动护理单
        HomeFunctionItem mobileNurseItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_mobile_nurse), R.mipmap.home_mobile_nurse);
        mobileNurseItem.setFunctionCode("FUNCTION_025");
        mobileNurseItem.setAdded(true);
        mobileNurseItem.setOpenFlag("0");
        mobileNurseItem.setRouterUrl("mobilenurse://MultiPatientActivity");
        
        addItem(mobileNurseItem);
        // 病例检索
        HomeFunctionItem caseSearchItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_case_search), R.mipmap.home_patient_search);
        caseSearchItem.setFunctionCode("FUNCTION_027");
        caseSearchItem.setAdded(true);
        caseSearchItem.setOpenFlag("0");
        caseSearchItem.setRouterUrl("casesearch://CaseSearchActivity");
        addItem(caseSearchItem);
        
        // 会诊管理
        HomeFunctionItem consultationMgrItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_consultation_manager), R.mipmap.home_consultation_icon);
        consultationMgrItem.setFunctionCode("FUNCTION_030");
        consultationMgrItem.setAdded(true);
        consultationMgrItem.setOpenFlag("0");
        
        addItem(consultationMgrItem);
        // 我的关注
        HomeFunctionItem myFollowItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_my_followed_patient), R.mipmap.home_my_fav_icon);
        myFollowItem.setFunctionCode("FUNCTION_033");
        myFollowItem.setAdded(true);
        myFollowItem.setOpenFlag("0");
        myFollowItem.setRouterUrl("me://MyFollowedListActivity");
        
        addItem(myFollowItem);
        // 权限白名单
        HomeFunctionItem whitelistItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_c_category_whitelist), R.mipmap.home_c_whitelist_icon);
        whitelistItem.setFunctionCode("FUNCTION_034");
        whitelistItem.setAdded(true);
        whitelistItem.setOpenFlag("0");
        // FUNCTION_015 and FUNCTION_034 share one route, so the two codes open the same screen and
        // differ only in name, icon and code.
        whitelistItem.setRouterUrl("yhwhitelist://WhiteListActivity");
        addItem(whitelistItem);
        
        // CA证书
        HomeFunctionItem caTokenItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_ca_authorize), R.mipmap.home_ca_author_icon);
        caTokenItem.setFunctionCode("FUNCTION_037");
        caTokenItem.setAdded(true);
        caTokenItem.setOpenFlag("0");
        caTokenItem.setRouterUrl("caAuthor://AddCaAuthorActivity");
        addItem(caTokenItem);
        
        // 访问授权
        HomeFunctionItem visitAuthorItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_access_authorize), R.mipmap.home_mobile_permission_icon);
        // loadItems can also build a separate FUNCTION_100 item for one account; that copy is a
        // different object from this catalogue entry.
        visitAuthorItem.setFunctionCode("FUNCTION_100");
        visitAuthorItem.setAdded(true);
        visitAuthorItem.setOpenFlag("0");
        visitAuthorItem.setRouterUrl("home://MobileRequestListActivity");
        addItem(visitAuthorItem);
        
        // 院内就诊卡
        HomeFunctionItem hosCardItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_hos_card), R.mipmap.home_hos_card);
        hosCardItem.setFunctionCode("FUNCTION_041");
        hosCardItem.setAdded(true);
        hosCardItem.setOpenFlag("0");
        hosCardItem.setRouterUrl("hospitalCard://HosCardEditActivity");
        addItem(hosCardItem);
        
        // 科普宣教
        HomeFunctionItem healthScienceItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.home_health_science), R.mipmap.pda_health_education);
        healthScienceItem.setFunctionCode("FUNCTION_068");
        healthScienceItem.setAdded(true);
        healthScienceItem.setOpenFlag("0");
        healthScienceItem.setRouterUrl("healthScience://ScienceListActivity");
        addItem(healthScienceItem);
        
        // 诊疗随访管理
        HomeFunctionItem tfumItem = new HomeFunctionItem(BaseApplication.getInstance()
            .getResources()
            .getString(R.string.treatment_followUp_manager), R.mipmap.home_tfum_icon);
        tfumItem.setFunctionCode("FUNCTION_071");
        tfumItem.setAdded(true);
        tfumItem.setOpenFlag("0");
        tfumItem.setRouterUrl("tfuManager://TfumHomeActivity");
        addItem(tfumItem);
        
        //----------------------------------- pad自带功能 -----------------------------
        
        // 医嘱执行
        HomeFunctionItem omItem = new HomeFunctionItem("医嘱执行", R.mipmap.pda_module_orders);
        // From here most entries use four-digit codes and literal names. Several share a display
        // name, as this one and the 0201 entry below do, so the code is the only field that tells
        // them apart in lookups and in assignIcon.
        omItem.setFunctionCode("0002");
        omItem.setAdded(true);
        omItem.setOpenFlag("0");
        omItem.setRouterUrl("mobilenurse://QuaneTixActivity");// 医嘱执行;
        addItem(omItem);
        
        // 医嘱执行新版
        HomeFunctionItem newOmItem = new HomeFunctionItem("医嘱执行", R.mipmap.pda_module_orders);
        // Same name and icon as the 0002 entry but a different route, so a server item with either
        // code maps to its own catalogue entry.
        newOmItem.setFunctionCode("0201");
        newOmItem.setAdded(true);
        newOmItem.setOpenFlag("0");
        newOmItem.setRouterUrl("mobilenurse://NewQuaneTixActivity");// 医嘱执行;
        addItem(newOmItem);
        
        // 医嘱查询
        HomeFunctionItem omQueryItem = new HomeFunctionItem("医嘱查询", R.mipmap.pda_module_orders_query);
        omQueryItem.setFunctionCode("0067");
        omQueryItem.setAdded(true);
        omQueryItem.setOpenFlag("0");
        omQueryItem.setRouterUrl("mobilenurse://OrderQueryTypeActivity");
        addItem(omQueryItem);
        
        // 输液巡视
        HomeFunctionItem transfusionItem = new HomeFunctionItem("输液巡视",
            R.mipmap.pda_transfusion_round);
        transfusionItem.setFunctionCode("0040");
        transfusionItem.setAdded(true);
        transfusionItem.setOpenFlag("0");
        transfusionItem.setRouterUrl("mobilenurse://TransfusionRoundActivity");
        addItem(transfusionItem);
        
        // 体征录入
        HomeFunctionItem tizhengItem = new HomeFunctionItem("体征录入", R.mipmap.pda_tizhen_icon);
        tizhengItem.setFunctionCode("0003");
        tizhengItem.setAdded(true);
        tizhengItem.setOpenFlag("0");
        tizhengItem.setRouterUrl("mobilenurse://VitalSignsRecordActivity");
        addItem(tizhengItem);
        
        // 输血系统
        HomeFunctionItem xuexiItem = new HomeFunctionItem("输血系统",
            R.mipmap.pda_blood_transfer_icon);
        xuexiItem.setFunctionCode("0083");
        xuexiItem.setAdded(true);
        xuexiItem.setOpenFlag("0");
        xuexiItem.setRouterUrl("mobilenurse://CommonShellActivity");
        addItem(xuexiItem);
        
        // 手术交接
        HomeFunctionItem jiaojie2Item = new HomeFunctionItem("手术交接",
            R.mipmap.pda_operation_transfer_icon);
        jiaojie2Item.setFunctionCode("0039");
        jiaojie2Item.setAdded(true);
        jiaojie2Item.setOpenFlag("0");
        jiaojie2Item.setRouterUrl("mobilenurse://IxriRioListActivity");
        addItem(jiaojie2Item);
        
        // 手术交接
        HomeFunctionItem jiaojie22Item = new HomeFunctionItem("手术交接",
            R.mipmap.pda_operation_transfer_icon);
        // Codes 0071, 0075 and 0044 all route to the same activity; the code is what tells that
        // screen which variant was opened.
        jiaojie22Item.setFunctionCode("0071");
        jiaojie22Item.setAdded(true);
        jiaojie22Item.setOpenFlag("0");
        jiaojie22Item.setRouterUrl("mobilenurse://MeltaTecOperationListActivity");
        addItem(jiaojie22Item);
        
        HomeFunctionItem jiaojie33Item = new HomeFunctionItem("介入交接",
            R.mipmap.pda_operation_transfer_icon);
        // Built with the operation-transfer icon, but assignIcon gives code 0075
        // pda_interventional_transfer, so the icon changes once the item passes through
        // assignIcons.
        jiaojie33Item.setFunctionCode("0075");
        jiaojie33Item.setAdded(true);
        jiaojie33Item.setOpenFlag("0");
        jiaojie33Item.setRouterUrl("mobilenurse://MeltaTecOperationListActivity");
        addItem(jiaojie33Item);
        
        // 手术闭环
        HomeFunctionItem bihuanItem = new HomeFunctionItem("手术闭环",
            R.mipmap.pda_operation_transfer_icon);
        bihuanItem.setFunctionCode("0044");
        bihuanItem.setAdded(true);
        bihuanItem.setOpenFlag("0");
        bihuanItem.setRouterUrl("mobilenurse://MeltaTecOperationListActivity");
        addItem(bihuanItem);
        
        // 出巡记录
        HomeFunctionItem xunshiItem = new HomeFunctionItem("出巡记录",
            R.mipmap.pda_patrol_record_icon);
        xunshiItem.setFunctionCode("0043");
        xunshiItem.setAdded(true);
        xunshiItem.setOpenFlag("0");
        xunshiItem.setRouterUrl("mobilenurse://ZalroLiaActivity");
        addItem(xunshiItem);

        // 出巡记录（简化版）
        HomeFunctionItem xunshiItem3 = new HomeFunctionItem("出巡记录", R.mipmap.pda_patrol_record_icon);
        xunshiItem3.setFunctionCode("0082");
        xunshiItem3.setAdded(true);
        xunshiItem3.setOpenFlag("0");
        xunshiItem3.setRouterUrl("mobilenurse://PatientZalroLiaSimplifiedActivity");
        addItem(xunshiItem3);

        // 患者详情
        HomeFunctionItem patientDetail = new HomeFunctionItem("患者详情",
            R.mipmap.pda_patient_info);
        patientDetail.setFunctionCode("0007");
        patientDetail.setAdded(true);
        patientDetail.setOpenFlag("0");
        patientDetail.setRouterUrl("mobilenurse://PatientInfoSwitchableActivity");
        addItem(patientDetail);
        
        // 输血执行
        HomeFunctionItem infusionItem = new HomeFunctionItem("输血执行",
            R.mipmap.pda_home_page_blood_list_icon);
        // Built with pda_home_page_blood_list_icon; assignIcon replaces it with
        // pda_patient_blood_list for code 0015.
        infusionItem.setFunctionCode("0015");
        infusionItem.setAdded(true);
        infusionItem.setOpenFlag("0");
        infusionItem.setRouterUrl("mobilenurse://PatientBloodListActivity");
        addItem(infusionItem);
        
        // 药品核收
        HomeFunctionItem medicationHeSheng = new HomeFunctionItem("药品核收",
            R.mipmap.pda_drug_accept_check);
        medicationHeSheng.setFunctionCode("0016");
        medicationHeSheng.setAdded(true);
        medicationHeSheng.setOpenFlag("0");
        medicationHeSheng.setRouterUrl("mobilenurse://QuariTroActivity");
        addItem(medicationHeSheng);
        
        // 小工具
        HomeFunctionItem otherItem = new HomeFunctionItem("小工具", R.mipmap.pda_tools);
        otherItem.setFunctionCode("0050");
        otherItem.setAdded(true);
        otherItem.setOpenFlag("0");
        otherItem.setRouterUrl("mobilenurse://OtherActivity");
        addItem(otherItem);
        
        // 监护仪
        HomeFunctionItem jianhuyiItem = new HomeFunctionItem("监护仪", R.mipmap.pda_monitor_icon);
        jianhuyiItem.setFunctionCode("0012");
        jianhuyiItem.setAdded(true);
        jianhuyiItem.setOpenFlag("0");
        jianhuyiItem.setRouterUrl("mobilenurse://MonitorActivity");
        addItem(jianhuyiItem);
        
        // 值班
        HomeFunctionItem dutyItem = new HomeFunctionItem("值班表", R.mipmap.home_schedule_icon);
        dutyItem.setFunctionCode("FUNCTION_038");
        dutyItem.setAdded(true);
        dutyItem.setOpenFlag("0");
        dutyItem.setRouterUrl("common://CommonApiWebActivity");
        addItem(dutyItem);
        
        // 病房配液
        HomeFunctionItem binfangpeiyeItem = new HomeFunctionItem("病房配液",
            R.mipmap.pda_ward_dispensing);
        binfangpeiyeItem.setFunctionCode("0013");
        binfangpeiyeItem.setAdded(true);
        binfangpeiyeItem.setOpenFlag("0");
        binfangpeiyeItem.setRouterUrl("mobilenurse://WardDispensingActivity");
        addItem(binfangpeiyeItem);
        
        // 血袋回收
        HomeFunctionItem xueyeshouhuiItem = new HomeFunctionItem("血袋回收",
            R.mipmap.pda_blood_bag_list);
        xueyeshouhuiItem.setFunctionCode("0014");
        xueyeshouhuiItem.setAdded(true);
        xueyeshouhuiItem.setOpenFlag("0");
        xueyeshouhuiItem.setRouterUrl("mobilenurse://CalveRelListActivity");
        addItem(xueyeshouhuiItem);
        
        // 领血取血
        HomeFunctionItem lingqueItem = new HomeFunctionItem("领血取血",
            R.mipmap.pda_take_out_blood);
        lingqueItem.setFunctionCode("0057");
        lingqueItem.setAdded(true);
        lingqueItem.setOpenFlag("0");
        
        lingqueItem.setRouterUrl("mobilenurse://TakeOutBloodActivity");
        addItem(lingqueItem);
        
        // 打包送检
        HomeFunctionItem baojianItem = new HomeFunctionItem("打包送检",
            R.mipmap.pda_pack_submit);
        baojianItem.setFunctionCode("0052");
        baojianItem.setAdded(true);
        baojianItem.setOpenFlag("0");
        
        baojianItem.setRouterUrl("mobilenurse://PackSubmitActivity");
        addItem(baojianItem);
        
        // 标本执行
        HomeFunctionItem baojianItem22 = new HomeFunctionItem("标本执行",
            R.mipmap.pda_pack_submit);
        // Same code "0062" as the next entry. Both land in allItems, but itemsByCode keeps only
        // the later one, so getItemByCode("0062") returns the batch-submit entry and this entry is
        // never found by code.
        baojianItem22.setFunctionCode("0062");
        baojianItem22.setAdded(true);
        baojianItem22.setOpenFlag("0");
        
        baojianItem22.setRouterUrl("mobilenurse://SpecimenExecuteActivity");
        addItem(baojianItem22);
        
        // 批量送检
        HomeFunctionItem batchItem = new HomeFunctionItem("批量送检",
            R.mipmap.pda_batch_specimen_submit);
        // Any "0062" item gets pda_batch_specimen_submit from assignIcon, so after assignIcons
        // both "0062" entries show that icon, even the specimen-execute one built with
        // pda_pack_submit.
        batchItem.setFunctionCode("0062");
        batchItem.setAdded(true);
        batchItem.setOpenFlag("0");
        batchItem.setRouterUrl("mobilenurse://BatchBeldeVexActivity");
        addItem(batchItem);
        
        // 批量采样
        HomeFunctionItem batchQuanItem = new HomeFunctionItem("批量采样",
            R.mipmap.pda_batch_specimen_sampling);
        batchQuanItem.setFunctionCode("0046");
        batchQuanItem.setAdded(true);
        batchQuanItem.setOpenFlag("0");
        batchQuanItem.setRouterUrl("mobilenurse://BatchValriRaActivity");
        addItem(batchQuanItem);
        
        // 容器发放
        HomeFunctionItem rongqiItem = new HomeFunctionItem("容器发放",
            R.mipmap.pda_containers_dist);
        rongqiItem.setFunctionCode("0095");
        rongqiItem.setAdded(true);
        rongqiItem.setOpenFlag("0");
        rongqiItem.setRouterUrl("mobilenurse://ContainersDistActivity");
        addItem(rongqiItem);
        
        // 皮试执行
        HomeFunctionItem piItem = new HomeFunctionItem("皮试执行",
            R.mipmap.pda_skin_test_execute);
        piItem.setFunctionCode("0048");
        piItem.setAdded(true);
        piItem.setOpenFlag("0");
        piItem.setRouterUrl("mobilenurse://SkinTestExecuteActivity");
        addItem(piItem);
        
        // 扫码执行
        HomeFunctionItem scanItem = new HomeFunctionItem("扫码执行",
            R.mipmap.pda_scan_execute);
        scanItem.setFunctionCode("0049");
        scanItem.setAdded(true);
        scanItem.setOpenFlag("0");
        scanItem.setRouterUrl("mobilenurse://ScanExecuteActivity");
        addItem(scanItem);
        
        // 出院带药执行
        HomeFunctionItem exitDrugItem = new HomeFunctionItem("出院带药",R.mipmap.pda_discharge_medication_execute);
        exitDrugItem.setFunctionCode("0059");
        exitDrugItem.setAdded(true);
        exitDrugItem.setOpenFlag("0");
        exitDrugItem.setRouterUrl("mobilenurse://DisMedExecuteActivity");
        addItem(exitDrugItem);
        
        // 病房巡视
        HomeFunctionItem bingfangxunshiItem = new HomeFunctionItem("病房巡视",
            R.mipmap.pda_ward_round);
        bingfangxunshiItem.setFunctionCode("0051");
        bingfangxunshiItem.setAdded(true);
        bingfangxunshiItem.setOpenFlag("0");
        
        bingfangxunshiItem.setRouterUrl("mobilenurse://WardRoundActivity");
        addItem(bingfangxunshiItem);
        
        // 手术安排
        HomeFunctionItem xindianItem = new HomeFunctionItem("手术安排",
            R.mipmap.pda_surgery_arrange_icon);
        xindianItem.setFunctionCode("0006");
        xindianItem.setAdded(true);
        xindianItem.setOpenFlag("0");
        
        xindianItem.setRouterUrl("mobilenurse://OperationScheduledActivity");
        addItem(xindianItem);
        
        // 手术安排
        HomeFunctionItem xindianItem2 = new HomeFunctionItem("手术安排",
            R.mipmap.pda_surgery_arrange_icon);
        xindianItem2.setFunctionCode("0068");
        xindianItem2.setAdded(true);
        xindianItem2.setOpenFlag("0");
        xindianItem2.setRouterUrl("mobilenurse://ORSchedLandActivity");
        addItem(xindianItem2);
        
        // 批量核对
        HomeFunctionItem pilianghedui = new HomeFunctionItem("批量核对",
            R.mipmap.pda_drug_check);
        pilianghedui.setFunctionCode("0005");
        pilianghedui.setAdded(true);
        pilianghedui.setOpenFlag("0");
        pilianghedui.setRouterUrl("mobilenurse://ZalnoLiaActivity");
        addItem(pilianghedui);
        
        // 排药核配
        HomeFunctionItem pilianghedui2 = new HomeFunctionItem("排药核配",
            R.mipmap.pda_drug_check);
        pilianghedui2.setFunctionCode("0063");
        pilianghedui2.setAdded(true);
        pilianghedui2.setOpenFlag("0");
        pilianghedui2.setRouterUrl("mobilenurse://DordaZoAndCheckActivity");
        addItem(pilianghedui2);
        
        // 导管管理
        HomeFunctionItem feimanguanliItem = new HomeFunctionItem("管路管理",
            R.mipmap.pda_catheter_manage);
        feimanguanliItem.setFunctionCode("0034");
        feimanguanliItem.setAdded(true);
        feimanguanliItem.setOpenFlag("0");
        feimanguanliItem.setRouterUrl("mobilenurse://CatheterManageActivity");
        addItem(feimanguanliItem);
       
        // 血糖评估
        HomeFunctionItem xietangppguItem = new HomeFunctionItem("血糖评估",
            R.mipmap.pda_blood_glucose_assess);
        xietangppguItem.setFunctionCode("0041");
        xietangppguItem.setAdded(true);
        xietangppguItem.setOpenFlag("0");
        xietangppguItem.setRouterUrl("mobilenurse://BloodGlucoseAssessActivity");
        addItem(xietangppguItem);
        
        // 护理评估
        HomeFunctionItem hulipingguInputItem = new HomeFunctionItem("护理评估",
            R.mipmap.pda_nursing_assessment);
        // Codes 0037, 0004, 0008, 0072 and 0081 all route to AdmAssessActivity, so the code alone
        // decides which form that screen opens.
        hulipingguInputItem.setFunctionCode("0037");
        hulipingguInputItem.setAdded(true);
        hulipingguInputItem.setOpenFlag("0");
        hulipingguInputItem.setRouterUrl("mobilenurse://AdmAssessActivity");
        addItem(hulipingguInputItem);
        
        // 入院评估
        HomeFunctionItem ruyuanInputItem = new HomeFunctionItem("入院评估",
            R.mipmap.pda_admission_assessment);
        ruyuanInputItem.setFunctionCode("0004");
        ruyuanInputItem.setAdded(true);
        ruyuanInputItem.setOpenFlag("0");
        ruyuanInputItem.setRouterUrl("mobilenurse://AdmAssessActivity");
        addItem(ruyuanInputItem);
        
        // 分级护理巡视
        HomeFunctionItem gradeinspectionItem = new HomeFunctionItem("护理巡视",
            R.mipmap.pda_grading_nursing_round);
        gradeinspectionItem.setFunctionCode("0008");
        gradeinspectionItem.setAdded(true);
        gradeinspectionItem.setOpenFlag("0");
        gradeinspectionItem.setRouterUrl("mobilenurse://AdmAssessActivity");
        addItem(gradeinspectionItem);
        
        // 压疮管理
        HomeFunctionItem dangeritemscore = new HomeFunctionItem("压疮管理",
            R.mipmap.pda_pressure_sore_manage);
        dangeritemscore.setFunctionCode("0072");
        dangeritemscore.setAdded(true);
        dangeritemscore.setOpenFlag("0");
        dangeritemscore.setRouterUrl("mobilenurse://AdmAssessActivity");
        addItem(dangeritemscore);
        
        // 转运交接
        HomeFunctionItem pressureSore = new HomeFunctionItem("转运交接",
            R.mipmap.pda_pressure_sore_manage);
        // Built with the pressure-sore icon; assignIcon handles 0081 in the same branch as 0072
        // and keeps that icon.
        pressureSore.setFunctionCode("0081");
        pressureSore.setAdded(true);
        pressureSore.setOpenFlag("0");
        pressureSore.setRouterUrl("mobilenurse://AdmAssessActivity");
        addItem(pressureSore);
        
        // 分级护理
        HomeFunctionItem nursingGrade = new HomeFunctionItem("护理巡视",
            R.mipmap.pda_grading_nursing_round);
        // Same display name and icon as the 0008 entry but a different route; assignIcon also puts
        // 0008 and 0045 in one branch.
        nursingGrade.setFunctionCode("0045");
        nursingGrade.setAdded(true);
        nursingGrade.setOpenFlag("0");
        nursingGrade.setRouterUrl("mobilenurse://QuaneNiaInputActivity");
        addItem(nursingGrade);
        
        // 泵液巡视
        HomeFunctionItem infusion = new HomeFunctionItem("泵液巡视",
            R.mipmap.pda_transfusion_round);
        infusion.setFunctionCode("0047");
        infusion.setAdded(true);
        infusion.setOpenFlag("0");
        infusion.setRouterUrl("mobilenurse://LanleVanRecordActivity");
        addItem(infusion);
        
        // 混检采样
        HomeFunctionItem infusion7 = new HomeFunctionItem("混检采样",
            R.mipmap.pda_ralleno);
        infusion7.setFunctionCode("0064");
        infusion7.setAdded(true);
        infusion7.setOpenFlag("0");
        infusion7.setRouterUrl("mobilenurse://QuanoRoRegisterActivity");
        addItem(infusion7);
        
        // 医掌云
        HomeFunctionItem infusion6 = new HomeFunctionItem("医掌云",
            R.mipmap.pad_yi_zhang_yu);
        infusion6.setFunctionCode("0080");
        infusion6.setAdded(true);
        infusion6.setOpenFlag("0");
        infusion6.setRouterUrl("mobilenurse://CommonShellActivity");
        addItem(infusion6);
        
        // 气囊监测
        HomeFunctionItem wuhuajiance = new HomeFunctionItem("气囊监测",
            R.mipmap.pda_air_bag_monit);
        wuhuajiance.setFunctionCode("0076");
        wuhuajiance.setAdded(true);
        wuhuajiance.setOpenFlag("0");
        wuhuajiance.setRouterUrl("mobilenurse://MelviToInputActivity");
        addItem(wuhuajiance);
        
        // 药品配送
        HomeFunctionItem yaopinpeisong = new HomeFunctionItem("药品配送",
            R.mipmap.pda_drug_transport);
        yaopinpeisong.setFunctionCode("0077");
        yaopinpeisong.setAdded(true);
        yaopinpeisong.setOpenFlag("0");
        yaopinpeisong.setRouterUrl("mobilenurse://LanreVelHomeActivity");
        addItem(yaopinpeisong);
        
        // 护理记录单
        HomeFunctionItem hulijiluItem = new HomeFunctionItem("护理记录",
            R.mipmap.pda_nursing_record);
        hulijiluItem.setFunctionCode("0036");
        hulijiluItem.setAdded(true);
        hulijiluItem.setOpenFlag("0");
        hulijiluItem.setRouterUrl("mobilenurse://NursingMenuActivity");
        addItem(hulijiluItem);
        
        // 出入评估单
        HomeFunctionItem rucuruItem = new HomeFunctionItem("出入评估",
            R.mipmap.pda_admission_assessment);
        rucuruItem.setFunctionCode("0042");
        rucuruItem.setAdded(true);
        rucuruItem.setOpenFlag("0");
        rucuruItem.setRouterUrl("mobilenurse://NursingMenuActivity");
        addItem(rucuruItem);
        
        // 体征
        HomeFunctionItem tizhengItem2 = new HomeFunctionItem("全科体征",
            R.mipmap.pda_dept_vital_signs);
        tizhengItem2.setFunctionCode("0056");
        tizhengItem2.setAdded(true);
        tizhengItem2.setOpenFlag("0");
        tizhengItem2.setRouterUrl("mobilenurse://DeptVitalSignsActivity");
        addItem(tizhengItem2);
        
        // 健康宣教
        HomeFunctionItem xuanjiaoItem = new HomeFunctionItem("健康宣教",
            R.mipmap.pda_health_education);
        xuanjiaoItem.setFunctionCode("0009");
        xuanjiaoItem.setAdded(true);
        xuanjiaoItem.setOpenFlag("0");
        xuanjiaoItem.setRouterUrl("mobilenurse://HealthEduActivity");
        addItem(xuanjiaoItem);
        
        HomeFunctionItem healthInformation = new HomeFunctionItem("健康资讯",
            R.mipmap.pda_health_education);
        healthInformation.setFunctionCode("0066");
        healthInformation.setAdded(true);
        healthInformation.setOpenFlag("0");
        healthInformation.setRouterUrl("mobilenurse://HealthInformationActivity");
        addItem(healthInformation);
        
        // 在科管理
        HomeFunctionItem inDept = new HomeFunctionItem("在科管理",
            R.mipmap.pda_in_dept_manage_icon);
        inDept.setFunctionCode("0069");
        inDept.setAdded(true);
        inDept.setOpenFlag("0");
        inDept.setRouterUrl("mobilenurse://InDeptManageActivity");
        addItem(inDept);
        // 转科交接
        HomeFunctionItem transferDept = new HomeFunctionItem("转科交接",
            R.mipmap.pda_in_dept_manage_icon);
        transferDept.setFunctionCode("0093");
        transferDept.setAdded(true);
        transferDept.setOpenFlag("0");
        transferDept.setRouterUrl("mobilenurse://TfrHandoverDeptHomeActivity");
        addItem(transferDept);
        // 转床申请单
        HomeFunctionItem senior1 = new HomeFunctionItem("转床申请单",
            R.mipmap.home_prehospitalization);
        senior1.setFunctionCode("0070");
        senior1.setAdded(true);
        senior1.setOpenFlag("0");
        senior1.setRouterUrl("mobilenurse://SolriFenRecordActivity");
        addItem(senior1);
        
        // 云探视
        HomeFunctionItem cloudvisitation = new HomeFunctionItem("云探视", R.mipmap.pda_cloud_visitation);
        cloudvisitation.setFunctionCode("0073");
        cloudvisitation.setAdded(true);
        cloudvisitation.setOpenFlag("0");
        cloudvisitation.setRouterUrl("ellaDex://EllaDexMainActivity");
        addItem(cloudvisitation);
        
        // 护理会诊
        HomeFunctionItem hulihuizhen = new HomeFunctionItem("护理会诊",
            R.mipmap.pda_nursing_consultation);
        hulihuizhen.setFunctionCode("0078");
        hulihuizhen.setAdded(true);
        hulihuizhen.setOpenFlag("0");
        hulihuizhen.setRouterUrl("mobilenurse://NursingConsultationActivity");
        addItem(hulihuizhen);
        
        // 探视预约
        HomeFunctionItem tanshiyuyue = new HomeFunctionItem("探视预约", R.mipmap.pda_visitor_reception);
        tanshiyuyue.setFunctionCode("0079");
        tanshiyuyue.setAdded(true);
        tanshiyuyue.setOpenFlag("0");
        tanshiyuyue.setRouterUrl("mobilenurse://VisitorReceptionActivity");
        addItem(tanshiyuyue);
        
        // uptodate
        HomeFunctionItem uptodateItem = new HomeFunctionItem("UptoDate",
            R.mipmap.new_uptodate_icon);
        // FUNCTION_013 is also the code for which updateFromServer stores a per-hospital URL and
        // an on/off flag in preferences.
        uptodateItem.setFunctionCode("FUNCTION_013");
        uptodateItem.setAdded(true);
        uptodateItem.setOpenFlag("0");
        uptodateItem.setRouterUrl("home://UptodateWebActivity");
        addItem(uptodateItem);
        
        // 预住院信息
        HomeFunctionItem prehospitalItem = new HomeFunctionItem("预住院信息",
            R.mipmap.home_prehospitalization);
        prehospitalItem.setFunctionCode("FUNCTION_044");
        prehospitalItem.setAdded(true);
        prehospitalItem.setOpenFlag("0");
        prehospitalItem.setRouterUrl("prehospitalization://PrehospitalizationListActivity");
        addItem(prehospitalItem);
        
        // 不良事件-护士站
        HomeFunctionItem fopItem = new HomeFunctionItem("不良事件",
            R.mipmap.home_adverse_event);
        // This entry and the next share name, icon and route and differ only in code, so both can
        // show up on the grid under one label.
        fopItem.setFunctionCode("FUNCTION_036");
        fopItem.setAdded(true);
        fopItem.setOpenFlag("0");
        fopItem.setRouterUrl("common://CommonApiWebActivity");
        addItem(fopItem);
        
        // 不良事件-医生站
        HomeFunctionItem adverseEventItem = new HomeFunctionItem("不良事件",
            R.mipmap.home_adverse_event);
        adverseEventItem.setFunctionCode("FUNCTION_046");
        adverseEventItem.setAdded(true);
        adverseEventItem.setOpenFlag("0");
        adverseEventItem.setRouterUrl("common://CommonApiWebActivity");
        addItem(adverseEventItem);
        
        // 治疗执行
        HomeFunctionItem treatExecuteItem = new HomeFunctionItem("治疗执行",
            R.mipmap.home_adverse_event);
        // Built with the adverse-event icon; assignIcon gives FUNCTION_076 home_treatment_execute
        // instead.
        treatExecuteItem.setFunctionCode("FUNCTION_076");
        treatExecuteItem.setAdded(true);
        treatExecuteItem.setOpenFlag("0");
        treatExecuteItem.setRouterUrl("common://PDACommonApiWebActivity");
        addItem(treatExecuteItem);

        // 护理计划
        HomeFunctionItem chuqup = new HomeFunctionItem("护理计划",
            R.mipmap.pda_nur_care_plan);
        chuqup.setFunctionCode("0084");
        chuqup.setAdded(true);
        chuqup.setOpenFlag("0");
        chuqup.setRouterUrl("mobilenurse://FenveNexActivity");
        addItem(chuqup);
        // 母乳管理
        HomeFunctionItem breast_milk = new HomeFunctionItem("母乳管理",
                R.mipmap.pda_breast_milk_manage);
        breast_milk.setFunctionCode("0085");
        breast_milk.setAdded(true);
        breast_milk.setOpenFlag("0");
        breast_milk.setRouterUrl("mobilenurse://NorneRelHomeActivity");
        addItem(breast_milk);

        // 母乳管理
        HomeFunctionItem breast_milk2 = new HomeFunctionItem("母乳管理",
                R.mipmap.pda_breast_milk_manage);
        breast_milk2.setFunctionCode("0088");
        breast_milk2.setAdded(true);
        breast_milk2.setOpenFlag("0");
        breast_milk2.setRouterUrl("mobilenurse://MilkHomeActivity");
        addItem(breast_milk2);


        // 标本转运
        HomeFunctionItem specimenTransportItem = new HomeFunctionItem("标本转运",
                R.mipmap.pda_specimen_deliver);
        specimenTransportItem.setFunctionCode("0086");
        specimenTransportItem.setAdded(true);
        specimenTransportItem.setOpenFlag("0");
        specimenTransportItem.setRouterUrl("mobilenurse://SyviMexHomeActivity");
        addItem(specimenTransportItem);

        // 特检核对
        HomeFunctionItem specialCheckItem = new HomeFunctionItem("特检核对",
                R.mipmap.pda_special_exam);
        specialCheckItem.setFunctionCode("0087");
        specialCheckItem.setAdded(true);
        specialCheckItem.setOpenFlag("0");
        specialCheckItem.setRouterUrl("mobilenurse://PriviTraActivity");
        addItem(specialCheckItem);

        // 留置针管理
        HomeFunctionItem needleManage = new HomeFunctionItem("留置针管理",
                R.mipmap.pda_catheter_manage);
        needleManage.setFunctionCode("0089");
        needleManage.setAdded(true);
        needleManage.setOpenFlag("0");
        needleManage.setRouterUrl("mobilenurse://NeedleManageActivity");
        addItem(needleManage);

        // 门诊输液
        HomeFunctionItem outPatientExecute = new HomeFunctionItem("门诊输液",
                R.mipmap.pda_outpatient_execute);
        outPatientExecute.setFunctionCode("0090");
        outPatientExecute.setAdded(true);
        outPatientExecute.setOpenFlag("0");
        outPatientExecute.setRouterUrl("mobilenurse://OutPExecuteActivity");
        addItem(outPatientExecute);

        // 分娩器械核查
        HomeFunctionItem birthCheckItem = new HomeFunctionItem("分娩器械",
                R.mipmap.pda_childbirth_instrument);
        birthCheckItem.setFunctionCode("0091");
        birthCheckItem.setAdded(true);
        birthCheckItem.setOpenFlag("0");
        birthCheckItem.setRouterUrl("mobilenurse://ChildbirthInstCheckActivity");
        addItem(birthCheckItem);

        // 废弃转运
        HomeFunctionItem deliverWasteItem = new HomeFunctionItem("废弃转运",
                R.mipmap.pda_waste_deliver);
        deliverWasteItem.setFunctionCode("0092");
        deliverWasteItem.setAdded(true);
        deliverWasteItem.setOpenFlag("0");
        deliverWasteItem.setRouterUrl("mobilenurse://WasteDeliverActivity");
        addItem(deliverWasteItem);

        // 药品追溯
        HomeFunctionItem torriRio = new HomeFunctionItem("药品追溯",R.mipmap.pda_drug_trace);
        torriRio.setFunctionCode("0094");
        torriRio.setAdded(true);
        torriRio.setOpenFlag("0");
        torriRio.setRouterUrl("mobilenurse://TorriRioActivity");
        addItem(torriRio);


        // 耗材计费
        HomeFunctionItem consumables = new HomeFunctionItem("耗材计费",R.mipmap.pda_consumables_billing);
        consumables.setFunctionCode("0096");
        consumables.setAdded(true);
        consumables.setOpenFlag("0");
        consumables.setRouterUrl("mobilenurse://TalmeLiaActivity");
        addItem(consumables);

        // 备管核对
        HomeFunctionItem prepTubes = new HomeFunctionItem("备管核对", R.mipmap.pda_prep_tubes);
        prepTubes.setFunctionCode("0098");
        prepTubes.setAdded(true);
        prepTubes.setOpenFlag("0");
        prepTubes.setRouterUrl("mobilenurse://PrepTubesActivity");
        addItem(prepTubes);

        // 护工陪护
        HomeFunctionItem aideEscort = new HomeFunctionItem("护工陪护", R.mipmap.pda_aide_escort);
        aideEscort.setFunctionCode("0099");
        aideEscort.setAdded(true);
        aideEscort.setOpenFlag("0");
        aideEscort.setRouterUrl("mobilenurse://AideEscortActivity");
        addItem(aideEscort);

        // 设备绑定
        HomeFunctionItem deviceBind = new HomeFunctionItem("设备绑定", R.mipmap.pda_device_bind);
        deviceBind.setFunctionCode("0097");
        deviceBind.setAdded(true);
        deviceBind.setOpenFlag("0");
        deviceBind.setRouterUrl("mobilenurse://DeviceBindActivity");
        addItem(deviceBind);

        // 外宾码
        HomeFunctionItem zalviTroItem = new HomeFunctionItem("外宾码", R.mipmap.pda_intl_med_code);
        zalviTroItem.setFunctionCode("0100");
        zalviTroItem.setAdded(true);
        zalviTroItem.setOpenFlag("0");
        zalviTroItem.setRouterUrl("mobilenurse://ZalviTroActivity");
        addItem(zalviTroItem);

        // 派单接送
        HomeFunctionItem travel = new HomeFunctionItem("派单接送", R.mipmap.pda_aide_escort);
        travel.setFunctionCode("0101");
        travel.setAdded(true);
        travel.setOpenFlag("0");
        travel.setRouterUrl("mobilenurse://AssignTransferActivity");
        addItem(travel);

        // 输血前巡视
        HomeFunctionItem transfusionBeforeRound = new HomeFunctionItem("输血前巡视", R.mipmap.pda_pti);
        transfusionBeforeRound.setFunctionCode("0202");
        transfusionBeforeRound.setAdded(true);
        transfusionBeforeRound.setOpenFlag("0");
        transfusionBeforeRound.setRouterUrl("mobilenurse://TorteNiaInspectionActivity");
        addItem(transfusionBeforeRound);

        // 护理管理
        HomeFunctionItem ygcs = new HomeFunctionItem("护理管理", R.mipmap.pda_pti);
        // Built with pda_pti; assignIcon switches code 0203 to pda_nursing_manager.
        ygcs.setFunctionCode("0203");
        ygcs.setAdded(true);
        ygcs.setOpenFlag("0");
        ygcs.setRouterUrl("mobilenurse://CommonShellActivity");
        addItem(ygcs);
        // 院感措施
        HomeFunctionItem ygcs2 = new HomeFunctionItem("院感措施", R.mipmap.icon_home_ygcs);
        ygcs2.setFunctionCode("0204");
        ygcs2.setAdded(true);
        ygcs2.setOpenFlag("0");
        ygcs2.setRouterUrl("mobilenurse://InfectionControlMeasureActivity");
        addItem(ygcs2);

        // 吸氧管理
        HomeFunctionItem o2im = new HomeFunctionItem("吸氧管理", R.mipmap.pda_o2im);
        // Last catalogue entry. Codes 0083, 0080, 0203 and 0102 all share the CommonShellActivity
        // route.
        o2im.setFunctionCode("0102");
        o2im.setAdded(true);
        o2im.setOpenFlag("0");
        o2im.setRouterUrl("mobilenurse://CommonShellActivity");
        addItem(o2im);
    }

    /**
     * Appends every non-null item to allItems but indexes it only when its code is non-empty; a
     * null item is ignored. Nothing checks for duplicates, so the same code added twice gives two
     * list entries and one map entry pointing at the newer item. updateFromServer also calls this
     * for new type "2" server items, so the catalogue can grow after construction.
     */
    public void addItem(HomeFunctionItem item)
    {
        if (item == null)
        {
            return;
        }
        allItems.add(item);
        if (!TextUtils.isEmpty(item.getFunctionCode()))
        {
            itemsByCode.put(item.getFunctionCode(), item);
        }
    }

    public void addNethosManbingItem()
    {
        // Both checks must pass for FUNCTION_019 to exist; otherwise nothing changes. Because
        // addItem does not check for duplicates, calling this twice while both checks pass leaves
        // two FUNCTION_019 entries in allItems.
        if (DoctorSessionCache.getInstance().isNethosDoctor()
            && HospitalCode.isXY3())
        {
            HomeFunctionItem nethosManbing = new HomeFunctionItem(BaseApplication
                .getInstance()
                .getResources()
                .getString(R.string.home_nethos_manbing), R.mipmap.home_nethos_manbing);
            nethosManbing.setFunctionCode("FUNCTION_019");
            nethosManbing.setAdded(true);
            nethosManbing.setOpenFlag("0");
            addItem(nethosManbing);
        }
    }
    
    /**
     * Items shown on the home grid, filled from the cache's added items and by updateFromServer;
     * saveAndRefresh copies it into displayItems.
     */
    private ArrayList<HomeFunctionItem> cachedItems = new ArrayList<>();
    
    /**
     * Code index over selectedItems, kept in step by addSelectedItem, loadSelectedFromCache and
     * pruneUnauthorized; loadSelectedItems replaces the list contents without rebuilding this map.
     */
    private HashMap<String, HomeFunctionItem> selectedItemsByCode = new HashMap<>();
    
    /**
     * Code index over cachedItems, kept in step by addCachedItem, loadCachedFromCache and
     * pruneUnauthorized; getCachedAddedItems replaces the list contents without rebuilding this
     * map.
     */
    private HashMap<String, HomeFunctionItem> cachedItemsByCode = new HashMap<>();
    
    /**
     * Home grid list with moreItem always last; getDisplayItems returns this same object, so
     * callers see later rebuilds.
     */
    private ArrayList<HomeFunctionItem> displayItems = new ArrayList<>();
    
    /**
     * Catalogue list in construction order. It is declared after the constructor, but its
     * initializer still runs before the constructor body.
     */
    private ArrayList<HomeFunctionItem> allItems = new ArrayList<>();
    
    /**
     * Assigned once in the constructor; the same object is appended each time displayItems is
     * rebuilt.
     */
    private HomeFunctionItem moreItem;
    
    public static HomeFunctionManager getInstance()
    {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building a catalogue.
        if (instance == null)
        {
            synchronized (HomeFunctionManager.class)
            {
                if (instance == null)
                {
                    instance = new HomeFunctionManager();
                }
            }
        }
        return instance;
    }
    
    public void release()
    {
    }
    
    /**
     * 清空选择、缓存与首页显示列表
     */
    public void clearLists()
    {
        // The catalogue (allItems, itemsByCode) and moreItem are left alone. updateFromServer
        // clears first because loadSelectedFromCache and loadCachedFromCache append rather than
        // replace.
        selectedItems.clear();
        selectedItemsByCode.clear();
        displayItems.clear();
        cachedItems.clear();
        cachedItemsByCode.clear();
        
    }
    
    /**
     * 重置所有item的编辑模式
     */
    public void resetCompileMode()
    {
        // Only cachedItems and selectedItems are walked. A display item is reset only when it is
        // the same object as one of these, as it is after saveAndRefresh copies cachedItems;
        // moreItem is not reset here.
        for (int i = 0; i < cachedItems.size(); i++)
        {
            cachedItems.get(i).setCompileMode(false);
        }
        for (int i = 0; i < selectedItems.size(); i++)
        {
            selectedItems.get(i).setCompileMode(false);
        }
    }
    
    /**
     * 获取具体的item
     * 
     * @param itemCode
     * @return
     */
    public HomeFunctionItem getSelectedItem(String itemCode)
    {
        // Returns null for an unknown code or before the map has been filled by
        // loadSelectedFromCache or addSelectedItem.
        return selectedItemsByCode.get(itemCode);
    }
    
    /**
     * 获取选择集合
     * 
     * @return
     */
    public ArrayList<HomeFunctionItem> loadItems()
    {
        // Returns a new list on each call, never null, and empty when the cache gives null or
        // nothing; the special FUNCTION_100 item is then not added either. Order is the optional
        // special item, then added items in cache order, then the rest. Example: cache [A added, B
        // not, C added] gives [A, C, B].
        ArrayList<HomeFunctionItem> items = HomeFunctionCache.getInstance().loadFunctions();
        ArrayList<HomeFunctionItem> added = new ArrayList<>();
        // 处理添加到首页的条目
        if (items != null && !items.isEmpty())
        {
            // 用户名为1517时首页展示访问授权
            if (HospitalFeatureFlags.isDisabledFeature()
                && "1517".equalsIgnoreCase(CommonBusiConstant.getInstance().getUserName()))
            {
                // Built fresh on each call, so it is never the same object as the catalogue's
                // FUNCTION_100 entry or as the copy from an earlier call. If the cache also holds
                // FUNCTION_100, the result carries that code twice.
                HomeFunctionItem visitAuthorItem = new HomeFunctionItem();
                visitAuthorItem.setAdded(true);
                visitAuthorItem.setFunctionName(BaseApplication.getAppContext()
                    .getString(R.string.home_access_authorize));
                visitAuthorItem.setFunctionCode("FUNCTION_100");
                visitAuthorItem.setFunctionTitle(BaseApplication.getAppContext()
                    .getString(R.string.home_access_authorize));
                visitAuthorItem.setFunctionType("1");
                visitAuthorItem.setFunctionStatus(51);
                visitAuthorItem.setOpenFlag("0");
                added.add(visitAuthorItem);
            }
            // 添加条目
            for (HomeFunctionItem item : items)
            {
                // First pass keeps cache order among items already added to the home page, so they
                // come before the rest.
                if (item.isAddedFormat())
                {
                    added.add(item);
                }
            }
            // 处理不添加的的条目
            for (HomeFunctionItem item : items)
            {
                // Second pass appends the remaining items, so each cached item appears once, after
                // all added ones.
                if (!item.isAddedFormat())
                {
                    added.add(item);
                }
            }
        }
        return added;
    }
    
    /**
     * 获取选择集合
     * 
     * @return
     */
    public ArrayList<HomeFunctionItem> loadSelectedItems()
    {
        // An empty load leaves selectedItems unchanged instead of clearing it. Only the list is
        // replaced; selectedItemsByCode is filled by loadSelectedFromCache and addSelectedItem,
        // not here.
        ArrayList<HomeFunctionItem> items = loadItems();
        if (items != null && !items.isEmpty())
        {
            selectedItems.clear();
            selectedItems.addAll(items);
        }
        // Icons are set on the field itself, which is also what gets returned.
        assignIcons(selectedItems);
        return selectedItems;
    }
    
    /**
     * 获取首页显示集合
     * 
     * @return
     */
    public ArrayList<HomeFunctionItem> getDisplayItems()
    {
        // getAddedItems never returns null, so this branch always runs: the list becomes the
        // cache's added items followed by moreItem. With an empty cache the result is just
        // [moreItem]. This reads the cache afresh, while saveAndRefresh uses the in-memory
        // cachedItems.
        ArrayList<HomeFunctionItem> cacheFunctions = getAddedItems();
        if (cacheFunctions != null)
        {
            LogUtil2.log("cacheFunctions=" + cacheFunctions.size());
            displayItems.clear();
            displayItems.addAll(cacheFunctions);
            displayItems.add(moreItem);
        }
        assignIcons(displayItems);
        return displayItems;
    }
    
    /**
     * 获取缓存项（页面显示用缓存功能列表）
     * 
     * @param itemCode
     * @return
     */
    public HomeFunctionItem getCachedItem(String itemCode)
    {
        // Returns null for an unknown code; getCachedAddedItems does not refresh this map, so it
        // reflects the last loadCachedFromCache, addCachedItem or prune.
        return cachedItemsByCode.get(itemCode);
    }
    
    /**
     * 获取缓存功能集合
     * 
     * @return
     */
    public ArrayList<HomeFunctionItem> getCachedAddedItems()
    {
        // Replaces the contents of cachedItems with the cache's added items on each call and
        // returns the field itself; the code map is not rebuilt here.
        ArrayList<HomeFunctionItem> addedItems = getAddedItems();
        if (addedItems != null)
        {
            cachedItems.clear();
            cachedItems.addAll(addedItems);
        }
        assignIcons(cachedItems);
        return cachedItems;
    }
    
    /**
     * 获取具体的条目
     * 
     * @param itemCode
     * @return
     */
    public HomeFunctionItem getItemByCode(String itemCode)
    {
        // Catalogue lookup. It returns null for unknown codes, for moreItem and for codes removed
        // by removeItem.
        return itemsByCode.get(itemCode);
    }
    
    public void updateFromServer(List<HomeFunctionItem> newItems)
    {
        // A null or empty server list returns before anything changes: lists, preferences and the
        // saved cache stay as they were.
        if (newItems == null || newItems.isEmpty())
        {
            return;
        }
        // Each sync starts from the last saved state. The two loaders append, so without this
        // clear a second sync would duplicate every item.
        clearLists();
        // 清空后从本地缓存重新加载
        loadSelectedFromCache();
        
        // Selected is loaded first, then cached; loadItems runs once inside each loader.
        loadCachedFromCache();
        String hosCode = CommonBusiConstant.getHosId();
        
        // Reset before the loop so the flag ends true only when this server list contains
        // FUNCTION_013; a sync without it turns the flag off for this hospital id. The key
        // includes the hospital id, so each hospital keeps its own value.
        PrefsHelper.putBoolean("hasUptodate" + hosCode, false);
        for (HomeFunctionItem newItem : newItems)
        {
            String itemCode = newItem.getFunctionCode();

            // FUNCTION_005 has authority forced to 1 on the server item itself before pruning, so
            // pruneUnauthorized keeps it whatever authority the server sent. The item still goes
            // through the merge below like any other.
            if ("FUNCTION_005".equals(itemCode) // 抗菌药物
            )
            {
                // 抗菌药物
                grantAntibioticAuthority(newItem);
            }
            else if ("FUNCTION_013".equals(itemCode) // Uptodate
            )
            {
                // uptodate
                PrefsHelper.putString("uptodateUrl" + hosCode, newItem.getUrl()); // 存储url
                // The URL key also includes the hospital id, matching the flag set just above.
                PrefsHelper.putBoolean("hasUptodate" + hosCode, true);
            }
            
            // Items with an empty code are not merged; in pruneUnauthorized they cannot match any
            // item either, since only non-empty codes are compared.
            if (!TextUtils.isEmpty(itemCode))
            {
                // These lookups see what the cache held plus what earlier server items in this
                // loop added. Example: when two server items share a code, the first is added and
                // the second finds it here and only goes through changeItemData.
                HomeFunctionItem originalSelected = getSelectedItem(itemCode);
                HomeFunctionItem originalCached = getCachedItem(itemCode);
                // 已在缓存中的条目
                if (originalCached != null)
                {
                    // Applied to the cached entry whether or not a selected entry exists, so an
                    // item held in both lists is updated in each.
                    originalCached.changeItemData(newItem);
                }
                // 已在选择列表中的条目
                if (originalSelected != null)
                {
                    
                    originalSelected.changeItemData(newItem);
                    
                }
                // 选择列表中尚未存在
                else
                {
                    
                    // Built-in functions (type "1", or the native module codes that open by route)
                    // are never created from server data. Only a matching catalogue entry is
                    // reused. If the catalogue has no entry for the code, the server item is
                    // skipped.
                    if ("1".equals(newItem.getFunctionType()) || AppStateUtil.isRouterFunction(itemCode))
                    {
                        // The catalogue object itself goes into the lists, so later setAdded
                        // calls, here or in pruneUnauthorized, change the catalogue entry too.
                        // With no catalogue entry nothing is added for this code.
                        HomeFunctionItem originAdd = getItemByCode(itemCode);
                        if (originAdd != null)
                        {
                            originAdd.changeItemData(newItem);
                            
                            // The index flag is read after changeItemData has run on the catalogue
                            // entry.
                            if ("1".equals(originAdd.getIndexFlag()))
                            {
                                if (!originAdd.isAddedFormat())
                                {
                                    originAdd.setAdded(true);
                                }
                                addCachedItem(originAdd);
                            }
                            // addSelectedItem ignores codes already indexed, so a catalogue entry
                            // is added to the selected list at most once per sync.
                            addSelectedItem(originAdd);
                        }
                        // The continue keeps a router-function code whose server type is "2" from
                        // being added below as a new server item.
                        continue;
                    }
                    
                    // 添加这个功能
                    if ("2".equals(newItem.getFunctionType()))
                    {
                        // Only type "2" items create new entries; any other type that is neither
                        // selected nor a router function is dropped. An item that arrives with
                        // index flag "1" and already added goes into selected but is not put into
                        // cachedItems by this branch.
                        if ("1".equals(newItem.getIndexFlag())
                            && !newItem.isAddedFormat())
                        {
                            // 首页置顶，修改重新加入
                            newItem.setAdded(true);
                            addCachedItem(newItem);
                        }
                        // The server object joins the catalogue, so getItemByCode finds it
                        // afterwards. On later syncs it is found through the selected map, if the
                        // cache returned it, rather than added again.
                        addItem(newItem);
                        addSelectedItem(newItem);
                    }
                }
            }
        }
        // Pruning runs after merging, so items just added are also checked. The surviving selected
        // list is then saved with edit mode false.
        pruneUnauthorized(newItems);
        HomeFunctionCache.getInstance().saveFunctions(selectedItems, false);
    }
    
    private void addSelectedItem(HomeFunctionItem item)
    {
        // Appends only items with a non-empty code not already indexed, so selectedItems and
        // selectedItemsByCode stay in step and hold each code once by this path.
        if (item == null)
        {
            return;
        }
        String iCode = item.getFunctionCode();
        if (TextUtils.isEmpty(iCode) || selectedItemsByCode.containsKey(iCode))
        {
            return;
        }
        selectedItems.add(item);
        selectedItemsByCode.put(item.getFunctionCode(), item);
    }
    
    private void addCachedItem(HomeFunctionItem item)
    {
        // Same rule as addSelectedItem, applied to cachedItems and cachedItemsByCode.
        if (item == null)
        {
            return;
        }
        String iCode = item.getFunctionCode();
        if (TextUtils.isEmpty(iCode) || cachedItemsByCode.containsKey(iCode))
        {
            return;
        }
        cachedItems.add(item);
        cachedItemsByCode.put(item.getFunctionCode(), item);
    }
    
    private void pruneUnauthorized(List<HomeFunctionItem> newItems)
    {
        // An empty server list removes nothing; updateFromServer has already returned in that
        // case.
        if (newItems == null || newItems.size() == 0)
        {
            return;
        }
        
        // Iterator.remove lets items be dropped while walking the list without a
        // ConcurrentModificationException. An item stays only if some server entry has the same
        // code and authority exactly 1. Example: selected [A, B] with server [A authority 1, B
        // authority 0] leaves [A]. The cost is selected size times server size comparisons.
        Iterator<HomeFunctionItem> it = selectedItems.iterator();
        while (it.hasNext())
        {
            HomeFunctionItem item = it.next();
            String iCode = item.getFunctionCode();
            
            boolean hasAuthority = false;
            for (HomeFunctionItem n : newItems)
            {
                if (!TextUtils.isEmpty(iCode) && iCode.equals(n.getFunctionCode())
                    && n.getAuthority() == 1)
                {
                    hasAuthority = true;
                    break;
                }
            }
            if (!hasAuthority)
            {
                it.remove();
                selectedItemsByCode.remove(item.getFunctionCode());
            }
            
            // Runs for every visited item, including one just removed. Because the object may also
            // sit in cachedItems or the catalogue, the cleared added flag shows there as well.
            if (!item.isUserAddedFormat() && "0".equals(item.getIndexFlag()))
            {
                item.setAdded(false);
            }
        }
        
        // The cached list is stricter: an item is also removed when it was not added by the user
        // and its index flag is "0". Example: an authorized, not user-added item with flag "0"
        // leaves cachedItems but stays in selectedItems with added set to false.
        Iterator<HomeFunctionItem> cit = cachedItems.iterator();
        while (cit.hasNext())
        {
            HomeFunctionItem item = cit.next();
            String iCode = item.getFunctionCode();
            
            boolean hasAuthority = false;
            for (HomeFunctionItem n : newItems)
            {
                if (!TextUtils.isEmpty(iCode) && iCode.equals(n.getFunctionCode())
                    && n.getAuthority() == 1)
                {
                    hasAuthority = true;
                    break;
                }
            }
            
            if (!hasAuthority
                || (!item.isUserAddedFormat() && "0".equals(item.getIndexFlag())))
            {
                cit.remove();
                cachedItemsByCode.remove(item.getFunctionCode());
            }
        }
    }
    
    /**
     * Null and empty lists are skipped; otherwise each element is passed to assignIcon in order.
     */
    void assignIcons(List<HomeFunctionItem> models)
    {
        if (models == null || models.size() == 0)
        {
            return;
        }
        for (HomeFunctionItem item : models)
        {
            assignIcon(item);
        }
    }
    
    /**
     * Overwrites the icon resource on every call from the function code alone, so an icon set in
     * the constructor or by other code does not survive a pass through here. The first matching
     * branch wins, and an unmatched code gets other_function. Example: "0063" gives
     * pda_drug_check, and an unlisted code gives other_function. The code must not be null,
     * because code.equals would throw a NullPointerException.
     */
    private void assignIcon(HomeFunctionItem item)
    {
        if (item == null)
        {
            return;
        }
        String code = item.getFunctionCode();
        item.getIconUrl();
        if (code.equals("FUNCTION_001"))
        { // 我的病人
            item.setResId(R.mipmap.home_my_patient_image);
        }
        else if (code.equals("FUNCTION_002"))
        { // 家庭医生
            item.setResId(R.mipmap.home_family_doctor);
        }
        else if (code.equals("FUNCTION_011"))
        { // 离世记录
            item.setResId(R.mipmap.dead_mark);
        }
        else if (code.equals("FUNCTION_MORE"))
        { // 更多
            item.setResId(R.mipmap.home_more_image);
        }
        else if (code.equals("FUNCTION_004"))
        { // 工作计划
            item.setResId(R.mipmap.home_work_plan_image);
        }
        else if (code.equals("FUNCTION_005"))
        {
            // 抗菌药物
            item.setResId(R.mipmap.home_ic_antibiotics);
        }
        else if (code.equals("FUNCTION_036"))
        {
            // 不良事件-护士站
            item.setResId(R.mipmap.home_adverse_event);
        }
        else if (code.equals("FUNCTION_046"))
        {
            // 不良事件-医生站
            item.setResId(R.mipmap.home_adverse_event);
        }
        else if (code.equals("FUNCTION_076"))
        {
            // 治疗执行
            item.setResId(R.mipmap.home_treatment_execute);
        }
        else if (code.equals("FUNCTION_006"))
        {
            // 手术安排
            item.setResId(R.mipmap.home_operation_plan_image);
        }
        else if (code.equals("FUNCTION_007"))
        {
            // 患者教育
            item.setResId(R.mipmap.pda_health_education);
        }
        else if (code.equals("FUNCTION_009"))
        {
            // HI图表
            item.setResId(R.mipmap.home_hi_chart_icon);
        }
        else if (code.equals("FUNCTION_010"))
        {
            // 急诊
            item.setResId(R.mipmap.home_emergency_image);
        }
        else if (code.equals("FUNCTION_014"))
        {
            // 空床管理
            item.setResId(R.mipmap.home_empty_bed);
        }
        else if (code.equals("FUNCTION_058"))
        {
            // 消毒检测
            item.setResId(R.mipmap.home_disinfect_detect);
        }
        else if (code.equals("9002"))
        {
            // 护理床旁
            item.setResId(R.mipmap.home_nurse_soldevik);
        }
        else if (code.equals("FUNCTION_015"))
        {
            // 白名单管理
            item.setResId(R.mipmap.home_yh_whitelist);
        }
        else if (code.equals("FUNCTION_016"))
        {
            // 医保管理
            item.setResId(R.mipmap.home_insurance_icon);
        }
        else if (code.equals("FUNCTION_017"))
        {
            // 护士床卡
            item.setResId(R.mipmap.home_nurse_bed_manager);
        }
        else if (code.equals("FUNCTION_018"))
        {
            // 执行医嘱
            item.setResId(R.mipmap.home_order_perform_icon);
        }
        else if (code.equals("FUNCTION_019"))
        {
            // 慢病
            item.setResId(R.mipmap.home_nethos_manbing);
        }
        else if (code.equals("FUNCTION_020"))
        {
            // 资讯管理
            item.setResId(R.mipmap.home_info_manager);
        }
        else if (code.equals("FUNCTION_025"))
        {
            // 移动护理单
            item.setResId(R.mipmap.home_mobile_nurse);
        }
        else if (code.equals("FUNCTION_027"))
        {
            // 病例检索
            item.setResId(R.mipmap.home_patient_search);
        }
        else if (code.equals("FUNCTION_030"))
        {
            // 会诊管理
            item.setResId(R.mipmap.home_consultation_icon);
        }
        else if (code.equals("FUNCTION_033"))
        {
            // 我的关注
            item.setResId(R.mipmap.home_my_fav_icon);
        }
        else if (code.equals("FUNCTION_037"))
        {
            // CA认证
            item.setResId(R.mipmap.home_ca_author_icon);
        }
        else if (code.equals("FUNCTION_034"))
        {
            // 权限白名单
            item.setResId(R.mipmap.home_c_whitelist_icon);
        }
        else if (code.equals("FUNCTION_100"))
        {
            // 访问授权
            item.setResId(R.mipmap.home_mobile_permission_icon);
        }
        else if (code.equals("FUNCTION_041"))
        {
            // 院内卡
            item.setResId(R.mipmap.home_hos_card);
        }
        else if (code.equals("0002"))
        {
            // 医嘱
            item.setResId(R.mipmap.pda_module_orders);
        }

        else if (code.equals("0201")) // 新版医嘱
        {
            // 医嘱
            item.setResId(R.mipmap.pda_module_orders);
        }
        else if (code.equals("0067"))
        {
            // 医嘱查询
            item.setResId(R.mipmap.pda_module_orders_query);
        }
        else if (code.equals("0003"))
        {
            // 体征录入
            item.setResId(R.mipmap.pda_tizhen_icon);
        }
        else if (code.equals("0083"))
        {
            // 输血系统
            item.setResId(R.mipmap.pda_blood_transfer_icon);
        }

        else if (code.equals("0039"))
        {
            // 手术交接
            item.setResId(R.mipmap.pda_operation_transfer_icon);
        }else if (code.equals("0071"))
        {
            // 手术交接
            item.setResId(R.mipmap.pda_operation_transfer_icon);
        }else if (code.equals("0075"))
        {
            // 介入交接
            item.setResId(R.mipmap.pda_interventional_transfer);
        }
        else if (code.equals("0044"))
        {
            // 手术闭环
            item.setResId(R.mipmap.pda_operation_transfer_icon);
        }
        else if (code.equals("0007"))
        {
            // 详情
            item.setResId(R.mipmap.pda_patient_info);
        }
        else if (code.equals("0016"))
        {
            // 药品核收
            item.setResId(R.mipmap.pda_drug_accept_check);
        }
        else if (code.equals("0050"))
        {
            // 小工具
            item.setResId(R.mipmap.pda_tools);
        }
        else if (code.equals("0012"))
        {
            // 监护仪
            item.setResId(R.mipmap.pda_monitor_icon);
        }
        else if (code.equals("FUNCTION_038"))
        {
            // 值班表
            item.setResId(R.mipmap.home_schedule_icon);
        }
        else if (code.equals("0040"))
        {
            // 输液巡视
            item.setResId(R.mipmap.pda_transfusion_round);
        }
        else if (code.equals("0013"))
        {
            item.setResId(R.mipmap.pda_ward_dispensing);
        }
        else if (code.equals("0043"))
        {
            item.setResId(R.mipmap.pda_patrol_record_icon);
        }
        else if (code.equals("0082"))
        {
            item.setResId(R.mipmap.pda_patrol_record_icon);
        }
        else if (code.equals("0057"))
        {
            item.setResId(R.mipmap.pda_take_out_blood);
        }
        else if (code.equals("0014"))
        {
            item.setResId(R.mipmap.pda_blood_bag_list);
        }
        else if (code.equals("0015"))
        {
            // Code 0015 gets pda_patient_blood_list here, not the icon its catalogue entry was
            // built with.
            item.setResId(R.mipmap.pda_patient_blood_list);
        }
        else if (code.equals("0052"))
        {
            item.setResId(R.mipmap.pda_pack_submit);
        }
        else if (code.equals("0051"))
        {
            item.setResId(R.mipmap.pda_ward_round);
        }
        else if (code.equals("0005") || code.equals("0063"))
        {
            item.setResId(R.mipmap.pda_drug_check);
        }
        else if (code.equals("0034"))
        {
            item.setResId(R.mipmap.pda_catheter_manage);
        }
        else if (code.equals("0041"))
        {
            // 血糖评估
            item.setResId(R.mipmap.pda_blood_glucose_assess);
        }
        else if (code.equals("0037"))
        {
            // 护理评估
            item.setResId(R.mipmap.pda_nursing_assessment);
        }
        else if (code.equals("0004")||code.equals("0042"))
        {
            // 入院评估
            item.setResId(R.mipmap.pda_admission_assessment);
        }
        else if (code.equals("0008")||code.equals("0045"))
        {
            // 护理巡视
            item.setResId(R.mipmap.pda_grading_nursing_round);
        }

        else if (code.equals("0072")||code.equals("0081"))
        {
            // 压疮管理、转运交接
            item.setResId(R.mipmap.pda_pressure_sore_manage);
        }
        else if (code.equals("0047"))
        {
            // 泵液巡视
            item.setResId(R.mipmap.pda_transfusion_round);
        }
        else if (code.equals("0080"))
        {
            // 医掌云
            item.setResId(R.mipmap.pad_yi_zhang_yu);
        }
        else if (code.equals("FUNCTION_013"))
        {
            // Uptodate
            item.setResId(R.mipmap.new_uptodate_icon);
        }
        else if (code.equals("FUNCTION_044"))
        {
            // 预住院信息
            item.setResId(R.mipmap.home_prehospitalization);
        }
        else if (code.equals("0060"))
        {
            // Code 0060 has no catalogue entry in the constructor, so an item with this code can
            // only come from the cache or the server.
            item.setResId(R.mipmap.pda_pack_submit);
        }
        else if (code.equals("0062"))
        {
            // 标本执行
            item.setResId(R.mipmap.pda_batch_specimen_submit);
        }
        else if (code.equals("0046"))
        {
            item.setResId(R.mipmap.pda_batch_specimen_sampling);
        }
        else if (code.equals("0095"))
        {
            item.setResId(R.mipmap.pda_containers_dist);
        }
        else if (code.equals("0048"))
        {
            item.setResId(R.mipmap.pda_skin_test_execute);
        }
        else if (code.equals("0049"))
        {
            item.setResId(R.mipmap.pda_scan_execute);
        }
        else if (code.equals("0006"))
        {
            item.setResId(R.mipmap.pda_surgery_arrange_icon);
        }
        else if (code.equals("0068"))
        {
            item.setResId(R.mipmap.pda_surgery_arrange_icon);
        }
        else if (code.equals("0064"))
        {
            item.setResId(R.mipmap.pda_ralleno);
        }
        else if (code.equals("0036"))
        {
            item.setResId(R.mipmap.pda_nursing_record);
        }
        else if (code.equals("0056"))
        {  // 全科体征
            item.setResId(R.mipmap.pda_dept_vital_signs);
        }
        else if (code.equals("0009"))
        {
            item.setResId(R.mipmap.pda_health_education);
        }
        else if (code.equals("0066"))
        {
            item.setResId(R.mipmap.pda_health_education);
        }
        else if (code.equals("0059"))
        {
            item.setResId(R.mipmap.pda_discharge_medication_execute);
        }
        else if (code.equals("FUNCTION_032"))
        {
            // 危重患者
            item.setResId(R.mipmap.home_danger_patient_icon);
        }
        else if (code.equals("0069"))
        {
            // 在科管理
            item.setResId(R.mipmap.pda_in_dept_manage_icon);
        }
        else if (code.equals("0093"))
        {
            // 转科交接
            item.setResId(R.mipmap.pda_in_dept_manage_icon);
        }
        else if (code.equals("0070"))
        {
            // 转床申请
            item.setResId(R.mipmap.home_prehospitalization);
        }
        else if (code.equals("0073"))
        {
            // 云探视
            item.setResId(R.mipmap.pda_cloud_visitation);
        }
        else if (code.equals("0076"))
        {
            // 气囊监测
            item.setResId(R.mipmap.pda_air_bag_monit);
        }
        else if (code.equals("0077"))
        {
            // 药品配送
            item.setResId(R.mipmap.pda_drug_transport);
        }
        else if (code.equals("0078"))
        {
            // 护理会诊
            item.setResId(R.mipmap.pda_nursing_consultation);
        }
        else if (code.equals("0079"))
        {
            // 探视预约
            item.setResId(R.mipmap.pda_visitor_reception);
        }
        else if (code.equals("0084"))
        {
            // 护理计划
            item.setResId(R.mipmap.pda_nur_care_plan);
        }
        else if (code.equals("0085"))
        {
            // 母乳管理
            item.setResId(R.mipmap.pda_breast_milk_manage);
        }else if (code.equals("0088"))
        {
            // 母乳管理
            item.setResId(R.mipmap.pda_breast_milk_manage);
        }
        else if (code.equals("0086"))
        {
            // 标本转运
            item.setResId(R.mipmap.pda_specimen_deliver);
        }
        else if (code.equals("0087"))
        {
            // 特检核对
            item.setResId(R.mipmap.pda_special_exam);
        }
        else if (code.equals("FUNCTION_068"))
        {
            // 科普宣教
            item.setResId(R.mipmap.pda_health_education);
        }
        else if (code.equals("FUNCTION_071"))
        {
            // 诊疗随访管理
            item.setResId(R.mipmap.pda_tfum_icon);
        }
        else if (code.equals("0089"))
        {
            // 留置针管理
            item.setResId(R.mipmap.pda_catheter_manage);
        }
        else if (code.equals("0090"))
        {
            // 门诊输液
            item.setResId(R.mipmap.pda_outpatient_execute);
        }
        else if (code.equals("0091"))
        {
            // 分娩器械
            item.setResId(R.mipmap.pda_childbirth_instrument);
        }
        else if (code.equals("0092"))
        {
            // 废弃转运
            item.setResId(R.mipmap.pda_waste_deliver);
        }
        else if (code.equals("0094"))
        {
            item.setResId(R.mipmap.pda_drug_trace);
        }
        else if (code.equals("0096"))
        {
            item.setResId(R.mipmap.pda_consumables_billing);
        }
        else if (code.equals("0097"))
        {
            // 设备绑定
            item.setResId(R.mipmap.pda_device_bind);
        }
        else if (code.equals("0098"))
        {
            // 备管核对
            item.setResId(R.mipmap.pda_prep_tubes);
        }
        else if (code.equals("0099"))
        {
            // 护工陪护
            item.setResId(R.mipmap.pda_aide_escort);
        }
        else if (code.equals("0100"))
        {
            // 外宾码
            item.setResId(R.mipmap.pda_intl_med_code);
        }
        else if (code.equals("0101"))
        {
            // 派单接送
            item.setResId(R.mipmap.pda_aide_escort);
        }
        else if (code.equals("0102"))
        {
            // 吸氧管理
            item.setResId(R.mipmap.pda_o2im);
        }
        else if (code.equals("0202"))
        {
            // 输血前巡视
            item.setResId(R.mipmap.pda_pti);
        }
        else if (code.equals("0203"))
        {
            // 护理管理
            item.setResId(R.mipmap.pda_nursing_manager);
        }
        else if (code.equals("0204"))
        {
            // 院感措施
            item.setResId(R.mipmap.icon_home_ygcs);
        }

        else
        {
            // Fallback for any code not listed above, including new server items whose codes this
            // chain does not name.
            item.setResId(R.mipmap.other_function);
        }
    }
    
    /**
     * 授权抗菌药物请求
     * 
     * @param item
     */
    private void grantAntibioticAuthority(HomeFunctionItem item)
    {
        PrefsHelper.getInt("antibioticAuthority"
            + CommonBusiConstant.getInstance().getDoctorHisId(), 0);
        // The item here is the server item from updateFromServer, so pruneUnauthorized, which
        // reads authority from server items, always finds FUNCTION_005 authorized.
        item.setAuthority(1);
    }
    
    /**
     * 加载缓存中的项目
     */
    public void loadCachedFromCache()
    {
        // Appends rather than replaces, so callers clear cachedItems first, as updateFromServer
        // does through clearLists. The list is typed HomeFunctionItem, so the cast below always
        // holds. A repeated code leaves two list entries with the map pointing at the later one.
        ArrayList<HomeFunctionItem> addedItems = getAddedItems();
        if (addedItems != null)
        {
            cachedItems.addAll(addedItems);
            for (CommonFunctionBean fun : addedItems)
            {
                cachedItemsByCode.put(fun.getFunctionCode(), (HomeFunctionItem) fun);
            }
        }
    }
    
    /**
     * 获取缓存中已添加到首页的数据
     * 
     * @return
     */
    private ArrayList<HomeFunctionItem> getAddedItems()
    {
        // Never returns null. It keeps loadItems order among added items, so the special
        // FUNCTION_100 item, when present and counted as added, comes first.
        ArrayList<HomeFunctionItem> loadItems = loadItems();
        ArrayList<HomeFunctionItem> addedItems = new ArrayList<>();
        if (loadItems != null && !loadItems.isEmpty())
        {
            for (HomeFunctionItem item : loadItems)
            {
                if (item.isAddedFormat())
                {
                    addedItems.add(item);
                }
            }
        }
        return addedItems;
    }
    
    public void loadSelectedFromCache()
    {
        // Unlike loadCachedFromCache, this takes every item loadItems returns, added or not, and
        // appends to whatever selectedItems already holds.
        ArrayList<HomeFunctionItem> cachedSelected = loadItems();
        if (cachedSelected != null)
        {
            selectedItems.addAll(cachedSelected);
            for (CommonFunctionBean item : cachedSelected)
            {
                // Unlike addSelectedItem there is no empty-code or duplicate check here, so the
                // list can hold two items with one code while the map points at the later one.
                selectedItemsByCode.put(item.getFunctionCode(), (HomeFunctionItem) item);
            }
        }
    }
    
    /**
     * 移除条目
     * 
     * @param apiCode
     */
    public void removeItem(String apiCode)
    {
        
        // Removes only the first catalogue entry with this code and stops. apiCode must not be
        // null, because apiCode.equals is called on it. The map key goes too, so with "0062" the
        // first entry and the key are removed while the second "0062" entry stays in allItems, out
        // of the map. Selected, cached and display lists are not touched.
        if (allItems == null)
        {
            return;
        }
        Iterator<HomeFunctionItem> iter = allItems.iterator();
        while (iter.hasNext())
        {
            HomeFunctionItem item = iter.next();
            String itemCode = item.getFunctionCode();
            if (apiCode.equals(itemCode))
            {
                iter.remove();
                itemsByCode.remove(apiCode);
                break;
            }
        }
    }
    
    /**
     * 移除慢病条目
     */
    public void removeNethosManbingItem()
    {
        // Removes FUNCTION_019 from the catalogue only; a copy already in the selected or cached
        // lists stays there until the next prune or clear.
        removeItem("FUNCTION_019");
    }
    
    /**
     * 保存到本地缓存
     * 
     * @param MoreMode 是否编辑模式
     */
    public void saveAndRefresh(boolean MoreMode)
    {
        
        // Edit mode is turned off before saving, so the saved selected items have it cleared.
        // displayItems is then rebuilt from the in-memory cachedItems plus moreItem, without
        // reading the cache and without reassigning icons.
        resetCompileMode();
        HomeFunctionCache.getInstance().saveFunctions(selectedItems, MoreMode);
        displayItems.clear();
        displayItems.addAll(cachedItems);
        displayItems.add(moreItem);
    }
}
