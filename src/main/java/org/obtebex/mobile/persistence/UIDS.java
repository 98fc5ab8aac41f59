package org.obtebex.mobile.persistence;

/**
 * The UIDs of the stores that the library itself keeps.
 */
public class UIDS {

	/** Store of the cookies kept by the cookie store between requests. */
	public static final UID OBTEBEX_COOKIE_STORE = new UID("org.obtebex.mobile.net.cookies.CookieStore");
}
