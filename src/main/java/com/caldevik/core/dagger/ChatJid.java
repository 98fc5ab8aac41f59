package com.caldevik.core.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier for the chat JID preference.
 */
@Qualifier @Retention(RetentionPolicy.RUNTIME)
public @interface ChatJid {}
