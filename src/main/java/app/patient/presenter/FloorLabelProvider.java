/*
 * Builds the group header for each position of a patient list from the patient at that index, and
 * inflates a header view that shows that text. The label's field is chosen by hospital feature
 * flags, checked in order: floor, then ward, then department. getGroupName and getGroupView both
 * go through buildFloorText, so the name and the view text for a position always match. The
 * patient list, context and view type are fixed at construction. A grid view type selects a
 * different header layout.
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

import app.home.HospitalFeatureFlags;
import com.gavin.com.library.listener.PowerGroupListener;

public class FloorLabelProvider implements PowerGroupListener {

    /**
     * Read by index in buildFloorText; a null list makes every label empty and every header view
     * null.
     */
    private List<HospitalizedPatient> patients;

    private WeakReference<Context> contextRef;

    /**
     * Holds the context taken from the weak reference once in the constructor; getGroupView checks
     * it for null before inflating.
     */
    private Context context;

    /**
     * Compared against the grid type code to pick the header layout; any other value, including
     * null, uses the list layout.
     */
    private String viewType;

    public FloorLabelProvider(List<HospitalizedPatient> patients, Context context,String viewType){
        this.viewType = viewType;
        this.patients = patients;
        contextRef = new WeakReference<>(context);
        this.context = contextRef.get();
    }

    /**
     * Returns an empty string when patients is null or when none of the three flags is set;
     * position must be a valid index into patients. Example: building "3" and floor "5" give
     * "3号楼-5F", floor "5" with an empty building gives "5F", and an empty floor gives the no-floor
     * text whatever the building is.
     */
    private String buildFloorText(int position) {
        String retValue = "";
        if(patients!=null){
            HospitalizedPatient hospitalizedPatient = patients.get(position);
            // The first flag that is true wins, so a hospital with several flags set is labelled
            // by floor before ward before department.
            if(HospitalFeatureFlags.isFloorSortHospital()){
                String roomId = hospitalizedPatient.getFloor();
                if(!TextUtils.isEmpty(roomId)){

                    String areaName = hospitalizedPatient.getBuilding();

                    if(!TextUtils.isEmpty(areaName)){
                        retValue = areaName + "号楼-" + roomId + "F";
                    }else{
                        retValue = roomId+ "F";
                    }

                }else{
                    retValue = "无楼层信息";
                }
            }else if(HospitalFeatureFlags.isWardSortHospital()){
                String wardName = hospitalizedPatient.getWardName();
                if(!TextUtils.isEmpty(wardName)){
                    retValue = wardName;
                }else{
                    retValue = "无病区信息";
                }
            }else{
                // When the department flag is also false, retValue stays empty.
                if(HospitalFeatureFlags.isDeptSortHospital()){
                    String wardName = hospitalizedPatient.getDeptName();
                    if(!TextUtils.isEmpty(wardName)){
                        retValue = wardName;
                    }else{
                        retValue = "无病区信息";
                    }
                }
            }
        }
        return retValue;
    }


    @Override
    public String getGroupName(int position) {
        return buildFloorText(position);
    }

    @Override
    public View getGroupView(int position) {
        // Stays null when context or patients is null or when the label is empty, so no header
        // view is supplied for that position.
        View view = null;
        if(context!=null&&patients!=null){
            String floorText = buildFloorText(position);
            if(!TextUtils.isEmpty(floorText)){
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if(PatientListViewType.GRID_TYPE.getTypeCode().equals(viewType)){
                    view  = inflater.inflate(R.layout.grid_floor_item_layout, null,false);
                }else{
                    view  = inflater.inflate(R.layout.floor_item_layout, null,false);
                }
                // Both header layouts must contain a floor_text view, or setText below fails.
                TextView floorTextView = view.findViewById(R.id.floor_text);
                floorTextView.setText(floorText);
            }
        }
        return view;
    }

}
