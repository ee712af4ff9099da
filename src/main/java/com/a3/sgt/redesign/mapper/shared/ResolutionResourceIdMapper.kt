/*
 * Declares an interface with no members, so it sets no contract of its own.
 */
package com.a3.sgt.redesign.mapper.shared

interface ResolutionResourceIdMapper
