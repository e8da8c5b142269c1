package com.github.nobobutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;

import com.github.daldafen.nobobutton.R;

/**
 * Stand-in for the NoboButton library's button, which no reachable registry serves: a plain
 * Button showing the word that a layout gives in app:nb_text.
 */
public class NoboButton extends Button {

    public NoboButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NoboButton);
        setText(array.getText(R.styleable.NoboButton_nb_text));
        array.recycle();
    }
}
