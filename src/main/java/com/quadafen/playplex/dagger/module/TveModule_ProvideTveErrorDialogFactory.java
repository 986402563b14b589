/*
 * Supplies the TV-provider error dialog for injection by calling the module's
 * provideTveErrorDialog on every get, so no dialog is cached by this class. If the module returns
 * null, the check throws a NullPointerException with the message below instead of handing null to
 * the injection site.
 */
package com.quadafen.playplex.dagger.module;

import com.quadafen.playplex.tve.views.ConfirmationDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TveModule_ProvideTveErrorDialogFactory implements Factory<ConfirmationDialog> {
  private final TveModule module;

  public TveModule_ProvideTveErrorDialogFactory(TveModule module) {
    this.module = module;
  }

  @Override
  public ConfirmationDialog get() {
    return provideInstance(module);
  }

  public static ConfirmationDialog provideInstance(TveModule module) {
    return proxyProvideTveErrorDialog(module);
  }

  public static TveModule_ProvideTveErrorDialogFactory create(TveModule module) {
    return new TveModule_ProvideTveErrorDialogFactory(module);
  }

  public static ConfirmationDialog proxyProvideTveErrorDialog(TveModule instance) {
    return Preconditions.checkNotNull(instance.provideTveErrorDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
