/*
 * Drives a minimal BaseActivity subclass through Robolectric to check the presenter life cycle
 * from start to finish. TestApp builds the AppComponent lazily from a default GlobalConfigModule.
 * ScreenActivity's setupActivityComponent builds a ScreenPresenter with a fresh ScreenModel and
 * itself as view, and injects it through the generated members injector. The test then destroys
 * the activity and checks that the model's onDestroy ran once and that both the presenter's view
 * reference and the activity's presenter field are null.
 */
package com.drarodor.arms.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarodor.arms.base.App;
import com.drarodor.arms.base.BaseActivity;
import com.drarodor.arms.base.BaseActivity_MembersInjector;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.component.AppComponentImpl;
import com.drarodor.arms.di.module.GlobalConfigModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A screen's presenter gets its model and view when the screen's component injects it, and is
 * destroyed, with its model, when the screen is destroyed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PresenterLifecycleTest.TestApp.class)
public class PresenterLifecycleTest {

    @Test
    public void presenterIsDestroyedWithItsView() {
        // setup runs create, start, post-create, resume and visible, so injection has already
        // happened when presenter() is read.
        ActivityController<ScreenActivity> controller = Robolectric.buildActivity(ScreenActivity.class).setup();
        ScreenActivity activity = controller.get();
        ScreenPresenter presenter = activity.presenter();
        assertSame(activity, presenter.view());
        // The counter starts at zero and destroy must raise it to exactly 1, so a second onDestroy
        // call on the model would fail the test.
        assertEquals(0, presenter.model.destroyed);

        // Walks the normal shutdown order, pause then stop, before destroy.
        controller.pause().stop().destroy();

        assertEquals(1, presenter.model.destroyed);
        assertNull(presenter.view());
        assertNull(activity.presenter());
    }

    public static class TestApp extends Application implements App {
        private AppComponent appComponent;

        @NonNull
        @Override
        public AppComponent getAppComponent() {
            // Built on first request and reused afterwards, so every screen in the test app shares
            // one component.
            if (appComponent == null) {
                appComponent = new AppComponentImpl(this, GlobalConfigModule.builder().build());
            }
            return appComponent;
        }
    }

    static class ScreenModel implements IModel {
        int destroyed;

        @Override
        public void onDestroy() {
            destroyed++;
        }
    }

    interface ScreenView extends IView {
    }

    /**
     * Keeps its own model reference so the test can read it after destruction; view() exposes the
     * protected mRootView so the test can see it become null.
     */
    static class ScreenPresenter extends BasePresenter<ScreenModel, ScreenView> {
        final ScreenModel model;

        ScreenPresenter(ScreenModel model, ScreenView view) {
            super(model, view);
            this.model = model;
        }

        ScreenView view() {
            return mRootView;
        }
    }

    public static class ScreenActivity extends BaseActivity<ScreenPresenter> implements ScreenView {
        @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            // Applied before super.onCreate so the theme is already in effect for everything the
            // base class does there.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void setupActivityComponent(@NonNull AppComponent appComponent) {
            // What a screen's generated component does: build the presenter and inject it.
            BaseActivity_MembersInjector.injectMPresenter(this, new ScreenPresenter(new ScreenModel(), this));
        }

        @Override
        public int initView(@Nullable Bundle savedInstanceState) {
            // Returns 0 as the layout id, since the test needs no views.
            return 0;
        }

        @Override
        public void initData(@Nullable Bundle savedInstanceState) {
        }

        /**
         * Reads the protected field the injector set, so the test can see it become null after
         * destroy.
         */
        ScreenPresenter presenter() {
            return mPresenter;
        }
    }
}
