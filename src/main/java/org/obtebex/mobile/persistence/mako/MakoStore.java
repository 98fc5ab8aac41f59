/*
 * Keyed store of SerialObjects that lists, loads, persists, commits and wipes them, with optional
 * encryption.
 */
package org.obtebex.mobile.persistence.mako;

public interface MakoStore {

	public String[] keys();

	public SerialObject[] elements();

	public MakoCryptoService getCryptoService();

	public SerialObject loadObject(String key);

	public void persistObject(SerialObject object);

	public void commit();

	public void destroy();

}
