/*
 * Holds the episode, format, clips and channel mappers supplied at construction in final fields,
 * so they stay fixed for the object's lifetime.
 */
package com.a3.sgt.ui.model.mapper;

/**
 * Mapper class for Recommended Java model <-> ViewModel mappings.
 */
public class RecommendedMapper {

  private final EpisodeMapper episodeMapper;

  private final FormatMapper formatMapper;

  private final ClipsMapper clipsMapper;

  private final ChannelMapper channelMapper;

  /**
   * Performs no null checks on its arguments.
   */
  public RecommendedMapper(EpisodeMapper episodeMapper, FormatMapper formatMapper,
                           ClipsMapper clipsMapper, ChannelMapper channelMapper) {
    this.episodeMapper = episodeMapper;
    this.formatMapper = formatMapper;
    this.clipsMapper = clipsMapper;
    this.channelMapper = channelMapper;
  }
}
