/*
 * Names a structural type and packs its fields, constructors and contract lists into one
 * StructuralTypeDescriptor, written under "type" next to the inherited "name" and "modules". The
 * descriptor is built once, here, and is never replaced.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.model;

import com.e1c.g5rt.appengine.core.ui.model.common.spi.ModelMarker;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public final class StructuralTypeModel
        extends BaseModel
{
    @JsonProperty("type")
    private StructuralTypeDescriptor type;

    public StructuralTypeModel(
            String name,
            List<StructuralTypeDescriptor.PropertyDescriptor> fields,
            List<StructuralTypeDescriptor.ConstructorDescriptor> constructors,
            List<String> baseTypeContracts,
            List<String> baseServiceContracts,
            ModelMarker modules
    ) {
        super(name);

        // super(name) leaves modules null, so it is set through the inherited setter.
        setModules(modules);
        this.type = new StructuralTypeDescriptor(fields, constructors, baseTypeContracts, baseServiceContracts);
    }

    public StructuralTypeDescriptor getType() { return type; }
}
