/*
 * Empty marker interface implemented by the offer card views in this package.
 */
package com.a3.sgt.ui.widget.packageofferview

interface PackageOffer {}
