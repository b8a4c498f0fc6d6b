/* Stand-in for the 1C runtime module com.e1c.g5rt.types. */
package com.e1c.g5rt.types.utils;

/** A name in English and in Russian. */
public record QNames(QName en, QName ru) {
	/** The full name in the default language, English. */
	public String getFullNameInDefault() {
		return en.getFullName();
	}
}
