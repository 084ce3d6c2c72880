/*
 * Robolectric test that saves a doctor id in preferences and pushes two notices through the
 * handler singleton. The notices differ only in receiver. It then reads the shared notice cache
 * and the handler's unconfirmed count.
 */
package app.push;

import app.storage.PrefsHelper;

import com.drarodor.ysz.notice.bean.CrisisNotice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * A pushed critical-value notice: one for the logged-in doctor is kept as unconfirmed, one for
 * someone else is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class CrisisNoticeHandlerTest {

    @Test
    public void onlyTheCurrentDoctorsNoticesAreKeptUnconfirmed() {
        // The saved id is what each notice's receiver id is compared against; only m1's receiver
        // matches it.
        PrefsHelper.putString("herenId", "E1001H001");

        CrisisNoticeHandler.getInstance().handleNotice(notice("m1", "E1001H001"));
        CrisisNoticeHandler.getInstance().handleNotice(notice("m2", "E2002H001"));

        assertNotNull(CrisisNoticeCache.getInstance().getNotice("m1"));
        assertNull(CrisisNoticeCache.getInstance().getNotice("m2"));
        // One, because m2 was dropped and never counted.
        assertEquals(1, CrisisNoticeHandler.getInstance().getUnconfirmedCount());
    }

    /**
     * Builds a type "1" notice with fixed title, content and target activity; only the message id
     * and receiver vary between calls.
     */
    private static CrisisNotice notice(String msgId, String receiver) {
        CrisisNotice notice = new CrisisNotice();
        notice.setMsgId(msgId);
        notice.setMsgTypeCode("1");
        notice.setMsgReceiverId(receiver);
        notice.setMsgTitle("危急值");
        notice.setMsgContent("3床 血钾 6.8 mmol/L");
        notice.setActivityUrl("com.drarodor.ysz.notice.ui.app.CrisisConfirmActivity");
        return notice;
    }
}
