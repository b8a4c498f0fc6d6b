/**
 * Declares the module: the Dagger, Guava, serialization, metadata and Jackson modules it needs,
 * the packages it exports to every reader and those it exports only to the server runtime, and the
 * packages Jackson may reflect into.
 */
@SuppressWarnings({ "javamodularity.missingexportrequiresopens", "requires-transitive-automatic" })
module com.e1c.g5rt.appengine.core.ui.model.common {
	requires java.compiler;

	requires javax.inject;

	requires dagger;

	requires streamsupport;
	requires com.google.common;

	requires com.e1c.annotations;

	requires com.e1c.g5rt.appengine.core.commons;
	requires com.e1c.g5rt.appengine.core.mdd.common;
	requires com.e1c.g5rt.appengine.core.rtmetadata.api;
	requires com.e1c.g5rt.appengine.core.mdd.model;

	requires com.e1c.g5rt.serialization;

	requires com.e1c.g5rt.types;
	requires com.e1c.g5rt.utils.common;

	requires com.e1c.g5rt.appengine.core.rtmetadata.serialization;
	requires com.e1c.g5rt.appengine.core.contracts.common;
	requires com.fasterxml.jackson.annotation;
	requires com.fasterxml.jackson.core;
	requires com.fasterxml.jackson.databind;

	// The API, model, spi and serialization packages are exported to all modules, so other modules
	// may depend on them directly.
	exports com.e1c.g5rt.appengine.core.ui.model.common;

	exports com.e1c.g5rt.appengine.core.ui.model.common.model;
	exports com.e1c.g5rt.appengine.core.ui.model.common.model.facets;
	exports com.e1c.g5rt.appengine.core.ui.model.common.model.value;

	exports com.e1c.g5rt.appengine.core.ui.model.common.spi;

	exports com.e1c.g5rt.appengine.core.ui.model.common.serialization;

	// These are qualified exports: the Dagger component package and every internal package are
	// accessible only to application.runtime.server, which can then reach the modules and
	// implementation classes.
	exports com.e1c.g5rt.appengine.core.ui.model.common.component to application.runtime.server;

	exports com.e1c.g5rt.appengine.core.ui.model.common.internal to application.runtime.server;
	exports com.e1c.g5rt.appengine.core.ui.model.common.internal.facets to application.runtime.server;
	exports com.e1c.g5rt.appengine.core.ui.model.common.internal.facets.parts to application.runtime.server;
	exports com.e1c.g5rt.appengine.core.ui.model.common.internal.value to application.runtime.server;
	exports com.e1c.g5rt.appengine.core.ui.model.common.internal.value.parts to application.runtime.server;

	// Opening these packages lets Jackson databind use deep reflection on their members at
	// runtime, which exports alone do not allow.
	opens com.e1c.g5rt.appengine.core.ui.model.common.model to
			com.fasterxml.jackson.databind;
	opens com.e1c.g5rt.appengine.core.ui.model.common.serialization to
			com.fasterxml.jackson.databind;
	opens com.e1c.g5rt.appengine.core.ui.model.common.model.value to
			com.fasterxml.jackson.databind;
	opens com.e1c.g5rt.appengine.core.ui.model.common.model.facets to
			com.fasterxml.jackson.databind;

}
