/*
 * Declares an empty abstract class with no members, usable only as a supertype.
 */
package com.a3.sgt.ui.util.salesforce;

public abstract class SalesforceReservedBase {}
