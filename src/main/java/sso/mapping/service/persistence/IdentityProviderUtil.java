package sso.mapping.service.persistence;

import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.service.ServiceContext;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sso.mapping.exception.NoSuchIdentityProviderException;
import sso.mapping.model.IdentityProvider;

/**
 * Static entry point that forwards every method to the single IdentityProviderPersistence held in
 * _persistence. It adds no logic, caching or checks of its own. Until setPersistence has been
 * called with an instance, getPersistence returns null and every call here fails with a
 * NullPointerException.
 */
public class IdentityProviderUtil {
    /**
     * This drops the cached state kept for identity providers and leaves rows in the database as
     * they are.
     */
    public static void clearCache() {
        getPersistence().clearCache();
    }

    /**
     * Only the given identity provider is evicted; other cached entries stay in place.
     */
    public static void clearCache(IdentityProvider identityProvider) {
        getPersistence().clearCache(identityProvider);
    }

    /**
     * This returns a long, while countAll and countByUuid return int, so convert explicitly when
     * comparing or adding the results.
     */
    public static long countWithDynamicQuery(DynamicQuery dynamicQuery) {
        return getPersistence().countWithDynamicQuery(dynamicQuery);
    }

    /**
     * @see com.liferay.portal.kernel.service.persistence.BasePersistence#fetchByPrimaryKeys(Set)
     */
    public static Map<Serializable, IdentityProvider> fetchByPrimaryKeys(
            Set<Serializable> primaryKeys) {
        // The keys are the clientId strings used as this entity's primary key, and the returned
        // map is keyed by the same values.
        return getPersistence().fetchByPrimaryKeys(primaryKeys);
    }

    /**
     * This runs a caller-built DynamicQuery without a range, so every matching row is loaded at
     * once.
     */
    public static List<IdentityProvider> findWithDynamicQuery(
            DynamicQuery dynamicQuery) {
        return getPersistence().findWithDynamicQuery(dynamicQuery);
    }

    /**
     * start and end are positions in the result with an exclusive end. For example, start 10 and
     * end 20 returns at most ten rows, positions 10 through 19.
     */
    public static List<IdentityProvider> findWithDynamicQuery(
            DynamicQuery dynamicQuery, int start, int end) {
        return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
    }

    /**
     * The range rules are the same as above, with the order taken from orderByComparator.
     */
    public static List<IdentityProvider> findWithDynamicQuery(
            DynamicQuery dynamicQuery, int start, int end,
            OrderByComparator<IdentityProvider> orderByComparator) {
        return getPersistence()
                .findWithDynamicQuery(dynamicQuery, start, end, orderByComparator);
    }

    /**
     * @see BasePersistence#update(BaseModel)
     */
    public static IdentityProvider update(IdentityProvider identityProvider) {
        // Continue with the returned instance rather than the argument, since the contract hands
        // back the stored entity.
        return getPersistence().update(identityProvider);
    }

    /**
     * @see BasePersistence#update(BaseModel, ServiceContext)
     */
    public static IdentityProvider update(IdentityProvider identityProvider,
                                           ServiceContext serviceContext) {
        // The ServiceContext is passed through unchanged; this class reads nothing from it.
        return getPersistence().update(identityProvider, serviceContext);
    }

    /**
     * Returns all the identity providers where uuid = &#63;.
     *
     * @param uuid the uuid
     * @return the matching identity providers
     */
    public static List<IdentityProvider> findByUuid(String uuid) {
        // The result is a list because uuid is not unique here. It may hold several providers, or
        // be empty when none match.
        return getPersistence().findByUuid(uuid);
    }

    /**
     * Returns a range of all the identity providers where uuid = &#63;.
     *
     * <p>
     * <strong>Note:</strong> Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link IdentityProviderModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
     * </p>
     *
     * @param uuid  the uuid
     * @param start the lower bound of the range of identity providers
     * @param end   the upper bound of the range of identity providers (not inclusive)
     * @return the range of matching identity providers
     */
    public static List<IdentityProvider> findByUuid(String uuid, int start,
                                                     int end) {
        return getPersistence().findByUuid(uuid, start, end);
    }

    /**
     * Returns an ordered range of all the identity providers where uuid = &#63;.
     *
     * <p>
     * <strong>Note:</strong> Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link IdentityProviderModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
     * </p>
     *
     * @param uuid             the uuid
     * @param start            the lower bound of the range of identity providers
     * @param end              the upper bound of the range of identity providers (not inclusive)
     * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
     * @return the ordered range of matching identity providers
     */
    public static List<IdentityProvider> findByUuid(String uuid, int start,
                                                     int end,
                                                     OrderByComparator<IdentityProvider> orderByComparator) {
        return getPersistence()
                .findByUuid(uuid, start, end, orderByComparator);
    }

    /**
     * Returns an ordered range of all the identity providers where uuid = &#63;.
     *
     * <p>
     * <strong>Note:</strong> Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link IdentityProviderModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
     * </p>
     *
     * @param uuid             the uuid
     * @param start            the lower bound of the range of identity providers
     * @param end              the upper bound of the range of identity providers (not inclusive)
     * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
     * @param useFinderCache   whether to use the finder cache
     * @return the ordered range of matching identity providers
     */
    public static List<IdentityProvider> findByUuid(String uuid, int start,
                                                     int end,
                                                     OrderByComparator<IdentityProvider> orderByComparator,
                                                     boolean useFinderCache) {
        return getPersistence()
                .findByUuid(uuid, start, end, orderByComparator, useFinderCache);
    }

    /**
     * Returns the first identity provider in the ordered set where uuid = &#63;.
     *
     * @param uuid             the uuid
     * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
     * @return the first matching identity provider
     * @throws NoSuchIdentityProviderException if a matching identity provider could not be found
     */
    public static IdentityProvider findByUuid_First(String uuid,
                                                     OrderByComparator<IdentityProvider> orderByComparator)
            throws NoSuchIdentityProviderException {
        // This throws when nothing matches; use fetchByUuid_First when absence is an expected
        // outcome.
        return getPersistence().findByUuid_First(uuid, orderByComparator);
    }

    /**
     * Returns the first identity provider in the ordered set where uuid = &#63;.
     *
     * @param uuid             the uuid
     * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
     * @return the first matching identity provider, or <code>null</code> if a matching identity provider could not be found
     */
    public static IdentityProvider fetchByUuid_First(String uuid,
                                                      OrderByComparator<IdentityProvider> orderByComparator) {
        // Null means no provider has this uuid, so callers must check before use.
        return getPersistence().fetchByUuid_First(uuid, orderByComparator);
    }

    /**
     * Returns the last identity provider in the ordered set where uuid = &#63;.
     *
     * @param uuid             the uuid
     * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
     * @return the last matching identity provider
     * @throws NoSuchIdentityProviderException if a matching identity provider could not be found
     */
    public static IdentityProvider findByUuid_Last(String uuid,
                                                    OrderByComparator<IdentityProvider> orderByComparator)
            throws NoSuchIdentityProviderException {
        return getPersistence().findByUuid_Last(uuid, orderByComparator);
    }

    /**
     * Returns the last identity provider in the ordered set where uuid = &#63;.
     *
     * @param uuid             the uuid
     * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
     * @return the last matching identity provider, or <code>null</code> if a matching identity provider could not be found
     */
    public static IdentityProvider fetchByUuid_Last(String uuid,
                                                     OrderByComparator<IdentityProvider> orderByComparator) {
        return getPersistence().fetchByUuid_Last(uuid, orderByComparator);
    }

    /**
     * Returns the identity providers before and after the current identity provider in the ordered set where uuid = &#63;.
     *
     * @param clientId current identity provider client id
     * @param uuid             the uuid
     * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
     * @return the previous, current, and next identity provider
     * @throws NoSuchIdentityProviderException if a identity provider with the primary key could not be found
     */
    public static IdentityProvider[] findByUuid_PrevAndNext(String clientId,
                                                             String uuid,
                                                             OrderByComparator<IdentityProvider> orderByComparator)
            throws NoSuchIdentityProviderException {
        // clientId names the entry to centre on, and the array holds the entries before it, itself
        // and after it under the given order. An unknown clientId throws instead of yielding an
        // array.
        return getPersistence()
                .findByUuid_PrevAndNext(clientId, uuid, orderByComparator);
    }

    /**
     * Removes all the identity providers where uuid = &#63; from the database.
     *
     * @param uuid the uuid
     */
    public static void removeByUuid(String uuid) {
        // This deletes every provider sharing the uuid in one call, not just one. countByUuid
        // gives how many rows that will be.
        getPersistence().removeByUuid(uuid);
    }

    /**
     * Returns the number of identity providers where uuid = &#63;.
     *
     * @param uuid the uuid
     * @return the number of matching identity providers
     */
    public static int countByUuid(String uuid) {
        return getPersistence().countByUuid(uuid);
    }

    /**
     * Caches the identity provider in the entity cache if it is enabled.
     *
     * @param identityProvider the identity provider
     */
    public static void cacheResult(IdentityProvider identityProvider) {
        getPersistence().cacheResult(identityProvider);
    }

    /**
     * Caches the identity providers in the entity cache if it is enabled.
     *
     * @param identityProviders the identity providers
     */
    public static void cacheResult(List<IdentityProvider> identityProviders) {
        getPersistence().cacheResult(identityProviders);
    }

    /**
     * Creates a new identity provider with the primary key. Does not add the identity provider to the database.
     *
     * @param clientId the primary key for the new identity provider
     * @return the new identity provider
     */
    public static IdentityProvider create(String clientId) {
        // The returned object exists only in memory until it is passed to update or updateImpl.
        return getPersistence().create(clientId);
    }

    /**
     * Removes the identity provider with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param clientId the primary key of the identity provider
     * @return the identity provider that was removed
     * @throws NoSuchIdentityProviderException if a identity provider with the primary key could not be found
     */
    public static IdentityProvider remove(String clientId)
            throws NoSuchIdentityProviderException {
        // This throws, rather than returning null, when clientId has no row.
        return getPersistence().remove(clientId);
    }

    /**
     * This forwards to the persistence's own updateImpl; update is the variant declared on
     * BasePersistence.
     */
    public static IdentityProvider updateImpl(
            IdentityProvider identityProvider) {
        return getPersistence().updateImpl(identityProvider);
    }

    /**
     * Returns the identity provider with the primary key or throws a <code>NoSuchIdentityProviderException</code> if it could not be found.
     *
     * @param clientId the primary key of the identity provider
     * @return the identity provider
     * @throws NoSuchIdentityProviderException if a identity provider with the primary key could not be found
     */
    public static IdentityProvider findByPrimaryKey(String clientId)
            throws NoSuchIdentityProviderException {
        return getPersistence().findByPrimaryKey(clientId);
    }

    /**
     * Returns the identity provider with the primary key or returns <code>null</code> if it could not be found.
     *
     * @param clientId the primary key of the identity provider
     * @return the identity provider, or <code>null</code> if a identity provider with the primary key could not be found
     */
    public static IdentityProvider fetchByPrimaryKey(String clientId) {
        return getPersistence().fetchByPrimaryKey(clientId);
    }

    /**
     * Returns all the identity providers.
     *
     * @return the identity providers
     */
    public static List<IdentityProvider> findAll() {
        // There is no range, so the whole table is loaded and the cost grows with the number of
        // providers.
        return getPersistence().findAll();
    }

    /**
     * Returns a range of all the identity providers.
     *
     * <p>
     * <strong>Note:</strong> Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link IdentityProviderModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
     * </p>
     *
     * @param start the lower bound of the range of identity providers
     * @param end   the upper bound of the range of identity providers (not inclusive)
     * @return the range of identity providers
     */
    public static List<IdentityProvider> findAll(int start, int end) {
        // For example, start 20 and end 30 asks for positions 20 through 29, so at most ten
        // providers.
        return getPersistence().findAll(start, end);
    }

    /**
     * Returns an ordered range of all the identity providers.
     *
     * <p>
     * <strong>Note:</strong> Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link IdentityProviderModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
     * </p>
     *
     * @param start            the lower bound of the range of identity providers
     * @param end              the upper bound of the range of identity providers (not inclusive)
     * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
     * @return the ordered range of identity providers
     */
    public static List<IdentityProvider> findAll(int start, int end,
                                                  OrderByComparator<IdentityProvider> orderByComparator) {
        return getPersistence().findAll(start, end, orderByComparator);
    }

    /**
     * Returns an ordered range of all the identity providers.
     *
     * <p>
     * <strong>Note:</strong> Useful when paginating results. Returns a maximum of <code>end - start</code> instances. <code>start</code> and <code>end</code> are not primary keys, they are indexes in the result set. Thus, <code>0</code> refers to the first result in the set. Setting both <code>start</code> and <code>end</code> to {@link QueryUtil#ALL_POS} will return the full result set. If <code>orderByComparator</code> is specified, then the query will include the given ORDER BY logic. If <code>orderByComparator</code> is absent and pagination is required (<code>start</code> and <code>end</code> are not {@link QueryUtil#ALL_POS}), then the query will include the default ORDER BY logic from {@link IdentityProviderModelImpl}. If both <code>orderByComparator</code> and pagination are absent, for performance reasons, the query will not have an ORDER BY clause and the returned result set will be sorted on by the primary key in an ascending order.
     * </p>
     *
     * @param start            the lower bound of the range of identity providers
     * @param end              the upper bound of the range of identity providers (not inclusive)
     * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
     * @param useFinderCache   whether to use the finder cache
     * @return the ordered range of identity providers
     */
    public static List<IdentityProvider> findAll(int start, int end,
                                                  OrderByComparator<IdentityProvider> orderByComparator,
                                                  boolean useFinderCache) {
        return getPersistence()
                .findAll(start, end, orderByComparator, useFinderCache);
    }

    /**
     * Removes all the identity providers from the database.
     *
     */
    public static void removeAll() {
        // This deletes every stored identity provider. clearCache is the call that leaves stored
        // rows alone.
        getPersistence().removeAll();
    }

    /**
     * Returns the number of identity providers.
     *
     * @return the number of identity providers
     */
    public static int countAll() {
        return getPersistence().countAll();
    }

    /**
     * This may return null if setPersistence has not run yet or was given null. None of the
     * forwarding methods guard against that.
     */
    public static IdentityProviderPersistence getPersistence() {
        return _persistence;
    }

    /**
     * This replaces the instance for all callers at once. Null is accepted and puts the class back
     * into the state where every forwarding method throws a NullPointerException.
     */
    public static void setPersistence(
            IdentityProviderPersistence persistence) {
        _persistence = persistence;
    }

    /**
     * This field is volatile so that an instance set on one thread is seen by calls on other
     * threads without locking. Each forwarding method reads the field once, so a single call uses
     * one instance throughout. Two consecutive calls may still reach different instances if
     * setPersistence runs between them.
     */
    private static volatile IdentityProviderPersistence _persistence;
}
