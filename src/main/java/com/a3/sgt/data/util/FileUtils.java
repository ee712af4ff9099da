/*
 * Saves an HTTP response body as a file named by a caller-given hash in the app cache, and
 * resolves a downloads folder. Both locations prefer the app's external storage and fall back to
 * internal storage when the external one is unavailable. saveToDiskCache does no work until its
 * Observable is subscribed. It then emits the written File once and completes, or emits the
 * IOException.
 */
package com.a3.sgt.data.util;

import android.content.Context;
import android.os.Environment;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import retrofit2.Response;

import timber.log.Timber;

public final class FileUtils {
  /**
   * Has a separator at both ends, so it can sit between a base path and a file name without extra
   * separators.
   */
  public static final String CHANNEL_SUBFOLDER = File.separator + "channels" + File.separator;

  private FileUtils() {
  }

  /**
   * mkdirs also returns false when the folders already exist, so this result cannot tell "created
   * nothing" from "failed".
   */
  private static boolean createParentFolders(File file) {
    return file.getParentFile().mkdirs();
  }

  private static File getCacheDir(Context context) {
    // getExternalCacheDir returns null when shared storage is not available, which is why the
    // internal cache is the fallback.
    File cacheDir = context.getExternalCacheDir();
    if (cacheDir == null) {
      cacheDir = context.getCacheDir();
    }

    return cacheDir;
  }

  public static File getDownloadsFolder(Context context) {
    File filesDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    if (filesDir == null) {
      // This fallback path is only built here, not created on disk.
      filesDir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
    }

    return filesDir;
  }

  public static Observable<File> saveToDiskCache(final Context context,
      final Response<ResponseBody> response, final String filehash) {
    // Observable.create defers the disk write until subscription, and each subscriber triggers its
    // own write.
    return Observable.create(emitter -> {
      try {
        File cacheDir = getCacheDir(context);
        File downloadedFile = new File(cacheDir, filehash);
        Timber.i("Reading and writing file " + downloadedFile.getAbsolutePath());
        createParentFolders(downloadedFile);
        BufferedSink bufferedSink = Okio.buffer(Okio.sink(downloadedFile));
        try {
          bufferedSink.writeAll(response.body()
              .source());
        } finally {
          response.body().close();
          bufferedSink.close();
        }
        // Reached only after the full body is written and both streams are closed.
        emitter.onNext(downloadedFile);
        emitter.onComplete();
      } catch (IOException e) {
        e.printStackTrace();
        emitter.onError(e);
      }
    });
  }
}
