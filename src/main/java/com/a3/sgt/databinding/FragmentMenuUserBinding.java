/*
 * Holds typed references to the views of one inflated user-menu layout so callers can reach them
 * without repeated id lookups. inflate builds the view tree and hands it to bind, which looks up
 * each required child by id in a fixed order. bind either returns a fully populated binding or
 * throws naming the first id it could not find. The root LinearLayout is also exposed as
 * contentLayout, so both fields point at the same view. Every stored view is final, so a binding
 * reflects exactly the tree it was built from and must be rebuilt for a new tree.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind because the constructor is private, so every non-null field has
 * already been checked during lookup.
 */
public final class FragmentMenuUserBinding implements ViewBinding {
  /**
   * Same object as contentLayout; getRoot returns it so the caller can place or attach the tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView sectionText;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Argument order here differs from field order, and two arguments are stored under other names:
   * detailText becomes addressText and headerText becomes sectionText.
   */
  private FragmentMenuUserBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull LinearLayout contentLayout,
      @NonNull TextView nameText, @NonNull TextView emailText, @NonNull TextView phoneText,
      @NonNull TextView countryText, @NonNull TextView detailText,
      @NonNull LinearLayout headerLayout, @NonNull TextView headerText,
      @NonNull RecyclerView menuList, @NonNull TextView footerText,
      @NonNull FragmentContainerView fragmentContainer, @NonNull LinearLayout buttonsLayout,
      @NonNull LinearLayout bottomLayout, @NonNull View dividerView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.countryText = countryText;
    this.addressText = detailText;
    this.headerLayout = headerLayout;
    this.sectionText = headerText;
    this.menuList = menuList;
    this.footerText = footerText;
    this.fragmentContainer = fragmentContainer;
    this.buttonsLayout = buttonsLayout;
    this.bottomLayout = bottomLayout;
    this.dividerView = dividerView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true the parent is dereferenced to add the view, so a parent must be
   * supplied in that case; with false it is only used, if given, to generate layout parameters for
   * the inflated root.
   */
  @NonNull
  public static FragmentMenuUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated view itself rather than the parent,
    // which is what bind must receive; attaching is then done by hand below.
    View root = inflater.inflate(2131558734, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuUserBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the exception after the block can report which
    // view was not found.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw; only a complete set of views reaches the constructor.
    missingId: {
      id = 2131363052;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363053;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a layout whose root is not a LinearLayout
      // fails with ClassCastException instead of the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = 2131363055;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131363056;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = 2131363057;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131363058;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = 2131363059;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131363060;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363061;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131363062;
      RecyclerView menuList = ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = 2131363063;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363064;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = 2131363065;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = 2131363066;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131363067;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = 2131364048;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // contentLayout is passed twice, once as the root and once as the content layout field.
      return new FragmentMenuUserBinding(contentLayout, titleText, subtitleText, contentLayout,
          nameText, emailText, phoneText, countryText, detailText, headerLayout, headerText,
          menuList, footerText, fragmentContainer, buttonsLayout, bottomLayout, dividerView,
          scrollView);
    }
    // id still holds the last attempted id; for example, if the name lookup succeeded but the
    // email lookup failed, it holds the email view's id and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so an incomplete layout fails here, at bind time, instead
    // of leaving null fields behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
