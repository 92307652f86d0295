/*
 * Holds one identity provider row as seven properties, keyed by the client ID, which serves as the
 * primary key. Two static maps drive getModelAttributes and setModelAttributes, and through them
 * clone, cloneWithOriginalValues and resetOriginalValues: one holds a getter per property name,
 * the other a casting setter. resetOriginalValues keeps a snapshot of the attributes as the
 * original values, so the persistence can hand listeners the state before a change. Equality,
 * hashing and ordering all go by the client ID alone. persist routes to the local service's add or
 * update by the new flag.
 */
package sso.mapping.model.impl;

import com.liferay.portal.kernel.model.impl.BaseModelImpl;

import java.io.Serializable;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.function.BiConsumer;
import java.util.function.Function;

import sso.mapping.model.IdentityProvider;
import sso.mapping.service.IdentityProviderLocalServiceUtil;

/**
 * The model implementation for the IdentityProvider service. Represents a row in the &quot;Identity_Provider&quot; database table, with each column mapped to a property of this class.
 */
public class IdentityProviderImpl
	extends BaseModelImpl<IdentityProvider> implements IdentityProvider {

	/**
	 * The copy gets this model's current values and then takes them as its own original values, so
	 * the source's pending changes do not show up as changes on the copy.
	 */
	@Override
	public Object clone() {
		IdentityProviderImpl identityProviderImpl = new IdentityProviderImpl();

		identityProviderImpl.setModelAttributes(getModelAttributes());

		identityProviderImpl.resetOriginalValues();

		return identityProviderImpl;
	}

	/**
	 * Rebuilds a model from the snapshot taken by the last resetOriginalValues. Before any reset
	 * that snapshot is empty, so every property of the result is null.
	 */
	@Override
	public IdentityProvider cloneWithOriginalValues() {
		IdentityProviderImpl identityProviderImpl = new IdentityProviderImpl();

		identityProviderImpl.setModelAttributes(_originalValues);

		return identityProviderImpl;
	}

	/**
	 * Orders by the client ID string lexicographically, so "idp-10" sorts before "idp-9".
	 */
	@Override
	public int compareTo(IdentityProvider identityProvider) {
		return getPrimaryKey().compareTo(identityProvider.getPrimaryKey());
	}

	/**
	 * Any IdentityProvider implementation with an equal client ID counts as equal, whatever its
	 * other properties. Two models that both have a null client ID are equal too.
	 */
	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}

		if (!(object instanceof IdentityProvider)) {
			return false;
		}

		IdentityProvider identityProvider = (IdentityProvider)object;

		return Objects.equals(
			getPrimaryKey(), identityProvider.getPrimaryKey());
	}

	@Override
	public Map<String, Function<IdentityProvider, Object>>
		getAttributeGetterFunctions() {

		return _attributeGetterFunctions;
	}

	@Override
	public Map<String, BiConsumer<IdentityProvider, Object>>
		getAttributeSetterBiConsumers() {

		return _attributeSetterBiConsumers;
	}

	@Override
	public String getClientId() {
		return _clientId;
	}

	@Override
	public Date getCreationDate() {
		return _creationDate;
	}

	@Override
	public Boolean getEnabled() {
		return _enabled;
	}

	@Override
	public String getIdpUrl() {
		return _idpUrl;
	}

	@Override
	public Date getLastUserModified() {
		return _lastUserModified;
	}

	/**
	 * Builds a fresh HashMap on each call, one entry per getter, so changes to the map do not
	 * reach the model. Null property values are kept as entries.
	 */
	@Override
	public Map<String, Object> getModelAttributes() {
		Map<String, Object> attributes = new HashMap<String, Object>();

		_attributeGetterFunctions.forEach(
			(name, function) -> attributes.put(name, function.apply(this)));

		return attributes;
	}

	@Override
	public Class<?> getModelClass() {
		return IdentityProvider.class;
	}

	@Override
	public String getModelClassName() {
		return IdentityProvider.class.getName();
	}

	@Override
	public Date getModifiedDate() {
		return _modifiedDate;
	}

	/**
	 * The client ID doubles as the primary key; setPrimaryKey and setPrimaryKeyObj write the same
	 * field.
	 */
	@Override
	public String getPrimaryKey() {
		return _clientId;
	}

	@Override
	public Serializable getPrimaryKeyObj() {
		return _clientId;
	}

	@Override
	public String getUuid() {
		return _uuid;
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(getPrimaryKey());
	}

	@Override
	public boolean isEntityCacheEnabled() {
		return true;
	}

	@Override
	public boolean isFinderCacheEnabled() {
		return false;
	}

	/**
	 * Chooses add for a model still flagged new and update otherwise. Both go through the static
	 * front door, so a service must have been handed to it first.
	 */
	@Override
	public void persist() {
		if (isNew()) {
			IdentityProviderLocalServiceUtil.addIdentityProvider(this);
		}
		else {
			IdentityProviderLocalServiceUtil.updateIdentityProvider(this);
		}
	}

	/**
	 * Takes the current values as the ones last loaded or stored, which cloneWithOriginalValues
	 * gives back.
	 */
	@Override
	public void resetOriginalValues() {
		_originalValues = getModelAttributes();
	}

	@Override
	public void setClientId(String clientId) {
		_clientId = clientId;
	}

	@Override
	public void setCreationDate(Date creationDate) {
		_creationDate = creationDate;
	}

	@Override
	public void setEnabled(Boolean enabled) {
		_enabled = enabled;
	}

	@Override
	public void setIdpUrl(String idpUrl) {
		_idpUrl = idpUrl;
	}

	@Override
	public void setLastUserModified(Date lastUserModified) {
		_lastUserModified = lastUserModified;
	}

	/**
	 * Sets each attribute whose key names a property, null values included; other keys are
	 * ignored.
	 */
	@Override
	public void setModelAttributes(Map<String, Object> attributes) {
		attributes.forEach(
			(name, value) -> {
				BiConsumer<IdentityProvider, Object> biConsumer =
					_attributeSetterBiConsumers.get(name);

				if (biConsumer != null) {
					biConsumer.accept(this, value);
				}
			});
	}

	@Override
	public void setModifiedDate(Date modifiedDate) {
		_modifiedDate = modifiedDate;
	}

	@Override
	public void setPrimaryKey(String primaryKey) {
		setClientId(primaryKey);
	}

	/**
	 * Anything but a String here throws ClassCastException.
	 */
	@Override
	public void setPrimaryKeyObj(Serializable primaryKeyObj) {
		setPrimaryKey((String)primaryKeyObj);
	}

	@Override
	public void setUuid(String uuid) {
		_uuid = uuid;
	}

	/**
	 * Keyed by property names, not column names: the property is named uuid here, while the column
	 * the persistence reads is uuid_.
	 */
	private static final Map<String, Function<IdentityProvider, Object>>
		_attributeGetterFunctions = new LinkedHashMap<>();
	private static final Map<String, BiConsumer<IdentityProvider, Object>>
		_attributeSetterBiConsumers = new LinkedHashMap<>();

	static {
		_attributeGetterFunctions.put("uuid", IdentityProvider::getUuid);
		_attributeGetterFunctions.put("clientId", IdentityProvider::getClientId);
		_attributeGetterFunctions.put("idpUrl", IdentityProvider::getIdpUrl);
		_attributeGetterFunctions.put("enabled", IdentityProvider::getEnabled);
		_attributeGetterFunctions.put(
			"creationDate", IdentityProvider::getCreationDate);
		_attributeGetterFunctions.put(
			"modifiedDate", IdentityProvider::getModifiedDate);
		_attributeGetterFunctions.put(
			"lastUserModified", IdentityProvider::getLastUserModified);

		// Each setter casts the raw value, so an attribute map holding the wrong type under a
		// name, such as a String under enabled, makes setModelAttributes throw ClassCastException.
		_attributeSetterBiConsumers.put(
			"uuid", (model, value) -> model.setUuid((String)value));
		_attributeSetterBiConsumers.put(
			"clientId", (model, value) -> model.setClientId((String)value));
		_attributeSetterBiConsumers.put(
			"idpUrl", (model, value) -> model.setIdpUrl((String)value));
		_attributeSetterBiConsumers.put(
			"enabled", (model, value) -> model.setEnabled((Boolean)value));
		_attributeSetterBiConsumers.put(
			"creationDate",
			(model, value) -> model.setCreationDate((Date)value));
		_attributeSetterBiConsumers.put(
			"modifiedDate",
			(model, value) -> model.setModifiedDate((Date)value));
		_attributeSetterBiConsumers.put(
			"lastUserModified",
			(model, value) -> model.setLastUserModified((Date)value));
	}

	private String _clientId;
	private Date _creationDate;
	private Boolean _enabled;
	private String _idpUrl;
	private Date _lastUserModified;
	private Date _modifiedDate;
	/**
	 * Starts as an empty map rather than null, so cloneWithOriginalValues works on a model that
	 * was never reset.
	 */
	private Map<String, Object> _originalValues = Collections.emptyMap();
	private String _uuid;

}
