/* Stand-in for the 1C runtime module com.e1c.g5rt.appengine.core.mdd.model: required by the library, nothing of it is used. */
module com.e1c.g5rt.appengine.core.mdd.model {
}
