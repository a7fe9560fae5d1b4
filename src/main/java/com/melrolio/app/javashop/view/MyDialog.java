/*
 * Adds no behaviour to Dialog; the second constructor lets the caller pick a theme resource for
 * the window.
 */
package com.melrolio.app.javashop.view;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialog type, as AndroidUtils.createLoadingDialog hands it out to the screens, which
 * only show and dismiss it.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context) {
        super(context);
    }

    public MyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
