/*
 * Adds a negative button and a coloured message to MyDialog's chained setup. builder and setTitle
 * are overridden only to return MyCancelDialog, so a chain can still reach setMsg(msg, color) and
 * setNegativeButton afterwards.
 */
package com.vallania.apps.UI.View;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * MyDialog with a cancel button beside the confirm button; a cancel with no listener only closes.
 */
public class MyCancelDialog extends MyDialog {

    public MyCancelDialog(Context context) {
        super(context);
    }

    @Override
    public MyCancelDialog builder() {
        super.builder();
        return this;
    }

    @Override
    public MyCancelDialog setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    /**
     * Call this only after builder(), since tv_msg is null until then. color is a colour resource
     * id, not a packed colour value.
     */
    public MyCancelDialog setMsg(String msg, int color) {
        setMsg(msg);
        tv_msg.setTextColor(ContextCompat.getColor(context, color));
        return this;
    }

    public MyCancelDialog setNegativeButton(String text, int color, final View.OnClickListener listener) {
        setButton(btn_neg, text, color, listener);
        return this;
    }
}
