package com.a3.sgt.ui.base;

import com.a3.sgt.injector.component.ApplicationComponent;

/**
 * Interface for getting {@link ApplicationComponent}
 */
public interface AppComponentDisplayer {
    /**
     * @return {@link ApplicationComponent}
     */
    ApplicationComponent getApplicationComponent();
}
