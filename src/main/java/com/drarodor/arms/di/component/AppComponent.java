package com.drarodor.arms.di.component;

import android.app.Application;

import com.drarodor.arms.http.imageloader.ImageLoader;
import com.google.gson.Gson;
import com.drarodor.arms.integration.IRepositoryManager;

import java.io.File;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

/**
 * The application-wide objects, created once by the app (see
 * {@link com.drarodor.arms.base.delegate.AppDelegate}) and handed to every screen's component.
 */
public interface AppComponent {

    Application application();

    /**
     * Hands out the Retrofit services the models call.
     */
    IRepositoryManager repositoryManager();

    /**
     * Passes request errors to the app's ResponseErrorListener.
     */
    RxErrorHandler rxErrorHandler();

    Gson gson();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    /**
     * The app's cache directory.
     */
    File cacheFile();
}
