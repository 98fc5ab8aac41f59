/*
 * Computes the straight-line (Euclidean) distance between two points given as separate x and y
 * coordinates.
 */
package org.obtebex.mobile.util;

public class Points {
	public static double distance(double point1x, double point1y, double point2x, double point2y) {
		return Math.sqrt((point1x - point2x) * (point1x - point2x) + (point1y - point2y) * (point1y - point2y));
	}
}
