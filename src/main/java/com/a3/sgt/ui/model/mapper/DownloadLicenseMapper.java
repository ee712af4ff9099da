/*
 * Maps a DownloadToken into a DownloadLicenseViewModel, copying the downloadable flag and the
 * token and setting the expiry through the injected TimeMapper.
 */
package com.a3.sgt.ui.model.mapper;

import com.a3.sgt.data.model.DownloadToken;
import com.a3.sgt.ui.model.DownloadLicenseViewModel;

public class DownloadLicenseMapper {

  private final TimeMapper timeMapper;

  public DownloadLicenseMapper(TimeMapper timeMapper) {
    this.timeMapper = timeMapper;
  }

  public DownloadLicenseViewModel toDownloadLicenseViewModel(DownloadToken downloadToken) {
    // Expiry is always the value timeMapper returns for 7 days, whatever the token holds.
    return new DownloadLicenseViewModel.Builder()
        .setDownloadable(downloadToken.isDownloadable())
        .setToken(downloadToken.getToken())
        .setExpireOn(timeMapper.getTimeAfterDays(7))
        .build();
  }

}
