/*
 * Creates PersonalDataPresenter instances from three providers. Either create or the constructor
 * records them. Each get() resolves a DataManager, CompositeDisposable and DataManagerError and
 * passes them through newInstance to the presenter constructor. A new presenter is returned on
 * each call, and whether dependencies are shared depends only on what the providers return.
 */
package com.a3.sgt.ui.usersections.myaccount.personaldata.showuserdata;

import com.a3.sgt.data.DataManager;
import com.a3.sgt.data.DataManagerError;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalDataPresenter_Factory implements Factory<PersonalDataPresenter> {
  private Provider<DataManager> dataManagerProvider;

  private Provider<CompositeDisposable> disposableProvider;

  private Provider<DataManagerError> errorProvider;

  public PersonalDataPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.disposableProvider = disposableProvider;
    this.errorProvider = errorProvider;
  }

  /**
   * Static wrapper around the constructor with no null checks.
   */
  public static PersonalDataPresenter_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> disposableProvider, Provider<DataManagerError> errorProvider) {
    return new PersonalDataPresenter_Factory(dataManagerProvider, disposableProvider, errorProvider);
  }

  @Override
  public PersonalDataPresenter get() {
    return newInstance(dataManagerProvider.get(), disposableProvider.get(), errorProvider.get());
  }

  /**
   * Builds the presenter straight from resolved values, with no provider involved.
   */
  public static PersonalDataPresenter newInstance(DataManager dataManager,
      CompositeDisposable disposable, DataManagerError error) {
    return new PersonalDataPresenter(dataManager, disposable, error);
  }
}
