/*
 * Binds a row layout whose root is a ConstraintLayout: two containers, a progress bar, a list and
 * three text views. inflate creates the view tree and passes it to bind. bind resolves the seven
 * children in order and throws a NullPointerException for the first one not found. The binding
 * exists only when all seven are present.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.R;

public final class FragmentRowMosaicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, under its own id. The next container uses the id that the mixed and
   * information rows call container.
   */
  @NonNull
  public final LinearLayout firstContainer;

  @NonNull
  public final LinearLayout secondContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three text views are distinguished only by their order here; the third uses the id that
   * the mixed row calls titleView.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  private FragmentRowMosaicBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout firstContainer, @NonNull LinearLayout secondContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView firstTextView, @NonNull TextView secondTextView,
      @NonNull TextView thirdTextView) {
    this.rootView = rootView;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRowMosaicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows parent only for layout params; the add below requires a non-null parent
    // whenever the flag is true.
    View root = inflater.inflate(2131558769, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRowMosaicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out with id unchanged, so the error path knows which view is
    // missing.
    missingId: {
      id = 2131362930;
      LinearLayout firstContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = 2131362931;
      LinearLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363508;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // For example, with both containers, the progress bar and the list present but this text
      // view absent, the break leaves id at this view's id and the later two text ids are never
      // checked.
      id = 2131363981;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = 2131363982;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The last required lookup; passing it leads straight to the constructor.
      id = 2131363984;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      // The arguments follow the constructor's order; the three TextViews could be swapped without
      // a compile error.
      return new FragmentRowMosaicBinding((ConstraintLayout) rootView, firstContainer,
          secondContainer, progressBar, recyclerView, firstTextView, secondTextView, thirdTextView);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
