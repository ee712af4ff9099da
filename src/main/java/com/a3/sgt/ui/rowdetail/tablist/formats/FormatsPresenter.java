/*
 * Presenter that loads one page of a row's formats and hands it to the attached view. fetchRows
 * may first rewrite the row query as a recommended query. It then zips the sorted row page with
 * the channel resources, maps both into format view models on the io scheduler, and delivers the
 * result on the main thread. Page info is carried through a one-element array that is filled
 * during mapping. On error the view receives showRows(null, null).
 */
package com.a3.sgt.ui.rowdetail.tablist.formats;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.ChannelResource;
import com.a3.sgt.data.model.PageInfo;
import com.a3.sgt.data.model.Row;
import com.a3.sgt.data.model.RowItem;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.model.mapper.FormatMapper;
import com.a3.sgt.ui.util.metrics.RecommendedUtils;
import com.velrilix.atresplayercore.usecase.usecase.ConnectionUseCase;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import timber.log.Timber;

/**
 * Presenter of the available formats component.
 */
public class FormatsPresenter extends BasePresenter<FormatsMvpView> {

    /**
     * Prefix for the request log line in fetchRows.
     */
    private static final String TAG = FormatsPresenter.class.getSimpleName();

    private final FormatMapper formatMapper;
    private final ConnectionUseCase connectionUseCase;

    /**
     * Builds a new {@code FormatsPresenter}.
     *
     * @param formatMapper      formats data mapper
     * @param dataManager       access to backend data sources
     * @param compositeDisposable handler for rx disposables
     * @param handlerError      handles backend errors
     * @param connectionUseCase connection UseCase
     */
    public FormatsPresenter(final DataManager dataManager,
                            final CompositeDisposable compositeDisposable,
                            final DataManagerError handlerError,
                            final FormatMapper formatMapper,
                            final ConnectionUseCase connectionUseCase) {
        super(dataManager, compositeDisposable, handlerError);
        this.formatMapper = formatMapper;
        this.connectionUseCase = connectionUseCase;
    }

    /**
     * The recommended URL also depends on whether the device is currently connected.
     */
    private String buildRecommendedQuery(String query) {
        return RecommendedUtils.buildRecommendedUrl(query, connectionUseCase.isConnected());
    }

    /**
     * Writes the page info into the shared array as a side effect before returning the items, so
     * deliverResult can read it once the zip emits.
     */
    private static List<RowItem> extractRows(PageInfo[] thisPageInfo, Row row) {
        thisPageInfo[0] = row.getPageInfo();

        return row.getItemRows();
    }

    /**
     * Does nothing if the view has already been detached.
     */
    private void deliverResult(PageInfo[] thisPageInfo, List data) {
        if (getView() != null) {
            getView().showRows(data, thisPageInfo[0]);
        }
    }

    /**
     * Only the error message is logged; the view is then told to show no rows and no page info.
     */
    private void onRowsError(Throwable throwable) {
        Timber.d(throwable.getMessage());

        if (getView() != null) {
            getView().showRows(null, null);
        }
    }

    public void fetchRows(String row, String sortBy, int pageNumber, int pageSize, boolean recommended) {
        String finalRow = recommended ? buildRecommendedQuery(row) : row;

        // A one-element array lets the lambdas store the page info, which they could not do by
        // assigning to a captured local variable.
        PageInfo[] thisPageInfo = new PageInfo[1];
        Timber.i(TAG + " sortBy: " + sortBy + " pageNumber: " + pageNumber + " pageSize: "
                + pageSize + "querySent: " + finalRow);

        Observable<List<ChannelResource>> channelResources = dataManager.getChannelResources();

        Observable<List<RowItem>> responseRow = dataManager.getRowSorted(finalRow, sortBy, pageNumber, pageSize)
                .map(row1 -> extractRows(thisPageInfo, row1));

        // Zip pairs the row response with the channel list before mapping, and the subscription is
        // kept in disposables.
        disposables.add(Observable.zip(responseRow,
                channelResources,
                formatMapper::toFormatViewModelsForItems)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> deliverResult(thisPageInfo, data),
                        this::onRowsError));
    }
}
