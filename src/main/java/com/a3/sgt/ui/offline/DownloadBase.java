/*
 * Declares an empty abstract base type with no members or behavior.
 */
package com.a3.sgt.ui.offline;

public abstract class DownloadBase {
}
