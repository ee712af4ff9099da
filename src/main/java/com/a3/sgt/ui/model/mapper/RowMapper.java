package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.model.RowViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class for Row Java model <-> ViewModel mappings.
 */
public class RowMapper {

  /**
   * Method which maps a java model row size type to a RowSizeViewModelType.
   *
   * @param rowSizeType to translate to RowSizeViewModelType.
   * @return A RowSizeViewModelType with the row size data.
   */
  public RowViewModel.RowSizeViewModelType toRowSizeViewModelType(Row.RowSizeType rowSizeType) {
    RowViewModel.RowSizeViewModelType result;
    // A null size maps to NONE. Any RowSizeType without a case of its own also falls to NONE.
    switch (rowSizeType == null ? Row.RowSizeType.NONE : rowSizeType) {
      case L:
        result = RowViewModel.RowSizeViewModelType.L;
        break;
      case M:
        result = RowViewModel.RowSizeViewModelType.M;
        break;
      case S:
        result = RowViewModel.RowSizeViewModelType.S;
        break;
      case XL:
        result = RowViewModel.RowSizeViewModelType.XL;
        break;
      default:
        result = RowViewModel.RowSizeViewModelType.NONE;
        break;
    }
    return result;
  }

  /**
   * Maps from Java model RowType to view model RowViewModelType.
   *
   * @param rowType RowType
   * @return an equivalent RowViewModelType representing the same row type.
   */
  public RowViewModel.RowViewModelType toRowViewModelType(Row.RowType rowType) {
    RowViewModel.RowViewModelType result;
    // A null type defaults to FORMAT. So does any type not listed, e.g. PROGRAMMING.
    switch (rowType == null ? Row.RowType.FORMAT : rowType) {
      case EPISODE:
        result = RowViewModel.RowViewModelType.EPISODE;
        break;
      case KEEP_WATCHING:
        result = RowViewModel.RowViewModelType.KEEP_WATCHING;
        break;
      case CONTINUE_WATCHING:
        result = RowViewModel.RowViewModelType.CONTINUE_WATCHING;
        break;
      case VIDEO:
        result = RowViewModel.RowViewModelType.VIDEO;
        break;
      case FACES:
        result = RowViewModel.RowViewModelType.FACES;
        break;
      case RECORDING:
        result = RowViewModel.RowViewModelType.RECORDING;
        break;
      case U7D:
        result = RowViewModel.RowViewModelType.U7D;
        break;
      case VERTICAL_U7D:
        result = RowViewModel.RowViewModelType.VERTICAL_U7D;
        break;
      default:
        result = RowViewModel.RowViewModelType.FORMAT;
        break;
    }
    return result;
  }

  /**
   * Maps a Java model instance to a view model instance containing the necessary
   * data for a horizontal list item.
   *
   * @param source a Row containing data needed to build a view model instance.
   * @return A view model instance containing the necessary data for a horizontal list item.
   */
  public RowViewModel mapRow(Row source) {
    // A null href makes toRowViewModel keep the row's own href.
    return toRowViewModel(source, null);
  }

  /**
   * Maps from Java model Row to view model RowViewModel.
   *
   * @param row  Row to map to view model.
   * @param href override the row href attribute.
   * @return an equivalent view model representing the same Java model.
   */
  public RowViewModel toRowViewModel(Row row, String href) {
    // row must be non-null. A non-null href wins even if it is empty. The row size is set twice:
    // once as the view-model enum and once as the raw Row value.
    return new RowViewModel.Builder()
            .setId(row.getId())
            .setTitle(row.getTitle())
            .setType(toRowViewModelType(row.getType()))
            .setUrl(href == null ? row.getHref() : href)
            .setUrlRecommended(row.getHrefRecommended())
            .setDefaultSortType(row.getDefaultSortType())
            .setRecommended(row.getRecommended())
            .setSubtitle(row.getSubtitle())
            .setHideTitle(row.getHideTitle())
            .setRowSize(toRowSizeViewModelType(row.getRowSize()))
            .setRowSizeType(row.getRowSize())
            .setHasToHideTextItemRow(row.getHasUseHideTextItemRow())
            .build();
  }

  /**
   * Method which maps a List<Row> to a list of Row view model
   * instances.
   *
   * @param source a List<Row> containing data needed to build a
   *               list of row view model instances.
   * @return A List of row view model instances, or null if there are none.
   */
  public List<RowViewModel> mapRows(List<Row> source) {
    // Null or empty input returns null, never an empty list, so callers must null-check.
    List<RowViewModel> rowViewModels = null;

    if (source != null && !source.isEmpty()) {
      rowViewModels = new ArrayList<>(source.size());
      for (int i = 0, numberOfPackages = source.size(); i < numberOfPackages; i++) {
        // Every element must be non-null, because toRowViewModel reads it without a check. The
        // output keeps the input order and size.
        RowViewModel listViewModel = mapRow(source.get(i));
        rowViewModels.add(listViewModel);
      }
    }

    return rowViewModels != null && !rowViewModels.isEmpty() ? rowViewModels : null;
  }
}
