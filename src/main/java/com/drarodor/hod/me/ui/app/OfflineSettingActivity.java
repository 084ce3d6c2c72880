/*
 * Settings screen with one radio group for offline mode. processDatas selects the button that
 * matches UserPreferences.isOffline(). A selection change stores the new choice and connects or
 * disconnects MobileNurseManager's service.
 */
package com.drarodor.hod.me.ui.app;

import android.widget.RadioGroup;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hod.me.R;

import app.storage.UserPreferences;

import app.nurse.core.MobileNurseManager;

@Route(value = "me://OfflineSettingActivity")
public class OfflineSettingActivity extends BaseActivity {
    private RadioGroup settingRadioGroup;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_offline_setting);
        setRightText("");
        setBackTvText("");
        setShownTitle(R.string.me_funcation_offline_setting);
        setCommonImmersive(true);
    }

    @Override
    protected void addOnListener() {
        settingRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onOfflineModeChanged(group, checkedId));
    }

    @Override
    protected void findId() {
        settingRadioGroup = findViewById(R.id.rg_offlineSetting);
    }

    @Override
    protected void processDatas() {
        if (UserPreferences.isOffline()) {
            // If the change listener is already registered when the selection changes here, check
            // fires it, which stores the same value again and calls connectService or
            // disconnectService.
            settingRadioGroup.check(R.id.rg_offlineSetting_open);
        } else {
            settingRadioGroup.check(R.id.rg_offlineSetting_close);
        }
    }

    private static void onOfflineModeChanged(RadioGroup group, int checkedId) {
        // Any other id is ignored, so neither the preference nor the service is touched.
        if (checkedId == R.id.rg_offlineSetting_open) {
            // In both branches, the preference is written before the service is connected or
            // disconnected.
            UserPreferences.setOffline(true);
            MobileNurseManager.getInstance().connectService();
        } else if (checkedId == R.id.rg_offlineSetting_close) {
            UserPreferences.setOffline(false);
            MobileNurseManager.getInstance().disconnectService();
        }
    }
}
