/*
 * Contract for a model element with a read-only name and a replaceable modules marker.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModelMarker;

public interface NamedModelElement {

    String getName();

    ModelMarker getModules();
    void setModules(ModelMarker modules);

}
