package com.quadafen.android.tveauthcomponent.ui;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.AdapterView;

import com.quadafen.android.tveauthcomponent.component.ElvisManager;
import com.quadafen.android.tveauthcomponent.component.FlowFragment;
import com.quadafen.android.tveauthcomponent.component.TVEAuthFlowFragment;
import com.quadafen.android.tveauthcomponent.core.R;
import com.quadafen.android.tveauthcomponent.model.MvpdExt;
import com.quadafen.android.tveauthcomponent.ui.adapters.TveListItem;
import com.quadafen.android.tveauthcomponent.utils.reporting.ReportingUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the provider pickers: a click on a provider selects it (or starts the special free
 * preview), and "don't see your provider" opens the not-listed screen.
 */
public abstract class PickerFragment extends FlowFragment {

    final AdapterView.OnItemClickListener mvpdClickListener = new MvpdClickListener(this);

    List<TveListItem> convertList(List<MvpdExt> providers) {
        List<TveListItem> items = new ArrayList<>();
        if (providers != null) {
            for (MvpdExt mvpd : providers) {
                items.add(new TveListItem(mvpd, mvpd.getDisplayName() != null ? mvpd.getDisplayName() : ""));
            }
        }
        return items;
    }

    /** The list's last row: a provider with no id, which opens the not-listed screen. */
    TveListItem getDontSeeYourProviderItem(Context context) {
        String title = context.getString(R.string.tve_dont_see_provider);
        return new TveListItem(new MvpdExt.Builder(null, title).build(), title);
    }

    boolean isSpecialProvider(@NonNull MvpdExt mvpd) {
        return mvpd.getElvisFields() != null;
    }

    /** The special free preview started straight from the picker, for brands without identity. */
    void startElvisForNick(@NonNull MvpdExt mvpd) {
        controller.showProgress();
        controller.startElvis(controller.environment().getSubscriptionID(), ReportingUtils.SocialLoginMethod.NICK,
                new NickElvisListener());
    }

    private class NickElvisListener implements ElvisManager.IElvisListener {
        @Override
        public void onActionCompleted(AuthorizationStatus status) {
            controller.hideProgress();
            if (status == AuthorizationStatus.AUTHORIZED && getParentFragment() instanceof TVEAuthFlowFragment) {
                ((TVEAuthFlowFragment) getParentFragment()).showElvisSuccess();
            }
        }

        @Override
        public void onError() {
            controller.hideProgress();
        }
    }

    public void onProviderNotListedPressed() {
        if (getParentFragment() instanceof TVEAuthFlowFragment) {
            ((TVEAuthFlowFragment) getParentFragment()).showProviderNotListed();
        }
    }
}
