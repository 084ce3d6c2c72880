/*
 * Returns a FrameLayout root from getRoot, the only ViewBinding method; it declares no child
 * views, inflate or bind.
 */
package com.drarodor.ysz.tfuManager.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TfumQuestionItemLayoutBinding implements ViewBinding {
  @NonNull
  private FrameLayout questionItemRoot;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return questionItemRoot;
  }
}
