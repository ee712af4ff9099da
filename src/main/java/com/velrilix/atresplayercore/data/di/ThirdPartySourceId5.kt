/*
 * Qualifier annotation: provider and injection site must both carry it to match.
 */
package com.velrilix.atresplayercore.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ThirdPartySourceId5()
