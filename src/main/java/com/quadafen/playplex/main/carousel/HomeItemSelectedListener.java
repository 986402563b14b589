package com.quadafen.playplex.main.carousel;

import com.quadafen.playplex.main.pager.Mode;

/**
 * Hears the user pick a show on the home screen: a page background or a carousel cell.
 */
public interface HomeItemSelectedListener {

    HomeItemSelectedListener NONE = new HomeItemSelectedListener() {
        @Override
        public void onBackgroundClicked(Mode mode) {
        }

        @Override
        public void onItemSelected(String mgid) {
        }
    };

    void onBackgroundClicked(Mode mode);

    void onItemSelected(String mgid);
}
