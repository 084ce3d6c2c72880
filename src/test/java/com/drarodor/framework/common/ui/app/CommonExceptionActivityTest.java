/*
 * Starts the exception screen with an IllegalStateException in the "Throwable" extra, reads its
 * content and title views, and clicks the bottom close button. setup() runs create, start and
 * resume, so the views are filled before they are read.
 */
package com.drarodor.framework.common.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.drarodor.framework.common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A BaseActivity screen starts through the shell: its layout, title and data hooks run, and its close button finishes it. */
@RunWith(RobolectricTestRunner.class)
public class CommonExceptionActivityTest {

    @Test
    public void showsTheStackTraceUnderItsTitleAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonExceptionActivity.class);
        intent.putExtra("Throwable", new IllegalStateException("scan config missing"));
        ActivityController<CommonExceptionActivity> controller =
                Robolectric.buildActivity(CommonExceptionActivity.class, intent).setup();
        CommonExceptionActivity activity = controller.get();

        TextView content = activity.findViewById(R.id.tv_exceptionContent);
        // Only the start of the text is checked. That start is the exception class followed by its
        // message, the form Throwable.toString produces; the stack frames after it depend on where
        // the exception was created.
        assertTrue(content.getText().toString().startsWith("java.lang.IllegalStateException: scan config missing"));
        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.common_exceptionError), title.getText().toString());

        activity.findViewById(R.id.tv_bottom_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
