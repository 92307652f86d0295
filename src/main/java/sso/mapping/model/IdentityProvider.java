package sso.mapping.model;

import com.liferay.portal.kernel.annotation.ImplementationClassName;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.Accessor;

import org.osgi.annotation.versioning.ProviderType;

/**
 * The extended model interface for the IdentityProvider service. Represents a row in the &quot;Identity_Provider&quot; database table, with each column mapped to a property of this class.
 *
 * @see IdentityProviderModel
 */
@ImplementationClassName("sso.mapping.model.impl.IdentityProviderImpl")
@ProviderType
public interface IdentityProvider extends IdentityProviderModel, PersistedModel {

	/**
	 * Reads the client ID of an identity provider.
	 */
	public static final Accessor<IdentityProvider, String> CLIENT_ID_ACCESSOR =
		new Accessor<IdentityProvider, String>() {

			// Reads the client ID, which is the primary key column of the Identity_Provider table.
			// Lookups keyed by this accessor therefore key on the same value as
			// getIdentityProvider(String).
			@Override
			public String get(IdentityProvider identityProvider) {
				// A null identityProvider throws NullPointerException here. No null check is done.
				return identityProvider.getClientId();
			}

			@Override
			public Class<String> getAttributeClass() {
				return String.class;
			}

			@Override
			public Class<IdentityProvider> getTypeClass() {
				return IdentityProvider.class;
			}

		};

}
