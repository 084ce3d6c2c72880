/*
 * Fills a map supplied by the caller with route strings for the login screens, each mapped to its
 * Class object, and creates no instances. Nearly every key uses the "login" scheme, but one entry
 * uses "common". Map.put overwrites existing keys, so the order in which tables fill a shared map
 * decides which class a duplicated key keeps.
 */
package com.chenenyu.router;

import com.chenenyu.router.template.RouteTable;
import com.drarodor.hrd.zljy.ui.app.BiometricActivity;
import com.drarodor.hrd.zljy.ui.app.CaptchInputFragment;
import com.drarodor.hrd.zljy.ui.app.ClauseActivity;
import com.drarodor.hrd.zljy.ui.app.ForgetPwdActivity;
import com.drarodor.hrd.zljy.ui.app.HospitalDialogFragment;
import com.drarodor.hrd.zljy.ui.app.LockScreenActivity;
import com.drarodor.hrd.zljy.ui.app.NewPActivity;
import com.drarodor.hrd.zljy.ui.app.ProtocalActivity;
import com.drarodor.hrd.zljy.ui.app.ProtocolDialogFragment;
import com.drarodor.hrd.zljy.ui.app.ProtocolGuidFragment;
import com.drarodor.hrd.zljy.ui.app.QrCodeDownActivity;
import com.drarodor.hrd.zljy.ui.app.RegisterActivity;
import com.drarodor.hrd.zljy.ui.app.TbsNetHosActivity;
import com.drarodor.hrd.zljy.ui.app.TbsWebActivity;
import com.drarodor.hrd.zljy.ui.app.WorkSpaceActivity;
import com.drarodor.hrd.zljy.ui.app.YszLauncherActivity;
import com.drarodor.hrd.zljy.ui.app.YszLoginActivity;

import java.util.Map;

public class LoginRouteTable implements RouteTable {
    /**
     * Needs a non-null map that accepts put. A null map fails on the first put, before any entry
     * is added.
     */
    @Override
    public void handle(Map<String, Class<?>> routes) {
        routes.put("login://ProtocalActivity", ProtocalActivity.class);
        routes.put("login://NewPActivity", NewPActivity.class);
        routes.put("login://ClauseActivity", ClauseActivity.class);
        routes.put("login://TbsNetHosActivity", TbsNetHosActivity.class);
        routes.put("login://HospitalDialogFragment", HospitalDialogFragment.class);
        routes.put("login://BiometricActivity", BiometricActivity.class);
        routes.put("login://CaptchInputFragment", CaptchInputFragment.class);
        routes.put("common://TbsWebActivity", TbsWebActivity.class);
        routes.put("login://RegisterActivity", RegisterActivity.class);
        routes.put("login://YszLauncherActivity", YszLauncherActivity.class);
        routes.put("login://ProtocolDialogFragment", ProtocolDialogFragment.class);
        routes.put("login://WorkSpaceActivity", WorkSpaceActivity.class);
        routes.put("login://ForgetPwdActivity", ForgetPwdActivity.class);
        routes.put("login://ProtocolGuidFragment", ProtocolGuidFragment.class);
        routes.put("login://YszLoginActivity", YszLoginActivity.class);
        routes.put("login://LockScreenActivity", LockScreenActivity.class);
        // Keys are compared as exact strings when the map uses String.equals. A new route must
        // keep the scheme and casing that callers will look up.
        routes.put("login://QrCodeDownActivity", QrCodeDownActivity.class);
    }
}
