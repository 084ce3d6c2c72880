/*
 * Calls the statistics model directly against the stub server, through a repository whose config
 * uses the server's base URL, and blocks on each result. The first test loads the dictionary of
 * states and wards, then asks for the tables of two wards in state "0". The second test checks
 * that a state or a ward without specimens returns an empty ward list rather than a failure.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drarodor.arms.di.component.AppComponentImpl;
import com.drarodor.arms.di.module.GlobalConfigModule;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionDictItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionReportItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.InspectionReportQuery;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.WardStatisticsTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import stubserver.StubServer;

/**
 * The specimen statistics: the states and wards to choose from, then per ward the specimens in the
 * chosen state, from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecimenStatisticsModelTest {

    private StubServer server;
    private SpecimenStatisticsModel model;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        GlobalConfigModule config = GlobalConfigModule.builder()
                .baseurl(server.baseUrl() + "service-mobile-nurse/vendor.example/").build();
        model = new SpecimenStatisticsModel(new AppComponentImpl(RuntimeEnvironment.getApplication(), config).repositoryManager());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void loadsTheStatesAndTheChosenWardsTables() {
        Result<InspectionDictItem> dict = model.fetchInspectionDicts().blockingFirst();
        assertTrue(dict.isSuccessful());
        assertEquals("未采集", dict.getData().getStatusList().get(0).getStatusName());
        // The first state reports 8 specimens, its count in the stub server's data.
        assertEquals(8, dict.getData().getStatusList().get(0).getQuantity());
        // Three wards are offered, though the report below asks for only two of them.
        assertEquals(3, dict.getData().getWorkStationPOJOList().size());

        InspectionReportQuery query = new InspectionReportQuery();
        query.setWardCodeList(Arrays.asList("W01", "W02"));
        query.setLabStatus("0");
        Result<InspectionReportItem> report = model.queryInspectionReports(query).blockingFirst();
        assertTrue(report.isSuccessful());
        // Each requested ward, W01 and W02, gets one entry.
        assertEquals(2, report.getData().getWardStatisticsList().size());
        WardStatisticsTO first = report.getData().getWardStatisticsList().get(0);
        assertEquals("心内一病区", first.getWardName());
        assertEquals(5, first.getTableData().size());
        assertEquals("bedLabel", report.getData().getTableHeaderConfigs().get(0).getCode());
        // Table data is a list of rows of cells, so get(0).get(0) is the first cell of the first
        // row, in the column the first header config names.
        assertEquals("1", first.getTableData().get(0).get(0).getValue());
    }

    @Test
    public void aStateOrWardWithoutSpecimensGivesNoTable() {
        InspectionReportQuery query = new InspectionReportQuery();
        query.setWardCodeList(Collections.singletonList("W01"));
        query.setLabStatus("1");
        // The query object is reused for the second case, with both its ward list and its status
        // reset.
        assertTrue(model.queryInspectionReports(query).blockingFirst().getData().getWardStatisticsList().isEmpty());

        query.setWardCodeList(Collections.singletonList("W03"));
        query.setLabStatus("0");
        assertTrue(model.queryInspectionReports(query).blockingFirst().getData().getWardStatisticsList().isEmpty());
    }
}
