/*
 * Opens SessionActivity through NimUIKit.startChatting with a SessionCustomization that carries
 * chosen actions, drives those actions, and checks both the session's messages and the recent
 * contacts that NeteastContactManager reports. Each test logs in as the same ME and logs out
 * afterwards. The audio-action test needs no screen: it feeds onActivityResult directly and
 * collects the TeamCallParams the action reports. The removal test subscribes this instance to
 * EventBus and polls the main looper until event 2068 arrives.
 */
package com.drarodor.ysz.neteast;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.neteast.actions.CustomerAudioAction;
import com.drarodor.ysz.neteast.actions.CustomerImgAction;
import com.drarodor.ysz.neteast.bean.TeamCallParams;
import com.drarodor.ysz.neteast.manager.NeteastContactManager;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.activity.SessionActivity;
import com.netease.nim.uikit.impl.provider.DefaultUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The doctor's chat on the IM stand-in: the session's own actions send what the doctor picks, the session keeps
 * it, and the recent-contacts list the app reads (NeteastContactManager) shows the session.
 */
@RunWith(RobolectricTestRunner.class)
public class ImSessionTest {
    /**
     * The nanoTime suffix keeps the account different on each run.
     */
    private static final String ME = "doc_me_" + System.nanoTime();
    private Application app;

    @Before
    public void logIn() {
        app = RuntimeEnvironment.getApplication();
        NIMClient.config(app, null, new SDKOptions());
        NIMClient.getService(AuthService.class).login(new LoginInfo(ME, "token"));
        NimUIKit.init(app, new UIKitOptions(), new DefaultUserInfoProvider(), null);
    }

    @After
    public void logOut() {
        NIMClient.getService(AuthService.class).logout();
    }

    /**
     * Returns the list right after the call, so it assumes getRecentContactList calls back before
     * returning. Any code other than 200 fails the calling test.
     */
    private static List<RecentContact> recentContacts() {
        final List<RecentContact> result = new ArrayList<>();
        new NeteastContactManager().getRecentContactList((code, data, e) -> {
            assertEquals(200, code);
            result.addAll(data);
        });
        return result;
    }

    /**
     * startChatting only asks for the activity to start. The intent is taken from the shadow
     * application and the activity is built from it, carrying the customization's actions.
     */
    private ActivityController<SessionActivity> openSession(String account, BaseAction... actions) {
        SessionCustomization customization = new SessionCustomization();
        customization.actions = new ArrayList<>(java.util.Arrays.asList(actions));
        NimUIKit.startChatting(app, account, SessionTypeEnum.P2P, customization, null);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(SessionActivity.class, started).setup();
    }

    @Test
    public void pickedPictureIsSentToTheSessionAndShownInRecentContacts() throws Exception {
        String peer = "doc_peer_" + System.nanoTime();
        ActivityController<SessionActivity> session = openSession(peer, new CustomerImgAction());
        SessionActivity screen = session.get();

        // the picture button of the session's action bar, then the picker's answer
        LinearLayout root = (LinearLayout) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        ((Button) ((LinearLayout) root.getChildAt(2)).getChildAt(0)).performClick();
        // The picture click started a picker for a result. Its intent is checked below to be a
        // chooser.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A three-byte file in the cache dir is handed back as the picked picture.
        File picked = new File(app.getCacheDir(), "xray.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[]{1, 2, 3});
        }
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        // Returning RESULT_OK with the file's Uri makes the action send an image message from ME,
        // as the next asserts check.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        assertEquals(1, screen.getMessages().size());
        assertEquals(MsgTypeEnum.image, screen.getMessages().get(0).getMsgType());
        assertEquals(ME, screen.getMessages().get(0).getFromAccount());
        // The first screen is destroyed before reopening, so the message found again is kept by
        // the session, not by the activity.
        session.pause().stop().destroy();

        SessionActivity again = openSession(peer).get();
        assertEquals(1, again.getMessages().size());
        // The most recent contact comes first: the peer, with an image as its last message.
        // Looking it up by account returns the same contact.
        RecentContact head = recentContacts().get(0);
        assertEquals(peer, head.getContactId());
        assertEquals(MsgTypeEnum.image, head.getMsgType());
        assertEquals(head, new NeteastContactManager().getRecentContactByAccid(peer));
    }

    // ---- rules the chat rests on

    @Test
    public void teamCallPickReportsAccountsWithTheChannelOfItsRequestCode() {
        final List<Object> reported = new ArrayList<>();
        // The listener given to the constructor receives each TeamCallParams the action reports.
        CustomerAudioAction action = new CustomerAudioAction(reported::add);
        ArrayList<String> accounts = new ArrayList<>(java.util.Arrays.asList("a1", "a2"));
        Intent picked = new Intent().putExtra("RESULT_DATA", accounts);

        // Request code 200 reports AUDIO and 100 reports VIDEO. A result without RESULT_DATA, or
        // RESULT_CANCELED with null data, reports nothing, so there are exactly two reports.
        action.onActivityResult(200, Activity.RESULT_OK, picked);
        action.onActivityResult(100, Activity.RESULT_OK, picked);
        action.onActivityResult(200, Activity.RESULT_OK, new Intent());
        action.onActivityResult(200, Activity.RESULT_CANCELED, null);

        assertEquals(2, reported.size());
        assertEquals(ChannelType.AUDIO, ((TeamCallParams) reported.get(0)).getChannelType());
        assertEquals(accounts, ((TeamCallParams) reported.get(0)).getAccounts());
        assertEquals(ChannelType.VIDEO, ((TeamCallParams) reported.get(1)).getChannelType());
    }

    /**
     * Records the type of every MsgEvent received while this instance is registered.
     */
    private final List<Integer> events = new ArrayList<>();

    @Subscribe
    public void onEvent(MsgEvent event) {
        events.add(event.getMsgType());
    }

    @Test
    public void removedSessionsLeaveTheRecentListAndItIsToldToRefresh() throws Exception {
        String keep = "keep_" + System.nanoTime();
        String drop = "drop_" + System.nanoTime();
        MsgService msg = NIMClient.getService(MsgService.class);
        // Sending a text to each account creates a recent contact for both. The false argument
        // means the message is not sent as a resend.
        msg.sendMessage(MessageBuilder.createTextMessage(keep, SessionTypeEnum.P2P, "a"), false);
        msg.sendMessage(MessageBuilder.createTextMessage(drop, SessionTypeEnum.P2P, "b"), false);
        EventBus.getDefault().register(this);
        try {
            new NeteastContactManager().removeRecentContactList(java.util.Collections.singletonList(
                    new NeteastContactManager().getRecentContactByAccid(drop)));
            // Same 400-by-50 ms poll as elsewhere, stopping early once event 2068 arrives.
            for (int i = 0; i < 400 && !events.contains(2068); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(events.contains(2068));
        // Only drop is removed from the recent list; keep is still found.
        assertNull(new NeteastContactManager().getRecentContactByAccid(drop));
        assertEquals(keep, new NeteastContactManager().getRecentContactByAccid(keep).getContactId());

        // nothing to remove: no refresh
        events.clear();
        // Removing an empty list posts no event, so no refresh is asked for.
        new NeteastContactManager().removeRecentContactList(new ArrayList<>());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(events.isEmpty());
    }
}
