/*
 * Forwards the remote identity provider service's single operation to a wrapped delegate, which
 * can be replaced at runtime through setWrappedService.
 */
package sso.mapping.service;

import com.liferay.portal.kernel.service.ServiceWrapper;

/**
 * Provides a wrapper for {@link IdentityProviderService}.
 *
 * @see IdentityProviderService
 */
public class IdentityProviderServiceWrapper
	implements IdentityProviderService,
			   ServiceWrapper<IdentityProviderService> {

	public IdentityProviderServiceWrapper() {
		// The delegate starts as null, so getOSGiServiceIdentifier throws NullPointerException
		// until setWrappedService provides a service.
		this(null);
	}

	public IdentityProviderServiceWrapper(
		IdentityProviderService identityProviderService) {

		_identityProviderService = identityProviderService;
	}

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	@Override
	public String getOSGiServiceIdentifier() {
		return _identityProviderService.getOSGiServiceIdentifier();
	}

	@Override
	public IdentityProviderService getWrappedService() {
		return _identityProviderService;
	}

	@Override
	public void setWrappedService(
		IdentityProviderService identityProviderService) {

		_identityProviderService = identityProviderService;
	}

	private IdentityProviderService _identityProviderService;

}
