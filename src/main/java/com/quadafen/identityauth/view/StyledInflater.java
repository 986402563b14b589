/*
 * Builds the dialog rows (block text, checkbox, text input, spinner, switch and date field) by
 * inflating a layout from the held LayoutInflater and filling its text view. Each inflate method
 * returns the interactive widget paired with the row's root view, so the caller can read the
 * widget and add the root. Label text is parsed as HTML, and when a LinkClickListener is given,
 * each [label](url) pattern in it becomes a tappable label that hands the url to that listener.
 * The date field is a text input whose focus and touch events open a date picker dialog. That
 * dialog is created once per field, kept in the field's tag and reused on later opens.
 */
package com.quadafen.identityauth.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.text.Html;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.quadafen.identityauth.R;
import com.quadafen.identityauth.util.DateUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every layout is inflated with a null parent, which is the case this lint suppression covers.
 */
@SuppressLint("InflateParams")
class StyledInflater {

    //
    // Types
    //

    interface LinkClickListener {
        /**
         * Receives the url part of a tapped [label](url) link, exactly as written in the source
         * text.
         */
        void onLinkClicked(String url);
    }

    //
    // Members
    //

    private static final String FORMATTED_LINK_REGEX = "\\[([^\\]]+)]\\(([^\\)]+)\\)";
    /**
     * Every inflate method and the date picker's context come from this inflater; replacing it
     * through the setter affects only rows built afterwards.
     */
    private LayoutInflater inflater;

    //
    // Initialization
    //

    StyledInflater(LayoutInflater inflater) { this.inflater = inflater; }

    //
    // Public methods - Inflation
    //

    Pair<TextView, View> inflateAndStyleBlockText(String text, @Nullable LinkClickListener listener) {
        // Returns the label's TextView rather than a separate input widget, because a block of
        // text has nothing else to read.
        View view = inflater.inflate(R.layout.vip_dialog_blocktext, null);

        TextView textView = (TextView) view.findViewById(R.id.blocktext_textview);
        setTextWithLinksToTextView(textView, text, listener);

        return new Pair<>(textView, view);
    }

    Pair<CheckBox, View> inflateAndStyleCheckBox(String text, @Nullable LinkClickListener listener) {
        View view = inflater.inflate(R.layout.vip_dialog_checkbox, null);

        // The checkbox and its label are separate views, so links in the label stay tappable on
        // their own.
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.blocktext_checkbox);
        TextView textView = (TextView) view.findViewById(R.id.blocktext_textview);
        setTextWithLinksToTextView(textView, text, listener);

        return new Pair<>(checkBox, view);
    }

    Pair<EditText, View> inflateAndStyleEditText(String hint, int inputType) {
        View view = inflater.inflate(R.layout.vip_dialog_input, null);
        EditText editText = (EditText) view.findViewById(R.id.input_edittext);
        editText.setHint(hint);
        // Applied after the hint so the input type change does not leave the field in a different
        // font.
        setInputTypePreservingTypeface(editText, inputType);
        return new Pair<>(editText, view);
    }

    /*
        Changing the InputType resets the Typeface, so the previous one is restored afterwards.
     */
    private void setInputTypePreservingTypeface(EditText editText, int inputType) {
        Typeface typeface = editText.getTypeface();
        editText.setInputType(inputType);
        editText.setTypeface(typeface);
    }

    Pair<Spinner, View> inflateAndStyleSpinner(String label, String[] options,
                                               @Nullable LinkClickListener listener) {
        View view = inflater.inflate(R.layout.vip_dialog_spinner, null);

        Spinner spinner = (Spinner) view.findViewById(R.id.spinner_spinner);
        TextView textView = (TextView) view.findViewById(R.id.vip_spinner_text);
        setTextWithLinksToTextView(textView, label, listener);

        // Options are shown in array order, so the selected position maps back to an index into
        // options.
        SpinnerArrayAdapter adapter = new SpinnerArrayAdapter(inflater.getContext(), options);
        spinner.setAdapter(adapter);
        return new Pair<>(spinner, view);
    }

    Pair<Switch, View> inflateAndStyleSwitch(String label, @Nullable LinkClickListener listener) {
        View view = inflater.inflate(R.layout.vip_dialog_switch, null);

        Switch switchView = (Switch) view.findViewById(R.id.vip_switch);
        TextView textView = (TextView) view.findViewById(R.id.vip_switch_text);
        setTextWithLinksToTextView(textView, label, listener);

        return new Pair<>(switchView, view);
    }

    Pair<EditText, View> inflateAndStyleDatePicker(final String hint, final boolean limitToCurrentDate) {
        // The field reuses the plain text input row; the listeners below stop it from acting as a
        // typed field.
        final Pair<EditText, View> editTextInput = inflateAndStyleEditText(hint, InputType.TYPE_CLASS_DATETIME);

        // Show a datepicker.
        editTextInput.first.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

                // Gaining focus opens the picker, which covers both the first tap (through
                // requestFocus below) and focus arriving from another field.
                if (hasFocus) { showDatePicker(editTextInput.first, hint, limitToCurrentDate); }
            }
        });

        // Show a datepicker and make sure it's the only keyboard that's shown.
        editTextInput.first.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {

                // Returning true for every event stops the EditText's own touch handling, so no
                // cursor or soft keyboard appears. On the lift, an already focused field opens the
                // picker directly; otherwise requesting focus triggers the focus listener, which
                // opens it.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (view.hasFocus()) { showDatePicker(editTextInput.first, hint, limitToCurrentDate); }
                    else { view.requestFocus(); }
                }
                return true;
            }
        });

        // Prevent keyboard from appearing when using hardware keyboard.
        editTextInput.first.setKeyListener(null);

        return editTextInput;
    }

    //
    // Private methods - Inflation helpers
    //

    private void setTextWithLinksToTextView(@NonNull TextView textView, String rawText, final @Nullable LinkClickListener linkClickListener) {
        // HTML is parsed first; the square brackets and parentheses of link markup are not tags,
        // so they pass through as plain text. Without a listener they are shown literally.
        Spanned formattedText = Html.fromHtml(rawText);

        if (linkClickListener != null) {
            Pattern linkRegexPattern = Pattern.compile(FORMATTED_LINK_REGEX);
            SpannableStringBuilder linkReplaceSpannable = new SpannableStringBuilder(formattedText);
            Matcher matcher = linkRegexPattern.matcher(formattedText);

            // The matcher scans the unchanged parsed text, so its offsets stop matching the
            // builder once an earlier link has been shortened to its label.
            while(matcher.find()) {
                String replace = matcher.group(0);
                String linkLabel = matcher.group(1);
                String linkUrl = matcher.group(2);

                // The position is therefore searched again in the builder. For "Read [terms](tos)
                // now", the markup starts at index 5 and ends at 17, and is replaced by "terms" to
                // give "Read terms now".
                int startIndexToReplace = linkReplaceSpannable.toString().indexOf(replace);
                int endIndexToReplace = startIndexToReplace + replace.length();

                Spannable spannableLink = getSpannableLink(linkLabel, linkUrl, linkClickListener);
                linkReplaceSpannable.replace(startIndexToReplace, endIndexToReplace, spannableLink);
            }

            textView.setText(new SpannableString(linkReplaceSpannable));
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(formattedText);
        }
    }

    @NonNull
    private Spannable getSpannableLink(String linkLabel, final String linkUrl, final @NonNull LinkClickListener linkClickListener) {
        final Spannable formattedLink = new SpannableString(linkLabel);
        // The url is captured here, so each link reports its own target even when several share
        // one TextView.
        formattedLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                linkClickListener.onLinkClicked(linkUrl);
            }
        }, 0, formattedLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Styles only the label's characters, leaving the surrounding text's font unchanged.
        formattedLink.setSpan(new TypefaceSpan("sans-serif-light"), 0, formattedLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return formattedLink;
    }

    @VisibleForTesting
    void showDatePicker(EditText editText, String title, boolean limitToCurrentDate) {

        // Hide keyboard.
        InputMethodManager keyboard = (InputMethodManager) editText.getContext().getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Closes any soft keyboard that the focus change may have raised, so only the picker is
        // shown.
        keyboard.hideSoftInputFromWindow(editText.getWindowToken(), 0);

        VIPDatePickerDialog datePicker;

        // If there's already a datepickerdialog assigned to the input, use that.
        if (editText.getTag() != null) {
            // A cached dialog keeps its own selected date, so the field's text is read only when
            // the dialog is first created.
            datePicker = (VIPDatePickerDialog) editText.getTag();
        }
        else {
            String inputText = editText.getText().toString();
            int year;
            int month;
            int dayOfMonth;
            final Calendar currentDate = Calendar.getInstance();

            // Text that does not parse, including an empty field, falls back to today's date. The
            // Calendar month is zero-based and is passed to the dialog unchanged.
            try {
                Calendar selectedDateFromView = DateUtils.parseDateToCalendar(inflater.getContext(), inputText);
                year = selectedDateFromView.get(Calendar.YEAR);
                month = selectedDateFromView.get(Calendar.MONTH);
                dayOfMonth = selectedDateFromView.get(Calendar.DAY_OF_MONTH);
            }
            catch (ParseException parseException) {
                year = currentDate.get(Calendar.YEAR);
                month = currentDate.get(Calendar.MONTH);
                dayOfMonth = currentDate.get(Calendar.DAY_OF_MONTH);
            }

            VIPDatePickerDialog.OnDateSetListener datePickerDialogListener = new VIPDatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    // Writes the chosen date back to the field in the format produced by
                    // DateUtils.
                    editText.setText(DateUtils.parseDateToString(view.getContext(), year, monthOfYear, dayOfMonth));
                }
            };

            DialogInterface.OnDismissListener datePickerDialogOnDismissListener = new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {

                    // Clearing focus on dismiss means the next tap goes through requestFocus, and
                    // the focus listener opens the picker exactly once.
                    editText.clearFocus();
                }
            };

            datePicker = new VIPDatePickerDialog(inflater.getContext(), datePickerDialogListener, year, month, dayOfMonth, limitToCurrentDate);
            datePicker.setOnDismissListener(datePickerDialogOnDismissListener);
            datePicker.setTitle(title);
            // Caching the dialog in the tag is what makes later calls take the reuse branch above.
            editText.setTag(datePicker);
        }

        // Show.
        datePicker.show();
    }

    //
    // Public methods - Getters/setters
    //

    public LayoutInflater getInflater() { return inflater; }
    public void setInflater(LayoutInflater inflater) { this.inflater = inflater; }
}
