/*
 * Empty marker class with no state, so instances differ only by type.
 */
package com.a3.sgt.redesign.entity.utils

class SeparatorVO
