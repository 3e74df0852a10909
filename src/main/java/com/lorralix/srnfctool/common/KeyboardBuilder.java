/*
 * Sends key presses from a HexKeyboardView built from the hex_keyboard layout into whichever
 * EditText has focus in the activity, while keeping the system soft keyboard closed. The
 * constructor wires the key listener. onbindEditText must then be called for each field so that
 * focusing, clicking or touching it shows the custom keyboard and losing focus hides it.
 */
package com.lorralix.srnfctool.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.lorralix.srnfctool.R;

import java.util.List;

public class KeyboardBuilder {
    private Activity mActivity;
    private HexKeyboardView mKeyboardView;

    public KeyboardBuilder(Activity activity, HexKeyboardView keyboardView) {
        this.mActivity = activity;
        this.mKeyboardView = keyboardView;
        mKeyboardView.setKeyboard(new Keyboard(activity, R.xml.hex_keyboard));
        mKeyboardView.setPreviewEnabled(false);


        List<Keyboard.Key> keys = mKeyboardView.getKeyboard().getKeys();
        for (Keyboard.Key key : keys) {
            if ((key.codes[0] >= ('A'))) {
                int x = key.x;
                int y = key.y;
            }
        }

        // 给键盘注册点击事件
        mKeyboardView.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onKey(int i, int[] ints) {
                // The target is looked up at key time, so one keyboard serves every bound field;
                // if focus is not on an EditText the key is ignored.
                View focusCurrent = mActivity.getWindow().getCurrentFocus();
                if (!(focusCurrent instanceof EditText))
                    return;
                EditText edittext = (EditText) focusCurrent;
                Editable editable = edittext.getText();
                // Only the selection start is used, so a selected range is neither replaced nor
                // deleted as a whole.
                int start = edittext.getSelectionStart();
                // Delete is -5 and done is -4; any other code is inserted at the selection start
                // as a character, so a key with code 65 inserts 'A'.
                if (i == Keyboard.KEYCODE_DELETE) {
                    // 回退键,删除字符
                    if (editable != null && start > 0) {
                        // Removes just the character before the cursor; at position 0 there is
                        // nothing before it, so nothing happens.
                        editable.delete(start - 1, start);
                    }
                } else if (i == Keyboard.KEYCODE_DONE) {
                    // 退出键
                    hideCustomKeyboard();
                } else {
                    // 这里才是真正输入
                    editable.insert(start, Character.toString((char) i));
                }
            }

            @Override
            public void onPress(int i) {

            }

            @Override
            public void onRelease(int i) {

            }

            @Override
            public void onText(CharSequence charSequence) {

            }

            @Override
            public void swipeLeft() {

            }

            @Override
            public void swipeRight() {

            }

            @Override
            public void swipeDown() {

            }

            @Override
            public void swipeUp() {

            }
        });

    }

    public void onbindEditText(EditText edittext) {
        // 焦点事件
        edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasfocus) {
                if (hasfocus) {
                    showCustomKeyboard(view);
                } else {
                    hideCustomKeyboard();
                }
            }
        });

        // 点击事件
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are handled too, because tapping a field that already has focus raises no
                // focus change.
                showCustomKeyboard(view);
            }
        });

        // Touch事件


        edittext.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                EditText edittext = (EditText) view;

                int inType = edittext.getInputType(); // 保存类型

                edittext.setInputType(InputType.TYPE_NULL); // 禁用系统键盘

                edittext.onTouchEvent(motionEvent); // 调用系统方法触发焦点改变

                edittext.setInputType(inType); // 恢复类型

                // The cursor is moved to the end after every touch, so a tap cannot place it
                // mid-text; returning true consumes the event so the field's own touch handling
                // does not run a second time.
                edittext.setSelection(edittext.getText().length());
                return true;
            }
        });
    }

    /**
     * Called from the done key and on focus loss; GONE, unlike INVISIBLE, also frees the layout
     * space the keyboard took.
     */
    public void hideCustomKeyboard() {
        mKeyboardView.setVisibility(View.GONE);
        mKeyboardView.setEnabled(false);
    }

    public void showCustomKeyboard(View view) {
        mKeyboardView.setVisibility(View.VISIBLE);
        mKeyboardView.setEnabled(true);
        if (view != null) {
            // Uses the window token of the tapped view to close any system soft keyboard that
            // opened for it.
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        List<Keyboard.Key> keys = mKeyboardView.getKeyboard().getKeys();
        // Reassigns the delete key's icon to the keyboard_delete image each time the keyboard is
        // shown.
        for (Keyboard.Key key : keys) {
            if (key.codes[0] == -5) {
                Drawable originalDrawable = mKeyboardView.getResources().getDrawable(R.mipmap.keyboard_delete);
                key.icon = originalDrawable;
            }
        }
    }

    public boolean isCustomKeyboardVisible() {
        return mKeyboardView.getVisibility() == View.VISIBLE;
    }
}
