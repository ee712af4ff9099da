/*
 * Shows one vertical highlight page: the item's vertical image, center-cropped and loaded with
 * Glide. Taps on the image go to the base class's clickListener. newInstance stores the highlight
 * and accent color under ARGUMENT_ITEM and ARGUMENT_COLOR, the same keys the series page uses.
 */
package com.a3.sgt.ui.row.highlights.vertical;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.a3.sgt.databinding.ItemVerticalRowHighlightBinding;
import com.a3.sgt.ui.model.HighlightViewModel;
import com.a3.sgt.ui.row.highlights.base.item.HighlightsFragment;
import com.a3.sgt.ui.util.Crops;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

@Deprecated
public class VerticalHighlightsFragment
    extends HighlightsFragment<ItemVerticalRowHighlightBinding> {

  private final RequestOptions requestOptions;

  public VerticalHighlightsFragment() {
    // Built once per instance and reused for every image load.
    requestOptions = new RequestOptions().centerCrop().placeholder(2131231749);
  }

  public static VerticalHighlightsFragment newInstance(HighlightViewModel highlight,
      int accentColor) {

    VerticalHighlightsFragment fragment = new VerticalHighlightsFragment();
    Bundle args = new Bundle();
    args.putParcelable("ARGUMENT_ITEM", highlight);
    args.putInt("ARGUMENT_COLOR", accentColor);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected ItemVerticalRowHighlightBinding inflateBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return ItemVerticalRowHighlightBinding.inflate(inflater, container, false);
  }


  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (highlight != null) {

      // Uses the vertical image URL, passed through Crops.buildCropUrl with the argument 3.
      String url = Crops.buildCropUrl(highlight.getVerticalImageUrl(), 3);
      Glide.with(binding.getRoot().getContext()).load(url).apply(requestOptions).into(binding.icon);
    }
    // Attached even when highlight is null.
    binding.icon.setOnClickListener(clickListener);
  }
}
