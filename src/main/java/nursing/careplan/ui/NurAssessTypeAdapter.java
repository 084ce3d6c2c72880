/*
 * Shows each assessment type as a header with its document title, an expand arrow and, when
 * another record may be created, a "new" button. Its children list each record's modifier name and
 * formatted record time. Pressing the button gets a route from EventCenter using routeKey and
 * posts the chosen type in a Bundle under "nurAssessType", so the receiver must read that key.
 */
package nursing.careplan.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.DateUtils;

import app.ui.helper.EventCenter;

import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NurAssessType;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.VelteZaIndex;

import java.io.Serializable;
import java.util.List;

/**
 * Groups are assessment types and children are each type's VelteZaIndex records. routeKey selects
 * the route the "new" button posts to.
 */
public class NurAssessTypeAdapter extends BaseExpandableListAdapter {

    /**
     * The list is held by reference, and groups and children are read from it on every call.
     */
    public NurAssessTypeAdapter(Context context, List<NurAssessType> nurAssessTypes, String routeKey) {
        this.context = context;
        this.nurAssessTypes = nurAssessTypes;
        this.routeKey = routeKey;
    }

    @Override
    public VelteZaIndex getChild(int groupPosition, int childPosition) {
        // This is called only for positions below getChildrenCount, which reports 0 for a null
        // list, so the list is non-null here.
        return this.nurAssessTypes.get(groupPosition).getVelteZaIndexPOJOList().get(childPosition);

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        VelteZaIndex velteZaIndex = this.nurAssessTypes.get(groupPosition).getVelteZaIndexPOJOList().get(childPosition);
        VelteZaChildViewHolder holder;
        // A new row gets a holder stored as its tag, and a recycled row reuses that holder; only
        // this child layout is recycled here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nur_assess_type_child, parent, false);
            holder = new VelteZaChildViewHolder();
            holder.modifierName = convertView.findViewById(R.id.tv_item_nurAssessType_modifierName);
            holder.modifyTime = convertView.findViewById(R.id.tv_item_nurAssessType_modifyTime);
            convertView.setTag(holder);
        } else {
            holder = (VelteZaChildViewHolder) convertView.getTag();
        }
        holder.modifierName.setText(velteZaIndex.getModifierName());
        // A record without a time hides the time line instead of showing an empty one. The
        // modifier name is always set.
        if(velteZaIndex.getRecordTime()!=null){
            holder.modifyTime.setVisibility(View.VISIBLE);
            holder.modifyTime.setText(DateUtils.formatDateTime(velteZaIndex.getRecordTime()));
        }else{
            holder.modifyTime.setVisibility(View.GONE);
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null record list counts as no children, so the group can still be shown and expanded.
        if(this.nurAssessTypes.get(groupPosition).getVelteZaIndexPOJOList()==null) {
            return 0;
        }else{
            return this.nurAssessTypes.get(groupPosition).getVelteZaIndexPOJOList().size();
        }
    }

    @Override
    public NurAssessType getGroup(int groupPosition) {
        return this.nurAssessTypes.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.nurAssessTypes.size();
    }

    @Override
    public int getGroupTypeCount() {
        return 2;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        NurAssessType nurAssessType = this.nurAssessTypes.get(groupPosition);
        NurAssessGroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nur_assess_type_group, parent, false);
            holder = new NurAssessGroupViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_item_nurAssessType_title);
            holder.arrow = (ImageView) convertView.findViewById(R.id.img_item_nurAssessType_arrow);
            holder.newButton = (Button) convertView.findViewById(R.id.btn_item_nurAssessType_new);

            convertView.setTag(holder);
        } else {
            holder = (NurAssessGroupViewHolder) convertView.getTag();
        }
        //标题显示
        String title = nurAssessType.getDocTitle();
        if (!TextUtils.isEmpty(title)) {
            holder.title.setVisibility(View.VISIBLE);
            holder.title.setText(title);
        } else {
            holder.title.setVisibility(View.GONE);
        }

        if (isExpanded) {
            holder.arrow.setImageResource(R.mipmap.ic_arrow_sub_item_drop_down);
        } else {
            holder.arrow.setImageResource(R.mipmap.ic_arrow_sub_item_right);
        }

        // The button is hidden only when singleFlag converts to true and the type already has at
        // least one record. For example, a single-use type with zero or null records still shows
        // the button.
        if(BooleanConvertEnum.booleanConvert(nurAssessType.getSingleFlag()) && nurAssessType.getVelteZaIndexPOJOList()!=null && !nurAssessType.getVelteZaIndexPOJOList().isEmpty()){
            //不允许重复建立
            holder.newButton.setVisibility(View.GONE);
        }else{
            //允许重复建立的，需要绘制建立按钮
            holder.newButton.setVisibility(View.VISIBLE);
            //根据类型，用路由跳转到相应的页面进行评估新建
            holder.newButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The route comes from EventCenter.put given routeKey and
                    // "to_nursing_assessment", and the event is posted to that route.
                    String route = EventCenter.put(routeKey, "to_nursing_assessment");
                    Bundle bundle = new Bundle();
                    // The cast requires NurAssessType to be Serializable at run time; otherwise
                    // this click throws ClassCastException.
                    bundle.putSerializable("nurAssessType", (Serializable) NurAssessTypeAdapter.this.nurAssessTypes.get(groupPosition));
                    EventCenter.postEvent(route, bundle);
                }
            });
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Stored as a header row's tag so a recycled header skips findViewById. newButton may be GONE
     * from an earlier bind, so its visibility is reset each time.
     */
    class NurAssessGroupViewHolder {
        TextView title;
        ImageView arrow;

        Button newButton;
    }


    /**
     * The tag for child rows, holding the modifier-name and time views.
     */
    class VelteZaChildViewHolder {
        private TextView modifierName;
        private TextView modifyTime;
    }

    private Context context;
    private List<NurAssessType> nurAssessTypes;
    /**
     * The key given to EventCenter to pick the route for new assessments; it is fixed at
     * construction.
     */
    private String routeKey;

}
