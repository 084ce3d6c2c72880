package com.galdero.calendardemo;

/** Posted on the EventBus after a day click changed the start/stop selection. */
public class UpdateCalendarEvent {
}
