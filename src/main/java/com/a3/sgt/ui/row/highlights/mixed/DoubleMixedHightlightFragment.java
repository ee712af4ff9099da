/*
 * Hosts two MixedHighlightsFragment children, in the fragment_first and fragment_second
 * containers. The first shows the highlight from the arguments and the second shows that
 * highlight's extra highlight. The fragment injects itself through the activity's rows component
 * before the base onCreate, and adds the children after the base view setup. Both children are
 * built with newInstanceWithFlags(..., true), which stores true as ARGUMENT_IS_DOUBLE.
 */
package com.a3.sgt.ui.row.highlights.mixed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemRowDoubleHighlightBinding;
import com.a3.sgt.ui.model.HighlightViewModel;
import com.a3.sgt.ui.row.RowDisplayer;
import com.a3.sgt.ui.row.highlights.base.item.HighlightsFragment;

@Deprecated
public class DoubleMixedHightlightFragment
    extends HighlightsFragment<ItemRowDoubleHighlightBinding> {

  @Override
  protected ItemRowDoubleHighlightBinding inflateBinding(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    return ItemRowDoubleHighlightBinding.inflate(inflater, container, false);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    // Injection runs before super.onCreate so the fields are set before the base class's onCreate.
    // The cast requires the host activity to be a RowDisplayer.
    final FragmentActivity activity = getActivity();
    if (activity != null) {
      ((RowDisplayer) activity).getRowsComponent().injectDoubleMixedHightlightFragment(this);
    }
    super.onCreate(savedInstanceState);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // If either container is missing from the inflated layout, no children are added.
    if (view.findViewById(R.id.fragment_first) == null
        || view.findViewById(R.id.fragment_second) == null) {
      return;
    }

    final Bundle arguments = getArguments();
    if (arguments != null) {
      // color is an inherited field that is passed on to both children.
      color = arguments.getInt("ARGUMENT_COLOR");

      HighlightViewModel item = arguments.getParcelable("ARGUMENT_ITEM");
      addHighlightFragment(R.id.fragment_first, item, "TAG_FIRST_HIGHLIGHT");
      addHighlightFragment(R.id.fragment_second, item.getHightlightExtra(), "TAG_SECOND_HIGHLIGHT");
    }
  }

  private void addHighlightFragment(@IdRes int viewId, HighlightViewModel item, String tag) {
    final MixedHighlightsFragment fragment =
        MixedHighlightsFragment.newInstanceWithFlags(item, color, true);
    final FragmentManager fragmentManager = getChildFragmentManager();
    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    // replace with a tag swaps out any child already in the container instead of stacking another
    // one. commitAllowingStateLoss lets the commit go ahead even after state has been saved.
    fragmentTransaction.replace(viewId, fragment, tag);
    fragmentTransaction.commitAllowingStateLoss();
  }
}
