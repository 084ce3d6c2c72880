/*
 * Tests the bottom dialog that shows one breast milk bag, with no server and no test application.
 * A bare AppCompatActivity hosts the dialog. The first test shows a filled bag, reads each line
 * through the dialog's mMilkInfoLayout, and clicks the positive button to check that the callback
 * runs. The second test refills the same card with a sparse bag and then with null, to check that
 * nothing from the earlier bag is left behind.
 */
package com.drarodor.mobilenurse_library.mvp.milk.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listener.DialogCallback;

/** The breast-milk bag detail: the record's sections shown in the bottom dialog, empty ones left out. */
@RunWith(RobolectricTestRunner.class)
public class NorneRelInfoDialogTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // Only create() is run, which is enough for the activity to act as the dialog's context.
        activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // An AppCompat theme is set on the host before any dialog is built from it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
    }

    /**
     * Builds a bag with volume, unit, state, status, status colour, remaining amount, record id
     * and mother. Baby and store fields are never set, which is why those rows are expected to be
     * GONE.
     */
    private static NorneRelBean bag() {
        NorneRelBean bean = new NorneRelBean();
        bean.setMilkVolume("20");
        bean.setMilkVolumeUnit("ml");
        bean.setMilkState("良好");
        bean.setStatus("已存储");
        bean.setStatusColor("#FF2E7D32");
        bean.setRemainingQuantity("15");
        bean.setRecordId("M0001");
        bean.setMotherName("王芳");
        return bean;
    }

    /**
     * Shortens the repeated findViewById calls on the card to one call.
     */
    private static TextView text(View card, int id) {
        return card.findViewById(id);
    }

    @Test
    public void aBagIsShownWithItsSectionsAndTheButtonAnswers() {
        NorneRelInfoDialog dialog = new NorneRelInfoDialog.Builder(activity).setBean(bag()).build();
        // A one-element array lets the anonymous callback record the click, since a plain local
        // boolean could not be assigned from inside it.
        final boolean[] confirmed = {false};
        dialog.setPositiveListener(new DialogCallback() {
            @Override
            public void onPositive() {
                confirmed[0] = true;
            }
        });
        dialog.show();
        // The card field is read directly from the dialog after show(), so the views checked are
        // the ones the dialog inflated.
        View card = dialog.mMilkInfoLayout;

        // Volume and unit are joined without a space, and the state follows after one space: "20"
        // + "ml" + " " + "良好".
        assertEquals("20ml 良好", text(card, R.id.tv_norneRelInfo_milkText).getText().toString());
        assertEquals("已存储", text(card, R.id.tv_norneRelInfo_milkStatus).getText().toString());
        // The status text takes its colour from the bag's statusColor string.
        assertEquals(Color.parseColor("#FF2E7D32"), text(card, R.id.tv_norneRelInfo_milkStatus).getCurrentTextColor());
        assertEquals("剩余量：15", text(card, R.id.tv_norneRelInfo_surplusVolume).getText().toString());
        assertEquals("条码号：M0001", text(card, R.id.tv_norneRelInfo_barcode).getText().toString());
        assertEquals("母亲：王芳", text(card, R.id.tv_norneRelInfo_motherInfo).getText().toString());
        // Rows whose fields are unset are removed with GONE rather than left blank.
        assertEquals(View.GONE, card.findViewById(R.id.tv_norneRelInfo_babyInfo).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.tv_norneRelInfo_storeInfo).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.img_norneRelInfo_invalidFlag).getVisibility());

        // The positive button is outside the card, so it is looked up from the card's root view.
        card.getRootView().findViewById(R.id.tv_dialog_positive).performClick();
        assertTrue(confirmed[0]);
    }

    @Test
    public void aRefilledCardKeepsNothingOfTheBagBefore() {
        // The dialog is built but never shown; only its card is reused.
        NorneRelInfoLayout card = new NorneRelInfoDialog.Builder(activity).setBean(bag()).build().mMilkInfoLayout;

        NorneRelBean next = new NorneRelBean();
        next.setStatus("已过期");
        // The next bag has nothing but a status, so every other line must be cleared of the first
        // bag's values.
        card.setMilkInfo(next);
        // No volume: the line keeps its place; a status without a colour of its own is drawn in the default one.
        assertEquals(View.INVISIBLE, card.findViewById(R.id.tv_norneRelInfo_milkText).getVisibility());
        // The status colour falls back to R.color.dark_black, so the first bag's colour must not
        // survive.
        assertEquals(ArmsUtils.getColor(activity, R.color.dark_black), text(card, R.id.tv_norneRelInfo_milkStatus).getCurrentTextColor());
        // The barcode row goes fully GONE when it has no value, unlike the volume line, which
        // stays INVISIBLE.
        assertEquals(View.GONE, card.findViewById(R.id.tv_norneRelInfo_barcode).getVisibility());

        // A null bag is accepted and clears the texts to empty strings.
        card.setMilkInfo(null);
        assertEquals("", text(card, R.id.tv_norneRelInfo_milkStatus).getText().toString());
        assertEquals("", text(card, R.id.tv_norneRelInfo_motherInfo).getText().toString());
    }
}
