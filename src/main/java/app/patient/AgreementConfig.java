package app.patient;

import app.util2.DateUtils2;
import app.util2.AssetReader;

import java.util.Date;

/**
 * 隐私声明配置
 */
public class AgreementConfig
{
    /**
     * Each getter calls equals on this field, so it must not be null; any value other than
     * "yanshi" takes the default branch.
     */
    public static String flavor = "normal";

    /**
     * 获取授权协议
     *
     * @return
     */
    public static String getAgreementFile()
    {
        if (flavor.equals("yanshi"))
        {
            return AssetReader.readAssetFile("zhaobiao_Agreement.txt");
        } else
        {
            return AssetReader.readAssetFile("Agreement.txt");
        }
    }

    public static String getCopyrightText()
    {
        String year = DateUtils2.formatDate(new Date(), "yyyy");

        if (flavor.equals("yanshi"))
        {
            return "";
        } else
        {
            return "Copyright © " + year + " Example Corp.";
        }
    }

    public static String getProtocolFile()
    {
        if (flavor.equals("yanshi"))
        {
            return AssetReader.readAssetFile("zhaobiao_protocal.txt");
        } else
        {
            // Only non-"yanshi" flavors get here; the singleton's code "XY3" picks
            // xy3protocal.txt, anything else picks protocal.txt.
            if (HospitalConfig.getInstance().isXy3Hospital())
            {
                return AssetReader.readAssetFile("xy3protocal.txt");
            } else
            {
                return AssetReader.readAssetFile("protocal.txt");
            }
        }
    }
}
