package com.drarodor.mobilenurse_library.app.ui;

/**
 * 空占位类
 */
public final class EmptyPlaceholder {
}
