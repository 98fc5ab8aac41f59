package org.obtebex.mobile.util.coordinate;

/**
 * A rectangle with int components: (x, y) is the upper-left point, followed by width and height.
 * The int counterpart of DoubleRect.
 */
public class Rect {

    private int x;
    private int y;
    private int width;
    private int height;

    public Rect() {
        this(0, 0, 0, 0);
    }

    /**
     * Copies the four values; a null original throws NullPointerException.
     */
    public Rect(Rect original) {
        this(original.getX(), original.getY(), original.getWidth(), original.getHeight());
    }

    public Rect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean contains(int px, int py) {
        // Right and bottom edges are exclusive: Rect(0, 0, 10, 10) contains (9, 9) but not (10,
        // 10); zero width or height contains nothing.
        return px >= x && py >= y && px < x + width && py < y + height;
    }

    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) is false.
        if (!(obj instanceof Rect)) {
            return false;
        }
        Rect other = (Rect) obj;
        return x == other.x && y == other.y && width == other.width && height == other.height;
    }

    public int hashCode() {
        // Uses the same four fields as equals, so equal rectangles hash alike; overflow just
        // wraps.
        return ((x * 31 + y) * 31 + width) * 31 + height;
    }

    public String toString() {
        return "Rect[" + x + ", " + y + ", " + width + ", " + height + "]";
    }
}
