package com.e1c.g5rt.appengine.core.ui.model.common.model;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Пустой интерфейс, несущий аннотацию {@link ParametersAreNonnullByDefault}.
 */
@ParametersAreNonnullByDefault
interface PackageDefaults { }
