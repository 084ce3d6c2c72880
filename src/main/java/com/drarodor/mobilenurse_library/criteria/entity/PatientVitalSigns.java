/*
 * Holds one patient's identity on the vital-signs entry screen together with two lists:
 * vitalSignsList, the records already returned by HIS, and vitalSignsViewList, the tree of items
 * the nurse fills in. buildSaveItemList walks that tree and hands each leaf to buildSaveItem.
 * buildSaveItem either makes a fresh record or defers to getSaveItemByHisData, which compares the
 * entry against the matching stored record. Both lists must be filled before building, because the
 * comparison reads vitalSignsList at call time and also writes nursing measures back into its
 * entries. cleanPatientRecord resets the entries afterwards, and getName and getCode supply what
 * the inherited SelectNameCode selection shows.
 */
package com.drarodor.mobilenurse_library.criteria.entity;

import android.text.TextUtils;

import com.drarodor.framework.common.commonBean.mobilenurese.SelectNameCode;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import talmedor.TalmeDorUtils;

/**
 * 类描述 ：体征录入界面----》患者 实体类，存储患者基本信息和体征录入信息
 */
public class PatientVitalSigns extends SelectNameCode {

    private static final long serialVersionUID = 6320488865837094827L;
    // 床号
    private String bedLabel;
    // 患者ID

    private String patientId;
    // 患者姓名

    private String patientName;
    // 患者住院号

    private String visitId;
    // 患者就诊号

    private String visitNo;
    // 病区代码

    private String wardCode;
    // 新生儿婴儿号

    private String babyNo;
    // 新生儿出生时间

    private Long birthTime;
    // 性别

    private String sex;
    // 使用频率

    private String frequency;
    // 护理级别

    private String nursingClass;
    // 病情
    private String patientCondition;

    // 数据集合，应该是已经有存储的数据一个list
    private List<VitalSignsItem> vitalSignsList = new ArrayList<>();
    // 传入界面的数据集合
    private List<VitalSignsViewItem> vitalSignsViewList = new ArrayList<>();

    /**
     * Chooses how one leaf entry becomes a record. The direct path is taken only when
     * vitalSignsList is null or empty and the entry has a value. Every other case goes to the HIS
     * comparison, which returns null for an empty list. Null input also gives null.
     */
    private VitalSignsItem buildSaveItem(Date baseTime, VitalSignsViewItem viewItem) {
        if (viewItem == null || baseTime == null) {
            return null;
        }
        VitalSignsItem saveItem;
        // his传递过来的数据是否有数据
        // 判断his返回结果是否为空，为空表示his没有返回历史数据，直接取用户录入数据生成保存项
        boolean hisHasData = !(vitalSignsList == null || vitalSignsList.isEmpty()) || TextUtils
                .isEmpty(viewItem.getValue());

        // 有录入数据但是his未传递过来数据，不走历史数据判断流程，直接生产保存项
        if (!hisHasData) {
            // Example: with no stored records and an entry of "37.2", hisHasData is false, so a
            // new record is made straight from the entry.
            saveItem = TalmeDorUtils.createVitalSignsItem(baseTime, this, viewItem);
        } else {
            // 走有历史数据的流程来生成保存项
            saveItem = getSaveItemByHisData(baseTime, viewItem);
        }
        return saveItem;
    }

    /**
     * Compares one entry with every stored record of the same item code. There is no break, so
     * when several stored records match, the last one decides the result: an unchanged match
     * resets saveItem to null, and a changed match replaces it.
     */
    private VitalSignsItem getSaveItemByHisData(Date baseTime, VitalSignsViewItem viewItem) {
        if (viewItem == null || vitalSignsList == null || vitalSignsList.isEmpty()) {
            // 录入项目为空直接返回
            return null;
        }

        // 本次录入项目是否在his返回列表中，如果不在，录入值不为空时依然需要创建一条项目记录
        boolean exist = false;

        // 保存返回值，默认为空
        VitalSignsItem saveItem = null;

        for (VitalSignsItem orignalItem : vitalSignsList) {
            // Every matching stored record gets the entry's nursing measures as its rec text, even
            // when the value is unchanged, so this call changes entries inside vitalSignsList.
            if (orignalItem.getItemCode().equals(viewItem.getItemCode())) {
                // 当前录入记录是否在 历史数据项中存在
                exist = true;
                // 护理措施和 备注急救措施同一字段
                orignalItem.setRecText(viewItem.getNursingMeasures());
                String orignalValue = orignalItem.getItemValue();
                // 界面录入值
                String currentValue = viewItem.getValue();
                /*
                 * 录入数据与原始数据比较，A编辑为B，传递数据就是原值A和新值B
                 */
                if ((TextUtils.isEmpty(orignalValue) && TextUtils.isEmpty(currentValue)) || (
                        !TextUtils.isEmpty(orignalValue) && !TextUtils.isEmpty(currentValue)
                                && orignalValue.equals(currentValue))) {
                    // 表示没有发生修正，丢弃之前生成的保存项
                    saveItem = null;
                    // Null and empty count the same here, so a stored null and an entered "" are
                    // treated as unchanged.
                    continue;
                }
                // 发生修正过程
                saveItem = TalmeDorUtils.createVitalSignsItem(baseTime, this, viewItem);
                // The values set below overwrite whatever the factory put on the new record.
                // Example: stored "36.5" and entered "37.2" give itemValue "36.5" and newItemValue
                // "37.2". Stored "36.5" and entered empty give both values empty. Stored empty and
                // entered "37.2" give itemValue "37.2" and an empty newItemValue.
                if (TextUtils.isEmpty(orignalValue) && !TextUtils.isEmpty(currentValue)) {
                    // 原值为空，新增一条记录，代表新添加一项数据
                    saveItem.setItemValue(currentValue);
                    saveItem.setNewItemValue("");
                } else if (!TextUtils.isEmpty(orignalValue) && TextUtils.isEmpty(currentValue)) {
                    // 原值不为空，现在为空表示为清空数据
                    saveItem.setItemValue("");
                    saveItem.setNewItemValue("");
                } else {
                    // 发生数据修正过程，需要生成 原始值/现在值
                    saveItem.setItemValue(orignalValue);
                    saveItem.setNewItemValue(currentValue);
                }
            }
        }
        // In this case the record comes from the factory alone, with no item values overwritten,
        // and an empty entry yields null.
        if (!exist) {
            // 如果在原始数据中未发现记录，只需要检测当前录入值是否为空，不为空则直接创建保存数据即可，因为原始值就是空白
            String currentValue = viewItem.getValue();
            if (!TextUtils.isEmpty(currentValue)) {
                saveItem = TalmeDorUtils.createVitalSignsItem(baseTime, this, viewItem);
            }

        }
        return saveItem;
    }

    /**
     * 向 vitalSignsList集合中添加数据，添加前需要进行重复校验，查看是否已经存在
     *
     * @param vitalSignsItem 需要添加的体征项
     */
    public void addVitalSignsData(VitalSignsItem vitalSignsItem) {
        if (vitalSignsItem == null) {
            return;
        }
        if (vitalSignsList == null) {
            vitalSignsList = new ArrayList<>();
        }
        String currentVisitNo = vitalSignsItem.getVisitNo();
        String currentItemCode = vitalSignsItem.getItemCode();
        // 检测list中是否已经有相同的VisitNo和ItemCode，要保证数据没有重复存储
        boolean exist = false;
        // Duplicates are keyed on visitNo plus itemCode. Stored records with an empty visitNo or
        // itemCode are skipped, so they never block an addition. An incoming item with a null or
        // empty visitNo never matches and is always added.
        for (VitalSignsItem orignalVitalSignsList : vitalSignsList) {
            if (TextUtils.isEmpty(orignalVitalSignsList.getVisitNo())) {
                continue;
            }
            if (orignalVitalSignsList.getVisitNo().equals(currentVisitNo)) {
                if (TextUtils.isEmpty(orignalVitalSignsList.getItemCode())) {
                    continue;
                }
                if (orignalVitalSignsList.getItemCode().equals(currentItemCode)) {
                    exist = true;
                    break;
                }
            }

        }
        // The first stored copy wins: a later duplicate is dropped rather than replacing it.
        if (!exist) {
            vitalSignsList.add(vitalSignsItem);
        }
    }

    /**
     * Returns records in view order. A top-level item with no children is handled itself. An item
     * with children contributes only its children, so its own value is never saved, and only one
     * level of children is visited. Entries that produce null are left out, so an empty result
     * means there is nothing to save.
     */
    public List<VitalSignsItem> buildSaveItemList(Date baseTime) {
        // 获取界面的初始化数据
        List<VitalSignsViewItem> list = vitalSignsViewList;
        if (list == null) {
            return null;
        }
        // 创建保持项
        List<VitalSignsItem> saveItems = new ArrayList<>();
        // 保持item
        VitalSignsItem saveItem;
        // 遍历体征项
        for (VitalSignsViewItem parentItem : list) {
            // 获取子列表，进入子列表项判断子列表是否存在二级列表
            List<VitalSignsViewItem> sonItemList = parentItem.getSonNodeList();
            if (sonItemList == null || sonItemList.isEmpty()) {
                // 无二级列表，直接生成其数据项，有存储数据项，则生成保存项，否则不生成
                saveItem = buildSaveItem(baseTime, parentItem);
                if (saveItem != null) {
                    saveItems.add(saveItem);
                }
            } else {
                // 存在二级列表，则进行二级列表遍历，生成保存数据项
                for (VitalSignsViewItem viewItem : sonItemList) {
                    saveItem = buildSaveItem(baseTime, viewItem);
                    if (saveItem != null) {
                        saveItems.add(saveItem);
                    }
                }
            }
        }
        return saveItems;
    }

    /**
     * 清除患者数据
     */
    public void cleanPatientRecord() {

        // 清除患者数据
        if (vitalSignsViewList != null) {
            // 遍历体征项
            for (VitalSignsViewItem parentItem : vitalSignsViewList) {
                if (parentItem.getSonNodeList() != null) {
                    // 遍历二级目录并清理
                    for (VitalSignsViewItem sonItem : parentItem.getSonNodeList()) {
                        // 如果item数据不为空，就设置新录入数据标志为true
                        if (!TextUtils.isEmpty(sonItem.getValue())) {
                            // This method only ever sets the flag to true and never resets it, so
                            // any non-empty child or parent value found before clearing leaves it
                            // true.
                            setToBeContinued(true);
                        }
                        // Each child is checked for a value and then cleared before its parent is
                        // handled, so the flag reflects data present just before the reset.
                        sonItem.clear();
                    }

                }
                // 如果item数据不为空，就设置新录入数据标志为true
                if (!TextUtils.isEmpty(parentItem.getValue())) {
                    setToBeContinued(true);
                }
                parentItem.clear();
            }
        }

    }

    public String getBabyNo() {
        return babyNo;
    }

    public String getBedLabel() {
        return bedLabel;
    }

    public Long getBirthTime() {
        return birthTime;
    }

    /**
     * Uses the visit number as the selection code, so two patients with the same visitNo share a
     * code.
     */
    @Override
    public String getCode() {
        return visitNo;

    }

    public String getFrequency() {
        return frequency;
    }

    /**
     * Example: bedLabel "12" gives "12床 " followed by the patient name when checked, and just "12床
     * " otherwise. A null bedLabel prints as "null".
     */
    @Override
    public String getName() {
        if (isChecked()) {
            return bedLabel + "床 " + patientName;
        } else {
            return bedLabel + "床 ";
        }
    }

    public String getNursingClass() {
        return nursingClass;
    }

    public String getPatientCondition() {
        return patientCondition;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSex() {
        return sex;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    /**
     * Returns the live internal list, so edits made through it change what the comparison and the
     * duplicate check see.
     */
    public List<VitalSignsItem> getVitalSignsList() {
        return vitalSignsList;
    }

    public List<VitalSignsViewItem> getVitalSignsViewList() {
        return vitalSignsViewList;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setBabyNo(String babyNo) {
        this.babyNo = babyNo;
    }

    public void setBedLabel(String bedLabel) {
        this.bedLabel = bedLabel;
    }

    public void setBirthTime(Long birthTime) {
        this.birthTime = birthTime;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setNursingClass(String nursingClass) {
        this.nursingClass = nursingClass;
    }

    public void setPatientCondition(String patientCondition) {
        this.patientCondition = patientCondition;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    /**
     * Copies the given records into the list this object owns, and null leaves that list empty.
     * Passing in the list returned by getVitalSignsList empties it, because clear runs before
     * addAll.
     */
    public void setVitalSignsList(List<VitalSignsItem> vitalSignsList) {
        this.vitalSignsList.clear();
        if (vitalSignsList != null) {
            this.vitalSignsList.addAll(vitalSignsList);
        }
    }

    /**
     * Follows the same copy rule as setVitalSignsList: the caller's list is not kept, and null
     * leaves the view list empty.
     */
    public void setVitalSignsViewList(List<VitalSignsViewItem> vitalSignsViewList) {
        this.vitalSignsViewList.clear();
        if (vitalSignsViewList != null) {
            this.vitalSignsViewList.addAll(vitalSignsViewList);
        }
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
}
