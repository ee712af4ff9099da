/*
 * Declares a singleton object with an empty body and no members.
 */
package com.a3.sgt.redesign.entity.api

object UrlConstants
