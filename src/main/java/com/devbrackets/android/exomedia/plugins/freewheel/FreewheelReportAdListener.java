/*
 * Declares a callback that returns an ad report for a delay.
 */
package com.devbrackets.android.exomedia.plugins.freewheel;

import java.util.HashMap;

public interface FreewheelReportAdListener {
  HashMap getAdReport(int delayTime);
}
