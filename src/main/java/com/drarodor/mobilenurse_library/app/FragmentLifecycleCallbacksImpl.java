/*
 * Logs each fragment lifecycle callback through ErrorLogger as the fragment's toString followed by
 * the callback name. In onFragmentCreated it also marks the fragment as retained.
 * GlobalConfiguration.injectFragmentLifecycle registers one instance with the framework's fragment
 * lifecycle list.
 */
package com.drarodor.mobilenurse_library.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import logging.ErrorLogger;

/**
 * ================================================
 * {@link FragmentManager.FragmentLifecycleCallbacks} 实现, 记录各生命周期回调的日志
 * <p>
 * =========================================
 */

public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentActivityCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        ErrorLogger.log(f.toString() + " - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        ErrorLogger.log(f.toString() + " - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        ErrorLogger.log(f.toString() + " - onFragmentCreated");
        // This marks every fragment reaching this callback as retained, so its FragmentManager
        // keeps the same instance across activity recreation such as rotation. Those fragments
        // then skip onFragmentDestroyed and onFragmentCreated during that recreation, so no log
        // lines appear for them.
        f.setRetainInstance(true);//设置 Fragment 不会因配置变化(如横竖屏切换)而重新创建实例
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        ErrorLogger.log(f.toString() + " - onFragmentDestroyed");

    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        ErrorLogger.log(f.toString() + " - onFragmentDetached");

    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        ErrorLogger.log(f.toString() + " - onFragmentPaused");
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        ErrorLogger.log(f.toString() + " - onFragmentResumed");
    }

    @Override
    public void onFragmentSaveInstanceState(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Bundle outState) {
        // Logs only; nothing is written into outState.
        ErrorLogger.log(f.toString() + " - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        ErrorLogger.log(f.toString() + " - onFragmentStarted");
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        ErrorLogger.log(f.toString() + " - onFragmentStopped");
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        // Only the fragment is logged, not the created view v.
        ErrorLogger.log(f.toString() + " - onFragmentViewCreated");
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        ErrorLogger.log(f.toString() + " - onFragmentViewDestroyed");
    }
}
