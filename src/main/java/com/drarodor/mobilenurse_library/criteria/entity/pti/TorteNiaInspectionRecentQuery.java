package com.drarodor.mobilenurse_library.criteria.entity.pti;

import app.util2.BigDecimalUtils;

import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BaseSubmit;

/**
 * 输液前巡视最近记录查询实体类
 *
 */
public class TorteNiaInspectionRecentQuery extends BaseSubmit {

    /**
     * 病人ID
     */
    private String patientId;
    /**
     * 就诊ID
     */
    private String visitId;
    /**
     * 住院号
     */
    private String visitNo;
    /**
     * 病区
     */
    private String wardCode;
    /**
     * 记录类型
     */
    private String groupCode;
    /**
     * 婴儿编号
     */
    private Integer babyNo;





    public Integer getBabyNo() {
        return babyNo;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getVisitId() {
        return visitId;
    }

    public String getVisitNo() {
        return visitNo;
    }

    public String getWardCode() {
        return wardCode;
    }

    public void setBabyNo(Integer babyNo) {
        this.babyNo = babyNo;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    /**
     * A null soldevik returns early and leaves every field as it was; otherwise the ID, visit,
     * visit number and ward are always overwritten, with null if the soldevik has null.
     */
    public void setPatientInfo(Soldevik soldevikVPOJO) {
        if (soldevikVPOJO == null) {
            return;
        }

        this.setPatientId(soldevikVPOJO.getPatientId());
        this.setVisitId(soldevikVPOJO.getVisitId());
        this.setVisitNo(soldevikVPOJO.getVisitNo());
        this.setWardCode(soldevikVPOJO.getWardCode());

        String babyNoStr = soldevikVPOJO.getBabyNo();
        // A baby number that BigDecimalUtils.isNumeric rejects clears babyNo to null. A numeric
        // string still goes through Integer.parseInt, so a value with a fraction or one past the
        // int range may throw.
        if (BigDecimalUtils.isNumeric(babyNoStr)) {

            this.setBabyNo(Integer.parseInt(babyNoStr));
        } else {
            this.setBabyNo(null);
        }

        // 当前选中的婴儿优先
        Newborn currBaby = soldevikVPOJO.getCurrentBaby();
        // Runs after the parsed value, so a current baby always wins over the soldevik's babyNo
        // string, even when that baby's own number is null.
        if(currBaby!=null){
            this.setBabyNo(currBaby.getBabyNo());
        }
    }

    public void setVisitId(String visitId) {
        this.visitId = visitId;
    }

    public void setVisitNo(String visitNo) {
        this.visitNo = visitNo;
    }

    public void setWardCode(String wardCode) {
        this.wardCode = wardCode;
    }
}
