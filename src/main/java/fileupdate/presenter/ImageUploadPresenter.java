/*
 * Collects a front and a back image for a document, Base64-encodes them on background threads and
 * submits them, with a document type and a linked record or template, through FileUpdateService.
 * The constructor registers on EventBus and reads the intent; if an existing file bean is present
 * the screen starts in browse mode (editMode 1). showPhotoOptions switches to edit mode (2), and
 * editMode 0 means adding. showInit and cropAndSavePhoto feed image paths into frontImagePath or
 * backImagePath, chosen by photoSide. submitImages validates the input, swaps paths if the labels
 * were flipped, encodes each file and then calls uploadFiles. EventBus messages 69 to 73 carry
 * picked records and templates and open or close the progress dialog; onAction tears everything
 * down.
 */
package fileupdate.presenter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.util2.LogUtil2;
import app.util2.DateUtils2;
import app.router.RouterNavigator;
import app.capture.ScreenshotShareView;
import app.follow.BitmapStore;
import app.clinic2.BitmapSaverImpl;
import session.LoginSession;
import file_update.FileUpdateService;
import camera.CameraHelper;
import image.ImageLoader2;
import app.network4.ApiObserver;

import com.drarodor.framework.common.commonBean.CommonObserval;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.BaseSwipeFragment;
import com.drarodor.ysz.fileUpdate.R;
import com.drarodor.ysz.fileUpdate.bean.ModifySubject;
import com.drarodor.ysz.fileUpdate.bean.ProcessFile;
import com.drarodor.ysz.fileUpdate.bean.TemplateBean;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;
import com.drarodor.ysz.fileUpdate.models.AddDelMotifyArgs;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 处理图片裁剪、上传
 */
public class ImageUploadPresenter implements ImageCropView {

    /**
     * Used for toasts, resources, image loader release and router navigation.
     */
    private Context context;
    /**
     * The view supplies the intent and the user's choices: isLoading selects a linked-record
     * source and isChecked a custom or template source. It also receives every UI update.
     */
    private ScreenshotShareView view;
    //接口回调
    private ImageSourceContract resultHandler;
    /**
     * Loads the temporary photo and writes the cropped copy in cropAndSavePhoto.
     */
    private BitmapStore imageProcessor;
    private CameraHelper cameraHelper;
    private Observable loadSubscription;
    /**
     * Holds the request observable from FileUpdateService so that onAction can reach it. The
     * actual subscription is tracked in disposables.
     */
    private Observable modifySubscription;
    private Observable processSubscription;
    //AB面是否已互换
    private boolean isFlipped = false;
    //存储的图片路径是否已按互换后的位置交换
    private boolean pathsSwapped = false;
    /**
     * Every stream subscribed with trackDisposable lands here, so one dispose call in onAction
     * stops encoding, uploading and any pending callbacks together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    //真实的图片范围: 0 代表正面，1 代表反面
    private int photoSide = 0;

    /**
     * An empty string means no image for that side. submitImages and uploadFiles test both paths
     * with TextUtils.isEmpty.
     */
    private String frontImagePath = "";
    private String backImagePath = "";
    //0 --添加模板，1 --打开病历浏览，2--进入编辑模式
    private int editMode = 0;
    /**
     * Read from the intent extra in showInit. TAKE_PHOTO and SELECT_PHOTO go through
     * cropAndSavePhoto; SCAN_PHOTO uses the crop path directly.
     */
    private String photoType;

    /*********** 已有文件信息**************/
    private UpdateFileBean originalFileBean; //初始化
    /**
     * Set by event 70. getDocId prefers it over originalFileBean, and buildTemplate uses it when
     * adding.
     */
    private UpdateFileBean newFileBean; //渠道来源
    /**
     * Set by event 69. buildTemplate may clear its fields in place and then reassigns this field
     * with its result.
     */
    private TemplateBean templateBean; //模版来源

    /**
     * Crop paths of album picks only. onAction hands them to resultHandler.deleteImages.
     */
    private ArrayList<String> selectedPaths; // 选中图片的存储路径

    /**
     * resultHandler must exist before cameraHelper, which is built around it. EventBus is
     * registered before loadIntentData so a browse-mode screen can already receive events.
     */
    public ImageUploadPresenter(Context context, ScreenshotShareView view) {
        this.context = context;
        this.view = view;
        imageProcessor = new BitmapSaverImpl();
        resultHandler = new ImageSourcePresenter(context, view);
        cameraHelper = new CameraHelper(context, resultHandler);
        selectedPaths = new ArrayList<>();
        EventBus.getDefault().register(this);
        loadIntentData();
    }

    /**
     * Swaps the two side labels visually by sliding them towards each other's place. With widths
     * 100 and 60 and an arrow of 20, offx = (100+60)/2+20 = 100, so the top label moves +100 and
     * the bottom label moves -100. The next call negates offx, and they slide back.
     */
    @Override
    public void bindViews(final TextView tvTopSide, final TextView tvBottomSide, final ImageView ivArrow) {
        //第一个view的translationX
        float translationX = tvTopSide.getTranslationX();
        float translationX1 = tvBottomSide.getTranslationX();
        // Integer division, so an odd total width drops half a pixel.
        int offx = (tvTopSide.getWidth() + tvBottomSide.getWidth()) / 2 + ivArrow.getWidth();
        if (isFlipped) {
            offx = -offx;
        }
        LogUtil2.log("translationX=" + translationX + "   offx=" + offx);
        LogUtil2.log("rightTranslationX=" + translationX1 + "   offx=" + offx);
        float starX = translationX;
        float endX = translationX + offx;
        ObjectAnimator firstAnimation = ObjectAnimator.ofFloat(tvTopSide, "translationX",
                starX, endX);
        firstAnimation.setDuration(500);
        firstAnimation.start();
        float starX1 = translationX1;
        float endX1 = translationX1 - offx;
        ObjectAnimator secondAnimation = ObjectAnimator.ofFloat(tvBottomSide, "translationX",
                starX1, endX1);
        secondAnimation.setDuration(500);
        secondAnimation.start();
        // Only records the label order. The image paths themselves are swapped later, in
        // submitImages.
        isFlipped = !isFlipped;
    }

    /**
     * 进行图片处理和上传
     *
     * @param template true 为新增，false 为修改
     */
    public void submitImages(boolean template) {
        // Both modes need at least one side; only the message differs. This check guarantees files
        // below has one or two entries.
        if (editMode == 0) {
            if (TextUtils.isEmpty(frontImagePath) && TextUtils.isEmpty(backImagePath)) {
                Toast.makeText(context, "请上传AB面图片", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            //修改模式
            if (TextUtils.isEmpty(frontImagePath) && TextUtils.isEmpty(backImagePath)) {
                Toast.makeText(context, "未修改，无需上传", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        //场景1：用病历来源： loading
        if (!view.isLoading() && !view.isChecked()) {
            Toast.makeText(context, "请选择上传文档类型", Toast.LENGTH_SHORT).show();
            return;
        }

        // A linked-record source needs a record, either newly picked through event 70 or the one
        // passed in the intent.
        if (view.isLoading() && newFileBean == null && originalFileBean == null) {
            Toast.makeText(context, "请选择关联病历文书类型", Toast.LENGTH_SHORT).show();
            return;
        }
        //场景2 ：用模版来源：--  自定义模版 or 常用模版 自定义未勾选
        String fileName = "";
        // Browse mode (1) leaves fileName empty.
        if (editMode == 0) {
            fileName = view.getFileName();
        } else if (editMode == 2) {
            fileName = view.getShareText();
        }
        //自定义文档 需要输入文档名
        if (view.isChecked()) {
            if (TextUtils.isEmpty(fileName)) {
                Toast.makeText(context, "请输入自定义文档类型", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        //旋转只是为了操作上的方便,上传文件时对图片进行位置互换
        if (isFlipped != pathsSwapped) {
            // Flipping only animates the labels, so the stored paths are swapped here to match
            // what the user sees; pathsSwapped records the swap so a second submit keeps it.
            swapImagePaths();
            pathsSwapped = isFlipped;
        }

        //处理图片base64编码
        final List<ProcessFile> files = new ArrayList<>();
        if (!TextUtils.isEmpty(frontImagePath)) {
            ProcessFile processFile = new ProcessFile();
            processFile.setSizeType(0);
            processFile.setFilePath(frontImagePath);
            files.add(processFile);
        }

        if (!TextUtils.isEmpty(backImagePath)) {
            ProcessFile processFile = new ProcessFile();
            processFile.setSizeType(1);
            processFile.setFilePath(backImagePath);
            files.add(processFile);
        }

        LogUtil2.log("f开始线程 ==" + Thread.currentThread().getId());
        view.setLoadMessage("图片处理中..");
        view.showMyLoadingDialog();
        // flatMap runs each encoding on its own new thread, so the two results may arrive in
        // either order and on different threads.
        processSubscription = Observable.fromIterable(files)
                .flatMap(new Function<ProcessFile, Observable<ProcessFile>>() {

                    @Override
                    public Observable<ProcessFile> apply(@NonNull ProcessFile file) throws Exception {
                        LogUtil2.log("flatMap thread ==" + Thread.currentThread().getId());
                        return encodeFileAsync(file);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnSubscribe(trackDisposable());
        // Results arrive on io threads, so the collector below is guarded by a lock on the
        // presenter; onAction disposes the subscription.
        processSubscription.subscribe(new CommonObserval<ProcessFile>() {
                    // One collector per submit; upload starts only once it holds as many results
                    // as files were queued.
                    List<ProcessFile> processed = new ArrayList<>();

                    @Override
                    public void onNext(@NonNull ProcessFile processedFile) {
                        LogUtil2.log("o处理完成====" + Thread.currentThread().getId());
                        super.onNext(processedFile);
                        synchronized (ImageUploadPresenter.this) {
                            processed.add(processedFile);
                            // With two files the first result just waits, and the second one
                            // triggers the upload on its io thread.
                            if (processed.size() == files.size()) {
                                //发送图片处理完成的消息
                                MsgEvent msgEvent = new MsgEvent();
                                // onInstrumentSelected reacts to type 72 on the main thread by
                                // switching the dialog to the uploading message.
                                msgEvent.setMsgType(72);
                                EventBus.getDefault().post(msgEvent);
                                uploadFiles(processed, template);
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        MsgEvent msgEvent = new MsgEvent();
                        // Type 73 makes onInstrumentSelected close the dialog, since an encoding
                        // failure ends the stream before any upload.
                        msgEvent.setMsgType(73);
                        EventBus.getDefault().post(msgEvent);
                        super.onError(e);
                    }
                });
    }

    /**
     * Shared doOnSubscribe hook that adds each new Disposable to the composite.
     */
    private Consumer<Disposable> trackDisposable() {
        return new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable d) {
                disposables.add(d);
            }
        };
    }

    //交换图片的位置
    private void swapImagePaths() {
        // Exchanges the two paths in place; calling it twice restores them.
        String temp = frontImagePath;
        frontImagePath = backImagePath;
        backImagePath = temp;
    }

    //处理单个文件的编码转换,注意为耗时操作
    private Observable<ProcessFile> encodeFileAsync(final ProcessFile file) {
        return Observable.create(new ObservableOnSubscribe<ProcessFile>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<ProcessFile> emitter) throws Exception {
                emitter.onNext(encodeFile(file));
            }
        }).subscribeOn(Schedulers.newThread());
    }

    /**
     * Returns a copy carrying the same side and path; on IOException the error is passed on, so
     * no copy is emitted and the stream ends with onError.
     */
    private ProcessFile encodeFile(ProcessFile file) {
        // A new bean, so the input ProcessFile stays without content.
        ProcessFile temp = new ProcessFile();
        temp.setSizeType(file.getSizeType());
        temp.setFilePath(file.getFilePath());
        try {
            LogUtil2.log("处理线程thread ==" + Thread.currentThread().getId());
            byte[] data = readFileBytes(file.getFilePath());
            // Base64.DEFAULT inserts line breaks into the output, and the server receives the
            // string with them.
            String fileString = Base64.encodeToString(data, Base64.DEFAULT);
            temp.setFileContent(fileString);
            // Logs the encoded length in megabytes, e.g. 2,097,152 characters prints 2.0.
            LogUtil2.log("文件大小=" + fileString.length() / 1024.0F / 1024.0F);
        } catch (IOException e) {
            e.printStackTrace();
            // Rethrown unchecked so that the emitter's subscribe turns it into onError for the
            // stream.
            throw new RuntimeException(e);
        }
        return temp;
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks. A missing path fails at once with
     * FileNotFoundException.
     */
    public byte[] readFileBytes(String filePath) throws IOException {
        File file = new File(filePath);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        }

        // Presized to the file length (cast to int) so the buffer rarely needs to grow.
        ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(file));
            int buf_size = 1024;
            byte[] buffer = new byte[buf_size];
            int len = 0;
            while ((len = in.read(buffer, 0, buf_size)) != -1) {
                out.write(buffer, 0, len);
            }
            // The finally block still closes both streams after this return, and a failed close of
            // the input is only logged.
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            out.close();
        }
    }

    //所有图片处理完成后进行上传
    private void uploadFiles(List<ProcessFile> processed, boolean template) {
        // Runs on an io thread, called from the collector once all encodings are done.
        AddDelMotifyArgs addDelMotifyArgs = new AddDelMotifyArgs();
        String docTypeName = getDocTypeName();
        // Overwrites templateBean with the resolved template, so later submits start from this
        // result.
        templateBean = buildTemplate();
        String dodID = getDocId();

        // Patient and visit fields are filled from the LoginSession singleton rather than from the
        // view.
        addDelMotifyArgs.setPatientId(LoginSession.getInstance().getUserName());
        addDelMotifyArgs.setPatientName(LoginSession.getInstance().getRoleName());
        addDelMotifyArgs.setDocId(dodID);
        addDelMotifyArgs.setDocTitle(docTypeName);
        addDelMotifyArgs.setVisitId(LoginSession.getInstance().getUserId());
        addDelMotifyArgs.setVisitNo(LoginSession.getInstance().getUserId());
        addDelMotifyArgs.setFileType("image/jpg");
        addDelMotifyArgs.setDoctorName(LoginSession.getInstance().getToken());
        addDelMotifyArgs.setIsCustomsize(templateBean.getIsCustomsize());
        addDelMotifyArgs.setDocTypeId(templateBean.getDocTypeId());
        addDelMotifyArgs.setDocTypeName(templateBean.getDocTypeName());
        // Operation type 1 is a new document and 2 a modification, following the flag passed by
        // showPermissionDenied.
        if (template) {
            addDelMotifyArgs.setOperateType("1");
        } else {
            addDelMotifyArgs.setOperateType("2");
        }

        // With one result, the slot is chosen by which path is non-empty. Both paths are non-empty
        // only when two results exist.
        if (processed.size() == 1) {
            //单张则只有 AB 中的一面
            if (!TextUtils.isEmpty(frontImagePath)) {
                addDelMotifyArgs.setFrontFileString(processed.get(0).getFileContent());
                addDelMotifyArgs.setBackFileString("");
            }
            if (!TextUtils.isEmpty(backImagePath)) {
                addDelMotifyArgs.setBackFileString(processed.get(0).getFileContent());
                addDelMotifyArgs.setFrontFileString("");
            }
        } else if (processed.size() == 2) {
            // Routes by sizeType, so the arrival order of the two encodings does not matter.
            for (ProcessFile file : processed) {
                if (file.getSizeType() == 0) {
                    addDelMotifyArgs.setFrontFileString(file.getFileContent());
                }
                if (file.getSizeType() == 1) {
                    addDelMotifyArgs.setBackFileString(file.getFileContent());
                }
            }
        } else {
            //没有图片的情况
            addDelMotifyArgs.setFrontFileString("");
            addDelMotifyArgs.setBackFileString("");
        }

        // The request is subscribed through trackDisposable, so onAction can drop the callback if
        // the screen closes.
        modifySubscription = FileUpdateService.getInstance().modifySubject(addDelMotifyArgs);
        modifySubscription.doOnSubscribe(trackDisposable()).subscribe(new ApiObserver<ModifySubject>() {
            @Override
            public void onNext(final ModifySubject subject) {
                super.onNext(subject);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    String tips = "";
                    // Browse mode yields an empty tip, since only modes 0 and 2 set a message.
                    if (editMode == 0) {
                        tips = "新增成功";
                    } else if (editMode == 2) {
                        tips = "修改成功";
                    }
                    Toast.makeText(context, tips, Toast.LENGTH_SHORT).show();
                    //提交成功，通知刷新
                    MsgEvent msgEvent = new MsgEvent();
                    // Type 71 is posted for other subscribers to refresh; this presenter's handler
                    // ignores it.
                    msgEvent.setMsgType(71);
                    EventBus.getDefault().post(msgEvent);

                    view.showLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                view.cancelMyLoadingDialog();
                // Falls back to a generic message when the error is null or has no message text.
                String msg = "请求失败";
                if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                    msg = e.getMessage();
                }
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //根据场景构建对应的Template数据参数
    private TemplateBean buildTemplate() {
        TemplateBean beanClass = new TemplateBean();
        if (view.isLoading()) {
            //渠道的数据源
            UpdateFileBean currentFileBean = null;
            if (editMode == 0) {
                currentFileBean = newFileBean;
            } else if (editMode == 2) {
                currentFileBean = originalFileBean;
            }
            if (currentFileBean != null) {
                beanClass.setDocTypeId(currentFileBean.getDocTypeId());
                beanClass.setDocTypeName(currentFileBean.getDocTypeName());
                beanClass.setIsCustomsize(currentFileBean.getIsCustomsize());
            }
        } else if (view.isChecked()) {
            String templateName = "";
            if (editMode == 0) {
                templateName = view.getFileName();
            } else if (editMode == 2) {
                templateName = view.getShareText();
            }
            //常用or自定义模版的数据源
            if (templateBean != null) {
                // A renamed template becomes a custom type. This mutates the shared templateBean
                // itself.
                if (!templateName.equals(templateBean.getDocTypeName())) {
                    templateBean.setDocTypeId("");
                    templateBean.setDocTypeName("");
                    templateBean.setIsCustomsize("1");
                }
                beanClass = templateBean;
            } else {
                //提交默认值
                beanClass.setDocTypeId("");
                beanClass.setDocTypeName("");
                beanClass.setIsCustomsize("1");
            }
        }

        return beanClass;
    }


    //扫描拍照中的拍照图片保存
    private void cropAndSavePhoto() {
        final String cropImagePath = view.getIntent().getStringExtra("cropPath");
        final String tempPhotoPath = view.getIntent().getStringExtra("tempPhotoPath");
        if (TextUtils.isEmpty(cropImagePath) || TextUtils.isEmpty(tempPhotoPath)) {
            return;
        }
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                Bitmap selectImage = imageProcessor.loadBitmap(tempPhotoPath);
                // The Boolean from saveBitmap is passed on but not checked by onNext.
                emitter.onNext(imageProcessor.saveBitmap(selectImage, new File(cropImagePath)));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserval<Boolean>() {
                    @Override
                    public void onNext(@NonNull Boolean b) {
                        super.onNext(b);
                        //相册选择  需要进行处理：
                        if ("SELECT_PHOTO".equals(photoType)) {
                            if (selectedPaths != null) {
                                selectedPaths.add(cropImagePath);
                            }
                        }
                        showImage(cropImagePath);
                        // Passes the same cropPath intent extra again, into whichever side
                        // photoSide currently selects.
                        assignImagePath(getCropPath());
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onCropClicked() {
        if (cameraHelper != null) {
            cameraHelper.showPhotoPicker();
        }
    }

    @Override
    public void onAction() {
        disposables.dispose();
        if (loadSubscription != null) {
            loadSubscription.unsubscribeOn(Schedulers.io());
            loadSubscription = null;
        }
        if (modifySubscription != null) {
            modifySubscription.unsubscribeOn(Schedulers.io());
            modifySubscription = null;
        }
        ImageLoader2.release(context);
        EventBus.getDefault().unregister(this);
        if (resultHandler != null) {
            resultHandler.deleteImages(selectedPaths);
        }
    }

    @Override
    public void showInit() {
        photoType = view.getIntent().getStringExtra("photoType");
        if ("TAKE_PHOTO".equals(photoType)
                || "SELECT_PHOTO".equals(photoType)) {
            //拍照与选中通用逻辑
            cropAndSavePhoto();
        } else if ("SCAN_PHOTO".equals(photoType)) {
            String cropPath = getCropPath();
            showImage(cropPath);
            assignImagePath(getCropPath());
        }
    }

    private void showImage(String imagePath) {
        if (view != null) {
            view.showTitle(imagePath);
        }
    }

    private String getCropPath() {
        return view.getIntent().getStringExtra("cropPath");
    }

    /**
     * photoSide 0 fills the front and 1 the back; any other value leaves both paths unchanged.
     * showRetake and showCropSuccess switch the side.
     */
    private void assignImagePath(String cropPath) {
        if (photoSide == 0) {
            frontImagePath = cropPath;
            setFrontImageView(cropPath);
            view.setFlashVisible(true);
        } else if (photoSide == 1) {
            backImagePath = cropPath;
            setBackImageView(cropPath);
            view.setWatermarkVisible(true);
        }
    }

    //设置正面图片路径
    private void setFrontImageView(String path) {
        if (view != null) {
            view.showPath(path);
        }
    }

    //设置反面图片路径
    private void setBackImageView(String path) {
        if (view != null) {
            view.setShareText(path);
        }
    }

    //加载已有的病历文书文件
    private void loadIntentData() {
        //两种状态，新增和编辑状态
        originalFileBean = (UpdateFileBean) view.getIntent().getSerializableExtra("updateFileBean");
        // A file bean in the intent means an existing document, so the screen opens in browse
        // mode.
        if (originalFileBean != null) {
            //浏览模式
            showLoading();
        }
    }

    //浏览已有文件
    @Override
    public void showLoading() {
        // Browse mode. Several handlers (showEmptyImage, showInstrumentDialog, showCropFailed)
        // return early while it is set.
        editMode = 1;
        String docTitle = originalFileBean.getDocTitle();
        String frontFileUrl = originalFileBean.getFrontFileUrl();
        String backFileUrl = originalFileBean.getBackFileUrl();
        String isCustomsize = originalFileBean.getIsCustomsize();

        view.setDrawEnabled(false);
        view.setStatusVisible(false);
        view.setShareVisible(true);
        view.setFlashVisible(false);
        view.setWatermarkVisible(false);
        view.setShareVisible(true);
        view.setProgressVisible(false);
        view.setSaveEnabled(false);
        //模式
        view.showError("编辑");
        view.setFlashVisible(false);
        view.setWatermarkVisible(false);
        // The front URL goes to the path view and the back URL to the share text; sides without a
        // URL are disabled.
        if (!TextUtils.isEmpty(frontFileUrl)) {
            view.setEditable(true);
            view.showPath(frontFileUrl);
        } else {
            view.setEditable(false);
        }

        if (!TextUtils.isEmpty(backFileUrl)) {
            view.setCropEnabled(true);
            view.setShareText(backFileUrl);
        } else {
            view.setCropEnabled(false);
        }

        // isCustomsize "1" marks a custom document type, shown as a message with rotation enabled.
        // Otherwise the title goes into the subtitle.
        if ("1".equals(isCustomsize)) {
            view.showMessage(docTitle);
            view.setRotateEnabled(true);
            view.finishView();
            view.setRefreshEnabled(false);
        } else {
            view.setMenuVisible(true);
            view.setRotateEnabled(false);
            view.setRefreshEnabled(true);
            view.clearImage();
            view.setSubtitle(docTitle);
        }

        // Preview priority: front image, else back image, else the bundled default picture.
        if (!TextUtils.isEmpty(frontFileUrl)) {
            showImage(frontFileUrl);
        } else if (TextUtils.isEmpty(frontFileUrl) && !TextUtils.isEmpty(backFileUrl)) {
            showImage(backFileUrl);
        } else {
            //显示默认图片
            showBitmap(BitmapFactory.decodeResource(context.getResources(), R.mipmap.file_update_default_img, null));
        }
    }

    private void showBitmap(Bitmap resource) {
        if (view != null) {
            view.showPreviewImage(resource);
        }
    }

    @Override
    public void showPermissionDenied() {
        //判断是否是编辑模式
        if (originalFileBean != null) {
            //编辑模式
            submitImages(false);
        } else {
            submitImages(true);
        }
    }

    @Override
    public void showEmptyImage() {
        // Ignored while browsing.
        if (editMode == 1) {
            return;
        }

        view.hideProgress();
    }

    @Override
    public void showPhotoOptions() {
        // Expects originalFileBean to be set, as loadIntentData does for an existing file. Each
        // side's controls are enabled according to whether that side already has a URL.
        editMode = 2;
        String frontFileUrl = originalFileBean.getFrontFileUrl();
        String backFileUrl = originalFileBean.getBackFileUrl();

        view.setDrawEnabled(true);
        view.setStatusVisible(false);
        view.setShareVisible(true);
        view.setFlashVisible(false);
        view.setWatermarkVisible(false);
        view.setShareVisible(true);
        view.showError("取消");
        if (!TextUtils.isEmpty(frontFileUrl)) {
            view.setEditable(true);
            view.setProgressVisible(false);
            view.setFlashVisible(true);
        } else {
            view.setEditable(false);
            view.setFlashVisible(false);
            view.setProgressVisible(true);
        }
        if (!TextUtils.isEmpty(backFileUrl)) {
            view.setCropEnabled(true);
            view.setSaveEnabled(false);
            view.setWatermarkVisible(true);
        } else {
            view.setCropEnabled(false);
            view.setSaveEnabled(true);
            view.setWatermarkVisible(false);
        }
    }

    public void showInstrumentDialog() {
        // Record selection is blocked in browse mode. The dialog is created through the router
        // with an empty bundle.
        if (editMode == 1) {
            return;
        }
        BaseSwipeFragment diagnosticInformationFragment = (BaseSwipeFragment) RouterNavigator.
                createFragmentObjectWithBundle("fileUpdate://FileInstrumentDialogFragment",
                        new Bundle(), context);
        diagnosticInformationFragment.show(view.getHostFragmentManager(), "diagnosticInformationFragment");
    }

    @Override
    public void showRetake() {
        // The next image from assignImagePath will fill the back side.
        photoSide = 1;
    }

    /**
     * 涉及界面的 change:
     */
    @Override
    public void showCropPath(String cropImagePath) {
        showImage(cropImagePath);
    }

    @Override
    public void showImagePath(String imagePath) {
        showImage(imagePath);
    }

    @Override
    public void showCropSuccess() {
        // Returns image assignment to the front side.
        photoSide = 0;
    }

    @Override
    public void showCropFailed() {
        // Template selection is blocked in browse mode; otherwise the template dialog opens
        // through the router.
        if (editMode == 1) return;
        BaseSwipeFragment phsDiagnostaicInformationFragment = (BaseSwipeFragment) RouterNavigator.
                createFragmentObject("fileUpdate://TemplateDialogFragment", context);
        phsDiagnostaicInformationFragment.show(view.getHostFragmentManager(), "TemplateDialogFragment");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and album results go to resultHandler, the same handler cameraHelper was built
        // with.
        resultHandler.onActivityResult(requestCode, resultCode, data);
    }

    //获取用户修改或者新增的文档名称，如果是常用文档，则无需输入
    private String getDocTypeName() {
        // Linked records take the view's title text; custom documents take the typed name (file
        // name when adding, share text when editing). Otherwise the name is empty.
        String docTypeName = "";
        if (view.isLoading()) {
            docTypeName = view.getTitleText();
        } else if (view.isChecked()) {
            if (editMode == 0) {
                return view.getFileName();
            } else if (editMode == 2) {
                docTypeName = view.getShareText();
            }
        }
        return docTypeName;
    }

    //获取关联病历文书的docId
    private String getDocId() {
        // A newly picked record wins over the original one. A custom document keeps the original
        // docId only in edit mode, and otherwise sends an empty id.
        String docId = "";
        if (view.isLoading()) {
            if (newFileBean != null) {
                docId = newFileBean.getDocID();
            } else if (originalFileBean != null) {
                docId = originalFileBean.getDocID();
            }
        } else if (view.isChecked() && editMode == 2) {
            docId = originalFileBean.getDocID();
        }
        return docId;
    }

    @Override
    public void hideLoading() {
        // In browse or edit mode this opens the existing record's detail; when adding it opens the
        // record picker instead.
        if (editMode == 1 || editMode == 2) {
            if (originalFileBean != null) {
                openMedicalRecordDetail();
            }
        } else if (editMode == 0) {
            showInstrumentDialog();
        }
    }

    //点击进入病历文书详情功能
    private void openMedicalRecordDetail() {
        // The date field is today's date, while visitTime comes from the stored bean.
        Bundle bundle = new Bundle();
        bundle.putString("docSet", originalFileBean.getDocSetID());
        bundle.putString("medicalRecordTitle", originalFileBean.getDocTitle());
        bundle.putString("date", DateUtils2.getNowFormatted("yyyy-MM-dd"));
        bundle.putString("docId", originalFileBean.getDocID());
        bundle.putString("visitNo", originalFileBean.getVisitID());
        bundle.putString("visitType", originalFileBean.getVisitType());
        bundle.putString("visitTime", originalFileBean.getVisitTimeFormat("yyyy-MM-dd HH:mm:ss"));
        RouterNavigator.navigateWithBundle("hospitalizedpatient://MedicalRecordDetailActivity", context, bundle);
    }

    //订阅响应多个事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInstrumentSelected(MsgEvent msgEvent) {
        // Runs on the main thread. Types 70 and 69 carry a picked record or template; 72 and 73
        // come from submitImages and drive the dialog.
        if (msgEvent == null) return;
        if (70 == msgEvent.getMsgType()) {
            //渠道来源
            newFileBean = (UpdateFileBean) msgEvent.getMsgBean();
            //顶部显示病历文书标题
            showDocTitle(newFileBean);
        } else if (69 == msgEvent.getMsgType()) {
            //模版来源
            templateBean = (TemplateBean) msgEvent.getMsgBean();
            if (view != null) {
                //刷新自定义文档类型
                view.showFileName(templateBean.getDocTypeName());
            }
        } else if (72 == msgEvent.getMsgType()) {
            //显示文件上传中dialog窗
            if (view != null) {
                view.setLoadMessage("正在上传...");
                view.showMyLoadingDialog();
            }
        } else if (73 == msgEvent.getMsgType()) {
            //关闭Dialog窗吧
            if (view != null) {
                view.cancelMyLoadingDialog();
            }
        }
    }

    //病历文书文档标题
    private void showDocTitle(UpdateFileBean updateFileBean) {
        // A null bean leaves the current subtitle unchanged.
        if (updateFileBean == null) return;
        if (view != null) {
            //标题栏
            view.setSubtitle(updateFileBean.getDocTitle());
        }
    }
}
