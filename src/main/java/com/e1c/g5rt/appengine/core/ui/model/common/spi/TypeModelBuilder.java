package com.e1c.g5rt.appengine.core.ui.model.common.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.appengine.core.ui.model.common.ValueModelConverter;
import com.e1c.g5rt.appengine.core.ui.model.common.model.NamedModelElement;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QName;

import java.util.Set;

/**
 * SPI interface for building models from type specifications.
 *
 */
public interface TypeModelBuilder {

	boolean supports(G5TypeSpec typeSpec);

	/**
	 * Nested type specs can be resolved through the context's resolveTypes, which takes the same
	 * arguments minus the context.
	 */
	Set<G5TypeSpec> resolveTypes(G5TypeSpec typeSpec,
		Set<QName> fqns,
		RtMetadataSnapshot snapshot,
		ResolutionContext context);

	NamedModelElement createModel(G5TypeSpec typeSpec, RtMetadataSnapshot snapshot);

	/**
	 * Context interface for type resolution operations.
	 *
	 * <p>Provides nested type resolution and access to the value model converter.</p>
	 */
	interface ResolutionContext {
		Set<G5TypeSpec> resolveTypes(G5TypeSpec typeSpec,
			Set<QName> fqns,
			RtMetadataSnapshot snapshot);

		/**
		 * Despite its name, this returns the ValueModelConverter, not a ResolutionContext.
		 */
		ValueModelConverter getContext();
	}
}
