package com.a3.sgt.injector.module;

/**
 * Help module.
 */
@dagger.Module
public class HelpModule {
}
