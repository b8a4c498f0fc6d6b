/* Stand-in for the 1C runtime module com.e1c.annotations. */
package com.e1c.annotations;

import java.lang.annotation.Documented;

/** Parameters of the annotated type's methods are not null unless marked otherwise. */
@Documented
public @interface ParametersAreNonnullByDefault {
}
