package org.obtebex.mobile.util.coordinate;

/**
 * A rectangle where the components are doubles. The width and height
 * can be negative. In usual operation, the width and height should be
 * positive values. X and Y are the upper-left most point on the screen.
 */
public class DoubleRect {

    private double x;
    private double y;
    private double width;
    private double height;

    /**
     * Creates an empty rectangle at position (0, 0) with a size of 0 by 0.
     */
    public DoubleRect() {
        // All four fields start at zero, giving a zero-size rectangle at the origin.
        this(0, 0, 0, 0);
    }

    /**
     * Creates a rectangle that is a copy of the provided rectangle.
     * @param original The source rectangle to create a copy of.
     */
    public DoubleRect(DoubleRect original) {
        set(original);
    }

    /**
     * Creates a rectangle positioned at point (x, y) with a height of
     * height and width of width. Depending on the transformation matrix,
     * height and width might not be equal for the same height in pixels.
     * The orientation of the rectangle might not be as expected, i.e. if
     * the x, y origin is (0, 0) and scaled by a negative value.
     * @param x The x origin of the rectangle.
     * @param y The y origin of the rectangle.
     * @param width The width with respect to the x axis.
     * @param height The height with respect to the y axis.
     */
    public DoubleRect(double x, double y, double width, double height) {
        setPosition(x, y);
        setSize(width, height);
    }

    /**
     * Only the values are copied; the source rectangle is not kept, so later changes to it do not
     * show here.
     */
    public void set(DoubleRect source) {
        setPosition(source.getX(), source.getY());
        setSize(source.getWidth(), source.getHeight());
    }

    public void setPosition(double x, double y) {
        setX(x);
        setY(y);
    }

    public void setSize(double width, double height) {
        setWidth(width);
        setHeight(height);
    }

    /**
     * With a negative width this lies to the left of x; for example, x 10 and width -4 give 6.
     */
    public double X2() {
        return getX() + getWidth();
    }

    /**
     * With a negative height this lies above y; for example, y 5 and height 3 give 8.
     */
    public double Y2() {
        return getY() + getHeight();
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
