/*
 * Shows an update prompt built from the UpdateAppBean stored in the arguments, downloads the APK
 * through a bound DownloadService and then installs it. Views are bound in onViewCreated and
 * filled in onActivityCreated, so bindViews must run before fillContent and applyTheme touch the
 * fields. A confirm tap checks storage permission and then either installs an APK already on disk
 * or binds the service. When the connection arrives, startDownload passes the bean to the binder,
 * and its callback switches between the progress bar, an install button and dismissal. Forced
 * (constraint) updates hide the close row, keep the dialog up through install, and make the back
 * key go to the home screen.
 */
package com.drarodor.updateapp.view;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.drarodor.updateapp.R;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.service.DownloadService;
import com.vector.update_app.view.NumberProgressBar;

import app.update.callback.UpdateErrorListener;
import app.update.callback.UpdateListenerHolder;
import app.update.callback.UpdateSuccessListener;

import updateutils.ColorUtils;
import updateutils.DrawableUtils;
import updateutils.UpdateAppUtils;

import java.io.File;

public class CustomerUpdateFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Static, so every instance shares it; onCreate sets it and onDestroyView clears it, and the
     * last instance to change it wins.
     */
    public static boolean isShowing;

    private TextView updateInfoText;
    private TextView titleText;
    private Button confirmButton;
    private ImageView closeIcon;
    private ImageView topImage ;
    private TextView ignoreText ;

    private UpdateAppBean updateBean;
    /**
     * Set only once the service connects, so cancelDownload does nothing before that.
     */
    private DownloadService.DownloadBinder downloadBinder;
    /**
     * Only the connect event matters: the binder goes straight to startDownload, which starts the
     * download immediately.
     */
    private ServiceConnection downloadConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            startDownload((DownloadService.DownloadBinder) service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };
    private NumberProgressBar progressBar;
    private LinearLayout closeLayout;
    /**
     * Captured in onCreate so the install callback can still launch the installer after the dialog
     * has been dismissed.
     */
    private Activity activity;

    /**
     * ARGB color used when the arguments have no theme_color.
     */
    private int defaultThemeColor = 0xffE94339;
    private int defaultTopResId = R.mipmap.lib_update_app_top_bg;
    /**
     * Only read here, by the close handler, which skips it when it is null.
     */
    private UpdateSuccessListener cancelCallback ;

    /**
     * The theme is applied before the null check, so it is set even without a bean. Click
     * listeners are bound only when a bean exists, so without one the buttons stay inert. The
     * message is an optional size line, a blank line, then the update log; a missing size gives
     * just the log. When there is no title, a question built from the new version is used instead.
     */
    private void fillContent() {
        updateBean = (UpdateAppBean) getArguments().getSerializable("update_dialog_values");
        applyThemeFromArguments();
        if (updateBean != null) {
            String title = updateBean.getUpdateDefDialogTitle();
            String version = updateBean.getNewVersion();
            String size = updateBean.getTargetSize();
            String updateLog = updateBean.getUpdateLog();

            String msg = "";

            if (!TextUtils.isEmpty(size)) {
                msg += "新版本大小：" + size + "\n\n";
            }
            if (!TextUtils.isEmpty(updateLog)) {
                msg += updateLog;
            }

            updateInfoText.setText(msg);
            if(!TextUtils.isEmpty(title)){
                titleText.setText(title);
            }else {
                titleText.setText(String.format("是否升级到%s版本？", version));
            }

            // A forced update removes the whole close row, which takes both close and ignore out
            // of reach. Otherwise ignore is only made visible when the bean allows it; it is never
            // hidden here, so its default comes from the layout.
            if (updateBean.isConstraint()) {
                closeLayout.setVisibility(View.GONE);
            } else {
                if(updateBean.isShowIgnoreVersion()){
                    ignoreText.setVisibility(View.VISIBLE);
                }
            }
            bindClickListeners();
        }
    }

    /**
     * Replaces the confirm listener, so later taps install this file instead of starting another
     * download.
     */
    private void showInstallButton(final File file) {
        progressBar.setVisibility(View.GONE);
        confirmButton.setText("安装");
        confirmButton.setVisibility(View.VISIBLE);

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpdateAppUtils.installApk(CustomerUpdateFragment.this, file);
            }
        });
    }

    private void bindClickListeners() {
        confirmButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        ignoreText.setOnClickListener(this);
    }

    /**
     * Tints a rounded drawable (radius 4) with the theme color and reuses that color for the
     * progress text and the filled bar. Button text is black on light colors and white on dark
     * ones.
     */
    private void applyTheme(int themeColor, int topResId) {
        topImage.setImageResource(topResId);
        Drawable drawable = DrawableUtils.tint(
                UpdateAppUtils.createRoundDrawable(4, this.getActivity()),
                themeColor
        );
        confirmButton.setBackgroundDrawable(drawable);
        progressBar.setProgressTextColor(themeColor);
        progressBar.setReachedBarColor(themeColor);

        confirmButton.setTextColor(ColorUtils.isLightColor(themeColor)?
                Color.BLACK:Color.WHITE);
    }

    /**
     * Does nothing when the bean is null. Each UI callback checks isRemoving so views are not
     * touched while the fragment is being removed.
     */
    private void startDownload(DownloadService.DownloadBinder downloadBinder) {
        if (updateBean != null) {
            this.downloadBinder = downloadBinder;
            downloadBinder.start(updateBean, new DownloadService.DownloadCallback() {

                @Override
                public void onStart() {
                    if(!isRemoving()){
                        progressBar.setVisibility(View.VISIBLE);
                        confirmButton.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onProgress(float progress, long totalSize) {

                    if(!isRemoving()){
                        // Progress is treated as a 0..1 fraction: 0.375 becomes Math.round(37.5) =
                        // 38 out of a max of 100.
                        progressBar.setProgress(Math.round(progress * 100));
                        progressBar.setMax(100);

                    }
                }

                @Override
                public void setMax(long totalSize) {

                }

                // Non-forced dialogs close first. Returns true when the installer was launched
                // through the stored activity, and false when no activity was captured.
                @Override
                public boolean onInstallAppAndAppOnForeground(File apkFile) {
                    //如果强制更新 点击安装不关闭
                    if(!updateBean.isConstraint()){
                        dismiss();
                    }

                    if(activity != null){
                        UpdateAppUtils.installApk(activity, apkFile);
                        return true ;
                    }
                    return false;
                }

                // Forced updates stay up with an install button; others close through
                // dismissAllowingStateLoss, which tolerates a call after state was saved. Returns
                // true in every case.
                @Override
                public boolean onFinish(File apkFile) {
                    if(!isRemoving()){
                        if (updateBean.isConstraint()) {
                            showInstallButton(apkFile);
                        } else {
                            dismissAllowingStateLoss();
                        }
                    }
                    return true;
                }

                // Any error just closes the dialog; the message is not shown.
                @Override
                public void onError(String msg) {
                    if(!isRemoving()){
                        dismissAllowingStateLoss();
                    }
                }
            });
        }
    }

    /**
     * Uses the application context so the binding is not tied to this dialog's activity.
     */
    private void bindDownloadService() {
        Context context = getActivity().getApplicationContext();
        DownloadService.bindService(context, downloadConnection);

    }

    /**
     * If the APK is already on disk, it is installed at once. Non-forced dialogs then close, while
     * forced ones switch to the install button so the install can be retried. Otherwise the
     * service is bound to download. With isHideDialog set on a non-forced update, the dialog
     * closes right away and the download carries on in the service.
     */
    private void onUpdateButtonClick() {
        if (UpdateAppUtils.isApkExists(updateBean)) {
            UpdateAppUtils.installApk(this, UpdateAppUtils.getApkFile(updateBean));
            if (!updateBean.isConstraint()) {
                dismiss();
            } else {
                showInstallButton(UpdateAppUtils.getApkFile(updateBean));
            }
        } else {
            bindDownloadService();
            if (updateBean.isHideDialog() && !updateBean.isConstraint()) {
                dismiss();
            }
        }
    }

    /**
     * -1 marks a missing argument, and each one falls back to its default on its own. For example,
     * a color without top_resId gives applyTheme(color, defaultTopResId).
     */
    private void applyThemeFromArguments() {
        int color = getArguments().getInt("theme_color", -1);
        int bannerResId = getArguments().getInt("top_resId", -1);
        if(-1 == bannerResId){
            if(-1 == color){
                applyTheme(defaultThemeColor, defaultTopResId);
            }else{
                applyTheme(color, defaultTopResId);
            }
        }else{
            if(-1 == color){
                applyTheme(defaultThemeColor, bannerResId);
            }else{
                applyTheme(color , bannerResId);
            }
        }
    }

    private void bindViews(View view) {
        updateInfoText = view.findViewById(R.id.tv_update_info);
        titleText = view.findViewById(R.id.tv_title);
        confirmButton = view.findViewById(R.id.btn_ok);
        progressBar = view.findViewById(R.id.npb);
        closeIcon = view.findViewById(R.id.iv_close);
        closeLayout = view.findViewById(R.id.ll_close);
        topImage = view.findViewById(R.id.iv_top);
        ignoreText = view.findViewById(R.id.tv_ignore);
    }

    /**
     * Does nothing until the service has connected and handed over a binder.
     */
    public void cancelDownload() {
        if (downloadBinder != null) {
            downloadBinder.stop("取消下载");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so bound views are available to fillContent.
        fillContent();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_ok) {
            // Without permission, when a rationale should be shown, only a toast appears and
            // nothing is requested, so the user has to tap again. Otherwise permission is
            // requested with code 1, which onRequestPermissionsResult handles.
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(getActivity(), "请授权访问存储空间权限，否则App无法更新", Toast.LENGTH_LONG).show();
                } else {
                    requestPermissions(
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                }
            } else {
                onUpdateButtonClick();
            }
        } else if (id == R.id.iv_close) {
            // Close stops any running download and notifies the cancel callback before dismissing.
            cancelDownload();
            if(null != cancelCallback){
                cancelCallback.onSuccess(updateBean);
            }
            dismiss();
        } else if (id == R.id.tv_ignore) {
            // Records the new version as ignored, then closes the dialog.
            UpdateAppUtils.ignoreVersion(getActivity(),updateBean.getNewVersion());
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShowing = true ;
        // The style must be set here, before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.UpdateAppDialog);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lib_update_app_dialog, container);
    }

    @Override
    public void onDestroyView() {
        isShowing = false;
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Code 1 matches the request made in onClick. A grant continues the same flow as a tap
        // that already had permission; a denial shows the toast and closes.
        if (requestCode == 1) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onUpdateButtonClick();
            } else {
                Toast.makeText(getActivity(), "请授权访问存储空间权限，否则App无法更新", Toast.LENGTH_LONG).show();
                dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Outside touches cannot dismiss the dialog. For a forced update, back is consumed and the
        // home screen is opened, so back cannot close it; otherwise false lets the default
        // handling run.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                boolean flag = false;
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (updateBean != null) {
                        if (updateBean.isConstraint()) {
                            flag = true;
                            Intent i = new Intent(Intent.ACTION_MAIN);
                            i.addCategory(Intent.CATEGORY_HOME);
                            startActivity(i);
                        }
                    }
                }
                return flag;
            }
        });
        Window  window = getDialog().getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // The height is 80% of the screen: a 2000 px display gives 1600 px.
        params.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.8F);
        window.setAttributes(params);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Skips showing entirely once the manager is destroyed. An exception from super.show goes
        // to the global error listener instead of propagating.
        if (manager.isDestroyed()) {
            return;
        }
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            UpdateErrorListener callback = UpdateListenerHolder.getListener();
            if (null != callback) {
                callback.onError(e);
            }
        }
    }
}
