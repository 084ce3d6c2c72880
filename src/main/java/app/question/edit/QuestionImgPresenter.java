/*
 * Shows a question's answer images in a three-column grid, lets the user add images through a
 * camera or album picker, uploads each picked file and writes the resulting URLs back into the
 * question. bindQuestion splits the question's comma-separated text value into imgBeans, a list
 * that is also handed to the adapter. A trailing placeholder cell is added while the image limit
 * is not reached and editing is allowed. Tapping that cell runs onAddClick and stopCapture, which
 * opens cameraHelper. The picker then reports back through FileCallback to onUploadResult and
 * uploadImage, and the OSS uploader answers through UploadCallback with addImage. addImage and
 * removeImage both end in syncQuestionValue, so bindQuestion must run first to set question, and
 * it also uses mediaPicker, which initView creates.
 */
package app.question.edit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.router.RouterNavigator;
import app.util2.EventBusHelper;
import app.util2.Logger;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import app.clinic2.ImageUploadPresenter;
import app.clinic2.MediaPickPresenter;
import app.follow.PhotoPickerView;
import app.photo.PhotoPickerPresenter;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.OssImgBean;
import com.drarodor.framework.common.commonbusiness.constants.OssType;
import com.drarodor.ysz.question.R;
import com.drarodor.ysz.question.adapter.QuestionImgAdapter;
import com.drarodor.ysz.question.bean.QuestionBean;
import com.drarodor.ysz.question.bean.QuestionImgBean;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import contract.QuestionImgView;
import ui.QuestionPageView;

public class QuestionImgPresenter implements QuestionImgView {
    private Context context;
    private QuestionPageView loadingView;
    /**
     * Backing list shared with the adapter; while under the limit its last element is
     * addPlaceholder, which addImage relies on when choosing its insert index.
     */
    private List<QuestionImgBean> imgBeans;
    // Trailing "add image" cell, shown while more images may be added
    private QuestionImgBean addPlaceholder;

    private QuestionImgAdapter adapter;
    private QuestionBean question;
    /**
     * Default limit; bindQuestion replaces it with the question's pic limit.
     */
    private int maxImageCount = 3;
    private Observable uploadObservable;
    private PhotoPickerView mediaPicker;
    private PhotoPickerPresenter cameraHelper;
    private ImageUploadPresenter ossUploader;

    /**
     * Name last reported by the picker; UploadCallback reads it back to become the stored image
     * path of the uploaded image.
     */
    private String uploadKey;
    private boolean editable;
    private String folder;
    private String businessId;


    public QuestionImgPresenter(Context context, QuestionPageView loadingView, String folder, String businessId, boolean editable) {
        this.context = context;
        this.loadingView = loadingView;
        this.folder = folder;
        this.businessId = businessId;
        this.editable = editable;
        initView();
    }

    /**
     * Builds the adapter over imgBeans and wires the add, delete and image clicks plus the picker
     * callback back to this presenter. The picker offers both the camera and the album, since both
     * flags are passed together.
     */
    private void initView() {
        imgBeans = new ArrayList<>();
        addPlaceholder = new QuestionImgBean();
        addPlaceholder.setImgRes(R.mipmap.question_add_img);

        adapter = new QuestionImgAdapter(context, imgBeans, editable);
        adapter.setOnAddClickListener(new AddClickListener(this));
        adapter.setOnDeleteClickListener(new DeleteClickListener(this));
        adapter.setOnImgClickListener(new ImageClickListener(this));
        mediaPicker = new MediaPickPresenter(context, loadingView);
        cameraHelper = new PhotoPickerPresenter(context, mediaPicker, PhotoPickerPresenter.TAKE_PHOTO_FLAG + PhotoPickerPresenter.PICK_ALBUM_FLAG);
        mediaPicker.setCallback(new FileCallback(this));
        mediaPicker.setSaveEnabled(true);
    }

    /**
     * Each bean contributes its local path if set, otherwise its URL; beans with neither are
     * skipped. onImgClick checks the clicked position against this filtered list.
     */
    private ArrayList<String> getPreviewUrls() {
        ArrayList<String> previewUrls = new ArrayList<>();
        if (imgBeans == null || imgBeans.size() == 0) {
            return previewUrls;
        }
        for (QuestionImgBean bean : imgBeans) {
            String imgPath = bean.getImgPath();
            String imgUrl = bean.getImgUrl();
            if (!StringUtils.isEmpty(imgPath)) {
                previewUrls.add(imgPath);
            } else if (!StringUtils.isEmpty(imgUrl)) {
                previewUrls.add(imgUrl);
            }
        }
        return previewUrls;
    }

    /**
     * Forwards a tapped image position to onImgClick when a presenter is held.
     */
    private static class ImageClickListener implements ObjectClickListener<Integer> {

        private WeakReference<QuestionImgView> presenterRef;
        private QuestionImgView presenter;

        public ImageClickListener(QuestionImgView presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(Integer position) {
            if (presenter != null) {
                presenter.onImgClick(position);
            }
        }
    }

    /**
     * Both onNameChanged and onUploaded forward to onUploadResult, while failures and ready files
     * are ignored.
     */
    static class FileCallback implements PhotoPickerView.ImagePickerCallback {
        private WeakReference<QuestionImgView> presenterRef;
        private QuestionImgView presenter;

        public FileCallback(QuestionImgView presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onNameChanged(String path, String name, int requestCode) {
            if (presenter != null) {
                presenter.onUploadResult(path, name);
            }
        }

        @Override
        public void onFailed(String path, String name, int requestCode) {

        }

        @Override
        public void onFileReady(File file, int requestCode) {

        }

        @Override
        public void onUploaded(String path, String name, int requestCode) {
            if (presenter != null) {
                presenter.onUploadResult(path, name);
            }
        }
    }

    /**
     * Forwards taps on the placeholder cell to onAddClick.
     */
    private static class AddClickListener implements ObjectClickListener {

        private WeakReference<QuestionImgView> presenterRef;
        private QuestionImgView presenter;

        public AddClickListener(QuestionImgView presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(Object object) {
            if (presenter != null) {
                presenter.onAddClick();
            }
        }
    }

    /**
     * Forwards the delete tap's position to removeImage.
     */
    private static class DeleteClickListener implements ObjectClickListener<Integer> {
        private WeakReference<QuestionImgView> presenterRef;
        private QuestionImgView presenter;

        public DeleteClickListener(QuestionImgView presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(Integer position) {
            if (presenter != null) {
                presenter.removeImage(position);
            }
        }
    }

    /**
     * Created lazily on first upload and then reused, with UploadCallback registered once as its
     * listener.
     */
    private ImageUploadPresenter getOssUploader() {
        if (ossUploader == null) {
            ossUploader = new ImageUploadPresenter(OssType.NURSING_HOME.getMode(), businessId, folder, context, loadingView);
            ossUploader.setListener(new UploadCallback(this));
        }
        return ossUploader;
    }

    /**
     * Example with maxImageCount 3 and editing allowed: two URLs give three beans, the last being
     * the placeholder. Three URLs give three beans and no placeholder. When not editable the
     * placeholder is never added.
     */
    private List<QuestionImgBean> buildImageBeans(List<String> urls) {
        List<QuestionImgBean> beans = new ArrayList<>();
        if (urls != null && urls.size() != 0) {
            for (String url : urls) {
                QuestionImgBean imgBean = new QuestionImgBean();
                imgBean.setImgUrl(url);
                beans.add(imgBean);
            }
        }

        if (beans.size() < maxImageCount && editable) {
            beans.add(addPlaceholder);
        }

        return beans;
    }

    // Writes the uploaded image urls back to the question as a comma separated value
    private void syncQuestionValue() {
        // Example: URLs "a" and "b" build "a,b,", and the trailing comma is cut to give "a,b".
        // With no images the value becomes an empty string. The placeholder is compared by
        // identity, so only that exact object is skipped.
        String content = "";
        for (QuestionImgBean bean : imgBeans) {
            if (bean != addPlaceholder) {
                content += bean.getImgUrl() + ",";
            }
        }

        if (!StringUtils.isEmpty(content) && content.length() > 0) {
            content = content.substring(0, content.length() - 1);
        }

        question.setTextValue(content);
        EventBusHelper.post(new MsgEvent(2200));
    }

    /**
     * Three columns in the layout manager.
     */
    public void bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
    }


    @Override
    public String getUploadKey() {
        return uploadKey;
    }

    /**
     * Values starting with "http" are remote URLs and are left alone, as are empty paths; only an
     * existing local file is deleted.
     */
    public void deleteLocalFile(String filePath) {
        if (StringUtils.isEmpty(filePath) || filePath.startsWith("http")) {
            return;
        }
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }


    @Override
    public void showLoading(String name) {
        if (loadingView != null) {
            loadingView.setLoadMessage(name);
            loadingView.showMyLoadingDialog();
        }
    }

    /**
     * Hands every local, non-http image path to the picker's showImages; does nothing when there
     * are none.
     */
    public void uploadPendingImages() {
        List<String> localCaches = getLocalImagePaths();
        if (localCaches == null || localCaches.size() == 0) {
            return;
        }
        if (mediaPicker != null) {
            mediaPicker.showImages(localCaches);
        }
    }

    public void stopCapture() {
        if (cameraHelper == null) {
            return;
        }

        // Hide the soft input first and open the picker after a short delay
        if (loadingView.isSoftInputShown()) {
            loadingView.hideSoftInput();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    cameraHelper.show();
                }
            }, 200);
        } else {
            cameraHelper.show();
        }
    }

    @Override
    public void onUploadResult(String filePath, String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            uploadKey = fileName;
            uploadImage(fileName);
        }
    }

    /**
     * Collects bean paths that are non-empty and do not start with "http", meaning files still on
     * the device.
     */
    public List<String> getLocalImagePaths() {
        List<String> images = new ArrayList<>();
        if (imgBeans == null || imgBeans.size() == 0) {
            return images;
        }

        for (QuestionImgBean bean : imgBeans) {
            String imgPath = bean.getImgPath();
            if (!TextUtils.isEmpty(imgPath) && !imgPath.startsWith("http")) {
                images.add(imgPath);
            }
        }
        return images;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes activity results to the picker so that it can finish a camera or album pick.
        if (mediaPicker != null) {
            mediaPicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Reads the limit and question id as ints, then registers the id with the picker as its
     * request code. The list is cleared and refilled in place rather than replaced, because the
     * adapter was given this same list object. Example: "u1,u2" becomes the beans u1 and u2, plus
     * the placeholder if the limit allows.
     */
    public void bindQuestion(QuestionBean question) {
        if (question == null) {
            return;
        }
        this.question = question;
        maxImageCount = question.getPicLimit().intValue();
        bindRequestCode(question.getQuestionId().intValue());

        String content = question.getTextValue();
        List<String> urls = new ArrayList<>();
        if (!StringUtils.isEmpty(content)) {
            urls = Arrays.asList(content.split(","));
        }

        imgBeans.clear();
        imgBeans.addAll(buildImageBeans(urls));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelLoadingDialog() {
        if (loadingView != null) {
            loadingView.cancelMyLoadingDialog();
        }
    }

    @Override
    public int getRequestCode() {
        // Needs bindQuestion to have run first, since question is only set there.
        return question.getQuestionId().intValue();
    }

    @Override
    public void removeImage(int position) {
        // Out-of-range positions are ignored.
        if (imgBeans == null || imgBeans.size() <= position) {
            return;
        }
        QuestionImgBean image = imgBeans.remove(position);
        String imgPath = image.getImgPath();

        // Only a local file is deleted; a remote URL passes through untouched.
        deleteLocalFile(imgPath);
        // After any removal the list is below the limit again, so the placeholder comes back when
        // absent.
        if (!imgBeans.contains(addPlaceholder)) {
            imgBeans.add(addPlaceholder);
        }
        syncQuestionValue();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onAddClick() {
        stopCapture();
    }

    @Override
    public void onImgClick(int position) {
        // The preview list omits the placeholder, so a click on it fails the bounds check below
        // and does nothing.
        ArrayList<String> imgList = getPreviewUrls();

        if (imgList == null || imgList.size() == 0 || position >= imgList.size()) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        bundle.putStringArrayList("imgUrlList", imgList);

        RouterNavigator.navigateWithBundleReversed("common://CommonImgReaderActivity", bundle, context);
    }

    /**
     * The same question id is passed to all three picker calls, which keeps its picks apart from
     * other questions using their own ids.
     */
    public void bindRequestCode(int requestCode) {
        mediaPicker.removeImage(requestCode);
        mediaPicker.openAlbum(requestCode);
        mediaPicker.onSelectCount(requestCode);
    }

    @Override
    public void addImage(String filePath, String fileUrl) {
        // Both the local path and the uploaded URL are required, so an upload missing either is
        // dropped.
        if (StringUtils.isEmpty(filePath) || StringUtils.isEmpty(fileUrl)) {
            return;
        }

        if (imgBeans == null) {
            return;
        }
        // Insert before the trailing add placeholder
        int insertPos = imgBeans.size() - 1;

        QuestionImgBean imgBean = new QuestionImgBean();
        imgBean.setImgPath(filePath);
        imgBean.setImgUrl(fileUrl);

        imgBeans.add(insertPos, imgBean);
        if (imgBeans.size() == maxImageCount + 1) {
            imgBeans.remove(addPlaceholder);
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyItemInserted(insertPos);
        }
        syncQuestionValue();
    }

    /**
     * Relays uploader events to the presenter; a missing presenter makes each one a no-op, except
     * onError, which only shows a toast.
     */
    private static class UploadCallback implements ImageUploadPresenter.UploadListener {
        private QuestionImgView presenter;
        private WeakReference<QuestionImgView> presenterRef;

        public UploadCallback(QuestionImgView presenter) {
            presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onUploaded(List<OssImgBean> ossImgBeanList) {
            if (presenter == null) {
                return;
            }

            // Only the first returned item is used, since each upload call sends a single file.
            if (ossImgBeanList == null || ossImgBeanList.size() == 0) {
                return;
            }


            presenter.cancelLoadingDialog();
            OssImgBean imgBean = ossImgBeanList.get(0);
            String filePath = presenter.getUploadKey();
            String imgUrl = imgBean.getFileUrl();
            presenter.addImage(filePath, imgUrl);
        }

        @Override
        public void onError(String error) {
            // Shows the server's message when present, otherwise a fixed failure text.
            ToastUtils.showShortToast(StringUtils.isEmpty(error) ? "图片上传失败" : error);
        }

        /**
         * On completion the loading dialog is shown with a fixed uploading message.
         */
        @Override
        public void onComplete() {
            if (presenter != null) {
                presenter.showLoading("图片上传中..");
            }
        }

        @Override
        public void onProgress(String progress) {
            if (presenter != null) {
                presenter.showLoading(progress);
            }
        }
    }

    /**
     * Returns silently when there is no loading view, the path is empty or no file exists there. A
     * valid path is wrapped in a one-item list for the uploader, and any exception is logged
     * rather than thrown.
     */
    public void uploadImage(String filePath) {
        if (loadingView == null) {
            return;
        }

        try {
            if (StringUtils.isEmpty(filePath)) {
                return;
            }

            File file = new File(filePath);
            if (!file.exists()) {
                return;
            }

            loadingView.showMyLoadingDialog();
            ArrayList<String> showImages = new ArrayList<>();
            showImages.add(filePath);
            getOssUploader().showGroupList(showImages);
        } catch (Exception e) {
            Logger.e("上传图片错误==" + e.getMessage());
        }
    }

    @Override
    public void onAction() {
        Logger.d("图片回收====");
        uploadPendingImages();
        if (uploadObservable != null) {
            uploadObservable.unsubscribeOn(Schedulers.io());
            uploadObservable = null;
        }

        if (ossUploader != null) {
            ossUploader.onAction();
            ossUploader.cancelAll();
        }
    }
}
