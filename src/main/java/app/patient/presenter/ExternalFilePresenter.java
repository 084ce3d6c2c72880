/*
 * Manages the external documents of one inpatient: lists them grouped by class, deletes one after
 * confirmation, downloads and opens files, and checks how many local photos are still unuploaded.
 * The patient must be set first through loadPatientFromIntent or setPatientInfo, because listing,
 * local file paths and the unuploaded checks all read it. Server groups are flattened into the
 * shared items list, where a header row carries only a parent type and file rows carry ids; the
 * adapter, deletion and click handling all index that list by position. Requests are RxJava
 * observables whose disposables are kept so onAction can cancel them.
 */
package app.patient.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.advice.PhotoSourcePopup;
import app.patient.api.PatientRecordRepository;
import app.patient.upload.UnuploadedCountApi;
import app.patient.view.PickerView;
import app.network4.ApiObserver;
import app.storage.AppDirUtils;
import app.storage.FileUtils;
import app.permission.PermissionHelper;
import app.ui.helper.DensityUtils;
import app.util2.FileOpener;
import app.util2.FileStringCodec;
import app.util2.LogUtil2;
import app.util2.PermissionDialog;
import app.router.RouterNavigator;
import app.view2.TitleView;
import hospital.cache.PatientCache;
import data.store.CurrentPatientHolder;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.commonBean.CommonObserval;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.ExternalDataAdapter;
import com.drarodor.ysz.patient.bean.DeleteExternalFileArgs;
import com.drarodor.ysz.patient.bean.DeleteSubject;
import com.drarodor.ysz.patient.bean.DownloadFileArgs;
import com.drarodor.ysz.patient.bean.ExternalBean;
import com.drarodor.ysz.patient.bean.ExternalBeanSortByClass;
import com.drarodor.ysz.patient.bean.ExternalFileBean;
import com.drarodor.ysz.patient.bean.GetExternalFileListArgs;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for external file management.
 *
 * Coordinates between the {@link PatientRecordRepository} data layer, the
 * {@link RecyclerView} adapter and the {@link PhotoSourcePopup} menu.
 * Handles file listing, delete-confirmation dialogs, file download and
 * opening, and the unuploaded-file reminder flow.
 */
public class ExternalFilePresenter implements ActionListener {
    /**
     * Counts automatic openings of the add-file screen; it is only ever 0 or 1, so that screen
     * opens by itself at most once per presenter.
     */
    private int reminderShown = 0;
    /**
     * Holds a PhotoCapturePresenter that both the photo-source popup and onActivityResult forward
     * to.
     */
    private PickerView externalPresenter;
    private TitleView view;
    private Context context;
    /**
     * Backing list of the adapter, never reassigned, so the adapter always reads its current
     * contents.
     */
    private List<ExternalBean> items;
    private Observable listObservable;
    private Observable uploadObservable;
    private ExternalDataAdapter adapter;
    private Observable downloadObservable;
    private HospitalizedPatient patient;
    private Disposable downloadDisposable;
    private Disposable deleteDisposable;
    private Disposable listDisposable;
    /**
     * Row removed after a successful delete; confirmDelete sets it before calling deleteFile.
     */
    private int deleteIndex;
    private Observable deleteObservable;
    private PhotoSourcePopup uploader;

    public ExternalFilePresenter(TitleView aView, Context c) {
        view = aView;
        // Created before uploader because the popup is constructed with it.
        externalPresenter = new PhotoCapturePresenter(c, view);
        context = c;
        uploader = new PhotoSourcePopup(c, externalPresenter);
        items = new ArrayList<>();
        adapter = new ExternalDataAdapter(items);
        init();
    }

    private void showUnuploadedNotice(int num) {
        // The count suffix is updated on every call, but navigation happens only on the first.
        view.setTitleSuffix("您有" + num + "个文件未上传");
        if (reminderShown == 0) {
            openAddFileActivity();
            reminderShown++;
        }
    }

    private void openFile(String url, Context c) {
        FileOpener.openFile(url, c);
    }

    private void downloadFile(String id) {
        view.showMyLoadingDialog();
        DownloadFileArgs name = new DownloadFileArgs();
        name.setExternalDataId(id);
        // The map step runs on the io scheduler, so the decode and file write stay off the main
        // thread; the observer gets the local path in data[0] and the content type in data[1] on
        // the main thread.
        downloadObservable = PatientRecordRepository.getInstance().downloadFile(name);
        downloadObservable.map(new Function<ExternalFileBean, String[]>() {
            @Override
            public String[] apply(@NonNull ExternalFileBean externalFileBean) throws Exception {
                LogUtil2.log("操作文件Thread==" + Thread.currentThread().getId());
                return new String[]{saveBeanToFile(externalFileBean), externalFileBean.getContentType()};
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<String[]>() {
            @Override
            public void onNext(@NonNull String[] data) {
                super.onNext(data);
                if (data != null)
                    openFile(data[0], context);
                // The dialog is closed on both success and error, and onSubscribe stores the
                // disposable so disposeSubscriptions can cancel the download.
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                downloadDisposable = d;
            }
        });

    }

    private void writeFile(String fileUrl, byte[] fileContent) {
        try {
            // Writes the whole byte array in one call. Missing directories, IO errors and null
            // content are all printed and swallowed, so callers cannot tell that the write failed.
            FileOutputStream outputStream = new FileOutputStream(fileUrl);
            outputStream.write(fileContent);
            outputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void loadExternalFiles() {
        view.showMyLoadingDialog();
        GetExternalFileListArgs queryArgs = new GetExternalFileListArgs();
        // Throws if no patient has been set yet.
        queryArgs.setVisitNo(patient.getVisitNo());
        queryArgs.setPatientId(patient.getPatientId());
        listObservable = PatientRecordRepository.getInstance()
                .getExternalFileList(queryArgs);
        // Each server group is flattened into header and file rows before the observer sees it.
        listObservable.map(new Function<List<ExternalBeanSortByClass>, List<ExternalBean>>() {

            @Override
            public List<ExternalBean> apply(@NonNull List<ExternalBeanSortByClass> externalBeanSortByClasses) throws Exception {
                return flattenGroups(externalBeanSortByClasses);
            }
        }).subscribe(new ApiObserver<List<ExternalBean>>() {
            @Override
            public void onError(@NonNull Throwable e) {
                // Failure shows the query-failed state and stops any pull-to-refresh in progress.
                super.onError(e);
                view.cancelMyLoadingDialog();
                view.showNoContent("查询失败");
                view.stopRefresh();
            }

            @Override
            public void onNext(@NonNull List<ExternalBean> externalBeen) {
                super.onNext(externalBeen);
                view.cancelMyLoadingDialog();
                view.stopRefresh();
                showFiles(externalBeen);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                listDisposable = d;
            }
        });


    }

    private void showUploadRequiredDialog(int num) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("当前共有" + num + "张图片未上传，请先前往上传");
        // Cancel only closes; confirm opens the add-file screen so the pending photos can be
        // uploaded.
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAddFileActivity();
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * Builds the local cache path from the patient id and the name. Example: patient "P1" with
     * "a.pdf" gives "P1_a.pdf" under the app file dir, but "sub/a.pdf" gives "P1_sub/a.pdf", whose
     * getName() is "a.pdf", so "" is returned. An empty name also gives "".
     */
    private String buildFilePath(String fileName) {
        String file = "";
        if (!TextUtils.isEmpty(fileName)) {
            file = patient.getPatientId() + "_" + fileName;
            if (!file.equals(new File(file).getName())) {
                return "";
            }
            String path = AppDirUtils.getFileDir()
                    + FileUtils.separator + file;
            return path;
        }
        return file;
    }

    /**
     * Returns the path even when no write happened: an existing file is reused, and any exception
     * is swallowed, leaving "" or a path that may not exist.
     */
    private String saveBeanToFile(ExternalFileBean bean) {
        String path = "";
        if (bean != null) {
            try {
                path = buildFilePath(bean.getContentName());
                boolean isMissing = isFileMissing(path);
                //防重复保存文件
                if (isMissing)
                    writeFile(path, FileStringCodec.decode(bean.getFileString()));
            } catch (Exception e) {
            }
        }
        return path;
    }

    /**
     * Checks only that the file exists, not its size or content.
     */
    private boolean isFileMissing(String path) {
        File file = new File(path);
        boolean isMissing = !(file.exists());
        return isMissing;
    }

    /**
     * Example: groups A:[f1, f2] and B:[f3] become [header A, f1, f2, header B, f3]. A null input
     * returns null, which showFiles ignores.
     */
    private List<ExternalBean> flattenGroups(List<ExternalBeanSortByClass> files) {
        if (files == null) return null;
        List<ExternalBean> items = new ArrayList<>();
        for (ExternalBeanSortByClass s : files) {
            ExternalBean parent = new ExternalBean();
            parent.setParentType(s.getContentClassName());
            items.add(parent);
            items.addAll(s.getContentList());
        }
        return items;
    }

    private void showFiles(List<ExternalBean> beens) {
        // A null list leaves the screen unchanged; an empty one shows the no-data state without
        // touching items.
        if (beens == null) {
            return;
        }
        if (beens.size() == 0) {
            view.showNoContent("暂无外来资料");
        } else {
            view.showContent();
            // Refilled in place rather than replaced so the adapter keeps reading the same list.
            items.clear();
            items.addAll(beens);
            adapter.notifyDataSetChanged();
        }
    }

    private void cancelRequests() {
        // Cancels the list request, then the download and delete requests through
        // disposeSubscriptions.
        if (listDisposable != null && !listDisposable.isDisposed())
            listDisposable.dispose();
        disposeSubscriptions();
        if (listObservable != null) {
            listObservable.unsubscribeOn(Schedulers.io());
            listObservable.unsubscribeOn(AndroidSchedulers.mainThread());
        }
        if (uploadObservable != null) {
            uploadObservable.unsubscribeOn(Schedulers.io());
            uploadObservable.unsubscribeOn(AndroidSchedulers.mainThread());
        }
        if (downloadObservable != null) {
            downloadObservable.unsubscribeOn(Schedulers.io());
            downloadObservable.unsubscribeOn(AndroidSchedulers.mainThread());
        }
        if (deleteObservable != null) {
            deleteObservable.unsubscribeOn(Schedulers.io());
            deleteObservable.unsubscribeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * The count is read on the io scheduler and handled on the main thread. Fewer than 9 opens the
     * photo-source popup; 9 or more shows the upload-first dialog. Example: 3 opens the popup, 12
     * shows the dialog.
     */
    private void checkUnuploadedCount() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> e) throws Exception {
                int n = UnuploadedCountApi.getInstance().getUnuploadedCount(patient.getPatientId());
                e.onNext(n);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new CommonObserval<Integer>() {
            @Override
            public void onNext(@NonNull Integer num) {
                super.onNext(num);
                if (num < 9)
                    uploader.show();
                else
                    showUploadRequiredDialog(num);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
            }
        });

    }

    private void init() {

    }

    /**
     * Reads the id at position, so position must be a valid index into items.
     */
    public void deleteFile(final int position) {
        view.showMyLoadingDialog();
        DeleteExternalFileArgs queryArgs = new DeleteExternalFileArgs();
        queryArgs.setExternalDataId(items.get(position).getExternalDataId());
        deleteObservable = PatientRecordRepository.getInstance().deleteExternalFile(queryArgs);
        deleteObservable.subscribe(new ApiObserver<DeleteSubject>() {
            @Override
            public void onNext(@NonNull DeleteSubject deleteSubject) {
                super.onNext(deleteSubject);
                view.cancelMyLoadingDialog();
                if (items != null) {
                    // The row is removed from a copy and the copy passed to showFiles, which
                    // refills items and refreshes the adapter.
                    List<ExternalBean> temp = new ArrayList<>();
                    temp.addAll(items);
                    temp.remove(deleteIndex);
                    showFiles(temp);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.cancelMyLoadingDialog();
                super.onError(e);
            }

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                deleteDisposable = d;
            }
        });
    }

    /**
     * Called directly and from cancelRequests; already-disposed or never-set disposables are
     * skipped.
     */
    public void disposeSubscriptions() {
        if (downloadDisposable != null && !downloadDisposable.isDisposed())
            downloadDisposable.dispose();
        if (deleteDisposable != null && !deleteDisposable.isDisposed())
            deleteDisposable.dispose();
    }

    public void confirmDelete(final int position) {
        new AlertDialog.Builder(context).setTitle("确认").setMessage("确认删除该文件？").
                setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.dismiss();
                            }
                        })
                .setPositiveButton("确定",

                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // deleteIndex is set before deleteFile because the success handler
                                // removes that index, not the parameter.
                                deleteIndex = position;
                                deleteFile(position);
                                dialog.dismiss();
                            }
                        }).create().show();
    }

    public void bindList(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }

    public void openAddFileActivity() {
        // Opens the add-file screen with a slide-right transition.
        RouterNavigator.navigateSlideRight("hospitalizedpatient://AddExternalFileActivity",context);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        externalPresenter.onActivityResult(requestCode, resultCode, result);
    }

    public void checkUploadRequirement() {
        //查询未上传文件数量(没有未上传的就不显示此条提示)
        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> e) throws Exception {
                e.onNext(UnuploadedCountApi.getInstance().getUnuploadedCount(patient.getPatientId()));
            }
        });
        // A nonzero count shows the notice, and the first time also opens the add-file screen;
        // zero clears the title suffix.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CommonObserval<Integer>() {
            @Override
            public void onNext(@NonNull Integer num) {
                super.onNext(num);
                if (num != 0)
                    showUnuploadedNotice(num);
                else
                    view.setTitleSuffix("");
            }
        });
    }

    public void loadPatientFromIntent() {
        // Reads the "currentPatient" extra and falls back to PatientCache; if both are null, the
        // title line below throws.
        patient = (HospitalizedPatient) view.getIntent().getSerializableExtra("currentPatient");
        if (null == patient)
            patient = PatientCache.getInstance().getPatient();
        // The chosen patient is also published to CurrentPatientHolder before the list is loaded.
        CurrentPatientHolder.getInstance().setPatient(patient);
        view.setShownTitle("外来资料(" + patient.getDesensitizedName() + ")");
        loadExternalFiles();
    }

    public void onPageVisible() {
        checkUnuploadedCount();
    }

    /**
     * Builds a patient from just the three values, replacing any earlier one, and reloads the
     * list.
     */
    public void setPatientInfo(String visitNo, String patientId, String name) {
        patient = new HospitalizedPatient();
        patient.setVisitNo(visitNo);
        patient.setPatientId(patientId);
        patient.setName(name);
        loadExternalFiles();
    }

    public void requestPermission() {
        // Asks for external storage read and write; granting does nothing more, and a denial shows
        // the permission explanation dialog.
        view.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {

            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
                PermissionDialog.showPermissionDialog(context);
            }
        });
    }

    @Override
    public void onAction() {
        // Cancels the list, download and delete requests.
        cancelRequests();
    }

    public void createSwipeMenu(SwipeMenu leftSwipeMenu, SwipeMenu rightSwipeMenu, int viewType) {
        // Only item view type 1 gets the 60dp delete item; every other row gets no swipe menu.
        if (viewType != 1)
            return;
        SwipeMenuItem rightItem = new SwipeMenuItem(context);
        rightItem.setWidth(DensityUtils.dp2px(context, 60f));
        rightItem.setHeight(context.getResources().getDimensionPixelOffset(R.dimen.patient_external_file_item_height));
        rightItem.setBackgroundColor(context.getResources().getColor(R.color.common_ui_bg_color));
        rightItem.setImage(R.mipmap.external_delete_icon);
        rightSwipeMenu.addMenuItem(rightItem);
    }

    public void onItemClick(View v, int position) {
        // Positions index the flattened list, so header rows are included.
        ExternalBean item = items.get(position);
        String id = item.getExternalDataId();
        if (item.getExternalFile() != null) {
            // File rows with an id open the cached copy when it exists; otherwise they download
            // first. An OutOfMemoryError from starting the download shows a size-limit toast.
            if (!TextUtils.isEmpty(id)) {
                boolean isMissing = isFileMissing(buildFilePath(item.getContentName()));
                if (isMissing) {
                    try {
                        downloadFile(id);
                    } catch (OutOfMemoryError e) {
                        Toast.makeText(context, "文件超出大小限制", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    openFile(buildFilePath(item.getContentName()), context);
                }
            }
        } else if (TextUtils.isEmpty(item.getParentType())) {
            Toast.makeText(context, "暂不支持该文件类型", Toast.LENGTH_SHORT).show();
        }
    }
}
