/*
 * Runtime-retained Dagger scope annotation: a binding marked with it gets one instance per
 * component carrying the same scope.
 */
package com.caldevik.core.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {


}
