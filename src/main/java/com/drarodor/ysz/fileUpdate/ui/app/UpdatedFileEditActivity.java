/*
 * Full-screen Android screen that shows a photo in a zoomable PhotoView and manages two image
 * slots (an A side and a B side), two radio buttons, a file-name field and a loading dialog,
 * acting as the ScreenshotShareView for an ImageUploadPresenter. onCreate binds the views, builds
 * the presenter and asks it to initialise, then wires listeners that pass most clicks to the
 * presenter. The presenter drives the screen back through the interface methods, which mostly
 * toggle visibility, set labels, load images or show the dialog. Image paths are stored as view
 * tags on the two take-side labels so later thumbnail taps can hand them back. System bars are
 * hidden again after taps, typing, focus gain and whenever they reappear.
 */
package com.drarodor.ysz.fileUpdate.ui.app;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import app.util2.ActivityStackManager;
import app.util2.AnimationUtil;
import app.util2.Logger;

import com.chenenyu.router.annotation.Route;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.framework.common.widget.ProgressDialogHelper;
import com.drarodor.ysz.fileUpdate.R;

import image.ImageLoader2;

import app.permission.PermissionHelper;

import fileupdate.presenter.ImageCropView;
import fileupdate.presenter.ImageUploadPresenter;

import app.capture.ScreenshotShareView;

@Route("fileUpdate://UpdatedFileEditActivity")
public class UpdatedFileEditActivity extends AppCompatActivity implements ScreenshotShareView {

    /**
     * Log tag, used only by the error log in showLoadingDialog.
     */
    private static final String TAG = "ImageViewActivity";

    private TextView editText;
    private View operationLayout;
    private View againLayout;
    private PhotoView photoView;

    private TextView okButton;
    private EditText customerEdit;
    private View customerLayout;
    private TextView templateText;
    private ImageView backImage;
    private RadioButton instrumentRadio;
    private RadioButton customerRadio;
    private ImageView switchImage;
    private TextView aSideText;
    private TextView bSideText;
    private TextView takeASideText;
    private TextView takeBSideText;
    private ImageView aSideImage;
    private ImageView bSideImage;
    private ImageView aSideAddImage;
    private ImageView bSideAddImage;

    /**
     * Same object as lifecycle, seen through the ImageCropView interface; set in processDatas, so
     * any listener that uses it must not fire before onCreate finishes.
     */
    private ImageCropView presenter;

    /**
     * Callback from the latest requestRunPermission call, kept so onRequestPermissionsResult can
     * pass the result on; a second request before the first result replaces it.
     */
    private PermissionHelper.PermissionCallback permissionCallback;
    private View decorView;
    /**
     * The presenter seen as an ActionListener; its onAction is run once in onDestroy.
     */
    private ActionListener lifecycle;
    /**
     * Created lazily by setLoadMessage or showLoadingDialog and set to null in onDestroy.
     */
    private ProgressDialogHelper loadingDialog;


    /**
     * Checks instrumentRadio and unchecks customerRadio; finishView does the opposite, so the two
     * buttons stay mutually exclusive.
     */
    @Override
    public void clearImage() {
        instrumentRadio.setChecked(true);
        customerRadio.setChecked(false);
    }

    @Override
    public void setMenuVisible(boolean flag) {
        // setFlags replaces every paint flag, so the underline branch drops anti-aliasing and adds
        // it back on the next line, while the else branch clears all flags, anti-aliasing
        // included.
        if (flag) {
            instrumentRadio.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            instrumentRadio.getPaint().setAntiAlias(true);
        } else {
            instrumentRadio.getPaint().setFlags(0); //消除下划线
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered with the shared activity stack here and removed in onDestroy.
        ActivityStackManager.getInstance().addActivity(this);

        // Order matters: views must be bound before processDatas, because showInit may call back
        // into view methods, and decorView and presenter must exist before hideSystemUi and
        // addOnListener use them.
        loadActivityLayout();
        // 初始化视图控件
        findId();

        // 一些数据的处理
        processDatas();

        // 隐藏系统UI
        hideSystemUi();

        addOnListener();
        Logger.log("UpdatedFileEditActivity onCreate");
    }


    /**
     * 添加事件监听。
     */
    protected void addOnListener() {
        // The take-A label and the A add icon both call showCropSuccess then onCropClicked; the
        // take-B label and the B add icon both call showRetake then onCropClicked.
        takeASideText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showCropSuccess();
                presenter.onCropClicked();
            }
        });
        takeBSideText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showRetake();
                presenter.onCropClicked();
            }
        });
        aSideImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the path that showPath last stored, so the presenter gets back the
                // image shown in the A thumbnail.
                String tag = (String) takeASideText.getTag();
                presenter.showImagePath(tag);
            }
        });
        bSideImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the text that setShareText last stored for the B thumbnail.
                String tag = (String) takeBSideText.getTag();
                presenter.showCropPath(tag);
            }
        });

        bSideAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showRetake();
                presenter.onCropClicked();
            }
        });
        aSideAddImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showCropSuccess();
                presenter.onCropClicked();
            }
        });

        photoView.setOnPhotoTapListener(new OnPhotoTapListener() {


            @Override
            public void onPhotoTap(ImageView view, float x, float y) {

                // Each tap flips the operation and again layouts on their own, so if only one is
                // visible the two swap rather than both hiding.
                if (operationLayout.getVisibility() == View.VISIBLE) {
                    hideOperationLayout();
                } else {
                    showOperationLayout();
                }
                if (againLayout.getVisibility() == View.VISIBLE) {
                    hideAgainLayout();
                } else {
                    showAgainLayout();
                }
                // Hidden again because the tap can bring the system bars back.
                hideSystemUi();
            }
        });

        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes by the button's current label: one fixed label calls showLoading on the
                // presenter, the other calls showPhotoOptions, and any other text does nothing.
                if ("取消".equals(editText.getText().toString().trim())) {
                    presenter.showLoading();
                } else if ("编辑".equals(editText.getText().toString().trim())) {
                    presenter.showPhotoOptions();
                }
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showPermissionDenied();
            }
        });

        instrumentRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the instrument option fixes the radio state, collapses the customer
                // layout with its animation, then tells the presenter.
                clearImage();
                hideCustomerLayout();
                presenter.hideLoading();
            }
        });

        customerRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Fixes the radio state before the presenter reacts, so its isChecked and
                // isLoading calls already see the new choice.
                finishView();

                presenter.showEmptyImage();
            }
        });

        decorView.setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {

                // A value of 0 means no system UI flags are set, so the bars have come back and
                // are hidden again.
                if (visibility == 0) {
                    hideSystemUi();
                }
            }
        });
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });

        customerEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing can bring up the system bars, so they are hidden on every change.
                hideSystemUi();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        switchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The null check skips the call if the presenter has not been created yet.
                if (presenter != null) {
                    presenter.bindViews(aSideText, bSideText, switchImage);
                }
            }
        });
        templateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showCropFailed();
            }
        });
    }

    @Override
    public void showLoading() {
        // Finishes the activity through finishActivityWithAnim rather than showing any indicator.
        finishActivityWithAnim();
    }

    /**
     * Does nothing when no dialog was ever created.
     */
    public void cancelLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void finishView() {
        instrumentRadio.setChecked(false);
        customerRadio.setChecked(true);
    }

    @Override
    public void setSubtitle(String subtitle) {
        // The instrument radio's label doubles as the title read back by getTitleText.
        instrumentRadio.setText(subtitle);
    }

    @Override
    public void setEditable(boolean edit) {
        // The following setters each map one boolean to a single view's visibility; most use GONE,
        // so the hidden view frees its space, but setStatusVisible uses INVISIBLE to keep the
        // layout stable.
        aSideImage.setVisibility(edit ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSaveEnabled(boolean save) {
        aSideAddImage.setVisibility(save ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDrawEnabled(boolean draw) {
        okButton.setVisibility(draw ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCropEnabled(boolean cropEnabled) {
        bSideImage.setVisibility(cropEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStatusVisible(boolean visible) {
        switchImage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setRefreshEnabled(boolean refreshEnabled) {
        instrumentRadio.setVisibility(refreshEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setWatermarkVisible(boolean watermarkVisible) {
        // The check is on takeASideText, while the visibility change is applied to takeBSideText.
        if (takeASideText != null) {
            takeBSideText.setVisibility(watermarkVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setShareText(String text) {
        // Null or empty text is ignored; otherwise the text is stored as the B label's tag for the
        // B thumbnail click, the thumbnail replaces the add icon, and the image is loaded at the
        // size given by the two dimension resources, with a default image as placeholder.
        if (!TextUtils.isEmpty(text) && bSideImage != null) {
            final int px = getResources().getDimensionPixelOffset(R.dimen.update_photo_width);
            final int py = getResources().getDimensionPixelOffset(R.dimen.update_photo_height);
            takeBSideText.setTag(text);
            bSideImage.setVisibility(View.VISIBLE);
            bSideAddImage.setVisibility(View.GONE);
            ImageLoader2.loadResized(this, text, px, py, bSideImage,
                    R.mipmap.file_update_default_img);
        }
    }

    @Override
    public void setShareVisible(boolean visible) {
        editText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProgressVisible(boolean visible) {
        bSideAddImage.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRotateEnabled(boolean rotateEnabled) {
        customerRadio.setVisibility(rotateEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFlashVisible(boolean visible) {
        if (takeASideText != null) {
            takeASideText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setLoadMessage(String text) {

        // Creating the dialog here sets its message without showing it; showLoadingDialog shows it
        // later.
        if (null == loadingDialog) {
            loadingDialog = new ProgressDialogHelper(this);
        }
        loadingDialog.setMessageConfig(true, text);
    }

    public void showLoadingDialog() {
        // Both branches show the dialog; the second also logs that an existing dialog had to be
        // shown again.
        if (null == loadingDialog) {
            loadingDialog = new ProgressDialogHelper(this);
            loadingDialog.show();
        } else {
            loadingDialog.show();
            Log.e(TAG, "loadingDialog show error:已经存在，但是没有show出来");
        }
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showTitle(String title) {
        // Null or empty values are ignored; otherwise the value is loaded as an image into the
        // full-screen PhotoView.
        if (!TextUtils.isEmpty(title)) {

            if (photoView != null) {
                ImageLoader2.load(this, title, photoView, R.mipmap.file_update_default_img);
            }
        }
    }

    @Override
    public void showMessage(String text) {
        // A null text leaves the customer radio's label unchanged; an empty one clears it.
        if (text != null) {
            customerRadio.setText(text);
        }
    }

    @Override
    public void showError(String text) {
        editText.setText(text);
    }

    /**
     * 隐藏自定义布局
     */
    private void hideCustomerLayout() {
        // Skipped when already hidden, so the hide animation is not replayed on a collapsed
        // layout.
        if (customerLayout.getVisibility() == View.VISIBLE) {
            customerLayout.setAnimation(AnimationUtil.hideCustomerAnim(300));
            customerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示自定义布局
     */
    @Override
    public void hideProgress() {
        // Shows the customer layout every time, even when it is already visible, restarting its
        // animation.
        customerLayout.setVisibility(View.VISIBLE);
        customerLayout.setAnimation(AnimationUtil.showCustomerAnim());
    }

    /**
     * 隐藏操作布局
     */
    private void hideOperationLayout() {
        // The animation is set before the view is hidden, while the show methods set it after
        // making the view visible.
        operationLayout.setAnimation(AnimationUtil.hideOperationAnim());
        operationLayout.setVisibility(View.GONE);
    }

    private void hideAgainLayout() {
        againLayout.setAnimation(AnimationUtil.hideAgainAnim());
        againLayout.setVisibility(View.GONE);
    }

    /**
     * Left empty: these three interface callbacks have no effect on this screen.
     */
    @Override
    public void showContent() {

    }

    @Override
    public void showNoContent(String message) {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showPreviewImage(Bitmap bitmap) {
        // A null bitmap leaves the current image in place.
        if (bitmap != null) {
            photoView.setImageBitmap(bitmap);
        }
    }

    /**
     * 隐藏系统UI
     */
    public void hideSystemUi() {
        // IMMERSIVE, not IMMERSIVE_STICKY, so a swipe brings the bars back and fires the
        // visibility listener, which hides them again.
        decorView.setSystemUiVisibility(
                // Set the content to appear under the system bars so that the
                // content doesn't resize when the system bars hide and show.
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        // Hide nav bar and status bar
                        | View.SYSTEM_UI_FLAG_IMMERSIVE
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public String getTitleText() {
        // If reading the label throws, for example before findId has bound the view, an empty
        // string is returned.
        try {
            return instrumentRadio.getText().toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 显示操作布局
     */
    private void showOperationLayout() {
        operationLayout.setVisibility(View.VISIBLE);
        operationLayout.setAnimation(AnimationUtil.showOperationAnim());
    }

    private void showAgainLayout() {
        againLayout.setVisibility(View.VISIBLE);
        againLayout.setAnimation(AnimationUtil.showAgainAnim());
    }

    @Override
    public void showPath(String path) {


        // Mirror of setShareText for the A side: the path is kept as the take-A label's tag for
        // the A thumbnail click and loaded resized into the A thumbnail, which replaces the add
        // icon.
        if (!TextUtils.isEmpty(path) && aSideImage != null) {
            final int px = getResources().getDimensionPixelOffset(R.dimen.update_photo_width);
            final int py = getResources().getDimensionPixelOffset(R.dimen.update_photo_height);
            aSideImage.setVisibility(View.VISIBLE);
            aSideAddImage.setVisibility(View.GONE);
            takeASideText.setTag(path);

            ImageLoader2.loadResized(this, path, px, py, aSideImage,
                    R.mipmap.file_update_default_img);
        }
    }

    @Override
    public void showFileName(String fileName) {
        customerEdit.setText(fileName);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent before showInit runs, so any getIntent call during
        // re-initialisation sees the new one.
        setIntent(intent);
        if (null != presenter) {
            presenter.showInit();
        }
    }

    @Override
    public void onDestroy() {
        // Lets the presenter run its teardown before the activity leaves the stack and is
        // destroyed.
        if (lifecycle != null) {
            lifecycle.onAction();
        }
        loadingDialog = null;
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /**
     * 数据处理
     */
    protected void processDatas() {
        decorView = getWindow().getDecorView();
        // The activity is passed twice, once as the view interface and once in the second
        // argument, and the one presenter serves as both lifecycle and presenter.
        lifecycle = new ImageUploadPresenter(this, this);
        presenter = (ImageCropView) lifecycle;
        // Runs last in processDatas, after decorView is set, so the presenter's first callbacks
        // can reach the window.
        presenter.showInit();
    }

    /**
     * 绑定控件id
     */
    protected void findId() {
        editText = findViewById(R.id.edit_text);
        operationLayout = findViewById(R.id.operation_layout);
        againLayout = findViewById(R.id.again_layout);
        photoView = findViewById(R.id.iv_show);
        okButton = findViewById(R.id.btn_ok);
        customerEdit = findViewById(R.id.customer_edit);
        customerLayout = findViewById(R.id.customer_layout);
        templateText = findViewById(R.id.template_text);
        backImage = findViewById(R.id.back_image);
        instrumentRadio = findViewById(R.id.file_instrument_radio);
        customerRadio = findViewById(R.id.file_customer_radio);
        switchImage = findViewById(R.id.switch_img);
        aSideText = findViewById(R.id.a_side_text);
        bSideText = findViewById(R.id.b_side_text);
        takeASideText = findViewById(R.id.take_a_side_text);
        takeBSideText = findViewById(R.id.take_b_side_text);
        aSideImage = findViewById(R.id.a_side_img);
        bSideImage = findViewById(R.id.b_side_img);
        aSideAddImage = findViewById(R.id.a_side_add_img);
        bSideAddImage = findViewById(R.id.b_side_add_img);

    }

    /**
     * 加载布局
     */
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_file_edit);
    }

    @Override
    public boolean isLoading() {
        // Returns the instrument radio's checked state; isChecked returns the customer radio's,
        // and clearImage and finishView keep exactly one of them checked.
        return instrumentRadio.isChecked();
    }

    @Override
    public boolean isChecked() {
        return customerRadio.isChecked();
    }

    @Override
    public void requestPermissions(String[] permissions, PermissionHelper.PermissionCallback callback) {
        // Kept as a separate method so the callback is stored before PermissionHelper.request
        // runs.
        requestRunPermission(permissions, callback);
    }

    public void requestRunPermission(String[] permissions, PermissionHelper.PermissionCallback callback) {
        this.permissionCallback = callback;
        PermissionHelper.request(permissions, callback, this);
    }

    @Override
    public String getFileName() {
        // The file name comes back trimmed, so leading and trailing spaces typed by the user are
        // dropped.
        return customerEdit.getText().toString().trim();
    }

    @Override
    public String getShareText() {
        // Reads the customer radio's label, the same text showMessage writes.
        return customerRadio.getText().toString().trim();
    }

    @Override
    public void finishActivityWithAnim() {
        // Only calls finish, with no custom transition.
        finish();

    }

    @Override
    public FragmentManager getHostFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public void launchForResult(Intent intent, int requestCode) {
        // Results come back through onActivityResult, which passes them to the presenter.
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive before the presenter exists are dropped after the base class handles
        // them.
        if (presenter != null) {
            presenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public ContentResolver obtainContentResolver() {
        return getContentResolver();
    }

    @Override
    public PackageManager obtainPackageManager() {
        return getPackageManager();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the stored callback, so the result reaches whichever caller last requested
        // permissions.
        PermissionHelper.onRequestResult(requestCode, permissions, grantResults, permissionCallback);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Only on gaining focus; the 1 ms post defers the hide until the current focus change has
        // been handled.
        if (hasFocus) {
            decorView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    hideSystemUi();
                }
            }, 1L);
        }
    }
}
