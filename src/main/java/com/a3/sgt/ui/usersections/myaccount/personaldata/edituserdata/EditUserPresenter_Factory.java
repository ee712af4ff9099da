/*
 * Builds EditUserPresenter objects. The four providers captured at construction are each asked for
 * one value per get(), and the results go through newInstance to the presenter constructor.
 * Arguments run DataManager, CompositeDisposable, ValidationTextUtils, DataManagerError, the order
 * the presenter constructor expects.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.edituserdata;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;
import com.a3.sgt.ui.util.ValidationTextUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditUserPresenter_Factory implements Factory<EditUserPresenter> {
  /**
   * Fields are written only in the constructor; a null provider is stored as given and fails with
   * a NullPointerException when get() dereferences it.
   */
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<ValidationTextUtils> validationUtilsProvider;

  private Provider<DataManagerError> errorProvider;

  public EditUserPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ValidationTextUtils> validationUtilsProvider,
      Provider<DataManagerError> errorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.validationUtilsProvider = validationUtilsProvider;
    this.errorProvider = errorProvider;
  }

  public static EditUserPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider,
      Provider<ValidationTextUtils> validationUtilsProvider,
      Provider<DataManagerError> errorProvider) {
    return new EditUserPresenter_Factory(dataManagerProvider, disposableProvider, validationUtilsProvider, errorProvider);
  }

  @Override
  public EditUserPresenter get() {
    // No result is cached, so two get() calls never return the same presenter object.
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), validationUtilsProvider.get(), errorProvider.get());
  }

  /**
   * Direct construction path for callers holding resolved dependencies; it adds no wiring beyond
   * the constructor call.
   */
  public static EditUserPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposable, ValidationTextUtils validationUtils,
      DataManagerError error) {
    return new EditUserPresenter(dataManager, disposable, validationUtils, error);
  }
}
