package sso.mapping.service;

/**
 * Provides static access to the remote service for IdentityProvider.
 *
 * @see IdentityProviderService
 */
public class IdentityProviderServiceUtil {

	/**
	 * Returns the OSGi service identifier.
	 *
	 * @return the OSGi service identifier
	 */
	public static String getOSGiServiceIdentifier() {
		return getService().getOSGiServiceIdentifier();
	}

	public static IdentityProviderService getService() {
		// Null until setService runs. getOSGiServiceIdentifier then throws NullPointerException.
		return _service;
	}

	public static void setService(IdentityProviderService service) {
		_service = service;
	}

	/**
	 * Volatile, so a service set by one thread is seen by callers on other threads.
	 */
	private static volatile IdentityProviderService _service;

}
