package com.example.ft.ireportsmain.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a site-audit section score within 0 to 10: a larger number is replaced by 10.
 */
public class ScoreTextWatcher implements TextWatcher {
    private static final int MAX_SCORE = 10;
    private final EditText editText;

    public ScoreTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString().trim();
        // the length test keeps parseInt within int range
        if (!text.matches("\\d+") || (text.length() < 10 && Integer.parseInt(text) <= MAX_SCORE)) return;
        editText.setText(String.valueOf(MAX_SCORE));
        editText.setSelection(editText.getText().length());
    }
}
