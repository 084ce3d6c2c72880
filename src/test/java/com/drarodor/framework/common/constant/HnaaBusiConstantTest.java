/*
 * Checks how HnaaBusiConstant reads login choices from PrefsHelper, where per-user values sit
 * under the setting name followed by the current herenId. The singleton is fetched again after
 * each write, and the expectations require it to reflect new values. The branch hospital falls
 * back to the login hospital code until a per-user value is written. The HIS type changes from
 * FENG_HUANG to HONG_HU once a type is stored for the current hospital.
 */
package com.drarodor.framework.common.constant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.storage.PrefsHelper;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.enums.HisTypeEnum;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The workspace chosen at login, as the login flow saves it per user. */
@RunWith(RobolectricTestRunner.class)
public class HnaaBusiConstantTest {

    @Before
    public void setUp() {
        // Gives the code under test the Robolectric application as its static context before any
        // preference is read.
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void readsTheWorkspaceOfTheLoggedInUser() {
        PrefsHelper.putString("herenId", "U7");
        PrefsHelper.putString("selectedAppId" + "U7", "APP1");
        PrefsHelper.putString("selectedDeptCode" + "U7", "W01");
        // A value for another user, U8, which must not be returned while U7 is logged in.
        PrefsHelper.putString("selectedAppId" + "U8", "APP2");
        // 1 must read as true; a user with no stored value reads false, as the next test checks.
        PrefsHelper.putInt("selectedAllWard" + "U7", 1);

        HnaaBusiConstant constant = HnaaBusiConstant.getInstance();
        assertEquals("APP1", constant.getGlobalAppId());
        assertEquals("W01", constant.getGlobalSelectWorkspaceDeptCode());
        assertTrue(constant.isGlobalAllWord());
    }

    @Test
    public void theBranchHospitalFallsBackToTheLoginHospitalCode() {
        PrefsHelper.putString("herenId", "U9");
        PrefsHelper.putString("hosCode", "H-MAIN");
        assertEquals("H-MAIN", HnaaBusiConstant.getInstance().getGloableBranchHosid());

        PrefsHelper.putString("branchHosp" + "U9", "H-EAST");
        assertEquals("H-EAST", HnaaBusiConstant.getInstance().getGloableBranchHosid());
        assertFalse(HnaaBusiConstant.getInstance().isGlobalAllWord());
    }

    @Test
    public void theHisTypeIsTheCurrentHospitalsOrTheDefault() {
        PrefsHelper.putString("hospitalId", "H001");
        // No hisType is stored for H001 yet, so the default FENG_HUANG is expected.
        assertEquals(HisTypeEnum.FENG_HUANG, HnaaBusiConstant.getInstance().getHisType());

        PrefsHelper.putString("hisType" + "H001", HisTypeEnum.HONG_HU.getTypeId());
        assertEquals(HisTypeEnum.HONG_HU, HnaaBusiConstant.getInstance().getHisType());
    }
}
