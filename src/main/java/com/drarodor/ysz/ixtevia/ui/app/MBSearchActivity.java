/*
 * Lets the user search diagnoses grouped by chronic disease type, with one tab per type.
 * processDatas loads the types from the server. A non-empty list builds the tab names, binds a
 * scrolling tab indicator to the ViewPager and gives the pager a fragment adapter built from the
 * same types; an empty list or an error shows the no-content layout. The activity does not search
 * by itself: the search text is posted on the event bus as message type 2087, either when the
 * keyboard's search action is pressed or 800 ms after typing stops, for bus subscribers to act on.
 * The type request's disposable is kept and disposed in onDestroy.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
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
import com.drarodor.ysz.ixtevia.adapter.MBDiagnosisFrgPagerAdapter;
import com.drarodor.ysz.ixtevia.bean.MBTypeBean;
import com.drarodor.ysz.ixtevia.models.GetMBTypeArgs;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import app.network4.ApiObserver;

import api.NethosApiClient;

@Route("nethos://MBSearchActivity")
public class MBSearchActivity extends BaseActivity {
    protected TextView cancelText;
    protected EditText searchEdit;
    private MagicIndicator diagnosisIndicator;
    private ViewPager diagnosisViewPager;
    private MBDiagnosisFrgPagerAdapter pagerAdapter;
    private CommonNavigator navigator;
    /**
     * Tab titles in the same order as the types given to the pager adapter, so tab i and page i
     * refer to the same type.
     */
    private ArrayList<String> chronicNames;
    private Observable typeSubscription;
    /**
     * Captured when the type request subscribes so that onDestroy can dispose it.
     */
    private Disposable typeDisposable;

    protected View noContentLayout;

    /**
     * Created while the activity is being built on the main thread, so it posts searchRunnable to
     * the UI thread, where reading searchEdit is allowed.
     */
    protected Handler handler = new Handler();
    // 输入停止后延时触发搜索
    protected Runnable searchRunnable = new Runnable() {
        @Override
        public void run() {
            // The text is read when the delay expires, not when the key was pressed, so only the
            // latest contents are posted.
            postSearchEvent(searchEdit.getText().toString().trim());
        }
    };

    private void loadMBTypes() {
        showLoadingDialog();
        typeSubscription = NethosApiClient.getInstance().fetchMbTypes(new GetMBTypeArgs());
        typeSubscription.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                typeDisposable = d;
            }
        }).subscribe(new ApiObserver<List<MBTypeBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request shows the no-content layout in place of the pager.
                setNoContentVisible(true);
                cancelLoadingDialog();
            }

            @Override
            public void onNext(List<MBTypeBean> mbTypeBeans) {
                super.onNext(mbTypeBeans);
                cancelLoadingDialog();
                // An empty or null list is treated like a failure and shows the no-content layout.
                if (mbTypeBeans != null && mbTypeBeans.size() != 0) {
                    showMBTypes(mbTypeBeans);
                    setNoContentVisible(false);
                } else {
                    setNoContentVisible(true);
                }
            }
        });
    }

    private void postSearchEvent(String content) {
        // Subscribers tell a search query apart by message type 2087; the text may be empty.
        MsgEvent<String> searchEvent = new MsgEvent<>(2087);
        searchEvent.setMsgBean(content);
        EventBusHelper.postMessageEvent(searchEvent);
    }

    private void showMBTypes(List<MBTypeBean> types) {
        if (types == null || types.size() == 0) {
            return;
        }

        chronicNames = new ArrayList<>();
        for (MBTypeBean type : types) {
            chronicNames.add(type.getChronicName());
        }

        // chronicNames must be filled before this call, because the navigator adapter reads its
        // size and entries.
        bindIndicator(diagnosisIndicator, diagnosisViewPager);
        pagerAdapter = new MBDiagnosisFrgPagerAdapter(this, getSupportFragmentManager(), types);
        //设置缓存当前页面（前一页，当前页，后一页）3页
        diagnosisViewPager.setOffscreenPageLimit(1);
        diagnosisViewPager.setAdapter(pagerAdapter);
    }

    protected void setNoContentVisible(boolean isEmpty) {
        if (isEmpty) {
            noContentLayout.setVisibility(View.VISIBLE);
            diagnosisViewPager.setVisibility(View.GONE);
        } else {
            noContentLayout.setVisibility(View.GONE);
            diagnosisViewPager.setVisibility(View.VISIBLE);

        }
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = searchEdit.getText().toString().trim();

                    // This immediate post does not cancel a delayed post already queued by typing,
                    // so the same text can be posted again when that timer fires.
                    postSearchEvent(text);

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
                if (searchRunnable != null) {
                    // Removing the pending run first restarts the 800 ms wait on every edit. For
                    // example, keys at 0, 300 and 600 ms lead to a single post at about 1400 ms.
                    handler.removeCallbacks(searchRunnable);
                }
                handler.postDelayed(searchRunnable, 800);
            }

        });
    }

    public void bindIndicator(final MagicIndicator indicator, final ViewPager viewPager) {
        // magicindicator 实现
        navigator = new CommonNavigator(this);
        //标签不平分宽度，可滚动
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count comes from chronicNames, so the list has to exist before
                // setNavigator queries the adapter.
                return chronicNames.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator lineIndicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the underline as wide as the title text instead of the
                // whole tab.
                lineIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                lineIndicator.setColors(getResources().getColor(R.color.commonColorPrimary));
                return lineIndicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.common_default_text_gray));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.commonColorPrimary));
                simplePagerTitleView.setText(chronicNames.get(position));
                // The size is given in pixels because getDimension already returns a pixel value.
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_16));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each title captures its own position, so tapping it switches the pager
                        // to the matching page.
                        viewPager.setCurrentItem(position);
                    }
                });

                return simplePagerTitleView;
            }
        });

        indicator.setNavigator(navigator);
        // Forwards the pager's scroll and page-selection events to the indicator, so swiping also
        // moves the highlighted tab.
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    protected void findId() {
        cancelText = findViewById(R.id.cancel_text);
        diagnosisIndicator = findViewById(R.id.diagnosis_indicator);
        diagnosisViewPager = findViewById(R.id.diagnosis_viewpager);
        noContentLayout = findViewById(R.id.no_content_layout);
        searchEdit = findViewById(R.id.search_edit);

    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_mb_diagnosis_search);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // typeDisposable is null until the request has subscribed. Disposing it stops the
        // callbacks from touching views after the screen is destroyed.
        if (typeDisposable != null) {
            typeDisposable.dispose();
        }
    }

    @Override
    protected void processDatas() {

        loadMBTypes();

    }
}
