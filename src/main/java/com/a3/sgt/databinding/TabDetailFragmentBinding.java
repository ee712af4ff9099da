/*
 * Binds the tab_detail_fragment view tree: a ConstraintLayout root with two buttons, two images,
 * an additional-info view, a RecyclerView, several LinearLayout panels and six TextViews. inflate
 * builds the tree and passes it to bind. bind finds seventeen child views by ID and throws on the
 * first one absent. Fields are named differently from the layout IDs they come from, and the
 * constructor is where the two naming schemes are paired.
 */
package com.a3.sgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.a3.sgt.R;
import com.a3.sgt.redesign.ui.widget.row.CustomAdditionalInfoDetailView;
import com.google.android.material.button.MaterialButton;

public final class TabDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final CustomAdditionalInfoDetailView additionalInfoView;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout infoImages;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final LinearLayout sectionGenre;

  @NonNull
  public final LinearLayout sectionCategory;

  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  /**
   * Parameters carry the layout ID names while fields use other names. The assignments below are
   * the only place that maps one to the other.
   */
  private TabDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonClose, @NonNull MaterialButton buttonInfoEvent,
      @NonNull CustomAdditionalInfoDetailView detailAdditionalInfo,
      @NonNull ImageView imageEvent, @NonNull ImageView imageSection,
      @NonNull LinearLayout infoImages, @NonNull RecyclerView listInfo,
      @NonNull LinearLayout panelContent, @NonNull LinearLayout panelContentEvent,
      @NonNull LinearLayout panelFree, @NonNull LinearLayout panelTwoText,
      @NonNull TextView textAddress, @NonNull TextView textDescription,
      @NonNull TextView textPrice, @NonNull TextView textStatus, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    // buttonClose is stored as secondButton and buttonInfoEvent as firstButton, so the order is
    // swapped relative to the parameters.
    this.secondButton = buttonClose;
    this.firstButton = buttonInfoEvent;
    this.additionalInfoView = detailAdditionalInfo;
    // Also swapped: imageEvent becomes secondImage and imageSection becomes firstImage.
    this.secondImage = imageEvent;
    this.firstImage = imageSection;
    this.infoImages = infoImages;
    // listInfo is the RecyclerView exposed as recyclerView.
    this.recyclerView = listInfo;
    // panelContent maps to contentLayout, panelContentEvent to actionLayout, panelFree to
    // sectionGenre and panelTwoText to sectionCategory.
    this.contentLayout = panelContent;
    this.actionLayout = panelContentEvent;
    this.sectionGenre = panelFree;
    this.sectionCategory = panelTwoText;
    // The text views map as follows: textAddress to tvGenre, textDescription to noteText,
    // textPrice to labelText, textStatus to tvCategory, textSubtitle to subtitleText and textTitle
    // to detailText.
    this.tvGenre = textAddress;
    this.noteText = textDescription;
    this.labelText = textPrice;
    this.tvCategory = textStatus;
    this.subtitleText = textSubtitle;
    this.detailText = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_detail_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since it is added to directly here
    // after an unattached inflate.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDetailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run in the order written, and each records its ID first. If both
    // imageEvent and textTitle were absent, control leaves after imageEvent, and only that ID
    // appears in the exception.
    missingId: {
      id = R.id.buttonClose;
      // findChildViewById looks among the root's children. The variable's type sets the expected
      // class, so a view of another type under this ID throws ClassCastException at assignment.
      MaterialButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonInfoEvent;
      MaterialButton buttonInfoEvent = ViewBindings.findChildViewById(rootView, id);
      if (buttonInfoEvent == null) {
        break missingId;
      }

      id = R.id.detailAdditionalInfo;
      // The custom info view follows the same rule: it must exist and be a
      // CustomAdditionalInfoDetailView.
      CustomAdditionalInfoDetailView detailAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (detailAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.imageEvent;
      ImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.imageSection;
      ImageView imageSection = ViewBindings.findChildViewById(rootView, id);
      if (imageSection == null) {
        break missingId;
      }

      id = R.id.infoImages;
      LinearLayout infoImages = ViewBindings.findChildViewById(rootView, id);
      if (infoImages == null) {
        break missingId;
      }

      id = R.id.listInfo;
      RecyclerView listInfo = ViewBindings.findChildViewById(rootView, id);
      if (listInfo == null) {
        break missingId;
      }

      id = R.id.panelContent;
      LinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.panelContentEvent;
      LinearLayout panelContentEvent = ViewBindings.findChildViewById(rootView, id);
      if (panelContentEvent == null) {
        break missingId;
      }

      id = R.id.panelFree;
      LinearLayout panelFree = ViewBindings.findChildViewById(rootView, id);
      if (panelFree == null) {
        break missingId;
      }

      id = R.id.panelTwoText;
      LinearLayout panelTwoText = ViewBindings.findChildViewById(rootView, id);
      if (panelTwoText == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many neighbours share a type, so
      // swapping two TextViews or LinearLayouts would still compile but bind the wrong views.
      return new TabDetailFragmentBinding((ConstraintLayout) rootView, buttonClose, buttonInfoEvent,
          detailAdditionalInfo, imageEvent, imageSection, infoImages, listInfo, panelContent,
          panelContentEvent, panelFree, panelTwoText, textAddress, textDescription, textPrice,
          textStatus, textSubtitle, textTitle);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
