/*
 * Mutable date holder with a serial number, whose toKey() packs day, month and year into one int;
 * serial and marker play no part in the key.
 */
package app.util4;

public class DateKey {
    private int day;
    private int month;
    private int year;
    private int serial;
    private int marker;

    public DateKey(int day, int month, int year, int serial) {
        this.day = day;
        this.month = month;
        this.year = year;
        this.serial = serial;
    }

    // Date as a yyyyMMdd integer
    public int toKey() {
        // Month and day are padded to two digits but the year is not: day 7, month 11, year 2
        // gives "2"+"11"+"07", so 21107.
        String month_text = (month < 10 ? "0" + month : "" + month);
        String day_text = (day < 10 ? "0" + day : "" + day);

        // Throws NumberFormatException when the digits exceed int range, as with year 300000,
        // which gives 3000001107, or when the month or day is negative, because the minus sign
        // then falls mid-string.
        return Integer.parseInt(year + month_text + day_text);
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getSerial() {
        return serial;
    }

    public int getYear() {
        return year;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setMarker(int marker) {
        this.marker = marker;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public void setYear(int year) {
        this.year = year;
    }
}
