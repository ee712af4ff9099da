/*
 * Dagger members injector for WebViewActivity. injectMembers reads one WebUtils and one cookie jar
 * from the providers and writes them into the activity's fields through the static inject methods.
 * The static methods let other code set each field without a provider. Providers are read on every
 * injectMembers call, so each injection takes whatever the providers return at that moment.
 */
package com.a3.sgt.ui.webview;

import com.a3.sgt.ui.util.WebUtils;
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * Providers are kept rather than their values so each injection resolves fresh instances.
   */
  private final Provider<WebUtils> webUtilsProvider;
  private final Provider<MyPersistentCookieJar> cookieJarProvider;

  public WebViewActivity_MembersInjector(Provider<WebUtils> webUtilsProvider, Provider<MyPersistentCookieJar> cookieJarProvider) {
    this.webUtilsProvider = webUtilsProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  /**
   * Static factory used in place of the constructor; it only wraps the two providers.
   */
  public static MembersInjector<WebViewActivity> create(Provider<WebUtils> webUtilsProvider, Provider<MyPersistentCookieJar> cookieJarProvider) {
    return new WebViewActivity_MembersInjector(webUtilsProvider, cookieJarProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // WebUtils is set before the cookie jar; each field is assigned directly, so both fields need
    // at least package visibility in WebViewActivity.
    injectWebUtils(instance, webUtilsProvider.get());
    injectCookieJar(instance, cookieJarProvider.get());
  }

  /**
   * Plain field write with no null check; a null argument leaves the field null.
   */
  public static void injectWebUtils(WebViewActivity instance, WebUtils webUtils) {
    instance.webUtils = webUtils;
  }

  public static void injectCookieJar(WebViewActivity instance,
      MyPersistentCookieJar cookieJar) {
    instance.cookieJar = cookieJar;
  }
}
