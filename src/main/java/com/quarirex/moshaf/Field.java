package com.quarirex.moshaf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

/**
 * Last dialog in the chain. It shows R.layout.field for two seconds and then closes itself.
 */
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
        long time = 0;
        int countdown = 2000;
        // time is 0, so countdown stays at 2000 ms.
        countdown += time;
        timer = null;

        timer = new CountDownTimer(countdown, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            	int seconds = (int) (millisUntilFinished / 1000) % 60;
            	int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
            	int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);
            }

            @Override
            public void onFinish() {
                timer.cancel();
                // Nothing is shown after this, so the chain ends here.
                dismiss(); 
            }
        }.start();
	}
	@Override
	public void onClick(View v) {
		
		
	}

}
