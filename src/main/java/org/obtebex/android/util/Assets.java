package org.obtebex.android.util;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

import org.obtebex.mobile.exception.WrappedRuntimeException;
import org.obtebex.mobile.util.io.IOUtility;

public class Assets {

	/**
	 * openNonAssetFd is used here, not openFd; any IOException is rethrown unchecked with the
	 * path.
	 */
	public static AssetFileDescriptor openFd(String assetPath) {
		
		try {
			return getAssets().openNonAssetFd(assetPath);
		} catch (IOException e) {
			throw new WrappedRuntimeException("An error occurred while getting the AssetFileDescriptor for path: " + assetPath, e);
		}
	}

	private static AssetManager getAssets() {
		return Contexts.getMainContext().getAssets();
	}

	/**
	 * Reads the whole asset into memory; failures are rethrown unchecked with the path.
	 */
	public static byte[] toByteArray(String assetPath) {
		
		try {
			return IOUtility.getInputStreamAsByteArray(getAssets().open(assetPath));
		} catch (IOException e) {
			throw new WrappedRuntimeException("An error occurred while getting the asset byte array for path: " + assetPath, e);
		}
	}
}
