/*
 * ViewPager transformer in which pages at or left of centre stay full size and unmoved, while a
 * page arriving from the right starts enlarged and shrinks to normal size as it reaches centre.
 * Pages more than one page away become transparent.
 */
package com.quadafen.playplex.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.quadafen.playplex.R;

public class FromFrontRightPageTransformer implements ViewPager.PageTransformer {

    private static final float MAX_SCALE_FACTOR = 1.75F;
    private static final int VIEW_HOLDER_TAG = R.string.backgroundPageViewHolderTag;

    @Override
    public void transformPage(View page, float position) {
        // The holder is cached in a view tag, so it is created only on the first transform of each
        // page.
        ViewHolder holder = (ViewHolder) page.getTag(VIEW_HOLDER_TAG);
        if (holder == null) {
            holder = new ViewHolder();
            page.setTag(VIEW_HOLDER_TAG, holder);
        }

        int pageWidth = page.getWidth();
        if (position < -1F) {
            page.setAlpha(0F);
        } else if (position <= 0F) {
            page.setAlpha(1F);
            page.setTranslationX(0F);
            page.setScaleX(1F);
            page.setScaleY(1F);
            if (holder.mShadow != null) {
                // The small threshold keeps the shadow hidden until the page has actually moved
                // left.
                if (position < -0.005) {
                    if (holder.mShadow.getVisibility() != View.VISIBLE) {
                        holder.mShadow.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (holder.mShadow.getVisibility() != View.GONE) {
                        holder.mShadow.setVisibility(View.GONE);
                    }
                }
            }
        } else if (position <= 1.0F) {
            // Position 0.5 gives scale 1 + 0.75 × 0.5 = 1.375. With width 1000, the translation is
            // (1375 − 1000) / 2 = 187 after integer division, which keeps the growth centred to
            // the right.
            float scale = 1 + (MAX_SCALE_FACTOR - 1) * position;

            page.setAlpha(1F);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(((int) (pageWidth * scale) - pageWidth) / 2);

        } else {
            page.setAlpha(0F);
        }
    }

    class ViewHolder {

        public View mShadow;
    }
}
