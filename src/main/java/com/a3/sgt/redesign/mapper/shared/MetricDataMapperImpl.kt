/*
 * Implements MetricDataMapper with no members of its own.
 */
package com.a3.sgt.redesign.mapper.shared

class MetricDataMapperImpl: MetricDataMapper {
}
