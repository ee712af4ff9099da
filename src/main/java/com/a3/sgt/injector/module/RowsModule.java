/*
 * Creates a fresh EpisodeAdapter on each call of createEpisodeAdapter, keeping the activity it was
 * constructed with.
 */
package com.a3.sgt.injector.module;

import androidx.appcompat.app.AppCompatActivity;

import com.a3.sgt.ui.row.episodes.adapter.EpisodeAdapter;

@dagger.Module
public class RowsModule {

    private final AppCompatActivity activity;

    public RowsModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    EpisodeAdapter createEpisodeAdapter() {
        return new EpisodeAdapter();
    }

}
