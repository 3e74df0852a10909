/*
 * Lets the user edit one time/level pair handed in through Intent extras, checks each value
 * against min-max bounds from the same extras, and returns the pair to the caller. onCreate reads
 * the extras into fields, initData fills the two fields and range labels from them, and initView
 * wires the header buttons. Pressing done runs check(), and only when it passes are position, time
 * and level put in a RESULT_OK Intent. Entry index 0 is special: its time is fixed at 0 and never
 * range-checked.
 */
package com.lorralix.srnfctool.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;

import com.lorralix.srnfctool.R;
import com.lorralix.srnfctool.common.BaseCompatActivity;
import com.lorralix.srnfctool.databinding.ActivityTimeLevelBinding;

import java.text.MessageFormat;

public class TimeLevelActivity extends BaseCompatActivity
{

    private ActivityTimeLevelBinding binding;

    /**
     * Bounds and starting values come from extras and each defaults to 0 when missing, so an
     * absent range accepts only 0.
     */
    private int timeMin;
    private int timeMax;
    private int levelMin;
    private int levelMax;
    private int time;
    private int level;
    private int index;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_level);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_time_level);

        // Shown in the header as index+1 and sent back as position so the caller knows which entry
        // changed.
        index = getIntent().getIntExtra("index", 1);
        timeMin = getIntent().getIntExtra("timeMin", 0);
        timeMax = getIntent().getIntExtra("timeMax", 0);
        levelMin = getIntent().getIntExtra("levelMin", 0);
        levelMax = getIntent().getIntExtra("levelMax", 0);
        time = getIntent().getIntExtra("time", 0);
        level = getIntent().getIntExtra("level", 0);

        initData();
        initView();
    }

    private void initView()
    {
        binding.header.topName.setText(String.valueOf(index + 1));
        binding.header.back.setVisibility(View.GONE);
        binding.header.cancel.setVisibility(View.VISIBLE);
        binding.header.other.setVisibility(View.GONE);
        binding.header.save.setVisibility(View.VISIBLE);
        binding.header.save.setText(R.string.done);

        binding.header.cancel.setOnClickListener((view) ->
        {
            finish();
        });
        binding.header.save.setOnClickListener((view) ->
        {
            if (saveData())
            {
                // check() has already proved both fields parse as int, so these parseInt calls
                // cannot throw.
                Intent intent = new Intent();
                intent.putExtra("position", index);
                intent.putExtra("time", Integer.parseInt(binding.timeEdit.getText().toString()));
                intent.putExtra("level", Integer.parseInt(binding.levelEdit.getText().toString()));
                setResult(RESULT_OK, intent);
                finish();
            }

        });
        // Returning false leaves the key event unconsumed, so the EditText still handles Enter
        // itself after the keyboard is hidden.
        binding.timeEdit.setOnKeyListener((view, keyCode, keyEvent) ->
        {
            if (keyCode == KeyEvent.KEYCODE_ENTER)
            {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.timeEdit.getWindowToken(), 0);
            }
            return false;
        });
        binding.levelEdit.setOnKeyListener((view, keyCode, keyEvent) ->
        {
            if (keyCode == KeyEvent.KEYCODE_ENTER)
            {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(binding.levelEdit.getWindowToken(), 0);
            }
            return false;
        });
    }

    private void initData()
    {
        // Index 0 gets a locked time of 0 and a hidden range label; check() skips the time bounds
        // for it, so the 0 stands even when timeMin is above 0.
        if (index == 0)
        {
            binding.timeEdit.setText("0");
            binding.timeEdit.setEnabled(false);
            binding.timeEdit.setTextColor(getColor(R.color.un_nfc_tip));
            binding.timeRange.setVisibility(View.INVISIBLE);
        }
        else if (time >= timeMin && time <= timeMax)
        {
            binding.timeEdit.setText(String.valueOf(time));
        }
        // A starting value outside its bounds is not shown (the same holds for time above),
        // leaving the field empty so the user must enter one.
        if (level >= levelMin && level <= levelMax)
        {
            binding.levelEdit.setText(String.valueOf(level));
        }
        // MessageFormat formats the ints with the locale's number format, so timeMin 0 and timeMax
        // 1000 show as 0-1,000 in an English locale.
        binding.timeRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), timeMin, timeMax));
        binding.levelRange.setText(MessageFormat.format("{0} {1}-{2}", getString(R.string.range), levelMin, levelMax));
    }

    private boolean saveData()
    {
        return check();
    }

    /**
     * Tests both fields in order (empty, unparsable, then out of bounds) and throws an
     * AssertionError whose message names the failing field; the catch reads that message to pick
     * the time or level dialog. Time is tested first, so when both are wrong only the time dialog
     * appears. Example: index 2, bounds 0-100, time 150 fails the bounds test and shows the time
     * dialog.
     */
    private boolean check()
    {

        try
        {
            String timeString = binding.timeEdit.getText().toString();
            String levelString = binding.levelEdit.getText().toString();
            if (timeString != null && !timeString.isEmpty())
                ;
            else
            {
                throw new AssertionError("setTimeValueAtIndex");
            }
            if (levelString != null && !levelString.isEmpty())
                ;
            else
            {
                throw new AssertionError("setLevelValueAtIndex");
            }
            int timeTemp = 0;
            int levelTemp = 0;
            try
            {
                timeTemp = Integer.parseInt(timeString);
            }
            catch (NumberFormatException nfe)
            {
                throw new AssertionError("setTimeValueAtIndex");
            }
            try
            {
                levelTemp = Integer.parseInt(levelString);
            }
            catch (NumberFormatException nfe)
            {
                throw new AssertionError("setLevelValueAtIndex");
            }
            if (index != 0 && (timeTemp < timeMin || timeTemp > timeMax))
            {
                throw new AssertionError("setTimeValueAtIndex");
            }
            if (levelTemp < levelMin || levelTemp > levelMax)
            {
                throw new AssertionError("setLevelValueAtIndex");
            }
        }
        catch (AssertionError e)
        {
            // AssertionError.toString() includes the message, so the tag text given at each throw
            // decides the branch; any other message falls to the level dialog.
            if (e.toString().contains("setTimeValueAtIndex"))
            {
                showRangeOverDialog(
                        getString(R.string.time)
                                + " "
                                + getResources().getString(R.string.common_range));
            }
            else
            {
                showRangeOverDialog(
                        getString(R.string.capital_level)
                                + " "
                                + getResources().getString(R.string.common_range));
            }
            return false;
        }
        return true;
    }


}
