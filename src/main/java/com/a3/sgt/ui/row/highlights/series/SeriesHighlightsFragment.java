/*
 * Shows one series highlight page: a center-cropped image loaded with Glide and a headline title.
 * Taps on the image go to the base class's clickListener. newInstance stores the highlight and
 * accent color under ARGUMENT_ITEM and ARGUMENT_COLOR. Injection runs in onCreate before
 * super.onCreate.
 */
package com.a3.sgt.ui.row.highlights.series;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.a3.sgt.databinding.ItemSeriesRowHighlightBinding;
import com.a3.sgt.redesign.ui.widget.row.CustomHeadlineTextView;
import com.a3.sgt.ui.model.HighlightViewModel;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.highlights.base.item.HighlightsFragment;
import com.a3.sgt.ui.util.Crops;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

@Deprecated
public class SeriesHighlightsFragment
    extends HighlightsFragment<ItemSeriesRowHighlightBinding> {

  private final RequestOptions requestOptions;

  public SeriesHighlightsFragment() {
    // Built once per instance and reused for every image load.
    requestOptions = new RequestOptions().centerCrop().placeholder(2131231749);
  }

  public static SeriesHighlightsFragment newInstance(HighlightViewModel highlight, int accentColor) {

    SeriesHighlightsFragment fragment = new SeriesHighlightsFragment();
    Bundle args = new Bundle();
    args.putParcelable("ARGUMENT_ITEM", highlight);
    args.putInt("ARGUMENT_COLOR", accentColor);
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected ItemSeriesRowHighlightBinding inflateBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return ItemSeriesRowHighlightBinding.inflate(inflater, container, false);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    FragmentActivity activity = getActivity();
    // The cast throws ClassCastException if the hosting activity does not implement RowDisplayer.
    // Injection is skipped when the fragment has no activity.
    if (activity != null) {
      ((RowDisplayer) activity).getRowsComponent().injectSeriesHighlightsFragment(this);
    }
    super.onCreate(savedInstanceState);
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (highlight != null) {

      // The image URL is passed through Crops.buildCropUrl with the argument 5 before loading.
      String url = Crops.buildCropUrl(highlight.getImageUrl(), 5);
      Glide.with(binding.getRoot().getContext()).load(url).apply(requestOptions).into(binding.icon);
      ((CustomHeadlineTextView) binding.title).setHeadline(highlight.getTitle(), false);
    }
    // The listener is attached even when highlight is null, so the image stays clickable without
    // content.
    binding.icon.setOnClickListener(clickListener);
  }
}
