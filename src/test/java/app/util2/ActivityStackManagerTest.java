/*
 * Robolectric tests that register created activities with the ActivityStackManager singleton in
 * order. backTo is then called with a simple class name, and the test checks which activities are
 * finishing and which one the manager reports as top or current.
 */
package app.util2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Going back to an earlier screen closes the screens opened after it. */
@RunWith(RobolectricTestRunner.class)
@Config(manifest = Config.NONE)
public class ActivityStackManagerTest {

    /**
     * Empty subclasses only supply distinct simple class names for backTo to match.
     */
    public static class HomeActivity extends AppCompatActivity {
    }

    public static class ListActivity extends AppCompatActivity {
    }

    public static class DetailActivity extends AppCompatActivity {
    }

    @After
    public void tearDown() {
        // The manager is a singleton, so finishing everything stops one test's activities from
        // staying on the stack for the next.
        ActivityStackManager.getInstance().finishAll();
    }

    @Test
    public void backToFinishesOnlyTheLaterScreens() {
        ActivityStackManager stack = ActivityStackManager.getInstance();
        // The activities are only instantiated, not started; the manager needs just the objects
        // and their class names.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        ListActivity list = Robolectric.buildActivity(ListActivity.class).get();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).get();
        stack.addActivity(home);
        stack.addActivity(list);
        stack.addActivity(detail);

        // Matched by simple name, so only the detail screen, which was added later, should finish.
        stack.backTo("ListActivity");

        assertTrue(detail.isFinishing());
        assertFalse(list.isFinishing());
        assertFalse(home.isFinishing());
        assertSame(list, stack.getTopActivity());
    }

    @Test
    public void backToAnUnknownScreenClosesNothing() {
        ActivityStackManager stack = ActivityStackManager.getInstance();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        stack.addActivity(home);

        // A name matching no registered activity leaves the stack unchanged.
        stack.backTo("NoSuchActivity");

        assertFalse(home.isFinishing());
        assertSame(home, stack.getCurrentActivity());
    }
}
