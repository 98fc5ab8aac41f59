/*
 * Android persistence in which every runtime-object get, put and remove method throws
 * RuntimeException. Two methods turn strings into long ids: getGUID widens String.hashCode, while
 * getGuid takes the first eight bytes of a SHA-1 digest. Queue stores are created as
 * AndroidQueuesStore, which keeps one SQLite database per UID.
 */
package org.obtebex.mobile.rt.android.persistence;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.obtebex.mobile.persistence.UID;
import org.obtebex.mobile.persistence.mako.AbstractMakoStore;
import org.obtebex.mobile.rt.android.net.queue.AndroidQueuesStore;
import org.obtebex.mobile.rt.persistence.MobilePersistence;

public class AndroidPersistence extends MobilePersistence
{
	
	public Object getRuntimeObject(long guid)
	{
		throw new RuntimeException("Not Implemented.");
	}

	public void putRuntimeObject(long guid, Object value)
	{
		throw new RuntimeException("Not Implemented.");
	}

	public Object removeRuntimeObject(long guid)
	{
		throw new RuntimeException("Not Implemented.");
	}

	public long getGUID(String string)
	{
		// The int hash is sign-extended, so a negative hash gives a negative long whose upper 32
		// bits are all ones.
		return string.hashCode();
	}

    public long getGuid(String name)
    {
        MessageDigest digest;
		try
        {
	        digest = MessageDigest.getInstance("SHA-1");
        }
        catch (NoSuchAlgorithmException e)
        {
        	throw new RuntimeException(e);
        }
        // getBytes uses the platform default charset, so a name with non-ASCII characters can hash
        // differently under another charset.
        digest.update(name.getBytes());
        byte[] digestBytes = digest.digest();
        long guid = 0;
        // Digest byte i fills bits 8i to 8i+7, so byte 0 is the lowest-order byte; masking with
        // 0xFF keeps a byte like 0x80 at 128 instead of sign-extending it to -128.
        for(int i = 0; i < 8; i++)
        {
        	long curr = digestBytes[i] & 0xFF;
        	guid = guid | (curr << (i * 8));
        }
        
        return guid;
    }

	public Object getRuntimeObject(long guid, Object defaultValue)
	{
		throw new RuntimeException("Not Implemented.");
	}
	
	public void putRuntimeObject(long guid, Object nameSpace, Object value)
	{
		throw new RuntimeException("Not Implemented.");
	}

	public Object removeRuntimeObject(long guid, Object nameSpace)
	{
		throw new RuntimeException("Not Implemented.");
	}

	public AbstractMakoStore createMobileQueuesStore(UID uid)
    {
        return new AndroidQueuesStore(uid);
    }

}
