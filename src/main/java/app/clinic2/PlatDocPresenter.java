package app.clinic2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.api2.NurseApiService;
import app.follow.LabelView;
import app.network4.ApiObserver;
import hospital.cache.DoctorSessionCache;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.CommonBaseArgs;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.commonbusiness.models.GetPlatDocInfoArgs;

import io.reactivex.disposables.Disposable;

/**
 * Loads the logged-in doctor's platform profile (by the doctor's HIS id in the hospital) into
 * DoctorSessionCache and tells the listener given to showTagList how it went.
 */
public class PlatDocPresenter implements LabelView {

    /** Told once the doctor's profile is cached, or that it could not be loaded. */
    public interface DocInfoListener {
        void onSuccess();

        void onFailure();
    }

    private Context context;
    private BaseView view;
    private DocInfoListener listener;
    private Disposable request;

    public PlatDocPresenter(Context context, BaseView view) {
        this.context = context;
        this.view = view;
    }

    /** Sets the listener told about the next load. */
    @Override
    public void showTagList(DocInfoListener listener) {
        this.listener = listener;
    }

    /**
     * Loads the doctor's profile: the doctor's HIS id, the hospital and branch ids, and the user's
     * herenId, under which DoctorSessionCache hands the profile out.
     */
    @Override
    public void saveLabel(String hosDocId, String hosId, String branchHosId, String herenId) {
        GetPlatDocInfoArgs args = new GetPlatDocInfoArgs();
        args.setHosDocId(hosDocId);
        args.setHosId(hosId);
        args.setBranchHosp(branchHosId);
        NurseApiService.getInstance().getPlatDoc(new CommonBaseArgs<>(args))
                .subscribe(new ApiObserver<PlatDocBean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        super.onSubscribe(d);
                        request = d;
                    }

                    @Override
                    public void onNext(@NonNull PlatDocBean doctor) {
                        super.onNext(doctor);
                        doctor.setHerenId(herenId);
                        DoctorSessionCache.getInstance().setDoctor(doctor);
                        if (listener != null) {
                            listener.onSuccess();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });
    }

    @Override
    public void onAction() {
        if (request != null) {
            request.dispose();
            request = null;
        }
        listener = null;
    }
}
