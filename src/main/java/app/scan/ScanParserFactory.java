/*
 * Supplies fallback scan parsing and code-type values chosen by the HIS type read from
 * HnaaBusiConstant. The HIS type is cached in hisType and read again while it is null or when
 * loadHisType is called. getOrderCodeType prefers ScanCodeManager's configured order prefix.
 * getPatientCodeType returns null when no patient prefix is configured, and otherwise a per-HIS
 * constant.
 */
package app.scan;

import android.text.TextUtils;

import app.util2.LogUtil2;

import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.enums.HisTypeEnum;

import scan2.PrefixedScanResult;
import scan2.ScanResultMsg;
import scan2.SimpleScanResult;

public class ScanParserFactory {

    private final String tag = "ScanCodeResult";

    private volatile static ScanParserFactory instance;

    private HisTypeEnum hisType;

    /**
     * Reads the HIS type once at construction. It may still be null if HnaaBusiConstant has not
     * yet been set.
     */
    private ScanParserFactory(){
        loadHisType();
    }

    public static ScanParserFactory getInstance(){
        if(instance == null){
            synchronized (ScanParserFactory.class){
                instance = new ScanParserFactory();
            }
        }
        return instance;
    }

    /**
     * Never returns null. SMART_HIS gets a SimpleScanResult. Every other type, including a missing
     * one, gets a PrefixedScanResult built from the raw source.
     */
    public ScanResultMsg createCodeResult(String source) {
        if( hisType == null){
            loadHisType();
        }

        if(hisType == null) return new PrefixedScanResult(source);

        ScanResultMsg result;
        switch (hisType){
            case SMART_HIS:
                result = new SimpleScanResult(source);
                break;
            default:
                result = new PrefixedScanResult(source);
                break;
        }

        LogUtil2.log(tag,"扫码结果本地解析：" + result);

        return result;
    }

    /**
     * 医嘱条码前缀
     */
    public String getOrderCodeType() {
        // A non-empty prefix from the hospital rules wins. Otherwise "02" is returned for every
        // HIS type.
        String type = ScanCodeManager.getInstance().getOrderCodePrefix();
        if(!TextUtils.isEmpty(type)) return type;
        if(hisType == null) loadHisType();
        switch (hisType){
            case FENG_HUANG:
                return "02";
            default:
                return "02";
        }
    }

    /**
     * 患者类型
     */
    public String getPatientCodeType() {
        // The configured patient prefix only decides whether a type is returned at all. The value
        // itself comes from the HIS type: "BR" for SMART_HIS and "01" for all others.
        if(TextUtils.isEmpty(ScanCodeManager.getInstance().getPatientCodePrefix())) return null;

        if(hisType == null) loadHisType();
        switch (hisType){
            case FENG_HUANG:
                return "01";
            case SMART_HIS:
                return "BR";
            default:
                return "01";
        }
    }

    /**
     * Whether scanned orders are checked against the current patient (and the newborn chosen on
     * the bed); no HIS type or setting turns the check off, so it always runs.
     */
    public boolean isCheckOrdersPatient() {
        return true;
    }

    public boolean isFengHuang(){
        return hisType == HisTypeEnum.FENG_HUANG;
    }

    public void loadHisType () {
        this.hisType = HnaaBusiConstant.getInstance().getHisType();
    }

    /**
     * 本地区域码
     */
    public String getLocalCode() {
        return "100";
    }

}
