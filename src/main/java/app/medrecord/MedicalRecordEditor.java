/*
 * Builds and edits an outpatient medical record in memory for the current online order, then turns
 * it into a list of form rows and writes form edits back into it. The constructor either adopts an
 * existing MRDetailSubject or creates a blank one, and fills in the patient and doctor ids. It
 * keeps references to the subject's record bean, diagnosis list and allergy list, so later changes
 * reach the subject that getSubject returns. buildEditItems must run before validateInput and
 * insertPregnancyWeekItem, because it fills the shared editItems list and creates the
 * pregnancy-week row. applyEditItem, the add and remove methods, and removePregnancyWeekItem then
 * change the record one field or list entry at a time.
 */
package app.medrecord;

import android.text.TextUtils;
import android.widget.Toast;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.CommonEditItemBean;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ixtevia.bean.AllergyBean;
import com.drarodor.ysz.ixtevia.bean.AllergyId;
import com.drarodor.ysz.ixtevia.bean.AllergyMsgBean;
import com.drarodor.ysz.ixtevia.bean.BaseDictBean;
import com.drarodor.ysz.ixtevia.bean.DiagnosisBean;
import com.drarodor.ysz.ixtevia.bean.DiagnosisDictBean;
import com.drarodor.ysz.ixtevia.bean.DiagnosisIdBean;
import com.drarodor.ysz.ixtevia.bean.DrugAllergyBean;
import com.drarodor.ysz.ixtevia.bean.MBMsgBean;
import com.drarodor.ysz.ixtevia.bean.MBTypeBean;
import com.drarodor.ysz.ixtevia.bean.MRDetailSubject;
import com.drarodor.ysz.ixtevia.bean.MRDetailsBean;
import com.drarodor.ysz.ixtevia.models.YesOrNoClass;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import app.home.HospitalFeatureFlags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps its state in the fields below. The record bean and the two lists are shared with the
 * subject, while allergyNames is a separate list of display names that is joined into the record's
 * allergies string.
 */
public class MedicalRecordEditor {



    /**
     * The order snapshot taken when the editor is built. Visit numbers, department, patient id,
     * sex and age are all read from it, so a later change of the current order is not picked up
     * here.
     */
    private NetHosOrderInfo orderInfo;
    private  MRDetailsBean  mrDetails;
    private MRDetailSubject subject;
    private List<DiagnosisBean> diagnoses;
    private List<AllergyBean> allergies;
    /**
     * Filled by buildEditItems and read by validateInput. Nothing here clears it, so each call to
     * buildEditItems appends a complete new set of rows.
     */
    List<CommonEditItemBean> editItems=new ArrayList<CommonEditItemBean>();
    private String                  visitNo;
    private int                     encounterTimes;
    /**
     * Display names that are joined with commas into the record's allergies string. An entry can
     * exist here without a matching AllergyBean, because addAllergy records the name even when the
     * entry is not put into the allergy list.
     */
    private List<String> allergyNames=new ArrayList<String>();
    /**
     * Created by buildEditItems whether or not that method adds it to the list. This lets
     * insertPregnancyWeekItem add the same row later and removePregnancyWeekItem take it out by
     * identity.
     */
    private CommonEditItemBean pregnancyWeekItem;
    /**
     * With a null subject a new record is made for the current order with encounter times 0.
     * Otherwise the subject's record and lists are adopted. When newVisitRequest is true the
     * subject's encounter times are reset to 0 and the accident date is set to "0", which
     * buildEditItems shows as an empty date. Either way the record then gets the current patient
     * id, the current time as enter date, and the logged-in doctor.
     */
    public MedicalRecordEditor(MRDetailSubject  subject, boolean newVisitRequest, String newEncounterNo) {
         // Read first because both branches and syncVisitInfo use it for the register, department
         // and patient ids.
         orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (subject != null) {
            this.visitNo=subject.getVisitNo();
            this.encounterTimes=subject.getEncounterTimes();
            mrDetails = subject.getOutpMr();
            diagnoses= subject.getDiagnosisList();
            allergies = subject.getPatientAllergyList();

            // Only a null list is replaced here, and the new list is attached to the subject so
            // that diagnoses added later are visible through getSubject().
            if (diagnoses == null) {
                diagnoses = new ArrayList<>();
                subject.setDiagnosisList(diagnoses);
            }
            // encounterTimes has already been copied into the field above, so only the subject's
            // value is reset here.
            if(newVisitRequest)
            {
                subject.setEncounterTimes(0);
                if(mrDetails!=null)
                    mrDetails.setDateOfAccident("0");
            }

            // Runs after the null diagnosis list has been replaced, so syncVisitInfo always walks
            // a non-null list here. It runs before the allergy handling below.
            syncVisitInfo(subject,newEncounterNo,newVisitRequest);


            // Existing allergy entries are dropped when editing an existing subject, unless its
            // allergy status is present. Keeping the same list object means later adds and
            // removes go straight into the subject.
            if (allergies != null) {
                if (mrDetails == null || mrDetails.getAllergenStatus() != 2) {
                    allergies.clear();
                }
            }
            else {
                allergies = new ArrayList<>();
                subject.setPatientAllergyList(allergies);
            }
        } else {


            // A new record takes its visit number from the order's register id, as syncVisitInfo
            // does for existing subjects.
            visitNo = orderInfo.getHosRegisterId();
            subject = new MRDetailSubject();
            diagnoses = new ArrayList<>();
            allergies = new ArrayList<>();


            // These defaults match the ones syncVisitInfo applies to a new visit when full records
            // are required, so both paths start the record from the same values.
            mrDetails = new MRDetailsBean();
            mrDetails.setEncounterNo("");
            mrDetails.setIsOneself(0);
            if(HospitalFeatureFlags.isFullRecordRequired()) {
                mrDetails.setPhysicalExamination("互联网医院病人口述病史，未行体格检查。");
                mrDetails.setDirection(0);
                mrDetails.setIsOneself(0);
                mrDetails.setFirstVisitIndicator(0);
            }
            mrDetails.setChronicDiseaseType("");
            subject.setVisitDept(orderInfo.getHosDeptId());



            encounterTimes=0;


            subject.setOutpMr(mrDetails);
            subject.setDiagnosisList(diagnoses);
            subject.setPatientAllergyList(allergies);
            subject.setEncounterTimes(encounterTimes);
            subject.setVisitNo(visitNo);
            subject.setVisitDept(orderInfo.getHosDeptId());
        }

        // Runs for both paths and expects mrDetails to be set. A new visit therefore always gets a
        // fresh enter date and the current doctor.
        mrDetails.setPatientId(orderInfo.getHosPatientId());
        mrDetails.setEnterDate(System.currentTimeMillis() + "");
        mrDetails.setDoctorId(CommonBusiConstant.getInstance().getDoctorHisId());
        mrDetails.setDoctor(CommonBusiConstant.getInstance().getDoctorName());
        // Needed because the parameter shadows the field, and on the null path the parameter has
        // been pointed at the newly built subject.
        this.subject=subject;



    }

    /**
     * Joins the names with a trailing comma after each one, then cuts off the last character. For
     * example ["A","B"] gives "A,B," and then "A,B". A null or empty list gives "". buildEditItems
     * splits this string on commas to rebuild the list.
     */
    private String joinAllergyNames()
    {
        String allergenName="";
        if(allergyNames!=null&&allergyNames.size()!=0)
        {
            for(String str:allergyNames)
            {
                allergenName+=str+",";
            }
            allergenName=allergenName.substring(0,allergenName.length()-1);
        }
        return allergenName;
    }
    /**
     * Returns a new list of the diagnosis descriptions in list order, used as the sub-values of
     * the diagnosis row. A null description is copied as null.
     */
    private List<String> getDiagnosisDescs()
    {
        List<String> diagnosisDescs=new ArrayList<>();
        if(diagnoses!=null&&diagnoses.size()!=0)
        {
            for(DiagnosisBean bean:diagnoses)
            {
                diagnosisDescs.add(bean.getDiagDesc());
            }
        }
        return  diagnosisDescs;
    }
    /**
     * Returns the position of the first row whose key equals itemKey, with TextUtils.equals so
     * null keys match null, or -1 for a null list, an empty list or no match.
     */
    private  int indexOfItemKey(String itemKey, List<CommonEditItemBean> editItems)
    {
        if(editItems==null) return -1;
        if(editItems.size()==0) return -1;
        for(CommonEditItemBean editItemBean:editItems)
        {
            if(TextUtils.equals(itemKey,editItemBean.getItemKey()))
            {
                // The position is found again with indexOf, which gives the first element equal to
                // the matched row.
                return editItems.indexOf(editItemBean);
            }
        }
        return -1;
    }


	/**
	 * For a new visit every diagnosis is stamped with the current time and doctor, the new
	 * encounter number, the order's register id and its list position. Otherwise only the
	 * positions are rewritten. The record always gets newEncounterNo, even when it is null. The
	 * subject always takes its visit number and department from the current order.
	 */
	private void syncVisitInfo(MRDetailSubject subject, String newEncounterNo, boolean newVisitRequest) {


		if(diagnoses!=null)
        {
            for(DiagnosisBean bean:diagnoses)
            {
                DiagnosisIdBean diagnosisIdBean= bean.getId();
                if (newVisitRequest) {
                    bean.setDiagDate(System.currentTimeMillis()+"");
                    bean.setDiagDoctor(CommonBusiConstant.getInstance().getDoctorName());
                    bean.setDiagDoctorId(CommonBusiConstant.getInstance().getDoctorHisId());
                    if (diagnosisIdBean != null) {
                        diagnosisIdBean.setEncounterNo(newEncounterNo);
                        diagnosisIdBean.setVisitNo(orderInfo.getHosRegisterId());
                        // indexOf gives the position of the first equal element. For example the
                        // third diagnosis in the list gets number 2, starting from 0 like
                        // addDiagnosis.
                        diagnosisIdBean.setDiagNo(diagnoses.indexOf(bean));
                    }
                }
                else
                {
                    diagnosisIdBean.setDiagNo(diagnoses.indexOf(bean));
                }
            }
        }

        if (mrDetails != null) {
            mrDetails.setEncounterNo(newEncounterNo);
            // Applies the same defaults a new record gets in the constructor, and only for new
            // visits, so an existing visit keeps the values it already has.
            if(HospitalFeatureFlags.isFullRecordRequired()&&newVisitRequest) {
                mrDetails.setPhysicalExamination("互联网医院病人口述病史，未行体格检查。");
                mrDetails.setDirection(0);
                mrDetails.setIsOneself(0);
                mrDetails.setFirstVisitIndicator(0);
            }
        }
        subject.setVisitNo(orderInfo.getHosRegisterId());
        subject.setVisitDept(orderInfo.getHosDeptId());



    }








    /**
     * The allergen name comes from the dictionary entry, and the drug entry overrides it when
     * present, also supplying drug type and code. A non-empty name that already exists as an
     * allergen returns early, so neither the entry nor the display name is added twice. The
     * display name is added and the record string is rebuilt even when isNeedPutAllergyList is
     * false.
     */
    public void addAllergy(AllergyMsgBean addAllergyBean, String doctorId)
    {
        if(allergies==null||addAllergyBean==null)return;
        String allergenName="",allergenDrugCode="";
        BaseDictBean baseDictBean=addAllergyBean.getBaseDictBean();
        DrugAllergyBean  drugAllergyBean=addAllergyBean.getDrugAllergyBean();
        int drugType = 0;
        if(baseDictBean!=null)
            allergenName=baseDictBean.getCodeName();
        if(drugAllergyBean!=null)
        {

            allergenName = drugAllergyBean.getDrugName();
            drugType = drugAllergyBean.getDrugType();
            allergenDrugCode=drugAllergyBean.getDrugInfoCode();
        }
        // When this is false no AllergyBean is created, but the name still reaches allergyNames
        // below, so the record string and the list of entries can differ.
        if(addAllergyBean.isNeedPutAllergyList())
        {
            if(allergies.size()!=0)
            {
                for (AllergyBean bean : allergies) {
                    // An empty name never counts as a duplicate, so several entries with no name
                    // can be added.
                    if (!TextUtils.isEmpty(allergenName)&&allergenName.equals(bean.getAllergen())) {
                        return;
                    }
                }
            }

            AllergyBean bean = new AllergyBean();
            // The entry status is stored as the string "0", separate from the record's integer
            // allergen status.
            bean.setAllergenStatus("0");
            bean.setAllergen(allergenName);//过敏药物
            bean.setRecordDoctor(CommonBusiConstant.getInstance().getDoctorName());//记录医生
            bean.setRecordDoctorId(CommonBusiConstant.getInstance().getDoctorHisId());
            // The entry's encounter number is filled from the doctorId argument, as addDiagnosis
            // does for diagnoses.
            bean.setEncounterNo(doctorId);
            bean.setVisitNo(orderInfo.getHosRegisterId());
            bean.setClinicCate(1);
            bean.setRecordDate(System.currentTimeMillis()+"");
            bean.setAllergenDrugClass("");
            bean.setAllergenDrugTradeCode("");
            bean.setDrugType(drugType);
            bean.setAllergenDrugCode(allergenDrugCode);
            bean.setAllergyType(addAllergyBean.getAllergyType());
            AllergyId id = new AllergyId();
            // The number is the count before adding, so it starts at 0. For example, with 2
            // entries already present the new one gets number 2. removeAllergy also renumbers
            // from 0.
            id.setAllergyNo(allergies.size());
            id.setPatientId(orderInfo.getHosPatientId());
            bean.setId(id);
            allergies.add(bean);
        }
        // allergyNames is only replaced, never set to null, in the code shown. The else branch
        // only covers a null list.
        if(allergyNames!=null)
            allergyNames.add(allergenName);
        else
        {
            allergyNames=new ArrayList<String>();
            allergyNames.add(allergenName);
        }
        // The stored string is rebuilt from the full name list after every add. For example adding
        // "B" to ["A"] stores "A,B".
        mrDetails.setAllergies(joinAllergyNames());
    }


	/**
	 * Does nothing when the diagnosis list is null, and the constructor always sets it. A
	 * dictionary code that is already on the list returns early, so each code appears only once.
	 * The new entry gets the current time and doctor, and its id gets the order's register and
	 * patient ids, type "1", the doctorId argument as encounter number and the next position as
	 * number.
	 */
	public void addDiagnosis(DiagnosisDictBean dictBean, String doctorId,boolean newVisitRequest) {
        if (diagnoses != null) {
            if(diagnoses.size()!=0)
            {
                for (DiagnosisBean diagnosisBean : diagnoses) {
                    // Compares the stored code with equals, so each existing entry must have a
                    // non-null diagnosis code.
                    if (diagnosisBean.getDiagCode().equals(dictBean.getDiagnosisCode())) {
                        return;
                    }
                }
            }

            DiagnosisBean diagnosisBean=new DiagnosisBean();
            diagnosisBean.setDiagDate(System.currentTimeMillis()+"");
            diagnosisBean.setDiagDoctorId(CommonBusiConstant.getInstance().getDoctorHisId());
            diagnosisBean.setDiagDoctor(CommonBusiConstant.getInstance().getDoctorName());
            diagnosisBean.setAdditionalComments("");
            diagnosisBean.setChronicDisease(1);
            diagnosisBean.setClinicCate("1");
            diagnosisBean.setDiagIndicator(0);
            diagnosisBean.setDiagDesc(dictBean.getDiagnosisName());
            diagnosisBean.setDiagCode(dictBean.getDiagnosisCode());

            DiagnosisIdBean diagnosisIdBean=new DiagnosisIdBean();
            diagnosisIdBean.setVisitNo(orderInfo.getHosRegisterId());
            diagnosisIdBean.setDiagType("1");
            diagnosisIdBean.setEncounterNo(doctorId);
            diagnosisIdBean.setPatientId(orderInfo.getHosPatientId());
            // Numbers start at 0 here, as they do in removeDiagnosis.
            diagnosisIdBean.setDiagNo(diagnoses.size());

            diagnosisBean.setId(diagnosisIdBean);

            diagnoses.add(diagnosisBean);
        }

	}

    /**
     * Needs a dictionary diagnosis and returns without changes if there is none. It clears all
     * diagnoses first, so the chronic diagnosis becomes the only one, at position 0.
     * buildEditItems reads that position for the chronic diagnosis row. The chronic type and
     * diagnosis id are written to the record only when a type bean is also given.
     */
    public void applyChronicDisease(MBMsgBean addChronicDisease,String doctorId) {

        MBTypeBean mbTypeBean=null;
        DiagnosisDictBean diagnosisDictBean=null;

        if(addChronicDisease!=null)
        {
            mbTypeBean=addChronicDisease.getMbTypeBean();
            diagnosisDictBean=addChronicDisease.getDiagnosisDictBean();
        }
        if(diagnosisDictBean==null)
            return;

        // Clearing before the add also makes sure the duplicate check in addDiagnosis cannot skip
        // this diagnosis.
        if(diagnoses!=null)
            diagnoses.clear();
        if(mrDetails!=null&&mbTypeBean!=null)
        {
            mrDetails.setChronicDiseaseType(mbTypeBean.getChronicId());
            mrDetails.setChronicDiseaseDiagnosis(diagnosisDictBean.getDiagnosisId()); //诊断ID


        }
        addDiagnosis(diagnosisDictBean,doctorId,true);

    }





    /**
     * Adds the pregnancy-week row right after the "是否怀孕" row, unless a row with that key is
     * already present. For example, with "是否怀孕" at position 2 it goes in at 3. If that row is
     * missing, the position is -1 and the row goes in at 0. A null or empty list is left as it is.
     */
    public void insertPregnancyWeekItem(List<CommonEditItemBean> editItems)
    {
        if(editItems!=null&&editItems.size()!=0)
        {
            if(indexOfItemKey("孕期",editItems)!=-1)
            {
                return;
            }
            int insertPos=indexOfItemKey("是否怀孕",editItems);
            // pregnancyWeekItem is only set by buildEditItems. If that has not run yet, null is
            // inserted.
            editItems.add(insertPos+1,pregnancyWeekItem);
        }
    }

    /**
     * Appends rows to the shared editItems field in the form's display order and returns that same
     * list, not a copy. Rows depend on the order's sex and age, the feature flag and hospital-code
     * checks, and the record's current values. Only the form's rows are built here: the values are
     * written back through applyEditItem.
     */
    public List<CommonEditItemBean> buildEditItems( MRDetailSubject subject)
    {
        String sexFormat=orderInfo.getSexFormat();
        int age=orderInfo.getAgeInteger();
        CommonEditItemBean<String> itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(true);
        itemBean.setHasArrow(true);
        // "0" is the value the constructor sets for a new visit, so that case shows an empty date,
        // which the required check in validateInput then rejects.
        if("0".equals(mrDetails.getDateOfAccident()))
        {
            itemBean.setItemValue("");
        }
        else
        {
            itemBean.setItemValue(mrDetails.getDateOfAccidentFormat("yyyy-MM-dd"));
        }

        itemBean.setItemKey("发病日期");
        itemBean.setHinit("请选择发病日期");
        itemBean.setHasNextGroupItem(true);
        itemBean.setEditable(false);
        editItems.add(itemBean);

         itemBean=new CommonEditItemBean<String>();
        if(HospitalFeatureFlags.isFullRecordRequired()) {
            itemBean.setMustInput(true);
        }
        else {
            itemBean.setMustInput(false);
        }
        itemBean.setHasArrow(true);
        itemBean.setItemValue(mrDetails.getFirstVisitIndicatorFormat());
        itemBean.setEditable(false);
        itemBean.setItemKey("初诊/复诊");
        itemBean.setHinit("请选择初诊/复诊");
        itemBean.setHasNextGroupItem(false);
        editItems.add(itemBean);


        //身高（身高、体重、血压仅构建，不加入列表）
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(false);
        itemBean.setHasArrow(false);
        itemBean.setEditable(true);
        itemBean.setItemKey("身高");
        itemBean.setItemValue("165");
        itemBean.setUnits("cm");
        itemBean.setHinit("请输入身高cm数");
        itemBean.setHasNextGroupItem(true);
        //体重
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(false);
        itemBean.setHasArrow(false);
        itemBean.setItemKey("体重");
        itemBean.setEditable(true);
        itemBean.setItemValue("55");
        itemBean.setUnits("kg");
        itemBean.setHinit("请输入体重kg数");
        itemBean.setHasNextGroupItem(true);
        //血压
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(false);
        itemBean.setHasArrow(true);
        itemBean.setItemKey("血压");
        itemBean.setEditable(true);
        itemBean.setItemValue("96/130");
        itemBean.setUnits("");
        itemBean.setHinit("请选择血压范围");
        itemBean.setHasNextGroupItem(false);
        //是否怀孕
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(false);
        itemBean.setHasArrow(true);
        itemBean.setEditable(false);
        itemBean.setItemKey("是否怀孕");
        // The yes/no text comes from YesOrNoClass. applyEditItem writes "1" back only for "是" and
        // "0" for any other value.
        itemBean.setItemValue(YesOrNoClass.getClassName(mrDetails.getIsPregnant()));
        itemBean.setUnits("");
        itemBean.setHinit("请选择是否怀孕");
        itemBean.setHasNextGroupItem(true);
        if("女".equals(sexFormat))
            editItems.add(itemBean);
        //孕期

        itemBean=pregnancyWeekItem=new CommonEditItemBean<String>();
        itemBean.setMustInput(false);
        itemBean.setHasArrow(false);
        itemBean.setEditable(true);
        itemBean.setItemKey("孕期");
        itemBean.setItemValue(mrDetails.getTimeOfPreg());
        itemBean.setUnits("周");
        itemBean.setHinit("请输入孕期周数");
        itemBean.setHasNextGroupItem(true);
        if("是".equals(YesOrNoClass.getClassName(mrDetails.getIsPregnant()))&&"女".equals(sexFormat))
            editItems.add(itemBean);
        //是否哺乳
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(false);
        itemBean.setHasArrow(true);
        itemBean.setEditable(false);
        itemBean.setItemKey("是否哺乳");
        itemBean.setItemValue(YesOrNoClass.getClassName(mrDetails.getIsLactation()));
        itemBean.setUnits("");
        itemBean.setHinit("请选择是否哺乳");
        itemBean.setHasNextGroupItem(false);
        if("女".equals(sexFormat))
        editItems.add(itemBean);

        //主诉
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(true);
        itemBean.setHasArrow(false);
        itemBean.setItemKey("主诉");
        itemBean.setEditable(true);
        itemBean.setItemValue(mrDetails.getChiefComplaint());
        itemBean.setUnits("");
        itemBean.setHinit("请输入主诉");
        itemBean.setHasNextGroupItem(true);
        editItems.add(itemBean);

		//现病史
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(true);
        itemBean.setHasArrow(false);
        itemBean.setItemKey("现病史");
        itemBean.setEditable(true);
        itemBean.setItemValue(mrDetails.getPresentIllness());
        itemBean.setUnits("");
        itemBean.setHinit("请输入现病史");
        itemBean.setHasNextGroupItem(false);
        editItems.add(itemBean);
        //既往史
        itemBean=new CommonEditItemBean<String>();
        itemBean.setHasArrow(false);
        itemBean.setItemKey("既往史");
        itemBean.setEditable(true);
        // Required only under this hospital-code check. Otherwise mustInput is left at the bean's
        // default.
        if(HospitalCode.isJiangxifuyou())
        {
            itemBean.setMustInput(true);
        }
        itemBean.setItemValue(mrDetails.getDisease());
        itemBean.setUnits("");
        itemBean.setHinit("请输入既往史");
        itemBean.setHasNextGroupItem(true);
        editItems.add(itemBean);
        //个人史
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(false);
        itemBean.setHasArrow(false);
        itemBean.setItemKey("个人史");
        itemBean.setEditable(true);
        itemBean.setItemValue(mrDetails.getPersonalHistory());
        itemBean.setUnits("");
        itemBean.setHinit("请输入个人史");
        itemBean.setHasNextGroupItem(true);
        editItems.add(itemBean);
        //月经史

        itemBean=new CommonEditItemBean<String>();
        if(HospitalFeatureFlags.isFullRecordRequired()) {
            itemBean.setMustInput(true);
        }
        else {
            itemBean.setMustInput(false);
        }
        itemBean.setHasArrow(false);
        itemBean.setItemKey("月经史");
        itemBean.setEditable(true);
        itemBean.setItemValue(mrDetails.getMenstruationHistory());
        itemBean.setUnits("");
        itemBean.setHinit("请输入月经史");
        itemBean.setHasNextGroupItem(true);
        // Added only for female patients aged 12 or over. For example a female patient aged 11
        // gets no "月经史" row.
        if("女".equals(sexFormat)&&age>=12)
        editItems.add(itemBean);

        //婚育史
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(false);
        itemBean.setHasArrow(false);
        itemBean.setItemKey("婚育史");
        itemBean.setEditable(true);
        itemBean.setItemValue(mrDetails.getMarriageHistory());
        itemBean.setUnits("");
        itemBean.setHinit("请输入婚育史");
        itemBean.setHasNextGroupItem(true);
        editItems.add(itemBean);
        //家族史
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(false);
        itemBean.setHasArrow(false);
        itemBean.setItemKey("家族史");
        itemBean.setEditable(true);
        itemBean.setItemValue(mrDetails.getFamilyHistory());
        itemBean.setUnits("");
        itemBean.setHinit("请输入家族史");
        itemBean.setHasNextGroupItem(false);
        editItems.add(itemBean);

        //体格检查

        itemBean=new CommonEditItemBean<String>();
        if(HospitalFeatureFlags.isFullRecordRequired()) {
            itemBean.setMustInput(true);
        }
        else {
            itemBean.setMustInput(false);
        }
        itemBean.setHasArrow(false);
        itemBean.setItemKey("体格检查");

        itemBean.setEditable(true);
        itemBean.setItemValue(mrDetails.getPhysicalExamination());
        itemBean.setUnits("");
        itemBean.setHinit("体格检查（互联网患者无需填写此项）");
        itemBean.setHasNextGroupItem(true);
        editItems.add(itemBean);

        //辅助检查结果

        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(false);
        itemBean.setHasArrow(false);
        itemBean.setEditable(true);
        itemBean.setItemKey("辅助检查结果");
        itemBean.setKeyTextSize(12);
        itemBean.setItemValue(mrDetails.getAssistantExam());
        itemBean.setUnits("");
        itemBean.setHinit("请输入辅助检查结果");
        itemBean.setHasNextGroupItem(false);
        editItems.add(itemBean);

		//诊断
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(true);
        itemBean.setHasArrow(false);
        itemBean.setHasAddImg(true);
        itemBean.setItemKey("诊断");
        itemBean.setEditable(false);
        // The value is a fixed prompt. The actual diagnoses go in as sub-values, and validateInput
        // checks the diagnosis list itself, not this value.
        itemBean.setItemValue("点击右侧+号录入诊断");
        itemBean.setSubValues(getDiagnosisDescs());
        itemBean.setUnits("");
        itemBean.setHasNextGroupItem(true);
        editItems.add(itemBean);

         //注意事项
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(false);
        itemBean.setHasArrow(false);
        itemBean.setItemKey("注意事项");
        itemBean.setEditable(true);
        itemBean.setItemValue(mrDetails.getRecommendation());
        itemBean.setUnits("");
        itemBean.setHinit("请输入注意事项");
        itemBean.setHasNextGroupItem(true);
        editItems.add(itemBean);

        //过敏史
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(true);
        itemBean.setHasArrow(true);
        itemBean.setEditable(false);
        itemBean.setItemKey("过敏史");
        String oldAllergyChoose=mrDetails.getAllergies();
        int isAllergy=mrDetails.getAllergenStatus();
        // The allergen status maps to the row text: 2 gives "有", 1 gives "患者否认", and anything else
        // gives "未知" or, under one hospital check, "". applyEditItem maps those texts back to 2, 1
        // and 0, and "" maps to no status.
        if(isAllergy==2)
        {
            itemBean.setItemValue("有");
            itemBean.setHasArrow(false);
            itemBean.setHasAddImg(true);
            if(!TextUtils.isEmpty(oldAllergyChoose))
            {
                List<String> oldAllergyes=Arrays.asList(oldAllergyChoose.split(","));
                // Rebuilds the display names from the stored comma string, replacing the list. For
                // example "A,B" gives ["A","B"], which joinAllergyNames turns back into "A,B".
                allergyNames=new ArrayList<String>(oldAllergyes);
                itemBean.setSubValues(new ArrayList<String>(oldAllergyes));
            }
        }
        else if(isAllergy==1)
        {
            itemBean.setItemValue("患者否认");
            itemBean.setHasArrow(true);
            itemBean.setHasAddImg(false);

        }
        else
        {
            if(HospitalCode.isTaiYi())
            {
                itemBean.setItemValue("");
            }
            else
            {
                itemBean.setItemValue("未知");

            }
            itemBean.setHasArrow(true);
            itemBean.setHasAddImg(false);

        }

        itemBean.setUnits("");
        itemBean.setHinit("请选择是否有过敏史");
        itemBean.setHasNextGroupItem(false);
        editItems.add(itemBean);
        //配药
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(true);
        itemBean.setHasArrow(false);
        itemBean.setEditable(false);
        itemBean.setItemKey("配药");
        itemBean.setItemValue(mrDetails.getIsOneselfFormat());
        itemBean.setUnits("");
        itemBean.setHinit("请选择本人还是他人配药");
        itemBean.setHasNextGroupItem(true);
        // Both the "配药" and "去向" rows are shown only when full records are required, matching the
        // defaults the constructor sets for that case.
        if(HospitalFeatureFlags.isFullRecordRequired())
           editItems.add(itemBean);
        //去向
        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(true);
        itemBean.setHasArrow(false);
        itemBean.setEditable(false);
        itemBean.setItemKey("去向");
        itemBean.setItemValue(mrDetails.getDerectionFormat());
        itemBean.setUnits("");
        itemBean.setHinit("请选择患者去向");
        itemBean.setHasNextGroupItem(false);
        if(HospitalFeatureFlags.isFullRecordRequired())
        editItems.add(itemBean);
        //慢病病种

        itemBean=new CommonEditItemBean<String>();
        itemBean.setMustInput(false);
        itemBean.setHasArrow(true);
        itemBean.setEditable(false);
        itemBean.setItemKey("慢病病种");
        String oldChronicDiseaseId=mrDetails.getChronicDiseaseType();
        String chronicText=mrDetails.getChronicDiseaseTypeName();
        // A stored type name is used first. Otherwise the ids "1" to "9" map to fixed names. Any
        // other id leaves the value as returned by getChronicDiseaseTypeName.
        if(StringUtils.isEmpty(chronicText)) {
            if ("1".equals(oldChronicDiseaseId)) {
                chronicText = "高血压";
            } else if ("2".equals(oldChronicDiseaseId)) {
                chronicText = "糖尿病";
            } else if ("3".equals(oldChronicDiseaseId)) {
                chronicText = "阿尔茨海默病";
            } else if ("4".equals(oldChronicDiseaseId)) {
                chronicText = "帕金森病";
            } else if ("5".equals(oldChronicDiseaseId)) {
                chronicText = "冠状动脉粥样硬化性心脏病";
            } else if ("6".equals(oldChronicDiseaseId)) {
                chronicText = "慢性肾脏病";
            } else if ("7".equals(oldChronicDiseaseId)) {
                chronicText = "支气管哮喘";
            } else if ("8".equals(oldChronicDiseaseId)) {
                chronicText = "腹透";
            } else if ("9".equals(oldChronicDiseaseId)) {
                chronicText = "慢性阻塞性肺炎";
            }
        }
        itemBean.setItemValue(chronicText);

        itemBean.setUnits("");
        itemBean.setHinit("请选择慢病病种");
        itemBean.setHasNextGroupItem(true);


        CommonEditItemBean  diseaseSubject=new CommonEditItemBean<String>();
        diseaseSubject.setMustInput(false);
        diseaseSubject.setHasArrow(true);
        diseaseSubject.setEditable(false);
        diseaseSubject.setItemKey("慢病诊断");
        String itemValue="";
        // Shows the first diagnosis only when a chronic type id is set, since applyChronicDisease
        // places the chronic diagnosis at position 0.
        if(!TextUtils.isEmpty(oldChronicDiseaseId)&&diagnoses!=null&&diagnoses.size()!=0)
        {
            DiagnosisBean diagnosisBean=diagnoses.get(0);
            itemValue=diagnosisBean.getDiagDesc();
        }
        diseaseSubject.setItemValue(TextUtils.isEmpty(itemValue)?"":itemValue);
        diseaseSubject.setUnits("");
        diseaseSubject.setHinit("请选择慢病诊断");
        diseaseSubject.setHasNextGroupItem(false);
        // The chronic type and chronic diagnosis rows are added as a pair, and both are left out
        // under this hospital-code check.
        if(!HospitalCode.isJiangxifuyou()) {
            editItems.add(itemBean);
            editItems.add(diseaseSubject);
        }

        // A row with only a key is added last. validateInput also walks over it, with mustInput at
        // the bean's default.
        itemBean=new CommonEditItemBean<String>();
        itemBean.setItemKey("notice");
        editItems.add(itemBean);
     return  editItems;
    }

    public MRDetailSubject getSubject() {
        return subject;
    }

    /**
     * Walks the rows from buildEditItems in order and stops at the first failure, showing a short
     * Toast and returning false. An empty or unbuilt list passes. The diagnosis row fails on an
     * empty diagnosis list whatever its mustInput flag. The allergy row, when required, fails on
     * "有" with no names or on an empty value. Any other required row fails on an empty value.
     */
    public boolean validateInput()
    {
        if(editItems!=null&&editItems.size()!=0)
        {
            for (CommonEditItemBean<String> editItem : editItems) {
                boolean         mustInput=  editItem.isMustInput();
                String keyName=editItem.getItemKey();
                if("诊断".equals(keyName))
                {
                    if (diagnoses == null || diagnoses.size()== 0) {
                        Toast.makeText(BaseApplication.getAppContext(), editItem.getItemKey() + "为空", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }
                else if("过敏史".equals(keyName))
                {
                    if(mustInput)
                    {
                        // "有" needs at least one display name. For example choosing "有" and then
                        // removing every allergy fails here with a prompt to choose allergies.
                        if("有".equals(editItem.getItemValue()))
                        {
                            if(allergyNames==null||allergyNames.size()==0)
                            {
                                Toast.makeText(BaseApplication.getAppContext(), "请选择过敏史", Toast.LENGTH_SHORT).show();
                                return false;
                            }
                        }
                        // An empty value is the text buildEditItems shows for an unknown status
                        // under one hospital-code check, so that case has to be answered before
                        // the form is accepted.
                        if("".equals(editItem.getItemValue()))
                        {
                            Toast.makeText(BaseApplication.getAppContext(), editItem.getItemKey() + "为空", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                }
                else
                {
                    if (mustInput) {
                        if (StringUtils.isEmpty(editItem.getItemValue())) {
                            Toast.makeText(BaseApplication.getAppContext(), editItem.getItemKey() + "为空", Toast.LENGTH_SHORT).show();
                            return false;
                        }
                    }
                }


            }
        }

        return true;
    }


    /**
     * Writes one edited row back to the record by matching its key. Keys with no branch here, such
     * as the chronic, dispensing, direction or diagnosis rows, change nothing, and those values
     * are set through other methods. The allergy branch also clears the entry and name lists when
     * the answer is not "有".
     */
    public void applyEditItem(CommonEditItemBean itemBean)
    {
        String key=itemBean.getItemKey();
        if("发病日期".equals(key))
        {
            // The row value is stored as given, without any format check.
            mrDetails.setDateOfAccident(itemBean.getItemValue());
        }
        else if("初诊/复诊".equals(key))
        {
            String diagonsisText=itemBean.getItemValue();
            // Any text other than "初诊" or "复诊", including null, keeps the default of 1.
            int firstVisitIndicator=1;//默认初诊
            if("初诊".equals(diagonsisText))
                firstVisitIndicator=1;
            else if("复诊".equals(diagonsisText))
                firstVisitIndicator=0; //复诊为0；

            mrDetails.setFirstVisitIndicator(firstVisitIndicator);
        }
        else if("是否怀孕".equals(key))
        {
            String ishave=itemBean.getItemValue();
            // Only "是" stores "1". Anything else, including null, stores "0".
            if("是".equals(ishave))
            {
                mrDetails.setIsPregnant("1");
            }
            else
            {
                mrDetails.setIsPregnant("0");
            }
        }
        else if("孕期".equals(key))
        {
            String timeOfPreg=itemBean.getItemValue();
            mrDetails.setTimeOfPreg(timeOfPreg);

        }
        else if("是否哺乳".equals(key))
        {
            String isLactation=itemBean.getItemValue();
            if("是".equals(isLactation))
            {
                mrDetails.setIsLactation("1");
            }
            else
            {
                mrDetails.setIsLactation("0");
            }
        }
        else if("主诉".equals(key))
        {
            mrDetails.setChiefComplaint(itemBean.getItemValue());
        }
        else if("现病史".equals(key))
        {
            mrDetails.setPresentIllness(itemBean.getItemValue());
        }
        else if("既往史".equals(key))
        {
            mrDetails.setDisease(itemBean.getItemValue());
        }
        else if("个人史".equals(key))
        {
            mrDetails.setPersonalHistory(itemBean.getItemValue());
        }
        else if("月经史".equals(key))
        {
            mrDetails.setMenstruationHistory(itemBean.getItemValue());
        }
        else if("婚育史".equals(key))
        {
            mrDetails.setMarriageHistory(itemBean.getItemValue());
        }
        else if("家族史".equals(key))
        {
            mrDetails.setFamilyHistory(itemBean.getItemValue());
        }
        else if("体格检查".equals(key))
        {
            mrDetails.setPhysicalExamination(itemBean.getItemValue());
        }
        else if("辅助检查结果".equals(key))
        {
            mrDetails.setAssistantExam(itemBean.getItemValue());
        }
        else if("注意事项".equals(key))
        {
            mrDetails.setRecommendation(itemBean.getItemValue());
        }

        else if("过敏史".equals(key))
        {
            // "未知" and "患者否认" clear the stored string and both lists, so names chosen earlier do
            // not remain after the answer changes. "有" sets only the status and keeps the current
            // entries.
            if("未知".equals(itemBean.getItemValue()))
            {
                mrDetails.setAllergenStatus(0);
                mrDetails.setAllergies("");
                allergies.clear();
                allergyNames.clear();
            }
            else if("患者否认".equals(itemBean.getItemValue()))
            {
                mrDetails.setAllergenStatus(1);
                mrDetails.setAllergies("");
                allergies.clear();
                allergyNames.clear();

            }
            else if("有".equals(itemBean.getItemValue()))
            {
                mrDetails.setAllergenStatus(2);

            }
        }
    }

    /**
     * Removes the first matching name from the shown names and the first matching allergy entry,
     * then renumbers the remaining entries from 0.
     */
    public void removeAllergy( String allergenName)
    {
        // Empty names return at once, so entries added with an empty name cannot be removed here.
        if (TextUtils.isEmpty(allergenName)) {
            return;
        }
        if(allergyNames!=null&&allergyNames.size()!=0)
        {
            // List.remove(Object) removes only the first equal name. For example ["A","A"] keeps
            // one "A".
            allergyNames.remove(allergenName);
        }

        // The record string is rebuilt even when no name was removed.
        mrDetails.setAllergies(joinAllergyNames());
        if(allergies!=null&&allergies.size()!=0)
        {
            Iterator<AllergyBean> iterator=allergies.iterator();
            while (iterator.hasNext())
            {
                AllergyBean allergy=iterator.next();
                // Only the first entry with an equal allergen is removed, matching the single name
                // removed above.
                if(allergenName.equals(allergy.getAllergen()))
                {
                    iterator.remove();
                    break;
                }
            }
            // Entry numbers follow list positions. For example, removing the middle of three
            // entries renumbers the remaining two to 0 and 1.
            if(allergies.size()!=0)
            {
               int size= allergies.size();
                for(int i=0;i<size;i++) {
                    AllergyBean allergy=allergies.get(i);
                    AllergyId allergyId = allergy.getId();
                    if (allergyId != null) {
                        allergyId.setAllergyNo(i);
                    }
                }
            }

        }
    }
	/**
	 * Removes the diagnosis at that position if it exists, then renumbers the remaining ones from
	 * 0. A position that is too large or negative throws nothing here.
	 */
	public void removeDiagnosis(int position) {

		// The renumbering below also runs when nothing was removed, so numbers are rewritten to
		// match positions either way.
		if (diagnoses != null&&diagnoses.size()!=0) {
			if (diagnoses.size() > position) {
				diagnoses.remove(position);
			}
			// For example, removing position 0 from three diagnoses leaves two, numbered 0 and 1,
			// matching the numbers addDiagnosis gives.
			if(diagnoses.size()!=0)
            {
                int size= diagnoses.size();
                for(int i=0;i<size;i++) {
                    DiagnosisBean diagnosis=diagnoses.get(i);

                    DiagnosisIdBean diagnosisIdBean = diagnosis.getId();
                    if (diagnosisIdBean != null) {
                        diagnosisIdBean.setDiagNo(i);
                    }
                }
            }

		}
	}


    /**
     * Takes the pregnancy-week row out of the list, if present, by identity, and clears both the
     * record's pregnancy weeks and the row's value. A list without the row, a null list or an
     * empty list is left untouched, and then the record is not changed either.
     */
    public void removePregnancyWeekItem(List<CommonEditItemBean> editItems)
    {
        if(editItems!=null&&editItems.size()!=0)
        {
            if(indexOfItemKey("孕期",editItems)==-1)
            {
                return;
            }
            // Removes the same object that buildEditItems created. A different row with the "孕期"
            // key would pass the check above but not be removed here.
            editItems.remove(pregnancyWeekItem);
            //保障孕期不计入影响
            mrDetails.setTimeOfPreg("");
            // Clearing the row value means that when insertPregnancyWeekItem adds the row back, it
            // starts empty.
            pregnancyWeekItem.setItemValue("");
        }
    }



}
