/*
 * An input method service that binds a supplied KeyboardView to itself and turns each key into an
 * edit on the current input connection. The delete key removes one character before the cursor,
 * the done key sends an Enter key-up event, and any other code is inserted as the character with
 * that code value. The press, release, text and swipe callbacks do nothing.
 */
package com.lorralix.srnfctool.view;

import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class HexInputIme extends InputMethodService implements KeyboardView.OnKeyboardActionListener {
    private KeyboardView keyboardView;
    private Keyboard keyBoard;
    private EditText editText;

    /**
     * Stores the view and the edit text given by the caller.
     */
    public HexInputIme(KeyboardView keyboardView, EditText editText) {
        this.keyboardView = keyboardView;
        this.editText = editText;
    }

    public View onCreateInputView() {
        // Passes the keyBoard field to the view; the shown code never assigns that field.
        keyboardView.setKeyboard(keyBoard);
        //将KeyboardView和键盘事件进行绑定(使Keyboardview中的按键按下时能执行键盘中相应的code事件)
        keyboardView.setOnKeyboardActionListener(this);
        return keyboardView;
    }

    @Override
    public void onPress(int i) {

    }

    //松开按键时回调  
    @Override
    public void onRelease(int i) {

    }

    //此处获取item所对应的code 
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // InputConnection代表程序与输入框交互，并且此处用InputConnection向输入框输出内容  
        InputConnection ic = getCurrentInputConnection();
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE://回退
                //删除前面一个字符
                ic.deleteSurroundingText(1, 0);
                break;
            case Keyboard.KEYCODE_DONE://完成 
                // Only an ACTION_UP event is sent, with no matching key-down.
                ic.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
                break;
            default:
                // The key code is used as a character value, so code 65 inserts "A"; a cursor
                // position of 1 leaves the cursor after the inserted text.
                ic.commitText(String.valueOf((char) primaryCode), 1);
                break;

        }
    }

    @Override
    public void onText(CharSequence charSequence) {

    }

    @Override
    public void swipeLeft() {

    }

    @Override
    public void swipeUp() {

    }

    @Override
    public void swipeRight() {

    }

    @Override
    public void swipeDown() {

    }


}
