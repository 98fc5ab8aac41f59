package org.obtebex.mobile.graphics;

/**
 * A mutable point with int coordinates, used to hand a position back from a drawing call.
 */
public class XYPoint {

    private int x;
    private int y;

    public XYPoint() {
        this(0, 0);
    }

    /**
     * Does not override equals, so points compare by identity, not by coordinates.
     */
    public XYPoint(int x, int y) {
        this.x = x;
        this.y = y;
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

    public void set(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
