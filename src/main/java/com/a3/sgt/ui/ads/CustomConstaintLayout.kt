/*
 * A ConstraintLayout that can swallow all touches: when switched off, both dispatch and
 * onTouchEvent return true without passing events on, so no child receives them.
 */
package com.a3.sgt.ui.ads

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class CustomConstaintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Starts true, so touches pass normally until setIsViewClickable(false) is called.
     */
    private var clickable  = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return  if(clickable) super.dispatchTouchEvent(ev) else true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if(clickable) super.onTouchEvent(event) else true
    }

    fun setIsViewClickable(clickable: Boolean){
        this.clickable = clickable
    }
}
