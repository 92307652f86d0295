package sso.mapping.service;

import com.liferay.petra.sql.dsl.query.DSLQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;
import java.util.List;

import sso.mapping.model.IdentityProvider;

/**
 * Provides static access to the local service for IdentityProvider.
 *
 * @see IdentityProviderLocalService
 */
public class IdentityProviderLocalServiceUtil {

	/**
	 * Adds the identity provider to the database.
	 *
	 * @param identityProvider the identity provider
	 * @return the identity provider that was added
	 */
	public static IdentityProvider addIdentityProvider(
		IdentityProvider identityProvider) {

		// The model is passed to the service unchanged. Use the returned instance afterwards,
		// since it is what the service reports as added.
		return getService().addIdentityProvider(identityProvider);
	}

	/**
	 * Creates a new identity provider with the primary key. Does not add the identity provider to the database.
	 *
	 * @param clientId the primary key for the new identity provider
	 * @return the new identity provider
	 */
	public static IdentityProvider createIdentityProvider(String clientId) {
		return getService().createIdentityProvider(clientId);
	}

	/**
	 * @throws PortalException
	 */
	public static PersistedModel createPersistedModel(
			Serializable primaryKeyObj)
		throws PortalException {

		return getService().createPersistedModel(primaryKeyObj);
	}

	/**
	 * Deletes the identity provider from the database.
	 *
	 * @param identityProvider the identity provider
	 * @return the identity provider that was removed
	 */
	public static IdentityProvider deleteIdentityProvider(
		IdentityProvider identityProvider) {

		return getService().deleteIdentityProvider(identityProvider);
	}

	/**
	 * Deletes the identity provider with the primary key from the database.
	 *
	 * @param clientId the primary key of the identity provider
	 * @return the identity provider that was removed
	 * @throws PortalException if a identity provider with the primary key could not be found
	 */
	public static IdentityProvider deleteIdentityProvider(String clientId)
		throws PortalException {

		return getService().deleteIdentityProvider(clientId);
	}

	/**
	 * @throws PortalException
	 */
	public static PersistedModel deletePersistedModel(
			PersistedModel persistedModel)
		throws PortalException {

		return getService().deletePersistedModel(persistedModel);
	}

	/**
	 * The caller picks T. A query whose result type differs fails only when the result is
	 * assigned, with ClassCastException.
	 */
	public static <T> T dslQuery(DSLQuery dslQuery) {
		return getService().dslQuery(dslQuery);
	}

	public static int dslQueryCount(DSLQuery dslQuery) {
		return getService().dslQueryCount(dslQuery);
	}

	public static DynamicQuery dynamicQuery() {
		return getService().dynamicQuery();
	}

	/**
	 * Performs a dynamic query on the database and returns the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the matching rows
	 */
	public static <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return getService().dynamicQuery(dynamicQuery);
	}

	/**
	 * Performs a dynamic query on the database and returns a range of the matching rows.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param start the lower bound of the range of model instances
	 * @param end the upper bound of the range of model instances (not inclusive)
	 * @return the range of matching rows
	 */
	public static <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		// end is exclusive: start 0 and end 20 ask for at most 20 rows, indexes 0 through 19.
		return getService().dynamicQuery(dynamicQuery, start, end);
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
	public static <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {

		// A null orderByComparator is allowed and leaves ordering to the query.
		return getService().dynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @return the number of rows matching the dynamic query
	 */
	public static long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return getService().dynamicQueryCount(dynamicQuery);
	}

	/**
	 * Returns the number of rows matching the dynamic query.
	 *
	 * @param dynamicQuery the dynamic query
	 * @param projection the projection to apply to the query
	 * @return the number of rows matching the dynamic query
	 */
	public static long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection) {

		return getService().dynamicQueryCount(dynamicQuery, projection);
	}

	/**
	 * Declares no checked exception, unlike getIdentityProvider(String). Check the result rather
	 * than catching PortalException.
	 */
	public static IdentityProvider fetchIdentityProvider(String clientId) {
		return getService().fetchIdentityProvider(clientId);
	}

	/**
	 * Returns the identity provider with the primary key.
	 *
	 * @param clientId the primary key of the identity provider
	 * @return the identity provider
	 * @throws PortalException if a identity provider with the primary key could not be found
	 */
	public static IdentityProvider getIdentityProvider(String clientId)
		throws PortalException {

		return getService().getIdentityProvider(clientId);
	}

	/**
	 * Returns a range of all the identity providers.
	 *
	 * @param start the lower bound of the range of identity providers
	 * @param end the upper bound of the range of identity providers (not inclusive)
	 * @return the range of identity providers
	 */
	public static List<IdentityProvider> getIdentityProviders(
		int start, int end) {

		// Uses the same half-open range as dynamicQuery: start 20 and end 40 ask for the third
		// page of 20.
		return getService().getIdentityProviders(start, end);
	}

	/**
	 * Returns the number of identity providers.
	 *
	 * @return the number of identity providers
	 */
	public static int getIdentityProvidersCount() {
		return getService().getIdentityProvidersCount();
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	/**
	 * @throws PortalException
	 */
	public static PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		return getService().getPersistedModel(primaryKeyObj);
	}

	/**
	 * Updates the identity provider.
	 *
	 * @param identityProvider the identity provider
	 * @return the identity provider that was updated
	 */
	public static IdentityProvider updateIdentityProvider(
		IdentityProvider identityProvider) {

		return getService().updateIdentityProvider(identityProvider);
	}

	/**
	 * Returns null before setService is called. Every static method in this class dereferences
	 * this result, so each one throws NullPointerException until a service is set.
	 */
	public static IdentityProviderLocalService getService() {
		return _service;
	}

	/**
	 * Replaces the service for all callers at once. Passing null makes every later call through
	 * this class fail.
	 */
	public static void setService(IdentityProviderLocalService service) {
		_service = service;
	}

	/**
	 * Volatile, so a service set by one thread is seen by all later callers on other threads. It
	 * stays null until setService runs.
	 */
	private static volatile IdentityProviderLocalService _service;

}
