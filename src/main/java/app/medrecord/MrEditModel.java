/*
 * Turns a medical-record bean into a list of form rows and writes edited rows back into the bean.
 * The constructor picks which bean is edited and stamps it with patient and doctor ids. buildItems
 * fills the shared items list from a bean, validateRequired checks that same list, and
 * writeBackItem copies one row's value into the held bean. The only link between a row and a bean
 * field is the row's display key, so the keys in buildItems must match the branches in
 * writeBackItem.
 */
package app.medrecord;

import android.widget.Toast;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.CommonEditItemBean;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.ixtevia.bean.PlatMrBean;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import hospital.cache.DoctorSessionCache;

import java.util.ArrayList;
import java.util.List;

public class MrEditModel {

    /**
     * Read once when the model is created, before the constructor body runs. The constructor
     * dereferences it in every case, so an order must already be held at that point.
     */
    private NetHosOrderInfo orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
    /**
     * Shared by buildItems and validateRequired. validateRequired only sees rows after buildItems
     * has run.
     */
    List<CommonEditItemBean> items = new ArrayList<>();
    private List<String> pendingKeys = null;
    private PlatMrBean mrBean = null;
    private String visitNo;

    /**
     * With a bean, its visit number is kept. Without one, a new bean is created whose visit number
     * is the order's register id. Patient id, doctor id and doctor name are overwritten either
     * way, so any values carried in the passed bean are replaced.
     */
    public MrEditModel(PlatMrBean mrBean, boolean isInit, String from) {
        pendingKeys = new ArrayList<>();

        if (mrBean != null) {
            this.visitNo = mrBean.getVisitNo();
        } else {
            this.visitNo = orderInfo.getHosRegisterId();
            mrBean = new PlatMrBean();
            mrBean.setVisitNo(visitNo);
        }
        mrBean.setPatientId(orderInfo.getHosPatientId());
        mrBean.setDocId(DoctorSessionCache.getInstance().getDocId());
        mrBean.setDocName(CommonBusiConstant.getInstance().getDoctorName());
        this.mrBean = mrBean;
    }

    /**
     * Appends to the items field rather than to a new list, so each call adds a full set of rows
     * again; the returned list is that same field. Rows are added in the order validateRequired
     * checks them.
     */
    public List<CommonEditItemBean> buildItems(PlatMrBean platBean) {
        CommonEditItemBean<Object> item01 = new CommonEditItemBean<>();
        item01.setMustInput(true);
        item01.setHasArrow(true);
        String dateOfAccident = platBean.getDateOfAccident();
        // A stored "0" counts as no date and is shown as an empty value, which fails the required
        // check. Any other value is formatted as year-month-day.
        if ("0".equals(dateOfAccident)) {
            item01.setItemValue("");
        } else {
            item01.setItemValue(platBean.getDateOfAccidentFormat("yyyy-MM-dd"));
        }
        item01.setItemKey("发病日期");
        item01.setHinit("请选择发病日期");
        item01.setHasNextGroupItem(true);
        item01.setEditable(false);
        items.add(item01);

        CommonEditItemBean<Object> item001 = new CommonEditItemBean<>();
        item001.setMustInput(false);
        item001.setHasArrow(true);
        // Shows the bean's first-visit indicator as text; writeBackItem turns that text back into
        // 1 or 0.
        item001.setItemValue(platBean.getFirstVisitIndicatorFormat());
        item001.setEditable(false);

        item001.setItemKey("初诊/复诊");
        item001.setHinit("请选择初诊/复诊");
        item001.setHasNextGroupItem(false);

        items.add(item001);

        CommonEditItemBean<Object> item02 = new CommonEditItemBean<>();
        item02.setMustInput(false);
        item02.setHasArrow(false);
        item02.setEditable(true);
        item02.setItemKey("身高");
        item02.setItemValue("165");
        item02.setUnits("cm");
        item02.setHinit("请输入身高cm数");
        item02.setHasNextGroupItem(true);

        CommonEditItemBean<Object> item03 = new CommonEditItemBean<>();
        item03.setMustInput(false);
        item03.setHasArrow(false);
        item03.setItemKey("体重");
        item03.setEditable(true);
        item03.setItemValue("55");
        item03.setUnits("kg");
        item03.setHinit("请输入体重kg数");
        item03.setHasNextGroupItem(true);

        CommonEditItemBean<Object> item04 = new CommonEditItemBean<>();
        item04.setMustInput(false);
        item04.setHasArrow(true);
        item04.setItemKey("血压");
        item04.setEditable(true);
        item04.setItemValue("96/130");
        item04.setUnits("");
        item04.setHinit("请选择血压范围");
        item04.setHasNextGroupItem(false);

        CommonEditItemBean<Object> item05 = new CommonEditItemBean<>();
        item05.setMustInput(true);
        item05.setHasArrow(false);
        item05.setItemKey("主诉");
        item05.setEditable(true);
        item05.setItemValue(platBean.getChiefComplaint());
        item05.setUnits("");
        item05.setHinit("请输入主诉");
        item05.setHasNextGroupItem(true);
        items.add(item05);

        CommonEditItemBean<Object> item06 = new CommonEditItemBean<>();
        item06.setMustInput(true);
        item06.setHasArrow(false);
        item06.setItemKey("现病史");
        item06.setEditable(true);
        item06.setItemValue(platBean.getPresentIllness());
        item06.setUnits("");
        item06.setHinit("请输入现病史");
        item06.setHasNextGroupItem(false);
        items.add(item06);

        CommonEditItemBean<Object> item07 = new CommonEditItemBean<>();
        item07.setMustInput(false);
        item07.setHasArrow(false);
        item07.setItemKey("既往史");
        // Past history is optional unless HospitalCode.isJiangxifuyou() returns true; in that case
        // it becomes a required row.
        if(HospitalCode.isJiangxifuyou()){
            item07.setMustInput(true);
        }
        item07.setEditable(true);
        item07.setItemValue(platBean.getPastHistory());
        item07.setUnits("");
        item07.setHinit("请输入既往史");
        item07.setHasNextGroupItem(true);
        items.add(item07);

        CommonEditItemBean<Object> item08 = new CommonEditItemBean<>();
        item08.setMustInput(false);
        item08.setHasArrow(false);
        item08.setItemKey("个人史");
        item08.setEditable(true);
        item08.setItemValue(platBean.getPersonalHistory());
        item08.setUnits("");
        item08.setHinit("请输入个人史");
        item08.setHasNextGroupItem(true);
        items.add(item08);

        CommonEditItemBean<Object> item08_1 = new CommonEditItemBean<>();
        item08_1.setMustInput(false);
        item08_1.setHasArrow(false);
        item08_1.setItemKey("婚育史");
        item08_1.setEditable(true);
        item08_1.setItemValue(platBean.getMarriageHistory());
        item08_1.setUnits("");
        item08_1.setHinit("请输入婚育史");
        item08_1.setHasNextGroupItem(true);
        items.add(item08_1);

        CommonEditItemBean<Object> item08_2 = new CommonEditItemBean<>();
        item08_2.setMustInput(false);
        item08_2.setHasArrow(false);
        item08_2.setItemKey("家族史");
        item08_2.setEditable(true);
        item08_2.setItemValue(platBean.getFamilyHistory());
        item08_2.setUnits("");
        item08_2.setHinit("请输入家族史");
        item08_2.setHasNextGroupItem(false);
        items.add(item08_2);

        CommonEditItemBean<Object> item09 = new CommonEditItemBean<>();
        item09.setMustInput(false);
        item09.setHasArrow(false);
        item09.setItemKey("体格检查");
        item09.setEditable(true);
        item09.setItemValue(platBean.getPhysicalExamination());
        item09.setUnits("");
        item09.setHinit("体格检查（互联网患者无需填写此项）");
        item09.setHasNextGroupItem(true);
        items.add(item09);

        CommonEditItemBean<Object> item10 = new CommonEditItemBean<>();
        item10.setMustInput(false);
        item10.setHasArrow(false);
        item10.setEditable(true);
        item10.setItemKey("辅助检查结果");
        item10.setKeyTextSize(12);
        item10.setItemValue(platBean.getAssistantExam());
        item10.setUnits("");
        item10.setHinit("请输入辅助检查结果");
        item10.setHasNextGroupItem(false);
        items.add(item10);

        CommonEditItemBean<Object> item11 = new CommonEditItemBean<>();
        // Diagnosis is required, so an empty diagnosis makes validateRequired fail.
        item11.setMustInput(true);
        item11.setHasArrow(false);
        item11.setHasAddImg(false);
        item11.setItemKey("诊断");
        item11.setEditable(true);
        item11.setHinit("请录入诊断");
        item11.setItemValue(platBean.getDiagnosis());
        item11.setUnits("");
        item11.setHasNextGroupItem(true);
        items.add(item11);

        CommonEditItemBean<Object> item11_1 = new CommonEditItemBean<>();
        item11_1.setMustInput(false);
        item11_1.setHasArrow(false);
        item11_1.setItemKey("注意事项");
        item11_1.setEditable(true);
        item11_1.setItemValue(platBean.getRecommendation());
        item11_1.setUnits("");
        item11_1.setHinit("请输入注意事项");
        item11_1.setHasNextGroupItem(true);
        items.add(item11_1);

        CommonEditItemBean<Object> item12 = new CommonEditItemBean<>();
        // Allergy history is required too, and it is the last required row in build order.
        item12.setMustInput(true);
        item12.setHasArrow(false);
        item12.setEditable(true);
        item12.setItemKey("过敏史");
        item12.setHinit("请输入过敏史");
        item12.setItemValue(platBean.getAllergicHistory());
        item12.setUnits("");
        item12.setHasNextGroupItem(false);
        items.add(item12);

        //慢病登记
        CommonEditItemBean<Object> item13 = new CommonEditItemBean<>();
        item13.setMustInput(false);
        item13.setHasArrow(false);
        item13.setEditable(true);
        item13.setItemKey("慢病病种");
        item13.setItemValue(platBean.getChronicDiseaseType());
        item13.setUnits("");
        item13.setHinit("请输入慢病病种");
        item13.setHasNextGroupItem(true);
        items.add(item13);

        CommonEditItemBean<Object> item14 = new CommonEditItemBean<>();
        item14.setMustInput(false);
        item14.setHasArrow(false);
        item14.setEditable(true);
        item14.setItemKey("慢病诊断");
        item14.setItemValue(platBean.getChronicDiseaseDiagnosis());
        item14.setUnits("");
        item14.setHinit("请输入慢病诊断");
        item14.setHasNextGroupItem(false);
        items.add(item14);

        // This row has only a key, with no value and no required flag. validateRequired passes it,
        // and writeBackItem has no branch for it, so it never reaches the bean.
        CommonEditItemBean<Object> notice = new CommonEditItemBean<>();
        notice.setItemKey("notice");
        items.add(notice);

        return items;
    }

    /**
     * Returns the bean that the constructor prepared and that writeBackItem updates.
     */
    public PlatMrBean getMrBean() {
        return mrBean;
    }

    /**
     * Returns true when no rows exist, including when buildItems has not run. Otherwise it walks
     * the rows in build order and stops at the first required row with an empty value, showing a
     * toast of that row's key plus a suffix and returning false. The required rows are onset date,
     * chief complaint, present illness, past history (only under the hospital check), diagnosis
     * and allergy history. Example: if chief complaint and diagnosis are both empty, only chief
     * complaint is reported.
     */
    public boolean validateRequired() {
        if (items == null || items.size() == 0) {
            return true;
        } else {
            for (CommonEditItemBean item : items) {
                if (item.isMustInput() && StringUtils.isEmpty(item.getItemValue())) {
                    Toast.makeText(BaseApplication.getAppContext(), item.getItemKey() + "为空", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Finds the bean field by the row's display key; keys with no branch, such as the notice row,
     * are ignored. Values are stored as the row's raw string, so the onset date is saved in
     * whatever form the row holds.
     */
    public void writeBackItem(CommonEditItemBean item) {
        String itemKey = item.getItemKey();
        if ("发病日期".equals(itemKey)) {
            mrBean.setDateOfAccident(item.getItemValue());
        } else if ("初诊/复诊".equals(itemKey)) {
            String codeValue = item.getItemValue();
            // Defaults to 1, so any text other than the two visit labels, including an empty
            // value, is saved as 1. The first label gives 1 and the second gives 0.
            int first = 1;
            if ("初诊".equals(codeValue)) {
                first = 1;
            } else if ("复诊".equals(codeValue)) {
                first = 0;
            }
            mrBean.setFirstVisitIndicator(first);
        } else if ("主诉".equals(itemKey)) {
            mrBean.setChiefComplaint(item.getItemValue());
        } else if ("现病史".equals(itemKey)) {
            mrBean.setPresentIllness(item.getItemValue());
        } else if ("既往史".equals(itemKey)) {
            mrBean.setPastHistory(item.getItemValue());
        } else if ("个人史".equals(itemKey)) {
            mrBean.setPersonalHistory(item.getItemValue());
        } else if ("婚育史".equals(itemKey)) {
            mrBean.setMarriageHistory(item.getItemValue());
        } else if ("家族史".equals(itemKey)) {
            mrBean.setFamilyHistory(item.getItemValue());
        } else if ("体格检查".equals(itemKey)) {
            mrBean.setPhysicalExamination(item.getItemValue());
        } else if ("辅助检查结果".equals(itemKey)) {
            mrBean.setAssistantExam(item.getItemValue());
        } else if ("注意事项".equals(itemKey)) {
            mrBean.setRecommendation(item.getItemValue());
        } else if ("过敏史".equals(itemKey)) {
            mrBean.setAllergicHistory(item.getItemValue());
        } else if ("诊断".equals(itemKey)) {
            mrBean.setDiagnosis(item.getItemValue());
        } else if ("慢病诊断".equals(itemKey)) {
            mrBean.setChronicDiseaseDiagnosis(item.getItemValue());
        } else if ("慢病病种".equals(itemKey)) {
            mrBean.setChronicDiseaseType(item.getItemValue());
        }
    }

}
