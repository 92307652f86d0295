/*
 * Exception for an identity provider that cannot be found. Each constructor passes its message,
 * its cause or both unchanged to NoSuchModelException.
 */
package sso.mapping.exception;

import com.liferay.portal.kernel.exception.NoSuchModelException;

public class NoSuchIdentityProviderException extends NoSuchModelException {

	public NoSuchIdentityProviderException() {
		super();
	}

	public NoSuchIdentityProviderException(String msg) {
		super(msg);
	}

	public NoSuchIdentityProviderException(String msg, Throwable throwable) {
		super(msg, throwable);
	}

	public NoSuchIdentityProviderException(Throwable throwable) {
		super(throwable);
	}

}
