package sso.mapping.model;

import com.liferay.portal.kernel.model.ModelWrapper;
import com.liferay.portal.kernel.model.wrapper.BaseModelWrapper;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps an {@link IdentityProvider} and delegates to it.
 */
public class IdentityProviderWrapper
	extends BaseModelWrapper<IdentityProvider>
	implements IdentityProvider, ModelWrapper<IdentityProvider> {

	/**
	 * Holds no state besides the wrapped model. Every getter and setter reads or writes that
	 * model, so changes made through the wrapper are visible on it.
	 */
	public IdentityProviderWrapper(IdentityProvider identityProvider) {
		super(identityProvider);
	}

	@Override
	public Map<String, Object> getModelAttributes() {
		// A new map is built on each call, so callers may modify it freely. The keys match those
		// read by setModelAttributes. The primary key has no separate entry, because it is the
		// clientId value.
		Map<String, Object> attributes = new HashMap<String, Object>();

		attributes.put("uuid", getUuid());
		attributes.put("clientId", getClientId());
		attributes.put("idpUrl", getIdpUrl());
		attributes.put("enabled", getEnabled());
		attributes.put("creationDate", getCreationDate());
		attributes.put("modifiedDate", getModifiedDate());
		attributes.put("lastUserModified", getLastUserModified());

		return attributes;
	}

	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		// Each value is cast to the field's type. A value of the wrong type throws
		// ClassCastException, and the fields handled before it stay changed.
		String uuid = (String)attributes.get("uuid");

		// A key that is absent or mapped to null leaves the field unchanged. This method therefore
		// cannot clear a field to null; call the setter directly for that.
		if (uuid != null) {
			setUuid(uuid);
		}

		String clientId = (String)attributes.get("clientId");

		if (clientId != null) {
			setClientId(clientId);
		}

		String idpUrl = (String)attributes.get("idpUrl");

		if (idpUrl != null) {
			setIdpUrl(idpUrl);
		}

		Boolean enabled = (Boolean)attributes.get("enabled");

		if (enabled != null) {
			setEnabled(enabled);
		}

		Date creationDate = (Date)attributes.get("creationDate");

		if (creationDate != null) {
			setCreationDate(creationDate);
		}

		Date modifiedDate = (Date)attributes.get("modifiedDate");

		if (modifiedDate != null) {
			setModifiedDate(modifiedDate);
		}

		Date lastUserModified = (Date)attributes.get("lastUserModified");

		if (lastUserModified != null) {
			setLastUserModified(lastUserModified);
		}
	}

	@Override
	public IdentityProvider cloneWithOriginalValues() {
		// Re-wraps the clone, so the caller gets a wrapper, not the bare model.
		return wrap(model.cloneWithOriginalValues());
	}

	/**
	 * Returns the client ID of this identity provider.
	 *
	 * @return the client ID of this identity provider
	 */
	@Override
	public String getClientId() {
		return model.getClientId();
	}

	/**
	 * Returns the creation date of this identity provider.
	 *
	 * @return the creation date of this identity provider
	 */
	@Override
	public Date getCreationDate() {
		return model.getCreationDate();
	}

	/**
	 * Returns the enabled of this identity provider.
	 *
	 * @return the enabled of this identity provider
	 */
	@Override
	public Boolean getEnabled() {
		return model.getEnabled();
	}

	/**
	 * Returns the idp url of this identity provider.
	 *
	 * @return the idp url of this identity provider
	 */
	@Override
	public String getIdpUrl() {
		return model.getIdpUrl();
	}

	/**
	 * Returns the last user modified of this identity provider.
	 *
	 * @return the last user modified of this identity provider
	 */
	@Override
	public Date getLastUserModified() {
		return model.getLastUserModified();
	}

	/**
	 * Returns the modified date of this identity provider.
	 *
	 * @return the modified date of this identity provider
	 */
	@Override
	public Date getModifiedDate() {
		return model.getModifiedDate();
	}

	/**
	 * Returns the primary key of this identity provider.
	 *
	 * @return the primary key of this identity provider
	 */
	@Override
	public String getPrimaryKey() {
		// For this table the primary key is the clientId column.
		return model.getPrimaryKey();
	}

	/**
	 * Returns the uuid of this identity provider.
	 *
	 * @return the uuid of this identity provider
	 */
	@Override
	public String getUuid() {
		return model.getUuid();
	}

	@Override
	public void persist() {
		model.persist();
	}

	/**
	 * Sets the client ID of this identity provider.
	 *
	 * @param clientId the client ID of this identity provider
	 */
	@Override
	public void setClientId(String clientId) {
		model.setClientId(clientId);
	}

	/**
	 * Sets the creation date of this identity provider.
	 *
	 * @param creationDate the creation date of this identity provider
	 */
	@Override
	public void setCreationDate(Date creationDate) {
		model.setCreationDate(creationDate);
	}

	/**
	 * Sets the enabled of this identity provider.
	 *
	 * @param enabled the enabled of this identity provider
	 */
	@Override
	public void setEnabled(Boolean enabled) {
		model.setEnabled(enabled);
	}

	/**
	 * Sets the idp url of this identity provider.
	 *
	 * @param idpUrl the idp url of this identity provider
	 */
	@Override
	public void setIdpUrl(String idpUrl) {
		model.setIdpUrl(idpUrl);
	}

	/**
	 * Sets the last user modified of this identity provider.
	 *
	 * @param lastUserModified the last user modified of this identity provider
	 */
	@Override
	public void setLastUserModified(Date lastUserModified) {
		model.setLastUserModified(lastUserModified);
	}

	/**
	 * Sets the modified date of this identity provider.
	 *
	 * @param modifiedDate the modified date of this identity provider
	 */
	@Override
	public void setModifiedDate(Date modifiedDate) {
		model.setModifiedDate(modifiedDate);
	}

	/**
	 * Sets the primary key of this identity provider.
	 *
	 * @param primaryKey the primary key of this identity provider
	 */
	@Override
	public void setPrimaryKey(String primaryKey) {
		model.setPrimaryKey(primaryKey);
	}

	/**
	 * Sets the uuid of this identity provider.
	 *
	 * @param uuid the uuid of this identity provider
	 */
	@Override
	public void setUuid(String uuid) {
		model.setUuid(uuid);
	}

	@Override
	public String toXmlString() {
		// Returns null unless the wrapped model overrides the interface default.
		return model.toXmlString();
	}

	@Override
	protected IdentityProviderWrapper wrap(IdentityProvider identityProvider) {
		// Used by the base wrapper whenever it must return a model, so results stay wrapped in
		// this type.
		return new IdentityProviderWrapper(identityProvider);
	}

}
