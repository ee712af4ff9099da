/*
 * Empty Dagger module that declares no bindings and adds nothing to a graph.
 */
package com.velrilix.payment.di

import dagger.Module

@Module
abstract class PaymentMethodUseCaseModule
