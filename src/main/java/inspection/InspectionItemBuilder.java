/*
 * Turns a patient's check-form items into TorteNiaInspectionItem records for one check time.
 * buildItems walks the form items and calls buildItem for each, dropping any item for which
 * buildItem returns null. buildItem fills in the patient, item, time and current-nurse fields; for
 * non-group items it also links the first order and uses joinOrderTexts for the description. The
 * baby number comes from the patient's numeric babyNo and is then replaced by the baby at babyIdx
 * when that index is in range.
 */
package inspection;

import android.text.TextUtils;

import app.util2.BigDecimalUtils;

import com.drarodor.framework.common.commonbusiness.dict.TorteNiaInspectionItem;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.dictcache.AppConstants;

/**
 * @类描述：输血前核对项构建工具类
 */

public class InspectionItemBuilder {
    /**
     * 循环将输注项目文本拼接
     *
     * @param orders 输注项目
     * @return 以换行分隔的项目文本
     */
    public static String joinOrderTexts(List<Order> orders) {
        // Joins the order texts with newlines and no trailing newline, e.g. orders A, B, C give
        // "A\nB\nC". An empty list gives "", and a null list throws.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < orders.size(); i++) {
            Order order = orders.get(i);
            if (i == 0) {
                sb.append(order.getOrderText());
            } else {
                sb.append("\n" + order.getOrderText());
            }
        }
        return sb.toString();
    }

    /**
     * 构建单个核对实体项
     *
     * @param curSick     床位患者信息
     * @param babyIdx     婴儿索引
     * @param inspectTime 核对时间
     * @param item        核对项
     * @param orders      关联输注项目
     * @return 核对实体项，不满足条件时为null
     */
    private static TorteNiaInspectionItem buildItem(Soldevik curSick, int babyIdx, Date inspectTime, TourRecordViewItem item, List<Order> orders) {
        // If any of these is null, no record can be built, so null is returned and buildItems
        // skips the item instead of failing.
        if (curSick == null || inspectTime == null || item == null) {
            return null;
        }

        // Group items carry no value of their own and are kept only when they point to a nursing
        // record sheet.
        if ("Group".equals(item.getItemType())) {// 组项目
            TorteNiaInspectionItem insItem = new TorteNiaInspectionItem();//用于存储需要的组下的核对项
            String nursingSheet = item.getImportNursingRecordStatus();// 关联护理记录单
            // An empty status or "0" means no nursing record sheet is linked, so the group item is
            // dropped.
            if (!TextUtils.isEmpty(nursingSheet) && !"0".equals(nursingSheet)) {
                insItem.setImportNursingRecordSheet(item.getImportNursingRecordStatus());
            } else {
                return null;
            }
            insItem.setPatientId(curSick.getPatientId());
            insItem.setVisitId(curSick.getVisitId());
            insItem.setVisitNo(curSick.getVisitNo());
            insItem.setWardCode(curSick.getWardCode());
            insItem.setBedLabel(curSick.getBedLabel());
            insItem.setNursingClassCode(curSick.getNursingClass());
            insItem.setNursingClassName(curSick.getNursingClassAlias());
            insItem.setPatientName(curSick.getPatientName());
            insItem.setPatientSex(curSick.getPatientSex());
            insItem.setGroupCode(AppConstants.getAppId());

            insItem.setItemCode(item.getItemCode());
            insItem.setItemName(item.getItemName());
            insItem.setPath(item.getPath());
            insItem.setItemType(item.getItemType());
            insItem.setItemSortNo(item.getItemSortNo());

            // The check time is stored as epoch milliseconds taken from the Date.
            insItem.setTimePoint(inspectTime.getTime());
            insItem.setNurse(AppConstants.getDoctorHisId());
            insItem.setNurseName(AppConstants.getDoctorName());
            // 判断婴儿号是否填写(判断是否为数字类型的String)
            if (BigDecimalUtils.isNumeric(curSick.getBabyNo())) {
                // The patient-level baby number is the default; it is replaced below when babyIdx
                // selects a baby from the list.
                insItem.setBabyNo(Integer.parseInt(curSick.getBabyNo()));
            } else {
                insItem.setBabyNo(null);
            }
            // 根据婴儿索引获取婴儿列表
            List<Newborn> babys = curSick.getBabyList();
            // A negative or out-of-range babyIdx, e.g. -1, leaves the patient-level baby number in
            // place, and so does a null entry at that index.
            if (babys != null && babyIdx >= 0 && babyIdx < babys.size()) {
                // 根据婴儿索引取婴儿
                Newborn baby = babys.get(babyIdx);
                if (baby != null) {
                    insItem.setBabyNo(baby.getBabyNo());
                }
            }
            return insItem;
        } else {
            // A non-group item with an empty value is treated as not filled in and skipped.
            if (TextUtils.isEmpty(item.getValue())) { // 缺省输入项目（空值项目）
                return null;
            }
            TorteNiaInspectionItem insItem = new TorteNiaInspectionItem();//用于存储核对项
            insItem.setPatientId(curSick.getPatientId());
            insItem.setVisitId(curSick.getVisitId());
            insItem.setVisitNo(curSick.getVisitNo());
            insItem.setWardCode(curSick.getWardCode());
            insItem.setBedLabel(curSick.getBedLabel());
            insItem.setNursingClassCode(curSick.getNursingClass());
            insItem.setNursingClassName(curSick.getNursingClassAlias());
            insItem.setPatientName(curSick.getPatientName());
            insItem.setPatientSex(curSick.getPatientSex());
            insItem.setGroupCode(AppConstants.getAppId());

            insItem.setItemCode(item.getItemCode());
            insItem.setItemName(item.getItemName());
            insItem.setPath(item.getPath());
            insItem.setItemType(item.getItemType());
            insItem.setItemSortNo(item.getItemSortNo());

            insItem.setTimePoint(inspectTime.getTime());
            insItem.setNurse(AppConstants.getDoctorHisId());
            insItem.setNurseName(AppConstants.getDoctorName());

            //关联的输血项目
            if (orders != null && !orders.isEmpty()) {
                // Only the first order supplies the record, queue, group and execute-result ids,
                // while the description lists the text of every order.
                insItem.setRecordId(orders.get(0).getRecordId());
                insItem.setQueueId(orders.get(0).getQueueId());
                insItem.setRecordGroupId(orders.get(0).getRecordGroupId());
                insItem.setExecuteResult(orders.get(0).getExecuteResult());
                insItem.setItemDescription(joinOrderTexts(orders));
            }

            String furtherDataRule = item.getValueDataRule();
            if (!TextUtils.isEmpty(furtherDataRule) &&
                    furtherDataRule.contains("\u203b")) { // 包含数据规则

                if (!TextUtils.isEmpty(item.getValue())) {
                    furtherDataRule = furtherDataRule.replace("\u203b", item.getValue());
                    insItem.setItemValue(furtherDataRule);
                } else {
                    insItem.setItemValue("");
                }

            } else {
                // Without a marker, the raw value is stored unchanged.
                insItem.setItemValue(item.getValue());
            }
            // 判断婴儿号是否填写(判断是否为数字类型的String)
            if (BigDecimalUtils.isNumeric(curSick.getBabyNo())) {
                // Same baby-number fallback as the group branch: the patient-level number first,
                // then the indexed baby's number if one is found.
                insItem.setBabyNo(Integer.parseInt(curSick.getBabyNo()));
            } else {
                insItem.setBabyNo(null);
            }

            // 根据婴儿索引获取婴儿列表
            List<Newborn> babys = curSick.getBabyList();
            if (babys != null && babyIdx >= 0 && babyIdx < babys.size()) {
                // 根据婴儿索引取婴儿
                Newborn baby = babys.get(babyIdx);
                if (baby != null) {
                    insItem.setBabyNo(baby.getBabyNo());
                }
            }
            return insItem;
        }
    }


    /**
     * 构建核对项列表
     *
     * @param curSick     床位患者信息
     * @param babyIdx     婴儿索引
     * @param inspItems   核对项参数列表
     * @param inspectTime 核对时间
     * @param orders      关联输血项目列表
     * @return 核对项列表，参数列表为空时为null
     */
    public static List<TorteNiaInspectionItem> buildItems(Soldevik curSick, int babyIdx, List<TourRecordViewItem> inspItems, Date inspectTime, List<Order> orders) {
        // A null or empty input returns null rather than an empty list, so callers must check for
        // null; a non-empty list whose items are all skipped returns an empty list.
        if (inspItems == null || inspItems.isEmpty()) {
            return null;
        }
        List<TorteNiaInspectionItem> items = new ArrayList<>();

        for (int i = 0; i < inspItems.size(); i++) {
            // The same patient, baby index, time and orders are applied to every item; only the
            // form item changes.
            TorteNiaInspectionItem inspItem = buildItem(curSick, babyIdx, inspectTime, inspItems.get(i), orders);
            if (inspItem != null) {
                items.add(inspItem);
            }
        }

        return items;
    }
}
