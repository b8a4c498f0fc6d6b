/* Stand-in for the 1C runtime module com.e1c.g5rt.types. */
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.NamespaceUtils;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.time.LocalDate;
import java.time.LocalDateTime;

/** The standard types of plain Java values. */
public final class G5Types {
	private static final IG5Type STRING = std("String", "Строка");
	private static final IG5Type NUMBER = std("Number", "Число");
	private static final IG5Type BOOLEAN = std("Boolean", "Булево");
	private static final IG5Type DATE = std("Date", "Дата");
	private static final IG5Type DATE_TIME = std("DateTime", "ДатаВремя");

	private G5Types() {
	}

	private static IG5Type std(String en, String ru) {
		return new G5Type(new QNames(new QName(NamespaceUtils.STD_NAMESPACE.en(), en),
				new QName(NamespaceUtils.STD_NAMESPACE.ru(), ru)));
	}

	/** Returns the type of a plain value, or null when the value is of no standard type. */
	public static IG5Type tryGetTypeFromObject(Object value) {
		if (value instanceof String) {
			return STRING;
		}
		if (value instanceof Number) {
			return NUMBER;
		}
		if (value instanceof Boolean) {
			return BOOLEAN;
		}
		if (value instanceof LocalDate) {
			return DATE;
		}
		return value instanceof LocalDateTime ? DATE_TIME : null;
	}
}
