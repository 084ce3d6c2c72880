/*
 * Checks through Robolectric that a BasicBusinessFragment subclass puts its own layout inside the
 * base_content container, beneath a title bar whose parts follow the TitleBarTypeEnum the subclass
 * returns. It also checks that showEmptyDataLayout reveals the empty page. TestApp supplies the
 * AppComponent the fragment base expects. RecordFragment is a minimal subclass: its fields let a
 * test choose the title type before the fragment is attached, and show whether initContent ran.
 * show attaches the fragment to a fresh activity and drains the main looper, so the fragment's
 * view exists when the asserts run.
 */
package com.drarodor.mobilenurse_library.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.drarodor.arms.base.App;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.di.component.AppComponentImpl;
import com.drarodor.arms.di.module.GlobalConfigModule;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.robolectric.Shadows.shadowOf;

/** The nurse screens' base fragment: the screen's own layout under the title bar, and the empty page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BasicBusinessFragmentTest.TestApp.class)
public class BasicBusinessFragmentTest {

    /**
     * Robolectric creates this class as the application because of the Config annotation, and it
     * implements App so that getAppComponent is there for code that casts the application to App.
     */
    public static class TestApp extends Application implements App {
        private AppComponent appComponent;

        @NonNull
        @Override
        public AppComponent getAppComponent() {
            // Built on the first request and reused after that, so every caller in one test gets
            // the same component, made with the default GlobalConfigModule.
            if (appComponent == null) {
                appComponent = new AppComponentImpl(this, GlobalConfigModule.builder().build());
            }
            return appComponent;
        }
    }

    public static class RecordFragment extends BasicBusinessFragment<BasePresenter> {
        /**
         * getTitleBarType reads this when the view is built, so a test must change it before
         * calling show; the first test relies on the IMG_TV_NULL default.
         */
        TitleBarTypeEnum titleBarType = TitleBarTypeEnum.IMG_TV_NULL;
        boolean contentInitialised;

        @Override
        protected TitleBarTypeEnum getTitleBarType() {
            return titleBarType;
        }

        @Override
        protected int getLayoutId() {
            // item_patrol_record serves as the screen layout; the first test finds its
            // item_tv_zalroLia_title view inside base_content, which proves the layout was placed
            // there.
            return R.layout.item_patrol_record;
        }

        @Override
        protected void initContent(Bundle savedInstanceState) {
            contentInitialised = true;
        }
    }

    private static RecordFragment show(RecordFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view exists when this returns;
        // android.R.id.content is the activity's root container.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Runs any tasks the fragment posted to the main looper while it was being created, before
        // the test looks at views.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment;
    }

    @Test
    public void screenLayoutSitsUnderTheTitleBarOfItsType() {
        RecordFragment fragment = show(new RecordFragment());
        View root = fragment.getView();

        assertTrue(fragment.contentInitialised);
        View content = root.findViewById(R.id.base_content);
        assertNotNull(content.findViewById(R.id.item_tv_zalroLia_title));
        // With IMG_TV_NULL the bar, its left image and its centre area are visible and the right
        // area is gone. The empty page stays hidden until it is asked for.
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_title).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.img_title_left).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_title_center).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ll_title_right).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rl_emptyLayout).getVisibility());
    }

    @Test
    public void noTitleTypeHidesTheBarAndEmptyDataShowsThePlaceholder() {
        RecordFragment fragment = new RecordFragment();
        // Set before show, because the title type is read when the view is built.
        fragment.titleBarType = TitleBarTypeEnum.NONE;
        show(fragment);
        View root = fragment.getView();
        assertEquals(View.GONE, root.findViewById(R.id.rl_title).getVisibility());

        // Called with no arguments, the placeholder shows the message_queryEmptyData string, as
        // the asserts below check.
        fragment.showEmptyDataLayout();

        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_emptyLayout).getVisibility());
        assertEquals(fragment.getString(R.string.message_queryEmptyData),
                ((TextView) root.findViewById(R.id.tv_emptyPager_message)).getText().toString());
    }
}
