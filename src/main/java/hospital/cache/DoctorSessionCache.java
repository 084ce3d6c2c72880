/*
 * Holds the logged-in platform doctor for the session in a lazily created singleton. The doctor
 * sits in a static field backed by PlatDocCache: getDoctor fills the field from that store on
 * first use, and setDoctor writes to both. Every accessor goes through getDoctor, which hides the
 * doctor unless its HerenId matches the one CommonBusiConstant currently holds. The three flag
 * checks also require CaDisabledCheck.isCaDisabled() to return true.
 */
package hospital.cache;

import android.text.TextUtils;

import app.util2.StringUtils;

import app.cache2.PlatDocCache;

import app.home.CaDisabledCheck;

import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;

/**
 * 当前登陆医生及会话信息
 */
public class DoctorSessionCache {

    private static volatile DoctorSessionCache instance;// 单例

    /**
     * Static, so it is shared by every caller; it is refilled from PlatDocCache whenever it is
     * null.
     */
    private static volatile PlatDocBean doctor;

    private DoctorSessionCache() {
    }

    public static DoctorSessionCache getInstance() {
        if (instance == null) {
            synchronized (DoctorSessionCache.class) {
                if (instance == null) {
                    instance = new DoctorSessionCache();
                }
            }
        }
        return instance;
    }

    /**
     * 清除登陆用户缓存
     */
    public void clearDoctor() {
        // Both layers are cleared because getDoctor reloads from PlatDocCache whenever this field
        // is null.
        this.doctor = null;
        PlatDocCache.getInstance().clear();
    }

    /**
     * 获取当前缓存中的平台医生信息
     */
    public synchronized PlatDocBean getDoctor() {

        if (doctor == null) {
            synchronized (DoctorSessionCache.class) {
                if (doctor == null)
                    doctor = PlatDocCache.getInstance().getPlatDoc();
            }
        }
        // The field stays set, but it is returned only when its HerenId equals the current one.
        // For example, a cached doctor with id A while the constant holds B gives null, and an
        // empty current id also gives null.
        String herenId = CommonBusiConstant.getInstance().getHerenId();
        if (!TextUtils.isEmpty(herenId)) {
            if (doctor != null && herenId.equals(doctor.getHerenId())) {
                return doctor;
            }
        }

        return null;
    }

    /**
     * 获取当前缓存中的平台医生ID信息
     */
    public synchronized String getDocId() {
        PlatDocBean platDocBean = DoctorSessionCache.getInstance().getDoctor();
        // Gives an empty string rather than null when no matching doctor exists; getHosId and
        // getSysCode follow the same rule.
        return platDocBean != null ? platDocBean.getDocId() : "";
    }

    /**
     * 获取当前登陆用户医院Id
     */
    public synchronized String getHosId() {
        PlatDocBean platDocBean = DoctorSessionCache.getInstance().getDoctor();

        return platDocBean != null ? platDocBean.getHosId() : "";
    }

    public synchronized String getSysCode() {
        PlatDocBean platDocBean = DoctorSessionCache.getInstance().getDoctor();
        return platDocBean != null ? platDocBean.getSysCode() : "";
    }

    /**
     * 当前登录用户判断是否是专病专科医生
     */
    public boolean isChronicDiseaseDoctor() {

        // The first null check guards the second getDoctor call; the flag must equal the string
        // "4" exactly.
        return getDoctor() != null && CaDisabledCheck.isCaDisabled()
                && TextUtils.equals(getDoctor().getChronicDiseasepeFlag(), "4");

    }

    /**
     * 判断当前医生是否有团队
     *
     * @return 有：true / 无：false
     */
    public boolean hasTeam() {
        PlatDocBean docBean = getInstance().getDoctor();
        // Only the string "1" counts as having a team; a missing doctor or any other value gives
        // false.
        return docBean != null ? TextUtils.equals("1", docBean.getIsHaveTeam()) : false;
    }

    public boolean isNethosDoctor() {
        // True only for a matching doctor, CA disabled, and a nethos flag of exactly 1.
        return getDoctor() != null
                && CaDisabledCheck.isCaDisabled()
                && getDoctor().getNethosFlag() == 1;
    }

    public boolean hasNursingService() {
        // Needs a non-empty nursing service id in addition to a matching doctor and CA disabled.
        return getDoctor() != null
                && CaDisabledCheck.isCaDisabled()
                && !StringUtils.isEmpty(getDoctor().getNursingServiceId());
    }

    public synchronized void setDoctor(PlatDocBean doctor) {
        // Writes through to PlatDocCache first, then to the static field, so both layers hold the
        // same doctor; passing null sets the field to null.
        PlatDocCache.getInstance().setPlatDoc(doctor);
        DoctorSessionCache.doctor = doctor;
    }
}
