/*
 * Hosts a content layout inside a scroll container that scrolls vertically or horizontally, chosen
 * when the view is built. Both constructors settle the vertical flag before calling init(). init()
 * creates the scroll container and the QuiltContent and nests them. populate() then clears the
 * content and adds each view with the span at the same index.
 */
package com.a3.sgt.customcomponents;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.a3.sgt.CustomAttrs;

import java.util.ArrayList;
import java.util.List;

public class QuiltView extends FrameLayout implements ViewTreeObserver.OnGlobalLayoutListener {

    public ViewGroup scrollContainer;
    public QuiltContent contentLayout;
    public ArrayList<View> childViews;
    public int childPadding = 5;
    public boolean vertical=false;
    
    
    public QuiltView(Context context, boolean vertical) {
        super(context);
        this.vertical=vertical;
        init();
    }

    
    public QuiltView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        TypedArray a=context.obtainStyledAttributes(attrs, CustomAttrs.Styleable.QuiltView);
        // index 0 holds the orientation attribute
        final String orientation=a.getString(0);
        // A missing attribute keeps the default, horizontal; any value other than "vertical" also
        // means horizontal.
        if(orientation!=null){
        	if(orientation.equals("vertical"))
        		vertical=true;
        	else vertical=false;
        }
        // init() must run after vertical is set, because it picks ScrollView or
        // HorizontalScrollView from that flag.
        init();
        a.recycle();
    }

    public void init(){
        childViews = new ArrayList<View>();
        if(vertical)
            scrollContainer = new ScrollView(getContext());
        else scrollContainer = new HorizontalScrollView(getContext());
	        
        contentLayout = new QuiltContent(getContext(),vertical);
        
        scrollContainer.addView(contentLayout);
        addView(scrollContainer);
    }
    
    public void populate(ArrayList<View> viewList,List<QuiltSpan> spanList){
    	contentLayout.removeAllViews();
        // spanList needs at least as many entries as viewList, because item i takes span i; any
        // extra spans are ignored.
        for(int i=0;i<viewList.size();i++){
            final View v = viewList.get(i);
            contentLayout.addItem(v, spanList.get(i));

        }
    }

    public void setChildPadding(int position){
        this.childPadding = position;
    }

    
    public void setOrientation(boolean vertical){
    	this.vertical=vertical;             
    }

    
    @Override
    public void onGlobalLayout() {
    }
    
}
