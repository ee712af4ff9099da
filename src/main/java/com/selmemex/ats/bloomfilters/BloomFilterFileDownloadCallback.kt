/*
 * Single-method callback reporting a Bloom filter file download's outcome and path.
 */
package com.selmemex.ats.bloomfilters

/**
 * Being a fun interface, callers can pass a lambda.
 */
fun interface BloomFilterFileDownloadCallback {
    /**
     * The path is nullable, so check it whatever success says.
     */
    fun onDownloadComplete(success: Boolean, bloomFilterPath: String?)
}
