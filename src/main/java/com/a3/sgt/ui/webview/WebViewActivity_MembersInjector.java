package com.a3.sgt.ui.webview;

import com.a3.sgt.ui.util.WebUtils;
import com.velrilix.atresplayercore.data.comm.MyPersistentCookieJar;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  public static void injectWebUtils(WebViewActivity instance, WebUtils webUtils) {
    instance.webUtils = webUtils;
  }

  public static void injectCookieJar(WebViewActivity instance,
      MyPersistentCookieJar cookieJar) {
    instance.cookieJar = cookieJar;
  }
}
