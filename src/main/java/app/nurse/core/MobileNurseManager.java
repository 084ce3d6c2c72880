/*
 * Keeps one process-wide coordinator that listens on the default EventBus and reacts by rewriting
 * the locally stored dictionary tables, restarting or stopping the long-lived connection of a
 * MobileNurseService, or clearing other caches. The service is handed in later through setService.
 * Until then, connect requests are remembered in pendingStart and replayed once a non-null service
 * arrives. A dictionary refresh runs on a worker thread: it clears every dictionary table, inserts
 * the lists carried by a SystemFunctionConfigSubject, resets DictCache, then posts follow-up
 * events and a Handler message that rebuilds the text-to-speech engine. init must run before any
 * of the subscribers receive events.
 */
package app.nurse.core;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import component.AppComponentHolder;
import app.dictcache.DictCache;
import app.home.AppStateUtil;
import app.message.MessageCenter;
import app.util2.EventBusHelper;
import app.util2.Logger;
import app.util2.TtsManager;
import net.norvilor.NurseUrls;
import soldevik.manager.SoldevikManager;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.SystemFunctionConfigSubject;
import com.drarodor.framework.common.commonbusiness.dict.AckIndicatorDict;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.commonbusiness.dict.EmergencyIndicatorDict;
import com.drarodor.framework.common.commonbusiness.dict.ExecuteOperationDict;
import com.drarodor.framework.common.commonbusiness.dict.ExecuteResultDict;
import com.drarodor.framework.common.commonbusiness.dict.ICMDict;
import com.drarodor.framework.common.commonbusiness.dict.ModuleDict;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixDict;
import com.drarodor.framework.common.commonbusiness.dict.NursingClassDict;
import com.drarodor.framework.common.commonbusiness.dict.QuaneNiaDict;
import com.drarodor.framework.common.commonbusiness.dict.OrderClassDict;
import com.drarodor.framework.common.commonbusiness.dict.OrderPerformLabel;
import com.drarodor.framework.common.commonbusiness.dict.OrderQueryOptionDict;
import com.drarodor.framework.common.commonbusiness.dict.PPDSkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.PTIDict;
import com.drarodor.framework.common.commonbusiness.dict.PatientConditionDict;
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaStateDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaTypeDict;
import com.drarodor.framework.common.commonbusiness.dict.PushMessageSettingDict;
import com.drarodor.framework.common.commonbusiness.dict.SkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.TodoTaskRemindDict;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolSortOrderDict;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolStatusDict;
import com.drarodor.mobilenurse_library.app.service.MobileNurseService;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDaoSession;

public class MobileNurseManager {

    /**
     * Created lazily on the first getInstance call and then returned to every caller.
     */
    private static MobileNurseManager instance;

    /**
     * Null until setService supplies one; the private helpers stopService, restartService and
     * startService dereference it without checking.
     */
    private MobileNurseService service;
    /**
     * Records a connect request that arrived while no service existed; setService replays it and
     * then clears it.
     */
    private boolean pendingStart = false;

    public static MobileNurseManager getInstance(){
        if (instance == null){
            instance = new MobileNurseManager();
        }
        return instance;
    }

    private MobileNurseManager() {
    }

    /**
     * Only registers this object on the default bus. Because both subscribers are sticky,
     * registering immediately delivers the most recent sticky MsgEvent and String posted earlier.
     */
    public void init(final Application app) {
        registerEventBus();
    }

    public void destroy() {
        unregisterEventBus();
    }

    public void setService(MobileNurseService service) {
        this.service = service;
        // When a connect was pending, the same close-socket, reconnect, restart-monitor sequence
        // as message type 4097 runs. The flag is cleared afterwards in every case, even when null
        // is passed.
        if (service != null && pendingStart) {
            // 之前有待执行的启动请求，服务就绪后重新启动长连接
            restartService();
            connectService();
        }
        pendingStart = false;
    }

    public void connectService() {
        if (service == null){
            pendingStart = true;
        } else {
            pendingStart = false;
            // Stops before starting, so each call leaves the monitor freshly restarted whether or
            // not it was already running.
            service.stopMonitor();
            service.startMonitor();
        }
    }

    /**
     * Unlike connectService, this leaves pendingStart untouched, so a request made before the
     * service existed still runs when setService is called.
     */
    public void disconnectService(){
        if (service != null){
            service.stopMonitor();
        }
    }

    private void stopService(){
        service.closeWebSocket();
    }

    /**
     * Always closes the socket, but reopens it only when startService's conditions hold; otherwise
     * the connection simply stays closed.
     */
    private void restartService() {
        stopService();
        startService();
    }

    private void startService() {
        // Both checks must pass. For example, with socket connection enabled but no user logged
        // in, nothing connects.
        if (DictCache.getInstance().isUseWebSocketConnection()){
            if (AppStateUtil.isLoggedIn()){
                service.connectWebSocket();
            }
        }
    }

    private void registerEventBus() {
        // The guard stops repeated init calls from registering this subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Runs the database rewrite on a new thread so the bus callback, which runs on the main
     * thread, does not block. Each call starts its own thread, and the rewrites run one at a time.
     */
    public void loadConfig(final SystemFunctionConfigSubject subject) {

        new Thread() {
            @Override
            public void run() {
                cacheDictionaries(subject);
            }
        }.start();

    }

    //数据的存储接口
    private synchronized void cacheDictionaries(SystemFunctionConfigSubject subject){
        //把以前的数据清除
        AbstractDaoSession daoSession = AppComponentHolder.getInstance().getDaoSession();
        // All tables are emptied before any insert. A list missing from the subject therefore
        // leaves its table empty rather than holding old rows; for example, a null
        // getMnModuleDictPOJOList leaves ModuleDict with no rows after this run.
        daoSession.deleteAll(CommonConfigDict.class);
        daoSession.deleteAll(ExecuteResultDict.class);
        daoSession.deleteAll(ModuleDict.class);
        daoSession.deleteAll(NursingClassDict.class);
        daoSession.deleteAll(OrderClassDict.class);
        daoSession.deleteAll(PatientConditionDict.class);
        daoSession.deleteAll(EmergencyIndicatorDict.class);
        daoSession.deleteAll(AckIndicatorDict.class);
        daoSession.deleteAll(SelsaTixDict.class);
        daoSession.deleteAll(OrderPerformLabel.class);
        daoSession.deleteAll(ZalroLiaStateDict.class);
        daoSession.deleteAll(ZalroLiaTypeDict.class);
        daoSession.deleteAll(SkinTestResultDict.class);
        daoSession.deleteAll(PPDSkinTestResultDict.class);
        daoSession.deleteAll(QuaneNiaDict.class);
        daoSession.deleteAll(MeltaTecDict.class);
        daoSession.deleteAll(OrderQueryOptionDict.class);
        daoSession.deleteAll(ExecuteOperationDict.class);
        daoSession.deleteAll(PushMessageSettingDict.class);
        daoSession.deleteAll(WardPatrolStatusDict.class);
        daoSession.deleteAll(WardPatrolSortOrderDict.class);
        daoSession.deleteAll(TodoTaskRemindDict.class);
        daoSession.deleteAll(PTIDict.class);
        daoSession.deleteAll(ICMDict.class);
        //CommonConfigDict
        List<CommonConfigDict> mnParameterDictTOList = subject.getMnParameterDictTOList();
        // Each list is optional, and null skips only that table. insertOrReplace overwrites rows
        // with the same key, so if a list repeats a key, the last entry wins.
        if (mnParameterDictTOList != null) {
            for (CommonConfigDict dict : mnParameterDictTOList) {
                daoSession.insertOrReplace(dict);
            }
        }
        //ExecuteResultDict
        List<ExecuteResultDict> mnExecuteResultDictTOList = subject.getMnExecuteResultDictTOList();
        if (mnExecuteResultDictTOList != null) {
            for (ExecuteResultDict dict : mnExecuteResultDictTOList) {
                daoSession.insertOrReplace(dict);
            }
        }
        //ModuleDict
        List<ModuleDict> mnModuleDictPOJOList = subject.getMnModuleDictPOJOList();
        if (mnModuleDictPOJOList != null) {
            for (ModuleDict dict : mnModuleDictPOJOList) {
                daoSession.insertOrReplace(dict);
            }
        }
        //NursingClassDict
        List<NursingClassDict> mnNursingClassDictVPOJOList = subject.getMnNursingClassDictVPOJOList();
        if (mnNursingClassDictVPOJOList != null) {
            for (NursingClassDict dict : mnNursingClassDictVPOJOList) {
                daoSession.insertOrReplace(dict);
            }
        }
        //OrderClassDict
        List<OrderClassDict> mnOrderClassDictVPOJOList = subject.getMnOrderClassDictVPOJOList();
        if (mnOrderClassDictVPOJOList != null) {
            for (OrderClassDict dict : mnOrderClassDictVPOJOList) {
                daoSession.insertOrReplace(dict);
            }
        }
        //病情状态
        List<PatientConditionDict> mnPatientConditionDictVPOJOList = subject.getMnPatientConditionDictVPOJOList();
        if (mnPatientConditionDictVPOJOList != null) {
            for (PatientConditionDict dict : mnPatientConditionDictVPOJOList) {
                daoSession.insertOrReplace(dict);
            }
        }
        //AckIndicatorDict
        List<AckIndicatorDict> mnAckIndicatorDictVPOJOList = subject.getMnAckIndicatorDictVPOJOList();
        if (mnAckIndicatorDictVPOJOList != null) {
            for (AckIndicatorDict dict : mnAckIndicatorDictVPOJOList) {
                daoSession.insertOrReplace(dict);
            }
        }
        //急缓标识
        List<EmergencyIndicatorDict> mnEmergencyIndicatorDictVPOJOList = subject.getMnEmergencyIndicatorDictVPOJOList();
        if (mnEmergencyIndicatorDictVPOJOList != null) {
            for (EmergencyIndicatorDict dict : mnEmergencyIndicatorDictVPOJOList) {
                daoSession.insertOrReplace(dict);
            }
        }
        //SelsaTixDict
        List<SelsaTixDict> mnPatrolDictTOTwoList = subject.getMnPatrolDictTOTwoList();
        if (mnPatrolDictTOTwoList != null) {
            for (SelsaTixDict dict : mnPatrolDictTOTwoList) {
                daoSession.insertOrReplace(dict);
            }
        }
        //医嘱标签
        List<OrderPerformLabel> performLabelDictPOJOList = subject.getPerformLabelDictPOJOList();
        if (performLabelDictPOJOList != null) {
            for (OrderPerformLabel dict : performLabelDictPOJOList) {
                daoSession.insertOrReplace(dict);
            }
        }

        //皮试
        List<SkinTestResultDict> mnSkinTestResultDictPOJOList = subject.getMnSkinTestResultDictPOJOList();
        if (mnSkinTestResultDictPOJOList != null) {
            for (SkinTestResultDict dict : mnSkinTestResultDictPOJOList) {
                daoSession.insertOrReplace(dict);
            }
        }
        //PPD 皮试
        List<PPDSkinTestResultDict> mnPpdSkinTestResultDictPOJOList = subject.getMnPpdSkinTestResultDictPOJOList();
        if (mnPpdSkinTestResultDictPOJOList != null) {
            for (PPDSkinTestResultDict dict : mnPpdSkinTestResultDictPOJOList) {
                daoSession.insertOrReplace(dict);
            }
        }

        //执行结果操作
        List<ExecuteOperationDict> mnExecuteOperationDictTOList = subject.getMnExecuteOperationDictTOList();
        if (null != mnExecuteOperationDictTOList) {
            for (ExecuteOperationDict dict : mnExecuteOperationDictTOList) {
                daoSession.insertOrReplace(dict);
            }
        }
        List<PushMessageSettingDict> mnMessageDictPOJOList = subject.getMnMessageDictPOJOList();

        if (null != mnMessageDictPOJOList) {
            for (PushMessageSettingDict dict : mnMessageDictPOJOList) {
                daoSession.insertOrReplace(dict);
            }
        }

        //ZalroLiaDict
        ZalroLiaDict mnPatrolDictTO = subject.getDictDataMap();
        // The nested ZalroLiaDict carries ten more lists. When it is null, all ten of those tables
        // stay empty because they were cleared above.
        if (mnPatrolDictTO != null) {
            List<ZalroLiaStateDict> stateList = mnPatrolDictTO.getZalroLiaState();
            if (stateList != null) {
                for (ZalroLiaStateDict dict : stateList) {
                    daoSession.insertOrReplace(dict);
                }
            }
            List<ZalroLiaTypeDict> typeList = mnPatrolDictTO.getZalroLiaType();
            if (typeList != null) {
                for (ZalroLiaTypeDict dict : typeList) {
                    daoSession.insertOrReplace(dict);
                }
            }
            List<QuaneNiaDict> mnPatrolOptionTOList = mnPatrolDictTO.getNursingPatrolDisplayMode();
            if (mnPatrolOptionTOList != null) {
                for (QuaneNiaDict dict : mnPatrolOptionTOList) {
                    daoSession.insertOrReplace(dict);
                }
            }
            List<PTIDict>  listPti= mnPatrolDictTO.getPtiDisplayMode();
            if(listPti!=null){
                for (PTIDict dict : listPti){
                    // Logs each entry's name, id and value before storing it; ICMDict entries
                    // below are logged the same way.
                    Logger.log("PTIDict="+dict.getName()+" id="+dict.getId()+" value="+dict.getValue());
                    daoSession.insertOrReplace(dict);
                }
            }
            List<ICMDict>  list= mnPatrolDictTO.getNimDisplayMode();
            if(list!=null){
                for (ICMDict dict : list){
                    Logger.log("ICMDict="+dict.getName()+" id="+dict.getId()+" value="+dict.getValue());
                    daoSession.insertOrReplace(dict);
                }
            }
            List<MeltaTecDict> temp = mnPatrolDictTO.getPatientTransportTaskStatus();
            if (temp != null){
                for (MeltaTecDict dict : temp){
                    daoSession.insertOrReplace(dict);
                }
            }

            List<OrderQueryOptionDict> orderQueryOptions = mnPatrolDictTO.getOrderQueryOptions();
            if (orderQueryOptions != null){
                for (OrderQueryOptionDict dict : orderQueryOptions){
                    daoSession.insertOrReplace(dict);
                }
            }
            List<WardPatrolStatusDict> wardPatrolStatus = mnPatrolDictTO.getWardPatrolStatus();
            if (null != wardPatrolStatus) {
                for (WardPatrolStatusDict statusDict : wardPatrolStatus
                ) {
                    daoSession.insertOrReplace(statusDict);
                }
            }
            List<WardPatrolSortOrderDict> sortOrder = mnPatrolDictTO.getWardPatrolSortOrder();
            if (null != sortOrder) {
                for (WardPatrolSortOrderDict dict : sortOrder
                ) {
                    daoSession.insertOrReplace(dict);
                }
            }
            List<TodoTaskRemindDict> customToDoTaskRemind = mnPatrolDictTO.getCustomToDoTaskRemind();
            if (customToDoTaskRemind != null) {
                for (TodoTaskRemindDict dict : customToDoTaskRemind){
                    daoSession.insertOrReplace(dict);
                }
            }
        }

        // DictCache is reset only after every insert, so its next reads see the new tables.
        // Message type 4117 is then posted to the bus subscribers.
        DictCache.getInstance().reset();
        EventBusHelper.post(new MsgEvent(4117));

        //清除之前的tts实例
        handler.sendEmptyMessage(4117);
        Logger.log("发送FORCE_SCREEN_ON");
        // Posts message type 65559 right after logging the text above.
        EventBusHelper.post(new MsgEvent(65559));
    }

    /**
     * The no-argument Handler binds to the Looper of whichever thread first calls getInstance,
     * since the field is initialised when the singleton is built. Building it on a thread with no
     * Looper throws.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 4117){
                // The flag is read from DictCache after the reset above, so it reflects the new
                // dictionaries. If text-to-speech is off, the existing engine is left as it is.
                if (DictCache.getInstance().isUseTextToSpeech()){
                    TtsManager.getInstance().release();
                    TtsManager.getInstance().initEngine(null);
                }
            }
        }
    };

    /**
     * Runs on the main thread, which is why loadConfig moves the database work elsewhere. Being
     * sticky, a config event posted before init is still handled once init registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onHiDocMsgEvent(MsgEvent event) {
        if (event == null) {
            return;
        }

        // Dispatches on the message type. A type-4098 event whose payload is not a
        // SystemFunctionConfigSubject is ignored.
        if (4098 == event.getMsgType()) {
            //将字典重新存储一遍
            Object bean = event.getMsgBean();
            if (bean instanceof SystemFunctionConfigSubject) {
                SystemFunctionConfigSubject subject = (SystemFunctionConfigSubject)bean;
                loadConfig(subject);
            }

        } else if (4097 == event.getMsgType()) {
            //重启长连接
            SoldevikManager.getInstance().clear();
            // The null check is needed because restartService dereferences service before
            // connectService could record the pending request. With no service, only the flag is
            // set and setService performs the sequence later.
            if (service == null) {
                pendingStart = true;
            } else {
                restartService();
                connectService();
            }

        }else if(4099 == event.getMsgType()){
            SoldevikManager.getInstance().clear();

        } else if (4101 == event.getMsgType()) {
            // Reads the base host each time the event arrives, so MessageCenter follows the
            // current value from NurseUrls.
            MessageCenter.getInstance().setHost(NurseUrls.getBaseHost());
        } else if (event.getMsgType() == 4116){
            //重置字典缓存并关闭长连接
            DictCache.getInstance().reset();
            // The cache reset always happens, but the socket close and monitor stop need a
            // service. pendingStart is not cleared here, so an earlier pending connect still fires
            // when setService is called.
            if (service != null) {
                stopService();
                disconnectService();
            }
        }
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onNurseWorkspaceChanged(String notificationMessage){
        // Every String posted to the bus reaches this method, but only this exact text acts. Being
        // sticky, the last string posted before registration is delivered on init.
        if ("changeNurseWorkSpace".equals(notificationMessage)) {
            SoldevikManager.getInstance().clear();
        }
    }
}
