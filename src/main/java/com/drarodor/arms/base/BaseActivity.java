package com.drarodor.arms.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The base of the MVP screens. On create it lets the screen's component inject it (the presenter
 * among others), sets the layout that initView returns and binds its views, registers its event
 * subscribers, then calls initData. On destroy it undoes these and destroys the presenter.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    @Inject
    @Nullable
    protected P mPresenter;

    protected final String TAG = getClass().getSimpleName();

    protected Context mContext = this;

    private Unbinder mUnbinder;

    private boolean mEventBusRegistered;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(this));
        int layoutResID = initView(savedInstanceState);
        if (layoutResID != 0) {
            setContentView(layoutResID);
            mUnbinder = ButterKnife.bind(this);
        }
        mEventBusRegistered = EventBusSubscribers.register(this);
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mEventBusRegistered) {
            EventBusSubscribers.unregister(this);
        }
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    /**
     * Builds the screen's component from the app's AppComponent and injects this activity; a
     * screen without a component of its own keeps this empty body.
     */
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    /**
     * Returns the layout to set, or 0 to set none.
     */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);
}
