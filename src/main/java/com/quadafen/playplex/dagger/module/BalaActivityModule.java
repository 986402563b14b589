/*
 * Declares activity-scoped bindings for the Bala notifier options and show-updates types. Two
 * repositories are built on a BalaNotifierManager, and a presenter is built on the show-updates
 * repository. A navigator is built on Navigator and Activity, and a view model on that navigator
 * and the options repository. Each method is a Dagger @Provides method marked @ActivityScope, so
 * within a component of that scope each binding is created at most once and reused.
 */
package com.quadafen.playplex.dagger.module;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;

import com.quadafen.bala.BalaNotifierManager;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsNavigator;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsRepository;
import com.quadafen.playplex.bala.options.BalaNotifierOptionsViewModel;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesContract;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesPresenter;
import com.quadafen.playplex.bala.updates.BalaNotifierShowUpdatesRepository;
import com.quadafen.playplex.dagger.scope.ActivityScope;
import com.quadafen.playplex.navigation.Navigator;

import dagger.Provides;

@dagger.Module
public class BalaActivityModule extends ActivityModule {
  /**
   * The activity goes to ActivityModule; this class adds no state of its own.
   */
  public BalaActivityModule(FragmentActivity activity) {
    super(activity);
  }

  @ActivityScope
  @Provides
  BalaNotifierOptionsRepository provideBalaNotifierOptionsRepository(BalaNotifierManager manager) {
    return new BalaNotifierOptionsRepository(manager);
  }

  @ActivityScope
  @Provides
  BalaNotifierShowUpdatesContract.Repository provideBalaNotifierShowUpdatesRepository(BalaNotifierManager manager) {
    return new BalaNotifierShowUpdatesRepository(manager);
  }

  @ActivityScope
  @Provides
  BalaNotifierShowUpdatesContract.UserActionListener provideBalaNotifierShowUpdatesUserActionListener(BalaNotifierShowUpdatesContract.Repository balaNotifierShowUpdatesRepository) {
    return new BalaNotifierShowUpdatesPresenter(balaNotifierShowUpdatesRepository);
  }

  @ActivityScope
  @Provides
  BalaNotifierOptionsViewModel provideBalaNotifierOptionsViewModel(BalaNotifierOptionsNavigator balaNotifierOptionsNavigator, BalaNotifierOptionsRepository balaNotifierOptionsRepository) {
    return new BalaNotifierOptionsViewModel(balaNotifierOptionsNavigator, balaNotifierOptionsRepository);
  }

  @ActivityScope
  @Provides
  BalaNotifierOptionsNavigator provideBalaNotifierOptionsNavigator(Navigator navigator, Activity activity) {
    return new BalaNotifierOptionsNavigator(navigator, activity);
  }
}
