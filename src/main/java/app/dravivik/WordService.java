/*
 * Repository over WordRetrofitApi. Each public method wraps its argument in CommonBaseArgs and
 * serializes it to JSON. It sends the JSON as an application/json JsonRequestBody to the matching
 * endpoint through the inherited execute, then maps the BaseResponse down to its payload with
 * ResponseMapper. A single instance is created lazily, and reset swaps in a new one.
 */
package app.dravivik;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.ysz.neteast.bean.AddOrUpdateWordSubject;
import com.drarodor.ysz.neteast.bean.DelWordSubject;
import com.drarodor.ysz.neteast.bean.ImServerToken;
import com.drarodor.ysz.neteast.bean.ModifyReplyCountBean;
import com.drarodor.ysz.neteast.bean.NeteastCommonWordBean;
import com.drarodor.ysz.neteast.bean.PlatUserInfo;
import com.drarodor.ysz.neteast.bean.ReplyCountBean;
import com.drarodor.ysz.neteast.models.AddOrUpdateWordArgs;
import com.drarodor.ysz.neteast.models.DelWordArgs;
import com.drarodor.ysz.neteast.models.GetCommonWordArgs;
import com.drarodor.ysz.neteast.models.GetImTokenArgs;
import com.drarodor.hrd.zljy.bean.ysz.GetUserInfoArgs;
import com.drarodor.ysz.neteast.models.ModifyReplyCountArgs;
import com.drarodor.ysz.neteast.models.QueryReplyCountArgs;
import com.drarodor.ysz.neteast.models.ReferenceWordArgs;
import com.drarodor.ysz.neteast.models.TopWordArgs;
import com.drarodor.ysz.neteast.models.UpdateTalkStatusArgs;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitFactory;

/**
 * 常用语网络请求
 *
 */
public class WordService extends BaseRepository {

	/**
	 * The proxy is built once per WordService instance. A held instance keeps this proxy until
	 * reset replaces the instance.
	 */
	private WordRetrofitApi api = RetrofitFactory.getInstance().createPrimaryService(WordRetrofitApi.class);
	private static WordService instance;
	
	private WordService() {
	}
	
	/**
	 * The instance is created on first call and reused until reset.
	 */
	public static WordService getInstance() {
		if (instance == null) {
			instance = new WordService();
		}
		return instance;
	}
	/**
	 * reset builds the new instance at once. Code that kept a reference to the old instance keeps
	 * using the old proxy.
	 */
	public static void reset() {
		instance = new WordService();
	}
	
	/**
	 * Same four steps as every method below: wrap, serialize, build the body, then execute and
	 * unwrap. Only the endpoint and the ResponseMapper type change.
	 */
	public Observable<AddOrUpdateWordSubject> addOrUpdateWord(AddOrUpdateWordArgs args) {
		CommonBaseArgs<AddOrUpdateWordArgs> commonBaseArgs = new CommonBaseArgs<>(args);
		String jsonStr = commonBaseArgs.convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
		                                                  jsonStr);
		return execute(api.insertOrUpdateCommonWords(requestBody)).map(new ResponseMapper<AddOrUpdateWordSubject>());
	}
	
	/**
	 * Deletes one common phrase and unwraps the server's DelWordSubject reply.
	 */
	public Observable<DelWordSubject> deleteWord(DelWordArgs args) {
		CommonBaseArgs<DelWordArgs> commonBaseArgs = new CommonBaseArgs<>(args);
		String jsonStr = commonBaseArgs.convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
		                                                  jsonStr);
		return execute(api.deleteCommonWords(requestBody)).map(new ResponseMapper<DelWordSubject>());
	}
	
	/**
	 * The payload is a list, so the mapper type must be List<NeteastCommonWordBean> to match the
	 * endpoint.
	 */
	public Observable<List<NeteastCommonWordBean>> getCommonWords(GetCommonWordArgs args) {
		CommonBaseArgs<GetCommonWordArgs> commonBaseArgs = new CommonBaseArgs<>(args);
		String jsonStr = commonBaseArgs.convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
		                                                  jsonStr);
		return execute(api.queryCommonWords(requestBody)).map(new ResponseMapper<List<NeteastCommonWordBean>>());
	}
	
	/**
	 * Fetches the IM server token used by the chat screens.
	 */
	public Observable<ImServerToken> getImToken(GetImTokenArgs args) {
		CommonBaseArgs<GetImTokenArgs> commonBaseArgs = new CommonBaseArgs<>(args);
		String jsonStr = commonBaseArgs.convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
		                                                  jsonStr);
		return execute(api.fetchImToken(requestBody)).map(new ResponseMapper<ImServerToken>());
	}
	
	/**
	 * Takes the same argument type as queryRegisterReplyCount but calls the on-site nursing
	 * endpoint instead of the outpatient one.
	 */
	public Observable<ReplyCountBean> queryOnSiteReplyCount(QueryReplyCountArgs args) {
		CommonBaseArgs<QueryReplyCountArgs> commonBaseArgs = new CommonBaseArgs<>(args);
		String jsonStr = commonBaseArgs.convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
		                                                  jsonStr);
		return execute(api.queryOnSiteReplyNum(requestBody)).map(new ResponseMapper<ReplyCountBean>());
	}
	
	public Observable<ReplyCountBean> queryRegisterReplyCount(QueryReplyCountArgs args) {
		CommonBaseArgs<QueryReplyCountArgs> commonBaseArgs = new CommonBaseArgs<>(args);
		String jsonStr = commonBaseArgs.convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
		                                                  jsonStr);
		return execute(api.queryRegisterReplyNum(requestBody)).map(new ResponseMapper<ReplyCountBean>());
	}
	
	/**
	 * The argument type comes from a different bean package than the other arguments. The reply is
	 * a list of employee records matched by account id.
	 */
	public Observable<List<PlatUserInfo>> getUserInfos(GetUserInfoArgs args) {
		CommonBaseArgs<GetUserInfoArgs> commonBaseArgs = new CommonBaseArgs<>(args);
		String jsonStr = commonBaseArgs.convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
		                                                  jsonStr);
		return execute(api.queryEmpUserInfos(requestBody)).map(new ResponseMapper<List<PlatUserInfo>>());
	}
	
	/**
	 * Only the outpatient reply-count update endpoint exists here; there is no on-site nursing
	 * counterpart in this class.
	 */
	public Observable<ModifyReplyCountBean> modifyReplyCount(ModifyReplyCountArgs args) {
		CommonBaseArgs<ModifyReplyCountArgs> commonBaseArgs = new CommonBaseArgs<>(args);
		String jsonStr = commonBaseArgs.convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
		                                                  jsonStr);
		return execute(api.updateRegisterReplyNum(requestBody)).map(new ResponseMapper<ModifyReplyCountBean>());
	}
	
	/**
	 * The server returns BaseConstants here, so callers get that object rather than a domain bean.
	 */
	public Observable<BaseConstants> referenceWord(ReferenceWordArgs args) {
		CommonBaseArgs<ReferenceWordArgs> commonBaseArgs = new CommonBaseArgs<>(args);
		String jsonStr = commonBaseArgs.convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
		                                                  jsonStr);
		return execute(api.referenceCommonWords(requestBody)).map(new ResponseMapper<BaseConstants>());
	}
	
	public Observable<BaseConstants> topWord(TopWordArgs args) {
		CommonBaseArgs<TopWordArgs> commonBaseArgs = new CommonBaseArgs<>(args);
		String jsonStr = commonBaseArgs.convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
		                                                  jsonStr);
		return execute(api.toppingCommonWords(requestBody)).map(new ResponseMapper<BaseConstants>());
	}
	
	/**
	 * Shares UpdateTalkStatusArgs with updateOnSiteOrder. The two differ only in which
	 * order-service path receives the status change.
	 */
	public Observable<BaseConstants> updateOutRegistOrder(UpdateTalkStatusArgs args) {
		CommonBaseArgs<UpdateTalkStatusArgs> commonBaseArgs = new CommonBaseArgs<>(args);
		String jsonStr = commonBaseArgs.convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
		                                                  jsonStr);
		return execute(api.updateOutRegistOrderInfo(requestBody)).map(new ResponseMapper<BaseConstants>());
	}
	
	public Observable<BaseConstants> updateOnSiteOrder(UpdateTalkStatusArgs args) {
		CommonBaseArgs<UpdateTalkStatusArgs> commonBaseArgs = new CommonBaseArgs<>(args);
		String jsonStr = commonBaseArgs.convert2JsonParams();
		JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
		                                                  jsonStr);
		return execute(api.updateOnSiteOrderInfo(requestBody)).map(new ResponseMapper<BaseConstants>());
	}
	

}
