/*
 * Fills four fields of an ImageRowFragment: its ImageAdapter, Navigator, ImageRowPresenter and
 * shared U7DCommonPresenter. The constructor or create() stores one provider per field.
 * injectMembers takes a value from each in a fixed order and passes it to the matching static
 * setter, which assigns the fragment's field directly.
 */
package com.a3.sgt.redesign.ui.row.image;

import com.a3.sgt.redesign.ui.row.U7DCommonPresenter;
import com.a3.sgt.redesign.ui.row.image.adapter.ImageAdapter;
import com.a3.sgt.ui.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ImageRowFragment_MembersInjector implements MembersInjector<ImageRowFragment> {
  /**
   * The adapter provider is asked once per injection, so each fragment gets whatever adapter the
   * provider yields at that moment.
   */
  private final Provider<ImageAdapter> imageAdapterProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ImageRowPresenter> presenterProvider;
  /**
   * The provider's type is U7DCommonPresenter rather than an image-row type, so this dependency is
   * common to row fragments. InfoRowFragment and MixedRowFragment take the same type.
   */
  private final Provider<U7DCommonPresenter> u7dPresenterProvider;

  public ImageRowFragment_MembersInjector(Provider<ImageAdapter> imageAdapterProvider, Provider<Navigator> navigatorProvider, Provider<ImageRowPresenter> presenterProvider, Provider<U7DCommonPresenter> u7dPresenterProvider) {
    this.imageAdapterProvider = imageAdapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.presenterProvider = presenterProvider;
    this.u7dPresenterProvider = u7dPresenterProvider;
  }

  public static MembersInjector<ImageRowFragment> create(Provider<ImageAdapter> imageAdapterProvider, Provider<Navigator> navigatorProvider, Provider<ImageRowPresenter> presenterProvider, Provider<U7DCommonPresenter> u7dPresenterProvider) {
    return new ImageRowFragment_MembersInjector(imageAdapterProvider, navigatorProvider, presenterProvider, u7dPresenterProvider);
  }

  @Override
  public void injectMembers(ImageRowFragment instance) {
    // The fields are set in the order adapter, navigator, presenter, mU7DPresenter. All four are
    // set before injectMembers returns, so the fragment can use any of them only after injection.
    injectImageAdapter(instance, imageAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectU7dPresenter(instance, u7dPresenterProvider.get());
  }

    /**
     * Assigns mImageAdapter directly, so that field must not be private.
     */
    public static void injectImageAdapter(ImageRowFragment fragment, ImageAdapter imageAdapter) {
        fragment.mImageAdapter = imageAdapter;
    }

    public static void injectNavigator(ImageRowFragment fragment, Navigator navigator) {
        fragment.mNavigator = navigator;
    }

    public static void injectPresenter(ImageRowFragment fragment, ImageRowPresenter presenter) {
        fragment.mPresenter = presenter;
    }

    /**
     * Note the field's spelling: the parameter is u7dPresenter but the field is mU7DPresenter.
     */
    public static void injectU7dPresenter(ImageRowFragment fragment, U7DCommonPresenter u7dPresenter) {
        fragment.mU7DPresenter = u7dPresenter;
    }
}
