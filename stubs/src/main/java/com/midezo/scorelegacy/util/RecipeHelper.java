// Library replacement: RecipeHelper.
package com.midezo.scorelegacy.util;

import java.util.*;
import java.util.function.Supplier;

public final class RecipeHelper {
	private static final List<Supplier<String[]>> ALWAYS_COMPACTED_SOURCES = new ArrayList<>();

	private RecipeHelper() {
	}
	public static void addAlwaysCompactedSource(Supplier<String[]> source) {
		ALWAYS_COMPACTED_SOURCES.add(source);
	}

}
