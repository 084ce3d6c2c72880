package calendar;

import androidx.annotation.NonNull;

import org.joda.time.LocalDate;

/**
 * The calendar header when the caller gives no formatter: the visible month, e.g. "2024年03月".
 */
public class DefaultTitleFormatter implements TitleFormatter {

    @Override
    public String format(int type, @NonNull LocalDate weekStart, @NonNull LocalDate weekEnd,
                         @NonNull LocalDate visibleMonth) {
        return visibleMonth.toString("yyyy年MM月");
    }
}
