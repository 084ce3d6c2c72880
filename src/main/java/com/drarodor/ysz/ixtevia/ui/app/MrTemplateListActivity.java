/*
 * An activity with a search box above a tabbed ViewPager whose tabs are built by MrTabPresenter
 * through the indicator and pager getters. Every text change and every IME search action posts the
 * trimmed text on the event bus as event type 2096, so pressing search re-sends the text that the
 * watcher already posted. The activity registers on the bus when its layout loads, unregisters in
 * onDestroy, and finishes itself when an event of type 2084 arrives.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import ui.contract.EmptyView;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.util2.EventBusHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.MRDetailSubject;
import com.drarodor.ysz.ixtevia.presenterI.MrTabPresenter;

import ui.view.TabIndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(value = "nethos://MrTemplateListActivity")
public class MrTemplateListActivity extends BaseActivity implements TabIndicatorView {
    protected TextView cancelText;
    protected EditText searchEdit;
    private ViewPager viewPager;
    private MagicIndicator indicator;
    private EmptyView templatePresenter;
    protected View noContentView;

    /**
     * Exposed so the presenter can attach its pages to this pager.
     */
    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void addOnListener() {
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes only the search action; other IME actions fall through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyStr = searchEdit.getText().toString().trim();
                    postSearchKeyword(keyStr);
                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyStr = searchEdit.getText().toString().trim();
                postSearchKeyword(keyStr);
            }
        });
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    protected void findId() {
        cancelText = findViewById(R.id.cancel_text);
        searchEdit = findViewById(R.id.search_edit);
        indicator = findViewById(R.id.diagnosis_indicator);
        viewPager = findViewById(R.id.diagnosis_viewpager);
        noContentView = (View) findViewById(R.id.no_content_layout);
    }

    @Override
    protected void loadActivityLayout() {
        // Registered before the layout so the subscriber is active for the whole life of the
        // activity, matching the unregister in onDestroy.
        EventBusHelper.register(this);
        setContentView(R.layout.mr_template_list_activity);
        setCommonImmersive(false);
        setTitleBarIsShow(false);
    }

    @Override
    public MagicIndicator getIndicator() {
        return indicator;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImportMr(MsgEvent<MRDetailSubject> msgEvent) {
        if (null == msgEvent) {
            return;
        }
        // Other event types are ignored; for this one the activity closes without an exit
        // animation.
        if (msgEvent.getMsgType() == 2084) {
            finish();
        }
    }

    @Override
    protected void processDatas() {
        templatePresenter = new MrTabPresenter(this, this);
        // The inherited presenter field is set to the same instance as well.
        presenter = templatePresenter;
    }

    @Override
    public void showContent() {
        // Hides the base no-content layout before showing the pager, and showNoContent does the
        // reverse.
        showBaseNoContentLayout(false, "");
        viewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String showMsg) {
        viewPager.setVisibility(View.GONE);
        showBaseNoContentLayout(true, showMsg);
    }

    @Override
    public void stopRefresh() {

    }

    /**
     * The event carries the keyword string as its bean.
     */
    private void postSearchKeyword(String str) {
        MsgEvent msgEvent = new MsgEvent(2096);
        msgEvent.setMsgBean(str);
        EventBusHelper.post(msgEvent);
    }
}
