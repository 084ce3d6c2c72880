/*
 * Shows the doctors received as a serialized list in the intent. The tapped doctor goes back as a
 * MsgEvent of type 2405 on the event bus, and then the page closes. processDatas uses doctorList,
 * which is set only in findId, so findId has to run first.
 */
package com.drarodor.ysz.scheduling.ui.app;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.scheduling.models.ChemotherapyDocBean;
import com.example.calendarnew.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.EventBusHelper;

/**
 * 主诊医生: the doctors the chemotherapy filter hands in (extra "ChemotherapyDocBean"); the one
 * tapped goes back to the filter as event 2405 and the page closes.
 */
@Route("scheduling://AttendingCheckListActivity")
public class AttendingCheckListActivity extends BaseActivity {

    private RecyclerView doctorList;

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.activity_attending_check);
        // The layout draws its own title and back icon, so the base title bar is hidden.
        setTitleBarIsShow(false);
    }

    @Override
    protected void findId() {
        doctorList = findViewById(R.id.recycler_view);
        ((TextView) findViewById(R.id.this_tv_title)).setText("主诊医生");
    }

    @Override
    protected void addOnListener() {
        findViewById(R.id.this_img_back).setOnClickListener(v -> finish());
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void processDatas() {
        // A missing extra gives null, which is replaced with an empty list below so the adapter
        // never gets null.
        List<ChemotherapyDocBean> doctors = (List<ChemotherapyDocBean>) getIntent().getSerializableExtra("ChemotherapyDocBean");
        doctorList.setLayoutManager(new LinearLayoutManager(this));
        doctorList.setAdapter(new CommonBaseAdapter<ChemotherapyDocBean>(this,
                doctors == null ? new ArrayList<>() : doctors, R.layout.item_attending_list) {
            @Override
            public void convert(BaseViewHolder holder, ChemotherapyDocBean doctor, int position) {
                ((TextView) holder.getView(R.id.doc_name_text)).setText(doctor.getDocName());
                // Each row passes its own bean, so the posted result is the very object from the
                // received list.
                holder.itemView.setOnClickListener(v -> onDoctorPicked(doctor));
            }
        });
    }

    /**
     * The choice goes back as a bus event, not as an activity result, and the page finishes right
     * after posting.
     */
    private void onDoctorPicked(ChemotherapyDocBean doctor) {
        MsgEvent<ChemotherapyDocBean> picked = new MsgEvent<>(2405);
        picked.setMsgBean(doctor);
        EventBusHelper.post(picked);
        finish();
    }
}
