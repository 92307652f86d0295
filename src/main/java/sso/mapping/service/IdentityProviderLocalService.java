package sso.mapping.service;

import com.liferay.petra.sql.dsl.query.DSLQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.search.Indexable;
import com.liferay.portal.kernel.search.IndexableType;
import com.liferay.portal.kernel.service.BaseLocalService;
import com.liferay.portal.kernel.service.PersistedModelLocalService;
import com.liferay.portal.kernel.transaction.Isolation;
import com.liferay.portal.kernel.transaction.Propagation;
import com.liferay.portal.kernel.transaction.Transactional;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;

import org.osgi.annotation.versioning.ProviderType;

import sso.mapping.model.IdentityProvider;

/**
 * Provides the local service interface for IdentityProvider.
 *
 * @see IdentityProviderLocalServiceUtil
 */
@ProviderType
@Transactional(isolation = Isolation.PORTAL, rollbackFor = {PortalException.class, SystemException.class})
public interface IdentityProviderLocalService
	extends BaseLocalService, PersistedModelLocalService {

	/**
	 * Adds the identity provider to the database.
	 *
	 * @param identityProvider the identity provider
	 * @return the identity provider that was added
	 */
	@Indexable(type = IndexableType.REINDEX)
	public IdentityProvider addIdentityProvider(
		IdentityProvider identityProvider);

	/**
	 * Creates a new identity provider with the primary key. Does not add the identity provider to the database.
	 *
	 * @param clientId the primary key for the new identity provider
	 * @return the new identity provider
	 */
	@Transactional(enabled = false)
	public IdentityProvider createIdentityProvider(String clientId);

	/**
	 * @throws PortalException
	 */
	public PersistedModel createPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	/**
	 * Deletes the identity provider from the database.
	 *
	 * @param identityProvider the identity provider
	 * @return the identity provider that was removed
	 */
	@Indexable(type = IndexableType.DELETE)
	public IdentityProvider deleteIdentityProvider(
		IdentityProvider identityProvider);

	/**
	 * Deletes the identity provider with the primary key from the database.
	 *
	 * @param clientId the primary key of the identity provider
	 * @return the identity provider that was removed
	 * @throws PortalException if a identity provider with the primary key could not be found
	 */
	@Indexable(type = IndexableType.DELETE)
	public IdentityProvider deleteIdentityProvider(String clientId)
		throws PortalException;

	/**
	 * @throws PortalException
	 */
	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException;

	// Methods without their own @Transactional take the interface default: portal isolation, and
	// rollback on PortalException or SystemException. SUPPORTS joins a running transaction or runs
	// without one, and readOnly marks the work as read-only. Do not route writes through this
	// method. The caller chooses T, and a mismatch fails only when the result is assigned.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> T dslQuery(DSLQuery dslQuery);

	// Returns an int count under the same read-only, SUPPORTS rule as dslQuery.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int dslQueryCount(DSLQuery dslQuery);

	// Starts a query for this model that the caller refines and passes to the dynamicQuery
	// overloads below. Creating it does not touch the database.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public DynamicQuery dynamicQuery();

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery);

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery, int start, int end);

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator);

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long dynamicQueryCount(DynamicQuery dynamicQuery);

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection);

	// Declares no checked exception, unlike getIdentityProvider. A missing row therefore cannot
	// surface as a PortalException here, so check the result before use.
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IdentityProvider fetchIdentityProvider(String clientId);

	/**
	 * Returns the identity provider with the primary key.
	 *
	 * @param clientId the primary key of the identity provider
	 * @return the identity provider
	 * @throws PortalException if a identity provider with the primary key could not be found
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public IdentityProvider getIdentityProvider(String clientId)
		throws PortalException;

	/**
	 * Returns a range of all the identity providers.
	 *
	 * @param start the lower bound of the range of identity providers
	 * @param end the upper bound of the range of identity providers (not inclusive)
	 * @return the range of identity providers
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public List<IdentityProvider> getIdentityProviders(int start, int end);

	/**
	 * Returns the number of identity providers.
	 *
	 * @return the number of identity providers
	 */
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public int getIdentityProvidersCount();

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public String getOSGiServiceIdentifier();

	/**
	 * @throws PortalException
	 */
	@Override
	@Transactional(propagation = Propagation.SUPPORTS, readOnly = true)
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException;

	/**
	 * Updates the identity provider.
	 *
	 * @param identityProvider the identity provider
	 * @return the identity provider that was updated
	 */
	@Indexable(type = IndexableType.REINDEX)
	public IdentityProvider updateIdentityProvider(
		IdentityProvider identityProvider);

}
