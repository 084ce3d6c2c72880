/*
 * Formats a byte count as B, KB, MB or GB. It divides by 1024 per step and stops at the first unit
 * whose value is below 1024, with GB as the largest unit.
 */
package app.util2;

import java.math.BigDecimal;

public class FileSizeFormatter {
    public static String formatSize(double fileSize) {
        if (fileSize < 1024) {
            // Bytes keep Double.toString form, so 512 gives "512.0B".
            return String.valueOf(fileSize) + "B";
        } else {
            double fileKSize = fileSize / 1024;
            if (fileKSize < 1024) {
                BigDecimal b = new BigDecimal(fileKSize);
                // ROUND_UP rounds away from zero at one decimal: 1536 bytes gives 1.5KB, but 1025
                // bytes (1.0009...) gives 1.1KB.
                return String.valueOf(b.setScale(1, BigDecimal.ROUND_UP).doubleValue()) + "KB";
            } else {
                double fileMSize = fileKSize / 1024;
                if (fileMSize < 1024) {
                    BigDecimal b = new BigDecimal(fileMSize);
                    return String.valueOf(b.setScale(1, BigDecimal.ROUND_UP).doubleValue()) + "MB";
                } else {
                    double fileGSize = fileMSize / 1024;
                    BigDecimal b = new BigDecimal(fileGSize);
                    return String.valueOf(b.setScale(1, BigDecimal.ROUND_UP).doubleValue()) + "GB";
                }
            }
        }
    }
}
