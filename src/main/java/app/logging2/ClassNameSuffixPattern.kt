/*
 * Matches trailing groups of a dollar sign and digits, such as "$1$2".
 */
package app.logging2

import java.util.regex.Pattern

val anonymousSuffixPattern: Pattern =
    Pattern.compile("(\\$\\d+)+$")
