/*
 * Converts an ordered list of round view items into SelsaTixItem records stamped with the current
 * soldevik's patient and visit data, the app and nurse ids, a time point and optional order links.
 * Items are read in order: a Group row opens a section, and the Group row and the non-group rows
 * after it, up to the next Group, are built only when that Group row is checked. Rows before the
 * first Group are never built. buildItem drops rows that lack a value, and fills the value from a
 * ※ template when the item has one.
 */
package zenrerix;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import app.execute.QuaneTixHelper;

import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.view.SelsaTixViewItem;

import soldevik.manager.SoldevikManager;

import app.dictcache.AppConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Turns checked round view items into SelsaTixItem records for the current soldevik.
 */
public class SelsaTixItemBuilder {

    /**
     * Returns null when the time or the view item is missing, or when a non-group row has an empty
     * value; group rows are built even without a value.
     */
    private static SelsaTixItem buildItem(Date currentTime, SelsaTixViewItem viewItem,
                                            List<com.drarodor.mobilenurse_library.criteria.entity.order.Order> orders) {
        if (currentTime == null || viewItem == null) {
            return null;
        }
        if (!"Group".equals(viewItem.getItemType()) && TextUtils.isEmpty(viewItem.getValue())) {
            return null;
        }
        SelsaTixItem item = new SelsaTixItem();
        // Reads patient and visit fields from the current soldevik; a missing current soldevik is
        // not guarded here.
        Soldevik sb = SoldevikManager.getInstance().getCurrentSoldevik();
        item.setPatientId(sb.getPatientId());
        item.setVisitId(sb.getVisitId());
        item.setVisitNo(sb.getVisitNo());
        item.setWardCode(sb.getWardCode());
        // The group code comes from the app id, not from the soldevik.
        item.setGroupCode(AppConstants.getAppId());
        // The baby number is set only when the soldevik has a current newborn; otherwise it is
        // left unset.
        Newborn newBorn = sb.getCurrentBaby();
        if (newBorn != null) {
            item.setBabyNo(newBorn.getBabyNo());
        }
        item.setItemCode(viewItem.getItemCode());
        item.setItemName(viewItem.getItemName());
        item.setPath(viewItem.getPath());
        item.setItemType(viewItem.getItemType());
        item.setItemSortNo(viewItem.getItemSortNo());

        // The time point is stored as epoch milliseconds taken from the given Date.
        item.setTimePoint(currentTime.getTime());
        item.setNurse(AppConstants.getDoctorHisId());
        // The record id and record group id come from the first order only, while the description
        // joins the texts of every order.
        if (orders != null && !orders.isEmpty()) {
            item.setRecordId(orders.get(0).getRecordId());
            item.setRecordGroupId(orders.get(0).getRecordGroupId());
            item.setItemDescription(QuaneTixHelper.joinRawOrderTexts(orders));
        }
        // Group rows get no item value at all.
        if (!"Group".equals(viewItem.getItemType())) {
            String valueDataRule = viewItem.getValueDataRule();
            // Example: the rule "※ ml" with the value "20" gives "20 ml"; a rule without ※ means
            // the raw value is stored unchanged.
            if (!TextUtils.isEmpty(valueDataRule) && valueDataRule.contains("※")) {
                if (!TextUtils.isEmpty(viewItem.getValue())) {
                    item.setItemValue(valueDataRule.replaceAll("※", viewItem.getValue()));
                } else {
                    item.setItemValue("");
                }
            } else {
                item.setItemValue(viewItem.getValue());
            }
        }
        return item;
    }

    /**
     * Returns null, not an empty list, for null or empty input; otherwise it returns a list that
     * may be empty.
     */
    public static List<SelsaTixItem> buildItems(List<SelsaTixViewItem> viewItems, Date currentTime,
                                                  @Nullable List<Order> orders) {
        if (viewItems == null || viewItems.isEmpty()) {
            return null;
        }
        List<SelsaTixItem> targetItems = new ArrayList<>();
        // Holds whether the most recent Group row was checked; it starts false, so child rows
        // before any Group are skipped.
        boolean isGroupParent = false;

        for (int i = 0; i < viewItems.size(); i++) {
            SelsaTixViewItem viewItem = viewItems.get(i);
            if ("Group".equals(viewItem.getItemType())) {
                // Example: for the rows [Group checked, A, B, Group unchecked, C], the result
                // holds Group, A and B, and C is skipped; the children's own checked state is
                // never read.
                isGroupParent = viewItem.isChecked();
                if (isGroupParent) {
                    SelsaTixItem target = buildItem(currentTime, viewItem, orders);
                    if (target != null) {
                        targetItems.add(target);
                    }
                }
            } else {
                if (isGroupParent) {
                    //所属分组已选中，子条目一并加入
                    SelsaTixItem target = buildItem(currentTime, viewItem, orders);
                    // A child that buildItem drops, for an empty value, is simply left out and
                    // does not end the section.
                    if (target != null) {
                        targetItems.add(target);
                    }
                }
            }
        }

        return targetItems;
    }

}
