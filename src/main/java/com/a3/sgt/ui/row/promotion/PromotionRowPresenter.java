/*
 * Loads a promotion row and turns presenter events into view calls. loadRow requests the row and
 * the channel resources together, maps them into promotion models and publishes them. A load
 * failure publishes an empty list with the title shown, and then an error. Clicks report tracking
 * first and content navigation second. A check by package id can come back as a purchase
 * permission, and a failed check is reported as not allowed.
 */
package com.a3.sgt.ui.row.promotion;

import android.util.Pair;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.ui.model.IPromotionViewModel;
import com.a3.sgt.ui.model.mapper.IPromotionMapper;
import com.a3.sgt.ui.row.base.RowPresenter;
import com.velrilix.atresplayercore.usecase.entity.LoginNavigationResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

public class PromotionRowPresenter extends RowPresenter<PromotionRowMvpView> {

    /**
     * Builds the promotion models from a row and the channel resources in pairRowWithPromotions.
     */
    private final IPromotionMapper promotionMapper;
    /**
     * The presenter owns this list and refills it in place, so the reference from getItems stays
     * valid across reloads.
     */
    private List<IPromotionViewModel> items = new ArrayList<>();

    public PromotionRowPresenter(DataManager dataManager, CompositeDisposable disposable, DataManagerError erroHandler, IPromotionMapper promotionMapper) {
        super(dataManager, disposable, erroHandler);
        this.promotionMapper = promotionMapper;
    }

    public void loadRow() {
        Observable<? extends List> resourcesO = dataManager.getChannelResources();
        Observable<Row> rowO = dataManager.getRow(getRowTitle());

        // zip waits for both sources and pairs their items. If either fails, handleRowError runs.
        // The work runs on the io scheduler, and the results are delivered on the main thread.
        this.disposables.add(Observable.zip(rowO, resourcesO, this::pairRowWithPromotions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleRowData, this::handleRowError));
    }

    public void checkNavigation(IPromotionViewModel promotionViewModel) {
        // A successful response and a failure both reach the view through
        // onLoginNavigationResponse, so the fragment always gets an answer. An error is mapped to
        // not allowed, which makes the fragment open the promotion link.
        this.disposables.add(dataManager.getNavigationFromPromo(promotionViewModel.getPackageId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(loginNavigationResponse -> PromotionRowPresenter.this.dispatchNavigationResponse(promotionViewModel, loginNavigationResponse),
                        throwable -> PromotionRowPresenter.this.onNavigationError(promotionViewModel, throwable)));
    }

    /**
     * Tracking is reported for every non-null promotion. Content navigation follows only when both
     * the title and the URL type exist.
     */
    public void onPromotionClicked(IPromotionViewModel cvm, int rvPosition) {
        if (getView() != null && cvm != null) {
            getView().onPromotionItemClick(cvm.getPromotionTitle(), rvPosition);
            if (cvm.getPromotionTitle() != null && cvm.getPromotionUrlType() != null) {
                getView().onPromotionContentClick(cvm, cvm.getPromotionUrlType());
            }
        }
    }

    private void publishItems(Boolean hideTitle) {
        if (getView() != null) {
            getView().showPromotions(items, hideTitle);
        }
    }

    private void replaceItems(List<IPromotionViewModel> promotions) {
        items.clear();
        items.addAll(promotions);
    }

    private void dispatchNavigationResponse(IPromotionViewModel promotionViewModel, LoginNavigationResponse loginNavigationStatus) {
        if (getView() != null) {
            getView().onLoginNavigationResponse(loginNavigationStatus, promotionViewModel);
        }
    }

    private void onNavigationError(IPromotionViewModel promotionViewModel, Throwable throwable) {
        Timber.e(throwable, "Failed to check promotion navigation");
        if (getView() != null) {
            getView().onLoginNavigationResponse(LoginNavigationResponse.PROMOTION_BUY_NOT_PERMITED, promotionViewModel);
        }
    }

    /**
     * Combines the row with its mapped promotions so that the row's hideTitle flag travels with
     * the list.
     */
    private Pair<Row, List<IPromotionViewModel>> pairRowWithPromotions(Row row, List resources) {
        return new Pair<>(row, promotionMapper.mapRowItems(row, resources));
    }

    /**
     * Nothing is updated while no view is attached. An empty mapped list is still published, which
     * clears the adapter, and then the error state is shown.
     */
    private void handleRowData(Pair<Row, List<IPromotionViewModel>> rowPair) {
        if (getView() != null) {
            replaceItems(rowPair.second);
            publishItems(rowPair.first.getHideTitle());
            getView().hideProgress();
            if (rowPair.second.isEmpty()) {
                getView().showError();
            }
        }
    }

    /**
     * Logs the message, then resets to an empty list with the title visible, hides progress and
     * shows the error.
     */
    private void handleRowError(Throwable error) {
        Timber.d(error.getMessage());
        if (getView() != null) {
            replaceItems(Collections.emptyList());
            publishItems(false);
            getView().hideProgress();
            getView().showError();
        }
    }

    public List<IPromotionViewModel> getItems() {
        return items;
    }
}
