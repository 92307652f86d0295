package sso.mapping.service.impl;

import sso.mapping.service.IdentityProviderService;
import sso.mapping.service.IdentityProviderServiceUtil;

/**
 * The implementation of the identity provider remote service.
 */
public class IdentityProviderServiceImpl implements IdentityProviderService {

	/**
	 * Hands this service to IdentityProviderServiceUtil, as the portal's component activation
	 * does.
	 */
	public void activate() {
		IdentityProviderServiceUtil.setService(this);
	}

	/**
	 * Clears the front door again, as the portal's component deactivation does.
	 */
	public void deactivate() {
		IdentityProviderServiceUtil.setService(null);
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return IdentityProviderService.class.getName();
	}

}
