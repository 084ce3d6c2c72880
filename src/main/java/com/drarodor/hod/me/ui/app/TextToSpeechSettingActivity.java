/*
 * Shows a two-option radio group for turning text-to-speech on or off, backed by one boolean in
 * UserPreferences. processDatas checks the radio that matches the stored value, and the group's
 * listener writes the user's choice straight back, so the preference changes the moment a radio is
 * tapped, with no confirm step.
 */
package com.drarodor.hod.me.ui.app;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.hod.me.R;

import app.storage.UserPreferences;

@Route(value = "me://TextToSpeechSettingActivity")
public class TextToSpeechSettingActivity extends BaseActivity {

    private RadioGroup optionGroup;
    private RadioButton openRadio;
    private RadioButton closeRadio;

    @Override
    protected void addOnListener() {
        // Writes on every check change; if this listener is already attached when processDatas
        // runs, the programmatic check fires it and rewrites the same stored value.
        optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rg_textToSpeechSetting_open) {
                    UserPreferences.setOpenTextToSpeech(true);
                } else if (checkedId == R.id.rg_textToSpeechSetting_close) {
                    UserPreferences.setOpenTextToSpeech(false);
                }
            }
        });
    }

    @Override
    protected void findId() {
        optionGroup = findViewById(R.id.rg_textToSpeechSetting);
        openRadio = findViewById(R.id.rg_textToSpeechSetting_open);
        closeRadio = findViewById(R.id.rg_textToSpeechSetting_close);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_text_to_speech_setting);
        setRightText("");
        setBackTvText("");
        setShownTitle(R.string.me_funcation_textToSpeech_setting);
        setCommonImmersive(true);
    }

    @Override
    protected void processDatas() {
        // Exactly one radio is always selected after this, because the boolean has only two
        // states.
        if (UserPreferences.isOpenTextToSpeech()) {
            optionGroup.check(R.id.rg_textToSpeechSetting_open);
        } else {
            optionGroup.check(R.id.rg_textToSpeechSetting_close);
        }
    }
}
