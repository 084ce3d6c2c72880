/*
 * Drives the extra-replies screen that AppHost opens from its route, against the stub server. The
 * order placed in CurrentOrderDataHolder names registration R001. A confirm with no count shows a
 * refusal toast. Choosing a preset and tapping add once gives 6, and confirming sends that count.
 * The test then reads both the server's stored registration record and the same order object,
 * which the screen updates in place.
 */
package com.drarodor.ysz.neteast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.dravivik.WordService;
import stubserver.StubServer;

/** Replies the doctor gives a consultation on top: a count of none is refused, the count chosen reaches the registration. */
@RunWith(RobolectricTestRunner.class)
public class AddAnwserNumFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // Points the app at the stub server under hospital H001 before any screen opens.
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        WordService.reset();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Searches the stub server's recorded registrations for the one with this registerId. It
     * returns null when none matches, which would make the caller's get() throw.
     */
    private JsonObject registration(String id) {
        for (JsonObject r : server.records("registrations")) {
            if (id.equals(r.get("registerId").getAsString())) return r;
        }
        return null;
    }

    @Test
    public void theCountChosenIsAddedToTheConsultationsRepliesLeft() throws Exception {
        NetHosOrderInfo order = new NetHosOrderInfo();
        order.setRegisterId("R001");
        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(order);
        Activity host = AppHost.openRoute("neteast://AddAnwserNumFragment");
        host.findViewById(R.id.confirm_button).performClick();
        assertEquals("赠送数量不能为0", ShadowToast.getTextOfLatestToast());

        RecyclerView presets = host.findViewById(R.id.swipe_target);
        presets.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        // Layout gives the list attached holders, so findViewHolderForAdapterPosition(1) returns
        // the second preset instead of null.
        presets.layout(0, 0, 1080, 1920);
        presets.findViewHolderForAdapterPosition(1).itemView.performClick();
        host.findViewById(R.id.add_button).performClick();
        // The preset at position 1 followed by one add tap leaves 6 in the field, the count the
        // server must then hold.
        assertEquals("6", ((TextView) host.findViewById(R.id.anwser_number_edittext)).getText().toString());
        host.findViewById(R.id.confirm_button).performClick();
        // The order's ifCanAddAnswerNum turning "0" is the sign that the confirm's request came
        // back; the loop gives up after 400 rounds of 50 ms.
        for (int i = 0; i < 400 && !"0".equals(order.getIfCanAddAnswerNum()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(6, registration("R001").get("replyNum").getAsInt());
        assertEquals(6, order.getReplyNum().intValue());
    }
}
