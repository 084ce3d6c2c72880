/*
 * Posts one nurse work record to the server when the dictionary flag isScanPatientSaveWorkRecord
 * is on. A caller sets the current function with setFunction and then calls save. save builds a
 * one-record list on an io thread from the login flag and the logged-in nurse, sends it through
 * NurseApiService, and handles the result on the main thread. Every subscription goes into one
 * CompositeDisposable, which dispose clears.
 */
package app.core;

import android.os.Bundle;

import app.api2.NurseApiService;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.util2.DateUtils;
import app.util2.Logger;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonbusiness.models.SaveWorkRecordArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import app.dictcache.DictCache;

public class WorkRecordSaver {

    /**
     * volatile so the double-checked lock in getInstance never hands another thread a half-built
     * instance.
     */
    private static volatile WorkRecordSaver instance;

    /**
     * Set by setFunction and read only when buildRecord runs, so every save uses the latest values
     * set.
     */
    private String functionCode;

    private String functionName;


    private CompositeDisposable disposables = new CompositeDisposable();


    private WorkRecordSaver() {
    }


    public static WorkRecordSaver getInstance() {
        if (instance == null) {
            synchronized (WorkRecordSaver.class) {
                if (instance == null) {
                    instance = new WorkRecordSaver();
                }
            }
        }
        return instance;
    }


    private void buildRecord(String patientId, String visitNo, ObservableEmitter<List<SaveWorkRecordArgs>> publisher) throws Exception {

        // Without the login flag the stream ends in onError, which goes to onSaveError and the
        // exception screen; no request is made.
        if (!PrefsHelper.getBoolean("loginSucess", false)) {
            publisher.onError(new Exception("当前非登录状态-loginSuccess->" + " false"));
            return;
        }

        SaveWorkRecordArgs args = new SaveWorkRecordArgs();
        args.setPatientId(patientId);
        args.setVisitId(visitNo);
        args.setFunctionCode(functionCode);
        args.setFunctionName(functionName);
        args.setNurseId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setNurseName(CommonBusiConstant.getInstance().getDoctorName());
        args.setGroupCode(HnaaBusiConstant.getInstance().getGlobalAppId());
        args.setOperationDateTime(DateUtils.now().getTime());
        List<SaveWorkRecordArgs> argsList = new ArrayList<>();
        argsList.add(args);
        // Emitting a single list and then completing makes flatMap issue exactly one
        // saveWorkRecords request.
        publisher.onNext(argsList);
        publisher.onComplete();//完成发布
    }


    private static ObservableSource<ResponseBody> saveRecords(List<SaveWorkRecordArgs> argsList) throws Exception {
        return NurseApiService.getInstance().saveWorkRecords(argsList);
    }


    //保存成功后打印日志
    private static void onSaveSuccess(ResponseBody body) throws Exception {
        Logger.printWithTag("saveWorkRecord", "保存工作记录成功：" + body);
    }


    /**
     * Prints the trace and opens the common exception screen with the Throwable under the key
     * "Throwable", using BaseApplication as the context.
     */
    private static void onSaveError(Throwable e) throws Exception {
        e.printStackTrace();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Throwable", e);
        RouterNavigator.navigateWithBundle("common://CommonExceptionActivity", BaseApplication.getInstance(), bundle);
    }


    /**
     * clear disposes every pending save, cancelling requests still running, and leaves the
     * container usable for later saves.
     */
    public void dispose() {
        disposables.clear();
    }


    public void save(String patientId, String visitNo) {
        // When the dictionary flag is off, nothing is built or sent.
        if (!DictCache.getInstance().isScanPatientSaveWorkRecord()) {
            return;
        }
        Disposable disposable = Observable
                .<List<SaveWorkRecordArgs>>create(publisher -> buildRecord(patientId, visitNo, publisher))
                .flatMap(argsList -> saveRecords(argsList))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(body -> onSaveSuccess(body), e -> onSaveError(e));
        disposables.add(disposable);
    }


    public void setFunction(String functionCode, String functionName) {
        this.functionCode = functionCode;
        this.functionName = functionName;
    }
}
