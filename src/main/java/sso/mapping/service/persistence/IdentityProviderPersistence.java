package sso.mapping.service.persistence;

import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import org.osgi.annotation.versioning.ProviderType;

import sso.mapping.exception.NoSuchIdentityProviderException;
import sso.mapping.model.IdentityProvider;

@ProviderType
public interface IdentityProviderPersistence extends BasePersistence<IdentityProvider> {
    /**
     * Returns all the identity providers where uuid = &#63;.
     *
     * @param uuid the uuid
     * @return the matching identity providers
     */
    public java.util.List<IdentityProvider> findByUuid(String uuid);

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
    public java.util.List<IdentityProvider> findByUuid(String uuid, int start,
                                                       int end);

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
    public java.util.List<IdentityProvider> findByUuid(String uuid, int start,
                                                       int end,
                                                       OrderByComparator<IdentityProvider> orderByComparator);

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
    public java.util.List<IdentityProvider> findByUuid(String uuid, int start,
                                                       int end,
                                                       OrderByComparator<IdentityProvider> orderByComparator,
                                                       boolean useFinderCache);

    /**
     * Returns the first identity provider in the ordered set where uuid = &#63;.
     *
     * @param uuid             the uuid
     * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
     * @return the first matching identity provider
     * @throws NoSuchIdentityProviderException if a matching identity provider could not be found
     */
    public IdentityProvider findByUuid_First(String uuid,
                                             OrderByComparator<IdentityProvider> orderByComparator)
            throws NoSuchIdentityProviderException;

    /**
     * Returns the first identity provider in the ordered set where uuid = &#63;.
     *
     * @param uuid             the uuid
     * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
     * @return the first matching identity provider, or <code>null</code> if a matching identity provider could not be found
     */
    public IdentityProvider fetchByUuid_First(String uuid,
                                               OrderByComparator<IdentityProvider> orderByComparator);

    /**
     * Returns the last identity provider in the ordered set where uuid = &#63;.
     *
     * @param uuid             the uuid
     * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
     * @return the last matching identity provider
     * @throws NoSuchIdentityProviderException if a matching identity provider could not be found
     */
    public IdentityProvider findByUuid_Last(String uuid,
                                            OrderByComparator<IdentityProvider> orderByComparator)
            throws NoSuchIdentityProviderException;

    /**
     * Returns the last identity provider in the ordered set where uuid = &#63;.
     *
     * @param uuid             the uuid
     * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
     * @return the last matching identity provider, or <code>null</code> if a matching identity provider could not be found
     */
    public IdentityProvider fetchByUuid_Last(String uuid,
                                              OrderByComparator<IdentityProvider> orderByComparator);

    /**
     * Returns the identity providers before and after the current identity provider in the ordered set where uuid = &#63;.
     *
     * @param clientId current identity provider client id
     * @param uuid             the uuid
     * @param orderByComparator the comparator to order the set by (optionally <code>null</code>)
     * @return the previous, current, and next identity provider
     * @throws NoSuchIdentityProviderException if a identity provider with the primary key could not be found
     */
    public IdentityProvider[] findByUuid_PrevAndNext(String clientId, String uuid,
                                                      OrderByComparator<IdentityProvider> orderByComparator)
            throws NoSuchIdentityProviderException;

    /**
     * Removes all the identity providers where uuid = &#63; from the database.
     *
     * @param uuid the uuid
     */
    public void removeByUuid(String uuid);

    /**
     * Returns the number of identity providers where uuid = &#63;.
     *
     * @param uuid the uuid
     * @return the number of matching identity providers
     */
    public int countByUuid(String uuid);

    /**
     * Caches the identity provider in the entity cache if it is enabled.
     *
     * @param identityProvider the identity provider
     */
    public void cacheResult(IdentityProvider identityProvider);

    /**
     * Caches the identity providers in the entity cache if it is enabled.
     *
     * @param identityProviders the identity providers
     */
    public void cacheResult(java.util.List<IdentityProvider> identityProviders);

    /**
     * Creates a new identity provider with the primary key. Does not add the identity provider to the database.
     *
     * @param clientId the primary key for the new identity provider
     * @return the new identity provider
     */
    public IdentityProvider create(String clientId);

    /**
     * Removes the identity provider with the primary key from the database. Also notifies the appropriate model listeners.
     *
     * @param clientId the primary key of the identity provider
     * @return the identity provider that was removed
     * @throws NoSuchIdentityProviderException if a identity provider with the primary key could not be found
     */
    public IdentityProvider remove(String clientId)
            throws NoSuchIdentityProviderException;

    /**
     * Writes the given identity provider and returns the instance that stands for the stored row.
     * Callers should continue with the returned object, since this declaration does not promise it
     * is the same one passed in. IdentityProviderUtil exposes both this and the update methods
     * inherited from BasePersistence, so the choice between them rests with the caller.
     */
    public IdentityProvider updateImpl(IdentityProvider identityProvider);

    /**
     * Returns the identity provider with the primary key or throws a <code>NoSuchIdentityProviderException</code> if it could not be found.
     *
     * @param clientId the primary key of the identity provider
     * @return the identity provider
     * @throws NoSuchIdentityProviderException if a identity provider with the primary key could not be found
     */
    public IdentityProvider findByPrimaryKey(String clientId)
            throws NoSuchIdentityProviderException;

    /**
     * Returns the identity provider with the primary key or returns <code>null</code> if it could not be found.
     *
     * @param clientId the primary key of the identity provider
     * @return the identity provider, or <code>null</code> if a identity provider with the primary key could not be found
     */
    public IdentityProvider fetchByPrimaryKey(String clientId);

    /**
     * Returns all the identity providers.
     *
     * @return the identity providers
     */
    public java.util.List<IdentityProvider> findAll();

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
    public java.util.List<IdentityProvider> findAll(int start, int end);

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
    public java.util.List<IdentityProvider> findAll(int start, int end,
                                                    OrderByComparator<IdentityProvider> orderByComparator);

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
    public java.util.List<IdentityProvider> findAll(int start, int end,
                                                    OrderByComparator<IdentityProvider> orderByComparator,
                                                    boolean useFinderCache);

    /**
     * Removes all the identity providers from the database.
     *
     */
    public void removeAll();

    /**
     * Returns the number of identity providers.
     *
     * @return the number of identity providers
     */
    public int countAll();
}
