/*
 * Reads layout values and fragment managers from the activity it is built with: two grid sizes
 * from dimension resources, a tablet flag from a boolean resource, and both the androidx and
 * framework fragment managers.
 */
package com.a3.sgt.injector.module;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.a3.sgt.R;

@dagger.Module
public class ProgrammingModule {

    private final AppCompatActivity activity;

    public ProgrammingModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    int getPixelsForGridLine() {
        // getDimensionPixelSize converts the dimension to whole pixels for the current display
        // density, so the value can differ between devices.
        return activity.getResources().getDimensionPixelSize(R.dimen.programming_fragment_grid_line_height);
    }

    int getPixelsPerMinuteOfGrid() {
        return activity.getResources().getDimensionPixelSize(R.dimen.programming_fragment_pixels_per_minute);
    }

    protected FragmentManager getSupportFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    protected android.app.FragmentManager getFragmentManager() {
        return activity.getFragmentManager();
    }

    Boolean isTablet() {
        return activity.getResources().getBoolean(R.bool.isTabletDevice);
    }
}
