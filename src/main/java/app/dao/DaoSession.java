/*
 * Builds one greenDAO session that creates and holds a DAO for each of 35 entity classes over a
 * single database. The constructor works in three strict phases. First, each DAO's configuration
 * is taken from the supplied map, cloned, and given an identity scope of the requested type. Next,
 * each DAO is built from its prepared configuration with this session as owner. Last, each DAO is
 * registered under its entity class so the base session's class-keyed operations can find it.
 * Seven DAOs also get typed getters; the others are reached through the base session's lookup by
 * entity class.
 */
package app.dao;

import com.drarodor.framework.common.commonBean.mobilenurese.UserVsGroupBean;
import com.drarodor.framework.common.commonbusiness.dict.AckIndicatorDict;
import com.drarodor.framework.common.commonbusiness.dict.CommonConfigDict;
import com.drarodor.framework.common.commonbusiness.dict.EmergencyIndicatorDict;
import com.drarodor.framework.common.commonbusiness.dict.ExecuteOperationDict;
import com.drarodor.framework.common.commonbusiness.dict.ExecuteResultDict;
import com.drarodor.framework.common.commonbusiness.dict.ICMDict;
import com.drarodor.framework.common.commonbusiness.dict.ICMItem;
import com.drarodor.framework.common.commonbusiness.dict.ModuleDict;
import com.drarodor.framework.common.commonbusiness.dict.MultiListMenuItem;
import com.drarodor.framework.common.commonbusiness.dict.VelteZaTypeBean;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixDict;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.framework.common.commonbusiness.dict.NursingClassDict;
import com.drarodor.framework.common.commonbusiness.dict.QuaneNiaDict;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.framework.common.commonbusiness.dict.OrderClassDict;
import com.drarodor.framework.common.commonbusiness.dict.OrderPerformLabel;
import com.drarodor.framework.common.commonbusiness.dict.OrderQueryOptionDict;
import com.drarodor.framework.common.commonbusiness.dict.PPDSkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.PTIDict;
import com.drarodor.framework.common.commonbusiness.dict.PatientConditionDict;
import com.drarodor.framework.common.commonbusiness.dict.MeltaTecDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaStateDict;
import com.drarodor.framework.common.commonbusiness.dict.ZalroLiaTypeDict;
import com.drarodor.framework.common.commonbusiness.dict.TorteNiaInspectionItem;
import com.drarodor.framework.common.commonbusiness.dict.PushMessageSettingDict;
import com.drarodor.framework.common.commonbusiness.dict.SkinTestResultDict;
import com.drarodor.framework.common.commonbusiness.dict.TodoTaskRemindDict;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolSortOrderDict;
import com.drarodor.framework.common.commonbusiness.dict.WardPatrolStatusDict;
import com.drarodor.framework.common.greendao.AckIndicatorDictDao;
import com.drarodor.framework.common.greendao.CodeBodyItemDao;
import com.drarodor.framework.common.greendao.CommonConfigDictDao;
import com.drarodor.framework.common.greendao.EmergencyIndicatorDictDao;
import com.drarodor.framework.common.greendao.ExecuteOperationDictDao;
import com.drarodor.framework.common.greendao.ExecuteResultDictDao;
import com.drarodor.framework.common.greendao.HosScanCodeConfigModelDao;
import com.drarodor.framework.common.greendao.ICMDictDao;
import com.drarodor.framework.common.greendao.ICMItemDao;
import com.drarodor.framework.common.greendao.ModuleDictDao;
import com.drarodor.framework.common.greendao.MultiListMenuItemDao;
import com.drarodor.framework.common.greendao.VelteZaTypeBeanDao;
import com.drarodor.framework.common.greendao.SelsaTixDictDao;
import com.drarodor.framework.common.greendao.SelsaTixItemDao;
import com.drarodor.framework.common.greendao.NursingClassDictDao;
import com.drarodor.framework.common.greendao.QuaneNiaDictDao;
import com.drarodor.framework.common.greendao.OfflineUploadRecordDao;
import com.drarodor.framework.common.greendao.OrderClassDictDao;
import com.drarodor.framework.common.greendao.OrderPerformLabelDao;
import com.drarodor.framework.common.greendao.OrderQueryOptionDictDao;
import com.drarodor.framework.common.greendao.PPDSkinTestResultDictDao;
import com.drarodor.framework.common.greendao.PTIDictDao;
import com.drarodor.framework.common.greendao.PatientConditionDictDao;
import com.drarodor.framework.common.greendao.MeltaTecDictDao;
import com.drarodor.framework.common.greendao.ZalroLiaStateDictDao;
import com.drarodor.framework.common.greendao.ZalroLiaTypeDictDao;
import com.drarodor.framework.common.greendao.TorteNiaInspectionItemDao;
import com.drarodor.framework.common.greendao.PushMessageSettingDictDao;
import com.drarodor.framework.common.greendao.ScanCodeFormatDictDao;
import com.drarodor.framework.common.greendao.SkinTestResultDictDao;
import com.drarodor.framework.common.greendao.TodoTaskRemindDictDao;
import com.drarodor.framework.common.greendao.TourRecordViewItemDao;
import com.drarodor.framework.common.greendao.UserVsGroupBeanDao;
import com.drarodor.framework.common.greendao.WardPatrolSortOrderDictDao;
import com.drarodor.framework.common.greendao.WardPatrolStatusDictDao;
import com.drarodor.framework.common.scan.model.CodeBodyItem;
import com.drarodor.framework.common.scan.model.HosScanCodeConfigModel;
import com.drarodor.framework.common.scan.model.ScanCodeFormatDict;

import java.util.Map;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-DAO configurations owned by this session. Each one is the clone of a map entry with an
     * identity scope attached, and it is handed to exactly one DAO below. They are final and set
     * once in the constructor, so every one must be assigned there or the class will not compile.
     */
    private final DaoConfig userVsGroupBeanDaoConfig;
    private final DaoConfig ackIndicatorDictDaoConfig;
    private final DaoConfig commonConfigDictDaoConfig;
    private final DaoConfig emergencyIndicatorDictDaoConfig;
    private final DaoConfig executeOperationDictDaoConfig;
    private final DaoConfig executeResultDictDaoConfig;
    private final DaoConfig icmDictDaoConfig;
    private final DaoConfig icmItemDaoConfig;
    private final DaoConfig moduleDictDaoConfig;
    private final DaoConfig multiListMenuItemDaoConfig;
    private final DaoConfig velteZaTypeBeanDaoConfig;
    private final DaoConfig selsaTixDictDaoConfig;
    private final DaoConfig selsaTixItemDaoConfig;//护理查房
    /**
     * This block keeps one field per DAO class in the same order as the DAO fields and the
     * registration calls. When adding an entity, add its config field, its DAO field, the
     * clone-and-scope step, the construction and the registration together.
     */
    private final DaoConfig nursingClassDictDaoConfig;
    private final DaoConfig quaneNiaDictDaoConfig;
    private final DaoConfig offlineUploadRecordDaoConfig;
    private final DaoConfig orderClassDictDaoConfig;
    private final DaoConfig orderPerformLabelDaoConfig;
    private final DaoConfig orderQueryOptionDictDaoConfig;
    private final DaoConfig ppdSkinTestResultDictDaoConfig;
    private final DaoConfig ptiDictDaoConfig;
    private final DaoConfig patientConditionDictDaoConfig;
    private final DaoConfig meltaTecDictDaoConfig;
    private final DaoConfig zalroLiaStateDictDaoConfig;
    private final DaoConfig zalroLiaTypeDictDaoConfig;
    private final DaoConfig torteNiaInspectionItemDaoConfig;
    private final DaoConfig pushMessageSettingDictDaoConfig;
    private final DaoConfig skinTestResultDictDaoConfig;
    private final DaoConfig todoTaskRemindDictDaoConfig;
    private final DaoConfig tourRecordViewItemDaoConfig;//护理 巡视
    private final DaoConfig wardPatrolSortOrderDictDaoConfig;
    private final DaoConfig wardPatrolStatusDictDaoConfig;
    private final DaoConfig codeBodyItemDaoConfig;
    private final DaoConfig hosScanCodeConfigModelDaoConfig;
    private final DaoConfig scanCodeFormatDictDaoConfig;

    /**
     * DAO instances, one per entity class, each built around the same-named configuration above.
     * Like the configs they are final, so the set of DAOs is fixed for the life of the session.
     */
    private final UserVsGroupBeanDao userVsGroupBeanDao;
    private final AckIndicatorDictDao ackIndicatorDictDao;
    private final CommonConfigDictDao commonConfigDictDao;
    private final EmergencyIndicatorDictDao emergencyIndicatorDictDao;
    private final ExecuteOperationDictDao executeOperationDictDao;
    private final ExecuteResultDictDao executeResultDictDao;
    private final ICMDictDao icmDictDao;
    private final ICMItemDao icmItemDao;
    private final ModuleDictDao moduleDictDao;
    private final MultiListMenuItemDao multiListMenuItemDao;
    private final VelteZaTypeBeanDao velteZaTypeBeanDao;
    private final SelsaTixDictDao selsaTixDictDao;
    private final SelsaTixItemDao selsaTixItemDao;
    private final NursingClassDictDao nursingClassDictDao;
    private final QuaneNiaDictDao quaneNiaDictDao;
    private final OfflineUploadRecordDao offlineUploadRecordDao;
    private final OrderClassDictDao orderClassDictDao;
    private final OrderPerformLabelDao orderPerformLabelDao;
    private final OrderQueryOptionDictDao orderQueryOptionDictDao;
    private final PPDSkinTestResultDictDao ppdSkinTestResultDictDao;
    private final PTIDictDao ptiDictDao;
    private final PatientConditionDictDao patientConditionDictDao;
    private final MeltaTecDictDao meltaTecDictDao;
    private final ZalroLiaStateDictDao zalroLiaStateDictDao;
    private final ZalroLiaTypeDictDao zalroLiaTypeDictDao;
    private final TorteNiaInspectionItemDao torteNiaInspectionItemDao;
    private final PushMessageSettingDictDao pushMessageSettingDictDao;
    private final SkinTestResultDictDao skinTestResultDictDao;
    private final TodoTaskRemindDictDao todoTaskRemindDictDao;
    /**
     * Only seven of these DAO fields are exposed through typed getters at the end of the class.
     * Code that needs any other DAO has to go through the base session, for example its lookup by
     * entity class, which works only because of the matching registerDao call.
     */
    private final TourRecordViewItemDao tourRecordViewItemDao;//护理 巡视
    private final WardPatrolSortOrderDictDao wardPatrolSortOrderDictDao;
    private final WardPatrolStatusDictDao wardPatrolStatusDictDao;
    private final CodeBodyItemDao codeBodyItemDao;
    private final HosScanCodeConfigModelDao hosScanCodeConfigModelDao;
    private final ScanCodeFormatDictDao scanCodeFormatDictDao;

    /**
     * The map must hold a DaoConfig for every one of the 35 DAO classes used below. A missing key
     * makes get return null, so the chained clone() throws NullPointerException and no session is
     * created. The same type is applied to every DAO, so a session either caches entities in all
     * of its DAOs or in none of them.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        // Must come first by Java's rules. It gives the base session the database it uses for its
        // own session-wide work, such as running code in a transaction.
        super(db);

        // The scope is set up on the object returned by clone(), not on the map's own entry. The
        // map entries are only read here. With IdentityScopeType.Session, loading the same key
        // twice through this DAO returns the same Java object. With IdentityScopeType.None, each
        // load builds a new object.
        userVsGroupBeanDaoConfig = daoConfigMap.get(UserVsGroupBeanDao.class).clone();
        // This has to happen before the DAO is constructed from the config, because the DAO is
        // created around whatever scope the config carries at that moment.
        userVsGroupBeanDaoConfig.initIdentityScope(type);

        ackIndicatorDictDaoConfig = daoConfigMap.get(AckIndicatorDictDao.class).clone();
        ackIndicatorDictDaoConfig.initIdentityScope(type);

        commonConfigDictDaoConfig = daoConfigMap.get(CommonConfigDictDao.class).clone();
        commonConfigDictDaoConfig.initIdentityScope(type);

        emergencyIndicatorDictDaoConfig = daoConfigMap.get(EmergencyIndicatorDictDao.class).clone();
        emergencyIndicatorDictDaoConfig.initIdentityScope(type);

        executeOperationDictDaoConfig = daoConfigMap.get(ExecuteOperationDictDao.class).clone();
        executeOperationDictDaoConfig.initIdentityScope(type);

        executeResultDictDaoConfig = daoConfigMap.get(ExecuteResultDictDao.class).clone();
        executeResultDictDaoConfig.initIdentityScope(type);

        icmDictDaoConfig = daoConfigMap.get(ICMDictDao.class).clone();
        icmDictDaoConfig.initIdentityScope(type);

        icmItemDaoConfig = daoConfigMap.get(ICMItemDao.class).clone();
        icmItemDaoConfig.initIdentityScope(type);

        moduleDictDaoConfig = daoConfigMap.get(ModuleDictDao.class).clone();
        moduleDictDaoConfig.initIdentityScope(type);

        multiListMenuItemDaoConfig = daoConfigMap.get(MultiListMenuItemDao.class).clone();
        multiListMenuItemDaoConfig.initIdentityScope(type);

        velteZaTypeBeanDaoConfig = daoConfigMap.get(VelteZaTypeBeanDao.class).clone();
        velteZaTypeBeanDaoConfig.initIdentityScope(type);

        selsaTixDictDaoConfig = daoConfigMap.get(SelsaTixDictDao.class).clone();
        selsaTixDictDaoConfig.initIdentityScope(type);

        // Same clone-then-scope pattern for every entry. Each lookup key is the DAO's class
        // object, not the entity class, which matches the map's declared key type.
        selsaTixItemDaoConfig = daoConfigMap.get(SelsaTixItemDao.class).clone();
        selsaTixItemDaoConfig.initIdentityScope(type);

        nursingClassDictDaoConfig = daoConfigMap.get(NursingClassDictDao.class).clone();
        nursingClassDictDaoConfig.initIdentityScope(type);

        quaneNiaDictDaoConfig = daoConfigMap.get(QuaneNiaDictDao.class).clone();
        quaneNiaDictDaoConfig.initIdentityScope(type);

        offlineUploadRecordDaoConfig = daoConfigMap.get(OfflineUploadRecordDao.class).clone();
        offlineUploadRecordDaoConfig.initIdentityScope(type);

        orderClassDictDaoConfig = daoConfigMap.get(OrderClassDictDao.class).clone();
        orderClassDictDaoConfig.initIdentityScope(type);

        orderPerformLabelDaoConfig = daoConfigMap.get(OrderPerformLabelDao.class).clone();
        orderPerformLabelDaoConfig.initIdentityScope(type);

        orderQueryOptionDictDaoConfig = daoConfigMap.get(OrderQueryOptionDictDao.class).clone();
        orderQueryOptionDictDaoConfig.initIdentityScope(type);

        // The lookup key and the field must name the same DAO. Pairing a config with the wrong DAO
        // class would give that DAO another table's settings.
        ppdSkinTestResultDictDaoConfig = daoConfigMap.get(PPDSkinTestResultDictDao.class).clone();
        ppdSkinTestResultDictDaoConfig.initIdentityScope(type);

        ptiDictDaoConfig = daoConfigMap.get(PTIDictDao.class).clone();
        ptiDictDaoConfig.initIdentityScope(type);

        patientConditionDictDaoConfig = daoConfigMap.get(PatientConditionDictDao.class).clone();
        patientConditionDictDaoConfig.initIdentityScope(type);

        meltaTecDictDaoConfig = daoConfigMap.get(MeltaTecDictDao.class).clone();
        meltaTecDictDaoConfig.initIdentityScope(type);

        zalroLiaStateDictDaoConfig = daoConfigMap.get(ZalroLiaStateDictDao.class).clone();
        zalroLiaStateDictDaoConfig.initIdentityScope(type);

        zalroLiaTypeDictDaoConfig = daoConfigMap.get(ZalroLiaTypeDictDao.class).clone();
        zalroLiaTypeDictDaoConfig.initIdentityScope(type);

        torteNiaInspectionItemDaoConfig = daoConfigMap.get(TorteNiaInspectionItemDao.class).clone();
        torteNiaInspectionItemDaoConfig.initIdentityScope(type);

        pushMessageSettingDictDaoConfig = daoConfigMap.get(PushMessageSettingDictDao.class).clone();
        pushMessageSettingDictDaoConfig.initIdentityScope(type);

        skinTestResultDictDaoConfig = daoConfigMap.get(SkinTestResultDictDao.class).clone();
        skinTestResultDictDaoConfig.initIdentityScope(type);

        todoTaskRemindDictDaoConfig = daoConfigMap.get(TodoTaskRemindDictDao.class).clone();
        todoTaskRemindDictDaoConfig.initIdentityScope(type);

        // Every remaining config is prepared the same way. No DAO exists yet at this point, so any
        // failure here, such as a missing map key, stops construction before any DAO is created.
        tourRecordViewItemDaoConfig = daoConfigMap.get(TourRecordViewItemDao.class).clone();
        tourRecordViewItemDaoConfig.initIdentityScope(type);


        wardPatrolSortOrderDictDaoConfig = daoConfigMap.get(WardPatrolSortOrderDictDao.class).clone();
        wardPatrolSortOrderDictDaoConfig.initIdentityScope(type);

        wardPatrolStatusDictDaoConfig = daoConfigMap.get(WardPatrolStatusDictDao.class).clone();
        wardPatrolStatusDictDaoConfig.initIdentityScope(type);

        // The last three configs belong to entity classes from a different package than the
        // dictionary entities above. They still pass through the same map and the same scope type,
        // so they share the session's caching policy.
        codeBodyItemDaoConfig = daoConfigMap.get(CodeBodyItemDao.class).clone();
        codeBodyItemDaoConfig.initIdentityScope(type);

        hosScanCodeConfigModelDaoConfig = daoConfigMap.get(HosScanCodeConfigModelDao.class).clone();
        hosScanCodeConfigModelDaoConfig.initIdentityScope(type);

        scanCodeFormatDictDaoConfig = daoConfigMap.get(ScanCodeFormatDictDao.class).clone();
        scanCodeFormatDictDaoConfig.initIdentityScope(type);


        // DAOs are built only after all configs are ready. Each receives its own prepared config
        // and this session, which links it back to the session that created it. Passing this from
        // inside the constructor is acceptable here because the base-class setup in super(db) has
        // already run.
        userVsGroupBeanDao = new UserVsGroupBeanDao(userVsGroupBeanDaoConfig, this);
        ackIndicatorDictDao = new AckIndicatorDictDao(ackIndicatorDictDaoConfig, this);
        commonConfigDictDao = new CommonConfigDictDao(commonConfigDictDaoConfig, this);
        emergencyIndicatorDictDao = new EmergencyIndicatorDictDao(emergencyIndicatorDictDaoConfig, this);
        executeOperationDictDao = new ExecuteOperationDictDao(executeOperationDictDaoConfig, this);
        executeResultDictDao = new ExecuteResultDictDao(executeResultDictDaoConfig, this);
        icmDictDao = new ICMDictDao(icmDictDaoConfig, this);
        icmItemDao = new ICMItemDao(icmItemDaoConfig, this);
        moduleDictDao = new ModuleDictDao(moduleDictDaoConfig, this);
        multiListMenuItemDao = new MultiListMenuItemDao(multiListMenuItemDaoConfig, this);
        velteZaTypeBeanDao = new VelteZaTypeBeanDao(velteZaTypeBeanDaoConfig, this);
        selsaTixDictDao = new SelsaTixDictDao(selsaTixDictDaoConfig, this);
        // The constructor call must use the config of the same DAO class. Each config was cloned
        // from the map entry keyed by that DAO's class.
        selsaTixItemDao = new SelsaTixItemDao(selsaTixItemDaoConfig, this);
        nursingClassDictDao = new NursingClassDictDao(nursingClassDictDaoConfig, this);
        quaneNiaDictDao = new QuaneNiaDictDao(quaneNiaDictDaoConfig, this);
        offlineUploadRecordDao = new OfflineUploadRecordDao(offlineUploadRecordDaoConfig, this);
        orderClassDictDao = new OrderClassDictDao(orderClassDictDaoConfig, this);
        orderPerformLabelDao = new OrderPerformLabelDao(orderPerformLabelDaoConfig, this);
        orderQueryOptionDictDao = new OrderQueryOptionDictDao(orderQueryOptionDictDaoConfig, this);
        ppdSkinTestResultDictDao = new PPDSkinTestResultDictDao(ppdSkinTestResultDictDaoConfig, this);
        ptiDictDao = new PTIDictDao(ptiDictDaoConfig, this);
        patientConditionDictDao = new PatientConditionDictDao(patientConditionDictDaoConfig, this);
        meltaTecDictDao = new MeltaTecDictDao(meltaTecDictDaoConfig, this);
        zalroLiaStateDictDao = new ZalroLiaStateDictDao(zalroLiaStateDictDaoConfig, this);
        zalroLiaTypeDictDao = new ZalroLiaTypeDictDao(zalroLiaTypeDictDaoConfig, this);
        // Construction order among DAOs does not matter in this block, since none of these calls
        // reads another DAO field. What matters is that each config was initialized in the
        // previous phase.
        torteNiaInspectionItemDao = new TorteNiaInspectionItemDao(torteNiaInspectionItemDaoConfig, this);
        pushMessageSettingDictDao = new PushMessageSettingDictDao(pushMessageSettingDictDaoConfig, this);
        skinTestResultDictDao = new SkinTestResultDictDao(skinTestResultDictDaoConfig, this);
        todoTaskRemindDictDao = new TodoTaskRemindDictDao(todoTaskRemindDictDaoConfig, this);
        tourRecordViewItemDao = new TourRecordViewItemDao(tourRecordViewItemDaoConfig, this);
        wardPatrolSortOrderDictDao = new WardPatrolSortOrderDictDao(wardPatrolSortOrderDictDaoConfig, this);
        wardPatrolStatusDictDao = new WardPatrolStatusDictDao(wardPatrolStatusDictDaoConfig, this);
        // The three scan-model DAOs are built the same way as the dictionary DAOs. They differ
        // only in the package of their entity classes.
        codeBodyItemDao = new CodeBodyItemDao(codeBodyItemDaoConfig, this);
        hosScanCodeConfigModelDao = new HosScanCodeConfigModelDao(hosScanCodeConfigModelDaoConfig, this);
        scanCodeFormatDictDao = new ScanCodeFormatDictDao(scanCodeFormatDictDaoConfig, this);


        // Registration maps each entity class to its DAO in the base session. This lets generic
        // calls that take only an entity or an entity class, such as insert(entity) or load(Class,
        // key), pick the right DAO. An entity class left out here could only be handled through a
        // direct DAO reference.
        registerDao(UserVsGroupBean.class, userVsGroupBeanDao);
        registerDao(AckIndicatorDict.class, ackIndicatorDictDao);
        registerDao(CommonConfigDict.class, commonConfigDictDao);
        registerDao(EmergencyIndicatorDict.class, emergencyIndicatorDictDao);
        registerDao(ExecuteOperationDict.class, executeOperationDictDao);
        registerDao(ExecuteResultDict.class, executeResultDictDao);
        registerDao(ICMDict.class, icmDictDao);
        registerDao(ICMItem.class, icmItemDao);
        registerDao(ModuleDict.class, moduleDictDao);
        registerDao(MultiListMenuItem.class, multiListMenuItemDao);
        registerDao(VelteZaTypeBean.class, velteZaTypeBeanDao);
        registerDao(SelsaTixDict.class, selsaTixDictDao);
        // Each registerDao pairs an entity class with the DAO built for it. A mismatched pair
        // would send that entity's generic operations to the wrong table.
        registerDao(SelsaTixItem.class, selsaTixItemDao);
        registerDao(NursingClassDict.class, nursingClassDictDao);
        registerDao(QuaneNiaDict.class, quaneNiaDictDao);
        registerDao(OfflineUploadRecord.class, offlineUploadRecordDao);
        registerDao(OrderClassDict.class, orderClassDictDao);
        registerDao(OrderPerformLabel.class, orderPerformLabelDao);
        registerDao(OrderQueryOptionDict.class, orderQueryOptionDictDao);
        registerDao(PPDSkinTestResultDict.class, ppdSkinTestResultDictDao);
        registerDao(PTIDict.class, ptiDictDao);
        registerDao(PatientConditionDict.class, patientConditionDictDao);
        registerDao(MeltaTecDict.class, meltaTecDictDao);
        registerDao(ZalroLiaStateDict.class, zalroLiaStateDictDao);
        registerDao(ZalroLiaTypeDict.class, zalroLiaTypeDictDao);
        registerDao(TorteNiaInspectionItem.class, torteNiaInspectionItemDao);
        registerDao(PushMessageSettingDict.class, pushMessageSettingDictDao);
        registerDao(SkinTestResultDict.class, skinTestResultDictDao);
        registerDao(TodoTaskRemindDict.class, todoTaskRemindDictDao);
        // The entity class must be the one the DAO was generated for. The compiler does not catch
        // a mismatch here, because registerDao accepts any class and DAO combination that fits its
        // generic bounds.
        registerDao(TourRecordViewItem.class, tourRecordViewItemDao);
        registerDao(WardPatrolSortOrderDict.class, wardPatrolSortOrderDictDao);
        registerDao(WardPatrolStatusDict.class, wardPatrolStatusDictDao);
        // The scan-model entity classes are registered in the same registry as the dictionary
        // entities. The session makes no distinction between the two groups once construction
        // ends.
        registerDao(CodeBodyItem.class, codeBodyItemDao);
        registerDao(HosScanCodeConfigModel.class, hosScanCodeConfigModelDao);
        registerDao(ScanCodeFormatDict.class, scanCodeFormatDictDao);


    }

    /**
     * Typed accessor that returns the final field set in the constructor, so it returns the same
     * DAO instance on every call for this session.
     */
    public CodeBodyItemDao getCodeBodyItemDao() {
        return codeBodyItemDao;
    }

    /**
     * Each call returns the DAO that the constructor built and registered. No new DAO or
     * configuration is created here.
     */
    public HosScanCodeConfigModelDao getHosScanCodeConfigModelDao() {
        return hosScanCodeConfigModelDao;
    }

    /**
     * Hands out the session's single instance of this DAO. Its cache, if the session type enabled
     * one, is shared by every caller holding this session.
     */
    public VelteZaTypeBeanDao getVelteZaTypeBeanDao() {
        return velteZaTypeBeanDao;
    }

    /**
     * The DAO returned here uses the identity scope chosen when the session was constructed. Two
     * sessions give two separate DAOs with separate caches.
     */
    public SelsaTixItemDao getSelsaTixItemDao() {
        return selsaTixItemDao;
    }


    /**
     * Returns the same DAO that the base session uses for OfflineUploadRecord entities through
     * registerDao. Writes through either path go to the same DAO.
     */
    public OfflineUploadRecordDao getOfflineUploadRecordDao() {
        return offlineUploadRecordDao;
    }

    /**
     * Exposes the scan-code format DAO. As with every getter here, it returns the final field
     * without any lookup in the configuration map.
     */
    public ScanCodeFormatDictDao getScanCodeFormatDictDao() {
        return scanCodeFormatDictDao;
    }

    /**
     * Last of the seven typed getters. DAOs without a getter remain reachable only through the
     * base session's class-keyed registry.
     */
    public TourRecordViewItemDao getTourRecordViewItemDao() {
        return tourRecordViewItemDao;
    }
}
