/*
 * Keeps one process-wide instance, built by init(), which creates a CacheService through the
 * primary Retrofit factory; each later init() call replaces that instance.
 */
package app.patient.manager;

import app.network4.BaseRepository;
import app.network4.RetrofitFactory;

/**
 * 业务组件总管理器.
 */
public class ServiceManager extends BaseRepository {

    private static ServiceManager instance;
    private CacheService cacheService;

    private ServiceManager() {
        this.cacheService = RetrofitFactory.getInstance().createPrimaryService(CacheService.class);
    }

    public static void init() {
        instance = new ServiceManager();
    }
}
