/*
 * Draws an A–Z plus '#' index strip on a black view. On touch or drag it jumps a linked ListView
 * to the matching section. The ListView's adapter serves as the SectionIndexer: setListView stores
 * both, and a touch fetches the adapter again if none is stored. The first onDraw splits the
 * measured height into equal slots, one per letter. onTouchEvent maps a touch's y to a slot of
 * that same height.
 */
package com.a3.sgt.customcomponents;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SectionIndexer;

import com.a3.sgt.AppState;
import com.quatabex.common.Logger;

public class SideBar extends View {
	private char[] sectionLetters;
	private ListView listView; 
	private float textScale;
	private int defaultColor;
	private int itemHeight;
	private SectionIndexer indexer = null; 
	
    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLetters();
    }
    
    public SideBar(Context context) {
        super(context);
        initLetters();
    }
    
    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initLetters();
    }
    
    private void initLetters() {
    	sectionLetters = new char[] {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H',
                'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R',
                'S', 'T', 'U', 'V', 'W', 'X', 'Y', 'Z', '#' };
    	
        defaultColor = AppState.defaultColor;
    	setBackgroundColor(Color.BLACK);
    }
     
    public void setListView(ListView mList){
        listView = mList;
        indexer = (SectionIndexer) mList.getAdapter();
    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	super.onTouchEvent(event);
    	try {
	    	int y = (int)event.getY();
	    	// With a 540 px view, each of the 27 slots is 20 px, so y = 45 gives index 2, 'C'.
	    	// Until the first draw sets itemHeight, this divides by zero, and the catch below logs
	    	// it.
	    	int index = y/itemHeight;
	    	// Clamps so that touches above or below the strip select the first or the last entry.
	    	if (index >= sectionLetters.length) {
	    		index = sectionLetters.length-1;
	    	} else if (index < 0) {
	    		index = 0;
	    	}
	    	if (event.getAction() == MotionEvent.ACTION_DOWN 
	    			|| event.getAction() == MotionEvent.ACTION_MOVE){
		    	if(indexer == null) {
		    		indexer = (SectionIndexer) listView.getAdapter();
		    	}
	            // The char is passed as the section argument, so the indexer receives its
	            // character code, 65 for 'A', rather than a 0-based index.
	            int position = indexer.getPositionForSection(sectionLetters[index]);
	            // -1 means there is no position for that letter, so the list stays where it is.
	            if (position == -1) {
	            	return true;
	            }
	            listView.setSelection(position);
	        }
    	} catch(Exception e) {
    		Logger.error("SideBar", "onTouchEvent error", e);
    	}
    	
    	return true;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
    	try {
    		if (itemHeight == 0) {
    			final DisplayMetrics metrics = getResources().getDisplayMetrics();
		        textScale = metrics.scaledDensity;
    			defaultColor = getMeasuredHeight();
    			itemHeight = defaultColor/sectionLetters.length;
    		}
    		Paint paint = new Paint();
	    	paint.setColor(Color.WHITE);
	    	paint.setTextSize(12.0f * textScale);
	    	paint.setTextAlign(Paint.Align.CENTER);
	    	float xPos = getMeasuredWidth()/2;
	    	for (int i = 0; i < sectionLetters.length; i++) {
	    		// Letter i is drawn with its baseline at the bottom of slot i, centred
	    		// horizontally.
	    		canvas.drawText(String.valueOf(sectionLetters[i]), xPos, (i+1)*itemHeight, paint);
	    	}
    	} catch(Exception e) {
    		Logger.error("SideBar", "onDraw error", e);
    	}
        super.onDraw(canvas);
    }
}
