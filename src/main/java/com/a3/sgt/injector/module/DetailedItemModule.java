/*
 * Exposes the fragment managers of the AppCompatActivity it was built with, and a fresh Handler
 * per call.
 */
package com.a3.sgt.injector.module;

import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.Module;

@Module
public class DetailedItemModule {

    private final AppCompatActivity activity;

    public DetailedItemModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    protected FragmentManager provideSupportFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    protected android.app.FragmentManager provideFragmentManager() {
        return activity.getFragmentManager();
    }

    /**
     * The no-argument Handler uses the calling thread's Looper and throws if that thread has none.
     */
    protected Handler provideHandler() {
        return new Handler();
    }

}
