/*
 * Shows a radio group for choosing a single- or multi-channel transfusion mode, stored in
 * UserPreferences as the integer code of a TransfusionChannelTypeEnum constant. processDatas
 * selects the radio whose enum code equals the stored integer, and the group's listener saves the
 * code of whichever radio the user picks, so the setting is persisted immediately on each tap.
 */
package com.drarodor.hod.me.ui.app;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hod.me.R;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;

import app.storage.UserPreferences;

@Route(value = "me://TransfusionSettingActivity")
public class TransfusionSettingActivity extends BaseActivity {

    private RadioGroup channelGroup;
    private RadioButton singleChannelRadio;
    private RadioButton multiChannelRadio;

    @Override
    protected void addOnListener() {
        // Stores the enum's code rather than the enum itself, so the saved integer must be
        // compared against getCode() when read back, as processDatas does.
        channelGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rg_transfusionChannelSetting_single) {
                    UserPreferences.setTransfusionChannelType(TransfusionChannelTypeEnum.SINGLE_CHANNEL.getCode());
                } else if (checkedId == R.id.rg_transfusionChannelSetting_multi) {
                    UserPreferences.setTransfusionChannelType(TransfusionChannelTypeEnum.MULTI_CHANNEL.getCode());
                }
            }
        });
    }

    @Override
    protected void findId() {
        channelGroup = findViewById(R.id.rg_transfusionChannelSetting);
        singleChannelRadio = findViewById(R.id.rg_transfusionChannelSetting_single);
        multiChannelRadio = findViewById(R.id.rg_transfusionChannelSetting_multi);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_transfusion_channel_setting);
        setRightText("");
        setBackTvText("");
        setShownTitle(R.string.me_funcation_transfusionChannel_setting);
        setCommonImmersive(true);
    }

    @Override
    protected void processDatas() {
        int transfusionChannelType = UserPreferences.getTransfusionChannelType();
        // If the stored integer equals neither enum code, no radio is checked and nothing is
        // written until the user picks one.
        if (transfusionChannelType == TransfusionChannelTypeEnum.SINGLE_CHANNEL.getCode()) {
            channelGroup.check(R.id.rg_transfusionChannelSetting_single);
        } else if (transfusionChannelType == TransfusionChannelTypeEnum.MULTI_CHANNEL.getCode()) {
            channelGroup.check(R.id.rg_transfusionChannelSetting_multi);
        }
    }
}
