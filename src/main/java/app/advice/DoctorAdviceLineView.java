/*
 * Renders one entry of a doctor-advice timeline as a RelativeLayout row. The constructor stores
 * the advice and controller, then initViews inflates the row, binds its child views and fills them
 * from the advice's text, status, repeat-indicator and stop fields. A long-term advice that is not
 * yet stopped gets a clickable stop image that passes the advice to the controller's showAdvice.
 * After the first measure pass the bottom connector line is sized from the row's height, and the
 * two line setters let the caller hide either end of the timeline.
 */
package app.advice;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util2.LogUtil2;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.DoctorAdvice;

import app.ui.helper.DensityUtils;

import app.patient.view.DoctorAdviceController;

public class DoctorAdviceLineView extends RelativeLayout {

	private DoctorAdvice doctorAdvice;
	private TextView adviceTimeText;
	private TextView adviceMsgText;
	private TextView adviceTypeText;
	private View adviceLayout;
	private View lineBottom;
	private View lineTop;
	private ImageView stopImage;
	private LinearLayout stopInfoLayout;
	private TextView stopImageText;
	private TextView performStatusText;
	private DoctorAdviceController listener;
	private TextView doctorAdviceTypeText;
	private double timeDotHeight;
	private Context context;
	/**
	 * Set after the first onMeasure so the bottom line is sized once; later measure passes keep
	 * that first height.
	 */
	private boolean heightApplied;

	public DoctorAdviceLineView(Context context, DoctorAdvice doctorAdvice,
                                DoctorAdviceController listener) {
		super(context);
		this.doctorAdvice = doctorAdvice;
		this.listener = listener;
		this.context = context;
		// Runs after the fields above are assigned because initViews reads doctorAdvice and
		// listener.
		initViews(context);
	}

	public void setDoctorAdvice(DoctorAdvice advice) {

	}

	/**
	 * Subtracts the time dot height from the measured height, rounds up, then subtracts a 6dp gap;
	 * for example 200px measured, a 12.5px dot and 2x density give ceil(187.5)=188 minus 12 =
	 * 176px.
	 */
	private void applyLineHeight() {
		if (!heightApplied) {

			LogUtil2.debug("getMeasuredHeight = " + getMeasuredHeight());
			// bottom line spans the measured height minus the time dot and a 6dp gap
			int height = (int) Math.ceil(getMeasuredHeight() - timeDotHeight)
					- DensityUtils.dp2px(BaseApplication.getAppContext(), 6);
			setViewHeight(lineBottom, height);
			heightApplied = true;
		}
	}

	private void setViewHeight(View view, int height) {
		// Writes the height into the view's existing layout params object, so the view must
		// already have params from inflation.
		ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
		layoutParams.height = height;
		
	}

	private void initViews(Context context) {
		// Cached in pixels for applyLineHeight, which subtracts it from the row's measured height.
		timeDotHeight = context.getResources().getDimension(
				R.dimen.doctor_advice_time_dot_height);
		LayoutInflater.from(context).inflate(R.layout.doctor_advice_line, this);
		adviceTimeText = (TextView) this.findViewById(R.id.advice_time_text);
		adviceMsgText = (TextView) this.findViewById(R.id.advice_msg);
		stopImage = (ImageView) this.findViewById(R.id.advice_stop_image);
		adviceTypeText = (TextView) this.findViewById(R.id.advice_type_text);
		stopInfoLayout = (LinearLayout) this
				.findViewById(R.id.stop_advice_info_layout);
		stopImageText = (TextView) this.findViewById(R.id.advice_stop_image_text);
		doctorAdviceTypeText = (TextView) this.findViewById(R.id.doctor_advice_type_text);
		performStatusText = (TextView) this.findViewById(R.id.doctor_advice_status_text);
		lineTop = (View) this.findViewById(R.id.line_top);
		lineBottom = (View) this.findViewById(R.id.line_bottom);
		adviceLayout = this.findViewById(R.id.advice_linearlayout);

		// With a null advice the inflated views keep whatever the layout defines.
		if (doctorAdvice != null) {
			adviceMsgText.setText(doctorAdvice.getOrderTxtFormat());
			adviceTimeText.setText(doctorAdvice.getAdviceTime());
			doctorAdviceTypeText.setText(doctorAdvice.getOrderClassFormat());
			
			// performStatus=3 is stop,2 is perform;
			String performStatus = doctorAdvice.getPerformStatus();
			if ("3".equals(performStatus)) {
				performStatusText.setText("停止");
			}else if ("2".equals(performStatus)) {
				performStatusText.setText("执行");
			}else {
				// Any status other than 3 or 2, including null, falls back to the unknown label.
				performStatusText.setText("未知");
			}
			String adviceType = doctorAdvice.getRepeatIndicator();
			// Repeat indicator 0 marks a temporary advice and 1 a long-term one, each with its own
			// badge background; any other value leaves the badge as inflated.
			if ("0".equals(adviceType)) {
				adviceTypeText.setText("临");
				adviceTypeText
						.setBackgroundResource(R.drawable.temporary_doctor_advice_bg);
				stopImage.setVisibility(View.GONE);
			} else if ("1".equals(adviceType)) {
				adviceTypeText.setText("长");
				adviceTypeText
						.setBackgroundResource(R.drawable.longtime_doctor_advice_bg);
				// For long-term advice the stop controls depend on state: already stopped hides
				// both, a related stop order shows only the text, and otherwise the image is shown
				// and clickable.
				if ("3".equals(doctorAdvice.getPerformStatus())) {
					stopImage.setVisibility(View.GONE);
					stopImageText.setVisibility(View.GONE);
				} else if (doctorAdvice.isHasRelatedStopOrder()) {
					// hide the stop image
					stopImage.setVisibility(View.GONE);
					stopImageText.setVisibility(View.VISIBLE);
				} else {
					// show the stop image
					stopImage.setVisibility(View.VISIBLE);
					stopImageText.setVisibility(View.GONE);
					stopImage.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							listener.showAdvice(doctorAdvice);
							
						}
					});
				}
			}
			// TextUtils.isEmpty treats both null and an empty name as no stop record, which hides
			// the stop details.
			if (!TextUtils.isEmpty(doctorAdvice.getStopDoctorName())) {
				stopInfoLayout.setVisibility(View.VISIBLE);
				((TextView)stopInfoLayout.findViewById(R.id.stop_advice_date_text))
					.setText(doctorAdvice.getStopDateTime());
				((TextView)stopInfoLayout.findViewById(R.id.stop_advice_doctor_text))
					.setText(doctorAdvice.getStopDoctorName());
			} else {
				stopInfoLayout.setVisibility(View.GONE);
			}
		}
	}

	public void setLineBottomVisible(boolean isVisible) {
		if (isVisible) {
			lineBottom.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE rather than GONE keeps the line's space so the row does not shift.
			lineBottom.setVisibility(View.INVISIBLE);
		}

	}

	public void setLineTopVisible(boolean isVisible) {
		if (isVisible) {
			lineTop.setVisibility(View.VISIBLE);
		} else {
			lineTop.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Runs after super so getMeasuredHeight holds this pass's result.
		applyLineHeight();
	}

}
