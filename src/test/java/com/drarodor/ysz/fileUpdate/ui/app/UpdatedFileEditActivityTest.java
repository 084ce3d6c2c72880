/*
 * Builds a file bean and passes it, serialized in the route's bundle, to the editor, which is
 * built from the recorded intent. The edit_text view then works as a toggle: each tap switches the
 * label, the confirm button and the side hint between browsing and editing.
 */
package com.drarodor.ysz.fileUpdate.ui.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.drarodor.ysz.fileUpdate.R;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.router.RouterInitializer;
import app.router.RouterNavigator;

/** An uploaded medical-record file opened from its list: browsed first, then edited. */
@RunWith(RobolectricTestRunner.class)
public class UpdatedFileEditActivityTest {

    @Test
    public void anOpenedFileIsBrowsedUntilEditIsTappedAndCancelReturnsToBrowsing() {
        RouterInitializer.initRouter();
        UpdateFileBean file = new UpdateFileBean();
        file.setDocTitle("入院记录");
        // Uses a loopback image address, so loading the front image never leaves the machine.
        file.setFrontFileUrl("http://127.0.0.1/none/front.jpg");
        file.setIsCustomsize("0");
        Bundle bundle = new Bundle();
        bundle.putSerializable("updateFileBean", file);
        Application app = RuntimeEnvironment.getApplication();
        // The application is the context here, so the started intent is read from the
        // application's shadow.
        RouterNavigator.navigateWithBundle("fileUpdate://UpdatedFileEditActivity", app, bundle);
        Intent started = shadowOf(app).getNextStartedActivity();
        UpdatedFileEditActivity editor = Robolectric.buildActivity(UpdatedFileEditActivity.class, started).setup().get();

        TextView mode = editor.findViewById(R.id.edit_text);
        assertEquals("编辑", mode.getText().toString());
        assertEquals("入院记录", ((RadioButton) editor.findViewById(R.id.file_instrument_radio)).getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.btn_ok).getVisibility());

        // The first tap enters editing: the label turns to the cancel text, and the confirm button
        // and the side hint appear.
        mode.performClick();
        assertEquals("取消", mode.getText().toString());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.btn_ok).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.take_a_side_text).getVisibility());

        // Each tap flips the mode, so a second tap brings the page back to browsing with the
        // confirm button hidden.
        mode.performClick();
        assertEquals("编辑", mode.getText().toString());
        assertEquals(View.GONE, editor.findViewById(R.id.btn_ok).getVisibility());
    }
}
