/*
 * A routed screen that shows a patient as locked and lets the user start unlocking. Pressing the
 * unlock text opens PatientUnLockDialogFragment through the router and passes along this
 * activity's patientId extra. Both the back icon and the hardware back key post an event with code
 * 2409 instead of closing the screen. processDatas creates a PatientLockPI whose success callback
 * finishes the activity. The BaseView loading and content callbacks are empty here.
 */
package com.drarodor.framework.common.ui.app;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.EventBusHelper;
import app.router.RouterNavigator;
import app.follow.MessageSender;
import app.clinic2.LoadCallback;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.presenterI.PatientLockPI;

import java.lang.ref.WeakReference;

/**
 * 就诊人页面取消锁定
 */
@Route(value = "common://PatientUnLockActivity")
public class PatientUnLockActivity extends BaseActivity implements BaseView{
    private AppCompatImageView backIcon,lockIcon;
    private AppCompatTextView unlockText;

    /**
     * Set only in processDatas; the field keeps the presenter reachable for the activity's
     * lifetime.
     */
    private MessageSender lockPresenter;
    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_un_lock);

        setTitleBarIsShow(false);

        this.setCommonImmersive(true);
    }

    @Override
    protected void findId() {
        backIcon=(AppCompatImageView)findViewById(R.id.layout_back);
        lockIcon=(AppCompatImageView)findViewById(R.id.lock_img);
        // Both icons are tinted with the default black text colour.
        backIcon.setColorFilter(getResources().getColor(R.color.common_default_text_black));
        lockIcon.setColorFilter(getResources().getColor(R.color.common_default_text_black));
        unlockText=(AppCompatTextView)findViewById(R.id.tv_unlock);
    }

    @Override
    protected void addOnListener() {
        backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The screen does not finish itself; what happens depends on whoever receives
                // event 2409.
                EventBusHelper.post(new MsgEvent<Object>(2409));
            }
        });
        unlockText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle1 = new Bundle();
                // Forwards the patientId extra this activity was started with; it is null if the
                // starter supplied none.
                bundle1.putString("patientId", getIntent().getStringExtra("patientId"));
                // The cast assumes the route resolves to a BaseDialogFragment.
                BaseDialogFragment fragment = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("common://PatientUnLockDialogFragment", bundle1, BaseApplication.getInstance());
                fragment.show(getSupportFragmentManager(), "PatientUnLockDialogFragment");

            }
        });

    }

    @Override
    protected void processDatas() {
        // The callback holds the activity only weakly, so the presenter's reference does not keep
        // it alive.
        lockPresenter = new PatientLockPI(this, this, this, true, new PatientLockCallback(this));
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showMyLoadingDialog() {

    }

    @Override
    public void cancelMyLoadingDialog() {

    }

    @Override
    public void showNoContent(String emptyText) {

    }

    @Override
    public void finishActivityWithAnim() {
        // Overridden to close without the base transition.
        finish();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so super.onKeyDown never runs and the key does not close
        // the activity; it only posts the same event as the back icon.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            EventBusHelper.post(new MsgEvent<Object>(2409));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Static so that it carries no implicit reference to the activity; the WeakReference is its
     * only link.
     */
    private static class PatientLockCallback implements LoadCallback<String> {
        private WeakReference<PatientUnLockActivity> activityRef;

        public PatientLockCallback(PatientUnLockActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void loadSucess(String msg) {
            // A successful load closes the locked screen.
            activityRef.get().finish();
        }

        /**
         * Failures leave the screen as it is.
         */
        @Override
        public void loadFailed(String msg) {

        }
    }


}
