/*
 * Opens the doctor's evaluation screen against a stub server, with the logged-in doctor stored
 * both in preferences and in the session cache. openAndWait builds the screen and polls until the
 * evaluation list has rows. The assertions then read the header texts, the star images through
 * their source resource ids, and the author shown in each bound row. A second test checks that
 * requests follow the API client's current base URL rather than the one set when the client was
 * first asked for.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.ysz.ixtevia.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import api.ApiClientManager;
import api.NethosApiClient;
import app.storage.PrefsHelper;
import hospital.cache.DoctorSessionCache;
import stubserver.StubServer;

/**
 * "My evaluations": the doctor's name, counts and average score from the server, the average as
 * five stars, and the patients' evaluations below (anonymous authors hidden).
 */
@RunWith(RobolectricTestRunner.class)
public class NetHosMyScoreActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        BaseApplication.sAppContext = RuntimeEnvironment.getApplication();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());
        // The logged-in doctor (login stores the user's herenId; the session doctor must match it).
        PrefsHelper.putString("herenId", "E2001H001");
        PlatDocBean doctor = new PlatDocBean();
        doctor.setHerenId("E2001H001");
        doctor.setDocId("E2001");
        doctor.setDocName("王医生");
        DoctorSessionCache.getInstance().setDoctor(doctor);
    }

    @After
    public void tearDown() {
        DoctorSessionCache.getInstance().clearDoctor();
        server.stop();
    }

    /**
     * Returns the shown text of the TextView with the given id.
     */
    private static String text(NetHosMyScoreActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Binds a holder of view type 0 for each star position and records the resource id its image
     * was created from, via Robolectric's drawable shadow. The average of 4.5 thus reads as four
     * full stars and one half star.
     */
    private static List<Integer> stars(RecyclerView recycler) {
        List<Integer> out = new ArrayList<>();
        RecyclerView.Adapter adapter = recycler.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder star = adapter.onCreateViewHolder(recycler, 0);
            adapter.onBindViewHolder(star, i);
            out.add(shadowOf(((ImageView) star.itemView.findViewById(R.id.score_img)).getDrawable()).getCreatedFromResId());
        }
        return out;
    }

    /**
     * Builds the screen without an intent and polls, up to 400 rounds of 50 ms (about 20 s), until
     * the evaluation list is non-empty. The header is read only after that.
     */
    private static NetHosMyScoreActivity openAndWait() throws InterruptedException {
        NetHosMyScoreActivity activity = Robolectric.buildActivity(NetHosMyScoreActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        for (int i = 0; i < 400 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        return activity;
    }

    @Test
    public void showsTheDoctorsScoreAndThePatientsEvaluations() throws Exception {
        NetHosMyScoreActivity activity = openAndWait();
        RecyclerView list = activity.findViewById(R.id.swipe_target);

        assertEquals("王医生", text(activity, R.id.doctor_name_text));
        assertEquals("3评价", text(activity, R.id.comment_count_text));
        assertEquals("12关注", text(activity, R.id.favo_count_text));
        assertEquals("4.5分", text(activity, R.id.score_text));
        int full = R.mipmap.nethos_one_star;
        assertEquals(Arrays.asList(full, full, full, full, R.mipmap.nethos_half_star),
                stars(activity.findViewById(R.id.star_recycler)));

        assertEquals(3, list.getAdapter().getItemCount());
        List<String> authors = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            RecyclerView.ViewHolder row = list.getAdapter().onCreateViewHolder(list, 0);
            ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, i);
            authors.add(((TextView) row.itemView.findViewById(R.id.pat_name_text)).getText().toString());
        }
        // The second evaluation is anonymous, so its author shows as 匿名用户 instead of a name.
        assertEquals(Arrays.asList("张三", "匿名用户", "王五"), authors);
    }

    @Test
    public void afterAServerChangeTheScreenAsksTheNewServer() throws Exception {
        // A second stub's URL is set while the client is first fetched, and that stub is then
        // stopped. Any client built at that moment therefore holds an address that no longer
        // answers.
        StubServer old = StubServer.start(0);
        ApiClientManager.getInstance().setBaseUrl(old.baseUrl());
        NethosApiClient.getInstance();
        old.stop();
        ApiClientManager.getInstance().setBaseUrl(server.baseUrl());

        // Getting 3评价 shows that the screen's requests went to server, the URL set after the
        // switch.
        NetHosMyScoreActivity activity = openAndWait();

        assertEquals("3评价", text(activity, R.id.comment_count_text));
    }
}
