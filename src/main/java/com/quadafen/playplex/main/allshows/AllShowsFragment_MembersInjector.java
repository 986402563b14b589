package com.quadafen.playplex.main.allshows;

/**
 * Static setter for AllShowsFragment's own field; the BaseFragment field goes through
 * BaseFragment_MembersInjector.
 */
public final class AllShowsFragment_MembersInjector {
  private AllShowsFragment_MembersInjector() {}

  public static void injectAllShowsViewModel(AllShowsFragment instance, AllShowsViewModel allShowsViewModel) {
    instance.allShowsViewModel = allShowsViewModel;
  }
}
