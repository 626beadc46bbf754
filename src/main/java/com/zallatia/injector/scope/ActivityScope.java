/*
 * Declares a javax.inject scope annotation, retained at runtime so reflection can read it.
 */
package com.zallatia.injector.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
