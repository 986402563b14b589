/*
 * Supplies a ViewPager with fragment pages and keeps the current fragment for each adapter
 * position in a sparse array. Every add, attach, detach and remove goes into one pending
 * transaction, which finishUpdate commits. When the subclass allows reattaching, destroyed pages
 * that implement RebindableFragment are unbound and detached into the TransactionWrapper pool.
 * instantiateItem takes them back out, rebinds and reattaches them, and calls
 * createFragmentForPosition only when none is pooled. PrimaryFragmentWrapper tracks the page given
 * to setPrimaryItem and activates it after the commit. saveState writes each added fragment under
 * a key such as "f3", and restoreState rebuilds the array from those keys.
 */
package com.quadafen.playplex.pageradapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.SparseArrayCompat;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.quadafen.playplex.utils.FragmentUtils;
import com.quadafen.playplex.utils.Preconditions;
import com.quadafen.playplex.utils.SparseArrayUtils;
import com.quadafen.playplex.utils.suppliers.With;

import io.reactivex.Observable;

import java.util.List;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {

    /**
     * Bundle keys are this prefix plus the adapter position, so position 3 is saved as "f3".
     */
    private static final String BUNDLE_KEY_FRAGMENT_PREFIX = "f";
    /**
     * Offset where the number starts in a key; with a one-character prefix it is 1, so
     * "f3".substring(1) gives "3".
     */
    private static final int BUNDLE_KEY_FRAGMENT_INDEX = BUNDLE_KEY_FRAGMENT_PREFIX.length();

    private final TransactionWrapper transactionWrapper;
    private final FragmentManager fragmentManager;
    /**
     * Maps adapter position to its current fragment; destroyItem stores null rather than deleting
     * the key, so a slot can exist with no fragment.
     */
    private final SparseArrayCompat<Fragment> fragments;
    private final With<FragmentCreationInfo, Fragment> createFragment;
    private final PrimaryFragmentWrapper primaryFragmentWrapper;
    /**
     * Set by blockRecycling so destroyItem removes pages instead of pooling them; cleared again
     * the next time a page is created while shouldTryToReattach is true.
     */
    private boolean recyclingBlocked;

    public FragmentStatePagerAdapter(@NonNull FragmentManager fragmentManager) {
        this.fragmentManager = Preconditions.checkArgumentIsNotNull(fragmentManager);
        transactionWrapper = new TransactionWrapper(fragmentManager);
        primaryFragmentWrapper = new PrimaryFragmentWrapper();
        fragments = new SparseArrayCompat<>();
        createFragment = new With<>(this::createFragmentInternal);
    }

    /**
     * Unlike getFragment, this also rebinds a found fragment to the position through
     * bindFragmentForPosition; it returns null for an empty or null slot.
     */
    private Fragment getFragmentAtPosition(int position) {
        Fragment fragment = fragments.get(position);
        if (fragment != null) {
            bindFragmentForPosition(position, fragment);
        }
        return fragment;
    }

    @Nullable
    public final Fragment getFragment(int position) {
        return fragments.get(position);
    }

    /**
     * Stops pooling destroyed pages until the next page creation, and removes every fragment
     * already in the pool.
     */
    public void blockRecycling() {
        this.recyclingBlocked = true;
        clearPools();
    }

    public void clearPools() {
        transactionWrapper.clearPools();
    }

    @Override
    public final void startUpdate(@NonNull ViewGroup container) {
        // The container id is required because addFragment places new fragments into the container
        // by that id.
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @NonNull
    @Override
    public final Fragment instantiateItem(@NonNull ViewGroup container, int position) {
        FragmentCreationInfo fragmentCreationInfo = new FragmentCreationInfo(position, container.getId());
        // A fragment already held for this position, such as one restored from saved state, is
        // removed in the pending transaction before a pooled or new fragment takes its place.
        removeRecreatedFragmentIfExists(position);
        return createFragment.with(fragmentCreationInfo).get();
    }

    private void removeRecreatedFragmentIfExists(int position) {
        Fragment recreatedFragment = getFragmentAtPosition(position);
        if (recreatedFragment != null) {
            transactionWrapper.remove(recreatedFragment);
        }
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        primaryFragmentWrapper.onFragmentDestroyed(fragment);
        // Null keeps the key but marks the slot empty, so saveState skips it.
        fragments.put(position, null);
        // Pooling needs three things: the subclass allows reattaching, recycling is not blocked,
        // and the fragment is a RebindableFragment. Otherwise the fragment is removed outright.
        if (shouldTryToReattach() && !isRecyclingBlocked() && fragment instanceof RebindableFragment) {
            unbindFragmentForPosition(position, fragment);
            transactionWrapper.detach((RebindableFragment) fragment);
        } else {
            transactionWrapper.remove(fragment);
        }
    }

    @Override
    public final void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        primaryFragmentWrapper.setPrimaryFragment(fragment);
    }

    @Override
    public final void finishUpdate(@NonNull ViewGroup container) {
        // Committing first means the pending adds and attaches have run before the primary
        // fragment is activated.
        transactionWrapper.finishUpdate();
        primaryFragmentWrapper.activatePrimaryFragment();
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        // A page matches when the fragment's root view is the very same view object.
        return fragment.getView() == view;
    }

    @NonNull
    @Override
    @CallSuper
    public Parcelable saveState() {
        Bundle state = new Bundle();
        saveFragmentsToBundle(state);
        return state;
    }

    @Override
    @CallSuper
    public void restoreState(@Nullable Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            // The loader lets the fragment states in the bundle be unpacked with the app's
            // classes.
            bundle.setClassLoader(loader);
            restoreFragments(bundle);
        }
    }

    @NonNull
    private Fragment createFragmentInternal(FragmentCreationInfo fragmentCreationInfo) {
        return createFragmentForPositionInternal(fragmentCreationInfo, fragmentCreationInfo.adapterPosition);
    }

    @NonNull
    private Fragment createFragmentForPositionInternal(FragmentCreationInfo fragmentCreationInfo, int viewPagerPosition) {
        Fragment fragment;
        // When reattaching is allowed, a pooled fragment is tried first, and a new one is made
        // only if the pool returns none.
        if (shouldTryToReattach()) {
            recyclingBlocked = false;
            fragment = tryToAttachFragment(fragmentCreationInfo.adapterPosition, viewPagerPosition);
        } else {
            fragment = null;
        }
        return fragment == null
                ? addFragment(fragmentCreationInfo, viewPagerPosition)
                : fragment;
    }

    @NonNull
    private Fragment addFragment(FragmentCreationInfo fragmentCreationInfo, int viewPagerPosition) {
        Fragment newFragment = createFragmentForPosition(viewPagerPosition);
        setUpFragment(fragmentCreationInfo.adapterPosition, newFragment);
        transactionWrapper.add(fragmentCreationInfo.containerId, newFragment);
        return newFragment;
    }

    private Fragment tryToAttachFragment(int adapterPosition, int column) {
        Fragment fragment = transactionWrapper.getDetachedFragmentFromPool();
        if (fragment != null) {
            attachFragment(fragment, adapterPosition, column);
        }
        return fragment;
    }

    private void attachFragment(Fragment fragment, int adapterPosition, int column) {
        // Binding comes before setUpFragment and the attach, so the fragment already holds its new
        // position's data when it is attached again.
        bindFragmentForPosition(column, fragment);
        setUpFragment(adapterPosition, fragment);
        transactionWrapper.attach(fragment);
    }

    private void setUpFragment(int adapterPosition, Fragment fragment) {
        FragmentUtils.setFragmentVisibilityHintAsNotVisible(fragment);
        fragments.put(adapterPosition, fragment);
    }

    private boolean isRecyclingBlocked() {
        return recyclingBlocked;
    }

    private void saveFragmentsToBundle(Bundle state) {
        // Skips null slots left by destroyItem and fragments not currently added to the manager.
        for (int i : SparseArrayUtils.getKeys(fragments)) {
            Fragment fragment = fragments.get(i);
            if (shouldSaveFragment(fragment)) {
                String fragmentKey = generateBundleKeyForFragment(i);
                fragmentManager.putFragment(state, fragmentKey, fragment);
            }
        }
    }

    @NonNull
    private String generateBundleKeyForFragment(int i) {
        return BUNDLE_KEY_FRAGMENT_PREFIX + i;
    }

    private boolean shouldSaveFragment(Fragment fragment) {
        return fragment != null && fragment.isAdded();
    }

    private void restoreFragments(Bundle state) {
        // Clearing first means positions absent from the bundle end up with no fragment.
        fragments.clear();
        for (String key : getFragmentKeys(state)) {
            int index = tryGetFragmentIndexFromKey(key);
            Fragment fragment = fragmentManager.getFragment(state, key);
            tryRestoreFragment(index, fragment);
        }
    }

    private List<String> getFragmentKeys(Bundle state) {
        return Observable.fromIterable(state.keySet())
                .filter(key -> key.startsWith(BUNDLE_KEY_FRAGMENT_PREFIX))
                .toList()
                .toObservable()
                .blockingFirst();
    }

    private int tryGetFragmentIndexFromKey(String key) {
        return Integer.parseInt(key.substring(BUNDLE_KEY_FRAGMENT_INDEX));
    }

    private void tryRestoreFragment(int index, @Nullable Fragment fragment) {
        if (fragment != null) {
            // Restored fragments start with their menu hidden.
            fragment.setMenuVisibility(false);
            fragments.put(index, fragment);
        }
    }

    @NonNull
    protected abstract Fragment createFragmentForPosition(int adapterPosition);

    /**
     * Consulted on each destroy and each create to decide whether fragments go through the detach
     * pool.
     */
    protected abstract boolean shouldTryToReattach();

    /**
     * Called when a fragment is taken for a position, from the array or from the pool, so it can
     * load that position's data.
     */
    protected abstract void bindFragmentForPosition(int adapterPosition, Fragment fragment);

    /**
     * Called just before a fragment is detached into the pool.
     */
    protected abstract void unbindFragmentForPosition(int adapterPosition, Fragment fragment);


}
