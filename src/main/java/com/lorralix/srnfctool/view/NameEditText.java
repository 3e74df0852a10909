/*
 * EditText subclass with only a context constructor and no added behavior.
 */
package com.lorralix.srnfctool.view;

import android.content.Context;
import android.widget.EditText;

public class NameEditText extends EditText {
    public NameEditText(Context context) {
        super(context);
    }
}
