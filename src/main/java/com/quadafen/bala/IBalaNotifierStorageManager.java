/*
 * Storage contract for notifier state, pairing each save with a retrieve: latest-update and
 * last-fetch timestamps, keyed boolean flags and keyed sections.
 */
package com.quadafen.bala;

import com.quadafen.bala.ui.BalaNotifierSection;

public interface IBalaNotifierStorageManager {
   void saveBalaLatestUpdate(final long updateTimestamp);
   void saveSectionContent(final String key, final BalaNotifierSection section);
   void saveFlag(final String key, final boolean value);
   long retrieveBalaLatestUpdate();
   BalaNotifierSection retrieveSectionContent(final String key);
   /**
    * The flag parameter is the same key passed to saveFlag.
    */
   boolean retrieveFlag(final String flag);
   void saveLastFetchTimestamp(final long lastFetchTime);
   long retrieveLastFetchTimestamp();
}
