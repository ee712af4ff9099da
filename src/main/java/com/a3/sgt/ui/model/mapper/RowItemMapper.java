package com.a3.sgt.ui.model.mapper;

/**
 * Mapper class for RowItem Java model <-> ViewModel mappings.
 */
public class RowItemMapper {
}
