/* Stand-in for the 1C runtime module com.e1c.annotations. */
package com.e1c.annotations;

import java.lang.annotation.Documented;

/** Parameters of the methods in the annotated package or type are not null unless marked otherwise. */
@Documented
public @interface ParametersAreNonnullByDefault {
}
