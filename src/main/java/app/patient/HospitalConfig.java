/*
 * Holds one shared hospital code, "ZLJY" by default, which setHospitalCode replaces and
 * isXy3Hospital compares exactly against "XY3".
 */
package app.patient;

/**
 * 医院产品配置
 */
public class HospitalConfig
{
    public static HospitalConfig instance = new HospitalConfig();

    private String hospitalCode ="ZLJY";   // 医院代码

    public static HospitalConfig getInstance()
    {
        return instance;
    }

    /**
     * @param newHospitalCode 医院代码
     */
    public void setHospitalCode(String newHospitalCode)
    {
        // Pass a non-null code, because isXy3Hospital calls equals on the stored value.
        hospitalCode = newHospitalCode;
    }

    public boolean isXy3Hospital()
    {
        if (hospitalCode.equals("XY3"))
        {
            return true;
        } else
        {
            return false;
        }
    }
}
