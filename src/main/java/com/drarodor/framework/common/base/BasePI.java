package com.drarodor.framework.common.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.drarodor.framework.common.commonBean.MsgEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base presenter: holds the view and context, follows the lifecycle of its owner (whose lifecycle
 * it also stands for, so requests bound to it end with the screen), and, when asked, receives
 * MsgEvents from the EventBus until onAction releases it.
 */
public abstract class BasePI<V> implements ActionListener, LifecycleObserver, LifecycleOwner {

    protected LifecycleOwner lifecycleOwner;
    protected Context context;
    protected V view;

    public BasePI(LifecycleOwner lifecycleOwner, Context context, V view, boolean enableEventBus) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.view = view;
        // initView runs before the owner's lifecycle is followed: a presenter that loads in
        // onLifecycleCreate reads what initView set.
        initView();
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
        if (enableEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public BasePI(LifecycleOwner lifecycleOwner, V view, Context context) {
        this(lifecycleOwner, context, view, false);
    }

    public abstract void initView();

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleOwner.getLifecycle();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleDestroy() {
        onAction();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventComming(MsgEvent msgEvent) {
    }

    /**
     * Releases the presenter: it stops receiving events and following the owner.
     */
    @Override
    public void onAction() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }
}
