/*
 * Shows a file, named by the "filePath" extra, inside a TbsReaderView placed in contentLayout.
 * When the reader won't take the file's extension, the file is handed to the system opener and the
 * screen closes. processDatas sets the title and temp directory and then builds the reader. The
 * right title image flips between portrait and landscape. Each configuration change resizes the
 * title bar, toggles full screen, and replaces the reader with a new one that reopens the same
 * file.
 */
package com.drarodor.framework.common.ui.app;

import app.router.RouterNavigator;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import app.util2.FileOpener;
import app.util2.LogUtil2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.tencent.smtt.sdk.TbsReaderView;

import app.storage.AppDirUtils;

import app.ui.helper.DensityUtils;

import java.io.File;

/**
 * 公共的文件阅读页面
 */

@Route(value = {"common://CommonFileReaderActivity"})
public class CommonFileReaderActivity extends BaseActivity implements TbsReaderView.ReaderCallback {

    // Replaced on every rebuild; stopReader stops it and sets it to null, so onDestroy or a later
    // rebuild does not stop the same instance again.
    private TbsReaderView readerView;
    private String tempPath;
    private LinearLayout contentLayout;

    private void stopReader() {
        if (readerView != null) {
            readerView.onStop();
            readerView = null;
        }
    }

    // Expects readerView to exist, which rebuildReaderView ensures. preOpen decides by the file
    // extension; on false the file goes to the system opener and this screen finishes.
    private void openDocument() {
        Bundle localBundle = new Bundle();
        String filePath = getFilePathExtra();
        localBundle.putString("filePath", filePath);
        localBundle.putString("tempPath", tempPath);
        String fileType = FileOpener.getFileExtension(filePath);
        boolean result = readerView.preOpen(fileType, false);
        LogUtil2.log("filePath = " + filePath + "          fileType = " + fileType + "  result = " + result);
        if (result) {
            readerView.openFile(localBundle);
        } else {
            FileOpener.openFileBySystem(filePath, this);
            finish();
        }
    }

    // Empty when there is no intent; if the intent lacks the extra, getStringExtra returns null
    // instead.
    private String getFilePathExtra() {
        String filePath = "";
        Intent intent = getIntent();
        if (intent != null) {
            filePath = intent.getStringExtra("filePath");
        }
        return filePath;
    }

    public static String getTempDir() {
        return AppDirUtils.getRootDir() + File.separator + "temp";
    }

    @Override
    public void onCallBackAction(Integer integer, Object o, Object o1) {

    }

    private void createReaderView() {
        readerView = new TbsReaderView(this, this);
    }

    public static void launch(String filePath, String title, Context context) {
        // The path and title are encoded before being concatenated into the route URL.
        String url = "common://CommonFileReaderActivity?filePath=" + Uri.encode(filePath) + "&reportTitle=" + Uri.encode(title);
        // The query keys match the extras read by getFilePathExtra and setTitleFromIntent.
        RouterNavigator.navigateSlideRight(url, context);
    }

    private void setTitleFromIntent() {
        String title = getIntent().getStringExtra("reportTitle");
        // Falls back to a fixed default title when "reportTitle" is missing or empty.
        this.setShownTitle(TextUtils.isEmpty(title) ? "图文报告" : title);
    }

    // The argument is used as the title bar height in dp: 30 (landscape) gets 16sp title text, and
    // any other value, such as 44, gets 18sp.
    private void applyTitleStyle(int widthDp) {
        rl_title.getLayoutParams().height = DensityUtils.dp2px(this, widthDp);
        if (widthDp == 30) {
            tv_title.setTextSize(16f);
        } else {
            tv_title.setTextSize(18f);
        }
    }

    // Order matters: the old reader is stopped before it is removed, and the new one is attached
    // before openDocument uses it.
    private void rebuildReaderView() {
        stopReader();
        contentLayout.removeAllViews();
        createReaderView();
        contentLayout.addView(readerView, new LinearLayout.LayoutParams(-1, -1));
        openDocument();
    }

    @Override
    protected void addOnListener() {
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleOrientation();
            }
        });
    }

    public void toggleOrientation() {
        if (getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_PORTRAIT) {//竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void findId() {
        contentLayout = findViewById(R.id.file_content_layout);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.common_file_reader_activity);
        this.setTitleBarIsShow(true);
        setCommonImmersive(true);
        setRightImage(R.drawable.common_full_screen_img);
        showFloatWindow();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // Both branches rebuild the reader so the document is laid out again for the new
        // orientation. Landscape adds the full-screen flag and a 30dp title bar; portrait uses a
        // 44dp title bar.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏，全屏显示
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            applyTitleStyle(30);
            rebuildReaderView();
        } else {
            getWindow().clearFlags(1024);
            applyTitleStyle(44);
            rebuildReaderView();
        }
        super.onConfigurationChanged(configuration);
        Log.e("TAG", "onConfigurationChanged");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reader last, after the base class has run its own teardown.
        stopReader();
    }

    @Override
    protected void processDatas() {
        setTitleFromIntent();
        // tempPath must be set before rebuildReaderView, because openDocument puts it into the
        // reader's bundle.
        tempPath = getTempDir();
        rebuildReaderView();
    }

}
