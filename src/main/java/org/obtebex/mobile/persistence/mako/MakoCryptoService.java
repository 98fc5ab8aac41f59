/*
 * Byte-level encrypt and decrypt pair applied to stored JSON strings.
 */
package org.obtebex.mobile.persistence.mako;

public interface MakoCryptoService {

	public byte[] encrypt(byte[] data);
	
	public byte[] decrypt(byte[] data);
}
