/*
 * Builds the transport home screen with an intent carrying a function bean, and keeps the activity
 * controller in a field so teardown can pause, stop and destroy the screen before stopping the
 * stub server. The first test waits for the four steps and a bound first row, clicks that row and
 * inspects the intent the screen started. The second test binds adapter holders by hand, comparing
 * a holder first bound to the statistics tile and then rebound to the first tile with a fresh one.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.storage.PrefsHelper;

import com.drarodor.app.AppHost;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.enums.SyviMexOperateEnum;
import com.drarodor.mobilenurse_library.mvp.NurseTestApp;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver.SyviMexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The specimen transport home offers the transport steps of the nurse's workstation group; a tapped step opens its screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NurseTestApp.class)
public class SyviMexHomeActivityTest {

    private StubServer server;
    private ActivityController<SyviMexHomeActivity> screen;

    @Before
    public void loggedInNurse() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        PrefsHelper.putString("loginUserNameH001", "nurse01");
        PrefsHelper.putString("doctorHisId", "E1001");
        PrefsHelper.putString("herenId", "E1001H001");
        // The key name ends in the herenId value stored just above, and MN01 is the app id it
        // selects.
        PrefsHelper.putString("selectedAppIdE1001H001", "MN01");
        PrefsHelper.putString("deviceId", "PDA-01");
    }

    @After
    public void stopServer() {
        // The screen is taken through pause, stop and destroy before the server stops; screen is
        // assigned inside each test, so every test must build it.
        screen.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void theGroupsStepsAreOfferedAndATappedOneOpens() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionName("标本转运");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyviMexHomeActivity.class).putExtra("CommonFunctionBean", function);
        screen = Robolectric.buildActivity(SyviMexHomeActivity.class, intent).setup();
        SyviMexHomeActivity activity = screen.get();
        // Waiting also for a holder at position 0 makes sure that row is laid out, so the click
        // below has a view to act on.
        await(() -> activity.funList.size() == 4 && activity.mRv_funList.findViewHolderForAdapterPosition(0) != null);
        assertEquals("标本/标本箱取出", activity.funList.get(0).getFunctionName());

        RecyclerView.ViewHolder first = activity.mRv_funList.findViewHolderForAdapterPosition(0);
        first.itemView.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(SyviMexActivity.class.getName(), opened.getComponent().getClassName());
        // The first step opens the transport screen with TAKE_OUT as its serializable extra.
        assertEquals(SyviMexOperateEnum.TAKE_OUT, opened.getSerializableExtra("SyviMexOperateEnum"));
    }

    @Test
    public void aTileRecycledFromTheStatisticsTileLooksLikeTheOthers() throws InterruptedException {
        CommonFunctionBean function = new CommonFunctionBean();
        function.setFunctionName("标本转运");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyviMexHomeActivity.class).putExtra("CommonFunctionBean", function);
        screen = Robolectric.buildActivity(SyviMexHomeActivity.class, intent).setup();
        SyviMexHomeActivity activity = screen.get();
        await(() -> activity.funList.size() == 4);
        // The entry at index 3 must be the statistics tile, the one this test recycles.
        assertEquals(SyviMexOperateEnum.STATISTICS.getOperateCode(), activity.funList.get(3).getFunctionCode());

        // Holders are created and bound through the adapter directly, not by scrolling, so the
        // test controls which position each holder saw first.
        ViewHolder fresh = activity.funAdapter.createViewHolder(activity.mRv_funList, activity.funAdapter.getItemViewType(0));
        activity.funAdapter.bindViewHolder(fresh, 0);
        // This holder is bound to the statistics tile and then rebound to position 0, as a
        // recycled view would be, so nothing the statistics binding set may remain on it.
        ViewHolder recycled = activity.funAdapter.createViewHolder(activity.mRv_funList, activity.funAdapter.getItemViewType(3));
        activity.funAdapter.bindViewHolder(recycled, 3);
        activity.funAdapter.bindViewHolder(recycled, 0);

        // Neither holder has a background after binding position 0, so any background the
        // statistics binding sets must be cleared on rebinding.
        assertNull(fresh.getView(R.id.cl_item_syviMexFun).getBackground());
        assertNull(recycled.getView(R.id.cl_item_syviMexFun).getBackground());
        assertEquals(View.VISIBLE, recycled.getView(R.id.tv_item_syviMexFun_topText).getVisibility());
        TextView freshBottom = fresh.getView(R.id.tv_item_syviMexFun_bottomText);
        TextView recycledBottom = recycled.getView(R.id.tv_item_syviMexFun_bottomText);
        // Gravity, text colour and both constraint anchors are compared with the fresh holder's
        // values rather than fixed values, so the layout's own defaults decide what is right.
        assertEquals(freshBottom.getGravity(), recycledBottom.getGravity());
        assertEquals(freshBottom.getCurrentTextColor(), recycledBottom.getCurrentTextColor());
        ConstraintLayout.LayoutParams freshParams = (ConstraintLayout.LayoutParams) freshBottom.getLayoutParams();
        ConstraintLayout.LayoutParams recycledParams = (ConstraintLayout.LayoutParams) recycledBottom.getLayoutParams();
        assertEquals(freshParams.startToStart, recycledParams.startToStart);
        assertEquals(freshParams.topToTop, recycledParams.topToTop);
    }

    /**
     * Polls every 50 ms for up to 20 seconds, idling the main looper each time; on timeout it
     * returns and the next assertion fails.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
