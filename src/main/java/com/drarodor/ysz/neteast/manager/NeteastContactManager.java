/*
 * Wraps the messaging SDK's recent-contact service: it looks up one-to-one sessions, queries the
 * full list for a listener, and deletes sessions in bulk. removeRecentContactList turns a list
 * into an RxJava stream whose flatMap asks getDeleteContactOb for one deletion Observable per
 * contact. Deletions run on the io scheduler, and completion is delivered on the Android main
 * thread, where a refresh event is posted. The built stream is kept in removeContactOb, which
 * onDestory reads. Every public method catches exceptions thrown while calling the SDK and reports
 * null or status -1 instead of throwing.
 */
package com.drarodor.ysz.neteast.manager;

import app.util2.EventBusHelper;
import app.util2.Logger;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class  NeteastContactManager {

    /**
     * Holds the stream built by the latest removeRecentContactList call; each call replaces it.
     */
    private Observable removeContactOb;
    /**
     * 创建删除单个会话的Observable
     */
    private Observable<Boolean> getDeleteContactOb(final RecentContact contact) {
        // A null contact gets no stream; null is returned instead.
        if(contact!=null){
            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                @Override
                public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                    // The deletion runs synchronously inside subscribe, so it happens on the
                    // scheduler the subscription runs on (io when called from
                    // removeRecentContactList). Emitting true and then completing lets the merged
                    // flatMap stream finish once every contact's Observable has completed.
                    removeRecentContact(contact);
                    observableEmitter.onNext(true);
                    observableEmitter.onComplete();
                }
            });
        }


        return null;
    }

    /**
     * 移除最近联系人
     */
    private void removeRecentContact(RecentContact contact) {
        try {
            if (contact != null) {
                // The SDK call returns nothing that is checked here, and any exception is
                // swallowed, so a failed removal is silent.
                NIMClient.getService(MsgService.class).deleteRecentContact(contact);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取某个用户的聊天会话信息
     */
    public RecentContact getRecentContactByAccid(String targetAccid){
        try {
            // Only P2P sessions are looked up; an exception yields null, the same result as having
            // no session.
            return NIMClient.getService(MsgService.class).queryRecentContact(targetAccid,SessionTypeEnum.P2P);
        }catch (Exception e){
            return null;
        }
    }

    /**
     * 获取最近会话列表
     */
    public void getRecentContactList(final GetRecentContactListListener listener){
        try {
            //查询最近联系人列表数据
            NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                @Override
                public void onException(Throwable throwable) {
                    super.onException(throwable);
                    // Exceptions reach the listener as status -1 with null data.
                    listener.onResult(-1,null,throwable);
                }

                @Override
                public void onFailed(int i) {
                    super.onFailed(i);
                    // SDK failure codes are passed through unchanged with null data.
                    listener.onResult(i,null,null);
                }

                @Override
                public void onResult(int i, List<RecentContact> recentContacts, Throwable throwable) {
                    listener.onResult(i,recentContacts,throwable);
                }
            });
        }catch (Exception e){
            // Failures while issuing the query itself are reported as status -1, but only when a
            // listener was given.
            if(listener!=null){
                listener.onResult(-1, null , e);
            }
        }

    }


    /**
     * 获取最近会话的回调
     */
    public interface  GetRecentContactListListener{
        /**
         * statueCode is the SDK result code, or -1 when an exception was caught; data is null on
         * every failure path.
         */
        public void onResult(int statueCode, List<RecentContact> data, Throwable throwable);
    }

    /**
     * 销毁
     */
    public void onDestory() {
        try {
            if (removeContactOb != null) {
                removeContactOb.unsubscribeOn(Schedulers.io());
            }
        } catch (Exception e) {

        }
    }
    /**
     * 移除指定的对话列表
     */
    public void removeRecentContactList(List<RecentContact> contacts) {

        try {
            // A null or empty list builds no stream and posts no event.
            if (contacts != null && contacts.size() != 0) {
                Logger.debug("移除会话列表remove=="+contacts.size());
                // For example, three contacts give three inner Observables that each emit true;
                // the merged stream completes only after all three finish, so exactly one event is
                // posted.
                removeContactOb = Observable.fromIterable(contacts).flatMap(new Function<RecentContact, Observable<Boolean>>() {

                    @Override
                    public Observable<Boolean> apply(@io.reactivex.annotations.NonNull RecentContact recentContact) throws Exception {
                        Logger.debug("移除会话列表remove=="+recentContact.getContactId());
                        return getDeleteContactOb(recentContact);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

                // onNext and onError do nothing. If any deletion stream errors, onComplete is not
                // called and the refresh event is not posted.
                removeContactOb.subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                        // This runs on the main thread because of observeOn above.
                        Logger.info("移除会话列表完成， 发送通知");
                        //刷新数据
                        EventBusHelper.post(new MsgEvent(2068));
                    }
                });
            }
        }catch (Exception e){

        }
    }
}
