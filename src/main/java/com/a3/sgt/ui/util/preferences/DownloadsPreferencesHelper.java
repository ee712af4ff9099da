/*
 * Keeps a user's download list in per-user preferences under "preference_content_downloads" and
 * mirrors it in a static map from download ID to item. Every read goes through loadCache, which
 * rebuilds the map from storage only when cacheStale is set. Every write goes through persistList,
 * which stores the whole list and marks the cache stale. A change to one item is made by deleting
 * it, rebuilding a copy with DownloadViewModel.Builder and saving the copy, so the item is
 * replaced rather than edited in place. The map and the flag are static and shared by all callers
 * without locking.
 */
package com.a3.sgt.ui.util.preferences;

import android.content.Context;

import com.a3.sgt.ui.model.DownloadLicenseViewModel;
import com.a3.sgt.ui.model.DownloadViewModel;
import com.a3.sgt.ui.widget.DownloadState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import timber.log.Timber;

public final class DownloadsPreferencesHelper {

    /**
     * Starts true so the first read loads from storage; reset() and persistList set it back to
     * true.
     */
    private static boolean cacheStale = true;
    /**
     * Raw map from download ID to DownloadViewModel. loadCache does not compare user IDs, so a
     * fresh map answers for any userId until reset() or a write marks it stale.
     */
    private static HashMap downloadsById = new HashMap();

    /**
     * Drops the map and forces the next read, for any user, to reload from storage.
     */
    public static void reset() {
        DownloadsPreferencesHelper.cacheStale = true;
        DownloadsPreferencesHelper.downloadsById = new HashMap();
    }

    /**
     * An unknown ID only logs an error; nothing is written.
     */
    public static void deletePersistedDownloadItem(final Context context, final String userId, final String downloadId) {
        Timber.d("saveOrUpdateAllData() with: downloadId = [" + downloadId + "]");
        final DownloadViewModel download = getPersistedDownload(context, userId, downloadId);
        if (download != null) {
            deletePersistedItem(context, userId, download);
        } else {
            Timber.e("deletePersistedDownloadItem not found item: %s", new Object[]{downloadId});
        }

    }

    public static void deletePersistedItem(final Context context, final String userId, final DownloadViewModel download) {
        Timber.d("deletePersistedDownloadItems() with: downloadId = [" + download.getId() + "]");
        deletePersistedItems(context, userId, Collections.singletonList(download));
    }

    /**
     * Removes each given download from the map by ID, then writes the remaining values back. IDs
     * that are not present are logged and skipped, so a partial match is still persisted.
     */
    public static void deletePersistedItems(final Context context, final String userId, final List downloads) {
        Iterator iterator;
        DownloadViewModel download;
        // Individual IDs are logged only for lists of two or more items, because the single-item
        // path already logs in deletePersistedItem.
        if (downloads.size() > 1) {
            iterator = downloads.iterator();

            while (iterator.hasNext()) {
                download = (DownloadViewModel) iterator.next();
                Timber.d("deletePersistedDownloadItems() LIST downloadId = %s", new Object[]{download.getId()});
            }
        }

        loadCache(context, userId);
        iterator = downloads.iterator();

        while (iterator.hasNext()) {
            download = (DownloadViewModel) iterator.next();
            if (downloadsById.remove(download.getId()) == null) {
                Timber.e("deletePersistedDownloadItems failed on item: %s", new Object[]{download.getId()});
            }
        }

        // The stored order follows HashMap iteration, not the order in which items were saved.
        persistList(context, userId, new ArrayList(downloadsById.values()));
        // persistList has just marked the cache stale, but the map already matches what was
        // written, so the flag is cleared again to skip a reload on the next read.
        cacheStale = false;
    }

    public static List getPersistedDownloads(final Context context, final String userId) {
        loadCache(context, userId);
        Timber.d("getPersistedDownloadData() %s downloads", new Object[]{downloadsById.size()});
        return new ArrayList(downloadsById.values());
    }

    public static DownloadViewModel getPersistedDownload(final Context context, final String userId, final String downloadId) {
        loadCache(context, userId);
        return (DownloadViewModel) downloadsById.get(downloadId);
    }

    /**
     * Returns null and changes nothing when the ID is not stored. Otherwise the stored item is
     * replaced by a copy with the new expiry and with the license key set on the copy's media
     * extension, and that copy is returned.
     */
    public static DownloadViewModel updateLicense(final Context context, final String userId, final String downloadId, final byte[] licenseKey, final Long expireOn) {
        DownloadViewModel updated = null;
        final DownloadViewModel download = getPersistedDownload(context, userId, downloadId);
        if (download != null) {
            deletePersistedItem(context, userId, download);
            updated = (new DownloadViewModel.Builder(download)).setExpireOn(expireOn).build();
            updated.getMediaItemExtension().setLicenseKey(licenseKey);
            saveItem(context, userId, updated);
        }

        return updated;
    }

    /**
     * Uses the same replace-by-copy as updateLicense, but takes only the expiry from the license;
     * returns null when the ID is unknown.
     */
    public static DownloadViewModel updateExpiration(final Context context, final String userId, final String downloadId, final DownloadLicenseViewModel license) {
        DownloadViewModel updated = null;
        final DownloadViewModel download = getPersistedDownload(context, userId, downloadId);
        if (download != null) {
            deletePersistedItem(context, userId, download);
            updated = (new com.a3.sgt.ui.model.DownloadViewModel.Builder(download)).setExpireOn(license.getExpireOn()).build();
            saveItem(context, userId, updated);
        }

        return updated;
    }

    public static void saveItem(final Context context, final String userId, final DownloadViewModel download) {
        saveItems(context, userId, Collections.singletonList(download));
    }

    /**
     * Appends to the current list without removing any entries, so saving an ID that is already
     * stored writes it twice. On reload, loadCache keeps whichever copy comes later.
     * saveOrUpdateItem deletes first to avoid this.
     */
    public static void saveItems(final Context context, final String userId, final List downloads) {
        final Iterator iterator = downloads.iterator();

        while (iterator.hasNext()) {
            final DownloadViewModel download = (DownloadViewModel) iterator.next();
            Timber.d("saveAllData: item %s", download.getId());
        }

        final List allDownloads = getPersistedDownloads(context, userId);
        allDownloads.addAll(downloads);
        persistList(context, userId, allDownloads);
    }

    /**
     * First deletes any stored item with the same ID, logging an error if there is none, then
     * appends the given item.
     */
    public static void saveOrUpdateItem(final Context context, final String userId, final DownloadViewModel download) {
        Timber.d("saveOrUpdateAllData() with: downloadId = [" + download.getId() + "]");
        deletePersistedDownloadItem(context, userId, download.getId());
        saveItems(context, userId, Collections.singletonList(download));
    }

    private static void persistList(final Context context, final String userId, final List downloads) {
        PreferencesPerUserManager.putList(context, userId, "preference_content_downloads", downloads);
        cacheStale = true;
    }

    // Reloads the in-memory map from the stored list when the cache is marked stale.
    private static void loadCache(final Context context, final String userId) {
        if (cacheStale) {
            // Nothing stored yields the empty default list; a stored JSON null yields null, which
            // is handled below.
            final List stored = (List) PreferencesPerUserManager.getList(context, userId, "preference_content_downloads", new ArrayList());
            downloadsById = new HashMap();
            if (stored != null) {
                final Iterator iterator = stored.iterator();

                while (iterator.hasNext()) {
                    final DownloadViewModel download = (DownloadViewModel) iterator.next();
                    // Null entries are dropped, and when two items share an ID the later one
                    // overwrites the earlier one in the map.
                    if (download != null) {
                        downloadsById.put(download.getId(), download);
                    }
                }
            }

            cacheStale = false;
        }

    }

    /**
     * Replaces the stored item with a copy that carries the new state; an unknown ID does nothing.
     */
    public static void updateDownloadState(final Context context, final String userId, final String downloadId, final int state) {
        Timber.d("updatePersistedDownloadItem() downloadId %s\tstate %s", downloadId, DownloadState.nameOf(state));
        final DownloadViewModel download = getPersistedDownload(context, userId, downloadId);
        if (download != null) {
            deletePersistedItem(context, userId, download);
            final DownloadViewModel updated = (new com.a3.sgt.ui.model.DownloadViewModel.Builder(download)).setDownloadState(state).build();
            saveItem(context, userId, updated);
        }

    }
}
