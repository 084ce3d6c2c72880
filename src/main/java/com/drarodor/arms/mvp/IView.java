package com.drarodor.arms.mvp;

import android.content.Intent;

import androidx.annotation.NonNull;

/**
 * The screen side of a presenter. Every method has a default; the bodies live in {@link MvpViewHelper}
 * so that a view which overrides one of them can still reach the default.
 */
public interface IView {

    default void showLoading() {
        MvpViewHelper.showLoading(this);
    }

    default void hideLoading() {
        MvpViewHelper.hideLoading(this);
    }

    default void showMessage(@NonNull String message) {
        MvpViewHelper.showMessage(this, message);
    }

    default void showError(String message) {
        MvpViewHelper.showError(this, message);
    }

    default void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    default void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    default void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    default void launchActivity(@NonNull Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    default void killMyself() {
        MvpViewHelper.killMyself(this);
    }
}
