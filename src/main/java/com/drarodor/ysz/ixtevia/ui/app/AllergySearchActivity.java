/*
 * Builds a tabbed allergy search: it loads the allergy type dictionary, makes one titled tab per
 * type in a MagicIndicator bound to a ViewPager, and gives the same types to AllergyPagerAdapter
 * for the pages. Typing in the search box is debounced through a Handler, and the trimmed text is
 * then posted on the event bus for the pages to search with. If the dictionary load fails or
 * returns nothing, only the empty-content view shows. A pending search is dropped in onDestroy so
 * that no event is posted after the screen is gone.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.AllergyPagerAdapter;
import com.drarodor.ysz.ixtevia.bean.BaseDictBean;
import com.drarodor.framework.common.commonBean.BaseNethosArgs;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import api.NethosApiClient;
import app.network4.ApiObserver;
import app.util2.EventBusHelper;

/**
 * Allergy search of the clinic record: one tab per allergy type, and the typed text, once typing
 * stops, goes out as event 2088 to the tabs (as the chronic-disease search sends 2087). The tab
 * that a pick is made in sends it to the record (2089) and closes this screen.
 */
@Route("nethos://AllergySearchActivity")
public class AllergySearchActivity extends BaseActivity {

    private EditText searchEdit;
    private MagicIndicator indicator;
    private ViewPager viewPager;
    private View noContentLayout;
    /**
     * Created while the activity is built on the main thread, so it uses that thread's looper and
     * the runnable reads the EditText on the UI thread.
     */
    private final Handler handler = new Handler();
    /**
     * Reads the box when it fires rather than capturing text earlier, so the latest text is sent;
     * trim turns a box holding only spaces into an empty search.
     */
    private final Runnable searchRunnable = () -> {
        MsgEvent<String> searchEvent = new MsgEvent<>(2088);
        searchEvent.setMsgBean(searchEdit.getText().toString().trim());
        EventBusHelper.postMessageEvent(searchEvent);
    };

    @Override
    protected void loadActivityLayout() {
        // Reuses the diagnosis search layout, whose ids findId relies on.
        setContentView(R.layout.activity_mb_diagnosis_search);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
    }

    @Override
    protected void findId() {
        searchEdit = findViewById(R.id.search_edit);
        indicator = findViewById(R.id.diagnosis_indicator);
        viewPager = findViewById(R.id.diagnosis_viewpager);
        noContentLayout = findViewById(R.id.no_content_layout);
    }

    @Override
    protected void addOnListener() {
        // Cancel only closes the screen; no event is posted.
        findViewById(R.id.cancel_text).setOnClickListener(v -> finishActivityWithAnim());
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing before posting restarts the 800 ms wait on each keystroke: typing three
                // letters 300 ms apart posts one search, 800 ms after the last letter, not three
                // searches.
                handler.removeCallbacks(searchRunnable);
                handler.postDelayed(searchRunnable, 800);
            }
        });
    }

    @Override
    protected void processDatas() {
        // The dialog is cancelled in both onNext and onError.
        showLoadingDialog();
        NethosApiClient.getInstance().fetchBaseDicts(new BaseNethosArgs()).subscribe(new ApiObserver<List<BaseDictBean>>() {
            @Override
            public void onNext(List<BaseDictBean> types) {
                super.onNext(types);
                cancelLoadingDialog();
                showTypes(types);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                cancelLoadingDialog();
                // Passing null sends a failure down the same empty-content path as an empty list.
                showTypes(null);
            }
        });
    }

    private void showTypes(final List<BaseDictBean> types) {
        // Null and empty lists are treated alike, and in that case the tabs are not built at all.
        boolean empty = types == null || types.isEmpty();
        noContentLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        viewPager.setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        CommonNavigator navigator = new CommonNavigator(this);
        // With adjust mode off, titles keep their own width and scroll instead of being squeezed
        // into the screen width.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // types is final and captured, so the tab count is the list size at the time
                // showTypes ran.
                return types.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                lineIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                lineIndicator.setColors(getResources().getColor(R.color.commonColorPrimary));
                return lineIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setNormalColor(getResources().getColor(R.color.common_default_text_gray));
                title.setSelectedColor(getResources().getColor(R.color.commonColorPrimary));
                title.setText(types.get(position).getCodeName());
                // Tapping a title moves the pager; ViewPagerHelper.bind below makes the indicator
                // follow swipes in the other direction.
                title.setOnClickListener(v -> viewPager.setCurrentItem(position));
                return title;
            }
        });
        // The navigator is set before binding. The pager adapter gets the same list, so tab i and
        // page i describe the same type.
        indicator.setNavigator(navigator);
        ViewPagerHelper.bind(indicator, viewPager);
        viewPager.setAdapter(new AllergyPagerAdapter(this, getSupportFragmentManager(), types));
    }

    @Override
    protected void onDestroy() {
        // Removing the callback first keeps a pending search from posting an event, or reading
        // searchEdit, after the activity is destroyed.
        handler.removeCallbacks(searchRunnable);
        super.onDestroy();
    }
}
