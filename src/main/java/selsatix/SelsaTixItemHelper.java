/*
 * Static helpers that turn the measurement rows of one patient at one time point into SelsaTixItem
 * records and run checks over rows and records. buildItems calls buildItem on every row and keeps
 * only non-null results. Each record copies patient, visit, ward and bed fields from the Soldevik,
 * the app id and the doctor HIS id and name from AppConstants, and, for value rows, the first
 * order's ids. hasImportedRecordSheet and setDocTypes then act on the built list, while
 * collectMissingRequired reads the input rows. No state is kept between calls.
 */
package selsatix;

import android.text.TextUtils;

import app.util2.BigDecimalUtils;

import app.dictcache.AppConstants;

import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelsaTixItemHelper {

    /**
     * 组装测量条目
     *
     * @param soldevik       病人信息
     * @param babyIndex     当前新生儿下标
     * @param timePoint     时间点
     * @param tourRecordViewItem 测量条目
     * @return SelsaTixItem
     */
    private static SelsaTixItem buildItem(Soldevik soldevik, int babyIndex, Date timePoint, TourRecordViewItem tourRecordViewItem, List<Order> orderList) {
        // Any of these three missing drops the row; babyIndex and orderList may be out of range or
        // null, since they are checked further down.
        if (soldevik == null || timePoint == null || tourRecordViewItem == null) {
            return null;
        }
        //文件目录只有导入护理文书时才组装，否则返回null
        if ("Group".equals(tourRecordViewItem.getItemType())) {
            SelsaTixItem item = new SelsaTixItem();
            String importNursingRecordStatus = tourRecordViewItem.getImportNursingRecordStatus();
            // An empty status or the string "0" means not imported, so the Group row yields null.
            if (TextUtils.isEmpty(importNursingRecordStatus) || "0".equals(importNursingRecordStatus)) {
                return null;
            } else {
                //是护理文书
                item.setImportNursingRecordSheet(tourRecordViewItem.getImportNursingRecordStatus());
                item.setPatientId(soldevik.getPatientId());
                item.setVisitId(soldevik.getVisitId());
                item.setVisitNo(soldevik.getVisitNo());
                item.setWardCode(soldevik.getWardCode());
                item.setBedLabel(soldevik.getBedLabel());
                item.setNursingClassCode(soldevik.getNursingClass());
                item.setNursingClassName(soldevik.getNursingClassAlias());
                item.setPatientName(soldevik.getPatientName());
                item.setPatientSex(soldevik.getPatientSex());
                item.setGroupCode(AppConstants.getAppId());
                item.setItemCode(tourRecordViewItem.getItemCode());
                item.setItemName(tourRecordViewItem.getItemName());
                item.setPath(tourRecordViewItem.getPath());
                item.setItemType(tourRecordViewItem.getItemType());
                item.setItemSortNo(tourRecordViewItem.getItemSortNo());
                // Stored as epoch milliseconds taken from the Date.
                item.setTimePoint(timePoint.getTime());
                item.setNurse(AppConstants.getDoctorHisId());
                item.setNurseName(AppConstants.getDoctorName());

                // The baby number starts from the patient's own babyNo when numeric, else null; a
                // valid babyIndex then overrides it. Example: babyNo "2" with babyIndex 0 and a
                // first newborn numbered 1 gives 1, while babyIndex -1 keeps 2.
                if (BigDecimalUtils.isNumeric(soldevik.getBabyNo())) {
                    item.setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
                } else {
                    item.setBabyNo(null);
                }
                List<Newborn> babyList = soldevik.getBabyList();
                // An out-of-range index, a null list or a null newborn leaves the patient-level
                // number in place.
                if (babyList != null && (babyIndex >= 0 && babyIndex < babyList.size())) {
                    Newborn newborn = babyList.get(babyIndex);
                    if (newborn != null) {
                        item.setBabyNo(newborn.getBabyNo());
                    }
                }
                return item;
            }
        }
        //不是文件目录才判断有值无值
        else {
            // A value row with no entered value is skipped, so only filled-in measurements become
            // records.
            if (TextUtils.isEmpty(tourRecordViewItem.getValue())) {
                return null;
            }

            SelsaTixItem item = new SelsaTixItem();

            item.setPatientId(soldevik.getPatientId());
            item.setVisitId(soldevik.getVisitId());
            item.setVisitNo(soldevik.getVisitNo());
            item.setWardCode(soldevik.getWardCode());
            item.setBedLabel(soldevik.getBedLabel());
            item.setNursingClassCode(soldevik.getNursingClass());
            item.setNursingClassName(soldevik.getNursingClassAlias());
            item.setPatientName(soldevik.getPatientName());
            item.setPatientSex(soldevik.getPatientSex());
            item.setGroupCode(AppConstants.getAppId());
            item.setItemCode(tourRecordViewItem.getItemCode());
            item.setItemName(tourRecordViewItem.getItemName());
            item.setPath(tourRecordViewItem.getPath());
            item.setItemType(tourRecordViewItem.getItemType());
            item.setItemSortNo(tourRecordViewItem.getItemSortNo());
            item.setTimePoint(timePoint.getTime());
            item.setNurse(AppConstants.getDoctorHisId());
            item.setNurseName(AppConstants.getDoctorName());

            // Record id, queue id, group id and execute result come from the first order only,
            // while the description joins the texts of all orders.
            if (orderList != null && !orderList.isEmpty()) {
                item.setRecordId(orderList.get(0).getRecordId());
                item.setQueueId(orderList.get(0).getQueueId());
                item.setRecordGroupId(orderList.get(0).getRecordGroupId());
                item.setExecuteResult(orderList.get(0).getExecuteResult());
                item.setItemDescription(joinOrderTexts(orderList));
            }

            String rule = tourRecordViewItem.getValueDataRule();

            // A rule containing ※ is a template in which every ※ becomes the value, e.g. rule
            // "※ml" with value "50" gives "50ml"; without ※ the value is stored unchanged.
            if (!TextUtils.isEmpty(rule) && rule.contains("※")) {
                if (!TextUtils.isEmpty(tourRecordViewItem.getValue())) {
                    item.setItemValue(rule.replaceAll("※", tourRecordViewItem.getValue()));
                } else {
                    item.setItemValue("");
                }
            } else {
                item.setItemValue(tourRecordViewItem.getValue());
            }

            // Same baby-number rule as for Group rows: numeric patient babyNo first, then the
            // newborn at babyIndex if present.
            if (BigDecimalUtils.isNumeric(soldevik.getBabyNo())) {
                item.setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
            } else {
                item.setBabyNo(null);
            }
            List<Newborn> babyList = soldevik.getBabyList();
            if (babyList != null && (babyIndex >= 0 && babyIndex < babyList.size())) {
                Newborn newborn = babyList.get(babyIndex);
                if (newborn != null) {
                    item.setBabyNo(newborn.getBabyNo());
                }
            }
            return item;
        }
    }

    /**
     * 组装护理数据集合
     *
     * @param soldevik       病人信息
     * @param babyIndex     当前新生儿下标
     * @param itemList      测量条目信息列表
     * @param timePoint     时间点
     * @param orderList     相关医嘱（为了获取流水号、组id）
     * @return List<SelsaTixItem>
     */
    public static List<SelsaTixItem> buildItems(Soldevik soldevik, int babyIndex,
                                                  List<TourRecordViewItem> itemList,
                                                  Date timePoint, List<Order> orderList) {
        // Null or empty input gives null rather than an empty list, so callers must check for
        // null; a non-empty input whose rows are all skipped gives an empty list.
        if (itemList == null || itemList.isEmpty()) {
            return null;
        }
        List<SelsaTixItem> result = new ArrayList<>();
        for (int i = 0; i < itemList.size(); i++) {
            // The same orderList is applied to every row; skipped rows leave no gap, so output
            // order follows input order.
            SelsaTixItem item = buildItem(soldevik, babyIndex, timePoint, itemList.get(i), orderList);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /**
     * 拼接医嘱内容
     * @param orderList 医嘱列表
     * @return 拼接后的字符串
     */
    public static String joinOrderTexts(List<Order> orderList) {
        // Texts are joined with "\n" between them and none at the end, e.g. orders A and B give
        // "A\nB"; an empty list gives "", a null text is written as the word null, and orderList
        // must not be null.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < orderList.size(); i++) {
            Order order = orderList.get(i);
            if (i == 0) {
                sb.append(order.getOrderText());
            } else {
                sb.append("\n" + order.getOrderText());
            }
        }
        return sb.toString();
    }

    /**
     * 提取出未填写的必填项
     *
     * @param itemList 测项集合
     * @return List<TourRecordViewItem>
     */
    public static List<TourRecordViewItem> collectMissingRequired(List<TourRecordViewItem> itemList) {
        // itemList must not be null. Group rows are never reported; a row counts as missing when
        // flagged required and its value is empty, and the result keeps input order and may be
        // empty.
        List<TourRecordViewItem> result = new ArrayList<>();
        for (TourRecordViewItem item : itemList) {
            if(!"Group".equals(item.getItemType())){
                if (item.isRequiredItem() && TextUtils.isEmpty(item.getValue())) {
                    result.add(item);
                }
            }
        }
        return result;
    }


    /**
     * 判断护理条目中是否有护理文书
     */
    public static boolean hasImportedRecordSheet(List<SelsaTixItem> result) {
        // Returns true at the first record marked as an imported nursing document; null or empty
        // input gives false.
        if (result == null || result.isEmpty()) {
            return false;
        }

        for (SelsaTixItem item : result) {
            if (item.isImportNursingRecordSheet()) {//导入护理文书
                return true;
            }
        }
        return false;
    }


    /**
     * 赋值DocType
     */
    public static void setDocTypes(List<SelsaTixItem> result, VelteZaTypeBean velteZaTypeBean) {
        // Does nothing for a null or empty list or a null bean; otherwise every imported-document
        // record gets the same docType and all other records keep theirs.
        if (result == null || result.isEmpty()) {
            return;
        }
        if (velteZaTypeBean == null) {
            return;
        }
        for (SelsaTixItem item : result) {
            if (item.isImportNursingRecordSheet()) {//导入护理文书
                item.setDocType(velteZaTypeBean.getDocType());
            }
        }

    }



}
