package com.a3.sgt.ui.model.mapper;

import android.net.Uri;

import com.a3.sgt.data.model.Season;
import com.a3.sgt.ui.model.SeasonViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class for Season Java model <-> ViewModel mappings.
 */
public final class SeasonMapper {

  /**
   * A null href gives null. So does an href with no seasonId query parameter.
   */
  private String getSeasonId(String href) {
    return href != null ? Uri.parse(href).getQueryParameter("seasonId") : null;
  }

  /**
   * Method which maps a Season java model instance of a Season to SeasonViewModel.
   *
   * @param season to translate to SeasonViewModel.
   * @return A SeasonViewModel instance with the season data.
   */
  public SeasonViewModel toViewModel(Season season) {
    // season and its link must be non-null. The same href feeds both the url and the parsed season
    // id.
    return new SeasonViewModel.Builder()
            .setTitle(season.getTitle())
            .setUrl(season.getLink().getHref())
            .setSeasonId(getSeasonId(season.getLink().getHref()))
            .build();
  }

  /**
   * Method which maps a List<Season> to a list of SeasonViewModel instances.
   *
   * @param source a List<Season> containing data needed to build a collection of SeasonViewModels.
   * @return A List of SeasonViewModel instances.
   */
  public List<SeasonViewModel> mapSeasons(List<Season> source) {
    // Null or empty input returns null rather than an empty list. Otherwise the output keeps the
    // input order.
    List<SeasonViewModel> items = null;
    if (null != source && !source.isEmpty()) {
      items = new ArrayList<>();

      for (Season season : source) {
        items.add(toViewModel(season));
      }
    }
    return items;
  }
}
