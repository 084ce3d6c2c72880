/*
 * Singleton holding one boolean flag in a static field. Each setFlag call stores the value and
 * posts a MsgEvent on the event bus, with one message type for true and another for false.
 */
package hospital.cache;

import app.util2.EventBusHelper;

import com.drarodor.framework.common.commonBean.MsgEvent;

public class PrimaryFlagEventPublisher {

    private static volatile PrimaryFlagEventPublisher instance;
    private static volatile boolean flag;

    private PrimaryFlagEventPublisher() {
    }

    public static PrimaryFlagEventPublisher getInstance() {
        if (instance == null) {

            synchronized (PrimaryFlagEventPublisher.class) {
                if (instance == null) {
                    instance = new PrimaryFlagEventPublisher();
                }
            }
        }

        return instance;
    }


    /**
     * 发送标记变化事件
     */
    private void postEvent(boolean flag) {
        MsgEvent event = new MsgEvent();
        if (flag) {
            event.setMsgType(2169);
        } else {
            event.setMsgType(2176);
        }

        EventBusHelper.post(event);
    }


    public boolean isFlag() {
        return flag;
    }

    /**
     * The field is written before posting, so event handlers calling isFlag see the new value. An
     * event is posted on every call, even when the value is unchanged.
     */
    public void setFlag(boolean flag) {
        PrimaryFlagEventPublisher.flag = flag;
        postEvent(flag);
    }
}
