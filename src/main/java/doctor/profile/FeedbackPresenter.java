/*
 * Drives the image attachments on the feedback screen. It owns a two-option bottom popup, requests
 * runtime permissions through the view, and launches either the camera or a content picker. Each
 * returned image is added to a five-column grid. bindRecyclerView must run before onImageResult,
 * because it creates the list and adapter that results go into. The list starts with a placeholder
 * item, and each result is inserted just before the last entry, so the placeholder stays last.
 * Request code 85 marks picker results and 102 marks camera results.
 */
package doctor.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.permission.PermissionHelper;
import app.storage.AppDirUtils;
import app.storage.FileUtils;
import app.util2.LogUtil2;
import app.view.PermissionActivityView;

import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.hod.me.R;
import com.drarodor.hod.me.adapter.FeedbackPhotoAdapter;
import com.drarodor.hod.me.bean.FeedbackResource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 意见反馈页面 Presenter。
 */
public class FeedbackPresenter implements ImagePickerView {
    private FeedbackPhotoAdapter photoAdapter;
    private Context context;
    private PermissionActivityView view;
    /**
     * Shared with the adapter; its last entry is the add placeholder created in bindRecyclerView.
     */
    private ArrayList<FeedbackResource> imageList;
    /**
     * Created in the constructor, and recreated by refresh if it is null.
     */
    private OptionPopup popupWindow;

    /**
     * Absolute path of the file the camera was asked to write; it is set before the camera
     * launches and read when result 102 arrives.
     */
    private String imagePath;

    public FeedbackPresenter(Context context, PermissionActivityView view) {
        this.view = view;
        this.context = context;
        // The popup is ready from construction, so refresh can show it without further setup.
        initPopup();
    }

    /**
     * Asks only for read-storage permission, then opens a content chooser filtered to images; the
     * result comes back to onImageResult with request code 85.
     */
    private void pickImage() {
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

        view.requestPermissions(permissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied(List<String> deniedPermissions) {
                // A toast is shown for a denied read-storage entry, and the settings dialog
                // follows after the loop in every case.
                for (String permission : deniedPermissions) {
                    if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(context, "被拒绝的权限：读取sd卡权限,如果拒绝将无法读取照片文件", Toast.LENGTH_SHORT).show();
                    }
                }
                showPermissionDialog();
            }

            @Override
            public void onGranted() {
                // Any exception thrown while launching is printed and the request is dropped.
                try {
                    /* 开启Pictures画面Type设定为image */
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("image/*");
                    /* 取得相片后返回本画面 */
                    view.startActivityForResult(intent, 85);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds the bottom popup with two options in the same primary colour; position 0 runs
     * takePhoto, 1 runs pickImage, and every click dismisses the popup.
     */
    private void initPopup() {
        // 构造事例
        popupWindow = new OptionPopup(context);
        Resources res = context.getResources();
        //设置底部背景图片
        popupWindow.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        //设置紧凑样式
        popupWindow.setCompact();
        //添加选项
        popupWindow.setOptions(res.getString(R.string.me_take_photo), res.getString(R
                .string.me_chose_from_alarm));
        //设置选项颜色
        popupWindow.setOptionColors(res.getColor(R.color
                        .commonColorPrimary)
                , res.getColor(R.color
                        .commonColorPrimary));
        //添加点击事件
        popupWindow.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The permission request starts before the popup is dismissed; positions other
                // than 0 and 1 only dismiss.
                if (position == 0) {
                    takePhoto();
                    popupWindow.dismiss();
                } else if (position == 1) {
                    pickImage();
                    popupWindow.dismiss();
                } else {
                    popupWindow.dismiss();
                }
            }
        });
    }


    /**
     * Offers to open this app's details page in system settings so the user can grant the denied
     * permissions; the negative button only closes the dialog.
     */
    private void showPermissionDialog() {
        new AlertDialog.Builder(context).
                setMessage("需要开启权限才能使用此功能，否则无法正常使用").
                setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package: URI with the app's own package name selects this app's
                        // details page.
                        Uri uri = Uri.fromParts("package", context.getPackageName(),
                                null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                }).setNegativeButton("取消", null).create().show();
    }

    /**
     * 绑定 RecyclerView，初始化图片适配器。
     */
    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        // A fresh list replaces any earlier one, so calling this again drops images added before;
        // it starts with one placeholder item that holds only the add icon resource.
        imageList = new ArrayList<>();
        int resourceId = R.mipmap.feedback_image_add;
        FeedbackResource image = new FeedbackResource();
        image.setImageResId(resourceId);
        imageList.add(image);
        photoAdapter = new FeedbackPhotoAdapter(context, imageList, this);
        // Five columns per row; since the placeholder is last, the add button follows the images.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(photoAdapter);
    }

    @Override
    public void refresh() {
        // The popup is rebuilt only if missing, so repeated calls reuse one instance.
        if (popupWindow == null) {
            initPopup();
        }
        // When the view reports itself active, finishView runs first and the popup appears 200 ms
        // later; otherwise it shows at once.
        if (view.isActive()) {
            view.finishView();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    popupWindow.showBottom();
                }
            }, 200);
        } else {
            popupWindow.showBottom();
        }
    }

    /**
     * Requests read, write and camera permissions, then launches the camera to write into a new
     * file in the app image directory; the result returns with request code 102.
     */
    public void takePhoto() {
        //验证权限部分
        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                .permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        view.requestPermissions(permissions, new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied(List<String> deniedPermissions) {
                // Only read-storage and camera denials get a toast; a denied write permission gets
                // none, but the settings dialog is shown after the loop in every case.
                for (String permission : deniedPermissions) {
                    if (permission.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        Toast.makeText(context, "被拒绝的权限：读取sd卡权限,如果拒绝将无法正常使用聊天功能", Toast.LENGTH_SHORT).show();
                    } else if (permission.equals(Manifest.permission.CAMERA)) {
                        Toast.makeText(context, "被拒绝的权限：摄像头权限，如果拒绝将无法正常使用聊天功能", Toast.LENGTH_SHORT).show();
                    }
                }
                showPermissionDialog();
            }

            @Override
            public void onGranted() {
                try {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // If no app can take pictures, nothing is launched and imagePath keeps its
                    // previous value.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {

                        // Prefixing the current time in milliseconds gives each capture its own
                        // file name.
                        String fileName = System.currentTimeMillis() + "_feedbackimage.png";
                        String path = AppDirUtils.getImageDir() + FileUtils.separator + fileName;
                        File file = new File(path);
                        // Stored before launch because the camera result carries no path;
                        // onImageResult reads this field for request 102.
                        imagePath = file.getAbsolutePath();
                        Uri uri;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // 通过FileProvider创建一个content类型的Uri
                            uri = FileProvider.getUriForFile(context, context.getPackageName() +
                                    ".android7.fileprovider", file);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent
                                    .FLAG_GRANT_WRITE_URI_PERMISSION);
                        } else {
                            // Older releases accept a plain file URI.
                            uri = Uri.fromFile(file);
                        }

                        // EXTRA_OUTPUT makes the camera write the full image to that URI, so the
                        // result intent need not carry the picture.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        view.startActivityForResult(intent, 102);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }

    /**
     * 处理 onActivityResult 事件。
     */
    @Override
    public void onImageResult(int requestCode, int resultCode, Intent data) {
        // Request 85 comes from the image picker; the chosen content URI is stored as it is.
        if (requestCode == 85) {
            if (resultCode == Activity.RESULT_OK && null != data) {
                Uri selectedImage = data.getData();
                LogUtil2.log("choseimage feedbackimage = " + selectedImage.getPath());
                // Inserting at size - 1 keeps the placeholder last: with [add] the new image goes
                // to index 0, giving [image, add]; with [a, add] it goes to index 1.
                int index = imageList.size() - 1;
                FeedbackResource image = new FeedbackResource();
                image.setImageUri(selectedImage);
                imageList.add(index, image);
                photoAdapter.notifyItemInserted(index);
            }
        } else if (requestCode == 102) {
            // A cancelled capture returns a non-OK code and adds nothing, even though imagePath
            // was already set.
            if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                LogUtil2.log("takephoto feedbackimage = " + imagePath);
                int index = imageList.size() - 1;
                FeedbackResource image = new FeedbackResource();
                // Camera images are kept by file path, picker images by URI.
                image.setImagePath(imagePath);
                imageList.add(index, image);
                photoAdapter.notifyItemInserted(index);
            }
        }
    }
}
