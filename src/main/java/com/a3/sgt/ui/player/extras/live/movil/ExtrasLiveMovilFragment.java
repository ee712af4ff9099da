/*
 * Shows a list of live broadcasts inside the player's extras panel, filled by a presenter that is
 * injected through the host activity's player component. onCreate injects the presenter, attaches
 * this view and builds the adapter. onViewCreated starts the load, decorates and attaches the
 * list, and wires the close button. The presenter then calls showLives back to fill the adapter. A
 * tapped entry is either handed to the host to play, or answered with a short toast when it lacks
 * broadcast rights. The host activity must implement PlayerDisplayer, because several methods cast
 * to it.
 */
package com.a3.sgt.ui.player.extras.live.movil;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.a3.sgt.R;
import com.a3.sgt.databinding.FragmentExtrasLiveMovilBinding;
import com.a3.sgt.ui.base.BaseSupportFragment;
import com.a3.sgt.ui.model.LiveViewModel;
import com.a3.sgt.ui.player.PlayerDisplayer;
import com.a3.sgt.ui.player.extras.live.movil.adapter.MosaicLivesAdapter;
import com.a3.sgt.ui.widget.CustomDividerItemDecoration;
import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.List;

import timber.log.Timber;

public class ExtrasLiveMovilFragment
        extends BaseSupportFragment<FragmentExtrasLiveMovilBinding>
        implements ExtrasLiveMovilMvp, MosaicLivesAdapter.OnLiveClickListener {

    /**
     * Package-private rather than private so the generated members injector can assign it; it
     * stays null until the injection in onCreate.
     */
    ExtrasLiveMovilPresenter presenter;
    private MosaicLivesAdapter adapter;

    public static Fragment newInstance() {
        return new ExtrasLiveMovilFragment();
    }

    @Override
    protected FragmentExtrasLiveMovilBinding inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentExtrasLiveMovilBinding.inflate(inflater, container, false);
    }

    @Override
    public void onLiveClicked(LiveViewModel live) {
        // Entries without broadcast rights are never played; the toast reuses the string resource
        // the adapter shows as its no-rights label.
        if (live.hasBroadcastRights()) {
            Timber.d("Ir al directo " + live.getUrl());
            ((PlayerDisplayer) getActivity()).showLive(live);
        } else {
            Toast.makeText(getActivity(), getString(2131952494),
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLives(List<LiveViewModel> lives) {
        this.adapter.addAll(lives);
        // The list is made visible only once results arrive, after the adapter already holds them.
        this.binding.recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((PlayerDisplayer) getActivity()).getPlayerComponent().injectExtrasLiveMovilFragment(this);
        presenter.attachView(this);

        // Passing false hides each row's indicator view.
        adapter = new MosaicLivesAdapter(getActivity(), false);
        adapter.setOnLiveClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards the case where injection never ran and the presenter is still null.
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The load may start before the adapter is attached to the list; results that arrive early
        // still land in the adapter, which already exists from onCreate.
        this.presenter.loadLives("https://api.streaming.example/client/v1/page/live");

        DividerItemDecoration dividerItemDecoration =
                new CustomDividerItemDecoration(getActivity(),
                        DividerItemDecoration.HORIZONTAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), 2131231124);
        // If the drawable can't be loaded, the decoration keeps its default divider.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }
        this.binding.recyclerView.addItemDecoration(dividerItemDecoration);
        this.binding.recyclerView.setAdapter(adapter);

        this.setupCloseButton();
    }

    private void setupCloseButton() {
        if (this.binding.toolbar != null && getActivity() != null) {
            View closeButton = this.binding.toolbar.layout.findViewById(R.id.ibCloseExtras);
            closeButton.setOnClickListener(this::onCloseClicked);
        }
    }

    /**
     * Records the click for instrumentation, then hands control back to the host through
     * hideLoading.
     */
    private void onCloseClicked(View view) {
        ViewInstrumentation.trackClick(view);
        ((PlayerDisplayer) getActivity()).hideLoading();
    }
}
