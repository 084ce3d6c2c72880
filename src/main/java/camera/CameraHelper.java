/*
 * Shows a bottom option menu for getting an image, either by taking a photo or by choosing from
 * the gallery, and passes the choice to the ImageSourceContract given at construction.
 */
package camera;

import android.content.Context;

import com.drarodor.framework.common.widget.OptionPopup;

import fileupdate.presenter.ImageSourceContract;

/**
 * 上传文档的取图菜单：拍照或从相册选择，选项交给 ImageSourceContract。
 */
public class CameraHelper {

    private Context context;
    private OptionPopup popupMenu;
    private ImageSourceContract imageSource;

    public CameraHelper(Context context, ImageSourceContract imageSource) {
        this.context = context;
        this.imageSource = imageSource;
    }

    /**
     * Index 0 is the first option (photo) and index 1 the gallery. The popup is dismissed before
     * either call is made.
     */
    private void createPopup() {
        popupMenu = new OptionPopup(context);
        popupMenu.setOptions("拍照", "从相册选择");
        popupMenu.setItemClickListener(new OptionPopup.ItemClickListener() {

            @Override
            public void onItemClick(int index) {
                popupMenu.dismiss();
                if (index == 0) {
                    imageSource.takePhoto();
                } else if (index == 1) {
                    imageSource.pickFromGallery();
                }
            }
        });
    }

    public void show() {
        // The popup is built on the first show and reused after that, so its options and listener
        // are set only once.
        if (popupMenu == null) {
            createPopup();
        }
        popupMenu.showBottom();
    }

    /** 裁剪页重新取图。 */
    public void showPhotoPicker() {
        show();
    }
}
