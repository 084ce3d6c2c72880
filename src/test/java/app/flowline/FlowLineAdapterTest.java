/*
 * Inflates group and child rows from CommonNameCodeFlowAdapter and SpecimenFlowAdapter into a bare
 * FrameLayout parent, then reads visibility, background colour, text colour and enabled state from
 * the views that come back. setUp registers the test on the default EventBus so the Event a
 * status-button click posts lands in `events`; tearDown unregisters it so later tests get nothing.
 * Nodes come from node(), and expected colours are resolved from the app's colour resources rather
 * than written as numbers.
 */
package app.flowline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.helper.EventCenter;

import com.drarodor.framework.common.commonBean.mobilenurese.CommonNameCode;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.enums.FlowLineNodeStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SpecimenNodeEnum;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The flow-line list: each node a group row whose line segments, name colour and status button follow
 * the node's status, each node's content a child row.
 */
@RunWith(RobolectricTestRunner.class)
public class FlowLineAdapterTest {

    private Context context;
    private FrameLayout parent;
    /**
     * Filled only while registered; JUnit creates a new instance for each test, so the list starts
     * empty each time.
     */
    private final List<Event> events = new ArrayList<>();

    /**
     * With EventBus's default posting thread mode, delivery happens on the thread that posts, so
     * the click's event is already here when performClick returns.
     */
    @Subscribe
    public void onEvent(Event event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        parent = new FrameLayout(context);
        // register needs at least one @Subscribe method on the class, which onEvent supplies.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sets the status code and uses the enum's name as the status text. The node is visible and
     * foldable, so the arrow and the button can show. A null content list means no child rows.
     */
    private static <P> BaseFlowLineNode<P> node(String name, FlowLineNodeStatusEnum status, List<P> contents) {
        BaseFlowLineNode<P> node = new BaseFlowLineNode<>();
        node.setNodeName(name);
        node.setNodeStatus(status.getCode());
        node.setNodeStatusText(status.name());
        node.setNodeStatusVisible(true);
        node.setFoldable(true);
        node.setNodeContentList(contents);
        return node;
    }

    private int color(int res) {
        return ContextCompat.getColor(context, res);
    }

    /**
     * Works only for views whose background is a ColorDrawable; any other background fails the
     * cast.
     */
    private static int background(View view) {
        return ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void showsTheFlowAndSendsTheClickOfTheOperableNode() {
        BaseFlowLineNode<CommonNameCode> arrived = node("交接", FlowLineNodeStatusEnum.ARRIVE,
                Arrays.asList(new CommonNameCode("张三", "交接人"), new CommonNameCode("李四", null)));
        arrived.setOperationFlag(true);
        List<BaseFlowLineNode<CommonNameCode>> nodes = Arrays.asList(
                node("出科", FlowLineNodeStatusEnum.PASSED, null), arrived,
                node("入科", FlowLineNodeStatusEnum.NOT_ARRIVE, null));
        CommonNameCodeFlowAdapter adapter = new CommonNameCodeFlowAdapter(context, nodes);

        assertEquals(3, adapter.getGroupCount());
        // A node with a null content list has 0 children, and getChild returns null for it instead
        // of throwing.
        assertEquals(0, adapter.getChildrenCount(0));
        assertNull(adapter.getChild(0, 0));
        assertEquals(2, adapter.getChildrenCount(1));

        View first = adapter.getGroupView(0, false, null, parent);
        // The first row has no line above it. Its line below is green because this node has
        // PASSED.
        assertEquals(View.GONE, first.findViewById(R.id.vie_item_flowLine_aboveNodeLine).getVisibility());
        assertEquals(color(R.color.color_00bb68), background(first.findViewById(R.id.vie_item_flowLine_belowNodeLine)));
        // The arrow stays hidden for a node without content; the second node has two contents, so
        // its arrow shows.
        assertEquals(View.GONE, first.findViewById(R.id.img_item_flowLine_groupArrow).getVisibility());

        View second = adapter.getGroupView(1, false, null, parent);
        assertEquals("交接", ((TextView) second.findViewById(R.id.tv_item_flowLine_nodeName)).getText().toString());
        // The line above a node takes the previous node's colour; here the previous node PASSED,
        // so it is green.
        assertEquals(color(R.color.color_00bb68), background(second.findViewById(R.id.vie_item_flowLine_aboveNodeLine)));
        assertEquals(View.VISIBLE, second.findViewById(R.id.img_item_flowLine_groupArrow).getVisibility());
        TextView status = second.findViewById(R.id.tv_item_flowLine_nodeStatus);
        assertTrue(status.isEnabled());
        status.performClick();
        // One click posts exactly one Event. Its id, looked up in EventCenter under the context's
        // string, gives back "flow_node_clicked", and its message is the group position, 1.
        assertEquals(1, events.size());
        assertEquals("flow_node_clicked", EventCenter.get(context.toString(), events.get(0).getId()));
        assertEquals(1, events.get(0).getMessage());

        // The flag is set to false before the row is built, so the button for the not-yet-reached
        // node comes out disabled.
        nodes.get(2).setOperationFlag(false);
        View last = adapter.getGroupView(2, false, null, parent);
        // The last node has no line below it.
        assertEquals(View.GONE, last.findViewById(R.id.vie_item_flowLine_belowNodeLine).getVisibility());
        assertFalse(last.findViewById(R.id.tv_item_flowLine_nodeStatus).isEnabled());

        View child = adapter.getChildView(1, 1, true, null, parent);
        // The second content has a null field, which shows as empty text.
        assertEquals("", ((TextView) child.findViewById(R.id.tv_item_flowNodeContentCommonNameCode_field)).getText().toString());
        assertEquals("李四", ((TextView) child.findViewById(R.id.tv_item_flowNodeContentCommonNameCode_value)).getText().toString());
        // A recycled row keeps its holder and takes the new content.
        View reused = adapter.getChildView(1, 0, false, child, parent);
        // Binding position 0 into the reused row replaces the empty field with "交接人".
        assertEquals("交接人", ((TextView) reused.findViewById(R.id.tv_item_flowNodeContentCommonNameCode_field)).getText().toString());
    }

    @Test
    public void lineAndNameColoursFollowTheNodeStatus() {
        List<BaseFlowLineNode<CommonNameCode>> nodes = Arrays.asList(
                node("a", FlowLineNodeStatusEnum.NOT_ARRIVE, null),
                node("b", FlowLineNodeStatusEnum.MISSED, null),
                node("c", FlowLineNodeStatusEnum.PASSED, null),
                node("d", FlowLineNodeStatusEnum.MISSED, null));
        CommonNameCodeFlowAdapter adapter = new CommonNameCodeFlowAdapter(context, nodes);

        // A MISSED node whose previous node is NOT_ARRIVE has a red name and red status text, and
        // a gray line above.
        View missedAfterWaiting = adapter.getGroupView(1, false, null, parent);
        assertEquals(color(R.color.red), ((TextView) missedAfterWaiting.findViewById(R.id.tv_item_flowLine_nodeName)).getCurrentTextColor());
        assertEquals(color(R.color.gray_divider), background(missedAfterWaiting.findViewById(R.id.vie_item_flowLine_aboveNodeLine)));
        assertEquals(color(R.color.red), ((TextView) missedAfterWaiting.findViewById(R.id.tv_item_flowLine_nodeStatus)).getCurrentTextColor());

        View missedAfterPassed = adapter.getGroupView(3, false, null, parent);
        // The same MISSED status after a PASSED node gets a green line above, because that line
        // follows the previous node's status.
        assertEquals(color(R.color.color_00bb68), background(missedAfterPassed.findViewById(R.id.vie_item_flowLine_aboveNodeLine)));

        // The child line of a passed node is green, of any other node gray; none under the last node.
        nodes.get(2).setNodeContentList(Arrays.asList(new CommonNameCode("x", "y")));
        // Contents are set after the adapter was built; the child views below still see them, so
        // the adapter reads each node's list when a row is asked for.
        nodes.get(3).setNodeContentList(Arrays.asList(new CommonNameCode("x", "y")));
        View passedChild = adapter.getChildView(2, 0, true, null, parent);
        assertEquals(color(R.color.color_00bb68), background(passedChild.findViewById(R.id.view_item_flowLine_line)));
        View lastChild = adapter.getChildView(3, 0, true, null, parent);
        // Node 3 is last, so its child line is hidden rather than coloured.
        assertEquals(View.GONE, lastChild.findViewById(R.id.view_item_flowLine_line).getVisibility());

        // The arrow shows the fold state of a node with content.
        View expanded = adapter.getGroupView(2, true, null, parent);
        // Passing isExpanded true leaves a drawable on the arrow for a node with content.
        assertNotNull(((android.widget.ImageView) expanded.findViewById(R.id.img_item_flowLine_groupArrow)).getDrawable());
        assertEquals(View.VISIBLE, expanded.findViewById(R.id.img_item_flowLine_groupArrow).getVisibility());
    }

    @Test
    public void specimenRowsLabelWhoActedAtEachNode() {
        // The same item sits under all three nodes, so only the node code decides which label and
        // operator a row shows.
        SpecimenItem item = new SpecimenItem();
        item.setPacker("王五");
        item.setSubmiter("赵六");
        SpecimenNode pack = new SpecimenNode();
        pack.setNodeCode(SpecimenNodeEnum.NODE_PACK.nodeId());
        pack.setNodeStatus(FlowLineNodeStatusEnum.PASSED.getCode());
        pack.setNodeContentList(Arrays.asList(item));
        SpecimenNode submit = new SpecimenNode();
        submit.setNodeCode(SpecimenNodeEnum.NODE_SUBMIT.nodeId());
        submit.setNodeStatus(FlowLineNodeStatusEnum.ARRIVE.getCode());
        submit.setNodeContentList(Arrays.asList(item));
        submit.setOperationFlag(false);
        SpecimenNode unknown = new SpecimenNode();
        unknown.setNodeCode("other");
        unknown.setNodeStatus(FlowLineNodeStatusEnum.NOT_ARRIVE.getCode());
        unknown.setNodeContentList(Arrays.asList(item));
        SpecimenFlowAdapter adapter = new SpecimenFlowAdapter(context, Arrays.asList(pack, submit, unknown));

        View packRow = adapter.getChildView(0, 0, true, null, parent);
        // A pack node labels the packer and shows packer "王五". The item has no operate time set,
        // so the time text is empty.
        assertEquals(context.getString(R.string.field_packer), ((TextView) packRow.findViewById(R.id.tv_layout_packSubmit_fieldOperator)).getText().toString());
        assertEquals("王五", ((TextView) packRow.findViewById(R.id.tv_layout_packSubmit_operator)).getText().toString());
        assertEquals("", ((TextView) packRow.findViewById(R.id.tv_layout_packSubmit_operateDateTime)).getText().toString());

        // packRow is passed as the view to reuse; the submit label and submitter must replace the
        // pack values.
        View submitRow = adapter.getChildView(1, 0, true, packRow, parent);
        assertEquals(context.getString(R.string.field_submitter), ((TextView) submitRow.findViewById(R.id.tv_layout_packSubmit_fieldOperator)).getText().toString());
        assertEquals("赵六", ((TextView) submitRow.findViewById(R.id.tv_layout_packSubmit_operator)).getText().toString());

        View unknownRow = adapter.getChildView(2, 0, true, submitRow, parent);
        // A node code matching neither pack nor submit leaves the operator empty.
        assertEquals("", ((TextView) unknownRow.findViewById(R.id.tv_layout_packSubmit_operator)).getText().toString());

        // Child rows of the specimen flow only show data.
        assertFalse(adapter.isChildSelectable(0, 0));
        // A node that can't be operated shows a disabled button.
        assertFalse(adapter.getGroupView(1, false, null, parent).findViewById(R.id.tv_item_flowLine_nodeStatus).isEnabled());
    }
}
