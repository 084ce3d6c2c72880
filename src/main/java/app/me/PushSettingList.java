/*
 * Builds one push-setting row per message type in the cached push-message dictionary, in
 * dictionary order, pairing each row's name and code with the user's current on or off choice. The
 * constructor does all the work, so the rows reflect preferences at construction time, and
 * getItems returns the internal list itself.
 */
package app.me;

import com.drarodor.framework.common.commonbusiness.dict.PushMessageSettingDict;
import com.drarodor.hod.me.bean.PushSettingItem;

import app.storage.UserPreferences;
import app.storage.PrefsHelper;

import app.dictcache.DictCache;

import java.util.ArrayList;
import java.util.List;

public class PushSettingList {
    private ArrayList<PushSettingItem> items;

    public PushSettingList() {
        items = new ArrayList<>();
        loadItems();
    }

    private void loadItems() {
        List<PushMessageSettingDict> pushMessages = DictCache.getInstance().getPushMessageSettings();
        // A missing or empty dictionary leaves the list empty.
        if (pushMessages == null || pushMessages.isEmpty()) {
            return;
        }
        for (PushMessageSettingDict msg : pushMessages) {
            PushSettingItem pushSettingItem = new PushSettingItem();
            pushSettingItem.setFunctionName(msg.getMessageName());
            // Maps each known message code to its stored preference; an unlisted code leaves
            // needPush at PushSettingItem's default, and a null code makes the string switch throw
            // NullPointerException.
            switch (msg.getMessageCode()) {
                case "001":
                    // Code "001" reads the raw "needNeteastPush" key, defaulting to true, instead
                    // of a UserPreferences getter.
                    pushSettingItem.setNeedPush(PrefsHelper.getBoolean("needNeteastPush", true));
                    break;
                case "0045":
                    pushSettingItem.setNeedPush(UserPreferences.isNeedExecuteOrderPush());
                    break;
                case "0076":
                    pushSettingItem.setNeedPush(UserPreferences.isNeedTransfusionObservePush());
                    break;
                case "0083":
                    pushSettingItem.setNeedPush(UserPreferences.isNeedSkinTestPush());
                    break;
                case "0086":
                    pushSettingItem.setNeedPush(UserPreferences.isNeedTodoSignPush());
                    break;
                case "0074_1":
                    pushSettingItem.setNeedPush(UserPreferences.isNeedChangeOrderPush());
                    break;
                case "0074_2":
                    pushSettingItem.setNeedPush(UserPreferences.isNeedCustomRemindPush());
                    break;
                case "0074_3":
                    pushSettingItem.setNeedPush(UserPreferences.isNeedBloodTransferPush());
                    break;
                case "0074_4":
                    pushSettingItem.setNeedPush(UserPreferences.isNeedMelviToPush());
                    break;
                case "0074_5":
                    pushSettingItem.setNeedPush(UserPreferences.isNeedCriticalValuePush());
                    break;
                case "0074_6":
                    pushSettingItem.setNeedPush(UserPreferences.isNeedQuaneNiaPush());
                    break;
                case "0074_7":
                    pushSettingItem.setNeedPush(UserPreferences.isNeedSyviMexPush());
                    break;
            }
            // The dictionary code is stored on every row, including codes the switch does not
            // recognize.
            pushSettingItem.setFunctionCode(msg.getMessageCode());
            items.add(pushSettingItem);
        }
    }

    public ArrayList<PushSettingItem> getItems() {
        return items;
    }
}
