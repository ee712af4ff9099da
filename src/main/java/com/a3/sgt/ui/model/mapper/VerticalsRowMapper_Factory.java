/*
 * Supplies VerticalsRowMapper instances to Dagger by pulling one object from each of five
 * providers, casting each to its mapper type and handing them to newInstance, which calls the
 * constructor. The providers are untyped, so a binding of the wrong type shows up only as a
 * ClassCastException inside get(). newInstance can also be called directly with mappers that are
 * already built.
 */
package com.a3.sgt.ui.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerticalsRowMapper_Factory implements Factory<VerticalsRowMapper> {
  private  Provider rowMapper;

  private  Provider episodeMapper;

  private  Provider clipsMapper;

  private  Provider aggregatorMapper;

  private  Provider formatMapper;

  public VerticalsRowMapper_Factory(Provider rowMapper, Provider episodeMapper, Provider clipsMapper,
      Provider aggregatorMapper, Provider formatMapper) {
    this.rowMapper = rowMapper;
    this.episodeMapper = episodeMapper;
    this.clipsMapper = clipsMapper;
    this.aggregatorMapper = aggregatorMapper;
    this.formatMapper = formatMapper;
  }

  @Override
  public VerticalsRowMapper get() {
    return newInstance((RowMapper) rowMapper.get(), (EpisodeMapper) episodeMapper.get(), (ClipsMapper) clipsMapper.get(), (AggregatorMapper) aggregatorMapper.get(), (FormatMapper) formatMapper.get());
  }

  public static VerticalsRowMapper newInstance(RowMapper rowMapper,
      EpisodeMapper episodeMapper, ClipsMapper clipsMapper, AggregatorMapper aggregatorMapper,
      FormatMapper formatMapper) {
    // The argument order must match the VerticalsRowMapper constructor.
    return new VerticalsRowMapper(rowMapper, episodeMapper, clipsMapper, aggregatorMapper, formatMapper);
  }
}
