/*
 * Binds face view models to character row views in an infinitely scrolling list. For each bound
 * item it sets the title and loads the cropped image through Glide as a circle, sized to the row
 * item image width in both directions. Loading rows are left untouched. FaceViewHolder keeps the
 * image and text views taken from the view binding.
 */
package com.a3.sgt.ui.rowdetail.tablist.characters.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.a3.sgt.R;
import com.a3.sgt.databinding.ItemRowitemCharacterBinding;
import com.a3.sgt.ui.base.adapter.InfiniteBaseAdapter;
import com.a3.sgt.ui.model.FaceViewModel;
import com.a3.sgt.ui.util.Crops;
import com.bumptech.glide.request.RequestOptions;

public class CharactersAdapter extends InfiniteBaseAdapter<CharactersAdapter.FaceViewHolder, FaceViewModel> {
  /**
   * Shared by all binds, so the placeholder, centerInside and circleCrop settings apply to every
   * image request.
   */
  private final RequestOptions requestOptions = new RequestOptions()
      .placeholder(2131231575)
      .centerInside()
      .circleCrop();

  /**
   * The constructor is package-private, so instances are created by the factory in this package.
   */
  CharactersAdapter() {
  }

  @Override
  public FaceViewHolder createItemViewHolder(ViewGroup parent, int type) {
    return new FaceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rowitem_character, parent, false));
  }

  @Override
  public void bindItem(FaceViewHolder viewHolder, int position) {
    // -1 is the loading row type
    if (getItemViewType(position) != -1) {

      FaceViewModel face = getItem(position);
      Context ctx = viewHolder.itemView.getContext();
      // ifPresent skips the image load when no request manager is available for this context; the
      // title is still set below.
      getGlideRequestManager(ctx)
          .ifPresent(requestManager ->
              requestManager.load(Crops.buildCropUrl(face.getImageUrlCharacter(), 4))
              .apply(requestOptions)
              .apply(RequestOptions.overrideOf((int) ctx.getResources().getDimension(R.dimen.rowitems_size_image_width),
                  (int) ctx.getResources().getDimension(R.dimen.rowitems_size_image_width))
              ).into(viewHolder.imageView));

      viewHolder.titleView.setText(face.getTitle());
    }
  }

  static final class FaceViewHolder extends ViewHolder {

    ImageView imageView;
    TextView titleView;

    /**
     * The views are looked up once per holder, so bindItem reuses them instead of searching on
     * every bind.
     */
    FaceViewHolder(View itemView) {
      super(itemView);
      ItemRowitemCharacterBinding binding = ItemRowitemCharacterBinding.bind(itemView);
      imageView = binding.circleImageView;
      titleView = binding.textView;
    }



  }
}
