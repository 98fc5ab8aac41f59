/*
 * Keeps cookies as serialized tables in one persisted vector and answers which of them apply to a
 * host. setCookie parses a header value, checks its domain against the request URL, removes stored
 * cookies of the same domain that share any of its names, then appends the new cookie and commits.
 * getCookies deserializes each stored entry, drops expired ones from the loaded vector and filters
 * the rest by domain and the secure flag. Domain checks go through hostOf, which reduces URLs and
 * domains to bare lowercase host names.
 */
package org.obtebex.mobile.net.cookies;

import m.java.util.ArrayList;
import m.java.util.Iterator;
import m.org.apache.log4j.Logger;

import org.obtebex.mobile.persistence.AbstractStore;
import org.obtebex.mobile.persistence.PersistableTable;
import org.obtebex.mobile.persistence.PersistableVector;
import org.obtebex.mobile.persistence.UIDS;
import org.obtebex.mobile.util.iterator.EnumerationIterator;
import org.obtebex.mobile.util.text.Text;
import org.obtebex.mobile.util.unit.time.ExecutionProfile;

public class CookieStore extends AbstractStore {

	private static CookieStore sharedInstance;
	private static final String SCHEME_SEPARATOR = "://" ;
	private static Logger log = Logger.getLogger( CookieStore.class );

	public static CookieStore instance() {
		if( sharedInstance == null ) {
			sharedInstance = new CookieStore();
		}
		return sharedInstance;
	}

	private CookieStore() {
		super( PersistableVector.class, UIDS.OBTEBEX_COOKIE_STORE );
	}

	/**
	 * @see AbstractStore#loadObject()
	 */
	public PersistableVector load() {
		return (PersistableVector)super.loadObject();
	}

	/**
	 * @see AbstractStore#persistObject(Object)
	 * @param pt
	 */
	public void persist( PersistableVector pt ) {
		super.persistObject( pt );
	}

	/**
	 * @param host The host whose cookies you'd like to retrieve.
	 * @return An array of all cookies that are associated with the passed in
	 * host.
	 */
	public ArrayList getCookies( String host, Boolean secure ) {
		ArrayList matchingCookies = new ArrayList();
		PersistableVector storedCookies = this.load();
		// Walks backwards so that removeElementAt on expired entries does not shift the indices
		// still to be visited.
		for (int i = (storedCookies.size() - 1); i >= 0; i--) {

			Cookie cookie = new Cookie();

			cookie.deserialize( (PersistableTable)storedCookies.elementAt( i ) );

			// An expiration of -1 means none, so only positive times in the past count as expired.
			if (cookie.getExpiration() > 0 && cookie.getExpiration() < System.currentTimeMillis() ) {
				log.debug("Removing expired cookie for " + cookie.getDomain());

				storedCookies.removeElementAt( i );
			} else if (cookie.getDomain().equals(host) || domainMatches( host, cookie.getDomain() )) {
				// A null flag returns every matching cookie, and so does true, since each branch
				// then adds the cookie. Only false leaves out cookies marked secure.
				if (secure == null) {
					matchingCookies.add( cookie );
				} else if( cookie.isHttpOnly() && secure.booleanValue() ) {
					//HttpOnly cookies are still sent when the flag is true
					matchingCookies.add( cookie );
				} else if( cookie.isSecure() && !secure.booleanValue() ) {
					//secure cookies are left out when the flag is false
				} else {
					matchingCookies.add( cookie );
				}
			}
		}
		return matchingCookies;
	}

	/**
	 * @param url The host that is associated with this cookie. This URL is the URL used to login or create the cookie.
	 * @param cookieString The cookie string in the <b>SET_COOKIE</b> form or <b>Cookie</b> form. See <see
	 *            cref="CookieParser.parseCookie"/> for details.
	 */
	public void setCookie( String url, String cookieString, ExecutionProfile ep ) {
		ep.startExecutionProfile("setCookie()");
		try {
			ep.start("load");
			PersistableVector storedCookies = this.load();
			ep.endLastStarted();
			if (!Text.isNull(cookieString)) {
				try {
					ep.start("parse");
					Cookie cookie = CookieParser.parseCookie(cookieString);
					ep.endLastStarted();
					ep.start("loop prep");
					if( Text.isNull( cookie.getDomain() ) ) {
						cookie.setDomain( url );
					} else if( !Text.isNull( url ) && !domainMatches( url, cookie.getDomain() ) ) {
						log.warn("NOT adding cookie for domain: " + cookie.getDomain() + ", because it does not match the host of " + url );
						ep.endLastStarted();
						return;
					}
					// With a null flag, getCookies returns every unexpired cookie for the domain,
					// secure or not, so all same-named predecessors are found.
					ArrayList cookies = this.getCookies( cookie.getDomain(), null );
					Iterator it = new EnumerationIterator( cookie.getNameValuePairs().keys() );
					ep.endLastStarted();
					ep.start("loop");
					while( it.hasNext() ) {
						String name = (String)it.next();
						for( Iterator cookIt = cookies.iterator(); cookIt.hasNext(); ) {
							Cookie errCookie = (Cookie)cookIt.next();
							// IF THERE IS AN EXISTING COOKIE FOR THIS DOMAIN
							// WITH THE SAME NAME, REMOVE THE OLD COOKIE.
							if (errCookie.getNameValuePairs().containsKey( name ) ) {
								// Each hit triggers a backward scan that removes every stored
								// entry with the same domain string that holds that name.
								for ( int i = ( storedCookies.size() - 1 ); i >= 0; i-- ) {
									Cookie storedCookie = new Cookie();
									storedCookie.deserialize( (PersistableTable)storedCookies.elementAt( i ) );

									if( Text.equals( storedCookie.getDomain(), errCookie.getDomain() ) && storedCookie.getNameValuePairs().containsKey( name ) ) {
										if( log.isDebugEnabled() ) {
											log.debug("Removing previous cookie for domain: " + cookie.getDomain() + ", Value:" + cookie.toRequestString () + " at index " + i);
										}
										storedCookies.removeElementAt( i );
									}
								}
							}
						}
					}
					ep.endLastStarted();

					// An already expired cookie is not stored, but commit is still called so the
					// same-named removals above take effect. This lets an expired cookie clear a
					// stored one.
					if (cookie.getExpiration() < System.currentTimeMillis()
							&& cookie.getExpiration() != -1 ) {
						if( log.isInfoEnabled() ) {
							log.info("NOT adding cookie for domain: " + cookie.getDomain() + ", Value:" + cookie.toRequestString () + ", because the cookie was expired." );
						}
						this.commit();
					} else {
						if( log.isInfoEnabled() ) {
							log.info("Adding cookie for domain: " + cookie.getDomain() + ", Value:" + cookie.toRequestString() );
						}
						ep.start("add");
						storedCookies.addElement( cookie.serialize() );
						ep.endLastStarted();
						ep.start("commit");
						// This branch commits the removals together with the new cookie.
						this.commit();
						ep.endLastStarted();
					}
				} catch (Throwable e) {
					log.warn("Unable to add cookie because the cookie[" + cookieString + "] could not be parsed:" + e.getMessage(), e);
				}
			}
		} finally {
			ep.endExecutionProfile("setCookie()");
		}
	}

	private static String hostOf(String value) {
		String host = value.trim().toLowerCase();
		int schemeIndex = host.indexOf( SCHEME_SEPARATOR );
		if( schemeIndex != -1 ) {
			host = host.substring( schemeIndex + SCHEME_SEPARATOR.length() );
		}
		int end = host.length();
		int slash = host.indexOf( '/' );
		if( slash != -1 ) {
			end = slash;
		}
		int colon = host.indexOf( ':' );
		if( colon != -1 && colon < end ) {
			end = colon;
		}
		host = host.substring( 0, end );
		if( host.startsWith( "." ) ) {
			host = host.substring( 1 );
		}
		return host;
	}

	private static boolean domainMatches(String host, String domain) {
		String h = hostOf( host );
		String d = hostOf( domain );
		// An empty domain never matches. Otherwise the host must equal the domain or end with "."
		// plus it, so "badexample.com" does not match "example.com".
		return d.length() > 0 && ( h.equals( d ) || h.endsWith( "." + d ) );
	}

	private String extractHost(String url) {
		int hostStartIndex = url.indexOf( SCHEME_SEPARATOR ) + SCHEME_SEPARATOR.length();
		int hostEndIndex = url.indexOf( '/', hostStartIndex );

		return url.substring( hostStartIndex, hostEndIndex );
	}

	/**
	 * Empties the loaded vector and commits, dropping every stored cookie.
	 */
	public void removeAllCookies() {
		this.load().removeAllElements();
		this.commit();
	}
}
