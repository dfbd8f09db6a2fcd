/*
 * Dialog listing seven fixed reciter names through a simple string adapter. Tapping any row closes
 * this dialog and opens a Download dialog pinned to the bottom at full width; the tapped position
 * is not used, so every row leads to the same Download.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;

public  class Names extends Dialog implements
android.view.View.OnClickListener {
	 public Context c;
	 public LinearLayout bg;
	 ListView lvDetail;
	 private CountDownTimer timer;  

	public Names(Context context) {
		super(context);
		   this.c = context;
		   
}

	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.names);
        lvDetail = findViewById(R.id.listView1);
        // Built fresh on each onCreate; the order of the adds is the order shown.
        ArrayList<String> mylist=new ArrayList<String>();
        mylist.add("Mishari ibn Rashid");
        mylist.add("Akram Al-Alaqmi");
        mylist.add("Ahmad Nauina");
        mylist.add("Wadee Al Yamani");
        mylist.add("AbdulWadood Haneef");
        mylist.add("Ali Hajjaj Alsouasi");
        mylist.add("Mahmood Ali Al-Bana");
        
       ArrayAdapter<String> myarrayAdapter=new ArrayAdapter<String>(c,android.R.layout.simple_list_item_1,mylist);
       lvDetail.setAdapter(myarrayAdapter);
       // With filtering on, typing on a keyboard narrows the rows to names that match the typed
       // text.
       lvDetail.setTextFilterEnabled(true);
       lvDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				   Download cdd=new Download(c);
                   // This dialog is dismissed before the new one is shown, so only one of them is
                   // on screen; Download then hands off to Field after two seconds.
                   dismiss();
                   Window window = cdd.getWindow();
                   WindowManager.LayoutParams wlp = window.getAttributes();

                   wlp.gravity = Gravity.BOTTOM;
                   wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                   wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                   window.setAttributes(wlp);


                   cdd.show();
                   // Set after show(); the back key cannot close Download, which ends only through
                   // its own timer.
                   cdd.setCancelable(false);
			}
		});
	}
	@Override
	public void onClick(View v) {
		
		
	}

}
