package org.obtebex.mobile.rt.android.system;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import m.org.apache.log4j.Logger;

import org.obtebex.mobile.rt.system.MobileResources;

/**
 * Resources are the files in the application's assets; a resource whose name ends in ".gz" is
 * read through a GZIP stream.
 */
public class Resources extends MobileResources
{
	private static final Logger log = Logger.getLogger(Resources.class);

	public Resources()
	{
	}

	/**
	 * The asset by that name (a leading slash is ignored), or null when there is none.
	 */
	@Override
	protected InputStream getResourceAsStream0(String resourceName)
	{
		if (resourceName == null)
		{
			return null;
		}
		// Asset names are relative to the assets root, so one leading slash is dropped:
		// "/img/a.png" opens "img/a.png".
		String name = resourceName.startsWith("/") ? resourceName.substring(1) : resourceName;
		try
		{
			return DefaultApplication.getContext().getAssets().open(name);
		}
		catch (IOException e)
		{
			// A missing asset makes open throw IOException; callers get null instead, as
			// documented.
			return null;
		}
	}

	@Override
	protected InputStream returnInputStreamWithCheckForCompression(String resourceName, InputStream is)
	{
		// Streams already wrapped in GZIP are passed through, so calling this twice never wraps a
		// stream twice.
		if (is == null || resourceName == null || !resourceName.endsWith(".gz") || is instanceof GZIPInputStream)
		{
			return is;
		}
		try
		{
			return new GZIPInputStream(is);
		}
		catch (IOException e)
		{
			// The GZIPInputStream constructor reads the header at once, so a plain file named
			// ".gz" fails here.
			log.warn("Resource " + resourceName + " is not in GZIP format.", e);
			return null;
		}
	}
}
