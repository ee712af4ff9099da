/*
 * Dagger member injector that fills the four @Inject fields of a DownloadsAbstractActivity from
 * providers. injectMembers asks each provider for one value per call and assigns it straight to
 * the field. The order is disposables, download helper, bottom sheet builder, then view model
 * factory. Each static inject method can also set its field on its own.
 */
package com.a3.sgt.ui.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.a3.sgt.ui.offline.DownloadBottomSheetDialogBuilder;
import com.a3.sgt.ui.offline.DownloadHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class DownloadsAbstractActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<DownloadsAbstractActivity<T>> {
  /**
   * Providers are held instead of values, so each injectMembers call fetches its values at that
   * moment. Whether a value is a new instance depends on the binding's scope.
   */
  private final Provider<CompositeDisposable> disposablesProvider;
  private final Provider<DownloadHelper> downloadHelperProvider;
  private final Provider<DownloadBottomSheetDialogBuilder> bottomSheetBuilderProvider;
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public DownloadsAbstractActivity_MembersInjector(Provider<CompositeDisposable> disposablesProvider,
      Provider<DownloadHelper> downloadHelperProvider,
      Provider<DownloadBottomSheetDialogBuilder> bottomSheetBuilderProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.disposablesProvider = disposablesProvider;
    this.downloadHelperProvider = downloadHelperProvider;
    this.bottomSheetBuilderProvider = bottomSheetBuilderProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(DownloadsAbstractActivity<T> instance
  ) {
    // These fields have to be set before the activity's onCreate builds the presenter and adds
    // subscriptions, because those steps dereference viewModelFactory and disposables.
    injectDisposables(instance, disposablesProvider.get());
    injectDownloadHelper(instance, downloadHelperProvider.get());
    injectBottomSheetBuilder(instance, bottomSheetBuilderProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Generic over the binding type so one static helper fits every subclass.
   */
  public static <T extends ViewBinding> void injectDisposables(DownloadsAbstractActivity<T> instance,
      CompositeDisposable disposables
  ) {
    instance.disposables = disposables;
  }

  public static <T extends ViewBinding> void injectDownloadHelper(DownloadsAbstractActivity<T> instance,
      DownloadHelper downloadHelper
  ) {
    instance.downloadHelper = downloadHelper;
  }

  public static <T extends ViewBinding> void injectBottomSheetBuilder(
      DownloadsAbstractActivity<T> instance,
      DownloadBottomSheetDialogBuilder bottomSheetBuilder
  ) {
    instance.bottomSheetBuilder = bottomSheetBuilder;
  }

  public static <T extends ViewBinding> void injectViewModelFactory(DownloadsAbstractActivity<T> instance,
      ViewModelProvider.Factory viewModelFactory
  ) {
    instance.viewModelFactory = viewModelFactory;
  }
}
