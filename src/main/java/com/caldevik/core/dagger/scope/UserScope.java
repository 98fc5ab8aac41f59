/*
 * Runtime-retained Dagger scope used by UserComponent and its DeepLinkRouter provider.
 */
package com.caldevik.core.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface UserScope {
}
