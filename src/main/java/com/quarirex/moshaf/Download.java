/*
 * Shows the checks layout as an untitled dialog for two seconds, then closes itself and opens a
 * Field dialog pinned to the bottom of the screen. The countdown is started in onCreate, so the
 * handoff happens only after the dialog has been created.
 */
package com.quarirex.moshaf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public  class Download  extends Dialog implements
android.view.View.OnClickListener {
	 public Context c;
	 public LinearLayout bg;
	 private CountDownTimer timer;  

	public Download(Context context) {
		super(context);
		   this.c = context;
		   
}

	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.checks);
        // Runs 2000 ms with 1000 ms ticks; onTick does nothing, so only onFinish has an effect.
        timer = new CountDownTimer(2000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                timer.cancel();
                dismiss();
                Field cdd=new Field(c);
                // The window attributes are changed before show(), so Field appears at full width
                // along the bottom edge without dimming what is behind it.
                Window window = cdd.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                window.setAttributes(wlp);
                cdd.show();
                cdd.setCancelable(false);
            }
        }.start();
	}
	@Override
	public void onClick(View v) {
		
		
	}

}
