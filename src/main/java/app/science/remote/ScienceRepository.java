/*
 * Singleton repository for the article endpoints. Each method pairs its argument object with the
 * matching endpoint path in CommonBaseArgs and serialises it to JSON. It sends that as an
 * application/json body through ScienceApi, passes the call through BaseRepository.wrapRequest,
 * and maps the BaseResponse to its payload with ResponseMapper. getInstance creates the repository
 * on first use, and resetInstance swaps in a new one with a newly built service.
 */
package app.science.remote;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.ysz.healthScience.bean.ScienceDetails;
import com.drarodor.ysz.healthScience.bean.ScienceListSubject;
import com.drarodor.ysz.healthScience.models.AddScienceArgs;
import com.drarodor.ysz.healthScience.models.DelScienceArgs;
import com.drarodor.ysz.healthScience.models.GetScienceArgs;
import com.drarodor.ysz.healthScience.models.GetScienceDetailsArgs;
import com.drarodor.ysz.healthScience.models.ModifyScienceArgs;

import io.reactivex.Observable;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

public class ScienceRepository extends BaseRepository {
    /**
     * The shared repository: set on the first getInstance call and replaced by resetInstance.
     */
    private static ScienceRepository instance;

    private ScienceApi api;

    private ScienceRepository() {
        // The service is created once per repository through
        // RetrofitManager.createSecondaryService. Getting a new service takes a new repository.
        api = RetrofitManager.getInstance().createSecondaryService(ScienceApi.class);
    }

    public static ScienceRepository getInstance() {
        if (instance == null) {
            instance = new ScienceRepository();
        }
        return instance;
    }

    //重新创建instance，以便下次调用时使用新对象
    public static void resetInstance() {
        // Creating a new object instead of clearing the field means the next getInstance returns
        // this one directly, with a fresh ScienceApi service.
        instance = new ScienceRepository();
    }

    /**
     * 查询宣教文章列表
     */
    public Observable<ScienceListSubject> searchArticles(GetScienceArgs args) {
        // The path given to CommonBaseArgs matches this endpoint's ScienceApi path without the
        // "/service-base-platform/" prefix.
        CommonBaseArgs<GetScienceArgs> arg = new CommonBaseArgs<>(args, "rest/article/searchArticleListPage");
        String argsjsonString = arg.convert2JsonParams();
        // The JSON string becomes the POST body, labelled with the application/json media type.
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), argsjsonString);
        // ResponseMapper turns the BaseResponse into the ScienceListSubject that subscribers
        // receive.
        return wrapRequest(api.searchArticleListPage(body)).map(new ResponseMapper<>());
    }

    /**
     * 获取宣教文章 详情
     */
    public Observable<ScienceDetails> getArticleDetails(GetScienceDetailsArgs args) {
        CommonBaseArgs<GetScienceDetailsArgs> arg = new CommonBaseArgs<>(args, "rest/article/queryArticleDetail");
        String argsjsonString = arg.convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), argsjsonString);
        // This call follows the same steps as the list search but hits the detail endpoint and
        // emits ScienceDetails.
        return wrapRequest(api.queryArticleDetail(body)).map(new ResponseMapper<>());
    }

    /**
     * 新增宣教文章 详情
     */
    public Observable<ScienceDetails> addArticle(AddScienceArgs args) {
        CommonBaseArgs<AddScienceArgs> arg = new CommonBaseArgs<>(args, "rest/article/addArticle");
        String argsjsonString = arg.convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), argsjsonString);
        // The add endpoint returns the article as ScienceDetails, so callers get the created
        // record back.
        return wrapRequest(api.addArticle(body)).map(new ResponseMapper<>());
    }

    /**
     * 修改宣教文章 详情
     */
    public Observable<BaseConstants> updateArticle(ModifyScienceArgs args) {
        CommonBaseArgs<ModifyScienceArgs> arg = new CommonBaseArgs<>(args, "rest/article/updateArticle");
        String argsjsonString = arg.convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), argsjsonString);
        // Update emits the BaseConstants payload rather than article data.
        return wrapRequest(api.updateArticle(body)).map(new ResponseMapper<>());
    }

    /**
     * 删除宣教文章 详情
     */
    public Observable<BaseConstants> deleteArticle(DelScienceArgs args) {
        CommonBaseArgs<DelScienceArgs> arg = new CommonBaseArgs<>(args, "rest/article/deleteArticle");
        String argsjsonString = arg.convert2JsonParams();
        JsonRequestBody body = new JsonRequestBody(MediaType.parse("application/json"), argsjsonString);
        // Delete works like update: it emits BaseConstants after the response is unwrapped.
        return wrapRequest(api.deleteArticle(body)).map(new ResponseMapper<>());
    }


}
