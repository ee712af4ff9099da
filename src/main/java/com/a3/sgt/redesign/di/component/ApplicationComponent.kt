/*
 * Empty interface, distinct from the injector package's ApplicationComponent used at startup.
 */
package com.a3.sgt.redesign.di.component

interface ApplicationComponent
