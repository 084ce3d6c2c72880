/*
 * Supplies the group headers of a grouped patient list through PowerGroupListener, both a header
 * name and a header view for each position. The header view uses the grid layout when typeCode is
 * the grid view type, and the plain floor layout for any other code.
 */
package app.patient.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.constant.PatientListViewType;

import java.lang.ref.WeakReference;
import java.util.List;

import com.gavin.com.library.listener.PowerGroupListener;

public class FloorItemAdapter implements PowerGroupListener {

    private List<HospitalizedPatient> items;

    private WeakReference<Context> contextRef;

    private Context context;

    private String typeCode;

    public FloorItemAdapter(List<HospitalizedPatient> items, Context context,
                            String typeCode) {
        this.typeCode = typeCode;
        this.items = items;
        contextRef = new WeakReference<>(context);
        this.context = contextRef.get();
    }

    @Override
    public String getGroupName(int position) {
        return getFloorText(position);
    }

    private String getFloorText(int position) {
        return "";
    }

    /**
     * Returns null, meaning no header view, when there is no context, no item list or no floor
     * text for the position.
     */
    @Override
    public View getGroupView(int position) {

        if (context == null) {
            return null;
        }

        if (items == null) {
            return null;
        }

        String text = getFloorText(position);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        // The layout is inflated with no parent, since the grouping library places the returned
        // view itself.
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        if (PatientListViewType.GRID_TYPE.getTypeCode().equals(this.typeCode)) {
            view = inflater.inflate(R.layout.grid_floor_item_layout, null, false);
        } else {
            view = inflater.inflate(R.layout.floor_item_layout, null, false);
        }
        ((TextView) view.findViewById(R.id.floor_text)).setText(text);
        return view;
    }
}
