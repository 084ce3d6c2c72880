/*
 * Adds optional lower and upper date bounds to a calendar range. A null bound means no limit on
 * that side.
 */
package calendar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.joda.time.LocalDate;

public abstract class LimitedCalendarRange extends CalendarRange {

    @Nullable
    private LocalDate minDate;

    @Nullable
    private LocalDate maxDate;

    protected LimitedCalendarRange(@NonNull LocalDate startDate, @NonNull LocalDate endDate,
            @NonNull LocalDate currentDate, @Nullable LocalDate minDate, @Nullable LocalDate maxDate) {
        super(startDate, endDate, currentDate);
        // Equal bounds are accepted, and the check is skipped when either bound is null.
        if (minDate != null && maxDate != null && minDate.isAfter(maxDate)) {
            throw new IllegalArgumentException("Min date should be before max date");
        }
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Nullable
    public LocalDate getMaxDate() {
        return maxDate;
    }

    @Nullable
    public LocalDate getMinDate() {
        return minDate;
    }
}
