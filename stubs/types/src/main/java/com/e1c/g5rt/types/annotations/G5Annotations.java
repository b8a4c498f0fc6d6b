/* Stand-in for the 1C runtime module com.e1c.g5rt.types. */
package com.e1c.g5rt.types.annotations;

import com.e1c.g5rt.types.utils.QName;

import java.util.Collection;

/** Reads the annotations of type members. */
public final class G5Annotations {
	private G5Annotations() {
	}

	/** Tells whether the annotations of a constructor require its arguments to be named. */
	public static boolean requireNamedArgs(Collection<QName> annotations) {
		for (QName annotation : annotations) {
			if (annotation.getName().equals("RequireNamedArgs")) {
				return true;
			}
		}
		return false;
	}
}
