/*
 * Callback interface; LoginRequiredDialog calls it on its host after opening login.
 */
package com.a3.sgt.ui.base;

public interface FunnelDataInterface {
  void onFunnelComplete();
}
