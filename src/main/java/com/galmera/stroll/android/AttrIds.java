/*
 * Holds fixed int arrays of attribute ids, one array per group, for code that needs an id array.
 * Some ids appear in more than one array: the two values in paddingAttrs also occur in textAttrs
 * and layoutAttrs.
 */
package com.galmera.stroll.android;

/**
 * Attribute id arrays of the app's styleables.
 */
public final class AttrIds {

	public static final int[] themeAttrs = {
			2130903085,
			2130903086,
			2130903316,
			2130903452,
			2130903453,
			2130903493,
			2130903746,
			2130903747,
			2130903767
	};

	public static final int[] colorAttrs = {
			2130903702,
			2130903703,
			2130903714,
			2130903715,
			2130903716,
			2130903717,
			2130903718,
			2130903719,
			2130903720
	};

	public static final int[] shapeAttrs = {
			2130903930
	};

	public static final int[] textAttrs = {
			2130903484, 2130903415, 2130903665
	};

	public static final int[] sizeAttrs = {
			2130903721,
			2130903722,
			2130903723,
			2130903724
	};

	public static final int[] layoutAttrs = {
			2130903121,
			2130903415,
			2130903665,
			2130903769,
			2130903797
	};

	public static final int[] paddingAttrs = {
			2130903415, 2130903665
	};
}
