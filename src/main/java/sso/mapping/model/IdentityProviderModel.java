package sso.mapping.model;

import com.liferay.portal.kernel.bean.AutoEscape;
import com.liferay.portal.kernel.model.BaseModel;

import java.util.Date;

import org.osgi.annotation.versioning.ProviderType;

/**
 * The base model interface for the IdentityProvider service. Represents a row in the &quot;Identity_Provider&quot; database table, with each column mapped to a property of this class.
 *
 * @see IdentityProvider
 */
@ProviderType
public interface IdentityProviderModel
	extends BaseModel<IdentityProvider> {

	/**
	 * Returns the primary key of this identity provider.
	 *
	 * @return the primary key of this identity provider
	 */
	public String getPrimaryKey();

	/**
	 * Sets the primary key of this identity provider.
	 *
	 * @param primaryKey the primary key of this identity provider
	 */
	public void setPrimaryKey(String primaryKey);

	/**
	 * Returns the uuid of this identity provider.
	 *
	 * @return the uuid of this identity provider
	 */
	@AutoEscape
	public String getUuid();

	/**
	 * Sets the uuid of this identity provider.
	 *
	 * @param uuid the uuid of this identity provider
	 */
	public void setUuid(String uuid);

	/**
	 * Returns the client ID of this identity provider.
	 *
	 * @return the client ID of this identity provider
	 */
	@AutoEscape
	public String getClientId();

	/**
	 * Sets the client ID of this identity provider.
	 *
	 * @param clientId the client ID of this identity provider
	 */
	public void setClientId(String clientId);

	/**
	 * Returns the idp url of this identity provider.
	 *
	 * @return the idp url of this identity provider
	 */
	@AutoEscape
	public String getIdpUrl();

	/**
	 * Sets the idp url of this identity provider.
	 *
	 * @param idpUrl the idp url of this identity provider
	 */
	public void setIdpUrl(String idpUrl);

	/**
	 * Returns the enabled of this identity provider.
	 *
	 * @return the enabled of this identity provider
	 */
	public Boolean getEnabled();

	/**
	 * Sets the enabled of this identity provider.
	 *
	 * @param enabled the enabled of this identity provider
	 */
	public void setEnabled(Boolean enabled);

	/**
	 * Returns the creation date of this identity provider.
	 *
	 * @return the creation date of this identity provider
	 */
	public Date getCreationDate();

	/**
	 * Sets the creation date of this identity provider.
	 *
	 * @param creationDate the creation date of this identity provider
	 */
	public void setCreationDate(Date creationDate);

	/**
	 * Returns the modified date of this identity provider.
	 *
	 * @return the modified date of this identity provider
	 */
	public Date getModifiedDate();

	/**
	 * Sets the modified date of this identity provider.
	 *
	 * @param modifiedDate the modified date of this identity provider
	 */
	public void setModifiedDate(Date modifiedDate);

	/**
	 * Returns the last user modified of this identity provider.
	 *
	 * @return the last user modified of this identity provider
	 */
	public Date getLastUserModified();

	/**
	 * Sets the last user modified of this identity provider.
	 *
	 * @param lastUserModified the last user modified of this identity provider
	 */
	public void setLastUserModified(Date lastUserModified);

	/**
	 * Narrows the inherited return type to IdentityProvider, so callers get the extended interface
	 * without a cast. IdentityProviderWrapper depends on this signature when it re-wraps the
	 * clone.
	 */
	@Override
	public IdentityProvider cloneWithOriginalValues();

	/**
	 * This default returns null, so any caller that serializes through this method must handle a
	 * null result. IdentityProviderWrapper forwards to its model, so a model that overrides this
	 * also changes what every wrapper around it returns.
	 */
	default public String toXmlString() {
		return null;
	}

}
