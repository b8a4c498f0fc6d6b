/* Stand-in for the 1C runtime module com.e1c.g5rt.serialization. */
package com.e1c.g5rt.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The domains that a typed value of the annotated field may come from; "G5" stands for plain values. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface AllowedTypeDomains {
	String[] value();
}
