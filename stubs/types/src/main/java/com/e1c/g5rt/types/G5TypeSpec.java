/* Stand-in for the 1C runtime module com.e1c.g5rt.types. */
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;

/** What identifies a type: its names. Specs with the same names are equal. */
public interface G5TypeSpec {
	QNames getQNames();
}
