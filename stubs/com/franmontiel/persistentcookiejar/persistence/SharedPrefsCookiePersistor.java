/*
 * Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor (com.franmontiel:PersistentCookieJar):
 * keeps each cookie in SharedPreferences as its Set-Cookie text, under the url it came from.
 */
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class SharedPrefsCookiePersistor implements CookiePersistor {

  private static final String SEPARATOR = "\n";

  private final SharedPreferences preferences;

  public SharedPrefsCookiePersistor(Context context) {
    this.preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
  }

  /**
   * Unlike the library's key, which ends at the cookie name, this key adds the host-only flag, so
   * a host-only and a domain cookie sharing name, domain and path get separate entries.
   */
  private static String key(Cookie cookie) {
    return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|"
        + cookie.name() + "|" + cookie.hostOnly();
  }

  @Override
  public List<Cookie> loadAll() {
    List<Cookie> cookies = new ArrayList<>();
    for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
      String value = String.valueOf(entry.getValue());
      int split = value.indexOf(SEPARATOR);
      if (split < 0) {
        continue;
      }
      HttpUrl url = HttpUrl.parse(value.substring(0, split));
      Cookie cookie = url == null ? null : Cookie.parse(url, value.substring(split + 1));
      if (cookie != null) {
        cookies.add(cookie);
      }
    }
    return cookies;
  }

  @Override
  public void saveAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = preferences.edit();
    for (Cookie cookie : cookies) {
      String url = "https://" + cookie.domain() + cookie.path();
      editor.putString(key(cookie), url + SEPARATOR + cookie);
    }
    editor.commit();
  }

  @Override
  public void removeAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = preferences.edit();
    for (Cookie cookie : cookies) {
      editor.remove(key(cookie));
    }
    editor.commit();
  }

  @Override
  public void clear() {
    preferences.edit().clear().commit();
  }
}
