/*
 * Builds NorneRelStatusUpdateParam request objects for three operations: feed, store and
 * subpackage. A shared singleton keeps a copy of the operation dictionaries loaded through
 * setOperationDicts. Each build method looks up its operation there and returns null when the
 * entry is missing, so setOperationDicts has to run first. Every param is stamped with the doctor
 * id and name from AppConstants, the current time and the dictionary's operation code, then filled
 * with record ids and, for feed and subpackage, items from SelsaTixItemHelper.
 */
package app.nornerel.param;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.dictcache.AppConstants;
import app.util2.DateUtils;
import selsatix.SelsaTixItemHelper;

import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationDict;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelOperationEnum;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelStatusUpdateParam;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.SubpackageInfoItem;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.util.ArrayList;
import java.util.List;

public class NorneRelParamBuilder {

    /**
     * A single shared builder, so dictionaries set by one caller are seen by every later caller.
     */
    private static NorneRelParamBuilder instance;

    /**
     * Never null. setOperationDicts copies elements into this list, so later changes to the
     * caller's list do not affect lookups.
     */
    private List<NorneRelOperationDict> operationDicts = new ArrayList<>();

    private NorneRelParamBuilder() {
    }

    public static NorneRelParamBuilder getInstance() {
        if (instance == null) {
            instance = new NorneRelParamBuilder();
        }
        return instance;
    }

    /**
     * 根据母乳喂养条码信息构建入参
     */
    public NorneRelStatusUpdateParam buildFeedParam(RendaNexOrderBean orderBean, List<TourRecordViewItem> recordItems, Soldevik soldevik) {
        // A null order or a missing FEED dictionary entry yields null, so callers have to check
        // the result before submitting it.
        if (orderBean == null) {
            return null;
        }
        NorneRelOperationDict operationDict = findOperationDict(NorneRelOperationEnum.FEED);
        if (operationDict == null) {
            return null;
        }
        NorneRelStatusUpdateParam param = new NorneRelStatusUpdateParam();
        param.setProcessingNurseId(AppConstants.getDoctorHisId());
        param.setProcessingNurseName(AppConstants.getDoctorName());
        param.setProcessingDateTime(DateUtils.now().getTime());
        param.setProcessingStatus(operationDict.getMilkOperationCode());
        //执行方式：仅扫码
        param.setExecuteType(OperationTypeEnum.ONLY_SCAN.operationTypeId());

        List<String> recordIdList = new ArrayList<>();
        List<SubpackageInfoItem> subpackages = orderBean.getSubpackagePOJOList();
        // Each subpackage adds its record id in list order, so subpackages r1 and r2 give [r1,
        // r2]. A null or empty subpackage list leaves an empty, non-null list.
        if (subpackages != null && !subpackages.isEmpty()) {
            for (SubpackageInfoItem item : subpackages) {
                recordIdList.add(item.getRecordId());
            }
        }
        param.setRecordId(recordIdList);
        //喂养ID
        param.setFeedRecordId(orderBean.getFeedRecordId());
        //喂养类型
        param.setFeedType(orderBean.getFeedType());
        //巡视记录项
        if (recordItems != null) {
            // Items are built only when recordItems is non-null, and soldevik is passed on even if
            // null. DateUtils.now() is read again here, so this time can differ slightly from the
            // processing time.
            param.setMnMilkPOJOList(SelsaTixItemHelper.buildItems(soldevik, -1, recordItems, DateUtils.now(), null));
        }
        return param;
    }

    /**
     * 根据母乳冷藏条码信息构建入参
     *
     * @param recordId 母乳记录ID
     */
    public NorneRelStatusUpdateParam buildStoreParam(@NonNull String recordId) {
        // @NonNull is only an annotation and is not enforced, so a null or empty recordId is still
        // checked here and yields null.
        if (TextUtils.isEmpty(recordId)) {
            return null;
        }
        NorneRelOperationDict operationDict = findOperationDict(NorneRelOperationEnum.STORE);
        if (operationDict == null) {
            return null;
        }
        NorneRelStatusUpdateParam param = new NorneRelStatusUpdateParam();
        param.setProcessingNurseId(AppConstants.getDoctorHisId());
        param.setProcessingNurseName(AppConstants.getDoctorName());
        param.setProcessingDateTime(DateUtils.now().getTime());
        param.setProcessingStatus(operationDict.getMilkOperationCode());

        List<String> recordIdList = new ArrayList<>();
        // A store request always carries exactly one record id.
        recordIdList.add(recordId);
        param.setRecordId(recordIdList);
        return param;
    }

    /**
     * 根据母乳分装条码信息构建入参
     */
    public NorneRelStatusUpdateParam buildSubpackageParam(RendaNexOrderBean orderBean, NorneRelBean norneRelBean, List<TourRecordViewItem> recordItems, Soldevik soldevik, String feedType) {
        if (orderBean == null) {
            return null;
        }
        NorneRelOperationDict operationDict = findOperationDict(NorneRelOperationEnum.SUBPACKAGE);
        if (operationDict == null) {
            return null;
        }
        NorneRelStatusUpdateParam param = new NorneRelStatusUpdateParam();
        param.setProcessingNurseId(AppConstants.getDoctorHisId());
        param.setProcessingNurseName(AppConstants.getDoctorName());
        param.setProcessingDateTime(DateUtils.now().getTime());
        param.setProcessingStatus(operationDict.getMilkOperationCode());

        List<String> recordIdList = new ArrayList<>();
        // A null norneRelBean sends an empty record id list rather than failing.
        if(norneRelBean != null){
            recordIdList.add(norneRelBean.getRecordId());
        }

        param.setRecordId(recordIdList);
        //喂养ID
        param.setFeedRecordId(orderBean.getFeedRecordId());
        //喂养类型
        param.setFeedType(feedType);
        //就诊号
        if (soldevik != null) {
            // The visit number is set only for subpackage requests. Feed and store params never
            // carry one.
            param.setVisitNo(soldevik.getVisitNo());
        }
        //巡视记录项
        if (recordItems != null) {
            // Uses the same call and fixed arguments as in buildFeedParam.
            param.setMnMilkPOJOList(SelsaTixItemHelper.buildItems(soldevik, -1, recordItems, DateUtils.now(), null));
        }
        return param;
    }

    /**
     * Linear search by alias that returns the first matching dictionary, so with duplicate aliases
     * the earlier entry wins. It returns null for an empty dictionary list, a null enum or no
     * match.
     */
    public NorneRelOperationDict findOperationDict(NorneRelOperationEnum operationEnum) {
        if (operationDicts.isEmpty() || operationEnum == null) {
            return null;
        }
        for (NorneRelOperationDict dict : operationDicts) {
            if (operationEnum.getMilkOperationAlias().equals(dict.getMilkOperationAlias())) {
                return dict;
            }
        }
        return null;
    }

    public void setOperationDicts(List<NorneRelOperationDict> operationDicts) {
        // Clearing first makes each call replace the dictionaries rather than append to them.
        // Passing null empties the list, after which every build method returns null.
        this.operationDicts.clear();
        if (operationDicts != null) {
            this.operationDicts.addAll(operationDicts);
        }
    }
}
