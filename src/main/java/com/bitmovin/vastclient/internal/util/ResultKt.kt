/*
 * Chains and unwraps Result: map and andThen run their lambda only on Ok and pass an Err through
 * unchanged, while getOrElse turns an Err into a value.
 */
@file:JvmName("ResultKt")

package com.bitmovin.vastclient.internal.util

import com.bitmovin.vastclient.internal.InternalPlayerApi

@InternalPlayerApi
fun <V, E, U> Result<V, E>.andThen(success: (V) -> Result<U, E>): Result<U, E> = when (this) {
    is Ok -> success(value)
    is Err -> this
}

@InternalPlayerApi
fun <V, E> Result<V, E>.getOrElse(failure: (Err<E>) -> V): V = when (this) {
    is Ok -> value
    is Err -> failure(this)
}

@InternalPlayerApi
fun <V, E, U> Result<V, E>.map(success: (V) -> U): Result<U, E> = when (this) {
    is Ok -> Ok(success(value))
    is Err -> this
}
