/*
 * Declares a final class that has no fields or methods.
 */
package com.a3.sgt.ui.offline;

public final class DownloadAvailableSizeHelper {
}
