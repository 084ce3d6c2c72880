/*
 * Edit presenter for ward memos that carry a single image exchanged as a Base64 string.
 * loadHisMemoImages fetches the stored image and keeps it in serverImageBase64.
 * downloadAndShowImage caches it to a file named by its MD5 and shows it as one fixed item. When
 * saving, buildImageBase64 picks the image to send, and the result goes out through either a
 * modify request or a new-memo request. Whether anything changed is tracked with the inherited
 * savedCount and requiredSaveCount counters, which onSaveSuccess resets.
 */
package app.patient.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import app.util2.StringUtils;
import app.util2.Md5Util;
import app.util2.BitmapHelper;
import app.util2.ErrorHandler;
import app.storage.AppDirUtils;
import app.home.HospitalFeatureFlags;
import app.clinic2.ImageUploadPresenter;
import app.patient.api.PatientRecordRepository;
import app.photo.PhotoPickerView;
import app.patient.view.WardMemoEditView;
import app.view2.ScrollView2;
import hospital.cache.PatientCache;
import app.network4.ApiObserver;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.bean.GetHisMemoImageArgs;
import com.drarodor.ysz.patient.bean.HisMemoImgBean;
import com.drarodor.ysz.patient.bean.MemoImgResource;
import com.drarodor.ysz.patient.bean.ModifyMemoArgs;
import com.drarodor.ysz.patient.bean.PostWardMemoArgs;
import com.drarodor.ysz.patient.bean.WardMemo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WardMemoImagePresenter extends WardMemoEditPresenter {

    private String serverImageBase64;

    public WardMemoImagePresenter(WardMemoEditView view, ScrollView2 wardMemoContent,
                                  PhotoPickerView imagePickerView, Context context,
                                  LifecycleOwner lifecycleOwner) {
        super(view, wardMemoContent, imagePickerView, context, lifecycleOwner);
        initImageMode(1);

    }

    /**
     * Compares the logged-in doctor's name with the memo's doctor name; TextUtils.equals treats
     * two nulls as equal.
     */
    private boolean isCurrentDoctor() {

        if (TextUtils.equals(CommonBusiConstant.getInstance().getDoctorName(),
                memo.getDocName())) {
            return true;
        }
        return false;
    }

    /**
     * The file name comes from the MD5 of the Base64 text, so the same image reuses its cached
     * file and is only decoded and written once. The single item is shown as not editable and not
     * an add slot. An empty string disables saving.
     */
    private void downloadAndShowImage(String imageBase64) {
        if (view == null) {
            return;
        }
        if (!StringUtils.isEmpty(imageBase64)) {
            //有图片
            String imageName;
            List<MemoImgResource> imageResourceList = new ArrayList<>();
            MemoImgResource imageResource = new MemoImgResource();
            imageName = "external_image_" + Md5Util.md5(imageBase64) + ".jpg";
            String filePath = AppDirUtils.getFilePath(imageName);
            if (!AppDirUtils.fileExists(imageName)) {
                Bitmap bitmap = BitmapHelper.base64ToBitmap(imageBase64);
                BitmapHelper.saveBitmap(bitmap, filePath);
            }
            imageResource.setDownLoadFilePath(filePath);
            imageResource.setFileName(imageName);
            imageResource.setAddImg(false);
            imageResource.setEditMode(false);
            imageResourceList.add(imageResource);
            imageManager.setImages(imageResourceList);
            view.setSaveEnabled(true);
            view.setImageCount(1);
        } else {
            view.setSaveEnabled(false);
        }
    }

    /**
     * Identifiers, visit, handover flag and hospital id are copied from the loaded memo, while the
     * author and updater are the current doctor. The content is also passed to modifyMemo.
     */
    private void updateMemo(String content, String imageBase64) {
        ModifyMemoArgs args = new ModifyMemoArgs();
        args.setContent(content);
        args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setDocName(CommonBusiConstant.getInstance().getDoctorName());
        args.setId(memo.getId());
        args.setUpdateBy(CommonBusiConstant.getInstance().getDoctorName());
        args.setVisitNo(memo.getVisitNo());
        args.setHandoverFlag(memo.getHandoverFlag());
        args.setHosId(memo.getHosId());
        args.setRecordId(memo.getRecordId());
        args.setMemoDataType(HospitalFeatureFlags.getMemoDataType());
        args.setImage(imageBase64);
        args.setPatientId(patientId);
        modifyMemo(args, content);
    }

    /**
     * Sends the first local image path when hasRecordedImages is true. When neither
     * hasRecordedImages nor hasImages holds, it sends the stored server image again. Any other
     * case, including a read error or an empty path list, sends an empty string.
     */
    private String buildImageBase64() {
        String imageBase64 = "";
        if (hasRecordedImages()) {
            List<String> imagePaths = imageManager.getLocalImagePaths();
            if (imagePaths != null && imagePaths.size() > 0) {
                String path = imagePaths.get(0);
                try {
                    byte[] imageBytes = ImageUploadPresenter.readFileBytes(path);
                    imageBase64 = Base64.encodeToString(imageBytes,
                            Base64.DEFAULT);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } else if (!hasImages()) {
            //既没有编辑之前的图片，又没有新加的图片
            imageBase64 = serverImageBase64;
        }
        return imageBase64;
    }

    @Override
    public void saveModifiedMemo(WardMemo memo, String content) {

        // Only the memo argument is null-checked; the content comparison uses this.memo.
        if (memo == null) {

            return;
        }

        String oldContent = this.memo.getContent();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(context, "文本内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // savedCount counts the parts that did not change. When it reaches requiredSaveCount,
        // nothing was edited and the save is skipped. onSaveSuccess sets it back to
        // requiredSaveCount.
        if (content.equals(oldContent)) {
            //文字没变
            savedCount++;
        }
        // Each of the three checks adds one for an unchanged part, and the total is compared with
        // requiredSaveCount right after.
        boolean hasEditImg = hasImages();
        boolean hasAddImg = hasRecordedImages();

        if (!hasEditImg) {
            savedCount++;
        }

        if (!hasAddImg) {
            savedCount++;
        }

        if (savedCount == requiredSaveCount) {

            //既没有修改文字，又没有修改图片，也没有新加图片
            Toast.makeText(context, "未进行修改，不需要保存", Toast.LENGTH_SHORT).show();
        } else {
            showLoading();

            // The image is built after showLoading, so reading and encoding a large file happens
            // while the dialog is shown.
            String imageBase64 =buildImageBase64();
            updateMemo(content, imageBase64);

        }
    }

    /**
     * The title argument is stored as the mime type. The visit number comes from PatientCache and
     * the patient id from the inherited field. The image may be an empty string when
     * buildImageBase64 finds nothing to send.
     */
    @Override
    public void saveNewMemo(String title, String content) {

        PostWardMemoArgs args = new PostWardMemoArgs();
        args.setHerenId(CommonBusiConstant.getInstance().getHerenId());
        args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        args.setPatientId(patientId);
        args.setMimeType(title);
        args.setCreatedBy(CommonBusiConstant.getInstance().getDoctorName());
        args.setDocName(CommonBusiConstant.getInstance().getDoctorName());
        args.setContent(content);
        args.setVisitNo(PatientCache.getInstance().getPatient().getVisitNo());
        args.setMemoDataType(HospitalFeatureFlags.getMemoDataType());
        String imageBase64 = buildImageBase64();
        args.setImage(imageBase64);
        saveNewWardMemo(args);

    }

    /**
     * A retry runs the same path as a successful save, through reloadMemos and onSaveSuccess.
     */
    protected void onRetry() {
        reloadMemos();
    }

    protected void reloadMemos() {
        onSaveSuccess();
    }

    protected void hideLoading() {
        cancelLoadingDialog();
    }

    /**
     * Resetting savedCount to requiredSaveCount and clearing the uploaded image URLs happens
     * before the parent's handling, so the next save starts from a clean count.
     */
    @Override
    protected void onSaveSuccess() {
        cancelLoadingDialog();
        savedCount = requiredSaveCount;
        if (uploadedImageUrls != null && uploadedImageUrls.size() != 0) {
            uploadedImageUrls.clear();
        }
        super.onSaveSuccess();
    }

    protected boolean isEditable() {
        return false;
    }

    /**
     * The memo and URL arguments are ignored; this overload just runs the plain save-success path.
     */
    protected void onSaveSuccess(WardMemo memo, List<String> uploadedUrls) {
        onSaveSuccess();
    }

    /**
     * An empty id means the memo has no image, so nothing is requested. The edit button stays
     * hidden until the response confirms the memo belongs to the current doctor. RxLife ties the
     * request to lifecycleOwner.
     */
    @Override
    protected void loadHisMemoImages(String id) {
        if (TextUtils.isEmpty(id)) {
            //没有传图片
            return;
        }
        view.setImageLoading(false);
        view.setEditButtonVisible(false);
        GetHisMemoImageArgs args = new GetHisMemoImageArgs();
        args.setId(id);
        args.setPatientId(patientId);

        showLoading();
        PatientRecordRepository.getInstance().
                getHisMemoImage(args).
                as(com.rxjava.rxlife.RxLife.as(lifecycleOwner)).
                subscribe(new ApiObserver<HisMemoImgBean>() {
                    @Override
                    public void onNext(HisMemoImgBean hisMemoImgBean) {
                        super.onNext(hisMemoImgBean);
                        if (view == null) {
                            return;
                        }
                        cancelLoadingDialog();
                        view.showContent();
                        if (isCurrentDoctor()) {
                            view.setEditButtonVisible(true);
                        }
                        // Kept so that buildImageBase64 can send the unchanged server image again
                        // when no images are shown.
                        serverImageBase64 = hisMemoImgBean.getFileStr();
                        downloadAndShowImage(serverImageBase64);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view == null) {
                            return;
                        }
                        // Errors go to ErrorHandler with the view, and serverImageBase64 keeps its
                        // previous value.
                        ErrorHandler.handleLoadError(view, t);
                    }
                });
    }
}
