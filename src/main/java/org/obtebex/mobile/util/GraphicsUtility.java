package org.obtebex.mobile.util;

/**
 * Layout arithmetic for drawing.
 */
public class GraphicsUtility {

    /**
     * The x at which an item of the given width starts so that it sits centered in a container of
     * the given width; negative when the item is wider than the container.
     */
    public static int getStartXForCentering(int itemWidth, int containerWidth) {
        // Integer division truncates toward zero: width 5 in 10 starts at 2, leaving the odd pixel
        // on the right.
        return (containerWidth - itemWidth) / 2;
    }
}
