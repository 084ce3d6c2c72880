/*
 * Holds one process-wide list of bed records (Soldevik), the current selection and the MCU
 * messages, and answers lookups over that list by patient id, visit id, visit number or baby id.
 * loadSickbeds fetches the list through BedApi and replaces the held list with setSickbeds. It
 * then rebinds the held MCU messages so each bed's MCU reference matches the new records, and only
 * after that notifies the callback. getCurrentSoldevik resolves the selection lazily from a
 * pending patientId, and setCurrentSoldevik overrides it. Lookups return the first match in list
 * order, and null or -1 on empty input or no match.
 */
package soldevik.manager;

import android.content.Context;
import android.text.TextUtils;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.api.BedApi;

import java.util.ArrayList;
import java.util.List;

import app.nurse.core.AppContextHolder;

import app.dictcache.AppConstants;

import app.listener.ResultCallback;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SoldevikManager {

    /**
     * Created on the first getInstance call and shared by every later caller.
     */
    private static SoldevikManager instance;

    private Soldevik currentSoldevik;
    /**
     * Pending patient id; when it is non-empty, getCurrentSoldevik re-resolves currentSoldevik
     * against it whenever the two name different patients.
     */
    private String patientId;

    private List<Soldevik> sickbeds;
    private List<MCUMessage> mcuMessages;

    private int currentIndex;

    private SoldevikManager() {
        sickbeds = new ArrayList<>();
        mcuMessages = new ArrayList<>();
        currentIndex = 0;
    }

    public static SoldevikManager getInstance() {
        if (instance == null) {
            instance = new SoldevikManager();
        }
        return instance;
    }

    /**
     * Empties both lists in place, so list references already handed out by getSickbeds and
     * getMcuMessages now see empty lists; currentIndex keeps its value.
     */
    public void clear() {
        currentSoldevik = null;
        patientId = null;

        if (sickbeds != null) {
            sickbeds.clear();
        }

        if (mcuMessages != null) {
            mcuMessages.clear();
        }
    }

    /**
     * Keeps the cached selection unless a non-empty patientId names a different patient; then it
     * searches sickbeds by that id with any visit, and the result, possibly null, replaces the
     * cache.
     */
    public Soldevik getCurrentSoldevik() {
        if (currentSoldevik == null) {
            if (!TextUtils.isEmpty(patientId)) {
                currentSoldevik = findSoldevikByPatientId(patientId, null);
            }
        } else {
            if (!TextUtils.isEmpty(patientId)) {
                if (!patientId.equals(currentSoldevik.getPatientId())) {
                    currentSoldevik = findSoldevikByPatientId(patientId, null);
                }
            }
        }
        return currentSoldevik;
    }

    public List<MCUMessage> getMcuMessages() {
        return mcuMessages;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Scans each bed's baby list in order and stops at the first baby whose id equals babyId. It
     * records that baby's position on the bed through setCurrentBabyIndex, so a match at position
     * 1 returns the bed with index 1 set.
     */
    public Soldevik findSoldevikByBabyId(String babyId) {
        if (sickbeds != null && !TextUtils.isEmpty(babyId)) {
            for (Soldevik soldevik : sickbeds) {
                List<Newborn> babySources = soldevik.getBabyList();
                if (babySources != null && !babySources.isEmpty()) {
                    for (int i = 0; i < babySources.size(); i++) {
                        Newborn newborn = babySources.get(i);
                        if (newborn.getBabyId().equals(babyId)) {
                            soldevik.setCurrentBabyIndex(i);
                            return soldevik;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * First treats the id as the bed's own patient id and marks no baby selected with -1; if
     * nothing matches, the same string is tried as a baby id, which sets the matching baby's index
     * instead.
     */
    public Soldevik findSoldevik(String patientId, String visitId) {
        Soldevik soldevik = null;
        if (sickbeds != null && !TextUtils.isEmpty(patientId)) {
            soldevik = findSoldevikByPatientId(patientId, visitId);
            if (soldevik == null) {
                soldevik = findSoldevikByBabyId(patientId);
            } else {
                soldevik.setCurrentBabyIndex(-1);
            }
        }
        return soldevik;
    }

    /**
     * Beds with an empty visit number are skipped, and the first equal match wins.
     */
    public Soldevik findSoldevikByVisitNo(String visitNo) {
        if (sickbeds != null && !TextUtils.isEmpty(visitNo)) {
            for (Soldevik soldevik : sickbeds) {
                if (TextUtils.isEmpty(soldevik.getVisitNo())) {
                    continue;
                }
                if (visitNo.equals(soldevik.getVisitNo())) {
                    return soldevik;
                }
            }
        }
        return null;
    }

    /**
     * An empty visitId matches any visit, so the first bed with this patient id is returned;
     * otherwise both ids must be equal.
     */
    public Soldevik findSoldevikByPatientId(String patientId, String visitId) {
        if (sickbeds != null && !TextUtils.isEmpty(patientId)) {
            for (Soldevik soldevik : sickbeds) {
                if (TextUtils.isEmpty(soldevik.getPatientId())) {
                    continue;
                }
                if (patientId.equals(soldevik.getPatientId())) {
                    if (TextUtils.isEmpty(visitId)) {
                        return soldevik;
                    } else {
                        if (visitId.equals(soldevik.getVisitId())) {
                            return soldevik;
                        }
                    }
                }
            }
        }
        return null;
    }

    public List<Soldevik> getSickbeds() {
        return sickbeds;
    }

    /**
     * indexOf compares with Soldevik's equals, so the position found depends on how that class
     * defines equality.
     */
    public int indexOfSoldevik(Soldevik soldevik) {
        if (sickbeds != null && !sickbeds.isEmpty() && soldevik != null) {
            return sickbeds.indexOf(soldevik);
        }
        return -1;
    }

    /**
     * Uses the same matching rules as findSoldevikByPatientId but returns the position; it skips
     * null entries rather than entries with an empty patient id.
     */
    public int indexOfPatient(String patientId, String visitId) {
        if (sickbeds != null && !sickbeds.isEmpty() && !TextUtils.isEmpty(patientId)) {
            for (int i = 0; i < sickbeds.size(); i++) {
                Soldevik soldevik = sickbeds.get(i);
                if (soldevik == null) {
                    continue;
                }
                if (patientId.equals(soldevik.getPatientId())) {
                    if (TextUtils.isEmpty(visitId)) {
                        return i;
                    } else {
                        if (visitId.equals(soldevik.getVisitId())) {
                            return i;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Clearing the pending patient id stops getCurrentSoldevik from replacing this explicit choice.
     */
    public void setCurrentSoldevik(Soldevik soldevik) {
        currentSoldevik = soldevik;
        patientId = null;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    /**
     * Copies the elements into the held list instead of keeping the caller's list, so the
     * reference returned by getSickbeds stays the same; null input leaves the list empty.
     */
    public void setSickbeds(List<Soldevik> sickbeds) {
        if (this.sickbeds == null) {
            this.sickbeds = new ArrayList<>();
        }
        this.sickbeds.clear();
        if (sickbeds == null) {
            return;
        }
        this.sickbeds.addAll(sickbeds);
    }

    /**
     * 加载床位列表
     */
    public void loadSickbeds(final ResultCallback<List<Soldevik>> callback) {
        Context context = AppContextHolder.getInstance().getContext();
        DalroRenQuery dalroRenQuery = DalroRenQuery.createQueryAllSoldevik(AppConstants.getAppId());
        dalroRenQuery.setIsSearchVelteza(String.valueOf(BooleanConvertEnum.FALSE.getCode()));
        dalroRenQuery.setGroupCode(AppConstants.getAppId());
        // In RxJava the subscribeOn nearest the source decides, so the request runs on
        // Schedulers.io(); observeOn delivers onNext and onError on the main thread.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                .obtainRetrofitService(BedApi.class)
                .getBedBasicInformation(dalroRenQuery)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Result<List<Soldevik>>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onNext(Result<List<Soldevik>> response) {
                        if (response != null && response.isSuccessful()) {
                            SoldevikManager.this.setSickbeds(response.getData());
                            // Passes a copy because bindMcuMessages clears this.mcuMessages before
                            // adding its argument; passing the held list itself would empty it
                            // first and lose every message.
                            SoldevikManager.this.bindMcuMessages(new ArrayList<>(SoldevikManager.this.getMcuMessages()));
                            callback.onSuccess(response.getData());
                        } else {
                            callback.onError(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The framework error handler processes the failure first, and then the
                        // callback receives its message.
                        super.onError(t);
                        callback.onError(t.getMessage());
                    }
                });
    }

    /**
     * 设置Mcu
     */
    public void bindMcuMessages(List<MCUMessage> mcuMessages) {

        if (this.mcuMessages == null) {
            this.mcuMessages = new ArrayList<>();
        }
        this.mcuMessages.clear();

        if (mcuMessages != null && !mcuMessages.isEmpty()) {
            this.mcuMessages.addAll(mcuMessages);
        }

        // Each bed takes its MCU from the messages that share its visit number; the messages are
        // checked in list order.
        if (sickbeds != null && !sickbeds.isEmpty()) {
            for (Soldevik soldevik : sickbeds) {
                //按就诊号匹配MCU消息，未匹配到则清空
                String visitNo = soldevik.getVisitNo();
                // Records whether any message shares this bed's visit number; a bed with no such
                // message, including one with a null visit number, ends with a null MCU.
                boolean isMcuPatients = false;
                // A stopped message sets null and the scan continues, while the first running
                // message is bound and ends the scan; [stopped, running] binds the running one,
                // and [stopped] alone leaves null.
                for (MCUMessage mcuMessage : this.mcuMessages) {
                    if (visitNo == null || !visitNo.equals(mcuMessage.getVisitNo())) continue;
                    isMcuPatients = true;
                    //停机的患者无法绑定
                    if (!mcuMessage.isStop()) {
                        soldevik.setMcu(mcuMessage);
                        break;
                    }else{
                        soldevik.setMcu(null);
                    }
                }
                if (!isMcuPatients)soldevik.setMcu(null);
            }
        }
    }

    /**
     * 更新单个Sickbed的Mcu数据
     */
    public void bindMcuMessage(List<MCUMessage> mcuMessages, Soldevik soldevik) {
        // Applies the same order rule to one bed without touching the held list. A null or empty
        // list clears the bed's MCU, but a non-empty list with no matching visit number leaves its
        // current MCU unchanged.
        if (soldevik == null) return;
        if (mcuMessages != null && !mcuMessages.isEmpty()) {
            for (MCUMessage mcuMessage : mcuMessages) {
                if (!mcuMessage.getVisitNo().equals(soldevik.getVisitNo())) continue;
                if (!mcuMessage.isStop()) {
                    soldevik.setMcu(mcuMessage);
                    break;
                }else{
                    soldevik.setMcu(null);
                }
            }
        } else {
            soldevik.setMcu(null);
        }
    }
}
