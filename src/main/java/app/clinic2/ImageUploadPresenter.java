/*
 * Turns a list of local image paths into base64 upload beans and posts each one to the image
 * upload service, reporting progress and results to an UploadListener. showGroupList starts a
 * batch: every path is read and encoded on its own thread, and beans are collected until one
 * exists per list entry. Each bean is then uploaded separately, carrying the batch's distinct-path
 * count. Upload callbacks feed onPathUploaded, which counts each path once and sends all gathered
 * images when the count reaches that size. showGroupInfo can set extension and prefix before a
 * batch, and onAction disposes the subscriptions tracked by trackSubscription.
 */
package app.clinic2;

import android.content.Context;
import android.util.Base64;

import app.api2.NurseApiService;
import app.follow.GroupListView;
import app.network4.ApiObserver;
import app.util2.LogUtil2;
import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.CommonObserval;
import com.drarodor.framework.common.commonbusiness.bean.OssImgBean;
import com.drarodor.framework.common.commonbusiness.bean.OssUploadImgBackBean;
import com.drarodor.framework.common.commonbusiness.models.OssImgUploadArgs;
import com.drarodor.framework.common.commonbusiness.models.OssImgUploadBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class ImageUploadPresenter implements GroupListView {
    private String fileType;
    private Context context;
    private BaseView dialogHost;
    private String foreignId;
    private String ownerId;
    private Observable uploadTask;
    private Observable loadTask;
    private Observable batchTask;
    private Observable retryTask;
    private String extension;
    private String base64Prefix;
    private UploadListener listener;
    /**
     * Paths handed to showGroupList and not yet uploaded successfully; duplicates are skipped on
     * add, and a path is removed only in a successful upload callback.
     */
    private List<String> pendingPaths;
    /**
     * Paths that have reported back in the current batch, each at most once; cleared when a batch
     * starts uploading.
     */
    private List<String> completedPaths = new ArrayList<>();
    /**
     * Running counter for the flatMap in showGroupList; it is reset to 0 per batch, so the first
     * path gets 1.
     */
    private int index = 0;
    private String doctorHisId;
    /**
     * Beans keyed by file path, so a path met again reuses its encoded bean instead of rereading
     * the file; emptied by cancelAll.
     */
    private Map<String, OssImgUploadBean> beanCache;
    private List<OssImgBean> collectedImages = new ArrayList<>();
    /**
     * Receives every batch and upload subscription through trackSubscription, so onAction can
     * dispose them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Passed to doOnSubscribe so that each new subscription is added to disposables.
     */
    private Consumer<Disposable> trackSubscription() {
        return new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                disposables.add(d);
            }
        };
    }

    public ImageUploadPresenter(String fileType, String foreignId, String ownerId, Context context, BaseView dialogHost) {
        this.fileType = fileType;
        this.context = context;
        this.dialogHost = dialogHost;
        this.foreignId = foreignId;
        this.ownerId = ownerId;
        this.pendingPaths = new ArrayList<>();
        beanCache = new HashMap<>();
        // Captured once here and used in generated file names; uploadBatch reads the current value
        // again for the operator id.
        this.doctorHisId=CommonBusiConstant.getInstance().getDoctorHisId();

    }

    /**
     * A path is counted once even if its callback repeats, so onUploaded fires exactly when the
     * number of distinct finished paths reaches size. The image lists of all distinct paths are
     * gathered and passed on together.
     */
    private void onPathUploaded(int size, String filePath, List<OssImgBean> uploadedImages) {
        boolean hasPath = completedPaths.contains(filePath);
        if (!hasPath) {
            completedPaths.add(filePath);
            if (uploadedImages != null) {
                collectedImages.addAll(uploadedImages);
            }
        }
        // With size 2, the first distinct path makes the count 1 and nothing fires; the second
        // makes it 2, and onUploaded gets the images of both.
        if (!hasPath && completedPaths.size() == size) {
            if (listener != null) {
                // A copy is passed, so the listener's list is unaffected when collectedImages is
                // cleared for the next batch.
                listener.onUploaded(new ArrayList<>(collectedImages));
            }
        }
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks; a missing file raises
     * FileNotFoundException before any stream opens, and read errors are logged and rethrown.
     */
    public static byte[] readFileBytes(String filePath) throws IOException {
        File f = new File(filePath);
        if (!f.exists()) {
            throw new FileNotFoundException(filePath);
        }
        // Presized to the file length, so the buffer rarely needs to grow.
        ByteArrayOutputStream bos = new ByteArrayOutputStream((int) f.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(f));
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len = 0;
            while (-1 != (len = in.read(buffer, 0, buf_size))) {
                bos.write(buffer, 0, len);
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

    /**
     * Always called with a single bean, so filePath is the path of that one file and size is the
     * number of distinct files in the batch.
     */
    private void uploadBatch(List<OssImgUploadBean> beans, final int size) {
        // A null or empty list sends nothing, so no path reports to onPathUploaded from this call.
        if (beans == null || beans.size() == 0) return;
        OssImgUploadArgs args = new OssImgUploadArgs();
        args.setFileList(beans);
        args.setForeignId(foreignId);
        String doctorHisId = CommonBusiConstant.getInstance().getDoctorHisId();
        args.setOperatorId(doctorHisId);
        args.setOwnerId(ownerId);
        args.setHosId(CommonBusiConstant.getHosId());
        args.setType(fileType);
        uploadTask = NurseApiService.getInstance().uploadOssImage(args).doOnSubscribe(trackSubscription());
        uploadTask.subscribe(new ApiObserver<OssUploadImgBackBean>() {
            private String filePath = beans.get(0).getFilePath();

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed upload still counts its path as finished with no images, so the batch
                // can reach size; without a listener, neither the count nor the error report
                // happens.
                if (listener != null) {
                    onPathUploaded(size, filePath, new ArrayList<>());
                    String message= e==null?"请求失败":e.getMessage();
                    listener.onError(message);
                }
            }

            @Override
            public void onNext(OssUploadImgBackBean osss) {
                // A null response or a missing listener leaves the path uncounted, so onUploaded
                // would not fire for that batch.
                if (listener != null && osss != null) {
                    // A successful response takes the path out of pendingPaths, which is the list
                    // getUploadedPaths returns.
                    if (pendingPaths.contains(filePath)) {
                        pendingPaths.remove(filePath);
                    }
                    onPathUploaded(size, filePath, osss.getFileList());
                }
            }
        });
    }

    private OssImgUploadBean buildUploadBean(String path, int index) {
        // A cached bean is returned as is, keeping the file name and index it was first built
        // with.
        OssImgUploadBean bean = beanCache == null || beanCache.size() == 0 ? null : beanCache.get(path);
        if (bean == null) {
            bean = new OssImgUploadBean();
            bean.setExtension(getExtension());
            bean.setFilePath(path);
            // The parts are joined directly: index 2, id D7 and extension jpeg give 2D7, then the
            // current millis, then .jpeg.
            bean.setFileName(index + doctorHisId + System.currentTimeMillis() + "." + getExtension());
            try {
                String fileBase64 = Base64.encodeToString(readFileBytes(path), android.util.Base64.DEFAULT);
                bean.setFileBase64(getBase64Prefix() + fileBase64);
                // Only a fully encoded bean is cached; on an IOException the bean is returned
                // without base64, and the next call for that path reads the file again.
                beanCache.put(path, bean);
                // Logs the encoded length in megabytes: 2,097,152 characters log as 2.0.
                LogUtil2.log("文件大小=" + (float) fileBase64.length() / 1024.0f / 1024.0f);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bean;
    }

    private String getBase64Prefix() {
        // Falls back to a fixed data-URI prefix when showGroupInfo gave none or an empty one; the
        // result is stored and prepended to every encoded file.
        if (StringUtils.isEmpty(base64Prefix)) {
            base64Prefix = "data:img/jpg;base64,";
        }
        return base64Prefix;
    }

    /**
     * Emits exactly one bean and never completes, so the batch subscriber counts beans instead of
     * waiting for completion; each path is encoded on a new thread.
     */
    private Observable<OssImgUploadBean> prepareBeanObservable(final String path, final int index) {
        return Observable.create(new ObservableOnSubscribe<OssImgUploadBean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<OssImgUploadBean> emitter) throws Exception {
                OssImgUploadBean bean = buildUploadBean(path, index);
                emitter.onNext(bean);
            }
        }).subscribeOn(Schedulers.newThread());
    }

    private String getExtension() {
        // Defaults to jpeg when showGroupInfo gave no extension; the value serves both as the
        // bean's extension and as the file name suffix.
        if (StringUtils.isEmpty(extension)) {
            extension = "jpeg";
        }
        return extension;
    }

    public void cancelAll() {
        if (uploadTask != null) {
            uploadTask.unsubscribeOn(Schedulers.io());
        }
        if (batchTask != null) {
            batchTask.unsubscribeOn(Schedulers.io());
        }
        if (retryTask != null) {
            retryTask.unsubscribeOn(Schedulers.io());

        }
        // Emptying the cache makes a later batch encode its files afresh.
        if (beanCache != null) {
            beanCache.clear();
        }

    }

    @Override
    public void showGroupInfo(String extension, String perfix) {
        this.extension = extension;
        this.base64Prefix = perfix;
    }


    public void setListener(UploadListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live pendingPaths list, not a copy: the paths still waiting for a successful
     * upload.
     */
    public List<String> getUploadedPaths() {
        return pendingPaths;
    }

    @Override
    public void showGroupList(List<String> list) {
        // A null or empty list starts nothing and only closes the host's loading dialog.
        if (list != null && list.size() != 0) {
            for (String uploadFile : list) {
                if (!pendingPaths.contains(uploadFile)) {
                    pendingPaths.add(uploadFile);
                }
            }
            index = 0;
            batchTask = Observable.fromIterable(list).flatMap(new Function<String, Observable<OssImgUploadBean>>() {
                @Override
                public Observable<OssImgUploadBean> apply(@NonNull String s) throws Exception {
                    // The value a path gets depends on the order in which flatMap applies this
                    // function; for a list [a, b], a gets 1 and b gets 2.
                    index++;
                    return prepareBeanObservable(s, index);
                }
            }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).doOnSubscribe(trackSubscription());

            batchTask.subscribe(new CommonObserval<OssImgUploadBean>() {
                List<OssImgUploadBean> beans = new ArrayList<>();

                @Override
                public void onNext(@NonNull OssImgUploadBean bean) {
                    super.onNext(bean);
                    synchronized (ImageUploadPresenter.this) {
                        beans.add(bean);
                        if (listener != null) {
                            listener.onProgress("处理中.." + beans.size() + "/" + list.size());
                        }
                        // Uploads start only once one bean per list entry has arrived, duplicates
                        // included: for [a, b, a], three beans are needed and distinct is 2. Three
                        // uploads go out, and the second result for a is ignored by
                        // onPathUploaded.
                        if (beans.size() == list.size()) {
                            // Resets the counting state of any earlier batch before the new
                            // uploads report back.
                            completedPaths.clear();
                            collectedImages.clear();
                            int distinct = new HashSet<>(list).size();
                            for (final OssImgUploadBean bean2 : beans) {
                                List<OssImgUploadBean> uploadBeans = new ArrayList<>();
                                uploadBeans.add(bean2);
                                uploadBatch(uploadBeans, distinct);
                            }
                            // onComplete marks the end of preparation and does not wait for upload
                            // results, which arrive through onUploaded and onError.
                            if (listener != null) {
                                //关闭处理回调
                                listener.onComplete();
                            }
                        }
                    }
                }

                @Override
                public void onError(@NonNull Throwable e) {
                    super.onError(e);

                }
            });
        } else {
            if (dialogHost != null) {
                dialogHost.cancelMyLoadingDialog();
            }
        }

    }

    @Override
    public void onAction() {
        //关闭网络请求
        disposables.clear();
        if (uploadTask != null) {
            uploadTask.unsubscribeOn(Schedulers.io());
            // Dropping the field leaves no task reference behind; the tracked subscriptions were
            // already disposed by disposables.clear above.
            uploadTask = null;

        }
        if (batchTask != null) {
            batchTask.unsubscribeOn(Schedulers.io());
            batchTask = null;
        }
        if (loadTask != null) {
            loadTask.unsubscribeOn(Schedulers.io());
            loadTask = null;
        }
        if (retryTask != null) {
            retryTask.unsubscribeOn(Schedulers.io());
            retryTask = null;

        }
    }

    /**
     * onProgress reports prepared/total counts, onComplete ends preparation, onUploaded carries
     * all images of a batch, and onError gets one message per failed upload.
     */
    public interface UploadListener {
        void onUploaded(List<OssImgBean> list);

        void onError(String message);

        void onComplete();

        void onProgress(String message);
    }
}
