/*
 * Robolectric tests that build tour record rows through their builders from a TourRecordViewItem
 * and inspect the inflated child views. They drive taps, text entry and radio checks, and read the
 * results back from the item or from the listener's captured arguments. The channel test writes a
 * user preference first, because that row reads the saved channel type when it is built.
 */
package app.tourview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.storage.UserPreferences;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.enums.TransfusionChannelTypeEnum;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Tour record input rows: a choice row hands its item to the listener when tapped (editable rows
 * only), and the infusion channel row starts from the nurse's saved channel type and writes the
 * chosen one into the item.
 */
@RunWith(RobolectricTestRunner.class)
public class TourInputViewsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Arguments the action listener received; it stays null while the listener has not fired.
     */
    private Object[] invoked;

    @Test
    public void choiceRowHandsItsItemToTheListenerWhenEditable() {
        TourRecordViewItem item = new TourRecordViewItem();
        item.setEditable(true);
        item.setValue("左上肢");
        // The item's value is shown in the content view as soon as the row is built.
        TourListChoiceView view = new TourListChoiceView.Builder(context).setItem(item).build();
        view.setOnActionListener(args -> invoked = args);
        assertEquals("左上肢", ((TextView) view.findViewById(R.id.edt_quaneNiaListChoice_content)).getText().toString());
        // On an editable row a click fires the listener with the item as its first argument.
        view.performClick();
        assertSame(item, invoked[0]);

        // Reset so a stale value from the first row cannot satisfy the null check below.
        invoked = null;
        // setEditable is never called here, and the test expects this row to act read-only.
        TourRecordViewItem readOnly = new TourRecordViewItem();
        TourListChoiceView locked = new TourListChoiceView.Builder(context).setItem(readOnly).build();
        locked.setOnActionListener(args -> invoked = args);
        // With no value, the content view shows the "please choose" hint.
        assertEquals(context.getString(R.string.message_pleaseChoice),
                ((TextView) locked.findViewById(R.id.edt_quaneNiaListChoice_content)).getHint().toString());
        // The arrow is hidden on a row that cannot be chosen.
        assertEquals(View.GONE, locked.findViewById(R.id.iv_quaneNiaListChoice_arrow).getVisibility());
        locked.performClick();
        // Clicking the read-only row never reaches the listener.
        assertNull(invoked);
    }

    @Test
    public void inputRowShowsTheRuleAroundTheValueAndKeepsTheTypedText() {
        TourRecordViewItem item = new TourRecordViewItem();
        // The TEMP data type gives a numeric input that accepts a decimal point, as the input-type
        // assertion checks.
        item.setValueDataType("TEMP");
        // The ※ marks where the typed value sits: the text before it becomes the prefix label and
        // the text after it becomes the suffix. For example, "体温※℃" gives 体温 and ℃.
        item.setValueViewRule("体温※℃");
        InputView view = new InputView.Builder(context).setItem(item).build();
        TextView prefix = view.findViewById(R.id.tv_quaneNiaListChoice_prefix);
        TextView suffix = view.findViewById(R.id.tv_quaneNiaListChoice_suffix);
        EditText edit = view.findViewById(R.id.edt_quaneNiaListChoice_content);
        assertEquals("体温", prefix.getText().toString());
        assertEquals("℃", suffix.getText().toString());
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, edit.getInputType());
        // Typing goes straight into the item; nothing else copies the text across.
        edit.setText("36.8");
        assertEquals("36.8", item.getValue());

        // No rule: neither label shows; free text.
        InputView plain = new InputView.Builder(context).setItem(new TourRecordViewItem()).build();
        // With no rule, both labels are hidden and the field takes plain text.
        assertEquals(View.GONE, plain.findViewById(R.id.tv_quaneNiaListChoice_prefix).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.tv_quaneNiaListChoice_suffix).getVisibility());
        assertEquals(InputType.TYPE_CLASS_TEXT, ((EditText) plain.findViewById(R.id.edt_quaneNiaListChoice_content)).getInputType());
    }

    @Test
    public void channelRowStartsFromTheSavedTypeAndRecordsTheChoice() {
        // Saved before the row is built, because the row picks its initial button from this
        // preference.
        UserPreferences.setTransfusionChannelType(TransfusionChannelTypeEnum.SINGLE_CHANNEL.getCode());
        TourRecordViewItem item = new TourRecordViewItem();
        ExecuteChannelChoiceView view = new ExecuteChannelChoiceView.Builder(context).setItem(item).build();
        RadioGroup group = view.findViewById(R.id.rg_executeChannelChoice_channelType);
        assertEquals(R.id.rb_executeChannelChoice_singleChannel, group.getCheckedRadioButtonId());
        // Building the row already writes the saved code into the item as a string.
        assertEquals("" + TransfusionChannelTypeEnum.SINGLE_CHANNEL.getCode(), item.getValue());

        // Checking the other button rewrites the item's value with that channel's code.
        group.check(R.id.rb_executeChannelChoice_multiChannel);
        assertEquals("" + TransfusionChannelTypeEnum.MULTI_CHANNEL.getCode(), item.getValue());
    }
}
