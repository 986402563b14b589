/*
 * Gathers fragment operations into a single open transaction, which finishUpdate commits at once.
 * It also keeps detached fragments in a ViewHolderPool so they can be attached again later. detach
 * and getDetachedFragmentFromPool work as a pair: each detached fragment is pushed under TYPE_NONE
 * and popped for reuse, while clearPools removes whatever is still pooled.
 */
package com.quadafen.playplex.pageradapter;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.quadafen.playplex.utils.NullObjectUtils;
import com.quadafen.playplex.utils.suppliers.Supplier;

import java.util.Iterator;

@SuppressLint("CommitTransaction")
class TransactionWrapper {

    /**
     * Every pooled holder uses this single type, so any detached fragment can serve any page.
     */
    private static final int TYPE_NONE = 0;
    private final Supplier<FragmentTransaction> transactionSupplier;
    private final ViewHolderPool<PageViewHolder> pool;
    @Nullable
    private FragmentTransaction activeTransaction;

    TransactionWrapper(FragmentManager fragmentManager) {
        pool = new ViewHolderPool<>();
        transactionSupplier = fragmentManager::beginTransaction;
    }

    Fragment getDetachedFragmentFromPool() {
        // An empty pool returns null without a lookup; null also comes back when no holder of the
        // type is found.
        if (pool.size() != 0) {
            PageViewHolder holder = pool.tryPopViewHolder(TYPE_NONE);
            return holder != null ? holder.getFragment() : null;
        }
        return null;
    }

    void add(int id, Fragment fragment) {
        tryBeginTransaction().add(id, fragment);
    }

    void attach(Fragment fragment) {
        tryBeginTransaction().attach(fragment);
    }

    void remove(Fragment fragment) {
        tryBeginTransaction().remove(fragment);
    }

    void detach(RebindableFragment fragment) {
        pool.putViewHolder(new PageViewHolder(fragment, TYPE_NONE));
        tryBeginTransaction().detach(fragment);
    }

    void clearPools() {
        for (Iterator<PageViewHolder> i = pool.getScrapHeapForType(TYPE_NONE).iterator(); i.hasNext(); ) {
            Fragment fragment = i.next().getFragment();
            // The holder leaves the pool through the iterator before its fragment is removed.
            i.remove();
            // Each fragment is removed in its own transaction, committed at once; the first commit
            // also carries any operations already pending in activeTransaction.
            tryBeginTransaction().remove(fragment).commitNowAllowingStateLoss();
            activeTransaction = null;
        }
    }

    void finishUpdate() {
        tryBeginTransaction().commitNowAllowingStateLoss();
        activeTransaction = null;
    }

    @NonNull
    private FragmentTransaction tryBeginTransaction() {
        // Keeps an open transaction or starts one from the FragmentManager, and stores it so later
        // calls add to the same transaction.
        activeTransaction = NullObjectUtils.getOrDefault(activeTransaction, transactionSupplier);
        return activeTransaction;
    }

}
