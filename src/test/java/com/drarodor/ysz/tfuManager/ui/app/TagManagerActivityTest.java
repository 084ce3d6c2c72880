/*
 * Robolectric tests of tag editing against a stub server: one goes from a plan's detail screen
 * through the tag dialog and the add-tag dialog back to the plan's tag row, the other deletes a
 * tag in the tag manager after an alert is confirmed. setUp sets the app context, the base URL, a
 * fresh repository, the doctor id and the router before any activity starts. Each step clicks a
 * view, drains the main looper so dialogs attach, then polls TagFlowLayout child counts, since
 * tags show up only after their requests return.
 */
package com.drarodor.ysz.tfuManager.ui.app;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.tfuManager.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import api.ApiClientManager;
import app.router.RouterInitializer;
import app.storage.PrefsHelper;
import app.syralin.api.TfumRepository;
import stubserver.StubServer;

/**
 * A plan's tags: from the patient's plan details the tag dialog adds a doctor's tag and puts it on
 * the plan; the tag manager deletes a doctor's tag after a confirm.
 */
@RunWith(RobolectricTestRunner.class)
public class TagManagerActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        TfumRepository.resetInstance();
        PrefsHelper.putString("doctorHisId", "E2001");
        RouterInitializer.initRouter();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 400 times at 50 ms with a main looper drain each round; on timeout it returns
     * and the next assertion fails.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void aTagAddedInThePlansDialogShowsAndJoinsThePlan() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TfumPatientDetailsActivity.class);
        intent.putExtra("planId", "PL01");
        TfumPatientDetailsActivity details = Robolectric.buildActivity(TfumPatientDetailsActivity.class, intent).setup().get();
        TagFlowLayout planTags = details.findViewById(R.id.tagFlowLayout);
        // The plan starts with one tag; waiting for it first makes the later count of two show
        // that exactly one tag joined.
        waitFor(() -> planTags.getChildCount() == 1);
        details.findViewById(R.id.tagLayout).performClick();
        // Draining the looper commits the dialog fragment so it can be found by its tag on the
        // next line.
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) details.getSupportFragmentManager().findFragmentByTag("TfuTagDialogFragment");
        TagFlowLayout tags = dialog.getView().findViewById(R.id.tagFlowLayout);
        waitFor(() -> tags.getChildCount() == 2);
        assertEquals(2, tags.getChildCount());
        // The plan's existing tag shows as selected, first in the dialog's list of two.
        assertEquals(true, tags.getChildAt(0).isSelected());

        dialog.getView().findViewById(R.id.tv_add).performClick();
        ShadowLooper.idleMainLooper();
        // The add-tag dialog is a separate fragment on the same manager, found by its own tag.
        View add = ((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("TfumAddTagDialogFragment")).getView();
        ((EditText) add.findViewById(R.id.edit_view)).setText("随访中");
        // tv_select in the add-tag dialog submits the new name; the tag dialog's list grows from
        // two to three once the tag is created.
        add.findViewById(R.id.tv_select).performClick();
        waitFor(() -> tags.getChildCount() == 3);
        assertEquals(3, tags.getChildCount());

        // The new third tag is selected, then the tag dialog's own tv_select applies the
        // selection, so the plan's row grows from one tag to two.
        tags.getChildAt(2).performClick();
        dialog.getView().findViewById(R.id.tv_select).performClick();
        waitFor(() -> planTags.getChildCount() == 2);
        assertEquals(2, planTags.getChildCount());
        details.finish();
    }

    @Test
    public void aConfirmedTagIsDeleted() throws Exception {
        TagManagerActivity activity = Robolectric.buildActivity(TagManagerActivity.class).setup().get();
        TagFlowLayout tags = activity.findViewById(R.id.swipe_target);
        waitFor(() -> tags.getChildCount() == 2);
        assertEquals(2, tags.getChildCount());
        // Tapping a tag raises a confirm alert rather than deleting it at once; the positive
        // button confirms.
        tags.getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The list drops from two tags to one once the delete has gone through.
        waitFor(() -> tags.getChildCount() == 1);
        assertEquals(1, tags.getChildCount());
        activity.finish();
    }
}
