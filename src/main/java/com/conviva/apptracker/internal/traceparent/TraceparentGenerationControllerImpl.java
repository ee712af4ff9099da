/*
 * Supplies a library-internal traceparent generation controller that passes null to its Controller
 * base and adds no behaviour of its own. The protected constructor limits creation to this package
 * and subclasses.
 */
package com.conviva.apptracker.internal.traceparent;

import androidx.annotation.RestrictTo;

import com.conviva.apptracker.controller.TraceparentGenerationController;
import com.conviva.apptracker.internal.Controller;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TraceparentGenerationControllerImpl extends Controller implements TraceparentGenerationController {

    protected TraceparentGenerationControllerImpl() {
        super(null);
    }

}
