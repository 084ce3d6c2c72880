package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.hod.me.ui.app.ChangePasswordActivity;
import com.drarodor.hod.me.ui.app.ContactDialogFragment;
import com.drarodor.hod.me.ui.app.DoctorAdvicePasswordActivity;
import com.drarodor.hod.me.ui.app.TextToSpeechSettingActivity;
import com.drarodor.hod.me.ui.app.TransfusionSettingActivity;

import java.util.Map;

/**
 * Registers the me module's routes into the shared map. Every key uses the me scheme followed by
 * the class's simple name, and maps that path to the same class. Putting a key that another table
 * already registered replaces the earlier entry, so keys must stay unique across all tables
 * sharing the map.
 */
public class MeRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routes) {
        routes.put("me://DoctorAdvicePasswordActivity", DoctorAdvicePasswordActivity.class);
        routes.put("me://ContactDialogFragment", ContactDialogFragment.class);
        routes.put("me://TransfusionSettingActivity", TransfusionSettingActivity.class);
        routes.put("me://ChangePasswordActivity", ChangePasswordActivity.class);
        routes.put("me://TextToSpeechSettingActivity", TextToSpeechSettingActivity.class);
    }
}
