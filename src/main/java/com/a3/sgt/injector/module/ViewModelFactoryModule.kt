/*
 * Abstract Dagger module with no members, so it provides no bindings.
 */
package com.a3.sgt.injector.module

import dagger.Module

@Module
internal abstract class ViewModelFactoryModule
