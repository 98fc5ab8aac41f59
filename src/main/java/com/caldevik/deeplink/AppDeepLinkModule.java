/*
 * Empty class with no fields or methods of its own.
 */
package com.caldevik.deeplink;

public class AppDeepLinkModule {
}
