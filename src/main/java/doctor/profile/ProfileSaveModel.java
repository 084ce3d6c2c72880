package doctor.profile;

import com.drarodor.framework.common.base.ActionListener;

/**
 * 个人资料保存模型接口。
 */
public interface ProfileSaveModel extends ActionListener {

    /**
     * bitmapPath is where the compressed photo is written before it is encoded.
     */
    void saveProfile(String imagePathOriginal, String bitmapPath, String expert, String resume);
}
