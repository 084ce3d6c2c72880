/*
 * Calls the transport models directly, without any screen, through a repository manager whose
 * config points the base URL at the stub server. Each call is made synchronous with
 * blockingFirst(). The take-out test checks one specimen three ways: the returned item, the
 * carrier's record list and the specimen's node trail. The box test packs a specimen, seals the
 * box and reads the box's contents back.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.deliver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarodor.arms.di.component.AppComponentImpl;
import com.drarodor.arms.di.module.GlobalConfigModule;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SpecimenBoxInfo;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexItem;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexParam;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecord;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexRecordQuery;
import com.drarodor.mobilenurse_library.criteria.enums.SyviMexStatusEnum;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.box.SpecimenBoxModel;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.info.SyviMexInfoModel;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SyviMexInfo;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.query.list.SyviMexListModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

/**
 * Specimen transport through the app's models: a specimen taken out shows in the carrier's work
 * records; a specimen packed in a box and the box sealed show in the box's info.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecimenTransportTest {

    private StubServer server;
    private IRepositoryManager repository;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        GlobalConfigModule config = GlobalConfigModule.builder()
                .baseurl(server.baseUrl() + "service-mobile-nurse/vendor.example/").build();
        repository = new AppComponentImpl(RuntimeEnvironment.getApplication(), config).repositoryManager();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Builds a request for one barcode with the fixed processor E1002 and the current time; the
     * record query filters on the same processor id.
     */
    private static SyviMexParam param(String barCode) {
        SyviMexParam param = new SyviMexParam();
        param.setBarCode(barCode);
        param.setProcessorId("E1002");
        param.setProcessorName("工友");
        param.setProcessDateTime(System.currentTimeMillis());
        return param;
    }

    @Test
    public void aSpecimenTakenOutIsInTheCarriersRecords() {
        // blockingFirst waits for the first emitted result, so each call completes before the next
        // line runs.
        Result<SyviMexItem> taken = new SyviMexModel(repository)
                .deliverSpecimen(param("1000000001"), SyviMexStatusEnum.TAKE_OUT_SPECIMEN).blockingFirst();
        assertTrue(taken.isSuccessful());
        // The returned item's transport state must equal the status code of the step requested.
        assertEquals(Integer.valueOf(SyviMexStatusEnum.TAKE_OUT_SPECIMEN.getStatusCode()), taken.getData().getTransportState());

        SyviMexRecordQuery query = new SyviMexRecordQuery();
        query.setProcessorId("E1002");
        // Filtered only by processor E1002, the list holds one record, so the specimen taken out
        // must be the only one that carrier handled on the stub server.
        List<SyviMexRecord> records = new SyviMexListModel(repository).queryRecords(query).blockingFirst().getData();
        assertEquals(1, records.size());
        assertEquals("1000000001", records.get(0).getBarCode());

        // its way: taken out (reached, by the carrier), delivery not reached yet
        SyviMexInfo way = new SyviMexInfoModel(repository).querySyviMexInfo(param("1000000001")).blockingFirst().getData();
        assertEquals(2, way.getMnstNodeDictPOJOList().get(0).getNodeStatus());
        assertEquals("工友", way.getMnstNodeDictPOJOList().get(0).getNodeContentList().get(0).getName());
        assertEquals(1, way.getMnstNodeDictPOJOList().get(1).getNodeStatus());

        // An unknown barcode must come back as an unsuccessful result; if the call emitted an
        // error instead, blockingFirst would throw and the test would fail.
        assertFalse(new SyviMexModel(repository)
                .deliverSpecimen(param("NO-SUCH"), SyviMexStatusEnum.TAKE_OUT_SPECIMEN).blockingFirst().isSuccessful());
    }

    @Test
    public void aPackedSpecimenShowsInTheSealedBox() {
        SpecimenBoxModel boxes = new SpecimenBoxModel(repository);
        SyviMexParam pack = param("1000000002");
        // With a box barcode set, the item query must answer with the in-box state.
        pack.setBoxBarCode("BOX0001");
        assertEquals(Integer.valueOf(SyviMexStatusEnum.IN_BOX.getStatusCode()),
                boxes.querySyviMexItem(pack).blockingFirst().getData().getTransportState());

        SyviMexParam seal = param("BOX0001");
        // The seal request reuses param(), with the box barcode in the barcode field and the
        // sealed code as its status.
        seal.setStatus(SyviMexStatusEnum.SEALED_BOX.getStatusCode());
        Result<SpecimenBoxInfo> box = boxes.querySpecimenBoxByParam(seal).blockingFirst();
        assertTrue(box.isSuccessful());
        assertEquals(Integer.valueOf(SyviMexStatusEnum.SEALED_BOX.getStatusCode()), box.getData().getTransportState());
        // The sealed box lists exactly one specimen, the one packed above.
        assertEquals(1, box.getData().getGetSpecimenBoxInfoTOList().size());
        assertEquals("1000000002", box.getData().getGetSpecimenBoxInfoTOList().get(0).getBarCode());
    }
}
