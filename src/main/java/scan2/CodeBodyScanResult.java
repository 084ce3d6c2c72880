/*
 * Describes a scanned code by a list of code types, not by the single codeType number the base
 * class compares against. Each type query overrides the base version and answers by checking
 * whether that list contains certain enum values. A caller builds a result step by step:
 * addCodeType for each type name, setCodeBodyItem for each parsed body item, and setPrefix and
 * setSuffix. setCodeBodyItem copies each item into the base-class field that matches its type. The
 * content passed to the constructor is normalized by the base class and is not parsed here.
 */
package scan2;

import android.text.TextUtils;

import com.drarodor.framework.common.scan.model.CodeBodyItemTypeEnum;
import com.drarodor.framework.common.scan.model.ScanCodeTypeEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 条码主体：一条条码的内容
 */
public class CodeBodyScanResult extends ScanResultMsg {
    /**
     * 条码类型列表
     */
    private List<ScanCodeTypeEnum> codeTypes = new ArrayList<>();

    /**
     * The type list starts empty. Until addCodeType is called, isUnknownCode returns true and the
     * list-based queries return false. codeType is never set here, so getCodeType returns 0.
     */
    public CodeBodyScanResult(String content) {
        super(content);
    }

    @Override
    public boolean isOrderCode() {
        // Unlike isCommonOrderCode, ORDER_CODE_LAB is left out here: a list holding only
        // ORDER_CODE_LAB gives isOrderCode false, isCommonOrderCode true and isLabOrderCode true.
        return codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_COMMON)
                || codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_CH_HERBAL)
                || codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_EMER)
                || codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_ORAL)
                || codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_OUTP);
    }

    @Override
    public boolean isTorriRioCode() {
        return codeTypes.contains(ScanCodeTypeEnum.DRUG_TRACE_CODE);
    }

    @Override
    public boolean isEmployeeCard() {
        return codeTypes.contains(ScanCodeTypeEnum.EMP_CARD) || codeTypes.contains(ScanCodeTypeEnum.EMP_CARD_WORKER);
    }

    @Override
    public boolean isEscortCode() {
        return codeTypes.contains(ScanCodeTypeEnum.ESCORT_CODE);
    }

    @Override
    public boolean isFixedAssetCode() {
        return codeTypes.contains(ScanCodeTypeEnum.FIXED_ASSET_CODE);
    }

    @Override
    public boolean isSheetFromHis() {
        return codeTypes.contains(ScanCodeTypeEnum.APPOINTMENT_SHEET_FROM_MEDICAL_TECHNOLOGY)
                || codeTypes.contains(ScanCodeTypeEnum.METACHEIRISIS_SHEET_FROM_HIS)
                || codeTypes.contains(ScanCodeTypeEnum.EXAM_SHEET_FROM_HIS);
    }

    @Override
    public boolean isNorneRelCode() {
        return codeTypes.contains(ScanCodeTypeEnum.BREAST_MILK_CODE);
    }

    @Override
    public boolean isCatheterCode() {
        return codeTypes.contains(ScanCodeTypeEnum.CATHETER_CODE);
    }

    @Override
    public boolean isConsumablesCode() {
        return codeTypes.contains(ScanCodeTypeEnum.CONSUMABLES_CODE);
    }

    @Override
    public boolean isMonitorCode() {
        return codeTypes.contains(ScanCodeTypeEnum.MONITOR_CODE);
    }

    @Override
    public boolean isMultiOrderPlan() {
        return codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_MULTI_ORDER_PLAN);
    }

    @Override
    public boolean isNumberCode() {
        return codeTypes.contains(ScanCodeTypeEnum.NUMBER);
    }

    @Override
    public boolean isCommonOrderCode() {
        return codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_COMMON)
                || codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_CH_HERBAL)
                || codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_EMER)
                || codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_LAB)
                || codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_ORAL)
                || codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_OUTP);
    }

    @Override
    public boolean isOutpatientPatientCode() {
        return codeTypes.contains(ScanCodeTypeEnum.PATIENT_CODE_OUTP);
    }

    @Override
    public boolean isPathologyPackageCode() {
        return codeTypes.contains(ScanCodeTypeEnum.PATHOLOGY_PCKG_CODE);
    }

    @Override
    public boolean isBedCardPatientAndBed() {
        return codeTypes.contains(ScanCodeTypeEnum.BED_CARD_PATIENT_AND_BED_NO);
    }

    @Override
    public boolean isPatientCode() {
        // Outpatient and newborn patient codes count as patient codes too, so a list with
        // PATIENT_CODE_OUTP makes both this and isOutpatientPatientCode true.
        return codeTypes.contains(ScanCodeTypeEnum.PATIENT_CODE)
                || codeTypes.contains(ScanCodeTypeEnum.PATIENT_CODE_OUTP)
                || codeTypes.contains(ScanCodeTypeEnum.PATIENT_CODE_NEWBORN);
    }

    @Override
    public boolean isOperationOrder() {
        return codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_OPERATION);
    }

    @Override
    public boolean isSpecimenBoxCode() {
        return codeTypes.contains(ScanCodeTypeEnum.SPECIMEN_BOX_CODE);
    }

    @Override
    public boolean isLabOrderCode() {
        return codeTypes.contains(ScanCodeTypeEnum.ORDER_CODE_LAB);
    }

    @Override
    public boolean isUnknownCode() {
        // An empty list counts as unknown, the same as an explicit UNKNOWN entry.
        return codeTypes.isEmpty() || codeTypes.contains(ScanCodeTypeEnum.UNKNOWN);
    }

    @Override
    public boolean isInpatientSummaryBill() {
        return codeTypes.contains(ScanCodeTypeEnum.SUMMARY_BILL_CODE_INP);
    }

    @Override
    public boolean isSummaryBillDrug() {
        return codeTypes.contains(ScanCodeTypeEnum.SUMMARY_BILL_CODE_DIS_DRUG);
    }

    @Override
    public boolean isDispenseBillInpatient() {
        return codeTypes.contains(ScanCodeTypeEnum.DISPENSE_BILL_CODE_INP);
    }

    @Override
    public boolean isDispenseBillTotalInpatient() {
        return codeTypes.contains(ScanCodeTypeEnum.DISPENSE_BILL_TOTAL_CODE_INP);
    }

    @Override
    public boolean isWardRoomCode() {
        return codeTypes.contains(ScanCodeTypeEnum.WARD_ROOM_NO_CODE);
    }

    @Override
    public boolean isWasteSpecimenCode() {
        return codeTypes.contains(ScanCodeTypeEnum.WASTE_SPECIMEN_CODE);
    }

    @Override
    public boolean isBedPatientMerge() {
        return codeTypes.contains(ScanCodeTypeEnum.BED_PATIENT_MERGE_CODE);
    }

    @Override
    public boolean isAirbagManometerCode() {
        return codeTypes.contains(ScanCodeTypeEnum.AIRBAG_MANOMETER_CODE);
    }

    @Override
    public boolean isBedCardPatient() {
        return codeTypes.contains(ScanCodeTypeEnum.BED_CARD_PATIENT);
    }

    @Override
    public boolean isBedCardBedNo() {
        return codeTypes.contains(ScanCodeTypeEnum.BED_CARD_BED_NO);
    }

    public void addCodeType(String codeName) {
        // Each name is mapped through getScanCodeType, and duplicates are skipped, so the list
        // behaves as an ordered set: adding the same name twice leaves one entry.
        ScanCodeTypeEnum codeTypeEnum = ScanCodeTypeEnum.getScanCodeType(codeName);
        if (!codeTypes.contains(codeTypeEnum)) {
            codeTypes.add(codeTypeEnum);
        }
    }

    public void setCodeBodyItem(String itemType, String itemValue) {
        // Items with a null or empty type are ignored; itemValue is stored as given, even if it is
        // null or empty.
        if (TextUtils.isEmpty(itemType)) {
            return;
        }

        // The type string is compared with each enum's getType() in turn. The first match writes
        // its field, and a type that matches nothing is ignored.
        if (itemType.equals(CodeBodyItemTypeEnum.PLACEHOLDER.getType())) {
            // 占位项，不处理
        } else if (itemType.equals(CodeBodyItemTypeEnum.LOGIN_NAME.getType())) {
            loginName = itemValue;
        } else if (itemType.equals(CodeBodyItemTypeEnum.PATIENT_ID.getType())) {
            patientId = itemValue;
        } else if (itemType.equals(CodeBodyItemTypeEnum.VISIT_ID.getType())) {
            visitId = itemValue;
        } else if (itemType.equals(CodeBodyItemTypeEnum.VISIT_NO.getType())) {
            visitNo = itemValue;
        } else if (itemType.equals(CodeBodyItemTypeEnum.TRIAGE_NO.getType())) {
            triageNo = itemValue;
        } else if (itemType.equals(CodeBodyItemTypeEnum.BED_NO.getType())) {
            bedNo = itemValue;
        } else if (itemType.equals(CodeBodyItemTypeEnum.ORDER_CODE_BODY.getType())) {
            // The field names differ from the item type names: ORDER_CODE_BODY fills orderNo,
            // WARD_ROOM_NO fills roomNo and CATHETER_REC_ID fills docId.
            orderNo = itemValue;
        } else if (itemType.equals(CodeBodyItemTypeEnum.WARD_ROOM_NO.getType())) {
            roomNo = itemValue;
        } else if (itemType.equals(CodeBodyItemTypeEnum.CATHETER_REC_ID.getType())) {
            docId = itemValue;
        } else if (itemType.equals(CodeBodyItemTypeEnum.MONITOR_CODE.getType())) {
            monitorCode = itemValue;
        } else if (itemType.equals(CodeBodyItemTypeEnum.SERIAL_CODE.getType())) {
            serialCode = itemValue;
        } else if (itemType.equals(CodeBodyItemTypeEnum.BUSINESS_CODE.getType())) {
            businessCode = itemValue;
        }
    }

    /**
     * 设置前缀标识
     */
    public void setPrefix(String prefix) {
        // Stored as given; unlike PrefixedScanResult, nothing here derives prefix or suffix from
        // content.
        this.prefix = prefix;
    }

    /**
     * 设置内容标识
     */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public String toString() {
        // The type list is printed first, followed by the base-class fields.
        return "ConfigScanResultMsg{" +
                "codeTypeList=" + codeTypes +
                "super=" + super.toString() +
                '}';
    }
}
