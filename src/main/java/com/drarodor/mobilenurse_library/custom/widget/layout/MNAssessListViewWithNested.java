/*
 * Shows assessment items as an expandable list and opens an assessment dialog for a tapped row.
 * setData copies the caller's items into a flat list and builds two parallel lists from them: one
 * row per item in groupList, and one child list per item in childLists. It then adds a placeholder
 * row at the end, refreshes the adapter and expands the groups marked expanded. Group and child
 * taps check the item's enable constraint against its sibling rows before opening the dialog.
 * Confirming the dialog recomputes the item by formula over the flat list, then refreshes every
 * value and the adapter.
 */
package com.drarodor.mobilenurse_library.custom.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;

import java.util.ArrayList;
import java.util.List;

import nursing.careplan.ui.AssessExpandableAdapter;
import assess.dialog.AssessDialog;
import app.assess.AssessUtils;

/**
 *  多层listview布局
 */

public class MNAssessListViewWithNested extends NSCExpandableListView {
    private Context context;
    private AssessExpandableAdapter adapter;
    /**
     * Flat copy of every item given to setData; on dialog confirmation, formulas and value
     * refreshes run over this whole list, not just the visible rows.
     */
    private List<AssessViewItem> viewDataList = new ArrayList<>();
    /**
     * Rows of the list in setData order, ending with the placeholder group when appendEmptyItems
     * adds one.
     */
    private List<AssessViewItem> groupList = new ArrayList<>();
    private List<List<AssessViewItem>> childLists = new ArrayList<>();
    /**
     * Last dialog opened by showSubModelDialog, returned by getCurrentAssessDialog; each new
     * dialog replaces it, and neither callback clears it.
     */
    private AssessDialog assessDialog;
    private boolean clickEnabled = true; //是否启用点击事件 true启用，false不启用

    private void showSubModelDialog(AssessViewItem groupItem)
    {
        /**
         * 弹窗进行评估
         */

        if (groupItem != null && groupItem.getSubModel()!= null)
        {
            // Only items with a non-null sub-model open a dialog; for others the tap is still
            // consumed by the click handlers, with no effect.
            AssessDialog.AssessCallback assessCallback = new AssessDialog.AssessCallback() {


                @Override
                public void onCancel(AssessViewItem subModelFatherItem) { }

                // The edited item is recomputed from its formula before refreshItemValues runs, so
                // values that depend on it see the new result; the adapter then redraws the rows.
                @Override
                public void onConfirm(AssessViewItem subModelFatherItem) {
                    // 更新
                    subModelFatherItem.setDataValueByFormula(viewDataList);

                    AssessUtils.refreshItemValues(viewDataList);
                    adapter.notifyDataSetChanged();
                }
            };

            AssessDialog assessDialog = new AssessDialog(context, groupItem, assessCallback);
            assessDialog.show();

            this.assessDialog = assessDialog;

        }
    }

    private boolean handleChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        if (clickEnabled) {
            AssessViewItem subModelItem = childLists.get(groupPosition).get(childPosition);
            // A child's constraint is checked against the other children of the same group, not
            // against the whole data set.
            if (AssessUtils.checkConstraintWithDefault(subModelItem.getEnableConstraint(), childLists.get(groupPosition), true)) {

                showSubModelDialog(subModelItem);
            }
        }
        // Always consumed, even when clicks are disabled or the constraint fails.
        return true;
    }

    private boolean handleGroupClick(ExpandableListView parent, View v, int groupPosition, long id)
    {

        // Type 0 is the placeholder row; returning false leaves the tap to ExpandableListView's
        // default handling, while every other group returns true below, which consumes the tap so
        // tapping it does not toggle its expansion.
        if (adapter.getGroupType(groupPosition)== 0)
        {  // 若为空布局
            return false;
        }else{

            if (clickEnabled){
                AssessViewItem groupItem = groupList.get(groupPosition);

                if (AssessUtils.checkConstraintWithDefault(groupItem.getEnableConstraint(),groupList,true))
                {

                    showSubModelDialog(groupItem);
                }
            }
        }

        return true;
    }

    public MNAssessListViewWithNested(Context context, AttributeSet attrs) {
        super(context, attrs);


        init(context);
    }

    /**
     * Adds a placeholder row with id EMPTY at the end. If the last group is collapsed, a new group
     * is added; otherwise a child is appended to the last group's children. That child is skipped
     * when those children are null or empty, and nothing is added when groupList is empty.
     */
    private void appendEmptyItems()
    {
        if (groupList!=null && !groupList.isEmpty()){
            AssessViewItem lastGroup = groupList.get(groupList.size()-1);
            if (!lastGroup.getExpanded())
            {
                AssessViewItem emptyGroup = new AssessViewItem();
                emptyGroup.setId("EMPTY");
                emptyGroup.setModelType("Item");
                groupList.add(emptyGroup);
            }
            else
            {
                if (childLists!=null && !childLists.isEmpty()){
                    List<AssessViewItem> lastChilds = childLists.get(childLists.size()-1);
                    if (lastChilds!=null && !lastChilds.isEmpty()){
                        AssessViewItem emptyChild = new AssessViewItem();
                        emptyChild.setId("EMPTY");
                        lastChilds.add(emptyChild);
                    }
                }
            }
        }
    }
    // init
    public void init(Context context) {
        this.context = context;
        // The adapter is bound to groupList and childLists themselves, so setData clears and
        // refills those same instances and then notifies; it never assigns new lists.
        this.adapter = new AssessExpandableAdapter(this.context, groupList, childLists);
        this.setAdapter(adapter);

        this.setOnChildClickListener((ExpandableListView parent, View v, int groupPosition, int childPosition, long id) ->{

            return handleChildClick(parent, v, groupPosition, childPosition, id);

        });


        this.setOnGroupClickListener((ExpandableListView parent, View v, int groupPosition, long id) ->{

            return handleGroupClick(parent,v,groupPosition,id);

        });

    }


    public AssessDialog getCurrentAssessDialog()
    {
        return this.assessDialog;
    }

    public List<AssessViewItem> getViewDataList()
    {
        return this.viewDataList;
    }


    // 设置数据
    public void setData(List<AssessViewItem> dataList, boolean clickEnabled)
    {
        // Read by the click handlers on every tap, so the new value applies to later taps only.
        this.clickEnabled = clickEnabled;

        this.viewDataList.clear();
        if (dataList != null) this.viewDataList.addAll(dataList);

        this.groupList.clear();
        this.childLists.clear();


        // Null or empty input returns here, so no placeholder is appended and no group is
        // expanded.
        if (dataList == null || dataList.size() == 0)
        {

            return;
        }

        // 先处理 groupItem.和 childItem
        for (int i = 0; i < dataList.size(); i++) {


            AssessViewItem groupItem = dataList.get(i);
            this.groupList.add(groupItem);
            // 判断此Group内是否有SubModel
            if ("Group".equals(groupItem.getModelType()))
            {

                List<AssessViewItem> list = groupItem.getSubModel();
                // Children are a copy of the group's sub-model list, so the padding row appended
                // later stays out of the caller's list.
                this.childLists.add(list == null ? null : new ArrayList<>(list));
            }
            else
            {
                this.childLists.add(new ArrayList<>());
            }
        }

        // 给groupList与childList添加好后，添加空Item
        // 添加一个空Group
        appendEmptyItems();

        // Notify before expanding, so the adapter already reports the group positions that
        // expandGroup is called with.
        this.adapter.notifyDataSetChanged();

        // 列表展开处理   若groupList有值
        if (groupList != null && groupList.size() > 0)
        {
            // 展开哪个
            for (int i = 0; i < groupList.size(); i++)
            {
                // Expansion follows each item's own flag; this loop only expands and never
                // collapses a group.
                if (groupList.get(i).getExpanded())
                {
                    this.expandGroup(i);
                }
            }
        }
    }
}
