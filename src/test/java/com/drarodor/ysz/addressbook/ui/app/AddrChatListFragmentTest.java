/*
 * Checks that the address book's chat list fragment shows only colleague chats. It logs a fresh
 * account into the IM SDK and sends one text to an account of the "-1-" kind and one to an account
 * of the "-2-" kind. It then attaches the fragment to an empty host activity and reads the adapter
 * behind its swipe list. Looper idling after each step lets main-thread callbacks from the SDK and
 * the fragment run before the next assertion.
 */
package com.drarodor.ysz.addressbook.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.adapter.AddrContactsAdapter;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.impl.provider.DefaultUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The address book's chat list shows the doctor's recent chats with colleagues (accounts of the "-1-" kind) under its
 * header row, and leaves out chats with other accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class AddrChatListFragmentTest {
    /**
     * A new account name for each test instance, so the recent-chat list starts with only the two
     * messages this test sends.
     */
    private final String me = "H001-1-doc" + System.nanoTime();

    @Before
    public void logIn() {
        // The SDK is configured before any service is fetched, because login and the message
        // service below are looked up through this client.
        NIMClient.config(RuntimeEnvironment.getApplication(), null, new SDKOptions());
        NIMClient.getService(AuthService.class).login(new LoginInfo(me, "token"));
        // The UI kit is initialised after login, with the default user-info provider and no extra
        // options, so the fragment can query recent contacts for the logged-in account.
        NimUIKit.init(RuntimeEnvironment.getApplication(), new UIKitOptions(), new DefaultUserInfoProvider(), null);
        // Runs the main-thread work that login and init posted, so the session is ready before
        // messages are sent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void logOut() {
        NIMClient.getService(AuthService.class).logout();
    }

    @Test
    public void listsTheChatsWithColleaguesOnly() {
        MsgService msg = NIMClient.getService(MsgService.class);
        // The "-1-" account counts as a colleague, so this chat should appear in the list.
        msg.sendMessage(MessageBuilder.createTextMessage("H001-1-doc02", SessionTypeEnum.P2P, "会诊请看一下"), false);
        // The "-2-" account is of another kind, so this chat should be left out.
        msg.sendMessage(MessageBuilder.createTextMessage("H001-2-pat01", SessionTypeEnum.P2P, "复诊提醒"), false);
        // Lets the send callbacks reach the recent-contact store before the fragment loads it.
        shadowOf(Looper.getMainLooper()).idle();

        AddrChatListFragment fragment = new AddrChatListFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists once this returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        SwipeRecyclerView list = fragment.getView().findViewById(R.id.swipe_target);
        AddrContactsAdapter adapter = (AddrContactsAdapter) list.getOriginAdapter();
        // Two items: position 0 is the header row and position 1 is the single colleague chat. If
        // the "-2-" chat were shown, the count would be 3.
        assertEquals(2, adapter.getItemCount());
        // Index 1 skips the header, so this reads the first real row, which must hold the
        // colleague's contact id.
        assertEquals("H001-1-doc02", adapter.getData().get(1).getRecentContact().getContactId());
    }
}
