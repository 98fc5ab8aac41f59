package org.obtebex.android.util;

import android.view.View;

/**
 * Changes one side of a view's padding and keeps the other three.
 */
public class Views {

	public static void setPaddingLeft(View view, int left) {
		// Reads the other three sides first, because setPadding replaces all four; each setter
		// below does the same.
		view.setPadding(left, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
	}

	public static void setPaddingTop(View view, int top) {
		view.setPadding(view.getPaddingLeft(), top, view.getPaddingRight(), view.getPaddingBottom());
	}

	public static void setPaddingRight(View view, int right) {
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), right, view.getPaddingBottom());
	}

	public static void setPaddingBottom(View view, int bottom) {
		view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottom);
	}
}
