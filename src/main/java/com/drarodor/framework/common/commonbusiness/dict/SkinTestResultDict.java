/*
 * Represents one skin-test result dictionary entry with a code, a name, a positive/negative flag
 * and a color keyword, and adapts it to the base class through getCode, getName, getFlag and
 * getColorInt. getColorInt maps the stored keyword to a resolved Android color by reading
 * resources from the application context obtained from BaseApplication, so that context must be
 * available whenever a color is asked for. The remaining members are plain getters and setters
 * over the same five fields.
 */
package com.drarodor.framework.common.commonbusiness.dict;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.base.BaseApplication;

/**
 * 皮试结数据字典类
 *
 */
public class SkinTestResultDict extends BaseSkinTestResultDict
{
    private static final long serialVersionUID = -7899601403316817003L;
    private Long id;
    private String skinTestResultCode;     // 皮试结果代码
    private String skinTestResultName;     // 皮试结果名称
    private String skinTestResultFlag;     // 阴阳性标志（阳性、阴性、原针）
    /**
     * Stored as a keyword, not a color value; only the exact strings "red", "blue" and "green"
     * resolve to a color, and anything else, null included, resolves to 0.
     */
    private String skinTestResultColor;    // 颜色
    
    @Override
    public String getCode()
    {
        return skinTestResultCode;
    }
    

    /**
     * Delegates to getSkinTestResultColorInt, so the base-class color and the direct accessor
     * always give the same result.
     */
    @Override
    public int getColorInt()
    {
        return getSkinTestResultColorInt();
    }


    @Override
    public String getFlag()
    {
        return skinTestResultFlag;
    }


    /**
     * Stores all five arguments unchanged, with no validation of the flag or color keyword.
     */
    public SkinTestResultDict(Long id, String skinTestResultCode, String skinTestResultName, String skinTestResultFlag, String skinTestResultColor) 
    {
        this.id = id;
        this.skinTestResultCode = skinTestResultCode;
        this.skinTestResultName = skinTestResultName;
        this.skinTestResultFlag = skinTestResultFlag;
        this.skinTestResultColor = skinTestResultColor;
    }

    public Long getId() 
    {
        return id;
    }

    @Override
    public String getName() 
    {
        return skinTestResultName;
    }
    
    public String getSkinTestResultCode() 
    {
        return skinTestResultCode;
    }
    
    public String getSkinTestResultColor() 
    {
        return skinTestResultColor;
    }

    /**
     * Matching is exact and case-sensitive: "Red" or "red " fall through to 0. Putting the literal
     * first means a null keyword takes the else branch instead of throwing. Each call resolves the
     * color again from resources; nothing is cached.
     */
    @ColorInt
    public int getSkinTestResultColorInt()
    {
        // A Context is required because resource ids such as R.color.red are only turned into ARGB
        // values through Resources.
        Context context = BaseApplication.getAppContext();
        if ("red".equals(skinTestResultColor)) {
            return context.getResources().getColor(R.color.red);
        } else if ("blue".equals(skinTestResultColor)) {
            return context.getResources().getColor(R.color.bg_royalBlue);
        } else if ("green".equals(skinTestResultColor)) {
            return context.getResources().getColor(R.color.color_00bb68);
        } else {
            // 0 as a color int is fully transparent black (0x00000000), so an unknown keyword
            // gives an invisible color, not an error.
            return 0;
        }
    }
    
    public String getSkinTestResultFlag() 
    {
        return skinTestResultFlag;
    }
    
    public String getSkinTestResultName() 
    {
        return skinTestResultName;
    }

    public void setId(Long id) 
    {
        this.id = id;
    }

    public void setSkinTestResultCode(String skinTestResultCode) 
    {
        this.skinTestResultCode = skinTestResultCode;
    }

    public void setSkinTestResultColor(String skinTestResultColor) 
    {
        this.skinTestResultColor = skinTestResultColor;
    }

    public void setSkinTestResultFlag(String skinTestResultFlag) 
    {
        this.skinTestResultFlag = skinTestResultFlag;
    }

    public void setSkinTestResultName(String skinTestResultName) 
    {
        this.skinTestResultName = skinTestResultName;
    }
    

    /**
     * Leaves every field null, so getSkinTestResultColorInt returns 0 until a color keyword is
     * set.
     */
    public SkinTestResultDict() 
    {
    }

}
