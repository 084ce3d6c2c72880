/*
 * Shows the stack trace of a Throwable passed as the serializable extra "Throwable" in a
 * scrollable text view. The title bar is shown and its right-side controls are hidden, and the
 * close text finishes the activity. processDatas writes into contentText, so it relies on findId
 * having run first.
 */
package com.drarodor.framework.common.ui.app;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import app.util2.LogUtil2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseActivity;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常信息展示页面
 */
@Route(value = {"common://CommonExceptionActivity"})
public class CommonExceptionActivity extends BaseActivity {

    TextView contentText;
    TextView closeText;

    // printStackTrace writes the full trace, causes included, through the PrintWriter into the
    // StringWriter, whose collected text is returned.
    private String stackTraceToString(Throwable throwable) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter, true);
        throwable.printStackTrace(printWriter);
        printWriter.flush();
        stringWriter.flush();
        return stringWriter.toString();
    }

    @Override
    protected void addOnListener() {
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil2.log("Close button clicked");
                finish();
            }
        });
    }

    @Override
    protected void findId() {
        contentText = findViewById(R.id.tv_exceptionContent);
        // Lets a long trace scroll inside the text view itself.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
        closeText = findViewById(R.id.tv_bottom_close);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_common_exception);
        this.setTitleBarIsShow(true);
        setCommonImmersive(true);
    }

    @Override
    protected void processDatas() {
        setShownTitle(R.string.common_exceptionError);
        setRightImageVisibility(false);
        setRightTextVisibility(false);
        // 获取异常信息
        Throwable throwable = (Throwable) getIntent().getSerializableExtra("Throwable");
        // 显示异常信息
        if (throwable != null) {
            contentText.setText(stackTraceToString(throwable));
        }
    }
}
