/*
 * Classifies content in its constructor by three fixed forms: "BR|patient|visit" patient codes,
 * "02|x" or "30|x" order codes, and purely numeric codes. Anything else is marked invalid.
 * isOrderCode is narrowed to the 02 prefix, and the bill and sheet queries always return false.
 */
package scan2;

import android.text.TextUtils;

import util.EmptyStringChecker;

/**
 * 简单的扫描结果
 */
public class SimpleScanResult extends ScanResultMsg {
    private final String brPrefix = "BR|";
    private final String code02Prefix = "02|";
    private final String code30Prefix = "30|";
    private final String pipeRegex = "\\|";

    public SimpleScanResult(String content) {
        super(content);

        // Empty content stops here, before any field is parsed.
        if (TextUtils.isEmpty(this.content)) {
            this.codeType = invalidType;
            return;
        }

        // patient
        if (this.content.startsWith(brPrefix)) {
            // "BR|P1|V1" gives type 206 with patientId P1 and visitId V1. "BR|P1" is invalid but
            // still records prefix "BR", since split always yields a first element here.
            String[] strings = this.content.split(pipeRegex);
            // 约定数组长度为3
            if (strings != null && strings.length == 3) {
                this.codeType = 206;
                this.patientId = strings[1];
                this.visitId = strings[2];
            } else {
                this.codeType = invalidType;
            }
            this.prefix = strings[0];
        }
        // order
        else if (this.content.startsWith(code02Prefix) || (this.content.startsWith(code30Prefix))) {
            // "30|A1" gives orderNo and suffix A1 with prefix "30"; "02|a|b" has three parts and
            // is invalid.
            String[] strings = this.content.split(pipeRegex);
            // 约定数组长度为2
            if (strings != null && strings.length == 2) {
                this.codeType = orderType;
                this.orderNo = this.suffix = strings[1];
            } else {
                this.codeType = invalidType;
            }
            this.prefix = strings[0];
        }
        // 纯数字
        else if (!TextUtils.isEmpty(this.content) && EmptyStringChecker.isNumeric(this.content)) {
            this.prefix = "";
            this.orderNo = this.suffix = this.content;
            this.codeType = plainContentType;
        } else {
            this.codeType = invalidType;
        }
    }

    @Override
    public boolean isOrderCode() {
        // Both 02 and 30 codes get orderType, but only prefix "02" counts here: "30|A1" returns
        // false while isCommonOrderCode returns true.
        return codeType == orderType && !TextUtils.isEmpty(prefix) && prefix.equals("02");
    }

    @Override
    public boolean isSheetFromHis() {
        return false;
    }

    @Override
    public boolean isInpatientSummaryBill() {
        return false;
    }

    @Override
    public boolean isSummaryBillDrug() {
        return false;
    }

    @Override
    public boolean isDispenseBillInpatient() {
        return false;
    }

    @Override
    public boolean isDispenseBillTotalInpatient() {
        return false;
    }
}
