package org.obtebex.mobile.graphics.backgrounds;

/**
 * Something that paints the background of a region on a platform graphics context.
 */
public abstract class Background {

	/**
	 * Holds no state; subclasses own the resources that releaseResources frees.
	 */
	protected Background() {
	}

	/**
	 * Paints the background into the region (x, y, width, height) of the graphics context.
	 */
	public abstract void paint(Object context, int x, int y, int width, int height);

	/**
	 * Frees images and other resources held for painting.
	 */
	public abstract void releaseResources();
}
