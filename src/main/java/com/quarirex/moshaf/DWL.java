package com.quarirex.moshaf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog with three tappable text views. The first hands off to a Download dialog, the second to
 * the Names dialog of reciters. The third only closes this one.
 */
public  class DWL  extends Dialog implements
android.view.View.OnClickListener {
	 public Context c;
	 public LinearLayout bg;

	public DWL(Context context) {
		super(context);
		   this.c = context;
		   
}

	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dwl);
     TextView download = findViewById(R.id.textView2);
     TextView reciter = findViewById(R.id.textView3);
     TextView cancel = findViewById(R.id.textView4);
     download.setOnClickListener(this);
     reciter.setOnClickListener(this);
     cancel.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		// textView2 and textView3 each close this dialog and show the next one pinned to the
		// bottom at full width: Download for textView2, Names for textView3.
		if (R.id.textView2 == v.getId()) {
			   // Built from c, the context passed in, so it does not depend on this dialog once
			   // dismissed.
			   Download cdd=new Download(c);
			                    dismiss();
			                    Window window = cdd.getWindow();
			                    WindowManager.LayoutParams wlp = window.getAttributes();

			                    wlp.gravity = Gravity.BOTTOM;
			                    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
			                    // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog
			                    // undimmed.
			                    wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
			                    window.setAttributes(wlp);


			                    cdd.show();
			                    // Back and outside taps cannot close Download. It closes only
			                    // through its own timer.
			                    cdd.setCancelable(false);
		}
		if (R.id.textView3 == v.getId()) {
			   Names cdd=new Names(c);
               dismiss();
               Window window = cdd.getWindow();
               WindowManager.LayoutParams wlp = window.getAttributes();

               wlp.gravity = Gravity.BOTTOM;
               wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
               wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
               window.setAttributes(wlp);


               cdd.show();
               cdd.setCancelable(false);
		}
		if (R.id.textView4 == v.getId()) {
			 dismiss();
             
		}
	
		
	}

}
