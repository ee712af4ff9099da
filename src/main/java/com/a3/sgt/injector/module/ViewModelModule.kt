/*
 * Abstract Dagger module with no binding methods; including it adds nothing.
 */
package com.a3.sgt.injector.module

import dagger.Module

@Module
abstract class ViewModelModule
