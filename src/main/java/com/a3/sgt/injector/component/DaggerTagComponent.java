/*
 * Declares an outer class holding an empty Builder and an empty TagComponentImpl, neither with
 * members.
 */
package com.a3.sgt.injector.component;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerTagComponent {
	public static final class Builder {
	}

	private static final class TagComponentImpl implements TagComponent {
	}
}
