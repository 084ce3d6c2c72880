/*
 * Turns the record rows filled in for one bed at one time point into ICMItem entries. buildItems
 * walks the rows in order and passes each one to buildItem with the same bed, baby index, time and
 * order list. buildItem copies patient and ward fields from the Soldevik, the app id and nurse
 * from AppConstants, and rejects rows with nothing to record. "Group" rows carry an import status.
 * Other rows carry a value, fitted into a rule when there is one, plus details from the orders.
 */
package app.icm;

import android.text.TextUtils;

import app.util2.BigDecimalUtils;

import com.drarodor.framework.common.commonbusiness.dict.ICMItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.dictcache.AppConstants;

public class ICMItemBuilder {
    /**
     * 连接医嘱文本
     * @param orders 医嘱
     * @return 医嘱文本
     */
    public static String joinOrderTexts(List<Order> orders) {
        // Puts a newline between order texts but not before the first or after the last, so texts
        // "A" and "B" give "A\nB". An empty list gives an empty string, and a null list throws
        // NullPointerException.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < orders.size(); i++) {
            Order order = orders.get(i);
            if (i == 0) {
                builder.append(order.getOrderText());
            } else {
                builder.append("\n" + order.getOrderText());
            }
        }
        return builder.toString();
    }

    /**
     * 根据记录项构建ICM项目，其他信息根据 病床 和 记录项 补全
     * @param soldevik 病床信息
     * @param babyIndex 宝宝序号
     * @param timePoint 时间点
     * @param item 记录项
     * @param orders 与护理记录相关的医嘱列表
     * @return ICM项目
     */
    private static ICMItem buildItem(Soldevik soldevik, int babyIndex, Date timePoint, TourRecordViewItem item, List<Order> orders) {
        // A missing bed, time point or row yields null rather than an exception, and buildItems
        // drops nulls, so such a row is simply skipped.
        if (soldevik == null || timePoint == null || item == null) {
            return null;
        }
        // A "Group" row is kept only when its import status is non-empty and not "0". It gets the
        // import status and the shared patient, item, time, nurse and baby fields, but no value
        // and no order data.
        if ("Group".equals(item.getItemType())) {
            //导入护理记录表单
            ICMItem icmItem = new ICMItem();
            String importNursingRecordStatus = item.getImportNursingRecordStatus();
            if (TextUtils.isEmpty(importNursingRecordStatus) || "0".equals(importNursingRecordStatus)) {
                return null;
            } else {
                icmItem.setImportNursingRecordSheet(item.getImportNursingRecordStatus());
                icmItem.setPatientId(soldevik.getPatientId());
                icmItem.setVisitId(soldevik.getVisitId());
                icmItem.setVisitNo(soldevik.getVisitNo());
                icmItem.setWardCode(soldevik.getWardCode());
                icmItem.setBedLabel(soldevik.getBedLabel());
                icmItem.setNursingClassCode(soldevik.getNursingClass());
                icmItem.setNursingClassName(soldevik.getNursingClassAlias());
                icmItem.setPatientName(soldevik.getPatientName());
                icmItem.setPatientSex(soldevik.getPatientSex());
                icmItem.setGroupCode(AppConstants.getAppId());
                icmItem.setItemCode(item.getItemCode());
                icmItem.setItemName(item.getItemName());
                icmItem.setPath(item.getPath());
                icmItem.setItemType(item.getItemType());
                icmItem.setItemSortNo(item.getItemSortNo());
                icmItem.setTimePoint(timePoint.getTime());
                icmItem.setNurse(AppConstants.getDoctorHisId());
                icmItem.setNurseName(AppConstants.getDoctorName());

                // The bed's own baby number is used only when BigDecimalUtils.isNumeric accepts
                // it, otherwise it is set to null. The baby list entry below can then overwrite
                // it.
                if (BigDecimalUtils.isNumeric(soldevik.getBabyNo())) {
                    icmItem.setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
                } else {
                    icmItem.setBabyNo(null);
                }
                //新生儿
                List<Newborn> babyList = soldevik.getBabyList();
                // babyIndex picks an entry only when it lies inside the list, so an index of -1
                // keeps the bed's number. For example, a bed number "2", index 0 and a first baby
                // numbered 1 end with 1.
                if (babyList != null && babyIndex >= 0 && babyIndex < babyList.size()) {
                    Newborn baby = babyList.get(babyIndex);
                    //存在该序号为 babyIndex的婴儿
                    if (baby != null) {
                        icmItem.setBabyNo(baby.getBabyNo());
                    }
                }

                return icmItem;
            }

        } else {
            // A non-group row with an empty or null value produces no item, so only filled-in rows
            // become ICM items.
            if (TextUtils.isEmpty(item.getValue())) {
                return null;
            }
            ICMItem icmItem = new ICMItem();
            icmItem.setPatientId(soldevik.getPatientId());
            icmItem.setVisitId(soldevik.getVisitId());
            icmItem.setVisitNo(soldevik.getVisitNo());
            icmItem.setWardCode(soldevik.getWardCode());
            icmItem.setBedLabel(soldevik.getBedLabel());
            icmItem.setNursingClassCode(soldevik.getNursingClass());
            icmItem.setNursingClassName(soldevik.getNursingClassAlias());
            icmItem.setPatientName(soldevik.getPatientName());
            icmItem.setPatientSex(soldevik.getPatientSex());
            icmItem.setGroupCode(AppConstants.getAppId());
            icmItem.setItemCode(item.getItemCode());
            icmItem.setItemName(item.getItemName());
            icmItem.setPath(item.getPath());
            icmItem.setItemType(item.getItemType());
            icmItem.setItemSortNo(item.getItemSortNo());
            icmItem.setTimePoint(timePoint.getTime());
            icmItem.setNurse(AppConstants.getDoctorHisId());
            icmItem.setNurseName(AppConstants.getDoctorName());
            // Record, queue, record group and execute result come from the first order only, while
            // the description joins the texts of every order. With no orders, these fields stay
            // unset.
            if (orders != null && !orders.isEmpty()) {
                icmItem.setRecordId(orders.get(0).getRecordId());
                icmItem.setQueueId(orders.get(0).getQueueId());
                icmItem.setRecordGroupId(orders.get(0).getRecordGroupId());
                icmItem.setExecuteResult(orders.get(0).getExecuteResult());
                icmItem.setItemDescription(joinOrderTexts(orders));
            }
            String valueRule = item.getValueDataRule();
            // Every ※ in the rule is replaced by the value: rule "※ ml" with value "20" gives "20
            // ml". The value is inserted as written, so a $ or backslash in it is kept.
            if (!TextUtils.isEmpty(valueRule) && valueRule.contains("\u203b")) {
                //带占位符，用记录值替换
                if (!TextUtils.isEmpty(item.getValue())) {
                    String value;
                    value = valueRule.replace("\u203b", item.getValue());
                    icmItem.setItemValue(value);
                } else {
                    icmItem.setItemValue("");
                }
            } else {
                icmItem.setItemValue(item.getValue());
            }

            // Same baby number resolution as the group branch: the bed value comes first, then an
            // in-range, non-null baby list entry wins.
            if (BigDecimalUtils.isNumeric(soldevik.getBabyNo())) {
                icmItem.setBabyNo(Integer.parseInt(soldevik.getBabyNo()));
            } else {
                icmItem.setBabyNo(null);
            }
            //新生儿
            List<Newborn> babyList = soldevik.getBabyList();
            if (babyList != null && babyIndex >= 0 && babyIndex < babyList.size()) {
                Newborn baby = babyList.get(babyIndex);
                //存在该序号为 babyIndex的婴儿
                if (baby != null) {
                    icmItem.setBabyNo(baby.getBabyNo());
                }
            }
            return icmItem;
        }
    }

    /**
     * 根据传入的参数构建ICM项目
     * @param soldevik 病床信息
     * @param babyIndex 宝宝序号
     * @param recordItems 记录项，类型、编码、名称、取值规则等
     * @param timePoint 时间点
     * @param orderBundle 护理记录相关的医嘱
     * @return ICM项目列表，没有记录项时为null
     */
    public static List<ICMItem> buildItems(
            Soldevik soldevik,
            int babyIndex,
            List<TourRecordViewItem> recordItems,
            Date timePoint,
            List<Order> orderBundle) {
        // Null or empty input returns null, not an empty list, so callers must check for null. A
        // non-empty input whose rows are all rejected returns an empty list.
        if (recordItems == null || recordItems.isEmpty()) {
            return null;
        }
        List<ICMItem> list = new ArrayList<>();
        // Items keep the input order. Every row receives the same order list, so all non-group
        // items share the first order's ids.
        for (int i = 0; i < recordItems.size(); i++) {
            ICMItem item = buildItem(soldevik, babyIndex, timePoint, recordItems.get(i), orderBundle);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

}
