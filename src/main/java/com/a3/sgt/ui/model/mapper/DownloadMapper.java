package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.Format;
import com.a3.sgt.data.model.Source;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.player.MediaItemExtension;
import com.a3.sgt.ui.util.VideoUtils;
import com.a3.sgt.utils.ImageType;

public class DownloadMapper {

  private final VideoUtils videoUtils;
  private final TimeMapper timeMapper;

  public DownloadMapper(VideoUtils videoUtils, TimeMapper timeMapper) {
    this.videoUtils = videoUtils;
    this.timeMapper = timeMapper;
  }

  /**
   * Returns whichever source VideoUtils.selectPreferredSource picks from the extension's source
   * list.
   */
  public Source selectSource(MediaItemExtension mediaItemExtension) {
    return videoUtils.selectPreferredSource(mediaItemExtension.getSources());
  }

  public String selectSourceUrl(MediaItemExtension mediaItemExtension) {
    return selectSource(mediaItemExtension).getSrc();
  }

  public DownloadViewModel toDownloadViewModel(Format format,
                                               ItemDetailViewModel detailViewModel,
                                               MediaItemExtension mediaItemExtension,
                                               byte[] licenseKey) {
    // Stores the key on the caller's extension object, which is then attached to the new model.
    // The caller's object is changed, not a copy.
    mediaItemExtension.setLicenseKey(licenseKey);
    // Subtitle and format title both come from format.getTitle(). A null format image becomes an
    // empty string rather than a null URL. detailViewModel.getChannel() is dereferenced, so it
    // must not be null.
    return new DownloadViewModel.Builder()
        .setId(detailViewModel.getId())
        .setTitle(detailViewModel.getTitle())
        .setSubtitle(format.getTitle())
        .setFormatId(format.getId())
        .setFormatTitle(format.getTitle())
        .setFormatImageUrl(format.getImage() == null
            ? "" : format.getImage().getImage(ImageType.HORIZONTAL))
        .setDownloadedUrl(selectSourceUrl(mediaItemExtension))
        .setImageUrl(detailViewModel.getImageUrl())
        .setItemViewModel(detailViewModel)
        .setMediaItemExtension(mediaItemExtension)
        .setExpireOn(timeMapper.getTimeAfterDays(7))
        .setDownloadState(2)
        .setChannelId(detailViewModel.getChannel().getId())
        .setDescription(detailViewModel.getDescription())
        .build();
  }

  public DownloadViewModel updateDownloadViewModel(DownloadViewModel downloadViewModel,
                                                   MediaItemExtension mediaItemExtension,
                                                   byte[] licenseKey) {
    mediaItemExtension.setLicenseKey(licenseKey);
    return new DownloadViewModel.Builder()
        .setId(downloadViewModel.getId())
        .setTitle(downloadViewModel.getTitle())
        .setSubtitle(downloadViewModel.getFormatTitle())
        .setFormatId(downloadViewModel.getFormatId())
        .setFormatTitle(downloadViewModel.getFormatTitle())
        .setFormatImageUrl(downloadViewModel.getFormatImageUrl())
        .setDownloadedUrl(selectSourceUrl(mediaItemExtension))
        .setImageUrl(downloadViewModel.getImageUrl())
        .setItemViewModel(downloadViewModel.getItemViewModel())
        .setMediaItemExtension(mediaItemExtension)
        .setExpireOn(timeMapper.getTimeAfterDays(7))
        .setDownloadState(2)
        .setChannelId(downloadViewModel.getChannelId())
        .setDescription(downloadViewModel.getDescription())
        .build();
  }
}
