/*
 * Exposes the two fragment managers of the activity it is built with: the framework android.app
 * one and the androidx support one.
 */
package com.a3.sgt.injector.module;

import android.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

@dagger.Module
public class SearchModule {

    private final AppCompatActivity activity;

    public SearchModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    protected FragmentManager getFragmentManager() {
        return activity.getFragmentManager();
    }

    protected androidx.fragment.app.FragmentManager getSupportFragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
