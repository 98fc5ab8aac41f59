/*
 * Dagger scope annotation, kept at runtime and shown in Javadoc, that gives one instance per
 * component that carries it.
 */
package com.caldevik.core.dagger.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface FragmentScoped {
}
