/*
 * Exposes the framework and androidx fragment managers of the activity held in its field, each
 * fetched when its method is called.
 */
package com.a3.sgt.injector.module;

import android.app.FragmentManager;

import androidx.appcompat.app.AppCompatActivity;

@dagger.Module
public class TagModule {

    private AppCompatActivity activity;

    protected FragmentManager getFragmentManager() {
        return activity.getFragmentManager();
    }

    protected androidx.fragment.app.FragmentManager getSupportFragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
