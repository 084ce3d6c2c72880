/*
 * Shows the allergens found for a search text and hands a tapped one back together with this tab's
 * allergy type. It reads its type from the arguments and loads allergens with an empty input code
 * at start. It then fetches again for each search event the activity posts, and every answer
 * replaces the list shown. A pick posts the chosen allergen with the type and finishes the host
 * activity. The fragment stays registered on the event bus from bindListeners until onDestroy.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.DrugAllergyAdapter;
import com.drarodor.ysz.ixtevia.bean.AllergyMsgBean;
import com.drarodor.ysz.ixtevia.bean.BaseDictBean;
import com.drarodor.ysz.ixtevia.bean.DrugAllergyBean;
import com.drarodor.ysz.ixtevia.models.BaseAllergyArgs;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import api.NethosApiClient;
import app.network4.ApiObserver;
import app.util2.EventBusHelper;

/**
 * One allergy type's tab of the allergy search (argument "BaseDictBean"): the allergens whose
 * input code holds the searched text (event 2088); a tapped one goes to the clinic record as
 * event 2089 with its type, and the search closes.
 */
@Route("nethos://AllergySearchFragment")
public class AllergySearchFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private View noContentLayout;
    private final List<DrugAllergyBean> allergens = new ArrayList<>();
    private DrugAllergyAdapter adapter;
    private BaseDictBean allergyType;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_diagnosis_search;
    }

    @Override
    public void preInit() {
        recyclerView = findViewById(R.id.search_recyclerview);
        noContentLayout = findViewById(R.id.no_content_layout);
    }

    @Override
    public void bindListeners() {
        Bundle args = getArguments();
        // A missing bundle or key leaves allergyType null, and pick then sends an empty type code.
        allergyType = args == null ? null : (BaseDictBean) args.getSerializable("BaseDictBean");
        adapter = new DrugAllergyAdapter(getContext(), allergens);
        // The adapter holds the same list instance, so clearing and refilling allergens and then
        // notifying is enough to refresh it.
        adapter.setOnItemClickListener(this::pick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Registered only after the adapter exists, because onSearch can run as soon as an event
        // arrives.
        EventBusHelper.register(this);
        search("");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearch(MsgEvent event) {
        // Each registered tab receives every 2088 event, so they all search together; other event
        // types are ignored.
        if (event != null && event.getMsgType() == 2088) {
            search((String) event.getMsgBean());
        }
    }

    private void search(String text) {
        BaseAllergyArgs args = new BaseAllergyArgs();
        // A null text becomes an empty input code.
        args.setInputCode(TextUtils.isEmpty(text) ? "" : text);
        NethosApiClient.getInstance().fetchDrugAllergies(args).subscribe(new ApiObserver<List<DrugAllergyBean>>() {
            @Override
            public void onNext(List<DrugAllergyBean> found) {
                super.onNext(found);
                // Clearing first makes each answer replace the list instead of adding to it; a
                // null answer leaves the list empty.
                allergens.clear();
                if (found != null) {
                    allergens.addAll(found);
                }
                adapter.notifyDataSetChanged();
                noContentLayout.setVisibility(allergens.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void pick(int position) {
        AllergyMsgBean allergy = new AllergyMsgBean();
        allergy.setBaseDictBean(allergyType);
        allergy.setAllergyType(allergyType == null ? "" : allergyType.getCodeId());
        // position indexes the current list, so it must come from the adapter bound to allergens.
        allergy.setDrugAllergyBean(allergens.get(position));
        MsgEvent<AllergyMsgBean> event = new MsgEvent<>(2089);
        event.setMsgBean(allergy);
        EventBusHelper.post(event);
        // getActivity can be null once the fragment is detached; the event is still posted, but
        // then nothing is closed.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        EventBusHelper.unregister(this);
        super.onDestroy();
    }
}
