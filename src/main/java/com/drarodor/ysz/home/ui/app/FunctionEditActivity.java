/*
 * Hosts the home-page app editor. processDatas creates FunctionEditPresenter and binds the
 * selected list and the full list to their RecyclerViews, with drag turned off. The right title
 * button toggles editMode, which switches drag, the notice text and the button label together
 * before passing the mode to the editor. The back icon releases the editor before closing, and
 * onDestroy asks it to reload.
 */
package com.drarodor.ysz.home.ui.app;

import app.home.presenter.FunctionEditPresenter;
import app.home.presenter.FunctionEditView;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import access.FunctionEditListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.home.R;

/**
 * 应用编辑
 **/

@Route("home://FunctionEditActivity")
public class FunctionEditActivity extends BaseActivity implements FunctionEditListener {
    private RecyclerView homeRecycler;
    private RecyclerView allRecycler;
    private FunctionEditView editor;

    private TextView noticeText;

    /**
     * Starts false, matching the "编辑" label and the disabled drag set up in loadActivityLayout and
     * processDatas.
     */
    private boolean editMode;


    @Override
    protected void addOnListener() {
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editMode = !editMode;
                if (editMode) {
                    setRightText("完成");
                    editor.setDragEnabled(true);
                    noticeText.setVisibility(View.VISIBLE);

                } else {
                    noticeText.setVisibility(View.GONE);
                    editor.setDragEnabled(false);
                    setRightText("编辑");

                }
                // Passed to the editor after the view changes, in both directions.
                editor.setEditMode(editMode);

            }
        });
        rl_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the back icon path calls release before finishing. closeEditPage finishes
                // without it.
                editor.release();
                finishActivityWithAnim();
            }
        });
    }

    @Override
    protected void findId() {
        homeRecycler = (RecyclerView) findViewById(R.id.home_funcation_recyclerview);
        allRecycler = (RecyclerView) findViewById(R.id.all_funcation_recyclerview);
        noticeText = (TextView) findViewById(R.id.compile_notice);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.home_activity_function_edit);
        setCommonImmersive(true);
        setShownTitle("首页应用编辑");
        setRightText("编辑");
        setBackTvText("");
    }

    @Override
    protected void processDatas() {
        editor = new FunctionEditPresenter(this, this);
        // Drag starts off, and only the edit toggle turns it on.
        editor.setDragEnabled(false);
        editor.bindSelectedList(homeRecycler);
        editor.bindAllList(allRecycler);
    }

    // 由编辑器回调关闭页面
    @Override
    public void closeEditPage() {
        finishActivityWithAnim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy whenever the page is destroyed, including after release on
        // the back icon path.
        editor.reload();
    }

}
