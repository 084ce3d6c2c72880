/*
 * Lists the current patient's locally stored files that are waiting to be uploaded and hands them
 * to a background upload service. loadExternalFiles queries the local store on an IO thread, and
 * showFileList copies the result into the fileList vector that the adapter renders, so positions
 * in the adapter and in fileList match. startUpload checks that there are files and that the
 * upload service is not already running. uploadAll then turns each file into UploadingArgs with
 * its bytes Base64-encoded, puts the full set into UploadingArgsCache and starts the service. The
 * constructor registers with EventBus and onAction unregisters, and an upload_sucess event reloads
 * the list without the loading dialog.
 */
package app.patient.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.Analytics;
import app.util2.JsonUtils;
import app.util2.LogUtil2;
import app.util2.PackageUtil;
import app.storage.PrefsHelper;
import app.router.RouterNavigator;
import app.view2.RefreshView;
import app.patient.view.PickerView;
import app.advice.PhotoSourcePopup;
import data.store.CurrentPatientHolder;
import data.store.UploadingArgsCache;
import app.patient.upload.UnuploadedCountApi;
import app.ui.helper.DensityUtils;
import image.ImageLoader2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.commonBean.CommonObserval;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.ExternalUploadingAdapter;
import com.drarodor.ysz.patient.bean.ExternalBean;
import com.drarodor.ysz.patient.bean.UploadingArgs;
import com.drarodor.ysz.patient.service.UploadingService;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExternalUploadPresenter implements ActionListener {

    private RefreshView view;

    private Observable pendingObservable;

    private Context context;

    private ExternalUploadingAdapter adapter;

    private PhotoSourcePopup promptHelper;

    /**
     * The same Vector instance is handed to the adapter, so it is only changed in place; editItem,
     * confirmDelete and uploadAll read items by position from it.
     */
    private Vector<ExternalBean> fileList;

    private Observable loadObservable;

    private Observable uploadObservable;

    private PickerView fileRepository;


    /**
     * The adapter is built over fileList, so showFileList can refresh the list with clear, addAll
     * and notifyDataSetChanged. Because the constructor registers on EventBus, onAction must be
     * called when the screen goes away so it is unregistered.
     */
    public ExternalUploadPresenter(RefreshView view, Context context) {
        this.view = view;
        this.context = context;
        fileRepository = new PhotoCapturePresenter(context, view);
        promptHelper = new PhotoSourcePopup(context, fileRepository);
        fileList = new Vector<>();
        adapter = new ExternalUploadingAdapter(fileList, context);
        EventBus.getDefault().register(this);
    }

    /**
     * refresh passes true to show the modal loading dialog, and the upload-success reload passes
     * false so only the refresh indicator is stopped.
     */
    private void loadExternalFiles(final boolean showMyLoading) {
        if (showMyLoading){
            view.showMyLoadingDialog();
        }
        loadObservable = Observable.
                create(new ObservableOnSubscribe<ArrayList<ExternalBean>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<ArrayList<ExternalBean>> emitter) throws Exception {
                        // The query runs on the IO thread and emits one list. The observer then
                        // runs on the main thread because of observeOn.
                        emitter.onNext(queryExternalFiles());
                    }
                }).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());

        loadObservable.subscribe(new CommonObserval<ArrayList<ExternalBean>>() {
            @Override
            public void onNext(@NonNull ArrayList<ExternalBean> list) {
                super.onNext(list);
                view.stopRefresh();
                if (showMyLoading){
                    view.cancelMyLoadingDialog();
                }
                // Runs after the dialog is closed, so an empty result still ends with the
                // empty-content view.
                showFileList(list);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                view.stopRefresh();
                if (showMyLoading){
                    view.cancelMyLoadingDialog();
                }
                // A failed query ends in the same empty-content message as an empty list, and
                // fileList keeps its previous items.
                view.showNoContent("暂无待上传文件");
            }
        });
    }

    /**
     * Each bean gets its own Observable on a new thread, so the flatMap in uploadAll reads and
     * encodes several files at once, and results can arrive out of list order. The patient id,
     * visit number and doctor fields come from global holders at subscription time, not from the
     * bean.
     */
    private Observable<UploadingArgs> buildUploadArgs(final ExternalBean externalBean) {
        return Observable.create(new ObservableOnSubscribe<UploadingArgs>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<UploadingArgs> emitter) throws Exception {
                LogUtil2.debug("处理线程thread ==" + Thread.currentThread().getId());
                UploadingArgs uploadingArgs = new UploadingArgs();
                uploadingArgs.setPatientId(CurrentPatientHolder.getInstance().
                        getPatient().getPatientId());
                uploadingArgs.setDoctorId(CommonBusiConstant.getInstance().
                        getDoctorHisId());
                uploadingArgs.setDoctorName(PrefsHelper.getString("name"));
                uploadingArgs.setVisitNo(CurrentPatientHolder.getInstance().
                        getPatient().getVisitNo());
                uploadingArgs.setFileName(externalBean.getFileName());
                uploadingArgs.setContentDesc(externalBean.getExternalDesc());
                // File type, clinic category and encounter number are fixed values, the same for
                // every file.
                uploadingArgs.setFileType("image/jpeg");
                uploadingArgs.setClinicCate("2");
                uploadingArgs.setEncounterNo("");
                // The whole file is held in memory and then encoded. A missing or unreadable file
                // makes readFileBytes throw inside subscribe, which Observable.create passes on as
                // onError, and this ends the whole uploadAll stream.
                uploadingArgs.setFileString(Base64.encodeToString(readFileBytes(externalBean.
                        getFilePath()), Base64.DEFAULT));
                uploadingArgs.setContentClass(externalBean.getContentClass());
                emitter.onNext(uploadingArgs);
            }
        }).subscribeOn(Schedulers.newThread());
    }

    /**
     * The service is only started after uploadAll has put the argument list into
     * UploadingArgsCache.
     */
    private void startUploadService() {
        Analytics.onEvent("android_start_upload_service", "启动上传资料服务");
        Intent intent = new Intent(context, UploadingService.class);
        view.launchService(intent);
    }

    public void openExternalData() {
        String url = "hospitalizedpatient://ExternalDataActivity";
        RouterNavigator.navigateSlideRight(url, context);
    }

    public void refresh(){
        loadExternalFiles(true);
    }

    /**
     * A null list changes nothing. Clearing and refilling keeps the adapter's Vector instance. For
     * an empty list, showContent runs first and then showNoContent, so the empty state is what
     * stays on screen.
     */
    private void showFileList(List<ExternalBean> list) {
        if (list != null) {
            view.showContent();
            fileList.clear();
            fileList.addAll(list);
            adapter.notifyDataSetChanged();
            if (list.size() == 0) {
                view.showNoContent("暂无待上传文件");
            }
        }
    }

    /**
     * fileList is iterated when the chain is subscribed, and each item goes through
     * buildUploadArgs.
     */
    private void uploadAll(){

        view.setLoadMessage("文件读取中...");
        view.showMyLoadingDialog();
        uploadObservable = Observable.fromIterable(fileList).flatMap(new Function<ExternalBean, Observable<UploadingArgs>>() {
            @Override
            public Observable<UploadingArgs> apply(@NonNull ExternalBean externalBean) throws Exception {
                LogUtil2.debug("flatMap thread ==" + Thread.currentThread().getId());
                return buildUploadArgs(externalBean);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

        uploadObservable.subscribe(new CommonObserval<UploadingArgs>() {

            // Created once for each uploadAll subscription, so every upload run starts collecting
            // from an empty list.
            List<UploadingArgs> argsList = new Vector<>();

            @Override
            public void onNext(@NonNull UploadingArgs uploadingArgs) {
                // The first result closes the file-reading dialog, and the later results arrive
                // with no dialog open.
                view.cancelMyLoadingDialog();
                LogUtil2.debug("onNext thread ==" + Thread.currentThread().getId());
                super.onNext(uploadingArgs);
                // Completion is found by count. For example, with three files the cache is filled
                // and the service starts only when the third UploadingArgs arrives, in whatever
                // order. If any file fails, onError ends the stream and the service is not
                // started.
                synchronized (ExternalUploadPresenter.this) {
                    argsList.add(uploadingArgs);
                    if (argsList.size() == fileList.size()) {
                        view.cancelMyLoadingDialog();
                        UploadingArgsCache.getInstance().setUploadingArgs(argsList);
                        startUploadService();
                        Toast.makeText(context, "后台上传中", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                view.cancelMyLoadingDialog();
                super.onError(e);
            }

        });
    }

    /**
     * Sizes the buffer to the file length, then copies in 1024-byte chunks until read returns -1.
     * A missing file raises FileNotFoundException carrying the path. Read errors are printed and
     * rethrown to the caller, and both streams are closed in finally.
     */
    public byte[] readFileBytes(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        } else {
            ByteArrayOutputStream bos = new ByteArrayOutputStream((int) file.length());
            BufferedInputStream in = null;
            try {
                in = new BufferedInputStream(new FileInputStream(file));
                byte[] bytes = new byte[1024];
                int len = 0;
                while (-1 != (len = in.read(bytes, 0, 1024))) {
                    bos.write(bytes, 0, len);
                }
                return bos.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            } finally {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                bos.close();
            }
        }
    }

    /**
     * Nothing is read when the list is empty. The running check looks up the service by its fully
     * qualified class name, so that string must match UploadingService if the class is moved or
     * renamed.
     */
    public void startUpload() {

        if (fileList == null || fileList.size() == 0) {
            Toast.makeText(context, "暂无待上传文件", Toast.LENGTH_SHORT).show();
            return;
        }
        // While an upload service is running, a new run is refused with a toast, so two runs never
        // share UploadingArgsCache.
        if (!PackageUtil.isServiceRunning(context,
                "com.drarodor.ysz.patient.service.UploadingService")) {
            uploadAll();
        } else {
            Toast.makeText(context, "其它文件正在上传中，请稍后", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only the right menu gets an item, a single delete button 80dp wide with the row's height.
     * leftMenu and viewType are not used.
     */
    public void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

        SwipeMenuItem deleteItem = new SwipeMenuItem(context);
        deleteItem.setWidth(DensityUtils.dp2px(context, 80.0F));
        //设置高度 与item一致
        deleteItem.setHeight(context.getResources().
                getDimensionPixelOffset(R.dimen.patient_local_file_height));
        //设置背景颜色
        deleteItem.setBackgroundColor(context.getResources().
                getColor(R.color.common_ui_bg_color));
        deleteItem.setImage(R.mipmap.external_delete_icon);
        rightMenu.addMenuItem(deleteItem);
    }

    /**
     * position indexes fileList, which matches the adapter. An empty path opens nothing. Otherwise
     * the path, description, class and code name go to the edit screen in a Bundle together with
     * fixed photo-type and origin keys.
     */
    public void editItem(int position) {

        String filePath = fileList.get(position).getFilePath();
        if (TextUtils.isEmpty(filePath)) {
            return;
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("cropPath", filePath);
            bundle.putString("photoType", "SCAN_PHOTO");
            bundle.putString("fromwhere", "fromAddItem");
            bundle.putString("contentClass", fileList.get(position).getContentClass());
            bundle.putString("contentDesc", fileList.get(position).getExternalDesc());
            bundle.putString("className", fileList.get(position).getCodeName());
            String url = "hospitalizedpatient://ExternalEditActivity";
            RouterNavigator.navigateWithBundle(url, context, bundle);
        }
    }

    /**
     * The file path is captured when the dialog opens. Its current position is looked up again
     * when the user confirms, because the list may have been reloaded in the meantime.
     */
    public void confirmDelete(final int position) {
        // The position must be valid when the dialog opens, because Vector.get throws for an index
        // outside the list.
        final String filePath = fileList.get(position).getFilePath();
        new AlertDialog.Builder(context).setTitle("确认").
                setMessage("确认删除该文件？").
                setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        int index = -1;
                        for (int i = 0; i < fileList.size(); i++) {
                            if (TextUtils.equals(fileList.get(i).getFilePath(), filePath)) {
                                index = i;
                                break;
                            }
                        }
                        if (index < 0) {
                            return;
                        }
                        deleteFile(filePath, index);
                    }
                }).create().show();
    }

    /**
     * The record is deleted by path on the IO thread. Only a true result removes the row at
     * position, which confirmDelete has just looked up again by path.
     */
    private void deleteFile(final String filePath, final int position) {
        view.showMyLoadingDialog();
        Observable.
                create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                        emitter.onNext(UnuploadedCountApi.getInstance().deleteByPath(filePath));
                    }
                }).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(Schedulers.io()).subscribe(new CommonObserval<Boolean>() {
            @Override
            public void onNext(@NonNull Boolean aBoolean) {
                super.onNext(aBoolean);
                view.cancelMyLoadingDialog();
                if (aBoolean) {
                    fileList.remove(position);
                    // A copy is passed because showFileList clears fileList before adding; passing
                    // fileList itself would empty the list it is copying from.
                    List<ExternalBean> newList = new ArrayList<ExternalBean>();
                    newList.addAll(fileList);
                    showFileList(newList);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                // A failed delete only closes the dialog, and the row stays in the list.
                view.cancelMyLoadingDialog();
            }
        });
    }

    /**
     * Binds the adapter created in the constructor, so later changes to fileList show up through
     * notifyDataSetChanged.
     */
    public void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Called on the main thread for every posted MsgEvent, and only the upload_sucess type is
     * handled. The message must be a JSON object string holding the success, failure and total
     * counts, which are shown in a long toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadSucess(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        if (msgEvent.getMsgType() == MsgEvent.upload_sucess) {
            JSONObject jsonObject = JSON.parseObject(msgEvent.getMsg());
            String sucessedCount = JsonUtils.getStringSafe("sucessedCount", jsonObject);
            String failedCount = JsonUtils.getStringSafe("failedCount", jsonObject);
            String allCount = JsonUtils.getStringSafe("allCount", jsonObject);
            LogUtil2.debug("接收到通知 成功" + sucessedCount + "失败=" + failedCount);
            Toast.makeText(context, "上传完成，共" + allCount + "个，成功" + sucessedCount + "个" +
                    "，失败" + failedCount + "个", Toast.LENGTH_LONG).show();
            // Reloads without the modal dialog so files uploaded in this run leave the list.
            loadExternalFiles(false);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards the result so the picker presenter created in the constructor receives the
        // camera or gallery result started from the photo source popup.
        fileRepository.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Counts this patient's unuploaded files on the IO thread. A count below 9 opens the photo
     * source popup; 9 or more shows the reminder dialog and no popup. For example, 8 opens the
     * popup and 9 shows the dialog.
     */
    private void checkUploadCount() {
        Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
                int unUploadCount = UnuploadedCountApi.getInstance().
                        getUnuploadedCount(CurrentPatientHolder.getInstance().
                                getPatient().getPatientId());
                emitter.onNext(unUploadCount);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                subscribe(new CommonObserval<Integer>() {
                    @Override
                    public void onNext(@NonNull Integer integer) {
                        super.onNext(integer);
                        if (integer < 9) {
                            promptHelper.show();
                        } else {
                            showUnuploadedDialog(integer);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Both buttons only dismiss the dialog. The count passed in is shown in its message.
     */
    private void showUnuploadedDialog(int uploadedCount) {
        new AlertDialog.Builder(context).setTitle("提示").
                setMessage("当前共有" + uploadedCount + "张图片未上传，请先上传").
                setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).
                setPositiveButton("确认", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }

    public void onPageVisible() {
        checkUploadCount();
    }

    /**
     * Runs on the IO thread and needs a current patient in CurrentPatientHolder.
     */
    private ArrayList<ExternalBean> queryExternalFiles() {
        String patientId = CurrentPatientHolder.getInstance().getPatient().getPatientId();
        return UnuploadedCountApi.getInstance().queryByPatientId(patientId);
    }

    /**
     * Teardown is paired with the constructor: the observable references are dropped, the EventBus
     * registration is removed and the image memory cache is cleared.
     */
    @Override
    public void onAction() {

        if (loadObservable != null) {
            loadObservable.unsubscribeOn(Schedulers.io());
            loadObservable = null;
        }

        if (pendingObservable != null) {
            pendingObservable.unsubscribeOn(Schedulers.io());
            pendingObservable = null;
        }

        if (uploadObservable != null) {
            uploadObservable.unsubscribeOn(Schedulers.io());
            uploadObservable = null;
        }

        EventBus.getDefault().unregister(this);

        ImageLoader2.clearMemory(context);

    }
}
