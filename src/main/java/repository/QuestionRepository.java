/*
 * Questionnaire data access through one shared instance. Each call wraps its args in
 * CommonBaseArgs together with the endpoint's path suffix, serialises them to JSON and posts the
 * body through QuestionApi. It then runs the call through BaseRepository's execute and maps the
 * BaseResponse to its payload.
 */
package repository;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.ysz.question.bean.QuestionSubject;
import com.drarodor.ysz.question.bean.SaveQuestionSubject;
import com.drarodor.ysz.question.models.QueryQuestionListArgs;
import com.drarodor.ysz.question.models.SaveQuestionListArgs;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;
import io.reactivex.Observable;
import okhttp3.MediaType;

/**
 * Loads a questionnaire (its questions with their answers) and saves the answers, each args object
 * posted as a JSON body through {@link QuestionApi}, as TfumRepository does.
 */
public class QuestionRepository extends BaseRepository {
    private static QuestionRepository instance;
    /**
     * Final and made in the constructor, so changing the server means calling resetInstance to
     * build a new repository with a new service.
     */
    private final QuestionApi api;

    private QuestionRepository() {
        api = RetrofitManager.getInstance().createPrimaryService(QuestionApi.class);
    }

    public static QuestionRepository getInstance() {
        if (instance == null) {
            instance = new QuestionRepository();
        }
        return instance;
    }

    /** A fresh instance on the current RetrofitManager (its server address). */
    public static void resetInstance() {
        instance = new QuestionRepository();
    }

    public Observable<QuestionSubject> queryQuestionList(QueryQuestionListArgs args) {
        // The second argument matches the end of the query path in QuestionApi; the query and the
        // save use different suffixes, so a copied call must change both the path and this text.
        String jsonArgs = new CommonBaseArgs<>(args, "question/query-question-list").convert2JsonParams();
        return execute(api.queryQuestionList(new JsonRequestBody(MediaType.parse("application/json"), jsonArgs))).map(new ResponseMapper<>());
    }

    public Observable<SaveQuestionSubject> submitQuestionList(SaveQuestionListArgs args) {
        String jsonArgs = new CommonBaseArgs<>(args, "question/save-question-list").convert2JsonParams();
        return execute(api.submitQuestionList(new JsonRequestBody(MediaType.parse("application/json"), jsonArgs))).map(new ResponseMapper<>());
    }
}
