/*
 * Presenter for a form that adds an external document for the current patient. It builds one
 * ExternalBean that is filled in stages: patient id and "0" flags at construction, file path and
 * name from the intent's crop path, content class and code name from the chosen file class, and
 * description and timestamp at save time. File classes are fetched from the repository once,
 * cached, and offered in a bottom OptionPopup. Picking an option only sets the view's class name,
 * and save maps that name back to a cached class. onAction disposes the two tracked subscriptions
 * and releases the image loader.
 */
package app.patient.presenter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.Toast;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.commonBean.CommonObserval;
import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.ExternalBean;
import com.drarodor.ysz.patient.bean.FileClassBean;
import com.drarodor.ysz.patient.bean.GetFileClassArgs;

import app.follow.BitmapStore;
import app.clinic2.BitmapSaverImpl;
import app.patient.api.PatientRecordRepository;
import app.router.RouterNavigator;
import app.view2.FormView;
import data.store.CurrentPatientHolder;
import image.ImageLoader2;
import app.network4.ApiObserver;
import app.patient.upload.UnuploadedCountApi;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

/**
 * 描述：新增外部文件
 */
public class AddExternalFilePresenter implements ActionListener {
    /**
     * Query type sent in GetFileClassArgs so the repository returns the classes for external
     * documents.
     */
    private static final String EXTERNAL_DOCUMENT_TYPE = "EXTERNAL_DOCUMENT_TYPE";

    private Context context;
    private FormView view;
    private ExternalBean externalBean;
    /**
     * The two request observables and their disposables are kept in fields so onAction can stop
     * work still in flight; the disposables are captured through doOnSubscribe.
     */
    private Observable fileClassRequest;
    private Observable saveObservable;
    private Disposable fileClassDisposable;
    private Disposable saveDisposable;
    private OptionPopup optionDialog;
    /**
     * fileClasses and fileClassNames run in the same order, so fileClassNames[i] is the code name
     * of fileClasses.get(i); both stay null until a fetch returns a non-empty list.
     */
    private List<FileClassBean> fileClasses;
    private String[] fileClassNames;
    private BitmapStore imageUtil;
    private String contentDesc;
    /**
     * Read lazily from the "fromwhere" extra, and only while empty, so the first non-empty value
     * is kept for the presenter's lifetime.
     */
    private String fromWhere;
    private String className;
    private String contentClass;

    /**
     * A current patient must already be set in CurrentPatientHolder, because its id is read here
     * and stamped on the bean.
     */
    public AddExternalFilePresenter(Context context, FormView view) {
        this.context = context;
        this.view = view;
        imageUtil = new BitmapSaverImpl();
        externalBean = new ExternalBean();
        externalBean.setUpLoadingFlag("0");
        externalBean.setDeleteFlag("0");
        externalBean.setPatientId(CurrentPatientHolder.getInstance().getPatient().getPatientId());
    }

    /**
     * Add-item handling runs first because it also caches fromWhere, which loadOptionsAndShow and
     * fetchFileClasses later consult.
     */
    public void initFromIntent() {
        handleFromAddItem();
        loadIntentExtras();
        loadContentDesc();
    }

    private void loadIntentExtras() {
        contentClass = view.getIntent().getStringExtra("contentClass");
        className = view.getIntent().getStringExtra("className");
        if (!TextUtils.isEmpty(className)) {
            view.setClassName(className);
        }
    }

    /**
     * Dispatches on the "photoType" extra: TAKE_PHOTO and SELECT_PHOTO re-encode the temp photo
     * into the crop path, and SCAN_PHOTO shows the crop path as it is; any other or missing value
     * does nothing.
     */
    public void onPhotoTypeSelected() {
        String photoType = view.getIntent().getStringExtra("photoType");
        if ("TAKE_PHOTO".equals(photoType) || "SELECT_PHOTO".equals(photoType)) {
            cropAndSaveBitmap();
        } else if ("SCAN_PHOTO".equals(photoType)) {
            showPhoto(resolveCropPath());
        }
    }

    private void loadContentDesc() {
        contentDesc = view.getIntent().getStringExtra("contentDesc");
        if (!TextUtils.isEmpty(contentDesc)) {
            view.setContentDesc(contentDesc.trim());
        }
    }

    /**
     * Takes the text after the last '/', and falls back to the last backslash only when there is
     * no '/'. For example, "/sdcard/x/img.jpg" has its last '/' at 9, so the substring starts at
     * 10 and gives "img.jpg". With no separator at all, -1 + 1 = 0 keeps the whole string. A null
     * path throws from lastIndexOf.
     */
    private void applyFilePath(String filePath) {
        int index = filePath.lastIndexOf("/");
        int index2 = filePath.lastIndexOf("\\");
        if (index == -1) {
            index = index2;
        }
        index += 1;
        String fileName = filePath.substring(index);
        externalBean.setFilePath(filePath);
        externalBean.setFileName(fileName);
    }

    private void showPhoto(String filePath) {
        view.displayImage(filePath);
    }

    /**
     * Add-item mode is entered only when fromWhere equals "fromAddItem"; the view is prepared and
     * then refreshed, in that order.
     */
    private void handleFromAddItem() {
        if (TextUtils.isEmpty(fromWhere)) {
            fromWhere = view.getIntent().getStringExtra("fromwhere");
        }
        if ("fromAddItem".equals(fromWhere)) {
            view.prepareAddItemMode();
            view.refreshAddItemMode();
        }
    }

    /**
     * Stores the "cropPath" extra on the bean and returns it, so the scanned image is shown and
     * saved from that same path.
     */
    private String resolveCropPath() {
        String cropPath = view.getIntent().getStringExtra("cropPath");
        applyFilePath(cropPath);
        return externalBean.getFilePath();
    }

    /**
     * Returns without doing anything if either path extra is empty. Otherwise the bitmap is
     * decoded from the temp path and written to the crop path on an IO thread, and the result is
     * delivered on the main thread.
     */
    private void cropAndSaveBitmap() {
        final String cropPath = view.getIntent().getStringExtra("cropPath");
        final String tempPhotoPath = view.getIntent().getStringExtra("tempPhotoPath");
        if (TextUtils.isEmpty(cropPath) || TextUtils.isEmpty(tempPhotoPath)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                Bitmap bitmap = imageUtil.loadBitmap(tempPhotoPath);
                boolean success = imageUtil.saveBitmap(bitmap, new File(cropPath));
                emitter.onNext(success);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonObserval<Boolean>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull Boolean success) {
                // The path is applied and the image shown whatever the boolean says; only an error
                // from the emitter skips this.
                super.onNext(success);
                applyFilePath(cropPath);
                showPhoto(cropPath);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Builds a fresh popup, which replaces any earlier one, and gives every option the same black
     * text color. It does not show the popup; callers call showBottom. A click sets the view's
     * class name to options[index] and then closes the popup.
     */
    private void showOptionDialog(final String[] options) {
        optionDialog = new OptionPopup(context);
        Resources resources = context.getResources();
        optionDialog.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        optionDialog.setCompact();
        int size = options.length;
        optionDialog.setOptions(options);
        int[] colors = new int[size];
        for (int i = 0; i < size; i++) {
            colors[i] = resources.getColor(R.color.common_default_text_black);
        }
        optionDialog.setOptionColors(colors);
        optionDialog.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                view.setClassName(options[index]);
                optionDialog.dismiss();
            }
        });
    }

    /**
     * Reuses the popup once it exists. If there is none and no names are cached, nothing is shown,
     * yet view.onOptionsShown is still called.
     */
    void showOptions() {
        if (optionDialog == null) {
            if (fileClassNames != null && fileClassNames.length != 0) {
                showOptionDialog(fileClassNames);
                optionDialog.showBottom();
            }
        } else {
            optionDialog.showBottom();
        }
        view.onOptionsShown();
    }

    /**
     * With names cached the options open at once; otherwise they are fetched, and the fetch opens
     * them on arrival unless the form is in add-item mode.
     */
    public void loadOptionsAndShow() {
        if (TextUtils.isEmpty(fromWhere)) {
            fromWhere = view.getIntent().getStringExtra("fromwhere");
        }
        if (fileClassNames != null && fileClassNames.length != 0) {
            showOptions();
        } else {
            fetchFileClasses();
        }
    }

    /**
     * The loading dialog opens before subscribing and closes in both onNext and onError. A null or
     * empty result leaves the cache and popup untouched. Otherwise the names are cached, and the
     * view's class name defaults to the first entry when blank (classes A and B give "A"). The
     * popup is then built, but shown only outside add-item mode, where it waits for showOptions.
     */
    public void fetchFileClasses() {
        GetFileClassArgs args = new GetFileClassArgs();
        args.setQueryType(EXTERNAL_DOCUMENT_TYPE);
        fileClassRequest = PatientRecordRepository.getInstance().getFileClass(args);
        view.showMyLoadingDialog();
        fileClassRequest.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                fileClassDisposable = d;
            }
        }).subscribe(new ApiObserver<List<FileClassBean>>() {
            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                super.onError(e);
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull List<FileClassBean> classes) {
                super.onNext(classes);
                view.cancelMyLoadingDialog();
                if (classes == null || classes.size() == 0) {
                    return;
                }
                fileClasses = classes;
                int size = classes.size();
                fileClassNames = new String[size];
                for (int i = 0; i < size; i++) {
                    FileClassBean fileClass = classes.get(i);
                    fileClassNames[i] = fileClass.getCodeName();
                }
                if (TextUtils.isEmpty(view.getClassName())) {
                    view.setClassName(fileClassNames[0]);
                }
                showOptionDialog(fileClassNames);
                if (!"fromAddItem".equals(fromWhere)) {
                    showOptions();
                }
            }
        });
    }

    /**
     * Searches the cached classes in order for the first code name equal to the view's class name,
     * and copies its code id and name onto the bean. With no cache or no match, the bean's class
     * fields stay unchanged and saving still proceeds.
     */
    public void save() {
        String className = view.getClassName();
        if (fileClasses != null && fileClasses.size() != 0) {
            for (FileClassBean fileClass : fileClasses) {
                if (className.equals(fileClass.getCodeName())) {
                    externalBean.setContentClass(fileClass.getCodeId());
                    externalBean.setCodeName(fileClass.getCodeName());
                    break;
                }
            }
        }
        saveExternalFile();
    }

    private void saveExternalFile() {
        view.showMyLoadingDialog();
        // Description and timestamp are read inside subscribe, so they take the values at
        // subscription time on the IO thread rather than when save was tapped.
        saveObservable = Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                externalBean.setExternalDesc(view.getExternalDesc());
                externalBean.setTimeStamp(System.currentTimeMillis());
                // The bean is persisted through UnuploadedCountApi; its boolean result is passed
                // on unchanged.
                boolean success = UnuploadedCountApi.getInstance().saveExternalBean(externalBean);
                if (success) {
                    emitter.onNext(true);
                } else {
                    emitter.onNext(false);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        saveObservable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) throws Exception {
                saveDisposable = d;
            }
        }).subscribe(new CommonObserval<Boolean>() {
            @Override
            public void onNext(@io.reactivex.annotations.NonNull Boolean success) {
                super.onNext(success);
                // Success and failure differ only in the toast text; both navigate to the
                // AddExternalFileActivity route and finish this screen.
                if (success) {
                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                    RouterNavigator.navigateSlideRight("hospitalizedpatient://AddExternalFileActivity", context);
                    view.finishActivityWithAnim();
                } else {
                    Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show();
                    RouterNavigator.navigateSlideRight("hospitalizedpatient://AddExternalFileActivity", context);
                    view.finishActivityWithAnim();
                }
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                super.onError(e);
                view.cancelMyLoadingDialog();
            }
        });
    }

    /**
     * Disposing the stored disposables is what stops both the save and the class fetch, and the
     * fields are nulled so a repeated call does nothing for them.
     */
    @Override
    public void onAction() {
        if (saveObservable != null) {
            saveObservable.unsubscribeOn(Schedulers.io());
            saveObservable = null;
        }
        if (fileClassRequest != null) {
            fileClassRequest.unsubscribeOn(Schedulers.io());
            fileClassRequest = null;
        }
        if (saveDisposable != null) {
            saveDisposable.dispose();
            saveDisposable = null;
        }
        if (fileClassDisposable != null) {
            fileClassDisposable.dispose();
            fileClassDisposable = null;
        }
        ImageLoader2.release(context);
    }
}
