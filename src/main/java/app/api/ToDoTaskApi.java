/*
 * Retrofit service for to-do tasks and critical values. It covers the label counts, deleting a
 * task, acknowledging a pushed task, adding, reading and deleting custom reminders, and reading
 * and confirming a critical value. Every call posts a body object and answers with Result, which
 * is typed only where data comes back.
 */
package app.api;

import com.drarodor.mobilenurse_library.criteria.entity.CriticalValueInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.CustomRemindTodoTaskBean;
import com.drarodor.mobilenurse_library.criteria.entity.TodoTaskBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.CriticalValueProcessParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DeleteTodoTaskParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.IdParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.QueryTodoTaskInfoParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ToDoTaskReceiveParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.TodoTaskParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** 待办任务与危急值相关接口 */
public interface ToDoTaskApi {

    /** 待办任务标签（各类待办数量） */
    @POST("mobileNurse/toDoTaskHandler/getToDoTaskLabel")
    Observable<Result<TodoTaskBean>> getToDoTaskLabel(@Body TodoTaskParam param);

    /**
     * DeleteTodoTaskParam also serves deleteCustomToDoTask, but each call posts to its own path.
     */
    @POST("mobileNurse/toDoTaskHandler/deleteToDoTaskNew")
    Observable<Result> deleteToDoTaskNew(@Body DeleteTodoTaskParam param);

    /** 推送收到的待办回执 */
    @POST("mobileNurse/toDoTaskHandler/receiveToDoTask")
    Observable<Result> receiveToDoTask(@Body ToDoTaskReceiveParam param);

    /** 自定义提醒 */
    @POST("mobileNurse/toDoTaskHandler/addCustomToDoTask")
    Observable<Result> addCustomToDoTask(@Body CustomRemindTodoTaskBean param);

    /**
     * Reading a reminder returns the same bean type that addCustomToDoTask sends.
     */
    @POST("mobileNurse/toDoTaskHandler/getCustomToDoTask")
    Observable<Result<CustomRemindTodoTaskBean>> getCustomToDoTask(@Body QueryTodoTaskInfoParam param);

    @POST("mobileNurse/toDoTaskHandler/deleteCustomToDoTask")
    Observable<Result> deleteCustomToDoTask(@Body DeleteTodoTaskParam param);

    /** 危急值 */
    @POST("mobileNurse/toDoTaskHandler/getCriticalValueInfo")
    Observable<Result<CriticalValueInfoBean>> getCriticalValueInfo(@Body IdParam param);

    /**
     * Confirmation takes its own processing parameter rather than the IdParam used to read the
     * value; the answer is untyped.
     */
    @POST("mobileNurse/toDoTaskHandler/confirmCriticalValue")
    Observable<Result> confirmCriticalValue(@Body CriticalValueProcessParam param);
}
