/*
 * Wraps an android.app.Dialog built from view_my_dialog, so callers set the title, message and
 * buttons by chained calls. builder must run first: it inflates the layout and fills every view
 * field. Before that, every setter and show throw NullPointerException. MyDialog itself never
 * shows btn_neg; MyCancelDialog does so through setButton.
 */
package com.vallania.apps.UI.View;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.vallania.apps.R;

/**
 * A message dialog with a title and one confirm button: new MyDialog(activity).builder(), then the
 * setters, then show().
 */
public class MyDialog {
    protected final Context context;
    protected Dialog dialog;
    protected TextView tv_title;
    protected TextView tv_msg;
    protected TextView btn_neg;
    protected TextView btn_pos;

    public MyDialog(Context context) {
        this.context = context;
    }

    public MyDialog builder() {
        // Inflated with a null parent because setContentView gives the view to the Dialog's
        // window. Each builder call makes a fresh Dialog and view.
        View view = LayoutInflater.from(context).inflate(R.layout.view_my_dialog, null);
        tv_title = view.findViewById(R.id.tv_title);
        tv_msg = view.findViewById(R.id.tv_msg);
        btn_neg = view.findViewById(R.id.btn_neg);
        btn_pos = view.findViewById(R.id.btn_pos);
        dialog = new Dialog(context);
        dialog.setContentView(view);
        return this;
    }

    public MyDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    public MyDialog setMsg(String msg) {
        tv_msg.setText(msg);
        return this;
    }

    public MyDialog setPositiveButton(String text, int color, final View.OnClickListener listener) {
        setButton(btn_pos, text, color, listener);
        return this;
    }

    /**
     * Shows the button with its text in the colour resource; a tap runs the listener, if any, then
     * dismisses the dialog.
     */
    protected void setButton(TextView button, String text, int color, final View.OnClickListener listener) {
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(context, color));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss, so it still sees the dialog showing. With a
                // null listener the button only closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
    }
}
