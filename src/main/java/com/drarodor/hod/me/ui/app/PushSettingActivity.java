/*
 * PushSettingList supplies the rows once, when processDatas runs. Each toggle updates the bound
 * PushSettingItem, so rows that scroll back into view show the new state, and savePush maps the
 * item's code to exactly one storage call. Nothing is re-read from storage while the screen stays
 * open.
 */
package com.drarodor.hod.me.ui.app;

import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hod.me.R;
import com.drarodor.hod.me.bean.PushSettingItem;
import com.drarodor.ysz.neteast.manager.PushSettingManager;

import app.me.PushSettingList;
import app.storage.PrefsHelper;
import app.storage.UserPreferences;

import java.util.Map;

/**
 * The me tab's push settings: one switch per push message of the dictionary, showing the stored
 * choice and storing each switch the user turns under the key PushSettingList reads.
 */
@Route(value = "me://PushSettingActivity")
public class PushSettingActivity extends BaseActivity {

    private RecyclerView pushRecyclerView;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_push_setting);
        setRightText("");
        setBackTvText("");
        setShownTitle(R.string.me_funcation_push_setting);
        setCommonImmersive(true);
    }

    @Override
    protected void findId() {
        pushRecyclerView = findViewById(R.id.recycler_view);
    }

    @Override
    protected void addOnListener() {
    }

    @Override
    protected void processDatas() {
        pushRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The item list is read only here, so changed stored values appear only when the screen is
        // opened again.
        pushRecyclerView.setAdapter(new CommonAdapter<PushSettingItem>(this, R.layout.item_push_setting, new PushSettingList().getItems()) {
            @Override
            protected void convert(ViewHolder holder, final PushSettingItem item, int position) {
                holder.setText(R.id.push_setting_name, item.getFunctionName());
                Switch pushSwitch = holder.getView(R.id.push_switch);
                // The old listener is removed before setChecked. Otherwise a recycled switch would
                // fire it with the previous row's item and store that row's code with this row's
                // value.
                pushSwitch.setOnCheckedChangeListener(null);
                pushSwitch.setChecked(item.isNeedPush());
                pushSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Updating the item keeps the adapter's list in step, so the switch shows
                        // the new state when the row is rebound.
                        item.setNeedPush(isChecked);
                        savePush(item.getFunctionCode(), isChecked);
                    }
                });
            }

            @Override
            protected void convert(ViewHolder holder, Map<String, Object> map, int position) {
            }
        });
    }

    /**
     * Stores the switch under the same key PushSettingList reads for the message code; the chat
     * push ("001") is applied to the chat SDK at once.
     */
    private void savePush(String code, boolean needPush) {
        // A switch on a null code throws NullPointerException. A code that matches no case is
        // stored nowhere.
        switch (code) {
            case "001":
                PrefsHelper.putBoolean("needNeteastPush", needPush);
                // Runs after the write; it takes no argument, so it gets nothing from this method.
                PushSettingManager.controlPush();
                break;
            case "0045":
                // Each remaining code has its own UserPreferences setter. A new code needs its own
                // case here, or its toggles are not stored.
                UserPreferences.setNeedExecuteOrderPush(needPush);
                break;
            case "0076":
                UserPreferences.setNeedTransfusionObservePush(needPush);
                break;
            case "0083":
                UserPreferences.setNeedSkinTestPush(needPush);
                break;
            case "0086":
                UserPreferences.setNeedTodoSignPush(needPush);
                break;
            case "0074_1":
                UserPreferences.setNeedChangeOrderPush(needPush);
                break;
            case "0074_2":
                UserPreferences.setNeedCustomRemindPush(needPush);
                break;
            case "0074_3":
                UserPreferences.setNeedBloodTransferPush(needPush);
                break;
            case "0074_4":
                UserPreferences.setNeedMelviToPush(needPush);
                break;
            case "0074_5":
                UserPreferences.setNeedCriticalValuePush(needPush);
                break;
            case "0074_6":
                UserPreferences.setNeedQuaneNiaPush(needPush);
                break;
            case "0074_7":
                UserPreferences.setNeedSyviMexPush(needPush);
                break;
        }
    }
}
