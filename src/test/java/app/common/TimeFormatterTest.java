package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A message time shows in full before this year and as hours:minutes within the last day; text that
 * isn't a millisecond count shows nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeFormatterTest {

    @Test
    public void formatsByHowOldTheTimeIs() {
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        Date old = lastYear.getTime();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(old),
                TimeFormatter.formatTimestamp(String.valueOf(old.getTime())));

        Date justNow = new Date(System.currentTimeMillis() - 1000);
        assertEquals(new SimpleDateFormat("HH:mm").format(justNow),
                TimeFormatter.formatTimestamp(String.valueOf(justNow.getTime())));

        assertEquals("", TimeFormatter.formatTimestamp("12:30"));
        assertEquals("", TimeFormatter.formatTimestamp(""));
    }
}
