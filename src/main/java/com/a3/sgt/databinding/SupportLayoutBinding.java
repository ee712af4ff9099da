/*
 * Binds the support_layout view tree: a LinearLayout root holding five FrameLayouts found by ID.
 * inflate creates the tree and hands it to bind, which looks up every frame in a fixed order. If
 * any frame is absent, bind stops at the first gap and throws, so a returned binding always has
 * all five frames set.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;

public final class SupportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout firstFrame;

  @NonNull
  public final FrameLayout secondFrame;

  @NonNull
  public final FrameLayout thirdFrame;

  @NonNull
  public final FrameLayout fourthFrame;

  @NonNull
  public final FrameLayout fifthFrame;

  /**
   * The last parameter is named frameFifth but is stored in the field fifthFrame. Every other
   * parameter keeps its field's name.
   */
  private SupportLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout firstFrame,
      @NonNull FrameLayout secondFrame, @NonNull FrameLayout thirdFrame,
      @NonNull FrameLayout fourthFrame, @NonNull FrameLayout frameFifth) {
    this.rootView = rootView;
    this.firstFrame = firstFrame;
    this.secondFrame = secondFrame;
    this.thirdFrame = thirdFrame;
    this.fourthFrame = fourthFrame;
    this.fifthFrame = frameFifth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.support_layout, parent, false);
    // Inflation never attaches to the parent itself. When attachToParent is true the view is added
    // here, which requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this labeled block
    // leaves id holding the first absent view. For example, if first_frame is found but
    // second_frame is not, control leaves with id equal to R.id.second_frame, and the exception
    // names that resource.
    missingId: {
      id = R.id.first_frame;
      // findChildViewById searches the root's children rather than the root, and the result is
      // typed by the assignment. A view of another class under this ID fails with
      // ClassCastException.
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.second_frame;
      FrameLayout secondFrame = ViewBindings.findChildViewById(rootView, id);
      if (secondFrame == null) {
        break missingId;
      }

      id = R.id.third_frame;
      FrameLayout thirdFrame = ViewBindings.findChildViewById(rootView, id);
      if (thirdFrame == null) {
        break missingId;
      }

      id = R.id.fourth_frame;
      FrameLayout fourthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fourthFrame == null) {
        break missingId;
      }

      id = R.id.fifth_frame;
      FrameLayout frameFifth = ViewBindings.findChildViewById(rootView, id);
      if (frameFifth == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root must be a LinearLayout for the cast
      // to pass.
      return new SupportLayoutBinding((LinearLayout) rootView, firstFrame, secondFrame, thirdFrame,
          fourthFrame, frameFifth);
    }
    // Converts the int ID left by the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
