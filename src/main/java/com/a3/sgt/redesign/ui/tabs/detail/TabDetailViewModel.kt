/*
 * Holds the state of a tab detail screen and handles following and unfollowing its format.
 * setMoreInfo must be called first: it stores the more-info, publishes its tag row as the only
 * item and starts checking whether the user follows the format. checkLoginAndFollow sends
 * logged-out users to login, follows straight away, or for an unfollow only emits an alert event,
 * while unfollow sends the actual request. Each Rx chain runs on the io scheduler and writes
 * LiveData on the main thread. Each subscription is added to the injected CompositeDisposable, and
 * errors are only logged.
 */
package com.a3.sgt.redesign.ui.tabs.detail

import android.content.Context
import com.a3.sgt.redesign.entity.event.EventVO
import com.a3.sgt.redesign.entity.row.RowVO

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.a3.sgt.redesign.entity.detail.ViewDetailType
import com.a3.sgt.redesign.entity.event.AlertEvent
import com.a3.sgt.redesign.entity.event.NavigateToEvent
import com.a3.sgt.redesign.entity.event.UiEvent
import com.a3.sgt.redesign.entity.tab.TabMoreInfoVO
import com.a3.sgt.ui.model.FollowViewModel
import com.a3.sgt.ui.model.mapper.FollowViewMapper
import com.a3.sgt.utils.ImageType
import com.a3.sgt.utils.getImageForType
import com.velrilix.atresplayercore.sharedlite.logs.manager.simpleClassName
import com.velrilix.atresplayercore.usecase.usecase.AccountUseCase
import com.velrilix.atresplayercore.usecase.usecase.FollowFormatUseCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class TabDetailViewModel(
    _compositeDisposable: CompositeDisposable,
    _accountUseCase: AccountUseCase,
    _followFormatUseCase: FollowFormatUseCase,
    _followViewMapper: FollowViewMapper
) : ViewModel(), TabDetailInterface {

    private val disposables = _compositeDisposable
    private val accountUseCase = _accountUseCase
    private val followFormatUseCase = _followFormatUseCase
    private val followViewMapper = _followViewMapper
    private val moreInfo = MutableLiveData<TabMoreInfoVO>()
    /**
     * Stays FORMAT until setMoreInfo sets it. A null type passed there also falls back to FORMAT.
     */
    override var viewDetailType: ViewDetailType = ViewDetailType.FORMAT
        private set
    final override val followState = MutableLiveData<Boolean>()
    final override val events = MutableLiveData<EventVO>()
    final override val items = MutableLiveData<List<RowVO?>>()

    /**
     * Exposes the private mutable moreInfo as read-only LiveData.
     */
    override val tabMoreInfo: LiveData<TabMoreInfoVO>
        get() = moreInfo

    /**
     * Follow format.
     */
    private fun followFormat() {
        // Only applyFollowChange calls this, after isFormatId has passed, so the format id read
        // here is non-blank.
        disposables.add(
            followFormatUseCase.follow(moreInfo.getValue()?.formatId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // setValue on the main thread dispatches to active observers immediately.
                        // They therefore receive the follow alert first and then the view-update
                        // event, before the second value replaces the first.
                        events.value = AlertEvent.Follow(buildFollowModel())
                        followState.value = true
                        events.value = UiEvent.UpdateViewFollow()
                    },
                    { Timber.tag(simpleClassName).e(it) }
                )
        )
    }

    private fun buildFollowModel(): FollowViewModel {
        // The value is read once, so all four mapped fields come from the same snapshot. The image
        // is taken in its HORIZONTAL_CLEAN variant.
        val moreInfo = moreInfo.value
        return followViewMapper.toFollowViewModel(
            moreInfo?.id,
            moreInfo?.title,
            moreInfo?.channelImageUrl,
            moreInfo?.imageVO?.let { it.getImageForType(ImageType.HORIZONTAL_CLEAN) }
        )
    }

    private fun observeLoginAndFollowState() {
        disposables.add(
            accountUseCase.isUserLoggedDataOnly()
                .flatMap { isLogged ->
                    if (isLogged && isFormatId() && viewDetailType == ViewDetailType.FORMAT) {
                        // The follow service is queried only when the user is logged in, a format
                        // id is present and the screen is of FORMAT type.
                        followFormatUseCase.isFollowing(moreInfo.getValue()?.formatId ?: "")
                            .flatMap { isFollowing: Boolean ->
                                Observable.just(
                                    isFollowing
                                )
                            }
                    } else {
                        // Example: a logged-in user on an EPISODE screen gets false with no follow
                        // query, which resets followState.
                        Observable.just(false)
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isFollow -> followState.setValue(isFollow) },
                    { error -> Timber.tag(simpleClassName).e(error) }
                )
        )
    }

    /**
     * A null moreInfo, a null formatId or a whitespace-only id all give false.
     */
    private fun isFormatId(): Boolean =
        moreInfo.getValue()?.formatId?.isNotBlank() ?: false

    /**
     * Unfollow format.
     */
    override fun unfollow(context: Context?) {
        // Sends the unfollow request for the stored format id. On success it clears the follow
        // state and asks the view to refresh, without an alert event.
        disposables.add(
            followFormatUseCase.unfollow(moreInfo.getValue()?.formatId ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        followState.setValue(false)
                        events.setValue(UiEvent.UpdateViewFollow())
                    },
                    { Timber.tag(simpleClassName).e(it) }
                )
        )
    }

    override fun checkLoginAndFollow(follow: Boolean) {
        disposables.add(
            accountUseCase.isUserLoggedDataOnly()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { isLogged ->
                        if (isLogged) {
                            // Login is re-checked on every call, so a session that ended after the
                            // screen opened leads to the login route.
                            applyFollowChange(follow)
                        } else {
                            // The requested follow change is not kept, so it does not resume after
                            // login.
                            events.setValue(NavigateToEvent.ToLogin())
                        }
                    },
                    { error -> Timber.tag(simpleClassName).e(error) }
                )
        )
    }

    private fun  applyFollowChange(follow: Boolean) {
        // Without a format id, nothing happens and no event is emitted.
        if (isFormatId()) {
            if (follow) {
                followFormat()
            } else {
                // No request is sent here; only an alert with the follow model is emitted. The
                // request itself goes out through unfollow.
                events.setValue(AlertEvent.UnFollow(buildFollowModel()))
            }
        }
    }

    override fun setMoreInfo(moreInfo: TabMoreInfoVO?, viewDetailType: ViewDetailType?) {
        // A null moreInfo is ignored, leaving the previous info, type, items and follow state
        // unchanged.
        if (moreInfo != null) {
            this.moreInfo.value = moreInfo
            // Both values are stored before observeLoginAndFollowState runs, because that method
            // reads both.
            this.viewDetailType = viewDetailType ?: ViewDetailType.FORMAT
            // The item list is always a single entry holding the tag row.
            val list = listOf(moreInfo.tagRow)
            items.value = list
            observeLoginAndFollowState()
        }
    }
}
