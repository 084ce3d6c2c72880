/*
 * Holds the dictionary lists used for blood-transfusion records, grouped by field, and turns
 * stored values back into list entries. Each list is set and read through plain accessors. Each
 * list is kept as the caller's own list object, so later edits to that list show up in the
 * lookups. Most by-code and by-name lookups share one rule: the first entry whose key equals the
 * argument wins, otherwise the last entry flagged custom, otherwise null. getBtSignatureType
 * matches a numeric window type against node codes and has no custom fallback. A null or empty
 * argument, a null list or an empty list gives null in every lookup.
 */
package com.drarodor.mobilenurse_library.criteria.entity.blood;

import android.text.TextUtils;

import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;
import com.drarodor.mobilenurse_library.criteria.dict.BtSignatureTypeDict;
import com.drarodor.mobilenurse_library.criteria.entity.AdverseReactions;

import java.io.Serializable;
import java.util.List;

public class BloodTransfusionDict implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier fail
     * to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -324954842402742080L;
    /**
     * 输注方式
     */
    private List<HISCommonDict> infusionModeDict;

    /**
     * 管路
     */
    private List<HISCommonDict> catheterDict;

    /**
     * 护理记录
     */
    private List<HISCommonDict> nursingRecordList;
    /**
     * 心理状况
     */
    private List<HISCommonDict> spiritualityDict;
    /**
     * 输血前用药
     */
    private List<HISCommonDict> bloodMedicationDic;

    /**
     * 输注部位
     */
    private List<HISCommonDict> infusionPartsDict;

    /**
     * 默认展示的配置项
     */
    private List<BloodTransfusionStyle> mnBloodTransfusionStylePOJOList;

    /**
     * Signature-type entries keyed by node code, searched by getBtSignatureType.
     */
    private List<BtSignatureTypeDict> mnbtWindowStylePOJOList;
    /**
     * 不良反应项
     */
    private List<AdverseReactions> adverseReactionsInfoList;

    /**
     * Finds the adverse reaction whose itemInfo code name equals name. Scanning goes on past
     * custom items: for a list [custom A, custom B, X] and name "Y" the result is B, and for name
     * "X" it is X, because an exact hit breaks out of the loop and replaces any fallback already
     * chosen.
     */
    public AdverseReactions getADRByName(String name) {
        AdverseReactions result = null;
        if (!TextUtils.isEmpty(name) && adverseReactionsInfoList != null && !adverseReactionsInfoList.isEmpty()) {
            for (AdverseReactions item : adverseReactionsInfoList) {
                // Entries without itemInfo are skipped entirely, even custom ones, so they can
                // neither match nor serve as the fallback.
                if (item.getItemInfo() != null) {
                    if (name.equals(item.getItemInfo().getCodeName())) {
                        result = item;
                        break;
                    } else if (item.isCustomItem()) {
                        result = item;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Returns the stored list itself, not a copy, and null if it was never set.
     */
    public List<AdverseReactions> getAdverseReactionsInfoList() {
        return adverseReactionsInfoList;
    }

    /**
     * Compares getCode and uses the same exact-then-last-custom rule as getADRByName.
     */
    public HISCommonDict getBloodMedicationByCode(String code) {
        HISCommonDict result = null;
        if (!TextUtils.isEmpty(code) && bloodMedicationDic != null && !bloodMedicationDic.isEmpty()) {
            for (HISCommonDict item : bloodMedicationDic) {
                if (code.equals(item.getCode())) {
                    result = item;
                    break;
                } else if (item.isCustom()) {
                    result = item;
                }
            }
        }
        return result;
    }

    /**
     * Same rule as getBloodMedicationByCode, but compares getCodeName, so callers holding a
     * display name rather than a code use this one.
     */
    public HISCommonDict getBloodMedicationByName(String codeName) {
        HISCommonDict result = null;
        if (!TextUtils.isEmpty(codeName) && bloodMedicationDic != null && !bloodMedicationDic.isEmpty()) {
            for (HISCommonDict item : bloodMedicationDic) {
                if (codeName.equals(item.getCodeName())) {
                    result = item;
                    break;
                } else if (item.isCustom()) {
                    result = item;
                }
            }
        }
        return result;
    }

    public List<HISCommonDict> getBloodMedicationDic() {
        return bloodMedicationDic;
    }

    /**
     * Returns the first entry whose node code equals the window type's decimal text. For example,
     * 3 matches "3" but not "03". No match gives null, because this lookup has no custom fallback.
     */
    public BtSignatureTypeDict getBtSignatureType(Integer windowType){
        BtSignatureTypeDict typeDict = null;
        if(windowType != null && mnbtWindowStylePOJOList != null && !mnbtWindowStylePOJOList.isEmpty()){
            for(BtSignatureTypeDict item: mnbtWindowStylePOJOList){
                // String.valueOf on the Integer gives its plain decimal text, so node codes with
                // padding or spaces never match.
                if(String.valueOf(windowType).equals(item.getNodeCode())){
                    typeDict = item;
                    break;
                }
            }
        }
        return typeDict;
    }

    /**
     * Compares getCodeId rather than getCode, unlike the other code lookups, so the argument must
     * be the entry's id value; the custom fallback works the same way.
     */
    public HISCommonDict getCatheterByCode(String code) {
        HISCommonDict result = null;
        if (!TextUtils.isEmpty(code) && catheterDict != null && !catheterDict.isEmpty()) {
            for (HISCommonDict item : catheterDict) {
                if (code.equals(item.getCodeId())) {
                    result = item;
                    break;
                } else if (item.isCustom()) {
                    result = item;
                }
            }
        }
        return result;
    }

    public List<HISCommonDict> getCatheterDict() {
        return catheterDict;
    }

    /**
     * Searches infusionModeDict by getCode with the exact-then-last-custom rule.
     */
    public HISCommonDict getInfusionModeByCode(String code) {
        HISCommonDict result = null;
        if (!TextUtils.isEmpty(code) && infusionModeDict != null && !infusionModeDict.isEmpty()) {
            for (HISCommonDict item : infusionModeDict) {
                if (code.equals(item.getCode())) {
                    result = item;
                    break;
                } else if (item.isCustom()) {
                    result = item;
                }
            }
        }
        return result;
    }

    public List<HISCommonDict> getInfusionModeDict() {
        return infusionModeDict;
    }

    /**
     * Same rule, applied to infusionPartsDict.
     */
    public HISCommonDict getInfusionPartsByCode(String code) {
        HISCommonDict result = null;
        if (!TextUtils.isEmpty(code) && infusionPartsDict != null && !infusionPartsDict.isEmpty()) {
            for (HISCommonDict item : infusionPartsDict) {
                if (code.equals(item.getCode())) {
                    result = item;
                    break;
                } else if (item.isCustom()) {
                    result = item;
                }
            }
        }
        return result;
    }

    public List<HISCommonDict> getInfusionPartsDict() {
        return infusionPartsDict;
    }

    public List<BloodTransfusionStyle> getMnBloodTransfusionStylePOJOList() {
        return mnBloodTransfusionStylePOJOList;
    }

    public List<BtSignatureTypeDict> getMnbtWindowStylePOJOList() {
        return mnbtWindowStylePOJOList;
    }

    public List<HISCommonDict> getNursingRecordList() {
        return nursingRecordList;
    }

    public List<HISCommonDict> getSpiritualityDict() {
        return spiritualityDict;
    }

    /**
     * Like the other setters, stores the given list reference itself. Lookups then iterate that
     * list, so changing it during a lookup may raise ConcurrentModificationException.
     */
    public void setAdverseReactionsInfoList(List<AdverseReactions> adverseReactionsInfoList) {
        this.adverseReactionsInfoList = adverseReactionsInfoList;
    }

    public void setBloodMedicationDic(List<HISCommonDict> bloodMedicationDic) {
        this.bloodMedicationDic = bloodMedicationDic;
    }

    public void setCatheterDict(List<HISCommonDict> catheterDict) {
        this.catheterDict = catheterDict;
    }

    public void setInfusionModeDict(List<HISCommonDict> infusionModeDict) {
        this.infusionModeDict = infusionModeDict;
    }

    public void setInfusionPartsDict(List<HISCommonDict> infusionPartsDict) {
        this.infusionPartsDict = infusionPartsDict;
    }

    public void setMnBloodTransfusionStylePOJOList(List<BloodTransfusionStyle> mnBloodTransfusionStylePOJOList) {
        this.mnBloodTransfusionStylePOJOList = mnBloodTransfusionStylePOJOList;
    }

    public void setMnbtWindowStylePOJOList(List<BtSignatureTypeDict> mnbtWindowStylePOJOList) {
        this.mnbtWindowStylePOJOList = mnbtWindowStylePOJOList;
    }

    public void setNursingRecordList(List<HISCommonDict> nursingRecordList) {
        this.nursingRecordList = nursingRecordList;
    }

    public void setSpiritualityDict(List<HISCommonDict> spiritualityDict) {
        this.spiritualityDict = spiritualityDict;
    }
}
