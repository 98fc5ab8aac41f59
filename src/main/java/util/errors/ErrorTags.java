/*
 * Declares an empty final class with no fields or methods.
 */
package util.errors;

public final class ErrorTags {
}
