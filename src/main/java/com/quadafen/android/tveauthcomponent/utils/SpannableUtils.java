package com.quadafen.android.tveauthcomponent.utils;

import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

public final class SpannableUtils {

    private SpannableUtils() {
    }

    /**
     * Makes the first occurrence of clickableText in the view's text clickable; the text stays as
     * it is when it has no such part.
     */
    public static void setClickableSpan(@NonNull TextView textView, @NonNull ClickableSpan span, @NonNull String clickableText) {
        CharSequence text = textView.getText();
        int start = text.toString().indexOf(clickableText);
        if (start < 0) {
            return;
        }
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(span, start, start + clickableText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
