package com.quadafen.bala.ui;

import android.text.Html;
import android.text.Spanned;

/**
 * One legal text of the notifier: its title and its HTML statement.
 */
public class BalaNotifierSection {

    private final String title;
    private final String statement;

    public BalaNotifierSection(String title, String statement) {
        this.title = title;
        this.statement = statement;
    }

    public String getTitle() {
        return title;
    }

    public Spanned getStatement() {
        return Html.fromHtml(statement == null ? "" : statement);
    }
}
