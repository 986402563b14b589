/*
 * A vertical layout that adds two TextViews per section, a title and a hidden statement, so child
 * 2i is the title of section i and child 2i+1 its statement. A click only reports the position and
 * the current visibility to the listener. The layout never toggles itself, so nothing opens until
 * the listener calls expandSection or collapseSection.
 */
package com.quadafen.bala.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * The sections one under another: a title row each, and the statement below it while the section
 * is expanded. A click on a title tells the listener whether that section was showing.
 */
public class BalaNotifierLinearLayout extends LinearLayout {

    public interface BalaNotifierLinearLayoutListener {
        void onSectionClicked(int position, boolean displayed);
    }

    private BalaNotifierLinearLayoutListener listener;

    public BalaNotifierLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setListener(BalaNotifierLinearLayoutListener listener) {
        this.listener = listener;
    }

    public void setSections(List<BalaNotifierSectionItem> sections) {
        // Clearing first keeps the two-children-per-section indexing valid when sections are
        // replaced.
        removeAllViews();
        for (int i = 0; i < sections.size(); i++) {
            final int position = i;
            BalaNotifierSection section = sections.get(i).getSection();
            TextView title = new TextView(getContext());
            title.setText(section.getTitle());
            TextView statement = new TextView(getContext());
            statement.setText(section.getStatement());
            statement.setVisibility(GONE);
            title.setOnClickListener(v -> {
                if (listener != null) {
                    // Visibility is read at click time, not when the title is built, so it
                    // reflects any expand or collapse since setSections.
                    listener.onSectionClicked(position, statementAt(position).getVisibility() == VISIBLE);
                }
            });
            addView(title);
            addView(statement);
        }
    }

    public void expandSection(int position) {
        statementAt(position).setVisibility(VISIBLE);
    }

    public void collapseSection(int position) {
        statementAt(position).setVisibility(GONE);
    }

    public void collapseAllSections() {
        // Halving the child count gives the number of sections: with 3 sections there are 6
        // children, so i runs from 0 to 2.
        for (int i = 0; i < getChildCount() / 2; i++) {
            collapseSection(i);
        }
    }

    private View statementAt(int position) {
        return getChildAt(position * 2 + 1);
    }
}
