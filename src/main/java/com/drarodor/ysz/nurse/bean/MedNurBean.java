/*
 * Holds one nursing record's readings as strings, with a getter and setter for each field. Every
 * field starts null and none is derived from another. The only computed accessor is getTimeFormat,
 * which reformats the entry time into an hour-and-minute label for display.
 */
package com.drarodor.ysz.nurse.bean;

import android.text.TextUtils;

import app.util2.DateUtils2;

public class MedNurBean {
    /**
     * Values are stored as given and never parsed here, so units and number formats are whatever
     * the caller supplies.
     */
    private String huXi;          //呼吸
    /**
     * getTimeFormat can only produce a clock label when this text has the yyyy-MM-dd HH:mm:ss
     * form.
     */
    private String time;           //录入时间
    private String xinLv;        //心率
    private String shiRuLiang;       //实入量   摄入量
    private String maiBo;        //脉搏
    private String zuoTongGuangFan;    //左瞳孔光反
    /**
     * Stored apart from xueYaHigh and xueYaLow; nothing in this class builds one from the others
     * or keeps the three consistent.
     */
    private String xueYa;        //血压
    private String yiShi;        //意识
    private String tiWen;        //体温
    private String youTongGuangFan;   //右瞳孔光反
    private String xueYaHigh;     //血压高
    private String youYanZaiChu;
    private String xueYaLow;      //血压低
    private String zuoYanZaiChu;
    private String cvp;        //CVP
    private String zuoTongDaXiao;    //左瞳孔大小
    private String xueTang;        //血糖
    private String youTongDaXiao;    //右瞳孔大小
    /**
     * Set independently of time; this class never fills it from the entry time.
     */
    private String groupDate;        //分组日期
    private String woWei;        //卧位
    private String yangBaoHeDu;      //氧饱和度
    /**
     * qianMing and sign are separate fields; setting one leaves the other unchanged.
     */
    private String qianMing;       //签名
    private String ruLiangMingChen;    //入量名称
    private String sign;       //签名
    private String bingQing;        //病情
    private String bingQingJiChuZhi;     //病情基础值
    private String chuLiang;          //出量
    private String chuLiangMingChen;    //出量名称
    private String chuLiangYanSe;    //出量颜色

    public String getBingQing() {
        return bingQing;
    }

    public String getBingQingJiChuZhi() {
        return bingQingJiChuZhi;
    }

    public String getChuLiang() {
        return chuLiang;
    }

    public String getChuLiangMingChen() {
        return chuLiangMingChen;
    }

    public String getChuLiangYanSe() {
        return chuLiangYanSe;
    }

    public String getCvp() {
        return cvp;
    }

    public String getGroupDate() {
        return groupDate;
    }

    public String getHuXi() {
        return huXi;
    }

    public String getMaiBo() {
        return maiBo;
    }

    public String getQianMing() {
        return qianMing;
    }

    public String getRuLiangMingChen() {
        return ruLiangMingChen;
    }

    public String getShiRuLiang() {
        return shiRuLiang;
    }

    public String getSign() {
        return sign;
    }

    public String getTiWen() {
        return tiWen;
    }

    public String getTime() {
        // Returns the raw stored text; getTimeFormat gives the shortened HH:mm form.
        return time;
    }

    //获取录入时间的时分
    public String getTimeFormat() {
        // DateUtils2 reparses the text from yyyy-MM-dd HH:mm:ss into HH:mm; for example, a time
        // whose clock part is 14:05:30 gives 14:05, with the date and seconds dropped.
        String str = DateUtils2.convertDateFormat(this.time, "yyyy-MM-dd HH:mm:ss", "HH:mm");
        // A null or empty conversion result is replaced by the 未知时间 label, so this method never
        // returns null or an empty string.
        if (TextUtils.isEmpty(str)) {
            return "未知时间";
        }
        return str;
    }

    public String getWoWei() {
        return woWei;
    }

    public String getXinLv() {
        return xinLv;
    }

    public String getXueTang() {
        return xueTang;
    }

    public String getXueYa() {
        return xueYa;
    }

    public String getXueYaHigh() {
        return xueYaHigh;
    }

    public String getXueYaLow() {
        return xueYaLow;
    }

    public String getYangBaoHeDu() {
        return yangBaoHeDu;
    }

    public String getYiShi() {
        return yiShi;
    }

    public String getYouTongDaXiao() {
        return youTongDaXiao;
    }

    public String getYouTongGuangFan() {
        return youTongGuangFan;
    }

    public String getYouYanZaiChu() {
        return youYanZaiChu;
    }

    public String getZuoTongDaXiao() {
        return zuoTongDaXiao;
    }

    public String getZuoTongGuangFan() {
        return zuoTongGuangFan;
    }

    public String getZuoYanZaiChu() {
        return zuoYanZaiChu;
    }

    public void setBingQing(String bingQing) {
        this.bingQing = bingQing;
    }

    public void setBingQingJiChuZhi(String bingQingJiChuZhi) {
        this.bingQingJiChuZhi = bingQingJiChuZhi;
    }

    public void setChuLiang(String chuLiang) {
        this.chuLiang = chuLiang;
    }

    public void setChuLiangMingChen(String chuLiangMingChen) {
        this.chuLiangMingChen = chuLiangMingChen;
    }

    public void setChuLiangYanSe(String chuLiangYanSe) {
        this.chuLiangYanSe = chuLiangYanSe;
    }

    public void setCvp(String cvp) {
        this.cvp = cvp;
    }

    /**
     * Does not change time, and time does not change this.
     */
    public void setGroupDate(String groupDate) {
        this.groupDate = groupDate;
    }

    public void setHuXi(String huXi) {
        this.huXi = huXi;
    }

    public void setMaiBo(String maiBo) {
        this.maiBo = maiBo;
    }

    public void setQianMing(String qianMing) {
        this.qianMing = qianMing;
    }

    public void setRuLiangMingChen(String ruLiangMingChen) {
        this.ruLiangMingChen = ruLiangMingChen;
    }

    public void setShiRuLiang(String shiRuLiang) {
        this.shiRuLiang = shiRuLiang;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTiWen(String tiWen) {
        this.tiWen = tiWen;
    }

    /**
     * No format check is made here; the pattern matters only when getTimeFormat converts the
     * value.
     */
    public void setTime(String time) {
        this.time = time;
    }

    public void setWoWei(String woWei) {
        this.woWei = woWei;
    }

    public void setXinLv(String xinLv) {
        this.xinLv = xinLv;
    }

    public void setXueTang(String xueTang) {
        this.xueTang = xueTang;
    }

    /**
     * Does not split the value into xueYaHigh or xueYaLow.
     */
    public void setXueYa(String xueYa) {
        this.xueYa = xueYa;
    }

    /**
     * Does not update xueYa; the combined and split readings are set separately.
     */
    public void setXueYaHigh(String xueYaHigh) {
        this.xueYaHigh = xueYaHigh;
    }

    /**
     * Like setXueYaHigh, this leaves xueYa untouched.
     */
    public void setXueYaLow(String xueYaLow) {
        this.xueYaLow = xueYaLow;
    }

    public void setYangBaoHeDu(String yangBaoHeDu) {
        this.yangBaoHeDu = yangBaoHeDu;
    }

    public void setYiShi(String yiShi) {
        this.yiShi = yiShi;
    }

    public void setYouTongDaXiao(String youTongDaXiao) {
        this.youTongDaXiao = youTongDaXiao;
    }

    public void setYouTongGuangFan(String youTongGuangFan) {
        this.youTongGuangFan = youTongGuangFan;
    }

    public void setYouYanZaiChu(String youYanZaiChu) {
        this.youYanZaiChu = youYanZaiChu;
    }

    public void setZuoTongDaXiao(String zuoTongDaXiao) {
        this.zuoTongDaXiao = zuoTongDaXiao;
    }

    public void setZuoTongGuangFan(String zuoTongGuangFan) {
        this.zuoTongGuangFan = zuoTongGuangFan;
    }

    public void setZuoYanZaiChu(String zuoYanZaiChu) {
        this.zuoYanZaiChu = zuoYanZaiChu;
    }
}
