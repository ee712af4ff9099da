/*
 * Presenter for the programming tab. It produces the list of days shown as tabs, their labels and
 * URLs, and loads the EPG groupers. Day calculations start from the current Madrid time moved back
 * six hours, so before 06:00 the previous date still counts as today.
 */
package com.a3.sgt.ui.programming.main;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.data.model.mapper.EPGGrouperVOMapper;
import com.a3.sgt.ui.base.BasePresenter;
import com.a3.sgt.ui.util.TimeUtils;
import com.velrilix.atresplayercore.usecase.usecase.epg.EPGUseCase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class ProgrammingFragmentPresenter extends BasePresenter<ProgrammingFragmentMvpView> {

    private static final String TAG = ProgrammingFragmentPresenter.class.getSimpleName();

    /**
     * Number of day tabs: six days before today, today itself, and two days after.
     */
    static final int WEEK_DAYS = 9;
    /**
     * Index of today in the list built by loadDays, because today follows the six earlier days.
     */
    private static final int SHOW_TODAY_TAB = 6;
    private final EPGUseCase epgUseCase;
    private final EPGGrouperVOMapper epgMapper;

    public ProgrammingFragmentPresenter(
            DataManager dataManager,
            CompositeDisposable disposables,
            DataManagerError dataManagerError,
            EPGUseCase epgUseCase,
            EPGGrouperVOMapper epgMapper) {
        super(dataManager, disposables, dataManagerError);
        this.epgUseCase = epgUseCase;
        this.epgMapper = epgMapper;
    }

    /**
     * Private methods
     */
    private Calendar getStartTime() {
        Calendar today = TimeUtils.getMadridCalendar();
        Timber.d("Today: " + TimeUtils.formatTime(today.getTime().getTime(), "HH:mm EEEE d"));
        // Example: at 03:00 on the 10th this returns 21:00 on the 9th, so the 9th is treated as
        // today.
        today.add(Calendar.HOUR_OF_DAY, -6);
        return today;
    }

    private void onProgrammingLoaded(List epgGroupers) {
        if (getView() != null) {
            getView().showGroupers(epgGroupers);
        }
    }

    private void onProgrammingError(Throwable error) {
        Timber.tag(TAG).d(error);
        if (getView() != null) {
            getView().showGroupers(Collections.emptyList());
        }
    }

    /**
     * Public methods
     */

    public String buildProgrammingUrl(final String programmingBaseUrl, final Date day) {
        return dataManager.getProgrammingUrl(programmingBaseUrl, day);
    }

    public String getDayLabel(Date date, String todayString) {
        StringBuilder label = new StringBuilder();
        Calendar today = getStartTime();
        Calendar epgDate = TimeUtils.getCalendarForMillis(date.getTime());

        // Only the day of year is compared. Any other date is formatted as weekday and day number
        // with its first letter uppercased, for example "monday 5" becomes "Monday 5".
        if (today.get(Calendar.DAY_OF_YEAR) == epgDate.get(Calendar.DAY_OF_YEAR)) {
            label.append(todayString);
        } else {
            String value = TimeUtils.formatTime(date.getTime(), "EEEE d");
            label.append(value.substring(0, 1).toUpperCase(Locale.getDefault()) + value.substring(1));
        }
        return label.toString();
    }

    public void loadDays() {
        List<Date> dates = new ArrayList<>();
        Calendar startTime = getStartTime();
        // Example: if the shifted time falls on the 10th, the loop produces the 4th through the
        // 12th, and index 6 is the 10th.
        startTime.add(Calendar.DAY_OF_MONTH, -6);

        for (int i = 0; i < WEEK_DAYS; i++) {
            dates.add(startTime.getTime());
            startTime.add(Calendar.DAY_OF_MONTH, 1);
        }
        // setSelectedTab is called before setDates so that the fragment already knows which tab to
        // select when it builds the pager.
        if (getView() != null) {
            getView().setSelectedTab(SHOW_TODAY_TAB);
            getView().setDates(dates);
        }
    }

    public void loadProgramming() {
        // The groupers are fetched and mapped on the io scheduler and delivered on the main
        // thread. The subscription is held in the shared CompositeDisposable.
        this.disposables.add(
                epgUseCase.getEPGGroupers()
                        .map(epgMapper::map)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                this::onProgrammingLoaded,
                                this::onProgrammingError)
        );
    }
}
