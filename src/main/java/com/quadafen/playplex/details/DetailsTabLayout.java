package com.quadafen.playplex.details;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quadafen.playplex.R;
import com.quadafen.playplex.utils.log.Log;

@SuppressWarnings("WeakerAccess")
public class DetailsTabLayout extends TabLayout {
    /**
     * Selected tabs are fully opaque and unselected ones half transparent.
     */
    public static final float TAB_SELECTED_ALPHA_VALUE = 1.f;
    public static final float TAB_UNSELECTED_ALPHA_VALUE = 0.5f;

    public DetailsTabLayout(Context context) {
        super(context);
    }

    public DetailsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor, used for XML inflation, installs the alpha listener.
        setupTabSelectListener();
    }

    @Override
    public void setupWithViewPager(@NonNull ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
    }

    //adds custom view to every tab. A Custom view is a TextView from `series_item_tab.xml`
    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        // A null root means layout attributes on the inflated root are not applied.
        TextView view = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.series_item_tab, null, false);
        view.setText(tab.getText());
        // The position is zero-based, so the first tab gets the season label followed by " 0".
        view.setContentDescription(getContext().getString(R.string.details_tab_season) + " " + position);

        // The custom view is attached before super.addTab, so a selection made inside that call
        // already sees it.
        tab.setCustomView(view);
        super.addTab(tab, position, setSelected);
        if (!tab.isSelected()) {
            setTabUnselected(tab);
        }
    }

    public void setupTabSelectListener() {

        //Adds tab selected and unselected listeners to all tabs
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                setTabSelected(tab);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                setTabUnselected(tab);
            }

            @Override
            public void onTabReselected(Tab tab) {
                setTabSelected(tab);
            }
        });
    }

    //Shows tab as selected
    private void setTabSelected(Tab tab) {
        setTabAlpha(tab, TAB_SELECTED_ALPHA_VALUE);
    }

    //Shows tab as unselected
    private void setTabUnselected(Tab tab) {
        setTabAlpha(tab, TAB_UNSELECTED_ALPHA_VALUE);
    }

    //Sets tab transparency
    private void setTabAlpha(Tab tab, float alphaValue) {
        View customView = tab.getCustomView();
        // Without a custom view there is nothing to fade, so only an error is logged.
        if (customView == null) {
            Log.e("Custom view in tab is null");
            return;
        }

        customView.setAlpha(alphaValue);
    }

    //After every layout, scrolls to the selected tab unless it is the first one or out of range
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        centerSelectedTab();
    }

    private void centerSelectedTab() {
        int tabCount = getTabCount();
        int selectedTabPosition = getSelectedTabPosition();
        // The index is -1 when no tab is selected; 0 needs no scrolling; an index at or past the
        // count is stale.
        if (selectedTabPosition <= 0 || selectedTabPosition >= tabCount) return;

        // Uses zero offset, so it scrolls exactly to the tab.
        setScrollPosition(selectedTabPosition, 0, false);
    }

}
