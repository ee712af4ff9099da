package com.a3.sgt.ui.model.mapper;

/**
 * The mapper to transform recordings data between Java markup language and
 * objects view model.
 */
public class RecordingsMapper {
}
