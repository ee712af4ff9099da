/*
 * Declares an empty mapper type with no fields or methods, only its default constructor.
 */
package com.a3.sgt.ui.model.mapper;

public class CountryMapper {}
