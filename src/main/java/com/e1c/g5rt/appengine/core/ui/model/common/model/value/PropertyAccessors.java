/*
 * Names a getter and an optional setter for JSON output; because of NON_NULL, a null setter drops
 * the "setter" key, so the one-argument constructor yields only {"getter": ...}.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model.value;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonInclude(JsonInclude.Include.NON_NULL)
public final class PropertyAccessors {

	@JsonProperty("getter")
	public final String getterName;

	@JsonProperty("setter")
	public final String setterName;

	public PropertyAccessors(final String getterName, final String setterName) {
		this.getterName = getterName;
		this.setterName = setterName;
	}

	public PropertyAccessors(final String getterName) {
		this(getterName, null);
	}

}
