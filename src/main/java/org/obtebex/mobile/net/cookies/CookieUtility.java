/*
 * Helpers for sending cookies: one joins each cookie's request string with "; ", and the other
 * prunes a list in place.
 */
package org.obtebex.mobile.net.cookies;

import m.java.util.ArrayList;
import m.java.util.Iterator;

import org.obtebex.mobile.util.text.Text;

public class CookieUtility {

	public static String getCookiesAsRequestString( ArrayList cookies ) {

		StringBuffer cookieRequestString = new StringBuffer();

		for( final Iterator it = cookies.iterator(); it.hasNext(); ) {

			Cookie cookie = (Cookie)it.next();

			cookieRequestString.append( cookie.toRequestString() );

			if( it.hasNext() ) {
				cookieRequestString.append( "; " );
			}
		}
		return cookieRequestString.toString();
	}

	public static ArrayList validateCookies( ArrayList all, String httpkey, String info ) {

		String remoteURI = Text.substringAfter( info, httpkey );

		for (Iterator it = all.iterator(); it.hasNext();) {
			Cookie c = ( Cookie ) it.next();

			// A cookie is kept only if its path occurs anywhere in the text after httpkey and it
			// has not expired, with -1 meaning no expiration. The same list is returned.
			if (remoteURI.indexOf( c.getPath() ) == -1) {
				it.remove();
				continue;
			}
			if ((c.getExpiration() < System.currentTimeMillis())
					&& (c.getExpiration() != -1)) {
				it.remove();
			}
		}
		return all;
	}

}
