package org.obtebex.mobile.rt.android.persistence;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.persistence.PersistenceException;
import org.obtebex.mobile.rt.android.system.DefaultApplication;
import org.obtebex.mobile.rt.persistence.Persistable;
import org.obtebex.mobile.rt.persistence.PersistenceProvider;

/**
 * Keeps one Persistable in memory and writes it with Java serialization to a private file of the
 * application, named after the provider id, on commit. When ensureInitialized is set, load creates
 * a new instance of the persistable class if nothing is stored yet.
 */
public class AndroidPersistenceProvider extends PersistenceProvider
{
	private static final Logger log = Logger.getLogger(AndroidPersistenceProvider.class);

	private static final String FILE_PREFIX = "obtebex_store_";

	/**
	 * The id is part of the file name, so providers with the same id share one file.
	 */
	private final String id;

	private Persistable persistable;

	/**
	 * While loaded is true the file is not read again; after save or delete the object in memory
	 * takes precedence until reload.
	 */
	private boolean loaded;

	public AndroidPersistenceProvider(String id)
	{
		this.id = id;
	}

	private File getFile()
	{
		return new File(DefaultApplication.getContext().getFilesDir(), FILE_PREFIX + id + ".ser");
	}

	@Override
	public synchronized Persistable load() throws PersistenceException
	{
		if (!loaded)
		{
			persistable = readFile();
			loaded = true;
		}
		// A created instance lives only in memory until commit writes it.
		if (persistable == null && isEnsureInitialized() && getPersistableClass() != null)
		{
			try
			{
				persistable = (Persistable) getPersistableClass().newInstance();
			}
			catch (Throwable t)
			{
				throw new PersistenceException("Unable to create " + getPersistableClass().getName() + ": " + t.getMessage());
			}
		}
		return persistable;
	}

	@Override
	public synchronized void save(Persistable persistable) throws PersistenceException
	{
		// save only holds the object; nothing reaches the file until commit.
		this.persistable = persistable;
		this.loaded = true;
	}

	@Override
	public synchronized void delete(Persistable persistable) throws PersistenceException
	{
		// Unlike save, delete removes the file immediately.
		this.persistable = null;
		this.loaded = true;
		File file = getFile();
		if (file.exists() && !file.delete())
		{
			throw new PersistenceException("Unable to delete " + file);
		}
	}

	@Override
	public synchronized void commit()
	{
		File file = getFile();
		// Committing with nothing held removes any stored file; whether the deletion succeeds is
		// not checked.
		if (persistable == null)
		{
			file.delete();
			return;
		}
		ObjectOutputStream out = null;
		try
		{
			out = new ObjectOutputStream(new FileOutputStream(file));
			out.writeObject(persistable);
		}
		catch (IOException e)
		{
			// commit declares no checked exceptions, so the IOException is wrapped.
			throw new RuntimeException("Unable to write " + file + ": " + e.getMessage());
		}
		finally
		{
			close(out);
		}
	}

	@Override
	public synchronized void reload()
	{
		// Rereading replaces the object in memory, discarding uncommitted changes. A missing or
		// unreadable file gives null.
		persistable = readFile();
		loaded = true;
	}

	private Persistable readFile()
	{
		File file = getFile();
		if (!file.exists())
		{
			return null;
		}
		ObjectInputStream in = null;
		try
		{
			in = new ObjectInputStream(new FileInputStream(file));
			// Any failure, including a stored class that no longer matches, is logged and treated
			// as nothing stored.
			return (Persistable) in.readObject();
		}
		catch (Throwable t)
		{
			log.warn("Unable to read stored object from " + file + ". " + t.getMessage());
			return null;
		}
		finally
		{
			close(in);
		}
	}

	private static void close(java.io.Closeable closeable)
	{
		if (closeable != null)
		{
			try
			{
				closeable.close();
			}
			catch (IOException ignored)
			{
				// nothing to do
			}
		}
	}
}
