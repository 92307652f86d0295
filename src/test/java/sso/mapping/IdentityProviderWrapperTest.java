/*
 * JUnit test of IdentityProviderWrapper around a stored model: the attribute map, partial updates
 * through setModelAttributes, the client id accessor, cloneWithOriginalValues before and after
 * persist, and persisting through the wrapper.
 */
package sso.mapping;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import sso.mapping.host.IdentityProviderHost;
import sso.mapping.model.IdentityProvider;
import sso.mapping.model.IdentityProviderWrapper;
import sso.mapping.service.IdentityProviderLocalServiceUtil;

public class IdentityProviderWrapperTest {

	@BeforeEach
	public void setUp() throws Exception {
		IdentityProviderHost.boot();
	}

	@Test
	public void testWrapper() throws Exception {
		IdentityProviderWrapper identityProviderWrapper =
			new IdentityProviderWrapper(
				IdentityProviderLocalServiceTest.add("a", "u", "x", true));

		Map<String, Object> attributes =
			identityProviderWrapper.getModelAttributes();

		Assertions.assertEquals("u", attributes.get("uuid"));
		Assertions.assertEquals("a", attributes.get("clientId"));
		Assertions.assertEquals(7, attributes.size());

		Date date = new Date();
		Map<String, Object> changes = new HashMap<>();

		changes.put("idpUrl", "y");
		// A null for enabled leaves the flag as it was, true, while idpUrl and modifiedDate are
		// replaced.
		changes.put("enabled", null);
		changes.put("modifiedDate", date);

		identityProviderWrapper.setModelAttributes(changes);

		Assertions.assertEquals("y", identityProviderWrapper.getIdpUrl());
		Assertions.assertTrue(identityProviderWrapper.getEnabled());
		Assertions.assertEquals(
			date, identityProviderWrapper.getWrappedModel().getModifiedDate());
		Assertions.assertEquals(
			"a", IdentityProvider.CLIENT_ID_ACCESSOR.get(identityProviderWrapper));

		// The clone carries the values from when the model was loaded: url x and no modified date,
		// since add never set one; it comes back wrapped again.
		IdentityProvider original =
			identityProviderWrapper.cloneWithOriginalValues();

		Assertions.assertTrue(original instanceof IdentityProviderWrapper);
		Assertions.assertEquals("x", original.getIdpUrl());
		Assertions.assertNull(original.getModifiedDate());

		// After persist the saved values become the originals, so a new clone shows y.
		identityProviderWrapper.persist();

		Assertions.assertEquals(
			"y",
			identityProviderWrapper.cloneWithOriginalValues().getIdpUrl());
		Assertions.assertEquals(
			"y",
			IdentityProviderLocalServiceUtil.getIdentityProvider(
				"a"
			).getIdpUrl());
	}

}
