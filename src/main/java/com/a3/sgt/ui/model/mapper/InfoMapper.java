/*
 * Declares an empty mapper class with no state or behaviour.
 */
package com.a3.sgt.ui.model.mapper;

public class InfoMapper {
}
