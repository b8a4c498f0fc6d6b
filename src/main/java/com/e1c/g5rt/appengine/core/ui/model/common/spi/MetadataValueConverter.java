package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.value.IValueRtMetadata;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The SPI for converting metadata values to model values.
 *
 * @param <MD> the type of MD to convert from
 * @param <VALUE> the type of model to convert to
 */
@com.e1c.g5rt.appengine.core.commons.di.ExtensionPoint
public interface MetadataValueConverter<MD extends IValueRtMetadata, VALUE> {

	/**
	 * Checks if the converter supports the given metadata value type.
	 *
	 * @param metadataValue the metadata value to check
	 * @return <code>true</code> if the converter supports the metadata value
	 */
	boolean supports(final IValueRtMetadata metadataValue);

	/**
	 * Checks if the converter accepts the given value; accepts none by default.
	 *
	 * @param value the value to check
	 * @return <code>true</code> if the converter accepts the value
	 */
	default boolean acceptsValue(final Object value) {
		// Returns false for every value unless overridden, so a converter that only handles
		// metadata can leave this as is.
		return false;
	}

	/**
	 * Converts the metadata value to a model value.
	 *
	 * @param metadataValue the metadata value to convert
	 * @param context the contextual converter for embedded metadata conversion
	 * @return the model value
	 */
	VALUE toModel(final MD metadataValue, final ConversionContext context);

	/**
	 * Collects the types used by the given value; none by default.
	 */
	default Set<G5TypeSpec> collectTypes(final Object value, final RtMetadataSnapshot snapshot, final ConversionContext context) {
		// A new mutable set on each call, so callers may add to the result without affecting other
		// calls.
		return new HashSet<>();
	}

	/**
	 * The contextual converter for embedded metadata conversion.
	 */
	interface ConversionContext {
		/**
		 * Converts a metadata value to a model value.
		 *
		 * @param mdValue the metadata value to convert
		 * @param <VALUE> the type of model
		 * @return the model value
		 */
		<VALUE> VALUE convertMetadata(final IValueRtMetadata mdValue);

		/**
		 * Nested type collection. Unlike the converter's method, no context argument is taken
		 * here.
		 */
		Set<G5TypeSpec> collectTypes(final Object value, final RtMetadataSnapshot snapshot);

		RtMetadataSnapshot getSnapshot();
		/**
		 * The snapshot is passed in separately from getSnapshot(), so lookups may run against a
		 * snapshot other than this context's own.
		 */
		List<G5TypeSpec> findTypes(final QName qName, final RtMetadataSnapshot outerSnapshot);
	}

}
