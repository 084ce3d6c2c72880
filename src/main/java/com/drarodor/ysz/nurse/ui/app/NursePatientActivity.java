/*
 * Hosts the nurse's paged patient lists: a ViewPager with a MagicIndicator tab strip, both driven
 * by a NurseWorkspacePresenter, with this activity acting as that presenter's view. In
 * processDatas the presenter is created, stored in the base class's presenter field, bound to the
 * indicator and pager, and asked to refresh the workspace and the title. The activity serves the
 * presenter's view callbacks by exposing its fragment manager, pager and arrow width, and by
 * showing the arrow and the loading dialog. It is registered with the default EventBus for its
 * whole lifetime, and it clears a stored click flag unless it was opened with one specific extra.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import contract.NurseWorkspaceContract;
import app.nurse.patient.NurseWorkspacePresenter;
import ui.NurseWorkspaceView;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.nurse.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * 护士首页-看护患者列表页
 */
@Route("nursebedcard://NursePatientActivity")
public class NursePatientActivity extends BaseActivity implements NurseWorkspaceView {
    private MagicIndicator magicIndicator;

    private ImageView moreImage;
    private NurseWorkspaceContract workspacePresenter;
    private ViewPager viewPager;
    private View indicatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard keeps the same subscriber from being registered twice, which
        // EventBus rejects; onDestroy mirrors it so the bus drops this activity before it is
        // destroyed.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected Fragment getCurrentFragment() {
        // workspacePresenter is null until processDatas runs, so earlier callers get null instead
        // of an exception.
        return workspacePresenter == null ? null : workspacePresenter.getCurrentFragment();
    }

    @Override
    public void addOnListener() {
        // Tapping the right header image calls swip(). Tapping the title opens the
        // WorkSpaceActivity route from the bottom, passing fromWhere set to global.
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                swip();
            }
        });
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("fromWhere", "global");
                RouterNavigator.navigateEnterBottomWithBundle("login://WorkSpaceActivity", NursePatientActivity.this, bundle);
            }
        });
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void findId() {
        magicIndicator = (MagicIndicator) findViewById(R.id.patient_magicindicator);
        viewPager = (ViewPager) findViewById(R.id.patient_list_viewpager);
        moreImage = (ImageView) findViewById(R.id.more_image);
        indicatorLayout = findViewById(R.id.indicator_layout);
    }

    @Override
    public FragmentManager getPagerFragmentManager() {
        return getSupportFragmentManager();
    }

    @Override
    public int getArrowPanelWidth() {
        // Returns 0 before findId has run, and also before layout, since getWidth reports 0 until
        // the view is measured.
        return moreImage == null? 0 : moreImage.getWidth();
    }

    @Override
    public ViewPager getViewPager() {
        return this.viewPager;
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.nurse_patient_activity);
        setCommonImmersive(true);
        this.setRightImage(R.mipmap.home_swipe_image);
    }

    @Override
    protected void processDatas() {
        // Runs first, so the launching intent is checked before the presenter is built.
        reportNurseSituationClick();
        // getCurrentFragment only returns something other than null from this assignment on.
        workspacePresenter = new NurseWorkspacePresenter(this, this);
        presenter = workspacePresenter;
        workspacePresenter.bindIndicator(magicIndicator, viewPager);
        workspacePresenter.refreshWorkspace();
        workspacePresenter.updateTitle();
    }

    //未通过"clickToActivity"入口进入时,清空护士概况点击标记
    void reportNurseSituationClick(){
        Intent intent = getIntent();
        if(intent != null){
            String click = intent.getStringExtra("click");
            // equals is called on the constant, so a missing extra (null) counts as a mismatch and
            // clears the flag. When there is no intent at all, nothing is cleared.
            if (!"clickToActivity".equals(click)) {
                PrefsHelper.putString("clickNurseSituation", "");
            }
        }
    }

    /**
     * These view callbacks do nothing in this activity.
     */
    @Override
    public void showContent() {

    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showNoContent(String message) {

    }

    @Override
    public void showArrow(boolean visible) {
        if (moreImage == null)
            return;
        // INVISIBLE is used rather than GONE so the arrow keeps its place in the layout, and
        // getArrowPanelWidth can still report a width after it is hidden.
        if (visible) {
            moreImage.setVisibility(View.VISIBLE);
        } else {
            moreImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }
}
