package com.drarodor.arms.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The base of the MVP fragments. On create it lets the fragment's component inject it; its view is
 * the one initView returns, with the views bound; initData runs once the activity is created. The
 * presenter is destroyed with the fragment.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    @Inject
    @Nullable
    protected P mPresenter;

    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;

    private Unbinder mUnbinder;

    private boolean mEventBusRegistered;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(requireContext()));
        mEventBusRegistered = EventBusSubscribers.register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            mUnbinder = ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) {
            mUnbinder.unbind();
        }
        this.mUnbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mEventBusRegistered) {
            EventBusSubscribers.unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        this.mPresenter = null;
    }

    /**
     * Builds the fragment's component from the app's AppComponent and injects this fragment; a
     * fragment without a component of its own keeps this empty body.
     */
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    }

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * Hands the fragment data from its host; a fragment that takes data overrides it.
     */
    public void setData(@Nullable Object data) {
    }
}
