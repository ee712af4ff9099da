/*
 * Empty Dagger module: it declares no bindings, so including it adds nothing.
 */
package com.a3.sgt.injector.module

import dagger.Module

@Module
internal abstract class ApplicationMovilModule
