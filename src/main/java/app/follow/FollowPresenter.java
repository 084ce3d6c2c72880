/*
 * Implements the follow actions by building request args from the patient bean and the doctor and
 * hospital ids in CommonBusiConstant, then calling NurseApiService and relaying the outcome to the
 * LoadCallback. Follow and unfollow show the view's loading dialog first and close it on either
 * outcome. On a non-null result they post MsgEvent 2116 on the event bus before calling back with
 * the original bean. onAction drops the stored observables, the view and the context; after that
 * every request callback is suppressed, because each one checks that context is non-null.
 */
package app.follow;

import android.content.Context;

import app.api2.NurseApiService;
import app.clinic2.LoadCallback;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.FollowedResult;
import com.drarodor.framework.common.commonbusiness.bean.HasFollowedBean;
import com.drarodor.framework.common.commonbusiness.bean.MyFollowedBean;
import com.drarodor.framework.common.commonbusiness.models.AddFollowedArgs;
import com.drarodor.framework.common.commonbusiness.models.HasFollowedArgs;
import com.drarodor.framework.common.commonbusiness.models.UnFollowedArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import app.network4.ApiObserver;

public class FollowPresenter implements FollowActionView{
    /**
     * Set to null by onAction; every request callback checks it to tell whether the presenter is
     * still attached.
     */
    private Context context;
    /**
     * May be null after onAction, in which case showLoading and cancelLoadingDialog do nothing.
     */
    private BaseView view;
    /**
     * Each field holds the latest request of its kind; a new call of the same kind replaces the
     * reference, and onAction nulls all three.
     */
    private Observable addObservable;
    private Observable removeObservable;
    private Observable checkObservable;

    public FollowPresenter(Context context, BaseView baseView){
        this.view = baseView;
        this.context = context;
    }

    private void showLoading() {
        if (view != null)
            view.showMyLoadingDialog();
    }

    private void cancelLoadingDialog(){
        if (view != null)
            view.cancelMyLoadingDialog();
    }

    @Override
    public void checkFollowed(MyFollowedBean bean, final LoadCallback callback) {
        // A null bean returns silently, so no request is made and the callback is never called.
        if (bean == null){
            return;
        }
        HasFollowedArgs args = new HasFollowedArgs();
        args.setPatientId(bean.getPatientId());
        args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setHosId(CommonBusiConstant.getHosId());

        checkObservable = NurseApiService.getInstance().hasFollowed(args);
        checkObservable.subscribe(new ApiObserver<HasFollowedBean>() {
            @Override
            public void onNext(HasFollowedBean content) {
                super.onNext(content);
                if (callback != null && context != null){
                    // Passes on the server's HasFollowedBean rather than the input bean, so the
                    // caller decides from the response.
                    callback.loadSucess(content);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null && context != null){
                    // Failure here reports an empty string, while follow and unfollow report null.
                    callback.loadFailed("");
                }
            }
        });
    }

    @Override
    public void unfollow(final MyFollowedBean bean, final LoadCallback callback) {
        if (bean == null) {
            return;
        }

        // The dialog is shown before the id check, so the early return below has to close it
        // again.
        showLoading();

        UnFollowedArgs args = new UnFollowedArgs();
        String docId = CommonBusiConstant.getInstance().getDoctorHisId();
        String hisId = CommonBusiConstant.getHosId();
        // If either the doctor id or the hospital id is empty, the method stops before any request
        // with a toast and never calls back.
        if (StringUtils.isEmpty(docId) || StringUtils.isEmpty(hisId)){
            cancelLoadingDialog();
            ToastUtils.showShortToast("操作失败，数据异常");
            return;
        }

        args.setDocId(docId);
        args.setHosId(hisId);
        args.setPatientId(bean.getPatientId());
        // Removal sends the bean's unLabelId, whereas follow sends getLabelIds.
        args.setLabelId(bean.getUnLabelId());

        removeObservable = NurseApiService.getInstance().unfollow(args);
        removeObservable.subscribe(new ApiObserver<FollowedResult>() {
            @Override
            public void onNext(FollowedResult contect) {
                super.onNext(contect);
                cancelLoadingDialog();
                // A null result closes the dialog but neither posts the event nor calls back.
                if (contect != null && context != null){
                    EventBusHelper.post(new MsgEvent<>(2116));
                    if (callback != null){
                        // Calls back with the bean passed to unfollow, not with the server result.
                        callback.loadSucess(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLoadingDialog();
                if (callback != null && context != null){
                    callback.loadFailed(null);
                }
            }
        });
    }

    @Override
    public void follow(final MyFollowedBean bean, String privateGroupId, final LoadCallback callback) {
        if (bean == null){
            return;
        }
        showLoading();
        AddFollowedArgs args = new AddFollowedArgs();
        args.setAge(bean.getAge());
        // Unlike unfollow, follow sends these ids without checking whether they are empty.
        args.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setHosId(CommonBusiConstant.getHosId());
        args.setPatientName(bean.getPatientName());
        args.setPatientId(bean.getPatientId());
        // privateGroupId is not added to the args here; the labels come only from the bean.
        args.setLabelId(bean.getLabelIds());
        args.setSex(bean.getSex());

        args.setVisitNo(bean.getVisitNo());

        addObservable = NurseApiService.getInstance().follow(args);
        addObservable.subscribe(new ApiObserver<FollowedResult>() {
            @Override
            public void onNext(FollowedResult content) {
                super.onNext(content);
                cancelLoadingDialog();
                if (content != null && context != null){
                    EventBusHelper.post(new MsgEvent<>(2116));
                    if (callback != null){
                        callback.loadSucess(bean);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLoadingDialog();
                if (context != null && callback != null){
                    callback.loadFailed(null);
                }
            }
        });
    }

    @Override
    public void onAction() {
        if (addObservable != null){
            addObservable.unsubscribeOn(Schedulers.io());
            addObservable = null;
        }
        if (removeObservable != null){
            removeObservable.unsubscribeOn(Schedulers.io());
            removeObservable = null;
        }
        if (checkObservable != null){
            checkObservable.unsubscribeOn(Schedulers.io());
            checkObservable = null;
        }

        // Once these are null, the dialog helpers become no-ops and late responses no longer reach
        // the callback.
        view = null;
        context = null;
    }
}
