/*
 * Classifies a scanned string in its constructor by trying rules in a fixed order. The first rule
 * that matches sets codeType and the fields it extracts. The order is: empty content, the cabinet
 * auth marker anywhere in the content, "LH_CONF:" employee cards, prefix|suffix codes dispatched
 * by prefix, purely numeric content, "05;" lab codes, "01#" codes, then invalid. Because earlier
 * rules win, content holding both the auth marker and a pipe becomes pending. The summary and
 * dispense bill queries ignore codeType and test the raw content. Two of them compare its first
 * three characters against prefix lists from DictCache.
 */
package scan2;

import android.text.TextUtils;

import app.dictcache.DictCache;
import util.EmptyStringChecker;

import java.util.List;

/**
 * 带前缀的扫描结果
 */
public class PrefixedScanResult extends ScanResultMsg {
    private final String pipeSeparator = "|";
    /**
     * String.split takes a regular expression, so the pipe must be escaped; a bare "|" would split
     * between every character.
     */
    private final String pipeRegex = "\\|";
    private final String code98 = "98";
    private final String code99 = "99";// 住院号-旧
    private final String code101 = "101";// 床号
    private final String code102 = "102";
    private final String code103 = "103";
    /**
     * Any prefix in this array makes a pipe code an order; it is checked after 99 and 101 and
     * before 07.
     */
    private final String[] multiCodes = new String[]{"02", "03", "04", "05", "06", "09", "11", "14", "dj"};
    private final String[] shortCodes = new String[]{"03", "04"};
    private final String code05 = "05";
    private final String code06 = "06";
    private final String code07 = "07";//床旁监护仪
    private final String code08 = "08";//手麻单
    private final String code09 = "09";
    private final String code10 = "10";//导管
    private final String code11 = "11";
    private final String code12 = "12";//病区房间
    private final String code13 = "13";//陪护
    private final String code15 = "15";//气袋压力表
    private final String codeDj = "dj";
    private final String code20 = "20";
    private final String code21 = "21";
    private final String lhConfPrefix = "LH_CONF:";//员工卡条码
    private final String ywqAuthPrefix = "=ywq_auth:";//扫描柜认证
    private final String prefix05 = "05;";
    private final String code20Second = "20";
    private final String code25 = "25";
    private final String code26 = "26";
    private final String code27 = "27";
    private final String code28 = "28";

    public PrefixedScanResult(String content) {
        super(content);

        // this.content is the value already normalized by the base constructor, not the raw
        // argument.
        if (TextUtils.isEmpty(this.content)) {
            this.codeType = invalidType;
        }

        //扫描柜
        else if (!TextUtils.isEmpty(this.content) && this.content.contains(ywqAuthPrefix)) {
            // Only marked as pending; no fields are extracted from cabinet auth content.
            this.codeType = pendingType;

        }
        //员工卡条码
        else if (!TextUtils.isEmpty(this.content) && this.content.startsWith(lhConfPrefix) && this.content.length() > 8) {
            // 去除首尾"{"和"}"
            String handledString = this.content.substring(9, this.content.length() - 1);
            // For "LH_CONF:{a:1;b:2;c:u1}" the substring from index 9 skips the 8-character prefix
            // and the opening brace and drops the last character, giving "a:1;b:2;c:u1".
            if (!TextUtils.isEmpty(handledString) && handledString.contains(";")) {
                String[] itemsArr = handledString.split(";");
                // Exactly three items are required; split drops trailing empty strings, so
                // "a:1;b:2;" yields two items and is invalid.
                if (itemsArr == null || itemsArr.length != 3) {
                    this.codeType = invalidType;
                    return;
                }

                // 205 is the value isEmployeeCard checks. It is set before the items are
                // validated, so any bad item resets the type to invalid and returns.
                this.codeType = 205;
                for (int i = 0; i < itemsArr.length; i++) {
                    String itemStr = itemsArr[i];
                    if (!TextUtils.isEmpty(itemStr) && itemStr.contains(":")) {
                        // Each item must split into exactly two parts: "c:" gives one part and
                        // "c:u1:x" gives three, and both are invalid. Only the third item's value
                        // is kept, as loginName.
                        String[] contentArr = itemStr.split("\\:");
                        if (contentArr != null && contentArr.length == 2) {
                            if (i == 2) {//取用户名
                                this.loginName = contentArr[1];
                            }
                        } else {
                            this.codeType = invalidType;
                            return;
                        }
                    } else {
                        this.codeType = invalidType;
                        return;
                    }
                }
            } else {
                this.codeType = invalidType;
            }
        }

        // 带前缀的条码
        else if (!TextUtils.isEmpty(this.content) && this.content.contains(pipeSeparator)) {
            // Exactly two parts are accepted: "07|M1" passes, while "07|a|b" gives three parts.
            // "07|" gives one part because the trailing empty string is dropped.
            String[] strings = this.content.split(pipeRegex);
            // 约定数组长度为2
            if (strings == null || strings.length != 2) {
                this.codeType = invalidType;
                return;
            }

            // 获取前缀
            this.prefix = strings[0];
            // 获取内容
            this.suffix = strings[1];

            // "|x" splits into an empty prefix and "x", which passes the length check but is
            // rejected here.
            if (TextUtils.isEmpty(this.prefix)) {
                this.codeType = invalidType;
                return;
            }

            // Defaults to invalid, so an unrecognised prefix keeps prefix and suffix but stays an
            // unknown code.
            this.codeType = invalidType;
            if (this.prefix.equals("01")) {
                this.codeType = 206;
                String patientCode = strings[1];
                // "01|P1-V2" gives patientId P1 and visitNo V2. "01|P1-V2-X" gives three parts, so
                // the whole string becomes patientId. "01|P1-" splits to one part and keeps "P1-"
                // as patientId.
                if (patientCode.contains("-")) {
                    String[] codeArray = patientCode.split("-");
                    if (codeArray.length != 2) {
                        this.patientId = patientCode;
                        this.visitNo = null;
                    } else {
                        this.patientId = codeArray[0];
                        this.visitNo = codeArray[1];
                    }
                } else {
                    this.patientId = patientCode;
                    this.visitNo = null;
                }
            } else if (this.prefix.equals(code99)) {
                this.codeType = bedCardPatientType;
                this.patientId = strings[1];
            } else if (this.prefix.equals(code101)) {
                this.codeType = bedCardBedType;
                this.bedNo = strings[1];
            } else if (EmptyStringChecker.contains(multiCodes, this.prefix)) {
                this.codeType = orderType;
                this.orderNo = strings[1];
            } else if (this.prefix.equals(code07)) {
                this.codeType = nursingType;
                this.monitorCode = this.suffix;
            } else if (this.prefix.equals(code08)) {
                // 209 is the value isOperationOrder checks.
                this.codeType = 209;
                this.orderNo = this.suffix;
            } else if (this.prefix.equals(code10)) {
                // The suffix must contain '-' and, after trimming, split into exactly three parts:
                // "10|P1-V1-D1" gives patientId P1, visitId V1 and docId D1.
                if (TextUtils.isEmpty(this.suffix) || !this.suffix.contains("-")) {
                    this.codeType = invalidType;
                    return;
                }

                this.suffix = this.suffix.trim();
                String[] codeArray = this.suffix.split("-");

                if (codeArray.length != 3) {
                    this.codeType = invalidType;
                    return;
                }

                this.codeType = catheterType;
                this.patientId = codeArray[0];
                this.visitId = codeArray[1];
                this.docId = codeArray[2];

            } else if (this.prefix.equals(code12)) {
                // specimenType is what isWardRoomCode checks, so prefix 12 yields a ward room code
                // holding roomNo.
                this.codeType = specimenType;
                this.roomNo = this.suffix;
            } else if (this.prefix.equals(code13)) {
                // insuranceType is what isEscortCode checks.
                this.codeType = insuranceType;
                this.patientId = strings[1];
            } else if (this.prefix.equals(code15)) {
                this.codeType = airbagType;
                this.airbagManometerCode = strings[1];
            }

        }

        // 纯号码
        else if (!TextUtils.isEmpty(this.content) && EmptyStringChecker.isNumeric(this.content)) {
            // Reached only when no pipe is present. The whole content becomes both orderNo and
            // suffix, with an empty prefix.
            this.prefix = "";
            this.orderNo = this.suffix = this.content;
            this.codeType = plainContentType;
        }

        // 05;开头的检验条码
        else if (!TextUtils.isEmpty(this.content) && this.content.startsWith(prefix05)) {
            // "05;123" gives prefix "05" and orderNo 123; "05;1;2" has three parts and is invalid.
            String[] strings = this.content.split(";");
            // 约定数组长度为2
            if (strings == null || strings.length != 2) {
                this.codeType = invalidType;
                return;
            }

            this.prefix = strings[0];
            this.orderNo = this.suffix = strings[1];
            this.codeType = orderType;
        }

        // 01#开头的条码
        else if (!TextUtils.isEmpty(this.content) && this.content.startsWith("01#")) {
            // The type stays invalid, but prefix and suffix are set, and isSummaryBillDrug
            // recognises the code from its content.
            this.codeType = invalidType;
            this.prefix = "01#";
            this.suffix = this.content.substring("01#".length());
        } else {
            this.codeType = invalidType;
        }

    }

    @Override
    public boolean isSheetFromHis() {
        // True only for pipe codes with prefix 25, 26 or 27. The constructor does not dispatch
        // these prefixes, so codeType stays invalid while this returns true.
        if (TextUtils.isEmpty(prefix)) {
            return false;
        }

        return this.prefix.equals(code25)
                || this.prefix.equals(code26)
                || this.prefix.equals(code27);
    }

    @Override
    public boolean isInpatientSummaryBill() {
        List<String> quariTroPrefixes = DictCache.getInstance().getEvlaZaAcceptCheckPrefixes();
        // Content longer than three characters is matched by its first three: "ABC123" is checked
        // as "ABC". A null dictionary list gives false.
        if (quariTroPrefixes != null && content.length() > 3
                && quariTroPrefixes.contains(content.substring(0, 3))) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isSummaryBillDrug() {
        // Tests the raw content, independent of codeType, which stays invalid for "01#" codes.
        return this.content.startsWith("01#");
    }

    @Override
    public boolean isDispenseBillInpatient() {
        // At least one character must follow "02-": "02-7" is true, "02-" alone is false.
        return !TextUtils.isEmpty(this.content) && this.content.startsWith("02-") && this.content.length() > 3;
    }

    @Override
    public boolean isDispenseBillTotalInpatient() {
        List<String> dordaZoAcceptCheckPrefixes = DictCache.getInstance().getEvlaZaWithDordaZoCodeAcceptCheckPrefixes();
        // The same three-character rule as isInpatientSummaryBill, checked against a different
        // DictCache list.
        if (dordaZoAcceptCheckPrefixes != null && content.length() > 3
                && dordaZoAcceptCheckPrefixes.contains(content.substring(0, 3))) {
            return true;
        }
        return false;
    }

}
