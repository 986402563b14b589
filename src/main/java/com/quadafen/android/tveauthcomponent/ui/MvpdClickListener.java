/*
 * Turns a tap on a picker row into an action based on the row's MvpdExt. Special providers go
 * through the special-provider flow, providers with an id become the selected provider, and rows
 * without an id open the provider-not-listed flow. All state is read through the owning fragment's
 * controller.
 */
package com.quadafen.android.tveauthcomponent.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.quadafen.android.tveauthcomponent.component.ElvisState;
import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.ui.adapters.TveListItem;

class MvpdClickListener
implements AdapterView.OnItemClickListener {
    /**
     * The fragment provides the controller, the activity and the parent fragment used by each
     * branch.
     */
    final PickerFragment fragment;

    MvpdClickListener(PickerFragment pickerFragment) {
        this.fragment = pickerFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        MvpdExt mvpd = ((TveListItem) adapter.getItemAtPosition(position)).getMvpdExt();
        // The special-provider check comes first, so such a provider is handled here even when it
        // has an id.
        if (this.fragment.isSpecialProvider(mvpd)) {
            this.fragment.controller.getReporter().providerSelected("SFPS");
            // If the special-providers list is empty, the selection is reported but nothing else
            // happens.
            if (this.fragment.controller.environment().getSpecialProvidersList().size() > 0) {
                // WORKING shows a toast and READY starts a login; any other state does nothing.
                if (this.fragment.controller.getElvisState() == ElvisState.WORKING) {
                    Toast.makeText(this.fragment.getActivity(), "You're already signed in with this provider", Toast.LENGTH_SHORT).show();
                }
                if (this.fragment.controller.getElvisState() == ElvisState.READY) {
                    // With identity active, login goes through the parent TVEAuthFlowFragment;
                    // otherwise the fragment starts the nick flow itself.
                    if (this.fragment.controller.getConfig().isIdentityActive()) {
                        ((TVEAuthFlowFragment) this.fragment.getParentFragment()).showElvisLogin(mvpd);
                    } else {
                        this.fragment.startElvisForNick(mvpd);
                    }
                }
            }
        } else if (mvpd.getId() != null) {
            this.fragment.controller.setSelectedProvider(mvpd);
        } else {
            this.fragment.onProviderNotListedPressed();
        }
    }
}
