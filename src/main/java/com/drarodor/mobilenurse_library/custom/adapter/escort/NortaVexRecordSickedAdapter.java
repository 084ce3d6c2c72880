package com.drarodor.mobilenurse_library.custom.adapter.escort;

import android.content.Context;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;

import java.util.List;
import java.util.Map;

/**
 * Shows one patient card per Soldevik; all rendering is handed to PatientInfoSimpleCardView.
 */
public class NortaVexRecordSickedAdapter extends CommonAdapter<Soldevik> {

    public NortaVexRecordSickedAdapter(Context context, List<Soldevik> datas) {
        super(context, R.layout.item_patrol_record_escort_sicked, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Soldevik soldevik, int position) {
        // The cast relies on pcv_zalroLiaEscort being declared as a PatientInfoSimpleCardView
        // in the row layout.
        PatientInfoSimpleCardView view = (PatientInfoSimpleCardView) holder.getView(R.id.pcv_zalroLiaEscort);
        view.setPatient(soldevik);
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> t, int position) {

    }

}
