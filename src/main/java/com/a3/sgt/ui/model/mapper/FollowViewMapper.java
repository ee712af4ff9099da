/*
 * Packs a content id, title, channel id and channel image into a FollowViewModel; the channel id
 * is stored as the model's channel URL.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.ui.model.FollowViewModel;

public class FollowViewMapper {

  public FollowViewMapper() {
    // Empty constructor
  }

  public FollowViewModel toFollowViewModel(String id, String title, String chId, String chImage) {
    return new FollowViewModel.Builder()
        .setContentId(id)
        .setTitle(title)
        .setChannelUrl(chId)
        .setImageUrl(chImage)
        .build();
  }

}
