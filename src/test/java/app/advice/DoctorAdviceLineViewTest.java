/*
 * Builds doctor-advice rows from hand-made beans and checks the type badge, status badge and stop
 * controls. Repeat indicator "1" gives the long-term badge and "0" the temporary one. Perform
 * status "2" shows running, "3" shows stopped, and an unmapped "9" falls back to unknown. The stop
 * image appears only on a running long-term advice with no related stop order. When such an order
 * exists, the image is hidden and the text marker shows instead.
 */
package app.advice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.patient.view.DoctorAdviceController;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.bean.DoctorAdvice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A doctor-advice timeline row: status and type badges from the advice, and the stop button only on a
 * running long-term advice, which hands the advice to the controller.
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorAdviceLineViewTest {

    /**
     * The last advice passed to showAdvice. It stays null until a stop image is clicked.
     */
    private DoctorAdvice shown;

    /**
     * Only showAdvice records anything and hasAdvices answers true; every other callback does
     * nothing, so the stop path is the only effect the tests can see.
     */
    private final DoctorAdviceController controller = new DoctorAdviceController() {
        @Override public void bindList(RecyclerView recyclerView) { }
        @Override public void showAdvice(DoctorAdvice advice) { shown = advice; }
        @Override public void onMessage(MsgEvent event) { }
        @Override public void refresh() { }
        @Override public void updateAdvice(DoctorAdvice advice) { }
        @Override public void onEvent(MsgEvent event) { }
        @Override public void clearAdvices() { }
        @Override public void onMessageRead(MsgEvent event) { }
        @Override public boolean hasAdvices() { return true; }
        @Override public void release() { }
    };

    /**
     * The order text is fixed because the tests look only at badges and stop controls.
     */
    private static DoctorAdvice advice(String repeatIndicator, String performStatus, boolean relatedStop) {
        DoctorAdvice advice = new DoctorAdvice();
        advice.setRepeatIndicator(repeatIndicator);
        advice.setPerformStatus(performStatus);
        advice.setHasRelatedStopOrder(relatedStop);
        advice.setOrderTxt("阿莫西林");
        return advice;
    }

    private DoctorAdviceLineView row(DoctorAdvice advice) {
        return new DoctorAdviceLineView(RuntimeEnvironment.getApplication(), advice, controller);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void runningLongTermAdviceOffersStopToTheController() {
        DoctorAdvice running = advice("1", "2", false);
        DoctorAdviceLineView view = row(running);
        assertEquals("长", text(view, R.id.advice_type_text));
        assertEquals("执行", text(view, R.id.doctor_advice_status_text));
        View stop = view.findViewById(R.id.advice_stop_image);
        assertEquals(View.VISIBLE, stop.getVisibility());
        stop.performClick();
        // Uses assertSame, so the row must hand over the very advice instance it was built with.
        assertSame(running, shown);
    }

    @Test
    public void stopIsHiddenForTemporaryStoppedOrAlreadyStoppingAdvices() {
        // Temporary with an unmapped status: both badges fall back, and there is no stop image.
        DoctorAdviceLineView temporary = row(advice("0", "9", false));
        assertEquals("临", text(temporary, R.id.advice_type_text));
        assertEquals("未知", text(temporary, R.id.doctor_advice_status_text));
        assertEquals(View.GONE, temporary.findViewById(R.id.advice_stop_image).getVisibility());

        // A stopped long-term advice with no related stop order hides both the image and the text
        // marker.
        DoctorAdviceLineView stopped = row(advice("1", "3", false));
        assertEquals("停止", text(stopped, R.id.doctor_advice_status_text));
        assertEquals(View.GONE, stopped.findViewById(R.id.advice_stop_image).getVisibility());
        assertEquals(View.GONE, stopped.findViewById(R.id.advice_stop_image_text).getVisibility());

        // Same values as the running case except for the related stop order, which moves the
        // marker from the image to the text.
        DoctorAdviceLineView stopping = row(advice("1", "2", true));
        assertEquals(View.GONE, stopping.findViewById(R.id.advice_stop_image).getVisibility());
        assertEquals(View.VISIBLE, stopping.findViewById(R.id.advice_stop_image_text).getVisibility());
    }
}
