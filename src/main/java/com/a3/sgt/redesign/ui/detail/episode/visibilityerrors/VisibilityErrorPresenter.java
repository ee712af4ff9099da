/*
 * Fetches the retry-button label for the visibility error screen and hands it to the view.
 * loadButtonText picks a property key and runs the DataManager request on the io scheduler. It
 * delivers on the main thread to onButtonTextLoaded or onButtonTextError, and both end in
 * VisibilityErrorMvpView.showError.
 */
package com.a3.sgt.redesign.ui.detail.episode.visibilityerrors;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the visibility error view.
 */

public class VisibilityErrorPresenter extends BasePresenter<VisibilityErrorMvpView> {

    /**
     * VisibilityErrorPresenter constructor to DI.
     *
     * @param dataManager {@link DataManager}
     * @param disposable {@link CompositeDisposable}
     * @param manageableError {@link DataManagerError}
     */
  public VisibilityErrorPresenter(DataManager dataManager, CompositeDisposable disposable,
      DataManagerError manageableError) {
    super(dataManager, disposable, manageableError);
  }

  void loadButtonText(boolean isTablet, boolean isCart) {
    if (getView()!=null) {
        String buttonKey;

      // isCart takes precedence, otherwise the device type decides; for example, isTablet true and
      // isCart false gives androidTablet.
      if (isCart) {
        buttonKey = "cartMessage";
      } else {
        buttonKey = isTablet ? "androidTablet" : "androidPhone";
      }

      // singleOrError turns an empty stream, or one with more than one item, into an error that
      // shows the fallback label; the subscription is kept in the composite disposable given to
      // the constructor.
      disposables.add(dataManager.getPropertiesButtonText(buttonKey)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .singleOrError()
          .subscribe(this::onButtonTextLoaded, this::onButtonTextError));
    }
  }

  private void onButtonTextLoaded(String buttonText) {
    if (getView()!=null) {
      getView().showError(buttonText);
    }
  }

  private void onButtonTextError(Throwable throwable) {
    if (getView()!=null) {
      // An empty label makes the fragment fall back to its own retry text.
      getView().showError("");
    }
  }

}
