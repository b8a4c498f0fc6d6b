/*
 * Holds a model element's name, fixed at construction, and a ModelMarker that can be replaced
 * later, which Jackson writes as "name" and "modules". It implements NamedModelElement and is the
 * base that StructuralTypeModel extends.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModelMarker;
import com.fasterxml.jackson.annotation.JsonProperty;

public class BaseModel
        implements NamedModelElement
{
    @JsonProperty("name")
    private final String name;

    @JsonProperty("modules")
    private ModelMarker modules;


    public BaseModel(String name) {
        this.name = name;
        this.modules = null;
    }
    public BaseModel(String name, ModelMarker modules) {
        this.name = name;
        this.modules = modules;
    }


    @Override
    public String getName() { return name; }


    @Override
    public ModelMarker getModules() { return modules; }

    @Override
    public void setModules(ModelMarker modules) {
        this.modules = modules;
    }
}
