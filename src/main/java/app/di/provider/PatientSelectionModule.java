/*
 * Builds what the patient selection screen needs: an adapter over a bed list, an empty bed list, a
 * query for the app's beds, and two dictionary lists used as filters. Each dictionary list is
 * copied from DictCache and gets a leading catch-all entry. All of these methods are static and
 * are reached through the provider and factory classes.
 */
package app.di.provider;

import android.app.Activity;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonbusiness.dict.NursingClassDict;
import com.drarodor.framework.common.commonbusiness.dict.PatientConditionDict;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientSelectorAdapter;
import app.dictcache.AppConstants;
import app.dictcache.DictCache;
import patientselect.SelectPatientView;
import app.ui.helper.EventCenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 床位选择所需的依赖注入提供者
 */
public abstract class PatientSelectionModule {
    @ActivityScope
    static PatientSelectorAdapter providePatientSelector(SelectPatientView view, List<Soldevik> sickbeds) {
        // The view is cast to Activity, so SelectPatientView must be implemented by an Activity.
        // The third argument comes from EventCenter.get, keyed by view.toString() and
        // "select_item_changed".
        return new PatientSelectorAdapter((Activity) view, sickbeds, EventCenter.get(view.toString(), "select_item_changed"));
    }

    @ActivityScope
    static List<Soldevik> provideEmptySickbeds() {
        return new ArrayList<>();
    }

    @ActivityScope
    static DalroRenQuery provideSoldevikQuery() {
        // Starts from createQueryAllSoldevik with the app id, then sets the flag and the user id
        // from AppConstants. The flag is a String field, so the enum code is converted with
        // String.valueOf.
        DalroRenQuery query = DalroRenQuery.createQueryAllSoldevik(AppConstants.getAppId());
        query.setIsSearchVelteza(String.valueOf(BooleanConvertEnum.FALSE.getCode()));//是否医护联查：设置为否
        query.setUserId(AppConstants.getDoctorHisId());
        return query;
    }

    /**
     * 护理分级字典列表
     */
    @ActivityScope
    static List<NursingClassDict> provideNursingClasses() {
        // The result is a new list, so inserting the "全部" entry below leaves the DictCache list
        // unchanged.
        List<NursingClassDict> nursingClasses = new ArrayList<>();
        List<NursingClassDict> sources = DictCache.getInstance().getNursingClasses();
        // If DictCache has no nursing classes (null), the result holds only the "全部" entry.
        if (sources != null) {
            nursingClasses.addAll(sources);
        }
        NursingClassDict dict = new NursingClassDict();
        dict.setNursingClassName("全部");
        // Index 0 puts the catch-all first; for example, three cached classes give four entries
        // with "全部" at position 0. The entry only has a name set.
        nursingClasses.add(0, dict);
        return nursingClasses;
    }

    /**
     * 病情字典列表
     */
    @ActivityScope
    static List<PatientConditionDict> providePatientConditions() {
        // The same copy-then-prepend pattern as provideNursingClasses, so the cached condition
        // list is never changed.
        List<PatientConditionDict> patientConditions = new ArrayList<>();
        List<PatientConditionDict> sources = DictCache.getInstance().getPatientConditions();
        if (sources != null) {
            patientConditions.addAll(sources);
        }
        PatientConditionDict dict = new PatientConditionDict();
        dict.setPatientConditionName("全部");
        // With two cached conditions the result is ["全部", first, second]; with a null cache it is
        // just ["全部"].
        patientConditions.add(0, dict);
        return patientConditions;
    }
}
