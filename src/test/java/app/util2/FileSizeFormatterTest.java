/*
 * Checks that formatSize picks B, KB, MB or GB by size and shows one decimal place.
 */
package app.util2;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FileSizeFormatterTest {

    @Test
    public void picksTheUnitAndRoundsUp() {
        assertEquals("512.0B", FileSizeFormatter.formatSize(512));
        // 1025 / 1024 is about 1.001, and it shows as 1.1, so the decimal is rounded up.
        assertEquals("1.1KB", FileSizeFormatter.formatSize(1025));
        assertEquals("2.0MB", FileSizeFormatter.formatSize(2 * 1024 * 1024));
        assertEquals("3.0GB", FileSizeFormatter.formatSize(3.0 * 1024 * 1024 * 1024));
    }
}
