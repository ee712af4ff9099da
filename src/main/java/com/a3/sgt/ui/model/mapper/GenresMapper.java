/*
 * Maps row items into GenreViewModel objects holding only the content id, title and link URL. The
 * row and list entry points pass down to toGenreViewModelsForItems, which maps each item in order
 * through the single-item method.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.ui.model.GenreViewModel;

import java.util.ArrayList;
import java.util.List;

/** Mapper for {@link Row} to {@link GenreViewModel}. */
public final class GenresMapper {

  /** Constructor. */
  public GenresMapper() {
    // Empty constructor
  }

  /**
   * The content id becomes the model id, and a missing link gives an empty URL.
   */
  public GenreViewModel toGenreViewModel(RowItem rowItem) {
    return new GenreViewModel.Builder()
        .id(rowItem.getContentId())
        .title(rowItem.getTitle())
        .setUrl(rowItem.getLink() != null ? rowItem.getLink().getHref() : "")
        .build();
  }

  public List<GenreViewModel> toGenreViewModelsForRow(final Row row,
                                                      final List<ChannelResource> channelResourceList) {
    // The row must be non-null; a null item list gives an empty result.
    List<RowItem> rowItems = row.getItemRows();
    return toGenreViewModels(rowItems, channelResourceList);
  }

  public List<GenreViewModel> toGenreViewModels(List<RowItem> rowItems,
      List<ChannelResource> channelResourceList) {
    return toGenreViewModelsForItems(rowItems, channelResourceList, false);
  }

  public List<GenreViewModel> toGenreViewModelsForItems(List<RowItem> rowItems,
                                                        List<ChannelResource> channelResourceList,
                                                        boolean isVertical) {
    List<GenreViewModel> viewModels = new ArrayList<>();
    // A null or empty item list gives an empty result list.
    if (rowItems != null && !rowItems.isEmpty()) {
      // Each item becomes exactly one model, keeping input order.
      for (RowItem rowItem : rowItems) {
        viewModels.add(toGenreViewModel(rowItem));
      }
    }
    return viewModels;
  }
}
