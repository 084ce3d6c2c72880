/*
 * Assigns the activity's three injected fields directly; the activity clears and refills these
 * same list instances and never swaps them out.
 */
package com.drarodor.mobilenurse_library.mvp.drug_accept_check.info;

import com.drarodor.mobilenurse_library.criteria.entity.drug.DrugItem;
import com.drarodor.mobilenurse_library.criteria.entity.view.RvController;
import com.drarodor.mobilenurse_library.custom.adapter.drug.DrugInfoAdapter;

import java.util.List;

public final class DrugInfoActivity_MembersInjector {

    /**
     * Supplies the adapter that initView attaches to the RecyclerView.
     */
    public static void injectAdapter(DrugInfoActivity target, DrugInfoAdapter drugInfoAdapter) {
        target.adapter = drugInfoAdapter;
    }

    public static void injectDrugItems(DrugInfoActivity target, List<DrugItem> drugItems) {
        target.drugItems = drugItems;
    }

    public static void injectRvControllers(DrugInfoActivity target, List<RvController> dataList2) {
        target.rvControllers = dataList2;
    }
}
