package org.obtebex.mobile.net.cookies;

import m.java.util.Iterator;

import org.obtebex.mobile.persistence.ObtebexPersistable;
import org.obtebex.mobile.persistence.PersistableTable;
import org.obtebex.mobile.util.iterator.EnumerationIterator;

/**
 * A cookie is a table of name/value pairs plus the attributes that limit where and when it is
 * sent; it persists itself as a PersistableTable keyed by field name.
 */
public class Cookie implements ObtebexPersistable {

	private PersistableTable nameValuePairs;
	private String domain;
	private String path;
	private boolean secure;
	private boolean httpOnly;
	/**
	 * -1 means no expiration; any other value is milliseconds since the epoch.
	 */
	private long expiration = -1;

	/**
	 * Creates a cookie ready to be populated.
	 */
	public Cookie(){
		this.setNameValuePairs(new PersistableTable());
	}

	/**
	 * @return A hashtable of the name/value pairs that are contained in this
	 *         cookie.
	 */
	public PersistableTable getNameValuePairs() {
		return nameValuePairs;
	}

	private void setNameValuePairs(PersistableTable nameValuePairs) {
		this.nameValuePairs = nameValuePairs;
	}

	/**
	 * @return Returns the domain for which this cookie is valid.
	 */
	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain){
		this.domain = domain;
	}

	/**
	 * @return Return the expiration time of this cookie in milliseconds since
	 *         January 1, 1970 00:00:00 GMT, or -1 if it has none.
	 */
	public long getExpiration() {
		return expiration;
	}

	public void setExpiration(long expiration){
		this.expiration = expiration;
	}

	/**
	 * Produces this cookie in the form a string that can be added to an http
	 * request as a cookie header. ie. &quot;name=value;name2=value2&quot;
	 *
	 * @return This cookie converted to a String value.
	 */
	public String toRequestString() {
		StringBuffer sb = new StringBuffer();
		// Pairs come out in the table's key order, which need not match the order in which they
		// were parsed.
		Iterator it = new EnumerationIterator( getNameValuePairs().keys() );

		for (;it.hasNext();) {
			String key = (String) it.next();
			String value = (String) getNameValuePairs().get(key);

			sb.append(key);
			sb.append("=");
			sb.append(value);

			// A separator goes only between pairs, so one pair gives "a=1" and an empty table
			// gives "".
			if (it.hasNext()) sb.append(";");
		}

		return sb.toString();
	}

	public boolean isSecure() {
		return secure;
	}

	public void setSecure(boolean secure) {
		this.secure = secure;
	}

	public boolean isHttpOnly() {
		return httpOnly;
	}

	public void setHttpOnly(boolean httpOnly) {
		this.httpOnly = httpOnly;
	}

	public String getPath(){
		return path;
	}

	public void setPath(String path){
		this.path = path;
	}

	public void deserialize(PersistableTable pt){
		// A null or empty table leaves every field as it was, so a fresh cookie keeps its empty
		// pair table and -1 expiration. Every key written by serialize must be present, or the
		// unboxing below throws.
		if(pt != null && pt.keys().hasMoreElements()){
			this.nameValuePairs = (PersistableTable)pt.get( "nameValuePairs" );
			this.domain = (String)pt.get( "domain" );
			this.path = (String)pt.get( "path" );
			this.expiration = ((Long)pt.get( "expiration" )).longValue();
			this.secure = ((Boolean)pt.get("secure")).booleanValue();
			this.httpOnly = ((Boolean)pt.get("httpOnly")).booleanValue();
		}
	}

	public PersistableTable serialize(){
		PersistableTable pt = new PersistableTable();

		pt.put( "nameValuePairs", this.nameValuePairs );
		pt.put( "domain", this.domain );
		pt.put( "path", this.path );
		// Primitives are boxed because the table holds objects; deserialize unboxes them with the
		// same types.
		pt.put( "expiration", new Long(this.expiration) );
		pt.put( "secure", new Boolean(this.secure) );
		pt.put( "httpOnly", new Boolean(this.httpOnly) );

		return pt;
	}
}
