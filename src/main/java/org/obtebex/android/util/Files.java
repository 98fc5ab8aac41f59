/*
 * Writes byte arrays, raw resources, assets and input streams to file paths, and adds existence
 * checks, recursive deletion and directory creation on top of the shared mobile Files helpers.
 * writeResource and writeAsset only load their source, then hand it to the byte-array or stream
 * write, so all writing goes through a FileOutputStream on the given path, which replaces any
 * existing file. Each IOException is rethrown unchecked as a WrappedRuntimeException whose message
 * names the path or the source.
 */
package org.obtebex.android.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.obtebex.mobile.exception.WrappedRuntimeException;
import org.obtebex.mobile.util.io.IOUtility;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Files extends org.obtebex.mobile.util.io.Files {
	
	private static final Logger logger = LoggerFactory.getLogger(Files.class);

	/**
	 * Only this overload logs the failure before rethrowing it.
	 */
	public static void write(String path, byte[] data) {
		try {
			FileOutputStream fos = new FileOutputStream(path);

			fos.write(data);
			fos.close();
		} catch (IOException ioex) {
			String message = "An error occurred while writing the data to the following path: " + path;
			logger.error(message, ioex);
			throw new WrappedRuntimeException(message, ioex);
		}
	}

	public static void writeResource(String path, int id) {
		try {
			// The whole resource is read into memory before the target file is opened.
			write(path, ResourceUtility.getResourceAsByteArray(id));
		} catch (IOException ioex) {
			throw new WrappedRuntimeException("An error occurred while retrieving resource with id " + id, ioex);
		}
	}

	public static void writeAsset(String path, String assetPath) {
		try {
			InputStream in = Contexts.getMainContext().getAssets().open(assetPath);

			try {
				// The finally block closes the asset stream whether piping succeeds or fails; the
				// output stream is closed inside write.
				write(path, in);
			} finally {
				in.close();
			}
		} catch (IOException ioex) {
			throw new WrappedRuntimeException("An error occurred while retrieving asset for path: " + assetPath, ioex);
		}
	}

	public static void write(String path, InputStream in) {

		try {
			FileOutputStream os = new FileOutputStream(path);

			IOUtility.pipeStreams(in, os);
			os.close();
		} catch (IOException ioex) {
			throw new WrappedRuntimeException(
													"An error occurred while writing the InputStream to the following path: " + path,
													ioex);
		}
	}

	public static boolean exists(String path) {
		return new File(path).exists();
	}

	public static void delete(String path) {
		delete(new File(path));
	}

	/**
	 * Children are deleted depth-first so a directory is already empty when its own delete runs; a
	 * missing file is a no-op and delete results are ignored.
	 */
	public static void delete(File file) {
		if (file.exists()) {
			if (file.isDirectory()) {
				for (File child : file.listFiles()) {
					delete(child);
				}
			}
			file.delete();
		}
	}

	public static boolean mkdirs(String path) {
		return mkdirs(new File(path));
	}

	public static boolean mkdirs(File file) {
		// Returns false whenever the path already exists, even as a directory, so true means this
		// call created it.
		return file.exists() ? false : file.mkdirs();
	}
}
