/*
 * Runs an image crop screen. init reads the source path, the crop output path and the photo type
 * from the view's intent, then passes the loaded bitmap to the view. onConfirmCrop later writes
 * the view's current bitmap to the crop path on an io thread. A single status code travels back to
 * the main thread, which opens the editor route or shows a toast. init must run first, since only
 * it sets cropPath.
 */
package fileupdate.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import app.capture.ImageEditView;
import app.clinic2.BitmapSaverImpl;
import app.follow.BitmapStore;
import app.router.RouterNavigator;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.commonBean.CommonObserval;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class ImageCropPresenter implements ActionListener
{

    private Context            context;
    private ImageEditView      view;
    private BitmapStore        imageSaver;
    private String             imagePath;
    private String             photoType;
    private File cropFile;
    private String             cropPath;

    public ImageCropPresenter(Context context, ImageEditView view)
    {
        this.context = context;
        this.view = view;
        this.imageSaver = new BitmapSaverImpl();
    }

    /**
     * 处理需要显示的图片
     * 
     * @param photoType
     *            图片类型
     */
    private void handleSelectedPhoto(String photoType)
    {
        // TAKE_PHOTO and SELECT_PHOTO go through saveBitmap, and any other value, null included,
        // only shows the bitmap; the constant-first equals keeps a null photoType from throwing.
        if ("TAKE_PHOTO".equals(photoType)
                || "SELECT_PHOTO".equals(photoType))
        {
            view.saveBitmap(imageSaver.loadBitmap(imagePath));
        }
        else
        {
            view.showBitmap(imageSaver.loadBitmap(imagePath));
        }
    }

    public void init(){
        imagePath = getImagePath();
        cropPath = getCropPath();
        photoType = getPhotoType();
        handleSelectedPhoto(photoType);
    }

    /**
     * 保存裁切的图片
     *
     */
    private void saveCroppedImage()
    {
        view.showMyLoadingDialog();
        // This body runs on an io thread, so the view's isPermissionGranted and getBitmap are
        // called off the main thread.
        Observable.create(new ObservableOnSubscribe<Integer>()
        {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Integer> e) throws Exception
            {
                // 0 means nothing was written (null bitmap, empty cropPath or a failed save), 1
                // means the file was saved, and 2 means permission was not granted.
                int code = 0;
                if (view.isPermissionGranted())
                {
                    Bitmap bitmap = view.getBitmap();
                    if (bitmap != null && !TextUtils.isEmpty(cropPath))
                    {
                        cropFile = new File(cropPath);
                        if (imageSaver.saveBitmap(bitmap, cropFile))
                        {
                            code = 1;
                        }
                    }
                }else{
                    code = 2;
                }

                // Only one onNext is emitted; an exception thrown above reaches onError instead.
                e.onNext(code);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommonObserval<Integer>(){

                    @Override
                    public void onNext(@NonNull Integer integer)
                    {
                        // The dialog is closed first so it goes away for every code, including 0,
                        // which has no other visible effect.
                        view.cancelMyLoadingDialog();
                        super.onNext(integer);
                        if(integer == 1){
                            openEditor(cropPath);
                            view.handleActivityResult(0, null);
                        }else if(integer == 2){
                            // Shown for code 2; the text asks the user to adjust the crop border
                            // into a four-sided shape.
                            Toast.makeText(context, "请调整裁切边界为四边形", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e)
                    {
                        view.cancelMyLoadingDialog();
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取裁切后的图片保存路径（本地）
     */
    private String getCropPath()
    {
        return view.getIntent().getStringExtra("cropPath");
    }

    /**
     * 获取需要被裁切的图片路径（本地）
     */
    private String getImagePath()
    {
        return view.getIntent().getStringExtra("imagePath");
    }

    /**
     * 获取照片类型
     */
    private String getPhotoType()
    {
        return view.getIntent().getStringExtra("photoType");
    }

    /**
     * A null or empty path skips navigation; otherwise the editor route gets the crop path, with
     * photoType fixed to SCAN_PHOTO.
     */
    private void openEditor(String picPath)
    {

        if (!TextUtils.isEmpty(picPath))
        {
            Bundle bundle = new Bundle();
            bundle.putString("cropPath", picPath);
            bundle.putString("photoType", "SCAN_PHOTO");

            RouterNavigator.navigateWithBundle("fileUpdate://UpdatedFileEditActivity",
                    context, bundle);
        }

    }

    @Override
    public void onAction()
    {

    }

    public void onConfirmCrop()
    {
        saveCroppedImage();
    }


}
