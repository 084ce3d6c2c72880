/*
 * Turns a scanned string into a typed result using per-hospital format rules stored in a local
 * database, and falls back to ScanParserFactory when no rules apply. init must run first. On a
 * background thread it re-imports the rules from a bundled JSON asset whenever the stored app
 * version differs, then loads the rule set for the saved hospital id into hosConfig. scan shares
 * scanState with init and refuses calls while loading or while another parse runs. It then parses
 * on an io thread and delivers the result on the main thread, tagging it with every code type
 * whose format matches.
 */
package app.scan;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.dao.DaoSession;
import component.AppComponentHolder;
import app.storage.FileUtils;
import app.storage.PrefsHelper;
import app.util2.LogUtil2;
import app.util2.PathValidator;
import app.util2.ToastUtils;
import app.util2.VersionInfo;

import com.alibaba.fastjson.JSON;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.enums.DataTypeEnum;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.enums.HisTypeEnum;
import com.drarodor.framework.common.greendao.HosScanCodeConfigModelDao;
import com.drarodor.framework.common.scan.model.CodeBodyItem;
import com.drarodor.framework.common.scan.model.HosScanCodeConfigModel;
import com.drarodor.framework.common.scan.model.ScanCodeFormatDict;
import com.drarodor.framework.common.scan.model.ScanCodeTypeEnum;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import scan2.CodeBodyScanResult;
import scan2.ScanResultMsg;

public class ScanCodeManager {

    private ScanCodeManager(){}
    /**
     * Created lazily on the first getInstance call and kept for the life of the process.
     */
    private static ScanCodeManager instance;

    /**
     * Rule set for the current hospital. While it is null, parseCode hands every scan to the
     * HIS-type fallback parser.
     */
    private HosScanCodeConfigModel hosConfig;
    private final String tag = "ScanCodeResult";
    // 保存App版本号的键
    private final String versionCodeKey = "App_version_code";

    public static ScanCodeManager getInstance(){
        if(instance == null){
            instance = new ScanCodeManager();
        }
        return instance;
    }

    // 0 未就绪 1解析中 2空闲中
    private int scanState = 2;

    /**
     * The not-ready state is set before subscribing, so scans made during loading are turned away
     * with a toast. doFinally returns it to idle after completion or error, so a failed load still
     * leaves scanning usable with whatever hosConfig holds.
     */
    public void init(){
        scanState = 0;

        Observable.create(this::initialize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::onInitFinished)
                .subscribe(o -> {}, e -> LogUtil2.log(tag,"扫码配置初始化失败：" + e));

    }

    /**
     * Runs on an io thread. A re-import happens on first launch, when no version is stored, or
     * after any version change, such as stored "12" against current "13". The new version is saved
     * only after importConfig returns, so an import that throws is tried again on the next init.
     */
    private void initialize(ObservableEmitter emitter) throws Exception{
        LogUtil2.log(tag,"扫码配置开始初始化！！！");
        String versionCode = VersionInfo.getVersionCode(BaseApplication.getAppContext());
        String localVersionCode = PrefsHelper.getString(versionCodeKey);
        if(TextUtils.isEmpty(localVersionCode) || !localVersionCode.equals(versionCode)){
            importConfig();
            PrefsHelper.putString(versionCodeKey,versionCode);
        }

        // Without a saved hospital id, hosConfig is cleared. Scans then use the fallback parser
        // until parseCodeAsync finds an id.
        String hosId = PrefsHelper.getString("hospitalId");
        if(!TextUtils.isEmpty(hosId)){
            hosConfig = queryConfig(hosId);
        }else{
            hosConfig = null;
        }

        LogUtil2.log(tag,"扫码配置初始化完成！！！");
        emitter.onComplete();
    }

    /**
     * Called from doFinally in init, after either completion or error.
     */
    private void onInitFinished() throws Exception{
        LogUtil2.log(tag,"当前医院加载扫码配置：" + hosConfig);
        scanState = 2;
    }

    /**
     * Both prefix getters return null until a rule set is loaded.
     */
    public String getOrderCodePrefix(){
        if(hosConfig != null){
            return hosConfig.getCommonOrderCodePrefix();
        }
        return null;
    }

    public String getPatientCodePrefix(){
        if(hosConfig != null){
            return hosConfig.getCommonPatientCodePrefix();
        }
        return null;
    }

    /**
     * 解析扫码内容,结果通过回调返回
     */
    public void scan(String code, @NonNull ScanCallback callback){

        // Calls that arrive while loading, or while a parse is still running, get only a toast and
        // never reach the callback.
        if(scanState == 0){
            ToastUtils.show("扫码配置初始化中...请稍后再试");
            return;
        }

        if(scanState == 1){
            ToastUtils.show("正在解析中...您扫太快了");
            return;
        }

        // The busy state is set on the caller's thread before the background work starts, so a
        // second scan made right after this one is rejected.
        scanState = 1;
        // parseCodeAsync emits one result and then completes, so onNext runs once on the main
        // thread.
        Observable.<ScanResultMsg>create(emitter -> {
            parseCodeAsync(code, emitter);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::resetState)
                .subscribe(new Observer<ScanResultMsg>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ScanResultMsg result) {
                        callback.onScanResult(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any exception from the config lookup or from parsing still produces one
                        // callback, carrying the fallback result for the raw code.
                        scanState = 2;
                        // 一定要返回一个不为空的值
                        callback.onScanResult(ScanParserFactory.getInstance().createCodeResult(code));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Retries the hospital lookup when init left hosConfig null, for example when the hospital id
     * was saved after init ran. A config found here is kept for later scans.
     */
    private void parseCodeAsync(String code,ObservableEmitter emitter) throws Exception{
        if(hosConfig == null){
            String hosId = PrefsHelper.getString("hospitalId");
            if(!TextUtils.isEmpty(hosId)){
                hosConfig = queryConfig(hosId);
            }
            LogUtil2.log(tag,"扫码配置重新初始化：" + hosConfig);
        }

        emitter.onNext(parseCode(code));
        emitter.onComplete();
    }

    /**
     * Run by doFinally after success or error, putting the manager back to idle.
     */
    private void resetState() throws Exception{
        scanState = 2;
    }

    /**
     * 先按医院ID查询码表,查不到时按HIS类型查询
     */
    private synchronized HosScanCodeConfigModel queryConfig(String hosId){
        // queryConfig and importConfig are both synchronized on this manager, so a lookup cannot
        // run while an import is rewriting the tables.
        DaoSession session = AppComponentHolder.getInstance().getDaoSession();

        List<HosScanCodeConfigModel> bdList = session.getHosScanCodeConfigModelDao()
                .queryBuilder()
                .where(HosScanCodeConfigModelDao.Properties.HosId.eq(hosId)
                        ).build().list();

        // Fallback rows are stored with the HIS type code in the HosId column. FENG_HUANG's code
        // is used when no HIS type is set. Null is returned only when both queries find nothing.
        if(bdList == null || bdList.isEmpty()){
            HisTypeEnum hisType = HnaaBusiConstant.getInstance().getHisType();
            if(hisType == null) hisType = HisTypeEnum.FENG_HUANG;
            bdList = session.getHosScanCodeConfigModelDao()
                    .queryBuilder()
                    .where(HosScanCodeConfigModelDao.Properties.HosId.eq(hisType.getTypeCode())
                    ).build().list();
            // 码表不为空时,只取第一个
            if(bdList != null && !bdList.isEmpty()){
                return bdList.get(0);
            }
            return null;
        }

        // When one hospital id has several rows, the first one returned is used.
        return bdList.get(0);
    }

    /**
     * If there is no rule set, or the set has no formats, the fallback parser is used. Otherwise
     * the result keeps every type that fits: NUMBER for an all-digit body, plus the type of each
     * matching format. One code can therefore carry several types.
     */
    private ScanResultMsg parseCode(String str) {
        if(hosConfig == null){
            return ScanParserFactory.getInstance().createCodeResult(str);
        }

        List<ScanCodeFormatDict> formatDicts = hosConfig.getCodeFormatList();
        if(formatDicts == null || formatDicts.isEmpty()){
            return ScanParserFactory.getInstance().createCodeResult(str);
        }

        CodeBodyScanResult result = new CodeBodyScanResult(str);
        String code = result.getContent();
        // An empty content returns the result with no types added.
        if(TextUtils.isEmpty(code)){
            LogUtil2.log(tag,"扫码配置解析：" + result);
            return result;
        }

        if(PathValidator.isDigits(code)){
            result.addCodeType(ScanCodeTypeEnum.NUMBER.getType());
        }
        // Formats are tried in list order. Each one may write a prefix, a suffix and body item
        // values into the same result object.
        for(ScanCodeFormatDict c:formatDicts){
            boolean isMatch = matchFormat(c,result);
            if(isMatch){
                result.addCodeType(c.getCodeType());
            }
        }

        LogUtil2.log(tag,"扫码结果配置解析：" + result);

        return result;
    }


    /**
     * Empty values always fail. NUMBER needs digits only and EN_AND_NUM needs letters and digits
     * only. Any other result of DataTypeEnum.parse accepts any non-empty value.
     */
    private boolean isValidValue(String value,String dataType){
        DataTypeEnum dataTypeEnum = DataTypeEnum.parse(dataType);
        if(TextUtils.isEmpty(value)) return false;
        if(dataTypeEnum == DataTypeEnum.NUMBER){
            return PathValidator.isDigits(value);
        }else if(dataTypeEnum == DataTypeEnum.EN_AND_NUM){
            return PathValidator.isAlphanumeric(value);
        }else{
            return true;
        }
    }

    /**
     * The checks run in this order: total length, data type of the whole code, prefix and
     * separator, constant suffix, include and exclude rules, then body items. The first failing
     * check returns false. Example, with no length or data type limit, constant prefixes ["02"],
     * separator "-" and prefix deletion on: "02-12345" gives prefix "02" and suffix "12345", and
     * every later check runs on "12345".
     */
    private boolean matchFormat(ScanCodeFormatDict formatDict, CodeBodyScanResult result){
        String code = result.getContent();
        // 码体长度校验
        if(formatDict.getCodeLength() != null && formatDict.getCodeLength() != code.length())
            return false;

        // 校验码体dataType
        if(!isValidValue(code,formatDict.getCodeDataType())) return false;

        String prefix = null;
        // A constant prefix list takes precedence over prefixLength. The first entry that the code
        // starts with is used, and if none matches, the format fails.
        List<String> prefixes = formatDict.getConstantPrefixList();
        if(prefixes != null && !prefixes.isEmpty()){
            for(String p:prefixes){
                if(code.startsWith(p)){
                    prefix = p;
                    break;
                }
            }
            if(TextUtils.isEmpty(prefix)) return false;
        }else if(formatDict.getPrefixLength() != null && formatDict.getPrefixLength() > 0){
            // A fixed-length prefix must leave at least one character after it. For example, a
            // length of 2 needs a code of 3 or more characters.
            int pl = formatDict.getPrefixLength();
            if(pl >= code.length()) return false;
            prefix = code.substring(0,pl);
        }

        // The text after the prefix, and after the separator when one is configured, is stored as
        // the suffix even when nothing is deleted. The separator must follow the prefix directly.
        // Only when deletion is on do the later checks see the code without the prefix and
        // separator.
        if(!TextUtils.isEmpty(prefix)){
            String remainCode = code.substring(prefix.length());
            String separator = formatDict.getPrefixSeparator();
            if(!TextUtils.isEmpty(separator)){
                if(remainCode.startsWith(separator)){
                    remainCode = remainCode.substring(separator.length());
                }else{
                    return false;
                }
            }
            result.setSuffix(remainCode);
            if(formatDict.isDeleteConstantPrefix()) {
                result.setPrefix(prefix);
                code = remainCode;
            }
        }

        // The constant suffix must end the code. It is cut off only when isDeleteConstantSuffix is
        // set.
        if(!TextUtils.isEmpty(formatDict.getConstantSuffix())){
            String suffix = formatDict.getConstantSuffix();
            if(code.endsWith(suffix)){
                if(formatDict.isDeleteConstantSuffix()){
                    code = code.substring(0,code.length() - suffix.length());
                }
            }else{
                return false;
            }
        }

        // The include and exclude checks see the code after any prefix or suffix removal, not the
        // raw scan.
        if(!TextUtils.isEmpty(formatDict.getIncludeContent())){
            if(!code.contains(formatDict.getIncludeContent())){
                return false;
            }
        }

        List<String> excludeContent = formatDict.getExcludeContentList();
        if(excludeContent != null && !excludeContent.isEmpty()){
            for(String ec:excludeContent){
                if(code.contains(ec)) return false;
            }
        }

        List<String> excludePrefix = formatDict.getExcludePrefixList();
        if(excludePrefix != null && !excludePrefix.isEmpty()){
            for(String ep:excludePrefix){
                if(code.startsWith(ep)) return false;
            }
        }

        // The format matches only if its body items split up the remaining code.
        return matchBodyItems(formatDict.getBodyItemList(),code,result);
    }

    /**
     * Consumes the code from left to right and stores each value in result under its item code. An
     * item is split off by its separator or by a fixed valueLength. An item with neither takes all
     * that is left, and only the last item may do that. Having no items, or an empty code, means
     * no match. Example: items [separator "|", length 3, open] on "AB|123XY" give "AB", "123",
     * then "XY".
     */
    private boolean matchBodyItems(List<CodeBodyItem> bodyItems, String code, CodeBodyScanResult result){
        if(bodyItems == null || bodyItems.isEmpty() || TextUtils.isEmpty(code) || result == null)
            return false;

        for(int i =0;i<bodyItems.size();i++){
            CodeBodyItem bi = bodyItems.get(i);
            String value;
            String remainCode;

            if(!TextUtils.isEmpty(bi.getSeparator())){
                String separator = bi.getSeparator();
                // Only the first occurrence of the separator splits the code, so any later
                // occurrences stay in remainCode for the following items.
                int s = code.indexOf(separator);
                if(s > 0){
                    // 分隔符存在且不在首位
                    value = code.substring(0,s);
                    remainCode = code.substring(s + separator.length());
                }else{
                    return false;
                }
            }else{
                if(bi.getValueLength() != null && bi.getValueLength() > 0){
                    int l = bi.getValueLength();
                    // A length longer than the code left fails. An equal length uses up the code,
                    // and any item after it then fails on the empty remainder.
                    if(l > 0 && l <= code.length()){
                        value = code.substring(0,l);
                        remainCode = code.substring(l);
                    }else{
                        return false;
                    }
                }else{
                    // 非最后一项停止匹配
                    if(i != bodyItems.size()-1){
                        return false;
                    }
                    // remainCode is not used again, because an open item is always the last one.
                    value = code;
                    remainCode = code;
                }
            }

            if(TextUtils.isEmpty(value)) return false;
            // A value of the wrong data type fails the whole format.
            if(!isValidValue(value,bi.getValueDataType())){
                return false;
            }else{
                result.setCodeBodyItem(bi.getItemCode(),value);
            }
            code = remainCode;
        }

        return true;
    }

    /**
     * 导入本地配置
     */
    private synchronized void importConfig(){
        // Replaces all three tables with the bundled asset. Items, formats and hospital configs
        // are deleted first, so an empty asset or an empty list leaves no rules at all. Each
        // hospital is inserted to obtain its row id, and that id is set on its formats. Each
        // format's id is set on its body items, which are then inserted in one transaction.
        // update() is called on each format and each hospital after its children are linked.
        LogUtil2.log(tag,"扫码配置开始导入！！！");
        DaoSession session = AppComponentHolder.getInstance().getDaoSession();
        session.deleteAll(CodeBodyItem.class);
        session.deleteAll(ScanCodeFormatDict.class);
        session.deleteAll(HosScanCodeConfigModel.class);

        String configJson = FileUtils.readAssetAsString("hospital_scan_code_config.json");
        if(!TextUtils.isEmpty(configJson)){
            List<HosScanCodeConfigModel> hosConfigs = JSON.parseArray(configJson,HosScanCodeConfigModel.class);
            if(hosConfigs == null || hosConfigs.isEmpty()) return;
            for(HosScanCodeConfigModel hc : hosConfigs){
                Long hosLongId = session.getHosScanCodeConfigModelDao().insert(hc);
                List<ScanCodeFormatDict> scanCodeFormatDictList = hc.getCodeFormatList();
                if(scanCodeFormatDictList == null || scanCodeFormatDictList.isEmpty()) continue;
                for(ScanCodeFormatDict d : scanCodeFormatDictList){
                    d.setHosLongId(hosLongId);
                    Long sfdId = session.getScanCodeFormatDictDao().insert(d);
                    List<CodeBodyItem> codeBodyItemList = d.getBodyItemList();
                    if(codeBodyItemList == null || codeBodyItemList.isEmpty()) continue;
                    for(CodeBodyItem bi:codeBodyItemList){
                        bi.setCodeTypeId(sfdId);
                    }
                    session.getCodeBodyItemDao().insertInTx(codeBodyItemList);
                    d.update();
                }
                hc.update();
            }
        }
        LogUtil2.log(tag,"扫码配置导入完成！！！");
    }

}
