/*
 * Loads a page's format by URL, combines it with channel resources into an item detail view model
 * and hands it to the attached view, and forwards share URLs. loadDetail runs the fetch on the io
 * scheduler, passes the format through mapFormatPage to post page metrics, pairs it with channel
 * resources through itemDetailMapper, and delivers the result on the main thread to
 * onItemDetailLoaded or onDetailLoadError. Each view call first checks getView() for null.
 */
package com.a3.sgt.ui.rowdetail;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.Format;
import com.a3.sgt.data.usecases.PrepareMediaItemUseCase;
import com.a3.sgt.ui.model.ItemDetailViewModel;
import com.a3.sgt.ui.model.mapper.InfoMapper;
import com.a3.sgt.ui.model.mapper.ItemDetailMapper;
import com.a3.sgt.ui.programmingdialogs.record.ProgrammingDialogPresenter;
import com.a3.sgt.ui.util.WifiUtils;
import com.a3.sgt.ui.util.metrics.PageMapper;
import com.velrilix.atresplayercore.usecase.usecase.CheckOnlyWifiUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Presenter for the detailed episode screen
 *
 */
public abstract class RowDetailBasePresenter<T extends RowDetailMvpView> extends ProgrammingDialogPresenter<T> {

  private static final String TAG = RowDetailBasePresenter.class.getSimpleName();

  protected final ItemDetailMapper itemDetailMapper;

  private final InfoMapper infoMapper;

  protected final PageMapper pageMapper;

  protected String searchQuery = "";

  protected boolean pendingReload = false;

  protected RowDetailBasePresenter(final DataManager dataManager, final CompositeDisposable disposables,
                                   final DataManagerError dataManagerError, final ItemDetailMapper itemDetailMapper,
                                   PrepareMediaItemUseCase prepareMediaItemUseCase,
                                   final InfoMapper infoMapper,
                                   PageMapper pageMapper, CheckOnlyWifiUseCase checkOnlyWifiUseCase, WifiUtils wifiUtils) {
    super(dataManager, disposables, dataManagerError, prepareMediaItemUseCase, checkOnlyWifiUseCase, wifiUtils);
    this.itemDetailMapper = itemDetailMapper;
    this.infoMapper = infoMapper;
    this.pageMapper = pageMapper;
  }


  /**
   * Runs inside the io-thread chain, so the metrics call is posted to the main thread; the format
   * is returned unchanged so the chain carries on.
   */
  private Format mapFormatPage(final Format format) {
    AndroidSchedulers.mainThread().scheduleDirect(() -> {
      if (getView() != null) {
        getView().showPageMetrics(pageMapper.toMetrics(format));
      }
    });
    return format;
  }

  /**
   * isRoot is passed through from loadDetail to the view unchanged, and the loading overlay shown
   * by loadDetail is hidden here.
   */
  private void onItemDetailLoaded(boolean isRoot, final ItemDetailViewModel itemDetail) {
    Timber.d("accept format: " + itemDetail.getTitle());
    if (getView() != null) {
      getView().showItemDetail(itemDetail, isRoot);
      getView().hideLoadingOverlay();
    }
  }

  /**
   * Besides hiding the overlay, a failure also dismisses any open dialog.
   */
  private void onDetailLoadError(final Throwable error) {
    Timber.e(TAG + " loadDetailData: WS ERROR");
    if (getView() != null) {
      getView().hideLoadingOverlay();
      getView().onDialogDismissed();
    }

  }

  /**
   * With no attached view, nothing is requested and no overlay is shown.
   */
  public void loadDetail(final String url, boolean isRoot) {
    Timber.i(TAG + " query1: " + url);
    if (getView() != null) {
      getView().showLoadingOverlay();
      // zipWith emits only once both the format and the channel resources arrive; adding the
      // subscription to disposables lets clearing them cancel the request.
      disposables.add(dataManager.getPageFormatId(url)
              .map(this::mapFormatPage)
              .zipWith(dataManager.getChannelResources(), itemDetailMapper::buildItemDetail)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribeOn(Schedulers.io()).subscribe(itemDetail -> onItemDetailLoaded(isRoot, itemDetail), this::onDetailLoadError));

    }
  }



  public void onShareClick(ItemDetailViewModel currentItem) {
    // Both the item and its share URL must be non-null, otherwise the click is ignored.
    if (currentItem != null && currentItem.getShareUrl() != null) {
      Timber.i(TAG + "onShareClick");
      if (getView() != null) {
        getView().showShare(currentItem.getShareUrl());
      }
    }
  }
}
