/**
 * Пакет, несущий аннотацию {@link ParametersAreNonnullByDefault}.
 */
@ParametersAreNonnullByDefault
package com.e1c.g5rt.appengine.core.ui.model.common.model;

import com.e1c.annotations.ParametersAreNonnullByDefault;
