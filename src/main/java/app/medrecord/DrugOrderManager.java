/*
 * Keeps the pending drug order lists per department in a shared static map and reports the real
 * drug count to a LoadCallback after each change. When the store type is CHINA_STORE, one shared
 * placeholder entry is kept at the end of a list and left out of counts; removing it posts event
 * 2121. The template decides the prescription type and whether more drugs may be added.
 * setTemplate and setStoreType need to run before drugs are added, because type and placeholder
 * handling are fixed at add time.
 */
package app.medrecord;

import android.text.TextUtils;

import app.util2.EventBusHelper;
import app.util2.ToastUtils;

import app.clinic2.LoadCallback;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.bean.DrugTemplateBean;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.models.DrugStoreType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 药品医嘱管理者：新增、删除、计数相关业务
 */
public class DrugOrderManager {
    private volatile static DrugOrderManager singleton;
    /**
     * Maps department code to its mutable drug list; getDrugList and getDrugCount create an empty
     * entry for a department not seen before.
     */
    private volatile static Map<String, List<OrderDrugBean>> drugsByKey;
    private LoadCallback listener;
    private DrugTemplateBean template;
    //默认西药、成药
    private volatile String storeType = DrugStoreType.WESTEARN_STORE.getType();
    /**
     * A single placeholder instance is shared by all departments and created lazily on first use.
     */
    private OrderDrugBean placeholderDrug;

    private DrugOrderManager() {
        drugsByKey = new HashMap<>();
    }


    private void addPlaceholderDrug(List<OrderDrugBean> drugList) {
        // Only acts for CHINA_STORE; lists of any other store type never get a placeholder.
        if (DrugStoreType.CHINA_STORE.getType().equals(getStoreType())) {
            if (placeholderDrug == null) {
                placeholderDrug = new OrderDrugBean();
                placeholderDrug.setDrugName("中药统一编辑信息");
                placeholderDrug.setDrugCode("xxxxyyyyzzzz");
            }

            // With a template set and a non-empty list, the placeholder copies route, frequency,
            // duration, repetition and decoction flag from the first drug, so it mirrors that
            // drug.
            if (null != getTemplate()) {
                if (null != drugList && 0 < drugList.size()) {
                    OrderDrugBean firstDrug = drugList.get(0);
                    placeholderDrug.setAdministration(firstDrug.getAdministration());
                    placeholderDrug.setFrequence(firstDrug.getFrequence());
                    placeholderDrug.setDuration(firstDrug.getDuration());
                    placeholderDrug.setRepetition(firstDrug.getRepetition());
                    placeholderDrug.setIfReplaceFry(firstDrug.getIfReplaceFry());
                }
            }

            // The contains check keeps at most one placeholder in a list.
            if (null != drugList && !drugList.contains(placeholderDrug)) {
                drugList.add(placeholderDrug);
            }

        }
    }

    public static DrugOrderManager getInstance() {
        if (singleton == null) {
            //多个线程可以同时进入这里判断，但只有一个线程可以进入 synchronized 中去初始化对象，
            //同时里面还得判断一次
            synchronized (DrugOrderManager.class) {
                if (singleton == null) {
                    //相当于初始化对象
                    singleton = new DrugOrderManager();
                }
            }
        }

        return singleton;
    }

    private void removePlaceholderDrug(List<OrderDrugBean> drugList) {
        if (DrugStoreType.CHINA_STORE.getType().equals(getStoreType())) {
            if (null != drugList) {
                // Posts the removal event with the placeholder code so listeners can drop its row.
                if (null != placeholderDrug && drugList.contains(placeholderDrug)) {
                    drugList.remove(placeholderDrug);
                    notifyDrugRemoved(placeholderDrug.getDrugCode());
                }
            }
        }
    }

    private void notifyDrugRemoved(String drugCode) {
        // Event type 2121 carries the removed drug code as its message bean.
        MsgEvent event = new MsgEvent(2121);
        event.setMsgBean(drugCode);
        EventBusHelper.post(event);
    }

    public boolean addDrug(OrderDrugBean drug, String dept) {
        List<OrderDrugBean> drugList = getDrugList(dept);
        if (null == drugList) {
            return true;
        }

        String drugCode = drug.getDrugCode();
        if (null != drugList && 0 != drugList.size()) {
            for (OrderDrugBean od : drugList) {
                // Codes are compared ignoring case; a drug with an empty code skips this check and
                // is always added.
                if (!TextUtils.isEmpty(drugCode) && drugCode.equalsIgnoreCase(od.getDrugCode())) {
                    ToastUtils.showShortToast("该处方已存在此药");
                    return false;
                }
            }
        }

        // The placeholder is taken out before the append and re-added after it, so it stays last:
        // [A, P] plus B becomes [A, B, P]. This removal also posts event 2121.
        removePlaceholderDrug(drugList);

        // The prescription type is fixed at add time from the current template.
        drug.setPrescType(getPrescType());
        drugList.add(drug);

        addPlaceholderDrug(drugList);

        if (null != listener) {
            listener.loadSucess(getDrugCount(dept));
        }
        return true;
    }

    public boolean addDrugs(List<OrderDrugBean> drugs, String dept) {
        List<OrderDrugBean> drugList = getDrugList(dept);

        // Unlike addDrug, there is no duplicate check and the placeholder is not moved, so in a
        // Chinese-store list [A, P] plus B gives [A, P, B].
        if (null != drugs && 0 != drugs.size()) {
            for (OrderDrugBean orderDrugBean : drugs) {
                orderDrugBean.setPrescType(getPrescType());
            }

            drugList.addAll(drugs);
            addPlaceholderDrug(drugList);

            if (null != listener) {
                listener.loadSucess(getDrugCount(dept));
            }
        }
        return true;
    }

    /**
     * 成药可以多订，中药只能新增一次。
     *
     * @return
     */
    public boolean canAddMore(String deptCode) {
        //判定能否添加多于1次
        boolean chinaTemp = isChinaStoreTemplate() && DrugStoreType.CHINA_STORE.getType().equals(getStoreType());
        // Blocks only when both the template query type and the store type are CHINA_STORE and the
        // department already has a real drug; other templates can always add.
        return !chinaTemp || getDrugCount(deptCode) == 0;
    }


    public boolean canAddDrug(String deptCode) {
        //判定能否添加同模板多次
        boolean chinaTemp = isChinaStoreTemplate();
        int drugCount = getInstance().getDrugCount(deptCode);
        // Unlike canAddMore, this ignores the store type and checks only the template.
        return !chinaTemp || drugCount == 0;
    }


    public void clearListener() {
        this.listener = null;
    }

    public void removeDrugsFor(String dept) {
        if (null != drugsByKey && 0 != drugsByKey.size() && !TextUtils.isEmpty(dept) && drugsByKey.containsKey(dept)) {
            drugsByKey.remove(dept);
        }
    }

    /**
     * Creates and stores an empty list for an unseen department; an empty department code counts a
     * throwaway list and returns 0. Example: [A, B, P] with placeholder P gives 2.
     */
    public synchronized int getDrugCount(String dept) {
        List<OrderDrugBean> drugList = new ArrayList<>();
        if (null != drugsByKey && !TextUtils.isEmpty(dept)) {
            if (drugsByKey.containsKey(dept)) {
                drugList = drugsByKey.get(dept);
            } else {
                drugsByKey.put(dept, drugList);
            }
        }

        //如果包含简洁占位药品: 中草药新编辑，则总数需要-1
        if (null != placeholderDrug && null != drugList && drugList.contains(placeholderDrug)) {
            return drugList.size() - 1;
        }

        return drugList.size();
    }

    /**
     * An empty department code yields a new list that is not stored in the map, so drugs added to
     * it are not kept.
     */
    public synchronized List<OrderDrugBean> getDrugList(String dept) {
        List<OrderDrugBean> drugList = new ArrayList<>();

        if (null != drugsByKey && !TextUtils.isEmpty(dept)) {
            if (drugsByKey.containsKey(dept)) {
                drugList = drugsByKey.get(dept);
            } else {
                drugsByKey.put(dept, drugList);
            }
        }
        return drugList;
    }

    public DrugTemplateBean getTemplate() {
        return template;
    }

    public String getPrescType() {
        // A CHINA_STORE template uses the current store type as the prescription type; no
        // template, or any other template, gives "3".
        if (isChinaStoreTemplate()) {
            return getStoreType();
        } else {
            //非中药模板，处方类型为3
            return "3";
        }
    }

    public String getStoreType() {
        return storeType;
    }

    public boolean isChinaStoreTemplate() {
        DrugTemplateBean template = getTemplate();
        if (template == null) {
            return false;
        }

        if (DrugStoreType.CHINA_STORE.getType().equals(template.getQueryType())) {
            return true;
        }

        return false;
    }

    public List<OrderDrugBean> clearDrugList(String dept) {
        List<OrderDrugBean> drugList = getDrugList(dept);
        if (null != drugList && 0 != drugList.size()) {
            // Clears the placeholder as well, without posting event 2121; the listener receives 0.
            drugList.clear();
            if (null != listener) {
                listener.loadSucess(getDrugCount(dept));
            }
        }

        return drugList;
    }

    public List<OrderDrugBean> removeDrug(OrderDrugBean drug, String dept) {
        List<OrderDrugBean> drugList = getDrugList(dept);
        if (null != drugList && 0 != drugList.size()) {
            // Matching uses OrderDrugBean equality.
            if (drugList.contains(drug)) {
                drugList.remove(drug);
                //删除药品，关联通知UI更新
                notifyDrugRemoved(drug.getDrugCode());

                // When only the placeholder is left, it is removed too, which posts a second 2121
                // event.
                if (getDrugCount(dept) == 0) {
                    removePlaceholderDrug(drugList);
                }
                if (null != listener) {
                    listener.loadSucess(getDrugCount(dept));
                }
            }
        }

        return drugList;
    }


    public void setListener(LoadCallback listener) {
        this.listener = listener;
    }

    public void setTemplate(DrugTemplateBean template) {
        this.template = template;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }


}
