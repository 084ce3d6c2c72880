package app.welrolix.marker;

import android.annotation.SuppressLint;
import android.content.Context;

import chart.format.ChartMarkerView;

/**
 * The marker of a vital-sign chart: the touched reading's time and value. A chart mixes several
 * signs, so no unit is added.
 */
@SuppressLint("ViewConstructor")
public class VitalSignMarkerView extends ChartMarkerView {

    public VitalSignMarkerView(Context context, int layoutResource, String vitalSignType, String screenModeCode) {
        super(context, layoutResource, "");
    }
}
