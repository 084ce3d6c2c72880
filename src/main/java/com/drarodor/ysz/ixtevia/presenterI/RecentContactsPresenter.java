/*
 * Matches patient registrations against recent chat sessions for a consultation screen. The
 * constructor takes both lists: regists supplies session ids and recentContacts supplies chats,
 * compared case-insensitively on contact id. selectTab picks, on an io thread, the chats of one
 * reception mode whose contact id matches no registration, and on the main thread hands them to a
 * new NeteastContactManager through removeRecentContactList, with the subscription bound to
 * lifecycleOwner through RxLife. getAdvisoryPatients wraps each registration in an
 * AdvisoyPatientBean, attaching its chat only for the visiting status, and onAction calls
 * onDestory on the manager if selectTab created one.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.ysz.neteast.manager.NeteastContactManager;
import com.drarodor.ysz.ixtevia.bean.AdvisoyPatientBean;
import com.drarodor.ysz.ixtevia.bean.RegistBean;
import com.drarodor.ysz.ixtevia.models.ReceptionMode;
import com.drarodor.ysz.ixtevia.models.VisitStatus;
import ui.contract.AdvisoryPatientView;
import com.netease.nim.uikit.api.NetHosMessageUtils;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.rxjava.rxlife.RxLife;

import app.network4.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 会话列表处理类
 */
public class RecentContactsPresenter implements AdvisoryPatientView {

    private Context context;
    private BaseView baseView;
    private LifecycleOwner lifecycleOwner;
    /**
     * 会话列表
     */
    private List<RecentContact> recentContacts;
    /**
     * 患者挂号信息列表
     */
    private List<RegistBean> regists;
    /**
     * 网易会话管理器
     */
    private NeteastContactManager contactManager;


    public RecentContactsPresenter(Context context, BaseView baseView, LifecycleOwner lifecycleOwner,
                                   List<RecentContact> recentContacts,
                                   List<RegistBean> regists) {
        this.context = context;
        this.baseView = baseView;
        this.lifecycleOwner = lifecycleOwner;
        this.recentContacts = recentContacts;
        this.regists = regists;
    }

    private List<String> extractSessionIds(List<RegistBean> registBeans) {
        // Registrations with an empty session id are skipped, and a null or empty input yields an
        // empty list, never null.
        List<String> sessionIds = new ArrayList<>();
        if (registBeans != null && registBeans.size() != 0) {
            for (RegistBean r : registBeans) {
                if (!TextUtils.isEmpty(r.getSessionId())) {
                    sessionIds.add(r.getSessionId());
                }
            }
        }
        return sessionIds;
    }

    /**
     * Contacts are keyed by recent message id, so of two contacts with the same id the later one
     * is kept, and each fetched message is mapped back to its contact through its uuid.
     * Nursing-home mode keeps only nursing-home chats, TUWEN mode keeps only NetHos chats, and any
     * other mode keeps every chat; in all modes a chat is kept only when its contact id matches no
     * registration. For example, in TUWEN mode an unregistered chat that is not NetHos is left
     * out.
     */
    private List<RecentContact> loadRecentContactsByMode(int mode) {
        List<RecentContact> data = new ArrayList<>();
        Map<String, RecentContact> map = new HashMap<>();
        // recentContacts is iterated without a null check here, so it must be non-null when
        // selectTab runs.
        for (RecentContact r : recentContacts) {
            map.put(r.getRecentMessageId(), r);
        }
        List<IMMessage> records = NetHosMessageUtils.getMsgListByMsgId(map.keySet());

        if (records != null && records.size() != 0) {
            for (IMMessage msg : records) {
                RecentContact recentContact = map.get(msg.getUuid());
                // A message whose uuid maps to no contact is skipped.
                if (recentContact == null) {
                    continue;
                }
                String registId = NetHosMessageUtils.getRegistId(msg);
                boolean isNetHos = NetHosMessageUtils.chatIsNetHos(registId);
                boolean isNursingHome = NetHosMessageUtils.chatIsNursingHome(registId);
                String contactId = recentContact.getContactId();

                if (mode == ReceptionMode.NURSING_HOME.getMode()) {
                    if (isNursingHome && !isSessionInRegists(contactId)) {
                        data.add(recentContact);
                    }
                } else if (mode != ReceptionMode.TUWEN.getMode() || isNetHos) {
                    if ((!isSessionInRegists(contactId))) {
                        data.add(recentContact);
                    }
                }
            }
        }
        return data;
    }

    private List<String> getRecentContactIds(){
        List<String> result = new ArrayList<>();
        if(recentContacts != null && recentContacts.size() != 0){
            for(RecentContact recentContact : recentContacts){
                result.add(recentContact.getContactId());
            }
        }
        return result;
    }

    private RecentContact findRecentContact(String sessionId){
        RecentContact result = null;
        if(!TextUtils.isEmpty(sessionId)){
            // Ids are listed in the same order as recentContacts, so a position in this list is
            // also a position in recentContacts.
            List<String> sessions = getRecentContactIds();
            if(sessions != null && sessions.size() != 0){
                // the last matching id wins
                for(String session : sessions){
                    if(sessionId.equalsIgnoreCase(session)){
                        // indexOf finds the first position holding this exact string, so exact
                        // duplicate ids resolve to the earliest contact, while ids that differ
                        // only in case each overwrite result in turn.
                        int index = sessions.indexOf(session);
                        result = recentContacts.get(index);
                    }
                }
            }
        }
        return result;
    }

    /**
     * An empty contact id or no registration session ids gives false; the session id list is
     * rebuilt on every call, so a full mode pass costs contacts times registrations.
     */
    private boolean isSessionInRegists(String contactId) {
        boolean isSessionInRegists = false;
        if (TextUtils.isEmpty(contactId)) {
            return isSessionInRegists;
        }
        List<String> sessionIds = extractSessionIds(regists);
        if (sessionIds == null || sessionIds.size() == 0) {
            return isSessionInRegists;
        }
        for (String registId : sessionIds) {
            if (contactId.equalsIgnoreCase(registId)) {
                isSessionInRegists = true;
                break;
            }
        }
        return isSessionInRegists;
    }

    private void emitRecentContacts(int mode, ObservableEmitter emitter) throws Exception {
        emitter.onNext(loadRecentContactsByMode(mode));
    }

    @Override
    public void selectTab(final int mode) {

        // The list is built on an io thread because it includes the message lookup, delivered on
        // the main thread, and disposed with lifecycleOwner through RxLife.
        Observable.<List<RecentContact>>create(emitter -> emitRecentContacts(mode, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(lifecycleOwner))
                .subscribe(new ApiObserver<List<RecentContact>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(List<RecentContact> recentContact) {
                        super.onNext(recentContact);
                        // An empty result creates no manager, so onAction then has nothing to
                        // destroy; each non-empty result creates a fresh manager and replaces the
                        // reference to any earlier one.
                        if (recentContact != null && recentContact.size() != 0) {
                            contactManager = new NeteastContactManager();
                            contactManager.removeRecentContactList(recentContact);
                        }
                    }
                });
    }



    public List<AdvisoyPatientBean> getPatientsWithoutChat(){
        List<AdvisoyPatientBean> result = new ArrayList<>();
        if(regists == null || regists.size() == 0){
            return result;
        }
        for(RegistBean r : regists){
            // One bean per registration in the same order, with no chat attached.
            AdvisoyPatientBean p = new AdvisoyPatientBean();
            p.setRegistBean(r);
            result.add(p);
        }
        return result;
    }

    public List<AdvisoyPatientBean> getPatientsWithChat(){
        List<AdvisoyPatientBean> result = new ArrayList<>();
        if(regists == null || regists.size() == 0){
            return result;
        }
        for(RegistBean r : regists){
            AdvisoyPatientBean p = new AdvisoyPatientBean();
            p.setRegistBean(r);
            // A registration whose session id matches no chat is still included, just without a
            // recent contact.
            RecentContact recentContact = findRecentContact(r.getSessionId());
            if(recentContact != null){
                p.setRecentContact(recentContact);
            }
            result.add(p);
        }
        return result;
    }

    @Override
    public List<AdvisoyPatientBean> getAdvisoryPatients(int mode){
        List<AdvisoyPatientBean> result = new ArrayList<>();
        if(regists == null){
            return result;
        }
        if(mode == VisitStatus.VISITING.getStatus()){
            List<AdvisoyPatientBean> data = getPatientsWithChat();
            if(data != null && data.size() != 0){
                result.addAll(data);
            }
        }else if(mode == VisitStatus.FINISHED.getStatus() ||
            mode == VisitStatus.TODOVISIT.getStatus()){
            List<AdvisoyPatientBean> data = getPatientsWithoutChat();
            if(data != null && data.size() != 0){
                result.addAll(data);
            }
        }
        return result;
    }

    @Override
    public void onAction() {
        if (contactManager != null) {
            contactManager.onDestory();
        }
    }
}
