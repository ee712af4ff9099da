/*
 * Looks up five required child views of an already-inflated crumb trail list hierarchy and holds
 * them as typed fields. inflate adds the layout's content directly into the caller's parent and
 * then binds against that parent, so the parent itself becomes the binding root. bind walks the
 * IDs in a fixed order and stops at the first lookup that returns null, reporting that ID's
 * resource name in a NullPointerException, so a partly filled binding is never returned.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.ui.widget.CrumbTrailView;

/**
 * The view binding class for the crumb_trail_list_view layout.
 */
public final class CrumbTrailListViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;
  
    @NonNull
    public final CrumbTrailView primaryTrail;
  
    @NonNull
    public final CrumbTrailView quaternaryTrail;
  
    @NonNull
    public final HorizontalScrollView scroller;
  
    @NonNull
    public final CrumbTrailView secondaryTrail;
  
    @NonNull
    public final CrumbTrailView tertiaryTrail;

    /**
     * Parameter order differs from field declaration order, and views are passed positionally, so
     * the argument order in bind must match this list exactly.
     */
    private CrumbTrailListViewBinding(@NonNull View rootView,
        @NonNull CrumbTrailView primaryTrail, @NonNull CrumbTrailView secondaryTrail,
        @NonNull HorizontalScrollView scroller, @NonNull CrumbTrailView tertiaryTrail,
        @NonNull CrumbTrailView quaternaryTrail) {
      this.rootView = rootView;
      this.primaryTrail = primaryTrail;
      this.quaternaryTrail = quaternaryTrail;
      this.scroller = scroller;
      this.secondaryTrail = secondaryTrail;
      this.tertiaryTrail = tertiaryTrail;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }
  
    @NonNull
    public static CrumbTrailListViewBinding bind(@NonNull View rootView) {
      // id is updated before each lookup, so when the labeled block is left early it still holds
      // the ID that failed, which the error path then reports.
      int id;
      // Each break skips the constructor call and jumps to the error path. Lookups run primary,
      // secondary, scroller, tertiary, quaternary, so if both secondary_trail and quaternary_trail
      // are absent, only secondary_trail is named.
      missingId: {
        id = R.id.primary_trail;
        CrumbTrailView primaryTrail = ViewBindings.findChildViewById(rootView, id);
        if (primaryTrail == null) {
          break missingId;
        }
  
        id = R.id.secondary_trail;
        CrumbTrailView secondaryTrail = ViewBindings.findChildViewById(rootView, id);
        if (secondaryTrail == null) {
          break missingId;
        }
  
        id = R.id.scroller;
        HorizontalScrollView scroller = ViewBindings.findChildViewById(rootView, id);
        if (scroller == null) {
          break missingId;
        }
  
        id = R.id.tertiary_trail;
        CrumbTrailView tertiaryTrail = ViewBindings.findChildViewById(rootView, id);
        if (tertiaryTrail == null) {
          break missingId;
        }
  
        id = R.id.quaternary_trail;
        CrumbTrailView quaternaryTrail = ViewBindings.findChildViewById(rootView, id);
        if (quaternaryTrail == null) {
          break missingId;
        }
  
        return new CrumbTrailListViewBinding(rootView, primaryTrail, secondaryTrail, scroller,
            tertiaryTrail, quaternaryTrail);
      }
      // getResourceName turns the numeric ID into its full resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  
    @NonNull
    public static CrumbTrailListViewBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      // Rejects a null parent at run time before inflating, because the NonNull annotation is not
      // enforced by the language.
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
      // parent, which is why the views are then searched for under parent.
      inflater.inflate(R.layout.crumb_trail_list_view, parent);
      return bind(parent);
    }
}
