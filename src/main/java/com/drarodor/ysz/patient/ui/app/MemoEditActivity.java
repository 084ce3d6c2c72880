/*
 * Edits a rich-text memo and mirrors its content into a preview label and a WebView. The inherited
 * presenter field holds a PhotoPresenter, cast to ResultView as editPresenter. Two toolbar buttons
 * hand work to it, and it answers through onImageReady, onEditorRefresh, launchForResult and the
 * permission hooks. Activity results return through onActivityResult, which forwards only
 * successful ones. editPresenter is assigned in processDatas, so the button clicks rely on that
 * having run.
 */
package com.drarodor.ysz.patient.ui.app;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.util2.WebViewConfigurator;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.ui.widget.RichEditor;

import app.patient.presenter.PhotoPresenter;

import app.permission.PermissionHelper;

import app.patient.view.ResultView;

import app.view2.PermissionView;

/**
 * 富文本编辑页面
 */
@Route("hospitalizedpatient://MemoEditActivity")
public class MemoEditActivity extends BaseActivity implements PermissionView{

    private RichEditor editor;
    private TextView previewText;
    private WebView webView;

    private ResultView editPresenter;


    @Override
    protected void findId() {
        editor =  findViewById(R.id.editor);
        previewText = findViewById(R.id.tv_preview);
        webView = findViewById(R.id.wbview);
        // The WebView is configured once here, before anything is loaded into it.
        WebViewConfigurator.configure(webView);
    }

    @Override
    protected void addOnListener() {
        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                // Every edit is copied into the preview label as the listener delivers it.
                previewText.setText(text);
            }
        });

        findViewById(R.id.action_insert_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The insert-image button calls refreshData and the take-photo button calls
                // showContent, so both actions are handled by the presenter.
                editPresenter.refreshData();
            }
        });

        findViewById(R.id.action_take_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editPresenter.showContent();
            }
        });

        findViewById(R.id.action_voice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Loads the editor's HTML into the WebView as page content.
                webView.loadDataWithBaseURL(null, editor.getHtml(), "text/html", "utf-8", null);
            }
        });
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_memo_edit);
        setCommonImmersive(true);
        setTitleBarIsShow(true);
        setBackIconVisibility(true);
        setShownTitle("门诊备忘录");
    }

    @Override
    protected void processDatas() {
        editor.setEditorHeight(200);
        editor.setEditorFontSize(15);
        // The ARGB value 0xdd000000 is black with alpha 0xdd, about 87 percent opaque.
        editor.setEditorFontColor(0xdd000000);
        editor.setPadding(10, 10, 10, 10);
        editor.setPlaceholder("Insert text here...");
        presenter = new PhotoPresenter(this, this);
        // presenter is a field inherited from BaseActivity; this cast succeeds only because the
        // PhotoPresenter object it holds is also a ResultView.
        editPresenter = (ResultView) presenter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results mark this activity's own result as cancelled and are not
        // forwarded, so the presenter only sees RESULT_OK.
        if(resultCode != RESULT_OK){
            setResult(RESULT_CANCELED);
            return;
        }
        editPresenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void launchForResult(Intent intent, int requestCode) {
        // Lets the presenter start an intent whose result comes back to onActivityResult in this
        // activity.
        startActivityForResult(intent,requestCode);
    }

    @Override
    public ContentResolver provideContentResolver() {
        return getContentResolver();
    }

    @Override
    public void onImageReady(String url, String haveYouOrNot) {
        // The null check skips the insert if the editor has not been looked up.
        if (editor != null) {
            editor.insertImage(url, haveYouOrNot);
        }
    }

    /**
     * This screen has no list or refresh state, so these view callbacks do nothing.
     */
    @Override
    public void stopRefresh() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showNoContent(String text) {

    }

    @Override
    public PackageManager providePackageManager() {
        return getPackageManager();
    }

    @Override
    public void askRunPermission(String[] permissions, PermissionHelper.PermissionCallback callback) {
        // Permission requests go through the base activity, with the caller's callback passed
        // along unchanged.
        requestRunPermission(permissions,callback);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void onEditorRefresh() {
        // The refresh is skipped if the editor has not been looked up.
        if(editor!=null){
            editor.refreshEditor();
        }
    }
}
