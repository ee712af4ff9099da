/*
 * An empty, instantiable Dagger module that contributes no bindings.
 */
package com.a3.sgt.injector.module

import dagger.Module

@Module
class UserSubcomponentModule
