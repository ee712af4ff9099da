package com.a3.sgt.injector.component

import com.a3.sgt.injector.PerActivity

import dagger.Component

/**
 * A scope component. Injections to Tag fragments.
 */
@PerActivity
@Component
interface TagComponent
