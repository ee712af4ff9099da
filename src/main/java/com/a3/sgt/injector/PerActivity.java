/*
 * Runtime-retained javax.inject scope annotation for bindings scoped per activity.
 */
package com.a3.sgt.injector;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
