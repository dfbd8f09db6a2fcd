/*
 * Untitled dialog showing the field layout that dismisses itself two seconds after creation; it
 * opens no other dialog, so it is the last step after Download.
 */
package com.quarirex.moshaf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

public  class Field extends Dialog implements
android.view.View.OnClickListener {
	 public Context c;
	 public LinearLayout bg;
	 private CountDownTimer timer;  
	public Field(Context context) {
		super(context);
		   this.c = context;
		   
}

	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.field);
        // Two-second countdown whose only effect is the dismiss in onFinish; the one-second ticks
        // are ignored.
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                timer.cancel();
                dismiss(); 
            }
        }.start();
	}
	@Override
	public void onClick(View v) {
		
		
	}

}
