/*
 * Shows per-patient drug groups in an expandable list, with optional multi-select over the groups.
 * A group row shows bed, patient name and id, and a checked or not-checked status. The status
 * depends on whether a verifying nurse id is set; when the row is expanded, the verifier's name
 * and time are also shown. Child rows show each Order's title, dispensing quantity, memo, route,
 * frequency and days, hiding any empty field. Selection lives in each bean's checked flag:
 * toggleChecked, clearChecked and checkAll change it and redraw, while getCheckedDrugs and
 * isAllChecked read it. A checkbox tap only goes to the OnCheckChangedListener with the group
 * position, so the tap alone leaves the flag unchanged.
 */
package app.dispensing;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.execute.QuaneTixHelper;
import app.util2.DateUtils;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.drug.PelroVexCheckPOJODrugBean;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.ArrayList;
import java.util.List;

public class ZalnoLiaAdapter2 extends BaseExpandableListAdapter {

    protected Context context; // 上下文环境
    protected List<PelroVexCheckPOJODrugBean> drugGroups; // 数据源
    /**
     * Controls whether group checkboxes are visible, and gates checkAll. Changing it through
     * setSelectMode also clears all checks.
     */
    private boolean selectMode = false;

    public ZalnoLiaAdapter2(Context context, List<PelroVexCheckPOJODrugBean> drugGroups) {
        this.context = context;
        this.drugGroups = drugGroups;
    }

    @Override
    public int getGroupCount() {
        if (drugGroups == null) {
            return 0;
        }
        return drugGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null list gives 0, but groupPosition is not range-checked before get.
        if (drugGroups == null) {
            return 0;
        }
        List<Order> drugList = drugGroups.get(groupPosition).getDrugList();
        if (drugList == null) {
            return 0;
        }
        return drugList.size();
    }

    @Override
    public PelroVexCheckPOJODrugBean getGroup(int groupPosition) {
        // No null or range guard, so this depends on getGroupCount being 0 when the list is null.
        return drugGroups.get(groupPosition);
    }

    @Override
    public Order getChild(int groupPosition, int childPosition) {
        List<Order> drugList = drugGroups.get(groupPosition).getDrugList();
        if (drugList != null) {
            // A null drug list gives null, but the child position is passed to get unchecked.
            return drugList.get(childPosition);
        }
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dis_drug_check_group, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.selectBox = convertView.findViewById(R.id.cb_item_pelroVexCheckGroup_select);
            groupViewHolder.bedLabel = convertView.findViewById(R.id.tv_item_pelroVexCheckGroup_bedLabel);
            groupViewHolder.name = convertView.findViewById(R.id.tv_item_pelroVexCheckGroup_name);
            groupViewHolder.patientId = convertView.findViewById(R.id.tv_item_pelroVexCheckGroup_patientId);
            groupViewHolder.checkStatus = convertView.findViewById(R.id.tv_item_pelroVexCheckGroup_checkStatus);
            groupViewHolder.arrow = convertView.findViewById(R.id.iv_item_pelroVexCheckGroup_arrow);
            groupViewHolder.margin = convertView.findViewById(R.id.view_item_pelroVexCheckGroup_margin);
            groupViewHolder.checkInfo = convertView.findViewById(R.id.tv_item_pelroVexCheckGroup_checkInfo);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }

        final PelroVexCheckPOJODrugBean drugBean = getGroup(groupPosition);

        if (drugBean == null) {
            // A null entry returns the view untouched, so a recycled view keeps the content of
            // whichever row it last showed.
            return convertView;
        }

        if (selectMode) {
            groupViewHolder.selectBox.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.selectBox.setVisibility(View.GONE);
        }

        Soldevik soldevik = drugBean.getBedPatTitlePOJO();
        // Without title data, the bed, name and id fields keep their recycled text.
        if (soldevik != null) {
            // The bed label gets the "床" suffix appended, so a label of "12" is shown as "12床".
            groupViewHolder.bedLabel.setText(soldevik.getBedLabel() + "床");
            groupViewHolder.name.setText(soldevik.getPatientName());
            groupViewHolder.patientId.setText(soldevik.getPatientId());
        }

        groupViewHolder.selectBox.setOnCheckedChangeListener(null);

        // An empty or null verifying nurse id means not yet verified. Only then is the box enabled
        // and synced to the bean's checked flag.
        if (TextUtils.isEmpty(drugBean.getDrugVerifyNurseId())) {
            groupViewHolder.selectBox.setEnabled(true);
            groupViewHolder.selectBox.setChecked(drugBean.isChecked());
            groupViewHolder.checkStatus.setText(ArmsUtils.getString(context, R.string.common_notChecked));
            groupViewHolder.checkStatus.setTextColor(ArmsUtils.getColor(context, R.color.color_296fff));
            groupViewHolder.checkInfo.setVisibility(View.GONE);
        } else {
            groupViewHolder.selectBox.setEnabled(false);
            groupViewHolder.checkStatus.setText(ArmsUtils.getString(context, R.string.common_alreadyChecked));
            groupViewHolder.checkStatus.setTextColor(ArmsUtils.getColor(context, R.color.color_00bb68));

            // Starts empty so each part is added only if present. Name plus time gives "name |
            // time". With no name but a time, the text begins with " | ". With neither, it stays
            // empty and the row is hidden.
            String checkInfo = "";
            if (!TextUtils.isEmpty(drugBean.getDrugVerifyNurseName())) {
                checkInfo = drugBean.getDrugVerifyNurseName();
            }
            if (drugBean.getDrugVerifyDateTime() != null) {
                checkInfo += " | " + DateUtils.formatDateTime(drugBean.getDrugVerifyDateTime());
            }
            // Verifier details show only while the group is expanded, and only when there is
            // something to show.
            if (!TextUtils.isEmpty(checkInfo) && isExpanded) {
                groupViewHolder.checkInfo.setVisibility(View.VISIBLE);
                groupViewHolder.checkInfo.setText("核对信息：" + checkInfo);
            } else {
                groupViewHolder.checkInfo.setVisibility(View.GONE);
            }
        }

        // The arrow points down when expanded and up when collapsed. The margin view is shown only
        // under an expanded group.
        if (isExpanded) {
            groupViewHolder.arrow.setImageResource(R.drawable.icon_common_arrow_down);
            groupViewHolder.margin.setVisibility(View.VISIBLE);
        } else {
            groupViewHolder.arrow.setImageResource(R.drawable.icon_common_arrow_up);
            groupViewHolder.margin.setVisibility(View.GONE);
        }

        // The listener is re-set on every bind of a recycled view; it is detached before setChecked
        // above, so the previous row's listener is not fired with the old row's bean and position.
        // Already-verified rows skip setChecked, so their box keeps whatever state the recycled
        // view had.
        groupViewHolder.selectBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The lambda captures this bind's bean and position, so the callback reports the row
            // the box belongs to now.
            onGroupCheckChanged(drugBean, groupPosition, buttonView, isChecked);
        });

        return convertView;
    }

    /**
     * Only forwards the change for groups that pass canPelroVexCheck and only when a listener is
     * set; the bean's checked flag is not changed here.
     */
    private void onGroupCheckChanged(PelroVexCheckPOJODrugBean drugBean, int groupPosition, CompoundButton buttonView, boolean isChecked) {
        if (!drugBean.canPelroVexCheck()) {
            return;
        }

        if (checkListener == null) {
            return;
        }
        // Reports the group position, not a child position, together with the new checked state.
        checkListener.onCheckedChanged(buttonView, isChecked, groupPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_dis_drug_check_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.groupTop = convertView.findViewById(R.id.ll_item_pelroVexCheckChild_groupTop);
            childViewHolder.line = convertView.findViewById(R.id.view_item_pelroVexCheckChild_line);
            childViewHolder.desc = convertView.findViewById(R.id.ll_item_pelroVexCheckChild_desc);
            childViewHolder.orderText = convertView.findViewById(R.id.tv_item_pelroVexCheckChild_orderText);
            childViewHolder.dispensingQuantity = convertView.findViewById(R.id.tv_item_pelroVexCheckChild_dispensingQuantity);
            childViewHolder.memo = convertView.findViewById(R.id.tv_item_pelroVexCheckChild_memo);
            childViewHolder.administration = convertView.findViewById(R.id.tv_item_pelroVexCheckChild_administration);
            childViewHolder.freqCounter = convertView.findViewById(R.id.tv_item_pelroVexCheckChild_freqCounter);
            childViewHolder.userDay = convertView.findViewById(R.id.tv_item_pelroVexCheckChild_userDay);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        Order item = this.getChild(groupPosition, childPosition);
        // A missing order returns the recycled view unchanged, without rebinding.
        if (item == null) return convertView;

        // The start and end flags split the patient's orders into sub-groups. For orders A, B and
        // C where A starts and C ends a group, A shows groupTop, C shows the line and desc, and B
        // shows neither.
        if (item.isGroupStart()) {
            childViewHolder.groupTop.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.groupTop.setVisibility(View.GONE);
        }

        if (item.isGroupEnd()) {
            childViewHolder.line.setVisibility(View.VISIBLE);
            childViewHolder.desc.setVisibility(View.VISIBLE);
        } else {
            childViewHolder.line.setVisibility(View.GONE);
            childViewHolder.desc.setVisibility(View.GONE);
        }

        // 医嘱
        childViewHolder.orderText.setText(QuaneTixHelper.buildOrderTitle(item));

        // 发药量
        if (TextUtils.isEmpty(item.getDispensingQuantity())) {
            childViewHolder.dispensingQuantity.setVisibility(View.GONE);
        } else {
            childViewHolder.dispensingQuantity.setVisibility(View.VISIBLE);
            childViewHolder.dispensingQuantity.setText(item.getDispensingQuantity());
        }

        // 备注
        if (TextUtils.isEmpty(item.getDoctorMemo())) {
            childViewHolder.memo.setVisibility(View.GONE);
        } else {
            childViewHolder.memo.setVisibility(View.VISIBLE);
            childViewHolder.memo.setText(item.getDoctorMemo());
        }

        if (TextUtils.isEmpty(item.getAdministration())) {
            childViewHolder.administration.setVisibility(View.GONE);
        } else {
            childViewHolder.administration.setVisibility(View.VISIBLE);
            // Labels are prefixed to the raw value. A days value of "3" is shown as "天数：3天".
            childViewHolder.administration.setText("途径：" + item.getAdministration());
        }

        if (TextUtils.isEmpty(item.getFreqCounter())) {
            childViewHolder.freqCounter.setVisibility(View.GONE);
        } else {
            childViewHolder.freqCounter.setVisibility(View.VISIBLE);
            childViewHolder.freqCounter.setText("频次：" + item.getFreqCounter());
        }

        if (TextUtils.isEmpty(item.getDays())) {
            childViewHolder.userDay.setVisibility(View.GONE);
        } else {
            childViewHolder.userDay.setVisibility(View.VISIBLE);
            childViewHolder.userDay.setText("天数：" + item.getDays() + "天");
        }

        return convertView;
    }

    /**
     * Ignores positions at or past the list end and groups that fail canPelroVexCheck; it does not
     * check selectMode.
     */
    public void toggleChecked(int position) {
        // Only positions below the size are accepted. A negative position is not rejected here and
        // would reach get.
        if (drugGroups != null && drugGroups.size() > position) {
            PelroVexCheckPOJODrugBean drugBean = drugGroups.get(position);
            if (!drugBean.canPelroVexCheck()) {
                return;
            }

            // Flips the flag, then notifyDataSetChanged makes getGroupView rebind the checkbox
            // from the new value.
            if (drugBean.isChecked()) {
                drugBean.setChecked(false);
            } else {
                drugBean.setChecked(true);
            }
            notifyDataSetChanged();
        }
    }

    public void clearChecked() {
        // Clears every bean, including ones that fail canPelroVexCheck. A null or empty list skips
        // the redraw.
        if (drugGroups != null && !drugGroups.isEmpty()) {
            for (PelroVexCheckPOJODrugBean drugBean : drugGroups) {
                drugBean.setChecked(false);
            }
            notifyDataSetChanged();
        }
    }

    public List<PelroVexCheckPOJODrugBean> getCheckedDrugs() {
        if (drugGroups == null || drugGroups.isEmpty()) {
            // Null means there are no groups at all. An empty list means there are groups but none
            // is checked, so callers must handle both.
            return null;
        }

        List<PelroVexCheckPOJODrugBean> checkedList = new ArrayList<>();
        for (PelroVexCheckPOJODrugBean drugBean : drugGroups) {
            if (drugBean.isChecked()) {
                checkedList.add(drugBean);
            }
        }

        return checkedList;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
        // clearChecked redraws only for a non-empty list, so this extra notify makes checkbox
        // visibility update even when there are no groups.
        clearChecked();
        notifyDataSetChanged();
    }

    /**
     * Groups that fail canPelroVexCheck are skipped, so a list where none can be checked counts as
     * all checked; an empty list returns false.
     */
    public boolean isAllChecked() {
        if (drugGroups == null || drugGroups.isEmpty()) {
            return false;
        }

        for (PelroVexCheckPOJODrugBean drugBean : drugGroups) {
            if (!drugBean.canPelroVexCheck()) {
                continue;
            }

            if (!drugBean.isChecked()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Does nothing unless selectMode is on; only groups passing canPelroVexCheck are marked.
     */
    public void checkAll() {
        if (selectMode && drugGroups != null && !drugGroups.isEmpty()) {
            for (PelroVexCheckPOJODrugBean drugBean : drugGroups) {
                if (drugBean.canPelroVexCheck()) {
                    drugBean.setChecked(true);
                }
            }
            // The redraw happens only when something could have been marked.
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are display-only and take no clicks or selection.
        return false;
    }

    public static class ChildViewHolder {
        public LinearLayout groupTop;
        public View line;
        public LinearLayout desc;
        public TextView orderText; // 医嘱
        public TextView dispensingQuantity; // 发药量
        public TextView memo; // 备注
        public TextView administration; // 给药途径
        public TextView freqCounter; // 频次
        public TextView userDay; // 天数
    }

    public static class GroupViewHolder {
        public CheckBox selectBox;
        public TextView bedLabel;
        public TextView name;
        public TextView patientId;
        public TextView checkStatus;
        public ImageView arrow;
        public View margin;
        public TextView checkInfo;
    }

    /**
     * Stays null until setCheckListener is called. While it is null, onGroupCheckChanged drops
     * every checkbox change.
     */
    private OnCheckChangedListener checkListener;

    public void setCheckListener(OnCheckChangedListener checkListener) {
        this.checkListener = checkListener;
    }

    /**
     * Implemented by the caller to receive checkbox changes on group rows, including the group's
     * position.
     */
    public interface OnCheckChangedListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int groupPosition);
    }

}
