/*
 * Screen with a MagicIndicator tab strip over a swipe-locked pager and back and search buttons,
 * all of whose setup is handed to `PrehospitalizationListPI`. `processDatas` creates the presenter
 * and has it wire the indicator and pager. The page-change listener reports each selected page to
 * the presenter so it can update titles. The remaining view callbacks map the presenter's loading
 * and empty-state requests onto the base activity's dialog and no-content layout.
 */
package com.drarodor.ysz.prehospitalization.ui.app;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import app.router.RouterNavigator;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.widget.HackyViewPager;
import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.presenterI.PrehospitalizationListPI;

import presenter.PrehospitalizationListPresenter;

import net.lucode.hackware.magicindicator.MagicIndicator;

import views.PrehospitalizationListView;

@Route("prehospitalization://PrehospitalizationListActivity")
public class PrehospitalizationListActivity extends BaseActivity implements PrehospitalizationListView {
    private MagicIndicator magicIndicator;
    private HackyViewPager viewPager;
    private AppCompatImageView backImage;
    private ImageView searchImage;
    private PrehospitalizationListPresenter presenter;

    private void onBackClick(View view) {
        // Closes the screen using the base class's exit animation.
        finishActivityWithAnim();
    }

    private void onSearchClick(View view) {
        // Opens the search screen by route with a slide-from-right transition.
        RouterNavigator
                .navigateSlideRight("prehospitalization://PrehospitalizationSearchActivity",this);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showContent() {
        // Content is shown by hiding the base no-content layout; the message is unused when
        // hiding.
        showBaseNoContentLayout(false, "");
    }

    @Override
    public void showNoContent(String msg) {
        showBaseNoContentLayout(true, msg);
    }

    @Override
    protected void addOnListener() {
        backImage.setOnClickListener(view -> onBackClick(view));
        searchImage.setOnClickListener(view -> onSearchClick(view));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page events that arrive while no presenter is set are ignored.
                if (presenter != null) {
                    presenter.updateTitles(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void findId() {
        magicIndicator = findViewById(R.id.register_indicator);
        viewPager = findViewById(R.id.patient_viewpager);
        backImage = findViewById(R.id.image_back);
        searchImage = findViewById(R.id.search_image);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_pre_hos_list);
        setTitleBarIsShow(false);
        setCommonImmersive(true);
    }

    @Override
    protected void processDatas() {
        // The activity is passed three times, as lifecycle owner, context and view, and the event
        // bus is off.
        presenter = new PrehospitalizationListPI(this,this,this,false);
        presenter.setupIndicator(magicIndicator,viewPager);
        presenter.setupPager(viewPager);
    }

    @Override
    public void stopRefresh() {
    }
}
