/*
 * Wraps a Kotlin lambda as an RxJava Consumer, passing each accepted value straight to it.
 */
package com.velrilix.atresplayercore.usecase.usecase

import io.reactivex.functions.Consumer

class FunctionConsumer<T>(private val function: (T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        function(value)
    }
}
