/*
 * Declares an abstract Dagger module with an empty body and no bindings.
 */
package com.a3.sgt.redesign.di.module

import dagger.Module

@Module
abstract class FragmentBindingModule
