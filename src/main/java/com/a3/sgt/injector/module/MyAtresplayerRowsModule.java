/*
 * Supplies the section's three row adapters. Each provider method builds a new episode, series or
 * downloads adapter on every call, because none carries a scope annotation. The section activity
 * constructs the module with itself when it builds its component.
 */
package com.a3.sgt.injector.module;

import androidx.appcompat.app.AppCompatActivity;

import com.a3.sgt.ui.model.mapper.TimeMapper;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.content.downloads.MyAtresplayerDownloadsAdapter;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.episode.MyAtresplayerEpisodeAdapter;
import com.a3.sgt.ui.myatresplayer.myatresplayersection.row.series.MyAtresplayerSeriesAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class MyAtresplayerRowsModule {
    private final AppCompatActivity activity;

    public MyAtresplayerRowsModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Provides
    MyAtresplayerEpisodeAdapter provideEpisodeAdapter() {
        return new MyAtresplayerEpisodeAdapter();
    }

    @Provides
    MyAtresplayerSeriesAdapter provideSeriesAdapter() {
        return new MyAtresplayerSeriesAdapter();
    }

    @Provides
    MyAtresplayerDownloadsAdapter provideDownloadAdapter() {
        // This is the only adapter of the three that takes a collaborator, and each adapter gets
        // its own new TimeMapper.
        return new MyAtresplayerDownloadsAdapter(new TimeMapper());
    }

}
