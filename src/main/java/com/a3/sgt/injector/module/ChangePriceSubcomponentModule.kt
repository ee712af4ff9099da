/*
 * Declares a Dagger module that contributes no bindings, as its class body is empty.
 */
package com.a3.sgt.injector.module

import dagger.Module

@Module
class ChangePriceSubcomponentModule
