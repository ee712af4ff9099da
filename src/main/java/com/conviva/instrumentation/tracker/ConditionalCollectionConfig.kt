/*
 * Marker interface with no members, implemented by AbstractConditionalCollectionConfig.
 */
package com.conviva.instrumentation.tracker

interface ConditionalCollectionConfig
