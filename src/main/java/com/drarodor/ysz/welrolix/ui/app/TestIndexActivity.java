/*
 * Lets the user edit which lab test indicators they follow, with an IndexSelectPresenter filling a
 * list of followed indicators and a list of all indicators. processDatas builds the presenter,
 * binds both lists and loads the followed indexes. The title bar's right-hand "完成" text saves the
 * edits through the same presenter. The PageView callbacks map loading to the base loading dialog
 * and swap both lists with the base empty layout.
 */
package com.drarodor.ysz.welrolix.ui.app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.welrolix.presenter.IndexSelectPresenter;
import app.welrolix.view.IndexSelectView;
import ui.view2.PageView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.welrolix.R;

/**
 * 指标编辑页面
 */
@Route("welroLix://TestIndexActivity")
public class TestIndexActivity extends BaseActivity implements PageView {

    private RecyclerView myRecyclerView;
    private RecyclerView allRecyclerView;

    private View allIndexLayout;
    private View myIndexLayout;

    private IndexSelectView indexPresenter;



    @Override
    protected void addOnListener() {
        // The handler relies on processDatas having created indexPresenter before the first tap.
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 保存所有化验指标的编辑
                indexPresenter.saveFollowedIndexes();
            }
        });
    }

    @Override
    public void cancelMyLoadingDialog() {
        this.cancelLoadingDialog();
    }

    @Override
    protected void findId() {
        myRecyclerView = (RecyclerView) findViewById(R.id.my_recyclerview);
        allRecyclerView = (RecyclerView) findViewById(R.id.all_recyclerview);
        allIndexLayout = findViewById(R.id.all_index_layout);
        myIndexLayout = findViewById(R.id.my_index_layout);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.test_index_activity);
        setCommonImmersive(true);
        setShownTitle("化验指标编辑");
        setRightText("完成");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void processDatas() {
       // Kept in the inherited presenter field as well as in the typed one that the save handler
       // uses.
       presenter = indexPresenter = new IndexSelectPresenter(this, this);

       // Both lists are bound before loading starts.
       indexPresenter.setupMyIndexList(myRecyclerView);
       indexPresenter.setupAllIndexList(allRecyclerView);

       indexPresenter.loadFollowedIndexes();
    }

    @Override
    public void showContent() {
        allIndexLayout.setVisibility(View.VISIBLE);
        myIndexLayout.setVisibility(View.VISIBLE);
        showBaseNoContentLayout(false, "");
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showMyLoadingDialog() {
        this.showLoadingDialog();
    }

    @Override
    public void showNoContent(String msg) {
        // Both lists are hidden together and the base empty layout shows msg; showContent reverses
        // this and passes an empty message.
        allIndexLayout.setVisibility(View.GONE);
        myIndexLayout.setVisibility(View.GONE);
        showBaseNoContentLayout(true, msg);
    }
}
