package com.caldevik.core.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Configuration Endpoint representing the base URL for most REST requests.
 */
@Qualifier @Retention(RetentionPolicy.RUNTIME)
public @interface ApiEndpoint {}
