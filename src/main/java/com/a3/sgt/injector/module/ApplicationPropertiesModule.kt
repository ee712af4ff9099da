/*
 * Abstract Dagger module without binding methods; it contributes nothing to a graph.
 */
package com.a3.sgt.injector.module

import dagger.Module

@Module
internal abstract class ApplicationPropertiesModule
