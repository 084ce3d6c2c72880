/*
 * Copies a fixture text file into a temporary folder and opens it through FileOpener.openDocument
 * with a display name. The intent this starts is captured on the Robolectric application and used
 * to build the reader activity. The reader's title must match the display name, and its texts must
 * include the file's full contents. The TemporaryFolder rule deletes the copied files after each
 * test.
 */
package com.drarodor.framework.common.ui.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import app.util2.FileOpener;

import com.drarodor.app.AppHost;
import com.drarodor.framework.common.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.robolectric.Shadows.shadowOf;

/** A downloaded text document is opened as the download presenter opens it: in the app's own reader, under its name. */
@RunWith(RobolectricTestRunner.class)
public class CommonFileReaderActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void showsADownloadedTextFileUnderItsName() throws Exception {
        // The fixture path is relative to the directory the tests run in. The text is read as
        // UTF-8 so it compares equal with what the reader shows.
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/data/download/low-salt-diet.txt")), StandardCharsets.UTF_8);
        File file = folder.newFile("diet.txt");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();

        // The application is passed as the context, so the started activity is recorded on the
        // application's shadow rather than on an activity.
        FileOpener.openDocument(file.getPath(), "低盐饮食", app);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(CommonFileReaderActivity.class.getName(), opened.getComponent().getClassName());
        CommonFileReaderActivity reader = Robolectric.buildActivity(CommonFileReaderActivity.class, opened).setup().get();

        assertEquals("低盐饮食", ((TextView) reader.findViewById(R.id.tv_title)).getText().toString());
        // The reader's texts must include the whole file unaltered; other texts may appear
        // alongside it.
        assertTrue(AppHost.texts(reader).contains(text));
    }

    @Test
    public void aNameWithAnAmpersandOpensTheWholeFileUnderTheWholeName() throws Exception {
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/data/download/low-salt-diet.txt")), StandardCharsets.UTF_8);
        // The file name and display name both contain an ampersand. The checks below show that
        // neither the title nor the content is cut off at the '&' on the way through the intent.
        File file = folder.newFile("饮食&运动.txt");
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        Application app = RuntimeEnvironment.getApplication();

        FileOpener.openDocument(file.getPath(), "饮食&运动", app);
        CommonFileReaderActivity reader = Robolectric.buildActivity(CommonFileReaderActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();

        assertEquals("饮食&运动", ((TextView) reader.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(AppHost.texts(reader).contains(text));
    }
}
