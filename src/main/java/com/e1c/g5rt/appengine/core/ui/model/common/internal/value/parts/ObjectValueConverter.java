/*
 * Converts object metadata into a PropertiesValue, a typed map of named properties, and collects
 * the type specs that model references. toModel keeps the object type and builds the property map
 * through toPropertyMap, converting each property value through the context. collectTypes checks
 * the model, takes the object type's own specs and merges in those that collectPropertySpecs
 * gathers from every property value.
 */
package com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts;

import com.e1c.g5rt.appengine.core.mdd.common.value.IObjectValueRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.model.value.PropertiesValue;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.MetadataValueConverter;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ObjectValueConverter
    implements MetadataValueConverter<IObjectValueRtMetadata, PropertiesValue> {

  @Override
  public boolean supports(IValueRtMetadata value) {
    return value instanceof IObjectValueRtMetadata;
  }

  @Override
  public boolean acceptsValue(Object valueModel) {
    return valueModel instanceof PropertiesValue;
  }

  @Override
  public PropertiesValue toModel(IObjectValueRtMetadata value, ConversionContext context) {
    return new PropertiesValue(
        value.objectType(),
        toPropertyMap(value.propertiesMap(), context)
    );
  }

  /**
   * Keys the result by the en() QName of each QNames key, and the LinkedHashMap keeps the source
   * iteration order; if two keys give the same en() name, the later value replaces the earlier one
   * but stays in the first one's position.
   */
  private Map<QName, Object> toPropertyMap(Map<QNames, IValueRtMetadata> propertyMap,
      ConversionContext context) {
    Map<QName, Object> result = new LinkedHashMap<>();
    for (Map.Entry<QNames, IValueRtMetadata> e : propertyMap.entrySet()) {
      result.put(e.getKey().en(), context.convertMetadata(e.getValue()));
    }
    return result;
  }

  @Override
  public Set<G5TypeSpec> collectTypes(Object valueModel, RtMetadataSnapshot snapshot,
      ConversionContext context) {
    if (!acceptsValue(valueModel)) {
      throw new IllegalArgumentException("Unknown value model type "
          + valueModel.getClass().getName());
    }

    final PropertiesValue value = (PropertiesValue) valueModel;
    Set<G5TypeSpec> outerTypes = IG5Type.getInnerSpecs(ImmutableList.of(value.getType()));
    outerTypes.addAll(collectPropertySpecs(value.getProperties(), snapshot, context));
    return outerTypes;
  }

  /**
   * Gathers specs from property values only; the property names contribute nothing, and an empty
   * map returns an empty set.
   */
  private Set<G5TypeSpec> collectPropertySpecs(Map<QName, Object> properties,
      RtMetadataSnapshot snapshot,
      ConversionContext context) {
    Set<G5TypeSpec> specs = new HashSet<>();

    for (Map.Entry<QName, Object> property : properties.entrySet()) {
      specs.addAll(context.collectTypes(property.getValue(), snapshot));
    }

    return specs;
  }
}
