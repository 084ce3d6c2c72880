/*
 * Keeps the current hospital in a process-wide singleton and mirrors it into preferences so it
 * survives a restart. cacheHospital sets the in-memory copy at once, writes the fields on an io
 * thread, then re-initialises ScanCodeManager and runs the callback on the main thread.
 * getHospitalCache rebuilds a Hospital from those keys when no copy is held, and clearHosCache
 * drops the copy unless the current config is the Xy3 hospital. Per-hospital keys are a key name
 * plus hosId, while hospitalId is a single key that points at the current hospital.
 */
package com.drarodor.framework.common.commonBean;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;

import app.patient.HospitalConfig;
import app.scan.ScanCodeManager;
import app.scan.ScanParserFactory;
import app.storage.PrefsHelper;
import app.util2.LogUtil2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import callback.Callback;

/**
 * 缓存医院信息
 */
public class HospitalHolder {
    /**
     * volatile makes a fully built instance visible to threads that skip the lock in the
     * double-checked getInstance.
     */
    private static volatile HospitalHolder hospitalHolder = null;

    private Hospital hospital;//缓存临时医院
    public static HospitalHolder getInstance(){
        if (hospitalHolder ==null){
            synchronized (HospitalHolder.class){
                if (hospitalHolder ==null){
                    hospitalHolder = new HospitalHolder();
                }
            }
        }
        return hospitalHolder;
    }

    /**
     * 缓存临时医院，并在后台线程保存到本地
     * @param hospital
     */
    public void cacheHospital( Hospital hospital, Callback callback) {
        // Assigned before the background write starts, so getHospitalCache returns the new
        // hospital at once, even while the preferences are still being written.
        this.hospital = hospital;
        // A null hospital only clears the in-memory copy and calls back straight away on the
        // caller's thread; nothing in preferences is touched.
        if (hospital==null){
            if (callback != null) {
                callback.invoke();
            }
            return;
        }
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                // Most keys end with the hospital id, so several hospitals can be stored side by
                // side; with hosId 12 the name goes to hospitalName12.
                String hosId=hospital.getHosId();
                PrefsHelper.commitString("hospitalName"+hosId,hospital.getHosName());
                PrefsHelper.commitString("hospitalId",hospital.getHosId());
                PrefsHelper.commitString("hospitalImage"+hosId,hospital.getHosPhoto());
                PrefsHelper.commitString("loginWhiteList"+hosId,hospital.getDoctorIdsListStr());//白名单
                PrefsHelper.commitString("openInternet"+hosId,hospital.getOpenInternet());
                PrefsHelper.commitString("hosBaseUrl"+hosId,hospital.getHosBaseUrl());
                PrefsHelper.commitString("hosIntranetIpScope"+hosId,hospital.getHosIntranetIpScope());
                PrefsHelper.commitString("hospitalIfverifyCode"+hosId,hospital.getIfVerifyCode());
                PrefsHelper.commitString("ifClosePasswordTips"+hosId,hospital.getIfClosePasswordTips());

                PrefsHelper.commitString("hisType"+hosId,hospital.getHisType());
                PrefsHelper.commitString("switchHos"+hosId,hospital.getSwitchHos());
                ScanParserFactory.getInstance().loadHisType();
                LogUtil2.tagInfo("HospitalHolder","本地缓存医院："+hospital.getHosName()+","+hospital.getHosId());
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        ScanCodeManager.getInstance().init();
                        if (callback != null) {
                            callback.invoke();
                        }
                    }
                })
                .subscribe();

    }

    public void clearHosCache(){
        // For the Xy3 hospital config nothing is cleared, and both the in-memory and the stored
        // hospital survive.
        if(!HospitalConfig.getInstance().isXy3Hospital()) {
            hospital=null;
            // Only hospitalId is emptied; the per-hospital keys remain, and getHospitalCache then
            // looks them up with an empty suffix.
            PrefsHelper.putString("hospitalId","");//不清楚上一动医院名称
        }

    }

    /**
     * 从本地缓存读取医院信息
     * @return
     */
    public Hospital getHospitalCache(){
        String hosId;
        String hosName;
        String hosImage;
        String ifClosePasswordTips;
        String hosIntranetIpScope;
        String openInternet;
        String hosBaseUrl;
        String hisType ;
        String switchHos ;

        // The in-memory copy wins; preferences are read only when it is null, and the rebuilt
        // object is kept so later calls skip the reads.
        if (hospital==null) {
            hosId=PrefsHelper.getString("hospitalId");

            // The name comes from CommonBusiConstant, not from the hospitalName key written by
            // cacheHospital.
            hosName= CommonBusiConstant.getInstance().getHosName();
            hosImage=PrefsHelper.getString("hospitalImage"+hosId,"");

            // Null is returned only when the name, id and image are all empty; any one of them is
            // enough to rebuild.
            if (TextUtils.isEmpty(hosName) && TextUtils.isEmpty(hosId) && TextUtils.isEmpty(hosImage)) {
                return null;
            }
            ifClosePasswordTips=PrefsHelper.getString("ifClosePasswordTips"+hosId);
            hosIntranetIpScope=PrefsHelper.getString("hosIntranetIpScope"+hosId);
            openInternet=PrefsHelper.getString("openInternet"+hosId);
            hosBaseUrl=PrefsHelper.getString("hosBaseUrl"+hosId);
            hisType =PrefsHelper.getString("hisType"+hosId);
            switchHos =PrefsHelper.getString("switchHos"+hosId);

            // Nine fields are restored; the white list and the verify-code flag saved by
            // cacheHospital stay null on a rebuilt object.
            hospital=new Hospital();
            hospital.setHosName(hosName);
            hospital.setHosId(hosId);
            hospital.setHosPhoto(hosImage);
            hospital.setIfClosePasswordTips(ifClosePasswordTips);

            hospital.setHosIntranetIpScope(hosIntranetIpScope);
            hospital.setOpenInternet(openInternet);

            hospital.setHosBaseUrl(hosBaseUrl);
            hospital.setHisType(hisType);
            hospital.setSwitchHos(switchHos);
        }
        return hospital;
    }


}
