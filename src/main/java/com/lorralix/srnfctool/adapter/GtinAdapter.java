/*
 * Shows one editable integer for each entry of an int array, with the row index shown under each
 * box. Each bind adds a TextWatcher that parses the box after every change and reports the index
 * and value to the hosting Context, which must implement SaveEditListener. The adapter never
 * writes edits back into `data`; the host receives them through SaveEdit. Pressing Enter in a box
 * hides the soft keyboard.
 */
package com.lorralix.srnfctool.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorralix.srnfctool.R;

public class GtinAdapter extends RecyclerView.Adapter<GtinAdapter.SceneViewHolder> {

    final private Context context;
    private View inflater;

    private int[] data ;
    public GtinAdapter(Context context, int[] data){
        this.context = context;
        this.data = data;
    }

    @Override
    public SceneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        inflater = LayoutInflater.from(context).inflate(R.layout.item_gtin,parent,false);
        return new SceneViewHolder(inflater);
    }

    @Override
    public void onBindViewHolder(SceneViewHolder holder, final int position) {
        // This label also carries the row index that afterTextChanged reads back, so it must hold
        // only the number.
        holder.bottomTxt.setText(String.valueOf(position));
        holder.editText.setText(String.valueOf(data[position]));
        holder.editText.setTag(position);
        holder.editText.addTextChangedListener(new TextSwitcher(holder));
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    class SceneViewHolder extends RecyclerView.ViewHolder{
        TextView bottomTxt = null;
        EditText editText = null;

        public SceneViewHolder(View itemView){
            super(itemView);
            bottomTxt = (TextView)itemView.findViewById(R.id.bottomNum);
            editText = (EditText)itemView.findViewById(R.id.scenEdit);
            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Returns false even on Enter, so the key event still goes on to the default
                    // handling after the keyboard is hidden.
                    if (keyCode == KeyEvent.KEYCODE_ENTER) {
                        //隐藏虚拟键盘
                        InputMethodManager imm = (InputMethodManager) itemView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }
                    return false;
                }
            });
        }
    }

    //监听EditText输入通知保存
    class TextSwitcher implements TextWatcher {
        private SceneViewHolder mHolder;
        public TextSwitcher(SceneViewHolder holder){
            this.mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The Context passed to the constructor is cast to receive saves, so it must implement
            // SaveEditListener.
            SaveEditListener listener = (SaveEditListener)context;
            if (s != null){
                int value;
                // An empty box is reported as 0 and refilled with "0"; that setText runs
                // afterTextChanged again with "0", which takes the parsing branch.
                if (s.toString().equals("")){
                    value = 0;
                    mHolder.editText.setText(String.valueOf(0));
                }else {
                    value = Integer.valueOf(s.toString());
                }
                // Reads the row index from bottomTxt, so the report follows the row that is bound
                // now; for example, typing 42 in row 3 calls SaveEdit(3, 42).
                listener.SaveEdit(Integer.parseInt(mHolder.bottomTxt.getText().toString()),value);
            }
        }
    }

    public interface SaveEditListener{
        public void SaveEdit(int pos,int value);
    }

    /**
     * Returns the array as given; edits in the boxes do not change it.
     */
    public int[] getData() {
        return data;
    }

    /**
     * Does not notify the adapter; the caller must refresh the list.
     */
    public void setData(int[] data) {
        this.data = data;
    }
}
