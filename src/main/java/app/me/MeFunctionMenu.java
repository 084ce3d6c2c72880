/*
 * Builds the ordered function list for the personal page once, in the constructor, from app
 * resources, stored preferences, system config, the doctor session and dictionary switches.
 * Entries are gated two ways: some are added only when a dictionary or feature switch holds, and
 * others carry a show flag that getVisibleItems later uses to drop them. Each entry carries a
 * route string for its tap target, and the order written in the constructor is the order of the
 * returned list.
 */
package app.me;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.hod.me.R;
import com.drarodor.hod.me.bean.FunctionItem;

import app.storage.PrefsHelper;

import app.home.HospitalFeatureFlags;
import app.home.AppStateUtil;

import app.dictcache.DictCache;

import hospital.cache.DoctorSessionCache;

import java.util.ArrayList;
import java.util.Iterator;

public class MeFunctionMenu {
    private ArrayList<FunctionItem> items;

    public MeFunctionMenu() {
        Context context = BaseApplication.getAppContext();
        Resources res = context.getResources();
        items = new ArrayList<>();
        FunctionItem workSpace = new FunctionItem("切换工作站", R.mipmap.me_workspace, 0);
        workSpace.setUrl("login://WorkSpaceActivity");
        // The workspace switch is stored per user id, as "showWorkSpace" plus the id, and defaults
        // to true when nothing is saved.
        boolean hasWorkPlace = PrefsHelper.getBoolean("showWorkSpace" + CommonBusiConstant.getInstance().getHerenId(), true);
        workSpace.setShow(hasWorkPlace);
        FunctionItem clinicSetting = new FunctionItem(res.getString(R.string.me_clinic_setting), R.mipmap.me_icon_push_setting, 0);
        clinicSetting.setUrl("nethos://NetHosClinicSettingActivity");
        // One flag drives both the clinic-setting and score entries: true for a net-hospital
        // doctor, forced false when HospitalFeatureFlags.isGanBuBaoJian() returns true.
        boolean showComprehensive = DoctorSessionCache.getInstance().isNethosDoctor();
        if (HospitalFeatureFlags.isGanBuBaoJian()) {
            showComprehensive = false;
        }
        clinicSetting.setShow(showComprehensive);
        clinicSetting.setShowRedDot(true);
        FunctionItem myScore = new FunctionItem(res.getString(R.string.me_nethos_score), R.mipmap.me_icon_score, 0);
        myScore.setUrl("nethos://NetHosMyScoreActivity");
        myScore.setShow(showComprehensive);
        FunctionItem pushSetting = new FunctionItem(res.getString(R.string.me_funcation_push_setting), R.mipmap.me_new_msg_settng, 0);
        pushSetting.setUrl("me://PushSettingActivity");
        FunctionItem bedGroupMaintenance = new FunctionItem(res.getString(R.string.me_funcation_bed_group_maintenance), R.mipmap.me_bed_group_setting, 0);
        bedGroupMaintenance.setUrl("mobilenurse://QuaviRenListActivity");
        FunctionItem channelSetting = new FunctionItem(res.getString(R.string.me_funcation_transfusionChannel_setting), R.mipmap.me_transfusion_setting, 0);
        channelSetting.setUrl("me://TransfusionSettingActivity");
        FunctionItem textToSpeechSetting = new FunctionItem(res.getString(R.string.me_funcation_textToSpeech_setting), R.mipmap.me_text_to_speech_setting, 0);
        textToSpeechSetting.setUrl("me://TextToSpeechSettingActivity");
        FunctionItem offlineSetting = new FunctionItem(res.getString(R.string.me_funcation_offline_setting), R.mipmap.me_offline_setting, 0);
        offlineSetting.setUrl("me://OfflineSettingActivity");
        FunctionItem adviceAndFeed = new FunctionItem(res.getString(R.string.me_help_and_feedback), R.mipmap.me_icon_advice, 0);
        adviceAndFeed.setUrl("common://CommonApiWebActivity");
        FunctionItem phone = new FunctionItem(res.getString(R.string.me_contact_phone), R.mipmap.me_phone_icon, 0);
        phone.setUrl("contactPhone");
        if (!TextUtils.isEmpty(SystemConfigHolder.getInstance().getConfig("service_phone"))) {
            phone.setShow(true);
        } else {
            phone.setShow(false);
        }
        FunctionItem aboutUs = new FunctionItem(res.getString(R.string.me_funcation_about_us), R.mipmap.me_icon_about_us, 0);
        aboutUs.setUrl("me://AboutUsActivity");
        FunctionItem logout = new FunctionItem(res.getString(R.string.me_logout), 0, 1);
        logout.setUrl("logout");
        // 我的关注
        FunctionItem followed = new FunctionItem(res.getString(R.string.me_followed), R.mipmap.me_icon_grade, 0);
        followed.setUrl("me://MyFollowedListActivity");
        followed.setShow(!HospitalFeatureFlags.isGanBuBaoJian());
        // ca管理
        FunctionItem caManager = new FunctionItem(res.getString(R.string.me_ca_manager), R.mipmap.me_ca_manager_icon, 0);
        caManager.setUrl("ca://CaManagerActivity");
        // 检查更新
        FunctionItem updata = new FunctionItem(res.getString(R.string.me_update), R.mipmap.me_update_icon, 0);
        updata.setUrl("update");

        FunctionItem adverseEvent = new FunctionItem(res.getString(R.string.adverse_event), R.mipmap.me_new_msg_settng, 0);
        // Shares its route with the help-and-feedback entry and shows only when an adverse-event
        // report URL is configured.
        adverseEvent.setUrl("common://CommonApiWebActivity");
        adverseEvent.setShow(!StringUtils.isEmpty(HospitalFeatureFlags.getAdverseEventReportUrl()));

        FunctionItem lockScreen = new FunctionItem(res.getString(R.string.me_lock_screen), 0, 1);
        lockScreen.setUrl("login://LockScreenActivity");
        // Gated entries below are left out of the list entirely, while entries never given setShow
        // rely on FunctionItem's default.
        items.add(workSpace);
        if (DictCache.getInstance().isUseBedGroupMaintenance()) {//是否显示床位组维护
            items.add(bedGroupMaintenance);
        }
        items.add(clinicSetting);
        items.add(adverseEvent);
        items.add(pushSetting);
        if (DictCache.getInstance().isUseSingleOrMultiChannel()) {
            items.add(channelSetting);
        }
        if (DictCache.getInstance().isUseTextToSpeech()) {
            items.add(textToSpeechSetting);
        }
        if (DictCache.getInstance().isUseOffline() && !HnaaBusiConstant.getInstance().isGlobalAllWord()) {
            items.add(offlineSetting);
        }
        items.add(phone);
        if (hasFeedbackUrl()) {
            items.add(adviceAndFeed);
        }
        // The score entry needs both ifShowEvaluate set to "0" and the showComprehensive flag set
        // earlier.
        if (isEvaluateShown()) {
            items.add(myScore);
        }
        if (HospitalFeatureFlags.isCaNeededByManufacturer()) {
            items.add(caManager);
        }
        items.add(aboutUs);
        items.add(updata);
        if (AppStateUtil.isLockScreenEnabled()) {
            items.add(lockScreen);
        }
        // Logout is always appended last.
        items.add(logout);
    }

    private boolean hasFeedbackUrl() {
        return !TextUtils.isEmpty(SystemConfigHolder.getInstance().getConfig("feed_back_url"));
    }

    private boolean isEvaluateShown() {
        String code = SystemConfigHolder.getInstance().getConfig("ifShowEvaluate");
        // Only the exact value "0" enables it; null, empty or "1" all return false.
        return !TextUtils.isEmpty(code) && "0".equalsIgnoreCase(code);
    }

    /**
     * Removes hidden items from the internal list itself and returns that same list, so hidden
     * entries are gone for good after the first call.
     */
    public ArrayList<FunctionItem> getVisibleItems() {
        Iterator<FunctionItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            FunctionItem item = iterator.next();
            if (!item.isShow()) {
                iterator.remove();
            }
        }
        return items;
    }
}
