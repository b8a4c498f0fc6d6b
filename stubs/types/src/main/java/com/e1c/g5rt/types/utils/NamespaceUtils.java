/* Stand-in for the 1C runtime module com.e1c.g5rt.types. */
package com.e1c.g5rt.types.utils;

/** The namespaces known to every application. */
public final class NamespaceUtils {
	/** The standard library's namespace, in English and in Russian. */
	public static final Localized STD_NAMESPACE = new Localized(new Namespace("std"), new Namespace("стд"));

	private NamespaceUtils() {
	}

	/** A namespace under its English and Russian names. */
	public record Localized(Namespace en, Namespace ru) {
	}
}
