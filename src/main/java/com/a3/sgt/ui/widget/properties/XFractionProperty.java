/*
 * Exposes a view's horizontal translation as a fraction of its width: get divides translationX by
 * the width, and set multiplies the fraction back, so 0.5 on a 200px view gives 100px. A zero
 * width reads as 0, and set with no width moves the view to Float.MAX_VALUE.
 */
package com.a3.sgt.ui.widget.properties;

import android.util.Property;
import android.view.View;

public class XFractionProperty extends Property<View, Float>
{

	@Override
	public Float get(View object)
	{
		final int width = object.getWidth();
		if (width == 0)
			return 0f;
		else
			return object.getTranslationX() / (float) width;
	}

	@Override
	public void set(View object, Float value)
	{
		final int width = object.getWidth();

		if (width > 0)
			object.setTranslationX(value * (float) width);
		else
			object.setTranslationX(Float.MAX_VALUE);
	}

	protected XFractionProperty()
	{
		super(null, null);
	}
}
