/*
 * Exposes identity provider operations as a thin layer over the persistence: each data method
 * passes its arguments straight through and returns what the persistence gives. The persistence
 * must be set through setIdentityProviderPersistence before any of those methods runs. activate
 * publishes this instance to IdentityProviderLocalServiceUtil, which IdentityProviderImpl.persist
 * calls. Adding differs from updating only in forcing the new flag first.
 */
package sso.mapping.service.impl;

import com.liferay.petra.sql.dsl.query.DSLQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.service.persistence.BasePersistence;
import com.liferay.portal.kernel.util.OrderByComparator;

import java.io.Serializable;

import java.util.List;

import sso.mapping.model.IdentityProvider;
import sso.mapping.service.IdentityProviderLocalService;
import sso.mapping.service.IdentityProviderLocalServiceUtil;
import sso.mapping.service.persistence.IdentityProviderPersistence;

/**
 * The implementation of the identity provider local service, over the identity provider
 * persistence.
 */
public class IdentityProviderLocalServiceImpl
	implements IdentityProviderLocalService {

	/**
	 * Hands this service to IdentityProviderLocalServiceUtil, as the portal's component
	 * activation does.
	 */
	public void activate() {
		IdentityProviderLocalServiceUtil.setService(this);
	}

	/**
	 * Forcing the new flag makes the persistence insert without first trying an update, and tells
	 * its listeners this is a create. The returned model is no longer new.
	 */
	@Override
	public IdentityProvider addIdentityProvider(
		IdentityProvider identityProvider) {

		identityProvider.setNew(true);

		return identityProviderPersistence.update(identityProvider);
	}

	/**
	 * Builds an unsaved model keyed by the client ID; nothing reaches the database until it is
	 * added.
	 */
	@Override
	public IdentityProvider createIdentityProvider(String clientId) {
		return identityProviderPersistence.create(clientId);
	}

	/**
	 * The key must be a String client ID; any other Serializable throws ClassCastException.
	 */
	@Override
	public PersistedModel createPersistedModel(Serializable primaryKeyObj) {
		return identityProviderPersistence.create((String)primaryKeyObj);
	}

	/**
	 * Clears the front door again, as the portal's component deactivation does.
	 */
	public void deactivate() {
		IdentityProviderLocalServiceUtil.setService(null);
	}

	@Override
	public IdentityProvider deleteIdentityProvider(
		IdentityProvider identityProvider) {

		return identityProviderPersistence.remove(identityProvider);
	}

	/**
	 * Throws NoSuchIdentityProviderException when no row has the client ID. Deleting by model
	 * differs: it runs the delete whether or not a row exists.
	 */
	@Override
	public IdentityProvider deleteIdentityProvider(String clientId)
		throws PortalException {

		return identityProviderPersistence.remove(clientId);
	}

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel) {
		return identityProviderPersistence.remove(
			(IdentityProvider)persistedModel);
	}

	@Override
	public <T> T dslQuery(DSLQuery dslQuery) {
		return identityProviderPersistence.dslQuery(dslQuery);
	}

	@Override
	public int dslQueryCount(DSLQuery dslQuery) {
		return identityProviderPersistence.dslQueryCount(dslQuery);
	}

	/**
	 * Targets the IdentityProvider model with this module's class loader so the query can resolve
	 * the module's model classes. The query is only built here, not run.
	 */
	@Override
	public DynamicQuery dynamicQuery() {
		return DynamicQueryFactoryUtil.forClass(
			IdentityProvider.class,
			IdentityProviderLocalServiceImpl.class.getClassLoader());
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return identityProviderPersistence.findWithDynamicQuery(dynamicQuery);
	}

	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		return identityProviderPersistence.findWithDynamicQuery(
			dynamicQuery, start, end);
	}

	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {

		return identityProviderPersistence.findWithDynamicQuery(
			dynamicQuery, start, end, orderByComparator);
	}

	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return identityProviderPersistence.countWithDynamicQuery(
			dynamicQuery);
	}

	@Override
	public long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection) {

		return identityProviderPersistence.countWithDynamicQuery(
			dynamicQuery, projection);
	}

	@Override
	public IdentityProvider fetchIdentityProvider(String clientId) {
		return identityProviderPersistence.fetchByPrimaryKey(clientId);
	}

	@Override
	public BasePersistence<?> getBasePersistence() {
		return identityProviderPersistence;
	}

	@Override
	public IdentityProvider getIdentityProvider(String clientId)
		throws PortalException {

		return identityProviderPersistence.findByPrimaryKey(clientId);
	}

	/**
	 * Rows are counted from zero with end exclusive, in client ID order. Start 0 and end 20 gives
	 * the first twenty rows; QueryUtil.ALL_POS for both gives every row.
	 */
	@Override
	public List<IdentityProvider> getIdentityProviders(int start, int end) {
		return identityProviderPersistence.findAll(start, end);
	}

	@Override
	public int getIdentityProvidersCount() {
		return identityProviderPersistence.countAll();
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return IdentityProviderLocalService.class.getName();
	}

	/**
	 * Throws NoSuchIdentityProviderException rather than returning null when the key has no row.
	 */
	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		return identityProviderPersistence.findByPrimaryKey(primaryKeyObj);
	}

	/**
	 * Sets the persistence this service works over, as the portal's component wiring does.
	 */
	public void setIdentityProviderPersistence(
		IdentityProviderPersistence identityProviderPersistence) {

		this.identityProviderPersistence = identityProviderPersistence;
	}

	/**
	 * The persistence inserts instead when the model is new or no row with its client ID exists,
	 * so this also restores a removed row.
	 */
	@Override
	public IdentityProvider updateIdentityProvider(
		IdentityProvider identityProvider) {

		return identityProviderPersistence.update(identityProvider);
	}

	/**
	 * Null until set; every method here that reads it fails with NullPointerException before then.
	 */
	protected IdentityProviderPersistence identityProviderPersistence;

}
