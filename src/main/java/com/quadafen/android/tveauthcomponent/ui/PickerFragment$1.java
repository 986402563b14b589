package com.quadafen.android.tveauthcomponent.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.quadafen.android.tveauthcomponent.component.ElvisState;
import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.ui.adapters.TveListItem;

/*synthetic*/ class PickerFragment$1
implements AdapterView.OnItemClickListener {
    final /* synthetic */ PickerFragment this$0;

    PickerFragment$1(PickerFragment pickerFragment) {
        this.this$0 = pickerFragment;
    }

    /**
     * Special providers go through the Elvis flow. A provider with an id is selected. An item
     * whose provider has no id opens the not-listed flow.
     */
    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        MvpdExt mvpd = ((TveListItem) adapter.getItemAtPosition(position)).getMvpdExt();
        if (this.this$0.isSpecialProvider(mvpd)) {
            this.this$0.controller.getReporter().providerSelected("SFPS");
            // The selection is reported even when the special-provider list is empty, and in that
            // case nothing else happens.
            if (this.this$0.controller.environment().getSpecialProvidersList().size() > 0) {
                // WORKING only shows a toast. READY opens the Elvis login when identity is active,
                // and the nick flow otherwise. Any other state does nothing.
                if (this.this$0.controller.getElvisState() == ElvisState.WORKING) {
                    Toast.makeText(this.this$0.getActivity(), "You're already signed in with this provider", Toast.LENGTH_SHORT).show();
                }
                if (this.this$0.controller.getElvisState() == ElvisState.READY) {
                    if (this.this$0.controller.getConfig().isIdentityActive()) {
                        ((TVEAuthFlowFragment) this.this$0.getParentFragment()).showElvisLogin(mvpd);
                    } else {
                        this.this$0.startElvisForNick(mvpd);
                    }
                }
            }
        } else if (mvpd.getId() != null) {
            this.this$0.controller.setSelectedProvider(mvpd);
        } else {
            this.this$0.onProviderNotListedPressed();
        }
    }
}
