/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.caldevik.core.widget.actionbar;

public class Overflow {
}
