package app.util2;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Resident ID numbers: the 18-digit form (birth date yyyyMMdd at 7-14, a check character last) and
 * the old 15-digit form (birth date yyMMdd at 7-12, in the 1900s); the age is counted from the
 * birth date in the number.
 */
public class IdCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /** A well-formed 18-digit number with a right check character, or a well-formed 15-digit one. */
    public static boolean isValidIdCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        String id = idCard.trim().toUpperCase(Locale.ROOT);
        if (id.matches("\\d{15}")) {
            return birthDate(id) != null;
        }
        if (!id.matches("\\d{17}[\\dX]") || birthDate(id) == null) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }

    /** The age in whole years from the birth date in the number; 0 when the number holds none. */
    public static int getAge(String idCard) {
        Date birth = birthDate(idCard == null ? null : idCard.trim());
        return birth == null ? 0 : yearsSince(birth);
    }

    public static int getAgeNumber(String idCard) {
        return getAge(idCard);
    }

    /** The age as shown ("36岁"); "" for a number of another length; a bad date throws. */
    public static String getAgeString(String idCard) throws ParseException {
        String id = idCard == null ? "" : idCard.trim();
        String digits = birthDigits(id);
        if (digits == null) {
            return "";
        }
        return yearsSince(strictFormat().parse(digits)) + "岁";
    }

    private static String birthDigits(String id) {
        if (id == null) {
            return null;
        }
        if (id.length() == 18) {
            return id.substring(6, 14);
        }
        if (id.length() == 15) {
            return "19" + id.substring(6, 12);
        }
        return null;
    }

    private static Date birthDate(String id) {
        String digits = birthDigits(id);
        if (digits == null || !digits.matches("\\d{8}")) {
            return null;
        }
        try {
            Date date = strictFormat().parse(digits);
            return date.after(new Date()) ? null : date;
        } catch (ParseException e) {
            return null;
        }
    }

    private static SimpleDateFormat strictFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setLenient(false);
        return format;
    }

    private static int yearsSince(Date birth) {
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < born.get(Calendar.MONTH) || now.get(Calendar.MONTH) == born.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH)) {
            age--;
        }
        return Math.max(age, 0);
    }
}
