/*
 * One home-screen function entry: it adds per-user state to CommonFunctionBean (added flags, order
 * number, unread count, edit mode, a status code) and turns a tap into navigation.
 * onFunctionItenClick stops on openFlag "1"; otherwise it builds a Bundle and records the function
 * code in preferences and WorkRecordSaver. It then chooses the router path when
 * AppStateUtil.isRouterFunction says so, otherwise branches on functionType: "1" for native
 * screens keyed by functionCode, "2" for web pages with encrypted params. Several getters fill
 * empty fields from global state or preferences and cache the result. hosId and docHisId feed both
 * getHomeFunctionKey and the Bundle extras. changeItemData merges a newer copy of the same
 * function while keeping the per-user fields.
 */
package com.drarodor.framework.common.commonbusiness.bean;

import app.router.RouterNavigator;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.util2.Logger;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.Analytics;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.enums.ApplicationsGroupTypeEnum;
import com.drarodor.framework.common.enums.ModuleOpenWayEnum;

import app.storage.PrefsHelper;

import app.home.AppStateUtil;
import app.home.HospitalFeatureFlags;
import app.home.UptodateHelper;

import app.core.EncryptedRequestBuilder;
import app.core.WorkRecordSaver;

/**
 * <p>
 * 功能描述：首页功能详情对象
 */
public class HomeFunctionItem extends CommonFunctionBean {

    /**
     * Fixed serial id, because onFunctionItenClick puts the item itself into a Bundle with
     * putSerializable.
     */
    private static final long serialVersionUID = -755460746782968148L;

    //功能状态
    public final static int delFunction = 17;
    /**
     * Together with delFunction these are three plain int status codes (17, 34, 51).
     * setFunctionStatus stores any int without checking it against them.
     */
    public final static int addFunction = 34;
    public final static int normalFunction = 51;
    //该item的状态默认为 正常状态
    private int functionStatus = normalFunction;
    //是否已添加（默认未添加"0"，"1"已添加）
    private String isAdded = "0";

    //是否已添加到常用功能列表外层，（默认未添加"0", “1”已添加状态）
    private String indexFlag = "0";

    //用户是否已添加
    private String isUserAdded = "0";

    /**
     * Defaults to 1. Unlike most text fields, changeItemData always overwrites it.
     */
    private int authority = 1;

    //角标数量
    private int unreadCount;

    //处理状态
    private int handleStatus;

    //用户功能排序号（默认为空）
    private String userOrderNo;

    //是否处于编辑模式
    private boolean isCompileMode;

    //医生his id
    private String docHisId;

    //医院id
    private String hosId;

    /**
     * Cache for getHomeFunctionKey. Once built, it is not rebuilt when functionCode, hosId or
     * docHisId change later, unless setHomeFunctionKey resets it.
     */
    private String homeFunctionKey;

    public HomeFunctionItem() {
        super();
    }

    //如果字段实体不传，先判断全局参数是否为空，若全局参数也为空，返回空字符串
    public String getDocHisId() {

        // The fallback is written back into the field. A non-empty id is then kept for good, while
        // an empty one is looked up again on each call. So an item created before the global
        // doctor id exists picks that id up later.
        if (TextUtils.isEmpty(docHisId)) {
            docHisId = CommonBusiConstant.getInstance().getDoctorHisId();
        }

        if (TextUtils.isEmpty(docHisId)) {
            docHisId = "";
        }
        return docHisId;
    }

    public int getFunctionStatus() {

        return functionStatus;
    }

    public int getHandleStatus() {

        return handleStatus;
    }

    /**
     * Built lazily as functionCode, hospital id and doctor HIS id joined with no separator. For
     * example, "FUNCTION_001" + "H1" + "D7" gives "FUNCTION_001H1D7". Building it also runs the
     * fallbacks in getHosId and getDocHisId, which may fill those fields as a side effect.
     */
    public String getHomeFunctionKey() {
        if (TextUtils.isEmpty(homeFunctionKey)) {
            homeFunctionKey = functionCode + getHosId() + getDocHisId();
        }

        // The key is only empty here when all three parts are empty. It then stays "" and is
        // rebuilt on the next call.
        if (TextUtils.isEmpty(homeFunctionKey)) {
            homeFunctionKey = "";
        }
        return homeFunctionKey;
    }

    /**
     * 功能: 如果字段实体不传，先判断全局参数是否为空，若全局参数也为空，返回空字符串
     */
    public String getHosId() {
        // Falls back to the "hospitalId" preference and caches it, just as getDocHisId does.
        // onFunctionItenClick also uses this value as the suffix of the "loginUserName" preference
        // key.
        if (TextUtils.isEmpty(hosId)) {
            hosId = PrefsHelper.getString("hospitalId");
        }

        if (TextUtils.isEmpty(hosId)) {
            hosId = "";
        }
        return hosId;
    }

    /**
     * Null or empty comes back as "" here, whereas getIsAdded turns an empty value into "0".
     */
    public String getIndexFlag() {
        if (TextUtils.isEmpty(indexFlag)) {
            indexFlag = "";
        }
        return indexFlag;
    }

    /**
     * Turns null or "" into "0" and stores it, so setAdded(null) followed by this getter leaves
     * the field at "0".
     */
    public String getIsAdded() {
        if (TextUtils.isEmpty(isAdded)) {
            isAdded = "0";
        }
        return isAdded;
    }

    /**
     * No normalisation, unlike getIsAdded: a null given to setUserAdded(String) comes back as
     * null.
     */
    public String getIsUserAdded() {

        return isUserAdded;
    }

    public int getUnreadCount() {

        return unreadCount;
    }

    /**
     * Returns "" instead of null and stores it. A real order number is returned unchanged.
     */
    public String getUserOrderNo() {
        if (TextUtils.isEmpty(userOrderNo)) {
            userOrderNo = "";
        }
        return userOrderNo;
    }

    /**
     * Reads the field directly, not through getIsAdded, so only the exact string "1" gives true.
     * Null, "", "0" or any other text gives false.
     */
    public boolean isAddedFormat() {
        if ("1".equals(isAdded)) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isCompileMode() {

        return isCompileMode;
    }

    /**
     * True only for openFlag "0". onFunctionItenClick does not call this and tests only for "1",
     * so the two checks differ for values other than "0" and "1".
     */
    public boolean isOpened() {
        if ("0".equals(openFlag)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Same exact-"1" rule as isAddedFormat, applied to isUserAdded.
     */
    public boolean isUserAddedFormat() {
        if ("1".equals(isUserAdded)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 功能: 功能点击方法实现
     */
    public void onFunctionItenClick() {

        // A "1" flag ends here with a short toast, before any preference write, work record or
        // Analytics event.
        if ("1".equals(openFlag)) {
            Toast.makeText(BaseApplication.getAppContext(), "建设中", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Every branch below starts from this Bundle. Title and operationType are always set,
            // and some branches overwrite title or add url and other keys.
            Bundle option = new Bundle();
            option.putString("title", functionTitle);
            option.putString("operationType", operationType);

            // Default destination taken from the inherited router url. The router branch may
            // replace it for the switch-patient open way or for code "0068". The native branch
            // opens it for codes it does not list.
            String activityPath = getRouterUrl();

            // Written for every function that gets past the openFlag check, even when a later
            // branch opens nothing or returns early.
            PrefsHelper.putString("CURRENT_SELECTED_FUNCODE", functionCode);

            String url = getUrl();

            // Recorded before the destination is chosen, so it also happens for web items that
            // stop on an empty url.
            WorkRecordSaver.getInstance().setFunction(functionCode,functionName);
            // Router functions return at the end of this block, so the Analytics call at the
            // bottom is never reached for them.
            if (AppStateUtil.isRouterFunction(functionCode)) {
                // Code "0203" gets the url and the item itself, and always opens the unmodified
                // router path, skipping the switch-patient and "0068" overrides.
                if (functionCode.equals("0203")) {
                    option.putString("url", url);
                    Logger.log("functionCode == AppFunction.NURSING_MANAGER url=" + this.url);
                    option.putSerializable("CommonFunctionBean", this);


                    RouterNavigator.navigateWithBundleReversed(activityPath, option, BaseApplication.getInstance().getForegroundActivity());
                } else {
                    // The override depends on functionType matching the switch-patient open-way
                    // code. It runs before the "0068" check, so "0068" wins when both apply.
                    if (!TextUtils.isEmpty(functionType) && ModuleOpenWayEnum.WEB_PAGE_SWITCH_PATIENT.getWayCode().equals(functionType)) {
                        activityPath = "mobilenurse://SwitchPatientShellActivity";
                    }
                    //配置过滤
                    if (!TextUtils.isEmpty(functionCode) && "0068".equals(functionCode)) {
                        // Compares the global application group type with the operation group
                        // code. Any other group type, including none, gets the second screen.
                        if (ApplicationsGroupTypeEnum.OPERATION_GROUP.getGroupTypeCode().equals(HnaaBusiConstant.getInstance().getGloableApplicationGroupType())) {
                            //手术管理护士版
                            activityPath = "mobilenurse://ORSchedLandActivity";
                        } else {
                            //手术管理医生版
                            activityPath = "mobilenurse://TordeNoLandWardActivity";
                        }
                    }

                    // Code "9002" posts message 4103 carrying the code, then still navigates like
                    // any other router function.
                    if (!TextUtils.isEmpty(functionCode) && "9002".equals(functionCode)) {
                        MsgEvent<String> msgEvent = new MsgEvent<>(4103);
                        msgEvent.setMsgBean(functionCode);
                        EventBusHelper.post(msgEvent);
                    }

                    Logger.log("startActivity url=" + activityPath + " code=" + functionCode + " name=" + functionName);
                    //用于应用功能TitleBar显示
                    option.putSerializable("CommonFunctionBean", this);
                    // The item itself travels in the Bundle. Every router screen here is opened
                    // against the current foreground activity.
                    RouterNavigator.navigateWithBundleReversed(activityPath, option, BaseApplication.getInstance().getForegroundActivity());
                }
                return;
            } else {
                //功能点击时处理
                if ("1".equals(functionType)) {
                    // With functionType "1", codes are matched one by one against fixed native
                    // routes. FUNCTION_MORE and FUNCTION_006 open without the Bundle. A code that
                    // is not listed falls to the final else and opens activityPath.
                    if ("FUNCTION_MORE".equals(functionCode)) {
                        //更多
                        RouterNavigator.navigateSlideRight("home://FunctionEditActivity",BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_025".equals(functionCode)) {
                        //跳转交班
                        option.putString("loginName", PrefsHelper.getString("loginUserName" + getHosId()));
                        // Together with the login name read from "loginUserName" plus the hospital
                        // id (hospital "H1" reads "loginUserNameH1"), these extras pass the token,
                        // branch hospital, group code and doctor identity on.
                        option.putString("hosId", getHosId());
                        option.putString("token", CommonBaseArgs.getToken());
                        option.putString("branchHosId", CommonBaseArgs.getBranchHosp());
                        option.putString("groupCode", HnaaBusiConstant.getInstance().getGlobalAppId());
                        option.putString("doctorName", CommonBusiConstant.getInstance().getDoctorName());
                        option.putString("doctorHisId", CommonBusiConstant.getInstance().getDoctorHisId());
                        RouterNavigator.navigateWithBundleReversed("mobilenurse://MultiPatientActivity", option, BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_001".equals(functionCode)) {
                        // 病区患者一览
                        RouterNavigator.navigateWithBundleReversed("hospitalizedPatient://HospitalizedPatientsActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_027".equals(functionCode)) {
                        //病历查询
                        RouterNavigator.navigateWithBundleReversed("casesearch://CaseSearchActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_030".equals(functionCode)) {
                        //会诊
                        String cttTypes = HospitalFeatureFlags.getConsultationType();
                        // A comma in the configured types counts as several types. "1,2" gives
                        // true and opens the type list; "2" or an empty value gives false.
                        boolean hasMultipleTypes = (!StringUtils.isEmpty(cttTypes) && cttTypes.contains(",")) ? true : false;
                        if (hasMultipleTypes) {
                            // 先选择会诊类型, 走原生
                            RouterNavigator.navigateWithBundleReversed("consultation://CttTypeListActivity",option,BaseApplication.getInstance().getForegroundActivity());
                        } else {
                            // mdt会诊
                            if (HospitalFeatureFlags.isMdtConsultation()) {
                                // The flags are tried in the order MDT, normal, expanded,
                                // antibiotic, and the first true one sets the title and cttType.
                                option.putString("title", "MDT会诊");
                                option.putString("cttType", "2");
                            }
                            // 普通会诊
                            else if (HospitalFeatureFlags.isNormalConsultation()) {
                                option.putString("title", "普通会诊");
                                option.putString("cttType", "1");
                            }
                            // 扩大会诊
                            else if (HospitalFeatureFlags.isExpandedConsultation()) {
                                option.putString("title", "扩大会诊");
                                option.putString("cttType","5");
                            }
                            // 抗菌药物会诊
                            else if (HospitalFeatureFlags.isAntibioticConsultation()) {
                                option.putString("title", "抗菌药物会诊");
                                option.putString("cttType","6");
                            }
                            // Opened even when no flag matched. In that case the Bundle keeps the
                            // function title and has no cttType.
                            RouterNavigator.navigateWithBundleReversed("consultation://CttListActivity",option,BaseApplication.getInstance().getForegroundActivity());
                        }
                    } else if ("FUNCTION_033".equals(functionCode)) {
                        // 我的关注
                        RouterNavigator.navigateWithBundleReversed("me://MyFollowedListActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_034".equals(functionCode)) {
                        // 今日白名单
                        option.putString("whiteListType", "2");
                        // Same screen as FUNCTION_015; only whiteListType differs, "2" here and
                        // "1" there.
                        RouterNavigator.navigateWithBundleReversed("yhwhitelist://WhiteListActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_037".equals(functionCode)) {
                        // CA授权
                        RouterNavigator.navigateWithBundleReversed("caAuthor://AddCaAuthorActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_004".equals(functionCode)) {
                        //排班
                        RouterNavigator.navigateWithBundleReversed("calendar//SchedulingActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_002".equals(functionCode)) {
                        //签约服务
                        RouterNavigator.navigateWithBundleReversed("familydoctor://SignMainActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_011".equals(functionCode)) {
                        //死亡记录
                        RouterNavigator.navigateWithBundleReversed("familydoctor://DeadRecordActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_005".equals(functionCode)) {
                        //抗菌药物分级会诊事务
                        RouterNavigator.navigateWithBundleReversed("antibioticConsultation://AntibioticListActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_006".equals(functionCode)) {
                        //手术授权管理
                        RouterNavigator.navigateSlideRight("operation://DoctorOperationActivity", BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_007".equals(functionCode)) {
                        //健康宣教
                        RouterNavigator.navigateWithBundleReversed("zallenix://HealthEducationsActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_019".equals(functionCode)) {
                        // FUNCTION_019 only posts message 2065 with value 0 and opens no screen.
                        // The Analytics event is still recorded.
                        MsgEvent<Integer> msgEvent = new MsgEvent<>(2065);
                        msgEvent.setMsgBean(0);
                        EventBusHelper.post(msgEvent);
                    } else if ("FUNCTION_014".equals(functionCode)) {
                        //智能决策支持列表
                        String docId = CommonBusiConstant.getInstance().getDoctorHisId();
                        // In this native branch params are always joined with "?", so url "/dss"
                        // becomes "/dss?params=<encrypted>". The route itself carries the doctor
                        // HIS id as its params query.
                        String params = getCommonParams(functionCode);
                        option.putString("url", url + "?params=" + params);
                        option.putBoolean("webHasTitlebar", true);
                        RouterNavigator.navigateWithBundleReversed("common://CommonApiWebActivity" + "?params=" + docId,option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_009".equals(functionCode)) {
                        //大数据分析功能
                        StringBuffer sb = new StringBuffer();
                        // Uses getHosId(), so a hospital id that has not been set yet falls back
                        // to the stored preference.
                        sb.append("common://BiWebActivity?")
                                .append("params=")
                                .append(PrefsHelper.getString("loginUserName" + getHosId()))
                                .append("&funCode=")
                                .append(functionCode);
                        option.putBoolean("webHasTitlebar", false);
                        RouterNavigator.navigateWithBundleReversed(sb.toString(),option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_010".equals(functionCode)) {
                        //急诊科
                        RouterNavigator.navigateWithBundleReversed("emergencydept://EmergencyPatientsActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_015".equals(functionCode)) {
                        // 医生白名单
                        option.putString("whiteListType", "1");
                        RouterNavigator.navigateWithBundleReversed("yhwhitelist://WhiteListActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_018".equals(functionCode)) {
                        //医嘱执行
                        RouterNavigator.navigateWithBundleReversed("orderPerform://OrderPerformListActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_016".equals(functionCode)) {
                        //保险诊疗信息录入
                        RouterNavigator.navigateWithBundleReversed("insurance://InsuranceActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_017".equals(functionCode)) {
                        //床卡绑定
                        RouterNavigator.navigateWithBundleReversed("nursebedcard://NursePatientActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_100".equals(functionCode)) {
                        //移动申请
                        RouterNavigator.navigateWithBundleReversed("home://MobileRequestListActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    }
                    //server带参数功能~原生跳转
                    else {
                        // Codes not listed above open the inherited router path with the shared
                        // Bundle.
                        RouterNavigator.navigateWithBundleReversed(activityPath,option,BaseApplication.getInstance().getForegroundActivity());
                    }
                } else if ("2".equals(functionType)) {//WEB行为
                    // A web function without a url stops here. The preference and work record are
                    // already written, but no screen opens and no Analytics event is sent.
                    if (TextUtils.isEmpty(url)) {
                        return;
                    }
                    // Base url for the web branches. FUNCTION_030, FUNCTION_043 and the default
                    // case replace it with a url that has query parameters added.
                    option.putString("url", url);
                    // FUNCTION_013 calls the static helper's search with an empty argument instead
                    // of routing with this Bundle.
                    if ("FUNCTION_013".equals(functionCode)) {
                        //UptodateHelper是用静态方法写的，使用的时候不需要实例化，直接使用类名就可以调用里面的静态方法了；
                        //uptodate智能临床决策功能
                        UptodateHelper.openUptodateSearch("");
                    } else if ("FUNCTION_030".equals(functionCode)) {
                        //智能会诊
                        String mobileNum = CommonBusiConstant.getInstance().getPhoneNum();
                        String userName = CommonBusiConstant.getInstance().getDoctorName();
                        // The employee number comes from the "loginUserName" preference keyed by
                        // CommonBusiConstant's hospital id, not by this item's getHosId().
                        String unitEmpNo = PrefsHelper.getString("loginUserName" + CommonBusiConstant.getHosId());

                        // "?" is used when the url has none, otherwise "&". So "/ctt" becomes
                        // "/ctt?mobileNum=...", while "/ctt?a=1" becomes "/ctt?a=1&mobileNum=...".
                        option.putString("url", url
                                + (TextUtils.isEmpty(url) || !url.contains("?") ? "?" : "&")
                                + "mobileNum=" + mobileNum + "&" + "name=" + userName + "&" + "unitEmpNo=" + unitEmpNo);
                        option.putBoolean("webHasTitlebar", false);

                        RouterNavigator.navigateWithBundleReversed("common://CommonApiWebActivity", option, BaseApplication.getInstance().getForegroundActivity());

                    } else if ("FUNCTION_043".equals(functionCode)) {
                        // FUNCTION_043 alone uses the third-party encryption. Every other web code
                        // with params uses getCommonParams.
                        String params = getThirdPartParams(functionCode);
                        option.putString("url", url
                                + (TextUtils.isEmpty(url) || !url.contains("?") ? "?" : "&")
                                + "params=" + params);
                        option.putBoolean("webHasTitlebar", false);
                        RouterNavigator.navigateWithBundleReversed("common://CommonApiWebActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else if ("FUNCTION_076".equals(functionCode)) {
                        //PDA
                        RouterNavigator.navigateWithBundleReversed("common://PDACommonApiWebActivity",option,BaseApplication.getInstance().getForegroundActivity());
                    } else {
                        //H5+自研原生
                        String docId = CommonBusiConstant.getInstance().getDoctorHisId();
                        // Any other web code gets commonly encrypted params added with the same
                        // "?"/"&" rule, e.g. "/h5" becomes "/h5?params=<encrypted>".
                        String params = getCommonParams(functionCode);
                        //url处理?问题
                        option.putString("url", url
                                + (TextUtils.isEmpty(url) || !url.contains("?") ? "?" : "&")
                                + "params=" + params);
                        // The title bar is shown only for FUNCTION_032 and FUNCTION_014; all other
                        // codes reaching here hide it.
                        option.putBoolean("webHasTitlebar", "FUNCTION_032".equals(functionCode)
                                || "FUNCTION_014".equals(functionCode) ? true : false);
                        // As in the native FUNCTION_014 branch, the route's own params query
                        // carries the doctor HIS id, while the encrypted params go in the url
                        // extra.
                        RouterNavigator.navigateWithBundleReversed("common://CommonApiWebActivity" + "?params=" + docId,option,BaseApplication.getInstance().getForegroundActivity());
                    }
                }
            }

            // Reached after native navigation, after web navigation with a url, and also when
            // functionType is neither "1" nor "2". In that last case this event is the only
            // effect.
            Analytics.onEvent(functionCode, "点击" + functionCode);
        }
    }

    /**
     * Does nothing for a null item. Non-empty text fields from the newer item overwrite this one,
     * and empty ones leave the current value. Per-user state is kept: added flags, order number,
     * unread count, status, edit mode, hosId, docHisId and the cached key.
     */
    public void changeItemData(HomeFunctionItem item) {
        if (item == null) {
            return;
        }

        if (!TextUtils.isEmpty(item.functionName)) {
            this.functionName = item.functionName;
        }

        if (!TextUtils.isEmpty(item.functionNote)) {
            this.functionNote = item.functionNote;
        }

        if (!TextUtils.isEmpty(item.functionTitle)) {
            this.functionTitle = item.functionTitle;
        }

        if (!TextUtils.isEmpty(item.functionType)) {
            this.functionType = item.functionType;
        }

        if (!TextUtils.isEmpty(item.openFlag)) {
            this.openFlag = item.openFlag;
        }

        // These four are copied as they are, so a null or empty value in the newer item clears the
        // current one.
        this.authority = item.authority;
        this.iconUrl = item.iconUrl;
        this.url = item.url;
        this.hosUrl = item.hosUrl;

        // A new functionCode does not reset a homeFunctionKey already built from the old one.
        if (!TextUtils.isEmpty(item.functionCode)) {
            this.functionCode = item.functionCode;
        }

        if (!TextUtils.isEmpty(item.openFlag)) {
            this.openFlag = item.openFlag;
        }

        if (!TextUtils.isEmpty(item.indexFlag)) {
            this.indexFlag = item.indexFlag;
        }

        // operationType is read and written through the inherited accessors rather than directly.
        if (!TextUtils.isEmpty(item.getOperationType())) {
            this.setOperationType(item.getOperationType());
        }
    }

    /**
     * Stores the string as given. getIsAdded later turns null or "" into "0", and isAddedFormat
     * treats anything but "1" as not added.
     */
    public void setAdded(String value) {
        this.isAdded = value;
    }

    /**
     * The boolean form only ever writes "1" or "0".
     */
    public void setAdded(boolean isAdded) {
        if (isAdded) {
            this.isAdded = "1";
        } else {
            this.isAdded = "0";
        }
    }

    public int getAuthority() {
        return authority;
    }

    public void setAuthority(int value) {
        this.authority = value;
    }

    public void setCompileMode(boolean isCompileMode) {

        this.isCompileMode = isCompileMode;
    }

    public void setDocHisId(String docHisId) {
        this.docHisId = docHisId;
    }

    public void setFunctionStatus(int functionStatus) {

        this.functionStatus = functionStatus;
    }

    public void setHandleStatus(int handleStatus) {

        this.handleStatus = handleStatus;
    }

    public void setHomeFunctionKey(String homeFunctionKey) {
        this.homeFunctionKey = homeFunctionKey;
    }

    /**
     * Does not clear homeFunctionKey, so a key built earlier keeps the old hospital id. Setting
     * null or "" makes getHosId fall back to the preference again.
     */
    public void setHosId(String hosId) {
        this.hosId = hosId;
    }

    public void setIndexFlag(String indexFlag) {
        this.indexFlag = indexFlag;
    }

    public void setUnreadCount(int unreadCount) {

        this.unreadCount = unreadCount;
    }

    /**
     * Stored as given. Only "1" counts as added in isUserAddedFormat, and getIsUserAdded returns
     * the value unchanged.
     */
    public void setUserAdded(String isUserAdded) {
        this.isUserAdded = isUserAdded;
    }

    public void setUserAdded(boolean isUserAdded) {
        if (isUserAdded) {
            this.isUserAdded = "1";
        } else {
            this.isUserAdded = "0";
        }
    }

    public void setUserOrderNo(String userOrderNo) {
        this.userOrderNo = userOrderNo;
    }

    /**
     * Sets only the title and resId. Every other field keeps its default, so functionCode stays
     * unset and the status is normalFunction.
     */
    public HomeFunctionItem(String functionTitle, int resId) {
        this.functionTitle = functionTitle;
        this.resId = resId;
    }


    /**
     * Shared encryption for function params, used by the native FUNCTION_014 branch and by the
     * default web case.
     */
    private String getCommonParams(String funcode) {
        //公共的功能加密方式
        return EncryptedRequestBuilder.buildFunctionParams(funcode);
    }

    /**
     * Used only by the web branch for FUNCTION_043.
     */
    private String getThirdPartParams(String funcode) {
        return EncryptedRequestBuilder.encryptFunctionParams(funcode);
    }
}
