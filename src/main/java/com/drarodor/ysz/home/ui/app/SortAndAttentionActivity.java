/*
 * Sets up a screen with two vertical lists, attentionedRecycler and notAttentionedRecycler, each
 * driven by its own AttentionFunctionAdapter on a LinearLayoutManager. findId must run before
 * processDatas, because processDatas uses both RecyclerViews. No click listeners are registered
 * and no data is passed to the adapters here, so what the lists show comes from the adapters
 * alone.
 */
package com.drarodor.ysz.home.ui.app;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.adapter.AttentionFunctionAdapter;

@Route("home://SortAndAttentionActivity")
public class SortAndAttentionActivity extends BaseActivity {

    private RecyclerView attentionedRecycler;
    private RecyclerView notAttentionedRecycler;
    private AttentionFunctionAdapter attentionedAdapter;
    private AttentionFunctionAdapter notAttentionedAdapter;

    @Override
    protected void addOnListener() {

    }

    @Override
    protected void findId() {
        attentionedRecycler = findViewById(R.id.attentioned_recycler_view);
        notAttentionedRecycler = findViewById(R.id.not_attentioned_recycler_view);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_sort_and_attention);
        setCommonImmersive(true);
        setShownTitle("排序与关注");
        setBackTvText("");
        setRightText("");
    }

    @Override
    protected void processDatas() {
        attentionedAdapter = new AttentionFunctionAdapter(this);
        attentionedRecycler.setLayoutManager(new LinearLayoutManager(this));
        attentionedRecycler.setAdapter(attentionedAdapter);
        // A second, separate adapter instance, so the two lists hold independent item sets.
        notAttentionedAdapter = new AttentionFunctionAdapter(this);
        notAttentionedRecycler.setLayoutManager(new LinearLayoutManager(this));
        notAttentionedRecycler.setAdapter(notAttentionedAdapter);
    }
}
