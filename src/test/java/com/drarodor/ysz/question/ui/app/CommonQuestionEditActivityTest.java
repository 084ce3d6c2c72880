/*
 * Follows a home-nursing order from its details screen into its questionnaire. setUp binds the app
 * to a StubServer for H001, resets QuestionRepository and stores doctor E2001H001 in both
 * PrefsHelper and DoctorSessionCache; tearDown clears the cache again. The test waits for order
 * N004's details to load and taps its record entry. It then builds the questionnaire activity from
 * the recorded intent, answers one choice question and one text question, and confirms. Last, it
 * checks that the answer list replaces the question list and shows both answers.
 */
package com.drarodor.ysz.question.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.ysz.nursinghome.ui.app.NursingDetailsActivity;
import com.drarodor.ysz.question.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.storage.PrefsHelper;
import hospital.cache.DoctorSessionCache;
import repository.QuestionRepository;
import stubserver.StubServer;

/**
 * A home-nursing order's record (the order details' "输入病历"): its questionnaire is answered and
 * submitted, and then shows the saved answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CommonQuestionEditActivityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppHost.useServer("H001", "城东示范医院", server.baseUrl());
        QuestionRepository.resetInstance();
        PrefsHelper.putString("herenId", "E2001H001");
        PlatDocBean doctor = new PlatDocBean();
        doctor.setHerenId("E2001H001");
        doctor.setDocId("E2001");
        DoctorSessionCache.getInstance().setDoctor(doctor);
    }

    @After
    public void tearDown() {
        DoctorSessionCache.getInstance().clearDoctor();
        server.stop();
    }

    /**
     * Runs up to 400 passes of 50 ms, draining the main looper each time. On timeout it returns
     * without failing, so a failure shows up at the assertion that follows.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Measures and lays out a tall 4000-pixel list so the requested row gets a view holder; a row
     * that was not laid out gives null, and this method would throw.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void anOrdersRecordIsAnsweredAndSaved() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NursingDetailsActivity.class).putExtra("registId", "N004");
        NursingDetailsActivity details = Robolectric.buildActivity(NursingDetailsActivity.class, intent).setup().get();
        View record = details.findViewById(com.drarodor.ysz.nursinghome.R.id.input_recording_text);
        TextView service = details.findViewById(com.drarodor.ysz.nursinghome.R.id.server_name_text);
        // Both the service name and the record entry's visibility depend on the loaded order, so
        // the tap waits for both.
        waitFor(() -> service.getText().length() > 0 && record.getVisibility() == View.VISIBLE);
        record.performClick();
        // Robolectric records started activities instead of launching them; the recorded intent is
        // checked here and then used to build the questionnaire screen by hand.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CommonQuestionEditActivity.class.getName(), opened.getComponent().getClassName());

        CommonQuestionEditActivity page = Robolectric.buildActivity(CommonQuestionEditActivity.class, opened).setup().get();
        RecyclerView questions = page.findViewById(R.id.question_recycler_view);
        // The questionnaire has two questions, loaded from the server.
        waitFor(() -> questions.getAdapter().getItemCount() == 2);
        assertEquals("居家护理记录", ((TextView) page.findViewById(R.id.question_title_text)).getText().toString());
        // The first question holds a nested choice list; tapping its first choice is what later
        // shows as the answer "良好".
        RecyclerView choices = row(questions, 0).findViewById(R.id.choice_recycler_view);
        row(choices, 0).findViewById(R.id.homeTextView).performClick();
        ((EditText) row(questions, 1).findViewById(R.id.mark_edit_text)).setText("换药一次");
        page.findViewById(R.id.confirm_text).performClick();

        RecyclerView answers = page.findViewById(R.id.answer_recycler_view);
        // Submitting swaps the lists: the answer list becomes visible and the question list is
        // hidden.
        waitFor(() -> answers.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, questions.getVisibility());
        assertEquals("良好", ((TextView) row(answers, 0).findViewById(R.id.value_text)).getText().toString());
        assertEquals("换药一次", ((TextView) row(answers, 1).findViewById(R.id.value_text)).getText().toString());
        // Both activities are finished explicitly because Robolectric does not close them when the
        // test ends.
        page.finish();
        details.finish();
    }
}
