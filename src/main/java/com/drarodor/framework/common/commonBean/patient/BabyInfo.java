/*
 * Serializable record of one infant: birth facility and place, sequence number, sex, birth time,
 * gestation, size, age, id and several descriptive names. Most string fields default to the empty
 * string, but gestationWeek and height start null. Only getDateOfBirthFormat derives a value, and
 * it reads the stored birth time on each call.
 */
package com.drarodor.framework.common.commonBean.patient;

import app.util2.DateUtils2;

import java.io.Serializable;

/**
 * 婴幼儿信息
 * 
 */
public class BabyInfo implements Serializable
{

    /**
     * 出生医院
     */
    private String birthFacility = "";

    /**
     * 第几个婴幼儿
     */
    private int babyNo;

    /**
     * 性别名称
     */
    private String sex = "";

    /**
     * 出生时间
     */
    private long dateOfBirth;

    /**
     * 孕周
     */
    private String gestationWeek;

    /**
     * 身长
     */
    private String height;

    /**
     * 体重
     */
    private int weight;

    /**
     * 年龄
     */
    private String age = "";

    /**
     * 婴幼儿ID
     */
    private String babyId = "";

    /**
     * 产房
     */
    private String birthPlace = "";

    /**
     * 婴幼儿姿态
     */
    private String babyDirectionName = "";

    /**
     * 分娩方式
     */
    private String birthQuomodoName = "";

    /**
     * 健康状态
     */
    private String healthStatus = "";

    /**
     * 出生结果
     */
    private String birthResultName = "";

    /**
     * 婴幼儿名称
     */
    private String babyName = "";

    /**
     * 出生地点类型
     */
    private String birthPlaceType = "";

    public String getAge()
    {
        return age;
    }

    public String getBabyDirectionName()
    {
        return babyDirectionName;
    }

    public String getBabyId()
    {
        return babyId;
    }

    public String getBabyName()
    {
        return babyName;
    }

    /**
     * A plain int, so an unset number reads as 0 rather than null.
     */
    public int getBabyNo()
    {
        return babyNo;
    }

    public String getBirthFacility()
    {
        return birthFacility;
    }

    public String getBirthPlace()
    {
        return birthPlace;
    }

    public String getBirthPlaceType()
    {
        return birthPlaceType;
    }

    public String getBirthQuomodoName()
    {
        return birthQuomodoName;
    }

    public String getBirthResultName()
    {
        return birthResultName;
    }

    /**
     * The raw birth time as a long. It is 0 until setDateOfBirth is called.
     */
    public long getDateOfBirth()
    {
        return dateOfBirth;
    }
    
    public String getDateOfBirthFormat(){
        // String concatenation turns the long into decimal text, for example 0 becomes "0".
        // DateUtils2.formatTimestamp then applies the minute-precision pattern, so how that text
        // is read and how an unset 0 shows depend on DateUtils2.
        return DateUtils2.formatTimestamp(""+dateOfBirth, "yyyy-MM-dd HH:mm");
    }

    /**
     * One of the two string fields without an empty-string default, so this returns null until
     * set.
     */
    public String getGestationWeek()
    {
        return gestationWeek;
    }

    public String getHealthStatus()
    {
        return healthStatus;
    }

    /**
     * Height is held as a string while weight is an int, so callers must parse or format the two
     * differently.
     */
    public String getHeight()
    {
        return height;
    }

    public String getSex()
    {
        return sex;
    }

    /**
     * Returns 0 when never set, so a zero weight cannot be told apart from a missing one.
     */
    public int getWeight()
    {
        return weight;
    }

    /**
     * Setters store exactly what they receive, including null, which replaces the empty-string
     * defaults.
     */
    public void setAge(String age)
    {
        this.age = age;
    }

    public void setBabyDirectionName(String babyDirectionName)
    {
        this.babyDirectionName = babyDirectionName;
    }

    public void setBabyId(String babyId)
    {
        this.babyId = babyId;
    }

    public void setBabyName(String babyName)
    {
        this.babyName = babyName;
    }

    public void setBabyNo(int babyNo)
    {
        this.babyNo = babyNo;
    }

    public void setBirthFacility(String birthFacility)
    {
        this.birthFacility = birthFacility;
    }

    public void setBirthPlace(String birthPlace)
    {
        this.birthPlace = birthPlace;
    }

    public void setBirthPlaceType(String birthPlaceType)
    {
        this.birthPlaceType = birthPlaceType;
    }

    public void setBirthQuomodoName(String birthQuomodoName)
    {
        this.birthQuomodoName = birthQuomodoName;
    }

    public void setBirthResultName(String birthResultName)
    {
        this.birthResultName = birthResultName;
    }

    /**
     * getDateOfBirthFormat reads this field on every call, so the new value shows there at once.
     */
    public void setDateOfBirth(long dateOfBirth)
    {
        this.dateOfBirth = dateOfBirth;
    }

    public void setGestationWeek(String gestationWeek)
    {
        this.gestationWeek = gestationWeek;
    }

    public void setHealthStatus(String healthStatus)
    {
        this.healthStatus = healthStatus;
    }

    public void setHeight(String height)
    {
        this.height = height;
    }

    public void setSex(String sex)
    {
        this.sex = sex;
    }

    public void setWeight(int weight)
    {
        this.weight = weight;
    }

}
