package org.obtebex.mobile.richcontent.model;

import java.util.Vector;

/**
 * Transient data that corresponds to a particular width value for a particular
 * instance of {@link RichContent}.
 */
public class RichContentDisplayInformation {

	/**
	 * Built for one width and never changed; RichContent rebuilds it when the display width
	 * differs.
	 */
	private final int width;
	private final int height;
	private final Vector lines;

	public RichContentDisplayInformation(int width, int height, Vector lines) {
		this.width = width;
		this.height = height;
		this.lines = lines;
	}

	public int getWidth() {
		return width;
	}

	public Vector getLines() {
		return lines;
	}

	public int getHeight() {
		return height;
	}
}
