/*
 * Declares six POST endpoints of the address-book service for Retrofit: staff looked up by account
 * ids, by department or name, or by department code, plus department and hospital lists. Each
 * method takes a ready-made OkHttp RequestBody and returns an RxJava Observable that emits a
 * BaseResponse wrapping a list of person, department or hospital beans. Callers build the JSON
 * body themselves, as AddressBookRepository does.
 */
package app.addressbook;

import com.drarodor.framework.common.commonBean.BaseResponse;
import com.drarodor.ysz.addressbook.bean.AddrDeptBean;
import com.drarodor.ysz.addressbook.bean.AddressHospitalBean;
import com.drarodor.ysz.addressbook.bean.AddressPersonBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation. Each path begins with a slash, so it replaces any path on
 * the Retrofit base URL and keeps only its scheme and host.
 */
public interface AddressBookApi {
    /**
     * 根据accid列表集合联动去获取员工,使用此接口(广度不断扩散)
     */
    @POST("/homa-service-interface/rest/address-book/getEMPsByAccId")
    Observable<BaseResponse<List<AddressPersonBean>>> getPersonsByAccId(@Body RequestBody body);

    /**
     * 获取部门列表(广度不断扩散)
     */
    @POST("/homa-service-interface/rest/dept-dict/getDepts")
    Observable<BaseResponse<List<AddrDeptBean>>> getDepts(@Body RequestBody body);

    /**
     * 获取医院列表(广度不断扩散)
     */
    @POST("/homa-service-interface/rest/dept-dict/getHospitals")
    Observable<BaseResponse<List<AddressHospitalBean>>> getHospitals(@Body RequestBody body);

    /**
     * 根据科室或者姓名获取通讯录人员(查看）
     */
    @POST("/homa-service-interface/rest/address-book/getEMPsByDeptOrName")
    Observable<BaseResponse<List<AddressPersonBean>>> searchPersons(@Body RequestBody body);

    /**
     * 根据科室或者人员获取员工(查看科室成员)
     */
    @POST("/homa-service-interface/rest/address-book/getEMPs")
    Observable<BaseResponse<List<AddressPersonBean>>> getMembers(@Body RequestBody body);

    /**
     * 根据科室获取获取员工(查看科室成员)
     */
    @POST("/homa-service-interface//rest/dept-dict/getStaffsByDeptCode")
    Observable<BaseResponse<List<AddressPersonBean>>> getStaffsByDeptCode(@Body RequestBody body);

}
