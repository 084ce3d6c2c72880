/*
 * Drives the doctor profile screen. The constructor wires a photo picker and uploader, registers
 * on the default EventBus, sets the edit switches from a system config value and fills the view
 * from locally stored names. loadProfile fetches the profile from DoctorRepository, shows it and
 * keeps it in profile, which both edit openers need before they navigate. Picker callbacks and bus
 * messages feed back into saving and reloading. onAction has to be called to dispose the request
 * and unregister from the bus.
 */
package doctor.profile;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import app.network4.ApiObserver;
import app.clinic2.MediaPickPresenter;
import app.doctor.DoctorRepository;
import app.follow.PhotoPickerView;
import app.photo.PhotoPickerPresenter;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.view.FormView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.hod.me.bean.DoctorProfileBean;
import com.drarodor.hod.me.models.ProfileArgs;

import hospital.cache.DoctorSessionCache;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人设置开放接口
 */
public class DoctorProfilePresenterImpl implements DoctorProfilePresenter {

    private Context context;
    private FormView view;
    private PhotoPickerView photoPicker;
    private PhotoPickerPresenter avatarUploader;
    /**
     * Used by the picker callbacks through saveField; it is built with the same view as this
     * presenter.
     */
    private ProfileSaveModel saveModel;
    /**
     * Last loaded profile; it stays null until a load succeeds while the view is attached, and the
     * edit openers do nothing while it is null.
     */
    private DoctorProfileBean profile;
    private Observable subscription;
    /**
     * Set from doOnSubscribe so onAction can cancel the running profile request.
     */
    private Disposable disposable;

    public DoctorProfilePresenterImpl(Context context, FormView view) {
        this.context = context;
        this.view = view;
        // photoPicker must exist before the uploader, which takes it as an argument, and before
        // its callback is set below.
        this.photoPicker = new MediaPickPresenter(context, view);
        this.avatarUploader = new PhotoPickerPresenter(context, photoPicker,
                PhotoPickerPresenter.TAKE_PHOTO_FLAG + PhotoPickerPresenter.PICK_ALBUM_FLAG);
        // Upload results and name changes from the picker reach saveField through this callback.
        photoPicker.setCallback(new WeakPhotoPickerCallback(this));
        this.saveModel = new ProfileSaveModelImpl(context, view);
        EventBus.getDefault().register(this);
        // Runs before any load, so the edit, refresh and loading switches reflect the config from
        // the start.
        applySyncSwitches();
        initLocalInfo();
    }

    /**
     * Fills the view with locally known department, user and hospital names so the screen has
     * content before the network profile arrives; the user name key is "loginUserName" followed by
     * the stored hospitalId.
     */
    private void initLocalInfo() {
        String xingzheng = CommonBusiConstant.getInstance().getXingzhenDeptName();
        String mdcName = PrefsHelper.getString("loginUserName" + PrefsHelper.getString("hospitalId"));
        String hosName = CommonBusiConstant.getInstance().getHosName();
        if (view != null) {
            // Clears the dialog message slot here; showProfile later fills it with the photo
            // value.
            view.showDialogMessage("");
            view.showTip(xingzheng);
            view.showResult(mdcName);
            view.showSubtitle(hosName);
        }
    }

    /**
     * Reads if_synchronize_intro from the system config; only the exact string "0" yields true,
     * and any other value, including null, yields false.
     */
    private boolean isSyncEnabled() {
        String syncValue = SystemConfigHolder.getInstance().getConfig("if_synchronize_intro");
        if ("0".equals(syncValue))
            return true;
        else
            return false;
    }

    /**
     * Ignores an empty or null type; otherwise saves type and value as the first two arguments and
     * leaves the other two empty.
     */
    private void saveField(String type, String value) {
        if (!TextUtils.isEmpty(type)) {
            saveModel.saveProfile(type, value, "", "");
        }
    }

    private void applySyncSwitches() {
        boolean isEnabled = this.isSyncEnabled();
        this.view.setEditable(isEnabled);
        this.view.setRefreshEnabled(isEnabled);
        this.view.setLoadingVisible(isEnabled);
    }

    /**
     * Substitutes a placeholder prompt for an empty introduction or speciality, calling
     * hideKeyboard or showEmpty for each, then pushes photo, title name, introduction and
     * speciality to the view; a null bean changes nothing.
     */
    public void showProfile(DoctorProfileBean bean) {
        if (bean == null)
            return;
        String icon = bean.getDocPhoto();
        String name = bean.getDocTitleName();
        String intro = bean.getIntroduction();
        if (TextUtils.isEmpty(intro)) {
            view.hideKeyboard();
            intro = "请填写您的个人简介";
        }
        String speciality = bean.getSpeciality();
        if (TextUtils.isEmpty(speciality)) {
            view.showEmpty();
            speciality = "请填写您的擅长";
        }
        if (view != null) {
            view.showDialogMessage(icon);
            view.showToast(name);
            view.showHint(intro);
            view.showWarning(speciality);
        }
    }

    @Override
    public void loadProfile() {
        // Returns at once unless the session doctor is a nethos doctor or has nursing service;
        // either one being true lets the request go ahead.
        if (!DoctorSessionCache.getInstance().isNethosDoctor() &&
                !DoctorSessionCache.getInstance().hasNursingService()) {
            return;
        }
        view.showMyLoadingDialog();
        ProfileArgs args = new ProfileArgs();
        subscription = DoctorRepository.getInstance().getDoctorProfile(args);
        // doOnSubscribe captures the Disposable so onAction can cancel the request.
        subscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposable = d;
            }
        }).subscribe(new ApiObserver<DoctorProfileBean>() {

            @Override
            public void onNext(DoctorProfileBean doctorProfileBean) {
                super.onNext(doctorProfileBean);
                // When the view is gone the result is dropped and profile keeps its old value.
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    showProfile(doctorProfileBean);
                    profile = doctorProfileBean;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null)
                    view.cancelMyLoadingDialog();
            }
        });
    }

    /**
     * Opens the edit page with profileType 1 and the URI-encoded introduction;
     * ProfileEditPresenterImpl reads these two extras and treats type 1 as the introduction.
     */
    @Override
    public void openEditIntro() {
        if (profile != null) {
            RouterNavigator.navigateSlideRight("me://ProfileEditActivity?profileType=1&profileInfo=" +
                    Uri.encode(profile.getIntroduction()), context);
        }
    }

    /**
     * Forwards activity results to the photo picker so taken or picked photos reach it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (photoPicker != null)
            photoPicker.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void openEditSpecialty() {
        if (profile != null) {
            RouterNavigator.navigateSlideRight("me://ProfileEditActivity?profileType=2&profileInfo=" +
                    Uri.encode(profile.getSpeciality()), context);
        }
    }

    /**
     * Message type 113 triggers a reload; ProfileEditPresenterImpl closes its page on the same
     * type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileSaveSucess(MsgEvent msgEvent) {
        if (msgEvent == null)
            return;
        int msgType = msgEvent.getMsgType();
        if (113 == msgType) {
            loadProfile();
        }
    }

    /**
     * Drops the request reference, disposes the captured subscription and unregisters from the
     * bus; call it when the screen is torn down.
     */
    @Override
    public void onAction() {
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Routes uploads and name changes to saveField; failure and file-ready events are ignored.
     */
    static class WeakPhotoPickerCallback implements PhotoPickerView.ImagePickerCallback {

        private WeakReference<DoctorProfilePresenterImpl> presenterRef;
        private DoctorProfilePresenterImpl presenter;

        public WeakPhotoPickerCallback(DoctorProfilePresenterImpl presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onFailed(String name, String path, int index) {

        }

        @Override
        public void onFileReady(File file, int index) {

        }

        @Override
        public void onUploaded(String name, String response, int index) {
            // The name and server response of an upload are saved as a field pair.
            if (presenter != null)
                presenter.saveField(name, response);
        }

        @Override
        public void onNameChanged(String name, String value, int index) {
            if (presenter != null)
                presenter.saveField(name, value);
        }
    }
}
