/*
 * Child subcomponent with no scope annotation, built through LongFormScreenComponent.plus, that
 * injects each LongFormPageAdapterItem from its own LongFormPageModule.
 */
package com.quadafen.playplex.dagger.component;

import com.quadafen.playplex.dagger.module.LongFormPageModule;
import com.quadafen.playplex.details.series.LongFormPageAdapterItem;

import dagger.Subcomponent;

@Subcomponent(modules = LongFormPageModule.class)
public interface LongFormPageComponent {

    void inject(LongFormPageAdapterItem longFormPageAdapterItem);
}
