package calendar;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

/**
 * Base for a date span from startDate to endDate, both ends included. currentDate is fixed at
 * construction, and subclasses move the span through the protected setters.
 */
public abstract class CalendarRange {

    private final LocalDate currentDate;
    private LocalDate startDate;
    private LocalDate endDate;
    private boolean marked;

    protected CalendarRange(LocalDate startDate, LocalDate endDate,
                            LocalDate currentDate) {
        this.currentDate = currentDate;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    public LocalDate getCurrentDate() {
        return currentDate;
    }

    /**
     * Returns the view type associated with this range
     *
     * @return the view type
     */
    public abstract int getViewType();

    /**
     * Equality covers the mutable start, end and marked fields. The instanceof check lets
     * different subclasses with equal fields compare equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CalendarRange)) {
            return false;
        } else {
            CalendarRange that = (CalendarRange) o;
            if (this.marked != that.marked) {
                return false;
            } else if (!this.startDate.equals(that.startDate)) {
                return false;
            } else if (!this.endDate.equals(that.endDate)) {
                return false;
            } else {
                return this.currentDate.equals(that.currentDate);
            }
        }
    }

    /**
     * Returns whether a given LocalDate is inside this range
     *
     * @param day the day to check
     * @return true if the day is inside this range
     */
    public boolean includesDate(LocalDate day) {
        // Both ends are included. A day equal to startDate or endDate counts as inside.
        return !startDate.isAfter(day) && !endDate.isBefore(day);
    }

    /**
     * Returns whether a given LocalDate is inside the weeks covered by this range
     *
     * @param day the day to check
     * @return true if the day is inside the weeks associated to this range
     */
    public boolean includesWeek(LocalDate day) {
        // Widens the span to whole Monday–Sunday weeks. For example, a Wednesday–Friday range also
        // includes the Monday before and the Sunday after.
        return !startDate.withDayOfWeek(DateTimeConstants.MONDAY).isAfter(day) && !endDate.withDayOfWeek(DateTimeConstants.SUNDAY).isBefore(day);
    }

    /**
     * Selects the current range
     *
     * @return true if the range could be marked or false otherwise.
     */
    public abstract boolean select(LocalDate day);

    /**
     * Deselects the current range
     *
     * @param day the day
     */
    public abstract void deselect(LocalDate day);

    /**
     * Returns if a range is marked
     *
     * @return true if the range is marked
     */
    public boolean isMarked() {
        return marked;
    }

    /**
     * Uses the same four fields as equals. Moving or marking the range changes its hash, so don't
     * move it while it sits in a hashed collection.
     */
    public int hashCode() {
        int result = currentDate.hashCode();
        result = 31 * result + startDate.hashCode();
        result = 31 * result + endDate.hashCode();
        result = 31 * result + (marked ? 1 : 0);
        return result;
    }

    protected void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    protected void setMarked(boolean marked) {
        this.marked = marked;
    }

    protected void setEndDate(LocalDate endDate) {
        this.endDate = endDate;
    }

    public abstract boolean moveToPrevious();

    public abstract boolean moveToNext();



}
