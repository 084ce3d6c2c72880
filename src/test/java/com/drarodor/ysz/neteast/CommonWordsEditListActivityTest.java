/*
 * Drives the common-words screen and the chat's common-words picker against a StubServer that each
 * test starts and stops, with AppHost pointed at its URL before any screen opens. Each test opens
 * the screen or picker with commonWordsType "1", waits for the adapter to fill, then clicks rows
 * and buttons and reads the row texts back. row() forces a full measure and layout so the
 * RecyclerView binds its holders, and waitFor() alternates sleeping with draining the main looper
 * so server replies reach the UI. The picker test also listens on EventBus for the picked word and
 * reads the records the server kept.
 */
package com.drarodor.ysz.neteast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.neteast.view.app.CommonWordsEditListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The doctor's common words: loaded from the server and listed topped first; topping one moves it to the top; a deleted one stays out of the search. */
@RunWith(RobolectricTestRunner.class)
public class CommonWordsEditListActivityTest {

    /**
     * Made in setUp and stopped in tearDown, so each test has its own server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // AppHost is given whatever baseUrl() returns, so no port is written into the test. This
        // must happen before any screen is built.
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
    }

    @After
    public void tearDown() {
        // @After runs even when a test fails, so the server is always stopped.
        server.stop();
    }

    /**
     * Polls at most 400 times at 50 ms, about 20 seconds, then returns without failing; a
     * condition still false is left for the next assertion to catch. Idling the main looper after
     * each sleep runs the callbacks posted to the main thread, which is how the results reach the
     * adapter.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View row(RecyclerView list, int position) {
        // Every call measures and lays out at 1080x1920 so the list binds holders for the visible
        // rows. Without that pass, findViewHolderForAdapterPosition can return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Null means no holder is bound at that position, which the wait in the topping test
        // checks for.
        return holder == null ? null : holder.itemView;
    }

    private static String text(View row, int id) {
        // The id must name a TextView inside the row, or the cast fails.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private RecyclerView open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWordsEditListActivity.class)
                .putExtra("commonWordsType", "1");
        CommonWordsEditListActivity screen = Robolectric.buildActivity(CommonWordsEditListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.swipe_target);
        // Returns once the first load puts rows in the adapter, or after the wait gives up.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    @Test
    public void listsTheWordsToppedFirstThenMostUsed() throws Exception {
        RecyclerView list = open();

        // Three words are loaded. Row 0 has only 2 references yet comes before row 1 with 9, so a
        // topped word outranks reference count.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("[置顶]请按时服药，如有不适请及时就诊。", text(first, R.id.value_text));
        assertEquals("取消置顶", text(first, R.id.topTextView));
        assertEquals("引用2次", text(first, R.id.referenceCountTextView));
        assertEquals("检查结果已出，请到门诊复诊。", text(row(list, 1), R.id.value_text));
        assertEquals("引用9次", text(row(list, 1), R.id.referenceCountTextView));
    }

    @Test
    public void toppingAWordPutsItAboveTheOldTop() throws Exception {
        RecyclerView list = open();

        // Row 2 is an untopped word. Clicking its top button needs a server round trip, so the
        // wait polls until row 0 shows the greeting word.
        row(list, 2).findViewById(R.id.topTextView).performClick();
        waitFor(() -> row(list, 0) != null && text(row(list, 0), R.id.value_text).contains("您好"));

        assertEquals("[置顶]您好，我是您的主治医生，请问有什么可以帮您？", text(row(list, 0), R.id.value_text));
        // The old top word keeps its [置顶] prefix but drops to row 1, so the newest topping goes
        // first.
        assertTrue(text(row(list, 1), R.id.value_text).startsWith("[置顶]请按时服药"));
        // Row 2's button reads 置顶 rather than 取消置顶, so the word there is not topped.
        assertEquals("置顶", text(row(list, 2), R.id.topTextView));
    }

    @Test
    public void wordsTypedOnTheEditScreenAreAddedAndChangedABlankOneRefused() throws Exception {
        RecyclerView list = open();
        // The list's context is the activity itself, so the cast gives the screen to click add on.
        android.app.Activity screen = (android.app.Activity) list.getContext();

        screen.findViewById(R.id.add_text).performClick();
        // Takes the edit screen opened by the click, waiting at most 20000.
        android.app.Activity edit = AppHost.awaitNext(screen, 20000);
        ((TextView) edit.findViewById(R.id.words_edit_text)).setText("   ");
        // A whitespace-only entry counts as empty, so saving shows this toast.
        edit.findViewById(R.id.save_text).performClick();
        assertEquals("输入内容不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((TextView) edit.findViewById(R.id.words_edit_text)).setText("  明早空腹抽血。 ");
        // Leading and trailing spaces are dropped before saving, as the row text checked below
        // shows.
        edit.findViewById(R.id.save_text).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The new word is appended as row 3, after the three loaded ones.
        assertEquals("明早空腹抽血。", text(row(list, 3), R.id.value_text));

        // An edit screen opened from a row starts with that row's text.
        row(list, 1).findViewById(R.id.modify_text).performClick();
        edit = AppHost.awaitNext(screen, 20000);
        assertEquals("检查结果已出，请到门诊复诊。", ((TextView) edit.findViewById(R.id.words_edit_text)).getText().toString());
        ((TextView) edit.findViewById(R.id.words_edit_text)).setText("检查结果已出，请本周内复诊。");
        edit.findViewById(R.id.save_text).performClick();
        waitFor(() -> text(row(list, 1), R.id.value_text).contains("本周"));

        assertEquals("检查结果已出，请本周内复诊。", text(row(list, 1), R.id.value_text));
        // Still 4 rows, because changing a word replaces it in place.
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aDeletedWordStaysGoneWhenTheSearchIsTyped() throws Exception {
        RecyclerView list = open();
        android.app.Activity screen = (android.app.Activity) list.getContext();

        row(list, 1).findViewById(R.id.del_text).performClick();
        // Idling lets the confirmation dialog appear, so the next line can fetch it as the latest
        // dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // the dialog's "确认" is its negative button
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        // Two of the three words remain once the delete completes.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        TextView search = ((com.drarodor.framework.common.widget.CommomSearchView) screen.findViewById(R.id.commonSearchView)).getEditText();

        // Of the three words, only the deleted one, 检查结果已出，请到门诊复诊。, contains 复诊. With it gone
        // nothing matches, and the list is hidden.
        search.setText("复诊");
        assertEquals(View.GONE, list.getVisibility());
        // Clearing the search brings the list back with 2 rows, still without the deleted word.
        search.setText("");
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /**
     * Filled by onPicked only while this test is registered on EventBus.
     */
    private final java.util.List<Object> picked = new java.util.ArrayList<>();

    @org.greenrobot.eventbus.Subscribe
    public void onPicked(com.drarodor.framework.common.commonBean.MsgEvent event) {
        // Keeps only events of type 2148, the type this file waits for after a pick.
        if (event.getMsgType() == 2148) picked.add(event.getMsgBean());
    }

    @Test
    public void aWordPickedInTheChatsPickerIsHandedOnAndCounted() throws Exception {
        android.os.Bundle args = new android.os.Bundle();
        args.putString("commonWordsType", "1");
        // A plain FragmentActivity hosts the picker, which the router builds from its route name
        // and the same commonWordsType.
        androidx.fragment.app.FragmentActivity host = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                app.router.RouterNavigator.createFragmentFromRouteWithBundle("neteast://CommonWordsFragment", args, host);
        picker.show(host.getSupportFragmentManager(), "words");
        // Idling runs the pending show transaction, so getDialog() returns the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.getDialog().findViewById(R.id.swipe_target);
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // Registered only around the click and unregistered in finally, so this instance does not
        // stay subscribed.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        try {
            // Clicking the row itself, not a button in it, picks the word.
            row(list, 1).performClick();
            waitFor(() -> !picked.isEmpty());
        } finally {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
        assertEquals(java.util.Collections.singletonList("检查结果已出，请到门诊复诊。"), picked);
        // Record CW3 must now show 10 references, one more than the 9 listed for that word. If no
        // record has id CW3, the loop asserts nothing.
        for (com.google.gson.JsonObject word : server.records("commonWords")) {
            if ("CW3".equals(word.get("id").getAsString())) assertEquals("10", word.get("referenceCount").getAsString());
        }
    }

    @Test
    public void thePickersSearchNarrowsTheWordsAndSaysWhenNoneMatch() throws Exception {
        android.os.Bundle args = new android.os.Bundle();
        args.putString("commonWordsType", "1");
        // The controller is kept so the host can be paused, stopped and destroyed in finally.
        org.robolectric.android.controller.ActivityController<androidx.fragment.app.FragmentActivity> host =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup();
        try {
            androidx.fragment.app.DialogFragment picker = (androidx.fragment.app.DialogFragment)
                    app.router.RouterNavigator.createFragmentFromRouteWithBundle("neteast://CommonWordsFragment", args, host.get());
            picker.show(host.get().getSupportFragmentManager(), "words");
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView list = picker.getDialog().findViewById(R.id.swipe_target);
            waitFor(() -> list.getAdapter().getItemCount() == 3);
            TextView search = ((com.drarodor.framework.common.widget.CommomSearchView)
                    picker.getDialog().findViewById(R.id.commonSearchView)).getEditText();

            // The search narrows the adapter itself: 复诊 leaves one row.
            search.setText("复诊");
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("检查结果已出，请到门诊复诊。", text(row(list, 0), R.id.value_text));
            // 手术 matches no word, so the list is hidden and the notice text reads 暂无数据.
            search.setText("手术");
            assertEquals(View.GONE, list.getVisibility());
            assertEquals("暂无数据", ((TextView) picker.getDialog().findViewById(R.id.notice_text)).getText().toString());
        } finally {
            host.pause().stop().destroy();
        }
    }
}
