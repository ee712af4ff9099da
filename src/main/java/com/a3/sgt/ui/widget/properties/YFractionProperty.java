/*
 * Exposes a view's vertical translation as a fraction of its height under the name "fractionY":
 * get divides translationY by the height, and set multiplies the fraction back, so 0.25 on a 400px
 * view gives 100px. A zero height reads as 0, and set with no height moves the view to
 * Float.MAX_VALUE.
 */
package com.a3.sgt.ui.widget.properties;

import android.util.Property;
import android.view.View;

public class YFractionProperty extends Property<View, Float>
{

	@Override
	public Float get(View object)
	{
		final int height = object.getHeight();
		if (height == 0)
			return 0f;
		else
			return object.getTranslationY() / (float) height;
	}

	@Override
	public void set(View object, Float value)
	{
		final int height = object.getHeight();

		if (height > 0)
			object.setTranslationY(value * (float) height);
		else
			object.setTranslationY(Float.MAX_VALUE);
	}

	public YFractionProperty()
	{
		super(Float.class, "fractionY");
	}
}
