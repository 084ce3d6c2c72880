package com.drarodor.ysz.addressbook.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.widget.CommomSearchView;
import com.drarodor.ysz.addressbook.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.impl.provider.DefaultUserInfoProvider;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.SDKOptions;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import app.addressbook.AddressBookRepository;
import stubserver.StubServer;

/** The address book against the stub server: the other hospitals, and a colleague found by name and opened. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        AddressBookRepository.resetInstance();
        NIMClient.config(RuntimeEnvironment.getApplication(), null, new SDKOptions());
        NIMClient.getService(AuthService.class).login(new LoginInfo("H001-1-doctor01", "token"));
        NimUIKit.init(RuntimeEnvironment.getApplication(), new UIKitOptions(), new DefaultUserInfoProvider(), null);
    }

    @After
    public void tearDown() {
        NIMClient.getService(AuthService.class).logout();
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(Activity screen, View row, int id) {
        return ((TextView) (row == null ? screen.findViewById(id) : row.findViewById(id))).getText().toString();
    }

    @Test
    public void otherHospitalsLeaveOutTheDoctorsOwn() throws Exception {
        Activity host = AppHost.openRoute("addressBook://AddressListFragment");
        RecyclerView list = host.findViewById(R.id.swipe_target);
        waitFor(() -> row(list, 0) != null && "1".equals(text(host, row(list, 0), R.id.other_hos_num_text)));

        row(list, 0).findViewById(R.id.other_hos_layout).performClick();
        Activity others = AppHost.awaitNext(host, 20000);

        RecyclerView hospitals = others.findViewById(R.id.mRecyclerView);
        assertEquals(1, hospitals.getAdapter().getItemCount());
        assertEquals("城西分院", text(others, row(hospitals, 0), R.id.tv_hosName));
    }

    @Test
    public void aColleagueFoundByNameOpensOnTheirPage() throws Exception {
        AddressSearchActivity search = (AddressSearchActivity) AppHost.openRoute("addressBook://AddressSearchActivity");
        RecyclerView results = search.findViewById(R.id.mRecyclerView);
        TextView input = ((CommomSearchView) search.findViewById(R.id.searchView)).getEditText();
        input.setText("王");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> results.getAdapter().getItemCount() > 0);

        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("城东示范医院 | 心内科", text(search, row(results, 0), R.id.tv_desc));
        row(results, 0).performClick();
        Activity page = AppHost.awaitNext(search, 20000);

        assertEquals("王医生", text(page, null, R.id.tv_name));
        assertEquals("13800002001", text(page, null, R.id.tv_phone));
    }
}
