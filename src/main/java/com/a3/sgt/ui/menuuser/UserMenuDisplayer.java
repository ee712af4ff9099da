package com.a3.sgt.ui.menuuser;

import com.a3.sgt.injector.component.UserMenuComponent;

/**
 * Any host of UserMenuFragment must implement this, or attaching the fragment throws.
 */
public interface UserMenuDisplayer {

  /**
   * Gets UserMenu injector component.
   *
   * @return a class with dependency injection components.
   */
  UserMenuComponent getUserMenuComponent();

  /**
   * Told each time the menu has loaded the current profile.
   */
  default void onUserMenuUpdated() {
  }
}
