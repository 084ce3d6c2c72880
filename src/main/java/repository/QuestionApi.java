/*
 * Retrofit declarations for the questionnaire: both calls post a prepared JSON body and return the
 * server response wrapped in BaseResponse, which QuestionRepository unwraps.
 */
package repository;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.question.bean.QuestionSubject;
import com.drarodor.ysz.question.bean.SaveQuestionSubject;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The questionnaire endpoints: one questionnaire with its questions and answers, and saving the answers. */
public interface QuestionApi {

    /**
     * The path ends with the same text that QuestionRepository passes to CommonBaseArgs for this
     * call.
     */
    @POST("/homa-service-interface/rest/question/query-question-list")
    Observable<BaseResponse<QuestionSubject>> queryQuestionList(@Body RequestBody body);

    @POST("/homa-service-interface/rest/question/save-question-list")
    Observable<BaseResponse<SaveQuestionSubject>> submitQuestionList(@Body RequestBody body);
}
