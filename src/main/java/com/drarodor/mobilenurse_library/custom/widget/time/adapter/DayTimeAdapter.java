/*
 * Renders one month's day cells and turns taps into a single-date or date-range selection.
 * startDate and endDate come from the caller and are changed in place on each accepted tap, so all
 * adapters given the same two objects share one selection; a DateChangeEvent is then posted on the
 * default EventBus. onBindViewHolder paints each cell from that shared state: start, end, a
 * one-day range, days inside the range, today, and days before minDate, which are greyed and
 * ignore taps unless allowPastDates is set. A start year of 0 means nothing is chosen yet, and an
 * end year of -1 means the range is still open.
 */
package com.drarodor.mobilenurse_library.custom.widget.time.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.time.adapter.holder.DayTimeViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import app.util4.DateKey;
import event.DateChangeEvent;

public class DayTimeAdapter extends RecyclerView.Adapter<DayTimeViewHolder> {
	protected Context context;
	protected DateKey startDate;
	protected DateKey endDate;
	/**
	 * Grid cells in display order. A day of 0 marks a blank padding cell, and a cell's serial is
	 * compared with the selection's serials to place it before, inside or after the range.
	 */
	protected ArrayList<DateKey> days;
	/**
	 * true lets taps build a start-to-end range; false makes each tap pick one day as both start
	 * and end. The constructor overwrites this default from its range argument.
	 */
	protected boolean rangeSelection = true;
	protected DateKey minDate;
	/**
	 * When false, dates whose toKey is below minDate's are greyed out and their taps are ignored.
	 */
	protected boolean allowPastDates;
	/**
	 * Today's date, read once at construction. The month is stored 1-based to match DateKey.
	 */
	protected int todayYear;
	protected int todayMonth;
	protected int todayDay;

	public DayTimeAdapter(ArrayList<DateKey> days, Context context, DateKey custom_startDate, DateKey custom_endDate, DateKey minDate, boolean range, boolean allowPastDates){
		this.days=days;
		this.context=context;
		this.startDate=custom_startDate;
		this.endDate=custom_endDate;
		this.allowPastDates = allowPastDates;
		Calendar currentDate= DateUtils.getCurrentCalendar();
		todayYear = currentDate.get(Calendar.YEAR);
		todayMonth = currentDate.get(Calendar.MONTH) + 1;
		todayDay = currentDate.get(Calendar.DAY_OF_MONTH);
		// Without a minDate the lower bound becomes today, built with serial 0.
		if(minDate==null){
			Calendar c = Calendar.getInstance();
            int year = c.get(Calendar.YEAR);
            int month = c.get(Calendar.MONTH) + 1;
            int day = c.get(Calendar.DATE);
			this.minDate= new DateKey(day,month,year,0);
		}else{
			this.minDate = minDate;
		}
		this.rangeSelection = range;
	}
	
	private boolean isToday(DateKey dateKey) {
		return dateKey.getYear() == todayYear
				&& dateKey.getMonth() == todayMonth
				&& dateKey.getDay() == todayDay;
	}
	
	/**
	 * Sets only the unselected text color: color_2c2c2c for selectable dates, and color_dcdcdc for
	 * dates before minDate when past dates are not allowed.
	 */
	private void setDayTextColor(TextView dayText, DateKey dateKey) {
		if (allowPastDates) {
			dayText.setTextColor(context.getResources().getColor(R.color.color_2c2c2c));
		} else {
			if (minDate != null) {
				Log.d("network==","=="+dateKey.toKey());
				if (dateKey.toKey() >= minDate.toKey()) {
					dayText.setTextColor(context.getResources().getColor(R.color.color_2c2c2c));
				} else {
					dayText.setTextColor(context.getResources().getColor(R.color.color_dcdcdc));
				}
			} else {
				dayText.setTextColor(context.getResources().getColor(R.color.color_2c2c2c));
			}
		}
	}

	@Override
	public void onBindViewHolder( final DayTimeViewHolder holder,final int position) {
		final DateKey dateKey= days.get(position);
		// Blank cells show no text and cannot be clicked.
		if(dateKey.getDay()!=0){
			holder.dayText.setText(""+dateKey.getDay());
			holder.dayLayout.setEnabled(true);
		}else{
			holder.dayText.setText("");
			holder.dayLayout.setEnabled(false);
		}
		// The listener is set again on every bind because holders are recycled. It captures this
		// cell's dateKey and its position, and stores the position as the marker.
		holder.dayLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Matches the greyed style: a tap on a date before minDate changes nothing and
				// posts no event.
				if (!allowPastDates && dateKey.toKey() < minDate.toKey()) {
					return;
				}
				if (rangeSelection) {
					// No start yet: the tapped day becomes the start, and the end stays open.
					if (startDate.getYear()==0){
						startDate.setDay(dateKey.getDay());
						startDate.setMonth(dateKey.getMonth());
						startDate.setYear(dateKey.getYear());
						startDate.setSerial(dateKey.getSerial());
						startDate.setMarker(position);
					}else if (startDate.getYear()>0 && endDate.getYear()==-1){
						if (dateKey.getYear() > startDate.getYear()) {
							endDate.setDay(dateKey.getDay());
							endDate.setMonth(dateKey.getMonth());
							endDate.setYear(dateKey.getYear());
							endDate.setSerial(dateKey.getSerial());
							endDate.setMarker(position);
						}else if (dateKey.getYear() == startDate.getYear()) {
							if (dateKey.getMonth() > startDate.getMonth()) {
								endDate.setDay(dateKey.getDay());
								endDate.setMonth(dateKey.getMonth());
								endDate.setYear(dateKey.getYear());
								endDate.setSerial(dateKey.getSerial());
								endDate.setMarker(position);
							}else if (dateKey.getMonth() == startDate.getMonth()) {
								if (dateKey.getDay() >= startDate.getDay()) {
									endDate.setDay(dateKey.getDay());
									endDate.setMonth(dateKey.getMonth());
									endDate.setYear(dateKey.getYear());
									endDate.setSerial(dateKey.getSerial());
									endDate.setMarker(position);
								}else{
									startDate.setDay(dateKey.getDay());
									startDate.setMonth(dateKey.getMonth());
									startDate.setYear(dateKey.getYear());
									startDate.setSerial(dateKey.getSerial());
									startDate.setMarker(position);

									// Setting every end field to -1 reopens the range, which the
									// endDate year check above depends on for the next tap.
									endDate.setDay(-1);
									endDate.setMonth(-1);
									endDate.setYear(-1);
									endDate.setSerial(-1);
									endDate.setMarker(-1);
								}
							}else{
								startDate.setDay(dateKey.getDay());
								startDate.setMonth(dateKey.getMonth());
								startDate.setYear(dateKey.getYear());
								startDate.setSerial(dateKey.getSerial());
								startDate.setMarker(position);

								endDate.setDay(-1);
								endDate.setMonth(-1);
								endDate.setYear(-1);
								endDate.setSerial(-1);
								endDate.setMarker(-1);
							}
						}else{
							startDate.setDay(dateKey.getDay());
							startDate.setMonth(dateKey.getMonth());
							startDate.setYear(dateKey.getYear());
							startDate.setSerial(dateKey.getSerial());
							startDate.setMarker(position);

							endDate.setDay(-1);
							endDate.setMonth(-1);
							endDate.setYear(-1);
							endDate.setSerial(-1);
							endDate.setMarker(-1);
						}
					}else if (startDate.getYear()>0 && startDate.getYear()>1) {
						startDate.setDay(dateKey.getDay());
						startDate.setMonth(dateKey.getMonth());
						startDate.setYear(dateKey.getYear());
						startDate.setSerial(dateKey.getSerial());
						startDate.setMarker(position);

						endDate.setDay(-1);
						endDate.setMonth(-1);
						endDate.setYear(-1);
						endDate.setSerial(-1);
						endDate.setMarker(-1);
					}
				} else {
					// Single mode stores the day as both start and end, so the cell gets the
					// start-and-end background.
					startDate.setDay(dateKey.getDay());
					startDate.setMonth(dateKey.getMonth());
					startDate.setYear(dateKey.getYear());
					startDate.setSerial(dateKey.getSerial());
					startDate.setMarker(position);
					
					endDate.setDay(dateKey.getDay());
					endDate.setMonth(dateKey.getMonth());
					endDate.setYear(dateKey.getYear());
					endDate.setSerial(dateKey.getSerial());
					endDate.setMarker(position);
				}
				 // The selection changes reach others only through this event; nothing in this
				 // listener notifies this adapter itself.
				 EventBus.getDefault().post(new DateChangeEvent());
			}
		});

		// Checks run from most to least specific, so a one-day range matches here and not as a
		// start or an end alone. The branches reset both background and text color because a
		// recycled holder would otherwise keep the previous cell's look.
		if (startDate.getYear() == dateKey.getYear()
				&& startDate.getMonth() == dateKey.getMonth()
				&& startDate.getDay() == dateKey.getDay()
				&& endDate.getYear() == dateKey.getYear()
				&& endDate.getMonth() == dateKey.getMonth()
				&& endDate.getDay() == dateKey.getDay()) {
			holder.dayLayout.setBackgroundResource(R.drawable.bg_time_startstop);
			holder.dayText.setTextColor(context.getResources().getColor(R.color.white));
		} else if (startDate.getYear() == dateKey.getYear()
				&& startDate.getMonth() == dateKey.getMonth()
				&& startDate.getDay() == dateKey.getDay()) {
			holder.dayLayout.setBackgroundResource(R.drawable.bg_time_start);
			holder.dayText.setTextColor(context.getResources().getColor(R.color.white));
		} else if (endDate.getYear() == dateKey.getYear()
				&& endDate.getMonth() == dateKey.getMonth()
				&& endDate.getDay() == dateKey.getDay()) {
			holder.dayLayout.setBackgroundResource(R.drawable.bg_time_stop);
			holder.dayText.setTextColor(context.getResources().getColor(R.color.white));
		} else if (dateKey.getSerial() >= startDate.getSerial()
				&& dateKey.getSerial() <= endDate.getSerial()) {
			// Start and end both lie in this cell's month: only days strictly between them are
			// filled, e.g. start 5 and end 9 fill days 6 to 8.
			if (dateKey.getSerial() == startDate.getSerial() && dateKey.getSerial() == endDate.getSerial()) {
				if (dateKey.getDay() > startDate.getDay() && dateKey.getDay() < endDate.getDay() ) {
					holder.dayLayout.setBackgroundResource(R.color.color_c5e4fc);
					holder.dayText.setTextColor(context.getResources().getColor(R.color.white));
				}else {
					holder.dayLayout.setBackgroundResource(R.color.white);
					setDayTextColor(holder.dayText,dateKey);
				}
			}else if (startDate.getSerial() == endDate.getSerial()) {
			}else if (dateKey.getSerial() == startDate.getSerial() && dateKey.getDay() > startDate.getDay()) {
				holder.dayLayout.setBackgroundResource(R.color.color_c5e4fc);
				holder.dayText.setTextColor(context.getResources().getColor(R.color.white));
			}else if (dateKey.getSerial() == endDate.getSerial() && dateKey.getDay() < endDate.getDay()) {
				// In the end's month, days before the end are filled, except blank padding cells,
				// whose day is 0.
				if (dateKey.getDay() <= 0) {
					holder.dayLayout.setBackgroundResource(R.color.white);
					holder.dayText.setTextColor(context.getResources().getColor(R.color.color_2c2c2c));
				}else {
					holder.dayLayout.setBackgroundResource(R.color.color_c5e4fc);
					holder.dayText.setTextColor(context.getResources().getColor(R.color.white));
				}
			}else if (dateKey.getSerial() == startDate.getSerial() || dateKey.getSerial() == endDate.getSerial()) {
				holder.dayLayout.setBackgroundResource(R.color.white);
				setDayTextColor(holder.dayText,dateKey);
			}else {
				holder.dayLayout.setBackgroundResource(R.color.color_c5e4fc);
				holder.dayText.setTextColor(context.getResources().getColor(R.color.white));
			}

		}else {
			// Today's number is replaced by a label in a fixed green, but only when the cell is
			// not part of the selection.
			if (isToday(dateKey)) {
				holder.dayLayout.setBackgroundResource(R.color.white);
				holder.dayText.setText("今天");
				holder.dayText.setTextColor(Color.parseColor("#26A06A"));
			} else {
				holder.dayLayout.setBackgroundResource(R.color.white);
				setDayTextColor(holder.dayText,dateKey);
			}
		}
	}

	@Override
	public DayTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view= LayoutInflater.from(context).inflate(R.layout.item_recycler_selectday, parent,false);
		return new DayTimeViewHolder(view);
	}

	@Override
	public int getItemCount() {
		// A null list shows no cells.
		return days!=null?days.size():0;
	}



}
