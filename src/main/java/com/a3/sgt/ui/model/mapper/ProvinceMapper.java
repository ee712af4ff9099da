package com.a3.sgt.ui.model.mapper;

/**
 * Mapper class for Province Java model <-> ViewModel mappings.
 */
public class ProvinceMapper {
}
