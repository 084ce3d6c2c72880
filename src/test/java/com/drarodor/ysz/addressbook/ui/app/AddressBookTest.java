/*
 * Robolectric tests drive the address book screens against a local stub server, opening each
 * screen by route through AppHost and following each click to the next activity with
 * AppHost.awaitNext. setUp points AppHost at the stub, resets the repository singleton, stores the
 * logged-in doctor's ids in preferences and logs the IM SDK in, so the contact page can start a
 * chat; tearDown logs out and stops the server. Lists load off the main thread, so every check
 * polls with waitFor, which sleeps and drains the main looper. The row helper forces a layout so
 * that a RecyclerView has bound view holders to read.
 */
package com.drarodor.ysz.addressbook.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import com.netease.nim.uikit.business.session.activity.SessionActivity;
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

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.addressbook.AddressBookRepository;
import app.storage.PrefsHelper;
import stubserver.StubServer;

/** The address book against the stub server: the other hospitals, the org tree, the doctor's department, and a colleague found by name, opened and called. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {
    /**
     * Started afresh for each test; the stub supplies the hospitals, departments, staff and search
     * results that the assertions expect.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the stub take any free port, and baseUrl carries the chosen port to AppHost.
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        // Drops the cached repository so data loaded in an earlier test can't answer this one's
        // requests.
        AddressBookRepository.resetInstance();
        PrefsHelper.putString("herenId", "E2001H001");
        // The key is "accId" followed by the herenId stored just above, so the two values have to
        // agree for the IM account to be found.
        PrefsHelper.putString("accIdE2001H001", "H001-1-doctor01");
        NIMClient.config(RuntimeEnvironment.getApplication(), null, new SDKOptions());
        NIMClient.getService(AuthService.class).login(new LoginInfo("H001-1-doctor01", "token"));
        // The UI kit is set up only after the SDK is configured and logged in, which is the order
        // these calls are made in.
        NimUIKit.init(RuntimeEnvironment.getApplication(), new UIKitOptions(), new DefaultUserInfoProvider(), null);
    }

    @After
    public void tearDown() {
        // Logs out before the server stops, so the next test's login starts from a logged-out SDK.
        NIMClient.getService(AuthService.class).logout();
        server.stop();
    }

    /**
     * Polls up to 400 rounds of 50 ms, about 20 s, running queued main-thread work each round; on
     * timeout it returns quietly, so the assertion after it is what fails.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Measures and lays the list out at an exact 1080x1920 so holders exist, then returns the item
     * view, or null when that position isn't laid out yet, for example before the adapter is
     * filled.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * With a null row it searches the whole activity; the found view must be a TextView or the
     * cast throws.
     */
    private static String text(Activity screen, View row, int id) {
        return ((TextView) (row == null ? screen.findViewById(id) : row.findViewById(id))).getText().toString();
    }

    @Test
    public void otherHospitalsLeaveOutTheDoctorsOwn() throws Exception {
        Activity host = AppHost.openRoute("addressBook://AddressListFragment");
        RecyclerView list = host.findViewById(R.id.swipe_target);
        // Waits for the first row to show "1" in the other-hospitals count, which only happens
        // once the server has answered.
        waitFor(() -> row(list, 0) != null && "1".equals(text(host, row(list, 0), R.id.other_hos_num_text)));

        row(list, 0).findViewById(R.id.other_hos_layout).performClick();
        // Waits up to 20000 ms for the activity the click starts.
        Activity others = AppHost.awaitNext(host, 20000);

        RecyclerView hospitals = others.findViewById(R.id.mRecyclerView);
        // Only one hospital is listed because the doctor's own hospital, H001, is left out.
        assertEquals(1, hospitals.getAdapter().getItemCount());
        assertEquals("城西分院", text(others, row(hospitals, 0), R.id.tv_hosName));
        row(hospitals, 0).performClick();
        Activity tree = AppHost.awaitNext(others, 20000);
        RecyclerView depts = tree.findViewById(R.id.swipe_target);
        // The tree has two items here, and the department name is read from position 1.
        waitFor(() -> depts.getAdapter().getItemCount() == 2);
        assertEquals("儿科", text(tree, row(depts, 1), R.id.dept_name_text));
    }

    /** The staff list a department row of the org tree opens into, once it has loaded. */
    private static RecyclerView staff(RecyclerView depts, int position) throws InterruptedException {
        // A one-element array lets the lambda hand the found list back, since a lambda can only
        // capture effectively final locals.
        RecyclerView[] list = new RecyclerView[1];
        // The condition needs the department row, then its nested staff list with an adapter, then
        // at least one item; if the wait times out, the method can return null or an empty list.
        waitFor(() -> row(depts, position) != null
                && (list[0] = row(depts, position).findViewById(R.id.member_recycler_view)).getAdapter() != null
                && list[0].getAdapter().getItemCount() > 0);
        return list[0];
    }

    @Test
    public void theOrgTreeOpensADepartmentsStaffAndOneIsMessaged() throws Exception {
        Activity host = AppHost.openRoute("addressBook://AddressListFragment");
        RecyclerView list = host.findViewById(R.id.swipe_target);
        waitFor(() -> row(list, 0) != null);
        row(list, 0).findViewById(R.id.org_layout).performClick();
        Activity tree = AppHost.awaitNext(host, 20000);
        RecyclerView depts = tree.findViewById(R.id.swipe_target);
        // Three items: the department names sit at positions 1 and 2.
        waitFor(() -> depts.getAdapter().getItemCount() == 3);
        assertEquals("心内科", text(tree, row(depts, 1), R.id.dept_name_text));
        assertEquals("普外科", text(tree, row(depts, 2), R.id.dept_name_text));

        row(depts, 1).findViewById(R.id.dept_layout).performClick();
        // Advances the main looper 200 ms so delayed work posted by the click runs before the
        // staff list is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        RecyclerView people = staff(depts, 1);
        assertEquals(3, people.getAdapter().getItemCount());
        assertEquals("林护士", text(tree, row(people, 0), R.id.name_text));
        row(people, 0).findViewById(R.id.parent_layout).performClick();
        Activity page = AppHost.awaitNext(tree, 20000);
        // A null row makes text search the colleague's page itself.
        assertEquals("林护士", text(page, null, R.id.tv_name));

        page.findViewById(R.id.layout_msg).performClick();
        // The message row starts the chat activity directly, and the account extra carries the
        // colleague's IM account.
        Intent chat = shadowOf(page).getNextStartedActivity();
        assertEquals(SessionActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("H001-1-nurse01", chat.getStringExtra(SessionActivity.EXTRA_ACCOUNT));
    }

    @Test
    public void myDepartmentOpensOnTheDoctorsOwnDepartmentWithItsStaff() throws Exception {
        Activity host = AppHost.openRoute("addressBook://AddressListFragment");
        RecyclerView list = host.findViewById(R.id.swipe_target);
        waitFor(() -> row(list, 0) != null);
        row(list, 0).findViewById(R.id.dept_layout).performClick();
        Activity tree = AppHost.awaitNext(host, 20000);
        RecyclerView depts = tree.findViewById(R.id.swipe_target);
        // No click happens here: the doctor's own department is expected to open already showing
        // its staff.
        RecyclerView people = staff(depts, 1);

        assertEquals(2, depts.getAdapter().getItemCount());
        assertEquals("心内科", text(tree, row(depts, 1), R.id.dept_name_text));
        assertEquals(3, people.getAdapter().getItemCount());
    }

    @Test
    public void aColleagueFoundByNameOpensOnTheirPage() throws Exception {
        AddressSearchActivity search = (AddressSearchActivity) AppHost.openRoute("addressBook://AddressSearchActivity");
        RecyclerView results = search.findViewById(R.id.mRecyclerView);
        TextView input = ((CommomSearchView) search.findViewById(R.id.searchView)).getEditText();
        input.setText("王");
        // Setting the text alone starts nothing; the IME search action is what runs the query.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> results.getAdapter().getItemCount() > 0);

        assertEquals(1, results.getAdapter().getItemCount());
        // The description joins hospital and department with " | ".
        assertEquals("城东示范医院 | 心内科", text(search, row(results, 0), R.id.tv_desc));
        row(results, 0).performClick();
        Activity page = AppHost.awaitNext(search, 20000);

        assertEquals("王医生", text(page, null, R.id.tv_name));
        assertEquals("13800002001", text(page, null, R.id.tv_phone));

        // the phone row asks for the call permission; the system grants only what the manifest declares
        page.findViewById(R.id.layout_phone).performClick();
        // The first click asks for the permission instead of calling, so the next started activity
        // is the permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(page).getNextStartedActivity().getAction());
        String[] asked = shadowOf(page).getLastRequestedPermission().requestedPermissions;
        java.util.List<String> declared = java.util.Arrays.asList(page.getPackageManager()
                .getPackageInfo(page.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        int[] answers = new int[asked.length];
        // Each asked permission gets 0 (granted) when the manifest declares it and -1 (denied)
        // otherwise; for example, one asked permission that is declared gives answers {0}.
        for (int i = 0; i < asked.length; i++) answers[i] = declared.contains(asked[i]) ? 0 : -1;
        // Delivers the answers with request code 100, as the system would after the dialog.
        page.onRequestPermissionsResult(100, asked, answers);
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Once granted, the page dials the number shown on it.
        assertEquals("tel:13800002001", call.getDataString());
    }
}
