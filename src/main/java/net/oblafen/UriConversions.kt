/*
 * Converts between Android Uri and java.net.URI by reparsing the string form.
 */
package net.oblafen

import android.net.Uri
import java.net.URI

/**
 * URI.create throws IllegalArgumentException for strings that are not valid URIs.
 */
fun Uri.toJavaUri(): URI = URI.create(this.toString())
fun URI.toAndroidUri() = Uri.parse(this.toString())
