package calendar;

import androidx.annotation.NonNull;

import org.joda.time.LocalDate;

/**
 * Implementations build the header text. All dates are non-null, and weekStart and weekEnd are the
 * first and last displayed days, both included.
 */
public interface TitleFormatter {
    /**
     * Get the title that will be displayed to the user
     *
     * @param type         the view type
     * @param weekStart    a {@link LocalDate} corresponding to the first day this view is displaying
     * @param weekEnd      a {@link LocalDate} corresponding to the last day this view is displaying
     * @param visibleMonth a {@link LocalDate} of the currently visible month
     * @return The title
     */
    String format(int type, @NonNull LocalDate weekStart,
                  @NonNull LocalDate weekEnd,
                  @NonNull LocalDate visibleMonth);

}
