/**
 * <p>
 * Handlers convert metadata {@link com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata}
 * objects into bean types.
 *
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value;

import com.e1c.annotations.ParametersAreNonnullByDefault;
