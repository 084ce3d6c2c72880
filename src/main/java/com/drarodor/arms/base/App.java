package com.drarodor.arms.base;

import androidx.annotation.NonNull;

import com.drarodor.arms.di.component.AppComponent;

/**
 * Implemented by the Application: gives the screens the AppComponent it created at start-up.
 */
public interface App {

    @NonNull
    AppComponent getAppComponent();
}
