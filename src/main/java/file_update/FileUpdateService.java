/*
 * Builds JSON request bodies from argument objects, sends them through the FileUpdateApi Retrofit
 * service, and unwraps each BaseResponse into an Observable of its payload. A lazily created
 * singleton holds one Retrofit proxy, which is created from RetrofitManager's primary service
 * while the instance is being constructed. reset replaces the instance, so a new proxy is built.
 * Two of the calls copy argument fields into RequestParams by key. The template call instead
 * serialises the whole args object through CommonBaseArgs together with its interface code.
 */
package file_update;

import app.util2.JsonParamsConverter;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonBean.RequestParams;
import com.drarodor.ysz.fileUpdate.bean.ModifySubject;
import com.drarodor.ysz.fileUpdate.bean.TemplateBean;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;
import com.drarodor.ysz.fileUpdate.models.AddDelMotifyArgs;
import com.drarodor.ysz.tfuManager.models.GetTemplateListArgs;
import com.drarodor.ysz.fileUpdate.models.GetUpdateListArgs;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

public class FileUpdateService extends BaseRepository {

    private static FileUpdateService instance;

    /**
     * The field initializer runs on every construction, so each new instance, including one made
     * by reset, gets its own proxy.
     */
    private FileUpdateApi api = RetrofitManager.getInstance().createPrimaryService(FileUpdateApi.class);

    private FileUpdateService() {
    }

    public static FileUpdateService getInstance() {
        if (instance == null) {
            instance = new FileUpdateService();
        }
        return instance;
    }

    /**
     * Swaps in a new instance every time it is called; callers that already hold the old instance
     * keep using the old proxy.
     */
    public static void reset() {
        instance = new FileUpdateService();
    }

    /**
     * 文件更新
     */
    public Observable<ModifySubject> modifySubject(AddDelMotifyArgs args) {
        // The base args seed the common envelope, and each putDataArgs call adds one named field;
        // the key strings are what reach the server, so renaming one changes the request.
        RequestParams param = new RequestParams(args.getBaseArgs());
        param.putDataArgs("patientId", args.getPatientId());
        param.putDataArgs("isCustomsize", args.getIsCustomsize());
        param.putDataArgs("patientName", args.getPatientName());
        param.putDataArgs("doctorId", args.getDoctorId());
        param.putDataArgs("doctorName", args.getDoctorName());
        param.putDataArgs("visitId", args.getVisitId());
        param.putDataArgs("visitNo", args.getVisitNo());
        param.putDataArgs("fileType", args.getFileType());
        param.putDataArgs("docId", args.getDocId());
        param.putDataArgs("docTitle", args.getDocTitle());
        param.putDataArgs("frontFileString", args.getFrontFileString());
        param.putDataArgs("backFileString", args.getBackFileString());
        param.putDataArgs("operateType", args.getOperateType());
        param.putDataArgs("docTypeId", args.getDocTypeId());
        param.putDataArgs("docTypeName", args.getDocTypeName());
        // The body is the JSON of the whole params object, sent with the application/json media
        // type.
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
                JsonParamsConverter.toJson(param));
        // wrap from BaseRepository is applied first, and then ResponseMapper maps
        // BaseResponse<ModifySubject> to ModifySubject, as the return type requires.
        return wrap(
                api.modifySubject(requestBody)
        ).map(new ResponseMapper<>());
    }

    /**
     * 文件更新列表请求
     */
    public Observable<List<UpdateFileBean>> getUpdateList(GetUpdateListArgs args) {
        // Only five lookup fields are sent here: patient id, visit number, visit time, visit type
        // and search type.
        RequestParams param = new RequestParams(args.getBaseArgs());
        param.putDataArgs("patientId", args.getPatientId());
        param.putDataArgs("visitNo", args.getVisitNo());
        param.putDataArgs("visitTime", args.getVisitTime());
        param.putDataArgs("visitType", args.getVisitType());
        param.putDataArgs("searchType", args.getSearchType());
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
                JsonParamsConverter.toJson(param));
        return wrap(
                api.getUpdateList(requestBody)
        ).map(new ResponseMapper<>());
    }

    /**
     * 模板请求
     */
    public Observable<List<TemplateBean>> getTemplateList(GetTemplateListArgs args) {
        // Unlike the other two calls, the args object goes in whole, and the interface code is
        // given beside it to match the HRD103014 endpoint.
        CommonBaseArgs<GetTemplateListArgs> commonBaseArgs = new CommonBaseArgs<>(args, "HRD103014");
        String json = commonBaseArgs.convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"),
                json);
        return wrap(
                api.getTemplateList(requestBody)
        ).map(new ResponseMapper<>());
    }

}
