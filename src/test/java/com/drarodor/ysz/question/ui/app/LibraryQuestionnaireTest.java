/*
 * Drives the follow-up questionnaire library starting from login. After binding to a StubServer
 * and resetting two repositories, it logs in doctor01 and opens the last home tile. It then taps
 * rows by their text down to a single questionnaire, taking each newly started screen with a 20000
 * ms limit. It checks that the form shows both questions with their numbering and choice text and
 * hides the confirm bar. It also checks that the server recorded no "questionAnswers".
 */
package com.drarodor.ysz.question.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.AppHost;
import com.drarodor.ysz.question.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.syralin.api.TfumRepository;
import repository.QuestionRepository;
import stubserver.StubServer;

/**
 * The follow-up questionnaire library, from the start: doctor01's 更多 → 诊疗随访管理 → 问卷库 → a
 * questionnaire shows its questions, read-only as the library opens it (no 提交, so nothing is stored).
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryQuestionnaireTest {

    @Test
    public void aLibraryQuestionnaireShowsItsQuestions() throws Exception {
        StubServer server = StubServer.start(0);
        try {
            AppHost.useServer("H001", "城东示范医院", server.baseUrl());
            // (repositories an earlier test made keep their server, as a new process would not)
            TfumRepository.resetInstance();
            QuestionRepository.resetInstance();
            Activity home = AppHost.login("doctor01", "654321");
            // The last tile in the home grid is the one that opens the full function list.
            List<View> tiles = AppHost.rows(home.findViewById(com.drarodor.hrd.zljy.R.id.home_funcation_recyclerview));
            tiles.get(tiles.size() - 1).findViewById(com.drarodor.hrd.zljy.R.id.function_layout).performClick();
            // Each awaitNext takes the screen started from the previous one, with a limit of 20000
            // ms.
            Activity more = AppHost.awaitNext(home, 20000);
            AppHost.tapRow(more.findViewById(com.drarodor.hrd.zljy.R.id.all_funcation_recyclerview), "诊疗随访管理");
            Activity followUp = AppHost.awaitNext(more, 20000);
            AppHost.tapRow(followUp.findViewById(com.drarodor.ysz.tfuManager.R.id.repositoryFunRecyclerView), "问卷库");
            Activity library = AppHost.awaitNext(followUp, 20000);
            AppHost.tapRow(library.findViewById(com.drarodor.ysz.tfuManager.R.id.swipe_target), "用药依从性问卷");
            Activity form = AppHost.awaitNext(library, 20000);

            RecyclerView questions = form.findViewById(R.id.question_recycler_view);
            // The form is complete once its question list holds both questions.
            AppHost.await(() -> questions.getAdapter().getItemCount() == 2);
            List<String> texts = AppHost.texts(form);
            // The collected texts are passed as the failure message, so a failing check prints
            // every text on the form. Question texts carry a number prefix such as "1、".
            assertTrue(texts.toString(), texts.containsAll(List.of("1、是否按时按量服药", "是", "偶尔漏服", "2、服药后的不适")));
            assertEquals(View.GONE, form.findViewById(R.id.confirm_layout).getVisibility());
            // An empty record list for "questionAnswers" shows that opening the questionnaire sent
            // no answers.
            assertTrue(server.records("questionAnswers").isEmpty());
        } finally {
            server.stop();
        }
    }
}
