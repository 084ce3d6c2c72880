/*
 * Lazily created singleton that turns typed argument objects into JSON requests for AddressBookApi
 * and hands back plain lists. Every public method repeats the same three steps. It wraps the args
 * in CommonBaseArgs and serializes them to a string. It puts that string in a JsonRequestBody with
 * the application/json media type. It passes the Retrofit Observable through the inherited
 * wrapResponse, then maps it with ResponseMapper from BaseResponse of a list to the list itself.
 * The Api proxy belongs to the instance, so resetInstance is how a fresh proxy gets built.
 */
package app.addressbook;

import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.ysz.addressbook.bean.AddrDeptBean;
import com.drarodor.ysz.addressbook.bean.AddressHospitalBean;
import com.drarodor.ysz.addressbook.bean.AddressPersonBean;
import com.drarodor.ysz.addressbook.models.GetAddMemberListArgs;
import com.drarodor.ysz.addressbook.models.GetAddrDeptListArgs;
import com.drarodor.ysz.addressbook.models.GetAddrHosListArgs;
import com.drarodor.ysz.addressbook.models.QueryAccIdListArgs;
import com.drarodor.ysz.addressbook.models.QueryAddrKeyArgs;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MediaType;

import app.network4.BaseRepository;
import app.network4.JsonRequestBody;
import app.network4.ResponseMapper;
import app.network4.RetrofitManager;

public class AddressBookRepository extends BaseRepository {

    /**
     * Holds the shared repository. resetInstance replaces it; nothing here sets it back to null.
     */
    private static AddressBookRepository instance;
    /**
     * createPrimaryService runs once per repository instance, so this proxy keeps the service it
     * got at construction until resetInstance builds a new repository.
     */
    private AddressBookApi api = RetrofitManager.getInstance().createPrimaryService(AddressBookApi.class);

    /**
     * Private, so getInstance and resetInstance are the only ways to get an instance.
     */
    private AddressBookRepository() {
    }

    /**
     * The first call builds the repository; later calls return that same object until
     * resetInstance swaps it.
     */
    public static AddressBookRepository getInstance() {
        if (instance == null) {
            instance = new AddressBookRepository();
        }
        return instance;
    }

    public static void resetInstance() {
        // Always builds a new repository, which calls createPrimaryService again. Code that
        // already holds the old reference keeps using the old proxy.
        instance = new AddressBookRepository();
    }

    /**
     * 获取员工
     */
    public Observable<List<AddressPersonBean>> getPersonsByAccId(QueryAccIdListArgs args) {
        // The request envelope comes from CommonBaseArgs wrapping args, not from args alone; every
        // method below builds its body the same way.
        String jsonParams = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        // Request building happens eagerly, but Retrofit sends the call only when the returned
        // Observable is subscribed. ResponseMapper takes the emitted BaseResponse of a list down
        // to the bare list.
        return wrapResponse(api.getPersonsByAccId(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * 获取部门列表(广度不断扩散)
     */
    public Observable<List<AddrDeptBean>> getDepts(GetAddrDeptListArgs args) {
        String jsonParams = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return wrapResponse(api.getDepts(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * 获取医院列表(广度不断扩散)
     */
    public Observable<List<AddressHospitalBean>> getHospitals(GetAddrHosListArgs args) {
        String jsonParams = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return wrapResponse(api.getHospitals(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * 根据科室或者医生获取通讯录联系人(查看科室成员)
     */
    public Observable<List<AddressPersonBean>> getMembers(GetAddMemberListArgs args) {
        String jsonParams = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return wrapResponse(api.getMembers(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * 获取科室人员(查看科室成员)
     */
    public Observable<List<AddressPersonBean>> getStaffsByDeptCode(GetAddMemberListArgs args) {
        // Takes the same GetAddMemberListArgs as getMembers but posts to the endpoint keyed by
        // department code.
        String jsonParams = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return wrapResponse(api.getStaffsByDeptCode(requestBody))
                .map(new ResponseMapper<>());
    }

    /**
     * 根据科室或者姓名获取通讯录人员(根据关键字搜索)
     */
    public Observable<List<AddressPersonBean>> searchPersons(QueryAddrKeyArgs args) {
        // Only search uses QueryAddrKeyArgs; the response is the same list of person beans as
        // getMembers.
        String jsonParams = new CommonBaseArgs<>(args).convert2JsonParams();
        JsonRequestBody requestBody = new JsonRequestBody(MediaType.parse("application/json"), jsonParams);
        return wrapResponse(api.searchPersons(requestBody))
                .map(new ResponseMapper<>());
    }

}
