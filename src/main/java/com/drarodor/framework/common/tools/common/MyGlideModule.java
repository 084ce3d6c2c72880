package com.drarodor.framework.common.tools.common;

import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: GlideConfiguration fills in its cache, pool and network loader options.
 */
public abstract class MyGlideModule extends AppGlideModule {
}
