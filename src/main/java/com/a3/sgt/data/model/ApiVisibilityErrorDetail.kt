/*
 * Serializable base for error details; the VPN detail type extends it.
 */
package com.a3.sgt.data.model

import java.io.Serializable

abstract class ApiVisibilityErrorDetail: Serializable
