/*
 * Pairs a package id with its title for history entries.
 */
package com.a3.sgt.ui.model

data class HistoryPackageViewModel (
    val id : String,
    val title: String
)
