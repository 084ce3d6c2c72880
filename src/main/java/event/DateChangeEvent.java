package event;

/**
 * EventBus message that the user picked a day in a date-range calendar (DayTimeAdapter posts it);
 * the date-select dialogs then refresh their range text.
 */
public class DateChangeEvent {
}
