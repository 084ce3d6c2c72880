/*
 * Runs the template picker as the ward round opens it, against a local stub with nurse preferences
 * seeded. open() builds the screen with the round's function and waits until its single template
 * is listed. One test adds a template through the edit dialog and the other deletes one through
 * its row's hidden button. Both check the screen's list and the stub's wardPatrolTemplates
 * records. The controller is kept in a field so teardown can end the screen before stopping the
 * stub.
 */
package com.drarodor.mobilenurse_library.mvp.tool.templates.common_text;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ward round's template picker lists the nurse's templates of its function; one typed in is added, a swiped one deleted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class CommonTextTemplatesDialogActivityTest {

    private StubServer server;
    /**
     * Set by open(), which every test calls, so teardown can destroy the screen.
     */
    private ActivityController<CommonTextTemplatesDialogActivity> screen;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        screen.pause().stop().destroy();
        server.stop();
    }

    /** As the ward round's import button opens it, with the round's function. */
    private CommonTextTemplatesDialogActivity open() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        // Function code 0051 is stored with each new template, as the add test checks.
        function.setFunctionCode("0051");
        function.setFunctionName("病房巡视");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonTextTemplatesDialogActivity.class)
                .putExtra("CommonFunctionBean", function);
        screen = Robolectric.buildActivity(CommonTextTemplatesDialogActivity.class, intent).setup();
        CommonTextTemplatesDialogActivity activity = screen.get();
        // The stub's collection holds two records, as the delete test shows, yet only one is
        // listed here.
        await(() -> activity.templates.size() == 1);
        assertEquals("病房整洁，呼叫器正常", activity.templates.get(0).getTemplateText());
        return activity;
    }

    @Test
    public void aTypedTemplateIsAddedToTheList() throws InterruptedException {
        CommonTextTemplatesDialogActivity activity = open();
        activity.mBtn_newTemplate.performClick();
        // The new-template button opens an edit dialog, which is the latest one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_templateEdit_content)).setText("输液通畅，无渗漏");
        // The right button of the dialog's two-button bar submits the typed text.
        dialog.findViewById(R.id.tv_bottomTwoButton_right).performClick();
        await(() -> activity.templates.size() == 2);
        assertTrue(activity.templates.stream().anyMatch(t -> "输液通畅，无渗漏".equals(t.getTemplateText())));
        // Index 2 is the third record: the two the stub starts with, then the new one appended;
        // createUserId comes from the doctorHisId preference.
        JsonObject stored = server.records("wardPatrolTemplates").get(2);
        assertEquals("0051", stored.get("functionCode").getAsString());
        assertEquals("E1001", stored.get("createUserId").getAsString());
    }

    @Test
    public void aSwipedTemplateIsDeleted() throws InterruptedException {
        CommonTextTemplatesDialogActivity activity = open();
        // The adapter builds row 0 directly, with no layout pass; child 1 of the row's first group
        // is the delete action a swipe would reveal, clicked here without swiping.
        ViewGroup row = (ViewGroup) activity.mLv_templateList.getAdapter().getView(0, null, activity.mLv_templateList);
        ((ViewGroup) row.getChildAt(0)).getChildAt(1).performClick();
        await(() -> activity.templates.isEmpty());
        // One of the two stored records is removed and WT002 is left, so the listed template was
        // the other one.
        assertEquals(1, server.records("wardPatrolTemplates").size());
        assertEquals("WT002", server.records("wardPatrolTemplates").get(0).get("id").getAsString());
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 50 ms for up to 20 s, idling the main looper so the stub's answers are
        // delivered; a timeout falls through to the assertions.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
