package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Stand-in for the pickerview library's OptionsPickerView (not served by any registry here): a
 * dialog with one wheel over a list, each item shown by its toString(). 确定 hands the chosen
 * index to the listener as options1 (options2 and options3, for linked lists, stay 0).
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker mWheel;
    private OnOptionsSelectListener mListener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    public OptionsPickerView(Context context) {
        super(context);
        mWheel = new NumberPicker(context);
        mWheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        mWheel.setWrapSelectorWheel(false);
        mWheels.addView(mWheel);
    }

    public void setPicker(List<T> items) {
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        // The shown values must be replaced only when they fit the old and new range.
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(names.length - 1);
        mWheel.setDisplayedValues(names);
    }

    public void setSelectOptions(int option1) {
        mWheel.setValue(option1);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        mListener = listener;
    }

    @Override
    void onConfirm() {
        if (mListener != null) {
            mListener.onOptionsSelect(mWheel.getValue(), 0, 0);
        }
    }
}
