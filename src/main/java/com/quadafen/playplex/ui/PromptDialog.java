/*
 * Builds a dialog from dialog_prompt with a title, a text input and an optional reload notice, all
 * set through chained setters before show. A confirm click reports the typed text, together with
 * the stored action id, to the listener.
 */
package com.quadafen.playplex.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quadafen.playplex.R;

public class PromptDialog implements View.OnClickListener {
	private final Dialog dialog;
	private final PromptListener listener;
	private final TextView title;
	private final EditText input;
	private final View willReload;
	/**
	 * Stays 0 until setActionId is called. It is echoed back to the listener so that one listener
	 * can tell several prompts apart.
	 */
	private int actionId;

	final Context context;


	public PromptDialog(Context context, PromptListener listener) {
		this.listener = listener;
		this.context = context;
		dialog = new Dialog(context);
		dialog.setContentView(R.layout.dialog_prompt);
		// The dialog registers itself as the click listener only on the confirm view.
		dialog.findViewById(R.id.confirm).setOnClickListener(this);
		title = (TextView) dialog.findViewById(R.id.title_text);
		input = (EditText) dialog.findViewById(R.id.input_text);
		willReload = dialog.findViewById(R.id.will_reload);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.confirm) {
			listener.onValueSelected(actionId, input.getText().toString());
		}
		// Dismissal happens whether or not the clicked id matched confirm.
		dialog.dismiss();
	}

	public PromptDialog setTitle(String title) {
		this.title.setText(title);
		return this;
	}

	public PromptDialog setDefaultValue(String defaultValue) {
		input.setText(defaultValue);
		return this;
	}

	public PromptDialog setActionId(int actionId) {
		this.actionId = actionId;
		return this;
	}

	public PromptDialog setReloadAppAfterConfirmation(boolean reload) {
		willReload.setVisibility(reload ? View.VISIBLE : View.GONE);
		return this;
	}

	public void show() {
		dialog.show();
	}

	public interface PromptListener {
		void onValueSelected(int actionId, String value);
	}
}
