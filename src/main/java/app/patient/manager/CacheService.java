package app.patient.manager;

/**
 * Retrofit service of the components' cache that ServiceManager holds; no call of it is made yet.
 */
public interface CacheService {
}
