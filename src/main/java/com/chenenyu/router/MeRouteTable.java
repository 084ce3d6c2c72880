package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.hod.me.ui.app.AboutUsActivity;
import com.drarodor.hod.me.ui.app.ChangePasswordActivity;
import com.drarodor.hod.me.ui.app.ContactDialogFragment;
import com.drarodor.hod.me.ui.app.DoctorAdvicePasswordActivity;
import com.drarodor.hod.me.ui.app.DoctorProfileActivity;
import com.drarodor.hod.me.ui.app.FeedbackActivity;
import com.drarodor.hod.me.ui.app.MeFragment;
import com.drarodor.hod.me.ui.app.MyFollowedListActivity;
import com.drarodor.hod.me.ui.app.OfflineSettingActivity;
import com.drarodor.hod.me.ui.app.ProfileEditActivity;
import com.drarodor.hod.me.ui.app.PushSettingActivity;
import com.drarodor.hod.me.ui.app.QrCodeActivity;
import com.drarodor.hod.me.ui.app.SetDoctorPasswordActivity;
import com.drarodor.hod.me.ui.app.TextToSpeechSettingActivity;
import com.drarodor.hod.me.ui.app.TransfusionSettingActivity;

import java.util.Map;

/**
 * Keeps no fields, so one instance can be used for any number of maps. The only effect of handle
 * is the puts it makes.
 */
public class MeRouteTable implements RouteTable {
    @Override
    public void handle(Map<String, Class<?>> routes) {
        routes.put("me://AboutUsActivity", AboutUsActivity.class);
        routes.put("me://MeFragment", MeFragment.class);
        routes.put("me://DoctorAdvicePasswordActivity", DoctorAdvicePasswordActivity.class);
        routes.put("me://SetDoctorPasswordActivity", SetDoctorPasswordActivity.class);
        routes.put("me://DoctorProfileActivity", DoctorProfileActivity.class);
        routes.put("me://ProfileEditActivity", ProfileEditActivity.class);
        // Dialog fragments such as the contact dialog are registered alongside
        // activities. The caller decides how to show each class it gets back.
        routes.put("me://ContactDialogFragment", ContactDialogFragment.class);
        routes.put("me://TransfusionSettingActivity", TransfusionSettingActivity.class);
        routes.put("me://ChangePasswordActivity", ChangePasswordActivity.class);
        routes.put("me://OfflineSettingActivity", OfflineSettingActivity.class);
        routes.put("me://FeedbackActivity", FeedbackActivity.class);
        routes.put("me://MyFollowedListActivity", MyFollowedListActivity.class);
        routes.put("me://TextToSpeechSettingActivity", TextToSpeechSettingActivity.class);
        routes.put("me://PushSettingActivity", PushSettingActivity.class);
        // A key reused here or by another table writing to the same map is overwritten without
        // warning by the later put. New routes need keys not already in use.
        routes.put("me://QrCodeActivity", QrCodeActivity.class);
    }
}
