/*
 * Tests the shared AideEscortFilterHolder instance. A dict parsed with Gson is loaded, its two
 * status entries fill the scheduled and completed filter beans, and its checked task type becomes
 * the checked code. Loading null afterwards shows the fallback ids and an empty code.
 */
package ixrevel.escort;

import static org.junit.Assert.assertEquals;

import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.IxreVelEscortDict;
import com.google.gson.Gson;

import org.junit.Test;

public class AideEscortFilterHolderTest {

    /**
     * Gson fills the dict's fields from the matching JSON names.
     */
    private static IxreVelEscortDict dict(String json) {
        return new Gson().fromJson(json, IxreVelEscortDict.class);
    }

    @Test
    public void statusFiltersComeFromATwoEntryDictAndFallBackOtherwise() {
        AideEscortFilterHolder holder = AideEscortFilterHolder.getInstance();
        // The first status entry, "20", fills the scheduled filter and the second, "30", the
        // completed one. Only Chair has checked true, so the checked code is "C".
        holder.loadDict(dict("{\"applyStatusDict\":[{\"name\":\"Planned\",\"code\":\"20\"},{\"name\":\"Done\",\"code\":\"30\"}],"
                + "\"applyTaskTypeDict\":[{\"name\":\"Bed\",\"code\":\"B\"},{\"name\":\"Chair\",\"code\":\"C\",\"checked\":true}]}"));
        FilterStatisticsBean scheduled = new FilterStatisticsBean();
        FilterStatisticsBean completed = new FilterStatisticsBean();
        holder.fillScheduledStatus(scheduled);
        holder.fillCompletedStatus(completed);
        assertEquals("20", scheduled.getId());
        assertEquals("Planned", scheduled.getName());
        assertEquals("30", completed.getId());
        assertEquals("C", holder.getCheckedTypeCode());

        // A reload with no dict clears what the last one left.
        holder.loadDict(null);
        // Because the holder is shared, this also proves that nothing from the first load lingers:
        // the ids fall back to "2" and "3", and the code to "".
        holder.fillScheduledStatus(scheduled);
        holder.fillCompletedStatus(completed);
        assertEquals("2", scheduled.getId());
        assertEquals("3", completed.getId());
        assertEquals("", holder.getCheckedTypeCode());
    }
}
