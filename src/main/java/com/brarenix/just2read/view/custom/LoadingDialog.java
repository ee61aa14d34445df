package com.brarenix.just2read.view.custom;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinner shown while a task loads.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
