/*
 * Image view that shows and toggles whether the bound hospitalized patient is followed.
 * Construction registers it on the event bus. bind then converts the patient into a
 * MyFollowedBean, installs a click handler and asks the follow presenter for the current state,
 * which FollowStateCallback turns into the icon. A click unfollows directly when the patient is
 * followed, and otherwise opens a group-choice dialog; following itself happens when a 2352 event
 * for the same patient arrives, and FollowToggleCallback then flips the icon and state on success.
 * release must be called when the view is discarded, since it undoes the registration and stops
 * callbacks from touching the view.
 */
package com.drarodor.framework.common.commonbusiness.tools;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.follow.FollowActionView;
import app.follow.FollowPresenter;
import app.clinic2.LoadCallback;
import app.router.RouterNavigator;
import app.util2.EventBusHelper;
import app.util2.ToastUtils;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HasFollowedBean;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.commonbusiness.bean.MyFollowedBean;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowImageView extends AppCompatImageView {
    /**
     * Created in bind and null until then, which makes release and event handling skip it.
     */
    private FollowActionView followActionView;
    /**
     * Cleared by release; both callbacks test it, so results arriving after release are ignored.
     */
    private Context context;
    private FollowToggleCallback toggleCallback;
    /**
     * Starts false and is only corrected by the checkFollowed result, so a click before that
     * answer opens the follow dialog.
     */
    private boolean followed = false;
    /**
     * Kept so onMsgReceived can match incoming events against this view's patient id.
     */
    private MyFollowedBean boundBean;

    public FollowImageView(Context context, AttributeSet attr) {
        super(context, attr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        EventBusHelper.register(this);
    }

    /**
     * Copies only age, id, formatted sex, visit number and name; a null patient yields null.
     */
    private MyFollowedBean buildFollowedBean(HospitalizedPatient patient) {
        if (patient != null) {
            MyFollowedBean console = new MyFollowedBean();
            console.setAge(patient.getAge());
            console.setPatientId(patient.getPatientId());
            console.setSex(patient.getSexFormat());
            console.setVisitNo(patient.getVisitNo());
            console.setPatientName(patient.getName());
            return console;
        }
        return null;
    }

    private void setImage(boolean fallon) {
        if (fallon) {
            this.setImageResource(R.drawable.patient_follow_icon);
        } else {
            this.setImageResource(R.drawable.patient_un_follow);
        }
    }

    /**
     * Order matters: context is cleared first so any late callback sees null and does nothing,
     * then the bus registration is removed so 2352 events stop reaching this instance.
     */
    public void release() {
        context = null;
        EventBusHelper.unregister(this);
        if (followActionView != null) {
            followActionView.onAction();
        }
    }

    public void bind(final AppCompatActivity activity, final BaseView baseView, final HospitalizedPatient patient) {
        // A null patient leaves the view without a click handler or state check, so it keeps
        // whatever image it already shows.
        if (patient == null) return;
        // Each bind creates a fresh presenter and fresh callbacks, replacing those from an earlier
        // bind.
        followActionView = new FollowPresenter(context, baseView);
        toggleCallback = new FollowToggleCallback(this);
        final MyFollowedBean followedBean = buildFollowedBean(patient);
        boundBean = followedBean;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (followed) {
                    followActionView.unfollow(followedBean, toggleCallback);
                } else {
                    // Nothing is followed here; following only happens when onMsgReceived gets a
                    // matching 2352 event.
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("MyFollowedBean",followedBean);
                    bundle.putBoolean("showTeachView",false);
                    // The route must yield a BaseDialogFragment, otherwise the cast throws
                    // ClassCastException.
                    BaseDialogFragment baseDialogFragment = (BaseDialogFragment) RouterNavigator.
                            createFragmentFromRouteWithBundle("me://MyFollowedGroupFragmentDialog", bundle, context);
                    baseDialogFragment.show(activity.getSupportFragmentManager(),"MyFollowedGroupFragmentDialog");
                }
            }
        });
        // The state query runs after the listener is set, so the icon keeps its previous image
        // until the answer comes.
        followActionView.checkFollowed(followedBean, new FollowStateCallback(this));
    }

    /**
     * EventBus delivers this on the main thread, so the view can be updated from the resulting
     * calls.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null) return;
        int msgType = msgEvent.getMsgType();
        // 2352：携带待关注病人的事件
        if (msgType == 2352) {
            // The payload is cast without a type check, so a 2352 event carrying another bean type
            // throws ClassCastException; a null payload is ignored by the check below.
            MyFollowedBean body = (MyFollowedBean) msgEvent.getMsgBean();
            if (toggleCallback != null && body != null && followActionView != null && boundBean != null
                    && Objects.equals(body.getPatientId(), boundBean.getPatientId())) {
                // Only the instance bound to the patient the event carries reacts to it.
                followActionView.follow(body, "", toggleCallback);
            }
        }
    }

    /**
     * Receives the initial follow state and sets both the flag and the icon to match it.
     */
    private static class FollowStateCallback implements LoadCallback<HasFollowedBean> {
        private WeakReference<FollowImageView> viewRef;

        private FollowImageView view;

        public FollowStateCallback(FollowImageView view) {
            // The referent is copied into a plain field at once, and the methods read that field.
            viewRef = new WeakReference<>(view);
            this.view = viewRef.get();
        }

        @Override
        public void loadSucess(HasFollowedBean fallon) {
            if (view != null && view.context != null) {
                boolean fallowed = fallon.hasFollowed();
                view.followed = fallowed;
                view.setImage(fallowed);
            }
        }

        @Override
        public void loadFailed(String error) {

        }
    }

    /**
     * Shared by follow and unfollow, it infers which one finished from the current flag. For
     * example, followed false plus success means a follow succeeded, so the icon becomes the
     * followed image and the flag turns true.
     */
    private static class FollowToggleCallback implements LoadCallback {
        private WeakReference<FollowImageView> weakReference;

        private FollowImageView view;
        public FollowToggleCallback(FollowImageView view) {
            weakReference = new WeakReference<>(view);
            this.view = weakReference.get();
        }


        @Override
        public void loadSucess(Object data) {
            if (view != null && view.context != null) {
                if (!view.followed) {
                    view.setImage(true);
                    view.followed = true;
                    ToastUtils.showShortToast("关注成功");
                } else {
                    view.setImage(false);
                    view.followed = false;
                    ToastUtils.showShortToast("取消关注成功");
                }
            }
        }

        @Override
        public void loadFailed(String error) {
            // Failure leaves the flag and icon unchanged and only picks the toast by the current
            // flag.
            if (view != null && view.context != null) {
                if (!view.followed) {
                    ToastUtils.showShortToast("关注失败");
                } else {
                    ToastUtils.showShortToast("取消关注失败");
                }
            }
        }
    }
}
