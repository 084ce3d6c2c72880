/*
 * Builds the box card on a bare AppCompat activity, drives it only through setBoxInfo and
 * setInBoxBarcodeNum, and reads its text views by id. The second half sets the same box object
 * again with a new state and an empty colour, and expects the card to fall back to its colour
 * resource.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SpecimenBoxInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The specimen-box card: the box named by its barcode, its transport state in the server's colour, the count boxed. */
@RunWith(RobolectricTestRunner.class)
public class SpecimenBoxInfoLayoutTest {

    @Test
    public void aBoxIsShownWithItsStateAndCount() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        // The theme is set before the card is constructed with this activity as its context.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        SpecimenBoxInfoLayout card = new SpecimenBoxInfoLayout(activity, null);

        SpecimenBoxInfo box = new SpecimenBoxInfo();
        box.setName("标本箱");
        box.setBarCode("B01");
        box.setTransportStateName("运送中");
        box.setTransportStateColor("#FFFF8A00");
        card.setBoxInfo(box);
        card.setInBoxBarcodeNum(3);

        TextView state = card.findViewById(R.id.tv_specimenBoxInfo_boxStatus);
        // The barcode line is the box name followed directly by its barcode, with no separator.
        assertEquals("标本箱B01", ((TextView) card.findViewById(R.id.tv_specimenBoxInfo_boxBarcode)).getText().toString());
        assertEquals("运送中", state.getText().toString());
        assertEquals(Color.parseColor("#FFFF8A00"), state.getCurrentTextColor());
        // The count passed to setInBoxBarcodeNum is shown as plain text.
        assertEquals("3", ((TextView) card.findViewById(R.id.view_specimenBoxInfo_specimenBarcodeNum)).getText().toString());

        // A state the server sends without a colour is drawn in the default green.
        box.setTransportStateName("已开箱");
        box.setTransportStateColor("");
        card.setBoxInfo(box);
        // The expected colour is read from the same resource through ArmsUtils, so the test
        // follows any change to that resource.
        assertEquals(ArmsUtils.getColor(activity, R.color.color_00bb68), state.getCurrentTextColor());
    }
}
