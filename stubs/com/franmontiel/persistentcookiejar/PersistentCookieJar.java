/*
 * Stand-in for PersistentCookieJar (com.franmontiel:PersistentCookieJar), which no registry here
 * serves: an OkHttp cookie jar that keeps cookies in a CookieCache and writes the persistent ones
 * through a CookiePersistor. Only the members this project calls.
 */
package com.franmontiel.persistentcookiejar;

import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements CookieJar {

  private final CookieCache cache;
  private final CookiePersistor persistor;

  public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
    this.cache = cache;
    this.persistor = persistor;
    if (cache != null && persistor != null) {
      cache.addAll(persistor.loadAll());
    }
  }

  @Override
  public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
    if (cache == null) {
      return;
    }
    cache.addAll(cookies);
    if (persistor != null) {
      List<Cookie> persistent = new ArrayList<>();
      for (Cookie cookie : cookies) {
        if (cookie.persistent()) {
          persistent.add(cookie);
        }
      }
      persistor.saveAll(persistent);
    }
  }

  /** The cookies of the cache that match the url; expired ones leave the cache and the persistor. */
  @Override
  public synchronized List<Cookie> loadForRequest(HttpUrl url) {
    if (cache == null) {
      return Collections.emptyList();
    }
    List<Cookie> expired = new ArrayList<>();
    List<Cookie> valid = new ArrayList<>();
    long now = System.currentTimeMillis();
    for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
      Cookie cookie = it.next();
      if (cookie.expiresAt() < now) {
        expired.add(cookie);
        it.remove();
      } else if (cookie.matches(url)) {
        valid.add(cookie);
      }
    }
    if (persistor != null && !expired.isEmpty()) {
      persistor.removeAll(expired);
    }
    return valid;
  }

  public synchronized void clear() {
    if (cache != null) {
      cache.clear();
    }
    if (persistor != null) {
      persistor.clear();
    }
  }
}
