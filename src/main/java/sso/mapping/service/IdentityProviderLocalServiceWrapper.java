package sso.mapping.service;

import com.liferay.petra.sql.dsl.query.DSLQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.service.ServiceWrapper;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;

import sso.mapping.model.IdentityProvider;

/**
 * Provides a wrapper for {@link IdentityProviderLocalService}.
 *
 * @see IdentityProviderLocalService
 */
public class IdentityProviderLocalServiceWrapper
	implements IdentityProviderLocalService,
			   ServiceWrapper<IdentityProviderLocalService> {

	/**
	 * Leaves the delegate null. Call setWrappedService before any other method, or each one throws
	 * NullPointerException.
	 */
	public IdentityProviderLocalServiceWrapper() {
		this(null);
	}

	public IdentityProviderLocalServiceWrapper(
		IdentityProviderLocalService identityProviderLocalService) {

		// Stores the delegate as given, with no null check. Every method below forwards to it, and
		// the wrapper adds no behavior of its own. A subclass overrides only the methods whose
		// behavior it changes and inherits plain forwarding for the rest.
		_identityProviderLocalService = identityProviderLocalService;
	}

	/**
	 * Adds the identity provider to the database.
	 *
	 * @param identityProvider the identity provider
	 * @return the identity provider that was added
	 */
	@Override
	public IdentityProvider addIdentityProvider(
		IdentityProvider identityProvider) {

		// Returns the delegate's result directly. Use that returned instance rather than the
		// argument afterwards.
		return _identityProviderLocalService.addIdentityProvider(
			identityProvider);
	}

	/**
	 * Creates a new identity provider with the primary key. Does not add the identity provider to the database.
	 *
	 * @param clientId the primary key for the new identity provider
	 * @return the new identity provider
	 */
	@Override
	public IdentityProvider createIdentityProvider(
		String clientId) {

		return _identityProviderLocalService.createIdentityProvider(clientId);
	}

	/**
	 * @throws PortalException
	 */
	@Override
	public PersistedModel createPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		return _identityProviderLocalService.createPersistedModel(primaryKeyObj);
	}

	/**
	 * Deletes the identity provider from the database.
	 *
	 * @param identityProvider the identity provider
	 * @return the identity provider that was removed
	 */
	@Override
	public IdentityProvider deleteIdentityProvider(
		IdentityProvider identityProvider) {

		return _identityProviderLocalService.deleteIdentityProvider(
			identityProvider);
	}

	/**
	 * Deletes the identity provider with the primary key from the database.
	 *
	 * @param clientId the primary key of the identity provider
	 * @return the identity provider that was removed
	 * @throws PortalException if a identity provider with the primary key could not be found
	 */
	@Override
	public IdentityProvider deleteIdentityProvider(
			String clientId)
		throws PortalException {

		return _identityProviderLocalService.deleteIdentityProvider(clientId);
	}

	/**
	 * @throws PortalException
	 */
	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException {

		return _identityProviderLocalService.deletePersistedModel(
			persistedModel);
	}

	@Override
	public <T> T dslQuery(DSLQuery dslQuery) {
		// The caller picks T. A mismatched result type fails with ClassCastException at the
		// caller's assignment, not here.
		return _identityProviderLocalService.dslQuery(dslQuery);
	}

	@Override
	public int dslQueryCount(DSLQuery dslQuery) {
		return _identityProviderLocalService.dslQueryCount(dslQuery);
	}

	@Override
	public DynamicQuery dynamicQuery() {
		return _identityProviderLocalService.dynamicQuery();
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return _identityProviderLocalService.dynamicQuery(dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		// end is exclusive: start 0 and end 10 ask for at most 10 rows.
		return _identityProviderLocalService.dynamicQuery(
			dynamicQuery, start, end);
	}

	/**
	 * Performs a dynamic query on the database and returns an ordered range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @param orderByComparator the comparator to order the results by (optionally <code>null</code>)
	 * @return the ordered range of matching rows
	 */
	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {

		// orderByComparator may be null, as the parameter comment states.
		return _identityProviderLocalService.dynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return _identityProviderLocalService.dynamicQueryCount(dynamicQuery);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	@Override
	public long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection) {

		return _identityProviderLocalService.dynamicQueryCount(
			dynamicQuery, projection);
	}

	@Override
	public IdentityProvider fetchIdentityProvider(
		String clientId) {

		// Declares no checked exception, unlike getIdentityProvider(String). Check the result
		// before use.
		return _identityProviderLocalService.fetchIdentityProvider(clientId);
	}

	/**
	 * Returns the identity provider with the primary key.
	 *
	 * @param clientId the primary key of the identity provider
	 * @return the identity provider
	 * @throws PortalException if a identity provider with the primary key could not be found
	 */
	@Override
	public IdentityProvider getIdentityProvider(
			String clientId)
		throws PortalException {

		return _identityProviderLocalService.getIdentityProvider(clientId);
	}

	/**
	 * Returns a range of all the identity providers.
	 *
	 * @param start the lower bound of the range of identity providers
	 * @param end the upper bound of the range of identity providers (not inclusive)
	 * @return the range of identity providers
	 */
	@Override
	public List<IdentityProvider> getIdentityProviders(
		int start, int end) {

		return _identityProviderLocalService.getIdentityProviders(start, end);
	}

	/**
	 * Returns the number of identity providers.
	 *
	 * @return the number of identity providers
	 */
	@Override
	public int getIdentityProvidersCount() {
		return _identityProviderLocalService.getIdentityProvidersCount();
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return _identityProviderLocalService.getOSGiServiceIdentifier();
	}

	/**
	 * @throws PortalException
	 */
	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		return _identityProviderLocalService.getPersistedModel(primaryKeyObj);
	}

	/**
	 * Updates the identity provider.
	 *
	 * @param identityProvider the identity provider
	 * @return the identity provider that was updated
	 */
	@Override
	public IdentityProvider updateIdentityProvider(
		IdentityProvider identityProvider) {

		return _identityProviderLocalService.updateIdentityProvider(
			identityProvider);
	}

	@Override
	public BasePersistence<?> getBasePersistence() {
		// Needed by PersistedModelLocalService. It forwards to the delegate like every other
		// method.
		return _identityProviderLocalService.getBasePersistence();
	}

	@Override
	public IdentityProviderLocalService getWrappedService() {
		// Returns the current delegate, which is null when the no-argument constructor was used
		// and no delegate was set since.
		return _identityProviderLocalService;
	}

	@Override
	public void setWrappedService(
		IdentityProviderLocalService identityProviderLocalService) {

		// Replaces the delegate for all later calls. The field is not volatile, so threads that
		// are already running see the change only after some synchronizing action.
		_identityProviderLocalService = identityProviderLocalService;
	}

	private IdentityProviderLocalService _identityProviderLocalService;

}
