package com.caldevik.home.whatif.data.source;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier annotation used to inject the remote datasource
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Remote {
}
