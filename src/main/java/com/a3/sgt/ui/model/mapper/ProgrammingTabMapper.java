package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.model.ProgrammingListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class for Programming tab.
 */
public final class ProgrammingTabMapper {

  private final ChannelMapper channelMapper;

  public ProgrammingTabMapper(ChannelMapper channelMapper) {
    this.channelMapper = channelMapper;
  }

  /**
   * Maps Java model instance to a view model instance containing the necessary
   * data for a horizontal list item.
   *
   * @param programmingRow a {@link Row} containing data needed to build the
   *                       list of channels associated with a programming.
   * @param channels       a ChannelResource containing data needed to build a view
   *                       model instance.
   * @return A view model instance containing the necessary data for a
   * horizontal list item.
   */
  private ProgrammingListViewModel buildViewModel(Row programmingRow, ChannelResource channels) {
    // Stays null for a null row, and for any row whose type is not PROGRAMMING. mapRows relies on
    // that null to skip the row.
    ProgrammingListViewModel tabViewModel = null;
    if (programmingRow != null && programmingRow.getType() == Row.RowType.PROGRAMMING) {
      tabViewModel = new ProgrammingListViewModel.Builder()
          .channel(channelMapper.buildChannelViewModelFromResource(channels))
          .url(programmingRow.getHref())
          .build();
    }
    return tabViewModel;
  }

  /**
   * Method which maps a List<Row> to a list of ProgrammingListViewModel.
   *
   * @param source   The row with the data.
   * @param channels The list of channels associated to a programming.
   * @return The list of ProgrammingListViewModel
   */
  public List<ProgrammingListViewModel> mapRows(List<Row> source, List<ChannelResource> channels) {
    // Null or empty input returns null, not an empty list. A non-empty input with no PROGRAMMING
    // rows returns an empty list.
    List<ProgrammingListViewModel> tabViewModel = null;
    if (source != null && !source.isEmpty()) {
      tabViewModel = new ArrayList<>();
      for (Row programmingRow : source) {
        // Elements of source must be non-null, because getMainChannel() is called before
        // buildViewModel's null check.
        ChannelResource channel =
            channelMapper.findResourceById(programmingRow.getMainChannel(), channels);
        ProgrammingListViewModel channelItems = buildViewModel(programmingRow, channel);
        if (channelItems != null) {
          tabViewModel.add(channelItems);
        }
      }
    }
    return tabViewModel;
  }
}
